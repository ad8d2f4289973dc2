/*
 * Holds one list response for credit bills: an int code, a message string, four counters, a list
 * of credit orders and a block of paging values, each nested type with plain getters and setters.
 * Every type implements Parcelable so the whole tree can pass between Android components. The
 * outer writeToParcel writes its own scalars directly, passes the counters and page to
 * writeParcelable and the order list to writeList, and those calls run the nested writeToParcel
 * methods in turn. Reading goes through each CREATOR, whose createFromParcel calls the protected
 * Parcel constructor, and each constructor must read fields in exactly the order its writeToParcel
 * wrote them.
 */
package com.ralsavan.country.data.bean.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The nested types are static, so each can be built, filled and parcelled without an outer
 * instance.
 */
public class CreditBillEntity implements Parcelable {

    /**
     * Prints all five fields; the nested objects and the list are printed through their own
     * toString, and a null field prints as null.
     */
    @Override
    public String toString() {
        return "CreditBillEntity{" +
                "code=" + code +
                ", countsMap=" + countsMap +
                ", creditOrderList=" + creditOrderList +
                ", message='" + message + '\'' +
                ", page=" + page +
                '}';
    }

    /**
     * Four independent int counters; nothing here relates them to each other, and all start at 0
     * because they are primitives.
     */
    public static class CountsMapEntity implements Parcelable {

        private int allCount;
        private int closedCount;
        private int deliverCount;
        private int repaymentCount;

        public int getAllCount() {
            return allCount;
        }

        public void setAllCount(int allCount) {
            this.allCount = allCount;
        }

        public int getClosedCount() {
            return closedCount;
        }

        public void setClosedCount(int closedCount) {
            this.closedCount = closedCount;
        }

        public int getDeliverCount() {
            return deliverCount;
        }

        public void setDeliverCount(int deliverCount) {
            this.deliverCount = deliverCount;
        }

        public int getRepaymentCount() {
            return repaymentCount;
        }

        public void setRepaymentCount(int repaymentCount) {
            this.repaymentCount = repaymentCount;
        }

        @Override
        public String toString() {
            return "CountsMapEntity{" +
                    "allCount=" + allCount +
                    ", closedCount=" + closedCount +
                    ", deliverCount=" + deliverCount +
                    ", repaymentCount=" + repaymentCount +
                    '}';
        }

        /**
         * Returns 0 because no field is a file descriptor, which is the only case that calls for
         * the CONTENTS_FILE_DESCRIPTOR flag.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the counters as four consecutive ints. The Parcel constructor reads them back in
         * this same order, so reordering one side alone shifts every value; swapping the first two
         * writes, for example, would load closedCount into allCount.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.allCount);
            dest.writeInt(this.closedCount);
            dest.writeInt(this.deliverCount);
            dest.writeInt(this.repaymentCount);
        }

        /**
         * Leaves every counter at 0 for callers that fill the object through setters.
         */
        public CountsMapEntity() {
        }

        /**
         * Assumes the Parcel is positioned at the first counter written by writeToParcel, and
         * reads exactly four ints so the next reader starts right after them.
         */
        protected CountsMapEntity(Parcel in) {
            this.allCount = in.readInt();
            this.closedCount = in.readInt();
            this.deliverCount = in.readInt();
            this.repaymentCount = in.readInt();
        }

        /**
         * Android finds this public static field by the exact name CREATOR when unparcelling, for
         * example from readParcelable; newArray only allocates an array of nulls of the requested
         * size.
         */
        public static final Parcelable.Creator<CountsMapEntity> CREATOR = new Parcelable.Creator<CountsMapEntity>() {
            @Override
            public CountsMapEntity createFromParcel(Parcel source) {
                return new CountsMapEntity(source);
            }

            @Override
            public CountsMapEntity[] newArray(int size) {
                return new CountsMapEntity[size];
            }
        };
    }

    /**
     * One credit order: strings for times and codes, int and long ids, and doubles for amounts and
     * rates. Values are stored exactly as set; no amount is computed from another here.
     */
    public static class CreditOrderBean implements Parcelable{

        private String actualRepaymentTime;
        private String createTime;
        private String expiredRepaymentTime;
        private String orderCode;
        private String paymentCode;
        private String userName;
        private int creditSaleDays;
        private int id;
        private int rePayDaysLeft;
        private int status;
        private long orderId;
        private long financerCompanyId;
        private long financerUserId;
        private long supplierUserId;
        private long userId;
        private double orderTotalAmount;
        private double overdueFee;
        private double overdueRate;
        private double repaymentTotalAmount;

