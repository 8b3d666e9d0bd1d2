/*
 * Holds two counts, one for small breeds and one for large breeds.
 */
package com.zalravan.oa.groomer.vo;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * Both counts are int, so an unset field reads 0.
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class GroomerShowBreedsNumVO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 小体
     */
    private int minNum;

    /**
     * 大体
     */
    private int maxNum;
}
