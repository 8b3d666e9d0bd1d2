/*
 * Carries one advertised product listing as a plain bean: each field has a getter and a setter
 * that return or store the value as given, with no checks, defaults or links between fields.
 * Counts and the price are kept as text, and the sale and service times as java.util.Date objects,
 * so any parsing, comparison or ordering of them happens in the calling code.
 */
package com.zalravan.restful.v1.buying.model;

import java.util.Date;

/**
 * Has only the implicit no-argument constructor, so every field starts as null until its setter is
 * called.
 */
public class RestAdvertisement {

	/**
	 * Identifier of the listing; nothing here generates or checks it.
	 */
	private String id;
	/** 商品版块 **/
	private String pageName;
    /** 商品名称 **/
	private String productName;
	/** 服务周期 **/
	private String serviceCycle;
	/** 收费项目 **/
	private String chargingItemId;
    /** 收费项目 **/
	private String chargingItemName;
	/** 上架时间 **/
	private Date saleStartTime;
	/** 页面项目 **/
    private String pageItem;
	/** 服务开始时间 **/
	private Date validStartTime;
	/** 服务结束时间 **/
	private Date validEndTime;
	 /** 商品描述（商品详情） **/
	private String productDetail;
	/** 预计数量 **/
	private String expectCount;
	/** 最多购买 **/
	private String mostCount;
	/** 剩余数量 **/
	private String remainingNumber;
    /** 价格 **/
	private String price;
	/** 版本 **/
	private String version;

	/**犬种**/
	private String dogType;

	/**
	 * Returns the stored id, or null if setId was never called.
	 */
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getPageName() {
		return pageName;
	}

	public void setPageName(String pageName) {
		this.pageName = pageName;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getServiceCycle() {
		return serviceCycle;
	}

	public void setServiceCycle(String serviceCycle) {
		this.serviceCycle = serviceCycle;
	}

	public String getChargingItemId() {
		return chargingItemId;
	}

	public void setChargingItemId(String chargingItemId) {
		this.chargingItemId = chargingItemId;
	}

	public String getChargingItemName() {
		return chargingItemName;
	}

	public void setChargingItemName(String chargingItemName) {
		this.chargingItemName = chargingItemName;
	}

	/**
	 * Returns the same Date object that was passed to setSaleStartTime, so changing that object
	 * from outside also changes what this listing reports.
	 */
	public Date getSaleStartTime() {
		return saleStartTime;
	}

	public void setSaleStartTime(Date saleStartTime) {
		this.saleStartTime = saleStartTime;
	}

	public String getPageItem() {
		return pageItem;
	}

	public void setPageItem(String pageItem) {
		this.pageItem = pageItem;
	}

	/**
	 * Nothing here checks that the start time comes before validEndTime; a listing with the two
	 * reversed is stored as given.
	 */
	public Date getValidStartTime() {
		return validStartTime;
	}

	public void setValidStartTime(Date validStartTime) {
		this.validStartTime = validStartTime;
	}

	/**
	 * Like the other Date getters, returns the stored reference, or null when unset.
	 */
	public Date getValidEndTime() {
		return validEndTime;
	}

	public void setValidEndTime(Date validEndTime) {
		this.validEndTime = validEndTime;
	}

	public String getProductDetail() {
		return productDetail;
	}

	public void setProductDetail(String productDetail) {
		this.productDetail = productDetail;
	}

	/**
	 * Returned as text, so a caller comparing it with mostCount or remainingNumber must parse all
	 * three first; as text, "10" sorts before "9".
	 */
	public String getExpectCount() {
		return expectCount;
	}

	public void setExpectCount(String expectCount) {
		this.expectCount = expectCount;
	}

	public String getMostCount() {
		return mostCount;
	}

	public void setMostCount(String mostCount) {
		this.mostCount = mostCount;
	}

	public String getRemainingNumber() {
		return remainingNumber;
	}

	public void setRemainingNumber(String remainingNumber) {
		this.remainingNumber = remainingNumber;
	}

    /**
     * The version is an ordinary string field and is neither incremented nor compared anywhere in
     * this class.
     */
    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

	public String getDogType() {
		return dogType;
	}

	public void setDogType(String dogType) {
		this.dogType = dogType;
	}

	/**
	 * The price is text with no currency or number format enforced here, so parsing it, for
	 * example "12.50", is left to the caller.
	 */
	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}
}
