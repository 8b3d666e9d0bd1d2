/*
 * Pairs a name with a business code as a value compared field by field. Unlike the other two
 * classes in this package, it does not implement Serializable and has no serialVersionUID.
 */
package com.zalravan.restful.v1.dog.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel
public class VodVo {

    @ApiModelProperty(value = "视频名称")
    private String vodName;

    @ApiModelProperty(value = "业务code")
    private String businessCode;

    public String getVodName() {
        return vodName;
    }

    public String getBusinessCode() {
        return businessCode;
    }

    public void setVodName(String vodName) {
        this.vodName = vodName;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }

    /**
     * Two instances are equal when both fields match under null-safe equals, and canEqual on the
     * other side must also accept this object.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof VodVo)) return false;
        final VodVo other = (VodVo) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$vodName = this.getVodName();
        final Object other$vodName = other.getVodName();
        if (this$vodName == null ? other$vodName != null : !this$vodName.equals(other$vodName)) return false;
        final Object this$businessCode = this.getBusinessCode();
        final Object other$businessCode = other.getBusinessCode();
        if (this$businessCode == null ? other$businessCode != null : !this$businessCode.equals(other$businessCode))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof VodVo;
    }

    /**
     * With both fields null this gives 1*59+43=102, then 102*59+43=6061. Because the first field
     * is multiplied by 59 once more than the second, swapping the two values usually changes the
     * hash.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $vodName = this.getVodName();
        result = result * PRIME + ($vodName == null ? 43 : $vodName.hashCode());
        final Object $businessCode = this.getBusinessCode();
        result = result * PRIME + ($businessCode == null ? 43 : $businessCode.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "VodVo(vodName=" + this.getVodName() + ", businessCode=" + this.getBusinessCode() + ")";
    }
}
