package com.zalravan.oa.groomer.entity;

import java.util.List;

import lombok.Data;

/**
 * 试卷
 */
@Data
public class ExamPaperInfo {

    /**
     * 题目id
     */
    private String questionId;

    /**
     * 题目选项id
     */
    private List<String> optionIds;
}
