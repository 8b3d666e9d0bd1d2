/*
 * Issues and checks SMS verification codes for several workflows: dog show entry, dog owner
 * change, phone registration and binding, kennel owner change, birth certificate transfer, account
 * cancellation and appreciation applications. It also forwards externally supplied nose-line
 * codes. Each send method first rejects the request if a timestamped SMSChangePassword entry under
 * the same cache key is too recent. It then stores a fresh random numeric code under that key and
 * hands the text to ZtSmsUtil. The matching check methods rebuild the same cache key, compare the
 * code and remove the entry on success, so a code works once.
 */
package com.zalravan.oa.sys.service;

import com.zalravan.core.ZAException;
import com.zalravan.oa.kennel.entity.Kennel;
import com.zalravan.oa.show.dao.MainShowsDao;
import com.zalravan.oa.show.entity.MainShows;
import com.zalravan.oa.sys.dao.RemindDao;
import com.zalravan.oa.sys.entity.LoginServer;
import com.zalravan.oa.sys.entity.Remind;
import com.zalravan.oa.sys.entity.SMSChangePassword;
import com.zalravan.oa.sys.entity.user.IEnum;
import com.zalravan.oa.sys.entity.user.Member;
import com.zalravan.oa.sys.service.user.MemberService;
import com.zalravan.oa.sys.util.IPLimitUtil;
import com.zalravan.oa.sys.util.ValidateUtil;
import com.zalravan.oa.sys.util.ZtSmsUtil;
import com.zalravan.restful.v1.appreciation.model.RestAppreciationValidCodeEnum;
import com.github.sd4324530.fastweixin.util.StrUtil;
import com.thinkgem.jeesite.common.config.Global;
import com.thinkgem.jeesite.common.service.CrudService;
import com.thinkgem.jeesite.common.utils.CacheUtils;
import com.thinkgem.jeesite.common.utils.DateUtils;
import com.thinkgem.jeesite.common.utils.JedisUtils;
import com.thinkgem.jeesite.common.utils.PropertiesLoader;
import com.thinkgem.jeesite.modules.sys.dao.UserDao;
import com.thinkgem.jeesite.modules.sys.entity.User;
import com.thinkgem.jeesite.modules.sys.utils.UserUtils;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.apache.shiro.session.Session;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Read-only transactional by default; the methods shown write only to caches, Redis and the SMS
 * gateway, never through the DAOs.
 */
@Service
@Transactional(readOnly = true)
public class SMSRemindService extends CrudService<RemindDao, Remind> {
    /**
     * Cache region names; a send method and its check method must use the same region and key
     * prefix, or the check never finds the stored code.
     */
    private static final String CACHE_NAME = "smsCache";
    private static final String DOG_SHOW_CACHE = "dogShowCache";
    private static final String NEW_CACHE_NAME = "newSmsCache";
    private static final String KENNEL_OWNER_CHANGE_CACHE = "kennekOwnerChangeCache";
    private static final String DOG_BIRTH_CERTIFICATE_TRANSFER = "dogBirthCertificateTransfer";
    /**
     * Values passed as the type argument of sendVerifyCode; they become part of its daily counter
     * keys and are forwarded to ZtSmsUtil.sendVerificationCode.
     */
    public static final String TYPE_SMS_BIND_MOBILE = "bindMobile";
    public static final String TYPE_SMS_REGISTER = "register";
    public static final String TYPE_SMS_RESET_PASSWORD = "resetPassword";
    public static final String TYPE_SMS_CHANGE_MOBILE = "changeMobile";
    public static final String TYPE_SMS_BIND_USER = "bindUser";
    public static final String TYPE_SMS_BIND_RENEWALS = "renewals";
    public static final String TYPE_SMS_DOG_SPORTING_MEMBER = "dogSportingMember";
    /**
     * Also used directly as a cache region name by the account cancellation send and check
     * methods.
     */
    public static final String TYPE_SMS_USER_CANCEL = "userCancel";
    public static final String TYPE_SMS_GOLD_CERTIFIED_APPLY_AUDIT="goldCertifiedAudit";

    //验证码随机数来源
    private static final SecureRandom RANDOM = new SecureRandom();

