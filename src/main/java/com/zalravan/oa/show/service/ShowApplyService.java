/*
 * Handles dog-show entry orders: it checks an entry against the owner, handler, dog and show
 * rules, prices it, saves it, and builds exports and statistics from stored entries. For writes,
 * saveShowApply calls validateBusiness, which runs getMainShows, validateMember and validateDog,
 * then runs extra checks for new records. For a new record it then calls calculateShowApplyFee and
 * setPaymentChargingItemId, saves, refreshes the dog's generation and sends an SMS. Age groups are
 * integer codes chosen from the dog's whole-month age (getMonthAge) at each child show's start.
 * Show codes and age groups are stored as parallel comma-separated strings, so position i of one
 * belongs to position i of the other.
 */
package com.zalravan.oa.show.service;

import com.zalravan.core.RESTResponse;
import com.zalravan.core.ZAException;
import com.zalravan.oa.dog.dao.DogColorMarkDao;
import com.zalravan.oa.dog.dao.DogDao;
import com.zalravan.oa.dog.entity.Dog;
import com.zalravan.oa.dog.entity.DogColorMark;
import com.zalravan.oa.dog.entity.DogType;
import com.zalravan.oa.dog.entity.DogTypeShow;
import com.zalravan.oa.dog.service.BusinessBanService;
import com.zalravan.oa.dog.service.DogService;
import com.zalravan.oa.dog.service.DogStickerApplyService;
import com.zalravan.oa.dog.service.DogTypeService;
import com.zalravan.oa.dog.service.DogTypeShowService;
import com.zalravan.oa.finance.entity.PaymentChargingItem;
import com.zalravan.oa.finance.service.PaymentChargingItemService;
import com.zalravan.oa.order.vo.ShowApplyFeeVO;
import com.zalravan.oa.show.dao.ChampionLoginDao;
import com.zalravan.oa.show.dao.ChildShowsDao;
import com.zalravan.oa.show.dao.MainShowsDao;
import com.zalravan.oa.show.dao.ShowApplyDao;
import com.zalravan.oa.show.dao.ShowFciContrastDao;
import com.zalravan.oa.show.dao.ShowJudgeDao;
import com.zalravan.oa.show.entity.ChampionLogin;
import com.zalravan.oa.show.entity.ChildShows;
import com.zalravan.oa.show.entity.MainShows;
import com.zalravan.oa.show.entity.ShowApply;
import com.zalravan.oa.show.entity.ShowApplyPage;
import com.zalravan.oa.show.entity.ShowFciContrast;
import com.zalravan.oa.show.entity.ShowJudge;
import com.zalravan.oa.show.entity.ShowResults;
import com.zalravan.oa.show.entity.ShowScoreBlankExport;
import com.zalravan.oa.show.entity.ShowSortBreed;
import com.zalravan.oa.show.entity.ShowSortGroup;
import com.zalravan.oa.sys.code.SysCodeUtil;
import com.zalravan.oa.sys.entity.user.Member;
import com.zalravan.oa.sys.service.LoginServerService;
import com.zalravan.oa.sys.service.RemindService;
import com.zalravan.oa.sys.service.user.MemberService;
import com.zalravan.oa.sys.util.MemberUtil;
import com.zalravan.oa.sys.util.ZtSmsUtil;
import com.zalravan.restful.v1.dog.service.RestDogService;
import com.zalravan.restful.v1.finance.service.OADeleteService;
import com.zalravan.util.DateUtils;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.thinkgem.jeesite.common.persistence.Page;
import com.thinkgem.jeesite.common.service.CrudService;
import com.thinkgem.jeesite.common.utils.excel.ExportExcel;
import com.thinkgem.jeesite.common.utils.excel.ImportExcel;
import com.thinkgem.jeesite.modules.sys.entity.Dict;
import com.thinkgem.jeesite.modules.sys.entity.User;
import com.thinkgem.jeesite.modules.sys.utils.DataPermissionUtil;
import com.thinkgem.jeesite.modules.sys.utils.DictUtils;
import com.thinkgem.jeesite.modules.sys.utils.UserUtils;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletResponse;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;
import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import org.apache.commons.lang3.StringUtils;
import org.apache.shiro.SecurityUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.multipart.MultipartFile;

@Service
@Transactional(readOnly = true)
public class ShowApplyService extends CrudService<ShowApplyDao, ShowApply> {

	/**
	 * Short names of the charging items that price a free-entry coupon; getOrganizerName picks one
	 * by substring match on the organizer label, and this plain one is the fallback.
	 */
	private final static String DOG_SHOW_COUPON = "sys_coupon@show";
	private final static String DOG_SHOW_COUPON_ZZ = "sys_coupon@show_zz";
	private final static String DOG_SHOW_COUPON_CQ = "sys_coupon@show_cq";
	private final static String DOG_SHOW_COUPON_HZ = "sys_coupon@show_hz";
	private final static String DOG_SHOW_COUPON_CS = "sys_coupon@show_cs";
	private final static String DOG_SHOW_COUPON_BJ = "sys_coupon@show_bj";
	private final static String DOG_SHOW_COUPON_CC = "sys_coupon@show_cc";
	private final static String DOG_SHOW_COUPON_NF = "sys_coupon@show_nf";
	private final static String DOG_SHOW_COUPON_BF = "sys_coupon@show_bf";

	@Autowired
	private ChildShowsService childShowsService;
	@Autowired
	private MemberService memberService;
	@Autowired
	private DogService dogService;
	@Autowired
	private RestDogService restDogService;
	@Autowired
	private MainShowsService mainShowsService;
	@Autowired
	private DogTypeService dogTypeService;
	@Autowired
	private DogTypeShowService dogTypeShowService;
	@Autowired
	private PaymentChargingItemService paymentChargingItemService;
	@Autowired
	private RemindService remindService;
	@Autowired
	private OADeleteService oADeleteService;
	@Autowired
	private BusinessBanService businessBanService;
	@Autowired
	private ChildShowsDao childShowsDao;
	@Autowired
	private ChampionLoginService championLoginService;
	@Autowired
	private ChampionLoginDao championLoginDao;
	@Autowired
	private MainShowsDao mainShowsDao;
	@Autowired
	private DogColorMarkDao dogColorMarkDao;
	@Autowired
	private LoginServerService loginServerService;
	@Autowired
	private ShowFciContrastDao showFciContrastDao;
	@Autowired
	private ShowJudgeDao showJudgeDao;
	@Autowired
	private DogDao dogDao;
	@Autowired
	private DogStickerApplyService dogStickerApplyService;
	@Autowired
	private ShowApplyDiscountService showApplyDiscountService;

	/**
	 * Organizer-type code that makes setPaymentChargingItemId split the fee through countFeeForNew
	 * and the two named charging items below.
	 */
	private static final String SHOW_ORGNIZE_TYPE_XHB = "3";
	/**
	 * Names passed to paymentChargingItemService.getPaymentCodeGeneral to resolve the two payment
	 * codes used for that organizer type.
	 */
	private static final String PAYMENT_CHARGING_ITEM_BJZB = "犬只参赛费（北京自办）";
	private static final String PAYMENT_CHARGING_ITEM_DWWL = "单位往来";

	/**
	 * Age-group codes 1 to 4, the groups that countFee and countFeeForNew bill at the flat 150.
	 */
	private static final String AGE_GROUP_TY_MALE = "1";
	private static final String AGE_GROUP_TY_FEMALE = "2";
	private static final String AGE_GROUP_YX_MALE = "3";
	private static final String AGE_GROUP_YX_FEMALE = "4";
	/**
	 * Show-rule codes, compared with ChildShows.getShowRules in the fee and eligibility checks.
	 */
	private static final String SHOW_RULES_QQZ = "0";
	private static final String SHOW_RULES_DDZ = "1";
	/**
	 * CAC-type codes compared with ChildShows.getCacType; type "0" books CAC_TYPE_CAC_FEE under
	 * the first charging item, and any other type books CAC_TYPE_CACIB_FEE.
	 */
	private static final String CAC_TYPE_CAC = "0";
	private static final String CAC_TYPE_CACIB = "1";
	private static final double CAC_TYPE_CAC_FEE = 40;
	private static final double CAC_TYPE_CACIB_FEE = 55;

	@Override
	public ShowApply get(String id) {
		return super.get(id);
	}

	@Override
	public List<ShowApply> findList(ShowApply showApply) {
		return super.findList(showApply);
	}

	/**
	 * Builds a JSON array for entries that are not deleted and match the id filter. Each element
	 * carries a fixed review state of "0" and the name of its main show, which costs one main-show
	 * lookup per entry.
	 */
	public RESTResponse getRefundList(String ids) {
		ShowApply showApply = new ShowApply();
		showApply.setDelFlag("0");
		showApply.setId(ids);
		List<ShowApply> showApplyList = this.findList(showApply);
		JSONArray jsonArray = new JSONArray();
		for (ShowApply i : showApplyList) {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("reviewStateCode", "0");
			jsonObject.put("showCode", i.getShowCode());
			jsonObject.put("pedigreeCertified", i.getPedigreeCertified());
			jsonObject.put("dogOwnerNameCn", i.getDogOwnerNameCn());
			jsonObject.put("id", i.getId());
			jsonObject.put("mainShowName", mainShowsService.get(i.getMainShowId()).getMainShowName());
			jsonArray.add(jsonObject);
		}
		return new RESTResponse("data", jsonArray);
	}

	@Override
    public Page<ShowApply> findPage(Page<ShowApply> page, ShowApply showApply) {
		// With no breed filter given, a single breed code reported by the login server (no comma)
		// becomes the filter, by that breed's Chinese name; several codes apply no breed filter.
		if(StringUtils.isBlank(showApply.getDogBreedNameCn())){
			String dogType = loginServerService.findDogType();
			if(dogType != null && !dogType.contains(",")){
				DogType dog = dogTypeService.getByDogBreedCode(dogType);
				showApply.setDogBreedNameCn(dog.getBreedCnName());
			}
		}

		// Users of type "1" are limited to the organizers returned by dataScopeFilterNew. Without
		// the notDefault permission they also get a "default"=0 condition in the SQL map.
		User loginUser = UserUtils.getLoginUser();
		if("1".equals(loginUser.getUserType())){
			showApply.getSqlMap().put("organizer", dataScopeFilterNew());
			if (!SecurityUtils.getSubject().isPermitted("apply:showApply:notDefault")) {
				showApply.getSqlMap().put("default", "0");
			}
		}
        return super.findPage(page, showApply);
	}

	@Override
	@Transactional(readOnly = false)
	public void save(ShowApply showApply) {
		super.save(showApply);
	}

	@Transactional(readOnly = false)
	public synchronized void saveShowApply(ShowApply showApply) throws Exception {
		boolean isSendMsg = false;
		validateBusiness(showApply);
		// A blank id means a new entry. Pricing must run before setPaymentChargingItemId, because
		// calculateShowApplyFee rewrites showCode into sorted show codes and fills ageGroup, and
		// both are read there.
		if (StringUtils.isBlank(showApply.getId())) {
			isSendMsg = true;
			calculateShowApplyFee(showApply);
			setPaymentChargingItemId(showApply);
			showApply.setRefundFlag("0");
			showApply.setAbsenceFlag("0");
			showApply.setPaymentState("1");// 生成订单默认为未缴费
		} else {
			// Edits only rebuild ageGroup from ageGroupJson; the fee and charging item stay as
			// they were.
			updateAgeGroup(showApply);
		}
		
		// A blank chip code is replaced by a fixed notice text before the row is saved.
		if(StringUtils.isBlank(showApply.getChipCode())){
			showApply.setChipCode("累计成绩需登记芯片");
		}
		
		super.save(showApply);
		// 更新狗只代数
		String pedigreeCertified = showApply.getPedigreeCertified();
		// The dog is known to exist here, because validateDog throws when the certificate has no
		// dog. Its generation count is recomputed from the pedigree and written back.
		Dog dog = dogService.getByPedigreeCertifiedCode(pedigreeCertified);
		Integer dogGeneration = restDogService.getDogGeneration(dog.getPedigreeCertifiedCode());
		dog.setDogGeneration(dogGeneration.toString()); // 重新获取狗只代数
		dogDao.updateDogGeneration(dog);

		if (isSendMsg) {
			sendMsg(showApply);
		}
		
		// 循环报名时保存新记录
		boolean isCycleSign = showApplyDiscountService.isCycleSignForStringParam(showApply.getPedigreeCertified(),
																      showApply.getAgeGroupJson());
		// The discount service decides whether this certificate and these age groups form a repeat
		// (cycle) entry; if so, it saves an extra record for it.
		if(isCycleSign) {
			showApplyDiscountService.saveNewRecord(showApply);
		}
	}

