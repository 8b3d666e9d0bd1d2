/*
 * Dictionary service whose save also evicts the cached dictionary map, so DictUtils reloads
 * entries on its next lookup.
 */
package com.thinkgem.jeesite.modules.sys.service;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import com.thinkgem.jeesite.common.service.CrudService;
import com.thinkgem.jeesite.common.utils.CacheUtils;
import com.thinkgem.jeesite.modules.sys.dao.DictDao;
import com.thinkgem.jeesite.modules.sys.entity.Dict;
import com.thinkgem.jeesite.modules.sys.utils.DictUtils;

/**
 * 字典Service
 */
@Service
@Transactional(readOnly = true)
public class DictService extends CrudService<DictDao, Dict> {

	/**
	 * 保存后清除字典缓存，DictUtils 重新读取
	 */
	@Transactional(readOnly = false)
	public void save(Dict dict) {
		super.save(dict);
		// Eviction runs only after super.save returns, so a failed save leaves the cache
		// untouched.
		CacheUtils.remove(DictUtils.CACHE_NAME, DictUtils.CACHE_DICT_MAP);
	}

}
