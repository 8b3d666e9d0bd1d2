/*
 * Supplies a job whose two entry points both return 0 without calling any service.
 */
package com.zalravan.oa.timedtask.service;

import com.zalravan.oa.kennel.service.KennelService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/** 
 *	测试定时作业
 */
@Service
@Transactional(readOnly = true)
public class KennelTask  extends JobActingService{
	@Autowired
	private KennelService kennelService;

	/**
	 * Returns 0 at once; neither method makes a service call, so callers always see a count of 0.
	 */
	@Override
	@Transactional(readOnly = false)
	int doJob() {
		int count = 0;
		return count;
	}
	@Transactional(readOnly = false)
	@Override
	public int executeOnce(){
		int count = 0;
		return count;
	}
}
