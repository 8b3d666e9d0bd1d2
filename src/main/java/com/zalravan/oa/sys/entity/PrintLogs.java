/*
 * Entity for a print record: print type, certificate code, the business table and id it belongs
 * to, and a print count. With no constructors declared, only Java's implicit no-arg one exists.
 */
package com.zalravan.oa.sys.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

/**
 * 打印记录Entity
 */
public class PrintLogs extends DataEntity<PrintLogs> {

    private static final long serialVersionUID = 1L;

    private String printTypeLogs; //打印类型
    private String pedigreeCertifiedCode; //证书编号
    private String bussinessTable; //业务表
    private String bussinessId; //业务id
    /**
     * Primitive int, so it starts at 0 and can never be null.
     */
    private int printCount; //打印次数

    /**
     * Static, so it is a class-level accessor rather than a property of each record.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public String getPrintTypeLogs() {
        return printTypeLogs;
    }

    public void setPrintTypeLogs(String printTypeLogs) {
        this.printTypeLogs = printTypeLogs;
    }

    public String getPedigreeCertifiedCode() {
        return pedigreeCertifiedCode;
    }

    public void setPedigreeCertifiedCode(String pedigreeCertifiedCode) {
        this.pedigreeCertifiedCode = pedigreeCertifiedCode;
    }

    public String getBussinessTable() {
        return bussinessTable;
    }

    public void setBussinessTable(String bussinessTable) {
        this.bussinessTable = bussinessTable;
    }

    public String getBussinessId() {
        return bussinessId;
    }

    public void setBussinessId(String bussinessId) {
        this.bussinessId = bussinessId;
    }

    public int getPrintCount() {
        return printCount;
    }

    public void setPrintCount(int printCount) {
        this.printCount = printCount;
    }
}
