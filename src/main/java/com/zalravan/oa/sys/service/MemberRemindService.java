/*
 * Sends SMS reminders to kennel owners and members whose terms are close to expiry, and returns
 * how many sends succeeded. memberRemind runs the kennel ten-day, member ten-day and member
 * five-day passes in that order and adds up their counts. Each pass loads its list from a DAO
 * query and builds a message that includes the end date. That message is sent once per person
 * through sendRemind, to the safe mobile when it is non-empty and otherwise to the regular mobile.
 */
package com.zalravan.oa.sys.service;

import com.zalravan.oa.kennel.dao.KennelDao;
import com.zalravan.oa.kennel.entity.Kennel;
import com.zalravan.oa.sys.dao.user.MemberDao;
import com.zalravan.oa.sys.entity.user.Member;
import com.zalravan.oa.sys.util.ZtSmsUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 
 *	类描述：会员过期提醒
 */
@Service
@Transactional(readOnly=true)
public class MemberRemindService{
	
	protected Logger logger = LoggerFactory.getLogger(getClass());
	
	@Autowired
	private KennelDao kennelDao;
	
	@Autowired
	private MemberDao memberDao;
	
	/**
	 * The total counts only successful sends, so it can be lower than the number of records
	 * loaded.
	 */
	public int memberRemind(){
		int count = 0;
		//犬舍十天后过期提醒
		count = count + this.kennelCloseExpireRemind();
		//会员十天后过期提醒
		count = count + this.memberTenDayExpireRemind();
		//会员五天后过期提醒
		count = count + this.memberFiveDayExpireRemind();
		return count;
	}
	/**
	 * 犬舍十天后过期提醒
	 * @return count 提醒数量
	 */
	private int kennelCloseExpireRemind() {
		
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
		int count = 0;
		//获取十天后过期提醒犬舍集合
		List<Kennel> kennelList = kennelDao.getCloseExpireKennel();
		logger.info("犬舍10天后过期提醒数量为"+kennelList.size());
		for(Kennel kennel:kennelList){
			
			//根据会员号获取会员信息
			Member member = memberDao.getByMemberCode(kennel.getMemberCode());
			// A kennel whose member code matches no member is skipped and not counted.
			if(member==null){
				continue;
			}
			String content = "尊敬的"+member.getName()+"会员您好，您的犬舍将于"+sdf.format(kennel.getEndTime())+"截止，为了不影响您的业务办理，请及时续费。续费期为有效期截止后一个月内，如超期续费，将按照新注册犬舍标准收费。";
			//会员安全手机不为空时向安全手机发送短信
			if(null!=member.getSafeMobile()&&!"".equals(member.getSafeMobile())){
				if(sendRemind(member.getMemberCode(),member.getSafeMobile(),content)){
					count ++;
				}
				// Skips the regular-mobile send, so each member receives at most one SMS per pass.
				continue;
			}
			//安全手机为空时向手机发送短信
			if(sendRemind(member.getMemberCode(),member.getMobile(),content)){
				count ++;
			}
		}
		
		return count;
	}
	/**
	 * 会员十天后过期提醒
	 *@return count 提醒数量
	 */
	private int memberTenDayExpireRemind() {
	
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
		int count = 0;
		
		//获取十天后过期提醒会员集合
		List<Member> memberlList = memberDao.getTenDayExpireMember();
		logger.info("会员10天后过期提醒数量为"+memberlList.size());
		for(Member member:memberlList){
			String memberType = "";
			// Any other member type leaves the label empty in the message.
			if("basic".equals(member.getMemberType())){
				memberType = "基础";
			}else if("professional".equals(member.getMemberType())){
				memberType = "专业";
			}
			String content = "尊敬的"+member.getName()+"会员您好，您的"+ memberType +"会员将于"+sdf.format(member.getMemberEndDate())+"截止，为了不影响您的业务办理，请及时续费。续费期为有效期截止后一个月内，如超期续费，将按照新注册会员标准收费。";
			//会员安全手机不为空时向安全手机发送短信
			if(null!=member.getSafeMobile()&&!"".equals(member.getSafeMobile())){
				if(sendRemind(member.getMemberCode(),member.getSafeMobile(),content)){
					count ++;
				}
				continue;
			}
			//安全手机为空时向手机发送短信
			if(sendRemind(member.getMemberCode(),member.getMobile(),content)){
				count ++;
			}
		}
		
		return count;
	}
	/**
	 * 会员五天后过期提醒
	 * @return count 提醒数量
	 */
	private int memberFiveDayExpireRemind() {

		SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
		int count = 0;
		
		//获取五天后过期提醒会员集合
		List<Member> memberlList = memberDao.getFiveDayExpireMember();
		logger.info("会员5天后过期提醒数量为"+memberlList.size());
		for(Member member:memberlList){
			String memberType = "";
			if("basic".equals(member.getMemberType())){
				memberType = "基础";
			}else if("professional".equals(member.getMemberType())){
				memberType = "专业";
			}
			// The next day after the end date is named as the auto-renewal deduction date. For
			// example, an end date on January 31 gives February 1.
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(member.getMemberEndDate());
			calendar.add(Calendar.DAY_OF_MONTH, 1);
			String content = "尊敬的"+member.getName()+"会员您好，您的"+ memberType +"会员将于"+sdf.format(member.getMemberEndDate())+"截止，为了不影响您的业务办理，系统将于"+sdf.format(calendar.getTime())+"根据您的会员类型，自动从您的账户余额内扣除相应的会员费，以完成会员续费，请确保账户余额充足。如到期后不再继续注册CKU会员，请及时联系会员部进行账户余额提现。";
			//会员安全手机不为空时向安全手机发送短信
			if(null!=member.getSafeMobile()&&!"".equals(member.getSafeMobile())){
				if(sendRemind(member.getMemberCode(),member.getSafeMobile(),content)){
					count ++;
				}
				continue;
			}
			//安全手机为空时向手机发送短信
			if(sendRemind(member.getMemberCode(),member.getMobile(),content)){
				count ++;
			}
		}
		
		return count;
	}


	/**
	 * Success means the SMS utility returned a non-blank result.
	 */
	private boolean sendRemind(String memberCode,String mobile,String content){
		
		boolean flag = false;
		try {
			logger.info(content);
			String result = ZtSmsUtil.sendNoteYX(content,mobile);   //发送短信接口
			if(StringUtils.isNotBlank(result)){
				logger.info("给会员号为"+memberCode+",电话为"+mobile+"的会员发送快过期提醒短信成功");
				flag = true;
			}
		} catch (Exception e) {
			logger.warn("给会员号为"+memberCode+",电话为"+mobile+"的会员发送快过期提醒短信失败",e);
		}
		return flag;
	}



}
