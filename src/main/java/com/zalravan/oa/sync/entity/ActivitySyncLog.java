/*
 * Entity for activity sync log rows; it adds nothing to DataEntity but a serial version id.
 */
package com.zalravan.oa.sync.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

/**
 * 活动同步日志Entity
 */
public class ActivitySyncLog extends DataEntity<ActivitySyncLog> {

	private static final long serialVersionUID = 1L;

	public ActivitySyncLog() {
		super();
	}
}
