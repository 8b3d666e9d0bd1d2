/*
 * Keeps the litter registration cards for newborn puppies through their whole life: application
 * from an approved breeding record, review, printing, chip and passport numbers, re-issue and
 * transfer to a new owner. Applications go through basicValidate, then save and
 * insertDogBirthCertificate, which writes one card per puppy; audit then approves, rejects or
 * cancels a card and copies litter data back to the DogNewborn record. Printing and status labels
 * branch on the static cutoff instants set up once in the static block, compared against each
 * card's createDate or paymentTime. The synchronized createCabCode methods derive a passport and
 * register number from a chip number and probe the DAO for a free one. Most rule failures are
 * reported as ZAException code 1001; these are thrown from methods without a throws clause, so
 * they are unchecked and roll back the surrounding transaction.
 */
package com.zalravan.oa.dog.service;

import com.zalravan.core.RESTResponse;
import com.zalravan.core.ZAException;
import com.zalravan.oa.dog.dao.DogActivationDao;
import com.zalravan.oa.dog.dao.DogBirthCertificateDao;
import com.zalravan.oa.dog.dao.DogChipChangeDao;
import com.zalravan.oa.dog.dao.DogChipDao;
import com.zalravan.oa.dog.dao.DogDnaParentsCompareDao;
import com.zalravan.oa.dog.dao.DogNewbornDao;
import com.zalravan.oa.dog.dao.DogStickerDao;
import com.zalravan.oa.dog.dao.DogVideoAppraisalDao;
import com.zalravan.oa.dog.entity.Dog;
import com.zalravan.oa.dog.entity.DogActivation;
import com.zalravan.oa.dog.entity.DogBirthCertificate;
import com.zalravan.oa.dog.entity.DogBirthCertificateApply;
import com.zalravan.oa.dog.entity.DogBirthCertificateTransfer;
import com.zalravan.oa.dog.entity.DogChip;
import com.zalravan.oa.dog.entity.DogChipChange;
import com.zalravan.oa.dog.entity.DogColorMark;
import com.zalravan.oa.dog.entity.DogName;
import com.zalravan.oa.dog.entity.DogNewborn;
import com.zalravan.oa.dog.entity.DogSticker;
import com.zalravan.oa.dog.entity.DogType;
import com.zalravan.oa.dog.entity.DogVideoAppraisal;
import com.zalravan.oa.finance.entity.PaymentChargingItem;
import com.zalravan.oa.finance.entity.PaymentOrder;
import com.zalravan.oa.finance.entity.PaymentOrderDetail;
import com.zalravan.oa.finance.service.PaymentChargingItemService;
import com.zalravan.oa.finance.service.PaymentOrderService;
import com.zalravan.oa.kennel.entity.Kennel;
import com.zalravan.oa.kennel.service.KennelService;
import com.zalravan.oa.sys.code.SysCodeUtil;
import com.zalravan.oa.sys.dao.ExpressSendDao;
import com.zalravan.oa.sys.entity.user.CardTypeEnum;
import com.zalravan.oa.sys.entity.user.Member;
import com.zalravan.oa.sys.service.ExpressQueueService;
import com.zalravan.oa.sys.service.LoginServerService;
import com.zalravan.oa.sys.service.RemindService;
import com.zalravan.oa.sys.service.user.MemberService;
import com.zalravan.oa.sys.util.MemberUtil;
import com.zalravan.oa.sys.zalog.SysContext;
import com.zalravan.util.DateUtils;
import com.zalravan.util.Debugger;
import com.thinkgem.jeesite.common.beanvalidator.BeanValidators;
import com.thinkgem.jeesite.common.config.Global;
import com.thinkgem.jeesite.common.persistence.Page;
import com.thinkgem.jeesite.common.service.CrudService;
import com.thinkgem.jeesite.modules.sys.entity.Office;
import com.thinkgem.jeesite.modules.sys.entity.User;
import com.thinkgem.jeesite.modules.sys.service.OfficeService;
import com.thinkgem.jeesite.modules.sys.utils.DataPermissionUtil;
import com.thinkgem.jeesite.modules.sys.utils.DictUtils;
import com.thinkgem.jeesite.modules.sys.utils.UserUtils;

import java.lang.reflect.InvocationTargetException;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletRequest;
import javax.validation.Validator;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.apache.commons.lang3.RandomStringUtils;
import org.apache.commons.lang3.StringEscapeUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.ui.Model;

/**
 * 新生犬登记卡Service
 */
@Service
@Transactional(readOnly = true)
public class DogBirthCertificateService extends CrudService<DogBirthCertificateDao, DogBirthCertificate> {
	/**
	 * Passed as the business name to SysContext.confirmSuccess and confirmFail in audit; the print
	 * logs pass their own literal instead.
	 */
	private static final String BUSINESS_NAME="出生证明";
	/**
	 * These short names are the lookup keys for paymentChargingItemService.getByShortName in the
	 * get*PaymentChargingItem methods. The chip and certificate items are also combined in
	 * reGetForm and buildReGetPaymentOrder.
	 */
	private static final String DOG_CHIP_FEE =  "dog_chip_change@chipFee";//芯片费
	private static final String SECOND_BREEDER_FEE =  "second_breeder@all";//第二繁殖人费
	private static final String DOG_BIRTH_CERTIFICATE_FEE = "dog_birth_certificate@New";//登记卡收费项目
	private static final String DOG_BIRTH_COUPON = "sys_coupon@birth";//犬卡卡券
	/**
	 * A single shared SecureRandom feeds RandomStringUtils when insertDogBirthCertificate builds
	 * each card's six-character snCode. transfer compares that code without regard to case.
	 */
	private static final SecureRandom SN_CODE_RANDOM = new SecureRandom();
	/**
	 * The cutoffs below are epoch milliseconds filled in by the static block and compared against
	 * card createDate or paymentTime. They are public, mutable and static, so every instance and
	 * caller sees the same values.
	 */
	public static Long newBusinessTimeMillis = null; // 新业务记录标志（上线日）

	public static Long DOG_ACTIVATION_MILLIS = null; // 新业务换版时间

	public static Long DOG_LEVELPRINT_MILLIS = null; // 等级贴纸

	public static Long KENNEL_UNACTIVATION_MILLIS = null; // 2019-04-01 00:00:00
	public static Long ACTICATION_OFF_MILLS = null; // 2020-04-29 00:00:00
	public static Long CANCEL_PASSPORT_MILLS = null; //2023-03-09 00:00:00
	static {
		// Each literal is parsed with pattern yyyy-MM-dd, which gives local midnight in the JVM's
		// default time zone. If any parse fails, the catch only prints a message, and that field
		// and every field parsed after it stay null.
		try {
			newBusinessTimeMillis = new SimpleDateFormat("yyyy-MM-dd")
					.parse("2017-06-01").getTime();
			DOG_ACTIVATION_MILLIS= new SimpleDateFormat("yyyy-MM-dd").parse("2018-09-01").getTime();
			DOG_LEVELPRINT_MILLIS=new SimpleDateFormat("yyyy-MM-dd").parse("2018-11-11").getTime();
			KENNEL_UNACTIVATION_MILLIS = new SimpleDateFormat("yyyy-MM-dd").parse("2019-04-01").getTime();
			ACTICATION_OFF_MILLS = new SimpleDateFormat("yyyy-MM-dd").parse("2020-04-29").getTime();
			CANCEL_PASSPORT_MILLS=new SimpleDateFormat("yyyy-MM-dd").parse("2023-03-09").getTime();
		} catch (ParseException e) {
			System.out.println("出生纸判断新旧业务记录格式化时间出错");

		}

	}
	 
	/**
	 * Built once when the class loads, from the petpricingUrl config value plus a fixed path
	 * ending in code=. needActivition appends the member code to this prefix for each request.
	 */
	private static final String KENNEL_START_URL =  Global.getConfig("petpricingUrl")+"/kennelStar/getByCode?code=";
	
	@Autowired
	protected Validator validator;
	
	@Autowired
	public  DogService dogService;
	
	@Autowired
	public DogChipChangeService dogChipChangeService;
	
	@Autowired
	public MemberService memberService;	

	@Autowired
	public PaymentChargingItemService paymentChargingItemService;

	@Autowired
	public  DogNewbornDao dogNewbornDao;
	
	@Autowired
	public KennelService kennelService;

	@Autowired
	public RemindService remindService;

	@Autowired
	public DogTypeService dogTypeService;
	
	@Autowired
	public DogColorMarkService dogColorMarkService;
	
	@Autowired
	public OfficeService officeService;
	
	@Autowired
	public ExpressQueueService expressQueueService;
	
	@Autowired
	public PaymentOrderService paymentOrderService;
	
	@Autowired
	public DogDnaParentsCompareDao dogDnaParentsCompareDao;
	
	@Autowired
	public DogChipDao dogChipDao;
	
	@Autowired
	public BusinessBanService businessBanService;
	
	@Autowired
	public ExpressSendDao expressSendDao;
	
	@Autowired
	public DogChipChangeDao dogChipChangeDao;
	
	@Autowired
	public LoginServerService loginServerService;

	@Autowired
	private DogActivationDao dogActivationDao;

	@Autowired
	private DogStickerDao dogStickerDao;

	@Autowired
	private DogVideoAppraisalDao dogVideoAppraisalDao;

	@Autowired
	private DogSecondBreederService dogSecondBreederService;

	@Autowired
	private DogBirthCertificateTransferService transferService;

	/**
	 * Injected from configuration as a year-month-day string. checkTransfer splits it on "-" into
	 * three integers each time it runs, so the value must have exactly that shape.
	 */
	@Value("${DogBirthCertificateTransferLaunchDate}")
	private String DogBirthCertificateTransferLaunchDate;

	@Override
	public DogBirthCertificate get(String id) {
		return super.get(id);
	}
	
	/**
	 * 打印出生证明
	 * @param id
	 * @param model
	 * @return
	 */
	@Transactional(readOnly = false)
	public String print(String id,Model model) throws ZAException{
		/**
		 * 执行打印操作
		 * 1.判断数据权限
		 * 2.查询配种纸编号下的所有已审核出生纸
		 * 3.逐个判断颜色标志code
		 * 4.逐个判断犬种code
		 * 5.判断是否需要验dna
		 * 6.修改打印状态
		 * 7.返回页面
		 */
		DogBirthCertificate one = super.get(id);
		checkBirthCertPermission(one);
		// The query matches every approved card (reviewState "1") that shares the opened card's
		// breeding certificate code. Printing any one card therefore validates and prints the
		// whole litter, and a single bad sibling blocks the whole print.
		DogBirthCertificate example=new DogBirthCertificate();
		example.setFmdogBreedCertifiedCode(
				one.getFmdogBreedCertifiedCode());
		example.setReviewState("1");
		List<DogBirthCertificate> list = findList(example);

		for(DogBirthCertificate dogBirthCertificate:list){
			// The raw colour code is kept in colorFlagEn before colorFlag is overwritten below
			// with display text, so the template can show both.
			dogBirthCertificate.setColorFlagEn(dogBirthCertificate.getColorFlag());
			// Which fields are required depends on when the card was created. Cards newer than
			// newBusinessTimeMillis must have a chip number, and cards newer than
			// DOG_ACTIVATION_MILLIS must also have a passport number; older cards skip these
			// checks.
			if (dogBirthCertificate.getCreateDate().getTime() > newBusinessTimeMillis) {
				if(StringUtils.isBlank(dogBirthCertificate.getIdentificationFlag())) {
					throw new ZAException(1001, "同窝登记卡存在未填写的芯片号，无法打印");
				}
			}
			if(dogBirthCertificate.getCreateDate().getTime()>DOG_ACTIVATION_MILLIS){
				if(StringUtils.isBlank(dogBirthCertificate.getCabPassport())){
					throw new ZAException(1001,"同窝登记卡存在未填写的宠爱护照号，无法打印");
				}
			}
			// The display colour is the Chinese name with everything up to and including the first
			// "-" removed, so "A-B" becomes "B". When there is no dash, indexOf returns -1 and
			// substring(0) keeps the whole name. When the code is not found, the raw code stays in
			// place.
			if(dogBirthCertificate.getCreateDate().getTime()>newBusinessTimeMillis){
				DogColorMark dogColorMark = dogColorMarkService.
						getByDogColorMarkCode(dogBirthCertificate.getColorFlag());
				if(dogColorMark!=null) {
					String colorFlag = dogColorMark.getDogColorMarkCn();
					if(colorFlag!=null) {
						dogBirthCertificate.setColorFlag(
								colorFlag.substring(colorFlag.indexOf("-") + 1));
					}
				}
			}
			// One express entry is queued per litter card. Each entry uses the opened card's
			// member code and running number but the sibling's own registration code. A
			// ZAException later in the loop still aborts the method after earlier pushes have been
			// made.
			expressQueueService.push(
					one.getMemberCode(),
					one.getRunningNumber(),
					"新生犬登记卡",
					dogBirthCertificate.getBirthCerRegCode(),
					"dog_birth_certificate",
					dogBirthCertificate.getFmdogBreedCertifiedCode(),
					null
			);
			// The breed code must exist in the breed table. A blank breed is allowed through, but
			// an unknown non-blank breed stops the print with the card and breed named in the
			// message.
			if(StringUtils.isNotBlank(dogBirthCertificate.getDogBreed())){
				DogType dogType = dogTypeService.getByDogBreedCode(
						dogBirthCertificate.getDogBreed());
				if(dogType!=null){
					dogBirthCertificate.setBreedCnName(dogType.getBreedCnName());
				}else{
					throw new ZAException(1001,
							"出生纸"+dogBirthCertificate.getBirthCerRegCode()+"的犬种"+
									dogBirthCertificate.getDogBreed()+
									",在犬种表无法找到对应的记录，请检查是否有该犬种");
				}
			}
		}
		// Only the opened card is marked "9" (printed), even though the whole litter list was
		// rendered. resetPrint sets it back to "1", and getBusinessState reads "9" to tell printed
		// cards from cards waiting to print.
		one.setPrintType("9");
		//更新打印状态
		dao.updatePrintType(one);
		//记录打印操作
		SysContext sysContext = new SysContext(
				null, null, null);
		// SysContext built with three nulls is used only to write an operation log entry for this
		// print; the lambda passed in does nothing.
		sysContext.noStateExecute(sysContext,"出生证明打印",

				one.getMemberCode(),
				"dog_birth_certificate",one.getId(),one.getRunningNumber(),
				str->{});
		model.addAttribute("dogBirthCertificateList",list);
		// The flag is passed to the template as the string "true" or "false", not as a boolean.
		model.addAttribute("kinBreedPrintFlag",getKinBreedPrintFlag(one));

		// 狗种标识有11的狗种走新的模版
		List<DogType> dogTypeList = dogTypeService.findList(new DogType());
		List<String> group11List = dogTypeList.stream().filter(dt -> "11".equals(dt.getTypeGroup())).
				map(DogType::getDogBreedCode).collect(Collectors.toList());
		if (group11List.contains(one.getDogBreed())) {
			return "oa/dog/birthcertificate/dogBirthInfoFciPrint";
		}

		// 取消宠爱护照后支付的使用新模版
		if(one.getPaymentTime()!=null&&one.getPaymentTime().getTime()>=CANCEL_PASSPORT_MILLS){
			return "oa/dog/birthcertificate/dogBirthInfoCancelPassportPrint";
		}

		if(one.getCreateDate().getTime()>=ACTICATION_OFF_MILLS){
			return "oa/dog/birthcertificate/dogBirthInfoNewPrint";
		}
		// Among the older cutoffs, creation time wins over payment time. A card created before
		// DOG_LEVELPRINT_MILLIS but paid after DOG_ACTIVATION_MILLIS gets dogBirthNewPrint;
		// otherwise cards created on or before newBusinessTimeMillis get the oldest template.
		if(one.getCreateDate().getTime()>=DOG_LEVELPRINT_MILLIS){
			return "oa/dog/birthcertificate/dogBirthInfoPrint";
		}else if(one.getPaymentTime()!=null&&one.getPaymentTime().getTime()>DOG_ACTIVATION_MILLIS){
			return "oa/dog/birthcertificate/dogBirthNewPrint";
		}else if(one.getCreateDate().getTime()<=newBusinessTimeMillis){
			return "oa/dog/birthcertificate/dogBirthCertificatePrint";
		}else{
			return "oa/dog/birthcertificate/dogBirthCertificateNewPrint";
		}
	}

