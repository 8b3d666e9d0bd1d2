/*
 * Holds a header title and the column span it covers: firstCol is the starting column and
 * columnNum the number of columns. Lombok @Data generates the accessors, equals, hashCode and
 * toString.
 */
package com.thinkgem.jeesite.common.utils.excel;

import java.io.Serializable;

import lombok.Data;

@Data
public class ExportAttachedTitle implements Serializable {

    private static final long serialVersionUID = -3813323549245899919L;

    private String title;

    private int firstCol;

    private int columnNum;

    public ExportAttachedTitle() {

    }

    public ExportAttachedTitle(String title, int firstCol, int columnNum) {
        this.title = title;
        this.firstCol = firstCol;
        this.columnNum = columnNum;
    }


}
