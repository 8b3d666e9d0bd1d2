/*
 * Publishes the Spring ApplicationContext through a static field so that code outside beans can
 * look up beans. The field is filled only when Spring calls setApplicationContext on an instance
 * registered as a bean. Until then, getApplicationContext returns null and both getBean methods
 * throw NullPointerException.
 */
package com.thinkgem.jeesite.common.utils;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

/**
 * 以静态变量保存Spring ApplicationContext, 可在任何代码任何地方任何时候取出ApplicaitonContext
 */
public class SpringContextHolder implements ApplicationContextAware {

	private static ApplicationContext applicationContext = null;

	/**
	 * 取得存储在静态变量中的ApplicationContext
	 */
	public static ApplicationContext getApplicationContext() {
		return applicationContext;
	}

	/**
	 * 从静态变量applicationContext中取得Bean, 自动转型为所赋值对象的类型
	 */
	@SuppressWarnings("unchecked")
	public static <T> T getBean(String name) {
		// The unchecked cast fails with ClassCastException at the caller if the bean has another
		// type.
		return (T) applicationContext.getBean(name);
	}

	/**
	 * 从静态变量applicationContext中取得Bean, 自动转型为所赋值对象的类型
	 */
	public static <T> T getBean(Class<T> requiredType) {
		return applicationContext.getBean(requiredType);
	}

	/**
	 * 实现ApplicationContextAware接口, 注入Context到静态变量中
	 */
	@Override
	public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
		SpringContextHolder.applicationContext = applicationContext;
	}

}
