/*
 * Manages companion-pet appraisal records: lookups that gate a listing application, chip-number
 * checks against store chip registrations and the dog and cat registries, the fee order, code
 * generation and sticker printing. buildOrder stores the order code on the record as its running
 * number. afterPay, which needs payment state "2" and appraisal result "1", then assigns passport,
 * class and registration codes through createCabCode. identityPrint and gradePrint require those
 * codes and turn a sticker flag that is blank or "0" into "1", and gradePrint passes the running
 * number to the finance service. Lookups and chip checks report problems in a map whose "rc" is
 * "0" or "-1" with a "msg", while the printing and payment steps throw ZAException with code 1001.
 */
package com.zalravan.partner.club.service;

import com.zalravan.core.ZAException;
import com.zalravan.oa.dog.entity.Dog;
import com.zalravan.oa.dog.entity.DogBirthCertificate;
import com.zalravan.oa.dog.entity.DogColorMark;
import com.zalravan.oa.dog.service.DogBirthCertificateService;
import com.zalravan.oa.dog.service.DogColorMarkService;
import com.zalravan.oa.dog.service.DogService;
import com.zalravan.oa.finance.dao.PaymentOrderDetailDao;
import com.zalravan.oa.finance.entity.PaymentChargingItem;
import com.zalravan.oa.finance.entity.PaymentOrder;
import com.zalravan.oa.finance.entity.PaymentOrderDetail;
import com.zalravan.oa.finance.service.PaymentChargingItemService;
import com.zalravan.oa.finance.service.SaPaymentDetailTotalService;
import com.zalravan.oa.sys.entity.Org;
import com.zalravan.oa.sys.entity.user.Member;
import com.zalravan.partner.club.dao.CompanionDogAppraisalDao;
import com.zalravan.partner.club.entity.CompanionDogAppraisal;
import com.zalravan.partner.club.entity.FsbDogGrounding;
import com.zalravan.restful.v1.finance.service.RestOrderService;
import com.thinkgem.jeesite.common.config.Global;
import com.thinkgem.jeesite.common.persistence.Page;
import com.thinkgem.jeesite.common.service.CrudService;
import com.thinkgem.jeesite.common.utils.DateUtils;
import com.thinkgem.jeesite.common.utils.StringUtils;
import com.thinkgem.jeesite.modules.sys.utils.UserUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.sf.json.JSONObject;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Class-level read-only transactions apply to every method that does not redeclare readOnly =
 * false, as the saving, order, printing and payment methods do.
 */
@Service
@Transactional(readOnly = true)
public class CompanionDogAppraisalService extends CrudService<CompanionDogAppraisalDao, CompanionDogAppraisal> {
	/**
	 * Id of the charging item that buildOrder loads; the order detail copies that item's name, id
	 * and price.
	 */
	public static final String COMPANION_DOG_APPRAISAL = "dbdfb76d10c245b0a54c829ef4d31f03";

	@Autowired
	private PaymentOrderDetailDao paymentOrderDetailDao;

	@Autowired
	private PaymentChargingItemService paymentChargingItemService;

	@Autowired
	private RestOrderService restOrderService;

	@Autowired
	public DogBirthCertificateService dogBirthCertificateService;

	@Autowired
	public DogService dogService;

	@Autowired
	private DogColorMarkService dogColorMarkService;

	/**
	 * Listing records; both getByIdentificationFlag overloads refuse a pet that already has one.
	 */
	@Autowired
	private FsbDogGroundingService fsbDogGroundingService;

	/**
	 * Used by gradePrint, which hands it the running number that buildOrder stored on the record.
	 */
	@Autowired
	private SaPaymentDetailTotalService saPaymentDetailTotalService;

	@Override
	public CompanionDogAppraisal get (String id) {
		return super.get(id);
	}

