package com.thinkgem.jeesite.common.utils.excel.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Excel注解定义, 标注在字段或get方法上
 */
@Target({ElementType.FIELD, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface ExcelField {

	/**
	 * 导出/导入的属性名, 可为"a.b"形式的路径, 为空时取字段名或get方法对应的属性名
	 */
	String value() default "";

	/**
	 * 列标题
	 */
	String title() default "";

	/**
	 * 字段类型（0：导出导入；1：仅导出；2：仅导入）
	 */
	int type() default 0;

	/**
	 * 对齐方式（0：自动；1：靠左；2：居中；3：靠右）
	 */
	int align() default 0;

	/**
	 * 排序（升序）
	 */
	int sort() default 0;

	/**
	 * 所属分组
	 */
	int[] groups() default {};

}
