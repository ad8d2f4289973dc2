/*
 * Maps the credit shop list reply: the outer result holds a DataBean whose eshopList carries one
 * ShopListItemBean per shop, each with two ids, a logo and a name, an optional credit setting and
 * two int flags. Only the shop item and its nested credit setting implement Parcelable, so single
 * items can travel in an Intent or Bundle while the outer result and the list wrapper stay plain
 * Gson objects. ShopListItemBean also extends BaseAdapterItem, so the items can be handed directly
 * to code that takes that type.
 */
package com.ralsavan.country.data.bean.model;

import com.ralsavan.country.data.bean.BaseAdapterItem;
import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * Server answer for credit shop list as Gson reads it: data.
 */
public class CreditShopListResultBean {
    /**
     * Null when the reply has no data object, so callers must check it before reading eshopList.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * One data entry of the credit shop list result: eshopList.
     */
    public static class DataBean {
        /**
         * Null rather than empty when the JSON lacks the key; an empty JSON array gives an empty
         * list.
         */
        private List<DataBean.ShopListItemBean> eshopList;

        public List<DataBean.ShopListItemBean> getEshopList() {
            return eshopList;
        }

        public void setEshopList(List<DataBean.ShopListItemBean> eshopList) {
            this.eshopList = eshopList;
        }

        /**
         * One shop list item entry of the data: supplierId, id, eshopLogo, eshopName,
         * eshopCreditSetting and 2 more.
         */
        public static class ShopListItemBean extends BaseAdapterItem implements Parcelable {
            /**
             * supplierId and id are separate longs; both are parcelled with writeLong, so values
             * beyond the int range survive a round trip.
             */
            private long supplierId;
            private long id;
            private String eshopLogo;
            private String eshopName;
            /**
             * May be null; writeParcelable records the null and the reading constructor gets null
             * back.
             */
            private DataBean.ShopListItemBean.EshopCreditSettingBean eshopCreditSetting;
            /**
             * isApplied and creditStatus are integer codes from the server and are 0 when the key
             * is missing; this class attaches no meaning to their values.
             */
            private int isApplied;
            private int creditStatus;

            public ShopListItemBean() {
            }

            /**
             * Reads fields in exactly the order writeToParcel writes them: two longs, two strings,
             * the nested setting, two ints. A mismatch shifts every later read; reading isApplied
             * before the setting, for example, would take part of the setting's stored class name
             * as an int.
             */
            protected ShopListItemBean(Parcel in) {
                supplierId = in.readLong();
                id = in.readLong();
                eshopLogo = in.readString();
                eshopName = in.readString();
                // The setting class's loader lets the parcel instantiate the class whose name
                // writeParcelable stored.
                eshopCreditSetting = in.readParcelable(EshopCreditSettingBean.class.getClassLoader());
                isApplied = in.readInt();
                creditStatus = in.readInt();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Writes only the seven fields declared in this class, in the order the
                // constructor above reads them; a new field must go into the same position in both
                // methods.
                dest.writeLong(supplierId);
                dest.writeLong(id);
                dest.writeString(eshopLogo);
                dest.writeString(eshopName);
                dest.writeParcelable(eshopCreditSetting, flags);
                dest.writeInt(isApplied);
                dest.writeInt(creditStatus);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * The framework looks up this field by the name CREATOR; createFromParcel delegates to
             * the protected reading constructor.
             */
            public static final Creator<ShopListItemBean> CREATOR = new Creator<ShopListItemBean>() {
                @Override
                public ShopListItemBean createFromParcel(Parcel in) {
                    return new ShopListItemBean(in);
                }

                @Override
                public ShopListItemBean[] newArray(int size) {
                    return new ShopListItemBean[size];
                }
            };

            public long getSupplierId() {
                return supplierId;
            }

            public void setSupplierId(long supplierId) {
                this.supplierId = supplierId;
            }

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public String getEshopLogo() {
                return eshopLogo;
            }

            public void setEshopLogo(String eshopLogo) {
                this.eshopLogo = eshopLogo;
            }

            public String getEshopName() {
                return eshopName;
            }

            public void setEshopName(String eshopName) {
                this.eshopName = eshopName;
            }

            public DataBean.ShopListItemBean.EshopCreditSettingBean getEshopCreditSetting() {
                return eshopCreditSetting;
            }

            public void setEshopCreditSetting(DataBean.ShopListItemBean.EshopCreditSettingBean eshopCreditSetting) {
                this.eshopCreditSetting = eshopCreditSetting;
            }

            public int getIsApplied() {
                return isApplied;
            }

            public void setIsApplied(int isApplied) {
                this.isApplied = isApplied;
            }

            public int getCreditStatus() {
                return creditStatus;
            }

            public void setCreditStatus(int creditStatus) {
                this.creditStatus = creditStatus;
            }

            /**
             * One eshop credit setting entry of the shop list item: creditSaleDays, overdueRate
             * and remark.
             */
            public static class EshopCreditSettingBean implements Parcelable {
                /**
                 * The credit sale days and overdue rate are kept as the server's strings, not
                 * numbers, so no parsing or rounding happens here and a missing value stays null.
                 */
                private String creditSaleDays;
                private String overdueRate;
                private String remark;

                public EshopCreditSettingBean() {
                }

                /**
                 * Reads the three strings in write order: creditSaleDays, overdueRate, remark.
                 */
                protected EshopCreditSettingBean(Parcel in) {
                    creditSaleDays = in.readString();
                    overdueRate = in.readString();
                    remark = in.readString();
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(creditSaleDays);
                    dest.writeString(overdueRate);
                    dest.writeString(remark);
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                public static final Creator<EshopCreditSettingBean> CREATOR = new Creator<EshopCreditSettingBean>() {
                    @Override
                    public EshopCreditSettingBean createFromParcel(Parcel in) {
                        return new EshopCreditSettingBean(in);
                    }

                    @Override
                    public EshopCreditSettingBean[] newArray(int size) {
                        return new EshopCreditSettingBean[size];
                    }
                };

                public String getCreditSaleDays() {
                    return creditSaleDays;
                }

                public void setCreditSaleDays(String creditSaleDays) {
                    this.creditSaleDays = creditSaleDays;
                }

                public String getOverdueRate() {
                    return overdueRate;
                }

                public void setOverdueRate(String overdueRate) {
                    this.overdueRate = overdueRate;
                }

                public String getRemark() {
                    return remark;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }
            }
        }
    }
}
