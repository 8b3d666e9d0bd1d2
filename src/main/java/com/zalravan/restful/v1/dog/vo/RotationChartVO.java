/*
 * Serializable value object holding eight optional text fields with no validation constraints;
 * getters and setters pass references through unchanged. equals and hashCode compare and combine
 * all eight fields in declaration order, treating two nulls as equal. toString prints each field
 * by name.
 */
package com.zalravan.restful.v1.dog.vo;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

@ApiModel
public class RotationChartVO implements Serializable {
    /**
     * Keep this value fixed: deserializing a stream written with a different serialVersionUID
     * fails with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Stored as a String rather than a number, so equality compares text: "1" and "01" are
     * different values.
     */
    private String rotationIndex;

    private String rotationName;

    private String rotationPicture;

    private String rotationExplain;

    private String rotationType;

    private String rotationCurriculum;

    /**
     * No constraint applies to this or any other field, so each may be null or hold any text.
     */
    private String rotationHref;

    private String courseId;

    public String getRotationIndex() {
        return rotationIndex;
    }

    public String getRotationName() {
        return rotationName;
    }

    public String getRotationPicture() {
        return rotationPicture;
    }

    public String getRotationExplain() {
        return rotationExplain;
    }

    public String getRotationType() {
        return rotationType;
    }

    public String getRotationCurriculum() {
        return rotationCurriculum;
    }

    public String getRotationHref() {
        return rotationHref;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setRotationIndex(String rotationIndex) {
        this.rotationIndex = rotationIndex;
    }

    public void setRotationName(String rotationName) {
        this.rotationName = rotationName;
    }

    public void setRotationPicture(String rotationPicture) {
        this.rotationPicture = rotationPicture;
    }

    public void setRotationExplain(String rotationExplain) {
        this.rotationExplain = rotationExplain;
    }

    public void setRotationType(String rotationType) {
        this.rotationType = rotationType;
    }

    public void setRotationCurriculum(String rotationCurriculum) {
        this.rotationCurriculum = rotationCurriculum;
    }

    public void setRotationHref(String rotationHref) {
        this.rotationHref = rotationHref;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    /**
     * Rejects other types, then defers to the other object's canEqual so a subclass can refuse
     * equality symmetrically. The eight fields are then compared in order with null-safe equals,
     * and the first difference returns false.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof RotationChartVO)) return false;
        final RotationChartVO other = (RotationChartVO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$rotationIndex = this.getRotationIndex();
        final Object other$rotationIndex = other.getRotationIndex();
        if (this$rotationIndex == null ? other$rotationIndex != null : !this$rotationIndex.equals(other$rotationIndex))
            return false;
        final Object this$rotationName = this.getRotationName();
        final Object other$rotationName = other.getRotationName();
        if (this$rotationName == null ? other$rotationName != null : !this$rotationName.equals(other$rotationName))
            return false;
        final Object this$rotationPicture = this.getRotationPicture();
        final Object other$rotationPicture = other.getRotationPicture();
        if (this$rotationPicture == null ? other$rotationPicture != null : !this$rotationPicture.equals(other$rotationPicture))
            return false;
        final Object this$rotationExplain = this.getRotationExplain();
        final Object other$rotationExplain = other.getRotationExplain();
        if (this$rotationExplain == null ? other$rotationExplain != null : !this$rotationExplain.equals(other$rotationExplain))
            return false;
        final Object this$rotationType = this.getRotationType();
        final Object other$rotationType = other.getRotationType();
        if (this$rotationType == null ? other$rotationType != null : !this$rotationType.equals(other$rotationType))
            return false;
        final Object this$rotationCurriculum = this.getRotationCurriculum();
        final Object other$rotationCurriculum = other.getRotationCurriculum();
        if (this$rotationCurriculum == null ? other$rotationCurriculum != null : !this$rotationCurriculum.equals(other$rotationCurriculum))
            return false;
        final Object this$rotationHref = this.getRotationHref();
        final Object other$rotationHref = other.getRotationHref();
        if (this$rotationHref == null ? other$rotationHref != null : !this$rotationHref.equals(other$rotationHref))
            return false;
        final Object this$courseId = this.getCourseId();
        final Object other$courseId = other.getCourseId();
        if (this$courseId == null ? other$courseId != null : !this$courseId.equals(other$courseId)) return false;
        return true;
    }

    /**
     * A subclass with extra state can override this to accept only its own type, so that
     * a.equals(b) and b.equals(a) stay in agreement.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof RotationChartVO;
    }

    /**
     * Folds the eight fields left to right as result*59 plus the field's hash, or 43 for null,
     * with int overflow wrapping. With all fields null, the first two steps give 1*59+43=102 and
     * then 102*59+43=6061. Equal objects always produce equal hashes because both methods read the
     * same fields.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $rotationIndex = this.getRotationIndex();
        result = result * PRIME + ($rotationIndex == null ? 43 : $rotationIndex.hashCode());
        final Object $rotationName = this.getRotationName();
        result = result * PRIME + ($rotationName == null ? 43 : $rotationName.hashCode());
        final Object $rotationPicture = this.getRotationPicture();
        result = result * PRIME + ($rotationPicture == null ? 43 : $rotationPicture.hashCode());
        final Object $rotationExplain = this.getRotationExplain();
        result = result * PRIME + ($rotationExplain == null ? 43 : $rotationExplain.hashCode());
        final Object $rotationType = this.getRotationType();
        result = result * PRIME + ($rotationType == null ? 43 : $rotationType.hashCode());
        final Object $rotationCurriculum = this.getRotationCurriculum();
        result = result * PRIME + ($rotationCurriculum == null ? 43 : $rotationCurriculum.hashCode());
        final Object $rotationHref = this.getRotationHref();
        result = result * PRIME + ($rotationHref == null ? 43 : $rotationHref.hashCode());
        final Object $courseId = this.getCourseId();
        result = result * PRIME + ($courseId == null ? 43 : $courseId.hashCode());
        return result;
    }

    /**
     * Null fields appear as the text "null"; the output lists every field, in declaration order.
     */
    @Override
    public String toString() {
        return "RotationChartVO(rotationIndex=" + this.getRotationIndex() + ", rotationName=" + this.getRotationName() + ", rotationPicture=" + this.getRotationPicture() + ", rotationExplain=" + this.getRotationExplain() + ", rotationType=" + this.getRotationType() + ", rotationCurriculum=" + this.getRotationCurriculum() + ", rotationHref=" + this.getRotationHref() + ", courseId=" + this.getCourseId() + ")";
    }
}
