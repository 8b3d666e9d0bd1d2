/*
 * Manages a cart of charging-item rows for a finance project. `save` makes one UUID business order
 * code and chooses a path by the charging item id. A "yw"-prefixed id goes to `saveGroup`, which
 * expands the group into one cart per member item and feeds each through `saveOne`. Any other id
 * goes straight to `saveOne`, which fills in names, checks the voucher code and writes the
 * quantity as single-unit rows. `add`, `del` and `changePrice` re-read a stored row, recompute its
 * numeric strings and save it back. Reads run in read-only transactions, and writing methods opt
 * into writable ones.
 */
package com.zalravan.oa.finance.service;

import com.zalravan.core.ZAException;
import com.zalravan.oa.finance.dao.PaymentChargingItemDao;
import com.zalravan.oa.finance.dao.PaymentChargingItemGroupDao;
import com.zalravan.oa.finance.dao.PaymentOrderDetailDao;
import com.zalravan.oa.finance.dao.PaymentOrderProjectDao;
import com.zalravan.oa.finance.dao.PaymentProjectCartDao;
import com.zalravan.oa.finance.dao.SaFinanceSubjectMappingDao;
import com.zalravan.oa.finance.entity.PaymentChargingItem;
import com.zalravan.oa.finance.entity.PaymentOrderDetail;
import com.zalravan.oa.finance.entity.PaymentOrderProject;
import com.zalravan.oa.finance.entity.PaymentProjectCart;
import com.zalravan.oa.finance.entity.SaFinanceSubjectMapping;
import com.thinkgem.jeesite.common.persistence.Page;
import com.thinkgem.jeesite.common.service.CrudService;
import com.thinkgem.jeesite.common.utils.IdGen;
import com.thinkgem.jeesite.common.utils.StringUtils;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 财务项目业务购物车Service
 */
@Service
@Transactional(readOnly = true)
public class PaymentProjectCartService extends CrudService<PaymentProjectCartDao, PaymentProjectCart> {

	/**
	 * Resolves a group id to its member entries in saveGroup.
	 */
	@Autowired
	private PaymentChargingItemGroupDao paymentChargingItemGroupDao;
	
	/**
	 * Supplies the name and price copied onto each new cart row.
	 */
	@Autowired
	private PaymentChargingItemDao paymentChargingItemDao;
	
	/**
	 * Used to reject a voucher code that already has order detail rows.
	 */
	@Autowired
	private PaymentOrderDetailDao paymentOrderDetailDao;
	
	/**
	 * Supplies the project name written onto each cart row in saveOne.
	 */
	@Autowired
	private PaymentOrderProjectDao paymentOrderProjectDao;
	
	/**
	 * Supplies the business name when a cart row carries a business id.
	 */
	@Autowired
	private SaFinanceSubjectMappingDao saFinanceSubjectMappingDao;
	
	/**
	 * 查询财务项目业务购物车
	 * @param id ID
	 * @return 财务项目业务购物车
	 */
	public PaymentProjectCart get(String id) {
		return super.get(id);
	}
	
	/**
	 * 根据条件查询财务项目业务购物车
	 * @param paymentProjectCart 条件
	 * @return 财务项目业务购物车列表
	 */
	public List<PaymentProjectCart> findList(PaymentProjectCart paymentProjectCart) {
		return super.findList(paymentProjectCart);
	}
	
	/**
	 * 根据凭证号查询财务项目业务购物车
	 * @param paymentProjectCart 条件
	 * @return 财务项目业务购物车列表
	 */
	public List<PaymentProjectCart> findListByVoucherCode(PaymentProjectCart paymentProjectCart) {
		// Only the voucher code and an undeleted flag ("0") form the query, so any other fields on
		// the argument are ignored.
		if (paymentProjectCart.getVoucherCode()!=null&&!"".equals(paymentProjectCart.getVoucherCode())) {
			PaymentProjectCart findProjectCart = new PaymentProjectCart();
			findProjectCart.setVoucherCode(paymentProjectCart.getVoucherCode());
			findProjectCart.setDelFlag("0");
			return super.findList(findProjectCart);
		}
		// A null or empty voucher code yields null, not an empty list, so callers must check for
		// null.
		return null;
	}
	
	/**
	 * 分页查询财务项目业务购物车
	 * @param page 分页对象
	 * @param paymentProjectCart 条件
	 * @return 分页对象
	 */
	public Page<PaymentProjectCart> findPage(Page<PaymentProjectCart> page, PaymentProjectCart paymentProjectCart) {
		return super.findPage(page, paymentProjectCart);
	}
	
