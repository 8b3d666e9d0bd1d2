/*
 * Value object for one year, its MonthData held as nested lists; Lombok generates accessors,
 * builder and constructors.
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
public class YearData implements Serializable {

    private static final long serialVersionUID = -4331024099064971885L;

    /**
     * Year kept as a String, unlike MonthData's Integer fields.
     */
    private String year;

    // 数据库是否存在当前年份日历
    private boolean existDb;

    private List<List<MonthData>> monthGroup;

}