	/**
	 * 标准等级贴纸打印
	 * @param id
	 * @param model
	 * @return
	 * @throws ZAException
	 */
	@Transactional(readOnly = false)
	public String classPrint(String id, Model model)throws ZAException{
		DogBirthCertificate one = super.get(id);
		checkBirthCertPermission(one);
		// The same litter query and the same chip, passport, colour and breed checks as print run
		// here, but this path produces standard grade stickers instead of certificates, and it
		// does not set colorFlagEn.
		DogBirthCertificate example=new DogBirthCertificate();
		example.setFmdogBreedCertifiedCode(
				one.getFmdogBreedCertifiedCode());
		example.setReviewState("1");
		List<DogBirthCertificate> list = findList(example);
		for(DogBirthCertificate dogBirthCertificate:list){
			if (dogBirthCertificate.getCreateDate().getTime() > newBusinessTimeMillis) {
				if(StringUtils.isBlank(dogBirthCertificate.getIdentificationFlag())) {
					throw new ZAException(1001, "同窝登记卡存在未填写的芯片号，无法打印");
				}
			}
			if(dogBirthCertificate.getCreateDate().getTime()>DOG_ACTIVATION_MILLIS){
				if(StringUtils.isBlank(dogBirthCertificate.getCabPassport())){
					throw new ZAException(1001,"同窝登记卡存在未填写的宠爱护照号，无法打印");
				}
			}
			if(dogBirthCertificate.getCreateDate().getTime()>newBusinessTimeMillis){

				DogColorMark dogColorMark =
						dogColorMarkService.getByDogColorMarkCode(dogBirthCertificate.getColorFlag());

				if(dogColorMark!=null) {
					String colorFlag = dogColorMark.getDogColorMarkCn();
					if(colorFlag!=null) {
						dogBirthCertificate.setColorFlag(
								colorFlag.substring(colorFlag.indexOf("-") + 1));
					}
				}
			}
			if(StringUtils.isNotBlank(dogBirthCertificate.getDogBreed())){
				DogType dogType = dogTypeService.getByDogBreedCode(dogBirthCertificate.getDogBreed());
				if(dogType==null){
					throw new ZAException(1001, "优宠级（E）贴纸"+dogBirthCertificate.getBirthCerRegCode()+"的犬种"+dogBirthCertificate.getDogBreed()+",在犬种表无法找到对应的记录，请检查是否有该犬种");
				}
				dogBirthCertificate.setBreedCnName(dogType.getBreedCnName());
			}

			// The sticker number is the passport number with every "N" turned into "E", so
			// "N05123456" becomes "E05123456". The same rule is applied again in saveDogSticker,
			// so the two must change together.
			String stickerNo =dogBirthCertificate.getCabPassport().replace("N","E");
			dogBirthCertificate.setStickerNo(stickerNo);
			expressQueueService.push(
					one.getMemberCode(),
					one.getRunningNumber(),
					"优宠级（E）贴纸",
					stickerNo,
					"dog_sticker",
					dogBirthCertificate.getId(),
					null
			);

			// Every approved litter card is queued and gets a sticker record, not only the opened
			// card.
			saveDogSticker(dogBirthCertificate);
		}

		// classPrintStatus "9" marks the sticker as printed; resetClassPrint sets it back to "1".
		one.setClassPrintStatus("9");
		dao.updateClassPrintStatus(one);

		//记录打印操作
		SysContext sysContext = new SysContext(
				null, null, null);
		sysContext.noStateExecute(sysContext,"出生证明打印",
				one.getMemberCode(),
				"dog_sticker",one.getId(),one.getRunningNumber(),
				str->{});
		model.addAttribute("dogBirthCertificateList",list);
		// A second hard-coded cutoff chooses the newer sticker template. Cards created before
		// DOG_LEVELPRINT_MILLIS cannot use this path at all and get an error pointing the member
		// to self-service. Because the throw comes after the status update and the queue pushes,
		// those changes are rolled back with it.
		if(one.getCreateDate().getTime()>=DateUtils.strToDateLong("2019-02-01 00:00:00").getTime()){
			return "oa/dog/birthcertificate/dogBirthLevelNewPrint";
		}else
		if(one.getCreateDate().getTime()>=DOG_LEVELPRINT_MILLIS){
			return "oa/dog/birthcertificate/dogBirthLevelPrint";
		}else{
			throw new ZAException(1001,"请在宠爱王国APP或者会员中心申请等级贴纸");
		}
	}

	@Transactional(readOnly = false)
	private void saveDogSticker(DogBirthCertificate dogBirthCertificate){
		// Creates a sticker of class "1" only when none exists yet for this chip, so printing the
		// same litter again does not insert duplicates.
		DogSticker dogsticker=dogStickerDao.getByIdentificationFlagAndClass(dogBirthCertificate.getIdentificationFlag(), "1");
		if(dogsticker==null){
			dogsticker=new DogSticker();
			dogsticker.setIdentificationFlag(dogBirthCertificate.getIdentificationFlag());
			dogsticker.setStickerNo(dogBirthCertificate.getCabPassport().replace("N","E"));		
			dogsticker.setStickerClass("1");
			dogsticker.preInsert();
			dogStickerDao.insert(dogsticker);
		}
	}
	
	/**
	 * 获取是否需要验dna
	 */
	private String getKinBreedPrintFlag(DogBirthCertificate dogBirthCertificate) {
		// Returns the string "true" when the dam has two or more breeding certificates and this
		// card's certificate is in that list but is not its first entry. The first entry is
		// whatever the DAO returns first. For example, with list [B1, B2], a card under B2 gets
		// "true" and a card under B1 gets "false".
		String kinBreedPrintFlag = "false";
		DogNewborn dogNewborn=dogNewbornDao.
				getByBreedCertifiedCode(dogBirthCertificate.getFmdogBreedCertifiedCode());
		//获取同一母犬的配种证明编号
		List<String> breedCertifiedCodeList=dogNewbornDao.
				getKinBreedByFemalePedigreeCertified(dogNewborn.getFemalePedigreeCertified());
		//同一母犬两窝或以上，且不是第一窝的出生证明,需要验dna

		if(breedCertifiedCodeList.size()
				>= 2 && breedCertifiedCodeList.contains(dogBirthCertificate.getFmdogBreedCertifiedCode())
				&&!breedCertifiedCodeList.get(0).equals(dogBirthCertificate.getFmdogBreedCertifiedCode())){
			kinBreedPrintFlag="true";
		}
		return kinBreedPrintFlag;
	}
	
	private void checkBirthCertPermission(DogBirthCertificate dogBirthCertificate)
			throws ZAException{
		// Only applies when the current user's birth-certificate data is province-limited. The
		// owner's member record must exist and have a province, and that province must exactly
		// equal one of the permitted province strings.
		if(DataPermissionUtil.isBirthCertDataLimited()){
			Member member =
					memberService.getByMemberCode(dogBirthCertificate.getMemberCode());
			if(member==null){
				throw new ZAException(1001, "无法根据犬主人会员号找到相应的会员记录");
			}else if(StringUtils.isBlank(member.getProvince())){
				throw new ZAException(1001, "该犬主人省份为空，只能总部打印");
			}
			boolean flag = false;
			String[] provinces = DataPermissionUtil.getBirthCertPermission();
			for(String province:provinces){
				if(member.getProvince().equals(province)){
					flag = true;
					break;
				}
			}
			if(!flag){
				throw new ZAException(1001,
						"无法打印该犬主所在省份的出生证明");
			}
		}
	}

	@Override
	public List<DogBirthCertificate> findList(
			DogBirthCertificate dogBirthCertificate) {
		return super.findList(dogBirthCertificate);
	}

	@Override
	public Page<DogBirthCertificate> findPage(
			Page<DogBirthCertificate> page, DogBirthCertificate dogBirthCertificate) {
		// The query conditions are passed as raw SQL fragments in sqlMap. "province" holds the
		// agency IN/NOT IN clause, and "dogBreedMap" holds either the login-scope filter or an
		// equality on the requested breed.
		dogBirthCertificate.setPage(page);
		dogBirthCertificate.getSqlMap().
			put("province", dataScopeFilter(dogBirthCertificate));
		if(org.apache.commons.lang.StringUtils.isBlank(dogBirthCertificate.getDogBreed())) {
			dogBirthCertificate.getSqlMap().
					put("dogBreedMap", loginServerService.dataScopeFilter());
		}else {
			// Single quotes in the breed are doubled before it is wrapped in quotes, so a breed of
			// O'X becomes the fragment ='O''X'.
			dogBirthCertificate.getSqlMap().put("dogBreedMap"," ='" + dogBirthCertificate.getDogBreed().replace("'", "''")+"'");
		}
		String printStatus = dogBirthCertificate.getPrintStatus();
		if(StringUtils.isNotBlank(printStatus)){
			dogBirthCertificate.getSqlMap().
				put("printStatus", printStatus);
		}

		// The page plugin is switched off, and counting and slicing are done by hand through
		// listCount and the DAO's findList.
		page.setIbatisPagePluginEnable(false);
		int count = dao.listCount(dogBirthCertificate);
		
		int pageNo = page.getPageNo();
		int pageSize = page.getPageSize();
		page.setCount(count);
		// When the requested page starts at or past the total, the page is returned empty and the
		// list query is skipped. For example, pageNo 3 and pageSize 20 with a count of 40 gives 40
		// >= 40, so an empty page is returned.
		if((pageNo-1)*pageSize >= count){
			page.setList(new ArrayList<DogBirthCertificate>(0));
			return page;
		}
		List<DogBirthCertificate> list=((DogBirthCertificateDao)dao).findList(dogBirthCertificate);
		
		//封装dna验证是否合格
		Set<String> fmdogBreedCertifiedCodeSet =
				list.stream().map(
						a -> a.getFmdogBreedCertifiedCode()
						).collect(Collectors.toSet());
		// The breeding records for the page's certificate codes are loaded in one batch, then
		// copied onto each row as DNA result and newborn print type. Collectors.toMap throws
		// IllegalStateException if two records share a breeding certificate code; rows without a
		// match keep their own values.
		List<DogNewborn> dogNewbornList =
				dogNewbornDao.findAllListByBreedCertifiedCodes(fmdogBreedCertifiedCodeSet);
		Map<String, DogNewborn> map = dogNewbornList.stream().
				collect(Collectors.
						toMap(DogNewborn::getBreedCertifiedCode, DogNewborn -> DogNewborn));
		list.forEach(a -> {
			if (map.get(a.getFmdogBreedCertifiedCode()) != null) {
				a.setKinGetDna(map.get(a.getFmdogBreedCertifiedCode()).getKinGetDna());
				a.setNewbornPrintType(map.get(a.getFmdogBreedCertifiedCode()).getPrintType());
			}
		});
		
		page.setList(list);
		return page;
	}

	/**
	 * 协会登记卡的分页
	 * @param page
	 * @param dogBirthCertificate
	 * @return
	 */
	public Page<DogBirthCertificate> findClubPage(Page<DogBirthCertificate> page, DogBirthCertificate dogBirthCertificate) {
		dogBirthCertificate.setPage(page);
		List<DogBirthCertificate> clubList=((DogBirthCertificateDao)dao).findClubList(dogBirthCertificate);

		// For rows that have a pedigree certificate, printType is replaced with the dog's
		// printState. This costs one dog lookup per row, and rows without a matching dog keep
		// their own value.
		for(DogBirthCertificate birth:clubList){
			String pedigreeCertified=birth.getPedigreeCertified();
			if(StringUtils.isNotBlank(pedigreeCertified)){
				Dog dog= dogService.getByPedigreeCertifiedCode(pedigreeCertified);
				if (dog!=null){
					String printState = dog.getPrintState();
					birth.setPrintType(printState);
				}
			}
		}
		page.setList(clubList);
		return page;
	}
	//全部巢列表
	public Page<DogBirthCertificate> dogAllNestList(Page<DogBirthCertificate> page, DogBirthCertificate dogBirthCertificate) {
		dogBirthCertificate.setPage(page);

		List<DogBirthCertificate> clubList=((DogBirthCertificateDao)dao).dogAllNestList(dogBirthCertificate);

		// The enrichment here is the same as in findClubPage, but it runs over the DAO's full-nest
		// list.
		for(DogBirthCertificate birth:clubList){
			String pedigreeCertified=birth.getPedigreeCertified();
			if(StringUtils.isNotBlank(pedigreeCertified)){
				Dog dog= dogService.getByPedigreeCertifiedCode(pedigreeCertified);
				if (dog!=null){
					String printState = dog.getPrintState();
					birth.setPrintType(printState);
				}
			}
		}
		page.setList(clubList);
		return page;
	}

	public Page<DogBirthCertificate> findClubOldPage(Page<DogBirthCertificate> page, DogBirthCertificate dogBirthCertificate) {
		dogBirthCertificate.setPage(page);
		List<DogBirthCertificate> clubList=((DogBirthCertificateDao)dao).findOldClubList(dogBirthCertificate);
		page.setList(clubList);
		return page;
	}

	@Override
	@Transactional(readOnly = false)
	public void save(DogBirthCertificate dogBirthCertificate) {

		if(isContainChinese(dogBirthCertificate.getDogEnName())){
			throw new ZAException(1001,"犬只英文名不能包含中文，请修改后提交");
		}
		super.save(dogBirthCertificate);
	}
	private  boolean isContainChinese(String str) {
		String regEx="[\\u4e00-\\u9fa5]+";
		Pattern p = Pattern.compile(regEx);
		Matcher m = p.matcher(str);
		if (m.find()) {
			return true;
		}
		return false;
	}


