/*
 * Plain data holder for one hotel record: phone, longitude and latitude kept as strings, address,
 * name, extra info, driving-route text and a creation Date, each labelled for Swagger API docs.
 * Getters and setters read and write the fields with no checks or conversion. equals and hashCode
 * both use all eight fields in the same order, so objects that compare equal always hash alike.
 * canEqual lets a subclass refuse equality with a plain AppCkuHotel from either side. toString
 * prints every field.
 */
package com.zalravan.cab.editor.ckuhotel.entity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel
public class AppCkuHotel {
    private static final long serialVersionUID = 1L;
    @ApiModelProperty("酒店电话")
    private String hotelPhone;
    @ApiModelProperty("经度")
    private String hotelLongitude;
    @ApiModelProperty("纬度")
    private String hotelLatitude;
    @ApiModelProperty("酒店地址")
    private String hotelAddress;
    @ApiModelProperty("酒店名称")
    private String hotelName;
    @ApiModelProperty("酒店更多信息")
    private String hotelInfo;
    @ApiModelProperty("行车路线")
    private String hotelLine;
    /**
     * Held as a mutable Date: equals compares its millisecond value, and changing the returned
     * instance in place changes this object's equals and hashCode results.
     */
    @ApiModelProperty("酒店建立时间")
    private Date createTime;

    public String getHotelPhone() {
        return hotelPhone;
    }

    public String getHotelLongitude() {
        return hotelLongitude;
    }

    public String getHotelLatitude() {
        return hotelLatitude;
    }

    public String getHotelAddress() {
        return hotelAddress;
    }

    public String getHotelName() {
        return hotelName;
    }

    public String getHotelInfo() {
        return hotelInfo;
    }

    public String getHotelLine() {
        return hotelLine;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setHotelPhone(String hotelPhone) {
        this.hotelPhone = hotelPhone;
    }

    public void setHotelLongitude(String hotelLongitude) {
        this.hotelLongitude = hotelLongitude;
    }

    public void setHotelLatitude(String hotelLatitude) {
        this.hotelLatitude = hotelLatitude;
    }

    public void setHotelAddress(String hotelAddress) {
        this.hotelAddress = hotelAddress;
    }

    public void setHotelName(String hotelName) {
        this.hotelName = hotelName;
    }

    public void setHotelInfo(String hotelInfo) {
        this.hotelInfo = hotelInfo;
    }

    public void setHotelLine(String hotelLine) {
        this.hotelLine = hotelLine;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    /**
     * Checks run cheapest first: an identity shortcut, then a type check that also rejects null,
     * then a field-by-field comparison that stops at the first difference.
     */
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AppCkuHotel)) return false;
        AppCkuHotel other = (AppCkuHotel) o;
        // Asking the other object, not this one, keeps equality symmetric: a subclass whose
        // canEqual demands its own type makes both a.equals(b) and b.equals(a) false.
        if (!other.canEqual((Object) this)) return false;
        Object this$hotelPhone = this.getHotelPhone();
        Object other$hotelPhone = other.getHotelPhone();
        // Null-safe comparison: two null fields count as equal, while one null and one non-null
        // field make the objects unequal.
        if (this$hotelPhone == null ? other$hotelPhone != null : !this$hotelPhone.equals(other$hotelPhone)) return false;
        Object this$hotelLongitude = this.getHotelLongitude();
        Object other$hotelLongitude = other.getHotelLongitude();
        if (this$hotelLongitude == null ? other$hotelLongitude != null : !this$hotelLongitude.equals(other$hotelLongitude))
            return false;
        Object this$hotelLatitude = this.getHotelLatitude();
        Object other$hotelLatitude = other.getHotelLatitude();
        if (this$hotelLatitude == null ? other$hotelLatitude != null : !this$hotelLatitude.equals(other$hotelLatitude))
            return false;
        Object this$hotelAddress = this.getHotelAddress();
        Object other$hotelAddress = other.getHotelAddress();
        if (this$hotelAddress == null ? other$hotelAddress != null : !this$hotelAddress.equals(other$hotelAddress))
            return false;
        Object this$hotelName = this.getHotelName();
        Object other$hotelName = other.getHotelName();
        if (this$hotelName == null ? other$hotelName != null : !this$hotelName.equals(other$hotelName)) return false;
        Object this$hotelInfo = this.getHotelInfo();
        Object other$hotelInfo = other.getHotelInfo();
        if (this$hotelInfo == null ? other$hotelInfo != null : !this$hotelInfo.equals(other$hotelInfo)) return false;
        Object this$hotelLine = this.getHotelLine();
        Object other$hotelLine = other.getHotelLine();
        if (this$hotelLine == null ? other$hotelLine != null : !this$hotelLine.equals(other$hotelLine)) return false;
        Object this$createTime = this.getCreateTime();
        Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof AppCkuHotel;
    }

    /**
     * Starts at 1 and, for each field in declaration order, multiplies by 59 and adds the field's
     * hash, or 43 for null. With all fields null: 1*59+43 = 102, then 102*59+43 = 6061, and so on
     * for eight rounds. int overflow wraps silently, which is harmless for hashing.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $hotelPhone = this.getHotelPhone();
        result = result * PRIME + ($hotelPhone == null ? 43 : $hotelPhone.hashCode());
        Object $hotelLongitude = this.getHotelLongitude();
        result = result * PRIME + ($hotelLongitude == null ? 43 : $hotelLongitude.hashCode());
        Object $hotelLatitude = this.getHotelLatitude();
        result = result * PRIME + ($hotelLatitude == null ? 43 : $hotelLatitude.hashCode());
        Object $hotelAddress = this.getHotelAddress();
        result = result * PRIME + ($hotelAddress == null ? 43 : $hotelAddress.hashCode());
        Object $hotelName = this.getHotelName();
        result = result * PRIME + ($hotelName == null ? 43 : $hotelName.hashCode());
        Object $hotelInfo = this.getHotelInfo();
        result = result * PRIME + ($hotelInfo == null ? 43 : $hotelInfo.hashCode());
        Object $hotelLine = this.getHotelLine();
        result = result * PRIME + ($hotelLine == null ? 43 : $hotelLine.hashCode());
        Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        return result;
    }

    /**
     * Null fields print as "null", and createTime uses Date's own text form, not a fixed pattern.
     */
    public String toString() {
        return "AppCkuHotel(hotelPhone=" + this.getHotelPhone() + ", hotelLongitude=" + this.getHotelLongitude() + ", hotelLatitude=" + this.getHotelLatitude() + ", hotelAddress=" + this.getHotelAddress() + ", hotelName=" + this.getHotelName() + ", hotelInfo=" + this.getHotelInfo() + ", hotelLine=" + this.getHotelLine() + ", createTime=" + this.getCreateTime() + ")";
    }
}
