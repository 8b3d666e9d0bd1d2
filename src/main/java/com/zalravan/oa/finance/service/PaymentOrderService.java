/*
 * Manages payment orders and their detail rows: it creates and prices orders, applies paid fee
 * items to member and kennel validity, deletes unpaid orders together with their linked business
 * records, voids orders and refunds them with reversing finance entries. Methods without their own
 * annotation run in the class-level read-only transaction, and each writing method opens a
 * writable one. Orders, details, payment records and split finance rows (SaPaymentDetailTotal) are
 * tied together by the order code, which also serves as the running number. A refund first marks
 * the original rows and then books reversals under new running numbers, whose split rows are
 * flipped in sign and linked back to the old running number.
 */
package com.zalravan.oa.finance.service;

import com.zalravan.config.WxPayConfig;
import com.zalravan.core.ZAException;
import com.zalravan.logUtil.JSONObjectUtils;
import com.zalravan.oa.dog.dao.DogActivationDao;
import com.zalravan.oa.dog.dao.DogAppraisalDao;
import com.zalravan.oa.dog.dao.DogBirthCertificateDao;
import com.zalravan.oa.dog.dao.DogBloodSaveDao;
import com.zalravan.oa.dog.dao.DogChipDao;
import com.zalravan.oa.dog.dao.DogDnaArchiveDao;
import com.zalravan.oa.dog.dao.DogNewbornDao;
import com.zalravan.oa.dog.dao.DogPedigreeCertifiedRedoDao;
import com.zalravan.oa.dog.dao.DogSecondBreederDao;
import com.zalravan.oa.dog.dao.DogVideoAppraisalDao;
import com.zalravan.oa.dog.entity.DogActivation;
import com.zalravan.oa.dog.entity.DogAppraisal;
import com.zalravan.oa.dog.entity.DogBirthCertificate;
import com.zalravan.oa.dog.entity.DogBloodSave;
import com.zalravan.oa.dog.entity.DogChip;
import com.zalravan.oa.dog.entity.DogDnaArchive;
import com.zalravan.oa.dog.entity.DogPedigreeCertifiedRedo;
import com.zalravan.oa.dog.entity.DogSecondBreeder;
import com.zalravan.oa.dog.entity.DogVideoAppraisal;
import com.zalravan.oa.dog.service.DogActivationService;
import com.zalravan.oa.dog.service.DogFrozenSemenService;
import com.zalravan.oa.finance.cab.dao.CABFinanceStatisticsDao;
import com.zalravan.oa.finance.dao.PaymentChargingItemDao;
import com.zalravan.oa.finance.dao.PaymentOrderDao;
import com.zalravan.oa.finance.dao.PaymentOrderDetailDao;
import com.zalravan.oa.finance.dao.PaymentProjectCartDao;
import com.zalravan.oa.finance.dao.SaPaymentDetailTotalDao;
import com.zalravan.oa.finance.entity.PaymentCart;
import com.zalravan.oa.finance.entity.PaymentChargingItem;
import com.zalravan.oa.finance.entity.PaymentOrder;
import com.zalravan.oa.finance.entity.PaymentOrderDetail;
import com.zalravan.oa.finance.entity.PaymentPayLog;
import com.zalravan.oa.finance.entity.PaymentProjectCart;
import com.zalravan.oa.finance.entity.PaymentRecord;
import com.zalravan.oa.finance.entity.SaFinanceSubjectMapping;
import com.zalravan.oa.finance.entity.SaPaymentDetailTotal;
import com.zalravan.oa.finance.vo.PaymentOrderDetailQueryVO;
import com.zalravan.oa.finance.vo.PaymentRefundOrderVO;
import com.zalravan.oa.groomer.dao.GroomerRegisterDao;
import com.zalravan.oa.groomer.entity.GroomerRegister;
import com.zalravan.oa.kennel.entity.Kennel;
import com.zalravan.oa.kennel.service.KennelService;
import com.zalravan.oa.order.service.BusinessOrderService;
import com.zalravan.oa.sampling.service.SamplingService;
import com.zalravan.oa.show.dao.ChampionLoginDao;
import com.zalravan.oa.show.dao.ShowApplyDao;
import com.zalravan.oa.show.entity.ChampionLogin;
import com.zalravan.oa.show.entity.ShowApply;
import com.zalravan.oa.statistics.service.SplitOrderService;
import com.zalravan.oa.sys.code.SysCodeUtil;
import com.zalravan.oa.sys.coupon.dao.SysCouponDao;
import com.zalravan.oa.sys.coupon.entity.SysCoupon;
import com.zalravan.oa.sys.dao.user.MemberDao;
import com.zalravan.oa.sys.entity.user.KennelType;
import com.zalravan.oa.sys.entity.user.Member;
import com.zalravan.oa.sys.entity.user.MemberType;
import com.zalravan.oa.sys.service.ExpressQueueService;
import com.zalravan.oa.sys.service.user.MemberService;
import com.zalravan.oa.sys.util.MemberUtil;
import com.zalravan.partner.club.service.ClubDogChipDeleteService;
import com.zalravan.restful.v1.finance.service.DogChipDeleteService;
import com.zalravan.restful.v1.finance.service.DogNewbornDeleteService;
import com.zalravan.restful.v1.finance.service.KennelRegisterDeleteService;
import com.zalravan.restful.v1.sys.model.Unifiedorder;
import com.zalravan.restful.v1.sys.utils.HttpXmlUtils;
import com.zalravan.restful.v1.sys.utils.RandCharsUtils;
import com.zalravan.restful.v1.sys.utils.WXSignUtils;
import com.thinkgem.jeesite.common.config.Global;
import com.thinkgem.jeesite.common.persistence.BaseEntity;
import com.thinkgem.jeesite.common.persistence.Page;
import com.thinkgem.jeesite.common.service.CrudService;
import com.thinkgem.jeesite.common.utils.Collections3;
import com.thinkgem.jeesite.common.utils.DateUtils;
import com.thinkgem.jeesite.modules.sys.entity.User;
import com.thinkgem.jeesite.modules.sys.utils.UserUtils;

import edu.emory.mathcs.backport.java.util.Arrays;

import io.netty.util.internal.StringUtil;

import java.lang.reflect.InvocationTargetException;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.support.TransactionTemplate;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

/**
 * 订单Service
 */
@Service
@Transactional(readOnly = true)
public class PaymentOrderService extends CrudService<PaymentOrderDao, PaymentOrder> {
	@Autowired
	private PaymentOrderDetailDao paymentOrderDetailDao;
	@Autowired
	private PaymentProjectCartDao paymentProjectCartDao;
	@Autowired
	private MemberService memberService;
	@Autowired
	private KennelService kennelService;
	@Autowired
	private PaymentRecordService paymentRecordService;
	@Autowired
	private PaymentChargingItemService paymentChargingItemService;
	@Autowired
	private PaymentCartService paymentCartService;
	@Autowired
	private ClubDogChipDeleteService clubDogChipDeleteService;
	@Autowired
	private KennelRegisterDeleteService kennelRegisterDeleteService;
	@Autowired
	private DogChipDeleteService dogChipDeleteService;
	@Autowired
	private DogNewbornDeleteService dogNewbornDeleteService;
	@Autowired
	private DogFrozenSemenService dogFrozenSemenService;
	@Autowired
	private DogActivationService dogActivationService;
	/**
	 * Same DAO type as the inherited dao field; methods in this class use either one for the same
	 * table.
	 */
	@Autowired
	private PaymentOrderDao paymentOrderDao;
	@Autowired
	private SplitOrderService splitOrderService;
	@Autowired
	private SaPaymentDetailTotalDao saPaymentDetailTotalDao;
	@Autowired
	private MemberDao memberDao;
	@Autowired
	private PaymentPayLogService paymentPayLogService;
	@Autowired
	private PaymentChargingItemDao paymentChargingItemDao;
	@Autowired
	private DogBirthCertificateDao dogbirthcertificatedao;

	@Autowired
	private ChampionLoginDao championLoginDao;
	@Autowired
	private GroomerRegisterDao groomerRegisterDao;

	@Autowired
	private DogBloodSaveDao dogBloodSaveDao;
	@Autowired
	private DogChipDao dogChipDao;
	@Autowired
	private DogNewbornDao dogNewbornDao;
	@Autowired
	private SysCouponDao sysCouponDao;
	@Autowired
	private DogPedigreeCertifiedRedoDao dogpedigreecertifiedredodao;
	@Autowired
	private ShowApplyDao showApplyDao;
	@Autowired
	private DogActivationDao dogActivationDao;
	@Autowired
	private CABFinanceStatisticsDao cabFinanceStatisticsDao;
	@Autowired
	private DogVideoAppraisalDao dogVideoAppraisalDao;
	@Autowired
	private DogAppraisalDao dogAppraisalDao;
	@Autowired
    private DogSecondBreederDao dogSecondBreederDao;
	@Autowired
	private SaFinanceSubjectMappingService saFinanceSubjectMappingService;
	/**
	 * Supplies the WeChat Pay app id and merchant id that closeWxPayOrder signs and sends.
	 */
	@Autowired
	private WxPayConfig config;

	@Autowired
	private DogDnaArchiveDao dogDnaArchiveDao;
	@Autowired
	private SamplingService samplingService;
	@Autowired
	private BusinessOrderService businessOrderService;
	@Autowired
	private ExpressQueueService expressQueueService;
	/**
	 * Used by unpayedOrderDelete to give each order its own REQUIRES_NEW transaction, since
	 * calling removeOrder from inside this class bypasses the Spring proxy and so ignores that
	 * method's own annotation.
	 */
	@Autowired
	private PlatformTransactionManager transactionManager;
	private Logger logger = LoggerFactory.getLogger(PaymentOrderService.class);

	/**
	 * Loads the order by primary key when id is non-blank, otherwise by order code; the code is
	 * ignored whenever an id is given. Detail rows, each with its charging item attached, are
	 * loaded only when the found order has a non-empty order code. A missing order returns null.
	 */
	public PaymentOrder get(String id, String getByorderCode) {
		PaymentOrder paymentOrder = null;
		if (!StringUtils.isBlank(id)) {
			paymentOrder = super.get(id);
		} else {
			paymentOrder = paymentOrderDao.getByorderCode(getByorderCode);
		}
		if (paymentOrder != null && paymentOrder.getOrderCode() != null
				&& !paymentOrder.getOrderCode().equals("")) {

			List<PaymentOrderDetail> orderDetailList = paymentOrderDetailDao
					.findList(new PaymentOrderDetail(paymentOrder));
			if (orderDetailList != null && orderDetailList.size() > 0) {
				// One charging-item lookup per detail row, so large orders cost one query per row.
				orderDetailList.forEach(item -> {
					String chargingItemId = item.getChargingItemId();
					item.setPaymentChargingItem(
							paymentChargingItemService.get(new PaymentChargingItem(chargingItemId)));
				});
			}
			paymentOrder.setOrderDetailList(orderDetailList);
		}
		return paymentOrder;
	}

	@Override
	public List<PaymentOrder> findList(PaymentOrder paymentOrder) {
		return super.findList(paymentOrder);
	}

	/**
	 * Returns the count as the String the DAO yields, not as a number.
	 */
	public String getOrderCount(PaymentOrder paymentOrder) {
		return dao.getOrderCount(paymentOrder);
	}

	@Override
	public Page<PaymentOrder> findPage(Page<PaymentOrder> page, PaymentOrder paymentOrder) {
		return super.findPage(page, paymentOrder);
	}

	/**
	 * 分页查询
	 */
	@Override
	public Page<PaymentOrder> findPages(Page<PaymentOrder> page, PaymentOrder paymentOrder) {
		return super.findPages(page, paymentOrder);
	}

