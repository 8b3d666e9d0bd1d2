/*
 * Request body for a birth-certificate submission. It carries a breeding certificate code, a birth
 * date, urgency and passport-type flags, a list of registration-card entries and an optional
 * coupon group. Bean Validation constraints apply only when a validator checks the object. Getters
 * and setters store and return the given references without copying. equals, hashCode and toString
 * all read the same nine fields through the getters, so two instances are equal exactly when every
 * field matches, with null matching only null.
 */
package com.zalravan.restful.v1.dog.vo;

import com.zalravan.restful.v1.sys.model.RestCouponGroup;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.NotEmpty;

@ApiModel
public class RestDogBirthCertificatePostVO implements Serializable {
    /**
     * Keep this value fixed: Java deserialization of a stream written with a different
     * serialVersionUID fails with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Hibernate's NotEmpty on a String rejects null and zero-length text but accepts text made
     * only of spaces.
     */
    @ApiModelProperty(value="配种证明号")
    @NotEmpty(message = "配种证明号不能为空")
    private String fmdogBreedCertifiedCode;

    /**
     * The flag is held as text rather than a boolean, so NotEmpty only requires a non-null,
     * non-zero-length value and any such text passes.
     */
    @ApiModelProperty(value="是否电子版")
    @NotEmpty(message = "是否电子版不能为空")
    private String ecertFlag;

    /**
     * Only NotNull applies here, so any date passes, including one in the future.
     */
    @ApiModelProperty(value="出生日期")
    @NotNull(message = "出生日期不能为空")
    private Date dogBirthday;

    /**
     * A boxed Integer lets a missing value arrive as null so NotNull can reject it. The label
     * documents 1 as urgent and 0 as not urgent, but no range check limits the value to those two.
     */
    @ApiModelProperty(value="是否加急 1加急 0不加急")
    @NotNull(message = "是否加急不能为空")
    private Integer urgent;

    /**
     * The label documents 0 as physical and 1 as electronic, with physical as the default. Nothing
     * here assigns that default, so a request that omits the value fails NotNull.
     */
    @ApiModelProperty(value="护照类型 0实体 1电子 默认实体")
    @NotNull(message = "护照类型不能为空")
    private Integer cabPassportType;

    /**
     * On a list, NotEmpty requires a non-null list with at least one element; the annotation
     * itself places no constraint on the elements.
     */
    @ApiModelProperty(value="登记卡列表")
    @NotEmpty(message = "登记卡列表不能为空")
    private List<DogBirthCertificateVO> dogBirthCertificateArray;

    /**
     * Carries no constraint, so it may be null; equals and hashCode treat null as a distinct
     * value.
     */
    @ApiModelProperty(value="已选优惠券组对象")
    private RestCouponGroup checkedCoupon;

    /**
     * Has no API label or constraint, so null is accepted here and in the next field.
     */
    private String secondBreederMemberCode;

    private String secondBreeder;

    public String getFmdogBreedCertifiedCode() {
        return fmdogBreedCertifiedCode;
    }

    public String getEcertFlag() {
        return ecertFlag;
    }

    public Date getDogBirthday() {
        return dogBirthday;
    }

    public Integer getUrgent() {
        return urgent;
    }

    public Integer getCabPassportType() {
        return cabPassportType;
    }

    public List<DogBirthCertificateVO> getDogBirthCertificateArray() {
        return dogBirthCertificateArray;
    }

    public RestCouponGroup getCheckedCoupon() {
        return checkedCoupon;
    }

    public String getSecondBreederMemberCode() {
        return secondBreederMemberCode;
    }

    public String getSecondBreeder() {
        return secondBreeder;
    }

    public void setFmdogBreedCertifiedCode(String fmdogBreedCertifiedCode) {
        this.fmdogBreedCertifiedCode = fmdogBreedCertifiedCode;
    }

    public void setEcertFlag(String ecertFlag) {
        this.ecertFlag = ecertFlag;
    }

    public void setDogBirthday(Date dogBirthday) {
        this.dogBirthday = dogBirthday;
    }

    public void setUrgent(Integer urgent) {
        this.urgent = urgent;
    }

    public void setCabPassportType(Integer cabPassportType) {
        this.cabPassportType = cabPassportType;
    }

    public void setDogBirthCertificateArray(List<DogBirthCertificateVO> dogBirthCertificateArray) {
        this.dogBirthCertificateArray = dogBirthCertificateArray;
    }

    public void setCheckedCoupon(RestCouponGroup checkedCoupon) {
        this.checkedCoupon = checkedCoupon;
    }

    public void setSecondBreederMemberCode(String secondBreederMemberCode) {
        this.secondBreederMemberCode = secondBreederMemberCode;
    }

    public void setSecondBreeder(String secondBreeder) {
        this.secondBreeder = secondBreeder;
    }

