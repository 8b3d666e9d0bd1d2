/*
 * Carries three price totals as boxed Double values: after discounts, before discounts, and the
 * coupon amount.
 */
package com.zalravan.restful.v1.finance.vo;

/**
 * Each field starts at 0.0, so getters return zero until a setter runs; setters store whatever is
 * passed, null included.
 */
public class PriceVO {
    /**
     * 价格全部折扣后
     */
    private Double totalPrice = 0d;
    /**
     * 折扣前价格
     */
    private Double totalPricePre = 0d;
    /**
     * 优惠券金额
     */
    private Double couponPrice = 0d;

    public Double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(Double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public Double getTotalPricePre() {
        return totalPricePre;
    }

    public void setTotalPricePre(Double totalPricePre) {
        this.totalPricePre = totalPricePre;
    }

    public Double getCouponPrice() {
        return couponPrice;
    }

    public void setCouponPrice(Double couponPrice) {
        this.couponPrice = couponPrice;
    }
}
