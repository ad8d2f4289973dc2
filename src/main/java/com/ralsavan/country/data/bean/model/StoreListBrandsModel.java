package com.ralsavan.country.data.bean.model;

import com.ralsavan.country.data.bean.BaseAdapterItem;
import java.util.ArrayList;
import java.util.List;

/**
 * Row of a mixed adapter list (store list brands); its delegate picks it by class.
 */
public class StoreListBrandsModel extends BaseAdapterItem {
    public StoreListResultBean.DataListBean dataListBean;

    public StoreListBrandsModel() {
    }

    public StoreListBrandsModel(StoreListResultBean.DataListBean dataListBean) {
        this.dataListBean = dataListBean;
    }

    /**
     * One brand-search row per store, in the given order; a null list gives an empty one.
     */
    public static List<StoreListBrandsModel> map0(List<StoreListResultBean.DataListBean> dataListBeans) {
        List<StoreListBrandsModel> rows = new ArrayList<>();
        if (dataListBeans == null) {
            return rows;
        }
        for (StoreListResultBean.DataListBean bean : dataListBeans) {
            rows.add(new StoreListBrandsModel(bean));
        }
        return rows;
    }
}
