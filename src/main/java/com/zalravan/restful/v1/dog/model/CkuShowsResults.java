/*
 * Holds one dog's show result as fourteen independent text fields, each with a plain getter and
 * setter. Getters and setters for the first eleven fields come first, and those for the last three
 * follow. Nothing here validates, converts or relates the values, so every field stays null until
 * set.
 */
package com.zalravan.restful.v1.dog.model;

public class CkuShowsResults {

    /**
     * dogId, showCode, pedigreeCertified, fciCode and dogOwnerMemberCode are separate strings, and
     * nothing checks that they refer to the same dog or show.
     */
    private String dogId;

    private String showCode;

    private String pedigreeCertified;

    private String dogBreedGroup;

    private String ageGroup;

    private String dogGender;

    private String fciCode;

    /**
     * Owner names come in Chinese and English fields with no fallback from one to the other.
     */
    private String dogOwnerNameCn;

    private String dogOwnerNameEn;

    private String dogOwnerMemberCode;

    /**
     * The result is free text; no grading scale is defined or checked in this class.
     */
    private String showResult;

    private String  nameEn;

    /**
     * Breed names are stored in both languages, and neither is derived from the other or from
     * dogBreedGroup.
     */
    private String   breedCnName;

    private String breedEnName;

    public String getDogId() {
        return dogId;
    }

    public String getShowCode() {
        return showCode;
    }

    public String getPedigreeCertified() {
        return pedigreeCertified;
    }

    public String getDogBreedGroup() {
        return dogBreedGroup;
    }

    public String getAgeGroup() {
        return ageGroup;
    }

    public String getDogGender() {
        return dogGender;
    }

    public String getFciCode() {
        return fciCode;
    }

    public String getDogOwnerNameCn() {
        return dogOwnerNameCn;
    }

    public String getDogOwnerNameEn() {
        return dogOwnerNameEn;
    }

    public String getDogOwnerMemberCode() {
        return dogOwnerMemberCode;
    }

    /**
     * Returns the stored text or null; callers that need to compare results must interpret the
     * string themselves.
     */
    public String getShowResult() {
        return showResult;
    }

    public void setDogId(String dogId) {
        this.dogId = dogId;
    }

    public void setShowCode(String showCode) {
        this.showCode = showCode;
    }

    public void setPedigreeCertified(String pedigreeCertified) {
        this.pedigreeCertified = pedigreeCertified;
    }

    public void setDogBreedGroup(String dogBreedGroup) {
        this.dogBreedGroup = dogBreedGroup;
    }

    public void setAgeGroup(String ageGroup) {
        this.ageGroup = ageGroup;
    }

    public void setDogGender(String dogGender) {
        this.dogGender = dogGender;
    }

    public void setFciCode(String fciCode) {
        this.fciCode = fciCode;
    }

    public void setDogOwnerNameCn(String dogOwnerNameCn) {
        this.dogOwnerNameCn = dogOwnerNameCn;
    }

    public void setDogOwnerNameEn(String dogOwnerNameEn) {
        this.dogOwnerNameEn = dogOwnerNameEn;
    }

    public void setDogOwnerMemberCode(String dogOwnerMemberCode) {
        this.dogOwnerMemberCode = dogOwnerMemberCode;
    }

    public void setShowResult(String showResult) {
        this.showResult = showResult;
    }

    /**
     * The accessors for the last three fields come after all the others but work in the same way.
     */
    public String getNameEn() {
        return nameEn;
    }

    public String getBreedCnName() {
        return breedCnName;
    }

    public String getBreedEnName() {
        return breedEnName;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public void setBreedCnName(String breedCnName) {
        this.breedCnName = breedCnName;
    }

    public void setBreedEnName(String breedEnName) {
        this.breedEnName = breedEnName;
    }
}
