/*
 * Carries the data for a company application submission between Android components, and turns its
 * typed draft values into the all-string form used for posting. The outer bean holds a re-apply
 * flag, lists of already-uploaded items the user removed, lists of newly added local files, two
 * business-licence flags, a list of answers, and nested beans for purchase ability, the company
 * draft and a deprecated auth device. CompanyDraftBean and CompanyPurchaseAbilityBean keep numbers
 * as int or double. Their post counterparts copy them in setPostDataTransform, which turns the -1
 * sentinels into null and any other number into a decimal string. Every Parcelable here reads its
 * fields in exactly the order its writeToParcel writes them, so the two must always be changed
 * together.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Outer Parcelable. Its writeToParcel and its Parcel constructor walk the same fifteen values in
 * the same order. A field added to one must go at the same position, with the matching read and
 * write calls, in the other; otherwise every later value is read from the wrong bytes.
 */
public class AIPApplyPostDataBean implements Parcelable {

	/**
	 * All numeric sentinels are the int -1, even those named FLOAT, LONG and DOUBLE. Java widens
	 * them when they are compared, so -1L, -1.0f and -1.0 also count as "none" in the conversion
	 * helpers below.
	 */
	public static final int NONE_INT = -1;
	public static final int NONE_FLOAT = -1;
	/**
	 * The list and string sentinels are simply null, which the conversion helpers pass straight
	 * through.
	 */
	public static final List NONE_LIST = null;
	public static final String NONE_STRING = null;
	public static final int NONE_LONG = -1;
	public static final int NONE_DOUBLE = -1;

	//是否为重新申请？
	private boolean isReApply;
	//删除的商店照片列表（是已经上传过的网络图片，不是本地新选择上传的照片）
	private ArrayList<String> shopPhotosDeleted = new ArrayList<>();
	//删除的进货记录
	private ArrayList<String> purchaseRecordsDeleted = new ArrayList<>();
	//删除的仓库照片
	private ArrayList<String> warehousePhotosDeleted = new ArrayList<>();
	//要删除的营业执照照片在服务器中对应的url
	private String bizDeleted;
	// 营业执照是否来自服务器
	private boolean isBizLicenseFromServer = false;
	// 是否删除了服务器中的营业执照
	private boolean isDeleteBizLicenseFromServer = false;
	//添加的营业执照图片文件列表
	private List<String> licenceFiles = new ArrayList<>();
	//添加的商店照片文件列表
	private List<String> shopPhotoFiles = new ArrayList<>();
	//添加的仓库照片文件列表
	private List<String> warehousePhotoFiles = new ArrayList<>();

	/**
	 * 公司验证设备相关提交信息
	 */
	@Deprecated
	private CompanyAuthDevice companyAuthDevice;

	/**
	 * 采购能力提交仅传递其值
	 */
	private CompanyPurchaseAbilityBean companyPurchaseAbility;

	/**
	 * 除开Purchase Ability的其他步骤提交信息
	 */
	private CompanyDraftBean companyDraft;

	/**
	 * 认证相关问题的答案
	 */
	private List<String> answers;

	/**
	 * 添加的进货记录文件列表
	 */
	private List<String> purchaseRecordFiles = new ArrayList<>();

	/**
	 * A bean built here starts with all six file lists empty, not null. The answers list and the
	 * three nested beans start as null, and all three boolean flags start as false.
	 */
	public AIPApplyPostDataBean() {
	}


