package com.zalravan.restful.v1.dog.model;

import java.io.Serializable;

/**
 * Flat view of one certificate: names, breeder, kennel and dog details, plus fourteen ViewDogVo
 * slots. It carries no Swagger annotations. Every value except the slots is a String, including
 * flags such as businessBan and changeBan, so no parsing or validation happens here.
 */
public class ViewCertificateVo implements Serializable {
	
	/**
	 * Kept at 1; changing it breaks reading of earlier serialized instances.
	 */
	private static final long serialVersionUID = 1L;
	private String dogMemberName;
	
	private String dogMemberNameEn;
	
	private String  breeder; 
	  
	private String  breederEn;
	   
	/**
	 * Spelled kennleName, and so are its accessors. The bean property is named after them, so
	 * changing the spelling renames what callers and serializers see.
	 */
	private String  kennleName;  
 
	private String  kennelEnName;
	   
	private String  color; 
	   
	private String  colorDesc;
	   
	private String  dogBirthday;
	   
	private String  dogGrade;  
	   
	private String  dogBreed;  
	   
	private String  dogBreedDesc;  
	   
	private String  callName; 
	   
	private String  dogName;
	   
	private String  identification;  

	private String pedigreeCertified;  
		 
	private String  createDate;  
		 	 
	private String  dogGenderDesc; 
		 
	private String  dogGender;
	
	private String  paperKennelEnName;
	
	private String  paperDogName;
	
    /**
     * Fourteen fixed slots, each with its own accessor pair. There is no indexed or list access,
     * so adding a slot means a new field, getter and setter.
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
    private String  puppyBirthNum;  
    
 	private String  puppyRegisterNum;  
 	
 	private String  certificateType ;  
 	
 	private String pedigreeCertifiedEn  ;
 	
 	private String testGrade;
 	
 	private String identifySite ;
    private String identifyDate ;
    private String identifier  ;
    private String dnaCode ;
    private String geneCode ;
    private String businessBan;
    private String secondBreederMemberCode;
    private String secondBreeder ;
    private String secondBreederEn ;
    private String  changeBan;
    private String  isNewMCCertificate;
    private String  secondDogOwner;
    /**
     * These accessors sit among the field declarations. secondOwnerMemberNum below is still an
     * ordinary field, since Java allows fields after methods.
     */
    public String getIsNewMCCertificate() {
		return isNewMCCertificate;
	}

	public void setIsNewMCCertificate(String isNewMCCertificate) {
		this.isNewMCCertificate = isNewMCCertificate;
	}
	private String  secondOwnerMemberNum;
    /**
	 * @return the dogMemberName
	 */
	public String getDogMemberName() {
		return dogMemberName;
	}

	/**
	 * @return the secondBreederMemberCode
	 */
	public String getSecondBreederMemberCode() {
		return secondBreederMemberCode;
	}

	/**
	 * @param secondBreederMemberCode the secondBreederMemberCode to set
	 */
	public void setSecondBreederMemberCode(String secondBreederMemberCode) {
		this.secondBreederMemberCode = secondBreederMemberCode;
	}

	/**
	 * @return the secondBreeder
	 */
	public String getSecondBreeder() {
		return secondBreeder;
	}

	/**
	 * @param secondBreeder the secondBreeder to set
	 */
	public void setSecondBreeder(String secondBreeder) {
		this.secondBreeder = secondBreeder;
	}

	/**
	 * @return the secondBreederEn
	 */
	public String getSecondBreederEn() {
		return secondBreederEn;
	}

	/**
	 * @param secondBreederEn the secondBreederEn to set
	 */
	public void setSecondBreederEn(String secondBreederEn) {
		this.secondBreederEn = secondBreederEn;
	}

	/**
	 * @return the businessBan
	 */
	public String getBusinessBan() {
		return businessBan;
	}

	/**
	 * @param businessBan the businessBan to set
	 */
	public void setBusinessBan(String businessBan) {
		this.businessBan = businessBan;
	}

	/**
	 * @return the dnaCode
	 */
	public String getDnaCode() {
		return dnaCode;
	}

	/**
	 * @param dnaCode the dnaCode to set
	 */
	public void setDnaCode(String dnaCode) {
		this.dnaCode = dnaCode;
	}

	/**
	 * @return the geneCode
	 */
	public String getGeneCode() {
		return geneCode;
	}

	/**
	 * @param geneCode the geneCode to set
	 */
	public void setGeneCode(String geneCode) {
		this.geneCode = geneCode;
	}

	/**
	 * @return the identifySite
	 */
	public String getIdentifySite() {
		return identifySite;
	}

