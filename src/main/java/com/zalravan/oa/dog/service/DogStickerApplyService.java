/*
 * Manages grade-sticker applications for dogs: it works out which sticker classes (1 to 4) a dog
 * qualifies for and which it already holds, validates and stores applications, and after payment
 * issues a registration code, a passport number when needed, and sticker records. The REST path
 * post builds an application with buildPo, checks it with validateBusiness, saves it, links it to
 * the order detail and marks it paid through raw SQL, then runs afterPay. afterPay and the
 * already-paid entry points applySticker and applyAllNestSticker all end in startOne, which calls
 * updateDogCabRegisterCode, updateCabPassport and insertDogSticker in that order. printSticker and
 * printRegisterCard fill print views, queue express items and set print flags, which the reset
 * methods clear again.
 */
package com.zalravan.oa.dog.service;

import com.zalravan.core.RESTResponse;
import com.zalravan.core.ZAException;
import com.zalravan.oa.dog.dao.DogBirthCertificateDao;
import com.zalravan.oa.dog.dao.DogDao;
import com.zalravan.oa.dog.dao.DogStickerApplyDao;
import com.zalravan.oa.dog.dao.DogStickerDao;
import com.zalravan.oa.dog.entity.Dog;
import com.zalravan.oa.dog.entity.DogBirthCertificate;
import com.zalravan.oa.dog.entity.DogColorMark;
import com.zalravan.oa.dog.entity.DogSticker;
import com.zalravan.oa.dog.entity.DogStickerApply;
import com.zalravan.oa.dog.entity.DogType;
import com.zalravan.oa.finance.dao.PaymentRecordDao;
import com.zalravan.oa.finance.entity.PaymentOrder;
import com.zalravan.oa.finance.service.PaymentOrderService;
import com.zalravan.oa.kennel.dao.KennelDao;
import com.zalravan.oa.kennel.entity.Kennel;
import com.zalravan.oa.show.dao.ChampionLoginDao;
import com.zalravan.oa.show.dao.ShowResultsDao;
import com.zalravan.oa.show.entity.ChampionLogin;
import com.zalravan.oa.sys.dao.user.MemberDao;
import com.zalravan.oa.sys.entity.user.Member;
import com.zalravan.oa.sys.service.ExpressQueueService;
import com.zalravan.oa.sys.service.user.MemberService;
import com.zalravan.oa.sys.zalog.SysContext;
import com.zalravan.partner.club.dao.CompanionDogAppraisalDao;
import com.zalravan.restful.v1.dog.service.RestDogService;
import com.google.common.collect.Lists;
import com.thinkgem.jeesite.common.persistence.Page;
import com.thinkgem.jeesite.common.service.CrudService;
import com.thinkgem.jeesite.common.utils.Collections3;
import com.thinkgem.jeesite.modules.sys.utils.DictUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import net.sf.json.JSONObject;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateFormatUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.ui.Model;

/**
 * 等级贴纸申请Service
 */
@Service
@Transactional(readOnly = true)
public class DogStickerApplyService extends CrudService<DogStickerApplyDao, DogStickerApply> {
	/**
	 * Epoch millis of a fixed cutoff date, set once in the static block and compared by
	 * isOldCabPassport against a passport's creation time.
	 */
	private static Long DATA=null;
	public static final String CAB_PASSPORT_STARTS_WITH="J";
	private static final String CLASS_BUSINESS_NAME="等级贴纸";
	private static final String BIRTH_BUSINESS_NAME="纯种犬身份登记卡";
	static{
		try {
			// If parsing fails, only a message is printed and DATA keeps its initial value.
			DATA = new SimpleDateFormat("yyyy-MM-dd").parse("2019-02-01").getTime();
		} catch (ParseException e) {
			System.out.println("判定出生纸的申请日期是2019年2月1日前的均需收回出错");
		}
	}
	@Autowired
	ChampionLoginDao championLoginDao;
	@Autowired
	ShowResultsDao showResultsDao;
	@Autowired
	DogDao dogDao;
	@Autowired
	DogBirthCertificateDao dogBirthCertificateDao;
	@Autowired
	DogStickerDao dogStickerDao;
	@Autowired
	MemberDao memberDao;
	@Autowired
	DogStickerApplyDao dogStickerApplyDao;
	@Autowired
	DogBirthCertificateService dogBirthCertificateService;
	@Autowired
	public DogTypeService dogTypeService;
	@Autowired
	public DogColorMarkService dogColorMarkService;
	@Autowired
	public ExpressQueueService expressQueueService;
	@Autowired
	private KennelDao kennelDao;
	@Autowired
	private CompanionDogAppraisalDao companionDogAppraisalDao;
	/**
	 * Injected as a lazy proxy, so the real bean is resolved on its first call, which happens in
	 * sStickerValidate(Dog).
	 */
	@Autowired
	@Lazy
	private RestDogService restDogService;
	@Autowired
	private MemberService memberService;
	@Autowired
	private PaymentRecordDao paymentRecordDao;
	@Autowired
	private PaymentOrderService  paymentOrderService;
	
	
	public DogStickerApply get(String id) {
		return super.get(id);
	}
	/**
	 * Returns the apply class the DAO stores for this chip flag, as a raw string.
	 */
	public String getApplyClassByIdentificationFlag(String identificationFlag){
		return dogStickerApplyDao.selectApplyClassByIdentificationFlag(identificationFlag);
	}
	public List<DogStickerApply> findList(DogStickerApply dogStickerApply) {
		return super.findList(dogStickerApply);
	}
	