	/**
	 * Lookup for a listing form that answers with a map of pet fields. With identificationFlag
	 * present, the chip is first checked against listing records and the appraisal is then found
	 * by chip with an empty second argument. Otherwise the record is loaded by the id parameter.
	 * Fields come back only when payment state is "2" and appraisal result is "1"; any other
	 * combination gets one combined refusal message.
	 */
	public Object getByIdentificationFlag (HttpServletRequest request, HttpServletResponse response) {
		String identificationFlag = request.getParameter("identificationFlag");
		String id = request.getParameter("id");
		CompanionDogAppraisal cda = new CompanionDogAppraisal();
		Map<String, String> map = new HashMap<>();
		if (StringUtils.isNotEmpty(identificationFlag)) {
			// A listing already on this chip ends the lookup before the appraisal is read.
			FsbDogGrounding fsb = fsbDogGroundingService.getByIdentificationFlag(identificationFlag);
			if (fsb != null) {
				map.put("rc", "-1");
				map.put("msg", "芯片号已申请宠集盒，不能重复申请");
				return map;
			}
			cda = dao.getByIdentificationFlag(identificationFlag, "");
		} else {
			cda = dao.get(id);
		}
		if (cda == null) {
			map.put("rc", "-1");
			map.put("msg", "数据不存在");
			return map;
		}
		// Both conditions must hold; unlike the single-argument overload, no store ownership check
		// is made here.
		if ("2".equals(cda.getPaymentState()) && "1".equals(cda.getAppraisalResult())) {
			map.put("rc", "0");
			map.put("petType", cda.getPetType());
			map.put("petName", cda.getPetName());
			map.put("dogGender", cda.getPetGender());
			// Dates are formatted as yyyy-MM-dd text because the map holds only strings.
			map.put("petBirthdate", DateUtils.formatDate(cda.getPetBirthdate(), "yyyy-MM-dd"));
			map.put("petColor", cda.getPetColor());
			map.put("petOwnerMobile", cda.getPetOwnerMobile());
			map.put("petOwner", cda.getPetOwner());
			map.put("appraisalResult", cda.getAppraisalResult());
			map.put("appraisal", cda.getAppraisal());
			map.put("appraisalDate", DateUtils.formatDate(cda.getAppraisalDate(), "yyyy-MM-dd"));
			map.put("frontPic", cda.getFrontPic());
			map.put("sidePic", cda.getSidePic());
			map.put("backPic", cda.getBackPic());
			map.put("identificationFlag", cda.getIdentificationFlag());
			map.put("passportNo", cda.getPassportNo());
			map.put("id", cda.getId());
			return map;
		} else {
			map.put("rc", "-1");
			map.put("msg", "未交费或者未审核通过不能上架申请");
			return map;
		}
	}

	/**
	 * Stricter variant of the lookup above that reports each failure separately and also checks
	 * store ownership. A chip lookup passes "0" as the second argument and refuses a pet whose
	 * appraisal id already appears in a listing. When id is also supplied, the record loaded by id
	 * replaces the chip result, so the listing check is made only for the record found by chip.
	 * Checks then run in order: parameters, existence, payment state "2", appraisal result "1",
	 * ownership.
	 */
	public Object getByIdentificationFlag (HttpServletRequest request) {
		String identificationFlag = request.getParameter("identificationFlag");
		String id = request.getParameter("id");
		CompanionDogAppraisal cda = new CompanionDogAppraisal();
		Map<String, String> map = new HashMap<>();
		if (StringUtils.isNotEmpty(identificationFlag)) {
			cda = dao.getByIdentificationFlag(identificationFlag, "0");
			if (cda != null) {
				FsbDogGrounding grounding = new FsbDogGrounding();
				grounding.setAppraisalId(cda.getId());
				List<FsbDogGrounding> ls = fsbDogGroundingService.findList(grounding);
				if (ls != null && ls.size() > 0) {
					map.put("rc", "-1");
					map.put("msg", "不能重复申请已上架");
					return map;
				}
			}
		}
		if (StringUtils.isNotEmpty(id)) {
			cda = get(id);
		}
		// This check comes after the lookups. With neither value given no lookup ran and cda is
		// still the blank object created above, so the reply is a parameter error rather than
		// not-found.
		if (StringUtils.isEmpty(id) && StringUtils.isEmpty(identificationFlag)) {
			map.put("rc", "-1");
			map.put("msg", "参数错误");
			return map;
		}
		if (cda == null) {
			map.put("rc", "-1");
			map.put("msg", "数据不存在");
			return map;
		}
		if (!"2".equals(cda.getPaymentState())) {
			map.put("rc", "-1");
			map.put("msg", "未缴费不能申请上架");
			return map;
		}
		if (!"1".equals(cda.getAppraisalResult())) {
			map.put("rc", "-1");
			map.put("msg", "未通过审核");
			return map;
		}
		// With a store in the session, the record must have been created by that store's user;
		// without a session store the ownership check is skipped.
		Org org = (Org) UserUtils.getSession().getAttribute("org");
		if (org != null && !cda.getCreateBy().getId().equals(org.getUser().getId())) {
			map.put("rc", "-1");
			map.put("msg", "宠物不在门店名下，无法办理上架业务");
			return map;
		}
		map.put("rc", "0");
		map.put("petType", cda.getPetType());
		map.put("petName", cda.getPetName());
		map.put("dogGender", cda.getPetGender());
		map.put("petBirthdate", DateUtils.formatDate(cda.getPetBirthdate(), "yyyy-MM-dd"));
		map.put("petColor", cda.getPetColor());
		map.put("petOwnerMobile", cda.getPetOwnerMobile());
		map.put("petOwner", cda.getPetOwner());
		map.put("appraisalResult", cda.getAppraisalResult());
		map.put("appraisal", cda.getAppraisal());
		map.put("appraisalDate", DateUtils.formatDate(cda.getAppraisalDate(), "yyyy-MM-dd"));
		map.put("frontPic", cda.getFrontPic());
		map.put("sidePic", cda.getSidePic());
		map.put("backPic", cda.getBackPic());
		map.put("identificationFlag", cda.getIdentificationFlag());
		map.put("passportNo", cda.getPassportNo());
		map.put("id", cda.getId());
		return map;
	}