	/**
	 * Rebuilds a bean from a Parcel, reading in the exact order used by writeToParcel further
	 * down.
	 */
	protected AIPApplyPostDataBean(Parcel in) {
		isReApply = in.readByte() != 0;
		// createStringArrayList builds a fresh ArrayList from the Parcel. If a null list was
		// written, it returns null, so a list set to null before parcelling comes back as null
		// rather than as the empty default.
		shopPhotosDeleted = in.createStringArrayList();
		purchaseRecordsDeleted = in.createStringArrayList();
		warehousePhotosDeleted = in.createStringArrayList();
		bizDeleted = in.readString();
		licenceFiles = in.createStringArrayList();
		shopPhotoFiles = in.createStringArrayList();
		warehousePhotoFiles = in.createStringArrayList();
		purchaseRecordFiles = in.createStringArrayList();
		// Booleans travel as single bytes: any non-zero byte reads back as true, matching the 1/0
		// that writeToParcel writes.
		isBizLicenseFromServer = in.readByte() != 0;
		isDeleteBizLicenseFromServer = in.readByte() != 0;
		// Each nested bean is read with its own class's loader so the Parcel can resolve the
		// nested type by name. The companyAuthDevice field is assigned only here, so a bean made
		// with the no-arg constructor writes and then reads null for it.
		companyAuthDevice = in.readParcelable(CompanyAuthDevice.class.getClassLoader());
		companyPurchaseAbility = in.readParcelable(CompanyPurchaseAbilityBean.class.getClassLoader());
		companyDraft = in.readParcelable(CompanyDraftBean.class.getClassLoader());
		// answers is read last because writeToParcel writes it last. It has no initializer, so it
		// may be null.
		answers = in.createStringArrayList();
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
	 * May return null, because answers is set only through setAnswers or the Parcel constructor.
	 */
	public List<String> getAnswers() {
		return answers;
	}

	public void setAnswers(List<String> answers) {
		this.answers = answers;
	}

	/**
	 * Turns an int into a decimal string, with -1 meaning "not set". For example, 5 gives "5" and
	 * -1 gives null.
	 */
	public static String fromIntToStringForCompanyDraftPostBean(int fieldValue) {
		if (fieldValue == NONE_INT)
			return null;

		return fieldValue + "";
	}

	/**
	 * The int sentinel is widened to -1.0f for the comparison, so -1.0f gives null, while 2.5f
	 * gives "2.5" through string concatenation.
	 */
	public static String fromFloatToStringForCompanyDraftPostBean(float fieldValue) {
		if (fieldValue == NONE_FLOAT)
			return null;

		return fieldValue + "";
	}

	/**
	 * Converts any field value to its post string by checking its runtime type. A String passes
	 * through unchanged. An Integer, Long, Float or Double gives its decimal text, unless it
	 * equals -1, in which case it gives null. Any other type gives null, and so does a null
	 * argument, because instanceof is false for null. setPostDataTransform in CompanyDraftPostBean
	 * relies on this.
	 */
	public static String toStringForCompanyDraftPostBean(Object fieldValue){
		if (fieldValue instanceof String)
			return (String)fieldValue;
		else if (fieldValue instanceof Integer){
			// The Integer is unboxed before the comparison, so two Integer objects are never
			// compared by identity. For example, 42 gives "42" and -1 gives null.
			Integer i = (Integer) fieldValue;
			if (i != NONE_INT)
				return i + "";
			else
				return null;
		} else if (fieldValue instanceof Long){
			// The int -1 is widened to long, so -1L gives null, while 7L gives "7".
			Long l = (Long) fieldValue;
			if (l != NONE_LONG)
				return l + "";
			else
				return null;
		} else if (fieldValue instanceof Float){
			// The comparison happens in float after unboxing. For example, -1.0f gives null and
			// 0.5f gives "0.5".
			Float f = (Float) fieldValue;
			if (f != NONE_FLOAT)
				return f + "";
			else
				return null;
		} else if (fieldValue instanceof Double){
			// The comparison happens in double, so -1.0 gives null. Other values use Double's text
			// form, so 30.0 gives "30.0" rather than "30".
			Double d = (Double) fieldValue;
			if (d != NONE_DOUBLE)
				return d + "";
			else
				return null;
		} else
			return null;
	}

	/**
	 * Identity conversion, kept so string fields can go through the same kind of helper call as
	 * numeric ones.
	 */
	public static String fromStringToStringForCompanyDraftPostBean(String fieldValue) {
		return fieldValue;
	}

	/**
	 * Getters for the list fields return the field itself. Changes the caller makes to the
	 * returned list therefore change this bean and what it later writes to a Parcel.
	 */
	public List<String> getLicenceFiles() {
		return licenceFiles;
	}

	/**
	 * A null passed here is stored as is. It is written to the Parcel as a null list and read back
	 * as null.
	 */
	public void setLicenceFiles(List<String> licenceFiles) {
		this.licenceFiles = licenceFiles;
	}

	public List<String> getPurchaseRecordFiles() {
		return purchaseRecordFiles;
	}

	public void setPurchaseRecordFiles(List<String> purchaseRecordFiles) {
		this.purchaseRecordFiles = purchaseRecordFiles;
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

	/**
	 * Holds identifiers of purchase records already on the server that were removed. It is
	 * parcelled right after shopPhotosDeleted.
	 */
	public ArrayList<String> getPurchaseRecordsDeleted() {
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

	/**
	 * This flag and the delete flag below are parcelled as two separate bytes after the four
	 * added-file lists.
	 */
	public void setBizLicenseFromServer(boolean bizLicenseFromServer) {
		isBizLicenseFromServer = bizLicenseFromServer;
	}

	public boolean isDeleteBizLicenseFromServer() {
		return isDeleteBizLicenseFromServer;
	}

	public void setDeleteBizLicenseFromServer(boolean deleteBizLicenseFromServer) {
		isDeleteBizLicenseFromServer = deleteBizLicenseFromServer;
	}

	/**
	 * Parcelable holder of three strings. They are written and read in declaration order: device,
	 * mobile, then prefix.
	 */
	public static class CompanyAuthDevice implements Parcelable {
		/**
		 * 验证设备id
		 */
		private String submitAuthDevice;

		/**
		 * 验证手机
		 */
		private String submitAuthMobile;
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
			// Any of these strings may be null; Parcel.writeString accepts null, and readString
			// returns it unchanged.
			dest.writeString(this.submitAuthDevice);
			dest.writeString(this.submitAuthMobile);
			dest.writeString(this.mobilePrefix);
		}

		public CompanyAuthDevice() {
		}

		/**
		 * Reads the three strings in the same order writeToParcel wrote them.
		 */
		protected CompanyAuthDevice(Parcel in) {
			this.submitAuthDevice = in.readString();
			this.submitAuthMobile = in.readString();
			this.mobilePrefix = in.readString();
		}

		/**
		 * The Parcel framework finds this public static CREATOR by reflection when the outer bean
		 * calls readParcelable. Renaming it or making it non-static breaks unparcelling.
		 */
		public static final Parcelable.Creator<CompanyAuthDevice> CREATOR = new Parcelable.Creator<CompanyAuthDevice>() {
			@Override
			public CompanyAuthDevice createFromParcel(Parcel source) {
				return new CompanyAuthDevice(source);
			}

			@Override
			public CompanyAuthDevice[] newArray(int size) {
				// Lets the framework build typed arrays of this bean when an array of them is read
				// from a Parcel.
				return new CompanyAuthDevice[size];
			}
		};
	}

	/**
	 * String-only form of the purchase-ability value, meant for posting. It is not Parcelable and
	 * is filled only through setPostDataTransform or its setter.
	 */
	public static class CompanyPurchaseAbilityPostBean {
		/**
		 * 采购能力
		 */
		private String purchaseAbility;

		public String getPurchaseAbility() {
			return purchaseAbility;
		}

		public void setPurchaseAbility(String purchaseAbility) {
			this.purchaseAbility = purchaseAbility;
		}
		
		/**
		 * Copies the int purchase ability as text. For example, 3 gives "3" and -1 gives null. A
		 * bean that was never set holds 0 and so gives "0". A null argument throws
		 * NullPointerException on the getter call.
		 */
		public void setPostDataTransform(CompanyPurchaseAbilityBean companyPurchaseAbilityBean){
			int _purchaseAbility = companyPurchaseAbilityBean.getPurchaseAbility();
			
			if(_purchaseAbility == NONE_INT)
				this.setPurchaseAbility(null);
			else
				this.setPurchaseAbility(_purchaseAbility + "");
		}
	}

	/**
	 * Typed form of the purchase ability, parcelled as a single int. It defaults to 0, not to the
	 * -1 sentinel.
	 */
	public static class CompanyPurchaseAbilityBean implements Parcelable {
		/**
		 * 采购能力
		 */
		private int purchaseAbility;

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
			// The only value in the Parcel, read back by the Parcel constructor with readInt.
			dest.writeInt(this.purchaseAbility);
		}

		public CompanyPurchaseAbilityBean() {
		}

		protected CompanyPurchaseAbilityBean(Parcel in) {
			this.purchaseAbility = in.readInt();
		}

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
	 * Typed draft of the company details, excluding purchase ability. Numeric fields are
	 * primitives that default to 0, so a field never set is posted as "0" rather than null. Only
	 * an explicit -1 turns into null during the transform.
	 */
	public static class CompanyDraftBean implements Parcelable {
		/**
		 * 企业名称
		 */
		private String companyName;

		/**
		 * 邮编
		 */
		private int postCode;

		/**
		 * 企业联系人id
		 */
		private int userId;

		/**
		 * 企业联系人自定义名称
		 */
		private String userName;

		/**
		 * 成立日期
		 */
		private String establishedDate;

		/**
		 * 企业联系人手机号前缀
		 */
		private String telPrefix;

		/**
		 * 企业联系人手机号
		 */
		private String companyMobile;

		/**
		 * 电话号码前缀
		 */
		private int phonePrefix;

		/**
		 * 电话区域
		 */
		private int phoneArea;

		/**
		 * 电话号码
		 */
		private String phoneNo;

		/**
		 * 主营类目Id列表,以逗号分隔,例如:1,2,3
		 */
		private String categoryIds;

		/**
		 * 地址
		 */
		private String bizPlace;

		/**
		 * 主营产品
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
		 * 营业执照文件Id列表,以逗号分隔,例如:1,2,3
		 */
		private String biz;

		/**
		 * 商店照片文件Id列表,以逗号分隔,例如:1,2,3
		 */
		private String shopPhotos;

		/**
		 * 仓库照片文件Id列表,以逗号分隔,例如:1,2,3
		 */
		private String warehousePhotos;

		/**
		 * 进货凭证文件Id列表,以逗号分隔,例如:1,2,3
		 */
		private String purchaseRecordsFiles;

		/**
		 * 年营业额
		 */
		private int annualTurnover;

		/**
		 * 注册资本
		 */
		private int rigisterCash;

		/**
		 * 代理店数量
		 */
		private int shopsCount;

		/**
		 * 仓库数量
		 */
		private int warehouseCount;

		/**
		 * 仓库面积
		 */
		private double warehouseArea;

		/**
		 * 简介
		 */
		private String profile;

		public String getCompanyName() {
			return companyName;
		}

		public void setCompanyName(String companyName) {
			this.companyName = companyName;
		}

		public int getPostCode() {
			return postCode;
		}

		public void setPostCode(int postCode) {
			this.postCode = postCode;
		}

		public int getUserId() {
			return userId;
		}

		public void setUserId(int userId) {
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
			// The write order here must match the read order in the Parcel constructor field by
			// field. The call types must also match: writeInt with readInt, writeDouble with
			// readDouble, writeString with readString.
			dest.writeString(this.companyName);
			dest.writeInt(this.postCode);
			dest.writeInt(this.userId);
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
			// The two percentages are doubles, so they need writeDouble here and readDouble in the
			// constructor. An int call would shift every later field.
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
			dest.writeDouble(this.warehouseArea);
			dest.writeString(this.profile);
		}

		public CompanyDraftBean() {
		}

		/**
		 * Reads back the twenty-six values in the same order and with the same types as
		 * writeToParcel.
		 */
		protected CompanyDraftBean(Parcel in) {
			this.companyName = in.readString();
			this.postCode = in.readInt();
			this.userId = in.readInt();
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
		}

		/**
		 * Found by readParcelable in the outer bean's Parcel constructor, so it must stay public,
		 * static and named CREATOR.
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
	 * Post form of CompanyDraftBean in which every field is a String, with null for "not set". It
	 * is filled from the typed bean through setPostDataTransform.
	 */
	public static class CompanyDraftPostBean implements Parcelable {
		/**
		 * 企业名称
		 */
		private String companyName;

		/**
		 * 邮编
		 */
		private String postCode;

		/**
		 * 企业联系人id
		 */
		private String userId;

		/**
		 * 企业联系人自定义名称
		 */
		private String userName;

		/**
		 * 成立日期
		 */
		private String establishedDate;

		/**
		 * 企业联系人手机号前缀
		 */
		private String mobilePrefix;

		/**
		 * 企业联系人手机号
		 */
		private String companyMobile;

		/**
		 * 电话号码前缀
		 */
		private String phonePrefix;

		/**
		 * 电话区域
		 */
		private String phoneArea;

		/**
		 * 电话号码
		 */
		private String phoneNo;

		/**
		 * 主营类目Id列表,以逗号分隔,例如:1,2,3
		 */
		private String categoryIds;

		/**
		 * 地址
		 */
		private String bizPlace;

		/**
		 * 主营产品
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
		 * 营业执照文件Id列表,以逗号分隔,例如:1,2,3
		 */
		private String biz;

		/**
		 * 商店照片文件Id列表,以逗号分隔,例如:1,2,3
		 */
		private String shopPhotos;

		/**
		 * 仓库照片文件Id列表,以逗号分隔,例如:1,2,3
		 */
		private String warehousePhotos;

		/**
		 * 进货凭证文件Id列表,以逗号分隔,例如:1,2,3
		 */
		private String purchaseRecordsFiles;

		/**
		 * 年营业额
		 */
		private String annualTurnover;

		/**
		 * 注册资本
		 */
		private String rigisterCash;

		/**
		 * 代理店数量
		 */
		private String shopsCount;

		/**
		 * 仓库数量
		 */
		private String warehouseCount;

		/**
		 * 仓库面积
		 */
		private String warehouseArea;

		/**
		 * 简介
		 */
		private String profile;

		public String getCompanyName() {
			return companyName;
		}

		public void setCompanyName(String companyName) {
			this.companyName = companyName;
		}

		public String getPostCode() {
			return postCode;
		}

		public void setPostCode(String postCode) {
			this.postCode = postCode;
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

		public String getEstablishedDate() {
			return establishedDate;
		}

		public void setEstablishedDate(String establishedDate) {
			this.establishedDate = establishedDate;
		}

		public String getMobilePrefix() {
			return mobilePrefix;
		}

		public void setMobilePrefix(String mobilePrefix) {
			this.mobilePrefix = mobilePrefix;
		}

		public String getCompanyMobile() {
			return companyMobile;
		}

		public void setCompanyMobile(String companyMobile) {
			this.companyMobile = companyMobile;
		}

		public String getPhonePrefix() {
			return phonePrefix;
		}

		public void setPhonePrefix(String phonePrefix) {
			this.phonePrefix = phonePrefix;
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

		public String getWholesalePercent() {
			return wholesalePercent;
		}

		public void setWholesalePercent(String wholesalePercent) {
			this.wholesalePercent = wholesalePercent;
		}

		public String getRetailPercent() {
			return retailPercent;
		}

		public void setRetailPercent(String retailPercent) {
			this.retailPercent = retailPercent;
		}

		public String getEmployeesCount() {
			return employeesCount;
		}

		public void setEmployeesCount(String employeesCount) {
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

		public String getAnnualTurnover() {
			return annualTurnover;
		}

		public void setAnnualTurnover(String annualTurnover) {
			this.annualTurnover = annualTurnover;
		}

		public String getRigisterCash() {
			return rigisterCash;
		}

		public void setRigisterCash(String rigisterCash) {
			this.rigisterCash = rigisterCash;
		}

		public String getShopsCount() {
			return shopsCount;
		}

		public void setShopsCount(String shopsCount) {
			this.shopsCount = shopsCount;
		}

		public String getWarehouseCount() {
			return warehouseCount;
		}

		public void setWarehouseCount(String warehouseCount) {
			this.warehouseCount = warehouseCount;
		}

		public String getWarehouseArea() {
			return warehouseArea;
		}

		public void setWarehouseArea(String warehouseArea) {
			this.warehouseArea = warehouseArea;
		}

		public String getProfile() {
			return profile;
		}

		public void setProfile(String profile) {
			this.profile = profile;
		}

		/**
		 * Copies every draft field through toStringForCompanyDraftPostBean. Int getters are
		 * autoboxed to Integer and double getters to Double, so each goes down the matching
		 * branch. For example, postCode 1000 becomes "1000", phoneArea -1 becomes null, and
		 * warehouseArea 120.5 becomes "120.5". A null draft throws NullPointerException on the
		 * first getter call.
		 */
		public void setPostDataTransform(CompanyDraftBean companyDraftBean) {
			this.setCompanyName(toStringForCompanyDraftPostBean(companyDraftBean.getCompanyName()));
			this.setPostCode(toStringForCompanyDraftPostBean(companyDraftBean.getPostCode()));
			this.setUserId(toStringForCompanyDraftPostBean(companyDraftBean.getUserId()));
			this.setUserName(toStringForCompanyDraftPostBean(companyDraftBean.getUserName()));
			this.setEstablishedDate(toStringForCompanyDraftPostBean(companyDraftBean.getEstablishedDate()));
			// The typed bean calls this value telPrefix, while the post bean stores it as
			// mobilePrefix.
			this.setMobilePrefix(toStringForCompanyDraftPostBean(companyDraftBean.getTelPrefix()));
			this.setCompanyMobile(toStringForCompanyDraftPostBean(companyDraftBean.getCompanyMobile()));
			this.setPhonePrefix(toStringForCompanyDraftPostBean(companyDraftBean.getPhonePrefix()));
			this.setPhoneArea(toStringForCompanyDraftPostBean(companyDraftBean.getPhoneArea()));
			this.setPhoneNo(toStringForCompanyDraftPostBean(companyDraftBean.getPhoneNo()));
			this.setCategoryIds(toStringForCompanyDraftPostBean(companyDraftBean.getCategoryIds()));
			this.setBizPlace(toStringForCompanyDraftPostBean(companyDraftBean.getBizPlace()));
			this.setMainProducts(toStringForCompanyDraftPostBean(companyDraftBean.getMainProducts()));
			// Doubles keep their decimal part in the text, so a wholesalePercent of 30 is posted
			// as "30.0".
			this.setWholesalePercent(toStringForCompanyDraftPostBean(companyDraftBean.getWholesalePercent()));
			this.setRetailPercent(toStringForCompanyDraftPostBean(companyDraftBean.getRetailPercent()));
			this.setEmployeesCount(toStringForCompanyDraftPostBean(companyDraftBean.getEmployeesCount()));
			this.setBiz(toStringForCompanyDraftPostBean(companyDraftBean.getBiz()));
			this.setShopPhotos(toStringForCompanyDraftPostBean(companyDraftBean.getShopPhotos()));
			this.setWarehousePhotos(toStringForCompanyDraftPostBean(companyDraftBean.getWarehousePhotos()));
			this.setPurchaseRecordsFiles(toStringForCompanyDraftPostBean(companyDraftBean.getPurchaseRecordsFiles()));
			this.setAnnualTurnover(toStringForCompanyDraftPostBean(companyDraftBean.getAnnualTurnover()));
			this.setRigisterCash(toStringForCompanyDraftPostBean(companyDraftBean.getRigisterCash()));
			this.setShopsCount(toStringForCompanyDraftPostBean(companyDraftBean.getShopsCount()));
			this.setWarehouseCount(toStringForCompanyDraftPostBean(companyDraftBean.getWarehouseCount()));
			this.setWarehouseArea(toStringForCompanyDraftPostBean(companyDraftBean.getWarehouseArea()));
			// profile passes through unchanged, including when it is null.
			this.setProfile(toStringForCompanyDraftPostBean(companyDraftBean.getProfile()));
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			// All fields are strings here. The order must still match the Parcel constructor below
			// exactly, because the Parcel stores values by position, not by name.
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
		}

		public CompanyDraftPostBean() {
		}

		/**
		 * Reads the twenty-six strings back in the same order writeToParcel wrote them.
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
		}

		public static final Parcelable.Creator<CompanyDraftPostBean> CREATOR = new Parcelable.Creator<CompanyDraftPostBean>() {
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
	 * Returns 0 because no field holds a file descriptor.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Booleans are written as one byte each (1 or 0), which the Parcel constructor turns back
		// with != 0.
		dest.writeByte(this.isReApply ? (byte) 1 : (byte) 0);
		// writeStringList writes a length followed by each string. A null list is written as a
		// null marker, so the constructor gets null back.
		dest.writeStringList(this.shopPhotosDeleted);
		dest.writeStringList(this.purchaseRecordsDeleted);
		dest.writeStringList(this.warehousePhotosDeleted);
		dest.writeString(this.bizDeleted);
		dest.writeStringList(this.licenceFiles);
		dest.writeStringList(this.shopPhotoFiles);
		dest.writeStringList(this.warehousePhotoFiles);
		dest.writeStringList(this.purchaseRecordFiles);
		dest.writeByte(this.isBizLicenseFromServer ? (byte) 1 : (byte) 0);
		dest.writeByte(this.isDeleteBizLicenseFromServer ? (byte) 1 : (byte) 0);
		// writeParcelable writes the nested bean's class name followed by its own writeToParcel
		// output. This is what lets readParcelable rebuild the right type. A null bean is written
		// as null.
		dest.writeParcelable(this.companyAuthDevice, flags);
		dest.writeParcelable(this.companyPurchaseAbility, flags);
		dest.writeParcelable(this.companyDraft, flags);
		// answers must stay last here because the Parcel constructor reads it last.
		dest.writeStringList(this.answers);
	}

	/**
	 * Entry point the framework uses to rebuild this bean from a Parcel, for example when it is
	 * passed between Android components. It delegates to the Parcel constructor.
	 */
	public static final Creator<AIPApplyPostDataBean> CREATOR = new Creator<AIPApplyPostDataBean>() {
		@Override
		public AIPApplyPostDataBean createFromParcel(Parcel source) {
			return new AIPApplyPostDataBean(source);
		}

		@Override
		public AIPApplyPostDataBean[] newArray(int size) {
			return new AIPApplyPostDataBean[size];
		}
	};
}
