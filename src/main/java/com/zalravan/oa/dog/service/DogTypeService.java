package com.zalravan.oa.dog.service;

import com.zalravan.oa.dog.dao.DogTypeDao;
import com.zalravan.oa.dog.dao.DogTypeShowDao;
import com.zalravan.oa.dog.entity.DogType;
import com.zalravan.oa.dog.entity.DogTypeShow;
import com.thinkgem.jeesite.common.service.CrudService;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 犬种Service
 */
@Service
@Transactional(readOnly = true)
public class DogTypeService extends CrudService<DogTypeDao, DogType> {

	@Autowired
	private DogTypeShowDao dogTypeShowDao;

	/**
	 * 全部犬种
	 */
	public List<DogType> findAllList() {
		return dao.findAllList(new DogType());
	}

	/**
	 * 根据犬种码获取犬种
	 */
	public DogType getByDogBreedCode(String dogBreedCode) {
		return dao.getByDogBreedCode(dogBreedCode);
	}

	/**
	 * 犬种中文名：犬种码未知时为犬种码本身，空码为空串
	 */
	public String getBreedCnNameOrCode(String dogBreed) {
		DogType dogType = StringUtils.isBlank(dogBreed) ? null : dao.getByDogBreedCode(dogBreed);
		return dogType == null ? StringUtils.defaultString(dogBreed) : dogType.getBreedCnName();
	}

	/**
	 * 犬种中文名
	 * <p>
	 * A show result's FCI code holds either a base breed code or a show breed code, so the base
	 * breed is tried first and the show breed second. Null when neither knows the code.
	 */
	public String getBreedCnName(String fciCode) {
		if (StringUtils.isBlank(fciCode)) {
			return null;
		}
		DogType dogType = dao.getByDogBreedCode(fciCode);
		if (dogType != null) {
			return dogType.getBreedCnName();
		}
		DogTypeShow dogTypeShow = dogTypeShowDao.getByDogShowCode(fciCode);
		return dogTypeShow == null ? null : dogTypeShow.getShowCnName();
	}

}