    @Autowired
    private MemberService memberService;
    @Autowired
    private UserDao userDao;
    @Autowired
    private UserService userService;
    @Autowired
    private LoginServerService loginServerService;
    @Autowired
    private MainShowsDao mainShowsDao;

    private static PropertiesLoader loader = new PropertiesLoader("config.properties");

    /**
     * 发送犬展验证码
     */
    public void sendShowSMSCode(HttpServletRequest request) {
        String mobile = request.getParameter("mobile");
        String mainShowId = request.getParameter("mainShowId");
        String pedigreeCertifiedCode = request.getParameter("pedigreeCertifiedCode");
        Member member = UserUtils.getLoginMember();
        if (StringUtils.isBlank(mainShowId)) {
            throw new ZAException(1001, "主犬展id为空");
        }
        MainShows mainShows = mainShowsDao.get(mainShowId);
        if (mainShows == null) {
            throw new ZAException(1001, "主犬展id有误");
        }
        // The throttle and the stored code share one key per certificate code and mobile pair, so
        // one phone may hold separate codes for different dogs.
        SMSChangePassword oldSMS = (SMSChangePassword) CacheUtils.get(DOG_SHOW_CACHE, "sms_dog_show" + pedigreeCertifiedCode + mobile);
        if (oldSMS != null) {
            Date oldDate = oldSMS.getDate();
            // 100000 ms is a 100 second wait between sends for the same key.
            if (System.currentTimeMillis() - oldDate.getTime() < 100000) {
                throw new ZAException(2102, "验证码已发送请耐心等待");
            }
        }
        // nextDouble is in [0,1), so the rounded product is 0..8999 and the code is always
        // 1000..9999; for example 0.5 gives 4499.5, rounded to 4500, plus 1000 is 5500.
        String key = "" + (Math.round(RANDOM.nextDouble() * 8999) + 1000);
        SMSChangePassword change = new SMSChangePassword();
        change.setDate(new Date());
        change.setKey(key);
        CacheUtils.put(DOG_SHOW_CACHE, "sms_dog_show" + pedigreeCertifiedCode + mobile, change);
        // Requires a logged-in member, whose member code is quoted in the text so the dog owner
        // sees who is registering the dog.
        ZtSmsUtil.sendNote("会员" + member.getMemberCode() + "正在为您的犬只" + pedigreeCertifiedCode + "报名,报名场次为" + mainShows.getMainShowName() + "本次犬展报名验证码是:" + key + ",如非授权操作,请忽略本短信。", mobile);
    }

    /**
     * 发送短信
     */
    public void sendCodeMessage(String method, HttpServletRequest request) {
        Member member = UserUtils.getLoginMember();
        User user = UserUtils.getLoginUser();
        // Keyed by user id plus method, so the 60 second throttle applies per user and per
        // workflow; getSafeCode and removeSafeCode read this same key.
        SMSChangePassword oldSMS = (SMSChangePassword) CacheUtils.get(CACHE_NAME, user.getId() + "-sms" + method);
        if (oldSMS != null) {
            Date oldDate = oldSMS.getDate();
            if (System.currentTimeMillis() - oldDate.getTime() < 60 * 1000) {
                throw new ZAException(2102, "申请短信验证码的间隔过短");
            }
        }
        // The code is in 0..1000000 with no zero padding; for example 0.0421 gives 42100, so its
        // digit count varies.
        String key = "" + Math.round(RANDOM.nextDouble() * 1000000);
        SMSChangePassword change = new SMSChangePassword();
        change.setUser(user);
        change.setDate(new Date());
        change.setKey(key);
        CacheUtils.put(CACHE_NAME, user.getId() + "-sms" + method, change);
        CacheUtils.put(NEW_CACHE_NAME, "newSmsDate" + method, new Date());
        // The code goes to the member's stored safe mobile, not to a number taken from the
        // request.
        ZtSmsUtil.sendNote("您正在办理犬主变更业务，验证码是" + key + "，用于审核通过犬主变更申请。涉及犬只归属权安全，请勿向他人泄露。", member.getSafeMobile());
    }

