/*
 * Holds one certificate record as a mutable bean: person and member identifiers, certificate code
 * and levels, review, payment and process states with their timestamps, nested register and member
 * objects, several dates kept as strings, a level list and an avatar string. Values go in only
 * through the setters and come out through the getters. No constructor sets anything, so a new
 * instance starts with every field null. equals, hashCode and toString each walk all thirty fields
 * in the same declared order, so two instances are equal only when every field matches. Changing
 * any field after the object is placed in a hash-based collection changes its hash and breaks
 * lookups.
 */
package com.zalravan.restful.v1.handler.vo;

import com.zalravan.oa.handler.entity.HandlerRegister;
import com.zalravan.oa.sys.entity.user.Member;

import java.util.Date;
import java.util.List;

/**
 * Has no explicit constructor, so the implicit no-argument one is the only way to create it. Every
 * value arrives later through a setter, and none of the setters checks or converts its argument.
 */
public class HandlerQualificationCertificateVO {
    private String id;
    private String memberCode;
    private String name;
    private String gender;
    private String registerId;
    /**
     * A Date that is stored and returned as the same reference. Mutating it from outside changes
     * this object's equality and hash without any setter call.
     */
    private Date takeCertificateDate;
    private String certificateCode;
    private String certificateLevelCn;
    private String certificateLevelEn;
    /**
     * issueDate holds a Date while issDate below holds a String. Nothing here converts between
     * them, so each must be set on its own and they can disagree.
     */
    private Date issueDate;
    /**
     * A plain identifier kept separately from the handlerRegister object below. No code keeps the
     * two in step.
     */
    private String handlerRegisterId;
    private String reviewer;
    private String printState;
    /**
     * Free-form state strings. No code here limits their values or checks that a state and its
     * timestamp are set together.
     */
    private String reviewState;
    private Date reviewTime;
    private String paymentState;
    private Date paymentTime;
    private String proccessState;
    private Date proccessTime;
    private String runningNumber;
    private String reviewRemarks;
    /**
     * A nested object held by reference. Its own equals, hashCode and toString take part in this
     * class's versions of those methods.
     */
    private HandlerRegister handlerRegister;
    private Member member;
    private String taskDate;
    private String issDate;
    private String schoolNameCn;
    /**
     * The list reference is stored exactly as passed in and returned as the same reference. A
     * caller that adds to it changes this object's equals and hashCode results.
     */
    private List<String> level;
    /**
     * Included in toString at full length, so a large value makes every log line of this object
     * equally large.
     */
    private String avatarBase64;
    private String endFlag;
    private String certificateType;

    public String getId() {
        return this.id;
    }

    public String getMemberCode() {
        return this.memberCode;
    }

    public String getName() {
        return this.name;
    }

    public String getGender() {
        return this.gender;
    }

    public String getRegisterId() {
        return this.registerId;
    }

    public Date getTakeCertificateDate() {
        return this.takeCertificateDate;
    }

    public String getCertificateCode() {
        return this.certificateCode;
    }

    public String getCertificateLevelCn() {
        return this.certificateLevelCn;
    }

    public String getCertificateLevelEn() {
        return this.certificateLevelEn;
    }

    public Date getIssueDate() {
        return this.issueDate;
    }

    public String getHandlerRegisterId() {
        return this.handlerRegisterId;
    }

    public String getReviewer() {
        return this.reviewer;
    }

    public String getPrintState() {
        return this.printState;
    }

    public String getReviewState() {
        return this.reviewState;
    }

    public Date getReviewTime() {
        return this.reviewTime;
    }

    public String getPaymentState() {
        return this.paymentState;
    }

    public Date getPaymentTime() {
        return this.paymentTime;
    }

    public String getProccessState() {
        return this.proccessState;
    }

    public Date getProccessTime() {
        return this.proccessTime;
    }

    public String getRunningNumber() {
        return this.runningNumber;
    }

    public String getReviewRemarks() {
        return this.reviewRemarks;
    }

    public HandlerRegister getHandlerRegister() {
        return this.handlerRegister;
    }

    public Member getMember() {
        return this.member;
    }

    public String getTaskDate() {
        return this.taskDate;
    }

    public String getIssDate() {
        return this.issDate;
    }

    public String getSchoolNameCn() {
        return this.schoolNameCn;
    }

    /**
     * Returns the live list, not a copy. Null is returned when setLevel was never called.
     */
    public List<String> getLevel() {
        return this.level;
    }

