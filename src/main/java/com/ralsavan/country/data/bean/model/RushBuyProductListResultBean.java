/*
 * Carries one response for a rush-buy product listing and lets Android pass it through a Parcel.
 * The outer bean holds a result code and message, a PageBean of paging data, a RushBuyBean, a list
 * of RushBuyCyclesBean slices and a list of RushBuyRulesBean rules. Its writeToParcel hands page
 * and rushBuy to writeParcelable and the two lists to writeTypedList, which call the nested
 * writers. Its Parcel constructor rebuilds them through the nested CREATORs. Each writer and its
 * reader must agree value by value on order and type, since a Parcel stores no field names.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Accessors store and return references as given, so a list passed to a setter stays shared with
 * the caller, and later changes show through on both sides.
 */
public class RushBuyProductListResultBean implements Parcelable {

    private int code;
    private String message;
    /**
     * May be null: writeParcelable then writes a null marker, and readParcelable returns null on
     * the other side.
     */
    private PageBean page;
    private RushBuyBean rushBuy;
    /**
     * Holds RushBuyCyclesBean elements; null is allowed, and writeTypedList stores it as a count
     * of -1.
     */
    private List<RushBuyCyclesBean> rushBuySliceList;
    /**
     * Same rules as the slice list: null survives a round trip as null, and an empty list comes
     * back as a new empty ArrayList.
     */
    private List<RushBuyRulesBean> rushBuyRules;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    public RushBuyBean getRushBuy() {
        return rushBuy;
    }

    public void setRushBuy(RushBuyBean rushBuy) {
        this.rushBuy = rushBuy;
    }

    public List<RushBuyCyclesBean> getRushBuySliceList() {
        return rushBuySliceList;
    }

    public void setRushBuySliceList(List<RushBuyCyclesBean> rushBuySliceList) {
        this.rushBuySliceList = rushBuySliceList;
    }

    public List<RushBuyRulesBean> getRushBuyRules() {
        return rushBuyRules;
    }

    public void setRushBuyRules(List<RushBuyRulesBean> rushBuyRules) {
        this.rushBuyRules = rushBuyRules;
    }

    /**
     * Leaves code at 0 and every reference null, so callers of a freshly built bean must check
     * page, rushBuy and both lists before use.
     */
    public RushBuyProductListResultBean() {

    }

    @Override
    public int describeContents() {
        // Zero declares that the parcelled content holds no file descriptors.
        return 0;
    }

    /**
     * flags reaches only the two writeParcelable calls; writeTypedList writes its elements with
     * flags of 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.code);
        dest.writeString(this.message);
        // writeParcelable puts the class name before the bean's own data, which is how
        // readParcelable later chooses the CREATOR.
        dest.writeParcelable(this.page, flags);
        dest.writeParcelable(this.rushBuy, flags);
        // writeTypedList writes a count, then each element after a presence marker, but no class
        // name, so the reader has to name the CREATOR itself.
        dest.writeTypedList(this.rushBuySliceList);
        dest.writeTypedList(this.rushBuyRules);
    }

    /**
     * Reads in exactly the sequence writeToParcel writes: int, String, two Parcelables, two typed
     * lists. A mismatch in order or type would misread every later value.
     */
    protected RushBuyProductListResultBean(Parcel in) {
        this.code = in.readInt();
        this.message = in.readString();
        // The class loader lets readParcelable resolve the PageBean class name stored by
        // writeParcelable and find its CREATOR.
        this.page = in.readParcelable(PageBean.class.getClassLoader());
        this.rushBuy = in.readParcelable(RushBuyBean.class.getClassLoader());
        // Returns null when -1 was written for a null list, otherwise a new ArrayList built
        // element by element with RushBuyCyclesBean.CREATOR.
        this.rushBuySliceList = in.createTypedArrayList(RushBuyCyclesBean.CREATOR);
        this.rushBuyRules = in.createTypedArrayList(RushBuyRulesBean.CREATOR);
    }

