/*
 * A Page subclass that adds no members, so it behaves as Page.
 */
package com.zalravan.oa.show.entity;

import com.thinkgem.jeesite.common.persistence.Page;

/**
 * 犬展报名分页：ShowApplyService.transformPage 把非管理员的查询结果复制到这个类型返回。
 */
public class ShowApplyPage<T> extends Page<T> {

	public ShowApplyPage() {
		super();
	}
}