	/**
	 * ageGroupJson has the form "childShowId=ageGroup,…", and only the right-hand parts are kept,
	 * in order. For example, "a=5,b=7" becomes "5,7". Every element must contain "=", or indexing
	 * [1] throws.
	 */
	private void updateAgeGroup(ShowApply showApply) {
		// 拼接组别
		String[] childShowIdAgeGroupArray = showApply.getAgeGroupJson().split(",");
		StringBuilder sb = new StringBuilder();
		for (String childShowIdAgeGroupString : childShowIdAgeGroupArray) {
			String[] childShowIdAgeGroup = childShowIdAgeGroupString.split("=");
			sb.append(childShowIdAgeGroup[1]).append(",");
		}
		showApply.setAgeGroup(sb.deleteCharAt(sb.length() - 1).toString());
	}

	/**
	 * Owner membership must be active only for certificates that start with the "CKU" prefix.
	 * Suspension is judged against the main show's start. When several handler codes are listed,
	 * only the first is validated.
	 */
	private void validateMember(ShowApply showApply, Date mainShowsStartTime) throws ZAException {
		// 会员判断
		Member member = memberService.getByMemberCode(showApply.getDogOwnerMemberCode());
		if (showApply.getPedigreeCertified().toUpperCase().startsWith("CKU") && !MemberUtil.isActiveMember(member)) {
			throw new ZAException(1001, "犬主人会员已过期");
		}
		if (suspendStatus(showApply.getDogOwnerMemberCode(), mainShowsStartTime)) {
			throw new ZAException(1001, "该场活动报名不成功，请致电010-55550100");
		}
		String handlerMemberCode = showApply.getHandlerMemberCode();
		if(handlerMemberCode.contains(",")){
			handlerMemberCode = handlerMemberCode.split(",")[0];
		}
		Member handler = memberService.getByMemberCode(handlerMemberCode);
		validateHandler(handler,showApply.getMainShowId());
	}

	/**
	 * Handlers of member type "foreign" skip the active-membership check. A main show with
	 * handlerPhotoFlag "1" rejects handlers without an avatar, and a ban still running at the
	 * show's start rejects the handler.
	 */
	public void validateHandler(Member handler,String mainShowId) {
		if (!"foreign".equals(handler.getMemberType()) && !MemberUtil.isActiveMember(handler)) {
			throw new ZAException(1001, "牵犬师会员已过期");
		}
		MainShows mainShows = mainShowsDao.get(mainShowId);
		if("1".equals(mainShows.getHandlerPhotoFlag()) && StringUtils.isBlank(handler.getAvatar())) {
			throw new ZAException(-1, "您选择的牵犬师还没有上传证件照，无法报名犬展.会员中心添加照片请前往“个人中心”页面，点击“证件照上传”按钮即可添加");
		}
		if (suspendStatus(handler.getMemberCode(), mainShows.getStartTime())) {
			throw new ZAException(1001, "该场活动报名不成功，请致电010-55550100");
		}
	}

	/** 计算订单总价格 */
	public String calculateShowApplyFee(ShowApply showApply) throws Exception {

		// A blank showCode returns "0" and leaves the entry untouched.
		if (StringUtils.isBlank(showApply.getShowCode())) {
			return "0";
		}

		String[] childShowIdArray;
		// ageGroupJson is preferred; either source is read as "childShowId=ageGroup" pairs by the
		// map loop below, which indexes [1].
		if (StringUtils.isNotBlank(showApply.getAgeGroupJson())) {
			childShowIdArray = showApply.getAgeGroupJson().split(",");
		} else {
			childShowIdArray = showApply.getShowCode().split(",");
		}
		String[] showCodeArray = new String[childShowIdArray.length];
		String phoneApplyFeeString = "";
		// For certificates not starting with the prefix, or starting with one of the listed
		// sub-prefixes, the phone-apply flag is cleared, so the phone fee below cannot apply to
		// them.
		if (showApply.getPedigreeCertified() != null && (
				!showApply.getPedigreeCertified().toUpperCase().startsWith("CKU") ||
					showApply.getPedigreeCertified().toUpperCase().startsWith("CKU-NB") ||
					showApply.getPedigreeCertified().toUpperCase().startsWith("CKUTM") ||
					showApply.getPedigreeCertified().toUpperCase().startsWith("CKURK") ||
					showApply.getPedigreeCertified().toUpperCase().startsWith("CKU-JD") )) {
			showApply.setPhoneApplyFlag(null);// 非CKU证书号先清空
		}
		// The phone fee is the price of the charging item fetched here times the number of child
		// shows. For example, a price of 20 with 3 shows gives 60 and a fee prefix of "60+", so
		// the returned fee string is not a plain number. A null certificate also takes this
		// branch.
		if (showApply.getPedigreeCertified() == null ||
				"0".equals(showApply.getPhoneApplyFlag()) &&
				showApply.getPedigreeCertified().toUpperCase().startsWith("CKU")) {
			PaymentChargingItem paymentChargingItem = paymentChargingItemService.get("195"); // 电话办理服务费收费项
			double price = Double.parseDouble(paymentChargingItem.getPrice());
			double phoneApplyFee = price * childShowIdArray.length;
			showApply.setPhoneApplyFee(phoneApplyFee + "");
			phoneApplyFeeString = (int) phoneApplyFee + "+";
		}

		// 子展ID：年龄组别MAP
		Map<String, String> showIdAgeGroups = new HashMap<>();
		// Maps each child show id to its age group for the discount check.
		for (int i = 0; i < childShowIdArray.length; i++) {
			String[] showIdAgeGroupArray = childShowIdArray[i].split("=");
			showIdAgeGroups.put(showIdAgeGroupArray[0], showIdAgeGroupArray[1]);
		}
		// 是否循环打折
		boolean isDiscount = showApplyDiscountService.isDiscount(showApply.getPedigreeCertified(),
                                                                showIdAgeGroups);
		// 主展ID
		String mainShowId = showApplyDiscountService.getMainShowId(childShowIdArray[0].split("=")[0]);
		// 获取参与打折的子展ID
		Set<String> set = showApplyDiscountService.getDiscountChildShowsId(mainShowId);

		double totalFee = 0;
		// The dog is loaded once; a null dog skips the under-nine-month override below.
		Dog dog = dogService.getByPedigreeCertifiedCode(showApply.getPedigreeCertified());
		Map<String, String> map = new HashMap<>();
		for (int i = 0; i < childShowIdArray.length; i++) {
			String childShowIdAndAgeGroup = childShowIdArray[i];
			String childShowId = childShowIdAndAgeGroup;
			String ageGroup = childShowIdAndAgeGroup;
			if (childShowIdAndAgeGroup.contains("=")) {
				childShowId = childShowIdAndAgeGroup.split("=")[0];
				ageGroup = childShowIdAndAgeGroup.split("=")[1];
			}
			ChildShows childShows = childShowsService.get(childShowId);
			String fee = childShows.getFee();
			// 9个月以内的犬只在指定犬展的报名费用有变化
			if (dog != null && !StringUtils.isBlank(dog.getId())) {
				// Months are counted at each child show's own start. Under 9 months, a fee
				// configured in getFeeByShow replaces the show fee, and shows with no configured
				// fee keep theirs.
				int monthAge = this.getMonthAge(childShows.getStartTime(), dog.getBirthdate());
				if (monthAge < 9) {
					String tempFee = getFeeByShow(childShowId);
					fee = StringUtils.isBlank(tempFee) ? fee : tempFee;
				}
			}

			// Groups 1 to 4 get a flat 150, except groups 3 and 4 under show rule "1". For
			// example, rule "0" with group 3 gives 150, rule "1" with group 3 keeps the fee, and
			// rule "1" with group 1 gives 150. This runs after the age override, so it replaces
			// that value.
			if (!(SHOW_RULES_DDZ.equals(childShows.getShowRules())
					&& (Integer.parseInt(ageGroup) == 3 || Integer.parseInt(ageGroup) == 4))
					&& Integer.parseInt(ageGroup) <= 4) {
				// 低龄组别按固定费用计算
				fee = "150";
			}

            // 参与打折的子展免报名费
			if(isDiscount && set.contains(childShowId)) {
				// The discount runs last, so a discounted child show costs 0 whatever the steps
				// above set.
				fee = "0.00";
			}

			totalFee += Double.parseDouble(fee);
			// The show code of each child show is collected, and its age group is keyed by that
			// code so both lists can be re-sorted together.
			showCodeArray[i] = childShows.getShowCode();
			if (childShowIdAndAgeGroup.contains("=")) {
				map.put(childShows.getShowCode(), childShowIdAndAgeGroup.split("=")[1]);
			}
		}
		// 对showCode进行排序
		Arrays.sort(showCodeArray);
		StringBuilder showCodes = new StringBuilder();
		StringBuilder ageGroups = new StringBuilder();
		for (String showCode : showCodeArray) {
			showCodes.append(",").append(showCode);
			ageGroups.append(",").append(map.get(showCode));
		}

		double sysCouponPrice = 0;
		// 使用免费参展券
		if (StringUtils.isNotBlank(showApply.getNowCouponNum())) {
			String useCouponNum = showApply.getNowCouponNum();
			int num = Integer.parseInt(useCouponNum);

			// A positive coupon count starts the coupon amount at -150. If any child show that
			// accepts coupons has an age group above 4, the amount is replaced by the organizer's
			// coupon item price, which is then added to the total as it is.
			if (num > 0) {
				sysCouponPrice = -150;
				// 获取不能使用参展券的子展下标
				ArrayList<Integer> noUseList = Lists.newArrayList();
				// Indices, in sorted order, of child shows whose useCoupon is "1"; their age
				// groups are left out of the check below.
				for (int i = 0; i < showCodeArray.length; i++) {
					String showCode = showCodeArray[i];
					ChildShows childShows = childShowsService.getByShowCode(showCode);
					if (childShows.getUseCoupon().equals("1")) {
						noUseList.add(i);
					}
				}
				// 获取优惠券金额信息
				MainShows mainShows = mainShowsDao.get(showApply.getMainShowId());
				String label = DictUtils.getDictLabel(mainShows.getOrganizer(), "show_organizer", "");
				String shortName = getOrganizerName(label);

				PaymentChargingItem paymentChargingItem = paymentChargingItemService.getByShortName(shortName);
				if (paymentChargingItem == null) {
					throw new ZAException(1001, "获取CAC犬展免费参展券失败！");
				}

				// ageList follows the sorted showCodeArray, so the indices in noUseList point at
				// the right elements.
				ArrayList<String> ageList = new ArrayList<String>(Arrays.asList(ageGroups.substring(1).split(",")));
				//从后向前删除元素，否则下标会越界
				Collections.reverse(noUseList);
				for (Integer i : noUseList) {
					ageList.remove(i.intValue());
				}

				for (String age : ageList) {
					if(Integer.parseInt(age) > 4) {
						sysCouponPrice = Double.parseDouble(paymentChargingItem.getPrice());
					}					
				}

			}
		} 
		// orderPrice keeps the double sum, while fee truncates it with an int cast. For example,
		// 449.5 becomes "449", or "60+449" when there is a phone fee.
		showApply.setOrderPrice(totalFee + sysCouponPrice + "");

		// 向下取整
		String fee = phoneApplyFeeString + (int) (totalFee + sysCouponPrice);
		showApply.setFee(fee);
		showApply.setShowCode(showCodes.substring(1));
		showApply.setAgeGroup(ageGroups.substring(1));
		return fee;
	}

