/*
 * Adds no fields or accessors beyond DataEntity, so instances hold only the inherited persistence
 * state.
 */
package com.zalravan.oa.dog.entity.dogamphimixis;

import com.thinkgem.jeesite.common.persistence.DataEntity;

/**
 * 自交证明信息Entity
 */
public class DogAmphimixisProve extends DataEntity<DogAmphimixisProve> {

    private static final long serialVersionUID = 1L;

    public DogAmphimixisProve() {
        super();
    }

}
