package com.zalravan.oa.sys.entity.user;

/**
 * 会员类型（以常量名保存）
 */
public enum MemberType {
    /** 基础会员 */
    basic,
    /** 专业会员 */
    professional
}
