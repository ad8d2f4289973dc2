/*
 * Loads selected and recommended product lists from the B2C API through callback-style POSTs on
 * one shared OkHttpCore. Each request method resets the core, sets the base URL and path, adds any
 * body fields and posts with a RequestCallback whose parser turns the response text into a bean
 * with Gson. The callback's success hook hands that bean to the caller's listener, and its failure
 * hook hands over the IOException.
 */
package com.ralsavan.country.data.datasource.remote.remote.impl;

import com.ralsavan.country.common.InterfaceConstants;
import com.ralsavan.country.data.bean.model.ProductItemBean;
import com.ralsavan.country.data.bean.model.RecommendProductsResultBean;
import com.ralsavan.country.data.bean.model.SelectProductsResultBean;
import com.ralsavan.country.data.datasource.IGetProductDataSource;
import com.ralsavan.country.framework.http.OkHttpCore;
import com.ralsavan.country.framework.http.listener.RequestCallback;
import com.ralsavan.country.framework.util.GsonUtils;
import com.ralsavan.country.parser.base.SingleResultParser;

import java.io.IOException;
import java.util.List;

public class GetProductRemoteDataSourceImpl implements IGetProductDataSource {

    /**
     * Shared by both request methods; each starts with reset, so one request must be fully set up
     * and posted before another method refills the core.
     */
    private OkHttpCore httpCore = OkHttpCore.obtainHttpCore();

    @Override
    public void getSelectedProducts(final OnGetSelectedProducts onGetSelectedProducts) {
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        // The selected-products request carries no body fields, only the path.
        httpCore.setMethod("/index/getSelectedProduct");
        // The parser given to RequestCallback turns the raw response string into a
        // SelectProductsResultBean, and onUISuccess then receives that object.
        httpCore.doPost(new RequestCallback<SelectProductsResultBean>(new SingleResultParser<SelectProductsResultBean>() {
            @Override
            public SelectProductsResultBean parseResult(String resultData) throws Exception {
                return GsonUtils.fromJsonStringToJsonObject(resultData, SelectProductsResultBean.class);
            }
        }) {
            @Override
            public void onUISuccess(SelectProductsResultBean selectProductsResultBean) {
                onGetSelectedProducts.onDataLoaded(selectProductsResultBean);
            }

            @Override
            public void onUIFailure(String message, IOException exception) {
                // The message argument is not passed on; the listener receives only the exception.
                onGetSelectedProducts.onNoDataAvailable(exception);
            }
        });
    }

    @Override
    public void getRecommendProducts(int index, final OnGetRecommendProducts onGetRecommendProducts) {
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod("/index/getRecommendProduct");
        // index and a fixed page size of 20 are the only body fields for recommendations.
        httpCore.putBody("index", index);
        httpCore.putBody("pageSize", 20);
        httpCore.doPost(new RequestCallback<RecommendProductsResultBean>(new SingleResultParser<RecommendProductsResultBean>() {
            @Override
            public RecommendProductsResultBean parseResult(String resultData) throws Exception {
                return GsonUtils.fromJsonStringToJsonObject(resultData, RecommendProductsResultBean.class);
            }
        }) {
            @Override
            public void onUISuccess(RecommendProductsResultBean recommendProductsResultBean) {
                onGetRecommendProducts.onDataLoaded(recommendProductsResultBean);
            }

            @Override
            public void onUIFailure(String message, IOException exception) {
                // As with selected products, only the exception reaches the listener.
                onGetRecommendProducts.onNoDataAvailable(exception);
            }
        });
    }

    @Override
    public List<ProductItemBean> getSelectedProducts() {
        return null;
    }

    @Override
    public long addSelectedProducts(List<ProductItemBean> selectedProductsBeanList, int index) {
        return 0;
    }

    @Override
    public List<ProductItemBean> getRecommendProducts(int index) {
        return null;
    }

    @Override
    public long addRecommendProducts(List<ProductItemBean> recommendProductsBeanList, int index) {
        return 0;
    }


}
