package com.zalravan.oa.show.entity;

import io.swagger.annotations.ApiModel;
import lombok.Data;

/**
 * 赛事裁判信息
 */
@ApiModel
@Data
public class AppShowJudge {

    /**
     * 裁判姓名
     */
    private String  judgeName;

    /**
     * 裁判国籍
     */
    private String  citizenship;

    /**
     * 裁判照片
     */
    private String judgePicture;
}
