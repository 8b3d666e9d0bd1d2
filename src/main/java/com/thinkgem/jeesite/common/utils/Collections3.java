/*
 * Null-safe emptiness test for any collection that treats null the same as no elements.
 */
package com.thinkgem.jeesite.common.utils;

import java.util.Collection;

/**
 * 集合工具类
 */
public class Collections3 {

	/**
	 * 判断集合是否为空(null或没有元素)
	 */
	public static boolean isEmpty(Collection<?> collection) {
		return collection == null || collection.isEmpty();
	}

}
