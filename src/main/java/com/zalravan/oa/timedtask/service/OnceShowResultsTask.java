/*
 * Fetches the child shows returned by childShowsService.find51List and calls
 * showResultsService.countShowResult once per show code, returning how many calls finished. Unlike
 * the other tasks, a failure does not yield -1: the loop stops and the count reached so far is
 * returned. executeOnce repeats doJob's body in a read-write transaction, after injecting both
 * services from the current web application context.
 */
package com.zalravan.oa.timedtask.service;

import com.zalravan.oa.show.entity.ChildShows;
import com.zalravan.oa.show.service.ChildShowsService;
import com.zalravan.oa.show.service.ShowResultsService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.context.support.SpringBeanAutowiringSupport;

/**
 * 单次Show赛事成绩补偿定时器
 *
 */
@Service
@Transactional(readOnly = true)
public class OnceShowResultsTask extends JobActingService {
	private final Logger logger = LoggerFactory.getLogger(getClass());
	@Autowired
	private ShowResultsService showResultsService;
	@Autowired
	private ChildShowsService childShowsService;

	@Override
	int doJob() {
		int count = 0;
		try
		{
			//获取所有出现问题的子赛事信息
			List<ChildShows> list = childShowsService.find51List();
			for (ChildShows childShow : list)
			{
				//按子赛事编号去重复计算积分
				showResultsService.countShowResult(childShow.getShowCode());
				// The count goes up only after countShowResult returns; with five shows where the
				// third throws, the result is 2.
				count++;
			}
		}
		catch(Exception e)
		{
			// Only Exceptions are caught here; an Error still runs the finally block and then
			// propagates.
			logger.error("子赛事积分统计出错：", e);
		}
		finally
		{
			logger.error("修改数据,执行条数："+count);
		}
		return count;
	}

	@Override
	@Transactional(readOnly = false)
	public int executeOnce() {
		int count = 0;
		try
		{
			SpringBeanAutowiringSupport.processInjectionBasedOnCurrentContext(this);
			//获取所有出现问题的子赛事信息
			List<ChildShows> list = childShowsService.find51List();
			for (ChildShows childShow : list)
			{
				//按子赛事编号去重复计算积分
				showResultsService.countShowResult(childShow.getShowCode());
				count++;
			}
		}
		catch(Exception e)
		{
			logger.error("子赛事积分统计出错：", e);
		}
		finally
		{
			logger.error("修改数据,执行条数："+count);
		}
		return count;
	}
}
