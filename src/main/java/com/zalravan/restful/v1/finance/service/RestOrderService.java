/*
 * Creates members' pending payment orders and carries an order through once its payment arrives.
 * saveOrder checks the member and fills in the order code, unpaid state "1", the price, and any
 * missing buyer or delivery fields before inserting. afterPay locks the order row and marks it
 * paid "2". It writes one payment record, credits recharges, and then walks the details: each
 * business table is marked paid by updateBusinessPaid and handed to its hook in businessAfterPay,
 * and SYS_PROCESS_ITEMS go to sysProccess. Income splitting runs last, after every detail.
 */
package com.zalravan.restful.v1.finance.service;

import com.zalravan.core.ZAException;
import com.zalravan.oa.dog.service.DogAppraisalService;
import com.zalravan.oa.dog.service.DogBirthCertificateService;
import com.zalravan.oa.dog.service.DogBloodSaveService;
import com.zalravan.oa.dog.service.DogChipService;
import com.zalravan.oa.dog.service.DogStickerApplyService;
import com.zalravan.oa.finance.dao.PaymentOrderDao;
import com.zalravan.oa.finance.dao.PaymentOrderDetailDao;
import com.zalravan.oa.finance.dao.PaymentRecordDao;
import com.zalravan.oa.finance.entity.PaymentOrder;
import com.zalravan.oa.finance.entity.PaymentOrderDetail;
import com.zalravan.oa.finance.entity.PaymentRecord;
import com.zalravan.oa.finance.service.PaymentOrderService;
import com.zalravan.oa.finance.service.PaymentRecordService;
import com.zalravan.oa.show.service.ShowApplyService;
import com.zalravan.oa.statistics.service.SplitOrderService;
import com.zalravan.oa.sys.code.SysCodeUtil;
import com.zalravan.oa.sys.dao.user.MemberDao;
import com.zalravan.oa.sys.entity.user.Member;
import com.zalravan.oa.sys.service.user.MemberService;
import com.zalravan.partner.club.service.CompanionDogAppraisalService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.InvalidDataAccessResourceUsageException;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 会员端订单Service：生成待支付订单，支付成功后办理订单
 */
@Service
@Transactional(readOnly = true)
public class RestOrderService {

	private final Logger logger = LoggerFactory.getLogger(getClass());

	/** 余额支付 */
	private static final String PAYMENT_WAY_BALANCE = "25";
	/** 充值收费项 */
	private static final String CHARGE_ITEM_RECHARGE = "0";
	/** 订单缴费收费项 */
	private static final String CHARGE_ITEM_ORDER = "96";
	/** 余额消费收费项 */
	private static final String CHARGE_ITEM_BALANCE = "69";
	/** 专业会员初次注册费 */
	private static final String CHARGE_ITEM_PRO_FIRST = "2";

	/**
	 * 支付后由系统办理的会员费、犬舍费收费项（见 PaymentOrderService.sysProccess）
	 */
	private static final Set<String> SYS_PROCESS_ITEMS = new HashSet<>(Arrays.asList("1", "2", "3", "5", "6", "10",
			"962c2f6e11e8412c8a000c1c8751dbb6", "57053cefa38149a8a04d4ae6d8a68741"));

	/**
	 * 业务表名只允许字母、数字、下划线和库名分隔的点，用于拼接更新语句
	 */
	private static final String TABLE_NAME_PATTERN = "[A-Za-z0-9_]+(\\.[A-Za-z0-9_]+)?";

	@Autowired
	private PaymentOrderDao paymentOrderDao;
	@Autowired
	private PaymentOrderDetailDao paymentOrderDetailDao;
	@Autowired
	private PaymentRecordDao paymentRecordDao;
	@Autowired
	private MemberDao memberDao;
	@Autowired
	private PaymentOrderService paymentOrderService;
	@Autowired
	private PaymentRecordService paymentRecordService;
	@Autowired
	private MemberService memberService;
	@Autowired
	private SplitOrderService splitOrderService;
	@Autowired
	private DogChipService dogChipService;
	@Autowired
	private DogBloodSaveService dogBloodSaveService;
	@Autowired
	private DogStickerApplyService dogStickerApplyService;
	@Autowired
	private DogBirthCertificateService dogBirthCertificateService;
	@Autowired
	private DogAppraisalService dogAppraisalService;
	@Autowired
	private ShowApplyService showApplyService;
	@Autowired
	private CompanionDogAppraisalService companionDogAppraisalService;

