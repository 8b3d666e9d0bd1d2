/*
 * Holds one row of a fifteen-column organization report with centered headers. The first four
 * columns identify the organization. Columns 5 to 8 count member cards by tier, and columns 9 to
 * 15 count services handled. Headers and positions come from each field's ExcelField, with sort
 * running from 1 to 15 without gaps. Every value is a String with plain getters and setters, and
 * nothing here computes, checks or shares state.
 */
package com.zalravan.oa.sys.entity.orgIncome;

import com.thinkgem.jeesite.common.utils.excel.annotation.ExcelField;

public class ClubIncome {
    /**
     * The four identifying columns at sort 1 to 4 have the same headers and positions as in every
     * other income row in this package.
     */
    @ExcelField(title="地区", align=2, sort=1)
    private String area_name;	  //地区
    @ExcelField(title="机构名称", align=2, sort=2)
    private String member_code; //会员编号
    @ExcelField(title="机构编号", align=2, sort=3)
    private String name;		 //名称
    @ExcelField(title="所属机构", align=2, sort=4)
    private String tuijiansren;		//所属机构
    /**
     * Card-tier counts are stored as text exactly as set. Totals or comparisons across rows must
     * parse each value, and a null or empty entry stays that way.
     */
    @ExcelField(title="普卡会员数量", align=2, sort=5)
    private String defult_card_count;     //普卡
    @ExcelField(title="银卡会员数量", align=2, sort=6)
    private String silver_card_count;     //银卡
    @ExcelField(title="金卡会员数量", align=2, sort=7)
    private String golden_card_count;     //金卡
    @ExcelField(title="铂金会员数量", align=2, sort=8)
    private String platinum_card_count;  //铂金
    @ExcelField(title="血统证书数量", align=2, sort=9)
    private String certified_count;    //血统证书
    @ExcelField(title="整窝办理数量", align=2, sort=10)
    private String all_nest_count;      //整窝办理
    @ExcelField(title="血样留存数量", align=2, sort=11)
    private String blood_count;      //血样留存
    @ExcelField(title="DNA存档数量", align=2, sort=12)
    private String dna_archive_count;      //DNA存档
    @ExcelField(title="芯片代打数量", align=2, sort=13)
    private String chip_count;          //芯片代打
    /**
     * Columns 1 to 13 match CatRenZhengIncome header for header. From sort 14 the two rows differ:
     * this row adds two columns where that one has a single column. Sheets of both types can be
     * compared column by column only up to 13.
     */
    @ExcelField(title="纯种鉴定数量", align=2, sort=14)
    private String appraisal_check_count;          //纯种鉴定
    /**
     * This is the highest sort value here. A new trailing column would take 16, while a column
     * placed earlier means renumbering every column after it.
     */
    @ExcelField(title="换发芯片数量", align=2, sort=15)
    private String pedi_change_blood_count;          //换发芯片

    public String getTuijiansren() {
        return tuijiansren;
    }

    public void setTuijiansren(String tuijiansren) {
        this.tuijiansren = tuijiansren;
    }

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

    public String getSilver_card_count() {
        return silver_card_count;
    }

    public void setSilver_card_count(String silver_card_count) {
        this.silver_card_count = silver_card_count;
    }

    public String getGolden_card_count() {
        return golden_card_count;
    }

    public void setGolden_card_count(String golden_card_count) {
        this.golden_card_count = golden_card_count;
    }

    public String getPlatinum_card_count() {
        return platinum_card_count;
    }

    public void setPlatinum_card_count(String platinum_card_count) {
        this.platinum_card_count = platinum_card_count;
    }

    public String getCertified_count() {
        return certified_count;
    }

    public void setCertified_count(String certified_count) {
        this.certified_count = certified_count;
    }

    public String getAll_nest_count() {
        return all_nest_count;
    }

    public void setAll_nest_count(String all_nest_count) {
        this.all_nest_count = all_nest_count;
    }

    public String getChip_count() {
        return chip_count;
    }

    public void setChip_count(String chip_count) {
        this.chip_count = chip_count;
    }

    /**
     * These accessors come after the chip pair, and the blood and DNA pairs come last. Declaration
     * order does not affect the sheet, because sort decides column placement.
     */
    public String getAppraisal_check_count() {
        return appraisal_check_count;
    }

    public void setAppraisal_check_count(String appraisal_check_count) {
        this.appraisal_check_count = appraisal_check_count;
    }

    public String getPedi_change_blood_count() {
        return pedi_change_blood_count;
    }

    public void setPedi_change_blood_count(String pedi_change_blood_count) {
        this.pedi_change_blood_count = pedi_change_blood_count;
    }

    public String getBlood_count() {
        return blood_count;
    }

    public void setBlood_count(String blood_count) {
        this.blood_count = blood_count;
    }

    public String getDna_archive_count() {
        return dna_archive_count;
    }

    public void setDna_archive_count(String dna_archive_count) {
        this.dna_archive_count = dna_archive_count;
    }
}
