/*
 * Value object for one month, holding its DayData cells as nested lists; Lombok generates
 * accessors, builder and constructors.
 */
package com.zalravan.oa.sys.vo;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class MonthData implements Serializable {

    /**
     * Changing this makes earlier serialized MonthData unreadable.
     */
    private static final long serialVersionUID = -4331024099064971885L;

    // 月份 整形
    private Integer yearMonth;

    // 月份标签
    private Integer yearMonthLabel;

    // 当前月份的所有天集合
    private List<List<DayData>> daysGroup;

}
