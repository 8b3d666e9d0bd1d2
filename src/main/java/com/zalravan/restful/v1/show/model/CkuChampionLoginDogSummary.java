/*
 * Groups one dog's login records under a single set of dog-level values (pedigree flag, login
 * code, DNA payment state, owner and English name) plus a list of CkuChampionLogin. Each
 * CkuChampionLogin also has these same fields, and nothing here keeps the two in step, so whoever
 * fills the summary decides which values to copy.
 */
package com.zalravan.restful.v1.show.model;

import java.util.List;

public class CkuChampionLoginDogSummary {

    /**
     * 是否有血统证书
     */
    private String pedigreeCertified;

    /**
     * 登录代码
     */
    private String loginCode;

    /**
     * DNA收费状态
     */
    private String dnaPayState;

    /**
     * 犬主名
     */
    private String dogOwner;

    /**
     * 英文犬名
     */
    private String nameEn;

    /**
     * Returns the list reference that setLogins stored, not a copy, so changes made through it
     * show up in this summary; it is null until set.
     */
    public List<CkuChampionLogin> getLogins() {
        return logins;
    }

    public void setLogins(List<CkuChampionLogin> logins) {
        this.logins = logins;
    }

    /**
     * 登录信息
     */
    private List<CkuChampionLogin> logins;

    public String getPedigreeCertified() {
        return pedigreeCertified;
    }

    public void setPedigreeCertified(String pedigreeCertified) {
        this.pedigreeCertified = pedigreeCertified;
    }

    public String getLoginCode() {
        return loginCode;
    }

    public void setLoginCode(String loginCode) {
        this.loginCode = loginCode;
    }

    public String getDnaPayState() {
        return dnaPayState;
    }

    public void setDnaPayState(String dnaPayState) {
        this.dnaPayState = dnaPayState;
    }

    public String getDogOwner() {
        return dogOwner;
    }

    public void setDogOwner(String dogOwner) {
        this.dogOwner = dogOwner;
    }

    public String getNameEn() {
        return nameEn;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }
}
