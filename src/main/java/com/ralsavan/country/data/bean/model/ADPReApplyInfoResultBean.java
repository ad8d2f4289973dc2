/*
 * Models a reply made of an int code, a message, a size string and a DataBean payload, where the
 * payload nests company draft, purchase ability, region, question, photo, credit and dictionary
 * data. Every class declared here implements Android's Parcelable, so the whole tree can be
 * written to a Parcel and rebuilt from it. In each class writeToParcel emits the fields in one
 * fixed order and the protected Parcel constructor reads them back in exactly that order, so the
 * two must always be edited together. The static CREATOR of each class wraps that constructor and
 * is what readParcelable and createTypedArrayList use to rebuild nested objects, while DataBean
 * flattens its string map by hand as a count followed by key and value pairs. Apart from
 * parcelling, the classes only hold values behind getters and setters and print them in toString.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Top-level result object. Its parcel form is the int code, then the nested DataBean, then
 * message, then applySize, which is neither the order the fields are declared in nor the order
 * toString prints them; moving field declarations has no effect on the parcel format, but moving a
 * write or read call does.
 */
public class ADPReApplyInfoResultBean implements Parcelable {

    /**
     * Text value held independently of DataBean's own applySize field; no code here copies one
     * into the other, so the two can hold different values after setters are called.
     */
    private String applySize;
    /**
     * Plain int, so an instance built with the no-arg constructor reports 0 until setCode is
     * called; nothing in this class interprets the value or checks its range.
     */
    private int code;
    /**
     * Can be null; writeParcelable records a null marker for it and readParcelable returns null on
     * the way back, so a missing payload survives a round trip as null rather than as an empty
     * DataBean.
     */
    private DataBean data;
    /**
     * May be null; writeString and readString carry a null string through the parcel unchanged.
     */
    private String message;

    public String getApplySize() {
        return applySize;
    }

    /**
     * Prints the four fields, delegating to DataBean.toString for the payload, so the output grows
     * with every nested list and map; a null data or message prints as the text null.
     */
    @Override
    public String toString() {
        return "ADPReApplyInfoResultBean{" +
                "applySize='" + applySize + '\'' +
                ", code=" + code +
                ", data=" + data +
                ", message='" + message + '\'' +
                '}';
    }

