/*
 * Wraps the generic CrudService for these records and adds two operations that go straight to the
 * DAO: an upload-URL update and a lookup by birth code or pedigree certificate. The class-level
 * transaction is read-only; only save, delete and saveUploadUrl open writable transactions.
 */
package com.zalravan.oa.dog.service;

import com.zalravan.oa.dog.dao.DogChipInsuranceDao;
import com.zalravan.oa.dog.entity.DogChipInsurance;
import com.thinkgem.jeesite.common.persistence.Page;
import com.thinkgem.jeesite.common.service.CrudService;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 金质证书赠险Service
 */
@Service
@Transactional(readOnly = true)
public class DogChipInsuranceService extends CrudService<DogChipInsuranceDao, DogChipInsurance> {

	@Override
	public DogChipInsurance get(String id) {
		return super.get(id);
	}
	
	@Override
	public List<DogChipInsurance> findList(DogChipInsurance dogChipInsurance) {
		return super.findList(dogChipInsurance);
	}
	
	@Override
	public Page<DogChipInsurance> findPage(Page<DogChipInsurance> page, DogChipInsurance dogChipInsurance) {
		return super.findPage(page, dogChipInsurance);
	}
	
	@Override
	@Transactional(readOnly = false)
	public void save(DogChipInsurance dogChipInsurance) {
		super.save(dogChipInsurance);
	}

	/**
	 * Checks that uploadType names a non-static field declared in the entity before passing it to
	 * the DAO. For example, "birthCode" passes, while "serialVersionUID" or "" throws
	 * IllegalArgumentException.
	 */
	@Transactional(readOnly = false)
	public void saveUploadUrl(DogChipInsurance dogChipInsurance, String fileUrl) {
		if (!isEntityField(dogChipInsurance.getUploadType())) {
			throw new IllegalArgumentException("uploadType");
		}
		this.dao.saveUploadUrl(dogChipInsurance.getId(), dogChipInsurance.getUploadType(), fileUrl);
	}

	private static boolean isEntityField(String name) {
		if (name == null || name.trim().isEmpty()) {
			return false;
		}
		// getDeclaredField sees private fields but not inherited ones, so a name declared only in
		// a superclass fails here.
		try {
			Field field = DogChipInsurance.class.getDeclaredField(name);
			return !Modifier.isStatic(field.getModifiers());
		} catch (NoSuchFieldException e) {
			return false;
		}
	}

	@Override
	@Transactional(readOnly = false)
	public void delete(DogChipInsurance dogChipInsurance) {
		super.delete(dogChipInsurance);
	}

    /**
     * Runs under the class-level read-only transaction and hands both arguments to the DAO
     * unchanged.
     */
    public DogChipInsurance getByBirthCodeOrPedigreeCertified(String birthCode, String pedigreeCertified) {
		return this.dao.getByBirthCodeOrPedigreeCertified(birthCode, pedigreeCertified);
    }
}
