package com.thinkgem.jeesite.modules.sys.dao;

import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;
import com.thinkgem.jeesite.modules.sys.entity.User;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 用户DAO接口
 */
@MyBatisDao
public interface UserDao extends CrudDao<User> {

	/**
	 * 根据登录名及用户类型查询
	 */
	public User getByLoginNameAndUserType(User user);

  /**
   * 根据姓名和手机号查询用户
   * @param name
   * @param mobile
   * @return
   */
	public User getBackUserByNameAndMobile(@Param("name")String name, @Param("mobile")String mobile);

	/**
	 * app根据token查询用户
	 * @param token
	 * @return
	 */
	public User getUserInfoByToken(String token);

	/**
	 * 根据email及用户类型查询
	 */
	public User getByEmailAndUserType(User user);

	/**
	 * 根据机构查询用户列表
	 * @param user
	 * @return
	 */
	public List<User> findUserByOfficeId(User user);

	/**
	 * Returns nothing, so callers cannot see how many rows changed.
	 */
	public void updatePermissions(User user);

  /**
   * 获取所有用户数量
   * @param user
   * @return
   */
	public long findAllCount(User user);

	/**
	 * 根据id更新登录密码
	 * @param user
	 * @return
	 */
	public int updatePasswordById(User user);

	/**
	 * 更新登录信息，如：最后登录IP、最后登录日期
	 * @param user
	 * @return
	 */
	public int updateLoginInfo(User user);

	/**
	 * 删除用户角色关联数据
	 * @param user
	 * @return
	 */
	public int deleteUserRole(User user);

	/**
	 * 插入用户角色关联数据
	 * @param user
	 * @return
	 */
	public int insertUserRole(User user);

	/**
	 * 更新用户信息
	 * @param user
	 * @return
	 */
	public int updateUserInfo(User user);

	/**
	 * 更新邮箱和手机号
	 * @param user
	 * @return
	 */
	public int updateEmailAndMobile(User user);

	//检验
	public List<User>  check(@Param("param") String param,@Param("val") String val,@Param("userType") String userType);

	/**
	 * Returns the number of rows updated, like the other update methods here.
	 */
	public int updateWeixinId(User user);

	/**
	 * 单独更新Login_flag
	 * @param user
	 * @return
	 */
	public int updateLoginFlag(User user);

	/**
	 * 更新绑定手机号
	 * @param user
	 * @return
	 */
	public int updateBindMobile(User user);

	/**
	 * Unlike updateBindMobile, this takes the whole User and updates all mobile fields it carries.
	 */
	public int updateAllMobile(User user); //更新全部手机号

	/**
	 * Returns a list, so a login name can match several users. Callers must handle an empty list
	 * and more than one result.
	 */
	public List<User>  getByLoginName(@Param("loginName") String loginName);

	/**
	 * 根据用户id批量查询
	 * @param idList
	 * @return
	 */
	List<User>  findByIds(@Param("idList")List<String> idList);

	/**
	 * 根据用户id批量查询
	 * @param idList
	 * @return
	 */
	List<User> findMemberNameByIds(@Param("idList")List<String> idList);

}