	/**
	 * @param identifySite the identifySite to set
	 */
	public void setIdentifySite(String identifySite) {
		this.identifySite = identifySite;
	}

	/**
	 * @return the identifyDate
	 */
	public String getIdentifyDate() {
		return identifyDate;
	}

	/**
	 * @param identifyDate the identifyDate to set
	 */
	public void setIdentifyDate(String identifyDate) {
		this.identifyDate = identifyDate;
	}

	/**
	 * @return the identifier
	 */
	public String getIdentifier() {
		return identifier;
	}

	/**
	 * @param identifier the identifier to set
	 */
	public void setIdentifier(String identifier) {
		this.identifier = identifier;
	}

	/**
	 * @return the testGrade
	 */
	public String getTestGrade() {
		return testGrade;
	}

	/**
	 * @param testGrade the testGrade to set
	 */
	public void setTestGrade(String testGrade) {
		this.testGrade = testGrade;
	}

	/**
	 * @return the pedigreeCertifiedEn
	 */
	public String getPedigreeCertifiedEn() {
		return pedigreeCertifiedEn;
	}

	/**
	 * @param pedigreeCertifiedEn the pedigreeCertifiedEn to set
	 */
	public void setPedigreeCertifiedEn(String pedigreeCertifiedEn) {
		this.pedigreeCertifiedEn = pedigreeCertifiedEn;
	}

	/**
	 * @return the certificateType
	 */
	public String getCertificateType() {
		return certificateType;
	}

	/**
	 * @param certificateType the certificateType to set
	 */
	public void setCertificateType(String certificateType) {
		this.certificateType = certificateType;
	}

	/**
	 * @return the puppyBirthNum
	 */
	public String getPuppyBirthNum() {
		return puppyBirthNum;
	}

	/**
	 * @param puppyBirthNum the puppyBirthNum to set
	 */
	public void setPuppyBirthNum(String puppyBirthNum) {
		this.puppyBirthNum = puppyBirthNum;
	}

	/**
	 * @return the puppyRegisterNum
	 */
	public String getPuppyRegisterNum() {
		return puppyRegisterNum;
	}

	/**
	 * @param puppyRegisterNum the puppyRegisterNum to set
	 */
	public void setPuppyRegisterNum(String puppyRegisterNum) {
		this.puppyRegisterNum = puppyRegisterNum;
	}

	/**
	 * @param dogMemberName the dogMemberName to set
	 */
	public void setDogMemberName(String dogMemberName) {
		this.dogMemberName = dogMemberName;
	}

	/**
	 * @return the breeder
	 */
	public String getBreeder() {
		return breeder;
	}

	/**
	 * @param breeder the breeder to set
	 */
	public void setBreeder(String breeder) {
		this.breeder = breeder;
	}

	/**
	 * @return the kennleName
	 */
	public String getKennleName() {
		return kennleName;
	}

	/**
	 * @param kennleName the kennleName to set
	 */
	public void setKennleName(String kennleName) {
		this.kennleName = kennleName;
	}

	/**
	 * @return the color
	 */
	public String getColor() {
		return color;
	}

	/**
	 * @param color the color to set
	 */
	public void setColor(String color) {
		this.color = color;
	}

	/**
	 * @return the colorDesc
	 */
	public String getColorDesc() {
		return colorDesc;
	}

	/**
	 * @param colorDesc the colorDesc to set
	 */
	public void setColorDesc(String colorDesc) {
		this.colorDesc = colorDesc;
	}

	/**
	 * @return the dogBirthday
	 */
	public String getDogBirthday() {
		return dogBirthday;
	}

	/**
	 * @param dogBirthday the dogBirthday to set
	 */
	public void setDogBirthday(String dogBirthday) {
		this.dogBirthday = dogBirthday;
	}

	/**
	 * @return the dogGrade
	 */
	public String getDogGrade() {
		return dogGrade;
	}

	/**
	 * @param dogGrade the dogGrade to set
	 */
	public void setDogGrade(String dogGrade) {
		this.dogGrade = dogGrade;
	}

	/**
	 * @return the dogBreed
	 */
	public String getDogBreed() {
		return dogBreed;
	}

	/**
	 * @param dogBreed the dogBreed to set
	 */
	public void setDogBreed(String dogBreed) {
		this.dogBreed = dogBreed;
	}

	/**
	 * @return the dogBreedDesc
	 */
	public String getDogBreedDesc() {
		return dogBreedDesc;
	}

	/**
	 * @param dogBreedDesc the dogBreedDesc to set
	 */
	public void setDogBreedDesc(String dogBreedDesc) {
		this.dogBreedDesc = dogBreedDesc;
	}

