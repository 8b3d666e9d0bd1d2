/*
 * Derives business and show ban flags for a dog as the strings "1" (banned) or "0". It rejects a
 * dog whose stored flag is "1" by throwing ZAException with code 1001 and the caller's message.
 */
package com.zalravan.oa.dog.service;

import com.zalravan.core.ZAException;
import com.zalravan.oa.dog.entity.Dog;

import java.util.Date;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * @ClassName BusinessBanService 
 * @Description 业务禁令
 *
 */
@Service
@Transactional(readOnly = true)
public class BusinessBanService{
	/**
	 * A missing birthday bans outright; otherwise only breed code "257" with colour flag "WH"
	 * yields "1", so a null breed or flag gives "0".
	 */
	public String getBusinessBan(String dogBreed,String colorFlag,Date birthday) {
			 if(birthday==null) {
				 return "1";
			 }
			 String businessBan="0";
			 if("257".equals(dogBreed)&&"WH".equals(colorFlag)) {
				 businessBan="1";
			 }
			 return businessBan;
	  }
	public String getShowBan(String dogBreed,String colorFlag,Date birthday) {
		if(birthday==null) {
			 return "1";
		 }
		 String showBan="0";
		 if("257".equals(dogBreed)&&"WH".equals(colorFlag)) {
			 showBan="1";
		 }
		 return showBan;
	}
	public void validateBusinessBan(Dog dog,String errorMsg) {
		if("1".equals(dog.getBusinessBan())) {
			throw new ZAException(1001, errorMsg+"，无法办理该业务");
        }
	}
	public void validateShowBan(Dog dog,String errorMsg) {
		if("1".equals(dog.getShowBan())) {
			throw new ZAException(1001, errorMsg+"，无法办理该业务");
        }
	}
}
