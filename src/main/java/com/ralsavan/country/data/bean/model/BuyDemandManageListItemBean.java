/*
 * Holds one row of a buy-demand management list as a plain mutable bean. Each private field has a
 * getter and setter that store and return the value unchanged, with no validation or conversion.
 * toString joins every field into one bracketed line for logging.
 */
package com.ralsavan.country.data.bean.model;

/**
 * No constructor is declared, so the implicit no-argument one leaves every int and long at 0 and
 * every String at null until a setter runs. A caller therefore cannot tell an unset id from a real
 * id of 0.
 */
public class BuyDemandManageListItemBean {

	private String auditTime;
	/**
	 * auditorId and id are ints while userId below is a long, so copying userId into an int field
	 * would need a narrowing cast.
	 */
	private int auditorId;
	private String auditorName;
	private int clientType;
	private String coverImg;
	private String createTime;
	private String expectedCurrencyUnit;
	/**
	 * Price, quantity and hasSample are kept as text, not numbers. Any arithmetic or comparison
	 * needs parsing by the caller, and null or non-numeric strings have to be handled there.
	 */
	private String expectedPrice;
	private String expectedQuantityUnit;
	private String expectedShipTermsType;
	private String expiredTime;
	private String hasSample;
	private int id;
	private int inputType;
	private String orderQuantity;
	private String orderQuantityUnit;
	private String productName;
	/**
	 * quoteNum and sortOrder are plain ints with no range check, so negative values are stored
	 * exactly as given.
	 */
	private int quoteNum;
	private String scoreLevel;
	private int sortOrder;
	private String specifications;
	private int status;
	private String updateTime;
	private long userId;
	private String userName;

	public String getAuditTime() {
		return auditTime;
	}

	public void setAuditTime(String auditTime) {
		this.auditTime = auditTime;
	}

	public int getAuditorId() {
		return auditorId;
	}

	public void setAuditorId(int auditorId) {
		this.auditorId = auditorId;
	}

	public String getAuditorName() {
		return auditorName;
	}

	public void setAuditorName(String auditorName) {
		this.auditorName = auditorName;
	}

	public int getClientType() {
		return clientType;
	}

	public void setClientType(int clientType) {
		this.clientType = clientType;
	}

	public String getCoverImg() {
		return coverImg;
	}

	public void setCoverImg(String coverImg) {
		this.coverImg = coverImg;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getExpectedCurrencyUnit() {
		return expectedCurrencyUnit;
	}

	public void setExpectedCurrencyUnit(String expectedCurrencyUnit) {
		this.expectedCurrencyUnit = expectedCurrencyUnit;
	}

	public String getExpectedPrice() {
		return expectedPrice;
	}

	public void setExpectedPrice(String expectedPrice) {
		this.expectedPrice = expectedPrice;
	}

	public String getExpectedQuantityUnit() {
		return expectedQuantityUnit;
	}

	public void setExpectedQuantityUnit(String expectedQuantityUnit) {
		this.expectedQuantityUnit = expectedQuantityUnit;
	}

	public String getExpectedShipTermsType() {
		return expectedShipTermsType;
	}

	public void setExpectedShipTermsType(String expectedShipTermsType) {
		this.expectedShipTermsType = expectedShipTermsType;
	}

	public String getExpiredTime() {
		return expiredTime;
	}

	public void setExpiredTime(String expiredTime) {
		this.expiredTime = expiredTime;
	}

	/**
	 * Returns the raw String, so treating it as a flag means comparing text. A null return means
	 * it was never set.
	 */
	public String getHasSample() {
		return hasSample;
	}

	public void setHasSample(String hasSample) {
		this.hasSample = hasSample;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getInputType() {
		return inputType;
	}

	public void setInputType(int inputType) {
		this.inputType = inputType;
	}

	public String getOrderQuantity() {
		return orderQuantity;
	}

	public void setOrderQuantity(String orderQuantity) {
		this.orderQuantity = orderQuantity;
	}

	public String getOrderQuantityUnit() {
		return orderQuantityUnit;
	}

	public void setOrderQuantityUnit(String orderQuantityUnit) {
		this.orderQuantityUnit = orderQuantityUnit;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public int getQuoteNum() {
		return quoteNum;
	}

	public void setQuoteNum(int quoteNum) {
		this.quoteNum = quoteNum;
	}

	public String getScoreLevel() {
		return scoreLevel;
	}

	public void setScoreLevel(String scoreLevel) {
		this.scoreLevel = scoreLevel;
	}

	public int getSortOrder() {
		return sortOrder;
	}

	public void setSortOrder(int sortOrder) {
		this.sortOrder = sortOrder;
	}

	public String getSpecifications() {
		return specifications;
	}

	public void setSpecifications(String specifications) {
		this.specifications = specifications;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	public long getUserId() {
		return userId;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	@Override
	public String toString() {
		// Builds the text by direct concatenation, so a null String field appears as the word null
		// instead of throwing. An object with only id set to 7 prints auditTime=null, id=7, 0 for
		// the other int and long fields, and null for the other Strings.
		return "BuyDemandManageListItemBean [auditTime=" + auditTime + ", auditorId=" + auditorId + ", auditorName=" + auditorName + ", clientType=" + clientType
				+ ", coverImg=" + coverImg + ", createTime=" + createTime + ", expectedCurrencyUnit=" + expectedCurrencyUnit + ", expectedPrice=" + expectedPrice
				+ ", expectedQuantityUnit=" + expectedQuantityUnit + ", expectedShipTermsType=" + expectedShipTermsType + ", expiredTime=" + expiredTime + ", hasSample="
				+ hasSample + ", id=" + id + ", inputType=" + inputType + ", orderQuantity=" + orderQuantity + ", orderQuantityUnit=" + orderQuantityUnit
				+ ", productName=" + productName + ", quoteNum=" + quoteNum + ", scoreLevel=" + scoreLevel + ", sortOrder=" + sortOrder + ", specifications="
				+ specifications + ", status=" + status + ", updateTime=" + updateTime + ", userId=" + userId + ", userName=" + userName + "]";
	}

}