	/**
	 * 获取犬毛色
	 *
	 * @return
	 */
	public Map<String, String> getDogClorMark () {
		// LinkedHashMap keeps the order in which findAllList returns the marks. Each name is split
		// on hyphens and the second segment becomes both key and value, so a name such as A-B-C
		// yields B. A name without a hyphen gives split a single element, and index 1 then throws.
		// Repeated segments collapse into one entry.
		Map<String, String> map = new LinkedHashMap<>();
		List<DogColorMark> lst = dogColorMarkService.findAllList();
		for (DogColorMark d : lst) {
			map.put(d.getDogColorMarkCn().split("-")[1], d.getDogColorMarkCn().split("-")[1]);
		}
		// The catch-all option is added after the loop; if a fetched segment already equals it,
		// LinkedHashMap keeps that earlier position.
		map.put("其他", "其他");
		return map;
	}

	/**
	 * 获取猫毛色
	 *
	 * @return
	 */
	public Map<String, String> getCatClorMark () {
		// Starts as an empty map, so if the request or parsing fails and the exception is
		// swallowed, the loop below sees no entries and only the catch-all option is returned.
		Object data = new LinkedHashMap<>();
		try {

			OkHttpClient client = new OkHttpClient();
			// The base address comes from the CaacUrl configuration key; the answer must be JSON
			// with an object under data whose values are the colour names.
			Request request = new Request.Builder()
					.url(Global.getConfig("CaacUrl") + "/api/public/v1/cat/outerCommon/getCatColorMark")
					.build();
			Response response = client.newCall(request).execute();
			String responseBody = response.body().string();
			JSONObject jo = JSONObject.fromObject(responseBody);
			data = jo.getJSONObject("data");
		} catch (Exception e) {

		}
		Map<String, String> catMap = new LinkedHashMap<>();
		// Each non-blank value of the data object is used as both key and value. The loop runs
		// outside the try block, so a failure here is not swallowed.
		for (Map.Entry<String, String> entry : ((Map<String, String>) data).entrySet()) {
			if (StringUtils.isNotEmpty(entry.getValue())) {
				catMap.put(entry.getValue(), entry.getValue());
			}
		}
		catMap.put("其他", "其他");
		return catMap;
	}

	@Transactional(readOnly = false)
	public Long customSql (String sql) {
		return dao.customSql(sql);
	}

	/**
	 * Escapes a value for use inside a single-quoted SQL literal.
	 */
	private static String escapeSql (String value) {
		// A null input stays null, so string concatenation then puts the text null between the
		// quotes.
		if (value == null) {
			return null;
		}
		// Backslashes are doubled and each single quote becomes two, so O'Neil\ becomes O''Neil\\
		// and a quote inside the value is read as a character of the literal.
		return value.replace("\\", "\\\\").replace("'", "''");
	}

