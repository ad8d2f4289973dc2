/*
 * Holds one goods-detail result and passes it between Android components as a Parcelable. It
 * carries price ranges, a preorder settings block, the goods record with an optional rush-buy
 * block, a list of common attributes, and two sale-attribute maps kept as raw Gson JsonObjects.
 * Each of the four classes pairs a writeToParcel with a protected Parcel constructor that reads
 * the same fields back in the same order, plus a CREATOR that calls that constructor. Nested beans
 * go through writeParcelable and writeTypedList. The two JsonObject maps are turned into JSON
 * strings by GsonUtils when written and parsed back when read.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralsavan.country.framework.util.GsonUtils;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * Top-level result bean. Every field except eshopType and address has a matching key in the sample
 * response in the doc comment below. Only the parcel methods at the end hold logic; the rest are
 * plain getters and setters.
 */
public class GoodsListViewResultBean implements Parcelable {

    /**
     * maxWholesalePrice : 0
     * minGoodsNum1 : 10
     * secondCatId : 0
     * code : 0
     * goodsPreorder : null
     * defaultSkuAttrValueIds : 4_6
     * goods : {"id":103,"categoryId":13,"categoryName":"IT Products","brandId":0,"brandName":null,"goodsCode":"BR201708062","goodsModel":null,"goodsName":"TOPLIFE SA5606-D3","defaultSkuAttr":"Default","measureUnit":"Pcs","goodsWeight":"5;10","isSecondhand":0,"isReal":1,"isOnShelf":1,"isBest":0,"isNew":1,"isHot":1,"isDiscount":0,"isPromote":0,"isInstalment":0,"status":2,"categoryPath":"13","discount":0,"goodsPrice":88.9,"goodsStock":0}
     * message : null
     * minWholesalePrice : 61.02
     * minRetailPrice : 88
     * saleAttrNameAndValueMap : {"1":{"id":1,"name":"Memory","values":{"2":{"id":2,"isCustomAttr":2,"isColorAttr":0,"value":"4G"},"3":{"id":3,"isCustomAttr":2,"isColorAttr":0,"value":"8G"}}},"4":{"id":4,"name":"weight","values":{"5":{"id":5,"isCustomAttr":0,"isColorAttr":0,"value":"10KG"},"6":{"id":6,"isCustomAttr":0,"isColorAttr":0,"value":"20KG"}}}}
     * saleAttrValueIdsAndSkuMap : {"2_5":{"id":1,"supplyPrice":0,"retailPrice":88,"stock":"1","skuCode":"1110_1_2_5"},"2_6":{"id":2,"supplyPrice":62.22,"retailPrice":89.99,"stock":"1","skuCode":"0107_2_2_6"},"3_5":{"id":3,"supplyPrice":62.23,"retailPrice":90,"stock":"1","skuCode":"1110_1_3_5"},"3_6":{"id":4,"supplyPrice":63.44,"retailPrice":92,"stock":"1","skuCode":"1118_1_3_6"},"4_5":{"id":5,"supplyPrice":65.55,"retailPrice":98,"stock":"1","skuCode":"1101_1_4_5"},"5_5":{"id":6,"supplyPrice":77.21,"retailPrice":102,"stock":"1","skuCode":", "},"4_6":{"id":7,"supplyPrice":77.21,"retailPrice":99,"stock":"3","skuCode":""},"2_7":{"id":9,"supplyPrice":0,"retailPrice":111,"stock":"88","imgUrl":null,"skuCode":""}}
     * maxRetailPrice : 89.99
     * goodsCommonAttr : [{"id":9,"categoryId":62,"goodsId":72,"attrId":7,"attrValueId":16,"attrName":"color","attrValue":"blue","isCustomAttr":0,"isCustomAttrValue":0,"isColorAttr":1}]
     */

