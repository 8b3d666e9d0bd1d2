package com.zalravan.restful.v1.dog.vo;

import java.io.Serializable;

/**
 * @ClassName: DogBloodCheckVO
 * @description: 狗血统校验
 */
public class DogBloodCheckVO implements Serializable{

	private static final long serialVersionUID = 1L;
	/**
	 * The accessors drop the "is" prefix, so bean-based tools see the properties as dogDloodDna
	 * and mine, not isDogDloodDna and isMine.
	 */
	private boolean isDogDloodDna;
	private boolean isMine;
	/**
	 * @return the isDogDloodDna
	 */
	public boolean isDogDloodDna() {
		return isDogDloodDna;
	}
	/**
	 * @param isDogDloodDna the isDogDloodDna to set
	 */
	public void setDogDloodDna(boolean isDogDloodDna) {
		this.isDogDloodDna = isDogDloodDna;
	}
	/**
	 * @return the isMine
	 */
	public boolean isMine() {
		return isMine;
	}
	/**
	 * @param isMine the isMine to set
	 */
	public void setMine(boolean isMine) {
		this.isMine = isMine;
	}

}
