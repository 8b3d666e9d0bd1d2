/*
 * MyBatis mapper for notices: it reads the newest notices, one notice by id, the notice categories
 * and a filtered notice list.
 */
package com.zalravan.oa.notice.dao;

import com.zalravan.oa.notice.entity.SysNode;
import com.zalravan.oa.notice.entity.SysSort;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.List;

import org.apache.ibatis.annotations.Param;

@MyBatisDao
public interface NoticeDao {

	/**
	 * 查询最新消息
	 *
	 * @param newNum
	 * @param sysNode
	 * @return
	 */
	List<SysNode> getNewTitles(@Param(value = "num") int newNum,
			@Param(value = "param") SysNode sysNode);


	/**获取公告实体类对象*/
	SysNode get(@Param(value = "id") String id);

	/**获取公告栏目**/
	List<SysSort> getSorts();

	/**获取公告集合*/
	List<SysNode> findList(SysNode sysNode);
}