    /**
     * Optionally rejects numbers already in use, throttles per mobile, caps daily sends per type
     * and mobile, checks an optional captcha, then stores and sends a new code for
     * checkVerifyCode.
     */
    public void sendVerifyCode(HttpServletRequest request, String mobile, boolean checkRepeat, String type) {
        if (StringUtils.isBlank(mobile)) {
            throw new ZAException(1001, "手机号为空");
        }
        if (checkRepeat) {
            String repeatMsg = "当前手机已被其他用户注册或绑定，不允许重复使用，请联系客服，致电400-000-0000";
            // The repeat checks need a logged-in user and a non-null request, because the user
            // type and member site come from the login server matched to the request.
            String userId = UserUtils.getLoginUser().getId();
            LoginServer loginServer = loginServerService.getLoginServerByUrl(request);
            if (type.equals(TYPE_SMS_REGISTER) && userDao.check("login_name", mobile, loginServer.getUserType()).size() > 0) {
                throw new ZAException(1001, repeatMsg);
            }
            // The user and member services report their result as a string; any occurrence of
            // "false" means the mobile is taken.
            if (userService.bindMobileCheck(mobile, userId, loginServer.getUserType()).contains("false")) {
                throw new ZAException(1001, repeatMsg);
            }
            if (memberService.safeMobileCheck(mobile, null, loginServer.getMemberSite()).contains("false")) {
                throw new ZAException(1001, repeatMsg);
            }
        }

        //短信发送限制（1分钟1条，每天最多4条）
        if (request != null) {
            // This throttle entry is the stored code itself, so a successful checkVerifyCode
            // removes it and lifts the 60 second wait early.
            SMSChangePassword oldSMS = (SMSChangePassword) CacheUtils.get(CACHE_NAME, "newSms" + mobile);
            if (oldSMS != null) {
                Date oldDate = oldSMS.getDate();
                if (System.currentTimeMillis() - oldDate.getTime() < 60 * 1000) {
                    throw new ZAException(2102, "申请短信验证码的间隔过短");
                }
            }
            //实名认证短信不做IP及每日次数限制
            if (!"goldCertifiedAudit".equals(type)) {
                IPLimitUtil.CheckLimit("newSms" + type, request, 10);

                // Count and date are cached separately per type and mobile.
                Integer count = (Integer) CacheUtils.get(NEW_CACHE_NAME, "smsCount" + type + mobile);
                String date = (String) CacheUtils.get(NEW_CACHE_NAME, "smsCount-date" + type + mobile);
                String nowDate = DateUtils.formatDate(new Date(), "yyyy-MM-dd");
                // Trace: the first send today stores 1 and today's date, and later sends store 2,
                // 3, 4. On the fifth request the count is 4, which is greater than 3, so it is
                // rejected. The count rises before the captcha check, so a request that fails the
                // captcha still uses up a send.
                if (date != null && date.equals(nowDate)) {
                    if (count != null && count > 3) {
                        throw new ZAException(1001, "该手机号已超过每日发送验证码次数上限");
                    } else {
                        CacheUtils.put(NEW_CACHE_NAME, "smsCount" + type + mobile, count == null ? 1 : count + 1);
                    }
                } else {
                    CacheUtils.put(NEW_CACHE_NAME, "smsCount" + type + mobile, 1);
                    CacheUtils.put(NEW_CACHE_NAME, "smsCount-date" + type + mobile, nowDate);
                }
            }
        }

        // The captcha is checked only when the validateCode parameter is present; a present but
        // blank value is rejected.
        String validateCode = request != null ? request.getParameter("validateCode") : null;
        if (validateCode != null) {
            if (StringUtils.isBlank(validateCode)) {
                throw new ZAException(1001, "验证码为空");
            }
            Session session = UserUtils.getSession();
            String code = (String) session.getAttribute("captcha");
            // Cleared before comparing, so each captcha serves one attempt even when it does not
            // match.
            session.setAttribute("captcha", null);
            if (code == null) {
                throw new ZAException(1001, "验证码无效，请从新获取验证码");
            }
            // Only the input is lowercased, so this relies on the session captcha being stored in
            // lower case.
            if (!validateCode.toLowerCase().equals(code)) {
                throw new ZAException(1001, "验证码有误");
            }
        }
        String key = "" + Math.round(RANDOM.nextDouble() * 1000000);
        SMSChangePassword change = new SMSChangePassword();
        change.setUser(new User());
        change.setDate(new Date());
        change.setKey(key);
        // Replaces any earlier code for this mobile, so only the latest code sent can pass
        // checkVerifyCode.
        CacheUtils.put(CACHE_NAME, "newSms" + mobile, change);
        CacheUtils.put(NEW_CACHE_NAME, "newSmsDate" + mobile, new Date());
        ZtSmsUtil.sendVerificationCode(key, mobile, type);
    }