	/**
	 * 保存财务项目业务购物车
	 * @param paymentProjectCart 财务项目业务购物车
	 */
	@Transactional(readOnly = false)
	public void save(PaymentProjectCart paymentProjectCart) {
		// One code per save call, so every row split out of a single item or a whole group shares
		// it and can be deleted together.
		String businessOrderCode = IdGen.uuid();
		// For example, "yw12" is treated as group 12, while "7" is a single charging item.
		if (paymentProjectCart.getChargingItemId().startsWith("yw")) {
			//收费项组
			saveGroup(paymentProjectCart,businessOrderCode);
		} else {
			//收费项单独
			saveOne(paymentProjectCart,businessOrderCode);
		}
    }
	
	/**
	 * 数量增加
	 * @param id 财务项目业务购物车ID
	 */
	@Transactional(readOnly = false)
	public void add(String id) {
		PaymentProjectCart paymentProjectCart = get(id);
		// num and totalPrice are stored as strings, so both are parsed, incremented by one unit
		// and written back; num "2", total "100.0", price "50" becomes num "3", total "150.0".
		paymentProjectCart.setNum(Integer.parseInt(paymentProjectCart.getNum()) + 1 + "");
		paymentProjectCart.setTotalPrice(Double.parseDouble(paymentProjectCart.getTotalPrice()) + Double.parseDouble(paymentProjectCart.getPrice()) + "");
		super.save(paymentProjectCart);
	}
	
	/**
	 * 数量减少
	 * @param id 财务项目业务购物车ID
	 */
	@Transactional(readOnly = false)
	public void del(String id) {
		PaymentProjectCart paymentProjectCart = get(id);
		// Mirrors add: num "3", total "150.0", price "50" becomes num "2", total "100.0".
		paymentProjectCart.setNum(Integer.parseInt(paymentProjectCart.getNum()) - 1 + "");
		paymentProjectCart.setTotalPrice(Double.parseDouble(paymentProjectCart.getTotalPrice()) - Double.parseDouble(paymentProjectCart.getPrice()) + "");
		super.save(paymentProjectCart);
	}
	
	/**
	 * 删除财务项目业务购物车
	 * @param paymentProjectCart 实体
	 */
	@Override
	@Transactional(readOnly = false)
	public void delete(PaymentProjectCart paymentProjectCart) {
		super.delete(paymentProjectCart);
	}
	
	/**
	 * 批量删除财务项目业务购物车
	 * @param paymentProjectCart 财务项目业务购物车
	 */
	@Transactional(readOnly = false)
	public void deletePaymentProjectCart(PaymentProjectCart paymentProjectCart) {
		// Without a business order code only this one row is deleted; with one, the entity goes to
		// the DAO's business-order-code delete instead.
		if (StringUtils.isBlank(paymentProjectCart.getBusinessOrderCode())) {
			super.delete(paymentProjectCart);
		}else{
			dao.deleteByBusinessOrderCode(paymentProjectCart);
		}
	}
	
	/**
	 * 改价
	 * @param id ID
	 * @param price 单价
	 */
	@Transactional(readOnly = false)
	public void changePrice(String id, String price) {
		PaymentProjectCart paymentProjectCart = get(id);
		Double priceDouble = Double.parseDouble(price);
		// The total is rebuilt from the new price and the stored count: price "30" with num "2"
		// stores price "30.0" and total "60.0".
		Double totalPrice = priceDouble * Integer.parseInt(paymentProjectCart.getNum());
		paymentProjectCart.setPrice(priceDouble.toString());
		paymentProjectCart.setTotalPrice(totalPrice.toString());
		super.save(paymentProjectCart);
	}
	