	/**
	 * Turns the stickerStates filter code into concrete criteria on the query entity before
	 * running findPageExt. For example, "2" means paid with neither the register card nor the
	 * sticker printed. "5" and "6" also add an unExpressMap or expressMap entry to sqlMap, which
	 * findPageExt receives along with the entity. A blank stickerStates applies no extra criteria.
	 */
	public Page<DogStickerApply> findPage(Page<DogStickerApply> page, DogStickerApply dogStickerApply) {
		
		dogStickerApply.setPage(page);
		String stickerStates = dogStickerApply.getStickerStates();
		if (StringUtils.isNotBlank(stickerStates)) {
			//业务状态
			//1待处理=待缴费
			//2未申请=已完成且未申请贴纸
			//3待收件/选单=贴纸未打印
			//4待领取贴纸=贴纸已打印
			//5待收回旧证件=此状态既包括待收回旧护照，也包括待收回出生证
			//6待寄送贴纸=已寄送至代表处，但犬主未领取
			if(stickerStates.equals("1")){

				dogStickerApply.setPaymentState("1");
			}
			else if(stickerStates.equals("2")){

				dogStickerApply.setPaymentState("2");
				dogStickerApply.setRegisterCardPrintFlag("0");//是否打印登记卡 0否 1，是
				dogStickerApply.setStickerPrintFlag("0");
			}
			else if(stickerStates.equals("3")){

				dogStickerApply.setPaymentState("2");
				dogStickerApply.setRegisterCardPrintFlag("0");//是否打印登记卡 0否 1，是
			}
			else if(stickerStates.equals("4")){

				dogStickerApply.setPaymentState("2");
				dogStickerApply.setStickerPrintFlag("0");
			}
			else if(stickerStates.equals("5")){

				dogStickerApply.setPaymentState("2");
				dogStickerApply.setRegisterCardPrintFlag("1");//是否打印登记卡 0否 1，是
				dogStickerApply.setStickerPrintFlag("1");
				dogStickerApply.getSqlMap().put("unExpressMap", stickerStates);
			}
			else if(stickerStates.equals("6")){

				dogStickerApply.getSqlMap().put("expressMap", stickerStates);
			}
		}
		dogStickerApply.setPage(page);
		// The page list comes from findPageExt, not from the base findList.
		page.setList(dao.findPageExt(dogStickerApply));
		return page;
	}
	
	@Transactional(readOnly = false)
	public void save(DogStickerApply dogStickerApply) {
		super.save(dogStickerApply);
	}
	
	@Transactional(readOnly = false)
	public void delete(DogStickerApply dogStickerApply) {
		super.delete(dogStickerApply);
	}

	/**
	 * Only 2, 3 or 4 can come out of this method. It returns 4 when the dog passes
	 * sStickerValidate(Dog) and has a printed champion record, 3 when it passes
	 * sStickerValidate(Dog) and has at least two VP or EX appraisals, and 2 otherwise. For
	 * example, a dog with show results, no disqualification count, four generations and one VP
	 * plus one EX but no champion record gets 3. sStickerValidate(Dog) may run twice, and each run
	 * queries the database.
	 */
	public int getMaxApplyClass(Dog dog) {
		int i=0;
		//冠军
		if (sStickerValidate(dog)&&StickerBolidate(dog)){
			i=4;
		}
		//准冠
		if (sStickerValidate(dog)&&(sStickerValidate(dog.getPedigreeCertifiedCode())||StickerBolidate(dog))&&i==0){
			i=3;
		}
		if(i==0){
			i=2;
		}
		return i;
	}
	
	/**
	 * All three must hold. There must be at least one show result keyed by the pedigree code. The
	 * disqualification number must be non-numeric or below 3: "2" passes, "3" fails, and null
	 * passes because isNumeric(null) is false. RestDogService must also report a generation of at
	 * least 3.
	 */
	public boolean sStickerValidate(Dog dog){
		boolean flag1 =(showResultsDao.getByKey(dog.getPedigreeCertifiedCode()).size()>0);//参展
		boolean flag2 =(!StringUtils.isNumeric(dog.getDisqualificationNumber())
				||Integer.parseInt(dog.getDisqualificationNumber())<3);//3次取消资格内
		boolean flag3 = (restDogService.getDogGeneration(dog.getPedigreeCertifiedCode())>=3);//三代以上
		return flag1&&flag2&&flag3;
	}
	
	/**
	 * True when at least one champion-login row exists for the pedigree code with printState "1";
	 * a null or empty list gives false.
	 */
	public boolean StickerBolidate(Dog dog){
		ChampionLogin championLogin= new ChampionLogin();
		championLogin.setPedigreeCertified(dog.getPedigreeCertifiedCode());
		championLogin.setPrintState("1");
		List<ChampionLogin> championLoginList = championLoginDao.findList(championLogin);
		return championLoginList!=null&&championLoginList.size()>0;
	}

	/**
	 * Adds the VP and EX appraisal counts from show_results and show_results_bov and returns true
	 * when the total is at least 2. For example, one VP in show_results and one EX in
	 * show_results_bov gives 1+1=2, which is true. The code is inserted into the SQL text only
	 * after escapeSql has doubled its quotes and backslashes.
	 */
	public boolean  sStickerValidate(String pedcode) {
		String escapedPedcode = escapeSql(pedcode);
		Long s = companionDogAppraisalDao.customSql(String.format("" +
				"select sum(a.s) from " +
				"(select  count(appraisal) as s from show_results where (appraisal='VP' or appraisal='EX' )and pedigree_certified='%s'  \n" +
				"UNION ALL\n" +
				"select count( appraisal) as s from show_results_bov where (appraisal='VP' or appraisal='EX' ) and pedigree_certified='%s' ) a", escapedPedcode, escapedPedcode));
		return s>=2l;
	}

	/**
	 * 通过出生纸查找此犬是否有血统证书及证书衍生出来的等级
	 * @param dogBirthCertificate
	 * @return
	 */
	public int getMaxApplyClass(DogBirthCertificate dogBirthCertificate) {
		// The dog is found through the birth certificate's registration code.
		Dog dog = dogDao.getByBirthCertificateLevelCode(dogBirthCertificate.getBirthCerRegCode());
		if (dog!=null){
			return getMaxApplyClass(dog);
		}
		// With no matching dog, only class 1 is reachable through the birth certificate.
		return 1;
	}