	/**
	 * Validates a cat chip number for a new or edited appraisal; the chip number and chipType are
	 * both required. The duplicate check looks up an appraisal by chip with "1" as the second
	 * argument. With no id any match fails; with an id only a match on another record fails, so an
	 * edit can keep its own chip. chipType "1" also needs the chip registered to the store and
	 * absent from the cat registry and cat birth-certificate tables. chipType "2" needs only the
	 * last two, and any other chipType passes after the duplicate check.
	 */
	public Object verCatChipNo (HttpServletRequest request) {
		String identificationFlag = request.getParameter("identificationFlag");
		String chipType = request.getParameter("chipType");
		String orgid = request.getParameter("orgid");
		String id = request.getParameter("id");

		Map<String, String> map = new HashMap<>();
		if (StringUtils.isEmpty(identificationFlag) || StringUtils.isEmpty(chipType)) {
			map.put("rc", "-1");
			map.put("msg", "芯片号或芯片类型不能为空");
			return map;
		}
		CompanionDogAppraisal existing = dao.getByIdentificationFlag(identificationFlag, "1");
		if ((StringUtils.isEmpty(id) && existing != null) || (StringUtils.isNotEmpty(id) && existing != null && !existing.getId().equals(id))) {
			map.put("rc", "-1");
			map.put("msg", "芯片号已使用");
			return map;
		}
		// Without an orgid parameter the session store's id is used; with no session store, orgid
		// keeps its value and the store query compares org_id with it.
		if (StringUtils.isEmpty(orgid)) {
			Org org = (Org) UserUtils.getSession().getAttribute("org");
			if (org != null) {
				orgid = org.getId();
			}
		}
		// Both cat lists are loaded before chipType is examined, so they are queried even when
		// chipType matches neither branch.
		List<Map<String, String>> catList = ((CompanionDogAppraisalDao) dao).getCatByIdentificationFlag(identificationFlag);
		List<Map<String, String>> catBirthList = ((CompanionDogAppraisalDao) dao).getCatBirthCertificateByIdentificationFlag(identificationFlag);

		if ("1".equals(chipType)) {
			// Counts non-deleted rows in the cat store-chip table of another schema; at least one
			// row for this store and chip is required.
			Long count = customSql("select count(1) from `cyber-form-business`.cat_org_chip where org_id = '" + escapeSql(orgid)
					+ "' and del_flag = '0' AND chip_code IS NOT NULL AND chip_code='" + escapeSql(identificationFlag) + "'");
			if (count < 1) {
				map.put("rc", "-1");
				map.put("msg", "芯片登记不在该门店名下");
				return map;
			}
			if (catList != null && catList.size() > 0) {
				map.put("rc", "-1");
				map.put("msg", "该芯片号已经登记,请更换其他芯片号");
				return map;
			}
			if (catBirthList != null && catBirthList.size() > 0) {
				map.put("rc", "-1");
				map.put("msg", "该芯片号已存在出生纸数据库中,请更换其他芯片号");
				return map;
			}
		}
		// For chipType "2" the two registry checks run in the opposite order, so a chip present in
		// both gets the birth-certificate message.
		if ("2".equals(chipType)) {
			if (catBirthList != null && catBirthList.size() > 0) {
				map.put("rc", "-1");
				map.put("msg", "该芯片号已存在出生纸数据库中,请更换其他芯片号");
				return map;
			}

			if (catList != null && catList.size() > 0) {
				map.put("rc", "-1");
				map.put("msg", "该芯片号已经登记,请更换其他芯片号");
				return map;
			}
		}
		map.put("rc", "0");
		return map;
	}

