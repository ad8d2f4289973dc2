/*
 * A Parcelable container that carries several nested beans, quiz answers, a credit revenue list,
 * lists of photo file paths, lists of deleted entries and a few flags between Android components.
 * Its writeToParcel and Parcel constructor share one fixed field order, so the two must always
 * change together. The nested *PostBean classes turn the typed values of
 * CompanyPurchaseAbilityBean and CompanyDraftBean into all-string form for submission, where the
 * sentinel -1 becomes null. The static to*ForCompanyDraftPostBean helpers do that conversion, so a
 * caller fills the typed draft first and then calls the post bean's setPostDataTransform with it.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralsavan.country.data.bean.ShopSignBean;

import java.util.ArrayList;
import java.util.List;

public class ADPApplyPostDataBean_backup implements Parcelable {

    /**
     * The NONE_* constants are the "unset" markers used by the conversion helpers: -1 for numbers
     * and null for strings and lists.
     */
    public static final List NONE_LIST = null;
    public static final int NONE_INT = -1;
    public static final String NONE_STRING = null;
    /**
     * NONE_LONG, NONE_FLOAT and NONE_DOUBLE are declared int, so each comparison against them
     * widens -1 to the other operand's type, for example -1L for a Long or -1.0f after the
     * explicit (float) cast.
     */
    public static final int NONE_LONG = -1;
    public static final int NONE_FLOAT = -1;
    public static final int NONE_DOUBLE = -1;
    /**
     * 采购能力
     */
    private CompanyPurchaseAbilityBean companyPurchaseAbility;
    /**
     * 企业信息草稿
     */
    private CompanyDraftBean companyDraft;
    /**
     * 答题
     */
    private List<String> answers;
    /**
     * 资金密码
     */
    private AssetPasswordParamBean assetPassword;

    /**
     * Starts as an empty ArrayList and is parcelled with writeTypedList and createTypedArrayList,
     * so its elements are rebuilt through CreditIncomeInfoItemBean.CREATOR and written without
     * per-item class names.
     */
    private List<CreditIncomeInfoItemBean> creditRevenueList = new ArrayList<>();

    /**
     * The four deletion lists start empty, and their setters take ArrayList, not List. After
     * unparceling, each holds whatever createStringArrayList returned, which is null if null was
     * written.
     */
    private ArrayList<String> shopPhotosDeleted = new ArrayList<>();
    private ArrayList<String> purchaseRecordsDeleted = new ArrayList<>();
    private ArrayList<String> warehousePhotosDeleted = new ArrayList<>();
    private ArrayList<String> shopSignPhotosDeleted = new ArrayList<>();

    /**
     * The file path lists start empty. Their getters return the live list, so callers can add or
     * remove paths in place, while the setters replace the reference outright.
     */
    private List<String> licenceFiles = new ArrayList<>();
    private List<String> shopPhotoFiles = new ArrayList<>();
    private List<String> warehousePhotoFiles = new ArrayList<>();
    private List<String> purchaseRecordFiles = new ArrayList<>();
    private List<String> shopSignPhotos = new ArrayList<>();

    /**
     * Both license flags default to false and travel through the parcel as one byte each, 1 for
     * true and 0 for false.
     */
    private boolean isBizLicenseFromServer = false;
    private boolean isDeleteBizLicenseFromServer = false;
    /**
     * Null until set and parcelled with writeString, so null survives the round trip as null.
     */
    private String bizDeleted;
    /**
     * Although declared after the other flags, isReApply is the very first value written to and
     * read from the parcel.
     */
    private boolean isReApply;


    /**
     * Still written and read in the parcel between isDeleteBizLicenseFromServer and
     * companyShopSign. Dropping it from only one of writeToParcel or the Parcel constructor would
     * shift every later read.
     */
    @Deprecated
    private CompanyAuthDevice companyAuthDevice;
    /**
     * Read back with ShopSignBean's own class loader in the Parcel constructor.
     */
    private ShopSignBean companyShopSign;

    /**
     * Leaves the nested beans, answers and bizDeleted null, while every list field except answers
     * keeps its empty ArrayList initializer.
     */
    public ADPApplyPostDataBean_backup() {
    }

    public AssetPasswordParamBean getAssetPassword() {
        return assetPassword;
    }

    public void setAssetPassword(AssetPasswordParamBean assetPassword) {
        this.assetPassword = assetPassword;
    }

    /**
     * Returns the live list, not a copy, so changes made by the caller are what gets parcelled
     * later.
     */
    public List<CreditIncomeInfoItemBean> getCreditRevenueList() {
        return creditRevenueList;
    }

    public void setCreditRevenueList(List<CreditIncomeInfoItemBean> creditRevenueList) {
        this.creditRevenueList = creditRevenueList;
    }

    public ShopSignBean getCompanyShopSign() {
        return companyShopSign;
    }

    public void setCompanyShopSign(ShopSignBean companyShopSign) {
        this.companyShopSign = companyShopSign;
    }

    public CompanyPurchaseAbilityBean getCompanyPurchaseAbility() {
        return companyPurchaseAbility;
    }

    public void setCompanyPurchaseAbility(CompanyPurchaseAbilityBean companyPurchaseAbility) {
        this.companyPurchaseAbility = companyPurchaseAbility;
    }

    public CompanyDraftBean getCompanyDraft() {
        return companyDraft;
    }

    public void setCompanyDraft(CompanyDraftBean companyDraft) {
        this.companyDraft = companyDraft;
    }

    /**
     * Unlike the other list fields, answers has no initializer, so it is null until setAnswers is
     * called and callers must allow for that.
     */
    public List<String> getAnswers() {
        return answers;
    }

    public void setAnswers(List<String> answers) {
        this.answers = answers;
    }

    //转换成给接口用的String
    //如果属性值含有默认值-1, 对应的转换结果应为null, 如对int, long型
    public static String fromStringToStringForCompanyDraftPostBean(String fieldValue) {
        // Strings pass through unchanged, null included, because strings have no -1 sentinel to
        // translate.
        return fieldValue;
    }

    public static String fromIntToStringForCompanyDraftPostBean(int fieldValue) {
        // Maps the int sentinel -1 to null and any other value to its decimal text. For example,
        // 25 gives "25", 0 gives "0" and -1 gives null. A genuine -1 therefore reads the same as
        // unset.
        return fieldValue == NONE_INT ? NONE_STRING : "" + fieldValue;
    }

    public static String fromFloatToStringForCompanyDraftPostBean(float fieldValue) {
        // (float) NONE_FLOAT is -1.0f. For example, 2.5f gives "2.5", 3f gives "3.0" and -1f gives
        // null.
        return fieldValue == (float) NONE_FLOAT ? NONE_STRING : "" + fieldValue;
    }

    /**
     * General converter used by CompanyDraftPostBean.setPostDataTransform. The CompanyDraftBean
     * getters return primitives that autobox to Integer, Long or Double here, so the runtime class
     * picks the branch. A null argument or any other type, such as Boolean, matches no branch and
     * yields null.
     */
    public static String toStringForCompanyDraftPostBean(Object fieldValue) {
        // Starting from null means any value no branch handles falls through to null.
        String result = NONE_STRING;

        // The checks are separate ifs rather than else-if, but a value has exactly one runtime
        // class, so at most one branch assigns result.
        if (fieldValue instanceof String) {
            result = (String) fieldValue;
        }

        if (fieldValue instanceof Integer) {
            // Integer branch: postCode 200000 becomes "200000", while -1 becomes null. A
            // default-constructed draft holds 0, which becomes "0" rather than null.
            result = ((Integer) fieldValue == NONE_INT) ? NONE_STRING : "" + (Integer) fieldValue;
        }

        if (fieldValue instanceof Long) {
            // The unboxed long is compared with NONE_LONG widened to -1L, so userId 5L gives "5"
            // and -1L gives null.
            result = ((Long) fieldValue == NONE_LONG) ? NONE_STRING : "" + (Long) fieldValue;
        }

        if (fieldValue instanceof Float) {
            // Float branch. None of the CompanyDraftBean getters return float, so
            // setPostDataTransform never reaches it.
            result = ((Float) fieldValue == (float) NONE_FLOAT) ? NONE_STRING : "" + (Float) fieldValue;
        }

        if (fieldValue instanceof Double) {
            // Double branch: warehouseArea 120.0 gives "120.0", wholesalePercent 0.3 gives "0.3"
            // and -1.0 gives null. The trailing ".0" stays in the text that is sent.
            result = ((Double) fieldValue == (double) NONE_DOUBLE) ? NONE_STRING : "" + (Double) fieldValue;
        }

        return result;
    }

    public List<String> getLicenceFiles() {
        // Live reference again: mutations made through the returned list change this bean's state
        // directly.
        return licenceFiles;
    }

    public void setLicenceFiles(List<String> licenceFiles) {
        this.licenceFiles = licenceFiles;
    }

    public List<String> getPurchaseRecordFiles() {
        return purchaseRecordFiles;
    }

    public void setPurchaseRecordFiles(List<String> purchaseRecordFiles) {
        this.purchaseRecordFiles = purchaseRecordFiles;
    }

    public List<String> getShopSignPhotos() {
        return shopSignPhotos;
    }

    public void setShopSignPhotos(List<String> shopSignPhotos) {
        this.shopSignPhotos = shopSignPhotos;
    }

    public List<String> getShopPhotoFiles() {
        return shopPhotoFiles;
    }

    public void setShopPhotoFiles(List<String> shopPhotoFiles) {
        this.shopPhotoFiles = shopPhotoFiles;
    }

    public List<String> getWarehousePhotoFiles() {
        return warehousePhotoFiles;
    }

    public void setWarehousePhotoFiles(List<String> warehousePhotoFiles) {
        this.warehousePhotoFiles = warehousePhotoFiles;
    }

    public boolean isReApply() {
        return isReApply;
    }

    public void setReApply(boolean reApply) {
        isReApply = reApply;
    }

    public ArrayList<String> getPurchaseRecordsDeleted() {
        // The deletion list getters expose the stored ArrayList itself, so adding an entry through
        // the returned list records it in this bean.
        return purchaseRecordsDeleted;
    }

    public void setPurchaseRecordsDeleted(ArrayList<String> purchaseRecordsDeleted) {
        this.purchaseRecordsDeleted = purchaseRecordsDeleted;
    }

    public ArrayList<String> getShopPhotosDeleted() {
        return shopPhotosDeleted;
    }

    public void setShopPhotosDeleted(ArrayList<String> shopPhotosDeleted) {
        this.shopPhotosDeleted = shopPhotosDeleted;
    }

    public ArrayList<String> getWarehousePhotosDeleted() {
        return warehousePhotosDeleted;
    }

    public void setWarehousePhotosDeleted(ArrayList<String> warehousePhotosDeleted) {
        this.warehousePhotosDeleted = warehousePhotosDeleted;
    }

    public String getBizDeleted() {
        return bizDeleted;
    }

    public void setBizDeleted(String bizDeleted) {
        this.bizDeleted = bizDeleted;
    }

    public boolean isBizLicenseFromServer() {
        return isBizLicenseFromServer;
    }

    public void setBizLicenseFromServer(boolean bizLicenseFromServer) {
        isBizLicenseFromServer = bizLicenseFromServer;
    }

    public boolean isDeleteBizLicenseFromServer() {
        return isDeleteBizLicenseFromServer;
    }

    public void setDeleteBizLicenseFromServer(boolean deleteBizLicenseFromServer) {
        isDeleteBizLicenseFromServer = deleteBizLicenseFromServer;
    }

    public ArrayList<String> getShopSignPhotosDeleted() {
        return shopSignPhotosDeleted;
    }

    public void setShopSignPhotosDeleted(ArrayList<String> shopSignPhotosDeleted) {
        this.shopSignPhotosDeleted = shopSignPhotosDeleted;
    }

    @Override
    public int describeContents() {
        // Returning 0 means the bean declares no special contents such as file descriptors to the
        // parcel machinery.
        return 0;
    }

    /**
     * A Parcel is read back purely by position. This sequence defines the layout, and the Parcel
     * constructor must read the same kinds of values in exactly this order. A new field has to be
     * added at the same spot in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Booleans are stored as a byte, true as 1 and false as 0, and the reader treats any
        // non-zero byte as true.
        dest.writeByte(this.isReApply ? (byte) 1 : (byte) 0);
        // writeStringList accepts null, and the matching createStringArrayList then returns null
        // rather than an empty list.
        dest.writeStringList(this.shopPhotosDeleted);
        dest.writeStringList(this.purchaseRecordsDeleted);
        dest.writeStringList(this.warehousePhotosDeleted);
        dest.writeStringList(this.shopSignPhotosDeleted);
        dest.writeString(this.bizDeleted);
        dest.writeStringList(this.licenceFiles);
        dest.writeStringList(this.shopPhotoFiles);
        dest.writeStringList(this.warehousePhotoFiles);
        dest.writeStringList(this.purchaseRecordFiles);
        dest.writeStringList(this.shopSignPhotos);
        dest.writeByte(this.isBizLicenseFromServer ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isDeleteBizLicenseFromServer ? (byte) 1 : (byte) 0);
        // writeParcelable records the object's class name before its contents and also accepts
        // null, which reads back as null. The deprecated companyAuthDevice keeps its slot here.
        dest.writeParcelable(this.companyAuthDevice, flags);
        dest.writeParcelable(this.companyShopSign, flags);
        dest.writeParcelable(this.companyPurchaseAbility, flags);
        dest.writeParcelable(this.companyDraft, flags);
        // Answers sit between companyDraft and assetPassword, and that position must match the
        // read side.
        dest.writeStringList(this.answers);
        dest.writeParcelable(this.assetPassword, flags);
        // writeTypedList writes elements without class names, which is why the reader must name
        // CreditIncomeInfoItemBean.CREATOR explicitly.
        dest.writeTypedList(this.creditRevenueList);
    }

    /**
     * Mirrors writeToParcel step by step. Reordering any line here, or reading an int where a
     * string was written, makes every following field read the wrong bytes.
     */
    protected ADPApplyPostDataBean_backup(Parcel in) {
        // Any non-zero byte counts as true, so a byte of 1 written as true reads back true.
        this.isReApply = in.readByte() != 0;
        // These lists are rebuilt as new ArrayList instances, replacing the empty initializers,
        // and each comes back null if null was written.
        this.shopPhotosDeleted = in.createStringArrayList();
        this.purchaseRecordsDeleted = in.createStringArrayList();
        this.warehousePhotosDeleted = in.createStringArrayList();
        this.shopSignPhotosDeleted = in.createStringArrayList();
        this.bizDeleted = in.readString();
        this.licenceFiles = in.createStringArrayList();
        this.shopPhotoFiles = in.createStringArrayList();
        this.warehousePhotoFiles = in.createStringArrayList();
        this.purchaseRecordFiles = in.createStringArrayList();
        this.shopSignPhotos = in.createStringArrayList();
        this.isBizLicenseFromServer = in.readByte() != 0;
        this.isDeleteBizLicenseFromServer = in.readByte() != 0;
        // Each readParcelable receives the class loader of the expected class, so the platform can
        // resolve the class name stored in the parcel and find its CREATOR.
        this.companyAuthDevice = in.readParcelable(CompanyAuthDevice.class.getClassLoader());
        this.companyShopSign = in.readParcelable(ShopSignBean.class.getClassLoader());
        this.companyPurchaseAbility = in.readParcelable(CompanyPurchaseAbilityBean.class.getClassLoader());
        this.companyDraft = in.readParcelable(CompanyDraftBean.class.getClassLoader());
        this.answers = in.createStringArrayList();
        this.assetPassword = in.readParcelable(AssetPasswordParamBean.class.getClassLoader());
        // createTypedArrayList uses the given CREATOR for each element, matching the untagged
        // writeTypedList above.
        this.creditRevenueList = in.createTypedArrayList(CreditIncomeInfoItemBean.CREATOR);
    }

    /**
     * Android finds this public static field named CREATOR by reflection when unparceling.
     * Renaming or removing it breaks every read of this type, including readParcelable.
     */
    public static final Parcelable.Creator<ADPApplyPostDataBean_backup> CREATOR = new Parcelable.Creator<ADPApplyPostDataBean_backup>() {
        @Override
        public ADPApplyPostDataBean_backup createFromParcel(Parcel source) {
            return new ADPApplyPostDataBean_backup(source);
        }

        @Override
        public ADPApplyPostDataBean_backup[] newArray(int size) {
            // newArray only allocates an empty typed array of the requested size for the parcel
            // machinery to fill.
            return new ADPApplyPostDataBean_backup[size];
        }
    };

    /**
     * 采购能力
     * "purchaseAbility": 0
     */
    public static class CompanyPurchaseAbilityBean implements Parcelable {
        /**
         * 采购能力
         */
        private int purchaseAbility;

        /**
         * The single int field gets no sentinel initializer, so a new instance holds 0, and
         * CompanyPurchaseAbilityPostBean turns that into "0", not null. Only an explicit -1 is
         * treated as unset.
         */
        public int getPurchaseAbility() {
            return purchaseAbility;
        }

        public void setPurchaseAbility(int purchaseAbility) {
            this.purchaseAbility = purchaseAbility;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // One int is written, and the Parcel constructor reads exactly one int back.
            dest.writeInt(this.purchaseAbility);
        }

        public CompanyPurchaseAbilityBean() {
        }

        protected CompanyPurchaseAbilityBean(Parcel in) {
            // Reads the only value writeToParcel writes, so the layout is just this one int.
            this.purchaseAbility = in.readInt();
        }

        /**
         * Required public static CREATOR that the outer class relies on when it calls
         * readParcelable with this class's loader.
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

    //提交用的采购能力, -1 转换为 null
    public static class CompanyPurchaseAbilityPostBean {
        /**
         * String form of purchaseAbility for submission. Unlike its typed counterpart, this class
         * is not Parcelable, and it is filled through setPostDataTransform.
         */
        private String purchaseAbility;

        public String getPurchaseAbility() {
            return purchaseAbility;
        }

        public void setPurchaseAbility(String purchaseAbility) {
            this.purchaseAbility = purchaseAbility;
        }

        /**
         * The ability argument must be non-null, because it is dereferenced immediately. The
         * int-to-text rule matches fromIntToStringForCompanyDraftPostBean, written inline here.
         */
        public void setPostDataTransform(CompanyPurchaseAbilityBean ability) {
            int purchaseAbility = ability.getPurchaseAbility();
            // Example: 2 gives "2", 0 gives "0" and only -1 gives null.
            if (purchaseAbility == NONE_INT) {
                this.setPurchaseAbility(NONE_STRING);
            } else {
                this.setPurchaseAbility("" + purchaseAbility);
            }
        }
    }

    //用于提交数据的类
    //主要目的是为了转换数据类型

    /**
     * 新的接口:修改的采购商申请信息字段
     * {
     * "companyName":"string",
     * "postCode":"string1",
     * "userId":"5",
     * "userName":"string2",
     * "establishedDate":"string3",
     * "mobilePrefix":"string4",
     * "companyMobile":"string5",
     * "phonePrefix":"string6",
     * "phoneArea":"string7",
     * "phoneNo":"string8",
     * "categoryIds":"string9",
     * "bizPlace":"string10",
     * "mainProducts":"string11",
     * "wholesalePercent":"string",
     * "retailPercent":"string",
     * "employeesCount":"string",
     * "biz":"http://12313.jpg,ddd.jpg",
     * "shopPhotos":"http://2313.jpg,ddd.jpg",
     * "warehousePhotos":"http://421.jpg,ddd.jpg",
     * "purchaseRecordsFiles":"http://fgg.jpg,ddd.jpg",
     * "annualTurnover":"string",
     * "rigisterCash":"string",
     * "shopsCount":"string",
     * "warehouseCount":"string",
     * "warehouseArea":"string",
     * "profile":"string43",
     * "isApplyShopSign":1
     * }
     */
    public static class CompanyDraftPostBean implements Parcelable {
        /**
         * 公司名
         */
        private String companyName;
        /**
         * 公司邮编
         */
        private String postCode;
        /**
         * 企业法人ID
         */
        private String userId;
        /**
         * 企业法人名字
         */
        private String userName;
        /**
         * 企业成立日期
         */
        private String establishedDate;
        /**
         * 企业法人手机号区号
         */
        private String mobilePrefix;
        /**
         * 企业法人手机号
         */
        private String companyMobile;
        /**
         * 企业区号
         */
        private String phonePrefix;
        /**
         * 企业总部电话区域
         */
        private String phoneArea;
        /**
         * 企业总部电话号码
         */
        private String phoneNo;
        /**
         * 真实经营项目id[1，2]
         */
        private String categoryIds;
        /**
         * 经营地址
         */
        private String bizPlace;
        /**
         * 主营
         */
        private String mainProducts;
        /**
         * 批发占比
         */
        private String wholesalePercent;
        /**
         * 零售占比
         */
        private String retailPercent;
        /**
         * 员工数量
         */
        private String employeesCount;
        /**
         * 营业执照图片,多张以逗号分隔
         */
        private String biz;
        /**
         * 商铺图片，可以多张，以逗号分隔
         */
        private String shopPhotos;
        /**
         * 仓库图片，可以多张，以逗号分隔
         */
        private String warehousePhotos;
        /**
         * 进货记录图片，可以多张，以逗号分隔
         */
        private String purchaseRecordsFiles;
        /**
         * 年营业额
         */
        private String annualTurnover;
        /**
         * 注册资金(万)
         */
        private String rigisterCash;
        /**
         * 商铺数量
         */
        private String shopsCount;
        /**
         * 仓库数量
         */
        private String warehouseCount;
        /**
         * 仓库面积(平米)
         */
        private String warehouseArea;
        /**
         * 造就分析profile
         */
        private String profile;
        /**
         * 是否申请商户
         */
        private int isApplyShopSign;

        /**
         * Copies every field of the typed draft into string form through
         * toStringForCompanyDraftPostBean. The draft must be non-null, and each call overwrites
         * all fields, so calling twice keeps only the second draft's values.
         */
        public void setPostDataTransform(CompanyDraftBean draft) {
            // String fields go through the String branch, so companyName and the other text values
            // arrive unchanged, null included.
            this.setCompanyName(toStringForCompanyDraftPostBean(draft.getCompanyName()));
            // postCode is an int on the draft, so -1 becomes null and 100000 becomes "100000".
            this.setPostCode(toStringForCompanyDraftPostBean(draft.getPostCode()));
            // userId is a long on the draft and takes the Long branch, so 5L gives "5".
            this.setUserId(toStringForCompanyDraftPostBean(draft.getUserId()));
            this.setUserName(toStringForCompanyDraftPostBean(draft.getUserName()));
            this.setEstablishedDate(toStringForCompanyDraftPostBean(draft.getEstablishedDate()));
            // The draft's telPrefix is what fills mobilePrefix here, because the field name
            // differs between the two beans.
            this.setMobilePrefix(toStringForCompanyDraftPostBean(draft.getTelPrefix()));
            this.setCompanyMobile(toStringForCompanyDraftPostBean(draft.getCompanyMobile()));
            // phonePrefix and phoneArea are ints on the draft but strings here, converted with the
            // same -1-to-null rule.
            this.setPhonePrefix(toStringForCompanyDraftPostBean(draft.getPhonePrefix()));
            this.setPhoneArea(toStringForCompanyDraftPostBean(draft.getPhoneArea()));
            this.setPhoneNo(toStringForCompanyDraftPostBean(draft.getPhoneNo()));
            this.setCategoryIds(toStringForCompanyDraftPostBean(draft.getCategoryIds()));
            this.setBizPlace(toStringForCompanyDraftPostBean(draft.getBizPlace()));
            this.setMainProducts(toStringForCompanyDraftPostBean(draft.getMainProducts()));
            // The percentages are doubles, so 0.3 becomes "0.3" and 60.0 becomes "60.0", while
            // -1.0 becomes null.
            this.setWholesalePercent(toStringForCompanyDraftPostBean(draft.getWholesalePercent()));
            this.setRetailPercent(toStringForCompanyDraftPostBean(draft.getRetailPercent()));
            // employeesCount 12 becomes "12". A draft field never set stays at 0 and is sent as
            // "0".
            this.setEmployeesCount(toStringForCompanyDraftPostBean(draft.getEmployeesCount()));
            this.setBiz(toStringForCompanyDraftPostBean(draft.getBiz()));
            this.setShopPhotos(toStringForCompanyDraftPostBean(draft.getShopPhotos()));
            this.setWarehousePhotos(toStringForCompanyDraftPostBean(draft.getWarehousePhotos()));
            this.setPurchaseRecordsFiles(toStringForCompanyDraftPostBean(draft.getPurchaseRecordsFiles()));
            // annualTurnover, rigisterCash, shopsCount and warehouseCount are ints on the draft,
            // so each follows the Integer branch.
            this.setAnnualTurnover(toStringForCompanyDraftPostBean(draft.getAnnualTurnover()));
            this.setRigisterCash(toStringForCompanyDraftPostBean(draft.getRigisterCash()));
            this.setShopsCount(toStringForCompanyDraftPostBean(draft.getShopsCount()));
            this.setWarehouseCount(toStringForCompanyDraftPostBean(draft.getWarehouseCount()));
            // warehouseArea is a double, so 85.5 becomes "85.5" and -1.0 becomes null.
            this.setWarehouseArea(toStringForCompanyDraftPostBean(draft.getWarehouseArea()));
            this.setProfile(toStringForCompanyDraftPostBean(draft.getProfile()));
            // isApplyShopSign is copied as an int with no conversion, so -1 stays -1 and is not
            // turned into null.
            this.setIsApplyShopSign(draft.getIsApplyShopSign());
        }

        public String getAnnualTurnover() {
            return annualTurnover;
        }

        public void setAnnualTurnover(String annualTurnover) {
            this.annualTurnover = annualTurnover;
        }

        public int getIsApplyShopSign() {
            return isApplyShopSign;
        }

        public void setIsApplyShopSign(int isApplyShopSign) {
            this.isApplyShopSign = isApplyShopSign;
        }

        public String getBiz() {
            return biz;
        }

        public void setBiz(String biz) {
            this.biz = biz;
        }

        public String getBizPlace() {
            return bizPlace;
        }

        public void setBizPlace(String bizPlace) {
            this.bizPlace = bizPlace;
        }

        public String getCategoryIds() {
            return categoryIds;
        }

        public void setCategoryIds(String categoryIds) {
            this.categoryIds = categoryIds;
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

        public String getEmployeesCount() {
            return employeesCount;
        }

        public void setEmployeesCount(String employeesCount) {
            this.employeesCount = employeesCount;
        }

        public String getEstablishedDate() {
            return establishedDate;
        }

        public void setEstablishedDate(String establishedDate) {
            this.establishedDate = establishedDate;
        }

        public String getMainProducts() {
            return mainProducts;
        }

        public void setMainProducts(String mainProducts) {
            this.mainProducts = mainProducts;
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

        public String getProfile() {
            return profile;
        }

        public void setProfile(String profile) {
            this.profile = profile;
        }

        public String getPurchaseRecordsFiles() {
            return purchaseRecordsFiles;
        }

        public void setPurchaseRecordsFiles(String purchaseRecordsFiles) {
            this.purchaseRecordsFiles = purchaseRecordsFiles;
        }

        public String getRetailPercent() {
            return retailPercent;
        }

        public void setRetailPercent(String retailPercent) {
            this.retailPercent = retailPercent;
        }

        public String getRigisterCash() {
            return rigisterCash;
        }

        public void setRigisterCash(String rigisterCash) {
            this.rigisterCash = rigisterCash;
        }

        public String getShopPhotos() {
            return shopPhotos;
        }

        public void setShopPhotos(String shopPhotos) {
            this.shopPhotos = shopPhotos;
        }

        public String getShopsCount() {
            return shopsCount;
        }

        public void setShopsCount(String shopsCount) {
            this.shopsCount = shopsCount;
        }

        public String getMobilePrefix() {
            return mobilePrefix;
        }

        public void setMobilePrefix(String mobilePrefix) {
            this.mobilePrefix = mobilePrefix;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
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

        public String getWarehouseCount() {
            return warehouseCount;
        }

        public void setWarehouseCount(String warehouseCount) {
            this.warehouseCount = warehouseCount;
        }

        public String getWarehousePhotos() {
            return warehousePhotos;
        }

        public void setWarehousePhotos(String warehousePhotos) {
            this.warehousePhotos = warehousePhotos;
        }

        public String getWholesalePercent() {
            return wholesalePercent;
        }

        public void setWholesalePercent(String wholesalePercent) {
            this.wholesalePercent = wholesalePercent;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the string fields in declaration order and the int isApplyShopSign last. The
            // Parcel constructor below reads them back in the same order.
            dest.writeString(this.companyName);
            dest.writeString(this.postCode);
            dest.writeString(this.userId);
            dest.writeString(this.userName);
            dest.writeString(this.establishedDate);
            dest.writeString(this.mobilePrefix);
            dest.writeString(this.companyMobile);
            dest.writeString(this.phonePrefix);
            dest.writeString(this.phoneArea);
            dest.writeString(this.phoneNo);
            dest.writeString(this.categoryIds);
            dest.writeString(this.bizPlace);
            dest.writeString(this.mainProducts);
            dest.writeString(this.wholesalePercent);
            dest.writeString(this.retailPercent);
            dest.writeString(this.employeesCount);
            dest.writeString(this.biz);
            dest.writeString(this.shopPhotos);
            dest.writeString(this.warehousePhotos);
            dest.writeString(this.purchaseRecordsFiles);
            dest.writeString(this.annualTurnover);
            dest.writeString(this.rigisterCash);
            dest.writeString(this.shopsCount);
            dest.writeString(this.warehouseCount);
            dest.writeString(this.warehouseArea);
            dest.writeString(this.profile);
            // The only non-string value comes last. Moving it would misalign the reader.
            dest.writeInt(this.isApplyShopSign);
        }

        public CompanyDraftPostBean() {
        }

        /**
         * Reads the strings in the same order writeToParcel wrote them, then the final int.
         */
        protected CompanyDraftPostBean(Parcel in) {
            this.companyName = in.readString();
            this.postCode = in.readString();
            this.userId = in.readString();
            this.userName = in.readString();
            this.establishedDate = in.readString();
            this.mobilePrefix = in.readString();
            this.companyMobile = in.readString();
            this.phonePrefix = in.readString();
            this.phoneArea = in.readString();
            this.phoneNo = in.readString();
            this.categoryIds = in.readString();
            this.bizPlace = in.readString();
            this.mainProducts = in.readString();
            this.wholesalePercent = in.readString();
            this.retailPercent = in.readString();
            this.employeesCount = in.readString();
            this.biz = in.readString();
            this.shopPhotos = in.readString();
            this.warehousePhotos = in.readString();
            this.purchaseRecordsFiles = in.readString();
            this.annualTurnover = in.readString();
            this.rigisterCash = in.readString();
            this.shopsCount = in.readString();
            this.warehouseCount = in.readString();
            this.warehouseArea = in.readString();
            this.profile = in.readString();
            this.isApplyShopSign = in.readInt();
        }

        /**
         * Creator resolves to Parcelable.Creator because this class implements Parcelable and so
         * inherits that member type by its simple name.
         */
        public static final Creator<CompanyDraftPostBean> CREATOR = new Creator<CompanyDraftPostBean>() {
            @Override
            public CompanyDraftPostBean createFromParcel(Parcel source) {
                return new CompanyDraftPostBean(source);
            }

            @Override
            public CompanyDraftPostBean[] newArray(int size) {
                return new CompanyDraftPostBean[size];
            }
        };
    }

    /**
     * 新的接口:修改的采购商申请信息字段
     * {
     * "postCode": 0,
     * "companyName": "string",
     * "userId": 0,
     * "userName": "string",
     * "establishedDate": "string",
     * "telPrefix": "string",
     * "companyMobile": "string",
     * "phonePrefix": 0,
     * "phoneArea": 0,
     * "phoneNo": "string",
     * "categoryIds": "string",
     * "bizPlace": "string",
     * "mainProducts": "string",
     * "wholesalePercent": 0,
     * "retailPercent": 0,
     * "employeesCount": 0,
     * "biz": "http://12313.jpg",
     * "shopPhotos": "http://2313.jpg",
     * "warehousePhotos": "http://421.jpg",
     * "purchaseRecordsFiles": "http://fgg.jpg",
     * "annualTurnover": 0,
     * "rigisterCash": 0,
     * "shopsCount": 0,
     * "warehouseCount": 0,
     * "warehouseArea": 0,
     * "profile": "string"
     * }
     */
    public static class CompanyDraftBean implements Parcelable {
        /**
         * 公司名
         */
        private String companyName;
        /**
         * 公司邮编
         */
        private int postCode;
        /**
         * 企业法人ID
         */
        private long userId;
        /**
         * 企业法人名字
         */
        private String userName;
        /**
         * 企业成立日期
         */
        private String establishedDate;
        /**
         * 企业法人手机号区号
         */
        private String telPrefix;
        /**
         * 企业法人手机号
         */
        private String companyMobile;
        /**
         * 企业区号
         */
        private int phonePrefix;
        /**
         * 企业总部电话区域
         */
        private int phoneArea;
        /**
         * 企业总部电话号码
         */
        private String phoneNo;
        /**
         * 真实经营项目id[1，2]
         */
        private String categoryIds;
        /**
         * 经营地址
         */
        private String bizPlace;
        /**
         * 主营
         */
        private String mainProducts;
        /**
         * 批发占比
         */
        private double wholesalePercent;
        /**
         * 零售占比
         */
        private double retailPercent;
        /**
         * 员工数量
         */
        private int employeesCount;
        /**
         * 营业执照图片,多张以逗号分隔
         */
        private String biz;
        /**
         * 商铺图片，可以多张，以逗号分隔
         */
        private String shopPhotos;
        /**
         * 仓库图片，可以多张，以逗号分隔
         */
        private String warehousePhotos;
        /**
         * 进货记录图片，可以多张，以逗号分隔
         */
        private String purchaseRecordsFiles;
        /**
         * 年营业额
         */
        private int annualTurnover;
        /**
         * 注册资金(万)
         */
        private int rigisterCash;
        /**
         * 商铺数量
         */
        private int shopsCount;
        /**
         * 仓库数量
         */
        private int warehouseCount;
        /**
         * 仓库面积(平米)
         */
        private double warehouseArea;
        /**
         * 造就分析profile
         */
        private String profile;
        /**
         * 是否申请商户
         */
        private int isApplyShopSign;

        /**
         * Typed form of the company draft, holding numbers as int, long or double. The primitive
         * fields start at 0, and only -1 is treated as unset by toStringForCompanyDraftPostBean.
         */
        public int getIsApplyShopSign() {
            return isApplyShopSign;
        }

        public void setIsApplyShopSign(int isApplyShopSign) {
            this.isApplyShopSign = isApplyShopSign;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        /**
         * postCode is held as an int here but as a String in CompanyDraftPostBean, and the
         * conversion happens only in setPostDataTransform.
         */
        public int getPostCode() {
            return postCode;
        }

        public void setPostCode(int postCode) {
            this.postCode = postCode;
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

        public String getEstablishedDate() {
            return establishedDate;
        }

        public void setEstablishedDate(String establishedDate) {
            this.establishedDate = establishedDate;
        }

        public String getTelPrefix() {
            return telPrefix;
        }

        public void setTelPrefix(String telPrefix) {
            this.telPrefix = telPrefix;
        }

        public String getCompanyMobile() {
            return companyMobile;
        }

        public void setCompanyMobile(String companyMobile) {
            this.companyMobile = companyMobile;
        }

        public int getPhonePrefix() {
            return phonePrefix;
        }

        public void setPhonePrefix(int phonePrefix) {
            this.phonePrefix = phonePrefix;
        }

        public int getPhoneArea() {
            return phoneArea;
        }

        public void setPhoneArea(int phoneArea) {
            this.phoneArea = phoneArea;
        }

        public String getPhoneNo() {
            return phoneNo;
        }

        public void setPhoneNo(String phoneNo) {
            this.phoneNo = phoneNo;
        }

        public String getCategoryIds() {
            return categoryIds;
        }

        public void setCategoryIds(String categoryIds) {
            this.categoryIds = categoryIds;
        }

        public String getBizPlace() {
            return bizPlace;
        }

        public void setBizPlace(String bizPlace) {
            this.bizPlace = bizPlace;
        }

        public String getMainProducts() {
            return mainProducts;
        }

        public void setMainProducts(String mainProducts) {
            this.mainProducts = mainProducts;
        }

        /**
         * The setters enforce no range, so any double, including -1.0 for unset, is stored as
         * given.
         */
        public double getWholesalePercent() {
            return wholesalePercent;
        }

        public void setWholesalePercent(double wholesalePercent) {
            this.wholesalePercent = wholesalePercent;
        }

        public double getRetailPercent() {
            return retailPercent;
        }

        public void setRetailPercent(double retailPercent) {
            this.retailPercent = retailPercent;
        }

        public int getEmployeesCount() {
            return employeesCount;
        }

        public void setEmployeesCount(int employeesCount) {
            this.employeesCount = employeesCount;
        }

        public String getBiz() {
            return biz;
        }

        public void setBiz(String biz) {
            this.biz = biz;
        }

        public String getShopPhotos() {
            return shopPhotos;
        }

        public void setShopPhotos(String shopPhotos) {
            this.shopPhotos = shopPhotos;
        }

        public String getWarehousePhotos() {
            return warehousePhotos;
        }

        public void setWarehousePhotos(String warehousePhotos) {
            this.warehousePhotos = warehousePhotos;
        }

        public String getPurchaseRecordsFiles() {
            return purchaseRecordsFiles;
        }

        public void setPurchaseRecordsFiles(String purchaseRecordsFiles) {
            this.purchaseRecordsFiles = purchaseRecordsFiles;
        }

        public int getAnnualTurnover() {
            return annualTurnover;
        }

        public void setAnnualTurnover(int annualTurnover) {
            this.annualTurnover = annualTurnover;
        }

        public int getRigisterCash() {
            return rigisterCash;
        }

        public void setRigisterCash(int rigisterCash) {
            this.rigisterCash = rigisterCash;
        }

        public int getShopsCount() {
            return shopsCount;
        }

        public void setShopsCount(int shopsCount) {
            this.shopsCount = shopsCount;
        }

        public int getWarehouseCount() {
            return warehouseCount;
        }

        public void setWarehouseCount(int warehouseCount) {
            this.warehouseCount = warehouseCount;
        }

        public double getWarehouseArea() {
            return warehouseArea;
        }

        public void setWarehouseArea(double warehouseArea) {
            this.warehouseArea = warehouseArea;
        }

        public String getProfile() {
            return profile;
        }

        public void setProfile(String profile) {
            this.profile = profile;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Each write uses the method that matches the field's type, and the constructor must
            // call the matching read in the same position. For example, reading a double slot with
            // readInt would desynchronise every later field.
            dest.writeString(this.companyName);
            dest.writeInt(this.postCode);
            dest.writeLong(this.userId);
            dest.writeString(this.userName);
            dest.writeString(this.establishedDate);
            dest.writeString(this.telPrefix);
            dest.writeString(this.companyMobile);
            dest.writeInt(this.phonePrefix);
            dest.writeInt(this.phoneArea);
            dest.writeString(this.phoneNo);
            dest.writeString(this.categoryIds);
            dest.writeString(this.bizPlace);
            dest.writeString(this.mainProducts);
            // Two doubles for the percentages, followed by the int employeesCount.
            dest.writeDouble(this.wholesalePercent);
            dest.writeDouble(this.retailPercent);
            dest.writeInt(this.employeesCount);
            dest.writeString(this.biz);
            dest.writeString(this.shopPhotos);
            dest.writeString(this.warehousePhotos);
            dest.writeString(this.purchaseRecordsFiles);
            dest.writeInt(this.annualTurnover);
            dest.writeInt(this.rigisterCash);
            dest.writeInt(this.shopsCount);
            dest.writeInt(this.warehouseCount);
            // warehouseArea is the only double after the group of ints, and its position must
            // match readDouble in the constructor.
            dest.writeDouble(this.warehouseArea);
            dest.writeString(this.profile);
            dest.writeInt(this.isApplyShopSign);
        }

        public CompanyDraftBean() {
        }

        /**
         * Reads the draft fields in the exact order and with the exact types that writeToParcel
         * used.
         */
        protected CompanyDraftBean(Parcel in) {
            this.companyName = in.readString();
            this.postCode = in.readInt();
            this.userId = in.readLong();
            this.userName = in.readString();
            this.establishedDate = in.readString();
            this.telPrefix = in.readString();
            this.companyMobile = in.readString();
            this.phonePrefix = in.readInt();
            this.phoneArea = in.readInt();
            this.phoneNo = in.readString();
            this.categoryIds = in.readString();
            this.bizPlace = in.readString();
            this.mainProducts = in.readString();
            this.wholesalePercent = in.readDouble();
            this.retailPercent = in.readDouble();
            this.employeesCount = in.readInt();
            this.biz = in.readString();
            this.shopPhotos = in.readString();
            this.warehousePhotos = in.readString();
            this.purchaseRecordsFiles = in.readString();
            this.annualTurnover = in.readInt();
            this.rigisterCash = in.readInt();
            this.shopsCount = in.readInt();
            this.warehouseCount = in.readInt();
            this.warehouseArea = in.readDouble();
            this.profile = in.readString();
            this.isApplyShopSign = in.readInt();
        }

        /**
         * Lets the outer class rebuild companyDraft through readParcelable with CompanyDraftBean's
         * class loader.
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
     * Three strings, parcelled in declaration order. It is referenced by the deprecated
     * companyAuthDevice field of the outer class, which still writes and reads it.
     */
    public static class CompanyAuthDevice implements Parcelable {
        /**
         * 提交设备标志
         */
        private String submitAuthDevice;
        /**
         * 提交手机号
         */
        private String submitAuthMobile;
        /**
         * 手机区号
         */
        private String mobilePrefix;

        public String getSubmitAuthDevice() {
            return submitAuthDevice;
        }

        public void setSubmitAuthDevice(String submitAuthDevice) {
            this.submitAuthDevice = submitAuthDevice;
        }

        public String getSubmitAuthMobile() {
            return submitAuthMobile;
        }

        public void setSubmitAuthMobile(String submitAuthMobile) {
            this.submitAuthMobile = submitAuthMobile;
        }

        public String getMobilePrefix() {
            return mobilePrefix;
        }

        public void setMobilePrefix(String mobilePrefix) {
            this.mobilePrefix = mobilePrefix;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order here is the order the Parcel constructor reads, so the three fields
            // must stay aligned.
            dest.writeString(this.submitAuthDevice);
            dest.writeString(this.submitAuthMobile);
            dest.writeString(this.mobilePrefix);
        }

        public CompanyAuthDevice() {
        }

        protected CompanyAuthDevice(Parcel in) {
            // Reads the three strings back in the order they were written, with null values kept
            // as null.
            this.submitAuthDevice = in.readString();
            this.submitAuthMobile = in.readString();
            this.mobilePrefix = in.readString();
        }

        /**
         * Required public static CREATOR for rebuilding this class when the outer bean reads
         * companyAuthDevice.
         */
        public static final Parcelable.Creator<CompanyAuthDevice> CREATOR = new Parcelable.Creator<CompanyAuthDevice>() {
            @Override
            public CompanyAuthDevice createFromParcel(Parcel source) {
                return new CompanyAuthDevice(source);
            }

            @Override
            public CompanyAuthDevice[] newArray(int size) {
                return new CompanyAuthDevice[size];
            }
        };
    }
}
