package com.zalravan.restful.v1.groomer.service;

import com.zalravan.core.PageBeanResult;
import com.zalravan.core.RESTResponse;
import com.zalravan.core.ZAException;
import com.zalravan.oa.finance.entity.PaymentChargingItem;
import com.zalravan.oa.finance.service.PaymentCartService;
import com.zalravan.oa.finance.service.PaymentChargingItemService;
import com.zalravan.oa.groomer.dao.GroomerPackageDao;
import com.zalravan.oa.groomer.entity.GroomerPackage;
import com.zalravan.oa.sys.entity.user.Member;
import com.thinkgem.jeesite.common.persistence.Page;
import com.thinkgem.jeesite.common.service.CrudService;
import com.thinkgem.jeesite.modules.sys.utils.UserUtils;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 美容套餐（美容组合包）报名Service
 * <p>
 * A sign-up is stored unpaid with its charging item and price, and put in the member's cart; the
 * cart id is what the order submission takes in carts.
 */
@Service
@Transactional(readOnly = true)
public class RestGroomerPackageService extends CrudService<GroomerPackageDao, GroomerPackage> {

	/** 业务表，也是美容套餐收费项目的简称 */
	private static final String BUSINESS_TABLE = "groomer_package";

	/** 报名序号前缀 */
	private static final String APPLY_CODE_PREFIX = "OL-";

	@Autowired
	private PaymentChargingItemService paymentChargingItemService;

	@Autowired
	private PaymentCartService paymentCartService;

	/**
	 * 美容套餐-提交：保存报名信息并加入购物车
	 * <p>
	 * Synchronized, as ShowApplyService.saveShowApply, so sign-ups read the max apply code one at a
	 * time; the lock ends before the transaction commits, so it narrows the window, no more.
	 *
	 * @param json name, mobile, cardNo, province, city, area, street, address, avatar, dogBreed,
	 *             schoolNameCn；street 可为空
	 * @return data 为购物车ID
	 */
	@Transactional(readOnly = false)
	public synchronized RESTResponse post(String json) {
		Member member = UserUtils.getLoginMember();
		if (member == null || StringUtils.isBlank(member.getMemberCode())) {
			throw new ZAException(1001, "会员信息不存在");
		}
		JSONObject body;
		try {
			body = StringUtils.isBlank(json) ? null : JSON.parseObject(json);
		} catch (RuntimeException e) {
			// not JSON, or not a JSON object
			throw new ZAException(1001, "参数格式错误");
		}
		if (body == null) {
			throw new ZAException(1001, "参数为空");
		}

		// Only the documented fields are taken over, so a posted id or state cannot reach the record.
		GroomerPackage groomerPackage = new GroomerPackage();
		groomerPackage.setName(required(body, "name", "真实姓名"));
		groomerPackage.setMobile(required(body, "mobile", "电话"));
		groomerPackage.setCardNo(required(body, "cardNo", "身份证号"));
		groomerPackage.setProvince(required(body, "province", "省"));
		groomerPackage.setCity(required(body, "city", "市"));
		groomerPackage.setArea(required(body, "area", "区"));
		groomerPackage.setStreet(StringUtils.trimToEmpty(body.getString("street")));
		groomerPackage.setAddress(required(body, "address", "详细地址"));
		groomerPackage.setAvatar(required(body, "avatar", "二寸照片"));
		groomerPackage.setDogBreed(required(body, "dogBreed", "犬种"));
		groomerPackage.setSchoolNameCn(required(body, "schoolNameCn", "培训机构"));

		PaymentChargingItem chargingItem = paymentChargingItemService.getByShortName(BUSINESS_TABLE);
		if (chargingItem == null) {
			throw new ZAException(1001, "美容套餐收费项目不存在");
		}

		Integer maxApplyCode = dao.getMaxApplyCode();
		int nextApplyCode = (maxApplyCode == null ? 0 : maxApplyCode) + 1;
		groomerPackage.setApplyCode(APPLY_CODE_PREFIX + String.format("%05d", nextApplyCode));
		groomerPackage.setMemberCode(member.getMemberCode());
		groomerPackage.setPaymentChargingItemId(chargingItem.getId());
		groomerPackage.setOrderPrice(chargingItem.getPrice());
		// 未缴费
		groomerPackage.setPaymentState("1");
		super.save(groomerPackage);

		return new RESTResponse("data", paymentCartService.addCart(member, chargingItem, BUSINESS_TABLE, groomerPackage.getId()));
	}

	/**
	 * 我的美容套餐报名：当前会员的报名，参数 pageNo、pageSize，答复 data 和 total
	 */
	public RESTResponse myList(HttpServletRequest request, HttpServletResponse response) {
		Member member = UserUtils.getLoginMember();
		if (member == null || StringUtils.isBlank(member.getMemberCode())) {
			throw new ZAException(1001, "会员信息不存在");
		}
		GroomerPackage search = new GroomerPackage();
		search.setMemberCode(member.getMemberCode());
		Page<GroomerPackage> page = findPage(new Page<GroomerPackage>(request, response), search);
		return new RESTResponse("data", new PageBeanResult(page.getList(), page.getCount()));
	}

	private static String required(JSONObject body, String key, String label) {
		String value = StringUtils.trimToNull(body.getString(key));
		if (value == null) {
			throw new ZAException(1001, label + "不能为空");
		}
		return value;
	}

}
