/*
 * Models a server response made of a message, an integer code and a list of ad entries. Each entry
 * holds ad type codes, a link target and id, per-language text, logo and link strings, and
 * separate Android and iOS page descriptors. The outer bean is Parcelable, but its list entries
 * are only Serializable, so writeList stores each DataListBean through Java serialization inside
 * the Parcel, and that serializes the nested page beans as well. The page beans therefore must
 * implement Serializable: a non-null page that was not Serializable would make writeList throw.
 * They also implement Parcelable so they can be parcelled on their own.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NewAdsWheelPicsFloorsInfoBean implements Parcelable {

    private String message;
    private int code;
    /**
     * May be null before parcelling. The Parcel constructor always assigns a new ArrayList before
     * reading, so a bean rebuilt from a Parcel always has a non-null list.
     */
    private List<DataListBean> dataList;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing written holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.message);
        dest.writeInt(this.code);
        // Because DataListBean is Serializable but not Parcelable, each entry is written with Java
        // serialization. Any field added to DataListBean or to its page beans must itself be
        // serializable, or writing fails.
        dest.writeList(this.dataList);
    }

    public NewAdsWheelPicsFloorsInfoBean() {
    }

    protected NewAdsWheelPicsFloorsInfoBean(Parcel in) {
        this.message = in.readString();
        this.code = in.readInt();
        // Creates the target list first because readList fills an existing list rather than
        // returning a new one. The class loader of DataListBean is passed so the serialized
        // entries can be resolved to that class.
        this.dataList = new ArrayList<DataListBean>();
        in.readList(this.dataList, DataListBean.class.getClassLoader());
    }

    /**
     * The framework finds this field by name to rebuild the response from a Parcel; newArray
     * returns an array of null slots.
     */
    public static final Parcelable.Creator<NewAdsWheelPicsFloorsInfoBean> CREATOR = new Parcelable.Creator<NewAdsWheelPicsFloorsInfoBean>() {
        @Override
        public NewAdsWheelPicsFloorsInfoBean createFromParcel(Parcel source) {
            return new NewAdsWheelPicsFloorsInfoBean(source);
        }

        @Override
        public NewAdsWheelPicsFloorsInfoBean[] newArray(int size) {
            return new NewAdsWheelPicsFloorsInfoBean[size];
        }
    };

    /**
     * Carries no explicit serialVersionUID, so Java derives one from the class's structure; adding
     * or changing fields changes that id.
     */
    public static class DataListBean implements Serializable {

        private int id;
        /**
         * adCarrierType, adType and adLinkType are bare ints; no values or ranges are defined or
         * checked in this class.
         */
        private int adCarrierType;
        private int adType;
        /**
         * Stored as a plain string and never interpreted here.
         */
        private String adTarget;
        /**
         * The Android and iOS page descriptors are held side by side; either may be null, and both
         * are serialized with the entry.
         */
        private AndroidPageBean androidPage;
        private IosPageBean iosPage;
        private int adLinkType;
        /**
         * adLinkId is a long while id is an int, so the two are not interchangeable without a
         * narrowing cast.
         */
        private long adLinkId;
        /**
         * adText, adLogo and adLink each have En, Zh and Fr variants stored side by side. Nothing
         * in this class picks one by locale, so that choice is left to the caller.
         */
        private String adText;
        private String adTextEn;
        private String adTextZh;
        private String adTextFr;
        private String adKeyword;
        private String adLogo;
        private String adLogoEn;
        private String adLogoZh;
        private String adLogoFr;
        private String adLink;
        private String adLinkEn;
        private String adLinkZh;
        private String adLinkFr;

        @Override
        public String toString() {
            // The nested page fields print through their own toString methods, or as null when
            // unset.
            return "CategoryFirstLevelItemBean{" +
                    "id=" + id +
                    ", adCarrierType=" + adCarrierType +
                    ", adType=" + adType +
                    ", adTarget='" + adTarget + '\'' +
                    ", androidPage=" + androidPage +
                    ", iosPage=" + iosPage +
                    ", adLinkType=" + adLinkType +
                    ", adLinkId=" + adLinkId +
                    ", adText='" + adText + '\'' +
                    ", adTextEn='" + adTextEn + '\'' +
                    ", adTextZh='" + adTextZh + '\'' +
                    ", adTextFr='" + adTextFr + '\'' +
                    ", adKeyword='" + adKeyword + '\'' +
                    ", adLogo='" + adLogo + '\'' +
                    ", adLogoEn='" + adLogoEn + '\'' +
                    ", adLogoZh='" + adLogoZh + '\'' +
                    ", adLogoFr='" + adLogoFr + '\'' +
                    ", adLink='" + adLink + '\'' +
                    ", adLinkEn='" + adLinkEn + '\'' +
                    ", adLinkZh='" + adLinkZh + '\'' +
                    ", adLinkFr='" + adLinkFr + '\'' +
                    '}';
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getAdCarrierType() {
            return adCarrierType;
        }

        public void setAdCarrierType(int adCarrierType) {
            this.adCarrierType = adCarrierType;
        }

        public int getAdType() {
            return adType;
        }

        public void setAdType(int adType) {
            this.adType = adType;
        }

        public String getAdTarget() {
            return adTarget;
        }

        public void setAdTarget(String adTarget) {
            this.adTarget = adTarget;
        }

        public AndroidPageBean getAndroidPage() {
            return androidPage;
        }

        public void setAndroidPage(AndroidPageBean androidPage) {
            this.androidPage = androidPage;
        }

        public IosPageBean getIosPage() {
            return iosPage;
        }

        public void setIosPage(IosPageBean iosPage) {
            this.iosPage = iosPage;
        }

        public int getAdLinkType() {
            return adLinkType;
        }

        public void setAdLinkType(int adLinkType) {
            this.adLinkType = adLinkType;
        }

        public long getAdLinkId() {
            return adLinkId;
        }

        public void setAdLinkId(long adLinkId) {
            this.adLinkId = adLinkId;
        }

        public String getAdText() {
            return adText;
        }

        public void setAdText(String adText) {
            this.adText = adText;
        }

        public String getAdTextEn() {
            return adTextEn;
        }

        public void setAdTextEn(String adTextEn) {
            this.adTextEn = adTextEn;
        }

        public String getAdTextZh() {
            return adTextZh;
        }

        public void setAdTextZh(String adTextZh) {
            this.adTextZh = adTextZh;
        }

        public String getAdTextFr() {
            return adTextFr;
        }

        public void setAdTextFr(String adTextFr) {
            this.adTextFr = adTextFr;
        }

        public String getAdKeyword() {
            return adKeyword;
        }

        public void setAdKeyword(String adKeyword) {
            this.adKeyword = adKeyword;
        }

        public String getAdLogo() {
            return adLogo;
        }

        public void setAdLogo(String adLogo) {
            this.adLogo = adLogo;
        }

        public String getAdLogoEn() {
            return adLogoEn;
        }

        public void setAdLogoEn(String adLogoEn) {
            this.adLogoEn = adLogoEn;
        }

        public String getAdLogoZh() {
            return adLogoZh;
        }

        public void setAdLogoZh(String adLogoZh) {
            this.adLogoZh = adLogoZh;
        }

        public String getAdLogoFr() {
            return adLogoFr;
        }

        public void setAdLogoFr(String adLogoFr) {
            this.adLogoFr = adLogoFr;
        }

        public String getAdLink() {
            return adLink;
        }

        public void setAdLink(String adLink) {
            this.adLink = adLink;
        }

        public String getAdLinkEn() {
            return adLinkEn;
        }

        public void setAdLinkEn(String adLinkEn) {
            this.adLinkEn = adLinkEn;
        }

        public String getAdLinkZh() {
            return adLinkZh;
        }

        public void setAdLinkZh(String adLinkZh) {
            this.adLinkZh = adLinkZh;
        }

        public String getAdLinkFr() {
            return adLinkFr;
        }

        public void setAdLinkFr(String adLinkFr) {
            this.adLinkFr = adLinkFr;
        }

        /**
         * Holds a page class name and a page code as strings; nothing here resolves or validates
         * them.
         */
        public static class AndroidPageBean implements Parcelable, Serializable {

            private String pageClass;
            private String pageCode;

            public String getPageClass() {
                return pageClass;
            }

            @Override
            public String toString() {
                return "AndroidPageBean{" +
                        "pageClass='" + pageClass + '\'' +
                        ", pageCode='" + pageCode + '\'' +
                        '}';
            }

            public void setPageClass(String pageClass) {
                this.pageClass = pageClass;
            }

            public String getPageCode() {
                return pageCode;
            }

            public void setPageCode(String pageCode) {
                this.pageCode = pageCode;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Writes pageClass before pageCode, and the Parcel constructor reads them in that
                // same order.
                dest.writeString(this.pageClass);
                dest.writeString(this.pageCode);
            }

            public AndroidPageBean() {
            }

            /**
             * Mirror of writeToParcel; swapping these two reads would silently swap the two
             * strings, since both have the same type.
             */
            protected AndroidPageBean(Parcel in) {
                this.pageClass = in.readString();
                this.pageCode = in.readString();
            }

            /**
             * Looked up by name when an AndroidPageBean is unparcelled directly. It is not used
             * when the bean travels inside a serialized DataListBean.
             */
            public static final Parcelable.Creator<AndroidPageBean> CREATOR = new Parcelable.Creator<AndroidPageBean>() {
                @Override
                public AndroidPageBean createFromParcel(Parcel source) {
                    return new AndroidPageBean(source);
                }

                @Override
                public AndroidPageBean[] newArray(int size) {
                    return new AndroidPageBean[size];
                }
            };
        }

        /**
         * Same two fields and Parcel layout as AndroidPageBean, but a separate type, so the
         * Android and iOS setters of DataListBean each accept only their own class.
         */
        public static class IosPageBean implements Parcelable, Serializable {

            private String pageClass;
            private String pageCode;

            @Override
            public String toString() {
                return "IosPageBean{" +
                        "pageClass='" + pageClass + '\'' +
                        ", pageCode='" + pageCode + '\'' +
                        '}';
            }

            public String getPageClass() {
                return pageClass;
            }

            public void setPageClass(String pageClass) {
                this.pageClass = pageClass;
            }

            public String getPageCode() {
                return pageCode;
            }

            public void setPageCode(String pageCode) {
                this.pageCode = pageCode;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Same order rule as the Android variant: pageClass first, pageCode second.
                dest.writeString(this.pageClass);
                dest.writeString(this.pageCode);
            }

            public IosPageBean() {
            }

            /**
             * Reads back in write order; a null string written here returns as null.
             */
            protected IosPageBean(Parcel in) {
                this.pageClass = in.readString();
                this.pageCode = in.readString();
            }

            /**
             * Used by the framework when an IosPageBean is unparcelled on its own.
             */
            public static final Parcelable.Creator<IosPageBean> CREATOR = new Parcelable.Creator<IosPageBean>() {
                @Override
                public IosPageBean createFromParcel(Parcel source) {
                    return new IosPageBean(source);
                }

                @Override
                public IosPageBean[] newArray(int size) {
                    return new IosPageBean[size];
                }
            };
        }
    }
}
