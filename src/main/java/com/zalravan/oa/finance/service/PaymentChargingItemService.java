/*
 * Looks up charging items through the DAO for lookups by id, name, short name, department, SKU and
 * type, inherits the standard CRUD and paging from CrudService, and adds a few pieces of its own.
 * Those pieces are a cached full list, a department filter that drops refund items, name lookups
 * built from a fixed prefix, and conversions between comma-separated id and short-name strings.
 * Reads run in the class-level read-only transaction, while save and delete open writable ones.
 */
package com.zalravan.oa.finance.service;

import com.zalravan.core.ZAException;
import com.zalravan.oa.finance.dao.PaymentChargingItemDao;
import com.zalravan.oa.finance.entity.PaymentChargingItem;
import com.thinkgem.jeesite.common.persistence.Page;
import com.thinkgem.jeesite.common.service.CrudService;
import com.thinkgem.jeesite.common.utils.CacheUtils;

import edu.emory.mathcs.backport.java.util.Arrays;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 收费项目设置Service
 */
@Service
@Transactional(readOnly = true)
public class PaymentChargingItemService extends CrudService<PaymentChargingItemDao,
                                                            PaymentChargingItem> {

    @Override
    public PaymentChargingItem get(String id) {
        return super.get(id);
    }

    @Override
    public List<PaymentChargingItem> findList(PaymentChargingItem paymentChargingItem) {
        return super.findList(paymentChargingItem);
    }

    public List<PaymentChargingItem> getFeesAndCharges(){
        return dao.getFeesAndCharges();
    }

    /**
     * The first call loads the list from the DAO and stores it in CacheUtils under the key
     * "chargingItems". Later calls return that cached list without reading chargingItem, so the
     * filter only shapes the first load.
     */
    public List<PaymentChargingItem> findAllList(PaymentChargingItem chargingItem) {
        List<PaymentChargingItem> result = null;

        if(CacheUtils.get("chargingItems") == null){
            result = dao.findAllList(chargingItem);
            CacheUtils.put("chargingItems",result);
        }else{
            result = (List<PaymentChargingItem>) CacheUtils.get("chargingItems");
        }
        return result;
    }

    @Override
    public Page<PaymentChargingItem> findPage(Page<PaymentChargingItem> page, PaymentChargingItem paymentChargingItem) {
        return super.findPage(page, paymentChargingItem);
    }

    @Override
    @Transactional(readOnly = false)
    public void save(PaymentChargingItem paymentChargingItem) {
        super.save(paymentChargingItem);
    }

    @Override
    @Transactional(readOnly = false)
    public void delete(PaymentChargingItem paymentChargingItem) {
        super.delete(paymentChargingItem);
    }

    public PaymentChargingItem getByShortName(String shortName){
        return dao.getByShortName(shortName);
    }

    /**
     * The DAO query runs before the code check, so it is also called with a null or empty code.
     */
    public List<PaymentChargingItem> findListByDeptCode(String code) {
        List<PaymentChargingItem> reslut = new ArrayList<>();
        List<PaymentChargingItem> list = dao.findListByDeptCode(code);
        // With a non-empty code, items whose name contains "退费" are dropped. For example, names
        // "年费" and "年费退费" leave only "年费". With a null or empty code, the DAO list is returned
        // unfiltered.
        if(code != null && code.length() > 0){
            //获取部门的时候，过滤单独退费项目。
            for (PaymentChargingItem paymentChargingItem : list) {
                if(!paymentChargingItem.getName().contains("退费")){
                    reslut.add(paymentChargingItem);
                }
            }
        }else {
            reslut = list;
        }
        return reslut;
    }

    public List<PaymentChargingItem> findRefundItemList() {
        return dao.findRefundItemList();
    }

    public List<PaymentChargingItem> findListByIds(List<String> chargingItemIds) {
        return dao.findListByIds(chargingItemIds);
    }

    /**
     *  缴费、退费 类型部门的项目
     */
    public List<PaymentChargingItem> findTypeList(String type){
        return dao.findTypeList(type);
    }

    /**
     * 按“犬只参赛费（名称）”查找缴费项目并返回其ID
     */
    public String getPaymentCode(String name) {
        PaymentChargingItem PaymentChargingItem1 = new PaymentChargingItem();
        StringBuffer sb = new StringBuffer();
        // Wraps the name in the fixed prefix and full-width closing bracket. For example, name "A"
        // becomes "犬只参赛费（A）", and the id of the item the DAO finds under that exact name is
        // returned.
        sb.append("犬只参赛费（");
        sb.append(name+"）");
        PaymentChargingItem1 = this.dao.getPaymentCode(sb.toString());
        String id = PaymentChargingItem1.getId();
        return id;
    }
    
    /**
     * 根据名称获取项目
     */
    public PaymentChargingItem getByName(String name) {
    	// Uses the same DAO query as getPaymentCode but with the name exactly as given, with no
    	// prefix added.
    	return this.dao.getPaymentCode(name);
    }

    /**
     * 根据项目名称获取缴费项目ID
     */
    public String getPaymentCodeGeneral(String name) {
    	PaymentChargingItem PaymentChargingItem1 = this.dao.getPaymentCode(name);
    	return PaymentChargingItem1.getId();
    }
    
    /**
     * 通过短名称前缀获取项目列表
     */
    public List<PaymentChargingItem> getByShortNamePrefix(String shortName) {
    	List<PaymentChargingItem> itemList = this.dao.getByShortNamePrefix(shortName);
    	return itemList;
    }

    public List<PaymentChargingItem> findListBySkuId(String skuId) {
        // A blank SKU id is rejected with code 1001 before any query runs.
        if(StringUtils.isBlank(skuId)){
            throw new ZAException(1001,"商品ID为空");
        }

        return dao.findListBySkuId(skuId);
    }

    public List<PaymentChargingItem> findListByShortNames(String shortNames){
        // Splits the input on commas, so "A,B" queries short names A and B.
        return dao.findListByShortNames(Arrays.asList(shortNames.split(",")));
    }

    public String getShortNames(String ids) {
        // Resolves the comma-separated ids, then joins the short names of the found items with
        // commas. Ids that match nothing simply add nothing.
        List<PaymentChargingItem> list = dao.findListByIds(Arrays.asList(ids.split(",")));
        StringBuilder sb = new StringBuilder();
        list.stream().forEach(item -> {
            sb.append(item.getShortName()).append(",");
        });

        // When no items are found the builder is empty, so "" is returned instead of taking a
        // substring of length -1.
        if (sb.length() == 0) {
            return "";
        }
        // Strips the trailing comma, so items X and Y give "X,Y".
        return sb.substring(0, sb.length() - 1);
    }
}
