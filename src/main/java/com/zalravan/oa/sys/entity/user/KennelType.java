package com.zalravan.oa.sys.entity.user;

/**
 * 犬舍类型（以常量名保存）
 */
public enum KennelType {
    /** 永久犬舍 */
    permanent
}
