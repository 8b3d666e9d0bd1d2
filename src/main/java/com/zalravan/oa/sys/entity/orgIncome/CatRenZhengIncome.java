/*
 * Holds one row of a per-organization report, written as a spreadsheet with fourteen centered
 * columns. The first four columns identify the organization. The next ten count member cards by
 * tier and services handled. Each field's ExcelField sets its column header, and its sort value
 * sets the column position, from 1 to 14. Every value is a String held by plain getters and
 * setters, with no logic, shared state or required call order.
 */
package com.zalravan.oa.sys.entity.orgIncome;

import com.thinkgem.jeesite.common.utils.excel.annotation.ExcelField;

public class CatRenZhengIncome {
    /**
     * Sort 1 to 4 carry the same headers as the other income rows in this package. Sheets built
     * from any of them therefore match in their first four columns.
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
     * Columns 5 to 8 count members per card tier. The counts are kept as text, so a caller that
     * sums or compares them must parse them first. A null or blank value is stored as given and is
     * not turned into zero.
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
     * Sort values run from 1 to 14 with no gaps. To add a column between two existing ones, shift
     * every later sort value up by one.
     */
    @ExcelField(title="伴侣犬鉴定数量", align=2, sort=14)
    private String companion_dog_appraisa_count; //伴侣犬鉴定

    /**
     * Accessors are declared in a different order from the fields, and column order comes from
     * sort. Each accessor name is get or set plus the field name with its first letter capitalized
     * and underscores kept, as in getArea_name for area_name. Renaming one side without the other
     * breaks that pairing.
     */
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

    public String getCompanion_dog_appraisa_count() {
        return companion_dog_appraisa_count;
    }

    public void setCompanion_dog_appraisa_count(String companion_dog_appraisa_count) {
        this.companion_dog_appraisa_count = companion_dog_appraisa_count;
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