    public String getAvatarBase64() {
        return this.avatarBase64;
    }

    public String getEndFlag() {
        return this.endFlag;
    }

    public String getCertificateType() {
        return this.certificateType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setRegisterId(String registerId) {
        this.registerId = registerId;
    }

    /**
     * Stores the given Date reference directly, so later changes made by the caller through that
     * reference show up here.
     */
    public void setTakeCertificateDate(Date takeCertificateDate) {
        this.takeCertificateDate = takeCertificateDate;
    }

    public void setCertificateCode(String certificateCode) {
        this.certificateCode = certificateCode;
    }

    public void setCertificateLevelCn(String certificateLevelCn) {
        this.certificateLevelCn = certificateLevelCn;
    }

    public void setCertificateLevelEn(String certificateLevelEn) {
        this.certificateLevelEn = certificateLevelEn;
    }

    public void setIssueDate(Date issueDate) {
        this.issueDate = issueDate;
    }

    public void setHandlerRegisterId(String handlerRegisterId) {
        this.handlerRegisterId = handlerRegisterId;
    }

    public void setReviewer(String reviewer) {
        this.reviewer = reviewer;
    }

    public void setPrintState(String printState) {
        this.printState = printState;
    }

    public void setReviewState(String reviewState) {
        this.reviewState = reviewState;
    }

    /**
     * Sets only the timestamp. reviewState must be updated by its own setter if both are meant to
     * change together.
     */
    public void setReviewTime(Date reviewTime) {
        this.reviewTime = reviewTime;
    }

    public void setPaymentState(String paymentState) {
        this.paymentState = paymentState;
    }

    /**
     * Like the other time setters, this accepts null and leaves the matching state field alone.
     */
    public void setPaymentTime(Date paymentTime) {
        this.paymentTime = paymentTime;
    }

    public void setProccessState(String proccessState) {
        this.proccessState = proccessState;
    }

    public void setProccessTime(Date proccessTime) {
        this.proccessTime = proccessTime;
    }

    public void setRunningNumber(String runningNumber) {
        this.runningNumber = runningNumber;
    }

    public void setReviewRemarks(String reviewRemarks) {
        this.reviewRemarks = reviewRemarks;
    }

    /**
     * Replaces only the nested object. handlerRegisterId keeps its old value until
     * setHandlerRegisterId is called.
     */
    public void setHandlerRegister(HandlerRegister handlerRegister) {
        this.handlerRegister = handlerRegister;
    }

    /**
     * Stores the member object by reference. Its equals and hashCode then feed into this object's.
     */
    public void setMember(Member member) {
        this.member = member;
    }

    public void setTaskDate(String taskDate) {
        this.taskDate = taskDate;
    }

    public void setIssDate(String issDate) {
        this.issDate = issDate;
    }

    public void setSchoolNameCn(String schoolNameCn) {
        this.schoolNameCn = schoolNameCn;
    }

    /**
     * Keeps the caller's list itself, so both sides share one list afterward. Passing null is
     * allowed and makes equals treat the field as absent.
     */
    public void setLevel(List<String> level) {
        this.level = level;
    }

    public void setAvatarBase64(String avatarBase64) {
        this.avatarBase64 = avatarBase64;
    }

    public void setEndFlag(String endFlag) {
        this.endFlag = endFlag;
    }

    public void setCertificateType(String certificateType) {
        this.certificateType = certificateType;
    }

    /**
     * Value equality over all thirty fields. It first short-circuits on identity, then rejects
     * other types, then asks the other object whether it accepts this one, and then compares
     * fields in declared order. The first field that differs returns false.
     */
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof HandlerQualificationCertificateVO))
            return false;
        HandlerQualificationCertificateVO other = (HandlerQualificationCertificateVO) o;
        // Asking the other side lets a subclass that overrides canEqual refuse to equal a plain
        // instance. This keeps a.equals(b) and b.equals(a) in agreement.
        if (!other.canEqual(this))
            return false;
        // Null-safe check repeated for every field: two nulls count as equal, null against a value
        // is unequal, and otherwise the field's own equals decides.
        Object this$id = getId(), other$id = other.getId();
        if ((this$id == null) ? (other$id != null) : !this$id.equals(other$id))
            return false;
        Object this$memberCode = getMemberCode(), other$memberCode = other.getMemberCode();
        if ((this$memberCode == null) ? (other$memberCode != null) : !this$memberCode.equals(other$memberCode))
            return false;
        Object this$name = getName(), other$name = other.getName();
        if ((this$name == null) ? (other$name != null) : !this$name.equals(other$name))
            return false;
        Object this$gender = getGender(), other$gender = other.getGender();
        if ((this$gender == null) ? (other$gender != null) : !this$gender.equals(other$gender))
            return false;
        Object this$registerId = getRegisterId(), other$registerId = other.getRegisterId();
        if ((this$registerId == null) ? (other$registerId != null) : !this$registerId.equals(other$registerId))
            return false;
        // Date.equals compares the millisecond instant. Two Dates for the same day but different
        // times of day are therefore unequal.
        Object this$takeCertificateDate = getTakeCertificateDate(),
                other$takeCertificateDate = other.getTakeCertificateDate();
        if ((this$takeCertificateDate == null) ? (other$takeCertificateDate != null)
                : !this$takeCertificateDate.equals(other$takeCertificateDate))
            return false;
        Object this$certificateCode = getCertificateCode(), other$certificateCode = other.getCertificateCode();
        if ((this$certificateCode == null) ? (other$certificateCode != null)
                : !this$certificateCode.equals(other$certificateCode))
            return false;
        Object this$certificateLevelCn = getCertificateLevelCn(), other$certificateLevelCn = other.getCertificateLevelCn();
        if ((this$certificateLevelCn == null) ? (other$certificateLevelCn != null)
                : !this$certificateLevelCn.equals(other$certificateLevelCn))
            return false;
        Object this$certificateLevelEn = getCertificateLevelEn(), other$certificateLevelEn = other.getCertificateLevelEn();
        if ((this$certificateLevelEn == null) ? (other$certificateLevelEn != null)
                : !this$certificateLevelEn.equals(other$certificateLevelEn))
            return false;
        Object this$issueDate = getIssueDate(), other$issueDate = other.getIssueDate();
        if ((this$issueDate == null) ? (other$issueDate != null) : !this$issueDate.equals(other$issueDate))
            return false;
        Object this$handlerRegisterId = getHandlerRegisterId(), other$handlerRegisterId = other.getHandlerRegisterId();
        if ((this$handlerRegisterId == null) ? (other$handlerRegisterId != null)
                : !this$handlerRegisterId.equals(other$handlerRegisterId))
            return false;
        Object this$reviewer = getReviewer(), other$reviewer = other.getReviewer();
        if ((this$reviewer == null) ? (other$reviewer != null) : !this$reviewer.equals(other$reviewer))
            return false;
        Object this$printState = getPrintState(), other$printState = other.getPrintState();
        if ((this$printState == null) ? (other$printState != null) : !this$printState.equals(other$printState))
            return false;
        Object this$reviewState = getReviewState(), other$reviewState = other.getReviewState();
        if ((this$reviewState == null) ? (other$reviewState != null) : !this$reviewState.equals(other$reviewState))
            return false;
        Object this$reviewTime = getReviewTime(), other$reviewTime = other.getReviewTime();
        if ((this$reviewTime == null) ? (other$reviewTime != null) : !this$reviewTime.equals(other$reviewTime))
            return false;
        Object this$paymentState = getPaymentState(), other$paymentState = other.getPaymentState();
        if ((this$paymentState == null) ? (other$paymentState != null) : !this$paymentState.equals(other$paymentState))
            return false;
        Object this$paymentTime = getPaymentTime(), other$paymentTime = other.getPaymentTime();
        if ((this$paymentTime == null) ? (other$paymentTime != null) : !this$paymentTime.equals(other$paymentTime))
            return false;
        Object this$proccessState = getProccessState(), other$proccessState = other.getProccessState();
        if ((this$proccessState == null) ? (other$proccessState != null) : !this$proccessState.equals(other$proccessState))
            return false;
        Object this$proccessTime = getProccessTime(), other$proccessTime = other.getProccessTime();
        if ((this$proccessTime == null) ? (other$proccessTime != null) : !this$proccessTime.equals(other$proccessTime))
            return false;
        Object this$runningNumber = getRunningNumber(), other$runningNumber = other.getRunningNumber();
        if ((this$runningNumber == null) ? (other$runningNumber != null) : !this$runningNumber.equals(other$runningNumber))
            return false;
        Object this$reviewRemarks = getReviewRemarks(), other$reviewRemarks = other.getReviewRemarks();
        if ((this$reviewRemarks == null) ? (other$reviewRemarks != null) : !this$reviewRemarks.equals(other$reviewRemarks))
            return false;
        // Delegates to the nested object's equals. The result depends on how that class defines
        // equality.
        Object this$handlerRegister = getHandlerRegister(), other$handlerRegister = other.getHandlerRegister();
        if ((this$handlerRegister == null) ? (other$handlerRegister != null) : !this$handlerRegister.equals(other$handlerRegister))
            return false;
        Object this$member = getMember(), other$member = other.getMember();
        if ((this$member == null) ? (other$member != null) : !this$member.equals(other$member))
            return false;
        Object this$taskDate = getTaskDate(), other$taskDate = other.getTaskDate();
        if ((this$taskDate == null) ? (other$taskDate != null) : !this$taskDate.equals(other$taskDate))
            return false;
        Object this$issDate = getIssDate(), other$issDate = other.getIssDate();
        if ((this$issDate == null) ? (other$issDate != null) : !this$issDate.equals(other$issDate))
            return false;
        Object this$schoolNameCn = getSchoolNameCn(), other$schoolNameCn = other.getSchoolNameCn();
        if ((this$schoolNameCn == null) ? (other$schoolNameCn != null) : !this$schoolNameCn.equals(other$schoolNameCn))
            return false;
        // List.equals compares size and elements in order. The level list ["A","B"] does not equal
        // ["B","A"].
        Object this$level = getLevel(), other$level = other.getLevel();
        if ((this$level == null) ? (other$level != null) : !this$level.equals(other$level))
            return false;
        Object this$avatarBase64 = getAvatarBase64(), other$avatarBase64 = other.getAvatarBase64();
        if ((this$avatarBase64 == null) ? (other$avatarBase64 != null) : !this$avatarBase64.equals(other$avatarBase64))
            return false;
        Object this$endFlag = getEndFlag(), other$endFlag = other.getEndFlag();
        if ((this$endFlag == null) ? (other$endFlag != null) : !this$endFlag.equals(other$endFlag))
            return false;
        Object this$certificateType = getCertificateType(), other$certificateType = other.getCertificateType();
        // The last field's comparison is returned directly instead of through another if, with the
        // same null rules as the others.
        return !((this$certificateType == null) ? (other$certificateType != null) : !this$certificateType.equals(other$certificateType));
    }

    /**
     * Returns true for this class and any subclass. A subclass that adds fields would override it
     * to accept only its own type.
     */
    protected boolean canEqual(Object other) {
        return other instanceof HandlerQualificationCertificateVO;
    }

    /**
     * Folds every field into one int in declared order, starting at 1 and multiplying by 59 before
     * adding each field's hash. A null field adds 43 instead. Any two equal instances give the
     * same result, because both methods read the same fields.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $id = getId();
        // Worked start with id and memberCode null: 1*59+43 = 102, then 102*59+43 = 6061. Later
        // steps overflow int and wrap silently, which is harmless for a hash.
        result = result * 59 + (($id == null) ? 43 : $id.hashCode());
        Object $memberCode = getMemberCode();
        result = result * 59 + (($memberCode == null) ? 43 : $memberCode.hashCode());
        Object $name = getName();
        result = result * 59 + (($name == null) ? 43 : $name.hashCode());
        Object $gender = getGender();
        result = result * 59 + (($gender == null) ? 43 : $gender.hashCode());
        Object $registerId = getRegisterId();
        result = result * 59 + (($registerId == null) ? 43 : $registerId.hashCode());
        Object $takeCertificateDate = getTakeCertificateDate();
        // Date.hashCode is derived from the millisecond value, so Dates that are equal under
        // equals hash the same here too.
        result = result * 59 + (($takeCertificateDate == null) ? 43 : $takeCertificateDate.hashCode());
        Object $certificateCode = getCertificateCode();
        result = result * 59 + (($certificateCode == null) ? 43 : $certificateCode.hashCode());
        Object $certificateLevelCn = getCertificateLevelCn();
        result = result * 59 + (($certificateLevelCn == null) ? 43 : $certificateLevelCn.hashCode());
        Object $certificateLevelEn = getCertificateLevelEn();
        result = result * 59 + (($certificateLevelEn == null) ? 43 : $certificateLevelEn.hashCode());
        Object $issueDate = getIssueDate();
        result = result * 59 + (($issueDate == null) ? 43 : $issueDate.hashCode());
        Object $handlerRegisterId = getHandlerRegisterId();
        result = result * 59 + (($handlerRegisterId == null) ? 43 : $handlerRegisterId.hashCode());
        Object $reviewer = getReviewer();
        result = result * 59 + (($reviewer == null) ? 43 : $reviewer.hashCode());
        Object $printState = getPrintState();
        result = result * 59 + (($printState == null) ? 43 : $printState.hashCode());
        Object $reviewState = getReviewState();
        result = result * 59 + (($reviewState == null) ? 43 : $reviewState.hashCode());
        Object $reviewTime = getReviewTime();
        result = result * 59 + (($reviewTime == null) ? 43 : $reviewTime.hashCode());
        Object $paymentState = getPaymentState();
        result = result * 59 + (($paymentState == null) ? 43 : $paymentState.hashCode());
        Object $paymentTime = getPaymentTime();
        result = result * 59 + (($paymentTime == null) ? 43 : $paymentTime.hashCode());
        Object $proccessState = getProccessState();
        result = result * 59 + (($proccessState == null) ? 43 : $proccessState.hashCode());
        Object $proccessTime = getProccessTime();
        result = result * 59 + (($proccessTime == null) ? 43 : $proccessTime.hashCode());
        Object $runningNumber = getRunningNumber();
        result = result * 59 + (($runningNumber == null) ? 43 : $runningNumber.hashCode());
        Object $reviewRemarks = getReviewRemarks();
        result = result * 59 + (($reviewRemarks == null) ? 43 : $reviewRemarks.hashCode());
        Object $handlerRegister = getHandlerRegister();
        // Uses the nested object's own hashCode. A change inside that object changes this hash as
        // well.
        result = result * 59 + (($handlerRegister == null) ? 43 : $handlerRegister.hashCode());
        Object $member = getMember();
        result = result * 59 + (($member == null) ? 43 : $member.hashCode());
        Object $taskDate = getTaskDate();
        result = result * 59 + (($taskDate == null) ? 43 : $taskDate.hashCode());
        Object $issDate = getIssDate();
        result = result * 59 + (($issDate == null) ? 43 : $issDate.hashCode());
        Object $schoolNameCn = getSchoolNameCn();
        result = result * 59 + (($schoolNameCn == null) ? 43 : $schoolNameCn.hashCode());
        Object $level = getLevel();
        // List.hashCode depends on element order, matching the order-sensitive List.equals used
        // above.
        result = result * 59 + (($level == null) ? 43 : $level.hashCode());
        Object $avatarBase64 = getAvatarBase64();
        result = result * 59 + (($avatarBase64 == null) ? 43 : $avatarBase64.hashCode());
        Object $endFlag = getEndFlag();
        result = result * 59 + (($endFlag == null) ? 43 : $endFlag.hashCode());
        Object $certificateType = getCertificateType();
        // The final fold is returned directly. An instance with every field null still gives a
        // fixed, non-zero value.
        return result * 59 + (($certificateType == null) ? 43 : $certificateType.hashCode());
    }

    /**
     * Joins every field as name=value in declared order. Null fields print as "null", Dates use
     * Date.toString, and nested objects and the list print through their own toString. The whole
     * avatar string is included.
     */
    public String toString() {
        return "HandlerQualificationCertificateVO(id=" + getId() + ", memberCode=" + getMemberCode() + ", name=" + getName() + ", gender=" + getGender() + ", registerId=" + getRegisterId() + ", takeCertificateDate=" + getTakeCertificateDate() + ", certificateCode=" + getCertificateCode() + ", certificateLevelCn=" + getCertificateLevelCn() + ", certificateLevelEn=" + getCertificateLevelEn() + ", issueDate=" + getIssueDate() + ", handlerRegisterId=" + getHandlerRegisterId() + ", reviewer=" + getReviewer() + ", printState=" + getPrintState() + ", reviewState=" + getReviewState() + ", reviewTime=" + getReviewTime() + ", paymentState=" + getPaymentState() + ", paymentTime=" + getPaymentTime() + ", proccessState=" + getProccessState() + ", proccessTime=" + getProccessTime() + ", runningNumber=" + getRunningNumber() + ", reviewRemarks=" + getReviewRemarks() + ", handlerRegister=" + getHandlerRegister() + ", member=" + getMember() + ", taskDate=" + getTaskDate() + ", issDate=" + getIssDate() + ", schoolNameCn=" + getSchoolNameCn() + ", level=" + getLevel() + ", avatarBase64=" + getAvatarBase64() + ", endFlag=" + getEndFlag() + ", certificateType=" + getCertificateType() + ")";
    }
}
