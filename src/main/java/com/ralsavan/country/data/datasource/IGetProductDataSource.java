/*
 * Declares selected and recommended product calls. Each has a remote form that reports through a
 * listener and a local form that reads or writes cached ProductItemBean lists synchronously.
 * Recommended products are keyed by an int index.
 */
package com.ralsavan.country.data.datasource;

import com.ralsavan.country.data.bean.model.ProductItemBean;
import com.ralsavan.country.data.bean.model.RecommendProductsResultBean;
import com.ralsavan.country.data.bean.model.SelectProductsResultBean;
import com.ralsavan.country.framework.base.IBaseDataSource;
import java.util.List;

/**
 * Selected and recommended products, from the server (callbacks) or from the local cache.
 */
public interface IGetProductDataSource extends IBaseDataSource {

    interface OnGetSelectedProducts {
        void onDataLoaded(SelectProductsResultBean selectProductsResultBean);
        void onNoDataAvailable(Exception e);
    }

    interface OnGetRecommendProducts {
        void onDataLoaded(RecommendProductsResultBean recommendProductsResultBean);
        void onNoDataAvailable(Exception e);
    }

    void getSelectedProducts(OnGetSelectedProducts onGetSelectedProducts);

    void getRecommendProducts(int index, OnGetRecommendProducts onGetRecommendProducts);

    /**
     * The local read takes no index, but addSelectedProducts does.
     */
    List<ProductItemBean> getSelectedProducts();

    /**
     * Returns a long from the store. The index is passed along with the list.
     */
    long addSelectedProducts(List<ProductItemBean> selectedProductsBeanList, int index);

    /**
     * Reads the cached recommended products for the same index used in addRecommendProducts.
     */
    List<ProductItemBean> getRecommendProducts(int index);

    long addRecommendProducts(List<ProductItemBean> recommendProductsBeanList, int index);
}
