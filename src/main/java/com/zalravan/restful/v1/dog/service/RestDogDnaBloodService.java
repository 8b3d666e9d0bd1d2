/*
 * Fills in pedigree certificate numbers on blood-sample and DNA-archive records in one writable
 * transaction: each DAO list query feeds its own update call record by record, and the two counts
 * are logged at the end.
 */
package com.zalravan.restful.v1.dog.service;

import com.zalravan.oa.dog.dao.DogDnaBloodDao;
import com.zalravan.oa.dog.entity.DogDnaBlood;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * DNA血样办理Service：补全血样留存、DNA存档的血统证书号
 */
@Service
@Transactional(readOnly = true)
public class RestDogDnaBloodService {

    /**
     * Built from getClass(), so a subclass logs under its own class name.
     */
    protected Logger logger = LoggerFactory.getLogger(getClass());

    @Autowired
    private DogDnaBloodDao dogDnaBloodDao;

    /**
     * 犬只取得血统证书号后，把证书号写入其血样留存和DNA存档记录
     * <p>
     * The DAO lists the records still lacking the number, each carrying the number of its dog;
     * every one is updated.
     */
    @Transactional(readOnly = false)
    public void updatePedigreeCertified() {
        // Each list is read once before its updates run; an empty list skips its loop and is
        // logged as 0.
        List<DogDnaBlood> bloodList = dogDnaBloodDao.getByDogBloodList();
        for (DogDnaBlood dogDnaBlood : bloodList) {
            dogDnaBloodDao.updateBloodSave(dogDnaBlood);
        }
        List<DogDnaBlood> dnaList = dogDnaBloodDao.getByDogDnaList();
        for (DogDnaBlood dogDnaBlood : dnaList) {
            dogDnaBloodDao.updateDnaSave(dogDnaBlood);
        }
        // These are the sizes of the fetched lists, not counts of changed rows, because the update
        // results are ignored.
        logger.info("补全血统证书号：血样留存" + bloodList.size() + "条，DNA存档" + dnaList.size() + "条");
    }

}