	/**
	 * Shared chip check for dogs and cats, used by the request overload below; only the chip
	 * number is required. The duplicate rule matches verCatChipNo but uses "0" as the lookup
	 * argument. chipType "1" adds store ownership, counted across the dog and cat store-chip
	 * tables. Then, for any chipType, the chip must be absent from dog birth certificates, dogs,
	 * cats and cat birth certificates, and each failure gives the same message.
	 */
	public Map<String, String> verCatDogChipNo (String identificationFlag, String orgid, String id, String chipType) {
		Map<String, String> map = new HashMap<>();
		if (StringUtils.isEmpty(identificationFlag)) {
			map.put("rc", "-1");
			map.put("msg", "参数错误");
			return map;
		}
		CompanionDogAppraisal existing = dao.getByIdentificationFlag(identificationFlag, "0");
		if ((StringUtils.isEmpty(id) && existing != null) || (StringUtils.isNotEmpty(id) && existing != null && !existing.getId().equals(id))) {
			map.put("rc", "-1");
			map.put("msg", "芯片号已使用");
			return map;
		}
		if (StringUtils.isEmpty(orgid)) {
			Org org = (Org) UserUtils.getSession().getAttribute("org");
			if (org != null) {
				orgid = org.getId();
			}
		}
		if ("1".equals(chipType)) {
			Long count = customSql("select count(1) from sys_org_chip where org_id = '" + escapeSql(orgid)
					+ "' and del_flag = '0' AND chip_code IS NOT NULL AND chip_code='" + escapeSql(identificationFlag) + "'");
			// The two counts are summed, so a registration in either table is enough: zero dog
			// rows plus one cat row gives 1 and passes.
			count = count + customSql("select count(1) from `cyber-form-business`.cat_org_chip where org_id = '" + escapeSql(orgid)
					+ "' and del_flag = '0' AND chip_code IS NOT NULL AND chip_code='" + escapeSql(identificationFlag) + "'");
			if (count < 1) {
				map.put("rc", "-1");
				map.put("msg", "芯片登记不在该门店名下");
				return map;
			}
		}
		DogBirthCertificate birthCertificate = dogBirthCertificateService.getByIdentificationFlag(identificationFlag);
		if (birthCertificate != null) {
			map.put("rc", "-1");
			map.put("msg", "该芯片号已经登记，请更换其他芯片号");
			return map;
		}
		Dog dog = dogService.getByIdentificationFlag(identificationFlag);
		if (dog != null) {
			map.put("rc", "-1");
			map.put("msg", "该芯片号已经登记，请更换其他芯片号");
			return map;
		}

		List<Map<String, String>> catList = ((CompanionDogAppraisalDao) dao).getCatByIdentificationFlag(identificationFlag);
		if (catList != null && catList.size() > 0) {
			map.put("rc", "-1");
			map.put("msg", "该芯片号已经登记，请更换其他芯片号");
			return map;
		}
		List<Map<String, String>> catBirthList = ((CompanionDogAppraisalDao) dao).getCatBirthCertificateByIdentificationFlag(identificationFlag);
		if (catBirthList != null && catBirthList.size() > 0) {
			map.put("rc", "-1");
			map.put("msg", "该芯片号已经登记，请更换其他芯片号");
			return map;
		}
		map.put("rc", "0");
		return map;
	}

	/**
	 * Reads the four request parameters and passes them on; the callee takes id before chipType.
	 */
	public Object verCatDogChipNo (HttpServletRequest request) {
		String identificationFlag = request.getParameter("identificationFlag");
		String orgid = request.getParameter("orgid");
		String chipType = request.getParameter("chipType");
		String id = request.getParameter("id");
		return verCatDogChipNo(identificationFlag, orgid, id, chipType);
	}

	/**
	 * Dog-only chip check in which only the chip number is required, with the same "0" duplicate
	 * rule as verCatDogChipNo. The birth certificate and the dog are both looked up before
	 * branching. chipType "1" requires a row in the dog store-chip table and no existing
	 * certificate or dog. chipType "2" rejects an existing certificate or dog with a
	 * birth-certificate message, and any other chipType passes after the duplicate check.
	 */
	public Object verChipNo (HttpServletRequest request) {
		String identificationFlag = request.getParameter("identificationFlag");
		String chipType = request.getParameter("chipType");
		String orgid = request.getParameter("orgid");
		String id = request.getParameter("id");

		Map<String, String> map = new HashMap<>();
		if (StringUtils.isEmpty(identificationFlag)) {
			map.put("rc", "-1");
			map.put("msg", "参数错误");
			return map;
		}
		CompanionDogAppraisal existing = dao.getByIdentificationFlag(identificationFlag, "0");
		if ((StringUtils.isEmpty(id) && existing != null) || (StringUtils.isNotEmpty(id) && existing != null && !existing.getId().equals(id))) {
			map.put("rc", "-1");
			map.put("msg", "芯片号已使用");
			return map;
		}
		if (StringUtils.isEmpty(orgid)) {
			Org org = (Org) UserUtils.getSession().getAttribute("org");
			if (org != null) {
				orgid = org.getId();
			}
		}
		DogBirthCertificate birthCertificate = dogBirthCertificateService.getByIdentificationFlag(identificationFlag);
		Dog dog = dogService.getByIdentificationFlag(identificationFlag);
		if ("1".equals(chipType)) {
			Long count = customSql("select count(1) from sys_org_chip where org_id = '" + escapeSql(orgid)
					+ "' and del_flag = '0' AND chip_code IS NOT NULL AND chip_code='" + escapeSql(identificationFlag) + "'");

			if (count < 1) {
				map.put("rc", "-1");
				map.put("msg", "芯片登记不在该门店名下");
				return map;
			}
			if (birthCertificate != null) {
				map.put("rc", "-1");
				map.put("msg", "该芯片号已经登记,请更换其他芯片号");
				return map;
			}
			if (dog != null) {
				map.put("rc", "-1");
				map.put("msg", "该芯片号已经登记,请更换其他芯片号");
				return map;
			}

		}
		if ("2".equals(chipType)) {
			if (birthCertificate != null) {
				map.put("rc", "-1");
				map.put("msg", "该芯片号已存在出生纸数据库中");
				return map;
			}
			if (dog != null) {
				map.put("rc", "-1");
				map.put("msg", "该芯片号已存在出生纸数据库中");
				return map;
			}
		}
		map.put("rc", "0");
		return map;
	}

