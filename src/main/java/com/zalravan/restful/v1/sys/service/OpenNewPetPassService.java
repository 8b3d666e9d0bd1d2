/*
 * Looks up one dog birth certificate by passport number and reshapes it into a PetClass for a
 * read-only open endpoint. The request parameter is passed straight to the DAO. A null parameter,
 * or a passport number with no matching record, raises ZAException 1001, so only a found
 * certificate reaches the mapping. The transaction is read-only because nothing is written.
 */
package com.zalravan.restful.v1.sys.service;

import com.zalravan.core.RESTResponse;
import com.zalravan.core.ZAException;
import com.zalravan.oa.dog.dao.DogBirthCertificateDao;
import com.zalravan.oa.dog.entity.DogBirthCertificate;
import com.zalravan.restful.v1.sys.model.PetClass;
import com.zalravan.util.ServletUtils;
import com.thinkgem.jeesite.common.utils.DateUtils;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 宠爱护照查询Service（开放接口）
 */
@Service
@Transactional(readOnly = true)
public class OpenNewPetPassService {

	@Autowired
	private DogBirthCertificateDao dogBirthCertificateDao;

	/**
	 * 按护照号查询犬只信息
	 * <p>
	 * Request parameter cabPassport. Answers {"rc":0,"msg":"OK","data":{petName, petClass "dog",
	 * petGender, petCoatColor, petType (breed code), petBreead (breed name), identificationFlag
	 * (chip), petBirthday yyyy-MM-dd, cabPassport, cabRegisterCode}}. A missing or unknown passport
	 * number is refused with rc 1001.
	 */
	public RESTResponse getCabPassport(HttpServletRequest request) {
		String cabPassport = ServletUtils.getParameter(request, "cabPassport");
		if (cabPassport == null) {
			throw new ZAException(1001, "护照号不能为空");
		}
		// The raw parameter value is the lookup key, so the DAO decides how to treat an empty
		// string or a value padded with spaces.
		DogBirthCertificate dog = dogBirthCertificateDao.getByCabPassport(cabPassport);
		if (dog == null) {
			throw new ZAException(1001, "未查询到该护照号的犬只信息");
		}
		PetClass pet = new PetClass();
		pet.setPetName(dog.getDogEnName());
		// The class is the constant "dog" because this lookup reads dog certificates only. The
		// coat colour comes from the certificate's colour flag, and petType carries the breed
		// code, not the breed name.
		pet.setPetClass("dog");
		pet.setPetGender(dog.getDogGender());
		pet.setPetCoatColor(dog.getColorFlag());
		pet.setPetType(dog.getDogBreed());
		pet.setPetBreead(dog.getBreedCnName());
		pet.setIdentificationFlag(dog.getIdentificationFlag());
		// A certificate without a birthday gives a null petBirthday instead of failing in
		// formatDate. Any other birthday is written as yyyy-MM-dd, so the time of day is dropped.
		pet.setPetBirthday(dog.getDogBirthday() == null ? null : DateUtils.formatDate(dog.getDogBirthday(), "yyyy-MM-dd"));
		pet.setCabPassport(dog.getCabPassport());
		pet.setCabRegisterCode(dog.getCabRegisterCode());
		return new RESTResponse("data", pet);
	}

}
