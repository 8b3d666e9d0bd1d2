/*
 * Holds one dog record as a mutable set of values: two primitive boolean flags and many String
 * fields, each read and written only through its own getter and setter pair. No method touches any
 * field but its own, so calls may come in any order, and a value stays until its setter is called
 * again. Codes, states, flags and dates are all kept as text, so parsing, range checks and
 * allowed-value checks fall to the callers. On a new instance the booleans are false and every
 * String is null, since only the implicit constructor exists.
 */
package com.zalravan.restful.v1.dog.model;

public class RestDog {

	/**
	 * Primitive boolean, so a new instance reports false until setDogDnaArchiveFlag is called;
	 * unlike the String fields it can never be null.
	 */
	private boolean dogDnaArchiveFlag;
	private String pictureReviewRemark;
	private String colorFlagCn;
	private String pictureReviewState;
	private String dogOwnerAvatar;
	private String breederAvatar;
	private String secondBreeder;
	private String picture;
	/**
	 * Kept as text, so no numeric range or uniqueness is checked here; two instances may hold the
	 * same id without any error.
	 */
	private String id;
	/**
	 * Stored as a String rather than a boolean, so any value, including null or empty, is accepted
	 * and nothing in this class reads its meaning.
	 */
	private String logout;
	private String birthCertificateLevelCode;
	private String pedigreeCertifiedCode;
	/**
	 * dogOwner and secondDogOwner, like memberCode and secondOwnerMemberNum, are independent
	 * fields; setting the first of a pair never fills or clears the second.
	 */
	private String dogOwner;
	private String memberCode;
	private String secondDogOwner;
	private String secondOwnerMemberNum;
	private String breeder;
	private String nameCn;
	private String nameEn;
	private String gender;
	/**
	 * dogBreed, dogBreedName and dogBreedNameEn are separate values; none is derived from another,
	 * so a caller that needs all three must set each one.
	 */
	private String dogBreed;
	/**
	 * Held as unparsed text with no enforced format; comparing two birthdates as Strings orders
	 * them by time only when every value uses the same year-first, zero-padded layout, for example
	 * 2020-03-05 before 2020-11-01.
	 */
	private String birthdate;
	private String identificationFlag;
	private String wool;
	/**
	 * colorFlag and colorFlagCn are stored apart; nothing here keeps them in step when one
	 * changes.
	 */
	private String colorFlag;
	private String specialFlag;
	private String hipQualificationResult;
	private String elbowQualificationResult;
	private String dna;
	private String geneFlag;
	private String breedQualification;
	private String inbreeding;
	private String refereeEvaluation;
	private String showLevel;
	private String showGrade;
	private String testLevel;
	private String testGrade;
	private String archivesCode;
	/**
	 * These three pedigree values are plain Strings; no method here derives one from another or
	 * from pedigreeCertifiedCode.
	 */
	private String fdogPedigreeCertified;
	private String mdogPedigreeCertified;
	private String fmdogBreedCertifiedCode;
	private String inbreedingPrint;
	private String printState;
	private String pedigreeCertifiedOld;
	private String pedigreeCertifiedEn;
	private String operator;
	/**
	 * Payment states are free text, so any String is accepted; no set of allowed values is
	 * enforced in this class.
	 */
	private String dnaPayState;
	private String breedPayState;
	private String runningNumber;
	private String breederMemberCode;
	private String dogGeneration;
	private String breedReviewe;
	private String disqualificationNumber;
	private String dogType;
	private String dogState;
	private String dogClass;
	private String dogClassName;
	private String dogBreedName;
	private String dogBreedNameEn;
	private String callName;
	/**
	 * Not filled automatically when an instance is created; it stays null until setCreateDate is
	 * called, and like birthdate it is unparsed text.
	 */
	private String createDate;
	private String couPonNum;
	private String studDogCoverImg;

	/**
	 * Also starts false; no code here ties it to dogOwnerMobile, so the flag and the number can be
	 * set independently and in either order.
	 */
	private boolean smsAuthFlag;
	private String dogOwnerMobile;
	
