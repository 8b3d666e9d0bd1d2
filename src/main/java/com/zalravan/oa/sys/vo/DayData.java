/*
 * Value object for one calendar day cell; Lombok generates accessors, equals, toString, both
 * constructors and a builder.
 */
package com.zalravan.oa.sys.vo;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class DayData implements Serializable {

    private static final long serialVersionUID = -8578505762806407925L;

    /**
     * Primitive int, so an unset day reads as 0 rather than null.
     */
    private int day;

    // 日期字符串表示
    private String dayStr;

    // 农历标签
    private String dayLabel;

    // 是否休假
    private boolean holiday;

    // 是否调休
    private boolean supplement;

    // 是否属于当前月
    private boolean belongsToMonth;

}
