/*
 * Carries a quote on a buy demand together with the demand's own fields, as a mutable bean whose
 * accessors store and return values unchanged. It holds the quote terms (ship terms price, minimum
 * order, payment terms, deposit rate), images and attachments, the buyer's demand fields, and a
 * gallery list of BuyDemandQuoteBuyerGalleryItemBean. No method derives one field from another, so
 * related fields such as images and imageCount agree only if callers set both.
 */
package com.ralsavan.country.data.bean.model;

import java.util.List;

public class BuyDemandQuoteBuyerDataBean {

	/**
	 * Public limit of six photos. Nothing in this class reads it, so setImages, setAttachments,
	 * setQuoteGallerys and setImageCount accept any size or count.
	 */
	public static final int MAX_PHOTOS_NUM = 6;

	private long userId;
	private String userName;
	private int buyId;
	private String productName;
	private String productDetails;
	private String shipTermsType;
	/**
	 * shipTermsPrice and minOrder are doubles, so decimal amounts can carry binary rounding. An
	 * unset value reads as 0.0, which looks the same as a real zero.
	 */
	private double shipTermsPrice;
	private String shipTermsCurrencyUnit;
	private String shipTermsQuantityUnit;
	private double minOrder;
	private String minOrderUnit;
	private String paymentTerms;
	/**
	 * depositRate is text, unlike the double price fields, so it is stored exactly as received
	 * with no range check.
	 */
	private String depositRate;
	private String expiredTime;
	private String images;
	private List<String> attachments;
	private int imageCount;

	/**
	 * 求购信息其他字段
	 */
	private String buyCountry;
	private String buyName;
	private String buyUserName;
	private String coverImg;
	private String createTime;
	/**
	 * hasSample is an int here, while BuyDemandManageListItemBean keeps a field of the same name
	 * as a String.
	 */
	private int hasSample;
	private int id;
	private int status;
	private String updateTime;

	private String userLogo;

	private String imgIds;

	/**
	 * buyUserId is an int while userId above is a long. They are separate fields, and no setter
	 * copies one into the other.
	 */
	private int buyUserId;

	/**
	 * The gallery exists in two independent forms: this typed list and the quoteGallerys2 String
	 * below. Setting one never updates the other.
	 */
	private List<BuyDemandQuoteBuyerGalleryItemBean> quoteGallerys;

	private String quoteGallerys2;
	private String quoteSamplePlaces;

	public List<BuyDemandQuoteBuyerGalleryItemBean> getQuoteGallerys() {
		return quoteGallerys;
	}

	/**
	 * Keeps the caller's list reference, so later changes to that list show through
	 * getQuoteGallerys.
	 */
	public void setQuoteGallerys(List<BuyDemandQuoteBuyerGalleryItemBean> quoteGallerys) {
		this.quoteGallerys = quoteGallerys;
	}

	public String getUserLogo() {
		return userLogo;
	}

	public void setUserLogo(String userLogo) {
		this.userLogo = userLogo;
	}

	public String getImgIds() {
		return imgIds;
	}

	public void setImgIds(String imgIds) {
		this.imgIds = imgIds;
	}

	public int getBuyUserId() {
		return buyUserId;
	}

	public void setBuyUserId(int buyUserId) {
		this.buyUserId = buyUserId;
	}

	public String getQuoteGallerys2() {
		return quoteGallerys2;
	}

	/**
	 * Despite its parameter name, this setter assigns only quoteGallerys2 and leaves the
	 * quoteGallerys list untouched.
	 */
	public void setQuoteGallerys2(String quoteGallerys) {
		this.quoteGallerys2 = quoteGallerys;
	}

	public String getQuoteSamplePlaces() {
		return quoteSamplePlaces;
	}

	public void setQuoteSamplePlaces(String quoteSamplePlaces) {
		this.quoteSamplePlaces = quoteSamplePlaces;
	}

	public String getBuyCountry() {
		return buyCountry;
	}

	public void setBuyCountry(String buyCountry) {
		this.buyCountry = buyCountry;
	}

	public String getBuyName() {
		return buyName;
	}

	public void setBuyName(String buyName) {
		this.buyName = buyName;
	}

	public String getBuyUserName() {
		return buyUserName;
	}