	@Transactional(readOnly = false)
	public void update(DogBirthCertificate update) {
		Date createDate =update.getCreateDate();
		// dateFlag is true only for cards created strictly after this fixed instant. Older cards
		// get the "C" passport prefix below.
		Date date11 = DateUtils.strToDateLong("2018-11-11 00:00:00");
		boolean dateFlag=(createDate.getTime() - date11.getTime())>0;
		DogBirthCertificate dogBirthCertificate= get(update.getId());
		//如果是审核通过的，并且页面的颜色代号和数据库的不一致，则用数据库的颜色代号信息
		if("1".equals(dogBirthCertificate.getReviewState()) && !dogBirthCertificate.getColorFlag().equals(update.getColorFlag())){
			// Comparing the colour codes this way requires the stored card to have a non-null
			// colorFlag.
			update.setColorFlag(dogBirthCertificate.getColorFlag());
		}
		// 犬种只允许在同一大类内调整
		String dogBreed1 = update.getDogBreed();
		// A breed change may not leave its three-character family. For example, "172A" to "172B"
		// is allowed and "172A" to "173A" is rejected. Inside the "172" family the new code must
		// also contain A, B, C or D, and inside "148" it must contain A, B or C, so changing to a
		// bare "172" is rejected.
		String dogBreed2 = dogBirthCertificate.getDogBreed();
		//如果页面保存的犬种发生改变
		if (!dogBreed1.equals(dogBreed2)){
			// 原犬种不等于现犬种且，前三位不等于原犬种前三位，则异常
			if (!dogBreed1.substring(0, 3).equals(dogBreed2.substring(0, 3)) ) {
				throw new ZAException(1001, "修改后的犬种有误");
			} else {

				//细分犬种必须带子类型字母
				if (dogBreed1.startsWith("172") && (!dogBreed1.contains("A") && !dogBreed1.contains("B")
						&&!dogBreed1.contains("C") && !dogBreed1.contains("D"))) {
					throw new ZAException(1001, "修改后的犬种有误");
				} else if (dogBreed1.startsWith("148") && (!dogBreed1.contains("A") && !dogBreed1.contains("B")
						&&!dogBreed1.contains("C"))) {
					throw new ZAException(1001, "修改后的犬种有误");
				}
			}

		}
		//查看是否已经申请转让单；如果申请了转让单就校验新犬主；
		DogChip dogChip = dogChipDao.getByBirthCode(dogBirthCertificate.getBirthCerRegCode());
		// The new-owner checks run only when a chip order for this card is paid (state "2"), not
		// yet processed ("0") and not in review state "3". In that case the typed temp member code
		// and name must match an existing member above the default card type, and the member's
		// site must agree with the breeder's.
		if(dogChip != null && "2".equals(dogChip.getPaymentState()) && "0".equals(dogChip.getProcessState())
				&& !"3".equals(dogChip.getReviewState())){
			Member member = memberService.getByMemberCode(update.getTempMemberCode());
			//校验新犬主的信息
			Member breeder = memberService.getByMemberCode(dogBirthCertificate.getMemberCode());

			if(member==null){
				throw new ZAException(1001, "新犬主会员号有误");
			}else if(!member.getName().equals(update.getTempUserName())){
				throw new ZAException(1001, "新犬主会员姓名有误");
			}
			if (CardTypeEnum.DEFAULT_CARD.code() == UserUtils.getMemberCardType(member)) {
				throw new ZAException(1001, "CKU宠爱银卡及以上会员才可以办理！");
			}
			//双方都未指定站点时放行，否则站点须一致
			if(
					!(StringUtils.isBlank(member.getMemberSite()) && StringUtils.isBlank(breeder.getMemberSite()))
					&& !StringUtils.equals(member.getMemberSite(), breeder.getMemberSite())){
				throw new ZAException(1001, "新犬主与申请人会员站点不同，不能进行新生犬登记");	
			}
		}else{
			// When no pending chip order exists, the temp owner fields from the form are ignored
			// and the stored values are kept.
			update.setTempMemberCode(dogBirthCertificate.getTempMemberCode());
			update.setTempUserName(dogBirthCertificate.getTempUserName());

		}
		
		//如果原来的芯片号为空，现在有更新
		if(StringUtils.isNotBlank(update.getIdentificationFlag())
				&&isCanInputIdentificationFlag(dogBirthCertificate)){
			// This branch handles a first chip entry, which isCanInputIdentificationFlag allows
			// only on approved, chip-less cards created after newBusinessTimeMillis. It records a
			// chip-change order and queues express, and the table name passed is
			// "dog_birth_certificate" only for e-cert cards (ecertFlag "1") and null otherwise.
			insertDogChipChange(dogBirthCertificate, update.getIdentificationFlag());
			expressQueueService.push(
					dogBirthCertificate.getMemberCode(),
					dogBirthCertificate.getRunningNumber(),
					"新生犬登记卡芯片",
					dogBirthCertificate.getBirthCerRegCode(),
					"1".equals(dogBirthCertificate.getEcertFlag()) ? "dog_birth_certificate":null,
					dogBirthCertificate.getFmdogBreedCertifiedCode(),
					null
			);

			// On cards from before the cutoff, a passport without the prefix gets "C" added, so
			// "12345" becomes "C12345". The uniqueness check then runs on the prefixed value.
			if(!dateFlag){
				if(StringUtils.isNotBlank(update.getCabPassport())&&(!update.getCabPassport().startsWith("C"))){
					update.setCabPassport("C"+update.getCabPassport());
				}
			}
			validateIdentificationFlagAndCabPassport(update);
		}else if(StringUtils.isNotBlank(update.getIdentificationFlag())
				&&StringUtils.isNotBlank(dogBirthCertificate.getIdentificationFlag())
				&&!"9".equals(dogBirthCertificate.getPrintType())){
			//如果芯片号有更新，且没有打印过则更新
			updateDogChipChange(dogBirthCertificate, update.getIdentificationFlag());
			// This branch changes an existing chip on a card that has not been printed, by
			// rewriting the matching chip-change order. The passport prefix and uniqueness rules
			// are the same as in the first branch.
			if(!dateFlag){
				if(StringUtils.isNotBlank(update.getCabPassport())&&(!update.getCabPassport().startsWith("C"))){
					update.setCabPassport("C"+update.getCabPassport());
				}
			}
			validateIdentificationFlagAndCabPassport(update);
		}else{
			//如果芯片没有修改则使用原来的芯片号
			update.setIdentificationFlag(dogBirthCertificate.getIdentificationFlag());
			update.setCabPassport(dogBirthCertificate.getCabPassport());
			update.setCabRegisterCode(dogBirthCertificate.getCabRegisterCode());
		}
		// In every other case, including printed cards, the stored chip, passport and register
		// code overwrite whatever the form sent, so those fields cannot be changed here.
		super.save(update);
	}

	/**
	* 校验芯片号和护照号
	 */
	public void validateIdentificationFlagAndCabPassport(DogBirthCertificate update){
		// The chip is checked first, then the passport. Each check looks only at the first
		// matching row: a match fails unless that first row is the card being updated, and an
		// empty result passes.
		validateIdentificationFlag(update);
		if(StringUtils.isNotBlank(update.getCabPassport())){
			DogBirthCertificate dogBirthCertificate = new DogBirthCertificate();
			dogBirthCertificate.setCabPassport(update.getCabPassport());
			List<DogBirthCertificate> dogBirthCertificateList=((DogBirthCertificateDao)dao).findList(dogBirthCertificate);
			//看护照是否已被使用
			if(dogBirthCertificateList.size()>0 && !update.getId().equals(dogBirthCertificateList.get(0).getId())){
				throw new ZAException(1001, "护照号"+update.getCabPassport()+"已被其他登记卡使用");
			}
		}
	}
	/**
	 * 校验芯片号是否已被使用
	 */
	public void validateIdentificationFlag(DogBirthCertificate update){
		//看芯片是否已经被使用
		if(StringUtils.isNotBlank(update.getIdentificationFlag())){
			// Blank chip numbers are skipped. Otherwise the DAO's findList is queried by chip,
			// with the same first-row rule as the passport check.
			DogBirthCertificate dogBirthCertificate = new DogBirthCertificate();
			dogBirthCertificate.setIdentificationFlag(update.getIdentificationFlag());
			List<DogBirthCertificate> dogBirthCertificateList=((DogBirthCertificateDao)dao).findList(dogBirthCertificate);
			if(dogBirthCertificateList.size()>0 && !update.getId().equals(dogBirthCertificateList.get(0).getId())){
				throw new ZAException(1001, "芯片号"+update.getIdentificationFlag()+"已被其他登记卡使用");
			}
		}
	}
	@Override
	@Transactional(readOnly = false)
	public void delete(DogBirthCertificate dogBirthCertificate) {
		super.delete(dogBirthCertificate);
	}
	/**
	 * Description: 数据过滤器
	 * @param dogBirthCertificate
	 * @return
	 * String
	 */
	private String dataScopeFilter(
			DogBirthCertificate dogBirthCertificate){
		// Returns a SQL fragment for the "province" condition, or an empty string when no agency
		// is chosen. A chosen agency yields IN over that office's dog_breed_certified list, and
		// "other" yields NOT IN over the union of three fixed offices' lists. The trailing comma
		// is removed before the closing parenthesis.
		StringBuilder sb = new StringBuilder();
		//如果机构数据权限条件存在
		String agency = dogBirthCertificate.getAgency();
		if(StringUtils.isNotBlank(agency)){
			//如果选择的是其他机构
			if("other".equals(agency)){
				sb.append("NOT IN (");
				Office office1 = officeService.get("8c9825c10d714397b464ec796435748a");
				Office office2 = officeService.get("c2ce7357a6a945008a5cd3d264b384f1");
				Office office3 = officeService.get("d709ba143756439a81e96effa08b2a82");
				JSONObject object1 = JSONObject.fromObject(office1.getDataPermission());
				JSONArray array1 = object1.getJSONArray("dog_breed_certified");
				for(int i=0; i<array1.size(); i++){
					sb.append("'"+array1.getString(i)+"',");
				}
				JSONObject object2 = JSONObject.fromObject(office2.getDataPermission());
				JSONArray array2 = object2.getJSONArray("dog_breed_certified");
				for(int i=0; i<array2.size(); i++){
					sb.append("'"+array2.getString(i)+"',");
				}
				JSONObject object3 = JSONObject.fromObject(office3.getDataPermission());
				JSONArray array3 = object3.getJSONArray("dog_breed_certified");
				for(int i=0; i<array3.size(); i++){
					sb.append("'"+array3.getString(i)+"',");
				}
				//去掉最后的","
				sb.deleteCharAt(sb.length()-1);
				sb.append(")");
			}else{
				// For a single office with a blank dataPermission, nothing is appended and the
				// empty fragment is returned.
				Office office = officeService.get(agency);
				String stringPermissions = office.getDataPermission();
				if(StringUtils.isNotBlank(stringPermissions)) {
					JSONObject object = JSONObject.fromObject(stringPermissions);
					JSONArray array = object.getJSONArray("dog_breed_certified");
					sb.append("IN (");	
					for(int i=0; i<array.size(); i++){
						sb.append("'"+array.getString(i)+"',");
					}
					//去掉最后的","
					sb.deleteCharAt(sb.length()-1);
					sb.append(")");
				}
			}
		}
		return sb.toString();
	}
	
	/**
	 * 重置打印状态
	 * */
	@Transactional(readOnly = false)
	public void resetPrint(DogBirthCertificate reset) {
		// Only printType goes back to "1". The printed state and the queued express entries from
		// print are left as they are.
		DogBirthCertificate dogBirthCertificate= get(reset.getId());
		dogBirthCertificate.setPrintType("1");
		//更新打印状态
		dao.updatePrintType(dogBirthCertificate);
	}
	
	
	/**
	 * 重置等级贴纸打印状态
	 * */
	@Transactional(readOnly = false)
	public void resetClassPrint(DogBirthCertificate reset) {
		// Only classPrintStatus goes back to "1"; sticker records made by saveDogSticker stay in
		// place.
		DogBirthCertificate dogBirthCertificate= get(reset.getId());
		dogBirthCertificate.setClassPrintStatus("1");
		//更新打印状态
		dao.updateClassPrintStatus(dogBirthCertificate);
	}
	

	/**
	 *
	 * 审核操作
	 */
	@Transactional(readOnly=false,rollbackFor = Exception.class)
	public void audit(DogBirthCertificate review) throws ZAException {
		try{
			// The card is re-read by id, so only the review state and remarks are taken from the
			// argument.
			DogBirthCertificate dogBirthCertificate= get(review.getId());
			// A card already approved ("1") or rejected ("2") is treated as pending ("0") before
			// the SysContext is built, so it can be reviewed again.
			if("1".equals(dogBirthCertificate.getReviewState())||    //已审核的记录按待审核状态重新处理
					"2".equals(dogBirthCertificate.getReviewState())){
				dogBirthCertificate.setReviewState("0");	
			}
			// This context is created before the new state is applied, so it carries the prior
			// payment state and the pending review state. It is used only by the approve and
			// reject branches.
			SysContext sysContext = new SysContext(
					dogBirthCertificate.getPaymentState(),dogBirthCertificate.getReviewState(),
					"0");
			dogBirthCertificate.setReviewRemarks(review.getReviewRemarks());
			dogBirthCertificate.setReviewTime(new Date());
			dogBirthCertificate.setReviewState(review.getReviewState());

			/**
			 * 注销
			 */
			if("3".equals(review.getReviewState())){
				//修改系统状态
				SysContext sy = new SysContext(
						dogBirthCertificate.getPaymentState(),dogBirthCertificate.getReviewState(),
						"2");
				// Cancellation ("3") logs the change, saves the whole card through super.save and
				// sends no reminder.
				sy.noStateExecute(sy,"出生证明",

						dogBirthCertificate.getMemberCode(),
						"dog_birth_certificate",dogBirthCertificate.getId(),
						dogBirthCertificate.getRunningNumber(),
						str->{});

				super.save(dogBirthCertificate);
			}else{
				if("1".equals(review.getReviewState())){
					//确认成功
					sysContext.confirmSuccess(sysContext,
							BUSINESS_NAME, dogBirthCertificate.getMemberCode(), 
							"dog_birth_certificate",dogBirthCertificate.getId(),
							dogBirthCertificate.getRunningNumber(),
							str->{});

					//要修改配种纸信息，否则通过接口吐到配种纸信息不完整

					DogNewborn dogNewborn=dogNewbornDao.getByBreedCertifiedCode(dogBirthCertificate.getFmdogBreedCertifiedCode());
					// On approval, the breeding record receives the puppies' birthday and litter
					// counts. The code comment says outside consumers read the breeding record
					// through an interface and would otherwise see it incomplete.
					dogNewborn.setBirthday(dogBirthCertificate.getDogBirthday());

					//处理同窝登记号
					String sameBatchNum=dogBirthCertificate.getSameBatchNum().replace(" ","");
					// sameBatchNum has its spaces removed, and its first and third characters are
					// taken as counts. For example, "3公2母" gives dogRegisterNum "3,2".
					dogNewborn.setDogRegisterNum(sameBatchNum.substring(0,1)+","+sameBatchNum.substring(2,3));
					dogNewborn.setPuppyBirthNum(dogBirthCertificate.getSameBatchNum());
					dogNewborn.setPuppyRegisterNum(dogBirthCertificate.getSameBatchNum());

					// When there is no logged-in user id, as on the automatic-review path, the
					// updater is set to a user object with id "1" and the current time instead of
					// calling preUpdate.
					if (UserUtils.getUser().getId()!=null) {
						dogNewborn.preUpdate();
					} else {
						User updateBy = new User();
						updateBy.setId("1");
						updateBy.setUpdateDate(new Date());
						dogNewborn.setUpdateBy(updateBy);
					}
					dogNewbornDao.update(dogNewborn);

					// dao.review writes the review fields, and sendMsg then notifies the member
					// for both approval and rejection.
					dao.review(dogBirthCertificate);
				}else if("2".equals(review.getReviewState())){
					//确认失败
					sysContext.confirmFail(sysContext, BUSINESS_NAME, review.getReviewRemarks(),
							dogBirthCertificate.getMemberCode(), 
							"dog_birth_certificate",dogBirthCertificate.getId(),dogBirthCertificate.getRunningNumber(),
							str->{});
					dao.review(dogBirthCertificate);

				}
				//发送消息
				sendMsg(dogBirthCertificate);
			}
		}catch(Exception e){
			throw e;
		}
	}

