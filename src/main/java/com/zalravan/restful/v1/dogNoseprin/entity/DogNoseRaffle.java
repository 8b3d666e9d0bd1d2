/*
 * Nose-print raffle entity holding a member code on top of the DataEntity base.
 * DogNoseRaffleService inserts one per member on first use, and Lombok supplies the accessors.
 */
package com.zalravan.restful.v1.dogNoseprin.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

import lombok.Data;

/**
 * 鼻纹抽奖Entity
 */
@Data
public class DogNoseRaffle extends DataEntity<DogNoseRaffle> {

    private static final long serialVersionUID = 1L;

    private String memberCode;	// 会员号

    public DogNoseRaffle() {
        super();
    }

}
