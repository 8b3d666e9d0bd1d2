/*
 * Plain data holder for a dog in the dog-sport module. Lombok's @Data generates accessors, equals,
 * hashCode and toString from these fields only, so the generated equals ignores anything inherited
 * from DataEntity, including the id.
 */
package com.zalravan.oa.dogsporting.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

import java.util.Date;

import lombok.Data;

/**
 * 犬运动犬只信息Entity
 */
@Data
public class DogSportingDogs extends DataEntity<DogSportingDogs> {

    private static final long serialVersionUID = 1L;

    private Date birthday; // 出生日期
    private String certificateCode; // 证书编号
    private String colorFlag; // 毛色
    private String dogGender; // 性别
    private String dogName; // 犬名
    private String dogType; // 犬种
    private String identificationFlag; // 芯片号
    private String memberCode; // 会员号
    private String noseCode; // 鼻纹识别号
    private String printState; // 打印状态
    private String somatotype; // 体型

    public DogSportingDogs() {
        super();
    }

}