	public void insertDogChipChange(DogBirthCertificate dogBirthCertificate, String identificationFlag) {
		// Creates a paid, unreviewed, unprocessed chip-change order for the new chip. Payment time
		// and order code come from the payment order found by the card's running number.
		PaymentOrder paymentOrder = paymentOrderService.getByOrderCode(dogBirthCertificate.getRunningNumber());
		//保存一条芯片变更记录
		DogChipChange dogChipChange = new DogChipChange();
		dogChipChange.setBirthCode(dogBirthCertificate.getBirthCerRegCode());
		dogChipChange.setPaymentMemberCode(dogBirthCertificate.getMemberCode());
		dogChipChange.setChipCodeNew(identificationFlag);
		dogChipChange.setPaymentState("2");
		dogChipChange.setPaymentTime(paymentOrder.getPaymentTime());
		dogChipChange.setRunningNumber(paymentOrder.getOrderCode());
		dogChipChange.setReviewState("0");
		dogChipChange.setProcessState("0");
		dogChipChangeService.save(dogChipChange);
	}
	
	/**
	 * 如果有自动封装的单子更新芯片
	 * updateDogChipChange
	 * @param dogBirthCertificate
	 * @param identificationFlag void
	 */
	public void updateDogChipChange(DogBirthCertificate dogBirthCertificate, String identificationFlag) {
		// Finds chip-change orders by the card's running number and its current chip, and changes
		// only the first match to the new chip. When nothing matches, nothing is written.
		DogChipChange example=new DogChipChange();
		example.setRunningNumber(dogBirthCertificate.getRunningNumber());
		//看出生证明中的芯片号是否在已提交的申请中
		example.setChipCodeNew(dogBirthCertificate.getIdentificationFlag());
		List<DogChipChange> dogChipChangeList = dogChipChangeService.findList(example);
		if(dogChipChangeList.size()>0) {
			DogChipChange dogChipChange = dogChipChangeList.get(0);
			dogChipChange.setChipCodeNew(identificationFlag);
			dogChipChangeService.save(dogChipChange);
		}
	}
	
	/**
	 * Updates the dog's chip only when the card has a pedigree certificate, the dog exists and the
	 * chip actually differs.
	 */
	public void updateDogChip(DogBirthCertificate dogBirthCertificate, String identificationFlag) {
		//更新犬表中芯片信息
		if(StringUtils.isNotBlank(dogBirthCertificate.getPedigreeCertified())){
			Dog dog =dogService.getByPedigreeCertifiedCode(dogBirthCertificate.getPedigreeCertified());
			if(dog!=null && !identificationFlag.equals(dog.getIdentificationFlag())){
				dog.setIdentificationFlag(identificationFlag);
				dogService.save(dog);
			}
			
		}
	}

	/**
	 * Description: 校验母犬主信息、犬只出生日期和犬名
	 * void
	 */
	private void validate(DogBirthCertificateApply dogBirthCertificateApply,DogNewborn dogNewborn )
			throws ZAException {

		//母犬主
		validateMDogOwner(
				dogNewborn.getFdogOwnerCode());
		// The day gap is birthday minus breeding date, truncated to whole days. For example, a
		// birthday 60 days after breeding passes, while 49 or 71 days fail.
		int between_day = getDayBetween(
				dogBirthCertificateApply.getDogBirthday(),dogNewborn.getBreedDate());
		if(between_day<50 ||between_day>70){
			throw new ZAException(1001,"犬只出生日期必须为配种后50-70天内");
		}

		//犬名校验
		validateDogEnName(dogBirthCertificateApply);
	}
	
	/**
	 * Description:获取收费金额
	 * @param apply
	 * @return
	 * String
	 */
	private String getPrice(DogBirthCertificateApply apply){
		// The price is the charging item's price parsed as a Double, multiplied by 1.3 for urgent
		// applications and returned through Double.toString. For example, 100 becomes "130.0", and
		// a non-urgent 100 becomes "100.0".
		PaymentChargingItem paymentChargingItem =
				paymentChargingItemService.get(apply.getPaymentChargingItemId());
		Double price = Double.valueOf(paymentChargingItem.getPrice());
		//要紧急办理的价格调整为原来的1.3倍
		if("1".equals(apply.getUrgent())){
			price = price* 1.3;
		}
		return price.toString();
	}
	
	/**
	 * Description: 计算两个日期相差的天数
	 * @param date
	 * @param birthdate
	 * @return
	 * int
	 */
	private int getDayBetween(Date date,Date birthdate){
		// Divides the millisecond gap by one day and truncates toward zero, so 59.9 days counts as
		// 59 and a negative gap gives a negative count.
		Calendar dateCalendar = Calendar.getInstance();
		Calendar birthdateCalendar = Calendar.getInstance();
		dateCalendar.setTime(date);
		birthdateCalendar.setTime(birthdate);  
		//毫秒ms  
		long between = dateCalendar.getTimeInMillis()
				-birthdateCalendar.getTimeInMillis();  
		long between_day=between/(24*60*60*1000);
		return (int)between_day;
	}
	
	/**
	 * Description: 计算月龄
	 */
	private int getMonthAge(Date date,Date birthdate){
		// Counts calendar months between the two dates, then subtracts one if adding that many
		// months to the birthdate overshoots the given date. For example, from the 31st of one
		// month to the 15th two months later, the raw count is 2, the shifted date lands after the
		// 15th, and the result is 1.
		Calendar dateCalendar = Calendar.getInstance();
		Calendar birthdateCalendar = Calendar.getInstance();

		dateCalendar.setTime(date);
		birthdateCalendar.setTime(birthdate);

		int monthAge = dateCalendar.get(Calendar.MONTH) - birthdateCalendar.get(Calendar.MONTH);
		if (dateCalendar.get(Calendar.YEAR) != birthdateCalendar.get(Calendar.YEAR)) {
			monthAge =(dateCalendar.get(Calendar.YEAR)-birthdateCalendar.get(Calendar.YEAR))*12+ monthAge;
		}
		birthdateCalendar.add(Calendar.MONTH, monthAge);
		//未满整月则减一
		if (birthdateCalendar.getTime().after(dateCalendar.getTime())) {
			monthAge = monthAge-1;
		}
		return monthAge;
	}
	
	/**
	 *  Description: 母犬主为有效专业会员
	 * void
	 */
	public void validateMDogOwner(String memberCode) throws ZAException {
		// The member must exist and pass both MemberUtil checks, active professional and
		// professional, which are tested in that order.
		Member member =memberService.getByMemberCode(memberCode);
		if(member==null){
			throw new ZAException(1001,"该会员的登录信息不存在");
		}
		if(!MemberUtil.isActiveProfessionalMember(member)){
			throw new ZAException(1001,"母犬主不是有效专业会员");
		}
		if(!MemberUtil.isProfessionalMember(member)){
			throw new ZAException(1001,"该业务仅限有效专业会员及有效犬舍办理");
		}
	}

	/**
	 *  Description: 母犬主犬舍须有效且审核通过
	 * void
	 */
	public void validateMDogOwnerKennel(String memberCode) throws ZAException {
		// The kennel must exist, have an end time, still be inside that end day, and be approved
		// ("1"). The end time plus 24 hours minus one second keeps the kennel valid through
		// 23:59:59 of its end date when the end time is at midnight.
		Kennel kennel= kennelService.getKennelByMemberCode(memberCode);
		if(kennel==null){
			throw new ZAException(1001,"母犬主没有关联的犬舍信息，不允许申请新生犬登记卡");
		}else if(kennel.getEndTime()==null ||
				kennel.getEndTime().getTime() + 24 * 60*60*1000 -1000 < System.currentTimeMillis()){
			throw new ZAException(1001,"母犬主的犬舍为无效犬舍，不允许申请新生犬登记卡");
		}
		if(!"1".equals(kennel.getReviewState())){
			throw new ZAException(1001,"母犬主的犬舍审核状态为不通过，不允许申请新生犬登记卡");
		}
	}
	
	@Transactional(readOnly = false,rollbackFor=Exception.class)
	/**
	 * Description: OA侧处理新生犬登记支付
	*/
	public void addOaSide(DogBirthCertificateApply dogBirthCertificateApply)
			throws ZAException {
		// Flow: validate the application and load the breeding record, derive the kennel prefix
		// for the puppy names, then insert the paid cards and send a reminder.
		DogNewborn dogNewborn = basicValidate(dogBirthCertificateApply);

		String kennelName = "";
		try {
			// Any failure while reading the kennel leaves the prefix empty instead of stopping the
			// application.
			kennelName = validateKennel(dogNewborn);
		} catch (Exception e) {
			//获取失败直接忽略
		}
		dogBirthCertificateApply.setKennelName(kennelName);


		//OA需要改变出生登记卡的状态
		boolean oaFlag = true;
		save(dogBirthCertificateApply, dogNewborn, oaFlag);
	}

	private DogNewborn basicValidate(DogBirthCertificateApply dogBirthCertificateApply) throws ZAException {
		try{
			// Bean-validation failures on the application or on any puppy row are logged and
			// rethrown as one generic parameter error, so the field-level detail reaches only the
			// log.
			BeanValidators.validateWithException(validator,
					dogBirthCertificateApply);
			for(DogBirthCertificate dogBirthCertificate:
					dogBirthCertificateApply.getDogBirthCertificateList()){
				BeanValidators.validateWithException(validator,dogBirthCertificate);
			}
		}catch(Exception e){
			logger.info("参数校验出错", e);
			throw new ZAException(1001, "参数有误");
		}

		DogNewborn dogNewborn = dogNewbornDao.getByBreedCertifiedCode(
				dogBirthCertificateApply.getFmdogBreedCertifiedCode());
		if(dogNewborn==null){
			throw new ZAException(1001, "配种证明编号有误");
		}
		
		//验证父犬、母犬是否被限制繁殖
		Dog fatherDog= dogService.getByPedigreeCertifiedCode(dogNewborn.getMalePedigreeCertified());
		Dog motherDog= dogService.getByPedigreeCertifiedCode(dogNewborn.getFemalePedigreeCertified());
		
		// Both parents are checked with the same message through businessBanService, which is
		// given the dogs as looked up, possibly null.
		businessBanService.validateBusinessBan(fatherDog,"父（母）犬为禁止繁殖状态");
		businessBanService.validateBusinessBan(motherDog,"父（母）犬为禁止繁殖状态");
		
		//计算同窝登记号
		dogBirthCertificateApply.setSameBatchNum(
				getSameBatchNum(dogBirthCertificateApply));
		
		//判断该出生证是否已经被申请过
		List<DogBirthCertificate> dogBirthCertificateList =
				     ((DogBirthCertificateDao)dao).findByFmdogBreedCertifiedCode(
							dogBirthCertificateApply.getFmdogBreedCertifiedCode());
		// A breeding certificate can carry at most one set of cards, so any existing row for this
		// code rejects the new application.
		if(dogBirthCertificateList.size()!=0){
			throw new ZAException(1001, "此配犬证明的出生纸信息已登记，请勿重复登记");
		}

		//校验母犬主信息、母犬主犬舍信息
		validateNewBornMother(dogNewborn.getFdogOwnerCode());
		return dogNewborn;
	}

	public DogBirthCertificate getfindByFmdogBreedCertifiedCode(String fmdogBreedCertifiedCode) {
		return dao.getfindByFmdogBreedCertifiedCode(fmdogBreedCertifiedCode);
	}
	public List<DogBirthCertificate> findByFmdogBreedCertifiedCode(String fmdogBreedCertifiedCode) {
		return ((DogBirthCertificateDao)dao).findByFmdogBreedCertifiedCode(fmdogBreedCertifiedCode);
	}
	public List<DogBirthCertificate> findByFmdogBreedCertifiedCodeAndRunningNumber(String fmdogBreedCertifiedCode,String runningNumber) {
		return ((DogBirthCertificateDao)dao).findByFmdogBreedCertifiedCodeAndRunningNumber(fmdogBreedCertifiedCode,runningNumber);
	}

	public void validateNewBornMother(String motherDogMemberCode) {
		Member motherMember = memberService.getByMemberCode(motherDogMemberCode);
		if(!MemberUtil.isActiveProfessionalMember(motherMember)){
			throw new ZAException(1001, "母犬主不是有效专业会员");
		}
		if(!"professional".equals(motherMember.getMemberType())){
			throw new ZAException(1001, "母犬主不是专业会员");
		}
		//校验母犬主犬舍信息是否有效
		Kennel kennel= kennelService.getKennelByMemberCode(motherDogMemberCode);
		if(kennel==null){
			throw new ZAException(1001,"母犬主没有犬舍");}
		boolean flag = false;
		if(kennel!=null){
			// 86399000 ms is 23h59m59s, so a kennel whose end time is midnight stays valid for the
			// whole end date. The check matches the 24h-minus-one-second rule in
			// validateMDogOwnerKennel.
			Date endTime=kennel.getEndTime();
			//有效期截止日当天仍然有效
			if(endTime!=null && endTime.getTime()+86399000 >System.currentTimeMillis()){
				flag=true;
			}
		}
		if(!flag){
			throw new ZAException(1001, "母犬主犬舍无效");
		}
		if(!"1".equals(
				kennel.getReviewState())){
			throw new ZAException(1001,"母犬主犬舍必须审核通过才能申请新生犬识别登记卡");
		}
	}

	/**
	 * The reminder is sent for a freshly built card carrying only the breeding certificate code
	 * and the dam owner's member code, not for the inserted rows.
	 */
	private void save(DogBirthCertificateApply dogBirthCertificateApply, DogNewborn dogNewborn,
					  boolean oaFlag) throws ZAException {
		
		//保存信息,记录支付状态和流水信息
		insertDogBirthCertificate(dogBirthCertificateApply, dogNewborn, oaFlag);

		//保存审核发送消息
		DogBirthCertificate dogBirthCertificate = new DogBirthCertificate();
		dogBirthCertificate.setFmdogBreedCertifiedCode(dogNewborn.getBreedCertifiedCode());
		dogBirthCertificate.setMemberCode(dogNewborn.getFdogOwnerCode());
		sendMsg(dogBirthCertificate);
	}

	private  String validateKennel(DogNewborn dogNewborn) throws ZAException{
		// The kennel's English name is stripped of possessives, bracketed status notes and the
		// word Kennel to form the puppy-name prefix. For example, "Foo's Kennel" becomes "Foo "
		// with a trailing space. A missing kennel or a blank English name throws.
		Kennel kennel= kennelService.getKennelByMemberCode(dogNewborn.getFdogOwnerCode());
		if(kennel==null){
			throw new ZAException(1001, "母犬主所属的犬舍信息不存在");
		}
		if(StringUtils.isBlank(kennel.getNameEn())){
			throw new ZAException(1001, "犬舍英文名错误，请联系CKU会员部");
		}
		String dog_kennelName = kennel.getNameEn().replace("'s","").
				replace("’s","");

		dog_kennelName = dog_kennelName.replace("（FCI）", "")
				.replace("（审核中）","").replace("（待审核）","");//去掉犬舍名中的状态标注

		dog_kennelName = dog_kennelName.replace("待审核", "")
				.replace("（不能繁殖）", "").replace("（FCI不能繁殖）","");
		// 去掉FCI不能作繁殖及Kennel
		dog_kennelName=dog_kennelName.replace("（FCI不能作繁殖）","").replace("Kennel","");
		
		return dog_kennelName;
	}

