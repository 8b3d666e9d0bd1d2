/*
 * Kennel record holding the owner's member code, Chinese and English names, type, review state and
 * expiry time. Lombok generates the accessors, and the class also declares an explicit no-argument
 * constructor.
 */
package com.zalravan.oa.kennel.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

import java.util.Date;

import lombok.Data;

/**
 * 犬舍Entity
 */
@Data
public class Kennel extends DataEntity<Kennel> {

    private static final long serialVersionUID = 1L;

    private Date endTime; // 到期时间
    private String memberCode; // 犬舍所有人会员号
    private String name; // 犬舍名称
    private String nameEn; // 犬舍英文名称
    private String reviewState; // 审核状态
    private String type; // 犬舍类型

    public Kennel() {
        super();
    }

}
