package com.zalravan.oa.groomer.vo;

import com.zalravan.oa.groomer.entity.FciGroomerQualificationCertificateVo;

/**
 * FCI资格证导出行（FciGroomerQualificationCertificateDao.exportFciGroomerQualificationCertificates）。
 * The certificate fields are the ones of the H5 view FciGroomerQualificationCertificateVo, so this
 * type only extends it instead of repeating them.
 */
public class FciGroomerQualificationCertificateVO extends FciGroomerQualificationCertificateVo {

    private static final long serialVersionUID = 1L;
}
