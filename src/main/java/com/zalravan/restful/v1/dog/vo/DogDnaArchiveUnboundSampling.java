/*
 * Serializable Lombok data holder that ties a dog id to its pedigree, overseas pedigree, DNA,
 * birth registration, sampling and running numbers. @Data generates the accessors, equals,
 * hashCode and toString.
 */
package com.zalravan.restful.v1.dog.vo;

import java.io.Serializable;

import lombok.Data;

@Data
public class DogDnaArchiveUnboundSampling implements Serializable {

    private static final long serialVersionUID = -7875557780317365585L;

    /**
     * This record's own identifier, separate from dogId below.
     */
    private String id;
    /**
     * 犬只id
     */
    private String dogId;

    /**
     * 血统认定编号
     */
    private String pedigreeCertified;

    /**
     * 海外血统认定编号
     */
    private String overseasPedigreeCertified;
    /**
     * 【dna码】
     */
    private String dnaCode;
    /**
     * 【出生登记编号】
     */
    private String birthCode;
    /**
     * 【取样号】
     */
    private String samplingCode;

    /**
     * 流水号
     */
    private String runningNumber;
}
