/*
 * Entity for a dog information article with a title, an author and detail text; Hibernate
 * Validator caps the title at 50 characters, while author and detail carry no length annotation.
 */
package com.zalravan.oa.nativedog.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

import org.hibernate.validator.constraints.Length;

/**
 * Entity
 */
public class NativeDogInfo extends DataEntity<NativeDogInfo> {

    private static final long serialVersionUID = 1L;
    private String title; // 标题
    private String author; // 作者
    private String infoDetail; // 内容
    
    public NativeDogInfo() {
        super();
    }

    public NativeDogInfo(String id){
        super(id);
    }

    @Length(min=0, max=50, message="标题长度必须介于 0 和 50 之间")
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
    
    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }
    
    public String getInfoDetail() {
        return infoDetail;
    }

    /**
     * The detail may arrive HTML-escaped; NativeDogInfoService.save unescapes it before it is
     * persisted.
     */
    public void setInfoDetail(String infoDetail) {
        this.infoDetail = infoDetail;
    }
    
}
