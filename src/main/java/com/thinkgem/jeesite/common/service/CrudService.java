/*
 * Generic service over a CrudDao. Read methods run in the class-wide read-only transaction, while
 * save and delete open writable ones. The paged finders attach the Page to the entity before
 * querying, so PaginationInterceptor can count and limit the rows, and then store the list back on
 * the same Page.
 */
package com.thinkgem.jeesite.common.service;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;

import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.DataEntity;
import com.thinkgem.jeesite.common.persistence.Page;

/**
 * Service基类：增删改查
 */
@Transactional(readOnly = true)
public abstract class CrudService<D extends CrudDao<T>, T extends DataEntity<T>> {

	/**
	 * 日志对象
	 */
	protected Logger logger = LoggerFactory.getLogger(getClass());

	/**
	 * 持久层对象
	 */
	@Autowired
	protected D dao;

	/**
	 * 获取单条数据
	 */
	public T get(String id) {
		return dao.get(id);
	}

	/**
	 * 获取单条数据
	 */
	public T get(T entity) {
		return dao.get(entity);
	}

	/**
	 * 查询列表数据
	 */
	public List<T> findList(T entity) {
		return dao.findList(entity);
	}

	/**
	 * 查询分页数据
	 */
	public Page<T> findPage(Page<T> page, T entity) {
		// The page must be set before findList runs; without it the query returns every row and
		// count stays unset.
		entity.setPage(page);
		page.setList(dao.findList(entity));
		return page;
	}

	/**
	 * 查询APP分页数据
	 */
	public Page<T> findListApp(Page<T> page, T entity) {
		entity.setPage(page);
		page.setList(dao.findListApp(entity));
		return page;
	}

	/**
	 * 查询分页数据（findLists）
	 */
	public Page<T> findPages(Page<T> page, T entity) {
		entity.setPage(page);
		page.setList(dao.findLists(entity));
		return page;
	}

	/**
	 * 保存数据（插入或更新）
	 */
	@Transactional(readOnly = false)
	public void save(T entity) {
		// The hook runs before the DAO call, so the id and audit fields are filled before the row
		// is written.
		if (entity.getIsNewRecord()) {
			entity.preInsert();
			dao.insert(entity);
		} else {
			entity.preUpdate();
			dao.update(entity);
		}
	}

	/**
	 * 删除数据
	 */
	@Transactional(readOnly = false)
	public void delete(T entity) {
		dao.delete(entity);
	}

}