    public void setApplySize(String applySize) {
        this.applySize = applySize;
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

    /**
     * Returns 0 because no field holds a file descriptor, which is the only thing the Parcelable
     * contract reports through this bitmask; the nested beans below return 0 for the same reason.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes four values in the order code, data, message, applySize. The Parcel constructor below
     * reads the same four in the same order; any change on one side must be mirrored on the other,
     * or every later value is read from the wrong position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The int goes first so that the reader's first readInt gets it back; reading anything
        // else first would shift the rest of this object's data.
        dest.writeInt(this.code);
        // Writes the payload's class name followed by its own fields, passing the caller's flags
        // down so nested writes see the same options; a null data is written as a null marker.
        dest.writeParcelable(this.data, flags);
        dest.writeString(this.message);
        // Written last even though applySize is declared first; the constructor reads it last to
        // match.
        dest.writeString(this.applySize);
    }

    /**
     * Leaves every reference field null and code at 0, for callers that fill the bean through
     * setters; data stays null until setData is called.
     */
    public ADPReApplyInfoResultBean() {
    }

    /**
     * Rebuilds an instance from a parcel produced by writeToParcel. It is reached through CREATOR
     * and assumes the parcel is positioned at the start of this object's data, consuming exactly
     * the four values written.
     */
    protected ADPReApplyInfoResultBean(Parcel in) {
        // Must be the first read because code was the first write.
        this.code = in.readInt();
        // Uses DataBean's class loader so the class name recorded by writeParcelable can be
        // resolved to DataBean's CREATOR; if a null marker was written this returns null and data
        // stays null.
        this.data = in.readParcelable(DataBean.class.getClassLoader());
        // message and then applySize, the same order as the two writeString calls; because both
        // are strings, swapping either pair of calls would not fail but would silently exchange
        // the two values.
        this.message = in.readString();
        this.applySize = in.readString();
    }

    /**
     * Android finds this public static final field named CREATOR by reflection when unparcelling,
     * so renaming it or narrowing its visibility stops readParcelable and createTypedArrayList
     * from rebuilding this type.
     */
    public static final Creator<ADPReApplyInfoResultBean> CREATOR = new Creator<ADPReApplyInfoResultBean>() {
        @Override
        public ADPReApplyInfoResultBean createFromParcel(Parcel source) {
            // Delegates straight to the protected Parcel constructor, which consumes exactly the
            // values writeToParcel produced.
            return new ADPReApplyInfoResultBean(source);
        }

        @Override
        public ADPReApplyInfoResultBean[] newArray(int size) {
            // Returns an array of the requested length whose slots are all null; callers fill it
            // themselves.
            return new ADPReApplyInfoResultBean[size];
        }
    };

    /**
     * Payload of the result. Its parcel form holds, in order, applySize, categorys, five single
     * nested beans, the string map, five typed lists, assetPassword and two more typed lists.
     * Single beans go through writeParcelable, which records class names, while lists go through
     * writeTypedList, which records none, so each list's element type on the reading side comes
     * only from the CREATOR passed to createTypedArrayList.
     */
    public static class DataBean implements Parcelable {

        /**
         * Separate from the outer result's applySize; it is the first value in this class's parcel
         * form.
         */
        private String applySize;
        /**
         * Written with writeParcelable, so its class name travels in the parcel and a null stays
         * null after a round trip.
         */
        private CompanyDraftBean companyDraft;
        /**
         * Handled like companyDraft and read back with CompanyPurchaseAbilityBean's class loader.
         */
        private CompanyPurchaseAbilityBean companyPurchaseAbility;
        /**
         * Typed as CountryRegionBean rather than the DefaulstCityBean declared below, and read
         * back with CountryRegionBean's class loader; the three region fields are written back to
         * back in the order city, country, province.
         */
        private CountryRegionBean defaulstCity;
        /**
         * Second of the three region values in the parcel, between the city and the province.
         */
        private CountryRegionBean defaulstCountry;
        /**
         * Third region value, written right before the map count.
         */
        private CountryRegionBean defaulstProvince;
        /**
         * Must be non-null whenever writeToParcel runs, because the write calls size() and
         * entrySet() on it directly. After unparcelling it is always a HashMap, empty when the
         * recorded count was 0.
         */
        private Map<String, String> purchaseRecordMap;
        /**
         * Parcelled through writeTypedList, so a null list is written as the count -1 and
         * createTypedArrayList turns that back into null rather than into an empty list.
         */
        private List<QuestionItemsBean> questionItems;
        /**
         * One of three lists with ShopPhotoListBean elements; since they share an element type,
         * their matching positions in writeToParcel and the constructor are the only thing that
         * keeps their contents apart.
         */
        private List<ShopPhotoListBean> shopPhotoList;
        /**
         * Has its own element type, so reading it requires WarehousePhotoListBean.CREATOR.
         */
        private List<WarehousePhotoListBean> warehousePhotoList;
        /**
         * Third ShopPhotoListBean list, written after warehousePhotoList and before assetPassword.
         */
        private List<ShopPhotoListBean> shopSignPhotoList;
        /**
         * Written with writeParcelable and read with AssetPasswordParamBean's class loader; a null
         * survives the round trip as null.
         */
        private AssetPasswordParamBean assetPassword;
        /**
         * Starts as an empty ArrayList for instances built with the no-arg constructor, so the
         * getter returns a list there. The Parcel constructor replaces it with whatever
         * createTypedArrayList returns, which is null if a null list had been written.
         */
        private List<CreditIncomeInfoItemBean> creditRevenueList = new ArrayList<>();
        /**
         * Last value in this class's parcel form, read back with DictionaryItemBean.CREATOR.
         */
        private List<DictionaryItemBean> dictionaryItems;

        public String getApplySize() {
            return applySize;
        }

        public void setApplySize(String applySize) {
            this.applySize = applySize;
        }

        /**
         * Returns the stored list itself, not a copy, so changes made through the returned
         * reference appear in the next writeToParcel; may be null.
         */
        public ArrayList<IndustryCategoryBean> getCategorys() {
            return categorys;
        }

        /**
         * Stores the given reference as is; null is accepted and is then parcelled as the count
         * -1.
         */
        public void setCategorys(ArrayList<IndustryCategoryBean> categorys) {
            this.categorys = categorys;
        }

        /**
         * Declared with package access rather than private, so classes in this package can read or
         * replace it without the accessors. Its declared type is ArrayList, which lets it take
         * createTypedArrayList's result directly.
         */
        ArrayList<IndustryCategoryBean> categorys;

        /**
         * Shares ShopPhotoListBean as element type with two other lists; parcelled between
         * shopPhotoList and warehousePhotoList.
         */
        private List<ShopPhotoListBean> productPhotoList;

        /**
         * Returns the live list reference; may be null after unparcelling if a null list was
         * written.
         */
        public List<ShopPhotoListBean> getProductPhotoList() {
            return productPhotoList;
        }

        public void setProductPhotoList(List<ShopPhotoListBean> productPhotoList) {
            this.productPhotoList = productPhotoList;
        }

        /**
         * Concatenates the fields, calling toString on each nested bean, list and the map. List
         * elements whose class declares no toString, such as QuestionItemsBean and
         * WarehousePhotoListBean, print in Java's default class-name-and-hash form.
         */
        @Override
        public String toString() {
            return "OtherLevelSecondBean{" +
                    "applySize='" + applySize + '\'' +
                    ", categorys=" + categorys +
                    ", companyDraft=" + companyDraft +
                    ", companyPurchaseAbility=" + companyPurchaseAbility +
                    ", defaulstCity=" + defaulstCity +
                    ", defaulstCountry=" + defaulstCountry +
                    ", defaulstProvince=" + defaulstProvince +
                    ", purchaseRecordMap=" + purchaseRecordMap +
                    ", questionItems=" + questionItems +
                    ", shopPhotoList=" + shopPhotoList +
                    ", warehousePhotoList=" + warehousePhotoList +
                    ", shopSignPhotoList=" + shopSignPhotoList +
                    ", assetPassword=" + assetPassword +
                    ", creditRevenueList=" + creditRevenueList +
                    ", dictionaryItems=" + dictionaryItems +
                    '}';
        }

        /**
         * May be null when never set, or when a null marker was parcelled for it.
         */
        public AssetPasswordParamBean getAssetPassword() {
            return assetPassword;
        }

        public void setAssetPassword(AssetPasswordParamBean assetPassword) {
            this.assetPassword = assetPassword;
        }

        /**
         * Returns the live list. It is an empty ArrayList for a freshly constructed bean, but may
         * be null after unparcelling or after setCreditRevenueList(null).
         */
        public List<CreditIncomeInfoItemBean> getCreditRevenueList() {
            return creditRevenueList;
        }

        /**
         * Replaces the default empty list outright; passing null is allowed and is parcelled as
         * the count -1.
         */
        public void setCreditRevenueList(List<CreditIncomeInfoItemBean> creditRevenueList) {
            this.creditRevenueList = creditRevenueList;
        }

        /**
         * Returns the stored reference without copying; null until set when the bean was built
         * with the no-arg constructor.
         */
        public List<DictionaryItemBean> getDictionaryItems() {
            return dictionaryItems;
        }

        public void setDictionaryItems(List<DictionaryItemBean> dictionaryItems) {
            this.dictionaryItems = dictionaryItems;
        }

        /**
         * Same element type as shopPhotoList and productPhotoList, but a distinct field with its
         * own parcel slot after warehousePhotoList.
         */
        public List<ShopPhotoListBean> getShopSignPhotoList() {
            return shopSignPhotoList;
        }

        public void setShopSignPhotoList(List<ShopPhotoListBean> shopSignPhotoList) {
            this.shopSignPhotoList = shopSignPhotoList;
        }

        /**
         * Returns the live map; entries added through it are written by the next writeToParcel.
         */
        public Map<String, String> getPurchaseRecordMap() {
            return purchaseRecordMap;
        }

        /**
         * Stores the reference as given; setting null here makes the next writeToParcel throw
         * NullPointerException at the size call.
         */
        public void setPurchaseRecordMap(Map<String, String> purchaseRecordMap) {
            this.purchaseRecordMap = purchaseRecordMap;
        }

        public CompanyDraftBean getCompanyDraft() {
            return companyDraft;
        }

        public void setCompanyDraft(CompanyDraftBean companyDraft) {
            this.companyDraft = companyDraft;
        }

        public CompanyPurchaseAbilityBean getCompanyPurchaseAbility() {
            return companyPurchaseAbility;
        }

        public void setCompanyPurchaseAbility(CompanyPurchaseAbilityBean companyPurchaseAbility) {
            this.companyPurchaseAbility = companyPurchaseAbility;
        }

        /**
         * Returns a CountryRegionBean, matching the field's declared type, not one of the nested
         * region beans below.
         */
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

        /**
         * Returns the stored list reference; null when unset or when a null list was parcelled.
         */
        public List<QuestionItemsBean> getQuestionItems() {
            return questionItems;
        }

        public void setQuestionItems(List<QuestionItemsBean> questionItems) {
            this.questionItems = questionItems;
        }

        public List<ShopPhotoListBean> getShopPhotoList() {
            return shopPhotoList;
        }

        public void setShopPhotoList(List<ShopPhotoListBean> shopPhotoList) {
            this.shopPhotoList = shopPhotoList;
        }

        public List<WarehousePhotoListBean> getWarehousePhotoList() {
            return warehousePhotoList;
        }

        public void setWarehousePhotoList(List<WarehousePhotoListBean> warehousePhotoList) {
            this.warehousePhotoList = warehousePhotoList;
        }

        /**
         * Returns 0 because none of the fields holds a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes every field in a fixed sequence that the Parcel constructor below reads back one
         * for one. A write added, removed or moved here without the same change there shifts every
         * later read and corrupts or breaks unparcelling.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // First value, matching the first readString in the constructor.
            dest.writeString(this.applySize);
            // writeTypedList writes the element count and then each element's fields, without any
            // class name; a null list becomes the count -1.
            dest.writeTypedList(this.categorys);
            // Nested beans receive the caller's flags; writeParcelable stores the class name so
            // readParcelable can find the right CREATOR.
            dest.writeParcelable(this.companyDraft, flags);
            dest.writeParcelable(this.companyPurchaseAbility, flags);
            // The three region beans follow one another. Because all three are read with the same
            // type, swapping any two here or in the constructor would not fail but would exchange
            // the city, country and province values.
            dest.writeParcelable(this.defaulstCity, flags);
            dest.writeParcelable(this.defaulstCountry, flags);
            dest.writeParcelable(this.defaulstProvince, flags);
            // The count goes first so the reader knows how many key and value pairs follow; this
            // call needs a non-null map.
            dest.writeInt(this.purchaseRecordMap.size());
            // Each entry is written as its key then its value. For example, a map holding k1 to v1
            // and k2 to v2 produces the count 2 and then k1, v1, k2, v2, with pair order following
            // the map's iteration order, which does not matter because the reader collects the
            // pairs into a HashMap.
            for (Map.Entry<String, String> entry : this.purchaseRecordMap.entrySet()) {
                dest.writeString(entry.getKey());
                // A null key or value is written as a null string and read back as null.
                dest.writeString(entry.getValue());
            }
            // Element type comes from QuestionItemsBean.CREATOR on the reading side, since
            // writeTypedList records no class names.
            dest.writeTypedList(this.questionItems);
            // shopPhotoList, productPhotoList and shopSignPhotoList all hold ShopPhotoListBean, so
            // a reordering that is not mirrored in the constructor still compiles and runs but
            // puts photos into the wrong list.
            dest.writeTypedList(this.shopPhotoList);
            // Third of the five lists written after the map; the constructor reads it at the same
            // position.
            dest.writeTypedList(this.productPhotoList);
            // The only list with WarehousePhotoListBean elements. Its element layout matches
            // ShopPhotoListBean field for field, so the parcel bytes alone do not tell the two
            // element types apart.
            dest.writeTypedList(this.warehousePhotoList);
            // Last of the photo lists, read back with ShopPhotoListBean.CREATOR.
            dest.writeTypedList(this.shopSignPhotoList);
            // The only single nested bean written after the map and the lists.
            dest.writeParcelable(this.assetPassword, flags);
            // A null list, including one set through setCreditRevenueList(null), is written as the
            // count -1.
            dest.writeTypedList(this.creditRevenueList);
            // Final value of DataBean's parcel form.
            dest.writeTypedList(this.dictionaryItems);
        }

        /**
         * Leaves purchaseRecordMap and every list null except creditRevenueList, which starts
         * empty; purchaseRecordMap must be set before a bean built this way is parcelled.
         */
        public DataBean() {
        }

        /**
         * Reads values in the same order writeToParcel wrote them and assumes the parcel is
         * positioned at the start of this bean's data, as it is when called through CREATOR.
         */
        protected DataBean(Parcel in) {
            this.applySize = in.readString();
            // Returns an ArrayList, which fits categorys' declared type, or null when the count -1
            // was written.
            this.categorys = in.createTypedArrayList(IndustryCategoryBean.CREATOR);
            // Each readParcelable consumes a class name and then that class's fields, or returns
            // null for a null marker.
            this.companyDraft = in.readParcelable(CompanyDraftBean.class.getClassLoader());
            this.companyPurchaseAbility = in.readParcelable(CompanyPurchaseAbilityBean.class.getClassLoader());
            // CountryRegionBean's class loader is used for all three region fields because all
            // three are declared with that type.
            this.defaulstCity = in.readParcelable(CountryRegionBean.class.getClassLoader());
            this.defaulstCountry = in.readParcelable(CountryRegionBean.class.getClassLoader());
            this.defaulstProvince = in.readParcelable(CountryRegionBean.class.getClassLoader());
            // Count of map pairs written just before them; 0 yields an empty map and skips the
            // loop.
            int purchaseRecordMapSize = in.readInt();
            // Creates a fresh map sized for the count, so after unparcelling the field is never
            // null, even when the writer's map was empty.
            this.purchaseRecordMap = new HashMap<String, String>(purchaseRecordMapSize);
            // Reads exactly the announced number of pairs; reading more or fewer would leave the
            // parcel position misaligned for the typed lists that follow.
            for (int i = 0; i < purchaseRecordMapSize; i++) {
                String key = in.readString();
                String value = in.readString();
                // Keys are unique because they came from a Map on the writing side, so no put here
                // overwrites an earlier pair.
                this.purchaseRecordMap.put(key, value);
            }
            // The CREATOR passed here fixes the element type, since the parcel stores none for
            // typed lists.
            this.questionItems = in.createTypedArrayList(QuestionItemsBean.CREATOR);
            this.shopPhotoList = in.createTypedArrayList(ShopPhotoListBean.CREATOR);
            // Read between shopPhotoList and warehousePhotoList, mirroring the write order.
            this.productPhotoList = in.createTypedArrayList(ShopPhotoListBean.CREATOR);
            this.warehousePhotoList = in.createTypedArrayList(WarehousePhotoListBean.CREATOR);
            // Comes after warehousePhotoList, as written.
            this.shopSignPhotoList = in.createTypedArrayList(ShopPhotoListBean.CREATOR);
            this.assetPassword = in.readParcelable(AssetPasswordParamBean.class.getClassLoader());
            // Replaces the empty list from the field initializer; the result is null if the writer
            // had a null list.
            this.creditRevenueList = in.createTypedArrayList(CreditIncomeInfoItemBean.CREATOR);
            // Last read of this class, matching the final writeTypedList.
            this.dictionaryItems = in.createTypedArrayList(DictionaryItemBean.CREATOR);
        }

        /**
         * Looked up by name during unparcelling, for example when the outer result's constructor
         * calls readParcelable for its data field.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                // Array slots start null; callers fill them.
                return new DataBean[size];
            }
        };

        /**
         * Flat record of company draft data. Its parcel form is one value per field, strings
         * through writeString and the int and long fields through writeInt and writeLong, in an
         * order that differs from the declaration order and ends with isApplyShopSign.
         */
        public static class CompanyDraftBean implements Parcelable {
            /**
             * Declared apart from the other fields, but in the parcel this group, companyAddress
             * through countryCode, sits between cityName and countryId.
             */
            private String companyAddress;
            private String companyEmail;
            private String companyLogo;
            private String companyMobile;
            private String companyName;
            private String companyNameZh;
            private String contactorEmail;
            private String contactorJob;
            private String contactorTel;
            private String cooperationMode;
            /**
             * Last of the separately declared group; parcelled just before countryId.
             */
            private String countryCode;

            /**
             * Returns the int that is both the last field declared and the last value parcelled.
             */
            public int getIsApplyShopSign() {
                return isApplyShopSign;
            }

            public void setIsApplyShopSign(int isApplyShopSign) {
                this.isApplyShopSign = isApplyShopSign;
            }

            /**
             * Prints the fields, quoting string values and leaving int and long values unquoted; a
             * null string prints as null inside quotes.
             */
            @Override
            public String toString() {
                return "CompanyDraftBean{" +
                        "account='" + account + '\'' +
                        ", agentLevel='" + agentLevel + '\'' +
                        ", annualExportAmount='" + annualExportAmount + '\'' +
                        ", annualImportAmount='" + annualImportAmount + '\'' +
                        ", annualTurnover='" + annualTurnover + '\'' +
                        ", applyCreditAmount='" + applyCreditAmount + '\'' +
                        ", auditRemark='" + auditRemark + '\'' +
                        ", auditStatus=" + auditStatus +
                        ", auditTime='" + auditTime + '\'' +
                        ", auditType=" + auditType +
                        ", auditUserId=" + auditUserId +
                        ", auditUserName='" + auditUserName + '\'' +
                        ", authPictures='" + authPictures + '\'' +
                        ", bank='" + bank + '\'' +
                        ", baseInvestment='" + baseInvestment + '\'' +
                        ", baseInvestmentUnit='" + baseInvestmentUnit + '\'' +
                        ", bizContactor='" + bizContactor + '\'' +
                        ", bizLicense='" + bizLicense + '\'' +
                        ", bizModel='" + bizModel + '\'' +
                        ", bizNo='" + bizNo + '\'' +
                        ", bizPlace='" + bizPlace + '\'' +
                        ", brandName='" + brandName + '\'' +
                        ", capitalType='" + capitalType + '\'' +
                        ", carCount='" + carCount + '\'' +
                        ", carTons='" + carTons + '\'' +
                        ", categoryIds='" + categoryIds + '\'' +
                        ", checkInstrument='" + checkInstrument + '\'' +
                        ", cityId='" + cityId + '\'' +
                        ", cityName='" + cityName + '\'' +
                        ", companyAddress='" + companyAddress + '\'' +
                        ", companyEmail='" + companyEmail + '\'' +
                        ", companyLogo='" + companyLogo + '\'' +
                        ", companyMobile='" + companyMobile + '\'' +
                        ", companyName='" + companyName + '\'' +
                        ", companyNameZh='" + companyNameZh + '\'' +
                        ", contactorEmail='" + contactorEmail + '\'' +
                        ", contactorJob='" + contactorJob + '\'' +
                        ", contactorTel='" + contactorTel + '\'' +
                        ", cooperationMode='" + cooperationMode + '\'' +
                        ", countryCode='" + countryCode + '\'' +
                        ", countryId='" + countryId + '\'' +
                        ", countryName='" + countryName + '\'' +
                        ", createTime='" + createTime + '\'' +
                        ", createTimeEnd='" + createTimeEnd + '\'' +
                        ", createTimeStart='" + createTimeStart + '\'' +
                        ", currencyType='" + currencyType + '\'' +
                        ", employeesCount=" + employeesCount +
                        ", establishedDate='" + establishedDate + '\'' +
                        ", factoryArea='" + factoryArea + '\'' +
                        ", faxArea='" + faxArea + '\'' +
                        ", faxNo='" + faxNo + '\'' +
                        ", faxPrefix='" + faxPrefix + '\'' +
                        ", financeTypes='" + financeTypes + '\'' +
                        ", howMaintainEquip='" + howMaintainEquip + '\'' +
                        ", id=" + id +
                        ", industryLicense='" + industryLicense + '\'' +
                        ", initialFee='" + initialFee + '\'' +
                        ", initialFeeUnit='" + initialFeeUnit + '\'' +
                        ", invoiceType='" + invoiceType + '\'' +
                        ", isAgent='" + isAgent + '\'' +
                        ", isEnabled=" + isEnabled +
                        ", isHoldTrade='" + isHoldTrade + '\'' +
                        ", isOemOdmService='" + isOemOdmService + '\'' +
                        ", isProcessService='" + isProcessService + '\'' +
                        ", isoCertification='" + isoCertification + '\'' +
                        ", joinFrom='" + joinFrom + '\'' +
                        ", logisticsTypes='" + logisticsTypes + '\'' +
                        ", lowestSalesYear='" + lowestSalesYear + '\'' +
                        ", lowestSalesYearUnit='" + lowestSalesYearUnit + '\'' +
                        ", mainCustomer='" + mainCustomer + '\'' +
                        ", mainEquipment='" + mainEquipment + '\'' +
                        ", mainMarket='" + mainMarket + '\'' +
                        ", mainProducts='" + mainProducts + '\'' +
                        ", mobilePrefix='" + mobilePrefix + '\'' +
                        ", monthlyProduceCapacity='" + monthlyProduceCapacity + '\'' +
                        ", monthlyTurnover='" + monthlyTurnover + '\'' +
                        ", orgNo='" + orgNo + '\'' +
                        ", orgPicture='" + orgPicture + '\'' +
                        ", parentCompanyId='" + parentCompanyId + '\'' +
                        ", parentCompanyName='" + parentCompanyName + '\'' +
                        ", passCertDate='" + passCertDate + '\'' +
                        ", payerPicture='" + payerPicture + '\'' +
                        ", phoneArea='" + phoneArea + '\'' +
                        ", phoneNo='" + phoneNo + '\'' +
                        ", phonePrefix='" + phonePrefix + '\'' +
                        ", postCode='" + postCode + '\'' +
                        ", principal='" + principal + '\'' +
                        ", produceUnit='" + produceUnit + '\'' +
                        ", profile='" + profile + '\'' +
                        ", provinceId='" + provinceId + '\'' +
                        ", provinceName='" + provinceName + '\'' +
                        ", qcResponsor='" + qcResponsor + '\'' +
                        ", qcResponsorTel='" + qcResponsorTel + '\'' +
                        ", qualityCertification='" + qualityCertification + '\'' +
                        ", ratingCompany='" + ratingCompany + '\'' +
                        ", ratingLevel='" + ratingLevel + '\'' +
                        ", ratingNo='" + ratingNo + '\'' +
                        ", receiveType='" + receiveType + '\'' +
                        ", registerPlace='" + registerPlace + '\'' +
                        ", remark='" + remark + '\'' +
                        ", retailPercent=" + retailPercent +
                        ", rigisterCash='" + rigisterCash + '\'' +
                        ", rndEmployeesCount='" + rndEmployeesCount + '\'' +
                        ", searchKeywords='" + searchKeywords + '\'' +
                        ", searchOrder='" + searchOrder + '\'' +
                        ", serviceIndustry='" + serviceIndustry + '\'' +
                        ", servicePattern='" + servicePattern + '\'' +
                        ", shopsCount=" + shopsCount +
                        ", supplyCapacity='" + supplyCapacity + '\'' +
                        ", taxNo='" + taxNo + '\'' +
                        ", taxPicture='" + taxPicture + '\'' +
                        ", updateTime='" + updateTime + '\'' +
                        ", user='" + user + '\'' +
                        ", userId=" + userId +
                        ", userName='" + userName + '\'' +
                        ", warehouseArea='" + warehouseArea + '\'' +
                        ", warehouseCount=" + warehouseCount +
                        ", webSite='" + webSite + '\'' +
                        ", wholesalePercent=" + wholesalePercent +
                        ", isApplyShopSign=" + isApplyShopSign +
                        '}';
            }

            /**
             * First value in this class's parcel form.
             */
            private String account;
            private String agentLevel;
            private String annualExportAmount;
            private String annualImportAmount;
            private String annualTurnover;
            private String applyCreditAmount;
            private String auditRemark;
            /**
             * Parcelled with writeInt and readInt; changing it to another numeric type means
             * changing both calls, or later reads shift.
             */
            private int auditStatus;
            /**
             * Held as text, so it keeps whatever format the setter was given; nothing here parses
             * it.
             */
            private String auditTime;
            /**
             * int, written and read right after auditTime.
             */
            private int auditType;
            /**
             * An int here, while id and userId in this class are long; each parcel call follows
             * its own field's type.
             */
            private int auditUserId;
            private String auditUserName;
            private String authPictures;
            private String bank;
            private String baseInvestment;
            private String baseInvestmentUnit;
            private String bizContactor;
            private String bizLicense;
            private String bizModel;
            private String bizNo;
            private String bizPlace;
            private String brandName;
            private String capitalType;
            /**
             * Held as a String, unlike int counts such as employeesCount, so it is parcelled with
             * writeString.
             */
            private String carCount;
            private String carTons;
            /**
             * A single String, parcelled as text; nothing here splits or parses it.
             */
            private String categoryIds;
            private String checkInstrument;
            private String cityId;
            private String cityName;
            private String countryId;
            private String countryName;
            private String createTime;
            private String createTimeEnd;
            private String createTimeStart;
            private String currencyType;
            /**
             * int, parcelled between currencyType and establishedDate.
             */
            private int employeesCount;
            private String establishedDate;
            private String factoryArea;
            private String faxArea;
            private String faxNo;
            private String faxPrefix;
            private String financeTypes;
            private String howMaintainEquip;
            /**
             * long, parcelled with writeLong and readLong; reading it with readInt would leave
             * four bytes unread and shift everything after it.
             */
            private long id;
            private String industryLicense;
            private String initialFee;
            private String initialFeeUnit;
            private String invoiceType;
            /**
             * A String, while isEnabled and isApplyShopSign are ints; the parcel calls follow
             * those declared types.
             */
            private String isAgent;
            /**
             * int, parcelled between the strings isAgent and isHoldTrade.
             */
            private int isEnabled;
            private String isHoldTrade;
            private String isOemOdmService;
            private String isProcessService;
            private String isoCertification;
            private String joinFrom;
            private String logisticsTypes;
            private String lowestSalesYear;
            private String lowestSalesYearUnit;
            private String mainCustomer;
            private String mainEquipment;
            private String mainMarket;
            private String mainProducts;
            private String mobilePrefix;
            private String monthlyProduceCapacity;
            private String monthlyTurnover;
            private String orgNo;
            private String orgPicture;
            private String parentCompanyId;
            private String parentCompanyName;
            private String passCertDate;
            private String payerPicture;
            private String phoneArea;
            private String phoneNo;
            private String phonePrefix;
            private String postCode;
            private String principal;
            private String produceUnit;
            private String profile;
            private String provinceId;
            private String provinceName;
            private String qcResponsor;
            private String qcResponsorTel;
            private String qualityCertification;
            private String ratingCompany;
            private String ratingLevel;
            private String ratingNo;
            private String receiveType;
            private String registerPlace;
            private String remark;
            /**
             * int, parcelled with writeInt; nothing in this class checks its range.
             */
            private int retailPercent;
            private String rigisterCash;
            /**
             * A String, unlike employeesCount which is an int.
             */
            private String rndEmployeesCount;
            private String searchKeywords;
            private String searchOrder;
            private String serviceIndustry;
            private String servicePattern;
            /**
             * int, parcelled between servicePattern and supplyCapacity.
             */
            private int shopsCount;
            private String supplyCapacity;
            private String taxNo;
            private String taxPicture;
            private String updateTime;
            private String user;
            /**
             * long, parcelled with writeLong between user and userName.
             */
            private long userId;
            private String userName;
            private String warehouseArea;
            /**
             * int, while warehouseArea just above it is text.
             */
            private int warehouseCount;
            private String webSite;
            /**
             * int, the second-to-last value in the parcel.
             */
            private int wholesalePercent;
            /**
             * Declared last and parcelled last; it is the final writeInt and the final readInt of
             * this class.
             */
            private int isApplyShopSign;

            public String getAccount() {
                return account;
            }

            public void setAccount(String account) {
                this.account = account;
            }

            public String getAgentLevel() {
                return agentLevel;
            }

            public void setAgentLevel(String agentLevel) {
                this.agentLevel = agentLevel;
            }

            public String getAnnualExportAmount() {
                return annualExportAmount;
            }

            public void setAnnualExportAmount(String annualExportAmount) {
                this.annualExportAmount = annualExportAmount;
            }

            public String getAnnualImportAmount() {
                return annualImportAmount;
            }

            public void setAnnualImportAmount(String annualImportAmount) {
                this.annualImportAmount = annualImportAmount;
            }

            public String getAnnualTurnover() {
                return annualTurnover;
            }

            public void setAnnualTurnover(String annualTurnover) {
                this.annualTurnover = annualTurnover;
            }

            public String getApplyCreditAmount() {
                return applyCreditAmount;
            }

            public void setApplyCreditAmount(String applyCreditAmount) {
                this.applyCreditAmount = applyCreditAmount;
            }

            public String getAuditRemark() {
                return auditRemark;
            }

            public void setAuditRemark(String auditRemark) {
                this.auditRemark = auditRemark;
            }

            public int getAuditStatus() {
                return auditStatus;
            }

            public void setAuditStatus(int auditStatus) {
                this.auditStatus = auditStatus;
            }

            public String getAuditTime() {
                return auditTime;
            }

            public void setAuditTime(String auditTime) {
                this.auditTime = auditTime;
            }

            public int getAuditType() {
                return auditType;
            }

            public void setAuditType(int auditType) {
                this.auditType = auditType;
            }

            public int getAuditUserId() {
                return auditUserId;
            }

            public void setAuditUserId(int auditUserId) {
                this.auditUserId = auditUserId;
            }

            public String getAuditUserName() {
                return auditUserName;
            }

            public void setAuditUserName(String auditUserName) {
                this.auditUserName = auditUserName;
            }

            public String getAuthPictures() {
                return authPictures;
            }

            public void setAuthPictures(String authPictures) {
                this.authPictures = authPictures;
            }

            public String getBank() {
                return bank;
            }

            public void setBank(String bank) {
                this.bank = bank;
            }

            public String getBaseInvestment() {
                return baseInvestment;
            }

            public void setBaseInvestment(String baseInvestment) {
                this.baseInvestment = baseInvestment;
            }

            public String getBaseInvestmentUnit() {
                return baseInvestmentUnit;
            }

            public void setBaseInvestmentUnit(String baseInvestmentUnit) {
                this.baseInvestmentUnit = baseInvestmentUnit;
            }

            public String getBizContactor() {
                return bizContactor;
            }

            public void setBizContactor(String bizContactor) {
                this.bizContactor = bizContactor;
            }

            public String getBizLicense() {
                return bizLicense;
            }

            public void setBizLicense(String bizLicense) {
                this.bizLicense = bizLicense;
            }

            public String getBizModel() {
                return bizModel;
            }

            public void setBizModel(String bizModel) {
                this.bizModel = bizModel;
            }

            public String getBizNo() {
                return bizNo;
            }

            public void setBizNo(String bizNo) {
                this.bizNo = bizNo;
            }

            public String getBizPlace() {
                return bizPlace;
            }

            public void setBizPlace(String bizPlace) {
                this.bizPlace = bizPlace;
            }

            public String getBrandName() {
                return brandName;
            }

            public void setBrandName(String brandName) {
                this.brandName = brandName;
            }

            public String getCapitalType() {
                return capitalType;
            }

            public void setCapitalType(String capitalType) {
                this.capitalType = capitalType;
            }

            public String getCarCount() {
                return carCount;
            }

            public void setCarCount(String carCount) {
                this.carCount = carCount;
            }

            public String getCarTons() {
                return carTons;
            }

            public void setCarTons(String carTons) {
                this.carTons = carTons;
            }

            public String getCategoryIds() {
                return categoryIds;
            }

            public void setCategoryIds(String categoryIds) {
                this.categoryIds = categoryIds;
            }

            public String getCheckInstrument() {
                return checkInstrument;
            }

            public void setCheckInstrument(String checkInstrument) {
                this.checkInstrument = checkInstrument;
            }

            public String getCityId() {
                return cityId;
            }

            public void setCityId(String cityId) {
                this.cityId = cityId;
            }

            public String getCityName() {
                return cityName;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public String getCompanyAddress() {
                return companyAddress;
            }

            public void setCompanyAddress(String companyAddress) {
                this.companyAddress = companyAddress;
            }

            public String getCompanyEmail() {
                return companyEmail;
            }

            public void setCompanyEmail(String companyEmail) {
                this.companyEmail = companyEmail;
            }

            public String getCompanyLogo() {
                return companyLogo;
            }

            public void setCompanyLogo(String companyLogo) {
                this.companyLogo = companyLogo;
            }

            public String getCompanyMobile() {
                return companyMobile;
            }

            public void setCompanyMobile(String companyMobile) {
                this.companyMobile = companyMobile;
            }

            public String getCompanyName() {
                return companyName;
            }

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
            }

            public String getCompanyNameZh() {
                return companyNameZh;
            }

            public void setCompanyNameZh(String companyNameZh) {
                this.companyNameZh = companyNameZh;
            }

            public String getContactorEmail() {
                return contactorEmail;
            }

            public void setContactorEmail(String contactorEmail) {
                this.contactorEmail = contactorEmail;
            }

            public String getContactorJob() {
                return contactorJob;
            }

            public void setContactorJob(String contactorJob) {
                this.contactorJob = contactorJob;
            }

            public String getContactorTel() {
                return contactorTel;
            }

            public void setContactorTel(String contactorTel) {
                this.contactorTel = contactorTel;
            }

            public String getCooperationMode() {
                return cooperationMode;
            }

            public void setCooperationMode(String cooperationMode) {
                this.cooperationMode = cooperationMode;
            }

            public String getCountryCode() {
                return countryCode;
            }

            public void setCountryCode(String countryCode) {
                this.countryCode = countryCode;
            }

            public String getCountryId() {
                return countryId;
            }

            public void setCountryId(String countryId) {
                this.countryId = countryId;
            }

            public String getCountryName() {
                return countryName;
            }

            public void setCountryName(String countryName) {
                this.countryName = countryName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getCreateTimeEnd() {
                return createTimeEnd;
            }

            public void setCreateTimeEnd(String createTimeEnd) {
                this.createTimeEnd = createTimeEnd;
            }

            public String getCreateTimeStart() {
                return createTimeStart;
            }

            public void setCreateTimeStart(String createTimeStart) {
                this.createTimeStart = createTimeStart;
            }

            public String getCurrencyType() {
                return currencyType;
            }

            public void setCurrencyType(String currencyType) {
                this.currencyType = currencyType;
            }

            public int getEmployeesCount() {
                return employeesCount;
            }

            public void setEmployeesCount(int employeesCount) {
                this.employeesCount = employeesCount;
            }

            public String getEstablishedDate() {
                return establishedDate;
            }

            public void setEstablishedDate(String establishedDate) {
                this.establishedDate = establishedDate;
            }

            public String getFactoryArea() {
                return factoryArea;
            }

            public void setFactoryArea(String factoryArea) {
                this.factoryArea = factoryArea;
            }

            public String getFaxArea() {
                return faxArea;
            }

            public void setFaxArea(String faxArea) {
                this.faxArea = faxArea;
            }

            public String getFaxNo() {
                return faxNo;
            }

            public void setFaxNo(String faxNo) {
                this.faxNo = faxNo;
            }

            public String getFaxPrefix() {
                return faxPrefix;
            }

            public void setFaxPrefix(String faxPrefix) {
                this.faxPrefix = faxPrefix;
            }

            public String getFinanceTypes() {
                return financeTypes;
            }

            public void setFinanceTypes(String financeTypes) {
                this.financeTypes = financeTypes;
            }

            public String getHowMaintainEquip() {
                return howMaintainEquip;
            }

            public void setHowMaintainEquip(String howMaintainEquip) {
                this.howMaintainEquip = howMaintainEquip;
            }

            /**
             * Returns the long id; narrowing it to int in a caller can lose its high bits.
             */
            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public String getIndustryLicense() {
                return industryLicense;
            }

            public void setIndustryLicense(String industryLicense) {
                this.industryLicense = industryLicense;
            }

            public String getInitialFee() {
                return initialFee;
            }

            public void setInitialFee(String initialFee) {
                this.initialFee = initialFee;
            }

            public String getInitialFeeUnit() {
                return initialFeeUnit;
            }

            public void setInitialFeeUnit(String initialFeeUnit) {
                this.initialFeeUnit = initialFeeUnit;
            }

            public String getInvoiceType() {
                return invoiceType;
            }

            public void setInvoiceType(String invoiceType) {
                this.invoiceType = invoiceType;
            }

            public String getIsAgent() {
                return isAgent;
            }

            public void setIsAgent(String isAgent) {
                this.isAgent = isAgent;
            }

            public int getIsEnabled() {
                return isEnabled;
            }

            public void setIsEnabled(int isEnabled) {
                this.isEnabled = isEnabled;
            }

            public String getIsHoldTrade() {
                return isHoldTrade;
            }

            public void setIsHoldTrade(String isHoldTrade) {
                this.isHoldTrade = isHoldTrade;
            }

            public String getIsOemOdmService() {
                return isOemOdmService;
            }

            public void setIsOemOdmService(String isOemOdmService) {
                this.isOemOdmService = isOemOdmService;
            }

            public String getIsProcessService() {
                return isProcessService;
            }

            public void setIsProcessService(String isProcessService) {
                this.isProcessService = isProcessService;
            }

            public String getIsoCertification() {
                return isoCertification;
            }

            public void setIsoCertification(String isoCertification) {
                this.isoCertification = isoCertification;
            }

            public String getJoinFrom() {
                return joinFrom;
            }

            public void setJoinFrom(String joinFrom) {
                this.joinFrom = joinFrom;
            }

            public String getLogisticsTypes() {
                return logisticsTypes;
            }

            public void setLogisticsTypes(String logisticsTypes) {
                this.logisticsTypes = logisticsTypes;
            }

            public String getLowestSalesYear() {
                return lowestSalesYear;
            }

            public void setLowestSalesYear(String lowestSalesYear) {
                this.lowestSalesYear = lowestSalesYear;
            }

            public String getLowestSalesYearUnit() {
                return lowestSalesYearUnit;
            }

            public void setLowestSalesYearUnit(String lowestSalesYearUnit) {
                this.lowestSalesYearUnit = lowestSalesYearUnit;
            }

            public String getMainCustomer() {
                return mainCustomer;
            }

            public void setMainCustomer(String mainCustomer) {
                this.mainCustomer = mainCustomer;
            }

            public String getMainEquipment() {
                return mainEquipment;
            }

            public void setMainEquipment(String mainEquipment) {
                this.mainEquipment = mainEquipment;
            }

            public String getMainMarket() {
                return mainMarket;
            }

            public void setMainMarket(String mainMarket) {
                this.mainMarket = mainMarket;
            }

            public String getMainProducts() {
                return mainProducts;
            }

            public void setMainProducts(String mainProducts) {
                this.mainProducts = mainProducts;
            }

            public String getMobilePrefix() {
                return mobilePrefix;
            }

            public void setMobilePrefix(String mobilePrefix) {
                this.mobilePrefix = mobilePrefix;
            }

            public String getMonthlyProduceCapacity() {
                return monthlyProduceCapacity;
            }

            public void setMonthlyProduceCapacity(String monthlyProduceCapacity) {
                this.monthlyProduceCapacity = monthlyProduceCapacity;
            }

            public String getMonthlyTurnover() {
                return monthlyTurnover;
            }

            public void setMonthlyTurnover(String monthlyTurnover) {
                this.monthlyTurnover = monthlyTurnover;
            }

            public String getOrgNo() {
                return orgNo;
            }

            public void setOrgNo(String orgNo) {
                this.orgNo = orgNo;
            }

            public String getOrgPicture() {
                return orgPicture;
            }

            public void setOrgPicture(String orgPicture) {
                this.orgPicture = orgPicture;
            }

            public String getParentCompanyId() {
                return parentCompanyId;
            }

            public void setParentCompanyId(String parentCompanyId) {
                this.parentCompanyId = parentCompanyId;
            }

            public String getParentCompanyName() {
                return parentCompanyName;
            }

            public void setParentCompanyName(String parentCompanyName) {
                this.parentCompanyName = parentCompanyName;
            }

            public String getPassCertDate() {
                return passCertDate;
            }

            public void setPassCertDate(String passCertDate) {
                this.passCertDate = passCertDate;
            }

            public String getPayerPicture() {
                return payerPicture;
            }

            public void setPayerPicture(String payerPicture) {
                this.payerPicture = payerPicture;
            }

            public String getPhoneArea() {
                return phoneArea;
            }

            public void setPhoneArea(String phoneArea) {
                this.phoneArea = phoneArea;
            }

            public String getPhoneNo() {
                return phoneNo;
            }

            public void setPhoneNo(String phoneNo) {
                this.phoneNo = phoneNo;
            }

            public String getPhonePrefix() {
                return phonePrefix;
            }

            public void setPhonePrefix(String phonePrefix) {
                this.phonePrefix = phonePrefix;
            }

            public String getPostCode() {
                return postCode;
            }

            public void setPostCode(String postCode) {
                this.postCode = postCode;
            }

            public String getPrincipal() {
                return principal;
            }

            public void setPrincipal(String principal) {
                this.principal = principal;
            }

            public String getProduceUnit() {
                return produceUnit;
            }

            public void setProduceUnit(String produceUnit) {
                this.produceUnit = produceUnit;
            }

            public String getProfile() {
                return profile;
            }

            public void setProfile(String profile) {
                this.profile = profile;
            }

            public String getProvinceId() {
                return provinceId;
            }

            public void setProvinceId(String provinceId) {
                this.provinceId = provinceId;
            }

            public String getProvinceName() {
                return provinceName;
            }

            public void setProvinceName(String provinceName) {
                this.provinceName = provinceName;
            }

            public String getQcResponsor() {
                return qcResponsor;
            }

            public void setQcResponsor(String qcResponsor) {
                this.qcResponsor = qcResponsor;
            }

            public String getQcResponsorTel() {
                return qcResponsorTel;
            }

            public void setQcResponsorTel(String qcResponsorTel) {
                this.qcResponsorTel = qcResponsorTel;
            }

            public String getQualityCertification() {
                return qualityCertification;
            }

            public void setQualityCertification(String qualityCertification) {
                this.qualityCertification = qualityCertification;
            }

            public String getRatingCompany() {
                return ratingCompany;
            }

            public void setRatingCompany(String ratingCompany) {
                this.ratingCompany = ratingCompany;
            }

            public String getRatingLevel() {
                return ratingLevel;
            }

            public void setRatingLevel(String ratingLevel) {
                this.ratingLevel = ratingLevel;
            }

            public String getRatingNo() {
                return ratingNo;
            }

            public void setRatingNo(String ratingNo) {
                this.ratingNo = ratingNo;
            }

            public String getReceiveType() {
                return receiveType;
            }

            public void setReceiveType(String receiveType) {
                this.receiveType = receiveType;
            }

            public String getRegisterPlace() {
                return registerPlace;
            }

            public void setRegisterPlace(String registerPlace) {
                this.registerPlace = registerPlace;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public int getRetailPercent() {
                return retailPercent;
            }

            public void setRetailPercent(int retailPercent) {
                this.retailPercent = retailPercent;
            }

            public String getRigisterCash() {
                return rigisterCash;
            }

            public void setRigisterCash(String rigisterCash) {
                this.rigisterCash = rigisterCash;
            }

            public String getRndEmployeesCount() {
                return rndEmployeesCount;
            }

            public void setRndEmployeesCount(String rndEmployeesCount) {
                this.rndEmployeesCount = rndEmployeesCount;
            }

            public String getSearchKeywords() {
                return searchKeywords;
            }

            public void setSearchKeywords(String searchKeywords) {
                this.searchKeywords = searchKeywords;
            }

            public String getSearchOrder() {
                return searchOrder;
            }

            public void setSearchOrder(String searchOrder) {
                this.searchOrder = searchOrder;
            }

            public String getServiceIndustry() {
                return serviceIndustry;
            }

            public void setServiceIndustry(String serviceIndustry) {
                this.serviceIndustry = serviceIndustry;
            }

            public String getServicePattern() {
                return servicePattern;
            }

            public void setServicePattern(String servicePattern) {
                this.servicePattern = servicePattern;
            }

            public int getShopsCount() {
                return shopsCount;
            }

            public void setShopsCount(int shopsCount) {
                this.shopsCount = shopsCount;
            }

            public String getSupplyCapacity() {
                return supplyCapacity;
            }

            public void setSupplyCapacity(String supplyCapacity) {
                this.supplyCapacity = supplyCapacity;
            }

            public String getTaxNo() {
                return taxNo;
            }

            public void setTaxNo(String taxNo) {
                this.taxNo = taxNo;
            }

            public String getTaxPicture() {
                return taxPicture;
            }

            public void setTaxPicture(String taxPicture) {
                this.taxPicture = taxPicture;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public String getUser() {
                return user;
            }

            public void setUser(String user) {
                this.user = user;
            }

            /**
             * Returns the long userId; narrowing it to int in a caller can lose its high bits.
             */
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

            public String getWarehouseArea() {
                return warehouseArea;
            }

            public void setWarehouseArea(String warehouseArea) {
                this.warehouseArea = warehouseArea;
            }

            public int getWarehouseCount() {
                return warehouseCount;
            }

            public void setWarehouseCount(int warehouseCount) {
                this.warehouseCount = warehouseCount;
            }

            public String getWebSite() {
                return webSite;
            }

            public void setWebSite(String webSite) {
                this.webSite = webSite;
            }

            public int getWholesalePercent() {
                return wholesalePercent;
            }

            public void setWholesalePercent(int wholesalePercent) {
                this.wholesalePercent = wholesalePercent;
            }

            /**
             * Returns 0 because no field holds a file descriptor.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes each field once, in a fixed order ending with isApplyShopSign. The Parcel
             * constructor below reads in the same order with matching read methods, and these two
             * methods alone define the layout.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // First string field; a null string is written as a null marker and read back as
                // null.
                dest.writeString(this.account);
                dest.writeString(this.agentLevel);
                dest.writeString(this.annualExportAmount);
                dest.writeString(this.annualImportAmount);
                dest.writeString(this.annualTurnover);
                dest.writeString(this.applyCreditAmount);
                dest.writeString(this.auditRemark);
                // First int in the layout; the constructor reads it with readInt at the same
                // position.
                dest.writeInt(this.auditStatus);
                dest.writeString(this.auditTime);
                // int, between auditTime and auditUserId.
                dest.writeInt(this.auditType);
                // int, followed by the string auditUserName.
                dest.writeInt(this.auditUserId);
                dest.writeString(this.auditUserName);
                dest.writeString(this.authPictures);
                dest.writeString(this.bank);
                dest.writeString(this.baseInvestment);
                dest.writeString(this.baseInvestmentUnit);
                dest.writeString(this.bizContactor);
                dest.writeString(this.bizLicense);
                dest.writeString(this.bizModel);
                dest.writeString(this.bizNo);
                dest.writeString(this.bizPlace);
                dest.writeString(this.brandName);
                dest.writeString(this.capitalType);
                dest.writeString(this.carCount);
                dest.writeString(this.carTons);
                dest.writeString(this.categoryIds);
                dest.writeString(this.checkInstrument);
                dest.writeString(this.cityId);
                dest.writeString(this.cityName);
                // Start of the companyAddress to countryCode group, placed here in parcel order
                // even though those fields are declared at the top of the class.
                dest.writeString(this.companyAddress);
                dest.writeString(this.companyEmail);
                dest.writeString(this.companyLogo);
                dest.writeString(this.companyMobile);
                dest.writeString(this.companyName);
                dest.writeString(this.companyNameZh);
                dest.writeString(this.contactorEmail);
                dest.writeString(this.contactorJob);
                dest.writeString(this.contactorTel);
                dest.writeString(this.cooperationMode);
                // End of that group; countryId follows.
                dest.writeString(this.countryCode);
                dest.writeString(this.countryId);
                dest.writeString(this.countryName);
                dest.writeString(this.createTime);
                dest.writeString(this.createTimeEnd);
                dest.writeString(this.createTimeStart);
                dest.writeString(this.currencyType);
                // int, between currencyType and establishedDate.
                dest.writeInt(this.employeesCount);
                dest.writeString(this.establishedDate);
                dest.writeString(this.factoryArea);
                dest.writeString(this.faxArea);
                dest.writeString(this.faxNo);
                dest.writeString(this.faxPrefix);
                dest.writeString(this.financeTypes);
                dest.writeString(this.howMaintainEquip);
                // Takes eight bytes as a long; the constructor must use readLong at this position.
                dest.writeLong(this.id);
                dest.writeString(this.industryLicense);
                dest.writeString(this.initialFee);
                dest.writeString(this.initialFeeUnit);
                dest.writeString(this.invoiceType);
                dest.writeString(this.isAgent);
                // int, between the strings isAgent and isHoldTrade.
                dest.writeInt(this.isEnabled);
                dest.writeString(this.isHoldTrade);
                dest.writeString(this.isOemOdmService);
                dest.writeString(this.isProcessService);
                dest.writeString(this.isoCertification);
                dest.writeString(this.joinFrom);
                dest.writeString(this.logisticsTypes);
                dest.writeString(this.lowestSalesYear);
                dest.writeString(this.lowestSalesYearUnit);
                dest.writeString(this.mainCustomer);
                dest.writeString(this.mainEquipment);
                dest.writeString(this.mainMarket);
                dest.writeString(this.mainProducts);
                dest.writeString(this.mobilePrefix);
                dest.writeString(this.monthlyProduceCapacity);
                dest.writeString(this.monthlyTurnover);
                dest.writeString(this.orgNo);
                dest.writeString(this.orgPicture);
                dest.writeString(this.parentCompanyId);
                dest.writeString(this.parentCompanyName);
                dest.writeString(this.passCertDate);
                dest.writeString(this.payerPicture);
                dest.writeString(this.phoneArea);
                dest.writeString(this.phoneNo);
                dest.writeString(this.phonePrefix);
                dest.writeString(this.postCode);
                dest.writeString(this.principal);
                dest.writeString(this.produceUnit);
                dest.writeString(this.profile);
                dest.writeString(this.provinceId);
                dest.writeString(this.provinceName);
                dest.writeString(this.qcResponsor);
                dest.writeString(this.qcResponsorTel);
                dest.writeString(this.qualityCertification);
                dest.writeString(this.ratingCompany);
                dest.writeString(this.ratingLevel);
                dest.writeString(this.ratingNo);
                dest.writeString(this.receiveType);
                dest.writeString(this.registerPlace);
                dest.writeString(this.remark);
                // int, between remark and rigisterCash.
                dest.writeInt(this.retailPercent);
                dest.writeString(this.rigisterCash);
                dest.writeString(this.rndEmployeesCount);
                dest.writeString(this.searchKeywords);
                dest.writeString(this.searchOrder);
                dest.writeString(this.serviceIndustry);
                dest.writeString(this.servicePattern);
                // int, between servicePattern and supplyCapacity.
                dest.writeInt(this.shopsCount);
                dest.writeString(this.supplyCapacity);
                dest.writeString(this.taxNo);
                dest.writeString(this.taxPicture);
                dest.writeString(this.updateTime);
                dest.writeString(this.user);
                // long, read back with readLong.
                dest.writeLong(this.userId);
                dest.writeString(this.userName);
                dest.writeString(this.warehouseArea);
                // int, between warehouseArea and webSite.
                dest.writeInt(this.warehouseCount);
                dest.writeString(this.webSite);
                // int, just before the final value.
                dest.writeInt(this.wholesalePercent);
                // Last value; a new field appended after it needs its read appended after the
                // final readInt in the constructor.
                dest.writeInt(this.isApplyShopSign);
            }

            /**
             * Leaves every string null and every number 0 for callers that fill the bean through
             * setters.
             */
            public CompanyDraftBean() {
            }

            /**
             * Reads one value per write, in the same order and with the same types as
             * writeToParcel, and assumes the parcel is positioned at the start of this bean's
             * data.
             */
            protected CompanyDraftBean(Parcel in) {
                // First read, matching the first write of account.
                this.account = in.readString();
                this.agentLevel = in.readString();
                this.annualExportAmount = in.readString();
                this.annualImportAmount = in.readString();
                this.annualTurnover = in.readString();
                this.applyCreditAmount = in.readString();
                this.auditRemark = in.readString();
                // readInt mirrors the writeInt for auditStatus.
                this.auditStatus = in.readInt();
                this.auditTime = in.readString();
                // auditType and then auditUserId, both ints, in the written order.
                this.auditType = in.readInt();
                this.auditUserId = in.readInt();
                this.auditUserName = in.readString();
                this.authPictures = in.readString();
                this.bank = in.readString();
                this.baseInvestment = in.readString();
                this.baseInvestmentUnit = in.readString();
                this.bizContactor = in.readString();
                this.bizLicense = in.readString();
                this.bizModel = in.readString();
                this.bizNo = in.readString();
                this.bizPlace = in.readString();
                this.brandName = in.readString();
                this.capitalType = in.readString();
                this.carCount = in.readString();
                this.carTons = in.readString();
                this.categoryIds = in.readString();
                this.checkInstrument = in.readString();
                this.cityId = in.readString();
                this.cityName = in.readString();
                // The companyAddress group is read here, at the same position it was written.
                this.companyAddress = in.readString();
                this.companyEmail = in.readString();
                this.companyLogo = in.readString();
                this.companyMobile = in.readString();
                this.companyName = in.readString();
                this.companyNameZh = in.readString();
                this.contactorEmail = in.readString();
                this.contactorJob = in.readString();
                this.contactorTel = in.readString();
                this.cooperationMode = in.readString();
                this.countryCode = in.readString();
                this.countryId = in.readString();
                this.countryName = in.readString();
                this.createTime = in.readString();
                this.createTimeEnd = in.readString();
                this.createTimeStart = in.readString();
                this.currencyType = in.readString();
                // readInt for employeesCount, between two strings.
                this.employeesCount = in.readInt();
                this.establishedDate = in.readString();
                this.factoryArea = in.readString();
                this.faxArea = in.readString();
                this.faxNo = in.readString();
                this.faxPrefix = in.readString();
                this.financeTypes = in.readString();
                this.howMaintainEquip = in.readString();
                // readLong for id; any other read method here would shift every later field.
                this.id = in.readLong();
                this.industryLicense = in.readString();
                this.initialFee = in.readString();
                this.initialFeeUnit = in.readString();
                this.invoiceType = in.readString();
                this.isAgent = in.readString();
                // readInt for isEnabled.
                this.isEnabled = in.readInt();
                this.isHoldTrade = in.readString();
                this.isOemOdmService = in.readString();
                this.isProcessService = in.readString();
                this.isoCertification = in.readString();
                this.joinFrom = in.readString();
                this.logisticsTypes = in.readString();
                this.lowestSalesYear = in.readString();
                this.lowestSalesYearUnit = in.readString();
                this.mainCustomer = in.readString();
                this.mainEquipment = in.readString();
                this.mainMarket = in.readString();
                this.mainProducts = in.readString();
                this.mobilePrefix = in.readString();
                this.monthlyProduceCapacity = in.readString();
                this.monthlyTurnover = in.readString();
                this.orgNo = in.readString();
                this.orgPicture = in.readString();
                this.parentCompanyId = in.readString();
                this.parentCompanyName = in.readString();
                this.passCertDate = in.readString();
                this.payerPicture = in.readString();
                this.phoneArea = in.readString();
                this.phoneNo = in.readString();
                this.phonePrefix = in.readString();
                this.postCode = in.readString();
                this.principal = in.readString();
                this.produceUnit = in.readString();
                this.profile = in.readString();
                this.provinceId = in.readString();
                this.provinceName = in.readString();
                this.qcResponsor = in.readString();
                this.qcResponsorTel = in.readString();
                this.qualityCertification = in.readString();
                this.ratingCompany = in.readString();
                this.ratingLevel = in.readString();
                this.ratingNo = in.readString();
                this.receiveType = in.readString();
                this.registerPlace = in.readString();
                this.remark = in.readString();
                // readInt for retailPercent.
                this.retailPercent = in.readInt();
                this.rigisterCash = in.readString();
                this.rndEmployeesCount = in.readString();
                this.searchKeywords = in.readString();
                this.searchOrder = in.readString();
                this.serviceIndustry = in.readString();
                this.servicePattern = in.readString();
                // readInt for shopsCount.
                this.shopsCount = in.readInt();
                this.supplyCapacity = in.readString();
                this.taxNo = in.readString();
                this.taxPicture = in.readString();
                this.updateTime = in.readString();
                this.user = in.readString();
                // readLong for userId.
                this.userId = in.readLong();
                this.userName = in.readString();
                this.warehouseArea = in.readString();
                // readInt for warehouseCount.
                this.warehouseCount = in.readInt();
                this.webSite = in.readString();
                // readInt for wholesalePercent.
                this.wholesalePercent = in.readInt();
                // Final read, matching the final writeInt.
                this.isApplyShopSign = in.readInt();
            }

            /**
             * Found by name when DataBean's constructor calls readParcelable for companyDraft.
             */
            public static final Parcelable.Creator<CompanyDraftBean> CREATOR = new Parcelable.Creator<CompanyDraftBean>() {
                @Override
                public CompanyDraftBean createFromParcel(Parcel source) {
                    return new CompanyDraftBean(source);
                }

                @Override
                public CompanyDraftBean[] newArray(int size) {
                    return new CompanyDraftBean[size];
                }
            };
        }

        /**
         * Purchase ability record. Its parcel order matches its declaration order, with three long
         * fields, two int fields and seven strings, and toString prints all twelve fields.
         */
        public static class CompanyPurchaseAbilityBean implements Parcelable {

            /**
             * long, while ShopPhotoListBean stores its companyDraftId as an int.
             */
            private long companyDraftId;
            private String companyDraftName;
            /**
             * int, while companyDraftId above is a long and ShopPhotoListBean stores companyId as
             * a String.
             */
            private int companyId;
            private String companyName;
            private String createTime;
            /**
             * long, parcelled with writeLong and readLong.
             */
            private long id;
            /**
             * int amount held apart from the two unit strings below; no code here combines them.
             */
            private int purchaseAbility;
            private String purchaseAbilityCurrencyUnit;
            private String purchaseAbilityTimeUnit;
            /**
             * A single String, not linked in code to DataBean's purchaseRecordMap; nothing here
             * converts between the two.
             */
            private String purchaseRecords;
            /**
             * long, parcelled with writeLong and readLong.
             */
            private long userId;
            private String userName;

            /**
             * Prints all twelve fields, quoting the strings.
             */
            @Override
            public String toString() {
                return "CompanyPurchaseAbilityBean{" +
                        "companyDraftId=" + companyDraftId +
                        ", companyDraftName='" + companyDraftName + '\'' +
                        ", companyId=" + companyId +
                        ", companyName='" + companyName + '\'' +
                        ", createTime='" + createTime + '\'' +
                        ", id=" + id +
                        ", purchaseAbility=" + purchaseAbility +
                        ", purchaseAbilityCurrencyUnit='" + purchaseAbilityCurrencyUnit + '\'' +
                        ", purchaseAbilityTimeUnit='" + purchaseAbilityTimeUnit + '\'' +
                        ", purchaseRecords='" + purchaseRecords + '\'' +
                        ", userId=" + userId +
                        ", userName='" + userName + '\'' +
                        '}';
            }

            public long getCompanyDraftId() {
                return companyDraftId;
            }

            public void setCompanyDraftId(long companyDraftId) {
                this.companyDraftId = companyDraftId;
            }

            public String getCompanyDraftName() {
                return companyDraftName;
            }

            public void setCompanyDraftName(String companyDraftName) {
                this.companyDraftName = companyDraftName;
            }

            public int getCompanyId() {
                return companyId;
            }

            public void setCompanyId(int companyId) {
                this.companyId = companyId;
            }

            public String getCompanyName() {
                return companyName;
            }

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public int getPurchaseAbility() {
                return purchaseAbility;
            }

            public void setPurchaseAbility(int purchaseAbility) {
                this.purchaseAbility = purchaseAbility;
            }

            public String getPurchaseAbilityCurrencyUnit() {
                return purchaseAbilityCurrencyUnit;
            }

            public void setPurchaseAbilityCurrencyUnit(String purchaseAbilityCurrencyUnit) {
                this.purchaseAbilityCurrencyUnit = purchaseAbilityCurrencyUnit;
            }

            public String getPurchaseAbilityTimeUnit() {
                return purchaseAbilityTimeUnit;
            }

            public void setPurchaseAbilityTimeUnit(String purchaseAbilityTimeUnit) {
                this.purchaseAbilityTimeUnit = purchaseAbilityTimeUnit;
            }

            public String getPurchaseRecords() {
                return purchaseRecords;
            }

            public void setPurchaseRecords(String purchaseRecords) {
                this.purchaseRecords = purchaseRecords;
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

            /**
             * Returns 0 because no field holds a file descriptor.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes the fields in declaration order; the constructor reads them back in the same
             * order with matching types.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // long, so eight bytes, read with readLong.
                dest.writeLong(this.companyDraftId);
                dest.writeString(this.companyDraftName);
                // int, read with readInt.
                dest.writeInt(this.companyId);
                dest.writeString(this.companyName);
                dest.writeString(this.createTime);
                // long, read with readLong.
                dest.writeLong(this.id);
                // int, read with readInt.
                dest.writeInt(this.purchaseAbility);
                dest.writeString(this.purchaseAbilityCurrencyUnit);
                dest.writeString(this.purchaseAbilityTimeUnit);
                dest.writeString(this.purchaseRecords);
                // long, read with readLong, followed by the final string userName.
                dest.writeLong(this.userId);
                dest.writeString(this.userName);
            }

            public CompanyPurchaseAbilityBean() {
            }

            /**
             * Reads the fields in declaration order, mirroring writeToParcel call for call.
             */
            protected CompanyPurchaseAbilityBean(Parcel in) {
                // readLong matches the writeLong for companyDraftId.
                this.companyDraftId = in.readLong();
                this.companyDraftName = in.readString();
                // readInt matches the writeInt for companyId.
                this.companyId = in.readInt();
                this.companyName = in.readString();
                this.createTime = in.readString();
                // readLong matches the writeLong for id.
                this.id = in.readLong();
                // readInt matches the writeInt for purchaseAbility.
                this.purchaseAbility = in.readInt();
                this.purchaseAbilityCurrencyUnit = in.readString();
                this.purchaseAbilityTimeUnit = in.readString();
                this.purchaseRecords = in.readString();
                // readLong matches the writeLong for userId.
                this.userId = in.readLong();
                this.userName = in.readString();
            }

            /**
             * Found by name when DataBean's constructor calls readParcelable for
             * companyPurchaseAbility.
             */
            public static final Parcelable.Creator<CompanyPurchaseAbilityBean> CREATOR = new Parcelable.Creator<CompanyPurchaseAbilityBean>() {
                @Override
                public CompanyPurchaseAbilityBean createFromParcel(Parcel source) {
                    return new CompanyPurchaseAbilityBean(source);
                }

                @Override
                public CompanyPurchaseAbilityBean[] newArray(int size) {
                    return new CompanyPurchaseAbilityBean[size];
                }
            };
        }

        /**
         * Region record with four int and eight string fields, parcelled in declaration order.
         * DataBean's region fields are declared as CountryRegionBean, not as this type.
         */
        public static class DefaulstCityBean implements Parcelable {

            private String countryCode;
            private String countryLogo;
            /**
             * int, parcelled with writeInt.
             */
            private int id;
            /**
             * int, parcelled right after id.
             */
            private int isAssociateCategory;
            /**
             * int, parcelled right after isAssociateCategory.
             */
            private int parentId;
            private String parentRegionName;
            private String phonePrefix;
            /**
             * int, parcelled between phonePrefix and regionName.
             */
            private int regionLevel;
            /**
             * regionName and the three suffixed variants are four independent strings; no code
             * here chooses between them.
             */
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

            /**
             * Returns 0 because no field holds a file descriptor.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes the fields in declaration order; the constructor reads them back in the same
             * order.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.countryCode);
                dest.writeString(this.countryLogo);
                // Three ints in a row: id, isAssociateCategory, parentId.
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
             * Reads the fields in declaration order, mirroring writeToParcel.
             */
            protected DefaulstCityBean(Parcel in) {
                this.countryCode = in.readString();
                this.countryLogo = in.readString();
                // Three readInt calls in a row, matching the three writeInt calls.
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
             * Used when a parcel records this class name for a readParcelable call.
             */
            public static final Parcelable.Creator<DefaulstCityBean> CREATOR = new Parcelable.Creator<DefaulstCityBean>() {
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
         * Same twelve fields and the same parcel layout as DefaulstCityBean; a change to one of
         * these layouts is not carried to the others.
         */
        public static class DefaulstCountryBean implements Parcelable {

            private String countryCode;
            private String countryLogo;
            /**
             * int, parcelled with writeInt.
             */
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

            /**
             * Writes the fields in declaration order; the constructor reads them back in the same
             * order.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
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
             * Reads the fields in declaration order, mirroring writeToParcel.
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
             * Used when a parcel records this class name for a readParcelable call.
             */
            public static final Parcelable.Creator<DefaulstCountryBean> CREATOR = new Parcelable.Creator<DefaulstCountryBean>() {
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
         * Same twelve fields and the same parcel layout as DefaulstCityBean and
         * DefaulstCountryBean.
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

            /**
             * Writes the fields in declaration order; the constructor reads them back in the same
             * order.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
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
             * Reads the fields in declaration order, mirroring writeToParcel.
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
             * Used when a parcel records this class name for a readParcelable call.
             */
            public static final Parcelable.Creator<DefaulstProvinceBean> CREATOR = new Parcelable.Creator<DefaulstProvinceBean>() {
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
         * One question item with four int and six string fields, parcelled in declaration order.
         * It declares no toString, so items print in default form inside DataBean.toString.
         */
        public static class QuestionItemsBean implements Parcelable {

            /**
             * May be null; writeString and readString carry null through unchanged.
             */
            private String answer;
            private int groupId;
            private String groupName;
            private int id;
            /**
             * int stored as given; nothing in this class checks it against answer.
             */
            private int isAnswerRequired;
            private String itemName;
            private String itemNameEn;
            private String itemNameFr;
            private String itemNameZh;
            /**
             * int stored as given; nothing here sorts DataBean's questionItems by it, so the list
             * keeps whatever order it was built or parcelled in.
             */
            private int sortOrder;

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

            /**
             * Writes the fields in declaration order; the constructor reads them back in the same
             * order.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.answer);
                // int, between the strings answer and groupName.
                dest.writeInt(this.groupId);
                dest.writeString(this.groupName);
                // Two ints in a row, id and then isAnswerRequired.
                dest.writeInt(this.id);
                dest.writeInt(this.isAnswerRequired);
                dest.writeString(this.itemName);
                dest.writeString(this.itemNameEn);
                dest.writeString(this.itemNameFr);
                dest.writeString(this.itemNameZh);
                // Final value, an int.
                dest.writeInt(this.sortOrder);
            }

            public QuestionItemsBean() {
            }

            /**
             * Reads the fields in declaration order, mirroring writeToParcel.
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
            }

            /**
             * Passed explicitly by DataBean to createTypedArrayList, which is where this type's
             * elements get their class on the reading side.
             */
            public static final Parcelable.Creator<QuestionItemsBean> CREATOR = new Parcelable.Creator<QuestionItemsBean>() {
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
         * Image record with three int and eight string fields, parcelled in declaration order.
         * DataBean uses it as the element type of three separate lists.
         */
        public static class ShopPhotoListBean implements Parcelable {

            private int albumId;
            /**
             * int here, while CompanyPurchaseAbilityBean stores its companyDraftId as a long.
             */
            private int companyDraftId;
            /**
             * String here, while CompanyPurchaseAbilityBean stores companyId as an int.
             */
            private String companyId;
            private String createTime;
            private int id;
            /**
             * The six image strings are independent; none is derived from another in this class.
             */
            private String middleImg;
            private String originalImg;
            private String shortMiddleImg;
            private String shortOriginalImg;
            private String shortThumbImg;
            private String thumbImg;

            /**
             * Prints all eleven fields, quoting the strings.
             */
            @Override
            public String toString() {
                return "ShopPhotoListBean{" +
                        "albumId=" + albumId +
                        ", companyDraftId=" + companyDraftId +
                        ", companyId='" + companyId + '\'' +
                        ", createTime='" + createTime + '\'' +
                        ", id=" + id +
                        ", middleImg='" + middleImg + '\'' +
                        ", originalImg='" + originalImg + '\'' +
                        ", shortMiddleImg='" + shortMiddleImg + '\'' +
                        ", shortOriginalImg='" + shortOriginalImg + '\'' +
                        ", shortThumbImg='" + shortThumbImg + '\'' +
                        ", thumbImg='" + thumbImg + '\'' +
                        '}';
            }

            public int getAlbumId() {
                return albumId;
            }

            public void setAlbumId(int albumId) {
                this.albumId = albumId;
            }

            public int getCompanyDraftId() {
                return companyDraftId;
            }

            public void setCompanyDraftId(int companyDraftId) {
                this.companyDraftId = companyDraftId;
            }

            public String getCompanyId() {
                return companyId;
            }

            public void setCompanyId(String companyId) {
                this.companyId = companyId;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getMiddleImg() {
                return middleImg;
            }

            public void setMiddleImg(String middleImg) {
                this.middleImg = middleImg;
            }

            public String getOriginalImg() {
                return originalImg;
            }

            public void setOriginalImg(String originalImg) {
                this.originalImg = originalImg;
            }

            public String getShortMiddleImg() {
                return shortMiddleImg;
            }

            public void setShortMiddleImg(String shortMiddleImg) {
                this.shortMiddleImg = shortMiddleImg;
            }

            public String getShortOriginalImg() {
                return shortOriginalImg;
            }

            public void setShortOriginalImg(String shortOriginalImg) {
                this.shortOriginalImg = shortOriginalImg;
            }

            public String getShortThumbImg() {
                return shortThumbImg;
            }

            public void setShortThumbImg(String shortThumbImg) {
                this.shortThumbImg = shortThumbImg;
            }

            public String getThumbImg() {
                return thumbImg;
            }

            public void setThumbImg(String thumbImg) {
                this.thumbImg = thumbImg;
            }

            /**
             * Returns 0 because no field holds a file descriptor.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes the fields in declaration order; the constructor reads them back in the same
             * order.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Two ints in a row, albumId and then companyDraftId.
                dest.writeInt(this.albumId);
                dest.writeInt(this.companyDraftId);
                dest.writeString(this.companyId);
                dest.writeString(this.createTime);
                // The third int, between createTime and middleImg.
                dest.writeInt(this.id);
                dest.writeString(this.middleImg);
                dest.writeString(this.originalImg);
                dest.writeString(this.shortMiddleImg);
                dest.writeString(this.shortOriginalImg);
                dest.writeString(this.shortThumbImg);
                dest.writeString(this.thumbImg);
            }

            public ShopPhotoListBean() {
            }

            /**
             * Reads the fields in declaration order, mirroring writeToParcel.
             */
            protected ShopPhotoListBean(Parcel in) {
                this.albumId = in.readInt();
                this.companyDraftId = in.readInt();
                this.companyId = in.readString();
                this.createTime = in.readString();
                this.id = in.readInt();
                this.middleImg = in.readString();
                this.originalImg = in.readString();
                this.shortMiddleImg = in.readString();
                this.shortOriginalImg = in.readString();
                this.shortThumbImg = in.readString();
                this.thumbImg = in.readString();
            }

            /**
             * Passed by DataBean to createTypedArrayList for shopPhotoList, productPhotoList and
             * shopSignPhotoList.
             */
            public static final Parcelable.Creator<ShopPhotoListBean> CREATOR = new Parcelable.Creator<ShopPhotoListBean>() {
                @Override
                public ShopPhotoListBean createFromParcel(Parcel source) {
                    return new ShopPhotoListBean(source);
                }

                @Override
                public ShopPhotoListBean[] newArray(int size) {
                    return new ShopPhotoListBean[size];
                }
            };
        }

        /**
         * Same eleven fields and the same parcel layout as ShopPhotoListBean, but a distinct type,
         * so its instances cannot go into DataBean's ShopPhotoListBean lists. It declares no
         * toString and prints in default form inside DataBean.toString.
         */
        public static class WarehousePhotoListBean implements Parcelable {

            private int albumId;
            private int companyDraftId;
            private String companyId;
            private String createTime;
            private int id;
            private String middleImg;
            private String originalImg;
            private String shortMiddleImg;
            private String shortOriginalImg;
            private String shortThumbImg;
            private String thumbImg;

            public int getAlbumId() {
                return albumId;
            }

            public void setAlbumId(int albumId) {
                this.albumId = albumId;
            }

            public int getCompanyDraftId() {
                return companyDraftId;
            }

            public void setCompanyDraftId(int companyDraftId) {
                this.companyDraftId = companyDraftId;
            }

            public String getCompanyId() {
                return companyId;
            }

            public void setCompanyId(String companyId) {
                this.companyId = companyId;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getMiddleImg() {
                return middleImg;
            }

            public void setMiddleImg(String middleImg) {
                this.middleImg = middleImg;
            }

            public String getOriginalImg() {
                return originalImg;
            }

            public void setOriginalImg(String originalImg) {
                this.originalImg = originalImg;
            }

            public String getShortMiddleImg() {
                return shortMiddleImg;
            }

            public void setShortMiddleImg(String shortMiddleImg) {
                this.shortMiddleImg = shortMiddleImg;
            }

            public String getShortOriginalImg() {
                return shortOriginalImg;
            }

            public void setShortOriginalImg(String shortOriginalImg) {
                this.shortOriginalImg = shortOriginalImg;
            }

            public String getShortThumbImg() {
                return shortThumbImg;
            }

            public void setShortThumbImg(String shortThumbImg) {
                this.shortThumbImg = shortThumbImg;
            }

            public String getThumbImg() {
                return thumbImg;
            }

            public void setThumbImg(String thumbImg) {
                this.thumbImg = thumbImg;
            }

            /**
             * Returns 0 because no field holds a file descriptor.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes the fields in declaration order; the constructor reads them back in the same
             * order.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.albumId);
                dest.writeInt(this.companyDraftId);
                dest.writeString(this.companyId);
                dest.writeString(this.createTime);
                dest.writeInt(this.id);
                dest.writeString(this.middleImg);
                dest.writeString(this.originalImg);
                dest.writeString(this.shortMiddleImg);
                dest.writeString(this.shortOriginalImg);
                dest.writeString(this.shortThumbImg);
                dest.writeString(this.thumbImg);
            }

            public WarehousePhotoListBean() {
            }

            /**
             * Reads the fields in declaration order, mirroring writeToParcel.
             */
            protected WarehousePhotoListBean(Parcel in) {
                this.albumId = in.readInt();
                this.companyDraftId = in.readInt();
                this.companyId = in.readString();
                this.createTime = in.readString();
                this.id = in.readInt();
                this.middleImg = in.readString();
                this.originalImg = in.readString();
                this.shortMiddleImg = in.readString();
                this.shortOriginalImg = in.readString();
                this.shortThumbImg = in.readString();
                this.thumbImg = in.readString();
            }

            /**
             * Passed by DataBean to createTypedArrayList for warehousePhotoList.
             */
            public static final Parcelable.Creator<WarehousePhotoListBean> CREATOR = new Parcelable.Creator<WarehousePhotoListBean>() {
                @Override
                public WarehousePhotoListBean createFromParcel(Parcel source) {
                    return new WarehousePhotoListBean(source);
                }

                @Override
                public WarehousePhotoListBean[] newArray(int size) {
                    return new WarehousePhotoListBean[size];
                }
            };
        }
    }
}
