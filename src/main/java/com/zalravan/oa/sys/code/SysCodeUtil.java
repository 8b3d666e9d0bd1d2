/*
 * Issues numbered codes such as member, certificate, diploma, match, coupon and payment numbers
 * for the rest of the program. Most generators read a named counter string through SysCodeService,
 * parse it as a long, add one, write the new value back and then build the code from fixed
 * prefixes, date parts and a zero-padded serial. Groomer qualification codes instead read and
 * update a per-year, per-level SysCodeGroomer record. The services live in static fields that
 * Spring fills by calling setApplicationContext, so no generator works before this bean is
 * initialised. Every generator is static synchronized, so within one JVM they all queue on the
 * class lock and never interleave a read with another method's write.
 */
package com.zalravan.oa.sys.code;

import com.zalravan.oa.sys.entity.Org;
import com.zalravan.util.DateUtils;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;
import java.util.Random;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

@Component
public class SysCodeUtil implements ApplicationContextAware {

	/**
	 * Prefixes, separators and literal tokens that the generators glue around the serials; CKUCN
	 * and CKUJH already end in "/" and are followed directly by the year.
	 */
	private static final String CKU = "CKU";
	private static final String CKUJD = "CKUJD";
	private static final String CKUCN = "NO.CKU CH./";
	private static final String CKUJH = "NO.CKU JH./";
	private static final String INTCH = "INT.CH";
	private static final String GROOMER = "G";
	private static final String HANDLER = "H";
	private static final String ELITE = "ETS";
	private static final String DNA = "DNA#";
	private static final String SEMEN = "JZ";
	private static final String SEMEN_BATCH = "JZPC";
	private static final String LINK = "-";
	private static final String BLINK = "/";
	private static final String COUPON = "YHJ";
	private static final String CDSC = "CDSC";
	private static final String JS = "JS";
	private static final String PDG = "PDG";
	private static final String FCI = "FCI";

	/**
	 * Static copies of the Spring context and services, written once in setApplicationContext so
	 * that the static generators can reach the beans.
	 */
	private static ApplicationContext applicationContext;
	private static SysCodeService sysCodeService;
	private static SysCodeGroomerService sysCodeGroomerService;
	/**
	 * getNowYear resets each of these counters to "0" at the first call in a new calendar year, so
	 * their next value starts again at 1.
	 */
	private static String yearColumn[] = new String[] { "match_code", "groom_activity_code", "handler_activity_code" };// 每年起始标志为1的字段

	/**
	 * Cut-off instant for the "CKUDC" pedigree prefix, parsed as midnight of that day in the JVM
	 * default time zone; if parsing failed it would remain null.
	 */
	public static Long duGaoTimeMillis = null;
	static {
		try {
			duGaoTimeMillis = new SimpleDateFormat("yyyy-MM-dd").parse("2017-08-01").getTime();
		} catch (ParseException e) {
			System.out.println("杜高血统证书号变化判断时间格式化出错");
		}
	}