    private String eshopType;
    /**
     * Kept as an untyped JsonObject, not a bean. In the sample, each top-level key is an attribute
     * id whose object has a name and a values object keyed by value id: key 1 is named Memory and
     * holds values 2 and 3. Readers must walk the tree themselves. It is parcelled as one JSON
     * string, not field by field.
     */
    private JsonObject saleAttrNameAndValueMap;
    /**
     * Keys are attribute value ids joined by an underscore, one id per sale attribute. In the
     * sample, taking value 2 of attribute 1 and value 5 of attribute 4 gives key 2_5, whose object
     * holds that SKU's id, prices, stock and skuCode. The sample's stock values are strings, not
     * numbers, so whoever reads them has to convert.
     */
    private JsonObject saleAttrValueIdsAndSkuMap;
    /**
     * The four price bounds are doubles, so a value such as 61.02 is only a binary approximation.
     * Rounding or formatting for display has to allow for that.
     */
    private double maxWholesalePrice;
    /**
     * Kept under this name as it stands; the sample gives it 10. It is parcelled second, right
     * after maxWholesalePrice.
     */
    private int minGoodsNum1;
    private long secondCatId;
    /**
     * The sample has code 0 and message null. Parcel.writeString and readString carry a null
     * through unchanged, so message can still be null after unparcelling.
     */
    private int code;
    /**
     * The sample has goodsPreorder as null. writeParcelable writes a null marker for it, and
     * readParcelable then returns null, so callers must null-check after a round trip too.
     */
    private GoodsPreorderBean goodsPreorder;
    /**
     * In the sample its value 4_6 is also a key of saleAttrValueIdsAndSkuMap, so it can be used
     * directly as a lookup key into that map.
     */
    private String defaultSkuAttrValueIds;
    /**
     * May be null like goodsPreorder. It is parcelled with writeParcelable and read back with the
     * GoodsBean class loader, which also brings back its nested rushBuyDto.
     */
    private GoodsBean goods;
    private String message;
    private double minWholesalePrice;
    private double minRetailPrice;
    private double maxRetailPrice;
    /**
     * A null list survives parcelling: writeTypedList writes a -1 length and createTypedArrayList
     * returns null for it. A non-null list comes back as a new ArrayList of fresh
     * GoodsCommonAttrBean instances.
     */
    private List<GoodsCommonAttrBean> goodsCommonAttr;
    /**
     * Neither address nor eshopType appears in the sample. Both are written last, eshopType first,
     * and the constructor reads them in that same order.
     */
    private String address;

    public String getEshopType() {
        return eshopType;
    }

    public void setEshopType(String eshopType) {
        this.eshopType = eshopType;
    }

    public JsonObject getSaleAttrNameAndValueMap() {
        return saleAttrNameAndValueMap;
    }

    public void setSaleAttrNameAndValueMap(JsonObject saleAttrNameAndValueMap) {
        this.saleAttrNameAndValueMap = saleAttrNameAndValueMap;
    }

    public JsonObject getSaleAttrValueIdsAndSkuMap() {
        return saleAttrValueIdsAndSkuMap;
    }

    public void setSaleAttrValueIdsAndSkuMap(JsonObject saleAttrValueIdsAndSkuMap) {
        this.saleAttrValueIdsAndSkuMap = saleAttrValueIdsAndSkuMap;
    }

    public double getMaxWholesalePrice() {
        return maxWholesalePrice;
    }

