/*
 * Serializable Lombok holder of totals keyed by groomMainID, with generated accessors, builder and
 * constructors.
 */
package com.zalravan.oa.statistics.entity;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class GroomChildTotalAll implements Serializable {
    private static final long serialVersionUID = -1593544522532326342L;
    private String groomMainID;
    /**
     * These boxed Longs stay null when the builder or no-args constructor leaves them unset, so
     * unboxing needs a null check.
     */
    private Long numOfOrder;
    private Long receivables;
    private Long numOfAbsence;
    private Long numOfRefund;
    private Long refund;


}
