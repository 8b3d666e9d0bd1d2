/*
 * Mutable bean holding one dog's score line (score, pedigree certificate, owner, breed names in
 * two languages, dog name, year and group), each kept as text behind a plain getter and setter.
 */
package com.zalravan.restful.v1.show.model;

public class CkuShowScoreWebsite {

    /**
     * Held as text, so comparing scores as strings orders them by characters, not by numeric
     * value; parse them before ranking.
     */
    private String score;
    private String pedigreeCerti;
    private String ownerName;
    private String breedNameEng;
    private String breedNameCn;
    private String dogNameEng;
    /**
     * Also text; this class enforces no format.
     */
    private String year;
    private String group;

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getPedigreeCerti() {
        return pedigreeCerti;
    }

    public void setPedigreeCerti(String pedigreeCerti) {
        this.pedigreeCerti = pedigreeCerti;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getBreedNameEng() {
        return breedNameEng;
    }

    public void setBreedNameEng(String breedNameEng) {
        this.breedNameEng = breedNameEng;
    }

    public String getBreedNameCn() {
        return breedNameCn;
    }

    public void setBreedNameCn(String breedNameCn) {
        this.breedNameCn = breedNameCn;
    }

    public String getDogNameEng() {
        return dogNameEng;
    }

    public void setDogNameEng(String dogNameEng) {
        this.dogNameEng = dogNameEng;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getGroup() {
        return group;
    }

    /**
     * Like every setter here, stores the value unchanged, including null.
     */
    public void setGroup(String group) {
        this.group = group;
    }
}
