/*
 * Prize-pool entity for the nose-print raffle, carrying only the inherited DataEntity fields.
 */
package com.zalravan.restful.v1.dogNoseprin.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

/**
 * 鼻纹抽奖奖池Entity
 */
public class DogPrizePool extends DataEntity<DogPrizePool> {

    private static final long serialVersionUID = 1L;

    public DogPrizePool() {
        super();
    }

}
