/*
 * Holds a reply made of a result code, a message and a payload, shaped like the sample JSON below,
 * and lets the whole tree move between Android components through Parcel. The payload, DataBean,
 * groups three default region entries typed CountryRegionBean and a list of QuestionItemsBean.
 * Writing runs top-down: the outer bean writes its payload, which writes its regions and then its
 * question list. Each constructor that takes a Parcel must read values back in exactly the order
 * its writeToParcel wrote them. QuestionItemsBean also carries a selection flag and a user answer
 * that travel through the Parcel but are never set by copyFrom.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Description: json数据转为实体类（注册->申请 返回）
 */
public class AIPToApplyInfoResultBean implements Parcelable {

    /**
     * code : 0
     * data : {"defaulstCity":null,"defaulstCountry":{"countryCode":"1001","countryLogo":null,"id":1001,"isAssociateCategory":null,"parentId":1000,"parentRegionName":"All-Country","phonePrefix":"1001","regionLevel":1,"regionName":"Hello Both","regionNameEn":"你好美国","regionNameFr":"你好美国","regionNameZh":"你好美国"},"defaulstProvince":{"countryCode":"","countryLogo":"","id":1005,"isAssociateCategory":1,"parentId":1001,"parentRegionName":"SFPdxStG","phonePrefix":"11.11","regionLevel":2,"regionName":"Allaska","regionNameEn":"Allaska","regionNameFr":"Allaska","regionNameZh":"阿拉斯加"},"questionItems":[{"answer":"value2","groupId":1,"groupName":"groupOne","id":4,"isAnswerRequired":1,"itemName":"key2","itemNameEn":"key2","itemNameFr":"key2","itemNameZh":"key2","sortOrder":1}]}
     * message : success
     */

    private int code;
    /**
     * Payload of the reply. It may be null: writeParcelable then writes a null marker in place of
     * a class name, and readParcelable in the Parcel constructor turns that marker back into null.
     */
    private DataBean data;
    private String message;

