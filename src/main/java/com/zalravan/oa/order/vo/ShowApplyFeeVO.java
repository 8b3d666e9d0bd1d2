/*
 * Builder-style value object holding two show-entry fee amounts as BigDecimal, one per charging
 * item named by the fields.
 */
package com.zalravan.oa.order.vo;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 犬展报名费用
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class ShowApplyFeeVO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** bjzb 收费项金额 */
    private BigDecimal bjzb;

    /** dwwl 收费项金额 */
    private BigDecimal dwwl;

}