	/**
	 * The first matching city or region substring wins, in the order written; a label that matches
	 * none falls back to the generic coupon item.
	 */
	public String getOrganizerName(String label) {
		String shortName = null;
		if (label.indexOf("郑州") != -1) {
			shortName = DOG_SHOW_COUPON_ZZ;
		} else if (label.indexOf("重庆") != -1) {
			shortName = DOG_SHOW_COUPON_CQ;
		} else if (label.indexOf("杭州") != -1) {
			shortName = DOG_SHOW_COUPON_HZ;
		} else if (label.indexOf("长沙") != -1) {
			shortName = DOG_SHOW_COUPON_CS;
		} else if (label.indexOf("北京") != -1) {
			shortName = DOG_SHOW_COUPON_BJ;
		} else if (label.indexOf("长春") != -1) {
			shortName = DOG_SHOW_COUPON_CC;
		} else if (label.indexOf("南方区") != -1) {
			shortName = DOG_SHOW_COUPON_NF;
		} else if (label.indexOf("北方区") != -1) {
			shortName = DOG_SHOW_COUPON_BF;
		}else{
			shortName = DOG_SHOW_COUPON;
		}
		return shortName;
	}

	// 指定子展中9个月以内犬只的报名费
	public String getFeeByShow(String childShowId) {
		// Returns a fixed fee for the listed child show ids and null for any other id, so callers
		// keep the normal fee.
		if (childShowId.equals("e5c9d88210db411a8fcc5d1a20be0058")
				|| childShowId.equals("37383f374eea492faba0fea1943736ff")) {
			return "420";
		}

		if (childShowId.equals("b2f9ce081cdb48c181caa259f0d75e51")
				|| childShowId.equals("de1e0e55e32f4ce3a436779b3a44c929")) {
			return "350";
		}
		if (childShowId.equals("cdf441091ba24de6ab55123aec0cc748")
				|| childShowId.equals("a4faf6ecffba413d9eb69ce864c00c21")
				|| childShowId.equals("c0a44e3a1aad4aae9555ed8a65f0148e")) {
			return "540";
		}
		return null;
	}

    /**
     * Splits an entry's fee into two parts: bjzb and dwwl. Show codes and age groups are paired by
     * position, so ageGroup must have at least as many elements as showCode; a repeated show code
     * keeps its last age group.
     */
    public ShowApplyFeeVO countFeeForNew(ShowApply showApply) {
        Map<String, String> ageGroupMap = new HashMap<>();
	    BigDecimal bjzb = BigDecimal.ZERO;
        BigDecimal dwwl = BigDecimal.ZERO;
        if (StringUtils.isNotBlank(showApply.getAgeGroup()) && StringUtils.isNotBlank(showApply.getShowCode())) {
            for (int i = 0; i < showApply.getShowCode().split(",").length; i++) {
                String showCode = showApply.getShowCode().split(",")[i];
                ageGroupMap.put(showCode, showApply.getAgeGroup().split(",")[i]);
            }

            for (String showCode : ageGroupMap.keySet()) {
                String ageGroup = ageGroupMap.get(showCode);
                ChildShows childShows = childShowsService.getByShowCode(showCode);
                // Flat 150 into dwwl for rule "0" with groups 1 to 4, or rule "1" with groups 1
                // and 2. Rule "1" with groups 3 and 4 falls to the split below.
                if ((SHOW_RULES_QQZ.equals(childShows.getShowRules()) &&
                        (AGE_GROUP_TY_MALE.equals(ageGroup) || AGE_GROUP_TY_FEMALE.equals(ageGroup)
                                || AGE_GROUP_YX_MALE.equals(ageGroup) || AGE_GROUP_YX_FEMALE.equals(ageGroup))) ||
                        (SHOW_RULES_DDZ.equals(childShows.getShowRules()) &&
                                (AGE_GROUP_TY_MALE.equals(ageGroup) || AGE_GROUP_TY_FEMALE.equals(ageGroup)))) {
                    dwwl = dwwl.add(BigDecimal.valueOf(150));
                } else {
                    // Otherwise bjzb gets 40 for CAC type "0" and 55 for any other type, and dwwl
                    // gets the rest of the show fee. For example, a fee of 300 with type "1" gives
                    // bjzb 55 and dwwl 245.
                    BigDecimal bjzbFee = CAC_TYPE_CAC.equals(childShows.getCacType()) ? BigDecimal.valueOf(CAC_TYPE_CAC_FEE) : BigDecimal.valueOf(CAC_TYPE_CACIB_FEE);
                    bjzb = bjzb.add(bjzbFee);
                    BigDecimal dwwlFee = BigDecimal.valueOf(Double.valueOf(childShows.getFee())).subtract(bjzbFee);
                    dwwl = dwwl.add(dwwlFee);
                }
            }
        }

        return ShowApplyFeeVO.builder().bjzb(bjzb).dwwl(dwwl).build();
	}

	/** 计算订单总价格 */
	public BigDecimal countFee(ShowApply showApply){
		BigDecimal fee = BigDecimal.ZERO;
		Map<String, String> ageGroupMap = new HashMap<>();
		if(StringUtils.isNotBlank(showApply.getAgeGroup()) && StringUtils.isNotBlank(showApply.getShowCode())){
			for (int i = 0; i < showApply.getShowCode().split(",").length; i++) {
				String showCode = showApply.getShowCode().split(",")[i];
				ageGroupMap.put(showCode, showApply.getAgeGroup().split(",")[i]);
			}
			for(String showCode : ageGroupMap.keySet()){
				String ageGroup = ageGroupMap.get(showCode);
				ChildShows childShows = childShowsService.getByShowCode(showCode);
				if( (SHOW_RULES_QQZ.equals(childShows.getShowRules()) &&
												(AGE_GROUP_TY_MALE.equals(ageGroup) || AGE_GROUP_TY_FEMALE.equals(ageGroup)
													|| AGE_GROUP_YX_MALE.equals(ageGroup) || AGE_GROUP_YX_FEMALE.equals(ageGroup))) ||
					(SHOW_RULES_DDZ.equals(childShows.getShowRules()) &&
												(AGE_GROUP_TY_MALE.equals(ageGroup) || AGE_GROUP_TY_FEMALE.equals(ageGroup)))){
					fee = fee.add(BigDecimal.valueOf(150));
				}else{
					fee = fee.add(BigDecimal.valueOf(Double.valueOf(childShows.getFee())));
				}
			}
		}
		return fee;
	}

	/** 缴费项目子分类*/
	private void setPaymentChargingItemId(ShowApply showApply) {
		// Reads the first show code as a real show code, so it relies on calculateShowApplyFee
		// having rewritten showCode first.
		String showCode = showApply.getShowCode().split(",")[0];
		ChildShows childShows = childShowsService.getByShowCode(showCode);
		MainShows mainShows = childShows.getMainShows();
		// The organizer label, minus the character "市", is joined with the organize-type label to
		// form the payment code key. For example, organizer label "A市" and type label "B" look up
		// "AB".
		String organizer = DictUtils.getDictLabel(mainShows.getOrganizer(), "show_organizer", "").replace("市", "");
		String orgnizeType = DictUtils.getDictLabel(mainShows.getOrgnizeType(), "show_orgnize_type", "");
		// For this organizer type, both payment codes are set, comma-joined, when the bjzb part is
		// above zero; otherwise only the dwwl code is set.
		if (SHOW_ORGNIZE_TYPE_XHB.equals(mainShows.getOrgnizeType())) {
			ShowApplyFeeVO fee = countFeeForNew(showApply);
			String bjzb = paymentChargingItemService.getPaymentCodeGeneral(PAYMENT_CHARGING_ITEM_BJZB);
			String dwwl = paymentChargingItemService.getPaymentCodeGeneral(PAYMENT_CHARGING_ITEM_DWWL);
			showApply.setPaymentChargingItemId(fee.getBjzb().compareTo(BigDecimal.ZERO) > 0 ? bjzb + "," + dwwl : dwwl);
		} else {
			// 该类别犬展在新业务模式下使用带“新”前缀的缴费项目
			if ("0".equals(mainShows.getOrgnizeType()) && "1".equals(mainShows.getBusinessModelFlag())) {
				orgnizeType = "新" + orgnizeType;
			}
			String paymentChargingItemId = paymentChargingItemService.getPaymentCode(organizer + orgnizeType);
			showApply.setPaymentChargingItemId(paymentChargingItemId);
		}
		// Organizer and main show id are also copied onto the entry here.
		showApply.setOrganizer(mainShows.getOrganizer());
		showApply.setMainShowId(mainShows.getId());
	}

	/** 删除犬展报名订单(已缴费不可删除) */
	@Override
	@Transactional(readOnly = false)
	public void delete(ShowApply showApply) {
		// Payment state "2" blocks deletion. Related unpaid data is removed before the row, and
		// then a cancellation reminder is stored for the owner.
		if("2".equals(showApply.getPaymentState())){
			throw new ZAException(1001,"该订单已缴费，不允许删除");
		}

		// 处理未缴费订单的关联数据
		oADeleteService.deleteUnpay(showApply.getPaymentState(), "show_apply", showApply.getId(),
				showApply.getRunningNumber());
		super.delete(showApply);
		sendCancelMsg(showApply);
	}

	/** SHOWAPPLY信息 */
	public Map<String, Object> setShowApplyInfo(String mainShowId, String pedigreeCertified, String showCode) {
		// Returns a map with status 1 and msg at the first failed check. On success the map has no
		// status key and holds the form fields for the owner, the dog, the age groups and the
		// parents.
		Map<String, Object> map = new HashMap<String, Object>();

		Dog dog = dogService.getByPedigreeCertifiedCode(pedigreeCertified);
		if (dog == null) {
			map.put("status", 1);
			map.put("msg", "血统证书号有误!");
			return map;
		}
		MainShows mainShows = mainShowsService.get(mainShowId);
		Date mainShowsStartTime = mainShows.getStartTime();
		ShowApply showApply = new ShowApply();
		showApply.setPedigreeCertified(pedigreeCertified);
		showApply.setMainShowId(mainShowId);
		// The repeatApply permission skips the duplicate-entry check.
		if (!SecurityUtils.getSubject().isPermitted("apply:showApply:repeatApply")
				&& repeatApply(showApply)) {
			map.put("status", 1);
			map.put("msg", "该犬只已经报名了这场主犬展");
			return map;
		}

		// 主展上限
		if (validateDogNumMax(mainShows)) {
			map.put("status", 1);
			map.put("msg", "该场犬展活动已经超出犬展报名上限");
			return map;
		}

		// 犬主人
		String memberCode = dog.getMemberCode();
		if (StringUtils.isBlank(memberCode)) {
			map.put("status", 1);
			map.put("msg", "该犬只没有犬主人，不允许报名");
			return map;
		}
		Member member = memberService.getByMemberCode(memberCode);
		if (member == null) {
			map.put("status", 1);
			map.put("msg", "该犬只犬主会员号有误");
			return map;
		}

		// 订单:每个犬主只能有一个犬展订单处于未缴费状态
		if (!"foreign".equals(member.getMemberType())) {
			List<ShowApply> list = findUnpaidListByDogOwnerMemberCode(memberCode);
			if (list.size() > 0) {
				map.put("status", 1);
				map.put("msg", "当前犬主名下犬只已有未缴费的犬展订单，请先处理。");
				return map;
			}
		}

		// 犬主信息
		map.put("dogOwnerNameCn", member.getName());
		map.put("dogOwnerNameEn", member.getNameEn());
		map.put("dogOwnerMemberCode", member.getMemberCode());
		// 参赛组别
		try {
			// Errors from the age-group lookup are returned as a status-1 message instead of being
			// thrown.
			map.put("ageGroupList", getAgeGroupListString(mainShowId, dog, "0").get("ageGroupArray"));
		} catch (Exception e) {
			map.put("status", 1);
			map.put("msg", e.getMessage());
			return map;
		}

		// 犬种信息
		String breed = dog.getShowDogBreed();
		// With no show breed set, the base breed table is used. Otherwise the show breed table is
		// used, and only when dogBreed is also non-blank. fciCode receives whichever code was
		// chosen.
		if (StringUtils.isBlank(breed)) {//查询犬只所对应的基本犬种
			breed = dog.getDogBreed();
			if(StringUtils.isNotBlank(breed)){
				DogType dogType = dogTypeService.getByDogBreedCode(breed);
				if (dogType == null) {
					throw new ZAException(1001,
							"该犬只的犬种" + dog.getDogBreed() + ",在犬种表无法找到对应的记录，请检查是否有该犬种");
				}
				map.put("dogBreedNameCn", dogType.getBreedCnName());
				map.put("dogBreedNameEn", dogType.getBreedEnName());
				map.put("dogBreedGroup", dogType.getTypeGroup());
			}
		} else if(StringUtils.isNotBlank(dog.getDogBreed())) {//查询犬只的展示犬种
			DogTypeShow dogTypeShow = dogTypeShowService.getByDogShowCode(breed);
			if (dogTypeShow == null) {
				throw new ZAException(1001,
						"该犬只的犬种" + dog.getDogBreed() + ",在犬种表无法找到对应的记录，请检查是否有该犬种");
			}
			map.put("dogBreedNameCn", dogTypeShow.getShowCnName());
			map.put("dogBreedNameEn", dogTypeShow.getShowEnName());
			map.put("dogBreedGroup", dogTypeShow.getTypeGroup());
		}
		map.put("fciCode", breed);

		// 狗狗信息
		map.put("dogName", dog.getNameCn());
		map.put("dogGender", dog.getGender());
		map.put("dogGeneration", dog.getDogGeneration());
		map.put("dogBirthday", dog.getBirthdate() == null ? "" : DateUtils.dateToStr(dog.getBirthdate()));
		map.put("breeder", dog.getBreeder());
		map.put("otherCertified", dog.getPedigreeCertifiedEn());

		map.put("fdogPedigreeCertified", dog.getFdogPedigreeCertified());
		map.put("mdogPedigreeCertified", dog.getMdogPedigreeCertified());

		if (StringUtils.isNotBlank(dog.getFdogPedigreeCertified())) {
			Dog fdog = dogService.getByPedigreeCertifiedCode(dog.getFdogPedigreeCertified());

			if (fdog != null && fdog.getNameEn() != null) {
				String fdogName = fdog.getNameEn();
				map.put("fdogName", fdogName);
			}
		}
		if (StringUtils.isNotBlank(dog.getMdogPedigreeCertified())) {
			Dog mdog = dogService.getByPedigreeCertifiedCode(dog.getMdogPedigreeCertified());

			if (mdog != null && mdog.getNameEn() != null) {
				String mdogName = mdog.getNameEn();

				map.put("mdogName", mdogName);
			}
		}

		map.put("chipCode", dog.getIdentificationFlag());
		// bbeFlag is "1" when the dog is at least 15 months old at the main show's start, and "0"
		// when there is no birth date.
		map.put("bbeFlag", dog.getBirthdate() != null && this.getMonthAge(mainShowsStartTime, dog.getBirthdate()) >= 15 ? "1" : "0");
		
		// 第二犬主信息
		map.put("secondDogOwner", dog.getSecondDogOwner());
		map.put("secondOwnerMember", dog.getSecondOwnerMemberNum());

		return map;
	}


