/*
 * Pairs a brand string with a list of EarnestListItemVo entries as a serializable API model.
 * equals, canEqual and hashCode use the same two fields in the same order, so equal instances
 * always share a hash code. toString prints both fields through their getters.
 */
package com.zalravan.restful.v1.earnest.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * @description 定金列表分类
 **/
@ApiModel
public class EarnestListVo implements Serializable {
    @ApiModelProperty("品牌")
    private String brand;
    @ApiModelProperty("列表")
    private List<EarnestListItemVo> earnestListItemVos;

    public String getBrand() {
        return brand;
    }

    public List<EarnestListItemVo> getEarnestListItemVos() {
        return earnestListItemVos;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setEarnestListItemVos(List<EarnestListItemVo> earnestListItemVos) {
        this.earnestListItemVos = earnestListItemVos;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false before any field is read.
        if (!(o instanceof EarnestListVo)) return false;
        final EarnestListVo other = (EarnestListVo) o;
        // Asking the other object's canEqual lets a subclass that narrows canEqual refuse equality
        // from both sides, which keeps equals symmetric.
        if (!other.canEqual(this)) return false;
        final Object this$brand = this.getBrand();
        final Object other$brand = other.getBrand();
        if (this$brand == null ? other$brand != null : !this$brand.equals(other$brand)) return false;
        final Object this$earnestListItemVos = this.getEarnestListItemVos();
        final Object other$earnestListItemVos = other.getEarnestListItemVos();
        // List equality compares elements pairwise by position, so the same items in another order
        // make two instances unequal.
        if (this$earnestListItemVos == null ? other$earnestListItemVos != null : !this$earnestListItemVos.equals(other$earnestListItemVos))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof EarnestListVo;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $brand = this.getBrand();
        // Each null field adds 43, so with both fields null the result is (1*59+43)*59+43 = 6061.
        result = result * PRIME + ($brand == null ? 43 : $brand.hashCode());
        final Object $earnestListItemVos = this.getEarnestListItemVos();
        result = result * PRIME + ($earnestListItemVos == null ? 43 : $earnestListItemVos.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "EarnestListVo(brand=" + this.getBrand() + ", earnestListItemVos=" + this.getEarnestListItemVos() + ")";
    }
}