    public void setMaxWholesalePrice(double maxWholesalePrice) {
        this.maxWholesalePrice = maxWholesalePrice;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getMinGoodsNum1() {
        return minGoodsNum1;
    }

    public void setMinGoodsNum1(int minGoodsNum1) {
        this.minGoodsNum1 = minGoodsNum1;
    }

    public long getSecondCatId() {
        return secondCatId;
    }

    public void setSecondCatId(long secondCatId) {
        this.secondCatId = secondCatId;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public GoodsPreorderBean getGoodsPreorder() {
        return goodsPreorder;
    }

    public void setGoodsPreorder(GoodsPreorderBean goodsPreorder) {
        this.goodsPreorder = goodsPreorder;
    }

    public String getDefaultSkuAttrValueIds() {
        return defaultSkuAttrValueIds;
    }

    public void setDefaultSkuAttrValueIds(String defaultSkuAttrValueIds) {
        this.defaultSkuAttrValueIds = defaultSkuAttrValueIds;
    }

    public GoodsBean getGoods() {
        return goods;
    }

    public void setGoods(GoodsBean goods) {
        this.goods = goods;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public double getMinWholesalePrice() {
        return minWholesalePrice;
    }

    public void setMinWholesalePrice(double minWholesalePrice) {
        this.minWholesalePrice = minWholesalePrice;
    }

    public double getMinRetailPrice() {
        return minRetailPrice;
    }

    public void setMinRetailPrice(double minRetailPrice) {
        this.minRetailPrice = minRetailPrice;
    }

    public double getMaxRetailPrice() {
        return maxRetailPrice;
    }

    public void setMaxRetailPrice(double maxRetailPrice) {
        this.maxRetailPrice = maxRetailPrice;
    }

    public List<GoodsCommonAttrBean> getGoodsCommonAttr() {
        return goodsCommonAttr;
    }

    public void setGoodsCommonAttr(List<GoodsCommonAttrBean> goodsCommonAttr) {
        this.goodsCommonAttr = goodsCommonAttr;
    }

    /**
     * Preorder settings for one goods id. The is* fields hold 0 or 1 in the sample and are stored
     * as plain ints, so any other number passes through unchanged.
     */
    public static class GoodsPreorderBean implements Parcelable {
        /**
         * id : 1
         * goodsId : 22
         * isRetailSupported : 1
         * isWholesaleSupported : 0
         * isShippingSupported : 1
         * shippingDiscountPercent : 0
         * shippingSubtractionAmount : -2
         * isAirlineSupported : 0
         * airlineDiscountPercent : 0
         * airlineSubtractionAmount : 0
         * createTime : 2017-12-06T14:44:47.000+0000
         */

        private long id;
        /**
         * Refers to a goods record by id; in the sample it is 22, not the top-level goods id 103,
         * so the two are not tied together by anything in this class.
         */
        private long goodsId;
        private int isRetailSupported;
        private int isWholesaleSupported;
        private int isShippingSupported;
        private double shippingDiscountPercent;//运费折扣
        private double shippingSubtractionAmount;//运费改变值
        /**
         * This flag and the two airline doubles below form a group with the same types as the
         * shipping group above: an int flag, a discount percent and a subtraction amount.
         */
        private int isAirlineSupported;
        private double airlineDiscountPercent;
        private double airlineSubtractionAmount;
        /**
         * Kept as the raw timestamp text with its offset, as in the sample. It is never parsed
         * here, so comparing or formatting it is left to callers.
         */
        private String createTime;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public long getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(long goodsId) {
            this.goodsId = goodsId;
        }

        public int getIsRetailSupported() {
            return isRetailSupported;
        }

        public void setIsRetailSupported(int isRetailSupported) {
            this.isRetailSupported = isRetailSupported;
        }

        public int getIsWholesaleSupported() {
            return isWholesaleSupported;
        }

        public void setIsWholesaleSupported(int isWholesaleSupported) {
            this.isWholesaleSupported = isWholesaleSupported;
        }

        public int getIsShippingSupported() {
            return isShippingSupported;
        }

        public void setIsShippingSupported(int isShippingSupported) {
            this.isShippingSupported = isShippingSupported;
        }

        public double getShippingSubtractionAmount() {
            return shippingSubtractionAmount;
        }

        public void setShippingSubtractionAmount(double shippingSubtractionAmount) {
            this.shippingSubtractionAmount = shippingSubtractionAmount;
        }

        public int getIsAirlineSupported() {
            return isAirlineSupported;
        }

        public void setIsAirlineSupported(int isAirlineSupported) {
            this.isAirlineSupported = isAirlineSupported;
        }

        public double getShippingDiscountPercent() {
            return shippingDiscountPercent;
        }

        public void setShippingDiscountPercent(double shippingDiscountPercent) {
            this.shippingDiscountPercent = shippingDiscountPercent;
        }

        public double getAirlineDiscountPercent() {
            return airlineDiscountPercent;
        }

        public void setAirlineDiscountPercent(double airlineDiscountPercent) {
            this.airlineDiscountPercent = airlineDiscountPercent;
        }

        public double getAirlineSubtractionAmount() {
            return airlineSubtractionAmount;
        }

        public void setAirlineSubtractionAmount(double airlineSubtractionAmount) {
            this.airlineSubtractionAmount = airlineSubtractionAmount;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        /**
         * Returns 0 because none of the fields is a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes eleven values: two longs, three ints, two doubles, one int, two doubles, then one
         * string. The constructor at 314 must read exactly this sequence. Adding a field means
         * appending it in both places at the same position.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.id);
            dest.writeLong(this.goodsId);
            dest.writeInt(this.isRetailSupported);
            dest.writeInt(this.isWholesaleSupported);
            dest.writeInt(this.isShippingSupported);
            dest.writeDouble(this.shippingDiscountPercent);
            dest.writeDouble(this.shippingSubtractionAmount);
            dest.writeInt(this.isAirlineSupported);
            dest.writeDouble(this.airlineDiscountPercent);
            dest.writeDouble(this.airlineSubtractionAmount);
            dest.writeString(this.createTime);
        }

        /**
         * Leaves every number at 0 and createTime null until setters fill them in.
         */
        public GoodsPreorderBean() {
        }

        /**
         * Reads in the same order writeToParcel wrote. Swapping two reads of the same type would
         * silently exchange values. A mismatched type would shift every later field.
         */
        protected GoodsPreorderBean(Parcel in) {
            this.id = in.readLong();
            this.goodsId = in.readLong();
            this.isRetailSupported = in.readInt();
            this.isWholesaleSupported = in.readInt();
            this.isShippingSupported = in.readInt();
            this.shippingDiscountPercent = in.readDouble();
            this.shippingSubtractionAmount = in.readDouble();
            this.isAirlineSupported = in.readInt();
            this.airlineDiscountPercent = in.readDouble();
            this.airlineSubtractionAmount = in.readDouble();
            this.createTime = in.readString();
        }

        /**
         * Android looks up this public static CREATOR field when a GoodsPreorderBean is read
         * through readParcelable. createFromParcel delegates to the protected constructor, and
         * newArray backs typed array creation.
         */
        public static final Parcelable.Creator<GoodsPreorderBean> CREATOR = new Parcelable.Creator<GoodsPreorderBean>() {
            @Override
            public GoodsPreorderBean createFromParcel(Parcel source) {
                return new GoodsPreorderBean(source);
            }

            @Override
            public GoodsPreorderBean[] newArray(int size) {
                return new GoodsPreorderBean[size];
            }
        };
    }

    /**
     * id : 103
     * categoryId : 13
     * categoryName : IT Products
     * brandId : 0
     * brandName : null
     * goodsCode : BR201708062
     * goodsModel : null
     * goodsName : TOPLIFE SA5606-D3
     * defaultSkuAttr : Default
     * measureUnit : Pcs
     * goodsWeight : 5;10
     * isSecondhand : 0 --> isPreorderSupported
     * isReal : 1
     * isOnShelf : 1
     * isBest : 0
     * isNew : 1
     * isHot : 1
     * isDiscount : 0
     * isPromote : 0
     * isInstalment : 0
     * status : 2
     * categoryPath : 13
     * discount : 0
     * goodsPrice : 88.9
     * goodsStock : 0
     * isPreorderSupported: 1 缺货预购
     */

    public static class GoodsBean implements Parcelable {
        /**
         * Goods record. Ids are longs, text fields are strings that may be null, and the is* flags
         * are ints holding 0 or 1 in the sample. Field order here does not affect the parcel; only
         * writeToParcel and the Parcel constructor define it.
         */
        private long id;
        private long categoryId;
        private String categoryName;
        private long brandId;
        private String brandName;
        private String goodsCode;
        private String goodsModel;
        private String goodsName;
        private String defaultSkuAttr;
        private String measureUnit;
        /**
         * The sample value 5;10 has two numbers separated by a semicolon. The class keeps the
         * whole text as one string and never splits it.
         */
        private String goodsWeight;
        private String originalUrl;
        /**
         * Stored as an int, but its getter below is declared to return Object.
         */
        private int isSecondhand;
        private int isReal;
        private int isOnShelf;
        private int isBest;
        private int isNew;
        private int isHot;
        private int isDiscount;
        private int isPromote;
        private int isInstalment;
        private int status;
        /**
         * Kept as text. The sample gives 13, the same as categoryId, but nothing here links the
         * two.
         */
        private String categoryPath;
        /**
         * An int, while goodsPrice is a double. The sample has discount 0 and isDiscount 0.
         */
        private int discount;
        private double goodsPrice;
        private int goodsStock;
        /**
         * Has its own getter and setter, separate from isSecondhand. It is parcelled after
         * goodsStock.
         */
        private int isPreorderSupported;
        /**
         * Not in the sample. It is stored and parcelled independently of goodsName, so setting one
         * never changes the other.
         */
        private String formattedGoodsName;

        /**
         * Optional nested rush-buy settings. It can be null; writeParcelable and readParcelable
         * carry that null across.
         */
        private RushBuyDtoBean rushBuyDto;
        /**
         * An int flag parcelled as the last value of GoodsBean, after rushBuyDto.
         */
        private int isRushBuyGoods;


        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public long getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(long categoryId) {
            this.categoryId = categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public long getBrandId() {
            return brandId;
        }

        public void setBrandId(long brandId) {
            this.brandId = brandId;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        /**
         * Takes an int, while the matching getter at 504 returns Object. The pair is not symmetric
         * in type.
         */
        public void setIsSecondhand(int isSecondhand) {
            this.isSecondhand = isSecondhand;
        }

        public String getGoodsCode() {
            return goodsCode;
        }

        public void setGoodsCode(String goodsCode) {
            this.goodsCode = goodsCode;
        }

        public String getGoodsModel() {
            return goodsModel;
        }

        public void setGoodsModel(String goodsModel) {
            this.goodsModel = goodsModel;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getDefaultSkuAttr() {
            return defaultSkuAttr;
        }

        public void setDefaultSkuAttr(String defaultSkuAttr) {
            this.defaultSkuAttr = defaultSkuAttr;
        }

        public String getMeasureUnit() {
            return measureUnit;
        }

        public void setMeasureUnit(String measureUnit) {
            this.measureUnit = measureUnit;
        }

        public String getGoodsWeight() {
            return goodsWeight;
        }

        public void setGoodsWeight(String goodsWeight) {
            this.goodsWeight = goodsWeight;
        }

        public String getOriginalUrl() {
            return originalUrl;
        }

        public void setOriginalUrl(String originalUrl) {
            this.originalUrl = originalUrl;
        }

        /**
         * Because the declared return type is Object, the int field is autoboxed to Integer.
         * Callers must cast or unbox before doing arithmetic or comparing with ==.
         */
        public Object getIsSecondhand() {
            return isSecondhand;
        }

        public int getIsReal() {
            return isReal;
        }

        public void setIsReal(int isReal) {
            this.isReal = isReal;
        }

        public int getIsOnShelf() {
            return isOnShelf;
        }

        public void setIsOnShelf(int isOnShelf) {
            this.isOnShelf = isOnShelf;
        }

        public int getIsBest() {
            return isBest;
        }

        public void setIsBest(int isBest) {
            this.isBest = isBest;
        }

        public int getIsNew() {
            return isNew;
        }

        public void setIsNew(int isNew) {
            this.isNew = isNew;
        }

        public int getIsHot() {
            return isHot;
        }

        public void setIsHot(int isHot) {
            this.isHot = isHot;
        }

        public int getIsDiscount() {
            return isDiscount;
        }

        public void setIsDiscount(int isDiscount) {
            this.isDiscount = isDiscount;
        }

        public int getIsPromote() {
            return isPromote;
        }

        public void setIsPromote(int isPromote) {
            this.isPromote = isPromote;
        }

        public int getIsInstalment() {
            return isInstalment;
        }

        public void setIsInstalment(int isInstalment) {
            this.isInstalment = isInstalment;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getCategoryPath() {
            return categoryPath;
        }

        public void setCategoryPath(String categoryPath) {
            this.categoryPath = categoryPath;
        }

        public int getDiscount() {
            return discount;
        }

        public void setDiscount(int discount) {
            this.discount = discount;
        }

        /**
         * The sample price 88.9 sits inside the top-level minRetailPrice and maxRetailPrice range
         * of 88 to 89.99. Those values are separate fields, though, and are not derived from this
         * one.
         */
        public double getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(double goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        /**
         * An int count. The sample has 0 here while its SKU map lists stock per combination, so
         * per-SKU stock is read from that map, not from this field.
         */
        public int getGoodsStock() {
            return goodsStock;
        }

        public void setGoodsStock(int goodsStock) {
            this.goodsStock = goodsStock;
        }

        public int getIsPreorderSupported() {
            return isPreorderSupported;
        }

        public void setIsPreorderSupported(int isPreorderSupported) {
            this.isPreorderSupported = isPreorderSupported;
        }

        public String getFormattedGoodsName() {
            return formattedGoodsName;
        }

        public void setFormattedGoodsName(String formattedGoodsName) {
            this.formattedGoodsName = formattedGoodsName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the fields in this order: three longs and strings for ids, names and codes; then
         * ten ints for the flags and status; then the path, discount, price and stock; and last
         * the nested rushBuyDto and isRushBuyGoods. The constructor at 686 must mirror this
         * sequence exactly.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.id);
            dest.writeLong(this.categoryId);
            dest.writeString(this.categoryName);
            dest.writeLong(this.brandId);
            dest.writeString(this.brandName);
            dest.writeString(this.goodsCode);
            dest.writeString(this.goodsModel);
            dest.writeString(this.goodsName);
            dest.writeString(this.defaultSkuAttr);
            dest.writeString(this.measureUnit);
            dest.writeString(this.goodsWeight);
            dest.writeString(this.originalUrl);
            dest.writeInt(this.isSecondhand);
            dest.writeInt(this.isReal);
            dest.writeInt(this.isOnShelf);
            dest.writeInt(this.isBest);
            dest.writeInt(this.isNew);
            dest.writeInt(this.isHot);
            dest.writeInt(this.isDiscount);
            dest.writeInt(this.isPromote);
            dest.writeInt(this.isInstalment);
            dest.writeInt(this.status);
            dest.writeString(this.categoryPath);
            dest.writeInt(this.discount);
            dest.writeDouble(this.goodsPrice);
            dest.writeInt(this.goodsStock);
            dest.writeInt(this.isPreorderSupported);
            dest.writeString(this.formattedGoodsName);
            // Passes on the same flags and writes the class name before the nested fields, so
            // readParcelable can locate RushBuyDtoBean.CREATOR on the read side.
            dest.writeParcelable(this.rushBuyDto, flags);
            dest.writeInt(this.isRushBuyGoods);
        }

        /**
         * Leaves rushBuyDto null and all numbers 0 until setters run.
         */
        public GoodsBean() {
        }

        public RushBuyDtoBean getRushBuyDto() {
            return rushBuyDto;
        }

        public void setRushBuyDto(RushBuyDtoBean rushBuyDto) {
            this.rushBuyDto = rushBuyDto;
        }

        public int getIsRushBuyGoods() {
            return isRushBuyGoods;
        }

        public void setIsRushBuyGoods(int isRushBuyGoods) {
            this.isRushBuyGoods = isRushBuyGoods;
        }

        /**
         * Reads thirty values in writeToParcel's order. A field added to only one of the two
         * methods would shift every value after it and corrupt the rest of the outer parcel as
         * well.
         */
        protected GoodsBean(Parcel in) {
            this.id = in.readLong();
            this.categoryId = in.readLong();
            this.categoryName = in.readString();
            this.brandId = in.readLong();
            this.brandName = in.readString();
            this.goodsCode = in.readString();
            this.goodsModel = in.readString();
            this.goodsName = in.readString();
            this.defaultSkuAttr = in.readString();
            this.measureUnit = in.readString();
            this.goodsWeight = in.readString();
            this.originalUrl = in.readString();
            this.isSecondhand = in.readInt();
            this.isReal = in.readInt();
            this.isOnShelf = in.readInt();
            this.isBest = in.readInt();
            this.isNew = in.readInt();
            this.isHot = in.readInt();
            this.isDiscount = in.readInt();
            this.isPromote = in.readInt();
            this.isInstalment = in.readInt();
            this.status = in.readInt();
            this.categoryPath = in.readString();
            this.discount = in.readInt();
            this.goodsPrice = in.readDouble();
            this.goodsStock = in.readInt();
            this.isPreorderSupported = in.readInt();
            this.formattedGoodsName = in.readString();
            // The RushBuyDtoBean class loader is passed so readParcelable can resolve the nested
            // class name written at 663. It returns null when the marker written for a null
            // rushBuyDto is found.
            this.rushBuyDto = in.readParcelable(RushBuyDtoBean.class.getClassLoader());
            this.isRushBuyGoods = in.readInt();
        }

        /**
         * CREATOR used by readParcelable in the outer bean at 1106 to rebuild a GoodsBean from its
         * parcel.
         */
        public static final Parcelable.Creator<GoodsBean> CREATOR = new Parcelable.Creator<GoodsBean>() {
            @Override
            public GoodsBean createFromParcel(Parcel source) {
                return new GoodsBean(source);
            }

            @Override
            public GoodsBean[] newArray(int size) {
                return new GoodsBean[size];
            }
        };

        /**
         * Rush-buy settings attached to a goods record. Dates, week list and time are kept in the
         * forms they are given in, without conversion.
         */
        public static class RushBuyDtoBean implements Parcelable {
            /**
             * "promotionPrice": 5,
             * "rushQuantity": 10,
             * "minRushQuantity": 1,
             * "maxRushQuantity": 100,
             * "startDate": "2018-01-01",
             * "endDate": "2018-01-30",
             * "repeatCycle": 1,
             * "isEntireDay": 1,
             * "weekCycle": "3,5,6",
             * "rushBuyTime": -1
             */

            private long rushBuyId;
            /**
             * Neither rushBuyId nor discountPercentage appears in the sample, so both stay 0 when
             * absent unless a setter fills them in.
             */
            private int discountPercentage;
            private double promotionPrice;
            private int rushQuantity;
            /**
             * In the sample, min and max quantities bound a purchase count, 1 to 100, while
             * rushQuantity is 10. Nothing in this class checks them against each other.
             */
            private int minRushQuantity;
            private int maxRushQuantity;
            /**
             * Dates are plain strings like the sample's year-month-day values. Nothing here parses
             * or validates them.
             */
            private String startDate;
            private String endDate;
            private int repeatCycle;
            private int isEntireDay;
            /**
             * The sample value 3,5,6 is a comma-separated list kept as one string; it is never
             * split here.
             */
            private String weekCycle;
            /**
             * A long. The sample gives -1, so negative values are expected and stored as is.
             */
            private long rushBuyTime;

            public long getRushBuyId() {
                return rushBuyId;
            }

            public void setRushBuyId(long rushBuyId) {
                this.rushBuyId = rushBuyId;
            }

            public int getDiscountPercentage() {
                return discountPercentage;
            }

            public void setDiscountPercentage(int discountPercentage) {
                this.discountPercentage = discountPercentage;
            }

            public double getPromotionPrice() {
                return promotionPrice;
            }

            public void setPromotionPrice(double promotionPrice) {
                this.promotionPrice = promotionPrice;
            }

            public int getRushQuantity() {
                return rushQuantity;
            }

            public void setRushQuantity(int rushQuantity) {
                this.rushQuantity = rushQuantity;
            }

            public int getMinRushQuantity() {
                return minRushQuantity;
            }

            public void setMinRushQuantity(int minRushQuantity) {
                this.minRushQuantity = minRushQuantity;
            }

            public int getMaxRushQuantity() {
                return maxRushQuantity;
            }

            public void setMaxRushQuantity(int maxRushQuantity) {
                this.maxRushQuantity = maxRushQuantity;
            }

            public String getStartDate() {
                return startDate;
            }

            public void setStartDate(String startDate) {
                this.startDate = startDate;
            }

            public String getEndDate() {
                return endDate;
            }

            public void setEndDate(String endDate) {
                this.endDate = endDate;
            }

            public int getRepeatCycle() {
                return repeatCycle;
            }

            public void setRepeatCycle(int repeatCycle) {
                this.repeatCycle = repeatCycle;
            }

            public int getIsEntireDay() {
                return isEntireDay;
            }

            public void setIsEntireDay(int isEntireDay) {
                this.isEntireDay = isEntireDay;
            }

            public String getWeekCycle() {
                return weekCycle;
            }

            public void setWeekCycle(String weekCycle) {
                this.weekCycle = weekCycle;
            }

            public long getRushBuyTime() {
                return rushBuyTime;
            }

            public void setRushBuyTime(long rushBuyTime) {
                this.rushBuyTime = rushBuyTime;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes a long, an int, a double, three ints, two strings, two ints, a string and a
             * long. The constructor at 878 reads them back in this exact order.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeLong(this.rushBuyId);
                dest.writeInt(this.discountPercentage);
                dest.writeDouble(this.promotionPrice);
                dest.writeInt(this.rushQuantity);
                dest.writeInt(this.minRushQuantity);
                dest.writeInt(this.maxRushQuantity);
                dest.writeString(this.startDate);
                dest.writeString(this.endDate);
                dest.writeInt(this.repeatCycle);
                dest.writeInt(this.isEntireDay);
                dest.writeString(this.weekCycle);
                dest.writeLong(this.rushBuyTime);
            }

            public RushBuyDtoBean() {
            }

            /**
             * Mirrors writeToParcel field by field. A mismatch here would also misalign the fields
             * GoodsBean reads after rushBuyDto.
             */
            protected RushBuyDtoBean(Parcel in) {
                this.rushBuyId = in.readLong();
                this.discountPercentage = in.readInt();
                this.promotionPrice = in.readDouble();
                this.rushQuantity = in.readInt();
                this.minRushQuantity = in.readInt();
                this.maxRushQuantity = in.readInt();
                this.startDate = in.readString();
                this.endDate = in.readString();
                this.repeatCycle = in.readInt();
                this.isEntireDay = in.readInt();
                this.weekCycle = in.readString();
                this.rushBuyTime = in.readLong();
            }

            /**
             * The unqualified Creator resolves to Parcelable.Creator, because this class
             * implements Parcelable and inherits that nested interface.
             */
            public static final Creator<RushBuyDtoBean> CREATOR = new Creator<RushBuyDtoBean>() {
                @Override
                public RushBuyDtoBean createFromParcel(Parcel source) {
                    return new RushBuyDtoBean(source);
                }

                @Override
                public RushBuyDtoBean[] newArray(int size) {
                    return new RushBuyDtoBean[size];
                }
            };
        }
    }

    /**
     * id : 9
     * categoryId : 62
     * goodsId : 72
     * attrId : 7
     * attrValueId : 16
     * attrName : color
     * attrValue : blue
     * isCustomAttr : 0
     * isCustomAttrValue : 0
     * isColorAttr : 1
     */

    public static class GoodsCommonAttrBean implements Parcelable {
        /**
         * One common attribute row linking a goods id to an attribute id and value id, with its
         * display name and value. In the sample, color is blue and isColorAttr is 1.
         */
        private long id;
        private long categoryId;
        private long goodsId;
        private long attrId;
        private long attrValueId;
        private String attrName;
        private String attrValue;
        /**
         * Three int flags. The sample shows 0 and 1 for these; the sale attribute sample also
         * shows 2 for isCustomAttr, so the field is not limited to two values.
         */
        private int isCustomAttr;
        private int isCustomAttrValue;
        private int isColorAttr;
        /**
         * Not in the sample. It is parcelled last, so it stays null unless it is set.
         */
        private String colorImgUrl;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public long getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(long categoryId) {
            this.categoryId = categoryId;
        }

        public long getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(long goodsId) {
            this.goodsId = goodsId;
        }

        public long getAttrId() {
            return attrId;
        }

        public void setAttrId(long attrId) {
            this.attrId = attrId;
        }

        public long getAttrValueId() {
            return attrValueId;
        }

        public void setAttrValueId(long attrValueId) {
            this.attrValueId = attrValueId;
        }

        public String getAttrName() {
            return attrName;
        }

        public void setAttrName(String attrName) {
            this.attrName = attrName;
        }

        public String getAttrValue() {
            return attrValue;
        }

        public void setAttrValue(String attrValue) {
            this.attrValue = attrValue;
        }

        public int getIsCustomAttr() {
            return isCustomAttr;
        }

        public void setIsCustomAttr(int isCustomAttr) {
            this.isCustomAttr = isCustomAttr;
        }

        public int getIsCustomAttrValue() {
            return isCustomAttrValue;
        }

        public void setIsCustomAttrValue(int isCustomAttrValue) {
            this.isCustomAttrValue = isCustomAttrValue;
        }

        public int getIsColorAttr() {
            return isColorAttr;
        }

        public void setIsColorAttr(int isColorAttr) {
            this.isColorAttr = isColorAttr;
        }

        public String getColorImgUrl() {
            return colorImgUrl;
        }

        public void setColorImgUrl(String colorImgUrl) {
            this.colorImgUrl = colorImgUrl;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes five longs, two strings, three ints and a string. The Parcel constructor at 1044
         * must read them back in the same order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.id);
            dest.writeLong(this.categoryId);
            dest.writeLong(this.goodsId);
            dest.writeLong(this.attrId);
            dest.writeLong(this.attrValueId);
            dest.writeString(this.attrName);
            dest.writeString(this.attrValue);
            dest.writeInt(this.isCustomAttr);
            dest.writeInt(this.isCustomAttrValue);
            dest.writeInt(this.isColorAttr);
            dest.writeString(this.colorImgUrl);
        }

        public GoodsCommonAttrBean() {
        }

        /**
         * Reads back the values writeTo Parcel wrote, in the same order. createTypedArrayList in
         * the outer bean calls this once per element.
         */
        protected GoodsCommonAttrBean(Parcel in) {
            this.id = in.readLong();
            this.categoryId = in.readLong();
            this.goodsId = in.readLong();
            this.attrId = in.readLong();
            this.attrValueId = in.readLong();
            this.attrName = in.readString();
            this.attrValue = in.readString();
            this.isCustomAttr = in.readInt();
            this.isCustomAttrValue = in.readInt();
            this.isColorAttr = in.readInt();
            this.colorImgUrl = in.readString();
        }

        /**
         * Referenced directly at 1113 by createTypedArrayList, so this field must stay public and
         * static for the outer bean to read its list.
         */
        public static final Parcelable.Creator<GoodsCommonAttrBean> CREATOR = new Parcelable.Creator<GoodsCommonAttrBean>() {
            @Override
            public GoodsCommonAttrBean createFromParcel(Parcel source) {
                return new GoodsCommonAttrBean(source);
            }

            @Override
            public GoodsCommonAttrBean[] newArray(int size) {
                return new GoodsCommonAttrBean[size];
            }
        };
    }

    /**
     * Returns 0; nested beans and the JSON strings carry no file descriptors either.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Top-level write order: numbers, preorder, default ids, goods, message, two prices, the two
     * maps as strings, max retail price, the attribute list, eshopType, then address. This order
     * differs from the field declarations; the constructor at 1099 follows this order, not the
     * declaration order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.maxWholesalePrice);
        dest.writeInt(this.minGoodsNum1);
        dest.writeLong(this.secondCatId);
        dest.writeInt(this.code);
        // Written with a class-name marker so readParcelable can rebuild the nested bean, or
        // return null if it was null.
        dest.writeParcelable(this.goodsPreorder, flags);
        dest.writeString(this.defaultSkuAttrValueIds);
        dest.writeParcelable(this.goods, flags);
        dest.writeString(this.message);
        dest.writeDouble(this.minWholesalePrice);
        dest.writeDouble(this.minRetailPrice);
        // JsonObject is not Parcelable, so each map is flattened to a JSON string through
        // GsonUtils here and parsed back through GsonUtils at 1110 and 1111. The two maps must
        // stay in this order on both sides.
        dest.writeString(GsonUtils.fromJsonObjectToJsonString(saleAttrNameAndValueMap));
        dest.writeString(GsonUtils.fromJsonObjectToJsonString(saleAttrValueIdsAndSkuMap));
        dest.writeDouble(this.maxRetailPrice);
        // Writes the list length, then each element through its own writeToParcel. On the read
        // side this pairs with createTypedArrayList and GoodsCommonAttrBean.CREATOR.
        dest.writeTypedList(this.goodsCommonAttr);
        dest.writeString(this.eshopType);
        dest.writeString(this.address);
    }

    /**
     * Empty result: numbers are 0 and every reference is null until setters fill them.
     */
    public GoodsListViewResultBean() {
    }

    /**
     * Reads the sixteen values in the exact order writeToParcel wrote them. Reordering or adding a
     * field on only one side would shift every later read.
     */
    protected GoodsListViewResultBean(Parcel in) {
        this.maxWholesalePrice = in.readDouble();
        this.minGoodsNum1 = in.readInt();
        this.secondCatId = in.readLong();
        this.code = in.readInt();
        // Each nested bean is read with its own class loader so the class name written by
        // writeParcelable can be resolved; a written null comes back as null.
        this.goodsPreorder = in.readParcelable(GoodsPreorderBean.class.getClassLoader());
        this.defaultSkuAttrValueIds = in.readString();
        this.goods = in.readParcelable(GoodsBean.class.getClassLoader());
        this.message = in.readString();
        this.minWholesalePrice = in.readDouble();
        this.minRetailPrice = in.readDouble();
        // Rebuilds each map from the string written at 1088. The first string read is the
        // name-and-value map, the second the SKU map, matching the write order.
        this.saleAttrNameAndValueMap = GsonUtils.fromJsonStringToJsonObject(in.readString());
        this.saleAttrValueIdsAndSkuMap = GsonUtils.fromJsonStringToJsonObject(in.readString());
        this.maxRetailPrice = in.readDouble();
        // Returns null when the list was written as null, otherwise a new list of beans built by
        // GoodsCommonAttrBean.CREATOR.
        this.goodsCommonAttr = in.createTypedArrayList(GoodsCommonAttrBean.CREATOR);
        this.eshopType = in.readString();
        this.address = in.readString();
    }

    /**
     * Android reads this public static field to unparcel a GoodsListViewResultBean, for example
     * one passed in an Intent extra or a Bundle. newArray supports reading typed arrays of these
     * beans.
     */
    public static final Parcelable.Creator<GoodsListViewResultBean> CREATOR = new Parcelable.Creator<GoodsListViewResultBean>() {
        @Override
        public GoodsListViewResultBean createFromParcel(Parcel source) {
            return new GoodsListViewResultBean(source);
        }

        @Override
        public GoodsListViewResultBean[] newArray(int size) {
            return new GoodsListViewResultBean[size];
        }
    };
}