	@Override
	public List<CompanionDogAppraisal> findList (CompanionDogAppraisal companionDogAppraisal) {
		return super.findList(companionDogAppraisal);
	}

	@Override
	public Page<CompanionDogAppraisal> findPage (Page<CompanionDogAppraisal> page, CompanionDogAppraisal companionDogAppraisal) {
		return super.findPage(page, companionDogAppraisal);
	}

	/**
	 * Overridden to open a writable transaction over the class-level read-only default; delete
	 * below does the same.
	 */
	@Override
	@Transactional(readOnly = false)
	public void save (CompanionDogAppraisal companionDogAppraisal) {
		super.save(companionDogAppraisal);
	}

	@Override
	@Transactional(readOnly = false)
	public void delete (CompanionDogAppraisal companionDogAppraisal) {
		super.delete(companionDogAppraisal);
	}

	/**
	 * Creates the fee order for an appraisal and links it to the record. The session must hold an
	 * org with a member, whose code, name and login type fill the order; a missing org or member
	 * throws NullPointerException. The charging item's price string becomes both unit and total
	 * price for a quantity of one. It is also parsed to a double for saveOrder, so a non-numeric
	 * price throws NumberFormatException.
	 */
	@Transactional(readOnly = false)
	public PaymentOrderDetail buildOrder (CompanionDogAppraisal cda) {
		PaymentOrder order = new PaymentOrder();
		Org org = (Org) UserUtils.getSession().getAttribute("org");
		Member member = org.getMember();
		order.setMemberCode(member.getMemberCode());
		order.setMemberName(member.getName());
		order.setAddTime(new Date());
		order.setSource(member.getLoginType());
		PaymentChargingItem item = paymentChargingItemService.get(COMPANION_DOG_APPRAISAL);
		PaymentOrderDetail detail = new PaymentOrderDetail();
		detail.setAddTime(order.getAddTime());
		detail.setProccessState("0");
		detail.setTotalPrice(item.getPrice());
		detail.setNum("1");
		detail.setPrice(item.getPrice());
		detail.setBusinessIds(cda.getId());
		detail.setBusinessTable("new_pet_passport.companion_dog_appraisal");
		detail.setChargingItemName(item.getName());

		detail.setChargingItemId(item.getId());
		detail.setMemberCode(order.getMemberCode());
		detail.setMemberName(order.getMemberName());

		// The order code is read from the order only after this call, both for the detail and for
		// the appraisal's running number.
		restOrderService.saveOrder(order, Double.parseDouble(item.getPrice()), order.getAddTime());

		detail.setOrderCode(order.getOrderCode());
		detail.preInsert();
		paymentOrderDetailDao.insert(detail);
		// The running number stored here is what gradePrint later passes to the finance service.
		cda.setRunningNumber(order.getOrderCode());
		save(cda);
		return detail;
	}