	/**
	 * Builds a comma-joined list of held sticker classes, in the order the DAO returns them. Class
	 * 1 is added when the birth certificate has classPrintStatus "9" or was created at or after
	 * ACTICATION_OFF_MILLS. For example, stickers 2 and 3 plus such a certificate give "2,3,1".
	 * The contains check works because class codes are single characters.
	 */
	public String getAlreadyHaveClass(String identificationFlag) {
		String applyClass = "";
		List<DogSticker> dogStickerList = dogStickerDao.getByIdentificationFlag(identificationFlag);
		if (dogStickerList.size() > 0) {
			String[] array = new String[dogStickerList.size()];
			for (int i = 0, j = dogStickerList.size(); i < j; i++) {
				array[i] = dogStickerList.get(i).getStickerClass();
			}
			applyClass = StringUtils.join(array, ",");
		}
		DogBirthCertificate dogBirthCertificate = dogBirthCertificateDao.getByIdentificationFlag(identificationFlag);
		//如果创建时间是新版本优宠级的上线时间 增加状态判断为完成
		if(dogBirthCertificate !=null && (dogBirthCertificate.getClassPrintStatus().equals("9")
				|| dogBirthCertificate.getCreateDate().getTime()>=DogBirthCertificateService.ACTICATION_OFF_MILLS)){
			
			
			if(StringUtils.isEmpty(applyClass)){
				applyClass ="1";
			}else if(!applyClass.contains("1")){
				applyClass =applyClass+","+1;
			}
		}

		return applyClass;
	}

	/**
	 * The class of the first sticker row is taken as the held maximum, so the result depends on
	 * the row order from getByIdentificationFlag. With no stickers and a birth certificate whose
	 * status is not "9", the result is 1 if the certificate was created at or after
	 * ACTICATION_OFF_MILLS and 0 otherwise. It is also 1 when there is no certificate or its
	 * status is "9".
	 */
	public int getAlreadyHaveMaxClass(String identificationFlag) {
		List<DogSticker> dogStickerList = dogStickerDao.getByIdentificationFlag(identificationFlag);
		if (dogStickerList.size() > 0) {
			return Integer.parseInt(dogStickerList.get(0).getStickerClass());
		}
		//如果创建时间是新版本优宠级的上线时间 增加状态判断为完成
		DogBirthCertificate dogBirthCertificate = dogBirthCertificateDao.getByIdentificationFlag(identificationFlag);
		//优宠级 只能申请出生纸
		if (dogBirthCertificate !=null &&  !dogBirthCertificate.getClassPrintStatus().equals("9")){

			if(dogBirthCertificate.getCreateDate().getTime()>=DogBirthCertificateService.ACTICATION_OFF_MILLS){
				return 1;
			}
			return 0;
		}
		return 1;
	}

	public String getApplyClass(Dog dog) {
		return getApplyClass(getMaxApplyClass(dog), getAlreadyHaveMaxClass(dog.getIdentificationFlag()), dog.getIdentificationFlag());
	}

	public String getApplyClass(DogBirthCertificate dogBirthCertificate) {
		return getApplyClass(getMaxApplyClass(dogBirthCertificate), getAlreadyHaveMaxClass(dogBirthCertificate.getIdentificationFlag()), null);
	}

	/**
	 * Lists the classes from maxApplyClass down to alreadyHaveMaxClass+1, highest first. For
	 * example, max 4 and held 1 give len 3, which yields "4,3,2". Max 3 and held 0 give "3,2,1",
	 * where 1 is included only if a birth certificate exists for identificationFlag. When len is 0
	 * or negative, the result is the empty string.
	 */
	public String getApplyClass(int maxApplyClass, int alreadyHaveMaxClass, String identificationFlag) {
		String applyClass = "";
		int len = maxApplyClass - alreadyHaveMaxClass;
		if (len > 0) {
			List<String> list = Lists.newArrayList();
			for (int i = 0; i < len; i++){
				if(maxApplyClass-i == 1){
					//等级1只有存在出生纸时才申请
					DogBirthCertificate dogBirthCertificate = dogBirthCertificateDao.getByIdentificationFlag(identificationFlag);
					if(dogBirthCertificate != null){
						list.add(String.valueOf(maxApplyClass-i));
					}
				}else{
					list.add(String.valueOf(maxApplyClass-i));
				}

			}
			applyClass = StringUtils.join(list, ",");
		}
		return applyClass;
	}

	/**
	 * 业务场景校验 只能申请本人的犬只
	 * @param po
	 */
	public void validateBusiness(final DogStickerApply po){
		final Dog dog = dogDao.getNewOneByIdentificationFlag(po.getIdentificationFlag());
		if(!dog.getPedigreeCertifiedCode().toUpperCase().startsWith("CKU")){
			throw new ZAException(1001, "等级贴纸单独申请,仅限血统证书以CKU开头的犬只申请");
		}
		// Owner check first, so a non-owner gets the ownership message before any eligibility
		// query runs.
		basicValidate(po.getIdentificationFlag(), po.getPaymentMemberCode());
		//已经有未付款的等级申请
		DogStickerApply example = new DogStickerApply();
		example.setIdentificationFlag(po.getIdentificationFlag());
		example.setPaymentState("1");
		List<DogStickerApply> dogStickerApplyList = dao.findList(example);
		if(dogStickerApplyList.size() > 0){
			throw new ZAException(1001, "该犬只目前有未付款贴纸申请");
		}
	}

	/**
	 * Checks ownership first, then whether any class above the held one is still available.
	 */
	public void basicValidate(String identificationFlag, String memberCode) {
		validateMember(identificationFlag, memberCode);
		checkSticker(dogDao.getNewOneByIdentificationFlag(identificationFlag));
	}

	/**
	 * Throws only when a dog record exists and its memberCode differs from the given one; with no
	 * dog record nothing is thrown.
	 */
	public void validateMember(String identificationFlag, String memberCode) {
		Dog dog = dogDao.getNewOneByIdentificationFlag(identificationFlag);
		DogBirthCertificate dogBirthCertificate = dogBirthCertificateDao.getByIdentificationFlag(identificationFlag);
		boolean dogMemberCodeNotEquals = (dog != null && !dog.getMemberCode().equals(memberCode));
		boolean dogBirthCertificateMemberCodeNotEquals = (dogBirthCertificate != null && !dogBirthCertificate.getMemberCode().equals(memberCode));
		if (dogMemberCodeNotEquals) {
			throw new ZAException(1001, "只能为自己名下的犬只申请等级贴纸");
		}
	}