	/**
	 * @return the callName
	 */
	public String getCallName() {
		return callName;
	}

	/**
	 * @param callName the callName to set
	 */
	public void setCallName(String callName) {
		this.callName = callName;
	}

	/**
	 * @return the identification
	 */
	public String getIdentification() {
		return identification;
	}

	/**
	 * @param identification the identification to set
	 */
	public void setIdentification(String identification) {
		this.identification = identification;
	}

	/**
	 * @return the pedigreeCertified
	 */
	public String getPedigreeCertified() {
		return pedigreeCertified;
	}

	/**
	 * @param pedigreeCertified the pedigreeCertified to set
	 */
	public void setPedigreeCertified(String pedigreeCertified) {
		this.pedigreeCertified = pedigreeCertified;
	}

	/**
	 * @return the createDate
	 */
	public String getCreateDate() {
		return createDate;
	}

	/**
	 * @param createDate the createDate to set
	 */
	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	/**
	 * @return the dogGenderDesc
	 */
	public String getDogGenderDesc() {
		return dogGenderDesc;
	}

	/**
	 * @param dogGenderDesc the dogGenderDesc to set
	 */
	public void setDogGenderDesc(String dogGenderDesc) {
		this.dogGenderDesc = dogGenderDesc;
	}

	/**
	 * @return the dogGender
	 */
	public String getDogGender() {
		return dogGender;
	}

	/**
	 * @param dogGender the dogGender to set
	 */
	public void setDogGender(String dogGender) {
		this.dogGender = dogGender;
	}

	/**
	 * @return the kennelEnName
	 */
	public String getKennelEnName() {
		return kennelEnName;
	}

	/**
	 * @param kennelEnName the kennelEnName to set
	 */
	public void setKennelEnName(String kennelEnName) {
		this.kennelEnName = kennelEnName;
	}

	/**
	 * @return the dog1
	 */
	public ViewDogVo getDog1() {
		// Never returns null: an unset slot yields a new, empty ViewDogVo. That object is not
		// stored, so each call gives a different one and values set on it are lost; use setDog1 to
		// fill the slot. Through the getter, an unset slot looks the same as one holding an empty
		// ViewDogVo.
		if (dog1 == null) {
			return new ViewDogVo();
		}
		return dog1;
	}

	/**
	 * @param dog1 the dog1 to set
	 */
	public void setDog1(ViewDogVo dog1) {
		// Null is accepted and makes the slot unset again, so the getter goes back to handing out
		// fresh empty objects.
		this.dog1 = dog1;
	}

	/**
	 * @return the dog2
	 */
	public ViewDogVo getDog2() {
		// Same rule as getDog1: a fresh, unstored empty ViewDogVo when unset, never null.
		if (dog2 == null) {
			return new ViewDogVo();
		}
		return dog2;
	}

	/**
	 * @param dog2 the dog2 to set
	 */
	public void setDog2(ViewDogVo dog2) {
		this.dog2 = dog2;
	}

	/**
	 * @return the dog3
	 */
	public ViewDogVo getDog3() {
		// Same rule as getDog1: a fresh, unstored empty ViewDogVo when unset, never null.
		if (dog3 == null) {
			return new ViewDogVo();
		}
		return dog3;
	}

	/**
	 * @param dog3 the dog3 to set
	 */
	public void setDog3(ViewDogVo dog3) {
		this.dog3 = dog3;
	}

	/**
	 * @return the dog4
	 */
	public ViewDogVo getDog4() {
		// Same rule as getDog1: a fresh, unstored empty ViewDogVo when unset, never null.
		if (dog4 == null) {
			return new ViewDogVo();
		}
		return dog4;
	}

	/**
	 * @param dog4 the dog4 to set
	 */
	public void setDog4(ViewDogVo dog4) {
		this.dog4 = dog4;
	}

	/**
	 * @return the dog5
	 */
	public ViewDogVo getDog5() {
		// Same rule as getDog1: a fresh, unstored empty ViewDogVo when unset, never null.
		if (dog5 == null) {
			return new ViewDogVo();
		}
		return dog5;
	}

	/**
	 * @param dog5 the dog5 to set
	 */
	public void setDog5(ViewDogVo dog5) {
		this.dog5 = dog5;
	}

	/**
	 * @return the dog6
	 */
	public ViewDogVo getDog6() {
		// Same rule as getDog1: a fresh, unstored empty ViewDogVo when unset, never null.
		if (dog6 == null) {
			return new ViewDogVo();
		}
		return dog6;
	}

	/**
	 * @param dog6 the dog6 to set
	 */
	public void setDog6(ViewDogVo dog6) {
		this.dog6 = dog6;
	}

