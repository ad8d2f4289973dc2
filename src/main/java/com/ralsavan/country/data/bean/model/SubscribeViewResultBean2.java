/*
 * Holds a subscribe-view reply, made of a status code and one DataBean, and lets it pass between
 * Android components by flattening it into a Parcel. Gson fills the fields through the no-argument
 * constructors, and the protected Parcel constructors rebuild the same tree from the bytes that
 * writeToParcel wrote. Each of the three classes writes its fields in a fixed order and reads them
 * back in exactly that order, because a Parcel stores no field names. DataBean holds a list of
 * CategoryListBean, which is flattened inline through that class's own CREATOR.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * Server answer for subscribe view as Gson reads it: code and data.
 */
public class SubscribeViewResultBean2 implements Parcelable {
    /**
     * Status number from the reply. It stays 0 when the key is missing, since Gson leaves an
     * absent primitive at its default.
     */
    private int code;
    /**
     * Null when the reply carries no data object. writeParcelable and readParcelable carry that
     * null through the Parcel.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * No-argument constructor for Gson and for callers. The protected Parcel constructor below is
     * reached through the CREATOR.
     */
    public SubscribeViewResultBean2() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field in this tree holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // code goes first and data second. The Parcel constructor must read them in the same order
        // and with the same types, or the later value is misread.
        dest.writeInt(this.code);
        // Passing flags on gives DataBean the same write context. writeParcelable writes
        // DataBean's class name ahead of its fields so the reader can find its CREATOR.
        dest.writeParcelable(this.data, flags);
    }

    protected SubscribeViewResultBean2(Parcel in) {
        this.code = in.readInt();
        // The DataBean class loader lets the class name written by writeParcelable be resolved to
        // DataBean.CREATOR.
        this.data = in.readParcelable(DataBean.class.getClassLoader());
    }

    /**
     * Android looks up this public static field by the name CREATOR when unmarshalling, so it must
     * keep that name and type.
     */
    public static final Creator<SubscribeViewResultBean2> CREATOR = new Creator<SubscribeViewResultBean2>() {
        @Override
        public SubscribeViewResultBean2 createFromParcel(Parcel source) {
            return new SubscribeViewResultBean2(source);
        }

        @Override
        public SubscribeViewResultBean2[] newArray(int size) {
            // Returns an array of the given size with every slot null, for typed array reads.
            return new SubscribeViewResultBean2[size];
        }
    };


    /**
     * One data entry of the subscribe view result bean2: id, keywords, email, cycle, categoryList
     * and 5 more.
     */
    public static class DataBean implements Parcelable {
        private long id;
        private String keywords;
        private String email;
        private int cycle;
        /**
         * Nested category entries. Gson builds each one as a CategoryListBean, and the Parcel
         * carries them as a typed list.
         */
        private List<DataBean.CategoryListBean> categoryList;
        /**
         * categoryNames and categoryIds are kept as plain strings alongside categoryList. The
         * class does not derive one from the other.
         */
        private String categoryNames;
        private long userId;
        private String categoryIds;
        /**
         * mobileFrefix and mobilePhone are stored as sent. Under Gson's default naming, the JSON
         * keys must match these exact field names.
         */
        private String mobileFrefix;
        private String mobilePhone;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getKeywords() {
            return keywords;
        }

        public void setKeywords(String keywords) {
            this.keywords = keywords;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public int getCycle() {
            return cycle;
        }

        public void setCycle(int cycle) {
            this.cycle = cycle;
        }

        public List<DataBean.CategoryListBean> getCategoryList() {
            return categoryList;
        }

        public void setCategoryList(List<DataBean.CategoryListBean> categoryList) {
            this.categoryList = categoryList;
        }

        public String getCategoryNames() {
            return categoryNames;
        }

        public void setCategoryNames(String categoryNames) {
            this.categoryNames = categoryNames;
        }

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public String getCategoryIds() {
            return categoryIds;
        }

        public void setCategoryIds(String categoryIds) {
            this.categoryIds = categoryIds;
        }

        public String getMobileFrefix() {
            return mobileFrefix;
        }

        public void setMobileFrefix(String mobileFrefix) {
            this.mobileFrefix = mobileFrefix;
        }

        public String getMobilePhone() {
            return mobilePhone;
        }

        public void setMobilePhone(String mobilePhone) {
            this.mobilePhone = mobilePhone;
        }

        /**
         * No-argument constructor used when Gson builds a DataBean.
         */
        public DataBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Ten values are written in declaration order, and the Parcel constructor below reads
            // the same ten in the same order. Adding a field means adding it at the same position
            // in both.
            dest.writeLong(this.id);
            dest.writeString(this.keywords);
            dest.writeString(this.email);
            dest.writeInt(this.cycle);
            // writeTypedList writes the count and then each CategoryListBean's fields, with no
            // class name. A null list is written as a count of -1.
            dest.writeTypedList(this.categoryList);
            dest.writeString(this.categoryNames);
            dest.writeLong(this.userId);
            dest.writeString(this.categoryIds);
            dest.writeString(this.mobileFrefix);
            dest.writeString(this.mobilePhone);
        }

        protected DataBean(Parcel in) {
            this.id = in.readLong();
            this.keywords = in.readString();
            this.email = in.readString();
            this.cycle = in.readInt();
            // createTypedArrayList reads the count and builds each entry with
            // CategoryListBean.CREATOR. A count of -1 gives back null, so a missing list stays
            // null after the round trip.
            this.categoryList = in.createTypedArrayList(DataBean.CategoryListBean.CREATOR);
            this.categoryNames = in.readString();
            this.userId = in.readLong();
            this.categoryIds = in.readString();
            this.mobileFrefix = in.readString();
            this.mobilePhone = in.readString();
        }

        /**
         * Used by readParcelable in the outer class when it rebuilds data.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };


        /**
         * One category list entry of the data: id, parentId, categoryPath, categoryNameEn,
         * categoryNameFr and categoryNameZh.
         */
        public static class CategoryListBean implements Parcelable {
            /**
             * id and parentId are ints. An absent key leaves 0, which cannot be told apart from a
             * real 0.
             */
            private int id;
            private int parentId;
            /**
             * The path and the three name strings are null when the reply lacks them, and
             * writeString and readString keep that null.
             */
            private String categoryPath;
            private String categoryNameEn;
            private String categoryNameFr;
            private String categoryNameZh;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getParentId() {
                return parentId;
            }

            public void setParentId(int parentId) {
                this.parentId = parentId;
            }

            public String getCategoryPath() {
                return categoryPath;
            }

            public void setCategoryPath(String categoryPath) {
                this.categoryPath = categoryPath;
            }

            public String getCategoryNameEn() {
                return categoryNameEn;
            }

            public void setCategoryNameEn(String categoryNameEn) {
                this.categoryNameEn = categoryNameEn;
            }

            public String getCategoryNameFr() {
                return categoryNameFr;
            }

            public void setCategoryNameFr(String categoryNameFr) {
                this.categoryNameFr = categoryNameFr;
            }

            public String getCategoryNameZh() {
                return categoryNameZh;
            }

            public void setCategoryNameZh(String categoryNameZh) {
                this.categoryNameZh = categoryNameZh;
            }

            public CategoryListBean() {
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Six values are written in this order: two ints, then four strings. The Parcel
                // constructor reads them back in the same sequence.
                dest.writeInt(this.id);
                dest.writeInt(this.parentId);
                dest.writeString(this.categoryPath);
                dest.writeString(this.categoryNameEn);
                dest.writeString(this.categoryNameFr);
                dest.writeString(this.categoryNameZh);
            }

            protected CategoryListBean(Parcel in) {
                this.id = in.readInt();
                this.parentId = in.readInt();
                this.categoryPath = in.readString();
                this.categoryNameEn = in.readString();
                this.categoryNameFr = in.readString();
                this.categoryNameZh = in.readString();
            }

            /**
             * Used by createTypedArrayList in DataBean to rebuild each category entry.
             */
            public static final Creator<CategoryListBean> CREATOR = new Creator<CategoryListBean>() {
                @Override
                public CategoryListBean createFromParcel(Parcel source) {
                    return new CategoryListBean(source);
                }

                @Override
                public CategoryListBean[] newArray(int size) {
                    return new CategoryListBean[size];
                }
            };
        }
    }
}
