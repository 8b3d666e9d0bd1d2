/*
 * Manages cart rows that link a member's charging item to business rows named by a table and an id
 * list. addCart writes a one-unit row priced at the item price. removeCart deletes a row and, when
 * asked, first clears the linked business data through removeBusiness, which handles each table
 * name differently.
 */
package com.zalravan.oa.finance.service;

import com.zalravan.oa.finance.dao.PaymentCartDao;
import com.zalravan.oa.finance.entity.PaymentCart;
import com.zalravan.oa.finance.entity.PaymentChargingItem;
import com.zalravan.oa.sys.entity.user.Member;
import com.thinkgem.jeesite.common.service.CrudService;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 购物车Service
 */
@Service
@Transactional(readOnly = true)
public class PaymentCartService extends CrudService<PaymentCartDao, PaymentCart> {

	/**
	 * 购物车中的全部数据
	 */
	public List<PaymentCart> findAll() {
		return dao.findAllList(new PaymentCart());
	}

	/**
	 * 会员的一项业务（一件收费项目）加入购物车，返回购物车条目id
	 */
	@Transactional(readOnly = false)
	public String addCart(Member member, PaymentChargingItem item, String businessTable, String businessIds) {
		PaymentCart cart = new PaymentCart();
		cart.setMemberCode(member.getMemberCode());
		cart.setChargingItemId(item.getId());
		cart.setNum("1");
		cart.setPrice(item.getPrice());
		// With num fixed at 1 the total equals the unit price; an item priced "80" gives price and
		// total "80".
		cart.setTotalPrice(item.getPrice());
		cart.setBusinessTable(businessTable);
		cart.setBusinessIds(businessIds);
		save(cart);
		// The id is read after save, so this relies on save assigning it to the cart object.
		return cart.getId();
	}

	/**
	 * 删除购物车数据
	 *
	 * @param id             购物车id
	 * @param deleteBusiness 是否同时删除购物车对应的未下单业务数据
	 */
	@Transactional(readOnly = false)
	public void removeCart(String id, boolean deleteBusiness) {
		PaymentCart cart = dao.get(id);
		if (cart == null) {
			return;
		}
		if (deleteBusiness) {
			// Business data goes first, while the cart row still supplies the table and ids it
			// needs.
			removeBusiness(cart.getBusinessTable(), cart.getBusinessIds());
		}
		dao.delete(cart);
	}

	/**
	 * 按业务表删除购物车对应的业务数据
	 */
	private void removeBusiness(String tableName, String businessIds) {
		if (StringUtils.isBlank(tableName) || StringUtils.isBlank(businessIds)) {
			return;
		}
		if ("dog_birth_certificate".equals(tableName)) {
			// 多犬申报以窝编号为业务id
			dao.deleteDogBirthCertificate(businessIds);
		} else if ("sys_coupon".equals(tableName)) {
			dao.clearCouponItem(tableName, businessIds);
		} else if (tableName.startsWith("sys")) {
			return;
		} else if (("show_apply".equals(tableName) || "show_champion_login".equals(tableName))
				&& businessIds.contains("#")) {
			// 报名业务id格式为 id#血统证书号，同时释放占用的优惠券
			String[] parts = businessIds.split("#");
			// For "12#A100" this deletes by "12" and passes "A100" as the third argument below;
			// with nothing after # an empty string is passed.
			dao.deleteCartItem(tableName, parts[0]);
			dao.clearCouponShowItem(tableName, businessIds, parts.length > 1 ? parts[1] : "");
		} else {
			// Other tables take a comma list: "5, 6,,7" deletes ids 5, 6 and 7, with blanks
			// skipped and spaces trimmed.
			for (String businessId : businessIds.split(",")) {
				if (StringUtils.isNotBlank(businessId)) {
					dao.deleteCartItem(tableName, businessId.trim());
				}
			}
		}
	}

}
