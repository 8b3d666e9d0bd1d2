/*
 * Holds one row of a member statistics export broken down by province. Each row has three date
 * strings, a province, and twenty counts. The counts cover four card tiers (silver, gold,
 * platinum, purple) across five measures: valid, new, lost, renewed and kept. Every field carries
 * an ExcelField annotation with a Chinese column title, align=2 and a sort position from 1 to 24.
 * All values are strings, and the twenty counts start as "0". Callers fill a row through the
 * setters. equals, hashCode and toString all read every one of the twenty-four fields through the
 * getters.
 */
package com.zalravan.oa.report.vo;

import com.thinkgem.jeesite.common.utils.excel.annotation.ExcelField;

import java.io.Serializable;

/**
 * Counts are stored as String rather than a number type, so the class does no arithmetic or range
 * checking. Any text a caller sets, such as "12", "" or "n/a", is kept and compared as it is.
 */
public class ReportMemberAreaExportVo implements Serializable {

	/**
	 * A fixed serialVersionUID keeps serialized rows readable after compatible changes to the
	 * class. Without it, the JVM would compute an ID from the class shape, and adding a field
	 * would break reading older serialized data.
	 */
	private static final long serialVersionUID = -5550786461206923098L;

	/**
	 * The sort values form an unbroken run from 1 here to 24 on the last field. Adding or moving a
	 * column means choosing its sort value relative to this sequence. The four header fields have
	 * no initializer, so they are null until set.
	 */
	@ExcelField(title="导出时间", align=2, sort=1)
	private String exportDate;

	/**
	 * The start and end of the statistics period are free-form strings. Nothing here parses them
	 * or checks that the start comes before the end.
	 */
	@ExcelField(title="统计开始时间", align=2, sort=2)
	private String statisticsStartDate;

    /**
     * This field is indented with spaces while the rest use tabs. The difference has no effect on
     * the annotation or the column position (sort=3).
     */
    @ExcelField(title="统计结束时间", align=2, sort=3)
    private String statisticsEndDate;
	
	/**
	 * The province is the grouping key of the row. Like the date fields, it stays null unless a
	 * setter is called, unlike the count fields below.
	 */
	@ExcelField(title="省份", align=2, sort=4)
	private String province;

	/**
	 * The "valid" group takes sort positions 5 to 8, in silver, gold, platinum, purple order. Each
	 * of the five groups below repeats that tier order, so tier and measure can be read off the
	 * sort number: tier = (sort - 5) % 4, group = (sort - 5) / 4. For example, sort 14 gives tier
	 * 1 (gold) in group 2 (loss).
	 */
	@ExcelField(title="银卡（有效）", align=2, sort=5)
	private String validSilverCard = "0";
	
	@ExcelField(title="金卡（有效）", align=2, sort=6)
	private String validGoldenCard = "0";
	
	@ExcelField(title="铂金（有效）", align=2, sort=7)
	private String validPlatinumCard = "0";
	
	@ExcelField(title="紫金（有效）", align=2, sort=8)
	private String validPurpleCard = "0";

	/**
	 * The "new" (add) group takes sort positions 9 to 12. The "0" default means a row where a tier
	 * has no new members still holds "0" without any setter call.
	 */
	@ExcelField(title="银卡（新增）", align=2, sort=9)
	private String addSilverCard = "0";
	
	@ExcelField(title="金卡（新增）", align=2, sort=10)
	private String addGoldenCard = "0";
	
	@ExcelField(title="铂金（新增）", align=2, sort=11)
	private String addPlatinumCard = "0";
	
	@ExcelField(title="紫金（新增）", align=2, sort=12)
	private String addPurpleCard = "0";

	/**
	 * The "lost" group takes sort positions 13 to 16 and follows the same tier order and "0"
	 * default as the groups above.
	 */
	@ExcelField(title="银卡（流失）", align=2, sort=13)
	private String lossSilverCard = "0";
	
	@ExcelField(title="金卡（流失）", align=2, sort=14)
	private String lossGoldenCard = "0";
	
	@ExcelField(title="铂金（流失）", align=2, sort=15)
	private String lossPlatinumCard = "0";
	
	@ExcelField(title="紫金（流失）", align=2, sort=16)
	private String lossPurpleCard = "0";

