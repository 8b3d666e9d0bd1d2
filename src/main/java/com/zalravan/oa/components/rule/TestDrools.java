/*
 * Runs one rule step by hand: it builds a DogNewbornRuleEntity with a "professional" male-dog
 * owner, a "basic" female-dog owner and one Dog, validates it through DroolsEngine, then prints
 * each error message.
 */
package com.zalravan.oa.components.rule;

import com.zalravan.oa.components.rule.entity.DogNewbornRuleEntity;
import com.zalravan.oa.components.rule.validation.member.MemberCondition;
import com.zalravan.oa.dog.entity.Dog;
import com.zalravan.oa.sys.entity.user.Member;

import java.util.ArrayList;
import java.util.Date;

public class TestDrools {

	public static void main(String[] args) {
		DogNewbornRuleEntity entity = new DogNewbornRuleEntity();
		Member member = new Member();
		member.setMemberType("professional");
		member.setName("123");
		// Both owners get a membership end date equal to the moment the test runs.
		member.setMemberEndDate(new Date());
		Member member2 = new Member();
		member2.setMemberType("basic");
		member2.setName("123");
		member2.setMemberEndDate(new Date());
		Dog dog = new Dog();
		dog.setDogBreed("123");
		entity.setFemaleDogOwner(member2);
		entity.setMaleDogOwner(member);
		entity.setMaleDog(dog);
		// The same Dog instance is set as both parents, so both sides share breed "123".
		entity.setFemaleDog(dog);
		new MemberCondition();
		DroolsEngine engine = DroolsEngine.getEngine();
		new ArrayList<>();
		// Runs only the "member" step of the named session. The loop prints error messages only;
		// success and error codes are not read.
		ValidateResult validateResult = engine.validateByStep("ksession-dogNewborn-forntend", "member", entity);
		for (String string : validateResult.getErrorMessage()) {
			System.out.println(string);
		}
	}

}
