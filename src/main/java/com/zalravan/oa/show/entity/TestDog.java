/*
 * Carries one dog's registration record as a mutable bean. It holds registry numbers, owners and
 * breeder, names, sex, breed, birthday, coat and markings, and joint and DNA results. It also
 * holds sire data, parent and grandsire pedigree numbers, record timestamps and flags, age, breed
 * group, critique text and a linked ShowResults. Each field has one getter and one setter: the
 * getters come first, then the setters, with the ShowResults pair last. Every field is a reference
 * type with no initializer, so all start null and nothing is validated or defaulted.
 */
package com.zalravan.oa.show.entity;

import java.util.Date;

public class TestDog {

	/**
	 * An Integer rather than an int, so a record not yet saved can have a null id. Unboxing it
	 * into an int while it is null throws NullPointerException.
	 */
	private Integer id;
	private String dogvalid;//有效证号
	/**
	 * Differs from dogType only in the case of the T. Its accessors are getDogtype and setDogtype,
	 * while the breed field uses getDogType and setDogType, so mixing them up still compiles but
	 * reads or writes the other value.
	 */
	private String dogtype;//新犬登记类型
	private String shows;// 从哪里登记进来的
	private String logout;// 注销原因
	
	private String birthCertificateRegNum;// 出生证登记号 birth_number
	private String pedigreeNum;// 系谱证号 pedigree_number
	private String dogOwner;// 犬主
	private String memberNum;// 犬主会员号
	private String dogSecondOwenr;// 第二犬主
	private String secondOwenrMemberNum;// 第二犬主会员号
	private String breeder;// 繁育者
	private String dogEgName;// 名称（英）
	private String dogCnName;// 名称（中）
	private String dogGender;// 性别
	private String dogType;// 犬种
	/**
	 * A mutable java.util.Date. The getter hands back the stored object, so changing that object
	 * changes this record.
	 */
	private Date dogBirthday;// 出生日期
	private String identifiSign;// 可鉴别特征
	private String coatTexture;// 毛质
	private String colorMark;// 毛色
	private String specialMark;// 特殊标记
	private String hipJointIdentifiResult;// 取证侧髋关节鉴定结果
	private String elbowJointIdentifiResult;// 取证侧肘关节鉴定结果
	private String dna;// DNA表型取证编码
	
	/**
	 * The six fields from here through testScore hold the sire's data, even though they sit on
	 * this dog's record.
	 */
	private String breedingQualifi;// EKU codex breeding qualification（系谱颁证资格）（父犬）
	private String kinBreeding;// EKU codex interbreeding（亲属繁育项目）（父犬）
	private String showLevel;// 展等（父犬）
	private String showResult;// 赛环项目成绩（父犬）
	private String testLevel;// 工作与实用测试等级（父犬）
	private String testScore;// 工作与实用测试得分（父犬）

	
	private String fileNum;// 档案号
	private String fPedigreeNum;// 父犬
	private String mPedigreeNum;// 母犬
	private String fMPedigreeNum;// 爷犬
	private String inbreedingSeal;// 近交章
	private String oldStudbookNum;// 旧繁谱号
	private String overseasRegCertifi;// 海外登记证书
	
	/**
	 * Nothing in this class stamps these times. Whoever creates or edits the record must set them.
	 */
	private Date addData;// 添加资料时间
	private Date modifiData;// 修改资料时间
	private String breedersMembNum;// 繁育者会员号
	private String delTag;// 删除标签
	private String printType;// 打印系谱类型
	private String payDna;// 付款后送DNA检测
	private String payFy;// 付款后送犬繁育资格证明申请表
	private String payHd;// 付款后送犬髋/肘关节鉴定申报
	
	
	private Integer threeNo;// 前三代名
	private Integer dogGenertions;// 前三代名记录的世代
	private String fanyuConfirm;

	/**
	 * Stored as text and not derived from dogBirthday, so this class does not keep the two in
	 * step.
	 */
	private String age;
	private String typeGroup;
	private String typeEgName;
	private String dogCritique; // 评价（结论）
	
	/**
	 * The setter stores the given object itself, so this record and the caller share one
	 * ShowResults instance.
	 */
	private ShowResults showResults;
	
