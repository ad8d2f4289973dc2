package com.ralsavan.country.data.bean.model;

import com.ralsavan.country.data.bean.BaseAdapterItem;
import java.util.List;

/**
 * Row of a mixed adapter list (insights home); its delegate picks it by class.
 */
public class InsightsHomeModel extends BaseAdapterItem {
    public List<ArticleListResultBean.ArticleListBean> articleListBeans;
}