    /**
     * Android finds this public static CREATOR by name when rebuilding the bean, for example from
     * an Intent extra or a Bundle; createFromParcel just delegates to the Parcel constructor.
     */
    public static final Creator<RushBuyProductListResultBean> CREATOR = new Creator<RushBuyProductListResultBean>() {
        @Override
        public RushBuyProductListResultBean createFromParcel(Parcel source) {
            return new RushBuyProductListResultBean(source);
        }

        @Override
        public RushBuyProductListResultBean[] newArray(int size) {
            // Only allocates the array; every slot starts null.
            return new RushBuyProductListResultBean[size];
        }
    };

    /**
     * Paging values for the list response: row positions named for two databases, ordering, page
     * numbers, flags and slider page numbers. Every value is stored exactly as set; nothing here
     * computes prePage, nextPage or the flags from pageNo and totalPage, or checks that they
     * agree.
     */
    public static class PageBean implements Parcelable {

        private int startRowForMySQL;
        private int offsetForMySQL;
        private String orderField;
        private String orderDirection;
        private int pageNo;
        private int pageNum;
        private int pageSize;
        private int prePage;
        private int nextPage;
        private boolean lastPage;
        private boolean hasPrePage;
        private boolean hasNextPage;
        private boolean firstPage;
        private int startRowrForOracle;
        private int endRowForOracle;
        private int totalCount;
        private int totalPage;
        /**
         * Element order is kept through a parcel round trip, and writeList puts a type tag before
         * each Integer.
         */
        private List<Integer> sliderPageNos;

        public int getStartRowForMySQL() {
            return startRowForMySQL;
        }

        public void setStartRowForMySQL(int startRowForMySQL) {
            this.startRowForMySQL = startRowForMySQL;
        }

        public int getOffsetForMySQL() {
            return offsetForMySQL;
        }

        public void setOffsetForMySQL(int offsetForMySQL) {
            this.offsetForMySQL = offsetForMySQL;
        }

        public String getOrderField() {
            return orderField;
        }

        public void setOrderField(String orderField) {
            this.orderField = orderField;
        }

        public String getOrderDirection() {
            return orderDirection;
        }

        public void setOrderDirection(String orderDirection) {
            this.orderDirection = orderDirection;
        }

