/*
 * Nose-print raffle record entity that adds no fields beyond the jeesite DataEntity base.
 */
package com.zalravan.restful.v1.dogNoseprin.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

/**
 * 鼻纹抽奖记录Entity
 */
public class DogNoseRaffleRecord extends DataEntity<DogNoseRaffleRecord> {

    private static final long serialVersionUID = 1L;

    public DogNoseRaffleRecord() {
        super();
    }

}
