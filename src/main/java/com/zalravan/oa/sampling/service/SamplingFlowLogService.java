/*
 * Writes flow-log entries for sampling packs, building every entry through initLog. initLog runs
 * preInsert and then sets the pack code, flow-type code, time and operator. add writes one entry
 * at once for the current operator, while batchAdd builds one per pack with a time and operator
 * given by the caller. initAddLog returns an unsaved entry that callers collect and pass to
 * batchInsert. flowState2LogFlowType maps a pack's flow state to the log type to record.
 */
package com.zalravan.oa.sampling.service;

import com.zalravan.core.ZAException;
import com.zalravan.oa.sampling.dao.SamplingFlowLogDao;
import com.zalravan.oa.sampling.entity.Sampling;
import com.zalravan.oa.sampling.entity.SamplingFlowLog;
import com.zalravan.oa.sampling.enums.SamplingFlowStateEnum;
import com.zalravan.oa.sampling.enums.SamplingLogFlowTypeEnum;
import com.zalravan.util.DateUtils;
import com.thinkgem.jeesite.common.service.CrudService;
import com.thinkgem.jeesite.modules.sys.utils.UserUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 采样包流程记录Service
 */
@Service
@Transactional(readOnly = true)
public class SamplingFlowLogService extends CrudService<SamplingFlowLogDao, SamplingFlowLog> {

	/**
	 * 添加一条流程记录，操作人为当前登录用户
	 * @param samplingCode 采样包编号
	 * @param flowType 流程类型
	 * @param logData 日志数据，可为空
	 */
	@Transactional(readOnly = false)
	public void add(String samplingCode, SamplingLogFlowTypeEnum flowType, String logData) {
		// Time is taken now and the operator comes from the session. logData is set afterwards
		// because initLog does not take it.
		SamplingFlowLog log = initLog(samplingCode, flowType, DateUtils.getNow(), currentOperator());
		log.setLogData(logData);
		dao.insert(log);
	}

	/**
	 * 为每个采样包添加一条同类型的流程记录；空列表不写入
	 */
	@Transactional(readOnly = false)
	public void batchAdd(List<Sampling> samplingList, SamplingLogFlowTypeEnum flowType, Date operTime, String operBy) {
		List<SamplingFlowLog> logList = new ArrayList<>();
		for (Sampling sampling : samplingList) {
			// Every entry in the batch shares the same operTime and operBy.
			logList.add(initLog(sampling.getSamplingCode(), flowType, operTime, operBy));
		}
		batchInsert(logList);
	}

	/**
	 * 批量写入流程记录；空列表不写入
	 */
	@Transactional(readOnly = false)
	public void batchInsert(List<SamplingFlowLog> logList) {
		// Skips the DAO call for a null or empty list.
		if (logList == null || logList.isEmpty()) {
			return;
		}
		dao.batchInsert(logList);
	}

	/**
	 * 采样包入库（添加）的流程记录，未写入，由调用方批量写入
	 */
	public SamplingFlowLog initAddLog(Sampling sampling) {
		return initLog(sampling.getSamplingCode(), SamplingLogFlowTypeEnum.ADD, DateUtils.getNow(), currentOperator());
	}

	/**
	 * 采样包流程状态对应的流程记录类型
	 * <p>
	 * A pack put back to unused goes back to stock, so it is logged as ADD. Both test results are
	 * logged as RESULT.
	 */
	public SamplingLogFlowTypeEnum flowState2LogFlowType(SamplingFlowStateEnum state) {
		// Switching on a null state throws NullPointerException before any case or the default
		// branch is reached.
		switch (state) {
			case NO_USE:
				return SamplingLogFlowTypeEnum.ADD;
			case POST:
				return SamplingLogFlowTypeEnum.POST;
			case SEND:
				return SamplingLogFlowTypeEnum.SEND;
			case SUCCESS:
			case FAILURE:
				return SamplingLogFlowTypeEnum.RESULT;
			case LOGOUT:
				return SamplingLogFlowTypeEnum.LOGOUT;
			default:
				throw new ZAException(1001, "采样包流程状态有误");
		}
	}

	private SamplingFlowLog initLog(String samplingCode, SamplingLogFlowTypeEnum flowType, Date operTime, String operBy) {
		SamplingFlowLog log = new SamplingFlowLog();
		// preInsert from DataEntity fills the common insert fields, such as the id, before the
		// log-specific fields are set.
		log.preInsert();
		log.setSamplingCode(samplingCode);
		// Stores the enum's integer code, not its name.
		log.setFlowType(flowType.code());
		log.setOperTime(operTime);
		log.setOperBy(operBy);
		return log;
	}

	/**
	 * 当前操作人：管理端登录用户，否则为会员APP（token）用户；都没有时为空
	 */
	private String currentOperator() {
		// The admin user is tried first, and a blank id means there is no admin session.
		String userId = UserUtils.getUser().getId();
		if (StringUtils.isNotBlank(userId)) {
			return userId;
		}
		// When the app-user lookup throws ZAException, the operator is recorded as null.
		try {
			return UserUtils.getLoginUser().getId();
		} catch (ZAException e) {
			return null;
		}
	}

}