	/**
	 * 生成待支付订单，订单号带会员号
	 *
	 * @param order      订单，需已设置会员号、会员名和来源
	 * @param orderTotal 订单金额
	 * @param addTime    下单时间
	 */
	@Transactional(readOnly = false)
	public void saveOrder(PaymentOrder order, Double orderTotal, Date addTime) {
		// The member is reloaded by code, so the freeze flag and the defaults come from the stored
		// record rather than from the passed order.
		Member member = memberDao.getByMemberCode(order.getMemberCode());
		if (member == null) {
			throw new ZAException(1001, "会员不存在,无法生成订单");
		}
		// Only freeze flag "1" blocks ordering; any other value, including null, passes.
		if ("1".equals(member.getFreezeFlag())) {
			throw new ZAException(1001, "会员已被冻结,无法生成订单");
		}
		// The order code embeds the member code, and any code the caller set is overwritten.
		order.setOrderCode(SysCodeUtil.getPayRunningNumberWithMemberCode(order.getMemberCode()));
		order.setAddTime(addTime);
		// A new order always starts unlocked and unpaid, whatever the caller set. orderTotal must
		// be non-null; 120 is stored as "120.0".
		order.setLocked("0");
		order.setTotalPrice(orderTotal.toString());
		order.setPaymentState("1");
		if (StringUtils.isBlank(order.getMemberName())) {
			order.setMemberName(member.getName());
		}
		if (StringUtils.isBlank(order.getSource())) {
			order.setSource(member.getLoginType());
		}
		// Delivery fields are copied from the member only as a block, and only when no receiver
		// was given; a given receiver keeps its own blank address.
		if (StringUtils.isBlank(order.getReceiver())) {
			order.setReceiver(member.getName());
			order.setReceiveAddress(member.getAddress());
			order.setReceiveCity(member.getCity());
			order.setReceiveProvince(member.getProvince());
			order.setReceiveDel(member.getMobile());
			order.setReceivePostCode(member.getPostcode());
		}
		// preInsert has to run before insert so the base entity's id and audit fields are set.
		order.preInsert();
		paymentOrderDao.insert(order);
	}

	/**
	 * 支付成功后办理订单：订单置为已支付，生成缴费记录，充值订单增加余额，
	 * 业务表置为已缴费并执行业务的支付后处理，会员费等由系统办理，最后拆分收入。
	 * 已支付的订单不重复办理
	 *
	 * @param order 订单，调用方已设置支付方式和交易流水号
	 */
	@Transactional(readOnly = false)
	public void afterPay(PaymentOrder order) {
		// 锁定订单，避免支付平台重复回调时重复办理
		PaymentOrder po = paymentOrderDao.getByIdForUpdate(order.getId());
		// An unknown order id is an error, not a silent no-op.
		if (po == null) {
			throw new ZAException(1001, "订单不存在");
		}
		// Under the row lock, a repeated callback sees "2" and returns here, so the record, the
		// balance and the business updates happen once per order.
		if ("2".equals(po.getPaymentState())) {
			logger.info("订单{}已支付，不重复办理", po.getOrderCode());
			return;
		}
		Date now = new Date();
		po.setPaymentState("2");
		po.setPaymentTime(now);
		// The caller's payment way and transaction id replace the stored ones only when non-blank.
		if (StringUtils.isNotBlank(order.getPaymentWay())) {
			po.setPaymentWay(order.getPaymentWay());
		}
		if (StringUtils.isNotBlank(order.getTransactionId())) {
			po.setTransactionId(order.getTransactionId());
		}
		po.preUpdate();
		paymentOrderDao.update(po);
		// The caller's object is updated too, so code still holding it sees the paid state and
		// time.
		order.setPaymentState(po.getPaymentState());
		order.setPaymentTime(now);

		// isRecharge "1" selects charge item "0". Otherwise balance payment way "25" selects "69",
		// and every other way selects "96".
		boolean recharge = "1".equals(po.getIsRecharge());
		PaymentRecord record = new PaymentRecord();
		record.setRunningNumber(po.getOrderCode());
		record.setMemberCode(po.getMemberCode());
		record.setPaymentState("2");
		record.setPaymentWay(po.getPaymentWay());
		record.setPaymentTime(now);
		// Price and paid amount both take the full order total.
		record.setPrice(po.getTotalPrice());
		record.setPaymentAmount(po.getTotalPrice());
		record.setChargingItemId(recharge ? CHARGE_ITEM_RECHARGE
				: PAYMENT_WAY_BALANCE.equals(po.getPaymentWay()) ? CHARGE_ITEM_BALANCE : CHARGE_ITEM_ORDER);
		paymentRecordService.setRecordRegister(record);
		paymentRecordService.newRecord(record);
		if (recharge) {
			// Only recharge orders credit the balance, by the order total, with the order code as
			// reference.
			memberService.memberRecharge(po.getMemberCode(), po.getTotalPrice(), now, po.getOrderCode());
		}

		// The DAO list is copied before the sort. Sorting on a boolean puts false first, so
		// details with item "2" lead; the sort is stable, so the rest keep DAO order.
		List<PaymentOrderDetail> details = new ArrayList<>(paymentOrderDetailDao.findByOrderCode(po.getOrderCode()));
		// 专业会员初次注册费须先于年度登记费办理
		details.sort(Comparator.comparing(d -> !CHARGE_ITEM_PRO_FIRST.equals(d.getChargingItemId())));
		for (PaymentOrderDetail detail : details) {
			// A detail lacking a table or ids skips the business steps but can still be system
			// processed below.
			if (StringUtils.isNotBlank(detail.getBusinessTable()) && StringUtils.isNotBlank(detail.getBusinessIds())) {
				updateBusinessPaid(detail.getBusinessTable(), detail.getBusinessIds(), po.getOrderCode(), now);
				businessAfterPay(detail.getBusinessTable(), detail.getBusinessIds());
			}
			// ProccessState "1" marks a detail as already processed, and the flag is saved right
			// after each one, so no detail is processed twice.
			if (SYS_PROCESS_ITEMS.contains(detail.getChargingItemId()) && !"1".equals(detail.getProccessState())) {
				paymentOrderService.sysProccess(detail);
				detail.setProccessState("1");
				detail.setProccessTime(now);
				paymentOrderDetailDao.updateProccessState(detail);
			}
		}

		// 收入拆分
		splitOrderService.initSplit(po.getOrderCode());
	}

