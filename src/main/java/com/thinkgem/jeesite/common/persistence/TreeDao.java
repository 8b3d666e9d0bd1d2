package com.thinkgem.jeesite.common.persistence;

/**
 * 树结构DAO支持接口
 */
public interface TreeDao<T> extends CrudDao<T> {

}
