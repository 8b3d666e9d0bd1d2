/*
 * Carries one row for batch printing of breeding certificates: the certificate code, the male and
 * female dog names, the female dog's owner and that owner's address. It adds only plain accessors
 * to the inherited DataEntity. The last three fields are declared below the accessors, which Java
 * allows, so each getter and setter still reads and writes its own field.
 */
package com.zalravan.oa.dog.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

/**
 * 繁育证批量打印Entity
 */
public class DogBreedPrint extends DataEntity<DogBreedPrint> {
    /**
     * 繁育证编码
     */
    private String breedCertifiedCode;

    /**
     * 公犬名
     */
    private String maleDogName;

    public String getBreedCertifiedCode() {
        return breedCertifiedCode;
    }

    public String getMaleDogName() {
        return maleDogName;
    }

    public String getFemaleDogName() {
        return femaleDogName;
    }

    public String getFemaleDogOwner() {
        return femaleDogOwner;
    }

    /**
     * The property name keeps the field's spelling "addRess", so bean and mapper references must
     * use that exact case.
     */
    public String getAddRess() {
        return addRess;
    }

    public void setBreedCertifiedCode(String breedCertifiedCode) {
        this.breedCertifiedCode = breedCertifiedCode;
    }

    public void setMaleDogName(String maleDogName) {
        this.maleDogName = maleDogName;
    }

    public void setFemaleDogName(String femaleDogName) {
        this.femaleDogName = femaleDogName;
    }

    public void setFemaleDogOwner(String femaleDogOwner) {
        this.femaleDogOwner = femaleDogOwner;
    }

    public void setAddRess(String addRess) {
        this.addRess = addRess;
    }

    /**
     * 母犬名
     */
    private String femaleDogName;

    /**
     * 母犬主
     */
    private String femaleDogOwner;

    /**
     * 母犬主地址
     */
    private String addRess;

}
