/*
 * Notify-record entity with no fields of its own; all state comes from DataEntity.
 */
package com.thinkgem.jeesite.modules.oa.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

/**
 * 通知通告记录Entity
 */
public class OaNotifyRecord extends DataEntity<OaNotifyRecord> {

	private static final long serialVersionUID = 1L;

}