	/**
	 * @return the dog7
	 */
	public ViewDogVo getDog7() {
		// Same rule as getDog1: a fresh, unstored empty ViewDogVo when unset, never null.
		if (dog7 == null) {
			return new ViewDogVo();
		}
		return dog7;
	}

	/**
	 * @param dog7 the dog7 to set
	 */
	public void setDog7(ViewDogVo dog7) {
		this.dog7 = dog7;
	}

	/**
	 * @return the dog8
	 */
	public ViewDogVo getDog8() {
		// Same rule as getDog1: a fresh, unstored empty ViewDogVo when unset, never null.
		if (dog8 == null) {
			return new ViewDogVo();
		}
		return dog8;
	}

	/**
	 * @param dog8 the dog8 to set
	 */
	public void setDog8(ViewDogVo dog8) {
		this.dog8 = dog8;
	}

	/**
	 * @return the dog9
	 */
	public ViewDogVo getDog9() {
		// Same rule as getDog1: a fresh, unstored empty ViewDogVo when unset, never null.
		if (dog9 == null) {
			return new ViewDogVo();
		}
		return dog9;
	}

	/**
	 * @param dog9 the dog9 to set
	 */
	public void setDog9(ViewDogVo dog9) {
		this.dog9 = dog9;
	}

	/**
	 * @return the dog10
	 */
	public ViewDogVo getDog10() {
		// Same rule as getDog1: a fresh, unstored empty ViewDogVo when unset, never null.
		if (dog10 == null) {
			return new ViewDogVo();
		}
		return dog10;
	}

	/**
	 * @param dog10 the dog10 to set
	 */
	public void setDog10(ViewDogVo dog10) {
		this.dog10 = dog10;
	}

	/**
	 * @return the dog11
	 */
	public ViewDogVo getDog11() {
		// Same rule as getDog1: a fresh, unstored empty ViewDogVo when unset, never null.
		if (dog11 == null) {
			return new ViewDogVo();
		}
		return dog11;
	}

	/**
	 * @param dog11 the dog11 to set
	 */
	public void setDog11(ViewDogVo dog11) {
		this.dog11 = dog11;
	}

	/**
	 * @return the dog12
	 */
	public ViewDogVo getDog12() {
		// Same rule as getDog1: a fresh, unstored empty ViewDogVo when unset, never null.
		if (dog12 == null) {
			return new ViewDogVo();
		}
		return dog12;
	}

	/**
	 * @param dog12 the dog12 to set
	 */
	public void setDog12(ViewDogVo dog12) {
		this.dog12 = dog12;
	}

	/**
	 * @return the dog13
	 */
	public ViewDogVo getDog13() {
		// Same rule as getDog1: a fresh, unstored empty ViewDogVo when unset, never null.
		if (dog13 == null) {
			return new ViewDogVo();
		}
		return dog13;
	}

	/**
	 * @param dog13 the dog13 to set
	 */
	public void setDog13(ViewDogVo dog13) {
		this.dog13 = dog13;
	}

	/**
	 * @return the dog14
	 */
	public ViewDogVo getDog14() {
		// Same rule as getDog1: a fresh, unstored empty ViewDogVo when unset, never null.
		if (dog14 == null) {
			return new ViewDogVo();
		}
		return dog14;
	}

	/**
	 * @param dog14 the dog14 to set
	 */
	public void setDog14(ViewDogVo dog14) {
		this.dog14 = dog14;
	}

	/**
	 * @return the dogName
	 */
	public String getDogName() {
		return dogName;
	}

	/**
	 * @param dogName the dogName to set
	 */
	public void setDogName(String dogName) {
		this.dogName = dogName;
	}

	public String getDogMemberNameEn() {
		return dogMemberNameEn;
	}

	public void setDogMemberNameEn(String dogMemberNameEn) {
		this.dogMemberNameEn = dogMemberNameEn;
	}

	public String getBreederEn() {
		return breederEn;
	}

	public void setBreederEn(String breederEn) {
		this.breederEn = breederEn;
	}

	public String getPaperKennelEnName() {
		return paperKennelEnName;
	}

	public void setPaperKennelEnName(String paperKennelEnName) {
		this.paperKennelEnName = paperKennelEnName;
	}

	public String getPaperDogName() {
		return paperDogName;
	}

	public void setPaperDogName(String paperDogName) {
		this.paperDogName = paperDogName;
	}

	
	public String getChangeBan() {
		return changeBan;
	}

	public void setChangeBan(String changeBan) {
		this.changeBan = changeBan;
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
   
	

}