        public int getPageNo() {
            return pageNo;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPrePage() {
            return prePage;
        }

        public void setPrePage(int prePage) {
            this.prePage = prePage;
        }

        public int getNextPage() {
            return nextPage;
        }

        public void setNextPage(int nextPage) {
            this.nextPage = nextPage;
        }

        public boolean isLastPage() {
            return lastPage;
        }

        public void setLastPage(boolean lastPage) {
            this.lastPage = lastPage;
        }

        public boolean isHasPrePage() {
            return hasPrePage;
        }

        public void setHasPrePage(boolean hasPrePage) {
            this.hasPrePage = hasPrePage;
        }

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public void setHasNextPage(boolean hasNextPage) {
            this.hasNextPage = hasNextPage;
        }

        public boolean isFirstPage() {
            return firstPage;
        }

        public void setFirstPage(boolean firstPage) {
            this.firstPage = firstPage;
        }

        public int getStartRowrForOracle() {
            return startRowrForOracle;
        }

        public void setStartRowrForOracle(int startRowrForOracle) {
            this.startRowrForOracle = startRowrForOracle;
        }

        public int getEndRowForOracle() {
            return endRowForOracle;
        }

        public void setEndRowForOracle(int endRowForOracle) {
            this.endRowForOracle = endRowForOracle;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public List<Integer> getSliderPageNos() {
            return sliderPageNos;
        }

        public void setSliderPageNos(List<Integer> sliderPageNos) {
            this.sliderPageNos = sliderPageNos;
        }

        /**
         * Leaves sliderPageNos and both order strings null and every number zero until set.
         */
        public PageBean() {

        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Values leave in alphabetical order of field name, not declaration order. The Parcel
         * constructor repeats that sequence, so a new field must be inserted at the same position
         * in both.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.endRowForOracle);
            // Each boolean travels as one byte, 1 for true and 0 for false.
            dest.writeByte(this.firstPage ? (byte) 1 : (byte) 0);
            dest.writeByte(this.hasNextPage ? (byte) 1 : (byte) 0);
            dest.writeByte(this.hasPrePage ? (byte) 1 : (byte) 0);
            dest.writeByte(this.lastPage ? (byte) 1 : (byte) 0);
            dest.writeInt(this.nextPage);
            dest.writeInt(this.offsetForMySQL);
            dest.writeString(this.orderDirection);
            dest.writeString(this.orderField);
            dest.writeInt(this.pageNo);
            dest.writeInt(this.pageNum);
            dest.writeInt(this.pageSize);
            dest.writeInt(this.prePage);
            dest.writeInt(this.startRowForMySQL);
            dest.writeInt(this.startRowrForOracle);
            dest.writeInt(this.totalCount);
            dest.writeInt(this.totalPage);
            // writeList stores -1 for a null list, otherwise the size and then each Integer behind
            // its type tag.
            dest.writeList(this.sliderPageNos);
        }

        protected PageBean(Parcel in) {
            this.endRowForOracle = in.readInt();
            // Any non-zero byte reads as true, matching the 1 written for true.
            this.firstPage = in.readByte() != 0;
            this.hasNextPage = in.readByte() != 0;
            this.hasPrePage = in.readByte() != 0;
            this.lastPage = in.readByte() != 0;
            this.nextPage = in.readInt();
            this.offsetForMySQL = in.readInt();
            this.orderDirection = in.readString();
            this.orderField = in.readString();
            this.pageNo = in.readInt();
            this.pageNum = in.readInt();
            this.pageSize = in.readInt();
            this.prePage = in.readInt();
            this.startRowForMySQL = in.readInt();
            this.startRowrForOracle = in.readInt();
            this.totalCount = in.readInt();
            this.totalPage = in.readInt();
            // The reader fills a list it creates itself; when -1 was written nothing is added, so
            // a null sliderPageNos comes back as an empty list, not null.
            this.sliderPageNos = new ArrayList<Integer>();
            in.readList(this.sliderPageNos, Integer.class.getClassLoader());
        }

        /**
         * Reached from the outer Parcel constructor through readParcelable, which finds it by the
         * class name written with the page.
         */
        public static final Creator<PageBean> CREATOR = new Creator<PageBean>() {
            @Override
            public PageBean createFromParcel(Parcel source) {
                return new PageBean(source);
            }

            @Override
            public PageBean[] newArray(int size) {
                return new PageBean[size];
            }
        };
    }

    /**
     * One time slice of a rush buy, keyed by long ids, with start, end and creation times kept as
     * Strings and an int status. Nothing here parses or compares the times; they travel exactly as
     * supplied.
     */
    public static class RushBuyCyclesBean implements Parcelable {

        private long id;
        private long rushBuyId;
        private long goodsId;
        private long skuId;
        private String sliceStartTime;
        private String sliceEndTime;
        /**
         * Raw int status code; this class defines and checks no set of values for it.
         */
        private int sliceStatus;
        private String createTime;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public long getRushBuyId() {
            return rushBuyId;
        }

        public void setRushBuyId(long rushBuyId) {
            this.rushBuyId = rushBuyId;
        }

        public long getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(long goodsId) {
            this.goodsId = goodsId;
        }

        public long getSkuId() {
            return skuId;
        }

        public void setSkuId(long skuId) {
            this.skuId = skuId;
        }

        public String getSliceStartTime() {
            return sliceStartTime;
        }

        public void setSliceStartTime(String sliceStartTime) {
            this.sliceStartTime = sliceStartTime;
        }

        public String getSliceEndTime() {
            return sliceEndTime;
        }

        public void setSliceEndTime(String sliceEndTime) {
            this.sliceEndTime = sliceEndTime;
        }

        public int getSliceStatus() {
            return sliceStatus;
        }

