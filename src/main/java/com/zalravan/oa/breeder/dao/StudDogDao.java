/*
 * MyBatis data-access interface for StudDog records. Listing and searching take loose Map
 * parameters, each paired with a count method taking the same map. Per-member queries filter by
 * member code and state, and further methods cover the breed list, the top list, lookup by dog id
 * and updating a member's bound dog.
 */
package com.zalravan.oa.breeder.dao;

import com.zalravan.oa.breeder.entity.StudDog;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

@MyBatisDao
public interface StudDogDao extends CrudDao<StudDog>{
	
	public List<StudDog> getListOrderByDogBreed(Map params);
    
	public List<StudDog> getList(Map params);
    
	public long getCount(Map params);
	
	/**
	 * state narrows the member's dogs; getCountByMemberCode needs the same memberCode and state
	 * for its total to match these rows.
	 */
	public List<StudDog> getByMemberCode(@Param("memberCode")String memberCode,@Param("state")String state,@Param("pageNo")Integer pageNo,@Param("pageSize")Integer pageSize);
	
    public long getCountByMemberCode(@Param("memberCode")String memberCode,@Param("state")String state);
	
	public List<String> getDogBreedList();
	
	public List<StudDog> search(Map params);
	
	public long getSearchCount(Map params);
	
	public void saveSearchParameter(Map params);
	
	public List<StudDog> topList(@Param("pageSize")int pageSize);
	
	public StudDog getByDogId(@Param("dogId")String dogId);
	
	/*
	 * 用户上传种狗，同步更新会员所绑定的种狗
	 */
	public void updateMemberCode(@Param("memberCode")String memberCode,@Param("dogId")String dogId);
}
