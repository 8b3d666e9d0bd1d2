package com.zalravan.oa.handler.service;

import com.zalravan.oa.handler.dao.HandlerShowDao;
import com.zalravan.oa.handler.entity.HandlerShow;
import com.thinkgem.jeesite.common.service.CrudService;

import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 牵犬活动Service
 */
@Service
@Transactional(readOnly = true)
public class HandlerShowService extends CrudService<HandlerShowDao, HandlerShow> {

	/**
	 * 牵犬师活动到结束时间后，状态改为活动结束（定时作业）
	 * <p>
	 * All ended shows are updated in one statement; with none the update is skipped, since an
	 * empty list gives no valid IN clause.
	 * 
	 * @return 更新的活动条数
	 */
	@Transactional(readOnly = false)
	public int handlerShowEndReceive() {
		List<HandlerShow> endList = dao.findEndHandler();
		if (endList == null || endList.isEmpty()) {
			return 0;
		}
		return dao.updateShowStatus(endList);
	}

}
