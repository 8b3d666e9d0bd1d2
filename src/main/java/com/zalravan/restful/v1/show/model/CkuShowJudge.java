/*
 * Holds one show judge's display data as string fields: an id and five cku_-prefixed values, each
 * with a plain getter and setter and no checks.
 */
package com.zalravan.restful.v1.show.model;

/**
 * 展示裁判员信息
 */
public class CkuShowJudge {

    private String id;

    /**
     * The accessor names keep the underscore, so JavaBeans-based mapping sees properties named
     * cku_content, cku_country and so on rather than camel-case names.
     */
    private String cku_content;

    private String cku_country;

    private String cku_picture;

    private String cku_position;

    private String cku_title;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCku_content() {
        return cku_content;
    }

    public void setCku_content(String cku_content) {
        this.cku_content = cku_content;
    }

    public String getCku_country() {
        return cku_country;
    }

    public void setCku_country(String cku_country) {
        this.cku_country = cku_country;
    }

    public String getCku_picture() {
        return cku_picture;
    }

    public void setCku_picture(String cku_picture) {
        this.cku_picture = cku_picture;
    }

    public String getCku_position() {
        return cku_position;
    }

    public void setCku_position(String cku_position) {
        this.cku_position = cku_position;
    }

    public String getCku_title() {
        return cku_title;
    }

    public void setCku_title(String cku_title) {
        this.cku_title = cku_title;
    }
}
