/*
 * Handles a member's kennel-name change requests in the app: listing and showing their own
 * requests, submitting a new one, editing an unpaid or rejected one, and quoting the price.
 * Submission checks the member, their kennel and their last request, and validates the new names
 * through setNames and checkName. It then stores an unpaid record priced from a charging item and
 * adds it to the payment cart. Every single-request read or edit goes through getMine, which hides
 * other members' requests. Every outward view is built by toRest, whose labels and edit flag
 * follow paymentState and reviewState.
 */
package com.zalravan.restful.v1.kennel.service;

import com.zalravan.core.PageBeanResult;
import com.zalravan.core.RESTResponse;
import com.zalravan.core.ZAException;
import com.zalravan.oa.finance.entity.PaymentChargingItem;
import com.zalravan.oa.finance.service.PaymentCartService;
import com.zalravan.oa.finance.service.PaymentChargingItemService;
import com.zalravan.oa.kennel.dao.KennelDao;
import com.zalravan.oa.kennel.dao.KennelRenameDao;
import com.zalravan.oa.kennel.entity.Kennel;
import com.zalravan.oa.kennel.entity.KennelRename;
import com.zalravan.oa.sys.dao.user.MemberDao;
import com.zalravan.oa.sys.entity.user.Member;
import com.zalravan.oa.sys.util.MemberUtil;
import com.zalravan.restful.v1.kennel.model.RestKennelRename;
import com.zalravan.util.ServletUtils;
import com.thinkgem.jeesite.common.persistence.Page;
import com.thinkgem.jeesite.modules.sys.utils.UserUtils;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.sf.json.JSONObject;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 会员APP犬舍名称变更Service
 */
@Service
@Transactional(readOnly = true)
public class RestKennelRenameService {

	/**
	 * 犬舍名称变更收费项简称
	 */
	public static final String RENAME_SHORT_NAME = "kennel_rename@rename";
	/**
	 * 犬舍名称变更（含铜牌补做）收费项简称
	 */
	public static final String RENAME_MEDAL_SHORT_NAME = "kennel_rename@renameMedal";

	/**
	 * Passed to the cart together with the new record's id, so the cart entry points back to a
	 * kennel_rename row.
	 */
	private static final String BUSINESS_TABLE = "kennel_rename";

	@Autowired
	private KennelRenameDao kennelRenameDao;
	@Autowired
	private KennelDao kennelDao;
	@Autowired
	private MemberDao memberDao;
	@Autowired
	private PaymentChargingItemService paymentChargingItemService;
	@Autowired
	private PaymentCartService paymentCartService;

	/**
	 * 我的犬舍名称变更申请，参数 pageNo、pageSize
	 */
	public RESTResponse getList(HttpServletRequest request) {
		// The example limits the query to the logged-in member; the page attached to it drives
		// paging, and page.getCount() is read only after findList has run.
		KennelRename example = new KennelRename();
		example.setMemberCode(UserUtils.getLoginMember().getMemberCode());
		Page<KennelRename> page = new Page<>(request, (HttpServletResponse) null);
		example.setPage(page);
		List<RestKennelRename> list = new ArrayList<>();
		for (KennelRename po : kennelRenameDao.findList(example)) {
			list.add(toRest(po));
		}
		return new RESTResponse("list", new PageBeanResult(list, page.getCount()));
	}

	/**
	 * 申请详情（本人的申请）
	 */
	public RESTResponse get(String id) {
		return new RESTResponse("data", toRest(getMine(id)));
	}

