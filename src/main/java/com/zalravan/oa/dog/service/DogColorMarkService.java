/*
 * Looks up dog colour marks for forms and labels. Single codes resolve to a record or to a display
 * name. A breed's allowed colours come from the comma-separated code list on its breed record,
 * which is read through the breed DAO. Every method only reads, under the class's read-only
 * transaction.
 */
package com.zalravan.oa.dog.service;

import com.zalravan.oa.dog.dao.DogColorMarkDao;
import com.zalravan.oa.dog.dao.DogTypeDao;
import com.zalravan.oa.dog.entity.DogColorMark;
import com.zalravan.oa.dog.entity.DogType;
import com.thinkgem.jeesite.common.service.CrudService;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 犬颜色及标记Service
 */
@Service
@Transactional(readOnly = true)
public class DogColorMarkService extends CrudService<DogColorMarkDao, DogColorMark> {

	/**
	 * Breed DAO, used only to read a breed's colour-code list.
	 */
	@Autowired
	private DogTypeDao dogTypeDao;

	/**
	 * 全部毛色
	 */
	public List<DogColorMark> findAllList() {
		return dao.findAllList(new DogColorMark());
	}

	/**
	 * 根据毛色编码获取毛色
	 */
	public DogColorMark getByDogColorMarkCode(String dogColorMarkCode) {
		return dao.getByDogColorMarkCode(dogColorMarkCode);
	}

	/**
	 * 毛色中文名（去掉“组别-”前缀）：空码为空串，未知码为其本身
	 */
	public String getColorCnName(String colorFlag) {
		if (StringUtils.isBlank(colorFlag)) {
			return "";
		}
		DogColorMark dogColorMark = dao.getByDogColorMarkCode(colorFlag);
		// An unknown code, or a record with no Chinese name, falls back to the code itself, so the
		// caller still has something to show.
		if (dogColorMark == null || dogColorMark.getDogColorMarkCn() == null) {
			return colorFlag;
		}
		String cn = dogColorMark.getDogColorMarkCn();
		// Keeps the text after the first hyphen. With no hyphen, indexOf gives -1 and substring(0)
		// returns the whole name: "A-黑" gives "黑", and "黑" stays "黑".
		return cn.substring(cn.indexOf("-") + 1);
	}

	/**
	 * 犬种可选的毛色
	 * <p>
	 * The breed's comma-separated colour codes are used in their order, unknown codes skipped. A
	 * breed without its own list, or an unknown breed, offers every colour mark.
	 */
	public List<DogColorMark> getByDogBreedCode(String dogBreedCode) {
		DogType dogType = StringUtils.isBlank(dogBreedCode) ? null : dogTypeDao.getByDogBreedCode(dogBreedCode);
		if (dogType == null || StringUtils.isBlank(dogType.getDogColor())) {
			return findAllList();
		}
		List<DogColorMark> list = new ArrayList<>();
		// Splitting " 01, ,02" gives " 01", " " and "02". The blank piece is skipped and the
		// others are trimmed before lookup, so spaces around commas do no harm.
		for (String code : dogType.getDogColor().split(",")) {
			if (StringUtils.isBlank(code)) {
				continue;
			}
			// Each code costs one query, and a code with no record is left out rather than failing
			// the whole list.
			DogColorMark dogColorMark = dao.getByDogColorMarkCode(code.trim());
			if (dogColorMark != null) {
				list.add(dogColorMark);
			}
		}
		return list;
	}

}