	/**
	 * Maps each comma-separated class code to its label in the sticker_class dictionary, using ""
	 * when the code has none, and joins the labels with "/". For example, "2,3" gives the label of
	 * 2, a slash, then the label of 3.
	 */
	public String getStickerClass(String stickerClassString) {

		List<String> stickerClassList = Lists.newArrayList();

		for (String stickerClass : stickerClassString.split(",")) {
			stickerClassList.add(DictUtils.getDictLabel(stickerClass, "sticker_class",""));
		}

		return StringUtils.join(stickerClassList, "/");
	}

	/**
	 * A null dog passes silently. Otherwise it throws when the computed maximum class is not above
	 * the held one, for example max 2 against held 2.
	 */
	public void checkSticker(Dog dog) {
		if (dog == null) {
			return;
		}
		int maxApplyClass = getMaxApplyClass(dog);
		int alreadyHaveMaxClass = getAlreadyHaveMaxClass(dog.getIdentificationFlag());
		if(maxApplyClass <= alreadyHaveMaxClass){
			throw new ZAException(1001, "该犬只目前没有可申请的贴纸");
		}
	}

	/**
	 * Prints every class listed in applyClass. Each class must already have a DogSticker row for
	 * the chip flag, or the method throws. For each sticker it refreshes the print fields from the
	 * latest dog record, queues one express item and adds a filled DogSticker for the view.
	 * stickerPrintFlag is set to "1" only after all of this succeeds, so a failure part-way leaves
	 * it at "0". The method returns the sticker print view name with the list in the model.
	 */
	@Transactional(readOnly = false)
	public String printSticker(String id, Model model) {
		DogStickerApply dogStickerApply = super.get(id);
		if(dogStickerApply == null){
			throw new ZAException(1001, "找不到该申请记录");
		}
		if(StringUtils.isBlank(dogStickerApply.getIdentificationFlag())){
			throw new ZAException(1001, "芯片号为空，无法打印");
		}
		//无护照号
		if(StringUtils.isBlank(dogStickerApply.getCabPassport())){
			throw new ZAException(1001, "护照号为空，无法打印");
		}
		if(StringUtils.isBlank(dogStickerApply.getNeedNewPassport()) && !"1".equals(dogStickerApply.getNeedNewPassport())){
			throw new ZAException(1001, "已有新版护照、无法打印登记卡");
		}

		// Printing needs the flag to be exactly "0"; resetPrintSticker sets it back to that value.
		if(!"0".equals(dogStickerApply.getStickerPrintFlag())){
			throw new ZAException(1001, "申请的贴纸已打印");
		}
		String applyClass = dogStickerApply.getApplyClass();

		if(StringUtils.isBlank(applyClass)){
			throw new ZAException(1001, "没有申请等级贴纸，无法打印");
		}
		//新业务上线之后的申请 毛色只有中文,去掉组别
		if(dogStickerApply.getCreateDate().getTime() > DogBirthCertificateService.newBusinessTimeMillis){
			DogColorMark dogColorMark = this.dogColorMarkService.getByDogColorMarkCode(dogStickerApply.getColorFlag());
			if(dogColorMark != null){
				String colorFlag = dogColorMark.getDogColorMarkCn();
				if(colorFlag!=null){
					// Keeps the text after the first hyphen: "AB-CD" becomes "CD". Without a
					// hyphen, indexOf gives -1, so the substring starts at 0 and the whole label
					// is kept.
					dogStickerApply.setColorFlag(colorFlag.substring(colorFlag.indexOf("-")+1));
				}

			}
		}
		List<DogSticker> dogStickerList = new ArrayList<DogSticker>();
		for(String stickerClass : applyClass.split(",")){
			DogSticker dogSticker = dogStickerDao.getByIdentificationFlagAndClass(dogStickerApply.getIdentificationFlag(), stickerClass);
			if(dogSticker == null){
				throw new ZAException(1001, "找不到该贴纸信息、无法打印");
			}
			String stickerNo =  dogSticker.getStickerNo();
			String stickerClassName = getStickerClass(stickerClass);
			// The dog is reloaded on each pass of the loop, and a missing dog or a blank
			// registration code stops the whole print.
			Dog dog = dogDao.getNewOneByIdentificationFlag(dogStickerApply.getIdentificationFlag());
			if(dog == null){
				throw new ZAException(1001, "找不到该犬只信息");
			}
			String cabRegisterCode = dog.getCabRegisterCode();
			if(StringUtils.isBlank(cabRegisterCode)){
				throw new ZAException(1001, "纯种犬身份登记编号为空");
			}
			dogStickerApply.setBirthday(dog.getBirthdate());
			dogStickerApply.setCabRegisterCode(dog.getCabRegisterCode());
			// Resets colorFlag to the dog's raw colour code, which the conversion below uses to
			// look up the colour label.
			dogStickerApply.setColorFlag(dog.getColorFlag());
			//犬舍按犬只的繁殖人查找
			Kennel kennel = kennelDao.getKennelByMemberCode(dog.getBreederMemberCode());
			// Only the "---" fallback is written here; when a kennel with a name exists, the
			// application keeps its current kennnelName.
			if (kennel==null || StringUtils.isBlank(kennel.getName())){
				dogStickerApply.setKennnelName("---");
			}
			if (StringUtils.isNotBlank(dogStickerApply.getDogBreed())){
				DogType dogType = dogTypeService.getByDogBreedCode(dogStickerApply.getDogBreed());
				if (dogType==null){
					throw new ZAException(1001, "等级贴纸"+stickerNo+"的犬种"+dogStickerApply.getDogBreed()+",在犬种表无法找到对应的记录，请检查是否有该犬种");
				}
				dogStickerApply.setBreedCnName(dogType.getBreedCnName());
			}
			//出生纸是新业务上线之后创建的 毛色只取中文
			List<DogBirthCertificate> dogbirthList = dogBirthCertificateService.getByIdentificationFlagList(dogStickerApply.getIdentificationFlag());
			if(CollectionUtils.isNotEmpty(dogbirthList)
					&& dogbirthList.get(0).getCreateDate().getTime() > DogBirthCertificateService.newBusinessTimeMillis){
				DogColorMark dogColorMark = this.dogColorMarkService.getByDogColorMarkCode(dogStickerApply.getColorFlag());
				if(dogColorMark != null){
					String colorFlag = dogColorMark.getDogColorMarkCn();
					if(colorFlag!=null){
						dogStickerApply.setColorFlag(colorFlag.substring(colorFlag.indexOf("-")+1));
					}
				}
			}

			// One express-queue entry per printed sticker, keyed to this application's id in
			// dog_sticker_apply.
			expressQueueService.push(dogStickerApply.getPaymentMemberCode(), dogStickerApply.getRunningNumber(), stickerClassName, stickerNo, "dog_sticker_apply", dogStickerApply.getId(),null);
			dogSticker.setStickerClassName(getStickerClass(stickerClass));
			dogSticker.setNameEn(dogStickerApply.getNameEn());
			dogSticker.setCabPassport(dogStickerApply.getCabPassport());
			dogSticker.setColorFlag(dogStickerApply.getColorFlag());
			dogSticker.setBirthday(dogStickerApply.getBirthday());
			dogSticker.setBreedCnName(dogStickerApply.getBreedCnName());
			dogSticker.setDogGender(dogStickerApply.getDogGender());
			dogStickerList.add(dogSticker);
		}

		// Set after the loop, so it is reached only when every class was found and filled.
		dogStickerApply.setStickerPrintFlag("1");
		this.dao.update(dogStickerApply);
		SysContext sysContext = new SysContext(null, null, null);
		// Writes an operation log entry for the print; the callback does nothing.
		sysContext.noStateExecute(sysContext, "等级贴纸打印", dogStickerApply.getPaymentMemberCode(), "dog_sticker_apply", dogStickerApply.getId(), dogStickerApply.getRunningNumber(), str -> {});
		model.addAttribute("dogStickerList", dogStickerList);

		return "oa/dog/dogstickerapply/dogStickerPrint";
	}

