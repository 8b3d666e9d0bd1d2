package com.zalravan.restful.v1.show.model;

import com.zalravan.oa.show.entity.ShowScoreRanking;

import lombok.Data;

/**
 * 积分榜接口返回的一条犬只积分。
 */
@Data
public class CkuShowScore {

    private String score; //分数
    private String pedigreeCertified;//血统证号
    private String dogOwner;//狗的所有者
    private String dogBreedNameCn;//狗的品种中文名
    private String dogBreedNameEn;//狗的品种英文名
    private String dogName;//狗的名字
    private String kennlCnName;//狗的窝中文名
    private String kennlEnName;//狗的窝英文名
    private String scoreType;//分数类型
    private Integer ranking;//排名
    private String dogPhoto;//照片
    private String trend;//趋势
    private String dogBreedGroup;//品种组
    private String dogBreed;//品种

    /**
     * Copies the ranking row the same way as CkuShowScoreLunbo: the score keeps only the part
     * before the decimal point ("85.75" gives "85"). Ranking and photo are set afterwards.
     */
    public CkuShowScore(ShowScoreRanking showScoreRanking) {
        this.score = showScoreRanking.getScore().toString().split("\\.")[0];
        this.pedigreeCertified = showScoreRanking.getPedigreeCertified();
        this.dogOwner = showScoreRanking.getDogOwner();
        this.dogBreedNameCn = showScoreRanking.getDogBreedNameCn();
        this.dogBreedNameEn = showScoreRanking.getDogBreedNameEn();
        this.dogName = showScoreRanking.getDogName();
        this.scoreType = showScoreRanking.getScoreType();
        this.kennlCnName = showScoreRanking.getKennlCnName();
        this.kennlEnName = showScoreRanking.getKennlEnName();
        this.trend = showScoreRanking.getTrend();
        this.dogBreedGroup = showScoreRanking.getDogBreedGroup();
        this.dogBreed = showScoreRanking.getDogBreed();
    }
}
