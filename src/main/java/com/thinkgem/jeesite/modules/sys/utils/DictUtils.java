/*
 * Looks up dictionary entries by type, turning a stored value into its display label and back.
 * getDictList loads every Dict through DictDao on first use, groups them into one map keyed by
 * type, puts that map in the cache and serves later calls from it. The label and value lookups
 * walk the list for one type.
 */
package com.thinkgem.jeesite.modules.sys.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.thinkgem.jeesite.common.utils.CacheUtils;
import com.thinkgem.jeesite.common.utils.SpringContextHolder;
import com.thinkgem.jeesite.modules.sys.dao.DictDao;
import com.thinkgem.jeesite.modules.sys.entity.Dict;

/**
 * 字典工具类：按类型缓存字典数据
 */
public class DictUtils {

	/**
	 * Cache region and key for the grouped map; when the entry is absent, the next getDictList
	 * call rebuilds it from the database.
	 */
	public static final String CACHE_NAME = "sysCache";
	public static final String CACHE_DICT_MAP = "dictMap";

	/**
	 * 根据值和类型取标签，没有时返回默认值
	 */
	public static String getDictLabel(String value, String type, String defaultValue) {
		// A blank type or value skips the search and yields defaultValue; the first entry whose
		// value matches wins, so duplicate values in one type give the earliest label in DAO
		// order.
		if (StringUtils.isNotBlank(type) && StringUtils.isNotBlank(value)) {
			for (Dict dict : getDictList(type)) {
				if (value.equals(dict.getValue())) {
					return dict.getLabel();
				}
			}
		}
		return defaultValue;
	}

	/**
	 * 多个值（逗号分隔）取标签，结果逗号分隔
	 */
	public static String getDictLabels(String values, String type, String defaultValue) {
		if (StringUtils.isNotBlank(type) && StringUtils.isNotBlank(values)) {
			List<String> labels = Lists.newArrayList();
			// StringUtils.split drops empty tokens, so "1,,2" yields two items, and tokens are not
			// trimmed; for example "1,2" where only 1 maps to A gives "A," followed by
			// defaultValue.
			for (String value : StringUtils.split(values, ",")) {
				labels.add(getDictLabel(value, type, defaultValue));
			}
			return StringUtils.join(labels, ",");
		}
		return defaultValue;
	}

	/**
	 * 根据标签和类型取值，没有时返回默认值
	 */
	public static String getDictValue(String label, String type, String defaultLabel) {
		// Mirror of getDictLabel: exact label match, first hit wins, blank input or no match gives
		// defaultLabel.
		if (StringUtils.isNotBlank(type) && StringUtils.isNotBlank(label)) {
			for (Dict dict : getDictList(type)) {
				if (label.equals(dict.getLabel())) {
					return dict.getValue();
				}
			}
		}
		return defaultLabel;
	}

	/**
	 * 取某类型的字典列表
	 */
	@SuppressWarnings("unchecked")
	public static List<Dict> getDictList(String type) {
		// The map is null on the first call or after the cache entry is removed; an empty Dict is
		// passed as the filter to load all rows, which are then grouped by type.
		Map<String, List<Dict>> dictMap = (Map<String, List<Dict>>) CacheUtils.get(CACHE_NAME, CACHE_DICT_MAP);
		if (dictMap == null) {
			dictMap = Maps.newHashMap();
			for (Dict dict : SpringContextHolder.getBean(DictDao.class).findAllList(new Dict())) {
				List<Dict> dictList = dictMap.get(dict.getType());
				if (dictList == null) {
					dictList = new ArrayList<Dict>();
					dictMap.put(dict.getType(), dictList);
				}
				dictList.add(dict);
			}
			CacheUtils.put(CACHE_NAME, CACHE_DICT_MAP, dictMap);
		}
		List<Dict> dictList = dictMap.get(type);
		// An unknown type yields a fresh empty list that is not stored; a known type yields the
		// list held in the map.
		return dictList != null ? dictList : new ArrayList<Dict>();
	}

}
