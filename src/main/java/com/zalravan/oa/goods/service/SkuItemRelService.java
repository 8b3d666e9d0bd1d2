/*
 * Keeps a goods item's charge-item relation rows in step with a comma-separated id list. save
 * parses the list, deletes existing rows whose id is absent, keeps the matching rows and inserts
 * rows for the ids that remain. All of this runs in one writable transaction.
 */
package com.zalravan.oa.goods.service;

import com.zalravan.oa.goods.dao.SkuItemRelDao;
import com.zalravan.oa.goods.entity.SkuItemRel;
import com.thinkgem.jeesite.common.service.CrudService;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 商品和收费项关联Service
 */
@Service
@Transactional(readOnly = true)
public class SkuItemRelService extends CrudService<SkuItemRelDao, SkuItemRel> {

	/**
	 * 同步商品的收费项：删除不在列表中的关联，新增列表中还没有的关联
	 *
	 * @param skuId   商品id
	 * @param itemIds 收费项id，逗号分隔，为空时清空关联
	 */
	@Transactional(readOnly = false)
	public void save(String skuId, String itemIds) {
		// The ordered set drops blank entries and duplicates, so " a, b,,a" yields [a, b]. A blank
		// list yields an empty set, which deletes every existing row.
		Set<String> targetIds = new LinkedHashSet<>();
		if (StringUtils.isNotBlank(itemIds)) {
			for (String itemId : itemIds.split(",")) {
				if (StringUtils.isNotBlank(itemId)) {
					targetIds.add(itemId.trim());
				}
			}
		}
		SkuItemRel query = new SkuItemRel();
		query.setSkuId(skuId);
		List<SkuItemRel> existing = dao.findList(query);
		for (SkuItemRel rel : existing) {
			// 已存在的关联保留，从待新增中去掉
			if (!targetIds.remove(rel.getChargingItemId())) {
				dao.delete(rel);
			}
		}
		for (String itemId : targetIds) {
			SkuItemRel rel = new SkuItemRel();
			rel.setSkuId(skuId);
			rel.setChargingItemId(itemId);
			super.save(rel);
		}
	}

}
