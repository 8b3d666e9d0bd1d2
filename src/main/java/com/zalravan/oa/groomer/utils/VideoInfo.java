package com.zalravan.oa.groomer.utils;

/**
 * 视频时长与分辨率
 */
public class VideoInfo {
    /**
     * 视频时长
     */
   public Long durationMS;
    /**
     * 分辨率
     */
   public String vRes;
}
