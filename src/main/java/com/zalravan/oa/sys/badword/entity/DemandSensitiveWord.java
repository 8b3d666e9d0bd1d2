/*
 * Entity holding one sensitive word; the service collects every stored word into a set and rejects
 * call names containing any of them.
 */
package com.zalravan.oa.sys.badword.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

import org.hibernate.validator.constraints.Length;

/**
 * 敏感词Entity
 */
public class DemandSensitiveWord extends DataEntity<DemandSensitiveWord> {

    private static final long serialVersionUID = 1L;
    private String badWord;        // 敏感词

    public DemandSensitiveWord() {
        super();
    }

    public DemandSensitiveWord(String id) {
        super(id);
    }

    /**
     * Validation caps the word at 100 characters; an empty value passes because min is 0.
     */
    @Length(min = 0, max = 100, message = "敏感词长度必须介于 0 和 100 之间")
    public String getBadWord() {
        return badWord;
    }

    public void setBadWord(String badWord) {
        this.badWord = badWord;
    }

}