    //验证验证码
    public boolean checkVerifyCode(String mobile, String key) {
        // In dev mode the fixed code 6666 passes for any mobile without touching the cache.
        if (Global.isDevMode() && "6666".equals(key)) {
            return true;
        }
        SMSChangePassword sms = (SMSChangePassword) CacheUtils.get(CACHE_NAME, "newSms" + mobile);
        if (sms == null) {
            return false;
        }
        String realKey = sms.getKey();
        // A match removes the code, so it works once; a mismatch leaves it cached for another
        // attempt.
        if (realKey.equals(key)) {
            CacheUtils.remove(CACHE_NAME, "newSms" + mobile);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns the cached SMSChangePassword from sendCodeMessage, or null when none is cached for
     * this user and method.
     */
    public Object getSafeCode(String id) {
        User user = UserUtils.getLoginUser();
        return CacheUtils.get(CACHE_NAME, user.getId() + "-sms" + id);
    }

    /**
     * Removes the entry only when the given key matches; a wrong key leaves it in place.
     */
    public void removeSafeCode(String id, String key) {
        User user = UserUtils.getLoginUser();
        SMSChangePassword sms = (SMSChangePassword) CacheUtils.get(CACHE_NAME, user.getId() + "-sms" + id);
        String realKey = sms.getKey();
        if (realKey.equals(key)) {
            CacheUtils.remove(CACHE_NAME, user.getId() + "-sms" + id);
        }
    }

    /**
     * Relays a code supplied by the caller, rather than one generated here, to the given mobile
     * using the register SMS type. It is guarded by a daily cap in dev mode or by an IP allowlist
     * otherwise.
     */
    public void sendNoseLine(HttpServletRequest request) {
        String content = request.getParameter("code");
        String mobile = request.getParameter("mobile");
        if (StringUtils.isBlank(mobile) || StringUtils.isBlank(content)) {
            throw new ZAException(1001, "参数错误");
        }
        if (Global.isDevMode()) {
            // Redis INCR on a per-day key, so the counter starts again each calendar day.
            Long count = JedisUtils.incr("nose-" + LocalDate.now().toString());
            // compareTo returns 1 only when the count exceeds the limit; with noseLimit 100, the
            // 101st call of the day is rejected.
            if (count.compareTo(Long.parseLong(loader.getProperty("noseLimit"))) == 1) {
                throw new ZAException(1001, "当日请求已超过" + loader.getProperty("noseLimit") + "条");
            }
        } else {
            String ip = IPLimitUtil.getIpAddr(request);
            logger.info("===== nose ip:{}", ip);
            if (loader.getProperty("noseCheckIp").equals("true")) {
                // noseIp is a comma-separated list compared exactly against the caller's IP, so
                // any spaces around the commas stop an entry from matching.
                List<String> ips = Arrays.asList(loader.getProperty("noseIp").split(","));
                if (!ips.contains(ip)) {
                    throw new ZAException(1001, "非法ip");
                }
            }
        }
        ZtSmsUtil.sendNoseVerificationCode(content, mobile, TYPE_SMS_REGISTER);
    }

    /**
     * 犬舍主理人变更短信验证码
     */
    public void sendOwnerChangeSMSCode(Kennel kennel, String mobile) {
        // The codes from here on use their own cache regions and a 55 second throttle, and nothing
        // in this class reads them except the cancellation check.
        if (StrUtil.hasBlank(mobile)) {
            throw new ZAException(1001, "手机号不能为空");
        }
        SMSChangePassword oldSMS = (SMSChangePassword) CacheUtils.get(KENNEL_OWNER_CHANGE_CACHE, "sms_kennnel_owner_change" + mobile);
        if (oldSMS != null) {
            Date oldDate = oldSMS.getDate();
            if (System.currentTimeMillis() - oldDate.getTime() < 55000) {
                throw new ZAException(2102, "验证码已发送请耐心等待");
            }
        }
        // (nextDouble*9+1) is in [1,10), so truncating after times 1000 gives 1000..9999; for
        // example 0.5 gives 5.5*1000 = 5500.
        int key = (int) ((RANDOM.nextDouble() * 9 + 1) * 1000);
        SMSChangePassword change = new SMSChangePassword();
        change.setDate(new Date());
        change.setKey(key + "");
        // Stored before the whitelist test, so a number off the whitelist still gets a cached code
        // even though no SMS is sent.
        CacheUtils.put(KENNEL_OWNER_CHANGE_CACHE, "sms_kennnel_owner_change" + mobile, change);
        if (!ZtSmsUtil.validateSmsWhiteList(mobile)) {
            logger.debug("短信发送失败，开发模式不能发送短信");
            return;
        }
        // The text states a 5 minute validity, but this method sets no expiry itself.
        ZtSmsUtil.sendNote("尊敬的会员，您的" + kennel.getName() + "正在办理主理人变更业务，验证码是:" + key + ",    5分钟内有效，用于确认犬舍主理人变更申请。涉及犬舍归属权安全，请勿向他人泄露。", mobile);
    }

    /**
     * 登记卡转让短信验证码
     */
    public void sendTransferSMSCode(String mobile) {
        if (StrUtil.hasBlank(mobile)) {
            throw new ZAException(1001, "手机号不能为空");
        }
        SMSChangePassword oldSMS = (SMSChangePassword) CacheUtils.get(DOG_BIRTH_CERTIFICATE_TRANSFER, "dog_birth_certificate_transfer" + mobile);
        if (oldSMS != null) {
            Date oldDate = oldSMS.getDate();
            if (System.currentTimeMillis() - oldDate.getTime() < 55000) {
                throw new ZAException(2102, "验证码已发送请耐心等待");
            }
        }
        int key = (int) ((RANDOM.nextDouble() * 9 + 1) * 1000);
        SMSChangePassword change = new SMSChangePassword();
        change.setDate(new Date());
        change.setKey(key + "");
        CacheUtils.put(DOG_BIRTH_CERTIFICATE_TRANSFER, "dog_birth_certificate_transfer" + mobile, change);
        // Unlike the kennel and cancellation methods, this one has no whitelist test and always
        // calls the gateway.
        ZtSmsUtil.sendNote("您正在办理新生犬登记卡转让业务，验证码是" + key + ",用于审核通过登记卡转让申请。涉及犬只归属权安全，请勿向他人泄露。", mobile);
    }

    public void sendUserCancelSMSCode(String mobile) {
        if (StrUtil.hasBlank(mobile)) {
            throw new ZAException(1001, "手机号不能为空");
        }
        SMSChangePassword oldSMS = (SMSChangePassword) CacheUtils.get(TYPE_SMS_USER_CANCEL, "user_cancel" + mobile);
        if (oldSMS != null) {
            Date oldDate = oldSMS.getDate();
            if (System.currentTimeMillis() - oldDate.getTime() < 55000) {
                throw new ZAException(2102, "验证码已发送请耐心等待");
            }
        }
        int key = (int) ((RANDOM.nextDouble() * 9 + 1) * 1000);
        SMSChangePassword change = new SMSChangePassword();
        change.setDate(new Date());
        change.setKey(key + "");
        CacheUtils.put(TYPE_SMS_USER_CANCEL, "user_cancel" + mobile, change);
        // Same order as the kennel owner change: the code is cached first, then sending is skipped
        // for numbers off the whitelist.
        if (!ZtSmsUtil.validateSmsWhiteList(mobile)) {
            logger.debug("短信发送失败，开发模式不能发送短信");
            return;
        }
        ZtSmsUtil.sendNote("验证码：" + key + "，请勿向他人泄露。如非本人操作，请忽略本短信。", mobile);
    }


    public void checkUserCancelSmsCode(String mobile, String smsCode) {
        // The dev bypass runs before the blank check, so in dev mode 6666 passes even with a blank
        // mobile.
        if (Global.isDevMode() && "6666".equals(smsCode)) {
            return;
        }
        if (StringUtils.isBlank(mobile) || StringUtils.isBlank(smsCode)) {
            throw new ZAException(1001, "手机号、验证码为空");
        }
        SMSChangePassword obj = (SMSChangePassword) CacheUtils.get(TYPE_SMS_USER_CANCEL, "user_cancel" + mobile);
        if (obj == null) {
            throw new ZAException(1001, "验证码无效，请重新获取");
        }
        if (!smsCode.equals(obj.getKey())) {
            throw new ZAException(1001, "验证码有误，请填写正确的验证码！");
        }
        // Removed only after a match, making the code single use.
        CacheUtils.remove(TYPE_SMS_USER_CANCEL, "user_cancel" + mobile);
    }

    /**
     * 申报短信验证码
     */
    public void sendAppreciationApplySMSCode(String mobile, Integer codeType) throws Exception {
        if (StringUtils.isBlank(mobile)) {
            throw new ZAException(1001, "手机号为空");
        }
        if (!ValidateUtil.phoneMobile(mobile)) {
            throw new ZAException(1001, "手机号格式不正确");
        }
        RestAppreciationValidCodeEnum validCode = IEnum.codeOf(RestAppreciationValidCodeEnum.class, codeType).orElse(null);
        if (Objects.isNull(validCode)) {
            throw new ZAException(1001, "验证码获取类型错误，无法获取！");
        }
        // For a constant named APPLY and mobile m the key is "appreciation_apply_m", so each code
        // type keeps its own code and throttle per mobile.
        String cacheKey = "appreciation_" + validCode.name().toLowerCase() + "_" + mobile;
        SMSChangePassword obj = (SMSChangePassword) CacheUtils.get(CACHE_NAME, cacheKey);
        if (obj != null) {
            Date oldDate = obj.getDate();
            if (System.currentTimeMillis() - oldDate.getTime() < 60 * 1000) {
                throw new ZAException(2102, "申请短信验证码的间隔不能少于60s!");
            }
        }
        String key = "" + Math.round(RANDOM.nextDouble() * 1000000);
        SMSChangePassword change = new SMSChangePassword();
        change.setUser(new User());
        change.setDate(new Date());
        change.setKey(key);
        CacheUtils.put(SMSRemindService.CACHE_NAME, cacheKey, change);
        // The enum's message is used as a format string with the code as its only argument.
        ZtSmsUtil.sendNote(String.format(validCode.message(), key), mobile);
    }

    /**
     * @param mobile 手机号
     * @param smsCode 验证码
     * @param codeType 验证码获取类型
     */
    public void checkAppreciationApplySmsCode(String mobile, String smsCode, Integer codeType) {
        // The dev bypass applies only to numbers off the SMS whitelist, so whitelisted numbers,
        // which receive real messages, must enter the real code.
        if (Global.isDevMode() && !ZtSmsUtil.validateSmsWhiteList(mobile) && "6666".equals(smsCode)) {
            return;
        }
        if (StringUtils.isBlank(mobile) || StringUtils.isBlank(smsCode)) {
            throw new ZAException(1001, "手机号、验证码为空");
        }
        RestAppreciationValidCodeEnum validCode = IEnum.codeOf(RestAppreciationValidCodeEnum.class, codeType).orElse(null);
        if (Objects.isNull(validCode)) {
            throw new ZAException(1001, "验证码获取类型错误，无法获取！");
        }
        // Rebuilt exactly as in the send method; an unknown codeType is rejected before any cache
        // lookup.
        String cacheKey = "appreciation_" + validCode.name().toLowerCase() + "_" + mobile;
        SMSChangePassword obj = (SMSChangePassword) CacheUtils.get(CACHE_NAME, cacheKey);
        if (obj == null) {
            throw new ZAException(1001, "验证码无效，请重新获取");
        }
        if (!smsCode.equals(obj.getKey())) {
            throw new ZAException(1001, "验证码有误，请填写正确的验证码！");
        }
        CacheUtils.remove(CACHE_NAME, cacheKey);
    }
}
