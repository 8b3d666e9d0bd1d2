/*
 * Pairs a dog coat colour code with its Chinese text as a plain bean; the two values are set
 * independently, and nothing checks that they match.
 */
package com.zalravan.restful.v1.dog.model;

public class RestDogColorMark {
    /**
     * 犬毛色CODE
     */
    private String dogColorMarkCode;

    /**
     * 犬毛色(中文)
     */
    private String dogColorMarkCn;

    public String getDogColorMarkCode() {
        return dogColorMarkCode;
    }

    public void setDogColorMarkCode(String dogColorMarkCode) {
        this.dogColorMarkCode = dogColorMarkCode;
    }

    public String getDogColorMarkCn() {
        return dogColorMarkCn;
    }

    public void setDogColorMarkCn(String dogColorMarkCn) {
        this.dogColorMarkCn = dogColorMarkCn;
    }
}
