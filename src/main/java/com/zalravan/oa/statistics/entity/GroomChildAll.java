/*
 * Serializable Lombok holder for one show row, with generated accessors, equals, hashCode,
 * toString, a builder and both constructors.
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
public class GroomChildAll  implements Serializable {

    private static final long serialVersionUID = -6192611994329229292L;

    private String groomMainID;
    private String showCode;
    private String startTime;
    private String endTime;
    private String showName;
    private String showAddress;
    /**
     * The count is kept as text like the times, so callers must parse it before any arithmetic.
     */
    private String numOfReg;




}