	/**
	 * Spring calls this once because the class is ApplicationContextAware; it stores the context
	 * first, because getBean reads that static field to look up both services.
	 */
	public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
		SysCodeUtil.applicationContext = applicationContext;
		SysCodeUtil.sysCodeService = getBean("sysCodeService");
		sysCodeGroomerService = getBean("sysCodeGroomerService");
	}

	public static ApplicationContext getApplicationContext() {
		return applicationContext;
	}

	@SuppressWarnings("unchecked")
	public static <T> T getBean(String name) throws BeansException {
		return (T) applicationContext.getBean(name);
	}

	/**
	 * 会员编号
	 */
	public static synchronized String getMemberCode() {
		// Plain counter with no padding or prefix: a stored "1041" yields "1042" and is saved as
		// the new value.
		String resultCode = null;
		// 获取现有编码
		String code = sysCodeService.getCode("member_code");
		// 当前的编码
		resultCode =Long.parseLong(code)+1+"";
		sysCodeService.updateCode("member_code", resultCode);
		return resultCode;
	}

	/**
	 * 会籍编号
	 */
	public static synchronized String getHZMemberCode(Org org) {
		// The counter is advanced before the org type is checked, so an unrecognised type still
		// uses up a number and returns an empty string.
		String resultCode = null;
		// 获取现有编码
		String code = sysCodeService.getCode("hzmember_code");
		// 当前的编码
		resultCode = Long.parseLong(code)+1+"";
		sysCodeService.updateCode("hzmember_code", resultCode);
		if (org.getOrgType().equals("hospital")) {
			// Example: stored "41" gives "HOSP000042"; the shared hzmember_code counter means
			// hospitals, clubs and the other types never receive the same serial.
			return "HOSP" + stringFormat(Long.parseLong(code) + 1,"000000");
		} else if (org.getOrgType().equals("club")) {
			return "HZ" + stringFormat(Long.parseLong(code) + 1,"000000");
		}else if (org.getOrgType().equals("chongjihemendian")) {
			return "CJH" + stringFormat(Long.parseLong(code) + 1,"000000");
		}else if (org.getOrgType().equals("catRenZheng")) {
			return "CAB" + stringFormat(Long.parseLong(code) + 1,"000000");
		}else if (org.getOrgType().equals("singleTypeClub")) {
			return "DQZ" + stringFormat(Long.parseLong(code) + 1,"000000");
		}
		return "";
	}
	
	/**
	 * 冲基合作店单位编码
	 */
	public static synchronized String getCJHMemberCode() {
		// Draws from the same hzmember_code counter as getHZMemberCode and getCABMemberCode, so
		// the three methods interleave one sequence.
		String resultCode = null;
		// 获取现有编码
		String code = sysCodeService.getCode("hzmember_code");
		// 当前的编码
		resultCode = Long.parseLong(code)+1+"";
		sysCodeService.updateCode("hzmember_code", resultCode);
		return "CJH" + stringFormat(Long.parseLong(code) + 1,"000000");
	}

	/**
	 * 欧版编码
	 */
	public static synchronized String getAppraiserCertifiedCode() {
		String resultCode = null;
		// 获取现有编码
		String code = sysCodeService.getCode("appraiser_certified_code");
		// 当前的编码
		resultCode =  Long.parseLong(code)+1+"";
		sysCodeService.updateCode("appraiser_certified_code", resultCode);
		// The pattern "000000/" pads to six digits and adds "/" as a literal suffix, so stored
		// "41" becomes "E000042/" followed by the two-digit year.
		return "E" + stringFormat(Long.parseLong(code) + 1,"000000"+BLINK)
				+ DateUtils.getStringDateFormatter(new Date(), "yy");
	}

	/**
	 * 猫认证
	 */
	public static synchronized String getCABMemberCode() {
		String resultCode = null;
		// 获取现有编码
		String code = sysCodeService.getCode("hzmember_code");
		// 当前的编码
		resultCode = Long.parseLong(code)+1+"";
		// Shares hzmember_code with getHZMemberCode; the result equals that method's "catRenZheng"
		// branch.
		sysCodeService.updateCode("hzmember_code", resultCode);
		return "CAB" + stringFormat(Long.parseLong(code) + 1,"000000");
	}
	
	/**
	 * 新的警槐会籍编号
	 */
	public static synchronized String getMRHZMemberCode() {
		String resultCode =null;
		// 获取现有编码
		String code = sysCodeService.getCode("mrhzmember_code");
		// 当前的编码
		resultCode = Long.parseLong(code)+1+"";
		sysCodeService.updateCode("mrhzmember_code", resultCode);
		// Example: stored "9" gives "MRHZ000010".
		return "MRHZ" + stringFormat(Long.parseLong(code) + 1,"000000");
	}
	
	/**
	 * 犬舍编号
	 */
	public static synchronized String getKennelCode() {
		String resultCode = null;
		// Same unpadded increment as getMemberCode but on the kennel_code counter.
		String code = sysCodeService.getCode("kennel_code");
		resultCode = Long.parseLong(code)+1+"";
		sysCodeService.updateCode("kennel_code", resultCode);
		return resultCode;
	}

	/**
	 * 配种证书号
	 * */
	public static synchronized String getBreedingCertifiedCode(String memberCode,
			String batch) {
		// No counter is used, so uniqueness depends on the memberCode and batch passed in for the
		// current day.
		String dateStr = DateUtils.getStringDateFormatter(new Date(), "yyMMdd");
		return dateStr + memberCode + batch;
	}

	/**
	 * 冠军登记号
	 */
	public static synchronized String getChampionloginCode(String loginType) {
		// 获取现有编码
		String code = sysCodeService.getCode(loginType);
		// 当前的编码
		String resultCode ="";
		// loginType is used directly as the counter key, so each champion type has its own
		// sequence; any key is advanced, even one that matches no branch below and ends in an
		// empty string.
		resultCode =  Long.parseLong(code)+1+"";
		sysCodeService.updateCode(loginType, resultCode);
		// 当前年
		String yearStr = DateUtils.getStringDateFormatter(new Date(), "yy");
		// Example for the CN branch: stored "7" gives "NO.CKU CH./" plus the two-digit year plus
		// "-0008".
		if ("champion_login_cn_code".equals(loginType)) {
			// 中国冠军
			return CKUCN + yearStr
					+ LINK
					+ stringFormat(Long.parseLong(code) + 1,"0000");
		} else if ("champion_login_copper_code".equals(loginType)) {
			// 铜牌荣誉赛冠军
			return CKUCN + yearStr
					+ LINK
					+ stringFormat(Long.parseLong(code) + 1,"0000");
		} else if ("champion_login_silver_code".equals(loginType)) {
			// 银牌荣誉赛冠军
			return CKUCN + yearStr
					+ LINK
					+ stringFormat(Long.parseLong(code) + 1,"0000");

		} else if ("champion_login_gold_code".equals(loginType)) {
			// 金牌荣誉赛冠军
			return CKUCN + yearStr
					+ LINK
					+ stringFormat(Long.parseLong(code) + 1,"0000");

		} else if ("champion_login_super_code".equals(loginType)) {
			// 超级荣誉赛冠军
			return CKUCN + yearStr
					+ LINK
					+ stringFormat(Long.parseLong(code) + 1,"0000");

		} else if ("champion_login_yong_code".equals(loginType)) {
			// 勇士冠军
			return CKUJH + yearStr
					+ LINK
					+ stringFormat(Long.parseLong(code) + 1,"0000");
					
		} else if ("champion_login_w_code".equals(loginType)) {
			// 国际冠军
			return INTCH + LINK + yearStr + BLINK
					+ stringFormat(Long.parseLong(code) + 1,"0000");
		}
		// Reached only when loginType matches none of the seven keys above.
		return "";
	}

	/**
	 * 血统证书号
	 */
	public static synchronized String getPedigreeCertifiedCode(String dogCode) {
		String resultCode = null;
		// 获取现有编码
		String code = sysCodeService.getCode("pedigree_certified_code");
		// 当前的编码
		resultCode =  Long.parseLong(code)+1+"";
		// The counter is saved before the prefix is chosen, so every dog code draws from the one
		// pedigree sequence.
		sysCodeService.updateCode("pedigree_certified_code", resultCode);
		
		// 当前年
		String yearStr = DateUtils.getStringDateFormatter(new Date(), "yy");
		String prefix = CKU;
		// Prefix choice: "230" always gets CKUTM, "292" gets CKUDC only after the cut-off instant
		// and CKU before it, and "15C" gets CKUMC; example "230" with stored "99" gives
		// "CKUTM-230000100/" plus the year.
		if("230".equals(dogCode)) {
			prefix = "CKUTM";
		} else if("292".equals(dogCode) && System.currentTimeMillis() > duGaoTimeMillis) {
			prefix = "CKUDC";
		} else if("15C".equals(dogCode)) {
			prefix = "CKUMC";
		}
		return prefix + LINK + dogCode
				+ stringFormat(Long.parseLong(code) + 1,"000000") + BLINK + yearStr;
	}
	
	
	/**
	 * 俱乐部不会生成证书，单生成编码来记录档案证书指定档案
	 *
	 * */
	public static synchronized String getClubPedigreeCertifiedCode(String dogCode){
		String resultCode = null;
		// 获取现有编码
		String code = sysCodeService.getCode("club_dog");
		// 当前的编码
		resultCode =  Long.parseLong(code)+1+"";
		sysCodeService.updateCode("club_dog", resultCode);
		
		// 当前年
		String yearStr = DateUtils.getStringDateFormatter(new Date(), "yy");
		// Uses its own club_dog counter, so these numbers can repeat serials used by
		// getPedigreeCertifiedCode but are told apart by the CKUJD prefix.
		String prefix = CKUJD;
		return prefix + LINK + dogCode
				+ stringFormat(Long.parseLong(code) + 1,"000000") + BLINK + yearStr;
	}
	
	/**
	 * 出生证明号
	 */
	public static synchronized String getBirthCertificateCode() {
		String resultCode =null;
		// 获取现有编码
		String code = sysCodeService.getCode("birth_certificate_code");
		// 当前的编码
		resultCode = Long.parseLong(code)+1+"";
		sysCodeService.updateCode("birth_certificate_code", resultCode);
		// Nine-digit zero-padded serial with no prefix; stringFormat never truncates, so past
		// 999999999 the code simply grows longer.
		return stringFormat(Long.parseLong(code) + 1,"000000000");
	}

	/**
	 * DNA编号
	 */
	public static synchronized String getDnaCode(String dogCode) {
		String resultCode = null;
		// 获取现有编码
		String code = sysCodeService.getCode("dna_code");
		// 当前的编码
		resultCode = Long.parseLong(code)+1+"";
		sysCodeService.updateCode("dna_code", resultCode);
		// Example: dogCode "292" with stored "4" gives "DNA#29200005".
		return DNA + dogCode
				+ stringFormat(Long.parseLong(code) + 1,"00000");
	}

	/**
	 * 精子批次编号
	 */
	public static synchronized String getSemenBatchCode() {
		String resultCode = null;
		// 获取现有编码
		String code = sysCodeService.getCode("semen_batch_code");
		// 当前的编码
		resultCode = Long.parseLong(code)+1+"";
		sysCodeService.updateCode("semen_batch_code", resultCode);
		// Example: stored "0" gives "JZPC0000001".
		return SEMEN_BATCH
				+ stringFormat(Long.parseLong(code) + 1,"0000000");
	}

	
	/**
	 * 精子代码
	 */
	public static synchronized String getSemenCode() {
		String resultCode = null;
		// 获取现有编码
		String code = sysCodeService.getCode("semen_code");
		// 当前的编码
		resultCode =  Long.parseLong(code)+1+"";
		sysCodeService.updateCode("semen_code", resultCode);
		// Example: stored "0" gives "JZ000000001".
		return SEMEN
				+ stringFormat(Long.parseLong(code) + 1,"000000000");
	}
	
	/**
	 * 获取比赛编码
	 */
	public static synchronized String getMatchCode(String location,
			String times) {
		// getNowYear must run before the counter is read, because on the first call of a new year
		// it resets match_code to "0"; the nested synchronized call re-enters the lock this thread
		// already holds.
		String resultCode = null;
		// 获取当前年
		String year = getNowYear();
		// 获取现有编码
		String code = sysCodeService.getCode("match_code");
		// 当前的编码
		resultCode =  Long.parseLong(code)+1+"";
		sysCodeService.updateCode("match_code", resultCode);
		// The serial is not padded: in a fresh year the first call returns the four-digit year,
		// "1", then "-location-times".
		return year + resultCode + LINK + location
				+  LINK + times;
	}

	/**
	 * 中国冠军登记号
	 */
	public static synchronized String getChampionLoginCNCode() {
		// Uses the same champion_login_cn_code counter as the matching branch of
		// getChampionloginCode, so both methods draw from one sequence.
		String resultCode = null;
		// 当前年
		String yearStr = DateUtils.getStringDateFormatter(new Date(), "yy");
		// 获取现有编码
		String code = sysCodeService.getCode("champion_login_cn_code");
		// 当前的编码
		resultCode = Long.parseLong(code)+1+"";
		sysCodeService.updateCode("champion_login_cn_code", resultCode);
		return CKUCN + yearStr
				+ LINK + stringFormat(Long.parseLong(code) + 1,"0000");
	}

	/**
	 * 国际冠军登记号
	 */
	public static synchronized String getChampionLoginWCode() {
		// Shares champion_login_w_code with getChampionloginCode; example stored "2" gives
		// "INT.CH-" plus year, "/" and "0003".
		String resultCode =null;
		// 当前年
		String yearStr = DateUtils.getStringDateFormatter(new Date(), "yy");
		// 获取现有编码
		String code = sysCodeService.getCode("champion_login_w_code");
		// 当前的编码
		resultCode = Long.parseLong(code)+1+"";
		sysCodeService.updateCode("champion_login_w_code", resultCode);
		return INTCH + LINK + yearStr + BLINK
				+ stringFormat(Long.parseLong(code) + 1,"0000");
	}

	/**
	 * 美容学员毕业证
	 */
	public static synchronized String getGroomerDiplomaCode(String school,
			String level) {
		String resultCode =null;
		// 当前年
		String yearStr = DateUtils.getStringDateFormatter(new Date(), "yy");
		// Level "C" uses groomer_diploma_code and "B" uses groomer_diploma_b; any other value,
		// null included, takes the "a" counter but still prints the level string it was given.
		if ("C".equals(level)) {
			// 获取现有编码
			String code = sysCodeService.getCode("groomer_diploma_code");
			// 当前的编码
			resultCode =  Long.parseLong(code)+1+"";
			sysCodeService.updateCode("groomer_diploma_code", resultCode);
			return GROOMER + LINK + school + LINK
					+ level + LINK + yearStr
					+ stringFormat(Long.parseLong(code) + 1,"0000");
		} else if ("B".equals(level)) {
			// 获取现有编码
			String code = sysCodeService.getCode("groomer_diploma_b");
			// 当前的编码
			resultCode =  Long.parseLong(code)+1+"";
			sysCodeService.updateCode("groomer_diploma_b", resultCode);
			return GROOMER + LINK + school + LINK
					+ level + LINK + yearStr
					+ stringFormat(Long.parseLong(code) + 1,"0000");
		} else {
			// 获取现有编码
			String code = sysCodeService.getCode("groomer_diploma_a");
			// 当前的编码
			resultCode =  Long.parseLong(code)+1+"";
			sysCodeService.updateCode("groomer_diploma_a", resultCode);
			return GROOMER + LINK + school + LINK
					+ level + LINK + yearStr
					+ stringFormat(Long.parseLong(code) + 1,"0000");
		}
	}

	/**
	 * 美容师资格证书
	 */
	public static synchronized String getGroomerQualificationCertificateCode(
			String level, Date take) {
		String resultCode =null;
		String yearStr = null;
		// Level "M" draws from one global counter that getNowYear never resets, while other levels
		// use a counter record kept per year and level.
		if ("M".equals(level)) {
			// The year comes from the take date when one is given, otherwise from the current
			// date, and is printed with four digits.
			if (take == null) {
				yearStr = DateUtils.getStringDateFormatter(new Date(), "yyyy");
			} else {
				yearStr = DateUtils.getStringDateFormatter(take, "yyyy");
			}

			String code = sysCodeService
					.getCode("groomer_qualification_certificate_code");
			// 当前的编码
			resultCode =  Long.parseLong(code)+1+"";
			sysCodeService.updateCode("groomer_qualification_certificate_code",
					resultCode);
			return "CKU-G" + level + "-" + yearStr
					+ stringFormat(Long.parseLong(code) + 1,"0000");
		} else {
			if (take == null) {
				yearStr = DateUtils.getStringDateFormatter(new Date(), "yyyy");
			} else {
				yearStr = DateUtils.getStringDateFormatter(take, "yyyy");
			}
			// The record found for this year and level is incremented in place and then saved, so
			// each year/level pair numbers its certificates from its own stored value.
			SysCodeGroomer sysCodeGroomer = sysCodeGroomerService.getCode(yearStr, level);
			// 当前的编码
			String code = sysCodeGroomer.getCode();
			resultCode = Long.parseLong(code)+1+"";
			sysCodeGroomer.setCode(resultCode);
			sysCodeGroomerService.updateCode(sysCodeGroomer);
			String certifiedCode = stringFormat(Long.parseLong(code) + 1,"0000");
			// Example: level "A", stored "0" gives "CKU-GA-" plus the four-digit year plus "0001".
			return "CKU-G" + level + "-" + yearStr + certifiedCode;
		}
	}

	/**
	 * 美容活动编码
	 */
	public static synchronized String getGroomActivityCode(String location,
			String times, String type) {
		// Same yearly reset as getMatchCode through getNowYear; the location and times are joined
		// with no separator between them.
		String resultCode = null;
		// 获取当前年
		String year = getNowYear();
		// 美容活动编码
		String code = sysCodeService.getCode("groom_activity_code");
		// 当前的编码
		resultCode =  Long.parseLong(code)+1+"";
		sysCodeService.updateCode("groom_activity_code", resultCode);
		return year + resultCode + LINK + location
				+ times + LINK + type;
	}

	/**
	 * 美容活动签到号
	 */
	public static synchronized String getGroomActivitySignCode(String type) {
		String resultCode = null;
		// 美容活动编码
		String code = sysCodeService.getCode("groom_activity_sign_code");
		// 当前的编码
		resultCode =  Long.parseLong(code)+1+"";
		sysCodeService.updateCode("groom_activity_sign_code", resultCode);
		// The sign-in counter is never reset by this code; example type "T" with stored "15" gives
		// "T-0016".
		return type + LINK + stringFormat(Long.parseLong(code)+1,"0000");
	}

	/**
	 * 训犬学员毕业证
	 */
	public static synchronized String getHandlerDiplomaCode(String school,
			String level) {
		String resultCode =null;
		// 当前年
		String yearStr = DateUtils.getStringDateFormatter(new Date(), "yy");
		// 获取现有编码
		String code = sysCodeService.getCode("handler_diploma_code");
		// 当前的编码
		resultCode =  Long.parseLong(code)+1+"";
		// One counter serves every school and level, so the serial is unique across all handler
		// diplomas.
		sysCodeService.updateCode("handler_diploma_code", resultCode);
		return HANDLER + LINK + school + LINK
				+ level + LINK + yearStr
				+ stringFormat(Long.parseLong(code) + 1,"0000");
	}

	/**
	 * 美容、训犬学员毕业证
	 */
	public static synchronized String getTrainDiplomaCode(String type,
			String school, String level) {
		// The type only changes the prefix text; all types share the train_diploma_code counter.
		String resultCode =null;
		// 当前年
		String yearStr = DateUtils.getStringDateFormatter(new Date(), "yy");
		// 获取现有编码
		String code = sysCodeService.getCode("train_diploma_code");
		// 当前的编码
		resultCode = Long.parseLong(code)+1+"";
		sysCodeService.updateCode("train_diploma_code", resultCode);
		return type + LINK + school + LINK
				+ level + LINK + yearStr
				+ stringFormat(Long.parseLong(code) + 1,"0000");
	}

	/**
	 * 精英学员毕业证
	 */
	public static synchronized String getEliteDiplomaCode() {
		String resultCode =null;
		// 获取现有编码
		String code = sysCodeService.getCode("elite_diploma_code");
		// 当前的编码
		resultCode =  Long.parseLong(code)+1+"";
		sysCodeService.updateCode("elite_diploma_code", resultCode);
		// The pattern "0" adds no padding, so stored "4" gives "H-CKU-ETS-5".
		return HANDLER + LINK + CKU + LINK
				+ ELITE + LINK
				+ stringFormat(Long.parseLong(code) + 1,"0");
	}

	/**
	 * 训犬师资格证书
	 */
	public static synchronized String getHandlerQualificationCertificateCode(
			String level) {
		String resultCode =null;
		// 当前年
		String yearStr = DateUtils.getStringDateFormatter(new Date(), "yyyy");
		// 获取现有编码
		String code = sysCodeService
				.getCode("handler_qualification_certificate_code");
		// 当前的编码
		resultCode = Long.parseLong(code)+1 +"";
		// Unlike getGroomerQualificationCertificateCode, the year always comes from the current
		// date and the counter is shared by all levels.
		sysCodeService.updateCode("handler_qualification_certificate_code",
				resultCode);
		return "CKU-H" + level + "-" + yearStr
				+ stringFormat(Long.parseLong(code) + 1,"0000");
	}

	/**
	 * 训犬活动编码
	 */
	public static synchronized String getHandlerActivityCode(String location,
			String times) {
		String resultCode =null;
		// 获取当前年
		String year = getNowYear();
		// 训犬活动编码
		String code = sysCodeService.getCode("handler_activity_code");
		// 当前的编码
		resultCode = Long.parseLong(code)+1+"";
		sysCodeService.updateCode("handler_activity_code", resultCode);
		// Ends after location and times with no type part; match_code, groom_activity_code and
		// this counter all restart each year through getNowYear.
		return year + resultCode + LINK + location
				+ times;
	}

	/**
	 * 训犬活动签到号
	 */
	public static synchronized String getHandlerActivitySignCode(String type) {
		String resultCode = null;
		// 训犬活动签到号
		String code = sysCodeService.getCode("handler_activity_sign_code");
		// 当前的编码
		resultCode =  Long.parseLong(code)+1+"";
		sysCodeService.updateCode("handler_activity_sign_code",
				resultCode);
		return type + LINK + stringFormat(Long.parseLong(code)+1,"0000");
	}
	
	/**
	 * 支付流水号(基于当前日期和4位的随机数)
	 */
	public static synchronized String getPayRunningNumberWithMemberCode(String memberCode) {
		// 当前日期：yyMMddHHmmss，4位的随机数
		String dateStr = DateUtils.getStringDateFormatter(new Date(), "yyMMddHHmmss");
		// Nothing is stored: the code is the time to the second plus a random value from 0 to 9999
		// padded to four digits, e.g. 42 becomes "0042", and then "@" and the member code.
		Random random = new Random();
		int result = random.nextInt(10000);
		return dateStr + stringFormat(result,"0000") + "@" + memberCode;
	}

	/**
	 * Same time-plus-random scheme as above without the member suffix, so two calls only differ by
	 * the random part within the same second.
	 */
	public static synchronized String getPayRunningNumber() {
		// 当前日期：yyMMddHHmmss，4位的随机数
		String dateStr = DateUtils.getStringDateFormatter(new Date(), "yyMMddHHmmss");
		Random random = new Random();
		int result = random.nextInt(10000);
		return dateStr + stringFormat(result,"0000");
	}

	/**
	 * 欧版编码
	 */
	public static synchronized String getBreedCertifiedCode(String no) {
		String resultCode = null;
		// 获取现有编码
		String code = sysCodeService.getCode("breed_certified_code");
		// 当前年
		String yearStr = DateUtils.getStringDateFormatter(new Date(), "yy");
		resultCode =  Long.parseLong(code)+1+"";
		sysCodeService.updateCode("breed_certified_code", resultCode);
		// Example: no "1" with stored "5" gives "CKU-F1000006/" plus the two-digit year.
		return "CKU-F" + no
				+ stringFormat(Long.parseLong(code) + 1,"000000") + BLINK + yearStr;
	}
	
	/**
	 * 会籍考试编号
	 */
	public static synchronized String getOrgAppraisalCode(String no) {
		String resultCode = null;
		// 获取现有编码
		String code = sysCodeService.getCode("club_match_code");
		// 当前年月
		String yearStr = DateUtils.getStringDateFormatter(new Date(), "yyMM");
		resultCode =  Long.parseLong(code)+1+"";
		sysCodeService.updateCode("club_match_code", resultCode);
		// Two-digit padding only sets a minimum width, so after 99 the serial prints as three
		// digits; getNowYear does not reset club_match_code.
		return no + yearStr
				+ stringFormat(Long.parseLong(code) + 1,"00");
	}
	
	/**
	 * 优惠券编号
	 */
	public static synchronized String getCouponCode() {
		String resultCode = null;
		// 获取现有编码
		String code = sysCodeService.getCode("coupon_code");
		// 当前年月
		String yearStr = DateUtils.getStringDateFormatter(new Date(),
				"yyMM");
		resultCode =  Long.parseLong(code)+1+"";
		sysCodeService.updateCode("coupon_code", resultCode);
		// Example: stored "123" gives "YHJ" plus year and month plus "00124".
		return COUPON + yearStr
				+ stringFormat(Long.parseLong(code) + 1,"00000");
	}

	// 由于缺少零的前缀
	public static String stringFormat(long l, String format) {
		// A new DecimalFormat is built on each call because instances are not thread-safe; zeros
		// in the pattern set the minimum digit count, other characters print literally, and longer
		// numbers are never cut, e.g. stringFormat(12345, "0000") is "12345".
		DecimalFormat df = new DecimalFormat(format);
		return df.format(l);
	}

	/**
	 * 获取系统当前年，若没有则新增
	 * 同步代码块
	 */
	public synchronized static String getNowYear() {
		// Compares the stored year with the current four-digit year; on a change it saves the new
		// year and zeroes only the counters listed in yearColumn, leaving every other counter
		// running.
		String year = sysCodeService.getCode("year");
		String nowYear = DateUtils.getStringDateFormatter(new Date(), "yyyy");
		if (!nowYear.equals(year)) {
			year = nowYear;
			sysCodeService.updateCode("year", nowYear);
			// 将该年开头编码设置为0
			for (String col : yearColumn) {
				sysCodeService.updateCode(col, "0");
			}
		}
		return year;
	}

	/**
	 * 获取中国赛事登记编码：全年有序
	 */
	public static synchronized String getCDSCMemberCode() {
		String code = sysCodeService.getCode("cdsc_member_code");
		// Writes the next value before formatting; example stored "99" gives "CDSC00100".
		sysCodeService.updateCode("cdsc_member_code", String.valueOf(Long.parseLong(code) + 1));
		return CDSC + stringFormat(Long.parseLong(code)+1, "00000");
	}
	
	/**
	 * 采用系统日期，由于日期递增，不必担心重复以及需要重置的问题
	 */
	public static synchronized String getCDSCDogCertificateCode(){
		// The counter itself is not reset here, while month-day and year are taken from the clock
		// at call time.
		String code = sysCodeService.getCode("cdsc_dog_certificate_code");
		sysCodeService.updateCode("cdsc_dog_certificate_code", String.valueOf(Long.parseLong(code) + 1));
		// 当前年
		String yearStr = DateUtils.getStringDateFormatter(new Date(), "yy");
		// 当前月日
		String dayStr = DateUtils.getStringDateFormatter(new Date(), "MMdd");
		// Example: stored "7" gives "CDSC" plus month and day plus "0008/" plus the two-digit
		// year.
		return CDSC + dayStr + stringFormat(Long.parseLong(code)+1, "0000") + BLINK + yearStr;
	}

	public static synchronized String getAppreciationCertificateCode() {
		String code = sysCodeService.getCode("appreciation_certificate_code");
		sysCodeService.updateCode("appreciation_certificate_code", String.valueOf(Long.parseLong(code) + 1));
		// 当前年
		String yearStr = DateUtils.getStringDateFormatter(new Date(), "yyyy");
		// Example: stored "7" gives "JS" plus the four-digit year plus "0008".
		return JS + yearStr + stringFormat(Long.parseLong(code)+1, "0000");
	}
	
	/**
	 * PDG美容师资格证书
	 */
	public static synchronized String getPDGGroomerQualificationCertificateCode(String level, Date take){
		String resultCode = null;
		String yearStr = null;
		if(Objects.isNull(take)){
			yearStr = DateUtils.getStringDateFormatter(new Date(), "yyyy");
		} else {
			yearStr = DateUtils.getStringDateFormatter(take, "yyyy");
		}
		// The lookup key becomes "PDG-" plus the level, which keeps these counters apart from the
		// plain-level records of getGroomerQualificationCertificateCode for the same year.
		String queryLevel = PDG + LINK + level;
		SysCodeGroomer sysCodeGroomer = sysCodeGroomerService.getCode(yearStr, queryLevel);
		// 当前的编码
		String code = sysCodeGroomer.getCode();
		resultCode =  Long.parseLong(code)+1+"";
		sysCodeGroomer.setCode(resultCode);
		sysCodeGroomerService.updateCode(sysCodeGroomer);
		String certifiedCode = stringFormat(Long.parseLong(code)+1, "0000");
		// Example: level "B", stored "0" gives "PDG-GB-" plus the four-digit year plus "0001".
		return PDG + LINK + GROOMER + level + LINK + yearStr + certifiedCode;
	}

	/**
	 * 获取FCI等级和编号：等级+序号后四位
	 */
	public static synchronized String getFciGroomerQualificationCertificateCode(String level, Date take){
		String resultCode = null;
		String yearStr = null;
		if(Objects.isNull(take)){
			yearStr = DateUtils.getStringDateFormatter(new Date(), "yyyy");
		} else {
			yearStr = DateUtils.getStringDateFormatter(take, "yyyy");
		}
		// Its own "FCI-" + level counter; the code is the level followed by the serial, zero-padded
		// to four digits.
		String queryLevel = FCI + LINK + level;
		SysCodeGroomer sysCodeGroomer = sysCodeGroomerService.getCode(yearStr, queryLevel);
		// 当前的编码
		String code = sysCodeGroomer.getCode();
		resultCode =  Long.parseLong(code)+1+"";
		sysCodeGroomer.setCode(resultCode);
		sysCodeGroomerService.updateCode(sysCodeGroomer);
		String certifiedCode = stringFormat(Long.parseLong(code)+1, "0000");
		// The year picks the counter record but is left out of the code, so level "A" with stored
		// "12" gives "A0013" whatever year it was issued in.
		return level + certifiedCode;
	}

}