	@Override
	@Transactional(readOnly = false)
	public void save(PaymentOrder paymentOrder) throws ZAException {

		// Every detail row and the order share this running number as their order code, and the
		// payment record below reuses it.
		String runningNumber = SysCodeUtil.getPayRunningNumber();
		Double orderTotal = Double.valueOf("0");
		Date addTime = new Date();

		// The list must hold at least one detail: element 0 supplies the member, project and
		// voucher for the whole order, and an empty or null list fails at the member lookup
		// further down.
		List<PaymentOrderDetail> orderDetailList = paymentOrder.getOrderDetailList();
		// 判断同一个订单中的项目是否为同一个凭证码
		boolean memberbFlag = false;
		boolean memberpFlag = false;
		boolean memberfFlag = false;

		// Every later detail is compared to the first with equalsme, and one mismatch aborts
		// before anything is written.
		if (orderDetailList != null && orderDetailList.size() > 1) {
			List<PaymentOrderDetail> subli = orderDetailList.subList(1, orderDetailList.size());
			for (int i = 0; i < subli.size(); i++) {
				if (!orderDetailList.get(0).equalsme(subli.get(i))) {
					throw new ZAException(-1, "同一标识、同一凭证号、同一会员的订单才能支付!");
				}
			}
		}
		boolean memberBasicDoorFlag = false;
		// Records which membership-fee items the order contains; the inactive-member check below
		// reads these flags.
		if (orderDetailList != null && orderDetailList.size() > 0) {
			for (int j = 0; j < orderDetailList.size(); j++) {
				if ("1".equals(orderDetailList.get(j).getChargingItemId())) {
					memberbFlag = true;
				} else if ("3".equals(orderDetailList.get(j).getChargingItemId())) {
					memberpFlag = true;
				} else if ("2".equals(orderDetailList.get(j).getChargingItemId())) {
					memberfFlag = true;
				} else if ("962c2f6e11e8412c8a000c1c8751dbb6".equals(orderDetailList.get(j).getChargingItemId())) {
					memberBasicDoorFlag = true;
				}
			}
		}

		Member member = memberService.getByMemberCode(orderDetailList.get(0).getMemberCode());
		// 会员冻结标识为true，则当前会员被冻结；
		if ("1".equals(member.getFreezeFlag())) {
			throw new ZAException(1, "此会员已冻结！");
		}

		if (!MemberUtil.isActiveMember(member)) {  //会员无效
			if (MemberUtil.isBasicMember(member)) {  //基础会员
				// A basic member passes with item 1, with the long-id item, or with both items 2
				// and 3. Example: items {2} alone give (!true||!false)=true, and with no item 1
				// and no long-id item the check throws; items {2,3} give (false||false)=false and
				// pass.
				if(((!memberfFlag||!memberpFlag)&&!memberbFlag)&&!memberBasicDoorFlag){
					throw new ZAException(1, "此会员无效，录入收费项目必须包含基础会员年度登记费！");
				}
			}else if (MemberUtil.isProfessionalMember(member)) { //专业会员
			    if(!memberpFlag){
		            throw new ZAException(1, "此会员无效，录入收费项目必须包含专业会员年度登记费！");
		        }
			}else{
			    //普通及其他会员
			    if (!orderDetailList.stream().anyMatch(od -> "0".equals(od.getChargingItemId())) 
			            &&!memberpFlag) {
			        throw new ZAException(1, "此会员无效，录入收费项目必须包含专业会员年度登记费！");
			    }
			}
		}

		// One scratch detail is reused for every chip item; copyProperties overwrites it each time
		// before its insert.
		PaymentOrderDetail model = new PaymentOrderDetail();
		for (PaymentOrderDetail paymentOrderDetail : orderDetailList) {
			boolean flag = false;
			// Details with these item ids are split into two rows: a service row with item 217
			// priced at the unit price minus 100, and the original row at a fixed 100 each.
			String[] strs = { "76", "13", "100", "134" };
			for (String str : strs) {
				if (str.equals(paymentOrderDetail.getChargingItemId())) {
					flag = true;
					break;
				}
			}
			if (flag) {
				paymentOrderDetail.setOrderCode(runningNumber);
				paymentOrderDetail.setAddTime(addTime);
				paymentOrderDetail.setProccessState("0");
				try {
					// The copy is taken after order code, time and state are set on the source, so
					// the service row carries them too; its id comes from preInsert below.
					PropertyUtils.copyProperties(model, paymentOrderDetail);
					//无芯装芯
					Double fee = Integer.parseInt(paymentOrderDetail.getNum())
							* (Double.parseDouble(paymentOrderDetail.getPrice()) - Double.parseDouble("100"));
					Double price = Double.parseDouble(model.getPrice()) - Double.parseDouble("100");
					orderTotal = orderTotal + fee;
					model.setPrice(price.toString());
					model.setTotalPrice(fee.toString());
					model.setIsNewRecord(false);
					model.preInsert();
					model.setChargingItemId("217");
					model.setChargingItemName("新生幼犬芯片埋植服务费");
					paymentOrderDetailDao.insert(model);
				} catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
					e.printStackTrace();
				}
				Double total = Integer.parseInt(paymentOrderDetail.getNum()) * Double.parseDouble("100");
				orderTotal = orderTotal + total;
				paymentOrderDetail.setPrice("100");
				paymentOrderDetail.setTotalPrice(total.toString());
				paymentOrderDetail.preInsert();
				paymentOrderDetailDao.insert(paymentOrderDetail);
			} else {
				paymentOrderDetail.setOrderCode(runningNumber);
				paymentOrderDetail.setAddTime(addTime);
				paymentOrderDetail.setProccessState("0");
				// Plain items total num times price, both parsed from strings; a non-numeric value
				// throws NumberFormatException, a runtime exception, so Spring rolls the whole
				// save back.
				Double total = Integer.parseInt(paymentOrderDetail.getNum())
						* Double.parseDouble(paymentOrderDetail.getPrice());
				orderTotal = orderTotal + total;
				paymentOrderDetail.setTotalPrice(total.toString());
				paymentOrderDetail.preInsert();
				paymentOrderDetailDao.insert(paymentOrderDetail);
			}

		}

		// Clears the member's cart entries for this project and voucher once the detail rows
		// exist.
		paymentProjectCartDao.deleteByVPM(new PaymentProjectCart(orderDetailList.get(0).getProjectId(),
				orderDetailList.get(0).getMemberCode(), orderDetailList.get(0).getVoucherCode()));

		// The source is the logged-in user's login type, so this needs a logged-in user.
		User u = UserUtils.getLoginUser();
		paymentOrder.setSource(u.getLoginType());
		paymentOrder.setOrderCode(runningNumber);
		paymentOrder.setAddTime(addTime);
		paymentOrder.setLocked("0");
		paymentOrder.setTotalPrice(orderTotal.toString());
		// Payment way 28 leaves the order unpaid (state 1) with no payment time and, further down,
		// no payment record; every other way marks it paid now.
		if (!"28".equals(paymentOrder.getPaymentWay())) {
			paymentOrder.setPaymentState("2");
			paymentOrder.setPaymentTime(new Date());
		} else {
			paymentOrder.setPaymentState("1");
		}
		paymentOrder.setMemberCode(orderDetailList.get(0).getMemberCode());
		paymentOrder.setMemberName(orderDetailList.get(0).getMemberName());
		paymentOrder.setProjectId(orderDetailList.get(0).getProjectId());
		paymentOrder.setProjectName(orderDetailList.get(0).getProjectName());
		paymentOrder.setReceiver(member.getName());
		paymentOrder.setReceiveAddress(member.getAddress());
		paymentOrder.setReceiveCity(member.getCity());
		paymentOrder.setReceiveProvince(member.getProvince());
		paymentOrder.setReceiveDel(member.getMobile());
		paymentOrder.setReceivePostCode(member.getPostcode());
		super.save(paymentOrder);

		PaymentRecord paymentRecord = new PaymentRecord();
		paymentRecord.setRunningNumber(runningNumber);
		paymentRecord.setMemberCode(paymentOrder.getMemberCode());
		paymentRecord.setPaymentState("2");
		paymentRecord.setPaymentWay(paymentOrder.getPaymentWay());
		paymentRecord.setPaymentTime(new Date());
		paymentRecord.setPrice(paymentOrder.getTotalPrice());
		paymentRecord.setPaymentAmount(paymentOrder.getTotalPrice());
		// 说明是充值项目
		paymentRecord.setChargingItemId("96");
		paymentRecordService.setRecordRegister(paymentRecord);
		// Way 25 is the balance payment that balPay also sets: the order total is charged to the
		// member's balance under the same running number.
		if ("25".equals(paymentOrder.getPaymentWay())) {
			memberService.memberCharge(paymentOrder.getMemberCode(), paymentOrder.getTotalPrice(), runningNumber);
			paymentRecord.setChargingItemId("69");
		}
		// Only paid orders get a saved payment record. Finance splitting is then started
		// asynchronously for the order code, unlike cancled and doRefundForHedge, which split
		// synchronously because they read the split rows right afterwards.
		if (!"28".equals(paymentRecord.getPaymentWay())) {
			paymentRecordService.newRecord(paymentRecord);
		}

