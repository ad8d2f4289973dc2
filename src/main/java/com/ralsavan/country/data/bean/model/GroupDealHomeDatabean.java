package com.ralsavan.country.data.bean.model;

/**
 * The group deal home databean as Gson reads and writes it.
 */
public class GroupDealHomeDatabean {
    public GroupDealListBean.DataListBean dataListBean;
}