	/**
	 * Boolean properties use the is prefix while String ones use get, which is the JavaBeans
	 * naming that reflective tools rely on to find properties.
	 */
	public boolean isDogDnaArchiveFlag() {
		return dogDnaArchiveFlag;
	}

	public void setDogDnaArchiveFlag(boolean dogDnaArchiveFlag) {
		this.dogDnaArchiveFlag = dogDnaArchiveFlag;
	}

	/**
	 * Returns the stored reference; since String is immutable, a caller cannot alter the field
	 * through it, only through the setter.
	 */
	public String getPictureReviewRemark() {
		return pictureReviewRemark;
	}

	/**
	 * No validation: null, empty and repeated values are stored as given and replace whatever was
	 * there.
	 */
	public void setPictureReviewRemark(String pictureReviewRemark) {
		this.pictureReviewRemark = pictureReviewRemark;
	}

	public String getColorFlagCn() {
		return colorFlagCn;
	}

	public void setColorFlagCn(String colorFlagCn) {
		this.colorFlagCn = colorFlagCn;
	}

	public String getPictureReviewState() {
		return pictureReviewState;
	}

	public void setPictureReviewState(String pictureReviewState) {
		this.pictureReviewState = pictureReviewState;
	}

	public String getBreederAvatar() {
		return breederAvatar;
	}

	public void setBreederAvatar(String breederAvatar) {
		this.breederAvatar = breederAvatar;
	}

	public String getDogOwnerAvatar() {
		return dogOwnerAvatar;
	}

	public void setDogOwnerAvatar(String dogOwnerAvatar) {
		this.dogOwnerAvatar = dogOwnerAvatar;
	}

	public String getPicture() {
		return picture;
	}

	public void setPicture(String picture) {
		this.picture = picture;
	}

	public String getSecondBreeder() {
		return secondBreeder;
	}

	public void setSecondBreeder(String secondBreeder) {
		this.secondBreeder = secondBreeder;
	}

	/**
	 * Returns null on an instance whose id has never been set.
	 */
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	/**
	 * Returns the raw text exactly as last set; it is not converted to a boolean here.
	 */
	public String getLogout() {
		return logout;
	}

	public void setLogout(String logout) {
		this.logout = logout;
	}

	public String getBirthCertificateLevelCode() {
		return birthCertificateLevelCode;
	}

	public void setBirthCertificateLevelCode(String birthCertificateLevelCode) {
		this.birthCertificateLevelCode = birthCertificateLevelCode;
	}

	public String getPedigreeCertifiedCode() {
		return pedigreeCertifiedCode;
	}

	public void setPedigreeCertifiedCode(String pedigreeCertifiedCode) {
		this.pedigreeCertifiedCode = pedigreeCertifiedCode;
	}

	public String getDogOwner() {
		return dogOwner;
	}

	public void setDogOwner(String dogOwner) {
		this.dogOwner = dogOwner;
	}

	public String getMemberCode() {
		return memberCode;
	}

	public void setMemberCode(String memberCode) {
		this.memberCode = memberCode;
	}

	public String getSecondDogOwner() {
		return secondDogOwner;
	}

	public void setSecondDogOwner(String secondDogOwner) {
		this.secondDogOwner = secondDogOwner;
	}

	public String getSecondOwnerMemberNum() {
		return secondOwnerMemberNum;
	}

	public void setSecondOwnerMemberNum(String secondOwnerMemberNum) {
		this.secondOwnerMemberNum = secondOwnerMemberNum;
	}

	public String getBreeder() {
		return breeder;
	}

	public void setBreeder(String breeder) {
		this.breeder = breeder;
	}

	public String getNameCn() {
		return nameCn;
	}

	public void setNameCn(String nameCn) {
		this.nameCn = nameCn;
	}

	public String getNameEn() {
		return nameEn;
	}

	public void setNameEn(String nameEn) {
		this.nameEn = nameEn;
	}

