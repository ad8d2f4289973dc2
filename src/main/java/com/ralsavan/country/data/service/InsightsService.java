package com.ralsavan.country.data.service;

import com.ralsavan.country.common.InterfaceConstants;
import com.ralsavan.country.data.bean.model.ArticleDetailResultBean;
import com.ralsavan.country.data.bean.model.ArticleListResultBean;
import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit service: Business insights article calls. Paths have no leading slash, so they are appended to the base URL
 * the service is created with; the body is the post data built by RetrofitCore.
 */
public interface InsightsService {

    /**
     * article/view
     */
    @POST(InterfaceConstants.ToAfricaApiNames_B2C.ARTICLE_VIEW)
    Observable<ArticleDetailResultBean> insightsDetail(@Body Object body);

    /**
     * article/list
     */
    @POST(InterfaceConstants.ToAfricaApiNames_B2C.ARTICLE_LIST)
    Observable<ArticleListResultBean> queryInsightsList(@Body Object body);
}