        public String getActualRepaymentTime() {
            return actualRepaymentTime;
        }

        public void setActualRepaymentTime(String actualRepaymentTime) {
            this.actualRepaymentTime = actualRepaymentTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getExpiredRepaymentTime() {
            return expiredRepaymentTime;
        }

        public void setExpiredRepaymentTime(String expiredRepaymentTime) {
            this.expiredRepaymentTime = expiredRepaymentTime;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public String getPaymentCode() {
            return paymentCode;
        }

        public void setPaymentCode(String paymentCode) {
            this.paymentCode = paymentCode;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getCreditSaleDays() {
            return creditSaleDays;
        }

        public void setCreditSaleDays(int creditSaleDays) {
            this.creditSaleDays = creditSaleDays;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getRePayDaysLeft() {
            return rePayDaysLeft;
        }

        public void setRePayDaysLeft(int rePayDaysLeft) {
            this.rePayDaysLeft = rePayDaysLeft;
        }

        public long getOrderId() {
            return orderId;
        }

        public void setOrderId(long orderId) {
            this.orderId = orderId;
        }

        public long getFinancerCompanyId() {
            return financerCompanyId;
        }

        public void setFinancerCompanyId(long financerCompanyId) {
            this.financerCompanyId = financerCompanyId;
        }

        public long getFinancerUserId() {
            return financerUserId;
        }

        public void setFinancerUserId(long financerUserId) {
            this.financerUserId = financerUserId;
        }

        public long getSupplierUserId() {
            return supplierUserId;
        }

        public void setSupplierUserId(long supplierUserId) {
            this.supplierUserId = supplierUserId;
        }

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public double getOrderTotalAmount() {
            return orderTotalAmount;
        }

        public void setOrderTotalAmount(double orderTotalAmount) {
            this.orderTotalAmount = orderTotalAmount;
        }

        public double getOverdueFee() {
            return overdueFee;
        }

        public void setOverdueFee(double overdueFee) {
            this.overdueFee = overdueFee;
        }

        public double getOverdueRate() {
            return overdueRate;
        }

        public void setOverdueRate(double overdueRate) {
            this.overdueRate = overdueRate;
        }

        public double getRepaymentTotalAmount() {
            return repaymentTotalAmount;
        }

        public void setRepaymentTotalAmount(double repaymentTotalAmount) {
            this.repaymentTotalAmount = repaymentTotalAmount;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes six strings, then four ints, five longs and four doubles. Note that status goes
         * before creditSaleDays, unlike the field declarations; the Parcel constructor mirrors
         * this, so the two lists must always change together.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeString accepts null, and readString returns null for it, so any of the six
            // strings may be unset.
            dest.writeString(this.actualRepaymentTime);
            dest.writeString(this.createTime);
            dest.writeString(this.expiredRepaymentTime);
            dest.writeString(this.orderCode);
            dest.writeString(this.paymentCode);
            dest.writeString(this.userName);
            dest.writeInt(this.status);
            dest.writeInt(this.creditSaleDays);
            dest.writeInt(this.id);
            dest.writeInt(this.rePayDaysLeft);
            dest.writeLong(this.orderId);
            dest.writeLong(this.financerCompanyId);
            dest.writeLong(this.financerUserId);
            dest.writeLong(this.supplierUserId);
            dest.writeLong(this.userId);
            dest.writeDouble(this.orderTotalAmount);
            dest.writeDouble(this.overdueFee);
            dest.writeDouble(this.overdueRate);
            dest.writeDouble(this.repaymentTotalAmount);
        }

        public CreditOrderBean() {
        }

        /**
         * Reads in the same sequence and with the same types as writeToParcel; reading a long
         * where an int was written, for example, would misalign every later field.
         */
        protected CreditOrderBean(Parcel in) {
            this.actualRepaymentTime = in.readString();
            this.createTime = in.readString();
            this.expiredRepaymentTime = in.readString();
            this.orderCode = in.readString();
            this.paymentCode = in.readString();
            this.userName = in.readString();
            this.status = in.readInt();
            this.creditSaleDays = in.readInt();
            this.id = in.readInt();
            this.rePayDaysLeft = in.readInt();
            this.orderId = in.readLong();
            this.financerCompanyId = in.readLong();
            this.financerUserId = in.readLong();
            this.supplierUserId = in.readLong();
            this.userId = in.readLong();
            this.orderTotalAmount = in.readDouble();
            this.overdueFee = in.readDouble();
            this.overdueRate = in.readDouble();
            this.repaymentTotalAmount = in.readDouble();
        }

        /**
         * Used both directly and by the outer class when it rebuilds its order list, since
         * writeList stores each element's class name and readArrayList uses it to find this
         * CREATOR.
         */
        public static final Parcelable.Creator<CreditOrderBean> CREATOR = new Parcelable.Creator<CreditOrderBean>() {
            @Override
            public CreditOrderBean createFromParcel(Parcel source) {
                return new CreditOrderBean(source);
            }

            @Override
            public CreditOrderBean[] newArray(int size) {
                return new CreditOrderBean[size];
            }
        };
    }

    /**
     * Paging values kept as separate ints and flags; none is derived from another here, so setting
     * pageNo to 3, for example, leaves firstPage, prePage and nextPage as they were.
     */
    public static class PageEntity implements Parcelable {
        private int endRowForOracle;
        private int nextPage;
        private int offsetForMySQL;
        private int pageNo;
        private int pageNum;
        private int pageSize;
        private int prePage;
        private int startRowForMySQL;
        private int startRowrForOracle;
        private int totalCount;
        private int totalPage;
        private boolean firstPage;
        private boolean hasNextPage;
        private boolean hasPrePage;
        private boolean lastPage;
        /**
         * May be null; it is parcelled with writeList and rebuilt by readArrayList as a new
         * ArrayList, so after unparcelling it is not the same list instance that was set.
         */
        private List<Integer> sliderPageNos;

        public int getEndRowForOracle() {
            return endRowForOracle;
        }

        public void setEndRowForOracle(int endRowForOracle) {
            this.endRowForOracle = endRowForOracle;
        }

        public int getNextPage() {
            return nextPage;
        }

        public void setNextPage(int nextPage) {
            this.nextPage = nextPage;
        }

        public int getOffsetForMySQL() {
            return offsetForMySQL;
        }

        public void setOffsetForMySQL(int offsetForMySQL) {
            this.offsetForMySQL = offsetForMySQL;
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

        public int getStartRowForMySQL() {
            return startRowForMySQL;
        }

        public void setStartRowForMySQL(int startRowForMySQL) {
            this.startRowForMySQL = startRowForMySQL;
        }

        public int getStartRowrForOracle() {
            return startRowrForOracle;
        }

        public void setStartRowrForOracle(int startRowrForOracle) {
            this.startRowrForOracle = startRowrForOracle;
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

        public boolean isFirstPage() {
            return firstPage;
        }

        public void setFirstPage(boolean firstPage) {
            this.firstPage = firstPage;
        }

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public void setHasNextPage(boolean hasNextPage) {
            this.hasNextPage = hasNextPage;
        }

        public boolean isHasPrePage() {
            return hasPrePage;
        }

        public void setHasPrePage(boolean hasPrePage) {
            this.hasPrePage = hasPrePage;
        }

        public boolean isLastPage() {
            return lastPage;
        }

        public void setLastPage(boolean lastPage) {
            this.lastPage = lastPage;
        }

        public List<Integer> getSliderPageNos() {
            return sliderPageNos;
        }

        public void setSliderPageNos(List<Integer> sliderPageNos) {
            this.sliderPageNos = sliderPageNos;
        }

        /**
         * Lists every field, including the slider list through its own toString.
         */
        @Override
        public String toString() {
            return "PageEntity{" +
                    "endRowForOracle=" + endRowForOracle +
                    ", nextPage=" + nextPage +
                    ", offsetForMySQL=" + offsetForMySQL +
                    ", pageNo=" + pageNo +
                    ", pageNum=" + pageNum +
                    ", pageSize=" + pageSize +
                    ", prePage=" + prePage +
                    ", startRowForMySQL=" + startRowForMySQL +
                    ", startRowrForOracle=" + startRowrForOracle +
                    ", totalCount=" + totalCount +
                    ", totalPage=" + totalPage +
                    ", firstPage=" + firstPage +
                    ", hasNextPage=" + hasNextPage +
                    ", hasPrePage=" + hasPrePage +
                    ", lastPage=" + lastPage +
                    ", sliderPageNos=" + sliderPageNos +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The eleven ints come first, then the four flags, then the list; the Parcel constructor
         * follows the same order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.endRowForOracle);
            dest.writeInt(this.nextPage);
            dest.writeInt(this.offsetForMySQL);
            dest.writeInt(this.pageNo);
            dest.writeInt(this.pageNum);
            dest.writeInt(this.pageSize);
            dest.writeInt(this.prePage);
            dest.writeInt(this.startRowForMySQL);
            dest.writeInt(this.startRowrForOracle);
            dest.writeInt(this.totalCount);
            dest.writeInt(this.totalPage);
            // Each flag is stored as one byte, 1 for true and 0 for false.
            dest.writeByte(this.firstPage ? (byte) 1 : (byte) 0);
            dest.writeByte(this.hasNextPage ? (byte) 1 : (byte) 0);
            dest.writeByte(this.hasPrePage ? (byte) 1 : (byte) 0);
            dest.writeByte(this.lastPage ? (byte) 1 : (byte) 0);
            // writeList tags each Integer with its type so readArrayList can rebuild it; a null
            // list is written as length -1.
            dest.writeList(this.sliderPageNos);
        }

        public PageEntity() {
        }

        protected PageEntity(Parcel in) {
            this.endRowForOracle = in.readInt();
            this.nextPage = in.readInt();
            this.offsetForMySQL = in.readInt();
            this.pageNo = in.readInt();
            this.pageNum = in.readInt();
            this.pageSize = in.readInt();
            this.prePage = in.readInt();
            this.startRowForMySQL = in.readInt();
            this.startRowrForOracle = in.readInt();
            this.totalCount = in.readInt();
            this.totalPage = in.readInt();
            // Only a byte equal to 1 becomes true, so a Parcel holding 2 here would give false.
            this.firstPage = in.readByte() == 1;
            this.hasNextPage = in.readByte() == 1;
            this.hasPrePage = in.readByte() == 1;
            this.lastPage = in.readByte() == 1;
            // Rebuilds the list in written order; the -1 length written for a null list yields
            // null here.
            this.sliderPageNos = in.readArrayList(Integer.class.getClassLoader());
        }

        public static final Parcelable.Creator<PageEntity> CREATOR = new Parcelable.Creator<PageEntity>() {
            @Override
            public PageEntity createFromParcel(Parcel source) {
                return new PageEntity(source);
            }

            @Override
            public PageEntity[] newArray(int size) {
                return new PageEntity[size];
            }
        };
    }

    /**
     * Stored as given; nothing here interprets its value.
     */
    private int code;
    /**
     * May be null; writeParcelable and readParcelable carry a null through as null.
     */
    private CountsMapEntity countsMap;
    /**
     * Parcelled with writeList, so each element must be a type Parcel can write, here
     * CreditOrderBean through its Parcelable methods.
     */
    private List<CreditOrderBean> creditOrderList;
    private String message;
    private PageEntity page;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public CountsMapEntity getCountsMap() {
        return countsMap;
    }

    public void setCountsMap(CountsMapEntity countsMap) {
        this.countsMap = countsMap;
    }

    public List<CreditOrderBean> getCreditOrderList() {
        return creditOrderList;
    }

    public void setCreditOrderList(List<CreditOrderBean> creditOrderList) {
        this.creditOrderList = creditOrderList;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public PageEntity getPage() {
        return page;
    }

    public void setPage(PageEntity page) {
        this.page = page;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the int code, the counters, the list, the message and the page in that order, and the
     * Parcel constructor reads the same sequence. writeParcelable records the nested class name
     * before its fields so readParcelable can locate that class's CREATOR; a null nested object is
     * written as a null name.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.code);
        dest.writeParcelable(this.countsMap, flags);
        dest.writeList(this.creditOrderList);
        dest.writeString(this.message);
        dest.writeParcelable(this.page, flags);
    }

    public CreditBillEntity() {
    }

    protected CreditBillEntity(Parcel in) {
        this.code = in.readInt();
        // Reads the class name written by writeParcelable, resolves it with the given loader and
        // builds the object through that class's CREATOR.
        this.countsMap = in.readParcelable(CreditBillEntity.class.getClassLoader());
        // readArrayList returns an untyped ArrayList, assigned here to List<CreditOrderBean>; each
        // element is rebuilt from the class name writeList stored with it.
        this.creditOrderList = in.readArrayList(CreditOrderBean.class.getClassLoader());
        this.message = in.readString();
        // Must come after the message string, because the page was written last.
        this.page = in.readParcelable(PageEntity.class.getClassLoader());
    }

    /**
     * Entry point for rebuilding a whole bill from a Parcel; it in turn rebuilds the counters,
     * every order and the page.
     */
    public static final Parcelable.Creator<CreditBillEntity> CREATOR = new Parcelable.Creator<CreditBillEntity>() {
        @Override
        public CreditBillEntity createFromParcel(Parcel source) {
            return new CreditBillEntity(source);
        }

        @Override
        public CreditBillEntity[] newArray(int size) {
            return new CreditBillEntity[size];
        }
    };
}
