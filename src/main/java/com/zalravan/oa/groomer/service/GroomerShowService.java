package com.zalravan.oa.groomer.service;

import com.zalravan.oa.groomer.dao.GroomerShowDao;
import com.zalravan.oa.groomer.entity.GroomerShow;
import com.thinkgem.jeesite.common.service.CrudService;

import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 美容展赛管理Service
 */
@Service
@Transactional(readOnly = true)
public class GroomerShowService extends CrudService<GroomerShowDao, GroomerShow> {

	/**
	 * 美容活动到结束时间后，状态改为活动结束（定时作业）
	 * <p>
	 * All ended shows are updated in one statement; with none the update is skipped, since an
	 * empty list gives no valid IN clause.
	 * 
	 * @return 更新的活动条数
	 */
	@Transactional(readOnly = false)
	public int groomerShowEndReceive() {
		List<GroomerShow> endList = dao.findEndGroomer();
		if (endList == null || endList.isEmpty()) {
			return 0;
		}
		return dao.updateShowStatus(endList);
	}

}