	/**
	 * Builds passport, class and registration codes from the chip's last six characters. The chip
	 * must be exactly 15 characters long, and those six characters must be digits or parseInt
	 * throws. If the stored record already has a passport number, a registration code and a chip
	 * with the same last six, its codes are returned unchanged, so repeated calls keep a pet's
	 * codes. synchronized lets only one thread at a time run this search on this instance.
	 */
	public synchronized Map<String, String> createCabCode (CompanionDogAppraisal companionDogAppraisal) {
		String identificationFlag = companionDogAppraisal.getIdentificationFlag();
		Map<String, String> result = new HashMap<>();
		if (StringUtils.isBlank(identificationFlag)) {
			throw new ZAException(1001, "芯片号不能为空");
		}
		if (identificationFlag.length() != 15) {
			throw new ZAException(1001, "芯片号格式不正确");
		}
		// Characters 10 to 15 of the chip, for example 123456 from a chip ending in those digits.
		String last6 = identificationFlag.substring(9, identificationFlag.length());

		CompanionDogAppraisal old = dao.get(companionDogAppraisal.getId());
		if (old != null && StringUtils.isNotBlank(old.getIdentificationFlag()) && last6.equals(old.getIdentificationFlag().substring(9, identificationFlag.length()))
				&& StringUtils.isNotBlank(old.getPassportNo()) && StringUtils.isNotBlank(old.getCabRegisterCode())) {
			result.put("passportNo", old.getPassportNo());
			result.put("classCode", old.getClassCode());
			result.put("cabRegisterCode", old.getCabRegisterCode());
			return result;
		}


		int position4 = Integer.parseInt(last6.substring(0, 1));
		int position5 = Integer.parseInt(last6.substring(1, 2));
		int position6 = Integer.parseInt(last6.substring(2, 3));
		int position7 = Integer.parseInt(last6.substring(3, 4));
		int position8 = Integer.parseInt(last6.substring(4, 5));
		int position9 = Integer.parseInt(last6.substring(5, 6));

		// Weights 1, 3, 5, 2, 4, 6 and then modulo 9 give a check digit from 0 to 8. For 123456
		// the sum is 1+6+15+8+20+36 = 86, and 86 % 9 = 5.
		int count = (position4 * 1 + position5 * 3 + position6 * 5 + position7 * 2 + position8 * 4 + position9 * 6);
		int position3 = count % 9;
		// A digit i from 0 to 9 goes before the check digit, giving up to ten candidates, and the
		// first passport number not held by any record is taken. For 123456 and i = 0 the codes
		// are N05123456 and C05123456, plus W05123456 when petType is "0" or S05123456 otherwise.
		// If all ten are taken the loop ends without a match and the map is returned empty.
		for (int i = 0; i < 10; i++) {
			String cabRegisterCode = "";
			String passportNo = "N" + i + position3 + last6;
			String classCode = "C" + i + position3 + last6;
			if (StringUtils.isNotBlank(companionDogAppraisal.getPetType()) && "0".equals(companionDogAppraisal.getPetType())) {
				cabRegisterCode = "W" + i + position3 + last6;
			} else {
				cabRegisterCode = "S" + i + position3 + last6;
			}
			// Only the passport number is checked for uniqueness; the class and registration codes
			// share its digits.
			CompanionDogAppraisal existing = dao.getByCabPassport(passportNo);
			if (existing == null) {
				result.put("passportNo", passportNo);
				result.put("cabRegisterCode", cabRegisterCode);
				result.put("classCode", classCode);
				break;
			}
		}
		return result;
	}


	/**
	 * Marks the identity sticker as printed and returns the view name of the print page. The
	 * record needs a passport number, registration code, chip, appraisal result "1" and payment
	 * state "2". A sticker flag that is neither blank nor "0" means the sticker was already
	 * printed and is refused; restIdentityPrint sets the flag back to "0" to allow a reprint.
	 */
	@Transactional(readOnly = false)
	public String identityPrint (String id) {
		CompanionDogAppraisal companionDogAppraisal = dao.get(id);
		if (companionDogAppraisal == null) {
			throw new ZAException(1001, "犬只信息错误");
		}
		if (StringUtils.isBlank(companionDogAppraisal.getPassportNo())) {
			throw new ZAException(1001, "护照号为空");
		}
		if (StringUtils.isBlank(companionDogAppraisal.getCabRegisterCode())) {
			throw new ZAException(1001, "宠爱登记卡号为空");
		}
		if (StringUtils.isBlank(companionDogAppraisal.getIdentificationFlag())) {
			throw new ZAException(1001, "芯片号为空");
		}
		if (StringUtils.isBlank(companionDogAppraisal.getAppraisalResult()) || !"1".equals(companionDogAppraisal.getAppraisalResult())) {
			throw new ZAException(1001, "犬只鉴定未通过");
		}
		if (StringUtils.isBlank(companionDogAppraisal.getPaymentState()) || !"2".equals(companionDogAppraisal.getPaymentState())) {
			throw new ZAException(1001, "犬只未交费");
		}
		if (StringUtils.isNotBlank(companionDogAppraisal.getIdentitySticker()) && !"0".equals(companionDogAppraisal.getIdentitySticker())) {
			throw new ZAException(1001, "身份贴纸已打印");
		}
		companionDogAppraisal.setIdentitySticker("1");
		companionDogAppraisal.setIdentityPrintTime(new Date());
		dao.update(companionDogAppraisal);
		return "partner/club/identityPrint";
	}