		// 分账处理
		splitOrderService.initSplitAsync(paymentOrder.getOrderCode());
	}

	@Transactional(readOnly = false)
	public void addOrder(PaymentOrder order) {
		// preInsert fills the id and audit fields before the raw insert; no total or state is
		// computed here.
		order.preInsert();
		dao.insert(order);
	}

	@Transactional(readOnly = false)
	public void addOrderDetail(PaymentOrderDetail orderDetail) {
		orderDetail.preInsert();
		paymentOrderDetailDao.insert(orderDetail);
	}

	@Transactional(readOnly = false)
	public void addOrderDetailList(List<PaymentOrderDetail> orderDetailList) {
		// Each detail gets its id before the single batch insert; the affected row count goes to
		// standard output.
		orderDetailList.forEach(od -> od.preInsert());
		int row = paymentOrderDetailDao.batchInsert(orderDetailList);
		System.out.println(row);
	}

	/**
	 * Applies a processed fee item to the member or kennel it pays for, chosen by charging item
	 * id; ids not listed change nothing. Each branch updates the validity, requires exactly one
	 * changed row (result 1) or throws, then writes a member history record and updates the first
	 * payment time. It has no annotation of its own, so when called from updateProccessState it
	 * joins that transaction.
	 */
	public void sysProccess(PaymentOrderDetail paymentOrderDetail) {
		String itemId = paymentOrderDetail.getChargingItemId();
		String memberCode = paymentOrderDetail.getMemberCode();
		PaymentChargingItem paymentChargingItem = paymentChargingItemService.get(new PaymentChargingItem(itemId));
		if ("1".equals(itemId)|| "962c2f6e11e8412c8a000c1c8751dbb6".equals(itemId)) {
			// 基础会员年度登记费
			Member member = memberService.getByMemberCode(memberCode);
			
			if (member == null) {
				throw new ZAException(1, "无此会员信息！");
			}
			Date memberEndDateOld = member.getMemberEndDate();
			Date endDate = member.getMemberEndDate() == null ? new Date() : member.getMemberEndDate();
			Date date = new Date();
			Calendar calendar = Calendar.getInstance();
			// Example: an end date last month gives now plus one year, and an end date three
			// months ahead gives that date plus one year, so unused time is kept. A null end date
			// counts as now, and either branch then gives about now plus one year.
			if(endDate.before(new Date())){
				//过期会员在当前时间加一年
				calendar.setTime(date);
				calendar.add(Calendar.YEAR, 1);
				date = calendar.getTime();
			}else{
				//未到期会员在之前的结束日期后加一年
				calendar.setTime(endDate);
				calendar.add(Calendar.YEAR, 1);
				date = calendar.getTime();
			}
			// The new date is written to storage; the old end date is put back on the loaded
			// member before saveMemberRecord, so the history record holds the value from before
			// this charge.
			int result = memberService.memberEndDatecharge(paymentOrderDetail.getMemberCode(), date, null);
			if (result == 1) {
				String memberCardType=memberService.getMemberCardTypeByMemberCode(memberCode);
				// The type becomes basic only after the date update succeeded; the card type is
				// read again for the same member code.
				memberDao.updateMemberType(memberCode, MemberType.basic.toString(), memberCardType);
			}else {
				throw new ZAException(1, "更改会员有效期失败！");
			}
			//修改会员有效期
			member.setMemberEndDate(memberEndDateOld);			
			//插入会员记录表
			memberService.saveMemberRecord(paymentOrderDetail.getOrderCode(),member,(paymentOrderDetail.getCreateBy()));
            //更新第一次缴费记录		
			memberService.updateFirstPaymentTime(paymentOrderDetail.getOrderCode(),member);;
			
		} else if ("2".equals(itemId)) {
			// 专业会员初次注册费
			Member oldMember = memberService.getByMemberCode(memberCode);
        	// Item 2 sets the end date to the current moment instead of extending it. The member
        	// must exist here, as no null check comes before the date read.
        	Date memberEndDateOld = oldMember.getMemberEndDate();
        	
			Date date = new Date();
			int result = memberService.memberEndDatecharge(paymentOrderDetail.getMemberCode(), date, null);
			if (result != 1) {
				throw new ZAException(1, "更改会员有效期失败！");
			}
			//修改会员有效期
			oldMember.setMemberEndDate(memberEndDateOld);
			//插入会员记录表
			memberService.saveMemberRecord(paymentOrderDetail.getOrderCode(),oldMember,(paymentOrderDetail.getCreateBy()));
            //更新第一次缴费记录
			memberService.updateFirstPaymentTime(paymentOrderDetail.getOrderCode(),oldMember);;
		} else if ("3".equals(itemId)) {
			// 专业会员年度登记费
			Member member = memberService.getByMemberCode(memberCode);
			
			if (member == null) {
				throw new ZAException(1, "无此会员信息！");
			}
			Date memberEndDateOld =member.getMemberEndDate();
			// Item 3 refuses to run while the same order still has an unprocessed item-2 row, so
			// the first registration has to be processed first.
			List<PaymentOrderDetail> paymentOrderDetailList = paymentOrderDetailDao
					.getOrderByRunningNum(paymentOrderDetail.getOrderCode(), paymentOrderDetail.getMemberCode());
					for (PaymentOrderDetail orderDetail : paymentOrderDetailList) {
						if ("2".equals(orderDetail.getChargingItemId())&&"0".equals(orderDetail.getProccessState())) {
							throw new ZAException(1, "请先处理专业会员初次注册费！");
						}
					}

			// Unlike item 1, the year is always added to the stored end date, even one already
			// past. Example: an end date two years ago gives one year ago, still expired; a null
			// date gives now plus one year.
			Date endDate = member.getMemberEndDate() == null ? new Date() : member.getMemberEndDate();
			Date date = new Date();

			Calendar calendar = Calendar.getInstance();
			calendar.setTime(endDate);
			calendar.add(Calendar.YEAR, 1);
			date = calendar.getTime();

			int result = memberService.memberEndDatecharge(paymentOrderDetail.getMemberCode(), date, null);
			if (result != 1) {
				throw new ZAException(1, "更改会员有效期失败！");
			}
			if (result == 1) {
				String memberCardType=memberService.getMemberCardTypeByMemberCode(memberCode);
				memberDao.updateMemberType(memberCode, MemberType.professional.toString(), memberCardType);
			}
			//修改会员有效期
			member.setMemberEndDate(memberEndDateOld);
			//插入会员记录表
			memberService.saveMemberRecord(paymentOrderDetail.getOrderCode(),member,(paymentOrderDetail.getCreateBy()));
            //更新第一次缴费记录
			memberService.updateFirstPaymentTime(paymentOrderDetail.getOrderCode(),member);;
		} else if ("10".equals(itemId)) {
			// 基础普通会员转为专业会员费
			Member oldMember = memberService.getByMemberCode(memberCode);
        	Date memberEndDateOld = oldMember.getMemberEndDate();
			
			Date date = new Date();
			// Passing professional asks memberEndDatecharge to change the member type together
			// with the date, which is set to now.
			int result = memberService.memberEndDatecharge(paymentOrderDetail.getMemberCode(), date, "professional");
			if (result != 1) {
				throw new ZAException(1, "更改会员类型/有效期失败！");
			}
			//修改会员有效期
			oldMember.setMemberEndDate(memberEndDateOld);
			//插入会员记录表
			memberService.saveMemberRecord(paymentOrderDetail.getOrderCode(),oldMember,(paymentOrderDetail.getCreateBy()));
            //更新第一次缴费记录
			memberService.updateFirstPaymentTime(paymentOrderDetail.getOrderCode(),oldMember);;
		} else if ("6".equals(itemId)) {
			// 犬舍有效期续一年
			Member oldMember = memberService.getByMemberCode(memberCode);
			// Kennel renewal: a year is added to the kennel's end time, or to now when it has
			// none, with no check for an end time already past.
			Kennel kennel = kennelService.getKennelByMemberCode(paymentOrderDetail.getMemberCode());
        	if (kennel == null) {
				throw new ZAException(1, "本会员没有注册犬舍信息！");
			}
        	
			Date endTimeOld =kennel.getEndTime();
        	Date nowDate = new Date();
        	if(kennel.getEndTime()!=null) {
        		nowDate = kennel.getEndTime();
        	}
			SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(nowDate);
			calendar.add(Calendar.YEAR, 1);
			// 设置有效期
			kennel.setEndTime(calendar.getTime());
			int result = kennelService.kennelEndDatecharge(kennel);

			if (result != 1) {
				throw new ZAException(1, "更改犬舍类型/有效期失败！");
			}
			if (result == 1) {
				String memberCardType=memberService.getMemberCardTypeByMemberCode(memberCode);
				memberDao.updateMemberType(memberCode, MemberType.professional.toString(), memberCardType);
			}
			//修改犬舍有效期
			if(oldMember.getKennel()!=null) {
				oldMember.getKennel().setEndTime(endTimeOld);
			}
			//插入会员记录表
			memberService.saveMemberRecord(paymentOrderDetail.getOrderCode(),oldMember,(paymentOrderDetail.getCreateBy()));
            //更新第一次缴费记录
			memberService.updateFirstPaymentTime(paymentOrderDetail.getOrderCode(),oldMember);;
		} else if ("57053cefa38149a8a04d4ae6d8a68741".equals(itemId)) {
			// 犬舍升级为永久
			Member oldMember = memberService.getByMemberCode(memberCode);
			Kennel kennel = kennelService.getKennelByMemberCode(paymentOrderDetail.getMemberCode());
			if (kennel == null) {
				throw new ZAException(1, "本会员没有注册犬舍信息！");
			}
			
			Date endTimeOld = kennel.getEndTime();
			// A permanent kennel is marked by its type and given an end time 100 years from now,
			// written through kennelTypeChange rather than kennelEndDatecharge.
			kennel.setType(KennelType.permanent.toString());
			Date nowDate = new Date();
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(nowDate);
			calendar.add(Calendar.YEAR, 100);

			// 设置有效期
			kennel.setEndTime(calendar.getTime());
			int result = kennelService.kennelTypeChange(kennel);

			if (result != 1) {
				throw new ZAException(1, "更改犬舍类型/有效期失败！");
			}
			if (result == 1) {
				String memberCardType=memberService.getMemberCardTypeByMemberCode(memberCode);
				memberDao.updateMemberType(memberCode, MemberType.professional.toString(), memberCardType);
			}
			//修改犬舍有效期
			if (oldMember.getKennel() != null) {
				oldMember.getKennel().setEndTime(endTimeOld);
			}
			//插入会员记录表
			memberService.saveMemberRecord(paymentOrderDetail.getOrderCode(), oldMember,
					(paymentOrderDetail.getCreateBy()));
			// 更新第一次缴费记录
			memberService.updateFirstPaymentTime(paymentOrderDetail.getOrderCode(), oldMember);
			;
		} else if ("5".equals(itemId)) {
			// 犬舍有效期截止到当前时间
			Member oldMember = memberService.getByMemberCode(memberCode);
        	Kennel kennel = kennelService.getKennelByMemberCode(paymentOrderDetail.getMemberCode());
        	if (kennel == null) {
				throw new ZAException(1, "本会员没有注册犬舍信息！");
			}
        	Date endTimeOld =kennel.getEndTime();
        	Date nowDate = new Date();
        	// Item 5 ends the kennel's validity at this moment, with the same history handling as
        	// the renewal.
        	kennel.setEndTime(nowDate);		
			int result = kennelService.kennelEndDatecharge(kennel);
			if (result != 1) {
				throw new ZAException(1, "更改犬舍类型/有效期失败！");
			}
			//修改犬舍有效期
			if(oldMember.getKennel()!=null) {
				oldMember.getKennel().setEndTime(endTimeOld);
			}
			//插入会员记录表
			memberService.saveMemberRecord(paymentOrderDetail.getOrderCode(),oldMember,(paymentOrderDetail.getCreateBy()));
            //更新第一次缴费记录
			memberService.updateFirstPaymentTime(paymentOrderDetail.getOrderCode(),oldMember);;
		}

	}

	@Override
	@Transactional(readOnly = false)
	public void delete(PaymentOrder paymentOrder) {
		super.delete(paymentOrder);
	}

	@Transactional(readOnly = false)
	public void locked(PaymentOrder paymentOrder) {
		// Toggles the flag: 0 becomes 1, while 1, null or any other value becomes 0.
		paymentOrder.setLocked(("0".equals(paymentOrder.getLocked()) ? "1" : "0"));
		dao.locked(paymentOrder);
	}

	@Transactional(readOnly = false)
	public void updateProccessState(String id, String detailId) {
		// The order is loaded by id and dereferenced, so it must exist. Codes containing @ skip
		// sysProccess entirely, but the detail is still marked processed.
		PaymentOrder paymentOrder = get(id);
		PaymentOrderDetail paymentOrderDetail = paymentOrderDetailDao.get(detailId);
		if (!paymentOrder.getOrderCode().contains("@")) {
			// sysProccess runs before the state change, so a thrown ZAException rolls back and
			// leaves the detail unprocessed.
			sysProccess(paymentOrderDetail);
		}

		paymentOrderDetail.setProccessState("1");
		paymentOrderDetail.setProccessTime(new Date());
		paymentOrderDetailDao.updateProccessState(paymentOrderDetail);
	}
	
	@Transactional(readOnly = false)
	public void updateBusinessInfo(String orderCode, String orderDetailId, String chargingItemId,String businessIds, String businessTable) {
		// Every detail that matches code, detail id and item id gets the same business ids and
		// table, which removeOrder and saveBusinessState read back later.
		List<PaymentOrderDetail> detailList = paymentOrderDetailDao.findByOrderCodeAndDetailIdAndItemId(orderCode,orderDetailId,chargingItemId);
		if(!CollectionUtils.isEmpty(detailList)){
			detailList.forEach(detail -> {
				detail.setBusinessIds(businessIds);
				detail.setBusinessTable(businessTable);
				paymentOrderDetailDao.updateBusinessInfo(detail);
			});
		}
	}
	
	/**
	 * When called from outside through the Spring proxy, this runs removeOrder in its own new
	 * transaction, so a failure does not roll back the caller's work.
	 */
	@Transactional(readOnly = false, propagation = Propagation.REQUIRES_NEW)
	public void removeOrderTask(PaymentOrder order) {
		removeOrder(order);
	}
	@Transactional(readOnly = false)
	public void removeOrder(PaymentOrder order) {
		logger.info("开始删除订单：订单号"+order.getId());
		// Reads the order again so the payment state is current; paid orders (state 2) are left
		// untouched.
		PaymentOrder po = dao.get(order.getId());
		if ("2".equals(po.getPaymentState())) {
			//已支付不作处理
			return;
		}
		// Details are fetched before the order row is deleted because they are looked up by its
		// code and member.
		List<PaymentOrderDetail> orderDetailList = paymentOrderDetailDao.getOrderByRunningNum(po.getOrderCode(),
				po.getMemberCode());
		dao.delete(po);
		businessOrderService.deleteByOrderCode(po.getOrderCode());
		// Uses UserUtils.getUser here, unlike getLoginUser elsewhere; a blank id is logged as the
		// text null.
		String userId = UserUtils.getUser().getId();
		userId = StringUtils.isBlank(userId) ? "null" : userId;
		logger.info("删除订单--订单号:" + order.getId() + ",user:" + userId);

		// Each detail's linked business records are removed according to its business table, then
		// the detail itself; a blank table only removes the detail.
		for (PaymentOrderDetail detail : orderDetailList) {
			String tableName = detail.getBusinessTable();
			String businessIds = detail.getBusinessIds();
			logger.info("删除订单--订单号:" + order.getId() + ",user:" + userId + ", tableName:" + tableName + ", businessIds:"
					+ businessIds);

			if (StringUtils.isNotBlank(tableName)) {
				// This branch catches dog_birth_certificate first, so the multi-table branch
				// further down only handles the other names in its list.
				if ("dog_birth_certificate".equals(tableName)) { //多犬申报
					dao.deleteDogBirthCertificate(businessIds);
					DogSecondBreeder dogSecondBreeder = dogSecondBreederDao.getByBreedCertifiedCodeAndOrderCode(businessIds, detail.getOrderCode());
                    if(dogSecondBreeder!=null){
                        dogSecondBreederDao.delete(dogSecondBreeder);
                    }
				} else if (tableName.startsWith("sys")) {
					if (tableName.equals("sys_coupon")) {
						dao.clearCouponItem(tableName, businessIds);
					}
				} else if (tableName.equals("club_dog")) {
					dao.deleteOrderItem(tableName, businessIds);
				} else if (tableName.equals("buying_order")) {
					dao.deleteOrderItem(tableName, businessIds);
				} else if (tableName.equals("groomer_course_application")) {
					dao.deleteOrderItem(tableName, businessIds);
				} else if (tableName.startsWith("groomer")) {
					if (tableName.equals("groomer_register")) {
						dao.deleteOrderItem(tableName, businessIds);

					} else if (tableName.equals("groomer_written_exam_info")) {
						dao.deleteOrderItem(tableName, businessIds);
						logger.info("笔试考试补考订单业务表删除成功，tableName : " + tableName);
					}
				} else if (tableName.startsWith("handler")) {
					if (tableName.equals("handler_register")) {
						dao.deleteOrderItem(tableName, businessIds);
					}
				} else if (tableName.equals("show_apply") || tableName.equals("show_champion_login")) {
					// Show ids may carry a suffix after #: for A1#P9 the row A1 is deleted, and
					// clearCouponShowItem gets the whole string and P9. Without #, the id is
					// deleted as it is.
					if (businessIds.indexOf("#") != -1) {
						String id = businessIds.split("#")[0];
						String pedigreeCertified = businessIds.split("#")[1];
						dao.deleteOrderItem(tableName, id);
						dao.clearCouponShowItem(tableName, businessIds, pedigreeCertified);
					} else {
						dao.deleteOrderItem(tableName, businessIds);
					}
				} else if (tableName.equals("dog_birth_certificate") || tableName.equals("dog_chip")
						|| tableName.equals("dog_pedigree_certified_redo")
						|| tableName.equals("dog_pedigree_certified_change")
						|| tableName.equals("dog_pedigree_certified_export") || tableName.equals("dog_owner_change")
						|| tableName.equals("dog_appraisal") || tableName.equals("dog_tibetan_mastiff")
						|| tableName.equals("dog_blood_save") || tableName.equals("dog_dna_archive")
						|| tableName.equals("dog_dna_parents_compare") || tableName.equals("dog_chip_change")
						|| tableName.equals("dog_video_appraisal")) {
					// Business ids here are comma-separated. For a,b the branch runs its
					// table-specific cleanup first and ends with one deleteOrderItem call per id.
					String[] idArr = businessIds.split(",");
					if(tableName.equals("dog_chip_change")){
						//清除子表
						clubDogChipDeleteService.removeDogChipChangeOrder(businessIds);
						
					}
					if(tableName.equals("dog_chip")){ //装芯申报
						// For chip orders the second breeder row and the temporary member are
						// looked up with the whole businessIds string, not with the split ids.
						DogSecondBreeder dogSecondBreeder = dogSecondBreederDao.getByBreedCertifiedCodeAndOrderCode(businessIds, detail.getOrderCode());
	                    if(dogSecondBreeder!=null){
	                        dogSecondBreederDao.delete(dogSecondBreeder);
	                    }
						dao.deleteDogChipTempMember(businessIds);
					}
					
					if (tableName.equals("dog_appraisal")) {
						dogAppraisalDao.updateVideoById(businessIds);
					}

					// 收费项328的装芯订单不删除dog_birth_certificate
					if(!(tableName.equals("dog_chip") && "328".equals(detail.getChargingItemId()))) {
						// Chip orders with item 328 keep their dog_birth_certificate; every other
						// table in this list passes through deleteDogBirthCertificateAddUser.
						dogChipDeleteService.deleteDogBirthCertificateAddUser(tableName, businessIds);
					}


					if (tableName.equals("dog_dna_archive")){
						//解绑样本扫码编号
						Stream.of(idArr).forEach(id->{
							// Ids without an archive row or without a sampling code are skipped;
							// the others release their sampling code.
							DogDnaArchive dogDnaArchive = dogDnaArchiveDao.get(id);
							if (!Objects.isNull(dogDnaArchive) && StringUtils.isNotBlank(dogDnaArchive.getSamplingCode())){
								//解绑
								samplingService.unbindDogInfoBySamplingCode(dogDnaArchive.getSamplingCode());
							}
						});
					}
					
					Stream.of(idArr).forEach((id) -> {
						dao.deleteOrderItem(tableName, id);
					});
				} else if (tableName.equals("dog_newborn")) {
					// Semen links are cleared before the newborn row itself is removed.
					dogNewbornDeleteService.clearDogSemen(businessIds);
					dao.deleteOrderItem(tableName, businessIds);
				} else if (tableName.equals("dog_frozen_semen")) {
					dogFrozenSemenService.deleteDogSemen(businessIds);
					dao.deleteOrderItem(tableName, businessIds);
				} else if (tableName.equals("dog_semen_change")) {
					dao.deleteOrderItem(tableName, businessIds);
				} else if (tableName.equals("kennel_rename")) {
					dao.deleteOrderItem(tableName, businessIds);
				} else if (tableName.equals("kennel")) {
					kennelRegisterDeleteService.logicDeleteKennelRegister(businessIds);
				}else if (tableName.equals("dog_activation")) {
					// After the activation is removed, a certificate still in activation state 3
					// has that state cleared to null; the activation row and its certificate must
					// still be readable at this point.
					dogActivationService.deleteById(businessIds);
					DogActivation dogActivation = dogActivationDao.get(businessIds);
					DogBirthCertificate certificate = dogbirthcertificatedao.getByBirthCerRegCode(dogActivation.getBirthCode());
					//判断此前状态码是否为激活待审核状态
					if(StringUtils.isNotBlank(certificate.getActivitionState()) && "3".equals(certificate.getActivitionState())) {
						dogbirthcertificatedao.updateActivationStates(certificate.getBirthCerRegCode(),null);
					}
				}else if (tableName.equals("dog_sticker_apply")) {
					dao.deleteOrderItem(tableName, businessIds);
				}else if (tableName.equals("user_coupon_compose")) {
					dao.deleteOrderItem(tableName, businessIds);
				}else if (tableName.equals("kennel_owner_change")) {
					dao.deleteOrderItem(tableName, businessIds);
				}else if (tableName.equals("appreciation_apply")) {
					dao.deleteOrderItem(tableName, businessIds);
				}
			}
			// The detail row is deleted whether or not its table matched a branch.
			paymentOrderDetailDao.delete(detail);
		}
		// Only the first pay log's type decides. Type 24 marks a WeChat payment whose code was
		// already generated, so that trade is closed with the order id as out_trade_no.
		List<PaymentPayLog> payLogList = paymentPayLogService.findByOrderId(order.getId());
		//删除订单时判断是否为 微信 已产生支付二维码的订单
		if(!CollectionUtils.isEmpty(payLogList) && "24".equals(payLogList.get(0).getPayType()) ){
			closeWxPayOrder(po.getId());
			
		}
		//删除订单时判断是否为 支付宝 已产生支付二维码的订单
		if(!CollectionUtils.isEmpty(payLogList) && "1".equals(payLogList.get(0).getPayType()) ){
		}
		logger.info("删除订单结束：订单id"+order.getId());
	}

	private void closeWxPayOrder(String orderId) {
		// The parameters go into a TreeMap so they are ordered by key for the signature; the same
		// four values plus the sign then make up the XML body.
		String appid=config.getAppID();
		String mch_id = config.getMchID(); // 商户号
		// Nonce of 16 random characters, included both in the signature and in the request.
		String nonce_str = RandCharsUtils.getRandomString(16); // 随机字符串
		String out_trade_no = orderId;
		SortedMap<Object,Object> parameters = new TreeMap<Object,Object>();
		parameters.put("appid", appid);
		parameters.put("mch_id",mch_id);
		parameters.put("nonce_str", nonce_str);
		parameters.put("out_trade_no",out_trade_no);
        String sign = WXSignUtils.createSign("UTF-8",parameters);
        Unifiedorder unifiedorder=new Unifiedorder();
        unifiedorder.setAppid(appid);
        unifiedorder.setMch_id(mch_id);
		unifiedorder.setOut_trade_no(out_trade_no);
		unifiedorder.setNonce_str(nonce_str);
		unifiedorder.setSign(sign);
		
        String xmlInfo = HttpXmlUtils.xmlCloseInfo(unifiedorder);
        String wxUrl = Global.getConfig("wechat.pay.api_url") + "/pay/closeorder";
        // The response is only logged at debug level; the pay log is set to state 4 whatever
        // WeChat answers.
        String weixinPost = HttpXmlUtils.httpsRequest(wxUrl, "POST", xmlInfo).toString();
        logger.debug(weixinPost);
        // Needs a current user, whose id is written into the log text.
        paymentPayLogService.updatePayState(orderId, "4" ,"用户："+UserUtils.getUser().getId()+"，删除订单，系统关闭交易单");
		
	}

	/**
	 * 删除未支付的过期订单
	 * 
	 * @return
	 */
	@Transactional(readOnly = false)
	public int unpayedOrderDelete() {
		logger.info("计划任务-删除订单-开始");
		int count = 0;
		Date date = new Date();
		try {
			// Parses today's date string to get midnight today; if parsing fails, the current
			// moment is used instead.
			date = new SimpleDateFormat("yyyy-MM-dd").parse(DateUtils.getDate());
		} catch (ParseException e1) {
			e1.printStackTrace();
		}
		List<PaymentOrder> orders = dao.findUnpayedOrderByDate(date);
		// Each order gets its own new transaction through the template, so a failing order rolls
		// back on its own, is printed, and the loop goes on. count includes paid orders that
		// removeOrder returned from early, because they raise no exception.
		TransactionTemplate removeTemplate = new TransactionTemplate(transactionManager);
		removeTemplate.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
		for (PaymentOrder order : orders) {
			try {
				removeTemplate.execute(status -> {
					removeOrder(order);
					return null;
				});
				count++;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		logger.info("计划任务-删除订单-结束");
		return count;
	}

	/**
	 * 删除缴费车
	 * 
	 * @return
	 */
	@Transactional(readOnly = false)
	public int paymentCartDelete() {
		int count = 0;
		// Removes every cart that findAll returns, passing true to removeCart; a failing cart is
		// printed and skipped, and count holds the successful removals.
		List<PaymentCart> carts = paymentCartService.findAll();
		for (PaymentCart cart : carts) {
			try {
				paymentCartService.removeCart(cart.getId(), true);
				count++;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return count;
	}

	/**
	 * Order code and running number are the same value here.
	 */
	public PaymentOrder getByOrderCode(String orderCode) {
		return dao.getOrderByRunningNum(orderCode);
	}

	public List<PaymentOrder> getByOrderCodes(List<String> orderCodes){
		return dao.getOrderByRunningNums(orderCodes);
	}
	public Date getPaymentTimeByOrderCode(String orderCode) {
		// The order must exist, since the result of the lookup is dereferenced directly.
		return dao.getOrderByRunningNum(orderCode).getPaymentTime();
	}

	public Page<PaymentOrder> dogChipInjectList(Page<PaymentOrder> page, PaymentOrder order) {
		// The page is attached to the query object so the DAO applies its limits; the returned
		// list is stored back into the same page.
		order.setPage(page);
		List<PaymentOrder> orderList = dao.dogChipInjectList(order);
		page.setList(orderList);
		return page;
	}
	@Transactional(readOnly = false)
	public void cancled(String orderId) {
		// 如果该订单不存在，则调整订单作废失败
		PaymentOrder order = dao.get(orderId);
		// Checks run in order: existence, lock flag 1, delete flag 1, then payment way 21. Any
		// failure throws ZAException before anything is changed.
		if (order == null) {
			throw new ZAException(1, "找不到该订单信息、无法作废！");
		}
		// 如果该订单状态为锁定，则调整订单作废失败
		if (StringUtils.isNotBlank(order.getLocked()) && ("1").equals(order.getLocked())) {
			throw new ZAException(1, "该订单已被锁定、无法作废！");
		}
		// 如果该订单状态为已删除，则调整订单作废失败
		if (StringUtils.isNotBlank(order.getDelFlag()) && ("1").equals(order.getDelFlag())) {
			throw new ZAException(1, "该订单已被作废！");
		}
		// 如果该支付方式为比赛现场收入，则该调整订单作废失败，需联系程序更改订单信息
		if ("21".equals(order.getPaymentWay())) {
			throw new ZAException(1, "支付方式为“比赛现场收入”不允许作废，请联系技术部门修改！");
		}
		String userId = UserUtils.getLoginUser().getId();
		userId = StringUtils.isBlank(userId) ? "null" : userId;
		String runningNumber ="";
		// The first pass only validates, so no reversal starts unless every detail is unprocessed
		// and has no linked business record.
		List<PaymentOrderDetail> orderDetailList = paymentOrderDetailDao.findByOrderCode(order.getOrderCode());
		// 遍历订单明细，校验
		for (PaymentOrderDetail orderDetail : orderDetailList) {
			// 校验订单明细状态，如已处理，则调整订单作废失败
			if (StringUtils.isNotBlank(orderDetail.getProccessState())
					&& ("1").equals(orderDetail.getProccessState())) {
				throw new ZAException(1, "该订单已被处理、无法作废！");
			}

			// A detail with a business id or table has already been entered and blocks voiding.
			// For items of type 1, the table named by the item's jump URL is asked how many rows
			// use this order code, and any use blocks voiding too.
			if (!StringUtils.isNotBlank(orderDetail.getBusinessIds())
					&& !StringUtils.isNotBlank(orderDetail.getBusinessTable())) {
				PaymentChargingItem paymentChargingItem = paymentChargingItemDao.get(orderDetail.getChargingItemId());
				if(paymentChargingItem.getType().equals("1")){
					String jumpUrl = paymentChargingItem.getJumpUrl();
					Map tableByJumpUrl= paymentChargingItemDao.getTableByJumpUrl(jumpUrl);
					//校验订单明细中是否有被使用的
					Integer num = paymentOrderDetailDao.getUsedDetail((String) tableByJumpUrl.get("table_name"),orderDetail.getOrderCode());
					if(num>0){
						throw new ZAException(1, "该订单已经录入、无法作废！");
					}
				}
			} else {
				throw new ZAException(1, "该订单已经录入、无法作废！");
			}

		}

		// The second pass books one reversal per detail. The original split rows are fetched by
		// the order code on every pass, so they are marked state 1 once for each detail.
		for (PaymentOrderDetail orderDetail : orderDetailList) {
			List<SaPaymentDetailTotal> totalList = saPaymentDetailTotalDao.getByRunningNumber(order.getOrderCode());
			for (SaPaymentDetailTotal data : totalList) {
				data.setOrderStates("1");
				data.setRemarks("作废订单--date" + DateUtils.formatDateTime(new Date()) + "userid:" + userId);
				data.preUpdate();
				saPaymentDetailTotalDao.update(data);
			}
			PaymentRecord paymentRecord = new PaymentRecord();
			// Each detail gets a fresh running number. After the loop the variable holds the last
			// one, which the balance change record below uses, or the empty string when there are
			// no details.
			runningNumber = SysCodeUtil.getPayRunningNumber();
			paymentRecord.setRunningNumber(runningNumber);
			paymentRecord.setMemberCode(orderDetail.getMemberCode());
			paymentRecord.setPaymentState("2");
			paymentRecord.setChargingItemNum(Integer.parseInt(orderDetail.getNum()));
			paymentRecord.setPaymentWay("27");
			paymentRecord.setPaymentTime(new Date());
			// The record amount is the detail total negated through double arithmetic: 150 gives
			// -150.0.
			paymentRecord.setPrice(0 - Double.parseDouble(orderDetail.getTotalPrice()) + "");
			paymentRecord.setPaymentAmount(0 - Double.parseDouble(orderDetail.getTotalPrice()) + "");
			paymentRecord.setChargingItemId(orderDetail.getChargingItemId());
			// Registers and then saves the reversal record. initSplit then runs synchronously and
			// creates the split rows that are read back just below.
			paymentRecordService.setRecordRegister(paymentRecord);
			paymentRecordService.newRecord(paymentRecord);
			// 分账处理
			splitOrderService.initSplit(runningNumber);
			// The item's short name decides below whether the reversal prices are negated.
			PaymentChargingItem chargingItem = paymentChargingItemDao.get(orderDetail.getChargingItemId());

			List<SaPaymentDetailTotal> list = saPaymentDetailTotalDao.getByRunningNumber(runningNumber);
			for (SaPaymentDetailTotal data : list) {
				data.setOldRunningNumber(order.getOrderCode());
				data.setOrderStates("2");
				double price = Double.parseDouble(data.getPrice());
				
				// The reversal's split rows point back to the old order and get state 2. Positive
				// prices are negated, except when the item's short name is blank or contains
				// sys_coupon. Example: 80 becomes -80.0.
				if (price > 0 && StringUtils.isNotBlank(chargingItem.getShortName()) && !chargingItem.getShortName().contains("sys_coupon")) {
					price = 0 - price;
				}
				data.setPayMemberCode(splitOrderService.getPayMemberCodeByOrder(order.getOrderCode()));
				data.setPrice(price + "");
				data.preUpdate();
				saPaymentDetailTotalDao.update(data);
			}
		}

		logger.info("开始作废订单：订单id" + order.getId());
		// The order is deleted only after every reversal entry exists.
		dao.delete(order);
		logger.info("作废订单--订单id:" + order.getId() + ",user:" + userId);
		// 如果订单为已支付状态，则需要将动作记录到会员表上
		if (StringUtils.isNotBlank(order.getPaymentState()) && ("2").equals(order.getPaymentState())) {
			Member member = memberService.getByMemberCode(order.getMemberCode());
			//修改会员余额
			BigDecimal accountBalance = new BigDecimal(member.getAccountBalance()).add(new BigDecimal(order.getTotalPrice()));
			memberDao.updateAccountBalance(order.getMemberCode(), accountBalance);
			//余额变动记录表加数据
			int resultChange = memberDao.insertSysAccountBalanceChange(order.getMemberCode(),runningNumber,String.valueOf(member.getAccountBalance()),order.getTotalPrice());
			if (resultChange <= 0) {
				throw new ZAException(-2011, "增加余额变动记录失败！");
			}

		}
	}

	/**
	 * 获取退款订单列表
	 * 
	 * @param page
	 * @param paymentOrder
	 * @return
	 */
	public Page<PaymentRefundOrderVO> refundList(Page<PaymentRefundOrderVO> page, PaymentRefundOrderVO paymentOrder) {
		paymentOrder.setPage(page);
		// The VO carries the page so the DAO paginates, and the rows come back inside the same
		// page.
		page.setList(dao.findRefundListPage(paymentOrder));
		return page;
	}

	/**
	 * 通过业务订单号获取订单
	 * 
	 * @param businessOrderCode
	 * @return
	 */
	public PaymentOrder getByBusinessOrderCode(String businessOrderCode) {
		return paymentOrderDao.getByBusinessOrderCode(businessOrderCode);
	}

	/**
	 * 同意整笔订单退款
	 * 
	 * @param refundOrder
	 */
	@Transactional(readOnly = false)
	public Map<String, String> refundAgree(PaymentRefundOrderVO refundOrder) {
		// Takes a row lock on the order for this transaction, so concurrent refunds of the same
		// order wait for each other; the returned row itself is not used.
		paymentOrderDao.getByIdForUpdate(refundOrder.getId());

		Map<String, String> map = new HashMap<>();
		map.put("code", "0");
		map.put("msg", "OK");
		// 手续费:到达线上日期
		Date onLineDate = new Date(120, 1, 19, 0, 0);
		PaymentOrderDetail entity = new PaymentOrderDetail();
		entity.setBusinessOrderCode(refundOrder.getBusinessOrderCode());
		entity.setBusinessRefundState("1");
		// Only details in refund state 1 for the business order code are refunded, and the first
		// one decides the refund flag and state checks.
		List<PaymentOrderDetail> details = paymentOrderDetailDao.findList(entity);
		// Failures come back as code -1 with a message instead of being thrown, so the transaction
		// commits with nothing changed.
		if (details.size() == 0) {
			map.put("code", "-1");
			map.put("msg", "未找到订单明细！");
			return map;
		}

		PaymentOrderDetail orderDetail = details.get(0);
		if (details.size() == 0 || orderDetail == null || !"1".equals(orderDetail.getBusinessRefund())
				|| !"1".equals(orderDetail.getBusinessRefundState())) {
			map.put("code", "-1");
			map.put("msg", "未找到订单明细或订单状态异常！");
			return map;
		}
		if (!orderDetail.getCreateDate().after(onLineDate)) {
			map.put("code", "-1");
			map.put("msg", "此订单为旧订单，不允许系统退款！");
			return map;
		}
		// Original rows are marked refunded first. The reversals then update business tables and
		// count only negative items as coupons.
		doRefundForOriginalOrder(details);
		doRefundForHedge(details, refundOrder.isMatchFullRefundFlag(),Boolean.TRUE,Boolean.FALSE);
		return map;
	}


	/**
	 * 拆分订单表数据冲销
	 * @param detailList 退款的订单明细列表
	 * @param matchFullRefundFlag 赛事报名是否全额退款
	 * @param changeBusinessFlag 是否变更业务表退款状态
	 * @param allCouponRefundFlag 是否所有退款都台卡劵流水
	 */
	@Transactional(readOnly = false)
	public void doRefundForHedge(List<PaymentOrderDetail> detailList, boolean matchFullRefundFlag, boolean changeBusinessFlag,boolean allCouponRefundFlag){
		//明细Model
		PaymentOrderDetail detail = detailList.get(0);
		//获取负面充值项目,用来判断是冲销全部支出还是只冲销 费用支出
		List<PaymentChargingItem> couponList = paymentChargingItemDao.getNegativeItems();
		//台卡券只要有退款就冲销的情况
		if(allCouponRefundFlag){
			// With the flag set, member dog coupon items also count as coupon items, so their
			// negative split amounts are reversed too.
			List<PaymentChargingItem> memberDogCouponList = paymentChargingItemDao.getMemberDogCouponItems();
			couponList = Stream.concat(couponList.stream(), memberDogCouponList.stream()).collect(Collectors.toList());
		}
		//优惠券的收费项目id集合
		Set<String> couponSet = couponList.stream().map(BaseEntity::getId).collect(Collectors.toSet());
		//总订单生成财务明细时的原订单号设置为： old_running_number
		PaymentOrder order = dao.getByorderCode(detail.getOrderCode());
		//财务是花了多少钱,从而得到要冲销金额
		BigDecimal change  = BigDecimal.ZERO;
		// Collects the running numbers created in this call, so the balance step logs only these
		// reversals and not earlier ones for the same order.
		Set<String> hedgeRunningNumbers = new HashSet<>();
		for (PaymentOrderDetail tempDetail : detailList) {
			// Each detail total is negated into a new record with way 27 and its own running
			// number, then split synchronously; change adds up the positive totals.
			BigDecimal currentPrice = new BigDecimal(tempDetail.getTotalPrice());
			String runningNumber = SysCodeUtil.getPayRunningNumber();
			hedgeRunningNumbers.add(runningNumber);
			PaymentRecord paymentRecord = new PaymentRecord();
			paymentRecord.setRunningNumber(runningNumber);
			paymentRecord.setMemberCode(tempDetail.getMemberCode());
			paymentRecord.setPaymentState("2");
			paymentRecord.setPaymentWay("27");
			paymentRecord.setPaymentTime(new Date());
			//要充值的金额（负面）
			paymentRecord.setPrice(BigDecimal.ZERO.subtract(currentPrice).toString());
			paymentRecord.setPaymentAmount(BigDecimal.ZERO.subtract(currentPrice).toString());
			paymentRecord.setChargingItemId(tempDetail.getChargingItemId());
			paymentRecord.setRemarks("退款订单--date" + DateUtils.formatDateTime(new Date()) + "userid:" + UserUtils.getLoginUser().getId());
			//赛事报名作废添加支付备注
			ShowApply showApply = showApplyDao.getByRunningNumber(tempDetail.getOrderCode());
			if(showApply!=null){
				// The show code needs at least one hyphen: A-B-C gives the remark prefix AB.
				String[] split = showApply.getShowCode().split("-");
				if(matchFullRefundFlag){
					paymentRecord.setPaymentRemarks(split[0]+split[1]+"（赛事报名全额退费）");
				}else{
					paymentRecord.setPaymentRemarks(split[0]+split[1]+"（赛事报名退费手续费）");
				}

			}

			paymentRecordService.setRecordRegister(paymentRecord);
			paymentRecordService.newRecord(paymentRecord);
			// 分账处理
			splitOrderService.initSplit(runningNumber);
			List<SaPaymentDetailTotal> list = saPaymentDetailTotalDao.getByRunningNumber(runningNumber);
			for (SaPaymentDetailTotal total : list) {
				total.setOldRunningNumber(order.getOrderCode());
				total.setOrderStates("2");
				total.preUpdate();

				//正面支出的冲销
				if(Double.parseDouble(total.getPrice())>0 && !couponSet.contains(tempDetail.getChargingItemId())){
					total.setPrice(0 - Double.parseDouble(total.getPrice()) + "");
				}
				//负面支出的冲销
				else if(couponSet.contains(tempDetail.getChargingItemId()) && Double.parseDouble(total.getPrice())<0){
					total.setPrice(0 - Double.parseDouble(total.getPrice()) + "");
				}

				//正面支出的冲销
				if(Double.parseDouble(total.getPaymentMoney())>0 && !couponSet.contains(tempDetail.getChargingItemId())){
					total.setPaymentMoney(0 - Double.parseDouble(total.getPaymentMoney()) + "");
				}
				//负面支出的冲销
				else if(couponSet.contains(tempDetail.getChargingItemId()) && Double.parseDouble(total.getPaymentMoney())<0){
					total.setPaymentMoney(0 - Double.parseDouble(total.getPaymentMoney()) + "");
				}
				saPaymentDetailTotalDao.update(total);
			}
			//更新财务就退款的金额(负面)
			change = change.add(currentPrice);
		}
		
		// 如果该订单状态为已支付状态，则需要将动作记录到会员表上
		BigDecimal accountBalance = null;
		// Balance work happens only for paid orders (state 2); otherwise accountBalance stays
		// null.
		if (StringUtils.isNotBlank(order.getPaymentState()) && ("2").equals(order.getPaymentState())) {
			Member member = memberService.getByMemberCode(order.getMemberCode());

			//1.查询原始订单明细的冲销订单号
			List<SaPaymentDetailTotal> saPaymentDetailTotalList =  saPaymentDetailTotalDao.getByOldRunningNumber(order.getOrderCode());

			//2.根据冲销订单号，获取冲销订单的金额
			Set<String> runningNumberSet = saPaymentDetailTotalList.stream().map(SaPaymentDetailTotal::getRunningNumber).filter(hedgeRunningNumbers::contains).collect(Collectors.toSet());

			// The running balance is kept as a Float: a balance of 100 with reversals of -80 and
			// -20 logs old values 100 and then 180, with amounts 80.0 and 20.0. Set iteration
			// order decides which comes first.
			Float accountBalanceTemp = Float.valueOf(member.getAccountBalance());
			for(String runningNumber : runningNumberSet){
				PaymentRecord paymentRecord =paymentRecordService.getByRunningNumber(runningNumber);
				Float paymentAmount = Float.valueOf(paymentRecord.getPaymentAmount())*-1;
				//余额变动记录表加数据
				int resultChange = memberDao.insertSysAccountBalanceChange(order.getMemberCode(),paymentRecord.getRunningNumber(),String.valueOf(accountBalanceTemp),paymentAmount.toString());
				//计算最终金额
				accountBalanceTemp = accountBalanceTemp + paymentAmount;
				//如果更新失败
				if (resultChange <= 0) {
					throw new ZAException(-2011, "增加余额变动记录失败！");
				}
			}

			//修改会员余额
			accountBalance = new BigDecimal(member.getAccountBalance()).add(change);
			// The stored balance is the loaded balance plus the sum of the detail totals, computed
			// apart from the Float trace above.
			memberDao.updateAccountBalance(order.getMemberCode(), accountBalance);
		}

		// Business tables are updated only on request; refundAgree asks for it.
		if(changeBusinessFlag) {
			// 业务表更新数据
			saveBusinessState(detailList);
		}

		// 更新优惠券状态
		saveCouponsState(detailList, couponSet);
		// Partial refunds of paid orders in the listed business ids keep a 30 percent fee.
		// Example: change 155 gives 46.5, rounded half up to 47; a fee record is booked, and a
		// starting balance of 100 ends at 100+155-47=208. accountBalance is non-null here because
		// the same paid check sets it.
		if (!matchFullRefundFlag) {
			// 收30%的手续费
			// 赛事报名手续费,向资金安全管理平台充值对应的手续金
			if (StringUtils.isNotBlank(order.getPaymentState()) && ("2").equals(order.getPaymentState())) {
				if ("1027".equals(detail.getBusinessId())||"1030".equals(detail.getBusinessId())||"1033".equals(detail.getBusinessId())||"1036".equals(detail.getBusinessId())||"1039".equals(detail.getBusinessId())||"1042".equals(detail.getBusinessId())||"1070".equals(detail.getBusinessId())||"1073".equals(detail.getBusinessId())) {
					// Scale 0 with HALF_UP makes the fee a whole amount.
					BigDecimal price = change.multiply(new BigDecimal("0.3")).setScale(0, BigDecimal.ROUND_HALF_UP);
					createShowRecordAndSaDetail(detail,price.toString());
					memberDao.updateAccountBalance(order.getMemberCode(), accountBalance.subtract(price));
				}
			}
		}



	}



	/**
	 * 原订单明细及拆分记录置为已退款
	 * @param detailList 退款的订单明细列表
	 */
	public void doRefundForOriginalOrder(List<PaymentOrderDetail> detailList){
		//更新订单明细状态为已退款
		PaymentOrderDetail detail = detailList.get(0);
		// Only the first detail, now carrying state 3, is passed to updateRefundStateByParam, so
		// the DAO's match on its fields decides which rows change.
		detail.setBusinessRefundState("3");
		detail.preUpdate();
		paymentOrderDetailDao.updateRefundStateByParam(detail);
		List<String> q = detailList.stream().map(BaseEntity::getId).collect(Collectors.toList());
		// Split rows are found by the detail ids and marked state 3, with a remark naming the time
		// and the logged-in user.
		List<SaPaymentDetailTotal> totalList = saPaymentDetailTotalDao.listByOrderIds(q);
		for (SaPaymentDetailTotal data : totalList) {
			data.setOrderStates("3");
			data.setRemarks("退款订单--date" + DateUtils.formatDateTime(new Date()) + "userid:" + UserUtils.getLoginUser().getId());
			data.preUpdate();
			saPaymentDetailTotalDao.update(data);
		}
	}


	/**
	 * 赛事报名退费手续费记录
	 * price:冲销金额（退款金=手续费）
	 * @param orderDetail 报名订单
	 */
	private void createShowRecordAndSaDetail(PaymentOrderDetail orderDetail,String price){
		//1.生成收费记录
		Date now = new Date();
		// The fee is booked as a balance-way (25) record under a fixed item with a positive
		// amount; the member balance itself is changed by the caller.
		String paymentWay = "25";
		//储值冲销收费项目id
		String chargingItemId = "b196aba404ce4ff2b331d32ba1e3152f";
		PaymentRecord paymentRecord = new PaymentRecord();
		String runningNumber = SysCodeUtil.getPayRunningNumber();
		paymentRecord.setRunningNumber(runningNumber);
		paymentRecord.setMemberCode(orderDetail.getMemberCode());
		paymentRecord.setPaymentState("2");
		paymentRecord.setPaymentWay(paymentWay);
		paymentRecord.setPaymentTime(now);
		//要充值的金额
		paymentRecord.setPrice(price);
		paymentRecord.setChargingItemNum(1);
		paymentRecord.setPaymentAmount(price);
		paymentRecord.setBusinessId(orderDetail.getBusinessIds());
		paymentRecord.setChargingItemId(chargingItemId);
		paymentRecord.setRemarks("赛事报名退费手续费--date" + DateUtils.formatDateTime(now) + "userid:" + UserUtils.getLoginUser().getId());
		//赛事报名作废添加支付备注
		ShowApply showApply = showApplyDao.getByRunningNumber(orderDetail.getOrderCode());
		if(showApply!=null){
			String[] split = showApply.getShowCode().split("-");
			paymentRecord.setPaymentRemarks(split[0]+split[1]+"（赛事报名退费手续费）");
		}
		paymentRecordService.newRecord(paymentRecord);

		//2.分账，生成手续费明细记录
		HashMap<String, String> ship =cabFinanceStatisticsDao.relationShipGetById(chargingItemId);
		// The item must map to a CKU or CAB split item, or the fee is refused with ZAException;
		// only a CAB mapping sets the type and charge item on the split row.
		if(ship.isEmpty() || (StringUtils.isBlank(ship.get("CKU"))&&StringUtils.isBlank(ship.get("CAB")))){
			throw new ZAException(1, "无法获取赛事报名退费手续费对应的拆分收费项");
		}
		SaPaymentDetailTotal saDetail = new SaPaymentDetailTotal();
		saDetail.setPaymentNum("1");
		saDetail.setMemberCode(orderDetail.getMemberCode());
		saDetail.setChargeDate(orderDetail.getAddTime());
		saDetail.setRunningNumber(runningNumber);
		saDetail.setPaymentMoney(price);

		saDetail.setSourceCharge(chargingItemId);//来源收费项
		if(!StringUtils.isBlank(ship.get("CAB"))){
			saDetail.setType("cab");
			saDetail.setChargeItemId(ship.get("CAB"));
		}
		saDetail.setPrice(price);//退款手续费
		saDetail.setRecordId(paymentRecord.getId());
		saDetail.setPaymentTime(now);
		saDetail.setDeptId(ship.get("dept"));//退款手续费(部门信息)
		saDetail.setChargeGroupId(orderDetail.getBusinessId());
		saDetail.setPaymentWay(paymentWay);//退款订单的付款方式
		saDetail.setPayMemberCode(orderDetail.getMemberCode());//退款订单付款者会员编号
		saDetail.setRemarks("赛事报名退费手续费--date" + DateUtils.formatDateTime(now) + "userid:" + UserUtils.getLoginUser().getId());
		saDetail.preInsert();
		saPaymentDetailTotalDao.insert(saDetail);
		// Revenue for the fee row is recognised at once, with the same timestamp.
		saPaymentDetailTotalDao.updateRevenueRecognition(saDetail.getId(),now);

		Member member =memberService.getByMemberCode(orderDetail.getMemberCode());
		//余额变动记录表加数据
		int resultChange = memberDao.insertSysAccountBalanceChange(orderDetail.getMemberCode(),runningNumber,String.valueOf(member.getAccountBalance()),"-"+saDetail.getPaymentMoney());
		if (resultChange <= 0) {
			throw new ZAException(-2011, "增加余额变动记录失败！");
		}

    }

	/**
	 * 更新用户优惠券状态
	 * @param details
	 * @param couponSet
	 */
	private void saveCouponsState(List<PaymentOrderDetail> details, Set<String> couponSet) {
		// 退款的优惠券
		Set<String> couponDetails = details.stream().filter(detail -> couponSet.contains(detail.getChargingItemId())).map(PaymentOrderDetail::getBusinessIds).collect(Collectors.toSet());
		// Business ids of coupon-item details are collected as a set; both refund DAO calls get
		// the same set and a vo that carries only update audit fields.
		if (couponDetails.size() > 0) {
			// 更新用户优惠券信息
			SysCoupon vo = new SysCoupon();
			vo.preUpdate();
			sysCouponDao.refundCoupon(vo, couponDetails);
			sysCouponDao.refundCouponById(vo, couponDetails);
		}


	}

	/**
	 * 同意退款之后修改业务表的退款状态
	 * @param details
	 */
	private void saveBusinessState(List<PaymentOrderDetail> details) {
		// Groups the details that have both a table and ids by table, merging duplicate id
		// strings.
		Map<String, Set<String>> map = details.stream()
				.filter(s -> StringUtils.isNotEmpty(s.getBusinessTable()) && StringUtils.isNotEmpty(s.getBusinessIds()))
				.collect(Collectors.groupingBy(PaymentOrderDetail::getBusinessTable, Collectors.mapping(PaymentOrderDetail::getBusinessIds, Collectors.toSet())));
		String businessTable = "";
		String orderCode = details.get(0).getOrderCode();
		for (Map.Entry<String, Set<String>> m : map.entrySet()) {
			businessTable = m.getKey();
			Set<String> businessIds = new HashSet<>();
			m.getValue().forEach(id -> {
				// Comma lists are split so each id is handled alone: the strings a,b and c give
				// the set {a, b, c}.
				if (id.contains(",")) {
					businessIds.addAll(Arrays.asList(id.split(",")));
				} else {
					businessIds.add(id);
				}
			});

			// Coupons are skipped here because saveCouponsState handles them.
			if (("sys_coupon").equals(businessTable)) {
				continue;
			} else if ("dog_birth_certificate".equals(businessTable)) { //多犬申报退款处理
				DogBirthCertificate vo = new DogBirthCertificate();
				vo.preUpdate();
				vo.setReviewRemarks("已退款" + DateUtils.formatDateTime(new Date()));

				vo.setRunningNumber(orderCode);
				dogbirthcertificatedao.refundDogBirthCertificate(vo, businessIds);
				//更新二犬登记申请表（dog_second_breeder）
				List<DogSecondBreeder> list = dogSecondBreederDao.getByBreedCertifiedCodes(businessIds);
				if (!Collections3.isEmpty(list)){
					for (DogSecondBreeder dogSecondBreeder:list){
						// Only second breeder rows booked under this order code are set to review
						// state 3.
						if (orderCode.equals(dogSecondBreeder.getRunningNumber())){
							dogSecondBreeder.setReviewState("3");
							dogSecondBreeder.setReviewRemarks("已退款" + DateUtils.formatDateTime(new Date()));
							dogSecondBreeder.preUpdate();
							dogSecondBreederDao.update(dogSecondBreeder);
						}
					}
				}
			} else if ("show_champion_login".equals(businessTable)) {
				// 犬参赛冠军登记
				ChampionLogin vo = new ChampionLogin();
				vo.preUpdate();
				vo.setReviewRemarks("已退款" + DateUtils.formatDateTime(new Date()));
				championLoginDao.refundShowChampionLogin(vo, businessIds);
			} else if ("dog_pedigree_certified_redo".equals(businessTable)) {
				// 血统证书重办
				DogPedigreeCertifiedRedo vo = new DogPedigreeCertifiedRedo();
				vo.preUpdate();
				vo.setReviewRemarks("已退款" + DateUtils.formatDateTime(new Date()));
				dogpedigreecertifiedredodao.refundDogpedigreecertifiedredo(vo, businessIds);
			} else if ("groomer_register".equals(businessTable)) {
				// 犬美容师登记
				GroomerRegister vo = new GroomerRegister();
				vo.preUpdate();
				vo.setReviewRemarks("已退款" + DateUtils.formatDateTime(new Date()));
				vo.setLeaveCancel("1");
				groomerRegisterDao.refundGroomerRegister(vo, businessIds);
			} else if ("dog_blood_save".equals(businessTable) || ("dog_dna_archive").equals(businessTable) || ("dog_dna_parents_compare").equals(businessTable)) {
				DogBloodSave vo = new DogBloodSave();
				vo.preUpdate();
				dogBloodSaveDao.refundDogBloodSave(vo, businessIds, businessTable);
				// DNA archive refunds also drop pending express queue entries for those ids.
				if ("dog_dna_archive".equals(businessTable)) {
					expressQueueService.deleteByBusinessIds(businessIds);
				}
			} else if ("dog_chip".equals(businessTable)) { // 装芯
				DogChip vo = new DogChip();
				vo.preUpdate();
				vo.setRunningNumber(orderCode);
				vo.setReviewRemarks("已退款" + DateUtils.formatDateTime(new Date()));
				dogChipDao.refundDogChip(vo, businessIds);
				dogNewbornDao.refundDogNewbornDaoForAll(businessIds);// 退款做新生也同退款掉
				DogBirthCertificate vo2 = new DogBirthCertificate();
				vo2.preUpdate();
				vo2.setReviewRemarks("已退款" + DateUtils.formatDateTime(new Date()));
				dogbirthcertificatedao.refundDogBirthCertificateForAll(vo2, businessIds);
				// These single-id calls take the first id in set iteration order; toArray()[0] and
				// iterator().next() give the same element.
				dogbirthcertificatedao.refundDogBirthCertificateDelAddUser ((String) businessIds.toArray()[0] );
				dao.deleteDogChipTempMember((String) businessIds.toArray()[0]);
				DogBloodSave vo3= new DogBloodSave();
				vo3.preUpdate();
				vo3.setRunningNumber(orderCode);
				vo3.setFmdogBreedCertifiedCode((String)businessIds.iterator().next());
				dogBloodSaveDao.refundDogBloodSaveFAll(vo3);
				List<DogSecondBreeder> list = dogSecondBreederDao.getByBreedCertifiedCodes(businessIds);
				if (!Collections3.isEmpty(list)){
					for (DogSecondBreeder dogSecondBreeder:list){
						if (orderCode.equals(dogSecondBreeder.getRunningNumber())){
							dogSecondBreeder.setReviewState("3");
							dogSecondBreeder.setReviewRemarks("已退款" + DateUtils.formatDateTime(new Date()));
							dogSecondBreeder.preUpdate();
							dogSecondBreederDao.update(dogSecondBreeder);
						}
					}
				}
			} else if ("show_apply".equals(businessTable)) {
				// 赛事报名
				List<String> ids = new ArrayList<>(businessIds);
				// Ids such as S1#P2 are cut to S1, and an empty id becomes null in the list.
				ids = ids.stream().map(a ->{
                    if(StringUtils.isNotEmpty(a)){
                        return a.split("#")[0];
                    }
                    return null;
                }).collect(Collectors.toList());
				ShowApply vo = new ShowApply();
				vo.preUpdate();
				vo.setReviewRemarks("已退款" + DateUtils.formatDateTime(new Date()));
				showApplyDao.refundShowApply(vo, ids);
			} else if ("dog_video_appraisal".equals(businessTable)) {
				// 视频评定退款
				List<String> ids = new ArrayList<>(businessIds);
				ids = ids.stream().map(a ->{
                    if(StringUtils.isNotEmpty(a)){
                        return a.split("#")[0];
                    }
                    return null;
                }).collect(Collectors.toList());
				DogVideoAppraisal vo = new DogVideoAppraisal();
				vo.preUpdate();
				vo.setReviewRemarks("已退款" + DateUtils.formatDateTime(new Date()));
				dogVideoAppraisalDao.refunddogVideoAppraisal(vo, ids);
			} else if("dog_appraisal".equals(businessTable)) {
				// 评定退款
				List<String> ids = new ArrayList<>(businessIds);
				ids = ids.stream().map(a ->{
                    if(StringUtils.isNotEmpty(a)){
                        return a.split("#")[0];
                    }
                    return null;
                }).collect(Collectors.toList());
				DogAppraisal vo = new DogAppraisal();
				vo.preUpdate();
				vo.setReviewRemarks("已退款" + DateUtils.formatDateTime(new Date()));
				dogAppraisalDao.refunddogAppraisal(vo, ids);
			}else {
				// Other tables go through a generic update with a DogChip instance that carries
				// only the audit fields and the remark.
				DogChip vo = new DogChip();
				vo.preUpdate();
				vo.setReviewRemarks("已退款" + DateUtils.formatDateTime(new Date()));
				dao.saveBusinessState(businessTable, businessIds, vo);
			}
		}

	}



	 /**
	  * 拒绝退款
	  * @param refundOrder
	  * @return
	  */
	@Transactional(readOnly = false)
	public Map<String,String> refundDisagree(PaymentRefundOrderVO refundOrder) {
		Map<String, String> map = new HashMap<>();
		map.put("code", "0");
		map.put("msg", "OK");
		PaymentOrderDetail entity = new PaymentOrderDetail();
		entity.setBusinessOrderCode(refundOrder.getBusinessOrderCode());
		entity.setBusinessRefundState("1");
		List<PaymentOrderDetail> details = paymentOrderDetailDao.findList(entity );
		if(details.size()==0){
			map.put("code", "-1");
			map.put("msg", "未找到订单明细！");
			return map;
		}
		PaymentOrderDetail datail = details.get(0);
		if(!"1".equals(datail.getBusinessRefund())||!"1".equals(datail.getBusinessRefundState())){
			map.put("code", "-1");
			map.put("msg", "未找到订单明细或订单状态异常！");
			return map;
		}
		// The query entity is reused as the update parameter, now with state 2 for refused, and it
		// still carries the business order code it was queried with.
		entity.setBusinessRefundState("2");
		entity.preUpdate();
		paymentOrderDetailDao.updateRefundStateByParam(entity);
		return map;
	}

	/**
	 * 批量同意整笔订单退款，遇到失败即停止
	 *
	 * @param refundOrders
	 */
	@Transactional(readOnly = false)
	public Map<String, String> refundAgreeALL(List<PaymentRefundOrderVO> refundOrders) {
        Map<String, String> map = new HashMap<>();
        map.put("code", "0");
        map.put("msg", "OK");
		// All refunds share this transaction because refundAgree is called directly. A thrown
		// exception undoes every refund, while a -1 result stops the loop and keeps the earlier
		// ones. Blank business order codes are skipped, and the last map is returned.
		for (PaymentRefundOrderVO vo : refundOrders) {
			if (!StringUtils.isNotEmpty(vo.getBusinessOrderCode())) {
				continue;
			}
			map = refundAgree(vo);
			if (!"0".equals(map.get("code"))) {
				break;
			}
		}

        return map;
	}

	/**
	 * 根据业务id获取退款状态
	 * @param ids
	 * @return
	 */
	public Map<String, String> getRefundStateByBusinessId(Set<String> ids) {
		if(ids!=null && ids.size()>0){
			List<PaymentOrderDetail> list =  paymentOrderDetailDao.getByBusinessIds(ids);
			Map<String, String> resultMap = new HashMap<>();
			list.forEach(p->{
				// Rows linked to several ids are expanded so each id maps to the row's refund
				// state; when an id repeats, the row met last wins. A null or empty input returns
				// an empty map without a query.
				if(p.getBusinessIds().contains(",")){
					Arrays.asList(p.getBusinessIds().split(",")).forEach(bi->{
						resultMap.put(bi.toString(),p.getBusinessRefundState());
					});
				}else{
					resultMap.put(p.getBusinessIds(),p.getBusinessRefundState());
				}
			});
			return resultMap;
		}
		return new HashMap<>();
	}


	/**
	 * 根据业务id获取退款状态
	 * @param params
	 * @return
	 */
	public Map<String, String> getRefundStateByBusinessIdAOrderCode(List<PaymentOrderDetailQueryVO> params) {
		if(params!=null && params.size()>0){
			Set<String> ids = params.stream().map(a->a.getBusinessId()).collect(Collectors.toSet());
			List<PaymentOrderDetail> list = paymentOrderDetailDao.getByBusinessIds(ids);
			Set<String> conditions = params.stream().map(a->a.getBusinessId()+a.getOrderCode()).collect(Collectors.toSet());
			// Keys are plain concatenations of business id and order code, so B1 and O9 give B1O9;
			// duplicate keys keep the later row's state.
			return list.stream().filter(a->conditions.contains(a.getBusinessIds()+a.getOrderCode())).collect(Collectors.toMap(a->a.getBusinessIds()+a.getOrderCode(), PaymentOrderDetail::getBusinessRefundState,(key1, key2) -> key2));
		}
		return new HashMap<>();
	}

    /**
     * 根据业务id及订单code获取订单的退款状态
     * @param businessIds
     * @param orderCode
     * @return
     */
	public String getRefundStateByBusinessIdAOrderCode(String businessIds, String orderCode) {
		PaymentOrderDetail entity = new PaymentOrderDetail();
		entity.setBusinessIds(businessIds);
		entity.setOrderCode(orderCode);
		// Returns null when both inputs are blank, without querying; otherwise it returns the
		// first matching detail's state, or null when none matches.
		if(StringUtils.isBlank(businessIds)&&StringUtils.isBlank(orderCode)){
			return null;
		}
		List<PaymentOrderDetail> list = paymentOrderDetailDao.findList(entity);
		if(!CollectionUtils.isEmpty(list)){
			return list.get(0).getBusinessRefundState();
		}
		return null;
	}

	/**
	 * 根据业务id及订单code获取订单是否能新增整笔订单作废
	 * @param businessIds
	 * @param orderCode
	 * @return
	 */
	public boolean getCanCanceledByBusinessIdAOrderCode(String businessIds, String orderCode) {
		String refundState = getRefundStateByBusinessIdAOrderCode(businessIds, orderCode);
		// Voiding is allowed when no detail matches or when its refund was refused (state 2).
		return (refundState == null || "2".equals(refundState)) ;

	}

	public Map<String, String> getRefundStateForDogBloodSave(List<PaymentOrderDetailQueryVO> params) {
		if(params!=null && params.size()>0){
			Set<String> ids = params.stream().map(a->a.getBusinessId()).collect(Collectors.toSet());
			Set<String> fmdogBreedCertifiedCodes = params.stream().map(a->a.getFmdogBreedCertifiedCode()).collect(Collectors.toSet());
			// Certified codes are queried along with the business ids, and a row matches if either
			// one, joined with the order code, was requested.
			ids.addAll(fmdogBreedCertifiedCodes);
			List<PaymentOrderDetail> list = paymentOrderDetailDao.getByBusinessIds(ids);
			Set<String> conditions = params.stream().map(a->a.getBusinessId()+a.getOrderCode()).collect(Collectors.toSet());
			Set<String> conditions2 = params.stream().map(a->a.getFmdogBreedCertifiedCode()+a.getOrderCode()).collect(Collectors.toSet());
			return list.stream().filter(a->conditions.contains(a.getBusinessIds()+a.getOrderCode()) || conditions2.contains(a.getBusinessIds()+a.getOrderCode())).collect(Collectors.toMap(a->a.getBusinessIds()+a.getOrderCode(), PaymentOrderDetail::getBusinessRefundState,(key1, key2) -> key2));
		}
		return new HashMap<>();
	}

	public List<PaymentOrderDetail> findOrderDetailByOrderCode(String orderCode){
		return paymentOrderDetailDao.findByOrderCode(orderCode);
	}

	public List<PaymentOrderDetail> findOrderDetailByOrderCodes(List<String> orderCodes){
		return paymentOrderDetailDao.findByOrderCodes(orderCodes);
	}

	public int getShowRefundCount(){
		PaymentRefundOrderVO vo = new PaymentRefundOrderVO();
		// Counts pending refunds (state 1) for that department by loading the full list.
		vo.setDepartment("赛事服务");
		vo.setBusinessRefundState("1");
		List<PaymentRefundOrderVO> list = dao.findRefundListPage(vo);
		return CollectionUtils.isEmpty(list)?0:list.size();
	}

	public PaymentOrder saveOrderForOneDetail(Member member, String shortName, String businessIds, String businessTable,String source,String paymentWay,String businessId){
		// Builds a one-unit detail, already processed, at the item's price, and an unpaid order
		// (state 1) with the same code; the running number includes the member code.
		PaymentChargingItem item = paymentChargingItemDao.getByShortName(shortName);
		if(item==null){
			throw new ZAException(1001, "收费项没有找到！");
		}
		String orderCode = SysCodeUtil.getPayRunningNumberWithMemberCode(member.getMemberCode());
		Date now = new Date();
		PaymentOrderDetail detail = new PaymentOrderDetail();
		detail.setOrderCode(orderCode);
		detail.setAddTime(now);
		detail.setProccessState("1");
		detail.setProccessTime(now);
		detail.setChargingItemId(item.getId());
		detail.setChargingItemName(item.getName());
		detail.setPrice(item.getPrice());
		detail.setTotalPrice(item.getPrice());
		detail.setNum("1");
		detail.setBusinessIds(businessIds);
		detail.setBusinessTable(businessTable);
		detail.setMemberCode(member.getMemberCode());
		detail.setMemberName(member.getName());

		// The business id must be non-empty and map to a finance subject, whose name and refund
		// flag are copied to the detail; otherwise ZAException 1001 is thrown before either
		// insert.
		if(StringUtil.isNullOrEmpty(businessId)){
		    throw new ZAException(1001, businessId +"业务名字不存在");
		}
		SaFinanceSubjectMapping bizId = saFinanceSubjectMappingService.get(businessId);
		if(bizId==null ){
		    throw new ZAException(1001, businessId +"业务名字不存在");
		}
		detail.setBusinessId(businessId);
		detail.setBusinessName(bizId.getSubjectName());
		detail.setBusinessRefund(bizId.getBusinessRefund());

		detail.preInsert();
		paymentOrderDetailDao.insert(detail);

		PaymentOrder order = new PaymentOrder();
		// A blank source falls back to the member's login type.
		order.setSource(StringUtils.isBlank(source)?member.getLoginType():source);
		order.setPaymentWay(paymentWay);
		order.setOrderCode(orderCode);
		order.setAddTime(now);
		order.setLocked("0");
		order.setTotalPrice(item.getPrice());
		order.setPaymentState("1");
		// paymentTime is set even though the order is saved unpaid.
		order.setPaymentTime(now);
		order.setMemberCode(member.getMemberCode());
		order.setMemberName(member.getName());
		order.setReceiver(member.getName());
		order.setReceiveAddress(member.getAddress());
		order.setReceiveCity(member.getCity());
		order.setReceiveProvince(member.getProvince());
		order.setReceiveDel(member.getMobile());
		order.setReceivePostCode(member.getPostcode());
		order.preInsert();
		paymentOrderDao.insert(order);
		return order;
	}
    /**
     * 
     * @description 悲观锁获取支付订单
     * @param id
     * @return
     */
	public PaymentOrder getByIdForUpdate(String id) {
		// Pessimistic row lock that lasts as long as the caller's transaction.
		return dao.getByIdForUpdate(id);
	}

	/**
	 * 根据表名 订单号 获取业务id
	 *
	 * @param tableName
	 * @param orderCode
	 * @return
	 */
	public String findBusinessIdsByTableNameAndOrderCode(String tableName, String orderCode) {
		// A blank table name or order code is rejected with ZAException 1001 before any query.
		if(StringUtils.isBlank(tableName) || StringUtils.isBlank(orderCode)) {
			throw  new ZAException(1001, "表名或订单号为空,请先配置后使用");
		}
		return dao.findBusinessIdsByTableNameAndOrderCode(tableName, orderCode);
	}

	/**
	 * 保存订单
	 *
	 * @param paymentOrder
	 * @param orderTotal
	 * @param addTime
	 */
	@Transactional(readOnly = false)
	public void saveOrder(PaymentOrder paymentOrder, Double orderTotal, Date addTime) {
		String runningNumber = SysCodeUtil.getPayRunningNumberWithMemberCode(paymentOrder.getMemberCode());
		Member member =memberDao.getByMemberCode(paymentOrder.getMemberCode());
		// The member must exist. Frozen members are refused unless their member code contains HZ.
		if("1".equals(member.getFreezeFlag()) && !member.getMemberCode().contains("HZ")){
			throw new ZAException(1001, "会员已被冻结,无法生成订单");
		}
		paymentOrder.setOrderCode(runningNumber);
		paymentOrder.setAddTime(addTime);
		paymentOrder.setLocked("0");
		paymentOrder.setTotalPrice(orderTotal.toString());
		paymentOrder.setPaymentState("1");
		// The total comes from the caller; the order is saved unpaid with source oa and without
		// detail rows.
		paymentOrder.setSource("oa");
		paymentOrder.preInsert();
		paymentOrderDao.insert(paymentOrder);
	}

	/**
	 * 余额支付
	 * @param paymentOrder
	 */
	@Transactional(readOnly = false)
	public void balPay(PaymentOrder paymentOrder) {
		// Recharge orders (flag 1) cannot be paid from balance. The way is set to 25 only on the
		// passed object, nothing here saves the order, and memberCharge deducts the total under
		// the order code.
		if("1".equals(paymentOrder.getIsRecharge())){
			throw new ZAException(1001, "充值订单不能使余额支付");
		}
		paymentOrder.setPaymentWay("25");
		memberService.memberCharge(paymentOrder.getMemberCode(), paymentOrder.getTotalPrice(), paymentOrder.getOrderCode());
	}

	public List<PaymentOrder> findByRunningMembers(List<String> runningNumbers) {
		// Both the input running numbers and the result are logged as JSON at info level.
		logger.info("PaymentOrderService findByRunningMembers param : {}", JSONObjectUtils.toJsonString(runningNumbers));
		List<PaymentOrder> byRunningNumbers = dao.getByRunningNumbers(runningNumbers);
		logger.info("PaymentOrderService findByRunningMembers result : {}", JSONObjectUtils.toJsonString(byRunningNumbers));
		return byRunningNumbers;
	}
}
