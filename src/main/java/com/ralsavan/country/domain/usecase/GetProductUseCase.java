/*
 * Loads the home page's selected and recommended products and stores lists for use offline.
 * executeUsecase routes the option to a private method. The loads ask the remote source and answer
 * through a listener, while the saves call the local source directly and report at once through
 * reportInsert. Each path ends in an onSuccess or onError call on the use case callback, except an
 * unknown option, which ends in neither.
 */
package com.ralsavan.country.domain.usecase;

import com.ralsavan.country.data.bean.model.ProductItemBean;
import com.ralsavan.country.data.bean.model.RecommendProductsResultBean;
import com.ralsavan.country.data.bean.model.SelectProductsResultBean;
import com.ralsavan.country.data.datasource.IGetProductDataSource;
import com.ralsavan.country.data.datasource.local.local.impl.GetProductLoaclDataSourceImpl;
import com.ralsavan.country.data.datasource.remote.remote.impl.GetProductRemoteDataSourceImpl;
import com.ralsavan.country.framework.usecase.UseCase;
import com.ralsavan.country.framework.util.NetworkUtils;

import java.util.List;

/**
 * Selected and recommended products of the home page. Option 1 loads the selected products and
 * option 2 one page (index) of the recommended ones, from the server, or the recommended ones
 * from the local copy when there is no network (isCache). Options 3 and 4 keep a list in the
 * local copy and report the insert result.
 */
public class GetProductUseCase extends UseCase<GetProductUseCase.RequestValue, GetProductUseCase.ResponseValue> {

    public static final int OPT_GET_SELECTED_PRODUCTS = 1;
    public static final int OPT_GET_RECOMMEND_PRODUCTS = 2;
    public static final int OPT_SAVE_RECOMMEND_PRODUCTS = 3;
    public static final int OPT_SAVE_SELECTED_PRODUCTS = 4;

    /**
     * Both sources share one interface: the remote one is used through listeners, and the local
     * one returns its values directly.
     */
    private IGetProductDataSource remoteDataSource;
    private IGetProductDataSource localDataSource;

    public GetProductUseCase() {
        remoteDataSource = new GetProductRemoteDataSourceImpl();
        localDataSource = new GetProductLoaclDataSourceImpl();
    }

    @Override
    protected void executeUsecase(RequestValue requestValue) {
        switch (requestValue.option) {
            case OPT_GET_SELECTED_PRODUCTS:
                // Selected products are read only from the server; only the recommended ones fall
                // back to the local copy.
                getSelectedProducts();
                break;
            case OPT_GET_RECOMMEND_PRODUCTS:
                getRecommendProducts(requestValue.index);
                break;
            case OPT_SAVE_RECOMMEND_PRODUCTS:
                saveRecommendProducts(requestValue);
                break;
            case OPT_SAVE_SELECTED_PRODUCTS:
                saveSelectedProducts(requestValue);
                break;
            default:
                break;
        }
    }

    private void getSelectedProducts() {
        remoteDataSource.getSelectedProducts(new IGetProductDataSource.OnGetSelectedProducts() {
            @Override
            public void onDataLoaded(SelectProductsResultBean selectProductsResultBean) {
                ResponseValue responseValue = new ResponseValue();
                responseValue.selectProductsResultBean = selectProductsResultBean;
                responseValue.isCache = false;
                getUseCaseCallback().onSuccess(responseValue);
            }

            @Override
            public void onNoDataAvailable(Exception e) {
                getUseCaseCallback().onError(e);
            }
        });
    }

    private void getRecommendProducts(final int index) {
        // The network check comes first so that, offline, no remote call is made and the page at
        // index is read from the local copy.
        if (!NetworkUtils.isNetWorkActive()) {
            List<ProductItemBean> cached = localDataSource.getRecommendProducts(index);
            // A null or empty cache counts as an error, so the caller gets onError rather than a
            // success with an empty list.
            if (cached == null || cached.isEmpty()) {
                getUseCaseCallback().onError(new Exception("no recommend products cache data."));
                return;
            }
            RecommendProductsResultBean resultBean = new RecommendProductsResultBean();
            // The cached list is wrapped in a new RecommendProductsResultBean, the same type a
            // server reply gives, with code set to 1; isCache being true tells the two apart.
            resultBean.setCode(1);
            resultBean.setRecommendProducts(cached);
            ResponseValue responseValue = new ResponseValue();
            responseValue.recommendProductsResultBean = resultBean;
            responseValue.isCache = true;
            getUseCaseCallback().onSuccess(responseValue);
            // Returning here keeps the remote source from also being asked after a cache answer.
            return;
        }
        remoteDataSource.getRecommendProducts(index, new IGetProductDataSource.OnGetRecommendProducts() {
            @Override
            public void onDataLoaded(RecommendProductsResultBean recommendProductsResultBean) {
                ResponseValue responseValue = new ResponseValue();
                responseValue.recommendProductsResultBean = recommendProductsResultBean;
                responseValue.isCache = false;
                getUseCaseCallback().onSuccess(responseValue);
            }

            @Override
            public void onNoDataAvailable(Exception e) {
                getUseCaseCallback().onError(e);
            }
        });
    }

    private void saveRecommendProducts(RequestValue requestValue) {
        // The save is a direct call with no listener; the same index that pages the remote request
        // is passed along with the list.
        long insert = localDataSource.addRecommendProducts(requestValue.recommendProductsBeanList, requestValue.index);
        reportInsert(insert);
    }

    private void saveSelectedProducts(RequestValue requestValue) {
        long insert = localDataSource.addSelectedProducts(requestValue.selectedProductsBeanList, requestValue.index);
        reportInsert(insert);
    }

    /**
     * A negative insert, say -1, is reported as a failure; zero or more, say 3, reaches onSuccess
     * in ResponseValue.insert, with the other fields null and isCache false.
     */
    private void reportInsert(long insert) {
        if (insert < 0) {
            getUseCaseCallback().onError(new Exception("save products failed."));
            return;
        }
        ResponseValue responseValue = new ResponseValue();
        responseValue.insert = insert;
        getUseCaseCallback().onSuccess(responseValue);
    }

    /**
     * option picks the call; index is the recommended page (and the key the lists are kept
     * under); the lists are what options 3 and 4 keep.
     */
    public static class RequestValue extends UseCase.RequestValue {
        public int index;
        public List<ProductItemBean> selectedProductsBeanList;
        public List<ProductItemBean> recommendProductsBeanList;
    }

    /**
     * isCache is true only for a recommended list read from the local copy; insert is set only by
     * the save options.
     */
    public static class ResponseValue extends UseCase.ResponseValue {
        public SelectProductsResultBean selectProductsResultBean;
        public RecommendProductsResultBean recommendProductsResultBean;
        public boolean isCache;
        public long insert;
    }
}