    /**
     * Returns the status carried by the reply; in the sample success reply the code is 0 and the
     * message is success.
     */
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
        // Zero because nothing written by this bean or its nested beans is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order here is code, data, message, and the Parcel constructor reads the same three
        // values in the same order. A new field must be added at the same position in both places,
        // or every later read returns the wrong value.
        dest.writeInt(this.code);
        // writeParcelable writes the payload's class name before calling its writeToParcel, so the
        // reader can find DataBean's CREATOR; the flags are handed on unchanged to the nested
        // bean.
        dest.writeParcelable(this.data, flags);
        dest.writeString(this.message);
    }

    /**
     * Leaves code at 0 and data and message null until the setters run.
     */
    public AIPToApplyInfoResultBean() {
    }

    /**
     * Rebuilds a bean from a Parcel filled by writeToParcel, reading int, parcelable and string in
     * that sequence.
     */
    protected AIPToApplyInfoResultBean(Parcel in) {
        this.code = in.readInt();
        // DataBean's class loader is passed so readParcelable can load the class named in the
        // Parcel and reach its CREATOR.
        this.data = in.readParcelable(DataBean.class.getClassLoader());
        this.message = in.readString();
    }

    /**
     * Parcel and Bundle look up this static field by name to rebuild instances, so it has to stay
     * public, static, final and named CREATOR.
     */
    public static final Parcelable.Creator<AIPToApplyInfoResultBean> CREATOR = new Parcelable.Creator<AIPToApplyInfoResultBean>() {
        @Override
        public AIPToApplyInfoResultBean createFromParcel(Parcel source) {
            return new AIPToApplyInfoResultBean(source);
        }

        @Override
        public AIPToApplyInfoResultBean[] newArray(int size) {
            // Returns an array of the requested size filled with nulls; the framework fills in the
            // entries when it reads arrays of this type.
            return new AIPToApplyInfoResultBean[size];
        }
    };

    /**
     * Payload of the reply: three default region entries followed by the question list, parcelled
     * in a fixed order that both writeToParcel and the Parcel constructor must keep.
     */
    public static class DataBean implements Parcelable {
        /**
         * defaulstCity : null
         * defaulstCountry : {"countryCode":"1001","countryLogo":null,"id":1001,"isAssociateCategory":null,"parentId":1000,"parentRegionName":"All-Country","phonePrefix":"1001","regionLevel":1,"regionName":"Hello Both","regionNameEn":"你好美国","regionNameFr":"你好美国","regionNameZh":"你好美国"}
         * defaulstProvince : {"countryCode":"","countryLogo":"","id":1005,"isAssociateCategory":1,"parentId":1001,"parentRegionName":"SFPdxStG","phonePrefix":"11.11","regionLevel":2,"regionName":"Allaska","regionNameEn":"Allaska","regionNameFr":"Allaska","regionNameZh":"阿拉斯加"}
         * questionItems : [{"answer":"value2","groupId":1,"groupName":"groupOne","id":4,"isAnswerRequired":1,"itemName":"key2","itemNameEn":"key2","itemNameFr":"key2","itemNameZh":"key2","sortOrder":1}]
         */

        private CountryRegionBean defaulstCity;
        /**
         * All three region entries share the type CountryRegionBean. Any of them may be null, as
         * the sample shows for defaulstCity, and a null entry round-trips as null through
         * writeParcelable and readParcelable.
         */
        private CountryRegionBean defaulstCountry;
        private CountryRegionBean defaulstProvince;
        /**
         * May be null or empty. writeTypedList stores the size first, with -1 for a null list, and
         * createTypedArrayList turns -1 back into null. For example, a list of one item is written
         * as 1 followed by that item.
         */
        private List<QuestionItemsBean> questionItems;

        /**
         * Returns the stored list itself, so changes the caller makes to it show up in this bean
         * and in anything parcelled from it later.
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
            // Writes city, country, province and then the questions. The constructor below reads
            // in the same sequence, so reordering either side would hand one region's data to
            // another field.
            dest.writeParcelable(this.defaulstCity, flags);
            dest.writeParcelable(this.defaulstCountry, flags);
            dest.writeParcelable(this.defaulstProvince, flags);
            // Items are written without class names and rebuilt through QuestionItemsBean.CREATOR.
            // A subclass placed in the list would therefore come back as a plain
            // QuestionItemsBean, losing any extra state.
            dest.writeTypedList(this.questionItems);
        }

        public DataBean() {
        }

        /**
         * Reads the four values in write order: the three region entries through readParcelable,
         * then the typed question list.
         */
        protected DataBean(Parcel in) {
            this.defaulstCity = in.readParcelable(DefaulstCityBean.class.getClassLoader());
            this.defaulstCountry = in.readParcelable(DefaulstCountryBean.class.getClassLoader());
            this.defaulstProvince = in.readParcelable(DefaulstProvinceBean.class.getClassLoader());
            this.questionItems = in.createTypedArrayList(QuestionItemsBean.CREATOR);
        }

        /**
         * Used by readParcelable in the outer bean once it has read this class's name from the
         * Parcel.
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
         * One question item. It holds the ten fields the reply sends, as in the sample, plus
         * isSelected and userAnswer, which the reply does not contain and which the shown code
         * fills only through their setters and the Parcel.
         */
        public static class QuestionItemsBean implements Parcelable {
            /**
             * answer : value2
             * groupId : 1
             * groupName : groupOne
             * id : 4
             * isAnswerRequired : 1
             * itemName : key2
             * itemNameEn : key2
             * itemNameFr : key2
             * itemNameZh : key2
             * sortOrder : 1
             */

            private String answer;
            private int groupId;
            private String groupName;
            private int id;
            /**
             * Kept as an int rather than a boolean, so it is parcelled with writeInt as it is; the
             * sample sends 1 here.
             */
            private int isAnswerRequired;
            private String itemName;
            private String itemNameEn;
            private String itemNameFr;
            private String itemNameZh;
            /**
             * Order key taken from the reply; nothing in this class sorts by it, so any ordering
             * is up to the code that reads the list.
             */
            private int sortOrder;
            /**
             * Starts as false in a new bean and is parcelled as the int 1 or 0.
             */
            private boolean isSelected; //是否被选中
            /**
             * Kept apart from answer: copyFrom fills answer but never touches this field, so a
             * bean keeps whatever userAnswer it held before a copy.
             */
            private String userAnswer;

            /**
             * Copies the ten reply fields one at a time through the setters from the matching item
             * type of ADPReApplyInfoResultBean. isSelected and userAnswer are left as they were,
             * so a freshly built bean keeps false and null after the copy. A null source throws
             * NullPointerException at the first getter call, before any field changes.
             */
            public void copyFrom(ADPReApplyInfoResultBean.DataBean.QuestionItemsBean source) {
                setAnswer(source.getAnswer());
                setGroupId(source.getGroupId());
                setGroupName(source.getGroupName());
                setId(source.getId());
                setIsAnswerRequired(source.getIsAnswerRequired());
                setItemName(source.getItemName());
                setItemNameEn(source.getItemNameEn());
                setItemNameFr(source.getItemNameFr());
                setItemNameZh(source.getItemNameZh());
                setSortOrder(source.getSortOrder());
            }

            public String getUserAnswer() {
                return userAnswer;
            }

            public void setUserAnswer(String userAnswer) {
                this.userAnswer = userAnswer;
            }

            /**
             * Follows the boolean naming style without a get prefix, so code that looks for
             * getSelected will not find it.
             */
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
                // Writes twelve values: answer, groupId, groupName, id, isAnswerRequired, the four
                // item names, sortOrder, the selection flag and userAnswer. The constructor reads
                // the same twelve in the same order, and inserting a field on one side only would
                // shift every value after it.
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
                // The flag is sent as an int, 1 for true and 0 for false, so the reader can test
                // it with an int comparison.
                dest.writeInt(this.isSelected ? 1 : 0);
                dest.writeString(this.userAnswer);
            }

            public QuestionItemsBean() {
            }

            /**
             * readString returns null for a string written as null, so null names and a null
             * userAnswer survive the round trip.
             */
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
                // Only 1 maps back to true. Because the writer emits only 1 or 0, the flag
                // survives a round trip: true goes out as 1 and comes back as true, false goes out
                // as 0 and comes back as false.
                this.isSelected = in.readInt() == 1;
                this.userAnswer = in.readString();
            }

            /**
             * Passed straight to createTypedArrayList in DataBean, which calls it once per list
             * item when the payload is read.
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
         * Region record laid out like the defaulstProvince sample: a code, a logo, ids, a parent
         * link, a phone prefix, a level and a name in four forms.
         */
        public static class DefaulstProvinceBean implements Parcelable {
            /**
             * countryCode :
             * countryLogo :
             * id : 1005
             * isAssociateCategory : 1
             * parentId : 1001
             * parentRegionName : SFPdxStG
             * phonePrefix : 11.11
             * regionLevel : 2
             * regionName : Allaska
             * regionNameEn : Allaska
             * regionNameFr : Allaska
             * regionNameZh : 阿拉斯加
             */
            private String countryCode;
            private String countryLogo;
            private int id;
            private int isAssociateCategory;
            private int parentId;
            private String parentRegionName;
            /**
             * Kept as a string; the province sample sends 11.11, which an int field could not
             * hold.
             */
            private String phonePrefix;
            /**
             * The samples give level 1 for the country and 2 for the province, and the province's
             * parentId of 1001 equals the country's id, which links a child region to its parent.
             */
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
                // Twelve values go out in field order, strings and ints mixed. The constructor
                // reads them back with readString and readInt in the same sequence, so changing a
                // field from one type to the other without changing both sides misreads every
                // value after it.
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
             * Reads the twelve values in writeToParcel order: two strings, three ints, two
             * strings, one int, then the four names.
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
             * Rebuilds a DefaulstProvinceBean from a Parcel through the protected constructor.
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

        /**
         * Has the same twelve fields and the same parcel order as DefaulstProvinceBean, but is
         * documented with the country sample. The two are separate classes, so a change to the
         * layout of one has to be repeated in the other by hand.
         */
        public static class DefaulstCountryBean implements Parcelable {
            /**
             * countryCode : 1001
             * countryLogo : null
             * id : 1001
             * isAssociateCategory : null
             * parentId : 1000
             * parentRegionName : All-Country
             * phonePrefix : 1001
             * regionLevel : 1
             * regionName : Hello Both
             * regionNameEn : 你好美国
             * regionNameFr : 你好美国
             * regionNameZh : 你好美国
             */
            private String countryCode;
            private String countryLogo;
            private int id;
            private int isAssociateCategory;
            /**
             * In the country sample this is 1000, the id of the parent whose name the sample gives
             * as All-Country.
             */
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
                // Order must stay countryCode, countryLogo, id, isAssociateCategory, parentId,
                // parentRegionName, phonePrefix, regionLevel, then the four names, matching the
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
             * Reads back with the same type at each position as the writer used, so an int is
             * never read where a string was written.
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
             * Rebuilds a DefaulstCountryBean from a Parcel through the protected constructor.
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
         * Third copy of the same region layout. Its Javadoc sample is a level-1 entry with
         * parentId 1000, the same parent as in the country sample.
         */
        public static class DefaulstCityBean implements Parcelable {
            /**
             * countryCode : 2001
             * countryLogo : null
             * id : 2001
             * isAssociateCategory : null
             * parentId : 1000
             * parentRegionName : All-Country
             * phonePrefix : 2001
             * regionLevel : 1
             * regionName : Hello NewYork
             * regionNameEn : 你好纽约
             * regionNameFr : 你好纽约
             * regionNameZh : 你好纽约
             */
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
                // Same twelve-value order as the other two region types, so a Parcel written by
                // one of them has the same layout as the others.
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

            public DefaulstCityBean() {
            }

            /**
             * Reads in writeToParcel order; a field added to writeToParcel must also be read here
             * at the same position.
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
             * Rebuilds a DefaulstCityBean from a Parcel through the protected constructor.
             */
            public static final Creator<DefaulstCityBean> CREATOR = new Creator<DefaulstCityBean>() {
                @Override
                public DefaulstCityBean createFromParcel(Parcel source) {
                    return new DefaulstCityBean(source);
                }

                @Override
                public DefaulstCityBean[] newArray(int size) {
                    // Returns an array of nulls of the requested size, as the other CREATOR fields
                    // in this file do.
                    return new DefaulstCityBean[size];
                }
            };
        }
    }
}
