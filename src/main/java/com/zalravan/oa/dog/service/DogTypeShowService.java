/*
 * Reads show breeds: the list linked to one base breed, and a single show breed by its show code.
 * Blank breed input gets an empty list, while the show-code lookup forwards its argument
 * unchanged.
 */
package com.zalravan.oa.dog.service;

import com.zalravan.oa.dog.dao.DogTypeShowDao;
import com.zalravan.oa.dog.entity.DogTypeShow;
import com.thinkgem.jeesite.common.service.CrudService;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 犬种(展际)Service
 */
@Service
@Transactional(readOnly = true)
public class DogTypeShowService extends CrudService<DogTypeShowDao, DogTypeShow> {

	/**
	 * 基本犬种对应的展示犬种；犬种为空时返回空列表
	 */
	public List<DogTypeShow> findListByDogBreed(String dogBreed) {
		// A new empty list, not null, so callers can iterate without a check.
		if (StringUtils.isBlank(dogBreed)) {
			return new ArrayList<>();
		}
		return dao.findListByDogBreed(dogBreed);
	}

	/**
	 * 根据展际编码获取展示犬种
	 */
	public DogTypeShow getByDogShowCode(String dogShowCode) {
		return dao.getByDogShowCode(dogShowCode);
	}

}
