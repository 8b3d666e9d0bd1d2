/*
 * Builds a new captcha from the com.wf.captcha library for a given kind name; every supported kind
 * is 130 by 48 with 4 characters, and a null or unrecognized kind returns null, so callers must
 * check the result before using it.
 */
package com.zalravan.restful.v1.open.CaptchaFactory;

import com.wf.captcha.ArithmeticCaptcha;
import com.wf.captcha.ChineseGifCaptcha;
import com.wf.captcha.GifCaptcha;
import com.wf.captcha.base.Captcha;

/**
 * <Description> 验证码的生产工厂
 *
 */
public class CaptchaFactory {

    /**
     * <Description>构造Captcha的方法，未知类别返回null。
     * @param type 验证码类别
     * @return com.wf.captcha.base.Captcha
     *
     */
    public Captcha getCaptcha(String type) {
        if (type == null) {
            return null;
        }
        // Matching is exact and case-sensitive, so "GIF" or "Gif" falls through to the null
        // return.
        if (type.equals("gif")) {
            //gif类型
            return new GifCaptcha(130, 48, 4);
        } else if (type.equals("arithmetic")) {
            //算数
            return new ArithmeticCaptcha(130, 48, 4);
        } else if (type.equals("chineseGif")) {
            //中文Gif
            return new ChineseGifCaptcha(130, 48, 4);
        }
        return null;
    }
}