	/**
	 * 保存收费项
	 * @param paymentProjectCart
	 * @param businessOrderCode
	 */
	private void saveOne(PaymentProjectCart paymentProjectCart,String businessOrderCode){
		PaymentChargingItem item = paymentChargingItemDao.get(paymentProjectCart.getChargingItemId());
		// The charging item's own name and price overwrite whatever the caller supplied.
		paymentProjectCart.setChargingItemName(item.getName());
		paymentProjectCart.setPrice(item.getPrice());
		PaymentOrderProject paymentOrderProject = paymentOrderProjectDao.get(paymentProjectCart.getProjectId());
		paymentProjectCart.setProjectName(paymentOrderProject.getName());
		
		// 查询该业务名称
		if (paymentProjectCart.getBusinessId() != null) {
			// The business id is looked up in the subject mapping table, and its subject name
			// becomes the business name.
			SaFinanceSubjectMapping saFinanceSubjectMapping = saFinanceSubjectMappingDao.get(paymentProjectCart.getBusinessId());
			paymentProjectCart.setBusinessName(saFinanceSubjectMapping.getSubjectName());
		}
		
		// 相同凭证号已在购物车中时，项目和会员号必须一致
		PaymentProjectCart findProjectCart = new PaymentProjectCart();
		findProjectCart.setVoucherCode(paymentProjectCart.getVoucherCode());
		findProjectCart.setDelFlag("0");
		List<PaymentProjectCart> list = dao.findList(findProjectCart);
		if (list != null && list.size() > 0) {
			// Only the first existing row is compared, so a voucher code already in the cart must
			// keep the same project id and member code.
			if (!(list.get(0).getProjectId().equals(paymentProjectCart.getProjectId())) || !(list.get(0).getMemberCode().equals(paymentProjectCart.getMemberCode()))) {
				throw new ZAException(1, "此凭证号已经录入，且录入的会员号或标识不同！");
			}
		}
		
		// 验证该笔帐是否已经录入
		PaymentOrderDetail paymentOrderDetail = new PaymentOrderDetail();
		paymentOrderDetail.setVoucherCode(paymentProjectCart.getVoucherCode());
		// Any order detail already carrying this voucher code blocks the save, whatever is in the
		// cart.
		List list2 = paymentOrderDetailDao.findList(paymentOrderDetail);
		if (list2 != null && list2.size() > 0) {
			throw new ZAException(1, "此凭证号已经录入！");
		}
		
		// Set once before splitting, so all rows from this call share the add time and business
		// order code.
		paymentProjectCart.setAddTime(new Date());
		paymentProjectCart.setBusinessOrderCode(businessOrderCode);
		//拆分数据
		int num = Integer.parseInt(paymentProjectCart.getNum());
		for (int i = 0; i < num; i++) {
			// The same object is reused on each pass; clearing the id makes each save a new row.
			// For example, num "3", price "50" writes three rows, each num "1", total "50". The
			// caller's object ends with num "1".
			paymentProjectCart.setId(null);
			paymentProjectCart.setNum("1");
			paymentProjectCart.setTotalPrice(paymentProjectCart.getPrice());
			super.save(paymentProjectCart);
		}
	}
	
	/**
	 * 保存收费项组
	 * @param paymentProjectCart
	 * @param businessOrderCode
	 */
	private void saveGroup(PaymentProjectCart paymentProjectCart,String businessOrderCode){
		// Stripping the prefix gives the group id, for example "yw12" to "12".
		String groupId = paymentProjectCart.getChargingItemId().replace("yw", "");
		List<String> groupItemList = paymentChargingItemGroupDao.getPaymentChargingItemIdsAndBizIdByGroupId(groupId);
		for (String idStr : groupItemList) {
			// Each entry is a charging item id, optionally followed by a comma and a business id;
			// "7,3" gives item 7 with business 3, while "7" gives item 7 with no business.
			String[] ids = idStr.split(",");
			PaymentChargingItem paymentChargingItem = paymentChargingItemDao.get(ids[0]);
			PaymentProjectCart cart = new PaymentProjectCart();
			cart.setProjectId(paymentProjectCart.getProjectId());
			cart.setProjectName(paymentProjectCart.getProjectName());
			cart.setMemberCode(paymentProjectCart.getMemberCode());
			cart.setMemberName(paymentProjectCart.getMemberName());
			cart.setChargingItemId(paymentChargingItem.getId());
			cart.setChargingItemName(paymentChargingItem.getName());
			cart.setNum(paymentProjectCart.getNum());
			cart.setPrice(paymentChargingItem.getPrice());
			cart.setVoucherCode(paymentProjectCart.getVoucherCode());
			// 收费项业务
			cart.setBusinessId((ids.length > 1) ? ids[1] : null);
			int num = Integer.parseInt(paymentProjectCart.getNum());
			// The quantity loop sits here rather than in saveOne: num is forced to "1" so each
			// saveOne call writes one row. After the first row, the voucher check in saveOne
			// passes because project and member match.
			for (int i = 0; i < num; i++) {
				cart.setId(null);
				cart.setNum("1");
				saveOne(cart, businessOrderCode);
			}
		}
	}
	
}
