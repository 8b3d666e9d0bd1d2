/*
 * Looks up a newborn dog registration card by its code and returns it as a
 * RestDogBirthCertificate. The lookup goes through DogBirthCertificateService, and a card flagged
 * deleted is treated like a missing one. Most fields are copied directly, dates become yyyy-MM-dd
 * text, and the business and upper states come from the service. Breed, color and kennel names are
 * then filled from their DAOs when the matching code is present.
 */
package com.zalravan.restful.v1.dog.service;

import com.zalravan.core.RESTResponse;
import com.zalravan.core.ZAException;
import com.zalravan.oa.dog.dao.DogColorMarkDao;
import com.zalravan.oa.dog.dao.DogTypeDao;
import com.zalravan.oa.dog.entity.DogBirthCertificate;
import com.zalravan.oa.dog.entity.DogColorMark;
import com.zalravan.oa.dog.entity.DogType;
import com.zalravan.oa.dog.service.DogBirthCertificateService;
import com.zalravan.oa.kennel.dao.KennelDao;
import com.zalravan.oa.kennel.entity.Kennel;
import com.zalravan.restful.v1.dog.model.RestDogBirthCertificate;
import com.zalravan.util.ServletUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 新生犬登记卡（出生证明）查询Service
 */
@Service
@Transactional(readOnly = true)
public class RestDogBirthCertificateService {

    @Autowired
    private DogBirthCertificateService dogBirthCertificateService;
    @Autowired
    private DogTypeDao dogTypeDao;
    @Autowired
    private DogColorMarkDao dogColorMarkDao;
    @Autowired
    private KennelDao kennelDao;

    /**
     * 根据登记卡编号查询登记卡，参数 birthCerRegCode
     */
    public RESTResponse getByBirthCerRegCode(HttpServletRequest request) {
        String birthCerRegCode = ServletUtils.getParameter(request, "birthCerRegCode");
        // A blank code fails before any lookup.
        if (StringUtils.isBlank(birthCerRegCode)) {
            throw new ZAException(1001, "登记卡编号不能为空");
        }
        DogBirthCertificate po = dogBirthCertificateService.getByBirthCerRegCode(birthCerRegCode);
        // A delFlag of "1" is reported with the same message as a missing card, so callers cannot
        // tell the two cases apart.
        if (po == null || "1".equals(po.getDelFlag())) {
            throw new ZAException(1001, "登记卡不存在");
        }
        RestDogBirthCertificate vo = new RestDogBirthCertificate();
        vo.setId(po.getId());
        vo.setBirthCerRegCode(po.getBirthCerRegCode());
        vo.setFmdogBreedCertifiedCode(po.getFmdogBreedCertifiedCode());
        vo.setDogGender(po.getDogGender());
        vo.setDogBreed(po.getDogBreed());
        vo.setDogEnName(po.getDogEnName());
        // A null birthday or create date is sent as an empty string, not omitted.
        vo.setDogBirthday(format(po.getDogBirthday()));
        vo.setReviewState(po.getReviewState());
        vo.setReviewRemarks(po.getReviewRemarks());
        vo.setColorFlag(po.getColorFlag());
        vo.setBreeder(po.getBreeder());
        vo.setBreederMemberCode(po.getBreederMemberCode());
        vo.setFdogPedigreeCertified(po.getFdogPedigreeCertified());
        vo.setMdogPedigreeCertified(po.getMdogPedigreeCertified());
        vo.setMemberCode(po.getMemberCode());
        vo.setIdentificationFlag(po.getIdentificationFlag());
        vo.setSameBatchNum(po.getSameBatchNum());
        vo.setEcertFlag(po.getEcertFlag());
        vo.setSendDate(po.getSendDate());
        vo.setCabPassPort(po.getCabPassport());
        // The entity's pedigreeCertified value is sent under the pedigreeCertifiedCode name.
        vo.setPedigreeCertifiedCode(po.getPedigreeCertified());
        vo.setIsAll(po.getIsAll());
        vo.setCreateDate(format(po.getCreateDate()));
        // Both states are computed by DogBirthCertificateService from the whole entity rather than
        // copied from a field.
        vo.setBusinessState(dogBirthCertificateService.getBusinessState(po));
        vo.setUpperStatus(dogBirthCertificateService.getUpperStates(po));
        // The breed's Chinese name fills both dogBreedName and breedCnName. A blank breed code, or
        // a breed that is not found, leaves both unset.
        DogType dogType = StringUtils.isBlank(po.getDogBreed()) ? null : dogTypeDao.getByDogBreedCode(po.getDogBreed());
        if (dogType != null) {
            vo.setDogBreedName(dogType.getBreedCnName());
            vo.setBreedCnName(dogType.getBreedCnName());
        }
        // The color name is looked up only when colorFlag is not blank, and stays unset otherwise.
        DogColorMark dogColorMark = StringUtils.isBlank(po.getColorFlag()) ? null : dogColorMarkDao.getByDogColorMarkCode(po.getColorFlag());
        if (dogColorMark != null) {
            vo.setDogColorMarkCn(dogColorMark.getDogColorMarkCn());
        }
        // The kennel is found through the breeder's member code, not the card's owner member code.
        Kennel kennel = StringUtils.isBlank(po.getBreederMemberCode()) ? null : kennelDao.getKennelByMemberCode(po.getBreederMemberCode());
        if (kennel != null) {
            vo.setKennelName(kennel.getName());
        }
        return new RESTResponse("data", vo);
    }

    private static String format(Date date) {
        // A new formatter per call keeps concurrent requests from sharing a SimpleDateFormat,
        // which is not thread-safe.
        return date == null ? "" : new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

}