	/**
	 * Each getter returns its field exactly as stored, null included, with no conversion.
	 */
	public Integer getId() {
		return id;
	}
	public String getDogvalid() {
		return dogvalid;
	}
	public String getDogtype() {
		return dogtype;
	}
	public String getShows() {
		return shows;
	}
	public String getLogout() {
		return logout;
	}
	public String getBirthCertificateRegNum() {
		return birthCertificateRegNum;
	}
	public String getPedigreeNum() {
		return pedigreeNum;
	}
	public String getDogOwner() {
		return dogOwner;
	}
	public String getMemberNum() {
		return memberNum;
	}
	public String getDogSecondOwenr() {
		return dogSecondOwenr;
	}
	public String getSecondOwenrMemberNum() {
		return secondOwenrMemberNum;
	}
	public String getBreeder() {
		return breeder;
	}
	public String getDogEgName() {
		return dogEgName;
	}
	public String getDogCnName() {
		return dogCnName;
	}
	public String getDogGender() {
		return dogGender;
	}
	/**
	 * Returns the breed field. getDogtype above returns the registration-type field instead.
	 */
	public String getDogType() {
		return dogType;
	}
	public Date getDogBirthday() {
		return dogBirthday;
	}
	public String getIdentifiSign() {
		return identifiSign;
	}
	public String getCoatTexture() {
		return coatTexture;
	}
	public String getColorMark() {
		return colorMark;
	}
	public String getSpecialMark() {
		return specialMark;
	}
	public String getHipJointIdentifiResult() {
		return hipJointIdentifiResult;
	}
	public String getElbowJointIdentifiResult() {
		return elbowJointIdentifiResult;
	}
	public String getDna() {
		return dna;
	}
	public String getBreedingQualifi() {
		return breedingQualifi;
	}
	public String getKinBreeding() {
		return kinBreeding;
	}
	public String getShowLevel() {
		return showLevel;
	}
	public String getShowResult() {
		return showResult;
	}
	public String getTestLevel() {
		return testLevel;
	}
	public String getTestScore() {
		return testScore;
	}
	public String getFileNum() {
		return fileNum;
	}
	/**
	 * The lowercase f after "get" keeps the bean property name as fPedigreeNum under
	 * java.beans.Introspector rules. A getter named getFPedigreeNum would map to a property named
	 * FPedigreeNum, because a name whose first two letters are upper case keeps its case. The
	 * mPedigreeNum and fMPedigreeNum accessors follow the same pattern.
	 */
	public String getfPedigreeNum() {
		return fPedigreeNum;
	}
	public String getmPedigreeNum() {
		return mPedigreeNum;
	}
	public String getfMPedigreeNum() {
		return fMPedigreeNum;
	}
	public String getInbreedingSeal() {
		return inbreedingSeal;
	}
	public String getOldStudbookNum() {
		return oldStudbookNum;
	}
	public String getOverseasRegCertifi() {
		return overseasRegCertifi;
	}
	public Date getAddData() {
		return addData;
	}
	public Date getModifiData() {
		return modifiData;
	}
	public String getBreedersMembNum() {
		return breedersMembNum;
	}
	public String getDelTag() {
		return delTag;
	}
	public String getPrintType() {
		return printType;
	}
	public String getPayDna() {
		return payDna;
	}
	public String getPayFy() {
		return payFy;
	}
	public String getPayHd() {
		return payHd;
	}
	public Integer getThreeNo() {
		return threeNo;
	}
	public Integer getDogGenertions() {
		return dogGenertions;
	}
	public String getFanyuConfirm() {
		return fanyuConfirm;
	}
	public String getAge() {
		return age;
	}
	public String getTypeGroup() {
		return typeGroup;
	}
	public String getTypeEgName() {
		return typeEgName;
	}
	public String getDogCritique() {
		return dogCritique;
	}
	/**
	 * Setters assign without any checks, so null or empty values are accepted and overwrite what
	 * was there.
	 */
	public void setId(Integer id) {
		this.id = id;
	}
	public void setDogvalid(String dogvalid) {
		this.dogvalid = dogvalid;
	}
	public void setDogtype(String dogtype) {
		this.dogtype = dogtype;
	}
	public void setShows(String shows) {
		this.shows = shows;
	}
	public void setLogout(String logout) {
		this.logout = logout;
	}
	public void setBirthCertificateRegNum(String birthCertificateRegNum) {
		this.birthCertificateRegNum = birthCertificateRegNum;
	}
	public void setPedigreeNum(String pedigreeNum) {
		this.pedigreeNum = pedigreeNum;
	}
	public void setDogOwner(String dogOwner) {
		this.dogOwner = dogOwner;
	}
	public void setMemberNum(String memberNum) {
		this.memberNum = memberNum;
	}
	public void setDogSecondOwenr(String dogSecondOwenr) {
		this.dogSecondOwenr = dogSecondOwenr;
	}
	public void setSecondOwenrMemberNum(String secondOwenrMemberNum) {
		this.secondOwenrMemberNum = secondOwenrMemberNum;
	}
	public void setBreeder(String breeder) {
		this.breeder = breeder;
	}
	public void setDogEgName(String dogEgName) {
		this.dogEgName = dogEgName;
	}
	public void setDogCnName(String dogCnName) {
		this.dogCnName = dogCnName;
	}
	public void setDogGender(String dogGender) {
		this.dogGender = dogGender;
	}
	public void setDogType(String dogType) {
		this.dogType = dogType;
	}
	/**
	 * Keeps the caller's Date object rather than a copy, so later changes by the caller show up in
	 * this record.
	 */
	public void setDogBirthday(Date dogBirthday) {
		this.dogBirthday = dogBirthday;
	}
	public void setIdentifiSign(String identifiSign) {
		this.identifiSign = identifiSign;
	}
	public void setCoatTexture(String coatTexture) {
		this.coatTexture = coatTexture;
	}
	public void setColorMark(String colorMark) {
		this.colorMark = colorMark;
	}
	public void setSpecialMark(String specialMark) {
		this.specialMark = specialMark;
	}
	public void setHipJointIdentifiResult(String hipJointIdentifiResult) {
		this.hipJointIdentifiResult = hipJointIdentifiResult;
	}
	public void setElbowJointIdentifiResult(String elbowJointIdentifiResult) {
		this.elbowJointIdentifiResult = elbowJointIdentifiResult;
	}
	public void setDna(String dna) {
		this.dna = dna;
	}
	public void setBreedingQualifi(String breedingQualifi) {
		this.breedingQualifi = breedingQualifi;
	}
	public void setKinBreeding(String kinBreeding) {
		this.kinBreeding = kinBreeding;
	}
	public void setShowLevel(String showLevel) {
		this.showLevel = showLevel;
	}
	public void setShowResult(String showResult) {
		this.showResult = showResult;
	}
	public void setTestLevel(String testLevel) {
		this.testLevel = testLevel;
	}
	public void setTestScore(String testScore) {
		this.testScore = testScore;
	}
	public void setFileNum(String fileNum) {
		this.fileNum = fileNum;
	}
	/**
	 * Uses the same lowercase-after-"set" naming as getfPedigreeNum, so bean tools pair this
	 * setter with the fPedigreeNum property.
	 */
	public void setfPedigreeNum(String fPedigreeNum) {
		this.fPedigreeNum = fPedigreeNum;
	}
	public void setmPedigreeNum(String mPedigreeNum) {
		this.mPedigreeNum = mPedigreeNum;
	}
	public void setfMPedigreeNum(String fMPedigreeNum) {
		this.fMPedigreeNum = fMPedigreeNum;
	}
	public void setInbreedingSeal(String inbreedingSeal) {
		this.inbreedingSeal = inbreedingSeal;
	}
	public void setOldStudbookNum(String oldStudbookNum) {
		this.oldStudbookNum = oldStudbookNum;
	}
	public void setOverseasRegCertifi(String overseasRegCertifi) {
		this.overseasRegCertifi = overseasRegCertifi;
	}
	public void setAddData(Date addData) {
		this.addData = addData;
	}
	public void setModifiData(Date modifiData) {
		this.modifiData = modifiData;
	}
	public void setBreedersMembNum(String breedersMembNum) {
		this.breedersMembNum = breedersMembNum;
	}
	public void setDelTag(String delTag) {
		this.delTag = delTag;
	}
	public void setPrintType(String printType) {
		this.printType = printType;
	}
	public void setPayDna(String payDna) {
		this.payDna = payDna;
	}
	public void setPayFy(String payFy) {
		this.payFy = payFy;
	}
	public void setPayHd(String payHd) {
		this.payHd = payHd;
	}
	/**
	 * Accepts null, and no range is enforced on threeNo or dogGenertions.
	 */
	public void setThreeNo(Integer threeNo) {
		this.threeNo = threeNo;
	}
	public void setDogGenertions(Integer dogGenertions) {
		this.dogGenertions = dogGenertions;
	}
	public void setFanyuConfirm(String fanyuConfirm) {
		this.fanyuConfirm = fanyuConfirm;
	}
	public void setAge(String age) {
		this.age = age;
	}
	public void setTypeGroup(String typeGroup) {
		this.typeGroup = typeGroup;
	}
	public void setTypeEgName(String typeEgName) {
		this.typeEgName = typeEgName;
	}
	public void setDogCritique(String dogCritique) {
		this.dogCritique = dogCritique;
	}
	/**
	 * This pair sits after the setters, but naming alone ties it to the showResults field for bean
	 * tools, so its position does not matter.
	 */
	public ShowResults getShowResults() {
		return showResults;
	}
	public void setShowResults(ShowResults showResults) {
		this.showResults = showResults;
	}
	
	
	
}
