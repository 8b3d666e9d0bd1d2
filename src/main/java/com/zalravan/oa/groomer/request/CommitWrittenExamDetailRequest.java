package com.zalravan.oa.groomer.request;

import com.fasterxml.jackson.annotation.JsonFormat;
import lombok.Data;

import java.util.Date;

/**
 * @Description: 提交笔试详情信息
 */
@Data
public class CommitWrittenExamDetailRequest {

    /**
     * 笔试试题id
     */
    private String questionId;

    /**
     * 选项内容
     */
    private String selectOptionContext;

    /**
     * 选项id
     */
    private String selectOptionId;

    /**
     * 选择选项时间
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date selectOptionTime;
}
