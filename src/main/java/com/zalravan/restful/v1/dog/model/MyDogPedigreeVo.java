/*
 * Holds fourteen dog views in numbered slots dog1 to dog14, each with a plain getter and setter.
 * The class does not define how the slots relate to one another, so that meaning comes from the
 * code that fills them, and any slot left unset is null.
 */
package com.zalravan.restful.v1.dog.model;

import java.io.Serializable;

/**
 * Because it is Serializable, Java serialization of an instance also needs each non-null ViewDogVo
 * slot to be serializable.
 */
public class MyDogPedigreeVo implements Serializable{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Each slot is independent, and setting one never changes another.
	 */
	private ViewDogVo dog1;
	private ViewDogVo dog2;
	private ViewDogVo dog3;
	private ViewDogVo dog4;
	private ViewDogVo dog5;
	private ViewDogVo dog6;
	private ViewDogVo dog7;
	private ViewDogVo dog8;
	private ViewDogVo dog9;
	private ViewDogVo dog10;
	private ViewDogVo dog11;
	private ViewDogVo dog12;
	private ViewDogVo dog13;
	private ViewDogVo dog14;
	
	/**
	 * Returns the stored view, or null if the slot was never filled.
	 */
	public ViewDogVo getDog1() {
		return dog1;
	}
	public void setDog1(ViewDogVo dog1) {
		this.dog1 = dog1;
	}
	public ViewDogVo getDog2() {
		return dog2;
	}
	public void setDog2(ViewDogVo dog2) {
		this.dog2 = dog2;
	}
	public ViewDogVo getDog3() {
		return dog3;
	}
	public void setDog3(ViewDogVo dog3) {
		this.dog3 = dog3;
	}
	public ViewDogVo getDog4() {
		return dog4;
	}
	public void setDog4(ViewDogVo dog4) {
		this.dog4 = dog4;
	}
	public ViewDogVo getDog5() {
		return dog5;
	}
	public void setDog5(ViewDogVo dog5) {
		this.dog5 = dog5;
	}
	public ViewDogVo getDog6() {
		return dog6;
	}
	public void setDog6(ViewDogVo dog6) {
		this.dog6 = dog6;
	}
	public ViewDogVo getDog7() {
		return dog7;
	}
	public void setDog7(ViewDogVo dog7) {
		this.dog7 = dog7;
	}
	public ViewDogVo getDog8() {
		return dog8;
	}
	public void setDog8(ViewDogVo dog8) {
		this.dog8 = dog8;
	}
	public ViewDogVo getDog9() {
		return dog9;
	}
	public void setDog9(ViewDogVo dog9) {
		this.dog9 = dog9;
	}
	public ViewDogVo getDog10() {
		return dog10;
	}
	public void setDog10(ViewDogVo dog10) {
		this.dog10 = dog10;
	}
	public ViewDogVo getDog11() {
		return dog11;
	}
	public void setDog11(ViewDogVo dog11) {
		this.dog11 = dog11;
	}
	public ViewDogVo getDog12() {
		return dog12;
	}
	public void setDog12(ViewDogVo dog12) {
		this.dog12 = dog12;
	}
	public ViewDogVo getDog13() {
		return dog13;
	}
	public void setDog13(ViewDogVo dog13) {
		this.dog13 = dog13;
	}
	/**
	 * The last slot; there is no fifteenth, so a view needing more slots requires new fields.
	 */
	public ViewDogVo getDog14() {
		return dog14;
	}
	public void setDog14(ViewDogVo dog14) {
		this.dog14 = dog14;
	}
}
