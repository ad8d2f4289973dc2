package com.ralsavan.country.data.bean.model;

import com.ralsavan.country.data.bean.BaseAdapterItem;

/**
 * Row of a mixed adapter list (wholesale page goods); its delegate picks it by class.
 */
public class WholesalePageGoodsModel extends BaseAdapterItem {
    public WholesaleGoodListResultBean.DataListBean productItemBean;

    public WholesalePageGoodsModel() {
    }

    public WholesalePageGoodsModel(WholesaleGoodListResultBean.DataListBean productItemBean) {
        this.productItemBean = productItemBean;
    }
}
