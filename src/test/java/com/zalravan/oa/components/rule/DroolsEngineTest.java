/*
 * Runs the member step of the newborn rule session directly on DroolsEngine, without a Spring
 * context. Each case builds a DogNewbornRuleEntity from two owners and one shared dog, then checks
 * the ValidateResult's success flag and error messages. The owners' member types and end dates, or
 * their absence, decide which messages appear.
 */
package com.zalravan.oa.components.rule;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThat;
import static org.junit.Assert.assertTrue;

import java.util.Date;

import org.junit.Test;

import com.zalravan.oa.components.rule.entity.DogNewbornRuleEntity;
import com.zalravan.oa.dog.entity.Dog;
import com.zalravan.oa.sys.entity.user.Member;

/**
 * X4: the member step of the newborn registration rules, run as TestDrools runs it.
 */
public class DroolsEngineTest {

	private static final String SESSION = "ksession-dogNewborn-forntend";

	private static Member member(String type, Date endDate) {
		Member member = new Member();
		member.setMemberType(type);
		member.setName("123");
		member.setMemberEndDate(endDate);
		return member;
	}

	private static DogNewbornRuleEntity entity(Member male, Member female) {
		// One Dog object serves as both parents; these cases vary only the owners.
		DogNewbornRuleEntity entity = new DogNewbornRuleEntity();
		Dog dog = new Dog();
		dog.setDogBreed("123");
		entity.setMaleDogOwner(male);
		entity.setFemaleDogOwner(female);
		entity.setMaleDog(dog);
		entity.setFemaleDog(dog);
		return entity;
	}

	@Test
	public void aBasicFemaleOwnerFailsAsInTheManualRunAndValidOwnersPass() {
		// A basic female owner gives exactly one message, that the female dog's owner is not a
		// valid professional member; with the types swapped, a basic male owner passes.
		ValidateResult result = DroolsEngine.getEngine().validateByStep(SESSION, "member",
				entity(member("professional", new Date()), member("basic", new Date())));
		assertFalse(result.isSuccess());
		assertThat(result.getErrorMessage(), contains("母犬主不是有效专业会员"));
		result = DroolsEngine.getEngine().validateByStep(SESSION, "member",
				entity(member("basic", new Date()), member("professional", new Date())));
		assertTrue(result.getErrorMessage().toString(), result.isSuccess());
	}

	@Test
	public void missingOrExpiredOwnersAreNamedAndOtherStepsCheckNothingHere() {
		// An end date one day back makes an owner no longer valid, so each case expects one
		// message for the missing owner and one for the expired owner.
		Date yesterday = new Date(System.currentTimeMillis() - 24L * 3600 * 1000);
		ValidateResult result = DroolsEngine.getEngine().validateByStep(SESSION, "member",
				entity(member("professional", yesterday), null));
		assertThat(result.getErrorMessage(), containsInAnyOrder("母犬主会员信息不存在", "公犬主不是有效会员"));
		result = DroolsEngine.getEngine().validateByStep(SESSION, "member", entity(null, member("professional", yesterday)));
		assertThat(result.getErrorMessage(), containsInAnyOrder("公犬主会员信息不存在", "母犬主不是有效专业会员"));
		// The dog step passes even with both owners null, so the owner checks belong only to the
		// member step.
		assertTrue(DroolsEngine.getEngine().validateByStep(SESSION, "dog", entity(null, null)).isSuccess());
	}

}
