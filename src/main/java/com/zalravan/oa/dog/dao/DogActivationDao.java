package com.zalravan.oa.dog.dao;

import com.zalravan.oa.dog.entity.DogActivation;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

/**
 * 线下激活
 */
@MyBatisDao
public interface DogActivationDao extends CrudDao<DogActivation> {
	/**
	 * 根据出生证明编码获取
	 * @param birthCode
	 * @return
	 */
	public DogActivation getByBirthCode(@Param("birthCode") String birthCode);

	/**
	 * 获取需发送提醒的记录
	 * @param dayAfterSend
	 * @param date
	 * @return
	 */
	public List<DogActivation> getRemindBirthCode(@Param("dayAfterSend") Integer dayAfterSend,@Param("date") Date date);


	/**
	 * 自动下架已上架狗狗信息
	 * @return  自动下架信息条数
	 */
	public int autoOffSell();
	
	/**
	 * 自动下降授权状态
	 * @return  自动下降条数
	 */
	public int autoStateDown();
	

	/**
	 * 线下激活查询
	 * @param map
	 * @return
	 */
	public List<DogActivation> search(Map map);
	
	/**
	 * Pass the same map used for search so the total describes the same filter; the count comes
	 * back as a long.
	 */
	public long getSearchCount(Map map);
	
}
