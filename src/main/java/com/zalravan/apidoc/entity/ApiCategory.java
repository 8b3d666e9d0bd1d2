/*
 * Category record holding a name, a parent category and an order string, with length limits on the
 * getters for validation. The parent getter is a Jackson back reference, so the parent is left out
 * when a category is serialized, which keeps parent links from forming a cycle.
 */
package com.zalravan.apidoc.entity;

import com.fasterxml.jackson.annotation.JsonBackReference;
import com.thinkgem.jeesite.common.persistence.DataEntity;

import org.hibernate.validator.constraints.Length;

/**
 * 分类Entity
 */
public class ApiCategory extends DataEntity<ApiCategory>
{
	private static final long serialVersionUID = 1L;
	private String name; // 分类名称
	private ApiCategory parent; // 父级分类
	private String order; // 排序字段

	public ApiCategory()
	{
		super();
	}

	public ApiCategory(String id)
	{
		super(id);
	}

	@Length(min = 1, max = 200, message = "分类名长度必须介于 1 和 200 之间")
	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	@JsonBackReference
	public ApiCategory getParent()
	{
		return parent;
	}

	public void setParent(ApiCategory parent)
	{
		this.parent = parent;
	}

	@Length(min = 0, max = 11, message = "排序字段长度必须介于 0 和 11 之间")
	public String getOrder()
	{
		return order;
	}

	public void setOrder(String order)
	{
		this.order = order;
	}
}
