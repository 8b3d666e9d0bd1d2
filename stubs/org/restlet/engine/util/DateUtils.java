// Stand-in for org.restlet.engine.util.DateUtils (Restlet engine, not served by Maven Central): only format(Date, String).
package org.restlet.engine.util;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期格式化
 */
public class DateUtils {

	/**
	 * 按指定格式格式化日期（默认时区）
	 */
	public static String format(Date date, String format) {
		return new SimpleDateFormat(format).format(date);
	}

}
