/*
 * Loads a paged list of articles and single article details as Observables. It forwards each call
 * to an InsightsDataSourceImpl that the constructor creates and returns the result unchanged.
 */
package com.ralsavan.country.domain.repository.impl;

import com.ralsavan.country.data.bean.model.ArticleDetailResultBean;
import com.ralsavan.country.data.bean.model.ArticleListResultBean;
import com.ralsavan.country.data.datasource.IInsightsDataSource;
import com.ralsavan.country.data.datasource.remote.remote.impl.InsightsDataSourceImpl;
import com.ralsavan.country.domain.repository.IInsightsReposity;

import io.reactivex.Observable;

public class InsightsReposityImpl implements IInsightsReposity {

    private IInsightsDataSource insightsDataSource;

    public InsightsReposityImpl() {
        insightsDataSource = new InsightsDataSourceImpl();
    }


    @Override
    public Observable<ArticleDetailResultBean> viewArticleDetail(int id, int width) {
        // The article id and width are passed through as given, and this class does no sizing of
        // its own.
        return insightsDataSource.viewArticleDetail(id, width);
    }

    @Override
    public Observable<ArticleListResultBean> loadArticleList(int pageNo, int pageSize) {
        // pageNo and pageSize are forwarded untouched, so whether pages count from zero or one is
        // decided by the data source.
        return insightsDataSource.loadArticleList(pageNo, pageSize);
    }


}