	/**
	 * The "renewed" group takes sort positions 17 to 20.
	 */
	@ExcelField(title="银卡（续费）", align=2, sort=17)
	private String renewalSilverCard = "0";
	
	@ExcelField(title="金卡（续费）", align=2, sort=18)
	private String renewalGoldenCard = "0";
	
	@ExcelField(title="铂金（续费）", align=2, sort=19)
	private String renewalPlatinumCard = "0";
	
	@ExcelField(title="紫金（续费）", align=2, sort=20)
	private String renewalPurpleCard = "0";

	/**
	 * The "kept" group takes the last four sort positions, 21 to 24. A new column after it would
	 * start at sort 25.
	 */
	@ExcelField(title="银卡（留存）", align=2, sort=21)
	private String keepSilverCard = "0";
	
	@ExcelField(title="金卡（留存）", align=2, sort=22)
	private String keepGoldenCard = "0";
	
	@ExcelField(title="铂金（留存）", align=2, sort=23)
	private String keepPlatinumCard = "0";
	
	@ExcelField(title="紫金（留存）", align=2, sort=24)
	private String keepPurpleCard = "0";

	/**
	 * Each getter returns its field directly. equals, hashCode and toString go through these
	 * getters rather than the fields, so an overriding getter in a subclass would change all
	 * three.
	 */
	public String getExportDate() {
		return exportDate;
	}

	public String getStatisticsStartDate() {
		return statisticsStartDate;
	}

	public String getStatisticsEndDate() {
		return statisticsEndDate;
	}

	public String getProvince() {
		return province;
	}

	public String getValidSilverCard() {
		return validSilverCard;
	}

	public String getValidGoldenCard() {
		return validGoldenCard;
	}

	public String getValidPlatinumCard() {
		return validPlatinumCard;
	}

	public String getValidPurpleCard() {
		return validPurpleCard;
	}

	public String getAddSilverCard() {
		return addSilverCard;
	}

	public String getAddGoldenCard() {
		return addGoldenCard;
	}

	public String getAddPlatinumCard() {
		return addPlatinumCard;
	}

	public String getAddPurpleCard() {
		return addPurpleCard;
	}

	public String getLossSilverCard() {
		return lossSilverCard;
	}

	public String getLossGoldenCard() {
		return lossGoldenCard;
	}

	public String getLossPlatinumCard() {
		return lossPlatinumCard;
	}

	public String getLossPurpleCard() {
		return lossPurpleCard;
	}

	public String getRenewalSilverCard() {
		return renewalSilverCard;
	}

	public String getRenewalGoldenCard() {
		return renewalGoldenCard;
	}

	public String getRenewalPlatinumCard() {
		return renewalPlatinumCard;
	}

	public String getRenewalPurpleCard() {
		return renewalPurpleCard;
	}

	public String getKeepSilverCard() {
		return keepSilverCard;
	}

	public String getKeepGoldenCard() {
		return keepGoldenCard;
	}

	public String getKeepPlatinumCard() {
		return keepPlatinumCard;
	}

	public String getKeepPurpleCard() {
		return keepPurpleCard;
	}

	/**
	 * The setters store the argument without checks. Passing null replaces a count's "0" default
	 * with null. equals and hashCode both treat null as a distinct value rather than failing.
	 */
	public void setExportDate(String exportDate) {
		this.exportDate = exportDate;
	}

	public void setStatisticsStartDate(String statisticsStartDate) {
		this.statisticsStartDate = statisticsStartDate;
	}