	/**
	 * Description: 犬名校验，不可为空，唯一
	 * void
	 */
	private void validateDogEnName(DogBirthCertificateApply dogBirthCertificateApply) throws ZAException{
		List<DogBirthCertificate> dogBirthCertificateList = dogBirthCertificateApply.getDogBirthCertificateList();
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < dogBirthCertificateList.size(); i++) {
			String dogEnName = dogBirthCertificateList.get(i).getDogEnName();
			if (StringUtils.isBlank(dogEnName)) {
				throw new ZAException(1001, "犬名不能为空");
			}
			
			//如果存在犬名重复的判断使用indexof
			if (i == 0) {
				sb.append(dogEnName);
			} else {
				// Only the first name is put in the buffer, and each later name is rejected if it
				// occurs anywhere inside that first name. For example, with a first name of
				// "Maxwell", a second name of "Max" is rejected, while two identical later names
				// are not compared with each other.
				if (sb.indexOf(dogEnName) != -1) {
					throw new ZAException(1001, "犬名重复");
				}
			}
		}
	}

	
	/**
	 * Description: 计算同窝登记号
	 */
	private String getSameBatchNum(DogBirthCertificateApply dogBirthCertificateApply) throws ZAException{
		// Rows with gender "1" count as male and rows with gender "2" as female; any other value
		// is left out of both. For example, three males and two females give "3公2母". An empty list
		// is rejected.
		if (dogBirthCertificateApply.getDogBirthCertificateList().size() == 0) {
			throw new ZAException(1001, "申请出生证明数不能为0");
		}
		int male =0;
		int female =0;
		for (DogBirthCertificate dogBirthCertificate :
				dogBirthCertificateApply.getDogBirthCertificateList()) {
			if ("1".equals(dogBirthCertificate.getDogGender())) {
				//犬只性别1为公犬，2为母犬
				male ++;
			}else if("2".equals(dogBirthCertificate.getDogGender())){
				female ++;
			}
		}
		
		//拼接同窝登记号
		return male + "公" +female + "母";
	}
	
	private void insertDogBirthCertificate(DogBirthCertificateApply dogBirthCertificateApply,
			DogNewborn dogNewborn,
			boolean oaFlag) {

		// Price and payment time are worked out once and shared by every puppy row. Each row gets
		// a fresh registration code from SysCodeUtil and copies parentage and owner from the
		// breeding record, with the dam owner as owner, breeder and temp owner.
		String price = getPrice(dogBirthCertificateApply);
		Date paymentTime =
				paymentOrderService.getPaymentTimeByOrderCode(
						dogBirthCertificateApply.getRunningNumber());
		for (DogBirthCertificate temp :
				dogBirthCertificateApply.getDogBirthCertificateList()) {
			
			DogBirthCertificate dogBirthCertificate = new DogBirthCertificate();
			//设置登记卡编号
			dogBirthCertificate.setBirthCerRegCode(SysCodeUtil.getBirthCertificateCode());
			dogBirthCertificate.setDogGender(temp.getDogGender());
			String dogEnName=temp.getDogEnName();
			// The name is the kennel prefix, one space, then the puppy name with its first letter
			// upper-cased and the rest lower-cased. For example, prefix "Foo" and name "mAX" give
			// "Foo Max".
			dogBirthCertificate.setDogEnName(
					dogBirthCertificateApply.getKennelName() + " " +
					dogEnName.substring(0,1).toUpperCase() +
							dogEnName.substring(1).toLowerCase());

			if(temp.getColorFlag()!=null){
				// The colour text is HTML-unescaped before saving, so "&amp;" becomes "&". The ban
				// lookups further down use the raw value from the request.
				dogBirthCertificate.setColorFlag(
						StringEscapeUtils.unescapeHtml4(temp.getColorFlag()));
			}
			dogBirthCertificate.setDogBirthday(dogBirthCertificateApply.getDogBirthday());
			dogBirthCertificate.setFmdogBreedCertifiedCode(
					dogBirthCertificateApply.getFmdogBreedCertifiedCode());
			dogBirthCertificate.setFdogPedigreeCertified(dogNewborn.getMalePedigreeCertified());
			dogBirthCertificate.setMdogPedigreeCertified(dogNewborn.getFemalePedigreeCertified());
			//出生登记卡犬主则存的是母犬主	
			dogBirthCertificate.setDogOwenr(dogNewborn.getFemaleDogOwner());
			dogBirthCertificate.setMemberCode(dogNewborn.getFdogOwnerCode());
			dogBirthCertificate.setBreeder(dogNewborn.getFemaleDogOwner());
			dogBirthCertificate.setBreederMemberCode(dogNewborn.getFdogOwnerCode());
			//登记卡中的临时犬主，申请出生证明时的犬主，和登记卡中的犬主相同
			dogBirthCertificate.setTempUserName(dogNewborn.getFemaleDogOwner());
			dogBirthCertificate.setTempMemberCode(dogNewborn.getFdogOwnerCode());
			dogBirthCertificate.setDogBreed(dogNewborn.getDogBreed());
			dogBirthCertificate.setSameBatchNum(dogBirthCertificateApply.getSameBatchNum());
			dogBirthCertificate.setUrgent("1".equals(dogBirthCertificateApply.getUrgent()) ? "1": "0");
			dogBirthCertificate.setReviewState("0");
			dogBirthCertificate.setPrice(price);
			dogBirthCertificate.setPrintType("1");
			dogBirthCertificate.setDelFlag("0");
			
			//如果是OA侧录入
			String paymentState = "9";
			// OA entry is marked paid ("2") with the order's payment time; any other entry starts
			// at "9" with no payment time.
			if (oaFlag) {
				//已支付
				paymentState = "2";
				dogBirthCertificate.setPaymentTime(paymentTime);
			}
			dogBirthCertificate.setPaymentState(paymentState);
			
			//流水号
			dogBirthCertificate.setRunningNumber(
					dogBirthCertificateApply.getRunningNumber());

			// Six random characters drawn from letters and digits, then upper-cased. This is the
			// code that transfer later checks without regard to case.
			dogBirthCertificate.setSnCode(RandomStringUtils.random(6, 0, 0, true, true, null, SN_CODE_RANDOM).toUpperCase());

			//计算犬只打折扣的标志
			dogBirthCertificate.setDeduction(getDeduction(dogBirthCertificateApply.getDogBirthday()));
			//禁止繁殖标志
			dogBirthCertificate.setBusinessBan(businessBanService.getBusinessBan(
							dogNewborn.getDogBreed(),temp.getColorFlag(),dogBirthCertificate.getDogBirthday()));
			//禁止展示标志
			dogBirthCertificate.setShowBan(businessBanService.getShowBan(
					dogNewborn.getDogBreed(),temp.getColorFlag(),dogBirthCertificate.getDogBirthday()));

			// Every new card starts with activitionState "1", which getUpperStates and
			// getBusinessState read later.
			dogBirthCertificate.setActivitionState("1");

			// Each puppy row is inserted separately through super.save, so one application
			// produces as many cards as there are list entries.
			super.save(dogBirthCertificate);
		}

	}


	public String getDeduction(Date dogBirthday) {
		// Returns "1" while the puppy is under two months old by getMonthAge, or until midnight
		// that starts the day after the two-month mark. For example, a puppy born on the 10th
		// keeps "1" until the 11th, two months later, begins. Otherwise it returns "0".
		String deduction = "0";
		Date now=new Date();

		//小于2个月大
		if(getMonthAge(now,dogBirthday)<2){
			deduction = "1";
		}else {
			//按出生日期加2个月零1天判断是否仍可优惠
			Calendar calendar = Calendar.getInstance();
			// The birthday is formatted and parsed back through yyyy-MM-dd to drop the time of
			// day. If that parse failed, the calendar would keep the current time.
			SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
			try {
				calendar.setTime(sdf.parse(sdf.format(dogBirthday)));
			} catch (ParseException e) {
				e.printStackTrace();
			}

			calendar.add(Calendar.MONTH, 2);
			calendar.add(Calendar.DATE, 1);
			if(now.getTime()<calendar.getTimeInMillis()){
				deduction = "1";
			}

		}
		return deduction;
	}


	private void sendMsg(DogBirthCertificate dogBirthCertificate){
		// Only review states "0", "1" and "2" produce a reminder, each with its own text. The
		// pending text includes the current time formatted to the minute, and any other state
		// sends nothing.
		String reviewState = dogBirthCertificate.getReviewState();
		if("0".equals(reviewState)||"1".equals(reviewState)
				||"2".equals(reviewState)){
			String content=null;
			if("0".equals(reviewState)){
				//发送提醒
				SimpleDateFormat formatter = 
				new SimpleDateFormat("yyyy年MM月dd日HH时mm分");
				String dateString=formatter.format(new Date());
				content="您于" + dateString + "提交了配种证明编号为“" +
				dogBirthCertificate.getFmdogBreedCertifiedCode() +
				"”出生纸申请，请您务必于当日24时前完成缴费，过期订单失效哦。";
			}else if("1".equals(reviewState)){
				content="您提交的配种证明编号为“"
						+ dogBirthCertificate.getFmdogBreedCertifiedCode() + "”的出生纸审核通过。";
			}else if("2".equals(reviewState)){
				content="您提交的配种证明编号为“"
						+ dogBirthCertificate.getFmdogBreedCertifiedCode() +
						"”的出生纸审核未通过，请修改后重新提交。";	
			}
			remindService.addRemind(content, 
					dogBirthCertificate.getMemberCode());
		}
	}

	public HashMap<String,String> getByFmdogBreedCertifiedCode(String fmdogBreedCertifiedCode){
		HashMap<String, String> map = new HashMap<>();

		// Returns an empty map when the breeding record is missing. Otherwise it adds the breeding
		// fields and a "dogColor" string of code=name pairs joined by commas.
		DogNewborn dogNewborn=dogNewbornDao.getByBreedCertifiedCode(fmdogBreedCertifiedCode);
		if (dogNewborn != null) {
			map.put("breedDate", DateUtils.dateToStr(dogNewborn.getBreedDate()));
			map.put("dogBreed",dogNewborn.getDogBreed());
			map.put("maleDogOwner", dogNewborn.getMaleDogOwner());
			map.put("malePedigreeCertified", dogNewborn.getMalePedigreeCertified());
			map.put("femaleDogOwner", dogNewborn.getFemaleDogOwner());
			map.put("femalePedigreeCertified", dogNewborn.getFemalePedigreeCertified());
			DogType dogType= dogTypeService.getByDogBreedCode(dogNewborn.getDogBreed());
			//拼接毛色
			StringBuilder sb = new StringBuilder();
			// When the breed lists allowed colours, only those codes are looked up and unknown
			// ones are skipped. When it lists none, every colour mark is included. The trailing
			// comma is cut off afterwards.
			if(StringUtils.isNotBlank(dogType.getDogColor())){
				String[] dogColorArray = dogType.getDogColor().split(",");
				for(String dogColorMarkCode:dogColorArray){
					DogColorMark dogColorMark = dogColorMarkService.getByDogColorMarkCode(dogColorMarkCode);
					if(dogColorMark!=null){
						sb.append(dogColorMark.getDogColorMarkCode()+"="+dogColorMark.getDogColorMarkCn()+",");
					}
				}
			}else{
				for(DogColorMark dogColorMark:dogColorMarkService.findAllList()){
					sb.append(dogColorMark.getDogColorMarkCode()+"="+dogColorMark.getDogColorMarkCn()+",");
				}
			}
			sb.deleteCharAt(sb.length() - 1);
			map.put("dogColor", sb.toString());
		}

		return map;
	}

	public HashMap<String,String> getDogNames(String maleNum,String femaleNum) {
		HashMap<String, String> map = new HashMap<>();

		// Both counts are parsed with Integer.valueOf, so non-numeric input throws
		// NumberFormatException. The names come back as one comma-joined string with the trailing
		// comma removed.
		List<DogName> list = ((DogBirthCertificateDao)dao).
				getDogNames(Integer.valueOf(maleNum),Integer.valueOf(femaleNum));
		StringBuilder sb = new StringBuilder();
		for (DogName dogName :
				list) {
			sb.append(dogName.getDogName()+",");
		}
		sb.deleteCharAt(sb.length() - 1);
		map.put("dogNameList", sb.toString());

		return map;
	}

	public DogBirthCertificate getByBirthCerRegCode(String birthCerRegCode){
		return dao.getByBirthCerRegCode(birthCerRegCode);
	}

	public DogBirthCertificate getByCabPassport(String cabPassport){
		return dao.getByCabPassport(cabPassport);
	}

	public String getMessageByBirthCerRegCode(String birthCerRegCode) {
		DogBirthCertificate model =dao.getByBirthCerRegCode(birthCerRegCode);
		// Reports whether the registration code exists, as the string "success" or "failure".
		String flag = "failure";
		if (model != null) {
			flag = "success";
		} else {
			flag = "failure";
		}
		return flag;
	}

	public Map<String,String> getBirthCerRegByCode(String birthCerRegCode) {
		DogBirthCertificate birthCertificate = dao.getByBirthCerRegCode(birthCerRegCode);
		Map<String, String> map = new HashMap<>();
		// An unknown breed gives an empty breed name instead of failing, and the gender is turned
		// into a dictionary label from the dog_gender type.
		if (birthCertificate != null) {
			DogType dogType = dogTypeService.getByDogBreedCode(birthCertificate.getDogBreed());
			map.put("dogBreedCnName", dogType == null ? "" : dogType.getBreedCnName());
			map.put("dogGender", DictUtils.getDictLabel(birthCertificate.getDogGender(), "dog_gender", ""));
			map.put("dogEnName", birthCertificate.getDogEnName());
			map.put("identificationFlag", birthCertificate.getIdentificationFlag());
			map.put("result", "success");
		}else{
			map.put("result", "failure");
		}
		return map;
	}
	
	public int getAuditCount(){
		// Counts cards that are paid ("2") and still pending review ("0"), which is the review
		// queue.
		DogBirthCertificate dogBirthCertificate =new DogBirthCertificate();
		dogBirthCertificate.setPaymentState("2");
		dogBirthCertificate.setReviewState("0");
		return dao.listCount(dogBirthCertificate);
	}

	//单只次提交
	public void validateBusiness(List<DogBirthCertificate> poList) {
		// The first element stands for the whole litter in the breed, owner and duplicate checks.
		// Apart from the birthday check, only the name-uniqueness and batch-size checks look at
		// every element.
		DogBirthCertificate po = poList.get(0);
		DogBirthCertificate example=new DogBirthCertificate();
		example.setFmdogBreedCertifiedCode(po.getFmdogBreedCertifiedCode());
		example.setReviewStateExclud("3");
		// An earlier application for the same breeding certificate blocks this one unless it was
		// cancelled; reviewStateExclud "3" leaves cancelled cards out of the query.
		List<DogBirthCertificate> list = findList(example);
		Member loginMember = UserUtils.getLoginMember();
		//犬只生日
		if(po.getDogBirthday().after(new Date())){
			throw new ZAException(1001,
					"出生日期不能大于当前日期！");
		}

		//同窝名重复判断校验
		if(poList.size()!=poList.stream().
				map(DogBirthCertificate::getDogEnName).distinct().count()){
			throw new ZAException(1001,"犬只英文名同窝内不可重复！");
		}
		//申请人
		Debugger.doAssert(po.getMemberCode().equals(loginMember.getMemberCode()), 1001,
				"申请人需为母犬主人");
		//是否提交过新生犬登记卡申请订单
		if(list.size()>0){
			throw new ZAException(1001,"已有新生犬登记卡申请订单");
		}

		//校验犬只数量
		DogType dogType = dogTypeService.getByDogBreedCode(po.getDogBreed());
		// The breed's batchMaxNum is parsed as an int and is the largest litter that can be
		// registered online; anything larger has to go through the association offline.
		if(Integer.parseInt(dogType.getBatchMaxNum())<poList.size()){
			throw new ZAException(1001,"您申请的犬只数量超过申请上限，需联系协会线下提交申请");
		}
		
		//如果增加了第二繁殖人，校验第二繁殖人的合法性
		if(StringUtils.isNotBlank(po.getSecondBreederMemberCode())) {
			checkSecondBreeder(po.getSecondBreederMemberCode());
		}
		
		basicValidate(po);
	}

	public void checkSecondBreeder(String secondBreederMemberCode) {
		// The second breeder must exist, be active and hold more than the default card type. Sites
		// must match unless both are blank. When the login member has no site, the error's site
		// label is looked up with the code "2".
		if(StringUtils.isBlank(secondBreederMemberCode)) {
			throw new ZAException(1001,"第二繁殖人会员号为空");
		}
		Member member = memberService.getByMemberCode(secondBreederMemberCode);
		if(member==null){
			throw new ZAException(1001,"会员号码有误，请输入正确会员号");
		}else if(!MemberUtil.isActiveMember(member)){
			throw new ZAException(1001,"第二繁殖人需为有效爱宠银卡及以上会员办理!");
		}else if (CardTypeEnum.DEFAULT_CARD.code() == UserUtils.getMemberCardType(secondBreederMemberCode)) {
			throw new ZAException(1001,"第二繁殖人需为有效爱宠银卡及以上会员办理！");
		}
		Member loginMember = UserUtils.getLoginMember();
		String memberSite = loginMember.getMemberSite();
		//双方都未指定站点时放行，否则站点须一致
		if(!(StringUtils.isBlank(member.getMemberSite()) && StringUtils.isBlank(memberSite))
				&& !StringUtils.equals(memberSite, member.getMemberSite())){
			memberSite = memberSite==null?"2":loginMember.getMemberSite();
			throw new ZAException(1001,"第二繁殖人需为"+ DictUtils.getDictLabel(memberSite, "member_site", "")+"有效银卡及以上会员办理");
		}
	}

	public DogBirthCertificate getByBirthCodeAndSnCode(String birthCode,String snCode) {
		return dao.getByBirthCodeAndSnCode(birthCode ,snCode);
	}
	public DogBirthCertificate findByBirthCodeAndSnCode(String birthCode,String snCode) {
		return dao.findByBirthCodeAndSnCode(birthCode,snCode);
	}

	public DogBirthCertificate getByIdentificationFlag(String identificationFlag) {
		// A blank chip number short-circuits to null without a query.
		if(StringUtils.isBlank(identificationFlag)){
			return null;
		}
		return dao.getByIdentificationFlag(identificationFlag);
	}
	public Page<DogBirthCertificate> findHospitalBirthPage(Page<DogBirthCertificate> page, DogBirthCertificate dogBirthCertificate) {
		dogBirthCertificate.setPage(page);
		page.setList((((DogBirthCertificateDao)dao)).findHospitalList(dogBirthCertificate));
		return page;
	}


	public Page<DogBirthCertificate> findOldHospitalBirthPage(Page<DogBirthCertificate> page, DogBirthCertificate dogBirthCertificate) {
		dogBirthCertificate.setPage(page);
		page.setList((((DogBirthCertificateDao)dao)).findOldHospitalList(dogBirthCertificate));
		return page;
	}
    public void updateByBirth(DogBirthCertificate dogbir) {
		
		// Persists the card as given through the base save, without the English-name check in the
		// overridden save.
		super.save(dogbir);
	}

	/**
	 * 加急出生证支付后自动审核
	 */
	@Transactional(propagation = Propagation.REQUIRES_NEW)
	public void autoAudit(DogBirthCertificate review){
		// Any validation failure becomes a rejection ("2") whose remark carries the exception
		// message. Otherwise the card is approved ("1") with a fixed system remark.
		String reviewState = "1";
		String reviewRemarks = "系统自动审核-通过";
		try {
			basicValidate(review);
		} catch (Exception e){
			//校验不通过
			reviewState = "2";
			reviewRemarks = "系统自动审核-不通过：" + e.getMessage();
		}

		// The fields are copied into a new object before the review state is set, so the caller's
		// card is left unchanged. audit re-reads the card by id anyway.
		DogBirthCertificate copy = new DogBirthCertificate();
		BeanUtils.copyProperties(review, copy);
		copy.setReviewState(reviewState);
		copy.setReviewRemarks(reviewRemarks);
		this.audit(copy);
	}

	public void basicValidate(DogBirthCertificate po) {
		//验证犬舍会员
		validateMDogOwner(po.getMemberCode());
		validateMDogOwnerKennel(po.getMemberCode());
		// The breeding record must be approved ("1"). The birthday must fall 50 to 70 days after
		// breeding and less than four months plus a day before the card's create date, or before
		// now when the create date is null.
		DogNewborn dogNewborn = dogNewbornDao.getByBreedCertifiedCode(po.getFmdogBreedCertifiedCode());
		if (!"1".equals(dogNewborn.getReviewState())) {
			throw new ZAException(1001, "配种证明未通过审核，不允许申请出生证明");
		}

		//校验犬只生日
		if(!checkDogBirthday(po.getDogBirthday(), dogNewborn)){
			throw new ZAException(1001, "犬只出生日期必须为配种后50-70天内");
		}

		//校验犬只生日与申请日期
		if(!checkDogBirthday(po.getDogBirthday(),po.getCreateDate() == null ? new Date() : po.getCreateDate())){
			throw new ZAException(1001, "出生证明需在犬只出生四个月内申请，逾期无法办理");
		}

		//验证父犬、母犬是否被限制繁殖
		Dog fatherDog= dogService.getByPedigreeCertifiedCode(dogNewborn.getMalePedigreeCertified());
		Dog motherDog= dogService.getByPedigreeCertifiedCode(dogNewborn.getFemalePedigreeCertified());
		// Here the parents' own businessBan flags are read directly, unlike the businessBanService
		// check used for whole applications.
		if("1".equals(fatherDog.getBusinessBan())){
			throw new ZAException(1001,"父犬为禁止繁殖状态，无法办理该业务");
		}
		if("1".equals(motherDog.getBusinessBan())){
			throw new ZAException(1001, "母犬为禁止繁殖状态，无法办理该业务");
		}
	}

	public void afterPay(String fmdogBreedCertifiedCode) {
		// Only cards flagged urgent ("1") are reviewed automatically after payment; other cards
		// wait in the review queue.
		DogBirthCertificate dogBirthCertificate = dao.getOneByFmdogBreedCertifiedCode(fmdogBreedCertifiedCode);
		if (dogBirthCertificate != null && "1".equals(dogBirthCertificate.getUrgent())) {
			// 加急的出生证自动审核
			this.autoAudit(dogBirthCertificate);
		}
	}

	public String getUpperStates(DogBirthCertificate po) {
		// Shelf status is reported only for dogs aged 24 months or less. Cards created after
		// KENNEL_UNACTIVATION_MILLIS without an activation record show as not listed once sent or
		// handled as a whole nest. Older cards need a business state of sent.
		int monthAge = getMonthAge(new Date(), po.getDogBirthday());
		if(monthAge<=24){
			DogActivation dogActivation = dogActivationDao.getByBirthCode(po.getBirthCerRegCode() );
			if(dogActivation==null&&po.getCreateDate().getTime()>=KENNEL_UNACTIVATION_MILLIS &&
							"1".equals(po.getActivitionState())){
				//已寄出或整窝办理但还没有上架
				if(po.getSendDate()!=null&&System.currentTimeMillis()>po.getSendDate().getTime()){
					return "未上架";
				}
				if(StringUtils.isNotBlank(po.getIsAll())&&"1".equals(po.getIsAll())){
					return "未上架";
				}
				return "";
			}else if(dogActivation==null&&po.getCreateDate().getTime()<DOG_ACTIVATION_MILLIS&&
					getBusinessState(po).equals("已寄出")
					){
				// Activation type "2" derives its label from upperReview together with state,
				// while type "1" uses state together with reviewState. Any combination not listed
				// gives an empty string.
				return "未上架";
			}else
			if(dogActivation!=null&&dogActivation.getType().equals("2")){
				//UpperReview,state合起来才是实际的状态
				if(StringUtils.isNotBlank(dogActivation.getUpperReview())&&"0".equals(dogActivation.getUpperReview())){
					return "待审核";
				}else if("1".equals(dogActivation.getUpperReview())&&"1".equals(dogActivation.getState())){
					return "已上架";
				}else if("2".equals(dogActivation.getUpperReview())&&"1".equals(dogActivation.getState())){
					return "审核失败";
				}else if("1".equals(dogActivation.getUpperReview())&&"0".equals(dogActivation.getState())){
					return "已下架";
				}else {
					return "";
				}
			}else if(dogActivation!=null&&dogActivation.getType().equals("1")){
				//state 是否上架,reviewState审核状态
				if(dogActivation.getState().equals("1")&&dogActivation.getReviewState().equals("1")){
					return "已上架";
				}else if(dogActivation.getState().equals("0")&&dogActivation.getReviewState().equals("1")){
					return "已下架";
				}else{
					return "";
				}
			}else{
				return "";
			}
		}else{
			return "";
		}

	}

	public String getBusinessState(DogBirthCertificate po) {

		// Cards created before newBusinessTimeMillis get no label. After that the review state
		// comes first: cancelled, rejected, then the approved flow. A pending card is shown as
		// awaiting payment or awaiting review according to paymentState "1" or "2".
		if(po.getCreateDate().getTime()<newBusinessTimeMillis ){
			return "";
		}
		if("3".equals(po.getReviewState())){
			return "已注销";
		}else if("2".equals(po.getReviewState())){
			return "未通过";
		}else if("1".equals(po.getReviewState())){

			// An approved card with no chip yet, or whose chip order covers the whole nest, shows
			// as approved. After that, paper cards (ecertFlag "0") and electronic cards ("1")
			// follow separate rules.
			DogChip dogChip = dogChipDao.getByBirthCode(po.getBirthCerRegCode());
			if (po.getCreateDate().getTime() > newBusinessTimeMillis){
				if (StringUtils.isBlank(po.getIdentificationFlag())){
					return "已通过";
				}
			}
			if(dogChip != null && "1".equals(dogChip.getIsAll())){
				return "已通过";
			}else if("0".equals(po.getEcertFlag())){
				//已经打印
				if("9".equals(po.getPrintType())){
					// A paper card counts as sent once sendDate is in the past. Its
					// activitionState then decides the label, and only when that field is blank
					// does the card fall back to the creation cutoff and the activation record.
					if(po.getSendDate()!=null&&System.currentTimeMillis()>po.getSendDate().getTime()){
						if(StringUtils.isNotBlank(po.getActivitionState())&&po.getActivitionState().equals("1")){
							return "已完成";
						}else if(StringUtils.isNotBlank(po.getActivitionState())&&po.getActivitionState().equals("2")){
							return "激活失败";
						}else if(StringUtils.isNotBlank(po.getActivitionState())&&po.getActivitionState().equals("3")){
							return "超期激活未缴费";
						}else if(StringUtils.isNotBlank(po.getActivitionState())&&po.getActivitionState().equals("0")){
							return "激活中";
						} else if(po.getCreateDate().getTime()<=DOG_ACTIVATION_MILLIS){
							return "已寄出";
						}else{
							//根据激活记录判断状态
							DogActivation dogActivation=dogActivationDao.getByBirthCode(po.getBirthCerRegCode());
							//如果没有激活记录
							if(dogActivation==null){
								//寄出超过151天未激活视为超期
								Calendar calendar = Calendar.getInstance();
								// Without an activation record, a card sent more than 151 days ago
								// is overdue; otherwise it is waiting for activation.
								calendar.setTime(po.getSendDate());
								calendar.add(Calendar.DATE, 151);
								if(System.currentTimeMillis()>calendar.getTimeInMillis()){
									return "超期未激活";
								}else{
									return "寄出待激活";
								}
							}
							if("0".equals(dogActivation.getReviewState())){
								return "激活中";
							} else if("1".equals(dogActivation.getReviewState())){
								return "已完成";
							}else if("2".equals(dogActivation.getReviewState())){
								return "激活失败";
							}
						}
					}else{
						return "待邮寄";
					}
				}else{
					return "待打印";
				}
			}else if("1".equals(po.getEcertFlag())){
				// An electronic card needs only a past sendDate to count as sent, and it is
				// complete when activitionState is "1".
				if(po.getSendDate()!=null&&System.currentTimeMillis()>po.getSendDate().getTime()){
					if(StringUtils.isNotBlank(po.getActivitionState())&&po.getActivitionState().equals("1")){
						return "已完成";
					}
					return "已寄出";
				}else{
					return "待邮寄";
				}
			}
		}else if("0".equals(po.getReviewState())){
			if("1".equals(po.getPaymentState())){
				return "待支付";
			}else if("2".equals(po.getPaymentState())){
				return "待审核";
			}
		}
		return "";
	}


	//根据犬舍星级判断是否需要激活
	public boolean needActivition(String memberCode) {
		try {
			// A new client with a 10-second connect timeout and a 20-second read timeout is built
			// for each call. The response field data.star decides the result: "4" or "5" means no
			// activation is needed, and a missing data field means it is needed. Any exception
			// becomes ZAException 10001.
			OkHttpClient client = new OkHttpClient.Builder()
					.connectTimeout(10, TimeUnit.SECONDS)
					.readTimeout(20, TimeUnit.SECONDS)
					.build();

			final Request request = new Request.Builder()
					.url(KENNEL_START_URL+memberCode).build();
			JSONObject jsonObject=null;
			String data = client.newCall(request).execute().body().string();
			if (data!=null)
				jsonObject=JSONObject.fromObject(data);
			Object ob=jsonObject.get("data");
			if(ob==null){
				//没有犬舍星级信息
				return true;
			}else{
				jsonObject= JSONObject.fromObject(ob);
				String star= (String) jsonObject.get("star");
				//4、5星犬舍无需激活
				if(star.equals("4")||star.equals("5")){
					return false;
				}else{
					return true;
				}
			}

		} catch (Exception e) {
			System.out.print(e.getMessage());
			throw new ZAException(10001,"犬舍星级获取失败");
		}
	}

	//出生日期须在配种后50到70天内
	public boolean checkDogBirthday(Date dogBirthday, DogNewborn dogNewborn) {
		// This is the same 50-to-70-day rule as validate, returned as a boolean instead of thrown.
		int between_day = getDayBetween(dogBirthday,dogNewborn.getBreedDate());
		if(between_day<50 ||between_day>70){
			return false;
		}
		return true;
	}

	public boolean checkDogBirthday(Date dogBirthday, Date createDate) {
		// The deadline is the birthday plus four months plus one day, and the create date must be
		// before it. For example, with a birthday on the 10th, applications are accepted until
		// that instant on the 11th four months later.
		Calendar dogBirthdayCalendar = Calendar.getInstance();
		dogBirthdayCalendar.setTime(dogBirthday);
		dogBirthdayCalendar.add(Calendar.MONTH, 4);
		dogBirthdayCalendar.add(Calendar.DATE, 1);
		if(dogBirthdayCalendar.getTimeInMillis()>createDate.getTime()){
			return true;
		}
		return false;
	}

	public boolean checkDogBirthday1(Date dogBirthday, Date createDate) {
		// This is the same test with a wider window of fourteen months plus two days.
		Calendar dogBirthdayCalendar = Calendar.getInstance();
		dogBirthdayCalendar.setTime(dogBirthday);
		dogBirthdayCalendar.add(Calendar.MONTH, 14);
		dogBirthdayCalendar.add(Calendar.DATE, 2);
		if(dogBirthdayCalendar.getTimeInMillis()>createDate.getTime()){
			return true;
		}
		return false;
	}

	public boolean isCanInputIdentificationFlag(DogBirthCertificate po) {
		// True only for approved cards with no chip yet that were created after
		// newBusinessTimeMillis; update uses it to pick the first-chip branch.
		boolean flag=false;
		if("1".equals(po.getReviewState())&&StringUtils.isBlank(po.getIdentificationFlag())
				&& po.getCreateDate().getTime() > newBusinessTimeMillis){
			flag=true;
		}
			return flag;
	}

	public DogBirthCertificate getByBirthCodeAndChipCode(String birthCode, String chipCode) {
		return dao.getByBirthCodeAndChipCode(birthCode, chipCode);
	}

	/**
	 * 重新生成犬卡
	 * @param dogBirthCertificate
	 * @param model
	 * @return
	 */
	@Transactional(readOnly = false)
	public String reGetForm(DogBirthCertificate dogBirthCertificate, Model model) {

		//构建重新领取界面的model
		DogColorMark dogColorMark = dogColorMarkService
				.getByDogColorMarkCode(dogBirthCertificate.getColorFlag());
		// The colour code on the passed card is replaced by its display name before it goes into
		// the model, so this card is for display only.
		if (dogColorMark != null) {
			dogBirthCertificate.setColorFlag(dogColorMark.getDogColorMarkCn());
		}
		model.addAttribute("dogBirthCertificate", dogBirthCertificate);
		Member breeder = memberService
				.getByMemberCode(dogBirthCertificate.getBreederMemberCode());
		model.addAttribute("breeder", breeder);
		PaymentChargingItem dogBirthCertificatePaymentChargingItem =
				getDogBirthCertificatePaymentChargingItem();
		model.addAttribute("dogBirthCertificatePaymentChargingItem",
				dogBirthCertificatePaymentChargingItem);
		PaymentChargingItem dogChipPaymentChargingItem = getDogChipPaymentChargingItem();
		model.addAttribute("dogChipPaymentChargingItem", dogChipPaymentChargingItem);
		// The total shown is the certificate fee plus the chip fee, as doubles parsed from the
		// charging items.
		Double totalPrice = Double.parseDouble(dogBirthCertificatePaymentChargingItem.getPrice())
				+ Double.parseDouble(dogChipPaymentChargingItem.getPrice());
		model.addAttribute("totalPrice", totalPrice);
		//如果原出生纸有已生成的新证号，就不重新生成。
		String birthCerRegCodeNew = "";
		String remarks = dogBirthCertificate.getRemarks();
		// When the remarks already carry the re-issue marker, the nine characters after it are
		// reused as the new code. This keeps one re-issue from minting a second number; otherwise
		// a fresh code is generated.
		if (StringUtils.isNotBlank(remarks) && remarks.contains("新生犬登记卡重领(新生犬登记卡编号:")) {
			int index = remarks.indexOf("新生犬登记卡重领(新生犬登记卡编号:") + "新生犬登记卡重领(新生犬登记卡编号:".length();
			birthCerRegCodeNew = remarks.substring(index, index + 9);
		}else{
			birthCerRegCodeNew = SysCodeUtil.getBirthCertificateCode();
		}
		model.addAttribute("birthCerRegCodeNew", birthCerRegCodeNew);

		return "oa/dog/birthcertificate/dogBirthCertificateRegetForm";
	}

	/**
	 * 重领业务，为原登记卡重新生成登记卡
	 * @param reget
	 * @param request
	 */
	@Transactional(readOnly = false)
	public void reGet(DogBirthCertificate reget, HttpServletRequest request) {

		//先对输入的芯片号进行校验，生成需要的护照
		String identificationFlag = reget.getIdentificationFlag();
		// Only a 15-character chip number gets a fresh passport and register number, using the "J"
		// series from createCabCodeReGet. Any other value keeps what the form sent.
		if(StringUtils.isNotBlank(identificationFlag)
				&& identificationFlag.length() == 15){
			Map<String, String> resultMap = createCabCodeReGet(
					reget.getIdentificationFlag(), reget.getPedigreeCertified());
			String cabRegisterCode = resultMap.get("cabRegisterCode");
			String cabPassport = resultMap.get("cabPassport");
			reget.setCabPassport(cabPassport);
			reget.setCabRegisterCode(cabRegisterCode);
		}

		DogBirthCertificate po = dao.get(reget.getId());

		//判断出生记录的状态
		if (!"3".equals(po.getReviewState())) {
			// Only a cancelled card ("3") that has not been re-issued yet may be re-issued.
			throw new ZAException(1001, "该记录状态不是已注销，不允许重领");
		}
		if (StringUtils.isNotBlank(po.getRegetNewBirthCode())) {
			throw new ZAException(1001, "该记录已经重领新生犬登记卡");
		}

		String birthCerRegCodeNew = request.getParameter("birthCerRegCodeNew");
		DogBirthCertificate newPo = new DogBirthCertificate();
		try {
			// Apache commons BeanUtils takes the destination first and the source second. Copy
			// failures are only printed, which would leave newPo partly filled.
			org.apache.commons.beanutils.BeanUtils.copyProperties(newPo,reget);
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}
		//保存订单
		PaymentOrder paymentOrder = buildReGetPaymentOrder(reget);
		// The payment order is saved before the new card is built, because the new card takes its
		// order code, total price and payment time from it.
		paymentOrderService.save(paymentOrder);

		//设置一些重领信息
		newPo.setBirthCerRegCode(birthCerRegCodeNew);
		newPo.setRegetOldBirthCode(po.getBirthCerRegCode());
		//重领类型1时清空芯片及护照信息
		if ("1".equals(reget.getReGetType())) {
			// Re-issue type "1" issues the new card with no chip, passport or register number.
			newPo.setIdentificationFlag(null);
			newPo.setCabPassport(null);
			newPo.setCabRegisterCode(null);
		}
		// The new card starts as paid and pending review, with print and sticker statuses back at
		// "1" and urgency off.
		newPo.setUrgent("0");
		newPo.setPrice(paymentOrder.getTotalPrice());
		newPo.setReviewState("0");
		newPo.setClassPrintStatus("1");
		newPo.setReviewTime(null);
		newPo.setRunningNumber(paymentOrder.getOrderCode());
		newPo.setPaymentState("2");
		newPo.setPaymentTime(paymentOrder.getPaymentTime());
		newPo.setPrintType("1");
		newPo.preInsert();
		((DogBirthCertificateDao) dao).insert(newPo);

		//修改原出生证明登记卡的备注信息，加入重领新登记卡编号的信息
		String remarks = "新生犬登记卡重领(新生犬登记卡编号:" + birthCerRegCodeNew + ")。";
		// The old card's remarks get the re-issue marker, with any earlier remarks after it. That
		// marker is what reGetForm parses on later visits, so changing its wording breaks code
		// reuse. Type "2" replaces the remarks entirely with the form's value.
		if (StringUtils.isNotBlank(po.getRemarks())) {
			remarks += po.getRemarks();
		}

		if ("2".equals(reget.getReGetType())) {
			remarks = reget.getRemarks();
		}
		po.setRegetNewBirthCode(newPo.getBirthCerRegCode());
		po.setRemarks(remarks);
		((DogBirthCertificateDao) dao).update(po);

		//申请在线芯片重领，保存在线芯片重领记录
		if ("3".equals(reget.getReGetType())) {
			// For online chip re-issue (type "3") the new chip must differ from the old one. This
			// check runs after the inserts, so failing it rolls them back with the transaction.
			if (reget.getIdentificationFlag().equals(po.getIdentificationFlag())) {
				throw new ZAException(1001, "新芯片号与原芯片号一样，请修改");
			}
			DogChipChange dogChipChange = new DogChipChange();
			dogChipChange.setBirthCode(newPo.getBirthCerRegCode());
			dogChipChange.setPaymentMemberCode(paymentOrder.getMemberCode());
			dogChipChange.setChipCodeNew(reget.getIdentificationFlag());
			dogChipChange.setPaymentState("2");
			dogChipChange.setPaymentTime(paymentOrder.getPaymentTime());
			dogChipChange.setRunningNumber(paymentOrder.getOrderCode());
			dogChipChange.setReviewState("0");
			dogChipChange.setProcessState("0");
			dogChipChangeService.save(dogChipChange);
		}
	}

	/**
	 * The certificate, chip, second-breeder and coupon items all come from
	 * paymentChargingItemService.getByShortName with their constant keys.
	 */
	public PaymentChargingItem getDogBirthCertificatePaymentChargingItem() {
		//登记卡收费项目
		PaymentChargingItem paymentChargingItem =
				paymentChargingItemService.getByShortName(DOG_BIRTH_CERTIFICATE_FEE);
		return paymentChargingItem;
	}

	public PaymentChargingItem getDogChipPaymentChargingItem() {
		//芯片收费项目
		PaymentChargingItem paymentChargingItem =
				paymentChargingItemService.getByShortName(DOG_CHIP_FEE);
		return paymentChargingItem;
	}

	public PaymentChargingItem getSecondBreederPaymentChargingItem() {
		//第二繁殖人收费项目
		PaymentChargingItem paymentChargingItem =
				paymentChargingItemService.getByShortName(SECOND_BREEDER_FEE);
		return paymentChargingItem;
	}

	public PaymentChargingItem getCouponPaymentChargingItem() {
		//犬卡卡券
		PaymentChargingItem paymentChargingItem =
				paymentChargingItemService.getByShortName(DOG_BIRTH_COUPON);
		return paymentChargingItem;
	}

	private PaymentOrder buildReGetPaymentOrder(DogBirthCertificate po) {
		PaymentChargingItem dogBirthCertificatePaymentChargingItem =
				getDogBirthCertificatePaymentChargingItem();
		PaymentChargingItem dogChipPaymentChargingItem =
				getDogChipPaymentChargingItem();
		// Type "3" re-issues price both lines from the separate "@reget3" charging items.
		if ("3".equals(po.getReGetType())) {
			dogBirthCertificatePaymentChargingItem =
					paymentChargingItemService.getByShortName("dog_birth_certificate@reget3");
			dogChipPaymentChargingItem =
					paymentChargingItemService.getByShortName("dog_chip_change@reget3");
		}
		//根据繁殖人构建paymentOrder
		Member member = memberService.getByMemberCode(po.getBreederMemberCode());
		// The order is addressed to the breeder's member record, marked paid ("2") and given the
		// login user's loginType as its source.
		PaymentOrder order = new PaymentOrder();
		order.setReceiveProvince(member.getProvince());
		order.setReceiveCity(member.getCity());
		order.setReceiveAddress(member.getAddress());
		order.setReceivePostCode(member.getPostcode());
		order.setReceiveDel(member.getMobile());
		order.setReceiver(member.getName());
		order.setMemberCode(member.getMemberCode());
		order.setMemberName(member.getName());
		String loginType = UserUtils.getLoginUser().getLoginType();
		order.setLocked("0");
		order.setSource(loginType);
		order.setPaymentWay("25");
		order.setPaymentState("2");
		List<PaymentOrderDetail> orderDetailList = new ArrayList<>();
		PaymentOrderDetail dogBirthCertificatePaymentOrderDetail = new PaymentOrderDetail();
		dogBirthCertificatePaymentOrderDetail.setMemberCode(member.getMemberCode());
		dogBirthCertificatePaymentOrderDetail.setMemberName(member.getName());
		dogBirthCertificatePaymentOrderDetail.setChargingItemId(dogBirthCertificatePaymentChargingItem.getId());
		dogBirthCertificatePaymentOrderDetail.setChargingItemName(dogBirthCertificatePaymentChargingItem.getName());
		dogBirthCertificatePaymentOrderDetail.setPrice(dogBirthCertificatePaymentChargingItem.getPrice());
		dogBirthCertificatePaymentOrderDetail.setNum("1");
		orderDetailList.add(dogBirthCertificatePaymentOrderDetail);

		// Type "2" re-issues bill only the certificate line; every other type adds the chip line.
		if(!"2".equals(po.getReGetType())) {
			PaymentOrderDetail dogChipPayPaymentOrderDetail = new PaymentOrderDetail();
			dogChipPayPaymentOrderDetail.setMemberCode(member.getMemberCode());
			dogChipPayPaymentOrderDetail.setMemberName(member.getName());
			dogChipPayPaymentOrderDetail.setChargingItemId(dogChipPaymentChargingItem.getId());
			dogChipPayPaymentOrderDetail.setChargingItemName(dogChipPaymentChargingItem.getName());
			dogChipPayPaymentOrderDetail.setPrice(dogChipPaymentChargingItem.getPrice());
			dogChipPayPaymentOrderDetail.setNum("1");
			orderDetailList.add(dogChipPayPaymentOrderDetail);
		}
		order.setOrderDetailList(orderDetailList);
		return order;
	}

	public int getKennelBirth(Date startDate, Date endDate, String memberCode) {

		int i = dao.getKennelBirth(startDate, endDate, memberCode);
		return i;
	}

	public List<DogBirthCertificate> getByIdentificationFlagList(String identificationFlag) {

		// Returns null, not an empty list, for a blank chip number.
		if(StringUtils.isBlank(identificationFlag)){
			return null;
		}
		return ((DogBirthCertificateDao)dao).getByIdentificationFlagList(identificationFlag);
	}

	/**
	 * 根据芯片号生成护照号和登记号
	 */
	public synchronized Map<String,String> createCabCode(String id,String identificationFlag) {

		Map<String,String> result = new HashMap<>();
		// The chip must be 15 characters, must not be used by a different card, and must not
		// appear in any video appraisal record. synchronized serializes the free-number search
		// below within this JVM.
		if(StringUtils.isBlank(identificationFlag)){
			throw new ZAException(1001, "芯片号不能为空");
		}
		if(identificationFlag.length() != 15) {
			throw new ZAException(1001, "芯片号格式不正确");
		}
		if(StringUtils.isNotBlank(identificationFlag)) {
			//看芯片是否已经被使用
			DogBirthCertificate dogBirthCertificate = new DogBirthCertificate();
			dogBirthCertificate.setIdentificationFlag(identificationFlag);
			List<DogBirthCertificate> dogBirthCertificateList=((DogBirthCertificateDao)dao).findList(dogBirthCertificate);

			// 通过芯片去查视频鉴定表
			DogVideoAppraisal dogVideoAppraisal = new DogVideoAppraisal();
			dogVideoAppraisal.setChipNo(identificationFlag);
			List<DogVideoAppraisal> dogVideoAppraisalList = dogVideoAppraisalDao.findList(dogVideoAppraisal);

			if(dogBirthCertificateList.size()>0 && !id.equals(dogBirthCertificateList.get(0).getId())){
				throw new ZAException(1001, "芯片号"+identificationFlag+"已被其他登记卡使用");
			}

			if(dogVideoAppraisalList.size()>0 ) {
				throw new ZAException(1001, "芯片号"+identificationFlag+"已被其他视频鉴定使用");
			}
		}
		//芯片号后六位，计算出宠爱护照
		String last6=identificationFlag.substring(9,identificationFlag.length());
		//后六位与原芯片一致时沿用原护照号
		DogBirthCertificate oldDogBirthCertificate = dao.get(id);
		String oldIdentificationFlag = "";
		if(oldDogBirthCertificate!=null){
			oldIdentificationFlag = oldDogBirthCertificate.getIdentificationFlag();
		}
		if(StringUtils.isNotBlank(oldIdentificationFlag)
				&& last6.equals(oldIdentificationFlag.substring(9,identificationFlag.length()))
		){
			result.put("cabRegisterCode",oldDogBirthCertificate.getCabRegisterCode());
			result.put("cabPassport",oldDogBirthCertificate.getCabPassport());
			return result;
		}
		//根据后六位计算校验位
		int position4=Integer.parseInt(last6.substring(0,1));
		int position5=Integer.parseInt(last6.substring(1,2));
		int position6=Integer.parseInt(last6.substring(2,3));
		int position7=Integer.parseInt(last6.substring(3,4));
		int position8=Integer.parseInt(last6.substring(4,5));
		int position9=Integer.parseInt(last6.substring(5,6));
		//位数*1+位数*3+位数*5+位数*2+位数*4+位数*6 的和%9的值
		int count=position4*1+position5*3+position6*5+position7*2+position8*4+position9*6;
		//取余0 - 8
		int position3 = count % 9;
		// The prefix digit i runs from 0 to 9 until a passport number is free. For "123456" the
		// first candidate is "N05123456", paired with register number "D05123456".
		for(int i=0;i<10;i++){
			String cabPassport = "N" + i + position3 + last6;
			String cabRegisterCode = "D" + i + position3 + last6;
			DogBirthCertificate dogBirthCertificate = dao.getByCabPassport(cabPassport);
			if(dogBirthCertificate==null) {
				result.put("cabRegisterCode",cabRegisterCode);
				result.put("cabPassport",cabPassport);
				return result;
			}
		}
		// If all ten candidates are already taken, an empty map is returned.
		return result;
	}

	/**
	 * 重领记录的护照密码生成
	 * @param identificationFlag
	 * @param pedigreeCertified
	 * @return
	 */
	public synchronized Map<String,String> createCabCodeReGet(String identificationFlag,
															  String pedigreeCertified) {

		Map<String,String> result = new HashMap<>();
		// The character class removes everything except digits and parentheses. For example,
		// "ABC900123456789" becomes "900123456789", whose last six digits are "456789".
		String ticket = Pattern.compile("[^(0-9)]").matcher(identificationFlag)
				.replaceAll("").trim();

		String last6 = "";

		//去除芯片中非数字内容后，长度不少于6位则取后六位；
		//否则根据血统证编号生成
		if(ticket.length() >= 6){
			last6 = ticket.substring(ticket.length()-6);
		}else {
			// When fewer than six digits remain, the pedigree code minus its last three characters
			// supplies the last six instead. A non-numeric result is rejected with error code 1.
			last6 = pedigreeCertified.substring(0,pedigreeCertified.length() - 3);
			last6 = last6.substring(last6.length() - 6);
		}
		try{
			Integer.parseInt(last6);
		}catch (NumberFormatException e){
			throw new ZAException(1, "请联系工作人员线下申请400-000-0000");
		}

		int position4=Integer.parseInt(last6.substring(0,1));
		int position5=Integer.parseInt(last6.substring(1,2));
		int position6=Integer.parseInt(last6.substring(2,3));
		int position7=Integer.parseInt(last6.substring(3,4));
		int position8=Integer.parseInt(last6.substring(4,5));
		int position9=Integer.parseInt(last6.substring(5,6));
		//位数*1+位数*3+位数*5+位数*2+位数*4+位数*6 的和%9的值
		int count=position4*1+position5*3+position6*5+position7*2+position8*4+position9*6;
		//取余0 - 8
		int position3 = count % 9;
		for(int i=0;i<10;i++){
			// The check digit and probing work as in createCabCode, but passports use the "J"
			// prefix. For example, "456789" gives 4+15+30+14+32+54 = 149, and 149 mod 9 = 5, so
			// the first candidate is "J05456789".
			String cabPassport = "J" + i + position3 + last6;
			String cabRegisterCode = "D" + i + position3 + last6;
			DogBirthCertificate dogBirthCertificate = dao.getByCabPassport(cabPassport);
			if(dogBirthCertificate==null) {
				result.put("cabRegisterCode",cabRegisterCode);
				result.put("cabPassport",cabPassport);
				return result;
			}
		}
		return result;
	}

	@Transactional(readOnly = false,rollbackFor=Exception.class)
	public void deltelAll(DogBirthCertificate po) throws ZAException {
		try{
			// A removal reason is required. The breeding record's birthday and litter counts are
			// cleared, then every card under the breeding certificate code is updated with the
			// reason.
			DogBirthCertificate dogBirthCertificate= get(po.getId());
			String remarks = po.getRemarks();
			if(StringUtils.isBlank(remarks)){
				throw new ZAException(1001, "删除原因不能为空");
			}
			DogNewborn dogNewborn=dogNewbornDao.getByBreedCertifiedCode(dogBirthCertificate.getFmdogBreedCertifiedCode());
			dogNewborn.setBirthday(null);
			dogNewborn.setDogRegisterNum("");
			dogNewborn.setPuppyBirthNum("");
			dogNewborn.setPuppyRegisterNum("");

			if (UserUtils.getUser().getId()!=null) {
				dogNewborn.preUpdate();
			} else {
				User updateBy = new User();
				updateBy.setId("1");
				updateBy.setUpdateDate(new Date());
				dogNewborn.setUpdateBy(updateBy);
			}
			dogNewbornDao.update(dogNewborn);

			// The breeding record is found through the stored card's certificate code, while the
			// bulk update uses the code from the argument.
			dao.updateALLByFmdogBreedCertifiedCode(po.getFmdogBreedCertifiedCode(), remarks);

		}catch(Exception e){
			throw e;
		}
	}

	/**
	 * 是否整窝办理芯片
	 * @param birthCerRegCode
	 * @return
	 */
	public boolean isAllNest(String birthCerRegCode) {

		// True only when the card's chip order exists and its isAll flag is "1".
		boolean flag=false;
		DogChip dogChip = dogChipDao.getByBirthCode(birthCerRegCode);
		if(dogChip !=null&& StringUtils.isNotBlank(dogChip.getIsAll())&&"1".equals(dogChip.getIsAll())){
			flag=true;
		}

		return flag;
	}


	/**
	 * 检查犬只有没有可以犬卡转让的登记卡
	 * @return
	 */
	public DogBirthCertificate checkTransfer(JSONObject vo) {
		/**
		 * 1,没有血统证
		 * 2,登记卡芯片识别卡一致
		 * 4,犬卡启用之后的
		 * 5, 这只犬转让一次
		 */
		String[] temps = DogBirthCertificateTransferLaunchDate.split("-");
		// The configured date becomes midnight of the following day through the Date(year-1900,
		// month-1, day+1) constructor. For example, configured day D makes cards paid before
		// midnight starting D+1 count as old.
		Integer y = Integer.valueOf(temps[0]);
		Integer m = Integer.valueOf(temps[1]);
		Integer d = Integer.valueOf(temps[2]);
		Date TRANSFER_LAUNCH_DATE = new Date(y - 1900, m - 1, d + 1, 0, 0);



		// Both the registration code and the chip number must be present, and the card must exist,
		// have no pedigree certificate, have been paid on or after the launch instant, and have a
		// chip.
		if(vo.get("birthCerRegCode")==null || StringUtils.isBlank(vo.getString("birthCerRegCode"))){
			throw new ZAException(1001, "身份识别登记卡号为空");
		}
		if(vo.get("identificationFlag")==null||StringUtils.isBlank(vo.getString("identificationFlag") )){
			throw new ZAException(1001, "芯片号为空");
		}
		DogBirthCertificate dogBirthCertificate= dao.getByBirthCerRegCode(vo.getString("birthCerRegCode"));
		if(dogBirthCertificate==null){
			throw new ZAException(1001, "身份识别登记卡号查不到");
		}
		if(StringUtils.isNotBlank(dogBirthCertificate.getPedigreeCertified())){
			throw new ZAException(1001, "已有血统证书不可转让");
		}
		// paymentTime must be non-null here; after() is called with it directly.
		if(TRANSFER_LAUNCH_DATE.after(dogBirthCertificate.getPaymentTime())){
			throw new ZAException(1001, "老数据不可转让");
		}
		if(StringUtils.isBlank(dogBirthCertificate.getIdentificationFlag())){
			throw new ZAException(1001, "登记卡没有录入芯片");
		}
		if(!vo.getString("identificationFlag").equals(dogBirthCertificate.getIdentificationFlag())) {
			throw new ZAException(1001,"识别卡号与芯片号不匹配");
		}
		if(!"1".equals(dogBirthCertificate.getReviewState())){
			throw new ZAException(1001, "登记卡未审核通过");
		}
		// The caller must not already own the card, the supplied chip must match the card's chip
		// exactly, and the card must be approved.
		if(UserUtils.getLoginMember().getMemberCode().equals(dogBirthCertificate.getMemberCode())){
			throw new ZAException(1001,"登记卡已经是本人的");
		}

		// Any transfer record for this card that is not deleted blocks another transfer, so each
		// card can be transferred once.
		DogBirthCertificateTransfer t=new DogBirthCertificateTransfer();
		t.setDelFlag("0");
		t.setDogBirthCertificateId(dogBirthCertificate.getId());
		if(transferService.findList(t).size()>0){
			throw new ZAException(1001,"登记卡只能转让一次");
		}

		// 这些犬种不支持登记卡转让
		if("292".equals(dogBirthCertificate.getDogBreed())||"15C".equals(dogBirthCertificate.getDogBreed())){
			// Breeds "292" and "15C" are excluded from transfers.
			throw new ZAException(1001,"该犬种暂不支持登记卡转让功能");
		}

		return dogBirthCertificate;
	}


	/**
	 * 转让犬卡以身份识别登记卡和芯片为准
	 * @return
	 */
	@Transactional(readOnly = false)
	public RESTResponse transfer(String json) {
		// snCode must be present before checkTransfer runs. It is then compared with the card's
		// code in lower case, so "ab12cd" matches "AB12CD".
		JSONObject vo = JSONObject.fromObject(json);
		if(vo.get("snCode")==null){
			throw new ZAException(1001,"识别码必填");
		}
		//先校验登记卡
		DogBirthCertificate dogBirthCertificate =  checkTransfer(vo);
		if(!vo.getString("snCode").toLowerCase().equals(dogBirthCertificate.getSnCode().toLowerCase())) {
			throw new ZAException(1001,"识别码不匹配");
		}
		//登记卡已删除，或指定的原犬主会员号与登记卡不符时不允许转让
		if("1".equals(dogBirthCertificate.getDelFlag()) ||
				(vo.get("tempMemberCode") != null
						&& StringUtils.isNotBlank(vo.getString("tempMemberCode"))
						&& !vo.getString("tempMemberCode").equals(dogBirthCertificate.getTempMemberCode()))){
			// A deleted card is rejected, and so is any non-blank tempMemberCode that differs from
			// the card's temp owner.
			throw new ZAException(1001,"原犬主明下没有查到登记卡");
		}

		// The transfer record names the current owner as transferor and the logged-in member as
		// receiver. It is saved before the card is updated to the receiver.
		DogBirthCertificateTransfer dogBirthCertificateTransfer=new DogBirthCertificateTransfer();
		dogBirthCertificateTransfer.setTransferorMemberCode(dogBirthCertificate.getMemberCode());
		dogBirthCertificateTransfer.setTransferorMemberName(dogBirthCertificate.getDogOwenr());
		dogBirthCertificateTransfer.setReceiverMemberCode(UserUtils.getLoginMember().getMemberCode());
		dogBirthCertificateTransfer.setReceiverMemberName(UserUtils.getLoginMember().getName());
		dogBirthCertificateTransfer.setDogBirthCertificateId(dogBirthCertificate.getId());
		//保存转让记录
		transferService.save(dogBirthCertificateTransfer);
		//更新登记卡
		dogBirthCertificate.setMemberCode(dogBirthCertificateTransfer.getReceiverMemberCode());
		// Only the owner's member code and name change. tempMemberCode stays as it was, and it is
		// what later transfers compare the supplied tempMemberCode against.
		dogBirthCertificate.setDogOwenr(dogBirthCertificateTransfer.getReceiverMemberName());
		dogBirthCertificate.preUpdate();
		((DogBirthCertificateDao)dao).update(dogBirthCertificate);

		return new RESTResponse("data",dogBirthCertificate.getId());
	}

	public RESTResponse getSecondBreeder(HttpServletRequest request){
		// The validation is the same as in checkSecondBreeder, including the site rule and the "2"
		// label fallback. On success the member's code and name are returned as JSON under "data".
		String secondBreederMemberCode = request.getParameter("secondBreederMemberCode");
		if(StringUtils.isBlank(secondBreederMemberCode)) {
			throw new ZAException(1001,"第二繁殖人会员号为空");
		}
		Member member = memberService.getByMemberCode(secondBreederMemberCode);
		if(member==null){
			throw new ZAException(1001,"会员号码有误，请输入正确会员号");
		}else if(!MemberUtil.isActiveMember(member)){
			throw new ZAException(1001,"第二繁殖人需为有效爱宠银卡及以上会员办理!");
		}else if (CardTypeEnum.DEFAULT_CARD.code() == UserUtils.getMemberCardType(secondBreederMemberCode)) {
			throw new ZAException(1001,"第二繁殖人需为有效爱宠银卡及以上会员办理！");
		}
		Member loginMember = UserUtils.getLoginMember();
		String memberSite = loginMember.getMemberSite();
		//双方都未指定站点时放行，否则站点须一致
		if(!(StringUtils.isBlank(member.getMemberSite()) && StringUtils.isBlank(memberSite))
				&& !StringUtils.equals(memberSite, member.getMemberSite())){
			memberSite = memberSite==null?"2":loginMember.getMemberSite();
			throw new ZAException(1001,"第二繁殖人需为"+ DictUtils.getDictLabel(memberSite, "member_site", "")+"有效银卡及以上会员办理");
		}

		JSONObject jo = new JSONObject();
		jo.put("secondBreederMemberCode",member.getMemberCode());
		jo.put("secondBreeder",member.getName());
		return new RESTResponse("data", jo);
	}

	public DogBirthCertificate getParentsByBirthCerRegCode(String birthCerRegCode) {
		return dao.getParentsByBirthCerRegCode(birthCerRegCode);
	}


}
