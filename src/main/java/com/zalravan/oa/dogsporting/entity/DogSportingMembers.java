/*
 * Plain data holder for a dog-sport member's identity, contact and address fields. Lombok's @Data
 * generates accessors, equals, hashCode and toString from these fields alone, without the
 * inherited DataEntity state.
 */
package com.zalravan.oa.dogsporting.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

import lombok.Data;

/**
 * 犬运动会员信息Entity
 */
@Data
public class DogSportingMembers extends DataEntity<DogSportingMembers> {

    private static final long serialVersionUID = 1L;

    private String area; // 区县
    private String cardNo; // 证件号
    private String cardType; // 证件类型
    private String city; // 城市
    private String gender; // 性别
    private String memberCode; // 会员号
    private String memberType; // 会员类型
    private String mobile; // 手机号
    private String name; // 姓名
    private String province; // 省份
    private String street; // 街道地址

    public DogSportingMembers() {
        super();
    }

}
