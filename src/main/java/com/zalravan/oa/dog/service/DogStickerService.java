/*
 * Spring service for sticker records. Reads run in the class-level read-only transaction and pass
 * unchanged to the CrudService base, while save and delete override that with a writable
 * transaction. Beyond CRUD, it fetches one record by identification flag straight from the DAO and
 * turns a sticker's class code into a display label.
 */
package com.zalravan.oa.dog.service;

import com.zalravan.oa.dog.dao.DogStickerDao;
import com.zalravan.oa.dog.entity.DogSticker;
import com.thinkgem.jeesite.common.persistence.Page;
import com.thinkgem.jeesite.common.service.CrudService;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * @Description: <明星犬>
 * @File: DogStickerService.java
 */
@Service
@Transactional(readOnly = true)
public class DogStickerService extends CrudService<DogStickerDao, DogSticker> {

	@Override
	public DogSticker get(String id) {
		return super.get(id);
	}
	
	@Override
	public List<DogSticker> findList(DogSticker dogSticker) {
		return super.findList(dogSticker);
	}
	
	@Override
	public Page<DogSticker> findPage(Page<DogSticker> page, DogSticker dogSticker) {
		return super.findPage(page, dogSticker);
	}
	
	@Override
	@Transactional(readOnly = false)
	public void save(DogSticker dogSticker) {
		super.save(dogSticker);
	}
	
	@Override
	@Transactional(readOnly = false)
	public void delete(DogSticker dogSticker) {
		super.delete(dogSticker);
	}

	/**
	 * @Description: 获取明星犬
	 */
	public DogSticker getDogStickerByIdentificationFlagByOne(String  identificationFlag){
		// The query goes straight to the injected dao and runs in the class-level read-only
		// transaction; the DAO mapping decides what comes back when no row or several rows match.
		return  dao.getByIdentificationFlagByOne(identificationFlag);
	}
	
	
	/**
	 * @Description: 明星犬星级
	 */
	public String getSticker(DogSticker dogSticker){
		// The empty string stands for three cases: a null record, a blank class, and a code
		// outside "1" to "4"; callers cannot tell them apart from the result.
		String grade = "";
		if(dogSticker == null || StringUtils.isBlank(dogSticker.getStickerClass())){
			return grade;
		}

		// A String switch compares with equals, so only exact codes match: "3" gives the third
		// label, while " 3" or "03" falls to default and leaves "".
		switch(dogSticker.getStickerClass()){
			case "1":
				grade = "纯种级";
				break;
			case "2":
				grade = "纯血级";
				break;
			case "3":
				grade = "赛级";
				break;
			case "4":
				grade = "冠军级";
				break;
			default:
				break;
		}

		return grade;
	}
	
}
