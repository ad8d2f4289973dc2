/*
 * Holds a result made of an integer code, a message and a nested data payload, and lets Android
 * copy the whole object tree through a Parcel. The payload carries three default region entries, a
 * list of question items, a list of dictionary items and an asset-password flag. Each Parcelable
 * type here writes its fields in one fixed order in writeToParcel and reads them back in that same
 * order in its Parcel constructor, which its CREATOR calls. Nested beans are written by delegating
 * to their own writeToParcel and rebuilt through their own CREATORs. Question items also hold
 * local user state, and copyFrom can refresh their shared fields from the reapply result's
 * question item.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Top-level result. Code and message are plain values, while data holds the nested payload; a null
 * data is written as a null marker and read back as null.
 */
public class ADPToApplyInfoResultBean implements Parcelable {

    /**
     * Stays 0 until set, since no initializer is given; it is the first value written to the
     * parcel.
     */
    private int code;
    private DataBean data;
    private String message;

    @Override
    public String toString() {
        // Builds a one-line debug text. Data is printed through DataBean.toString, so its regions,
        // lists and each question item's toString are expanded too; a null data prints as null.
        return "ADPToApplyInfoResultBean{" +
                "code=" + code +
                ", data=" + data +
                ", message='" + message + '\'' +
                '}';
    }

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

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor, so no special content flags apply.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel stores values by position with no field names, so the order code, data, message
        // must match the Parcel constructor exactly. Swapping two writes on one side only would
        // make every later read take the wrong bytes.
        dest.writeInt(this.code);
        // Passing flags on gives the nested DataBean and its children the same write flags. The
        // class name is written before the bean's fields so the reader can find the right CREATOR.
        dest.writeParcelable(this.data, flags);
        dest.writeString(this.message);
    }

    /**
     * Leaves code at 0 and data and message null until the setters run.
     */
    public ADPToApplyInfoResultBean() {
    }

    /**
     * Reads the three values back in the order writeToParcel wrote them; Android reaches it
     * through CREATOR.
     */
    protected ADPToApplyInfoResultBean(Parcel in) {
        this.code = in.readInt();
        // readParcelable takes the class name stored by writeParcelable, loads that class with the
        // given class loader and calls its CREATOR, so data comes back as the same concrete type
        // it was written as.
        this.data = in.readParcelable(DataBean.class.getClassLoader());
        this.message = in.readString();
    }

    /**
     * Android finds this public static field by its name when unparceling, so its name and type
     * must stay as they are.
     */
    public static final Parcelable.Creator<ADPToApplyInfoResultBean> CREATOR = new Parcelable.Creator<ADPToApplyInfoResultBean>() {
        @Override
        public ADPToApplyInfoResultBean createFromParcel(Parcel source) {
            return new ADPToApplyInfoResultBean(source);
        }

        @Override
        public ADPToApplyInfoResultBean[] newArray(int size) {
            // Allocates an array of the requested size filled with nulls, used when Parcel reads
            // arrays of this type.
            return new ADPToApplyInfoResultBean[size];
        }
    };

    /**
     * Payload of the result. Every field may be null except hasAssetPassword, and all six are
     * parceled with hasAssetPassword first.
     */
    public static class DataBean implements Parcelable {
        /**
         * Declared as CountryRegionBean, so whatever Parcelable subtype is stored here is written
         * with its own class name and rebuilt as that same class.
         */
        private CountryRegionBean defaulstCity;
        private CountryRegionBean defaulstCountry;
        private CountryRegionBean defaulstProvince;
        /**
         * Elements are parceled without class names, so each must be rebuilt through
         * QuestionItemsBean.CREATOR.
         */
        private List<QuestionItemsBean> questionItems;
        private List<DictionaryItemBean> dictionaryItems;
        /**
         * Starts at -1 for instances built with the no-argument constructor. The Parcel
         * constructor overwrites it with whatever int was written, so a -1 set before writing also
         * comes back as -1.
         */
        private int hasAssetPassword = -1;//无资产密码

        public DataBean() {
        }

        @Override
        public String toString() {
            return "OtherLevelSecondBean{" +
                    "hasAssetPassword=" + hasAssetPassword +
                    ", defaulstCity=" + defaulstCity +
                    ", defaulstCountry=" + defaulstCountry +
                    ", defaulstProvince=" + defaulstProvince +
                    ", questionItems=" + questionItems +
                    ", dictionaryItems=" + dictionaryItems +
                    '}';
        }

        public int getHasAssetPassword() {
            return hasAssetPassword;
        }

        public void setHasAssetPassword(int hasAssetPassword) {
            this.hasAssetPassword = hasAssetPassword;
        }

        /**
         * Returns the stored list itself, not a copy, so changes made through it show up in this
         * bean.
         */
        public List<DictionaryItemBean> getDictionaryItems() {
            return dictionaryItems;
        }

        public void setDictionaryItems(List<DictionaryItemBean> dictionaryItems) {
            this.dictionaryItems = dictionaryItems;
        }

        /**
         * Returns the stored list itself, so adding, removing or toggling items through it changes
         * this bean directly. It is null until set, and also after reading a list that was null
         * when written.
         */
        public List<QuestionItemsBean> getQuestionItems() {
            return questionItems;
        }

        public void setQuestionItems(List<QuestionItemsBean> questionItems) {
            this.questionItems = questionItems;
        }

        public CountryRegionBean getDefaulstCity() {
            return defaulstCity;
        }

        public void setDefaulstCity(CountryRegionBean defaulstCity) {
            this.defaulstCity = defaulstCity;
        }

        public CountryRegionBean getDefaulstCountry() {
            return defaulstCountry;
        }

        public void setDefaulstCountry(CountryRegionBean defaulstCountry) {
            this.defaulstCountry = defaulstCountry;
        }

        public CountryRegionBean getDefaulstProvince() {
            return defaulstProvince;
        }

        public void setDefaulstProvince(CountryRegionBean defaulstProvince) {
            this.defaulstProvince = defaulstProvince;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The Parcel constructor below depends on this exact order: hasAssetPassword first,
            // then city, country and province, then the two lists.
            dest.writeInt(this.hasAssetPassword);
            dest.writeParcelable(this.defaulstCity, flags);
            dest.writeParcelable(this.defaulstCountry, flags);
            dest.writeParcelable(this.defaulstProvince, flags);
            // writeTypedList writes the size and then each item's fields with no class name, so
            // the reader must be given the element CREATOR. A null list is written as size -1 and
            // read back as null; an empty list reads back as an empty ArrayList.
            dest.writeTypedList(this.questionItems);
            dest.writeTypedList(this.dictionaryItems);
        }

        protected DataBean(Parcel in) {
            this.hasAssetPassword = in.readInt();
            // The class loaders come from the nested region classes, but the concrete class is
            // still chosen by the name stored in the parcel.
            this.defaulstCity = in.readParcelable(DataBean.DefaulstCityBean.class.getClassLoader());
            this.defaulstCountry = in.readParcelable(DataBean.DefaulstCountryBean.class.getClassLoader());
            this.defaulstProvince = in.readParcelable(DataBean.DefaulstProvinceBean.class.getClassLoader());
            // Produces a new ArrayList whatever List type was set before writing, or null when the
            // list was null at write time.
            this.questionItems = in.createTypedArrayList(QuestionItemsBean.CREATOR);
            this.dictionaryItems = in.createTypedArrayList(DictionaryItemBean.CREATOR);
        }

        /**
         * Used by readParcelable in the outer Parcel constructor, and by Android when it unparcels
         * a DataBean on its own.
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
         * One question item. Ten fields mirror the source item that copyFrom reads, and two,
         * userAnswer and isSelected, hold local state. All twelve are parceled.
         */
        public static class QuestionItemsBean implements Parcelable {

            private String answer;
            private int groupId;
            private String groupName;
            private int id;
            private int isAnswerRequired;
            private String itemName;
            private String itemNameEn;
            private String itemNameFr;
            private String itemNameZh;
            private int sortOrder;
            /**
             * Defaults to an empty string, not null, on the no-argument constructor. The Parcel
             * constructor and setUserAnswer can still set it to null.
             */
            private String userAnswer = "";
            /**
             * Parceled as an int, 1 for true and 0 for false.
             */
            private boolean isSelected;

            @Override
            public String toString() {
                // Prints all twelve fields, including the local userAnswer and isSelected.
                return "QuestionItemsBean{" +
                        "answer='" + answer + '\'' +
                        ", groupId=" + groupId +
                        ", groupName='" + groupName + '\'' +
                        ", id=" + id +
                        ", isAnswerRequired=" + isAnswerRequired +
                        ", itemName='" + itemName + '\'' +
                        ", itemNameEn='" + itemNameEn + '\'' +
                        ", itemNameFr='" + itemNameFr + '\'' +
                        ", itemNameZh='" + itemNameZh + '\'' +
                        ", sortOrder=" + sortOrder +
                        ", userAnswer='" + userAnswer + '\'' +
                        ", isSelected=" + isSelected +
                        '}';
            }

            /**
             * 从被编辑的安全问题项拷贝
             *
             * @param source
             */
            public void copyFrom(ADPReApplyInfoResultBean.DataBean.QuestionItemsBean source) {
                // Copies the ten fields it shares with the source item through setters. userAnswer
                // and isSelected are not copied, so they keep the values this item already had. A
                // null source throws NullPointerException at the first getter call, before
                // anything is changed.
                this.setAnswer(source.getAnswer());
                this.setGroupId(source.getGroupId());
                this.setGroupName(source.getGroupName());
                this.setId(source.getId());
                this.setIsAnswerRequired(source.getIsAnswerRequired());
                this.setItemName(source.getItemName());
                this.setItemNameEn(source.getItemNameEn());
                this.setItemNameFr(source.getItemNameFr());
                this.setItemNameZh(source.getItemNameZh());
                this.setSortOrder(source.getSortOrder());
            }

            /**
             * Leaves userAnswer as the empty string, isSelected false, the ints 0 and the other
             * strings null.
             */
            public QuestionItemsBean() {
            }

            public String getUserAnswer() {
                return userAnswer;
            }

            public void setUserAnswer(String userAnswer) {
                this.userAnswer = userAnswer;
            }

            public boolean isSelected() {
                return isSelected;
            }

            public void setSelected(boolean selected) {
                isSelected = selected;
            }

            public String getAnswer() {
                return answer;
            }

            public void setAnswer(String answer) {
                this.answer = answer;
            }

            public int getGroupId() {
                return groupId;
            }

            public void setGroupId(int groupId) {
                this.groupId = groupId;
            }

            public String getGroupName() {
                return groupName;
            }

            public void setGroupName(String groupName) {
                this.groupName = groupName;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getIsAnswerRequired() {
                return isAnswerRequired;
            }

            public void setIsAnswerRequired(int isAnswerRequired) {
                this.isAnswerRequired = isAnswerRequired;
            }

            public String getItemName() {
                return itemName;
            }

            public void setItemName(String itemName) {
                this.itemName = itemName;
            }

            public String getItemNameEn() {
                return itemNameEn;
            }

            public void setItemNameEn(String itemNameEn) {
                this.itemNameEn = itemNameEn;
            }

            public String getItemNameFr() {
                return itemNameFr;
            }

            public void setItemNameFr(String itemNameFr) {
                this.itemNameFr = itemNameFr;
            }

            public String getItemNameZh() {
                return itemNameZh;
            }

            public void setItemNameZh(String itemNameZh) {
                this.itemNameZh = itemNameZh;
            }

            public int getSortOrder() {
                return sortOrder;
            }

            public void setSortOrder(int sortOrder) {
                this.sortOrder = sortOrder;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // These twelve writes must match the Parcel constructor one for one: answer comes
                // first, and userAnswer comes last, after the selection flag.
                dest.writeString(this.answer);
                dest.writeInt(this.groupId);
                dest.writeString(this.groupName);
                dest.writeInt(this.id);
                dest.writeInt(this.isAnswerRequired);
                dest.writeString(this.itemName);
                dest.writeString(this.itemNameEn);
                dest.writeString(this.itemNameFr);
                dest.writeString(this.itemNameZh);
                dest.writeInt(this.sortOrder);
                // Written as an int because the write uses writeInt: true becomes 1 and false
                // becomes 0.
                dest.writeInt(this.isSelected ? 1 : 0);
                dest.writeString(this.userAnswer);
            }

            protected QuestionItemsBean(Parcel in) {
                this.answer = in.readString();
                this.groupId = in.readInt();
                this.groupName = in.readString();
                this.id = in.readInt();
                this.isAnswerRequired = in.readInt();
                this.itemName = in.readString();
                this.itemNameEn = in.readString();
                this.itemNameFr = in.readString();
                this.itemNameZh = in.readString();
                this.sortOrder = in.readInt();
                // Only 1 maps back to true. Any other stored int, such as 0, gives false.
                this.isSelected = in.readInt() == 1;
                // Replaces the empty-string default with the written value, which may be null.
                this.userAnswer = in.readString();
            }

            /**
             * Used by createTypedArrayList in DataBean to rebuild each question item from the
             * typed list.
             */
            public static final Creator<QuestionItemsBean> CREATOR = new Creator<QuestionItemsBean>() {
                @Override
                public QuestionItemsBean createFromParcel(Parcel source) {
                    return new QuestionItemsBean(source);
                }

                @Override
                public QuestionItemsBean[] newArray(int size) {
                    return new QuestionItemsBean[size];
                }
            };
        }

        /**
         * Region entry with twelve fields. DefaulstCountryBean and DefaulstProvinceBean below
         * declare the same fields in the same order and parcel them the same way.
         */
        public static class DefaulstCityBean implements Parcelable {

            private String countryCode;
            private String countryLogo;
            private int id;
            private int isAssociateCategory;
            private int parentId;
            private String parentRegionName;
            private String phonePrefix;
            private int regionLevel;
            private String regionName;
            private String regionNameEn;
            private String regionNameFr;
            private String regionNameZh;

            public String getCountryCode() {
                return countryCode;
            }

            public void setCountryCode(String countryCode) {
                this.countryCode = countryCode;
            }

            public String getCountryLogo() {
                return countryLogo;
            }

            public void setCountryLogo(String countryLogo) {
                this.countryLogo = countryLogo;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getIsAssociateCategory() {
                return isAssociateCategory;
            }

            public void setIsAssociateCategory(int isAssociateCategory) {
                this.isAssociateCategory = isAssociateCategory;
            }

            public int getParentId() {
                return parentId;
            }

            public void setParentId(int parentId) {
                this.parentId = parentId;
            }

            public String getParentRegionName() {
                return parentRegionName;
            }

            public void setParentRegionName(String parentRegionName) {
                this.parentRegionName = parentRegionName;
            }

            public String getPhonePrefix() {
                return phonePrefix;
            }

            public void setPhonePrefix(String phonePrefix) {
                this.phonePrefix = phonePrefix;
            }

            public int getRegionLevel() {
                return regionLevel;
            }

            public void setRegionLevel(int regionLevel) {
                this.regionLevel = regionLevel;
            }

            public String getRegionName() {
                return regionName;
            }

            public void setRegionName(String regionName) {
                this.regionName = regionName;
            }

            public String getRegionNameEn() {
                return regionNameEn;
            }

            public void setRegionNameEn(String regionNameEn) {
                this.regionNameEn = regionNameEn;
            }

            public String getRegionNameFr() {
                return regionNameFr;
            }

            public void setRegionNameFr(String regionNameFr) {
                this.regionNameFr = regionNameFr;
            }

            public String getRegionNameZh() {
                return regionNameZh;
            }

            public void setRegionNameZh(String regionNameZh) {
                this.regionNameZh = regionNameZh;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Strings and ints are interleaved in field order, and the Parcel constructor
                // reads them in the same sequence. Reordering one side only would misread every
                // later field.
                dest.writeString(this.countryCode);
                dest.writeString(this.countryLogo);
                dest.writeInt(this.id);
                dest.writeInt(this.isAssociateCategory);
                dest.writeInt(this.parentId);
                dest.writeString(this.parentRegionName);
                dest.writeString(this.phonePrefix);
                dest.writeInt(this.regionLevel);
                dest.writeString(this.regionName);
                dest.writeString(this.regionNameEn);
                dest.writeString(this.regionNameFr);
                dest.writeString(this.regionNameZh);
            }

            /**
             * Leaves all strings null and all ints 0.
             */
            public DefaulstCityBean() {
            }

            /**
             * Reads the twelve fields in the sequence the write method above used.
             */
            protected DefaulstCityBean(Parcel in) {
                this.countryCode = in.readString();
                this.countryLogo = in.readString();
                this.id = in.readInt();
                this.isAssociateCategory = in.readInt();
                this.parentId = in.readInt();
                this.parentRegionName = in.readString();
                this.phonePrefix = in.readString();
                this.regionLevel = in.readInt();
                this.regionName = in.readString();
                this.regionNameEn = in.readString();
                this.regionNameFr = in.readString();
                this.regionNameZh = in.readString();
            }

            /**
             * Called by readParcelable when the class name stored in the parcel is
             * DefaulstCityBean.
             */
            public static final Creator<DefaulstCityBean> CREATOR = new Creator<DefaulstCityBean>() {
                @Override
                public DefaulstCityBean createFromParcel(Parcel source) {
                    return new DefaulstCityBean(source);
                }

                @Override
                public DefaulstCityBean[] newArray(int size) {
                    return new DefaulstCityBean[size];
                }
            };
        }

        /**
         * Has the same twelve fields and parcel layout as DefaulstCityBean. The three classes are
         * separate, so a change to one layout does not carry over to the others.
         */
        public static class DefaulstCountryBean implements Parcelable {

            private String countryCode;
            private String countryLogo;
            private int id;
            private int isAssociateCategory;
            private int parentId;
            private String parentRegionName;
            private String phonePrefix;
            private int regionLevel;
            private String regionName;
            private String regionNameEn;
            private String regionNameFr;
            private String regionNameZh;

            public String getCountryCode() {
                return countryCode;
            }

            public void setCountryCode(String countryCode) {
                this.countryCode = countryCode;
            }

            public String getCountryLogo() {
                return countryLogo;
            }

            public void setCountryLogo(String countryLogo) {
                this.countryLogo = countryLogo;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getIsAssociateCategory() {
                return isAssociateCategory;
            }

            public void setIsAssociateCategory(int isAssociateCategory) {
                this.isAssociateCategory = isAssociateCategory;
            }

            public int getParentId() {
                return parentId;
            }

            public void setParentId(int parentId) {
                this.parentId = parentId;
            }

            public String getParentRegionName() {
                return parentRegionName;
            }

            public void setParentRegionName(String parentRegionName) {
                this.parentRegionName = parentRegionName;
            }

            public String getPhonePrefix() {
                return phonePrefix;
            }

            public void setPhonePrefix(String phonePrefix) {
                this.phonePrefix = phonePrefix;
            }

            public int getRegionLevel() {
                return regionLevel;
            }

            public void setRegionLevel(int regionLevel) {
                this.regionLevel = regionLevel;
            }

            public String getRegionName() {
                return regionName;
            }

            public void setRegionName(String regionName) {
                this.regionName = regionName;
            }

            public String getRegionNameEn() {
                return regionNameEn;
            }

            public void setRegionNameEn(String regionNameEn) {
                this.regionNameEn = regionNameEn;
            }

            public String getRegionNameFr() {
                return regionNameFr;
            }

            public void setRegionNameFr(String regionNameFr) {
                this.regionNameFr = regionNameFr;
            }

            public String getRegionNameZh() {
                return regionNameZh;
            }

            public void setRegionNameZh(String regionNameZh) {
                this.regionNameZh = regionNameZh;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Same write sequence as DefaulstCityBean; it must stay matched with the
                // constructor below.
                dest.writeString(this.countryCode);
                dest.writeString(this.countryLogo);
                dest.writeInt(this.id);
                dest.writeInt(this.isAssociateCategory);
                dest.writeInt(this.parentId);
                dest.writeString(this.parentRegionName);
                dest.writeString(this.phonePrefix);
                dest.writeInt(this.regionLevel);
                dest.writeString(this.regionName);
                dest.writeString(this.regionNameEn);
                dest.writeString(this.regionNameFr);
                dest.writeString(this.regionNameZh);
            }

            public DefaulstCountryBean() {
            }

            /**
             * Reads back in the order the write method above used, so the fields land where they
             * came from.
             */
            protected DefaulstCountryBean(Parcel in) {
                this.countryCode = in.readString();
                this.countryLogo = in.readString();
                this.id = in.readInt();
                this.isAssociateCategory = in.readInt();
                this.parentId = in.readInt();
                this.parentRegionName = in.readString();
                this.phonePrefix = in.readString();
                this.regionLevel = in.readInt();
                this.regionName = in.readString();
                this.regionNameEn = in.readString();
                this.regionNameFr = in.readString();
                this.regionNameZh = in.readString();
            }

            /**
             * Called by readParcelable when the class name stored in the parcel is
             * DefaulstCountryBean.
             */
            public static final Creator<DefaulstCountryBean> CREATOR = new Creator<DefaulstCountryBean>() {
                @Override
                public DefaulstCountryBean createFromParcel(Parcel source) {
                    return new DefaulstCountryBean(source);
                }

                @Override
                public DefaulstCountryBean[] newArray(int size) {
                    return new DefaulstCountryBean[size];
                }
            };
        }

        /**
         * Third copy of the region layout, matching DefaulstCityBean field for field.
         */
        public static class DefaulstProvinceBean implements Parcelable {

            private String countryCode;
            private String countryLogo;
            private int id;
            private int isAssociateCategory;
            private int parentId;
            private String parentRegionName;
            private String phonePrefix;
            private int regionLevel;
            private String regionName;
            private String regionNameEn;
            private String regionNameFr;
            private String regionNameZh;

            public String getCountryCode() {
                return countryCode;
            }

            public void setCountryCode(String countryCode) {
                this.countryCode = countryCode;
            }

            public String getCountryLogo() {
                return countryLogo;
            }

            public void setCountryLogo(String countryLogo) {
                this.countryLogo = countryLogo;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getIsAssociateCategory() {
                return isAssociateCategory;
            }

            public void setIsAssociateCategory(int isAssociateCategory) {
                this.isAssociateCategory = isAssociateCategory;
            }

            public int getParentId() {
                return parentId;
            }

            public void setParentId(int parentId) {
                this.parentId = parentId;
            }

            public String getParentRegionName() {
                return parentRegionName;
            }

            public void setParentRegionName(String parentRegionName) {
                this.parentRegionName = parentRegionName;
            }

            public String getPhonePrefix() {
                return phonePrefix;
            }

            public void setPhonePrefix(String phonePrefix) {
                this.phonePrefix = phonePrefix;
            }

            public int getRegionLevel() {
                return regionLevel;
            }

            public void setRegionLevel(int regionLevel) {
                this.regionLevel = regionLevel;
            }

            public String getRegionName() {
                return regionName;
            }

            public void setRegionName(String regionName) {
                this.regionName = regionName;
            }

            public String getRegionNameEn() {
                return regionNameEn;
            }

            public void setRegionNameEn(String regionNameEn) {
                this.regionNameEn = regionNameEn;
            }

            public String getRegionNameFr() {
                return regionNameFr;
            }

            public void setRegionNameFr(String regionNameFr) {
                this.regionNameFr = regionNameFr;
            }

            public String getRegionNameZh() {
                return regionNameZh;
            }

            public void setRegionNameZh(String regionNameZh) {
                this.regionNameZh = regionNameZh;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Same interleaved order as the other two region classes; the Parcel constructor
                // below reads it back step by step.
                dest.writeString(this.countryCode);
                dest.writeString(this.countryLogo);
                dest.writeInt(this.id);
                dest.writeInt(this.isAssociateCategory);
                dest.writeInt(this.parentId);
                dest.writeString(this.parentRegionName);
                dest.writeString(this.phonePrefix);
                dest.writeInt(this.regionLevel);
                dest.writeString(this.regionName);
                dest.writeString(this.regionNameEn);
                dest.writeString(this.regionNameFr);
                dest.writeString(this.regionNameZh);
            }

            public DefaulstProvinceBean() {
            }

            /**
             * Reads back in the order the write method above used.
             */
            protected DefaulstProvinceBean(Parcel in) {
                this.countryCode = in.readString();
                this.countryLogo = in.readString();
                this.id = in.readInt();
                this.isAssociateCategory = in.readInt();
                this.parentId = in.readInt();
                this.parentRegionName = in.readString();
                this.phonePrefix = in.readString();
                this.regionLevel = in.readInt();
                this.regionName = in.readString();
                this.regionNameEn = in.readString();
                this.regionNameFr = in.readString();
                this.regionNameZh = in.readString();
            }

            /**
             * Called by readParcelable when the class name stored in the parcel is
             * DefaulstProvinceBean.
             */
            public static final Creator<DefaulstProvinceBean> CREATOR = new Creator<DefaulstProvinceBean>() {
                @Override
                public DefaulstProvinceBean createFromParcel(Parcel source) {
                    return new DefaulstProvinceBean(source);
                }

                @Override
                public DefaulstProvinceBean[] newArray(int size) {
                    return new DefaulstProvinceBean[size];
                }
            };
        }
    }
}
