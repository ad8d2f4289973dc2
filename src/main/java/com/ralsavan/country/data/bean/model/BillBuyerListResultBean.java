/*
 * Carries a paged list of buyer orders together with per-status counts, and moves that whole
 * structure between Android components through Parcel. The outer bean writes its code, counts,
 * message, page info and order list in a fixed sequence, and hands the counts and page info to the
 * nested CountMapEntity and PageEntity, each of which flattens its own fields. The protected
 * Parcel constructors read everything back in that same sequence. Parcel stores no field names, so
 * any change to a writeToParcel body must be mirrored in the matching constructor, or later values
 * shift into the wrong fields.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Apart from the Parcel path, instances come from the public no-argument constructor and the
 * setters, none of which validate or copy their arguments.
 */
public class BillBuyerListResultBean implements Parcelable {

    /**
     * code and message are stored as given; this class does not interpret code or check it against
     * message.
     */
    private int code;
    private CountMapEntity countMap;
    private String message;
    private PageEntity page;
    /**
     * The elements are written and read with writeList and readList, so each element must be a
     * type that Parcel.writeValue accepts.
     */
    private List<OrderListEntity> orderList;

    public void setCode(int code) {
        this.code = code;
    }

    public void setCountMap(CountMapEntity countMap) {
        this.countMap = countMap;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPage(PageEntity page) {
        this.page = page;
    }

    public void setOrderList(List<OrderListEntity> orderList) {
        this.orderList = orderList;
    }

    public int getCode() {
        return code;
    }

    public CountMapEntity getCountMap() {
        return countMap;
    }

    public String getMessage() {
        return message;
    }

    public PageEntity getPage() {
        return page;
    }

    public List<OrderListEntity> getOrderList() {
        return orderList;
    }





    /**
     * This returns 0, declaring that no file descriptors are written; both nested classes do the
     * same.
     */
    @Override
    public int describeContents() {
        return 0;
    }
    /**
     * 将数据写入到 parcel 中
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records each nested object's class name before its fields, which is why
        // the reading constructor passes class loaders able to resolve CountMapEntity and
        // PageEntity.
        dest.writeInt(this.code);
        dest.writeParcelable(this.countMap, flags);
        dest.writeString(this.message);
        dest.writeParcelable(this.page, flags);
        dest.writeList(this.orderList);
    }

    public BillBuyerListResultBean() {
    }

    /**
     * The constructor must consume the five items in exactly the order writeToParcel produced
     * them: int, parcelable, string, parcelable, list.
     */
    protected BillBuyerListResultBean(Parcel in) {
        this.code = in.readInt();
        this.countMap = in.readParcelable(CountMapEntity.class.getClassLoader());
        this.message = in.readString();
        this.page = in.readParcelable(PageEntity.class.getClassLoader());
        // A fresh ArrayList is assigned before readList fills it in place, so after this
        // constructor orderList refers to a list object rather than null.
        this.orderList = new ArrayList<OrderListEntity>();
        in.readList(this.orderList, OrderListEntity.class.getClassLoader());
    }

    /**
     * 创建parcelable实例
     */
    public static final Parcelable.Creator<BillBuyerListResultBean> CREATOR = new Parcelable.Creator<BillBuyerListResultBean>() {
        /**
         * 将 parcel 中读取数据生成 BillBuyerListResultBean 对象
         */
        @Override
        public BillBuyerListResultBean createFromParcel(Parcel source) {
            // This delegates to the protected constructor, which is how Parcel code outside the
            // class rebuilds an instance.
            return new BillBuyerListResultBean(source);
        }

        /**
         * 创建一个类型为 T，长度为 size 的数组
         */
        @Override
        public BillBuyerListResultBean[] newArray(int size) {
            return new BillBuyerListResultBean[size];
        }
    };

    /**
     * The class is declared static, which Java requires here for its static CREATOR field, and
     * Parcel can build instances without an enclosing bean.
     */
    public static class CountMapEntity implements Parcelable{

        /**
         * The counts are stored as received; nothing here checks that allCount matches the sum of
         * the other four.
         */
        private int uncompletedCount;
        private int allCount;
        private int completedCount;
        private int confirmingCount;
        private int cancelledCount;

        public void setUncompletedCount(int uncompletedCount) {
            this.uncompletedCount = uncompletedCount;
        }

        public void setAllCount(int allCount) {
            this.allCount = allCount;
        }

        public void setCompletedCount(int completedCount) {
            this.completedCount = completedCount;
        }

        public void setConfirmingCount(int confirmingCount) {
            this.confirmingCount = confirmingCount;
        }

        public void setCancelledCount(int cancelledCount) {
            this.cancelledCount = cancelledCount;
        }

        public int getUncompletedCount() {
            return uncompletedCount;
        }

        public int getAllCount() {
            return allCount;
        }

        public int getCompletedCount() {
            return completedCount;
        }

        public int getConfirmingCount() {
            return confirmingCount;
        }

        public int getCancelledCount() {
            return cancelledCount;
        }



        @Override
        public int describeContents() {
            return 0;
        }
        /**
         * 将数据写入到 parcel 中
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Fields go out in alphabetical order rather than declaration order, and the
            // constructor mirrors that order. With allCount 10 and cancelledCount 2, swapping only
            // the first two writes would make the reader set allCount to 2 and cancelledCount to
            // 10.
            dest.writeInt(this.allCount);
            dest.writeInt(this.cancelledCount);
            dest.writeInt(this.completedCount);
            dest.writeInt(this.confirmingCount);
            dest.writeInt(this.uncompletedCount);
        }

        public CountMapEntity() {
        }

        protected CountMapEntity(Parcel in) {
            this.allCount = in.readInt();
            this.cancelledCount = in.readInt();
            this.completedCount = in.readInt();
            this.confirmingCount = in.readInt();
            this.uncompletedCount = in.readInt();
        }

        /**
         * 创建parcelable实例
         */
        public static final Parcelable.Creator<CountMapEntity> CREATOR = new Parcelable.Creator<CountMapEntity>() {
            /**
             * 将 parcel 中读取数据生成 CountMapEntity 对象
             */
            @Override
            public CountMapEntity createFromParcel(Parcel source) {
                return new CountMapEntity(source);
            }

            /**
             * 创建一个类型为 T，长度为 size 的数组
             */
            @Override
            public CountMapEntity[] newArray(int size) {
                return new CountMapEntity[size];
            }
        };
    }

    /**
     * This is also static for the CREATOR field. It holds paging state exactly as supplied; its
     * overlapping fields (page numbers, offsets, start and end rows) are never derived from one
     * another or checked for consistency here.
     */
    public static class PageEntity implements Parcelable {

        private boolean firstPage;
        private boolean lastPage;
        private int totalCount;
        private int pageSize;
        private int totalPage;
        private int pageNum;
        private boolean hasNextPage;
        private int startRowForMySQL;
        private int endRowForOracle;
        private int pageNo;
        private int prePage;
        private int offsetForMySQL;
        private int nextPage;
        private int startRowrForOracle;
        private boolean hasPrePage;
        /**
         * This is the only reference field in PageEntity, so it is the only one that can be null;
         * the primitive fields default to 0 or false.
         */
        private List<Integer> sliderPageNos;

        public void setFirstPage(boolean firstPage) {
            this.firstPage = firstPage;
        }

        public void setLastPage(boolean lastPage) {
            this.lastPage = lastPage;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public void setHasNextPage(boolean hasNextPage) {
            this.hasNextPage = hasNextPage;
        }

        public void setStartRowForMySQL(int startRowForMySQL) {
            this.startRowForMySQL = startRowForMySQL;
        }

        public void setEndRowForOracle(int endRowForOracle) {
            this.endRowForOracle = endRowForOracle;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public void setPrePage(int prePage) {
            this.prePage = prePage;
        }

        public void setOffsetForMySQL(int offsetForMySQL) {
            this.offsetForMySQL = offsetForMySQL;
        }

        public void setNextPage(int nextPage) {
            this.nextPage = nextPage;
        }

        public void setStartRowrForOracle(int startRowrForOracle) {
            this.startRowrForOracle = startRowrForOracle;
        }

        public void setHasPrePage(boolean hasPrePage) {
            this.hasPrePage = hasPrePage;
        }

        public void setSliderPageNos(List<Integer> sliderPageNos) {
            this.sliderPageNos = sliderPageNos;
        }

        public boolean getFirstPage() {
            return firstPage;
        }

        public boolean getLastPage() {
            return lastPage;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public int getPageNum() {
            return pageNum;
        }

        public boolean getHasNextPage() {
            return hasNextPage;
        }

        public int getStartRowForMySQL() {
            return startRowForMySQL;
        }

        public int getEndRowForOracle() {
            return endRowForOracle;
        }

        public int getPageNo() {
            return pageNo;
        }

        public int getPrePage() {
            return prePage;
        }

        public int getOffsetForMySQL() {
            return offsetForMySQL;
        }

        public int getNextPage() {
            return nextPage;
        }

        public int getStartRowrForOracle() {
            return startRowrForOracle;
        }

        public boolean getHasPrePage() {
            return hasPrePage;
        }

        public List<Integer> getSliderPageNos() {
            return sliderPageNos;
        }



        @Override
        public int describeContents() {
            return 0;
        }
        /**
         * 将数据写入到 parcel 中
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Fifteen primitives go out first and the list goes last. Each boolean travels as one
            // byte, 1 for true and 0 for false, and the reader treats any nonzero byte as true, so
            // a firstPage of true is written as 1 and read back as true.
            dest.writeInt(this.endRowForOracle);
            dest.writeByte(this.firstPage ? (byte) 1 : (byte) 0);
            dest.writeByte(this.hasNextPage ? (byte) 1 : (byte) 0);
            dest.writeByte(this.hasPrePage ? (byte) 1 : (byte) 0);
            dest.writeByte(this.lastPage ? (byte) 1 : (byte) 0);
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
            // Each Integer element goes through Parcel.writeValue, which supports boxed integers
            // directly.
            dest.writeList(this.sliderPageNos);
        }

        public PageEntity() {
        }

        /**
         * The reads follow writeToParcel's order exactly; reading a byte where an int was written
         * would misalign every field after it.
         */
        protected PageEntity(Parcel in) {
            this.endRowForOracle = in.readInt();
            this.firstPage = in.readByte() != 0;
            this.hasNextPage = in.readByte() != 0;
            this.hasPrePage = in.readByte() != 0;
            this.lastPage = in.readByte() != 0;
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
            // As with orderList, a fresh list is assigned and filled in place, so sliderPageNos
            // refers to a list object rather than null after this constructor.
            this.sliderPageNos = new ArrayList<Integer>();
            in.readList(this.sliderPageNos, List.class.getClassLoader());
        }

        /**
         * 创建parcelable实例
         */
        public static final Parcelable.Creator<PageEntity> CREATOR = new Parcelable.Creator<PageEntity>() {
            /**
             * 将 parcel 中读取数据生成 PageEntity 对象
             */
            @Override
            public PageEntity createFromParcel(Parcel source) {
                // This delegates to the protected Parcel constructor, which reads the fields back
                // in their written order.
                return new PageEntity(source);
            }

            /**
             * 创建一个类型为 T，长度为 size 的数组
             */
            @Override
            public PageEntity[] newArray(int size) {
                return new PageEntity[size];
            }
        };
    }
}
