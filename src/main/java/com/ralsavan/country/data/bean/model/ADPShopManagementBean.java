/*
 * Plain state holder for ADP shop management: a chosen dictionary item and shop sign, the full
 * dictionary item list, an apply flag and two selection flags, read and written only through
 * getters and setters. Unlike the neighbouring result beans, it is not Parcelable.
 */
package com.ralsavan.country.data.bean.model;

import com.ralsavan.country.data.bean.ShopSignBean;
import java.util.List;

/**
 * The ADP shop management as Gson reads and writes it: dictionaryItemBean, selectedShopSign,
 * isApplyShopSign, dictionaryItems, isDisableSelection and showSelection.
 */
public class ADPShopManagementBean {
    private DictionaryItemBean dictionaryItemBean;
    private ShopSignBean selectedShopSign;
    /**
     * An int, not a boolean, so Gson needs a number here and gives 0 when the key is absent.
     */
    private int isApplyShopSign;
    /**
     * The getter returns the stored list itself, so callers that change the list change this bean.
     */
    private List<DictionaryItemBean> dictionaryItems;
    /**
     * Gson uses the field name isDisableSelection as the JSON key, while the accessors are
     * isDisableSelection() and setDisableSelection().
     */
    private boolean isDisableSelection;
    private boolean showSelection;

    public DictionaryItemBean getDictionaryItemBean() {
        return dictionaryItemBean;
    }

    public void setDictionaryItemBean(DictionaryItemBean dictionaryItemBean) {
        this.dictionaryItemBean = dictionaryItemBean;
    }

    public ShopSignBean getSelectedShopSign() {
        return selectedShopSign;
    }

    public void setSelectedShopSign(ShopSignBean selectedShopSign) {
        this.selectedShopSign = selectedShopSign;
    }

    public int getIsApplyShopSign() {
        return isApplyShopSign;
    }

    public void setIsApplyShopSign(int isApplyShopSign) {
        this.isApplyShopSign = isApplyShopSign;
    }

    public List<DictionaryItemBean> getDictionaryItems() {
        return dictionaryItems;
    }

    public void setDictionaryItems(List<DictionaryItemBean> dictionaryItems) {
        this.dictionaryItems = dictionaryItems;
    }

    public boolean isDisableSelection() {
        return isDisableSelection;
    }

    public void setDisableSelection(boolean isDisableSelection) {
        this.isDisableSelection = isDisableSelection;
    }

    public boolean getShowSelection() {
        return showSelection;
    }

    public void setShowSelection(boolean showSelection) {
        this.showSelection = showSelection;
    }
}