    /**
     * Returns false for any other type, then asks the other object's canEqual so that a subclass
     * narrowing canEqual cannot be equal to a plain instance in one direction only. Fields are
     * compared in declaration order, and the first mismatch returns false.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof RestDogBirthCertificatePostVO)) return false;
        final RestDogBirthCertificatePostVO other = (RestDogBirthCertificatePostVO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$fmdogBreedCertifiedCode = this.getFmdogBreedCertifiedCode();
        final Object other$fmdogBreedCertifiedCode = other.getFmdogBreedCertifiedCode();
        if (this$fmdogBreedCertifiedCode == null ? other$fmdogBreedCertifiedCode != null : !this$fmdogBreedCertifiedCode.equals(other$fmdogBreedCertifiedCode))
            return false;
        final Object this$ecertFlag = this.getEcertFlag();
        final Object other$ecertFlag = other.getEcertFlag();
        if (this$ecertFlag == null ? other$ecertFlag != null : !this$ecertFlag.equals(other$ecertFlag)) return false;
        final Object this$dogBirthday = this.getDogBirthday();
        final Object other$dogBirthday = other.getDogBirthday();
        if (this$dogBirthday == null ? other$dogBirthday != null : !this$dogBirthday.equals(other$dogBirthday))
            return false;
        final Object this$urgent = this.getUrgent();
        final Object other$urgent = other.getUrgent();
        if (this$urgent == null ? other$urgent != null : !this$urgent.equals(other$urgent)) return false;
        final Object this$cabPassportType = this.getCabPassportType();
        final Object other$cabPassportType = other.getCabPassportType();
        if (this$cabPassportType == null ? other$cabPassportType != null : !this$cabPassportType.equals(other$cabPassportType))
            return false;
        final Object this$dogBirthCertificateArray = this.getDogBirthCertificateArray();
        final Object other$dogBirthCertificateArray = other.getDogBirthCertificateArray();
        // List.equals compares elements pairwise in order, so the same entries in a different
        // order make the objects unequal.
        if (this$dogBirthCertificateArray == null ? other$dogBirthCertificateArray != null : !this$dogBirthCertificateArray.equals(other$dogBirthCertificateArray))
            return false;
        final Object this$checkedCoupon = this.getCheckedCoupon();
        final Object other$checkedCoupon = other.getCheckedCoupon();
        if (this$checkedCoupon == null ? other$checkedCoupon != null : !this$checkedCoupon.equals(other$checkedCoupon))
            return false;
        final Object this$secondBreederMemberCode = this.getSecondBreederMemberCode();
        final Object other$secondBreederMemberCode = other.getSecondBreederMemberCode();
        if (this$secondBreederMemberCode == null ? other$secondBreederMemberCode != null : !this$secondBreederMemberCode.equals(other$secondBreederMemberCode))
            return false;
        final Object this$secondBreeder = this.getSecondBreeder();
        final Object other$secondBreeder = other.getSecondBreeder();
        if (this$secondBreeder == null ? other$secondBreeder != null : !this$secondBreeder.equals(other$secondBreeder))
            return false;
        return true;
    }

    /**
     * A subclass that adds state can override this to accept only its own type, which keeps equals
     * symmetric across the hierarchy.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof RestDogBirthCertificatePostVO;
    }

    /**
     * Starts at 1 and, for each of the nine fields in order, multiplies by 59 and adds the field's
     * hash, or 43 for null; int overflow simply wraps. With every field null, the first step gives
     * 1*59+43=102 and the second gives 102*59+43=6061. The mutable date and list are included, so
     * changing them after using the object as a HashMap key or HashSet member leaves it filed
     * under a stale hash.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $fmdogBreedCertifiedCode = this.getFmdogBreedCertifiedCode();
        result = result * PRIME + ($fmdogBreedCertifiedCode == null ? 43 : $fmdogBreedCertifiedCode.hashCode());
        final Object $ecertFlag = this.getEcertFlag();
        result = result * PRIME + ($ecertFlag == null ? 43 : $ecertFlag.hashCode());
        final Object $dogBirthday = this.getDogBirthday();
        result = result * PRIME + ($dogBirthday == null ? 43 : $dogBirthday.hashCode());
        final Object $urgent = this.getUrgent();
        result = result * PRIME + ($urgent == null ? 43 : $urgent.hashCode());
        final Object $cabPassportType = this.getCabPassportType();
        result = result * PRIME + ($cabPassportType == null ? 43 : $cabPassportType.hashCode());
        final Object $dogBirthCertificateArray = this.getDogBirthCertificateArray();
        result = result * PRIME + ($dogBirthCertificateArray == null ? 43 : $dogBirthCertificateArray.hashCode());
        final Object $checkedCoupon = this.getCheckedCoupon();
        result = result * PRIME + ($checkedCoupon == null ? 43 : $checkedCoupon.hashCode());
        final Object $secondBreederMemberCode = this.getSecondBreederMemberCode();
        result = result * PRIME + ($secondBreederMemberCode == null ? 43 : $secondBreederMemberCode.hashCode());
        final Object $secondBreeder = this.getSecondBreeder();
        result = result * PRIME + ($secondBreeder == null ? 43 : $secondBreeder.hashCode());
        return result;
    }

    /**
     * Concatenates every field through the getters; null fields print as "null" and the list
     * prints through its own toString.
     */
    @Override
    public String toString() {
        return "RestDogBirthCertificatePostVO(fmdogBreedCertifiedCode=" + this.getFmdogBreedCertifiedCode() + ", ecertFlag=" + this.getEcertFlag() + ", dogBirthday=" + this.getDogBirthday() + ", urgent=" + this.getUrgent() + ", cabPassportType=" + this.getCabPassportType() + ", dogBirthCertificateArray=" + this.getDogBirthCertificateArray() + ", checkedCoupon=" + this.getCheckedCoupon() + ", secondBreederMemberCode=" + this.getSecondBreederMemberCode() + ", secondBreeder=" + this.getSecondBreeder() + ")";
    }
}
