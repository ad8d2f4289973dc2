package com.ralsavan.country.data.bean.model.message;

import com.ralsavan.country.data.bean.entity.CategorySizeEntity;

/**
 * ADP form event: type names the operation; deleteCategoryListBean is the category removed from
 * the selection.
 */
public class MessageADPOparate {
    public int type;
    public CategorySizeEntity.DataBean.CategoryListBean deleteCategoryListBean;

    public MessageADPOparate(int type, CategorySizeEntity.DataBean.CategoryListBean deleteCategoryListBean) {
        this.type = type;
        this.deleteCategoryListBean = deleteCategoryListBean;
    }
}
