/*
 * Delegation log row for grooming events; it takes all of its fields from
 * RefereeDelegateLogEntity, typed to this class.
 */
package com.zalravan.oa.groomerRefereeDelegate.entity;

import com.zalravan.oa.showRefereeDelegate.entity.RefereeDelegateLogEntity;

/**
 * 美容活动裁判委派记录Entity
 * 一条记录对应一场已委派的美容活动。
 */
public class GroomerRefereeDelegateLog extends RefereeDelegateLogEntity<GroomerRefereeDelegateLog> {

    private static final long serialVersionUID = 1L;

}
