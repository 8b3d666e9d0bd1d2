/*
 * Holds one pet's registration and owner details as a mutable bean, and every field is a String
 * that starts as null. Each getter returns its field and each setter assigns the argument
 * directly, with no validation, trimming or type conversion. Values therefore pass through exactly
 * as callers supply them, and the setters can be called in any order.
 */
package com.zalravan.restful.v1.dog.model;

public class PetClass {
    private String  petName;

    private String  petClass;

    private String  petClassName;

    private String  petGender;

    private String  petCoatColor;

    private String  petType;

    /**
     * This flag is kept as a String, so any text is accepted; this class enforces no set of
     * allowed values.
     */
    private String  identificationFlag;

    private String  birthCerRegCode;

    /**
     * The birthday is text, not a date type, and nothing here checks or parses its format, so
     * callers must agree on one.
     */
    private String  petBirthday;

    private String  petBreead;

    private String  petBreeadCnName;

    private String  cabPassport;

    private String  cabRegisterCode;

    private String  from;

    private String  petOwnerName;

    /**
     * The mobile number is stored as free text with no length or digit check, so formatting is
     * left to callers.
     */
    private String  petOwnerMobile;

    private String  petOwnerAddress;

    /**
     * The active state is held as a String rather than a boolean, so callers compare text values;
     * it stays null until setActiveState is called.
     */
    private String activeState;

    public String getPetOwnerName() {
        return petOwnerName;
    }

    /**
     * Like every setter here, this stores the argument as given, so passing null clears the
     * earlier value instead of being ignored.
     */
    public void setPetOwnerName(String petOwnerName) {
        this.petOwnerName = petOwnerName;
    }

    public String getPetOwnerMobile() {
        return petOwnerMobile;
    }

    public void setPetOwnerMobile(String petOwnerMobile) {
        this.petOwnerMobile = petOwnerMobile;
    }

    public String getPetOwnerAddress() {
        return petOwnerAddress;
    }

    public void setPetOwnerAddress(String petOwnerAddress) {
        this.petOwnerAddress = petOwnerAddress;
    }

    public String getActiveState() {
        return activeState;
    }

    public void setActiveState(String activeState) {
        this.activeState = activeState;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getPetClassName() {
        return petClassName;
    }

    public void setPetClassName(String petClassName) {
        this.petClassName = petClassName;
    }

    public String getPetBreeadCnName() {
        return petBreeadCnName;
    }

    public void setPetBreeadCnName(String petBreeadCnName) {
        this.petBreeadCnName = petBreeadCnName;
    }

    public String getPetName() {
        return petName;
    }

    public void setPetName(String petName) {
        this.petName = petName;
    }

    public String getPetClass() {
        return petClass;
    }

    public void setPetClass(String petClass) {
        this.petClass = petClass;
    }

    public String getPetGender() {
        return petGender;
    }

    public void setPetGender(String petGender) {
        this.petGender = petGender;
    }

    public String getPetCoatColor() {
        return petCoatColor;
    }

    public void setPetCoatColor(String petCoatColor) {
        this.petCoatColor = petCoatColor;
    }

    public String getPetType() {
        return petType;
    }

    public void setPetType(String petType) {
        this.petType = petType;
    }

    public String getIdentificationFlag() {
        return identificationFlag;
    }

    public void setIdentificationFlag(String identificationFlag) {
        this.identificationFlag = identificationFlag;
    }

    public String getPetBirthday() {
        return petBirthday;
    }

    public void setPetBirthday(String petBirthday) {
        this.petBirthday = petBirthday;
    }

    public String getPetBreead() {
        return petBreead;
    }

    public void setPetBreead(String petBreead) {
        this.petBreead = petBreead;
    }

    public String getCabPassport() {
        return cabPassport;
    }

    public void setCabPassport(String cabPassport) {
        this.cabPassport = cabPassport;
    }

    public String getCabRegisterCode() {
        return cabRegisterCode;
    }

    public void setCabRegisterCode(String cabRegisterCode) {
        this.cabRegisterCode = cabRegisterCode;
    }

    public String getBirthCerRegCode() {
        return birthCerRegCode;
    }

    public void setBirthCerRegCode(String birthCerRegCode) {
        this.birthCerRegCode = birthCerRegCode;
    }
}
