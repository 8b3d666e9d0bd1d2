/*
 * Entity for one delegation log record of a dog show; it adds nothing to its generic base.
 */
package com.zalravan.oa.showRefereeDelegate.entity;

/**
 * 犬展裁判委派记录Entity
 * 一条记录对应一场已委派的犬展。
 */
public class ShowRefereeDelegateLog extends RefereeDelegateLogEntity<ShowRefereeDelegateLog> {

    private static final long serialVersionUID = 1L;

}