	private String getStickerNoByClass(String applyClass, String cabPassport) {
		//等级对应贴纸编号前缀: 1=E 2=P 3=S 4=SS
		String stickerNo = "";
		if(applyClass.equals("1")){

			stickerNo  = cabPassport.replace("N", "E");
		}
		else if(applyClass.equals("2")){

			stickerNo  = cabPassport.replace("N", "P");
		}
		else if(applyClass.equals("3")){

			stickerNo  = cabPassport.replace("N", "S");
		}
		else if(applyClass.equals("4")){

			stickerNo  = cabPassport.replace("N", "SS");
		}
		return stickerNo;
	}
	/**
	 * Any value outside 1 to 4 gives the empty string.
	 */
	public String getClassEnNameByClass(int stickerClass) {
		//等级对应贴纸编号前缀: 1=E 2=P 3=S 4=SS
		String applyClass = "";
		if(stickerClass ==1){

			applyClass="E";
		}
		else if(stickerClass ==2){

			applyClass="P";
		}
		else if(stickerClass==3){

			applyClass="S";
		}
		else if(stickerClass==4){

			applyClass="SS";
		}
		return applyClass;
	}

	/**
	 * Reloads the stored application and sets stickerPrintFlag back to "0", which the guard in
	 * printSticker requires before it will print again.
	 */
	@Transactional(readOnly = false)
	public void resetPrintSticker(DogStickerApply dogStickerApply) {
		DogStickerApply po = dao.get(dogStickerApply.getId());
		po.setStickerPrintFlag("0");
		this.save(po);
	}

