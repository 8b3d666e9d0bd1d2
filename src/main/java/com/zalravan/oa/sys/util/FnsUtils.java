package com.zalravan.oa.sys.util;

import com.zalravan.oa.sampling.dao.SamplingDao;
import com.zalravan.oa.sampling.entity.Sampling;
import com.thinkgem.jeesite.common.utils.SpringContextHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 页面公用数据工具类
 */
public class FnsUtils {

	private FnsUtils() {
	}

	/**
	 * 未使用的采样包列表
	 * <p>
	 * Returns a new list each call, so callers may add to it (the express edit form puts the
	 * packages already bound to the mailing in front).
	 */
	public static List<Sampling> getSamplingUnuseList() {
		List<Sampling> list = SpringContextHolder.getBean(SamplingDao.class).findUnuseList();
		return list == null ? new ArrayList<Sampling>() : new ArrayList<Sampling>(list);
	}

}