	public void setStatisticsEndDate(String statisticsEndDate) {
		this.statisticsEndDate = statisticsEndDate;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public void setValidSilverCard(String validSilverCard) {
		this.validSilverCard = validSilverCard;
	}

	public void setValidGoldenCard(String validGoldenCard) {
		this.validGoldenCard = validGoldenCard;
	}

	public void setValidPlatinumCard(String validPlatinumCard) {
		this.validPlatinumCard = validPlatinumCard;
	}

	public void setValidPurpleCard(String validPurpleCard) {
		this.validPurpleCard = validPurpleCard;
	}

	public void setAddSilverCard(String addSilverCard) {
		this.addSilverCard = addSilverCard;
	}

	public void setAddGoldenCard(String addGoldenCard) {
		this.addGoldenCard = addGoldenCard;
	}

	public void setAddPlatinumCard(String addPlatinumCard) {
		this.addPlatinumCard = addPlatinumCard;
	}

	public void setAddPurpleCard(String addPurpleCard) {
		this.addPurpleCard = addPurpleCard;
	}

	public void setLossSilverCard(String lossSilverCard) {
		this.lossSilverCard = lossSilverCard;
	}

	public void setLossGoldenCard(String lossGoldenCard) {
		this.lossGoldenCard = lossGoldenCard;
	}

	public void setLossPlatinumCard(String lossPlatinumCard) {
		this.lossPlatinumCard = lossPlatinumCard;
	}

	public void setLossPurpleCard(String lossPurpleCard) {
		this.lossPurpleCard = lossPurpleCard;
	}

	public void setRenewalSilverCard(String renewalSilverCard) {
		this.renewalSilverCard = renewalSilverCard;
	}

	public void setRenewalGoldenCard(String renewalGoldenCard) {
		this.renewalGoldenCard = renewalGoldenCard;
	}

	public void setRenewalPlatinumCard(String renewalPlatinumCard) {
		this.renewalPlatinumCard = renewalPlatinumCard;
	}

	public void setRenewalPurpleCard(String renewalPurpleCard) {
		this.renewalPurpleCard = renewalPurpleCard;
	}

	public void setKeepSilverCard(String keepSilverCard) {
		this.keepSilverCard = keepSilverCard;
	}

	public void setKeepGoldenCard(String keepGoldenCard) {
		this.keepGoldenCard = keepGoldenCard;
	}

	public void setKeepPlatinumCard(String keepPlatinumCard) {
		this.keepPlatinumCard = keepPlatinumCard;
	}

	public void setKeepPurpleCard(String keepPurpleCard) {
		this.keepPurpleCard = keepPurpleCard;
	}

	/**
	 * Two rows are equal only when all twenty-four fields match by String.equals, checked in
	 * declaration order. The first mismatch returns false at once.
	 */
	@Override
	public boolean equals(final Object o) {
		// An identity check returns early so a row compared with itself skips the twenty-four
		// field comparisons.
		if (o == this) return true;
		// instanceof is false for null, so equals(null) returns false here without a
		// NullPointerException.
		if (!(o instanceof ReportMemberAreaExportVo)) return false;
		final ReportMemberAreaExportVo other = (ReportMemberAreaExportVo) o;
		// Asking the other object whether it accepts this one keeps equals symmetric with
		// subclasses. A subclass that adds fields and overrides canEqual to require its own type
		// makes both a.equals(b) and b.equals(a) false, instead of only one direction.
		if (!other.canEqual((Object) this)) return false;
		final Object this$exportDate = this.getExportDate();
		final Object other$exportDate = other.getExportDate();
		// Each comparison is null-safe. Two nulls count as equal, one null against a non-null
		// value is unequal, and otherwise String.equals decides. The same three-way pattern
		// repeats for every field below.
		if (this$exportDate == null ? other$exportDate != null : !this$exportDate.equals(other$exportDate)) return false;
		final Object this$statisticsStartDate = this.getStatisticsStartDate();
		final Object other$statisticsStartDate = other.getStatisticsStartDate();
		if (this$statisticsStartDate == null ? other$statisticsStartDate != null : !this$statisticsStartDate.equals(other$statisticsStartDate)) return false;
		final Object this$statisticsEndDate = this.getStatisticsEndDate();
		final Object other$statisticsEndDate = other.getStatisticsEndDate();
		if (this$statisticsEndDate == null ? other$statisticsEndDate != null : !this$statisticsEndDate.equals(other$statisticsEndDate)) return false;
		final Object this$province = this.getProvince();
		final Object other$province = other.getProvince();
		if (this$province == null ? other$province != null : !this$province.equals(other$province)) return false;
		final Object this$validSilverCard = this.getValidSilverCard();
		final Object other$validSilverCard = other.getValidSilverCard();
		// From here on the counts are compared as text, so "05" and "5" are unequal even though
		// they name the same number.
		if (this$validSilverCard == null ? other$validSilverCard != null : !this$validSilverCard.equals(other$validSilverCard)) return false;
		final Object this$validGoldenCard = this.getValidGoldenCard();
		final Object other$validGoldenCard = other.getValidGoldenCard();
		if (this$validGoldenCard == null ? other$validGoldenCard != null : !this$validGoldenCard.equals(other$validGoldenCard)) return false;
		final Object this$validPlatinumCard = this.getValidPlatinumCard();
		final Object other$validPlatinumCard = other.getValidPlatinumCard();
		if (this$validPlatinumCard == null ? other$validPlatinumCard != null : !this$validPlatinumCard.equals(other$validPlatinumCard)) return false;
		final Object this$validPurpleCard = this.getValidPurpleCard();
		final Object other$validPurpleCard = other.getValidPurpleCard();
		if (this$validPurpleCard == null ? other$validPurpleCard != null : !this$validPurpleCard.equals(other$validPurpleCard)) return false;
		final Object this$addSilverCard = this.getAddSilverCard();
		final Object other$addSilverCard = other.getAddSilverCard();
		if (this$addSilverCard == null ? other$addSilverCard != null : !this$addSilverCard.equals(other$addSilverCard)) return false;
		final Object this$addGoldenCard = this.getAddGoldenCard();
		final Object other$addGoldenCard = other.getAddGoldenCard();
		if (this$addGoldenCard == null ? other$addGoldenCard != null : !this$addGoldenCard.equals(other$addGoldenCard)) return false;
		final Object this$addPlatinumCard = this.getAddPlatinumCard();
		final Object other$addPlatinumCard = other.getAddPlatinumCard();
		if (this$addPlatinumCard == null ? other$addPlatinumCard != null : !this$addPlatinumCard.equals(other$addPlatinumCard)) return false;
		final Object this$addPurpleCard = this.getAddPurpleCard();
		final Object other$addPurpleCard = other.getAddPurpleCard();
		if (this$addPurpleCard == null ? other$addPurpleCard != null : !this$addPurpleCard.equals(other$addPurpleCard)) return false;
		final Object this$lossSilverCard = this.getLossSilverCard();
		final Object other$lossSilverCard = other.getLossSilverCard();
		if (this$lossSilverCard == null ? other$lossSilverCard != null : !this$lossSilverCard.equals(other$lossSilverCard)) return false;
		final Object this$lossGoldenCard = this.getLossGoldenCard();
		final Object other$lossGoldenCard = other.getLossGoldenCard();
		if (this$lossGoldenCard == null ? other$lossGoldenCard != null : !this$lossGoldenCard.equals(other$lossGoldenCard)) return false;
		final Object this$lossPlatinumCard = this.getLossPlatinumCard();
		final Object other$lossPlatinumCard = other.getLossPlatinumCard();
		if (this$lossPlatinumCard == null ? other$lossPlatinumCard != null : !this$lossPlatinumCard.equals(other$lossPlatinumCard)) return false;
		final Object this$lossPurpleCard = this.getLossPurpleCard();
		final Object other$lossPurpleCard = other.getLossPurpleCard();
		if (this$lossPurpleCard == null ? other$lossPurpleCard != null : !this$lossPurpleCard.equals(other$lossPurpleCard)) return false;
		final Object this$renewalSilverCard = this.getRenewalSilverCard();
		final Object other$renewalSilverCard = other.getRenewalSilverCard();
		if (this$renewalSilverCard == null ? other$renewalSilverCard != null : !this$renewalSilverCard.equals(other$renewalSilverCard)) return false;
		final Object this$renewalGoldenCard = this.getRenewalGoldenCard();
		final Object other$renewalGoldenCard = other.getRenewalGoldenCard();
		if (this$renewalGoldenCard == null ? other$renewalGoldenCard != null : !this$renewalGoldenCard.equals(other$renewalGoldenCard)) return false;
		final Object this$renewalPlatinumCard = this.getRenewalPlatinumCard();
		final Object other$renewalPlatinumCard = other.getRenewalPlatinumCard();
		if (this$renewalPlatinumCard == null ? other$renewalPlatinumCard != null : !this$renewalPlatinumCard.equals(other$renewalPlatinumCard)) return false;
		final Object this$renewalPurpleCard = this.getRenewalPurpleCard();
		final Object other$renewalPurpleCard = other.getRenewalPurpleCard();
		if (this$renewalPurpleCard == null ? other$renewalPurpleCard != null : !this$renewalPurpleCard.equals(other$renewalPurpleCard)) return false;
		final Object this$keepSilverCard = this.getKeepSilverCard();
		final Object other$keepSilverCard = other.getKeepSilverCard();
		if (this$keepSilverCard == null ? other$keepSilverCard != null : !this$keepSilverCard.equals(other$keepSilverCard)) return false;
		final Object this$keepGoldenCard = this.getKeepGoldenCard();
		final Object other$keepGoldenCard = other.getKeepGoldenCard();
		if (this$keepGoldenCard == null ? other$keepGoldenCard != null : !this$keepGoldenCard.equals(other$keepGoldenCard)) return false;
		final Object this$keepPlatinumCard = this.getKeepPlatinumCard();
		final Object other$keepPlatinumCard = other.getKeepPlatinumCard();
		if (this$keepPlatinumCard == null ? other$keepPlatinumCard != null : !this$keepPlatinumCard.equals(other$keepPlatinumCard)) return false;
		final Object this$keepPurpleCard = this.getKeepPurpleCard();
		final Object other$keepPurpleCard = other.getKeepPurpleCard();
		if (this$keepPurpleCard == null ? other$keepPurpleCard != null : !this$keepPurpleCard.equals(other$keepPurpleCard)) return false;
		// true is reached only after every one of the twenty-four comparisons has passed.
		return true;
	}

	/**
	 * This returns true for this class and any subclass. equals calls it on the other object so
	 * that a subclass can narrow what it considers comparable.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof ReportMemberAreaExportVo;
	}

	/**
	 * The hash mixes all twenty-four fields in the same order equals checks them. Objects equal
	 * under equals therefore always produce the same hash.
	 */
	@Override
	public int hashCode() {
		// Each step multiplies the running result by 59 and then adds the next field's hash. Field
		// order affects the result, so two rows with swapped values usually hash differently.
		final int PRIME = 59;
		// Starting from 1 rather than 0 keeps the first field's contribution from being lost in
		// the first multiplication.
		int result = 1;
		final Object $exportDate = this.getExportDate();
		// A null field contributes 43 instead of calling hashCode. For example, with exportDate
		// null the result becomes 1 * 59 + 43 = 102. If statisticsStartDate is also null, it
		// becomes 102 * 59 + 43 = 6061.
		result = result * PRIME + ($exportDate == null ? 43 : $exportDate.hashCode());
		final Object $statisticsStartDate = this.getStatisticsStartDate();
		result = result * PRIME + ($statisticsStartDate == null ? 43 : $statisticsStartDate.hashCode());
		final Object $statisticsEndDate = this.getStatisticsEndDate();
		result = result * PRIME + ($statisticsEndDate == null ? 43 : $statisticsEndDate.hashCode());
		final Object $province = this.getProvince();
		result = result * PRIME + ($province == null ? 43 : $province.hashCode());
		final Object $validSilverCard = this.getValidSilverCard();
		// For a count left at its default, "0".hashCode() is 48 (the char code of '0'), so each
		// untouched count adds 48 after the multiplication. Repeated multiplication by 59 soon
		// exceeds the int range. Java int arithmetic wraps silently, which is harmless for a hash.
		result = result * PRIME + ($validSilverCard == null ? 43 : $validSilverCard.hashCode());
		final Object $validGoldenCard = this.getValidGoldenCard();
		result = result * PRIME + ($validGoldenCard == null ? 43 : $validGoldenCard.hashCode());
		final Object $validPlatinumCard = this.getValidPlatinumCard();
		result = result * PRIME + ($validPlatinumCard == null ? 43 : $validPlatinumCard.hashCode());
		final Object $validPurpleCard = this.getValidPurpleCard();
		result = result * PRIME + ($validPurpleCard == null ? 43 : $validPurpleCard.hashCode());
		final Object $addSilverCard = this.getAddSilverCard();
		result = result * PRIME + ($addSilverCard == null ? 43 : $addSilverCard.hashCode());
		final Object $addGoldenCard = this.getAddGoldenCard();
		result = result * PRIME + ($addGoldenCard == null ? 43 : $addGoldenCard.hashCode());
		final Object $addPlatinumCard = this.getAddPlatinumCard();
		result = result * PRIME + ($addPlatinumCard == null ? 43 : $addPlatinumCard.hashCode());
		final Object $addPurpleCard = this.getAddPurpleCard();
		result = result * PRIME + ($addPurpleCard == null ? 43 : $addPurpleCard.hashCode());
		final Object $lossSilverCard = this.getLossSilverCard();
		result = result * PRIME + ($lossSilverCard == null ? 43 : $lossSilverCard.hashCode());
		final Object $lossGoldenCard = this.getLossGoldenCard();
		result = result * PRIME + ($lossGoldenCard == null ? 43 : $lossGoldenCard.hashCode());
		final Object $lossPlatinumCard = this.getLossPlatinumCard();
		result = result * PRIME + ($lossPlatinumCard == null ? 43 : $lossPlatinumCard.hashCode());
		final Object $lossPurpleCard = this.getLossPurpleCard();
		result = result * PRIME + ($lossPurpleCard == null ? 43 : $lossPurpleCard.hashCode());
		final Object $renewalSilverCard = this.getRenewalSilverCard();
		result = result * PRIME + ($renewalSilverCard == null ? 43 : $renewalSilverCard.hashCode());
		final Object $renewalGoldenCard = this.getRenewalGoldenCard();
		result = result * PRIME + ($renewalGoldenCard == null ? 43 : $renewalGoldenCard.hashCode());
		final Object $renewalPlatinumCard = this.getRenewalPlatinumCard();
		result = result * PRIME + ($renewalPlatinumCard == null ? 43 : $renewalPlatinumCard.hashCode());
		final Object $renewalPurpleCard = this.getRenewalPurpleCard();
		result = result * PRIME + ($renewalPurpleCard == null ? 43 : $renewalPurpleCard.hashCode());
		final Object $keepSilverCard = this.getKeepSilverCard();
		result = result * PRIME + ($keepSilverCard == null ? 43 : $keepSilverCard.hashCode());
		final Object $keepGoldenCard = this.getKeepGoldenCard();
		result = result * PRIME + ($keepGoldenCard == null ? 43 : $keepGoldenCard.hashCode());
		final Object $keepPlatinumCard = this.getKeepPlatinumCard();
		result = result * PRIME + ($keepPlatinumCard == null ? 43 : $keepPlatinumCard.hashCode());
		final Object $keepPurpleCard = this.getKeepPurpleCard();
		result = result * PRIME + ($keepPurpleCard == null ? 43 : $keepPurpleCard.hashCode());
		// The result may be negative because of wraparound. Callers that use it as an index must
		// not assume it is non-negative.
		return result;
	}

	/**
	 * The output lists every field as name=value in declaration order inside
	 * "ReportMemberAreaExportVo(...)". Null fields print as the word null, and the default counts
	 * print as 0.
	 */
	@Override
	public String toString() {
		return "ReportMemberAreaExportVo(exportDate=" + this.getExportDate() + ", statisticsStartDate=" + this.getStatisticsStartDate() + ", statisticsEndDate=" + this.getStatisticsEndDate() + ", province=" + this.getProvince() + ", validSilverCard=" + this.getValidSilverCard() + ", validGoldenCard=" + this.getValidGoldenCard() + ", validPlatinumCard=" + this.getValidPlatinumCard() + ", validPurpleCard=" + this.getValidPurpleCard() + ", addSilverCard=" + this.getAddSilverCard() + ", addGoldenCard=" + this.getAddGoldenCard() + ", addPlatinumCard=" + this.getAddPlatinumCard() + ", addPurpleCard=" + this.getAddPurpleCard() + ", lossSilverCard=" + this.getLossSilverCard() + ", lossGoldenCard=" + this.getLossGoldenCard() + ", lossPlatinumCard=" + this.getLossPlatinumCard() + ", lossPurpleCard=" + this.getLossPurpleCard() + ", renewalSilverCard=" + this.getRenewalSilverCard() + ", renewalGoldenCard=" + this.getRenewalGoldenCard() + ", renewalPlatinumCard=" + this.getRenewalPlatinumCard() + ", renewalPurpleCard=" + this.getRenewalPurpleCard() + ", keepSilverCard=" + this.getKeepSilverCard() + ", keepGoldenCard=" + this.getKeepGoldenCard() + ", keepPlatinumCard=" + this.getKeepPlatinumCard() + ", keepPurpleCard=" + this.getKeepPurpleCard() + ")";
	}
}