	/** 参赛组别 */
	public List<Integer> getAgeGroupListInteger(ChildShows childShows, Dog dog, String groupType, boolean isChampionLogin) throws ZAException {
		// Codes are odd when gender is "1" and even otherwise. With no birth date, every pair
		// except 11/12 is offered.
		List<Integer> ageGroupList = new ArrayList<>();
		boolean isMale = "1".equals(dog.getGender()) ? true : false;
		if (dog.getBirthdate() == null) {
			ageGroupList.add(isMale ? 1 : 2);
			ageGroupList.add(isMale ? 3 : 4);
			ageGroupList.add(isMale ? 5 : 6);
			ageGroupList.add(isMale ? 7 : 8);
			ageGroupList.add(isMale ? 9 : 10);
			ageGroupList.add(isMale ? 13 : 14);
			ageGroupList.add(isMale ? 15 : 16);
			ageGroupList.add(isMale ? 17 : 18);
			ageGroupList.add(isMale ? 19 : 20);
			return ageGroupList;
		}
		int monthAge = this.getMonthAge(childShows.getStartTime(), dog.getBirthdate());
		// From 15 months, group 13/14 is added for CAC type "1" when groupType is "0" or contains
		// "1", or for type "0" with a champion login. Type "0" then returns only that group. For
		// example, a 20-month male at a type "0" show with a champion login gets [13].
		if (monthAge >= 15) {
			// CAC犬展仅已登记冠军可选该组别，且只返回该组别
			if (("1".equals(childShows.getCacType())
					&& ("0".equals(groupType) || (!StringUtils.isBlank(groupType) && groupType.contains("1"))))
					|| ("0".equals(childShows.getCacType()) && isChampionLogin)) {
				ageGroupList.add(isMale ? 13 : 14);
				if ("0".equals(childShows.getCacType())) {
					return ageGroupList;
				}
			}
		}
		// Bands by month age: under 6 gives 1/2; 6–8 gives 3/4; 9–17 gives 5/6; 15–23 gives 7/8;
		// 15 and up gives 9/10; 96 and up gives 15/16. Ages 15–17 fall in both 5/6 and 7/8.
		if (monthAge < 6) {
			ageGroupList.add(isMale ? 1 : 2);
		}
		if (monthAge >= 6 && monthAge < 9) {
			ageGroupList.add(isMale ? 3 : 4);
		}
		if (monthAge >= 9 && monthAge < 18) {
			ageGroupList.add(isMale ? 5 : 6);
		}
		if (monthAge >= 15 && monthAge < 24) {
			ageGroupList.add(isMale ? 7 : 8);
		}
		if (monthAge >= 15) {
			ageGroupList.add(isMale ? 9 : 10);
		}
		if (monthAge >= 96) {
			ageGroupList.add(isMale ? 15 : 16);
		}
		// 17/18 is skipped only when the show rule is "0" and the CAC type is "1", and 19/20 only
		// for type "1". For example, a 20-month male at a rule "0", type "1" show with groupType
		// "0" gets [13, 7, 9].
		if (monthAge >= 15 && (!"0".equals(childShows.getShowRules()) || !"1".equals(childShows.getCacType()))) {
			ageGroupList.add(isMale ? 17 : 18);
		}
		if (monthAge >= 15 && !"1".equals(childShows.getCacType())) {
			ageGroupList.add(isMale ? 19 : 20);
		}
		return ageGroupList;
	}

	/** 品种组别(拼装) */
	public List<String> getAgeGroupListString(ChildShows childShows, Dog dog, String groupType) throws ZAException {
		List<String> ageGroupList = new ArrayList<>();
		boolean isChampionLogin = false;
		// A stored champion login of type "1" counts first; only without one does
		// championLoginService decide from the dog's record. Each code is returned as "code=label"
		// from the show_age_group dictionary.
		List<ChampionLogin> loginList = championLoginDao.getByPedigreeCertified(dog.getPedigreeCertifiedCode());
		if (loginList != null && loginList.size() > 0) {
			isChampionLogin = loginList.stream().anyMatch(login -> 
				"1".equals(login.getLoginType())
			);
		}
		// 登记记录优先，若未登记，则再校验是否满足冠军登录条件
		if(!isChampionLogin) {
			isChampionLogin = championLoginService.validateComLoginForBoolean(dog);
		}
		List<Integer> list = getAgeGroupListInteger(childShows, dog, groupType, isChampionLogin);
		for (Integer ageGroup : list) {
			String valueLabel = ageGroup.toString() + "=" + DictUtils.getDictLabel(ageGroup.toString(), "show_age_group", "");
			ageGroupList.add(valueLabel);
		}
		return ageGroupList;
	}
	/** 品种组别 */
	public JSONObject getAgeGroupListString(String mainShowId, Dog dog, String groupType) {

		JSONArray ja = new JSONArray();
		List<ChildShows> childShowList =  childShowsService.findChildShowsByMainShowId(mainShowId);
		int j = childShowList.size();

		for(int i=0;i<j;i++){
			JSONObject jo = new JSONObject();
			jo.put("childShowId", childShowList.get(i).getId());
			jo.put("childShowName", childShowList.get(i).getShowName());
			jo.put("childShowCode", childShowList.get(i).getShowCode());
			// 月龄不足三个月的无法参赛
			if(dog.getBirthdate() != null && this.getMonthAge(childShowList.get(i).getStartTime(), dog.getBirthdate()) <3){
				List<String> list = new ArrayList<>(1);		
				list.add("none=无可选组别");
				jo.put("ageGroup", list);
			}else{			
				jo.put("ageGroup", this.getAgeGroupListString(childShowList.get(i), dog, groupType));
			}
			ja.add(jo);
		}

		JSONObject jo = new JSONObject();		
		jo.put("ageGroupArray", ja);
		// 各子展的可选组别是否不同
		jo.put("isAgeGroupChange",this.isAgeGroupChange(ja));

		return jo;
	}

	/**
	 * Compares each child show's serialized ageGroup list with the first one and stops at the
	 * first difference; an empty array gives false.
	 */
	private Boolean isAgeGroupChange(JSONArray ja) {
		
		String ageGroupString = null;
		Boolean isAgeGroupChange = false;
		
		for (Object obj : ja) {
			JSONObject jsonObject = (JSONObject) obj;
			if(ageGroupString == null){
				ageGroupString = jsonObject.getString("ageGroup");
			}else if(ageGroupString.equals(jsonObject.getString("ageGroup"))){
				
			}else{ // 只要有一个子展的组别不同，直接退出循环
				isAgeGroupChange = true;
				break;
			}
		}
				
		return isAgeGroupChange;
	}

	/** 计算两个日期的月龄 */
	public int getMonthAge(Date date, Date birthdate) {
		Calendar dateCalendar = Calendar.getInstance();
		Calendar birthdateCalendar = Calendar.getInstance();

		dateCalendar.setTime(date);
		birthdateCalendar.setTime(birthdate);

		// Adds the month difference and 12 per year, then takes one off if birthdate plus that
		// many months lands after the date. For example, born 31 Jan and measured on 15 Mar: 2
		// months, but 31 Jan + 2 months is 31 Mar, which is later, so the result is 1. A date
		// before the birth date gives a negative number.
		int monthAge = dateCalendar.get(Calendar.MONTH) - birthdateCalendar.get(Calendar.MONTH);
		if (dateCalendar.get(Calendar.YEAR) != birthdateCalendar.get(Calendar.YEAR))
			monthAge += (dateCalendar.get(Calendar.YEAR) - birthdateCalendar.get(Calendar.YEAR)) * 12;

		birthdateCalendar.add(Calendar.MONTH, monthAge);

		if (birthdateCalendar.getTime().after(dateCalendar.getTime())) {
			monthAge--;
		}
		return monthAge;
	}

	/** 判断当前会员是否被暂停 */
	public boolean suspendStatus(String memberCode, Date showStartTime) {
		Member member = memberService.getByMemberCode(memberCode);
		// Suspended only when a known member's ban end date falls after the show start; unknown
		// members and members with no ban are not suspended.
		if (member != null && member.getBanEndDate() != null && showStartTime.before(member.getBanEndDate())) {
			return true;
		}
		return false;
	}

	/** 是否存在未支付订单(true代表没有，false代表有未支付订单) */
	public boolean noUnpayShowApply(ShowApply showApply) {
		// True when the DAO finds no unpaid entry for this entry's certificate.
		List<ShowApply> list = dao.findUnpayShowApplyByPedigreeCertified(showApply);
		if (list.size() == 0) {
			return true;
		}
		return false;
	}