	/**
	 * Loads the stored application as po, but the print-flag, chip, passport and payment checks
	 * read the request object, not po. The output fields are filled from the latest dog record,
	 * with a fallback to the birth certificate. Express items are queued for the card and, when
	 * needNewPassport is "1", for the passport. The card flag is set, and the view is chosen by
	 * the application's creation time.
	 */
	@Transactional(readOnly = false)
	public String printRegisterCard(DogStickerApply dogStickerApply, Model model) throws ZAException {

		DogStickerApply po = dao.get(dogStickerApply.getId());
		if(po == null){
			throw new ZAException(1001, "找不到该申请记录");
		}
		if(StringUtils.isBlank(po.getRegisterCardPrintFlag())){
			throw new ZAException(1001, "没有申请纯种犬身份登记卡");
		}
		if("1".equals(dogStickerApply.getRegisterCardPrintFlag())){
			throw new ZAException(1001, "申请的贴纸已打印");
		}
		if(StringUtils.isBlank(dogStickerApply.getIdentificationFlag())){
			throw new ZAException(1001, "芯片号为空，无法打印");
		}
		 if(StringUtils.isBlank(dogStickerApply.getCabPassport())){
			throw new ZAException(1001, "护照号为空，无法打印");
		}
		if(StringUtils.isBlank(dogStickerApply.getPaymentState()) || !"2".equals(dogStickerApply.getPaymentState())) {
			throw new ZAException(1001, "该申请未交费，无法打印");
		}
		Dog dog = dogDao.getNewOneByIdentificationFlag(po.getIdentificationFlag());
		String cabRegisterCode = "";
		String breederMemberCode = "";
		String color = "";
		Date birthdate = null;
		if(dog == null){
			throw new ZAException(1001, "找不到该犬只信息");
		}
		breederMemberCode = dog.getBreederMemberCode();
		birthdate = dog.getBirthdate();
		color = dog.getColorFlag();
		cabRegisterCode = dog.getCabRegisterCode();
		if(StringUtils.isBlank(cabRegisterCode)){
			throw new ZAException(1001, "纯种犬身份登记编号为空");
		}
		// If any one of colour, breeder or birth date is missing, all three are replaced from the
		// first birth certificate. When no certificate exists, the dog's values stay as they were.
		if(StringUtils.isBlank(color) || StringUtils.isBlank(breederMemberCode) || birthdate == null){
			//犬只信息不全时从出生纸补全
			List<DogBirthCertificate> birthList = dogBirthCertificateService.getByIdentificationFlagList(po.getIdentificationFlag());
			if (!Collections3.isEmpty(birthList)) {
				breederMemberCode = birthList.get(0).getBreederMemberCode();
				birthdate = birthList.get(0).getDogBirthday();
				color = birthList.get(0).getColorFlag();

			}
		}
		po.setBirthday(birthdate);
		po.setCabRegisterCode(cabRegisterCode);
		po.setColorFlag(color);

		Kennel kennel = kennelDao.getKennelByMemberCode(breederMemberCode);
		if (kennel==null || StringUtils.isBlank(kennel.getName())){
			po.setKennnelName("---");
		}else{
			po.setKennnelName(kennel.getName());
		}
		if (StringUtils.isNotBlank(dogStickerApply.getDogBreed())){
			DogType dogType = dogTypeService.getByDogBreedCode(dogStickerApply.getDogBreed());
			if (dogType==null){
				throw new ZAException(1001, "纯种犬身份登记卡"+cabRegisterCode+"的犬种"+dogStickerApply.getDogBreed()+",在犬种表无法找到对应的记录，请检查是否有该犬种");
			}
			po.setBreedCnName(dogType.getBreedCnName());
		}

		//出生纸是新业务上线之后创建的 毛色只取中文,去掉组别
		List<DogBirthCertificate> dogbirthList = dogBirthCertificateService.getByIdentificationFlagList(dogStickerApply.getIdentificationFlag());
		// When the first birth certificate was created after newBusinessTimeMillis, the colour is
		// reduced to its part after the hyphen and the certificate's registration code is copied
		// onto po.
		if (CollectionUtils.isNotEmpty(dogbirthList)&& dogbirthList.get(0).getCreateDate().getTime() > DogBirthCertificateService.newBusinessTimeMillis) {
			DogColorMark dogColorMark = this.dogColorMarkService.getByDogColorMarkCode(po.getColorFlag());
			if (dogColorMark != null) {
				String colorFlag = dogColorMark.getDogColorMarkCn();
				if (colorFlag != null) {
					po.setColorFlag(colorFlag.substring(colorFlag.indexOf("-") + 1));
				}

			}
			po.setBirthCerRegCode(dogbirthList.get(0).getBirthCerRegCode());
		}
		
		expressQueueService.push(dogStickerApply.getPaymentMemberCode(), dogStickerApply.getRunningNumber(), "纯种犬身份登记卡", cabRegisterCode, "dog_sticker_apply", dogStickerApply.getId(),null);
		if(dogStickerApply.getNeedNewPassport().equals("1")) {
			expressQueueService.push(dogStickerApply.getPaymentMemberCode(), dogStickerApply.getRunningNumber(), "宠爱护照3.0", dogStickerApply.getCabPassport(), "dog_sticker_apply", dogStickerApply.getId(),null);
		}
		po.setRegisterCardPrintFlag("1");
		// For applications created at or after ACTICATION_OFF_MILLS, printing the card also marks
		// the sticker as printed.
		if(po.getCreateDate().getTime() >= DogBirthCertificateService.ACTICATION_OFF_MILLS){
			po.setStickerPrintFlag("1");//优宠级 直接打印
		}
		this.save(po);
		SysContext sysContext = new SysContext(null, null, null);
		sysContext.noStateExecute(sysContext, "纯种犬身份登记卡打印", dogStickerApply.getPaymentMemberCode(), "dog_sticker_apply", dogStickerApply.getId(), dogStickerApply.getRunningNumber(), str -> {});
		// Applications created at or after DOG_LEVELPRINT_MILLIS use the newer card layout; older
		// ones use the original view.
		if(po.getCreateDate().getTime()>=DogBirthCertificateService.DOG_LEVELPRINT_MILLIS){
			model.addAttribute("dogStickerApply", po);
			return "oa/dog/dogstickerapply/registerCardNewPrint";
		}
		model.addAttribute("dogStickerApply", po);
		return "oa/dog/dogstickerapply/registerCardPrint";
	}

	private void volidateParam(DogStickerApply dogStickerApply) throws ZAException{
		if(StringUtils.isBlank(dogStickerApply.getIdentificationFlag())){
			throw new ZAException(1001, "芯片号为空，无法打印");
		}
		if(StringUtils.isBlank(dogStickerApply.getCabPassport())){
			throw new ZAException(1001, "护照号为空，无法打印");
		}
		if(StringUtils.isBlank(dogStickerApply.getPaymentState()) && !"2".equals(dogStickerApply.getPaymentState())) {
			throw new ZAException(1001, "该申请未交费，无法打印");
		}
	}

	/**
	 * Reloads the stored application and clears registerCardPrintFlag to "0".
	 */
	@Transactional(readOnly = false)
	public void resetPrintRegisterCard(DogStickerApply dogStickerApply) {
		DogStickerApply po = dao.get(dogStickerApply.getId());
		po.setRegisterCardPrintFlag("0");
		this.save(po);
	}

	/**
	 * Used when payment has already been made. It returns without doing anything if the chip flag
	 * is blank or the computed maximum class is not above the held one. Otherwise it saves a paid
	 * application and issues codes, passport and stickers for it.
	 */
	public void applySticker(final Dog dog, String memberCode, String runningNumber) {
		String identificationFlag = dog.getIdentificationFlag();
		if(StringUtils.isBlank(identificationFlag)){
			return;
		}
		int maxApplyClass = getMaxApplyClass(dog);
		int alreadyHaveMaxClass = getAlreadyHaveMaxClass(identificationFlag);
		// Stops when the existing class is not below the computed maximum.
		if(maxApplyClass <= alreadyHaveMaxClass){
			return;
		}
		Member member = memberDao.getByMemberCode(memberCode);
		DogStickerApply po = buildPo(identificationFlag, member);
		po.setPaymentState("2");//缴费状态
		po.setRunningNumber(runningNumber);
		// The save must come before startOne, because updateCabPassport and insertDogSticker
		// reload the application by its id.
		this.save(po);
		startOne(po);
	}