        public void setSliceStatus(int sliceStatus) {
            this.sliceStatus = sliceStatus;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public RushBuyCyclesBean() {

        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Declaration order is kept: four longs, the two slice times, the int status, then
         * createTime. The Parcel constructor reads the same eight values in the same order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.id);
            dest.writeLong(this.rushBuyId);
            dest.writeLong(this.goodsId);
            dest.writeLong(this.skuId);
            dest.writeString(this.sliceStartTime);
            dest.writeString(this.sliceEndTime);
            dest.writeInt(this.sliceStatus);
            dest.writeString(this.createTime);
        }

        protected RushBuyCyclesBean(Parcel in) {
            // A long takes eight bytes in the Parcel, so each readLong here must meet a writeLong
            // at the same position.
            this.id = in.readLong();
            this.rushBuyId = in.readLong();
            this.goodsId = in.readLong();
            this.skuId = in.readLong();
            this.sliceStartTime = in.readString();
            this.sliceEndTime = in.readString();
            this.sliceStatus = in.readInt();
            this.createTime = in.readString();
        }

        /**
         * Used by the outer Parcel constructor through createTypedArrayList to rebuild each slice.
         */
        public static final Creator<RushBuyCyclesBean> CREATOR = new Creator<RushBuyCyclesBean>() {
            @Override
            public RushBuyCyclesBean createFromParcel(Parcel source) {
                return new RushBuyCyclesBean(source);
            }

            @Override
            public RushBuyCyclesBean[] newArray(int size) {
                return new RushBuyCyclesBean[size];
            }
        };
    }

    /**
     * Rule for one product in a rush buy: int ids and snapshot ids, prices, percentages,
     * quantities, display strings and a type code. The price and percentage pairs differ in type.
     * originalPrice is an int but promotionPrice is a double, and originalDiscountPercentage is a
     * String but discountPercentage is a double, so each needs its own handling when formatted or
     * compared.
     */
    public static class RushBuyRulesBean implements Parcelable {

        /**
         * Ids in this class are int, while RushBuyCyclesBean holds the same kinds of ids as long.
         */
        private int rushBuyId;
        private int goodsId;
        private int skuId;
        private int id;
        private String originalDiscountPercentage;
        private int originalPrice;
        private double promotionPrice;
        private double discountPercentage;
        private int rushQuantity;
        private int stockQuantity;
        private String formattedGoodsName;
        private String coverUrl;
        private int goodsSnapshotId;
        private String goodsName;
        private int skuSnapshotId;
        /**
         * Raw int code; no values are defined or checked in this class.
         */
        private int type;

        public int getRushBuyId() {
            return rushBuyId;
        }