	/**
	 * 业务表置为已缴费，记录缴费时间和订单号
	 */
	private void updateBusinessPaid(String tableName, String businessIds, String orderCode, Date paymentTime) {
		// The table name must match TABLE_NAME_PATTERN, and sys or user_coupon prefixes are never
		// marked. "db.dog_chip" passes; "dog-chip" or "a b" do not.
		if (!tableName.matches(TABLE_NAME_PATTERN) || tableName.startsWith("sys") || tableName.startsWith("user_coupon")) {
			return;
		}
		String breedCode = null;
		List<String> ids = new ArrayList<>();
		// dog_birth_certificate passes the whole businessIds as breedCode with an empty id list;
		// every other table passes ids and a null breedCode.
		if ("dog_birth_certificate".equals(tableName)) {
			// 多犬申报以窝编号为业务id
			breedCode = businessIds;
		} else {
			for (String id : businessIds.split(",")) {
				// Pieces are cut at # and trimmed, so "5#P1, 6" gives [5, 6]. If none are left,
				// there is no update.
				String businessId = id.split("#")[0].trim();
				if (StringUtils.isNotBlank(businessId)) {
					ids.add(businessId);
				}
			}
			if (ids.isEmpty()) {
				return;
			}
		}
		// Only InvalidDataAccessResourceUsageException is caught and logged; any other failure
		// propagates out of afterPay.
		try {
			paymentRecordDao.updateBusinessPaid(tableName, breedCode, ids, orderCode, paymentTime);
		} catch (InvalidDataAccessResourceUsageException e) {
			// 没有缴费状态字段的业务表不更新
			logger.warn("业务表{}更新缴费状态失败：{}", tableName, e.getMessage());
		}
	}

	/**
	 * 业务的支付后处理
	 */
	private void businessAfterPay(String tableName, String businessIds) {
		// Unlisted tables do nothing. dog_chip and dog_appraisal hooks run once per trimmed id,
		// show_apply once per id cut at #, and the rest receive the whole businessIds string.
		switch (tableName) {
		case "dog_chip":
			for (String id : businessIds.split(",")) {
				dogChipService.afterPay(id.trim());
			}
			break;
		case "dog_blood_save":
			dogBloodSaveService.afterPay(businessIds);
			break;
		case "dog_sticker_apply":
			dogStickerApplyService.afterPay(businessIds);
			break;
		case "dog_birth_certificate":
			dogBirthCertificateService.afterPay(businessIds);
			break;
		case "dog_appraisal":
			for (String id : businessIds.split(",")) {
				dogAppraisalService.afterPay(id.trim());
			}
			break;
		case "show_apply":
			for (String id : businessIds.split(",")) {
				showApplyService.afterPay(id.split("#")[0].trim());
			}
			break;
		// This schema-qualified name is one that TABLE_NAME_PATTERN's optional dotted part admits.
		case "new_pet_passport.companion_dog_appraisal":
			companionDogAppraisalService.afterPay(businessIds);
			break;
		default:
			break;
		}
	}

}
