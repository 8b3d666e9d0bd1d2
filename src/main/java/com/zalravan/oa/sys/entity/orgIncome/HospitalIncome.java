/*
 * Holds one row of a five-column organization report. The four identifying columns shared in this
 * package come first, followed by a single blood-sample count at sort 5. Every field is a String
 * with plain accessors.
 */
package com.zalravan.oa.sys.entity.orgIncome;

import com.thinkgem.jeesite.common.utils.excel.annotation.ExcelField;

public class HospitalIncome {
    @ExcelField(title="地区", align=2, sort=1)
    private String area_name;	  //地区
    @ExcelField(title="机构名称", align=2, sort=2)
    private String member_code; //会员编号
    @ExcelField(title="机构编号", align=2, sort=3)
    private String name;		 //名称
    @ExcelField(title="所属机构", align=2, sort=4)
    private String tuijiansren;		//所属机构
    /**
     * The blood-sample count sits at sort 5 here but at 11 in the club and certification rows. A
     * sheet of this type therefore lines up with those only through column 4.
     */
    @ExcelField(title="血样留存数量", align=2, sort=5)
    private String blood_count;      //血样留存


    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public String getMember_code() {
        return member_code;
    }

    public void setMember_code(String member_code) {
        this.member_code = member_code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBlood_count() {
        return blood_count;
    }

    public void setBlood_count(String blood_count) {
        this.blood_count = blood_count;
    }

    /**
     * This accessor pair sits last, yet its column stays fourth, because sort decides placement.
     */
    public String getTuijiansren() {
        return tuijiansren;
    }

    public void setTuijiansren(String tuijiansren) {
        this.tuijiansren = tuijiansren;
    }
}