	/** 校验犬只 */
	private Dog validateDog(ShowApply showApply, Date mainShowsStartTime, MainShows mainShows) throws ZAException {
		// 校验血统证书号是否存在
		String pedigreeCertified = showApply.getPedigreeCertified();
		// Checks run in order: the dog exists, its breed class, the per-show breed restriction,
		// the state, the business ban, the rules for apply code WB, the disqualification count,
		// and finally the exported state.
		Dog dog = null;
		dog = dogService.getByPedigreeCertifiedCode(pedigreeCertified);
		if (dog == null) {
			throw new ZAException(1001, "血统证书号有误!");
		}
		// FCI不认可品种不能报名犬展
		DogType dogType = dogTypeService.getByDogBreedCode(dog.getDogBreed());
		// Breed class "unauth" is refused for every show; classes "temp" and "country" are
		// accepted only when every chosen child show has CAC type "0".
		if("unauth".equals(dogType.getBreedClass())) {
			throw new ZAException(-1, "FCI不认可品种不能报名犬展活动！");
		}else{
			// FCI临时认可、国家级认可品种不能报名非CAC犬展
			String[] showCodes = showApply.getShowCode().split(",");
			for (int s = 0; s < showCodes.length; s++) {
				// Each entry in showCode may be a child show id or a show code, so it is first
				// looked up by id and then by code.
				ChildShows childShows = childShowsService.get(showCodes[s]);
				if (childShows == null) {
					childShows = childShowsService.getByShowCode(showCodes[s]);
				}
				if("temp".equals(dogType.getBreedClass()) || "country".equals(dogType.getBreedClass())){
					if(!"0".equals(childShows.getCacType())) {
						throw new ZAException(-1,"FCI临时认可/国家级认可品种不能报名非CAC犬展活动！");
					}
				}
			}
		}
		// States "0" and "5" both pass here; "5" is then refused further down with its own
		// message.
		if (!"0".equals(dog.getDogState()) &&
				!"5".equals(dog.getDogState())) {
			throw new ZAException(1001, "犬只状态异常，无法办理此业务!");
		}
		// Every breed except code "292" is checked against business bans.
		if(!"292".equals(dog.getDogBreed())){
			businessBanService.validateBusinessBan(dog,"该犬为禁止繁殖状态");
		}
		pedigreeCertified = dog.getPedigreeCertifiedCode();

		// Extra checks for apply code WB. The certificate must start with the prefix and the dog
		// must have a birth date. CACIB shows under rule "0" need a generation above 2, except for
		// the CKU-NB prefix. The dog must be at least 3 months old at the main show's end.
		if ("WB".equals(showApply.getApplyCode())) {
			if (!pedigreeCertified.toUpperCase().startsWith("CKU")) {
				throw new ZAException(1001, "血统证书号必须以CKU开头!");
			}
			if (dog.getBirthdate() == null) {
				throw new ZAException(1001, "犬只信息不全，无法报名犬展活动，请联系CKU协会客服处理。");
			}
			Integer dogGeneration = restDogService.getDogGeneration(dog.getPedigreeCertifiedCode());
			String[] showCodes = showApply.getShowCode().split(",");
			for (int s = 0; s < showCodes.length; s++) {
				ChildShows childShows = childShowsService.get(showCodes[s]);
				if (childShows == null) {
					childShows = childShowsService.getByShowCode(showCodes[s]);
				}
				// 祖辈信息不满三代的犬只不可报名CACIB犬展
				if (childShows.getCacType().equals(CAC_TYPE_CACIB) && childShows.getShowRules().equals(SHOW_RULES_QQZ)
						&& !pedigreeCertified.toUpperCase().startsWith("CKU-NB") && dogGeneration.intValue() <= 2) {
					throw new ZAException(1001, "此犬祖辈信息不满三代，不可报名CACIB犬展。");
				}
			}
			if (getMonthAge(mainShows.getEndTime(), dog.getBirthdate()) < 3) {
				throw new ZAException(1001, "犬只月龄不够3个月!");
			}
		}
		// Blank or non-numeric disqualification counts skip this check; a count of 3 or more
		// blocks entry.
		if (StringUtils.isNumeric(dog.getDisqualificationNumber())) {
			if (Integer.parseInt(dog.getDisqualificationNumber()) >= 3) {
				throw new ZAException(1001, "该犬因失格限定已被禁止报名参展");
			}
		}
		// 已出口犬只不允许参展
		if ("5".equals(dog.getDogState())) {
			throw new ZAException(1001, "犬只状态为已出口，不允许参加犬展");
		}
		return dog;
	}

	/** 主要是作为设置主展ID */
	private MainShows getMainShows(ShowApply showApply) {
		// A first entry that is 32 characters long or all digits is taken as a child show id, and
		// anything else as a show code. As a side effect, mainShowId is set, and later checks read
		// it.
		String showCode = showApply.getShowCode().split(",")[0];
		ChildShows childShows = null;
		if (showCode.length() == 32 || StringUtils.isNumeric(showCode)) {
			// 传入的是子展id
			childShows = childShowsService.get(showCode);
		} else {
			childShows = childShowsService.getByShowCode(showCode);
		}
		showApply.setMainShowId(childShows.getMainShowId());
		return childShows.getMainShows();
	}

	@Transactional(readOnly = false)
	public void updateRefundAbsenceFlag(ShowApply showApply) {
		// preUpdate runs before the DAO update so the row gets its update fields.
		showApply.preUpdate();
		dao.updateRefundAbsenceFlag(showApply);
		// When refundFlag is "1", the owner gets an SMS, but only if the owner exists and has a
		// safe mobile number. The gateway's reply is printed.
		if (StringUtils.isNotBlank(showApply.getRefundFlag())
				&& showApply.getRefundFlag().equals("1")) { // 狗展退赛
			Member member = memberService.getByMemberCode(showApply.getDogOwnerMemberCode());
			if(member == null||StringUtils.isBlank(member.getSafeMobile())) {
				return;
			}
			MainShows mainshows = mainShowsService.get(showApply.getMainShowId());
			String result = ZtSmsUtil.sendNoteYX("尊敬的" + member.getName() + "会员：您名下证书号为："
					+ showApply.getPedigreeCertified() + "的犬只，已取消" + mainshows.getShowLocation()
					+ "地点的全犬种犬展活动报名，请从官网下载退费申请手动填写内容发送至对应邮箱进行退费，如有问题请及时致电各区域办公室或CKU客服：400-000-0000", member.getSafeMobile());
			System.out.println(result);
		}
	}

	/** 导出犬展报名信息 */
	public void export(String showCodePrefix, HttpServletResponse response) throws Exception {
		List<ShowApply> showApplyList = new ArrayList<>();
		// Data is read only when the prefix has at least 6 characters, the main show exists and
		// its closing time has passed. An empty sheet is written in every other case.
		if (showCodePrefix.length() >= 6) {
			MainShows mainShows = mainShowsDao.getByShowCodePrefix(showCodePrefix);
			if (mainShows != null && mainShows.getClosingTime() != null
					&& System.currentTimeMillis() > mainShows.getClosingTime().getTime()) {
				// Limited users see data only when the main show's organizer is among the
				// dictionary values whose labels match their permitted organizer labels.
				if (DataPermissionUtil.isShowApplyDataLimited()) {
					List<Dict> dictList =DictUtils.getDictList("show_organizer");
					String[] show_organizers = DataPermissionUtil.getShowApplyPermission();
					List<String> organizers = new LinkedList<>();
					for (String show_organizer : show_organizers) {
						for (Dict dict : dictList){
							if (dict.getLabel().equals(show_organizer)){
								organizers.add(dict.getValue());
								break;
							}
						}
					}
					if (organizers.contains(mainShows.getOrganizer())) {
						showApplyList = getShowApplyByShowCodePrefix(showCodePrefix);
					}
				} else {
					showApplyList = getShowApplyByShowCodePrefix(showCodePrefix);
				}
			}
		}
		new ExportExcel(showCodePrefix + "犬展报名", ShowApply.class, 2).setDataList(showApplyList)
				.write(response, showCodePrefix + "犬展报名.xlsx").dispose();
	}

	private List<ShowApply> getShowApplyByShowCodePrefix(String showCodePrefix) {
		List<ShowApply> showApplyList = dao.exportShowApply(showCodePrefix);
		// Converts each row for display: yes/no flags, dictionary labels, sorted show codes, owner
		// and handler contacts, colour, whether the groups are the same, and the per-show group
		// columns. A failing row is logged and kept in whatever state it reached.
		for (ShowApply sa : showApplyList) {
			try {
				sa.setRefundFlag("1".equals(sa.getRefundFlag()) ? "是" : "否");
				sa.setAbsenceFlag("1".equals(sa.getAbsenceFlag()) ? "是" : "否");
				sa.setBbeFlag("1".equals(sa.getBbeFlag()) ? "是" : "否");
				sa.setDogGender(DictUtils.getDictLabel(sa.getDogGender(), "dog_gender", ""));
				sa.setPaymentState(DictUtils.getDictLabel(sa.getPaymentState(), "user_payment_state", ""));

				String[] showCodeArray = sa.getShowCode().split(",");
				Arrays.sort(showCodeArray);

				StringBuilder sb = new StringBuilder();

				for (int i = 0; i < showCodeArray.length; i++) {
					sb.append(showCodeArray[i]).append(",");
				}

				sb.deleteCharAt(sb.length() - 1);

				sa.setShowCode(sb.toString());

				String dogOwnerAndHandler = sa.getDogOwnerNameCn();
				Member member = memberService.getByMemberCode(sa.getDogOwnerMemberCode());
				String contact = member.getMobile();

				// When the handler differs from the owner, the first listed handler is shown in
				// brackets and that handler's mobile is added to the contact.
				if (!sa.getDogOwnerMemberCode().equals(sa.getHandlerMemberCode())) {
					if(sa.getHandlerMemberCode().contains(",")){
						sa.setHandlerMemberCode(sa.getHandlerMemberCode().split(",")[0]);
					}
					Member handlerMember = memberService.getByMemberCode(sa.getHandlerMemberCode());
					dogOwnerAndHandler += "(" + handlerMember.getName() + ")";
					contact += " " + handlerMember.getMobile();
				}
				sa.setDogOwnerAndHandler(dogOwnerAndHandler);
				sa.setContact(contact);
				sa.setColorFlag(getColorFlag(sa.getPedigreeCertified()));

				sa.setIsSameAgeGroup(getIsSameAgeGroup(sa));

				setAgeGroup(sa);
			} catch (Exception e) {
				logger.warn("导出犬展报名记录出错" + sa.getPedigreeCertified(), e);
			}
		}
		return showApplyList;
	}

	/** 是否重复报名 */
	public boolean repeatApply(ShowApply showApply) {
		// Counts this certificate's entries in the main show; any entry at all counts as a repeat.
		boolean flag = true;
		// 该狗只已经报名了这场主犬展
		if (dao.countByMainShowId(showApply.getMainShowId(), showApply.getPedigreeCertified()) == 0) {
			flag = false;
		}
		return flag;
	}

	/** 验证犬只人数是否达到上限 */
	public boolean validateDogNumMax(MainShows mainShows) {
		// A null certificate makes the DAO count every entry in the main show. Capacity is full
		// when the count reaches dogNumMax, which must parse as a long.
		long dogNumMax = Long.parseLong(mainShows.getDogNumMax());
		long count = dao.countByMainShowId(mainShows.getId(), null);
		if (count >= dogNumMax) {
			return true;
		}
		return false;
	}

	/**
	 * Produces "(v1,v2,…)" from the organizer dictionary values whose labels the user is
	 * permitted, or an empty string when the user's data is not limited.
	 */
	private String dataScopeFilter() {
		StringBuilder sb = new StringBuilder();
		if (DataPermissionUtil.isShowApplyDataLimited()) {
			sb.append("(");
			List<Dict> dictList = DictUtils.getDictList("show_organizer");
			String[] show_organizers = DataPermissionUtil.getShowApplyPermission();
			for (String show_organizer : show_organizers) {
				for (Dict dict : dictList) {
					if (dict.getLabel().equals(show_organizer)) {
						sb.append(dict.getValue() + ",");
						break;
					}
				}
			}
			sb.deleteCharAt(sb.length() - 1);
			sb.append(")");
		}
		return sb.toString();
	}
	
	/**
	 * Users listed in the special-permission dictionary get the label of each matching entry
	 * copied verbatim inside the brackets. Other limited users get the organizer value list, as in
	 * dataScopeFilter.
	 */
	private String dataScopeFilterNew() {
		StringBuilder sb = new StringBuilder();
		if (DataPermissionUtil.isShowApplyDataLimited()) {			
			sb.append("(");
			// 判断用户是否在特殊权限字典show_special_permission中
			User user = UserUtils.getUser();
			List<Dict> userList = DictUtils.getDictList("show_special_permission");
			List<String> userIds = userList.stream().map(Dict::getValue).collect(Collectors.toList());
			if(userIds.contains(user.getId())){
				for (Dict dict : userList) {
					if (user.getId().equals(dict.getValue())) {
						sb.append(dict.getLabel());
					}
                }
			}else{
				List<Dict> dictList = DictUtils.getDictList("show_organizer");
				String[] show_organizers = DataPermissionUtil.getShowApplyPermission();
				for (String show_organizer : show_organizers) {
					for (Dict dict : dictList) {
						if (dict.getLabel().equals(show_organizer)) {
							sb.append(dict.getValue() + ",");
							break;
						}
					}
				}
				sb.deleteCharAt(sb.length() - 1);				
			}
			sb.append(")");
		}
		return sb.toString();
	}
	