        public void setRushBuyId(int rushBuyId) {
            this.rushBuyId = rushBuyId;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public int getSkuId() {
            return skuId;
        }

        public void setSkuId(int skuId) {
            this.skuId = skuId;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getOriginalDiscountPercentage() {
            return originalDiscountPercentage;
        }

        public void setOriginalDiscountPercentage(String originalDiscountPercentage) {
            this.originalDiscountPercentage = originalDiscountPercentage;
        }

        public int getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(int originalPrice) {
            this.originalPrice = originalPrice;
        }

        public double getPromotionPrice() {
            return promotionPrice;
        }

        public void setPromotionPrice(double promotionPrice) {
            this.promotionPrice = promotionPrice;
        }

        public double getDiscountPercentage() {
            return discountPercentage;
        }

        public void setDiscountPercentage(double discountPercentage) {
            this.discountPercentage = discountPercentage;
        }

        public int getRushQuantity() {
            return rushQuantity;
        }

        public void setRushQuantity(int rushQuantity) {
            this.rushQuantity = rushQuantity;
        }

        public int getStockQuantity() {
            return stockQuantity;
        }

        public void setStockQuantity(int stockQuantity) {
            this.stockQuantity = stockQuantity;
        }

        public String getFormattedGoodsName() {
            return formattedGoodsName;
        }

        public void setFormattedGoodsName(String formattedGoodsName) {
            this.formattedGoodsName = formattedGoodsName;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public int getGoodsSnapshotId() {
            return goodsSnapshotId;
        }

        public void setGoodsSnapshotId(int goodsSnapshotId) {
            this.goodsSnapshotId = goodsSnapshotId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public int getSkuSnapshotId() {
            return skuSnapshotId;
        }

        public void setSkuSnapshotId(int skuSnapshotId) {
            this.skuSnapshotId = skuSnapshotId;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public RushBuyRulesBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Fields go out alphabetically: four strings, two doubles and ten ints. A readInt
            // where a readDouble belongs in the Parcel constructor would shift every later field.
            dest.writeString(this.coverUrl);
            dest.writeDouble(this.discountPercentage);
            dest.writeString(this.formattedGoodsName);
            dest.writeInt(this.goodsId);
            dest.writeString(this.goodsName);
            dest.writeInt(this.goodsSnapshotId);
            dest.writeInt(this.id);
            dest.writeString(this.originalDiscountPercentage);
            dest.writeInt(this.originalPrice);
            // Second of the two doubles; its readDouble sits between originalPrice and rushBuyId
            // in the constructor.
            dest.writeDouble(this.promotionPrice);
            dest.writeInt(this.rushBuyId);
            dest.writeInt(this.rushQuantity);
            dest.writeInt(this.skuId);
            dest.writeInt(this.skuSnapshotId);
            dest.writeInt(this.stockQuantity);
            dest.writeInt(this.type);
        }

        /**
         * Mirrors writeToParcel line for line, so the alphabetical sequence must be kept when a
         * field is added to either.
         */
        protected RushBuyRulesBean(Parcel in) {
            this.coverUrl = in.readString();
            this.discountPercentage = in.readDouble();
            this.formattedGoodsName = in.readString();
            this.goodsId = in.readInt();
            this.goodsName = in.readString();
            this.goodsSnapshotId = in.readInt();
            this.id = in.readInt();
            this.originalDiscountPercentage = in.readString();
            this.originalPrice = in.readInt();
            this.promotionPrice = in.readDouble();
            this.rushBuyId = in.readInt();
            this.rushQuantity = in.readInt();
            this.skuId = in.readInt();
            this.skuSnapshotId = in.readInt();
            this.stockQuantity = in.readInt();
            this.type = in.readInt();
        }

        /**
         * Used by the outer Parcel constructor through createTypedArrayList to rebuild each rule.
         */
        public static final Creator<RushBuyRulesBean> CREATOR = new Creator<RushBuyRulesBean>() {
            @Override
            public RushBuyRulesBean createFromParcel(Parcel source) {
                return new RushBuyRulesBean(source);
            }

            @Override
            public RushBuyRulesBean[] newArray(int size) {
                return new RushBuyRulesBean[size];
            }
        };

        /**
         * Lists fields in the same alphabetical order as the parcel writer. Each String is wrapped
         * in quotes, so a null one shows as 'null'.
         */
        @Override
        public String toString() {
            return "RushBuyRulesBean{" +
                    "coverUrl='" + coverUrl + '\'' +
                    ", discountPercentage=" + discountPercentage +
                    ", formattedGoodsName='" + formattedGoodsName + '\'' +
                    ", goodsId=" + goodsId +
                    ", goodsName='" + goodsName + '\'' +
                    ", goodsSnapshotId=" + goodsSnapshotId +
                    ", id=" + id +
                    ", originalDiscountPercentage='" + originalDiscountPercentage + '\'' +
                    ", originalPrice=" + originalPrice +
                    ", promotionPrice=" + promotionPrice +
                    ", rushBuyId=" + rushBuyId +
                    ", rushQuantity=" + rushQuantity +
                    ", skuId=" + skuId +
                    ", skuSnapshotId=" + skuSnapshotId +
                    ", stockQuantity=" + stockQuantity +
                    ", type=" + type +
                    '}';
        }
    }
}
