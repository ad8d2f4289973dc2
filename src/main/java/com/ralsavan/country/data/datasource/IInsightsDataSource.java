/*
 * Declares the article reads as RxJava Observables: a paged list by page number and size, and one
 * article's detail by id together with a width.
 */
package com.ralsavan.country.data.datasource;

import com.ralsavan.country.data.bean.model.ArticleDetailResultBean;
import com.ralsavan.country.data.bean.model.ArticleListResultBean;
import com.ralsavan.country.framework.base.IBaseDataSource;
import io.reactivex.Observable;

/**
 * Business insights articles: list and detail.
 */
public interface IInsightsDataSource extends IBaseDataSource {

    Observable<ArticleDetailResultBean> viewArticleDetail(int id, int width);

    Observable<ArticleListResultBean> loadArticleList(int pageNo, int pageSize);
}
