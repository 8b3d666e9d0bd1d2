/*
 * Reads data limits from the current user's comma-separated permission string. An entry starting
 * with a known prefix contributes the text after it as one allowed value, and any matching entry
 * makes that data type limited. Each call re-reads the user through UserUtils.getUser.
 */
package com.thinkgem.jeesite.modules.sys.utils;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * 数据权限工具类：登录员工的权限字符串中，带数据前缀的条目限定其可见数据。
 * 例如 "data:birthCert:河北省" 限定出生证明只能打印河北省犬主的，"data:showApply:主办方名称" 限定犬展报名数据。
 * 没有对应条目的用户不受限制。
 */
public class DataPermissionUtil {

	private static final String BIRTH_CERT = "data:birthCert:";
	private static final String SHOW_APPLY = "data:showApply:";

	/**
	 * 出生证明是否按省份限定
	 */
	public static boolean isBirthCertDataLimited() {
		// Limited as soon as one matching entry exists, even one with an empty suffix.
		return getBirthCertPermission().length > 0;
	}

	/**
	 * 出生证明可见的犬主省份
	 */
	public static String[] getBirthCertPermission() {
		return getPermission(BIRTH_CERT);
	}

	/**
	 * 犬展报名是否按主办方限定
	 */
	public static boolean isShowApplyDataLimited() {
		return getShowApplyPermission().length > 0;
	}

	/**
	 * 犬展报名可见的主办方（字典 show_organizer 的标签）
	 */
	public static String[] getShowApplyPermission() {
		return getPermission(SHOW_APPLY);
	}

	private static String[] getPermission(String prefix) {
		List<String> values = new ArrayList<String>();
		String permissions = UserUtils.getUser().getPermissions();
		if (StringUtils.isNotBlank(permissions)) {
			for (String permission : StringUtils.split(permissions, ",")) {
				// Entries are trimmed before the case-sensitive prefix check, e.g. "
				// data:birthCert:河北省" yields "河北省".
				if (permission.trim().startsWith(prefix)) {
					values.add(permission.trim().substring(prefix.length()));
				}
			}
		}
		return values.toArray(new String[values.size()]);
	}

}