	/**
	 * Creates a paid application fixed to class 2. needNewPassport is "1" unless the caller passes
	 * "0", and registerCardPrintFlag is "0". It then runs startOne.
	 */
	public void applyAllNestSticker(final Dog dog, String memberCode, String runningNumber,String needNewPassport) {
		String identificationFlag = dog.getIdentificationFlag();
		if(StringUtils.isBlank(identificationFlag)){
			return;
		}
		int maxApplyClass = getMaxApplyClass(dog);
		int alreadyHaveMaxClass = getAlreadyHaveMaxClass(identificationFlag);
		// Unlike applySticker, this returns only on equality, so max 2 with held 3 still goes
		// ahead.
		if(maxApplyClass == alreadyHaveMaxClass){
			return;
		}
		Member member = memberDao.getByMemberCode(memberCode);
		DogStickerApply po = buildPo(identificationFlag, member);
		po.setPaymentState("2");//缴费状态
		// Overrides the class list computed in buildPo, so insertDogSticker creates at most the
		// class 2 sticker.
		po.setApplyClass("2");
		po.setRunningNumber(runningNumber);
		po.setNeedNewPassport("1");
		po.setRegisterCardPrintFlag("0");
		if ("0".equals(needNewPassport)){
			//犬主原有新版护照
			po.setNeedNewPassport("0");
		}
		this.save(po);
		startOne(po);
	}
	/**
	 * Fills a new, unsaved application from the latest dog record: passport, breed, gender,
	 * pedigree code, English name, payer, computed apply class and held classes. The
	 * passport-return and new-passport flags are set to "0" and both print flags to null. It
	 * throws ZAException 1001 when no dog matches the flag, so every caller needs a dog record.
	 */
	public DogStickerApply buildPo(String identificationFlag,Member member){
		DogStickerApply po = new DogStickerApply();
		po.setIdentificationFlag(identificationFlag);
		Dog dog = dogDao.getNewOneByIdentificationFlag(identificationFlag);
		if (dog!=null){
			po.setCabPassport(dog.getCabPassport());//护照号
			po.setDogBreed(dog.getDogBreed());//狗品种
			po.setDogGender(dog.getGender());//性别
			po.setPedigreeCertified(dog.getPedigreeCertifiedCode());//血统证书编号
			po.setNameEn(dog.getNameEn());//英文名
			po.setApplyClass(this.getApplyClass(dog));
			po.setCabPassport(dog.getCabPassport());
			if (StringUtils.isBlank(dog.getCabRegisterCode())) {
				po.setRegisterCardPrintFlag("0");
			}

			po.setPaymentMemberCode(member.getMemberCode());
			po.setPaymentMemberName(member.getName());

			po.setAlreadyHaveClass(this.getAlreadyHaveClass(identificationFlag));
			po.setNeedReturnOldPassport("0");
			po.setNeedNewPassport("0");
			po.setRegisterCardPrintFlag(null);
			po.setStickerPrintFlag(null);
			return po;
		}else{
			throw new ZAException(1001, "优宠级（E）贴纸单独申请渠道暂未开放，开放时间请关注官网通知。您可在申请血统证书时完成宠爱护照及等级申请。");
		}
	}
	/**
	 * businessIds is used as a single application id; the stored row is reloaded before
	 * processing.
	 */
	@Transactional(readOnly = false)
	public void afterPay(String businessIds) {
		DogStickerApply po = dao.get(businessIds);
		startOne(po);
	}

	/**
	 * The order matters. The registration code is set first, then the passport may be regenerated
	 * and saved onto the stored application. insertDogSticker then reloads that row, so sticker
	 * numbers are built from the new passport.
	 */
	public void startOne(DogStickerApply po) {
		updateDogCabRegisterCode(po);
		updateCabPassport(po);

		insertDogSticker(po);
	}

	@Transactional(readOnly = false)
	public void insertDogSticker(DogStickerApply po) {
		// Reloads by id to pick up a passport that updateCabPassport may have just saved.
		po = dao.get(po.getId());
		List<String> stickerClass = Lists.newArrayList();

		List<DogSticker> dogStickerList = dogStickerDao.getByIdentificationFlag(po.getIdentificationFlag());

		for (DogSticker dogSticker : dogStickerList) {
			stickerClass.add(dogSticker.getStickerClass());
		}

		// Only classes the dog does not already hold get a new row, so running this twice creates
		// no duplicates.
		for (String dogClass : po.getApplyClass().split(",")) {
			if (!stickerClass.contains(dogClass)) {
				DogSticker dogSticker = new DogSticker();
				dogSticker.setIdentificationFlag(po.getIdentificationFlag());
				String cabPassport = po.getCabPassport();
				//去掉护照号首字母,换成等级前缀
				String stickerNo = cabPassport.substring(1);
				if ("1".equals(dogClass)) {

					stickerNo = "E"+stickerNo;
				} else if ("2".equals(dogClass)) {
					stickerNo = "P"+stickerNo;
				} else if ("3".equals(dogClass)) {
					stickerNo = "S"+stickerNo;
				} else if ("4".equals(dogClass)) {
					stickerNo = "SS"+stickerNo;
				}
				dogSticker.setStickerNo(stickerNo);
				dogSticker.setStickerClass(dogClass);
				dogSticker.preInsert();
				dogStickerDao.insert(dogSticker);
			}
		}
	}

	/**
	 * Writes a registration code only when the latest dog record has none; an existing code is
	 * never replaced.
	 */
	@Transactional(readOnly = false)
	public void updateDogCabRegisterCode(DogStickerApply po) {
		Dog dog = dogDao.getNewOneByIdentificationFlag(po.getIdentificationFlag());
		if(StringUtils.isBlank(dog.getCabRegisterCode())){
			dog.setCabRegisterCode(getCabRegisterCode(po));
			dog.preUpdate();
			dogDao.update(dog);
		}
	}

	/**
	 * Builds "A", the creation day and month as ddMM, the last six characters of the chip flag,
	 * "/", and the two-digit year. For example, a creation on day 5 of month 3 with a chip flag
	 * ending in 123456 gives "A0503123456/" followed by the year's last two digits.
	 */
	public String getCabRegisterCode(DogStickerApply po) {

		String identificationFlag = po.getIdentificationFlag();
		StringBuilder stringBuilder = new StringBuilder("A");
		stringBuilder.append(DateFormatUtils.format(po.getCreateDate(),"ddMM"));//申请日期 日月
		stringBuilder.append(identificationFlag.substring(identificationFlag.length()-6));//芯片号后6位

		stringBuilder.append("/");
		stringBuilder.append(DateFormatUtils.format(po.getCreateDate(), "yy"));
		return stringBuilder.toString();
	}