	public Object transformPage(Page<ShowApply> page) {
		// 非管理员返回ShowApplyPage，管理员原样返回
		User user = UserUtils.getUser();
		if (!user.isAdmin()) {
			ShowApplyPage<ShowApply> showApplyPage = new ShowApplyPage<>();
			BeanUtils.copyProperties(page, showApplyPage);
			return showApplyPage;
		} else {
			return page;
		}
	}

	public void sendMsg(ShowApply showApply) {
		// Sends only for payment state "1" (unpaid). The show name is the segment after the first
		// "-" of the first child show's code; for example, "A-B-01" gives "B". The text includes
		// orderPrice.
		if ("1".equals(showApply.getPaymentState())) {
			Member member = memberService.getByMemberCode(showApply.getDogOwnerMemberCode());
			ChildShows childShows = childShowsService.getByShowCode(showApply.getShowCode().split(",")[0]);
			String[] showCodeStrs = childShows.getShowCode().split("-");
			String showName = (showCodeStrs.length > 1 ? showCodeStrs[1] : "");

			SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日HH时mm分");
			String dateString = formatter.format(new Date());
			String content = "您于" + dateString + "报名CKU犬展" +
					showName + (StringUtils.isNotBlank(childShows.getMainShowName()) ? "-" + childShows.getMainShowName() : "") +
					"，参展犬只证书号为" + showApply.getPedigreeCertified() + "。本次参展费" +
					showApply.getOrderPrice() + "元整，请您核对报名信息，以免耽误正常参展。";
			ZtSmsUtil.sendNote(content, member.getMobile());
		}
	}

	/**
	 * Stores a member reminder instead of sending an SMS; it names the first child show's main
	 * show and gives the chip code and certificate.
	 */
	private void sendCancelMsg(ShowApply showApply) {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日HH时mm分");
		String dateString = formatter.format(new Date());
		ChildShows childShows = childShowsService.getByShowCode(showApply.getShowCode().split(",")[0]);

		// 您于dateString已取消了CKU犬展"XXX",参展犬只"XXX"。如非您本人操作，请尽快登录CKU会员中心进行重新报名，以免耽误您的参展安排。
		String content = "您于" + dateString + "已取消了CKU犬展-“" + childShows.getMainShowName() + "”，参展犬只为“"
				+ showApply.getChipCode() + "/" + showApply.getPedigreeCertified() + "”。如非您本人操作，请尽快登录CKU会员中心进行重新报名，以免耽误您的参展安排。";
		remindService.addRemind(content, showApply.getDogOwnerMemberCode());
	}

	public int getShowApplyCountToday() {
		ShowApply showApply = new ShowApply();
		// Counts WB entries created since local midnight today, limited to the organizers returned
		// by dataScopeFilter.
		Calendar cal = Calendar.getInstance();
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.MILLISECOND, 0);
		showApply.setBeginCreateDate(cal.getTime());
		showApply.setApplyCode("WB");
		showApply.getSqlMap().put("organizer", dataScopeFilter());

