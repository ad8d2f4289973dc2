/*
 * Declares the insights repository, whose two calls return RxJava Observables: a paged article
 * list, and the detail of one article, which also takes a width argument.
 */
package com.ralsavan.country.domain.repository;

import com.ralsavan.country.data.bean.model.ArticleDetailResultBean;
import com.ralsavan.country.data.bean.model.ArticleListResultBean;
import io.reactivex.Observable;

/**
 * Business insights repository: article list and detail.
 */
public interface IInsightsReposity {

    Observable<ArticleDetailResultBean> viewArticleDetail(int id, int width);

    Observable<ArticleListResultBean> loadArticleList(int pageNo, int pageSize);
}
