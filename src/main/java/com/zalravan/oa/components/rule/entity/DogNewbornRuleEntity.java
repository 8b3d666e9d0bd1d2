/*
 * Carries the inputs for a newborn-dog rule check as a plain mutable holder: the male and female
 * dog, each dog's owning member, the breeding date and the newborn record. No method reads another
 * field or checks anything, so a field stays null until its setter is called.
 */
package com.zalravan.oa.components.rule.entity;

import com.zalravan.oa.dog.entity.Dog;
import com.zalravan.oa.dog.entity.DogNewborn;
import com.zalravan.oa.sys.entity.user.Member;

import java.util.Date;

public class DogNewbornRuleEntity {
	
	private Member maleDogOwner;
	
	private Member femaleDogOwner;
	
	private Dog maleDog;
	
	private Dog femaleDog;
	
	/**
	 * The setter stores the caller's Date reference without copying, so later changes to that Date
	 * show here.
	 */
	private Date breedDate;
	
	private DogNewborn dogNewborn;
		
	public DogNewborn getDogNewborn() {
		return dogNewborn;
	}

	public void setDogNewborn(DogNewborn dogNewborn) {
		this.dogNewborn = dogNewborn;
	}

	public Date getBreedDate() {
		return breedDate;
	}

	public void setBreedDate(Date breedDate) {
		this.breedDate = breedDate;
	}

	public Member getMaleDogOwner() {
		return maleDogOwner;
	}

	public void setMaleDogOwner(Member maleDogOwner) {
		this.maleDogOwner = maleDogOwner;
	}

	public Member getFemaleDogOwner() {
		return femaleDogOwner;
	}

	public void setFemaleDogOwner(Member femaleDogOwner) {
		this.femaleDogOwner = femaleDogOwner;
	}

	public Dog getMaleDog() {
		return maleDog;
	}

	public void setMaleDog(Dog maleDog) {
		this.maleDog = maleDog;
	}

	public Dog getFemaleDog() {
		return femaleDog;
	}

	public void setFemaleDog(Dog femaleDog) {
		this.femaleDog = femaleDog;
	}
}