		return dao.listCount(showApply);
	}

	/**业务验证*/
	public void validateBusiness(ShowApply showApply) {
		// getMainShows must run first, because it sets the mainShowId that validateMember and
		// repeatApply read.
		MainShows mainShows = getMainShows(showApply);
		Date mainShowsStartTime = mainShows.getStartTime();
		// 业务验证
		validateMember(showApply, mainShowsStartTime);
		validateDog(showApply, mainShowsStartTime, mainShows);

		// These checks apply only to new records; edits skip all of them.
		if (showApply.getIsNewRecord()) {
			// Only WB entries check unpaid orders by certificate, the closing time and the BBE
			// eligibility of an entry flagged for BBE.
			if ("WB".equals(showApply.getApplyCode())) {
				/** 是否存在未支付订单 */
				if (!noUnpayShowApply(showApply)) {
					throw new ZAException(1001, "有未支付订单");
				}
				/** 是否已过报名截止时间 */
				if (System.currentTimeMillis() > mainShows.getClosingTime().getTime()) {
					throw new ZAException(1001, "已过犬展报名截止时间");
				}
				/** 报名BBE组的犬只需符合BBE组规则 */
				if("1".equals(showApply.getBbeFlag())) {
					if(!"1".equals(this.getBbeFlag(mainShows.getId(), showApply.getPedigreeCertified()))) {
						throw new ZAException(1001, "该犬只不符合BBE组规则");
					}
				}
			}
			if (!SecurityUtils.getSubject().isPermitted("apply:showApply:repeatApply")
					&& repeatApply(showApply)) {
				// 该犬只已经报名了这场主犬展
				throw new ZAException(1001, "该犬只已经报名了这场主犬展");
			}
			// 展会活动犬只人数>=上限，即不能再报名
			if (validateDogNumMax(mainShows)) {
				throw new ZAException(1001, "该场犬展活动已经超出犬展报名上限");
			}
			// 主展报名开关
			if("0".equals(mainShows.getRegister())) {
				throw new ZAException(1001, "该犬展报名已关闭");
			}
			Member member = memberService.getByMemberCode(showApply.getDogOwnerMemberCode());
			// BM报名的海外会员不校验未缴费订单
			if (!showApply.getApplyCode().startsWith("BM") ||
					(showApply.getApplyCode().startsWith("BM") && !"foreign".equals(member.getMemberType()))) {
				// 未缴费订单
				List<ShowApply> list = findUnpaidListByDogOwnerMemberCode(showApply.getDogOwnerMemberCode());
				if (list.size() > 0) { // 有未缴费订单，不允许报名
					throw new ZAException(1001, "当前犬主名下犬只已有未缴费的犬展订单，请先处理。");
				}
			}
		}
	}

	/** 检查狗只证书号是否已经报名指定展会 */
	public boolean isApply(String showCode, String pedigreeCertified) {
		boolean flag = false;
		// True when the DAO counts at least one entry for this show code and certificate.
		if (dao.countByShowCodeAndPedigreeCertified(showCode, pedigreeCertified) > 0) {
			flag = true;
		}
		return flag;
	}
	
	/** 根据主展ID设置该展会下所有报名订单过期 */
	@Transactional(readOnly = false)
	public void expireByMainShowId(String mainShowId) {
		dao.expireByMainShowId(mainShowId);
	}

	/** 判断犬只是否符合BBE组规则 */
	public String getBbeFlag(String mainShowId, String pedigreeCertified) {
		// Returns "1" only when the main show has a child show of CAC type "0", the dog is at
		// least 14 months old at the start, the dog has no show grade and there are no champion
		// login records; otherwise "0".
		MainShows mainShows = mainShowsService.get(mainShowId);
		List<ChildShows> childShowsList = childShowsDao.getByMainShowId(mainShows.getId());
		boolean cacFlag = false;
		for (ChildShows childShows : childShowsList) {
			if("0".equals(childShows.getCacType())) {
				cacFlag=true;
				break;
			}
		}
		if(!cacFlag) {
			return "0";
		}
		Dog dog = dogService.getByPedigreeCertifiedCode(pedigreeCertified);
		if(this.getMonthAge(mainShows.getStartTime(), dog.getBirthdate()) < 14) {
			return "0";
		}
		if(StringUtils.isNotBlank(dog.getShowGrade())) {
			return "0";
		}
		if(championLoginDao.countByPedigreeCertified(pedigreeCertified)>0) {
			return "0";
		}
		return "1";
	}
	
	/** 判断当前犬只在犬展期间是否变更月龄组 */
    public boolean isAgeGroupChange(Dog dog, MainShows mainShows) {
        // False when any date is missing. True when the dog's month age differs between show start
        // and end and the end age is 3, 6, 9, 15, 18, 24 or 96, the month ages where an age-group
        // band starts. For example, 8 months at the start and 9 at the end gives true.
        boolean flag = false;

        if (dog.getBirthdate() == null || mainShows.getStartTime() == null || mainShows.getEndTime() == null) {
            return flag;
        }

        int startTimeMonthAge = getMonthAge(mainShows.getStartTime(), dog.getBirthdate());
        int endTimeMonthAge = getMonthAge(mainShows.getEndTime(), dog.getBirthdate());

        if (startTimeMonthAge != endTimeMonthAge &&
                (endTimeMonthAge == 3 || endTimeMonthAge == 6 || endTimeMonthAge == 9 ||
                        endTimeMonthAge == 15 || endTimeMonthAge == 18 || endTimeMonthAge == 24 || endTimeMonthAge == 96)) {
            flag = true;
        }
        return flag;
    }

    /**
     * Returns "同" when every listed group equals the first, and "不同" otherwise; a single group
     * counts as the same.
     */
    private String  getIsSameAgeGroup (ShowApply sa) {
		// 各子展报名组别是否相同
		boolean isSameAgeGroup = true;
		if (sa.getAgeGroup().contains(",")) {
			String[] ageGroupArray = sa.getAgeGroup().split(",");
			String ageGroup = ageGroupArray[0];
			for (int i = 1, len = ageGroupArray.length; i < len; i++) {
				if (!ageGroup.equals(ageGroupArray[i])) {
					isSameAgeGroup = false;
					break;
				}
			}
		}
		if (isSameAgeGroup) {
			return "同";
		} else {
			return "不同";
		}
	}

	private void setAgeGroup(ShowApply sa) {
		String showCodes = sa.getShowCode();
		String ageGroups = sa.getAgeGroup();

		String[] showCodesArray = showCodes.split(",");
		String[] ageGroupArray = ageGroups.split(",");

		for (int i = 0, len = showCodesArray.length; i < len; i++) {
			String ageGroupLabel;
			// A single age group with no comma is applied to every show code; otherwise groups are
			// taken by position.
			if (!ageGroups.contains(",")) {
				ageGroupLabel = DictUtils.getDictLabel(ageGroups, "show_age_group", "");
			} else {
				ageGroupLabel = DictUtils.getDictLabel(ageGroupArray[i], "show_age_group", "");
			}
			setAgeGroup(sa, showCodesArray[i], ageGroupLabel);
		}
	}

	private void setAgeGroup(ShowApply sa, String showCode, String ageGroupLabel) {
		// The last two characters of the show code pick a column from 01 to 20. For example,
		// "X-03" fills column 03; any other suffix is ignored.
		String index = showCode.substring(showCode.length() - 2);
		if ("01".equals(index)) {
			sa.setAgeGroup01(ageGroupLabel);
		} else if ("02".equals(index)) {
			sa.setAgeGroup02(ageGroupLabel);
		} else if ("03".equals(index)) {
			sa.setAgeGroup03(ageGroupLabel);
		} else if ("04".equals(index)) {
			sa.setAgeGroup04(ageGroupLabel);
		} else if ("05".equals(index)) {
			sa.setAgeGroup05(ageGroupLabel);
		} else if ("06".equals(index)) {
			sa.setAgeGroup06(ageGroupLabel);
		} else if ("07".equals(index)) {
			sa.setAgeGroup07(ageGroupLabel);
		} else if ("08".equals(index)) {
			sa.setAgeGroup08(ageGroupLabel);
		} else if ("09".equals(index)) {
			sa.setAgeGroup09(ageGroupLabel);
		} else if ("10".equals(index)) {
			sa.setAgeGroup10(ageGroupLabel);
		} else if ("11".equals(index)) {
			sa.setAgeGroup11(ageGroupLabel);
		} else if ("12".equals(index)) {
			sa.setAgeGroup12(ageGroupLabel);
		} else if ("13".equals(index)) {
			sa.setAgeGroup13(ageGroupLabel);
		} else if ("14".equals(index)) {
			sa.setAgeGroup14(ageGroupLabel);
		} else if ("15".equals(index)) {
			sa.setAgeGroup15(ageGroupLabel);
		} else if ("16".equals(index)) {
			sa.setAgeGroup16(ageGroupLabel);
		} else if ("17".equals(index)) {
			sa.setAgeGroup17(ageGroupLabel);
		} else if ("18".equals(index)) {
			sa.setAgeGroup18(ageGroupLabel);
		} else if ("19".equals(index)) {
			sa.setAgeGroup19(ageGroupLabel);
		} else if ("20".equals(index)) {
			sa.setAgeGroup20(ageGroupLabel);
		}
	}

	/**
	 * Uses the colour mark's Chinese name when the code is found, falls back to the raw code when
	 * it is not, and returns "" when the dog or the code is missing.
	 */
	private String getColorFlag(String pedigreeCertified) {
		String colorFlag = "";
		Dog dog = dogService.getByPedigreeCertifiedCode(pedigreeCertified);
		if (dog != null && StringUtils.isNotBlank(dog.getColorFlag())) {
			DogColorMark dogColorMark = dogColorMarkDao.getByDogColorMarkCode(dog.getColorFlag());
			if (dogColorMark != null) {
				colorFlag = dogColorMark.getDogColorMarkCn();
			} else {
				colorFlag = dog.getColorFlag();
			}
		}
		return colorFlag;
	}

	public List<ShowApply> getShowApply(String showCodePrefix) throws Exception {
		List<ShowApply> showApplyList = new ArrayList<>();
		// The same gate as export. Users in the special-permission dictionary are checked through
		// their own label entries, with whitespace and quotes removed, and never through the
		// general organizer limit.
		if (showCodePrefix.length() >= 6) {
			MainShows mainShows = mainShowsDao.getByShowCodePrefix(showCodePrefix);
			if (mainShows != null && mainShows.getClosingTime() != null
					&& System.currentTimeMillis() > mainShows.getClosingTime().getTime()) {
				User user = UserUtils.getUser();
				List<Dict> userList = DictUtils.getDictList("show_special_permission");
				List<String> userIds = userList.stream().map(Dict::getValue).collect(Collectors.toList());
				if(userIds.contains(user.getId())){
					for (Dict dict : userList) {
						if (user.getId().equals(dict.getValue())) {
							String label = dict.getLabel();
							// For special-permission users the organizer is matched against the
							// comma-separated entries of their dictionary label.
							if(Arrays.stream(label.split(",")).map(s -> StringUtils.strip(s.trim(), "'\""))
									.anyMatch(s -> s.equals(mainShows.getOrganizer()))){
								showApplyList = getShowApplyByShowCodePrefixNew(showCodePrefix);
							}
						}
					}
				} else if (DataPermissionUtil.isShowApplyDataLimited()) {
					List<Dict> dictList =DictUtils.getDictList("show_organizer");
					String[] show_organizers = DataPermissionUtil.getShowApplyPermission();
					List<String> organizers = new LinkedList<>();
					for (String show_organizer : show_organizers) {
						for (Dict dict : dictList){
							if (dict.getLabel().equals(show_organizer)){
								organizers.add(dict.getValue());
								break;
							}
						}
					}
					if (organizers.contains(mainShows.getOrganizer())) {
						showApplyList = getShowApplyByShowCodePrefixNew(showCodePrefix);
					}
				} else {
					showApplyList = getShowApplyByShowCodePrefixNew(showCodePrefix);
				}
			}
		}
		return showApplyList;
	}

	private List<ShowApply> getShowApplyByShowCodePrefixNew(String showCodePrefix) {
		List<ShowApply> showApplyList = dao.exportShowApply(showCodePrefix);
		// Dogs for all rows are fetched in one batch. A row whose dog is missing throws at the
		// month-age step and is removed with the other failed rows.
		Map<String,Dog> map = dogService.getMapByPedigreeCertifiedCodes(showApplyList.stream().map(a -> a.getPedigreeCertified()).collect(Collectors.toList()));
		List<ShowApply> failedList = new ArrayList<>();
		for (ShowApply showApply : showApplyList) {
			try {
				// CC and RCC counts are summed into one number. A login type "7" record marks the
				// dog as a champion.
				int jccCount = championLoginDao.countJCC(showApply.getPedigreeCertified());
				showApply.setJCCnum(jccCount);
				int ccNum = championLoginDao.countCC(showApply.getPedigreeCertified());
				int rccNum = championLoginDao.countRCC(showApply.getPedigreeCertified());
				showApply.setCCNum(ccNum + rccNum);
				// 是否有冠军登录记录
				List<String> list = championLoginDao.getLoginTypeByPedigreeCertified(showApply.getPedigreeCertified());
				if (list.contains("7")) {
					showApply.setIsChampionLogin("是");
				} else {
					showApply.setIsChampionLogin("否");
				}
				showApply.setRefundFlag("1".equals(showApply.getRefundFlag()) ? "是" : "否");
				showApply.setAbsenceFlag("1".equals(showApply.getAbsenceFlag()) ? "是" : "否");
				// The BBE flag is "是" when the stored age groups contain "17" or "18".
				showApply.setBbeFlag(!showApply.getAgeGroup().contains("17") && !showApply.getAgeGroup().contains("18") ? "否" : "是");
				showApply.setDogGender(DictUtils.getDictLabel(showApply.getDogGender(), "dog_gender", ""));
				showApply.setPaymentState(DictUtils.getDictLabel(showApply.getPaymentState(), "user_payment_state", ""));
				// 是否满三代
				showApply.setDogGenerationFlag(dogService.validate3Generation(showApply.getPedigreeCertified()) ? "是" : "否");
				showApply.setDogGeneration(String.valueOf(restDogService.getDogGeneration(showApply.getPedigreeCertified())));

				String dogOwnerAndHandler = showApply.getDogOwnerNameCn();
				Member member = memberService.getByMemberCode(showApply.getDogOwnerMemberCode());
				showApply.setDogOwnerNameEn(member.getNameEn());
				String contact = member.getMobile();

				if (showApply.getDogOwnerMemberCode().equals(showApply.getHandlerMemberCode())) {
					showApply.setHandlerMemberName(showApply.getDogOwnerNameCn());
					showApply.setHandlerMemberNameTemp(showApply.getDogOwnerNameCn());
				} else {
					if(showApply.getHandlerMemberCode().contains(",")){
						showApply.setHandlerMemberCode(showApply.getHandlerMemberCode().split(",")[0]);
					}
					member = memberService.getByMemberCode(showApply.getHandlerMemberCode());
					showApply.setHandlerMemberName(member.getName());
					showApply.setHandlerMemberNameTemp(member.getName());
					dogOwnerAndHandler += "(" + member.getName() + ")";
					contact += " " + member.getMobile();
				}
				showApply.setDogOwnerAndHandler(dogOwnerAndHandler);
				showApply.setContact(contact);
				showApply.setColorFlag(getColorFlag(showApply.getPedigreeCertified()));

				showApply.setIsSameAgeGroup(getIsSameAgeGroup(showApply));

				String isOwner = showApply.getIsOwner();
				if (StringUtils.isNotBlank(isOwner)) {
					StringBuilder isowner = new StringBuilder();
					String[] isOwnerArray = isOwner.split(",");
					for (String str: isOwnerArray
						 ) {
						isowner.append("1".equals(str) ? "是" : "否").append(",");
					}
					showApply.setIsOwner(isowner.toString());
				} else {
					showApply.setIsOwner("");
				}
				
				// The FCI group code comes from the first age group only, matched against the full
				// contrast table, which is read again for every row.
				String[] ageGroupArray = showApply.getAgeGroup().split(",");
				String ageGroup = ageGroupArray[0];
				// 组别对应的FCI code
				List<ShowFciContrast> showFciContrasts = showFciContrastDao.findAllList();
				for (ShowFciContrast sh : showFciContrasts) {
					if (sh.getOaCode().equals(ageGroup)) {
						showApply.setAgeGroupFci(sh.getProCode());
					}
				}

				// 报名组别(去重后的中文名称)
				List<String> newList = new ArrayList<>();
				for (String str: ageGroupArray) {
					if (!newList.contains(str)) {
						newList.add(str);
					}
				}
				StringBuilder ageGroupCn = new StringBuilder();
				for (String str: newList
					 ) {
					if (ageGroupCn.length() != 0) {
						ageGroupCn.append(",");
					}
					ageGroupCn.append(DictUtils.getDictLabel(str, "show_age_group", ""));
				}
				showApply.setAgeGroupCn(ageGroupCn.toString());

				// BBE组参展人应与繁殖人一致
				if (null != showApply.getBreeder() && ((showApply.getAgeGroup().contains("17")
						|| showApply.getAgeGroup().contains("18")) && !showApply.getHandlerMemberName().equals(showApply.getBreeder()))){
					showApply.setIsPassReason("BBE组参展人与繁殖人不一致");
					showApply.setReasonColor("#ee1d24");
				}
				// 犬主人姓名拼音为空
				if (!StringUtils.isBlank(showApply.getDogOwnerNameCn()) && StringUtils.isBlank(showApply.getDogOwnerNameEn())){
					showApply.setIsPassReason("犬主姓名拼音为空");
					showApply.setReasonColor("#FF0000");
				}
				// 犬只代数少于三代
				if (StringUtils.isNumeric(showApply.getDogGeneration()) && Integer.parseInt(showApply.getDogGeneration()) < 3){
					showApply.setIsPassReason("犬只代数少于三代");
					showApply.setReasonColor("#0000FF");
				}
				if ((!StringUtils.isBlank(showApply.getFdogPedigreeCertified()) || !StringUtils.isBlank(showApply.getMdogPedigreeCertified())) &&
						StringUtils.isBlank(showApply.getBreeder())){
					showApply.setIsPassReason("有父母犬信息的应该有繁殖人");
					showApply.setReasonColor("#EE9A49");
				}
				// 请假或中途离场
				if (null != showApply.getRefundFlag() &&
						(showApply.getRefundFlag().equals("是") || showApply.getAbsenceFlag().equals("是")) ){
					showApply.setIsPassReason("请假或中途离场");
					showApply.setReasonColor("#bfdcf5");
				}


				// 各子展组别
				setAgeGroup(showApply);

				Dog dog = map.get(showApply.getPedigreeCertified());
				
				Date minDate = dao.getMinDateByShowCodes(Arrays.asList(showApply.getShowCode().split(",")));
				
				// Month age is measured at the earliest date that the DAO returns for the entry's
				// show codes.
				showApply.setMonthAge(this.getMonthAge(minDate, dog.getBirthdate()));
				
			} catch (Exception e) {
				logger.warn("导出犬展报名记录出错" + showApply.getPedigreeCertified(), e);
				failedList.add(showApply);
			}
		}
		// Unlike the older export, rows that failed are dropped from the result.
		showApplyList.removeAll(failedList);
		// 排序：1.品种组，2.FCI编号自然排序，3.组别FCI code，4.犬出生日期
		showApplyList.sort((o1, o2) -> {
			int i1 = Integer.compare(Integer.parseInt(o1.getDogBreedGroup()), Integer.parseInt(o2.getDogBreedGroup()));
			if (i1 == 0) {
				// FCI编号自然排序（即xx1,xx2,xx3,xx10,xx11排序不要变顺序）
				i1 = new Comparator<String>(){
					@Override
					public int compare(String s1, String s2){
						// 空值排最后，数字开头排在非数字开头之后
						Pattern nonNumReg = Pattern.compile("\\D");
						Pattern numReg = Pattern.compile("\\d");
						if (StringUtils.isBlank(s1)) {
							return 1;
						} else if (StringUtils.isBlank(s2)) {
							return -1;
						} else if (s1.equals(s2)) {
							return 0;
						} else if ((numReg.matcher(s1.substring(0, 1)).matches() && nonNumReg.matcher(s2.substring(0, 1)).matches())) {
							return 1;
						} else if (nonNumReg.matcher(s1.substring(0, 1)).matches() && numReg.matcher(s2.substring(0, 1)).matches()) {
							return -1;
						}
						// 取出开头连续的数字 或者 非数字部分
						Pattern reg;
						boolean intFlag = false;
						// When both start with digits, the run ends at the first non-digit and is
						// compared numerically; otherwise the run ends at the first digit.
						if (numReg.matcher(s1.substring(0, 1)).matches() && numReg.matcher(s2.substring(0, 1)).matches()) {
							reg = nonNumReg;
							intFlag = true;
						} else {
							reg = numReg;
						}
						// ss1、ss2为前面部分，s1、s2为剩余部分
						String ss1=s1,ss2=s2;
						Matcher matcher1 = reg.matcher(s1);
						if(matcher1.find()){
							ss1 = ss1.substring(0,matcher1.start());
							s1 = s1.substring(matcher1.start(), s1.length());
						} else {
							s1 = "";
						}
						Matcher matcher2 = reg.matcher(s2);
						if(matcher2.find()){
							ss2 = ss2.substring(0,matcher2.start());
							s2 = s2.substring(matcher2.start(), s2.length());
						} else {
							s2 = "";
						}

						int i;
						if (intFlag) {
							i = Integer.compare(Integer.parseInt(ss1), Integer.parseInt(ss2));
						} else {
							i = ss1.toUpperCase().compareTo(ss2.toUpperCase());
						}
						if (!s1.equals(s2) && i == 0) {
							// 前面部分相同时比较剩余部分
							i = compare(s1, s2);
						}
						return i;
					}
				}.compare(o1.getFciCode(), o2.getFciCode());
				if (i1 == 0) {
					i1 = Integer.compare(Integer.parseInt(o1.getAgeGroupFci()), Integer.parseInt(o2.getAgeGroupFci()));
					if (i1 == 0) {
						i1 = o1.getDogBirthday().compareTo(o2.getDogBirthday());
					}
				}
			}
			return i1;
		});
		// Order numbers follow the sorted position, starting at 1, formatted by SysCodeUtil with
		// the "000" pattern.
		for (int i = 0; i < showApplyList.size(); i++) {
			showApplyList.get(i).setOrderNum(SysCodeUtil.stringFormat(i + 1, "000"));
		}
		return showApplyList;
	}

	public void exportScoreBlank(String showCodePrefix, MultipartFile file, HttpServletResponse response) throws Exception {
		List<ShowApply> showApplyList;
		// A non-empty upload replaces the database query as the source of entries.
		if (file != null && !file.isEmpty()) {
			ImportExcel ei = new ImportExcel(file, 1, 0);
			showApplyList = ei.getDataList(ShowApply.class);
		} else {
			showApplyList = getShowApply(showCodePrefix);
		}

		Map<String, ChildShows> childShowsMap = Maps.newHashMap();
		Map<String, ShowJudge> judgeMap = Maps.newHashMap();
		List<ShowScoreBlankExport> exportList = new ArrayList<>();
		for (ShowApply showApply : showApplyList) {
			ShowScoreBlankExport model = new ShowScoreBlankExport(showApply);
			String[] showCodes = model.getShowCode().split(",");
			String[] ageGroups = model.getDogAgeGroup().split(",");
			// Entries whose show-code and age-group counts differ are skipped, because the row
			// split below pairs them by position.
			if (StringUtils.isBlank(model.getShowCode()) || showCodes.length != ageGroups.length) {
				continue;
			}
			for (int i = 0; i < showCodes.length; i++) {
				String showCode = showCodes[i];
				// 一个报名对应多个子展时，拆成对应的行
				ShowScoreBlankExport export = new ShowScoreBlankExport();
				BeanUtils.copyProperties(model, export);
				export.setShowCode(showCode);
				export.setDogAgeGroup(DictUtils.getDictLabel(ageGroups[i], "show_age_group", ""));
				// 查询子展
				ChildShows childShows;
				// Child shows and judges are cached per call, so each show code or judge id is
				// looked up once.
				if (childShowsMap.containsKey(showCode)) {
					childShows = childShowsMap.get(showCode);
				} else {
					childShows = childShowsService.getByShowCode(showCode);
					childShowsMap.put(showCode, childShows);
				}
				export.setShowDate(childShows.getStartTime());
				// Dates written as month and day characters are removed from the show name.
				export.setShowName(childShows.getShowName().replaceAll("\\d{1,2}月\\d{1,2}日", ""));
				export.setShowRule("0".equals(childShows.getCacType()) ? "CAC" : "CACIB");
				// 取第一位裁判
				if (!StringUtils.isBlank(childShows.getReferee())) {
					String judgeId = childShows.getReferee().split(",")[0];
					ShowJudge showJudge;
					if (judgeMap.containsKey(judgeId)) {
						showJudge = judgeMap.get(judgeId);
					} else {
						showJudge = showJudgeDao.get(judgeId);
						judgeMap.put(judgeId, showJudge);
					}
					export.setJudge("（" + showJudge.getCitizenship() + "）"
							+ showJudge.getJudgeName().replace("&middot;", "·"));
				}
				// 按展会编号奇偶分展环
				export.setShowRing(String.valueOf((Integer.parseInt(showCode.split("-")[2]) % 2 == 1 ? 1 : 2)));
				exportList.add(export);
			}
		}
		// 排序：展会code、序号
		exportList.sort((o1, o2) -> {
			int i1 = o1.getShowCode().compareTo(o2.getShowCode());
			if (i1 == 0) {
				return Integer.compare(Integer.parseInt(o1.getOrderNum()), Integer.parseInt(o2.getOrderNum()));
			}
			return i1;
		});
		for (int i = 0; i < exportList.size(); i++) {
			ShowScoreBlankExport export = exportList.get(i);
			export.setId(String.valueOf(i + 1));
		}
		new ExportExcel(showCodePrefix + "空白成绩表", ShowScoreBlankExport.class, 2)
				.setDataList(exportList).write(response,showCodePrefix + "空白成绩表.xlsx").dispose();
	}

	public List<ShowSortGroup> groupByShowApply(List<ShowApply> showApplyList) throws Exception {
		// Entries are grouped by breed group and then by FCI code, in first-seen order. Only
		// counts, percentages and ranks stay on the returned groups, because each group's breed
		// list is cleared after counting.
		Map<String, ShowSortGroup> showSortGroupMap = Maps.newLinkedHashMap();
		List<ShowSortGroup> showSortGroupList = null;
		NumberFormat numberFormat = NumberFormat.getInstance();
		numberFormat.setMaximumFractionDigits(2);
		try{
			for (ShowApply showApply : showApplyList) {
				ShowSortGroup showSortGroup = showSortGroupMap.computeIfAbsent(showApply.getDogBreedGroup(),
						k -> new ShowSortGroup(showApply.getDogBreedGroup()));
				ShowSortBreed showSortBreed = showSortGroup.getShowBreedMap()
						.computeIfAbsent(showApply.getFciCode(),
								k -> new ShowSortBreed(showApply.getDogBreedNameCn(), showApply.getDogBreedNameEn(), showApply.getFciCode()));
				showSortBreed.getShowApplyList().add(showApply);
			}

			showSortGroupList = new ArrayList<>(showSortGroupMap.values());
			showSortGroupMap.clear();

			// 品种组按狗只数量倒序排
			for (ShowSortGroup showSortGroup: showSortGroupList) {
				showSortGroup.mapToList();
				int num = 0;
				for (ShowSortBreed showSortBreed: showSortGroup.getShowSortBreedList()) {
					num += showSortBreed.getShowApplyList().size();
				}
				showSortGroup.getShowSortBreedList().clear();
				showSortGroup.setNum(num);
				// The percentage is of all entries, with at most 2 decimals; for example, 3 of 8
				// gives "37.5%".
				showSortGroup.setPercent(numberFormat.format((float) num / (float) showApplyList.size() * 100) + "%");
			}
			showSortGroupList.sort((o1, o2) -> Integer.compare(o2.getNum(), o1.getNum()));
			int sort = 1;
			for (ShowSortGroup showSortGroup: showSortGroupList) {
				showSortGroup.setSort(sort++);
			}
		}catch(Exception e){
			logger.warn("犬展排序出错:", e);
		}
		return showSortGroupList;
	}

	/**
	 * Returns every entry whose handler code occurs more than once, grouped by handler. For
	 * example, handlers [A, B, A] return both A entries.
	 */
	public List<ShowApply> checkShowApplyConflict(List<ShowApply> showApplyList){
		List<ShowApply> conflictList = new ArrayList<ShowApply>();
		HashSet<String> set = new HashSet();
		HashSet<String> repeatSet = new HashSet();
		for (ShowApply showApply: showApplyList) {
			if(set.contains(showApply.getHandlerMemberCode()))
				repeatSet.add(showApply.getHandlerMemberCode());
			else
				set.add(showApply.getHandlerMemberCode());
		}

		List<String> repeatList = new ArrayList<String>();
		repeatList.addAll(repeatSet);
		for(String str:repeatList){
			for (ShowApply showApply: showApplyList) {
				if(str.equals(showApply.getHandlerMemberCode())){
					conflictList.add(showApply);
				}
			}
		}
		return conflictList;
	}

	/** 汉字转换为大写拼音 */
	public static String ToPinyin(String chinese) {
	    // Each character in the basic CJK range becomes its first pinyin reading, uppercase and
	    // without tone; other characters are kept as they are.
	    String pinyinStr = "";
	    // char[]字符串数组
		char[] newChar = chinese.toCharArray();
		// 输出设置，大小写，音标方式等
		HanyuPinyinOutputFormat defaultFormat = new HanyuPinyinOutputFormat();
		defaultFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);
		defaultFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
		try {
			for (int i = 0; i < newChar.length; i++) {
				// 如果字符为汉字，则进行转拼音
				if (String.valueOf(newChar[i]).matches("[\u4e00-\u9fa5]+")) {
					pinyinStr += PinyinHelper
							.toHanyuPinyinStringArray(newChar[i], defaultFormat)[0]
							.toUpperCase();
					// A space follows only the first character, and only when it is Chinese, which
					// sets the first syllable apart from the rest.
					if (i == 0) {
						pinyinStr += " ";
					}
				}else{
					// 不是汉字则保持原样
					pinyinStr += newChar[i];
				}
			}
		} catch (BadHanyuPinyinOutputFormatCombination e) {
			System.out.println("字符不能转成汉语拼音");
		}
		return pinyinStr;

	}

	/**将字符串的首字母大写*/
    public static String upperCase(String str) {
        char[] ch = str.toCharArray();
        if (ch[0] >= 'a' && ch[0] <= 'z') {
            ch[0] = (char) (ch[0] - 32);
        }

        return new String(ch);
    }

	public void stickerCheck(String identificationFlag) {
		// 验证狗证书号和芯片
		dogStickerApplyService.basicValidate(identificationFlag, UserUtils.getLoginMember().getMemberCode());
		Dog dog = dogService.getByIdentificationFlag(identificationFlag);
		ShowResults example = new ShowResults();
		example.setPedigreeCertified(dog.getPedigreeCertifiedCode());
	}

    @Transactional(readOnly = false)
    public void afterPay(String businessIds) {
        ShowApply po = dao.get(businessIds);
	}

	/**
	 * Passes the DAO call straight through; note that this method takes pedigreeCertified first,
	 * the reverse of its name.
	 */
	public ShowApply getByShowCodeAndPedigreeCertified(String pedigreeCertified, String showCode) {
		return dao.getByShowCodeAndPedigreeCertified(pedigreeCertified, showCode);
	}


	public ShowApply getByShowMainIdAndPedigreeCertified(String showMainId,String pedigreeCertified) {
		return dao.getByShowMainIdAndPedigreeCertified(showMainId,pedigreeCertified);
	}

    public List<ShowApply> findUnpaidListByDogOwnerMemberCode(String dogOwnerMemberCode) {
		return dao.findUnpaidListByDogOwnerMemberCode(dogOwnerMemberCode);
    }

	/**
	 * 判断狗只的犬主是否有未缴费的报名订单
	 * @param pedigreeCertified 狗只证书号或者芯片号
	 * @return true->有未缴费订单
	 */
	public boolean isUnpaidShowApply(String pedigreeCertified) {
		// The argument is tried as a certificate first and then as a chip ID; the owner found
		// through the dog decides the result.
		Dog dog = dogService.getByPedigreeCertifiedCode(pedigreeCertified);
		if (Objects.isNull(dog)) {
			dog = dogService.getByIdentificationFlag(pedigreeCertified);
		}
		// 订单:每个犬主只能有一个犬展订单处于未缴费状态
		List<ShowApply> list = findUnpaidListByDogOwnerMemberCode(dog.getMemberCode());
		return list.size() > 0;

	}

	/**
	 * 判断该报名的犬主名下是否有其他未缴费的犬展订单
	 * @param showApplyId 报名id
	 * @return true->有未缴费订单
	 */
	public boolean isUnpaidShowApplyById(String showApplyId) {
		ShowApply showApply = this.dao.get(showApplyId);
		// 订单:每个犬主只能有一个犬展订单处于未缴费状态
		List<ShowApply> list = findUnpaidListByDogOwnerMemberCode(showApply.getDogOwnerMemberCode());
		// Leaves out the entry itself, so only the owner's other unpaid entries count.
		return list.stream().filter(a -> !showApplyId.equals(a.getId())).count() > 0;

	}

	/** 是否有已完成的犬展报名 */
	public Boolean isFinishShowApply(String pedigreeCertified) {
		// True when the DAO counts at least one finished entry for the certificate.
		int count = dao.finishShowApplyCount(pedigreeCertified);
		return count > 0 ? Boolean.TRUE : Boolean.FALSE;
	}
}