	public void setBuyUserName(String buyUserName) {
		this.buyUserName = buyUserName;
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

	public int getHasSample() {
		return hasSample;
	}

	public void setHasSample(int hasSample) {
		this.hasSample = hasSample;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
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

	public int getBuyId() {
		return buyId;
	}

	public void setBuyId(int buyId) {
		this.buyId = buyId;
	}

	public int getImageCount() {
		return imageCount;
	}

	public void setImageCount(int imageCount) {
		this.imageCount = imageCount;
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

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getProductDetails() {
		return productDetails;
	}

	public void setProductDetails(String productDetails) {
		this.productDetails = productDetails;
	}

	public String getShipTermsType() {
		return shipTermsType;
	}

	public void setShipTermsType(String shipTermsType) {
		this.shipTermsType = shipTermsType;
	}

	public double getShipTermsPrice() {
		return shipTermsPrice;
	}

	public void setShipTermsPrice(double shipTermsPrice) {
		this.shipTermsPrice = shipTermsPrice;
	}

	public String getShipTermsCurrencyUnit() {
		return shipTermsCurrencyUnit;
	}

	public void setShipTermsCurrencyUnit(String shipTermsCurrencyUnit) {
		this.shipTermsCurrencyUnit = shipTermsCurrencyUnit;
	}

	public String getShipTermsQuantityUnit() {
		return shipTermsQuantityUnit;
	}

	public void setShipTermsQuantityUnit(String shipTermsQuantityUnit) {
		this.shipTermsQuantityUnit = shipTermsQuantityUnit;
	}

	public double getMinOrder() {
		return minOrder;
	}

	public void setMinOrder(double minOrder) {
		this.minOrder = minOrder;
	}

	public String getMinOrderUnit() {
		return minOrderUnit;
	}

	public void setMinOrderUnit(String minOrderUnit) {
		this.minOrderUnit = minOrderUnit;
	}

	public String getPaymentTerms() {
		return paymentTerms;
	}

	public void setPaymentTerms(String paymentTerms) {
		this.paymentTerms = paymentTerms;
	}

	public String getDepositRate() {
		return depositRate;
	}

	public void setDepositRate(String depositRate) {
		this.depositRate = depositRate;
	}

	public String getExpiredTime() {
		return expiredTime;
	}

	public void setExpiredTime(String expiredTime) {
		this.expiredTime = expiredTime;
	}

	public String getImages() {
		return images;
	}

	public void setImages(String images) {
		this.images = images;
	}

	/**
	 * Returns the stored list itself, so a caller that adds or removes entries changes this bean's
	 * attachments directly.
	 */
	public List<String> getAttachments() {
		return attachments;
	}

	public void setAttachments(List<String> attachments) {
		this.attachments = attachments;
	}

	@Override
	public String toString() {
		// Lists print through their own toString and nulls print as the word null. userLogo,
		// imgIds, buyUserId and quoteGallerys2 are not included, so they never appear in this
		// output.
		return "BuyDemandQuoteBuyerDataBean [userId=" + userId + ", userName=" + userName + ", buyId=" + buyId + ", productName=" + productName + ", productDetails="
				+ productDetails + ", shipTermsType=" + shipTermsType + ", shipTermsPrice=" + shipTermsPrice + ", shipTermsCurrencyUnit=" + shipTermsCurrencyUnit
				+ ", shipTermsQuantityUnit=" + shipTermsQuantityUnit + ", minOrder=" + minOrder + ", minOrderUnit=" + minOrderUnit + ", paymentTerms=" + paymentTerms
				+ ", depositRate=" + depositRate + ", expiredTime=" + expiredTime + ", images=" + images + ", attachments=" + attachments + ", imagesData=" + ", imageCount="
				+ imageCount + ", buyCountry=" + buyCountry + ", buyName=" + buyName + ", buyUserName=" + buyUserName + ", coverImg=" + coverImg + ", createTime="
				+ createTime + ", hasSample=" + hasSample + ", id=" + id + ", status=" + status + ", updateTime=" + updateTime + ", quoteGallerys=" + quoteGallerys
				+ ", quoteSamplePlaces=" + quoteSamplePlaces + "]";
	}
}
