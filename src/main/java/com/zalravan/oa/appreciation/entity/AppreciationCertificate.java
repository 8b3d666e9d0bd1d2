/*
 * Serializable row holder that AppreciationApplyDao.getByMemberCodeOrCertificateCode returns.
 * Lombok @Data generates its getters, setters, equals, hashCode and toString.
 */
package com.zalravan.oa.appreciation.entity;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class AppreciationCertificate implements Serializable {

    private static final long serialVersionUID = -2880430951422465151L;

    private String applyId;
    private String certificateCode;
    private String memberCode;
    private String memberName;
    private String courseId;
    private String courseName;
    private Date issueDate;
    private Date courseStartDate;
    private Date courseEndDate;
}
