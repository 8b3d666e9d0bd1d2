/*
 * Describes one project record for serialization. Through JSONField, fastjson writes code, name,
 * category code and class under renamed lowercase keys, while Jackson's JsonFormat writes both
 * dates as yyyy-MM-dd strings.
 */
package com.garvalor.api.vo;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonFormat;

import java.io.Serializable;
import java.util.Date;

/**
 * 项目档案模型
 *
 */
public class FitemVo implements Serializable {

	/** 项目类型 */
	private Integer citemType;

	/** 项目代码 */
	@JSONField(name = "citemcode")
	private String citemCode;

	/** 项目名称 */
	@JSONField(name = "citemname")
	private String citemName;

	/** 开始日期 yyyy-MM-dd */
	@JsonFormat(pattern = "yyyy-MM-dd")
	private Date dstartDate;

	/** 完工日期 yyyy-MM-dd */
	@JsonFormat(pattern = "yyyy-MM-dd")
	private Date dendDate;

	/** 默认就是1 */
	@JSONField(name = "citemccode")
	private String citemCCode = "1";

	/** 项目大类 */
	@JSONField(name = "citem_class")
	private String citemClass = "97";

	/**
	 * Fills type, code, name and both dates, leaving citemCCode at "1" and citemClass at "97".
	 * With no no-argument constructor, every instance comes from this one.
	 */
	public FitemVo(Integer citemType, String citemCode, String citemName, Date dstartDate, Date dendDate) {
		this.citemType = citemType;
		this.citemCode = citemCode;
		this.citemName = citemName;
		this.dstartDate = dstartDate;
		this.dendDate = dendDate;
	}

	/**
	 * citemType carries no JSONField name, so fastjson uses the property name citemType as its
	 * key.
	 */
	public Integer getCitemType() {
		return citemType;
	}

	public void setCitemType(Integer citemType) {
		this.citemType = citemType;
	}

	public String getCitemCode() {
		return citemCode;
	}

	public void setCitemCode(String citemCode) {
		this.citemCode = citemCode;
	}

	public String getCitemName() {
		return citemName;
	}

	public void setCitemName(String citemName) {
		this.citemName = citemName;
	}

	/**
	 * Jackson formats this date as yyyy-MM-dd because of the field's JsonFormat pattern.
	 */
	public Date getDstartDate() {
		return dstartDate;
	}

	public void setDstartDate(Date dstartDate) {
		this.dstartDate = dstartDate;
	}

	public Date getDendDate() {
		return dendDate;
	}

	public void setDendDate(Date dendDate) {
		this.dendDate = dendDate;
	}

	/**
	 * Returns "1" unless setCitemCCode replaced it; fastjson writes it under the key citemccode.
	 */
	public String getCitemCCode() {
		return citemCCode;
	}

	public void setCitemCCode(String citemCCode) {
		this.citemCCode = citemCCode;
	}

	/**
	 * Returns "97" unless setCitemClass replaced it; fastjson writes it under the key citem_class.
	 */
	public String getCitemClass() {
		return citemClass;
	}

	public void setCitemClass(String citemClass) {
		this.citemClass = citemClass;
	}

}
