package com.ralsavan.country.data.bean.model;

import com.ralsavan.country.data.bean.BaseAdapterItem;

/**
 * Row of a mixed adapter list (insights list); its delegate picks it by class:
 * articleListResultBean.
 */
public class InsightsListModel extends BaseAdapterItem {
    public ArticleListResultBean.ArticleListBean articleListResultBean;
}