	/**
	 * 提交犬舍名称变更，生成未缴费记录并加入购物车，返回购物车条目id
	 * <p>
	 * Body: {"newNameCn", "newNameEn", "fciKennel", "fciKennelBackup", "medalFlag": "0"/"1"}.
	 * The member needs a valid kennel and no unfinished rename; the new names must not belong to
	 * another kennel.
	 */
	@Transactional(readOnly = false)
	public RESTResponse post(String json) {
		JSONObject vo = JSONObject.fromObject(json);
		Member member = UserUtils.getLoginMember();
		// Checks run in this order: membership, registered kennel, kennel expiry, then last
		// request. The first one that fails decides the error.
		if (!MemberUtil.isActiveMember(member)) {
			throw new ZAException(1001, "该业务仅限有效会员办理");
		}
		Kennel kennel = kennelDao.getKennelByMemberCode(member.getMemberCode());
		// Only a kennel whose reviewState is 1 counts as registered; no kennel or any other state
		// is rejected.
		if (kennel == null || !"1".equals(kennel.getReviewState())) {
			throw new ZAException(1001, "您没有已注册的犬舍，无法办理犬舍名称变更");
		}
		// A kennel with no end time is treated as not expired.
		if (kennel.getEndTime() != null && kennel.getEndTime().before(new Date())) {
			throw new ZAException(1001, "犬舍已过有效期，请续费后再办理");
		}
		// Only the one request that findByMemberCode returns is checked, and only an unfinished
		// one blocks a new submission.
		KennelRename last = kennelRenameDao.findByMemberCode(member.getMemberCode());
		if (last != null && isUnfinished(last)) {
			throw new ZAException(1001, "您已有未完成的犬舍名称变更申请");
		}
		// Anything but exactly 1, including a missing key, becomes 0. So medalFlag is always 0 or
		// 1, and it picks the charging item below.
		String medalFlag = "1".equals(vo.optString("medalFlag")) ? "1" : "0";
		KennelRename po = new KennelRename();
		po.setKennelId(kennel.getId());
		po.setMemberCode(member.getMemberCode());
		po.setMemberName(member.getName());
		// The kennel's current names are stored as the originals before setNames validates and
		// stores the new ones.
		po.setOriginalNameCn(kennel.getName());
		po.setOriginalNameEn(kennel.getNameEn());
		setNames(po, vo, kennel);
		po.setMedalFlag(medalFlag);
		// The charging item is looked up before the insert, so a missing item aborts before any
		// row is written; its price is copied onto the record.
		PaymentChargingItem item = getChargingItem(medalFlag);
		// A new record waits for review (0) and has paymentState 1. Since that is not 2, toRest
		// labels it as awaiting payment and canEdit allows edits.
		po.setReviewState("0");
		po.setPaymentState("1");
		po.setPaymentMemberCode(member.getMemberCode());
		po.setPrice(item.getPrice());
		// preInsert runs before insert; po.getId() is read afterwards to tie the cart entry to
		// this record.
		po.preInsert();
		kennelRenameDao.insert(po);

		return new RESTResponse("data", paymentCartService.addCart(member, item, BUSINESS_TABLE, po.getId()));
	}

	/**
	 * 修改犬舍名称变更：未缴费或审核未通过的本人申请可改名称，改后重新待审核；铜牌选择随费用确定，不能修改
	 * <p>
	 * Body: {"id", "newNameCn", "newNameEn", "fciKennel", "fciKennelBackup"}.
	 */
	@Transactional(readOnly = false)
	public RESTResponse put(String json) {
		JSONObject vo = JSONObject.fromObject(json);
		// getMine rejects a blank id or another member's request before any state check.
		KennelRename po = getMine(vo.optString("id"));
		// Allowed while unpaid, or when paid and rejected (reviewState 2); a paid request that is
		// pending or passed cannot change.
		if (!canEdit(po)) {
			throw new ZAException(1001, "当前状态不允许修改");
		}
		// The member's kennel is fetched again so checkName lets the new names match only that
		// kennel; if it is null, any existing match is an error.
		Kennel kennel = kennelDao.getKennelByMemberCode(po.getMemberCode());
		setNames(po, vo, kennel);
		// Every edit sends the request back to pending and clears earlier remarks; medalFlag and
		// price stay as first charged.
		po.setReviewState("0");
		po.setReviewRemarks("");
		po.preUpdate();
		kennelRenameDao.update(po);
		return new RESTResponse();
	}

	/**
	 * 犬舍名称变更价格（不含铜牌补做）
	 */
	public RESTResponse getPrice() {
		return priceResponse(getChargingItem("0"));
	}

	/**
	 * 犬舍名称变更价格，参数 medalFlag：1 含铜牌补做
	 */
	public RESTResponse getPrice(HttpServletRequest request) {
		// A missing medalFlag, or any value other than 1, selects the plain rename item.
		return priceResponse(getChargingItem(ServletUtils.getParameter(request, "medalFlag")));
	}

	/**
	 * 订单详情：申请及缴费会员信息
	 */
	public RESTResponse orderDetail(String id) {
		KennelRename po = getMine(id);
		RestKennelRename vo = toRest(po);
		// Member details come from the paying member; if none is found, the empty strings set by
		// toRest remain.
		Member member = memberDao.getByMemberCode(po.getPaymentMemberCode());
		if (member != null) {
			vo.setMemberName(member.getName());
			vo.setMemberType(member.getMemberType());
			vo.setMemberEndTime(member.getMemberEndDate() == null ? ""
					: new SimpleDateFormat("yyyy-MM-dd").format(member.getMemberEndDate()));
		}
		return new RESTResponse("data", vo);
	}

	/**
	 * 会员最近一次犬舍名称变更；没有时 data 为空
	 */
	public RESTResponse getRenameDetail(String memberCode) {
		KennelRename po = kennelRenameDao.findByMemberCode(memberCode);
		// data is null when the member has no request.
		return new RESTResponse("data", po == null ? null : toRest(po));
	}

