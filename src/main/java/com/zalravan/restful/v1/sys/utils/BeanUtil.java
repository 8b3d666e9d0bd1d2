/*
 * Copies bean properties by name from one object to another through JavaBeans introspection,
 * converting values where the two property types differ. copyProperties pairs each writable
 * destination property with a readable source property of the same name. It then passes the value
 * through convert, which uses wrap to compare primitive and boxed types. Properties are handled
 * one at a time, so a failure or a value that cannot be converted skips only that property.
 */
package com.zalravan.restful.v1.sys.utils;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Bean属性复制工具类
 */
public class BeanUtil {

	private static final Logger logger = LoggerFactory.getLogger(BeanUtil.class);

	/**
	 * 将orig中同名属性复制到dest。
	 * 类型相同直接赋值；日期与字符串之间按datePattern转换；字符串、数字、布尔之间按值转换；
	 * 为null或无法转换的属性跳过（目标保留原值）
	 *
	 * @param dest        目标对象
	 * @param orig        来源对象
	 * @param datePattern 日期格式，如 yyyy-MM-dd
	 */
	public static void copyProperties(Object dest, Object orig, String datePattern) {
		if (dest == null || orig == null) {
			return;
		}
		// The source's readable properties are indexed by name once, so each destination property
		// is matched with a single map lookup.
		Map<String, PropertyDescriptor> origProps = readableProperties(orig.getClass());
		for (PropertyDescriptor destProp : properties(dest.getClass())) {
			Method writer = destProp.getWriteMethod();
			PropertyDescriptor origProp = origProps.get(destProp.getName());
			// Read-only destination properties and names the source lacks are skipped silently.
			if (writer == null || origProp == null) {
				continue;
			}
			try {
				Object value = origProp.getReadMethod().invoke(orig);
				// A null source value never overwrites the destination, so a partly filled source
				// cannot clear fields already set.
				if (value == null) {
					continue;
				}
				Object converted = convert(value, destProp.getPropertyType(), datePattern);
				// A null from convert means the value could not be turned into the target type.
				// Skipping it also avoids passing null to a primitive setter.
				if (converted != null) {
					writer.invoke(dest, converted);
				}
			} catch (Exception e) {
				// Reflection and parse errors are caught per property and only logged, so the
				// remaining properties are still copied and the caller never sees the error.
				logger.warn("复制属性{}失败：{}", destProp.getName(), e.getMessage());
			}
		}
	}

	private static PropertyDescriptor[] properties(Class<?> clazz) {
		try {
			// Using Object.class as the stop class leaves out getClass, so "class" is never
			// treated as a property to copy.
			BeanInfo info = Introspector.getBeanInfo(clazz, Object.class);
			return info.getPropertyDescriptors();
		} catch (IntrospectionException e) {
			throw new IllegalArgumentException(e);
		}
	}

	private static Map<String, PropertyDescriptor> readableProperties(Class<?> clazz) {
		Map<String, PropertyDescriptor> map = new HashMap<>();
		for (PropertyDescriptor pd : properties(clazz)) {
			if (pd.getReadMethod() != null) {
				map.put(pd.getName(), pd);
			}
		}
		return map;
	}

	/**
	 * 按目标类型转换值，无法转换时返回null
	 */
	private static Object convert(Object value, Class<?> targetType, String datePattern) throws ParseException {
		Class<?> type = wrap(targetType);
		// Wrapping first lets an Integer value go straight into an int property without
		// conversion.
		if (type.isInstance(value)) {
			return value;
		}
		// A blank pattern falls back to yyyy-MM-dd HH:mm:ss for both formatting and parsing.
		String pattern = StringUtils.defaultIfBlank(datePattern, "yyyy-MM-dd HH:mm:ss");
		if (type == String.class) {
			if (value instanceof Date) {
				return new SimpleDateFormat(pattern).format((Date) value);
			}
			if (value instanceof BigDecimal) {
				return ((BigDecimal) value).toPlainString();
			}
			return value.toString();
		}
		// A Date value has no text form here, so a Date going to any non-String type that is not
		// Date falls into the blank checks below and returns null.
		String text = value instanceof Date ? null : value.toString().trim();
		if (type == Date.class) {
			return StringUtils.isBlank(text) ? null : new SimpleDateFormat(pattern).parse(text);
		}
		if (StringUtils.isBlank(text)) {
			return null;
		}
		if (type == Integer.class) {
			// Going through BigDecimal accepts decimal text and cuts off the fraction. For
			// example, "12.7" gives 12 and "-3.9" gives -3, while "abc" throws and is logged by
			// the caller.
			return new BigDecimal(text).intValue();
		}
		if (type == Long.class) {
			return new BigDecimal(text).longValue();
		}
		if (type == Double.class) {
			return Double.valueOf(text);
		}
		if (type == Float.class) {
			return Float.valueOf(text);
		}
		if (type == Short.class) {
			return new BigDecimal(text).shortValue();
		}
		if (type == BigDecimal.class) {
			return new BigDecimal(text);
		}
		if (type == Boolean.class) {
			// Only "1" or text equal to "true", ignoring case, gives true. For example, "yes" or
			// "0" gives false.
			return "1".equals(text) || Boolean.parseBoolean(text);
		}
		// Targets with no branch, such as Byte, Character or any other class, return null, so the
		// property is left unchanged.
		return null;
	}

	private static Class<?> wrap(Class<?> type) {
		if (!type.isPrimitive()) {
			return type;
		}
		if (type == int.class) {
			return Integer.class;
		}
		if (type == long.class) {
			return Long.class;
		}
		if (type == double.class) {
			return Double.class;
		}
		if (type == float.class) {
			return Float.class;
		}
		if (type == short.class) {
			return Short.class;
		}
		if (type == boolean.class) {
			return Boolean.class;
		}
		if (type == byte.class) {
			return Byte.class;
		}
		// After the earlier checks, the only primitives left are char and void, and both map to
		// Character.
		return Character.class;
	}

}
