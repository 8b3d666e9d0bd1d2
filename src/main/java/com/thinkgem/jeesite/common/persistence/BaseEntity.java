/*
 * Base for persisted entities. It carries the id, an optional Page that PaginationInterceptor
 * looks for, and a map of custom SQL fragments. getIsNewRecord lets CrudService.save choose
 * between insert and update, and subclasses supply the preInsert and preUpdate hooks.
 */
package com.thinkgem.jeesite.common.persistence;

import java.io.Serializable;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.google.common.collect.Maps;

/**
 * Entity支持类
 */
public abstract class BaseEntity<T> implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * 实体编号（唯一标识）
	 */
	protected String id;

	/**
	 * 当前实体分页对象
	 */
	protected Page<T> page;

	/**
	 * 自定义SQL（SQL标识，SQL内容）
	 */
	protected Map<String, String> sqlMap;

	/**
	 * 是否是新记录（默认：false），调用setIsNewRecord()设置新记录，使用自定义ID。
	 */
	protected boolean isNewRecord = false;

	public BaseEntity() {

	}

	public BaseEntity(String id) {
		this();
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	@JsonIgnore
	public Page<T> getPage() {
		return page;
	}

	/**
	 * Returns the argument page, not this entity.
	 */
	public Page<T> setPage(Page<T> page) {
		this.page = page;
		return page;
	}

	@JsonIgnore
	public Map<String, String> getSqlMap() {
		// Created on first access, so callers can put entries without a null check.
		if (sqlMap == null) {
			sqlMap = Maps.newHashMap();
		}
		return sqlMap;
	}

	public void setSqlMap(Map<String, String> sqlMap) {
		this.sqlMap = sqlMap;
	}

	/**
	 * 插入之前执行方法，子类实现
	 */
	public abstract void preInsert();

	/**
	 * 更新之前执行方法，子类实现
	 */
	public abstract void preUpdate();

	/**
	 * 是否是新记录：设置了isNewRecord或者id为空
	 */
	@JsonIgnore
	public boolean getIsNewRecord() {
		// True when the flag is set or the id is null, empty or whitespace. An entity with id 42
		// and the flag unset counts as existing.
		return isNewRecord || StringUtils.isBlank(getId());
	}

	public void setIsNewRecord(boolean isNewRecord) {
		this.isNewRecord = isNewRecord;
	}
}