	/**
	 * 新名称：中英文名必填，不能与其他犬舍重名
	 */
	private void setNames(KennelRename po, JSONObject vo, Kennel kennel) {
		// Trimmed first, so whitespace-only input counts as blank and stored names carry no outer
		// spaces.
		String newNameCn = StringUtils.trim(vo.optString("newNameCn"));
		String newNameEn = StringUtils.trim(vo.optString("newNameEn"));
		if (StringUtils.isBlank(newNameCn) || StringUtils.isBlank(newNameEn)) {
			throw new ZAException(1001, "请填写新犬舍中文名和英文名");
		}
		// The Chinese and English names are each checked on their own; the first clash throws
		// before anything is set on po.
		checkName(newNameCn, kennel);
		checkName(newNameEn, kennel);
		po.setNewNameCn(newNameCn);
		po.setNewNameEn(newNameEn);
		// The FCI fields are optional; optString gives an empty string for an absent key, and
		// trimming keeps it empty.
		po.setFciKennel(StringUtils.trim(vo.optString("fciKennel")));
		po.setFciKennelBackup(StringUtils.trim(vo.optString("fciKennelBackup")));
	}

	/**
	 * Any kennel found under this name other than own is a clash, so keeping one of the member's
	 * current names passes.
	 */
	private void checkName(String name, Kennel own) {
		for (Kennel kennel : kennelDao.nameCheck(name)) {
			if (own == null || !StringUtils.equals(own.getId(), kennel.getId())) {
				throw new ZAException(1001, "犬舍名称" + name + "已存在");
			}
		}
	}

	private KennelRename getMine(String id) {
		// A blank id never reaches the DAO, and a missing record and someone else's record give
		// the same not-found error.
		KennelRename po = StringUtils.isBlank(id) ? null : kennelRenameDao.get(id);
		if (po == null || !StringUtils.equals(UserUtils.getLoginMember().getMemberCode(), po.getMemberCode())) {
			throw new ZAException(1001, "犬舍名称变更申请不存在");
		}
		return po;
	}

	/**
	 * 未完成：未缴费或待审核
	 */
	private boolean isUnfinished(KennelRename po) {
		// Unfinished means unpaid (paymentState other than 2) or review pending (0 or blank). For
		// example, paid and rejected (2 and 2) is finished, so a new request may follow.
		return !"2".equals(po.getPaymentState()) || "0".equals(po.getReviewState()) || StringUtils.isBlank(po.getReviewState());
	}

	/**
	 * 可修改：未缴费或审核未通过
	 */
	private boolean canEdit(KennelRename po) {
		// Unpaid requests stay editable; once paid, only a rejected one (reviewState 2) is.
		return !"2".equals(po.getPaymentState()) || "2".equals(po.getReviewState());
	}

	private RestKennelRename toRest(KennelRename po) {
		RestKennelRename vo = new RestKennelRename();
		vo.setId(po.getId());
		vo.setOriginalNameCn(po.getOriginalNameCn());
		vo.setOriginalNameEn(po.getOriginalNameEn());
		vo.setNewNameCn(po.getNewNameCn());
		vo.setNewNameEn(po.getNewNameEn());
		vo.setFciKennel(po.getFciKennel());
		vo.setFciKennelBackup(po.getFciKennelBackup());
		// A blank medalFlag is reported as 0.
		vo.setMedalFlag(StringUtils.defaultIfBlank(po.getMedalFlag(), "0"));
		vo.setCreateDate(po.getCreateDate() == null ? "" : new SimpleDateFormat("yyyy-MM-dd").format(po.getCreateDate()));
		vo.setReviewState(getReviewStateLabel(po));
		vo.setReviewRemarks(StringUtils.defaultString(po.getReviewRemarks()));
		vo.setPaymentMemberCode(StringUtils.defaultString(po.getPaymentMemberCode()));
		vo.setPrice(StringUtils.defaultString(po.getPrice()));
		vo.setCanEdit(canEdit(po));
		// Fields that only orderDetail fills start as empty strings rather than null.
		vo.setReviewStateCode("");
		vo.setMemberName("");
		vo.setMemberType("");
		vo.setMemberEndTime("");
		return vo;
	}

	private String getReviewStateLabel(KennelRename po) {
		// Payment is checked first, so an unpaid request reads as awaiting payment whatever its
		// review state. A paid one reads passed for 1, failed for 2 and pending otherwise.
		if (!"2".equals(po.getPaymentState())) {
			return "待缴费";
		}
		if ("1".equals(po.getReviewState())) {
			return "已通过";
		}
		if ("2".equals(po.getReviewState())) {
			return "未通过";
		}
		return "待审核";
	}

	private RESTResponse priceResponse(PaymentChargingItem item) {
		Map<String, String> data = new LinkedHashMap<>();
		// The stored price string is parsed as a BigDecimal and printed without an exponent, so
		// 1E+2 goes out as 100. A non-numeric price throws NumberFormatException.
		data.put("price", new BigDecimal(item.getPrice()).toPlainString());
		return new RESTResponse("data", data);
	}

	/**
	 * medalFlag 1 selects the medal charging item and anything else the plain one; a missing item
	 * stops the call with error 1001.
	 */
	private PaymentChargingItem getChargingItem(String medalFlag) {
		PaymentChargingItem item = paymentChargingItemService.getByShortName(
				"1".equals(medalFlag) ? RENAME_MEDAL_SHORT_NAME : RENAME_SHORT_NAME);
		if (item == null) {
			throw new ZAException(1001, "收费项没有找到！");
		}
		return item;
	}

}
