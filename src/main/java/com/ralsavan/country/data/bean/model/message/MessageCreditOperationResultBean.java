/*
 * Reports a credit-info operation to subscribers: opt holds the operation code, and the house,
 * car, income, other and shop item beans hold the entries concerned. Subscribers receive an
 * Object, test it with isCurrentType and cast it with transformToCurrentType. The class does not
 * implement Parcelable, so it travels only in memory.
 */
package com.ralsavan.country.data.bean.model.message;

import com.ralsavan.country.data.bean.model.CreditCarInfoItemBean;
import com.ralsavan.country.data.bean.model.CreditHouseInfoItemBean;
import com.ralsavan.country.data.bean.model.CreditIncomeInfoItemBean;
import com.ralsavan.country.data.bean.model.CreditOtherInfoItemBean;
import com.ralsavan.country.data.bean.model.CreditShopInfoItemBean;

/**
 * Event message (credit operation result) carrying what its poster sets for its subscribers: opt,
 * creditHouseListItemBean, creditCarListItemBean, creditIncomeListItemBean,
 * creditOtherListItemBean and creditShopListBean.
 */
public class MessageCreditOperationResultBean {
    /**
     * Public, and also reached through getOpt and setOpt; all of them read and write this same
     * field.
     */
    public int opt;
    /**
     * Public, unlike the other four item fields, and its accessors are named getCreditShopListBean
     * and setCreditShopListBean rather than after this field.
     */
    public CreditShopInfoItemBean creditShopListItemBean;
    /**
     * Each private item field starts null and stays null unless its setter is called, so a
     * subscriber should check it before use.
     */
    private CreditHouseInfoItemBean creditHouseListItemBean;
    private CreditCarInfoItemBean creditCarListItemBean;
    private CreditIncomeInfoItemBean creditIncomeListItemBean;
    private CreditOtherInfoItemBean creditOtherListItemBean;

    public CreditHouseInfoItemBean getCreditHouseListItemBean() {
        return creditHouseListItemBean;
    }

    public void setCreditHouseListItemBean(CreditHouseInfoItemBean creditHouseListItemBean) {
        this.creditHouseListItemBean = creditHouseListItemBean;
    }

    public CreditCarInfoItemBean getCreditCarListItemBean() {
        return creditCarListItemBean;
    }

    public void setCreditCarListItemBean(CreditCarInfoItemBean creditCarListItemBean) {
        this.creditCarListItemBean = creditCarListItemBean;
    }

    public CreditIncomeInfoItemBean getCreditIncomeListItemBean() {
        return creditIncomeListItemBean;
    }

    public void setCreditIncomeListItemBean(CreditIncomeInfoItemBean creditIncomeListItemBean) {
        this.creditIncomeListItemBean = creditIncomeListItemBean;
    }

    public CreditOtherInfoItemBean getCreditOtherListItemBean() {
        return creditOtherListItemBean;
    }

    public void setCreditOtherListItemBean(CreditOtherInfoItemBean creditOtherListItemBean) {
        this.creditOtherListItemBean = creditOtherListItemBean;
    }

    /** The shop entry: the same value as the public field creditShopListItemBean, which new entries are read from. */
    public CreditShopInfoItemBean getCreditShopListBean() {
        return creditShopListItemBean;
    }

    /**
     * Assigns the public field, so readers of the field and readers of the getter see the same
     * value.
     */
    public void setCreditShopListBean(CreditShopInfoItemBean creditShopListBean) {
        this.creditShopListItemBean = creditShopListBean;
    }

    public int getOpt() {
        return opt;
    }

    public void setOpt(int opt) {
        this.opt = opt;
    }

    /**
     * A null argument gives false.
     */
    public static boolean isCurrentType(Object o) {
        return o instanceof MessageCreditOperationResultBean;
    }

    /**
     * Unchecked cast; call isCurrentType first.
     */
    public static MessageCreditOperationResultBean transformToCurrentType(Object o) {
        return (MessageCreditOperationResultBean) o;
    }
}