	/**
	 * Checks the birth certificate's passport and creation time when a certificate exists, and the
	 * dog's otherwise. If that passport counts as old, a new number from createCabCodeReGet is
	 * written to the dog, to the certificate if there is one, and to the stored application.
	 */
	@Transactional(readOnly = false)
	public void updateCabPassport(DogStickerApply po) {
		Dog dog = dogDao.getNewOneByIdentificationFlag(po.getIdentificationFlag());
		if(dog != null){
			DogBirthCertificate dogBirthCertificate = dogBirthCertificateDao.getByIdentificationFlag(po.getIdentificationFlag());
			boolean needsNewCabPassport;
			if (dogBirthCertificate != null) {
				needsNewCabPassport = isOldCabPassport(dogBirthCertificate.getCabPassport(), dogBirthCertificate.getCreateDate().getTime());
			} else {
				needsNewCabPassport = isOldCabPassport(dog.getCabPassport(), dog.getCreateDate().getTime());
			}
			if (!needsNewCabPassport) {
				return;
			}

			//重新生成护照号
			Map<String, String> resultMap = dogBirthCertificateService.createCabCodeReGet(po.getIdentificationFlag(), po.getPedigreeCertified());
			String cabPassport = resultMap.get("cabPassport");
			dog.setCabPassport(cabPassport);
			dog.preUpdate();
			dogDao.update(dog);
			if (dogBirthCertificate != null) {

				dogBirthCertificate.setCabPassport(cabPassport);
				dogBirthCertificate.preUpdate();
				dogBirthCertificateDao.update(dogBirthCertificate);
			}
			// The stored row is reloaded and saved with the new passport, while the caller's
			// object is left unchanged; this is why insertDogSticker reloads by id.
			po = dao.get(po.getId());
			po.setCabPassport(cabPassport);
			this.save(po);
		}
	}
	/**
	 * Returns true for an empty passport, or for one created before DATA that starts with N or C
	 * in either case. For example, "c123" created before the cutoff gives true, while a passport
	 * starting with J gives false. With a null createTime, only the empty check applies.
	 */
	private boolean isOldCabPassport(String cabPassport, Long createTime){
		if(StringUtils.isEmpty(cabPassport)){
			//护照号为空需要重新生成
			return true;
		}
		cabPassport = cabPassport.toUpperCase();
		if(createTime != null && createTime < DATA  && (cabPassport.startsWith("N") || cabPassport.startsWith("C"))){
			return true;
		}
		return false;
	}
	
	
	
	public String getBusinessStates(DogStickerApply po) {
		po.getRegisterCardPrintFlag();
		po.getSendDate();

		String paymentState = po.getPaymentState();
		po.getStickerPrintFlag();
		// Any payment state other than "2", including null, is reported as awaiting payment.
		if (!"2".equals(paymentState)) {
			return "待缴费";
		}
		return "已完成";
	}

	/**
	 * REST entry point. It requires chip flag, member code, order code and charging item, then
	 * builds, validates and saves the application. It ties the application's id to the order
	 * detail row, marks the application paid with the order's payment time and the order code as
	 * running number, and runs afterPay. If either SQL update affects no rows, it throws code
	 * -2012.
	 */
	@Transactional(readOnly=false)
	public RESTResponse post(HttpServletRequest request){
		String identificationFlag = request.getParameter("identificationFlag");
		String memberCode = request.getParameter("memberCode");
		String orderCode = request.getParameter("orderCode");
		String chargingItemId = request.getParameter("chargingItemId");
		String detailId =  request.getParameter("id");

		if( StringUtils.isBlank(identificationFlag)){
			throw new ZAException(1001,"芯片号为空");
		}
		if( StringUtils.isBlank(memberCode)){
			throw new ZAException(1001,"会员号为空");
		}
		if( StringUtils.isBlank(orderCode)){
			throw new ZAException(1001,"订单为空");
		}
		if( StringUtils.isBlank(chargingItemId)){
			throw new ZAException(1001,"收费项为空");
		}


		Member member = memberService.getByMemberCode(memberCode);
		DogStickerApply po = buildPo(identificationFlag, member);
		this.validateBusiness(po);
		// Saving assigns the id that both SQL updates below depend on.
		this.save(po);

		// 根据订单号和订单明细id 将申请关联到订单明细
		String  sqlOrder = "UPDATE payment_order_detail set business_ids='"+po.getId()+"',business_table='dog_sticker_apply' where order_code='"+escapeSql(orderCode)+"' and id='"+escapeSql(detailId)+"'";
		int row = paymentRecordDao.changePaymentState(sqlOrder);
		if(row<=0){
			throw new ZAException(-2012, "修改订单业务状态失败！");
		}

		PaymentOrder paymentOrder = paymentOrderService.getByOrderCode(orderCode);
		// The payment time is formatted as yyyy-MM-dd HH:mm:ss so it can be embedded as a string
		// literal in the update below.
		String paymentTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(paymentOrder.getPaymentTime());

		// 修改业务状态
		StringBuffer sql = new StringBuffer();
		sql.append("UPDATE dog_sticker_apply SET payment_state = 2,payment_time = '"+paymentTime+"',running_number='"+escapeSql(orderCode)+"' WHERE id = '").append(po.getId()).append("'");
		int affectedRows = paymentRecordDao.changePaymentState(sql.toString());
		if (affectedRows <= 0) {
			throw new ZAException(-2012, "修改业务状态失败！");
		}
		// Runs after the paid state is written, so afterPay reloads a row whose paymentState is
		// already 2.
		this.afterPay(po.getId());

		JSONObject data = new JSONObject();
		// Success returns an empty data object.
		return new RESTResponse("data", data);
	}

	// 转义拼接进SQL字符串字面量的值
	private static String escapeSql(String value) {
		// Doubles backslashes and single quotes so the value stays inside a quoted SQL literal:
		// O'B\x becomes O''B\\x. Null returns null.
		return value == null ? null : value.replace("\\", "\\\\").replace("'", "''");
	}

}
