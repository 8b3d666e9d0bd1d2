package com.thinkgem.jeesite.common.persistence;

/**
 * DAO支持类的根接口
 */
public interface BaseDao {

}
