/*
 * Loads articles, either one in detail or one page of the list, as Observables. The retrofitCore
 * field builds the InsightsService once at construction. Each call then resets and refills that
 * same field, so it holds only the latest request's fields.
 */
package com.ralsavan.country.data.datasource.remote.remote.impl;

import com.ralsavan.country.common.InterfaceConstants;
import com.ralsavan.country.data.bean.model.ArticleDetailResultBean;
import com.ralsavan.country.data.bean.model.ArticleListResultBean;
import com.ralsavan.country.data.datasource.IInsightsDataSource;
import com.ralsavan.country.data.service.InsightsService;
import com.ralsavan.country.framework.http.OkHttpCore;
import com.ralsavan.country.framework.http.RetrofitCore;
import com.ralsavan.country.framework.rx.HttpErrorHandleTransformer;
import com.ralsavan.country.framework.util.UrlUtils;

import io.reactivex.Observable;

/**
 * Article requests. Each call resets the instance's RetrofitCore, sets the path ("article/view" for
 * one article, "article/list" for the paged list) and body fields, then builds the POST body for the
 * service call.
 */
public class InsightsDataSourceImpl implements IInsightsDataSource {

    private static final String TAG = RegisterRemoteDataSourceImpl.class.getSimpleName();
    private OkHttpCore httpCore = OkHttpCore.obtainHttpCore();
    private RetrofitCore retrofitCore = RetrofitCore.obtainRetrofitClient();
    /**
     * The base URL passes through endWithSlash, while the article paths below are given without
     * startWithSlash.
     */
    private InsightsService service = retrofitCore.createService(InsightsService.class, UrlUtils.endWithSlash(InterfaceConstants.TOAFRICA_API_URL_B2C));

    @Override
    public Observable<ArticleDetailResultBean> viewArticleDetail(int id,int width) {
        // The width argument is sent under the key maxWidth, next to the article id.
        retrofitCore.reset()
                .setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C)
                .setMethod("article/view")
                .putBody("id",id).putBody("maxWidth",width);
        return service.insightsDetail(retrofitCore.buildPostObjectData()).compose(
                new HttpErrorHandleTransformer<ArticleDetailResultBean>());
    }

    @Override
    public Observable<ArticleListResultBean> loadArticleList(int pageNo,int pageSize) {
        // pageNo and pageSize go into the body unchanged, e.g. loadArticleList(2, 10) posts
        // pageNo=2 and pageSize=10.
        retrofitCore.reset()
                .setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C)
                .setMethod("article/list")
                .putBody("pageNo",pageNo)
                .putBody("pageSize",pageSize);
        return service.queryInsightsList(retrofitCore.buildPostObjectData()).compose(new HttpErrorHandleTransformer<ArticleListResultBean>());
    }

}