	/**
	 * Same gate as identityPrint but for the grade sticker, requiring the class code instead of
	 * the registration code. After the flag and time are saved, the running number from buildOrder
	 * goes to the finance service inside the same writable transaction.
	 */
	@Transactional(readOnly = false)
	public String gradePrint (String id) {
		CompanionDogAppraisal companionDogAppraisal = dao.get(id);
		if (companionDogAppraisal == null) {
			throw new ZAException(1001, "犬只信息错误");
		}
		if (StringUtils.isBlank(companionDogAppraisal.getPassportNo())) {
			throw new ZAException(1001, "护照号为空");
		}
		if (StringUtils.isBlank(companionDogAppraisal.getClassCode())) {
			throw new ZAException(1001, "贴纸编号号为空");
		}
		if (StringUtils.isBlank(companionDogAppraisal.getIdentificationFlag())) {
			throw new ZAException(1001, "芯片号为空");
		}
		if (StringUtils.isBlank(companionDogAppraisal.getAppraisalResult()) || !"1".equals(companionDogAppraisal.getAppraisalResult())) {
			throw new ZAException(1001, "犬只鉴定未通过");
		}
		if (StringUtils.isBlank(companionDogAppraisal.getPaymentState()) || !"2".equals(companionDogAppraisal.getPaymentState())) {
			throw new ZAException(1001, "犬只未交费");
		}
		if (StringUtils.isNotBlank(companionDogAppraisal.getGradeSticker()) && !"0".equals(companionDogAppraisal.getGradeSticker())) {
			throw new ZAException(1001, "等级贴纸已打印");
		}
		companionDogAppraisal.setGradeSticker("1");
		companionDogAppraisal.setGradePrintTime(new Date());

		dao.update(companionDogAppraisal);
		saPaymentDetailTotalService.financeConfirmTime(companionDogAppraisal.getRunningNumber());
		return "partner/club/gradePrint";
	}

	@Transactional(readOnly = false)
	public void restIdentityPrint (String id) {
		CompanionDogAppraisal companionDogAppraisal = dao.get(id);
		if (companionDogAppraisal == null) {
			throw new ZAException(1001, "犬只信息错误");
		}
		companionDogAppraisal.setIdentitySticker("0");
		dao.update(companionDogAppraisal);
	}

	@Transactional(readOnly = false)
	public void restGradePrint (String id) {
		CompanionDogAppraisal companionDogAppraisal = dao.get(id);
		if (companionDogAppraisal == null) {
			throw new ZAException(1001, "犬只信息错误");
		}
		companionDogAppraisal.setGradeSticker("0");
		dao.update(companionDogAppraisal);
	}

	@Transactional(readOnly = false)
	public void afterPay (String businessIds) {
		CompanionDogAppraisal companionDogAppraisal = get(businessIds);
		if (companionDogAppraisal == null) {
			throw new ZAException(1001, "犬只信息错误");
		}
		if (StringUtils.isBlank(companionDogAppraisal.getIdentificationFlag())) {
			throw new ZAException(1001, "芯片号为空");
		}
		if (StringUtils.isBlank(companionDogAppraisal.getAppraisalResult()) || !"1".equals(companionDogAppraisal.getAppraisalResult())) {
			throw new ZAException(1001, "犬只鉴定未通过");
		}
		if (StringUtils.isBlank(companionDogAppraisal.getPaymentState()) || !"2".equals(companionDogAppraisal.getPaymentState())) {
			throw new ZAException(1001, "犬只未交费");
		}
		Map<String, String> cabCode = createCabCode(companionDogAppraisal);
		companionDogAppraisal.setPassportNo(cabCode.get("passportNo"));
		companionDogAppraisal.setCabRegisterCode(cabCode.get("cabRegisterCode"));
		companionDogAppraisal.setClassCode(cabCode.get("classCode"));
		dao.update(companionDogAppraisal);
	}
}
