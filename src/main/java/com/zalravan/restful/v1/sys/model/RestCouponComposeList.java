/*
 * Groups coupon packages into two lists, registers and certificates, plus a show flag, to be
 * returned from the REST layer. An instance is made through builder(), which collects values by
 * chained calls and passes them to the package-private constructor on build(), and it can be
 * changed afterwards through the setters. equals and hashCode delegate to the lists' own equals
 * and hashCode, which in turn reach RestCouponCompose's methods for each element.
 */
package com.zalravan.restful.v1.sys.model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

@ApiModel("优惠包")
public class RestCouponComposeList implements Serializable {

    private static final long serialVersionUID = 7221997465198273880L;

    @ApiModelProperty("register优惠包列表")
    private List<RestCouponCompose> registers;

    @ApiModelProperty("certificate优惠包列表")
    private List<RestCouponCompose> certificates;

    @ApiModelProperty("是否展示 true:展示 false:不展示")
    private boolean show;

    /**
     * Package-private, so code outside this package must go through builder(). The lists are kept
     * as the given references, so later changes to those lists show through this object.
     */
    RestCouponComposeList(List<RestCouponCompose> registers, List<RestCouponCompose> certificates, boolean show) {
        this.registers = registers;
        this.certificates = certificates;
        this.show = show;
    }

    /**
     * Returns a fresh builder on each call; values never set stay null for the lists and false for
     * show.
     */
    public static RestCouponComposeListBuilder builder() {
        return new RestCouponComposeListBuilder();
    }

    public List<RestCouponCompose> getRegisters() {
        return this.registers;
    }

    public List<RestCouponCompose> getCertificates() {
        return this.certificates;
    }

    public boolean isShow() {
        return this.show;
    }

    public void setRegisters(List<RestCouponCompose> registers) {
        this.registers = registers;
    }

    public void setCertificates(List<RestCouponCompose> certificates) {
        this.certificates = certificates;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof RestCouponComposeList)) return false;
        final RestCouponComposeList other = (RestCouponComposeList) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$registers = this.getRegisters();
        final Object other$registers = other.getRegisters();
        // List equality goes element by element in order, so the same packages in a different
        // order make two objects unequal.
        if (this$registers == null ? other$registers != null : !this$registers.equals(other$registers)) return false;
        final Object this$certificates = this.getCertificates();
        final Object other$certificates = other.getCertificates();
        if (this$certificates == null ? other$certificates != null : !this$certificates.equals(other$certificates))
            return false;
        if (this.isShow() != other.isShow()) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof RestCouponComposeList;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $registers = this.getRegisters();
        result = result * PRIME + ($registers == null ? 43 : $registers.hashCode());
        final Object $certificates = this.getCertificates();
        result = result * PRIME + ($certificates == null ? 43 : $certificates.hashCode());
        // show adds 79 when true and 97 when false. Example: with both lists null and show true,
        // 1*59+43 = 102, then 102*59+43 = 6061, then 6061*59+79 = 357678.
        result = result * PRIME + (this.isShow() ? 79 : 97);
        return result;
    }

    @Override
    public String toString() {
        return "RestCouponComposeList(registers=" + this.getRegisters() + ", certificates=" + this.getCertificates() + ", show=" + this.isShow() + ")";
    }

    public static class RestCouponComposeListBuilder {
        private List<RestCouponCompose> registers;
        private List<RestCouponCompose> certificates;
        private boolean show;

        RestCouponComposeListBuilder() {
        }

        public RestCouponComposeListBuilder registers(List<RestCouponCompose> registers) {
            this.registers = registers;
            return this;
        }

        public RestCouponComposeListBuilder certificates(List<RestCouponCompose> certificates) {
            this.certificates = certificates;
            return this;
        }

        public RestCouponComposeListBuilder show(boolean show) {
            this.show = show;
            return this;
        }

        /**
         * Can be called more than once; each call makes a new object that shares the list
         * references the builder holds.
         */
        public RestCouponComposeList build() {
            return new RestCouponComposeList(registers, certificates, show);
        }

        @Override
        public String toString() {
            return "RestCouponComposeList.RestCouponComposeListBuilder(registers=" + this.registers + ", certificates=" + this.certificates + ", show=" + this.show + ")";
        }
    }
}
