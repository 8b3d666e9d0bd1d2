package com.zalravan.restful.v1.dogNoseprin.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

/**
 * 鼻纹抽奖Entity
 */
public class DogNoseRaffle extends DataEntity<DogNoseRaffle> {

    private static final long serialVersionUID = 1L;

    public DogNoseRaffle() {
        super();
    }

}
