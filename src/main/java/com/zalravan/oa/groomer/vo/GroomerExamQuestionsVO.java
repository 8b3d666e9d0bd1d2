package com.zalravan.oa.groomer.vo;

import com.zalravan.oa.groomer.entity.GroomerExamQuestions;

/**
 * 试题vo
 */
public class GroomerExamQuestionsVO extends GroomerExamQuestions {
}
