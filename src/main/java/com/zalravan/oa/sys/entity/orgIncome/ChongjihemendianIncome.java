/*
 * Holds one row of a six-column organization report. It has the four identifying columns shared
 * across this package, then a member-card count at sort 5 and an online-appraisal count at sort 6.
 * Every field is a String with plain accessors and no further logic.
 */
package com.zalravan.oa.sys.entity.orgIncome;

import com.thinkgem.jeesite.common.utils.excel.annotation.ExcelField;

public class ChongjihemendianIncome {
    @ExcelField(title="地区", align=2, sort=1)
    private String area_name;	  //地区
    @ExcelField(title="机构名称", align=2, sort=2)
    private String member_code; //会员编号
    @ExcelField(title="机构编号", align=2, sort=3)
    private String name;		 //名称
    @ExcelField(title="所属机构", align=2, sort=4)
    private String tuijiansren;		//所属机构
    @ExcelField(title="普卡会员数量", align=2, sort=5)
    private String defult_card_count;     //普卡
    /**
     * Sort 6 is the last column. The card-tier rows in this package put a silver-card count at
     * sort 6, so sheets of different row types line up only through column 5.
     */
    @ExcelField(title="线上鉴定数量", align=2, sort=6)
    private String video_count;          //线上鉴定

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

    public String getDefult_card_count() {
        return defult_card_count;
    }

    public void setDefult_card_count(String defult_card_count) {
        this.defult_card_count = defult_card_count;
    }

    public String getVideo_count() {
        return video_count;
    }

    public void setVideo_count(String video_count) {
        this.video_count = video_count;
    }

    /**
     * Column position comes from sort, so this accessor pair can sit at the end without moving the
     * parent-organization column out of fourth place.
     */
    public String getTuijiansren() {
        return tuijiansren;
    }

    public void setTuijiansren(String tuijiansren) {
        this.tuijiansren = tuijiansren;
    }
}
