/*
 * Carries a course ID and a coupon ID as plain strings for a course purchase, with no validation
 * or defaults, so either may be null.
 */
package com.zalravan.restful.v1.groomer.model;

/**
 * 精简类
 * 培训课程购买
 */
public class RestGroomerCourseApplication {
    /**
     * 课程Id
     */
    private String courseId;
    /**
     * 优惠券Id
     */
    private String couponId;

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }
}
