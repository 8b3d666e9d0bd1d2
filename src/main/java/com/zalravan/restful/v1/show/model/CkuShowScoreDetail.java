/*
 * Describes one dog's result at a show together with its profile data. Lombok's @Data generates
 * the getters, setters, equals, hashCode and toString from all the fields. score and dqzScore are
 * kept as strings, while the three rankings are Integer, so a missing ranking is null rather than
 * zero.
 */
package com.zalravan.restful.v1.show.model;

import java.io.Serializable;

import lombok.Data;

/**
 * 展会评分详情
 */
@Data
public class CkuShowScoreDetail implements Serializable {

    /**
     * Fixed explicitly so the serialized form does not rest on a computed class hash; changing it
     * makes previously serialized instances fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 家谱类型
     */
    private String pedigreeCertified;

    /**
     * 犬头像
     */
    private String picture;

    /**
     * 犬性别
     */
    private String gender;

    /**
     * 犬名
     */
    private String dogName;

    /**
     * 犬种中文描述
     */
    private String dogBreedNameCn;

    /**
     * 昵称
     */
    private String nickname;

    /**
     * 犬生日
     */
    private String birthdate;

    /**
     * 犬主姓名
     */
    private String dogOwner;

    /**
     * 育犬人姓名
     */
    private String breeder;

    /**
     * 展会获得的分数
     */
    private String score;

    /**
     * 该犬在展会上的排名
     */
    private Integer ranking;

    /**
     * 该犬在展会上的组别排名
     */
    private Integer gorupRanking;

    /**
     * 该犬在展会上的单犬种排名
     */
    private Integer dogBreedRanking;

    /**
     * 具体的分数
     */
    private String dqzScore;

    /**
     * 犬图片
     */
    private String dogPhoto;
}