	public String getGender() {
		return gender;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public String getDogBreed() {
		return dogBreed;
	}

	public void setDogBreed(String dogBreed) {
		this.dogBreed = dogBreed;
	}

	/**
	 * Gives back the text unchanged, so any format conversion is up to the caller.
	 */
	public String getBirthdate() {
		return birthdate;
	}

	public void setBirthdate(String birthdate) {
		this.birthdate = birthdate;
	}

	public String getIdentificationFlag() {
		return identificationFlag;
	}

	public void setIdentificationFlag(String identificationFlag) {
		this.identificationFlag = identificationFlag;
	}

	public String getWool() {
		return wool;
	}

	public void setWool(String wool) {
		this.wool = wool;
	}

	public String getColorFlag() {
		return colorFlag;
	}

	public void setColorFlag(String colorFlag) {
		this.colorFlag = colorFlag;
	}

	public String getSpecialFlag() {
		return specialFlag;
	}

	public void setSpecialFlag(String specialFlag) {
		this.specialFlag = specialFlag;
	}

	public String getHipQualificationResult() {
		return hipQualificationResult;
	}

	public void setHipQualificationResult(String hipQualificationResult) {
		this.hipQualificationResult = hipQualificationResult;
	}

	public String getElbowQualificationResult() {
		return elbowQualificationResult;
	}

	public void setElbowQualificationResult(String elbowQualificationResult) {
		this.elbowQualificationResult = elbowQualificationResult;
	}

	public String getDna() {
		return dna;
	}

	public void setDna(String dna) {
		this.dna = dna;
	}

	public String getGeneFlag() {
		return geneFlag;
	}

	public void setGeneFlag(String geneFlag) {
		this.geneFlag = geneFlag;
	}

	public String getBreedQualification() {
		return breedQualification;
	}

	public void setBreedQualification(String breedQualification) {
		this.breedQualification = breedQualification;
	}

	public String getInbreeding() {
		return inbreeding;
	}

	public void setInbreeding(String inbreeding) {
		this.inbreeding = inbreeding;
	}

	public String getRefereeEvaluation() {
		return refereeEvaluation;
	}

	public void setRefereeEvaluation(String refereeEvaluation) {
		this.refereeEvaluation = refereeEvaluation;
	}

	public String getShowLevel() {
		return showLevel;
	}

	public void setShowLevel(String showLevel) {
		this.showLevel = showLevel;
	}

	public String getShowGrade() {
		return showGrade;
	}

	public void setShowGrade(String showGrade) {
		this.showGrade = showGrade;
	}

	public String getTestLevel() {
		return testLevel;
	}

	public void setTestLevel(String testLevel) {
		this.testLevel = testLevel;
	}

	public String getTestGrade() {
		return testGrade;
	}

	public void setTestGrade(String testGrade) {
		this.testGrade = testGrade;
	}

	public String getArchivesCode() {
		return archivesCode;
	}

	public void setArchivesCode(String archivesCode) {
		this.archivesCode = archivesCode;
	}

	public String getFdogPedigreeCertified() {
		return fdogPedigreeCertified;
	}

	public void setFdogPedigreeCertified(String fdogPedigreeCertified) {
		this.fdogPedigreeCertified = fdogPedigreeCertified;
	}

	public String getMdogPedigreeCertified() {
		return mdogPedigreeCertified;
	}

	public void setMdogPedigreeCertified(String mdogPedigreeCertified) {
		this.mdogPedigreeCertified = mdogPedigreeCertified;
	}

	public String getFmdogBreedCertifiedCode() {
		return fmdogBreedCertifiedCode;
	}

	public void setFmdogBreedCertifiedCode(String fmdogBreedCertifiedCode) {
		this.fmdogBreedCertifiedCode = fmdogBreedCertifiedCode;
	}

	public String getInbreedingPrint() {
		return inbreedingPrint;
	}

	public void setInbreedingPrint(String inbreedingPrint) {
		this.inbreedingPrint = inbreedingPrint;
	}

	public String getPrintState() {
		return printState;
	}

	public void setPrintState(String printState) {
		this.printState = printState;
	}

	public String getPedigreeCertifiedOld() {
		return pedigreeCertifiedOld;
	}

	public void setPedigreeCertifiedOld(String pedigreeCertifiedOld) {
		this.pedigreeCertifiedOld = pedigreeCertifiedOld;
	}

	public String getPedigreeCertifiedEn() {
		return pedigreeCertifiedEn;
	}

	public void setPedigreeCertifiedEn(String pedigreeCertifiedEn) {
		this.pedigreeCertifiedEn = pedigreeCertifiedEn;
	}

	public String getOperator() {
		return operator;
	}

	public void setOperator(String operator) {
		this.operator = operator;
	}

	/**
	 * Returns null until a payment state is set, so callers comparing it must guard against null.
	 */
	public String getDnaPayState() {
		return dnaPayState;
	}

	public void setDnaPayState(String dnaPayState) {
		this.dnaPayState = dnaPayState;
	}

	public String getBreedPayState() {
		return breedPayState;
	}

	public void setBreedPayState(String breedPayState) {
		this.breedPayState = breedPayState;
	}

	public String getRunningNumber() {
		return runningNumber;
	}

	public void setRunningNumber(String runningNumber) {
		this.runningNumber = runningNumber;
	}

	public String getBreederMemberCode() {
		return breederMemberCode;
	}

	public void setBreederMemberCode(String breederMemberCode) {
		this.breederMemberCode = breederMemberCode;
	}

	public String getDogGeneration() {
		return dogGeneration;
	}

	public void setDogGeneration(String dogGeneration) {
		this.dogGeneration = dogGeneration;
	}

	public String getBreedReviewe() {
		return breedReviewe;
	}

	public void setBreedReviewe(String breedReviewe) {
		this.breedReviewe = breedReviewe;
	}

	public String getDisqualificationNumber() {
		return disqualificationNumber;
	}

	public void setDisqualificationNumber(String disqualificationNumber) {
		this.disqualificationNumber = disqualificationNumber;
	}

	public String getDogType() {
		return dogType;
	}

	public void setDogType(String dogType) {
		this.dogType = dogType;
	}

	public String getDogState() {
		return dogState;
	}

	public void setDogState(String dogState) {
		this.dogState = dogState;
	}

	/**
	 * Not looked up from dogBreed; it holds only what a caller stored.
	 */
	public String getDogBreedName() {
		return dogBreedName;
	}

	public void setDogBreedName(String dogBreedName) {
		this.dogBreedName = dogBreedName;
	}

	public String getDogBreedNameEn() {
		return dogBreedNameEn;
	}

	public void setDogBreedNameEn(String dogBreedNameEn) {
		this.dogBreedNameEn = dogBreedNameEn;
	}

	public String getCallName() {
		return callName;
	}

	public void setCallName(String callName) {
		this.callName = callName;
	}

	public String getCreateDate() {
		return createDate;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	public String getCouPonNum() {
		return couPonNum;
	}

	public void setCouPonNum(String couPonNum) {
		this.couPonNum = couPonNum;
	}

	public String getStudDogCoverImg() {
		return studDogCoverImg;
	}

	public void setStudDogCoverImg(String studDogCoverImg) {
		this.studDogCoverImg = studDogCoverImg;
	}

	/**
	 * dogClass and dogClassName are independent; changing one leaves the other as it was.
	 */
	public String getDogClass() {
		return dogClass;
	}

	public void setDogClass(String dogClass) {
		this.dogClass = dogClass;
	}

	public String getDogClassName() {
		return dogClassName;
	}

	public void setDogClassName(String dogClassName) {
		this.dogClassName = dogClassName;
	}

	/**
	 * Reports false by default, so a missing value cannot be told apart from an explicit false.
	 */
	public boolean isSmsAuthFlag() {
		return smsAuthFlag;
	}

	public void setSmsAuthFlag(boolean smsAuthFlag) {
		this.smsAuthFlag = smsAuthFlag;
	}

	/**
	 * Keeping the number as text preserves leading zeros or a leading plus sign, which a numeric
	 * type would drop.
	 */
	public String getDogOwnerMobile() {
		return dogOwnerMobile;
	}

	/**
	 * Accepts any text, including null; no check is made that it looks like a phone number.
	 */
	public void setDogOwnerMobile(String dogOwnerMobile) {
		this.dogOwnerMobile = dogOwnerMobile;
	}
	
}
