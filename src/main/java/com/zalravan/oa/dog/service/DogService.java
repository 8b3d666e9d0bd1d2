/*
 * Serves dog records: lookups by birth, chip, pedigree and overseas codes, batch name lookups,
 * deletion by id and certificate printing. RestDogService supplies generation counts and
 * certificate contents. Printing checks the dog, fills the Spring Model and can stamp the print
 * state inside the same writable transaction. Only the methods marked readOnly = false write.
 */
package com.zalravan.oa.dog.service;

import com.zalravan.core.ZAException;
import com.zalravan.oa.dog.dao.DogDao;
import com.zalravan.oa.dog.entity.Dog;
import com.zalravan.restful.v1.dog.service.RestDogService;
import com.thinkgem.jeesite.common.service.CrudService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.ui.Model;

/**
 * 犬只信息Service
 */
@Service
@Transactional(readOnly = true)
public class DogService extends CrudService<DogDao, Dog> {

	/**
	 * 打印状态：证书已打印
	 */
	public static final String PRINT_STATE_PRINTED = "01";

	/**
	 * 满三代的代数
	 */
	private static final int THREE_GENERATION = 3;

	/**
	 * Source of the generation count for validate3Generation and of the certificate data put in
	 * the print model.
	 */
	@Autowired
	private RestDogService restDogService;

	/**
	 * 删除犬只记录（逻辑删除）
	 */
	@Transactional(readOnly = false)
	public void deleteDogByIds(List<String> dogIds) {
		// Makes one DAO delete call per id, each on a Dog carrying only its id. An empty list does
		// nothing, and a null list throws when the loop starts.
		for (String id : dogIds) {
			Dog dog = new Dog();
			dog.setId(id);
			dao.delete(dog);
		}
	}

	/**
	 * 出生纸编号对应的犬名
	 */
	public List<Dog> findDogNameByBirthCode(List<String> birthCodes) {
		return dao.findDogNameByBirthCode(birthCodes);
	}

	/**
	 * 血统证书号对应的犬名
	 */
	public List<Dog> findDogNameByPedigreeCode(List<String> pedigreeCodes) {
		return dao.findDogNameByPedigreeCode(pedigreeCodes);
	}

	/**
	 * The code goes to the DAO unchanged, with no blank check.
	 */
	public Dog getByBirthCertificateLevelCode(String birthCertificateLevelCode) {
		return dao.getByBirthCertificateLevelCode(birthCertificateLevelCode);
	}

	/**
	 * 根据芯片号获取犬只，同一芯片号至多一条
	 */
	public Dog getByIdentificationFlag(String identificationFlag) {
		return dao.getByIdentificationFlag(identificationFlag);
	}

	public Dog getByPedigreeCertifiedCode(String pedigreeCertifiedCode) {
		return dao.getByPedigreeCertifiedCode(pedigreeCertifiedCode);
	}

	/**
	 * 根据海外血统证书号获取犬只
	 */
	public Dog getByPedigreeCertifiedEn(String pedigreeCertifiedEn) {
		return dao.getByPedigreeCertifiedEn(pedigreeCertifiedEn);
	}

	/**
	 * 根据芯片号或血统证书号获取犬只
	 */
	public Dog getOneByIdentificationFlagOrPedigreeCertified(String keyword) {
		return dao.getOneByIdentificationFlagOrPedigreeCertified(keyword);
	}

	/**
	 * 按血统证书号批量获取犬只，以血统证书号为键；空列表不查询
	 */
	public Map<String, Dog> getMapByPedigreeCertifiedCodes(List<String> pedigreeCertifiedCodes) {
		// A new map is built on each call, so callers may change it freely.
		Map<String, Dog> map = new HashMap<>();
		List<String> codes = new ArrayList<>();
		if (pedigreeCertifiedCodes != null) {
			for (String code : pedigreeCertifiedCodes) {
				// Drops blanks and repeats before querying: ["A", "", "A", "B"] becomes ["A",
				// "B"].
				if (StringUtils.isNotBlank(code) && !codes.contains(code)) {
					codes.add(code);
				}
			}
		}
		// Null, empty or all-blank input returns the empty map without touching the database.
		if (codes.isEmpty()) {
			return map;
		}
		for (Dog dog : dao.findByPedigreeCertifiedCodes(codes)) {
			// If two returned dogs share a certificate code, the later one in the list replaces
			// the earlier one in the map.
			map.put(dog.getPedigreeCertifiedCode(), dog);
		}
		return map;
	}

	/**
	 * 更新犬只打印状态
	 */
	@Transactional(readOnly = false)
	public void updatePrintState(Dog dog) {
		dao.updatePrintState(dog);
	}

	/**
	 * 是否满三代
	 */
	public boolean validate3Generation(String pedigreeCertifiedCode) {
		// A blank code counts as not three generations, and the remote service is not called.
		if (StringUtils.isBlank(pedigreeCertifiedCode)) {
			return false;
		}
		// A generation count of 3 or more passes and 2 fails.
		return restDogService.getDogGeneration(pedigreeCertifiedCode) >= THREE_GENERATION;
	}

	/**
	 * 血统证书打印
	 * <p>
	 * Puts the dog and its certificate (dog, breed, colour, owner, breeder kennel and three
	 * generations of ancestors) in the model and returns the print view. With updatePrintState
	 * the dog is marked printed ("01"); a dog already marked printed is refused until its print
	 * state is reset.
	 * @param dog 犬只
	 * @param model 视图数据
	 * @param updatePrintState 是否标记为已打印
	 * @return 打印视图
	 */
	@Transactional(readOnly = false)
	public String processPrintBusiness(Dog dog, Model model, boolean updatePrintState) {
		// All checks run before anything is put in the model, so a refused print leaves the model
		// as it was.
		if (dog == null) {
			throw new ZAException(1001, "犬只信息不存在，无法打印");
		}
		if (StringUtils.isBlank(dog.getPedigreeCertifiedCode())) {
			throw new ZAException(1001, "犬只没有血统证书号，无法打印");
		}
		// Only a run that will stamp the state refuses an already printed dog. A call with
		// updatePrintState false still renders the certificate.
		if (updatePrintState && PRINT_STATE_PRINTED.equals(dog.getPrintState())) {
			throw new ZAException(1001, "该犬只证书已打印，如需重新打印请先重置打印状态");
		}
		model.addAttribute("dog", dog);
		model.addAttribute("certificate", restDogService.buildCertificate(dog));
		// The state is stamped after the certificate data is built, so an exception while building
		// it leaves the state unwritten. The passed-in dog object is changed as well as the row.
		if (updatePrintState) {
			dog.setPrintState(PRINT_STATE_PRINTED);
			dao.updatePrintState(dog);
		}
		// Returned as a view name for the MVC layer to resolve.
		return "oa/dog/dog/dogPedigreeCertifiedPrint";
	}

}
