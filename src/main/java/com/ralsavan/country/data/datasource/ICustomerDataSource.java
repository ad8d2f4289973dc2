/*
 * Declares Observable queries for a user's contacts, searched and paged, and the customer-service
 * list.
 */
package com.ralsavan.country.data.datasource;

import com.ralsavan.country.data.bean.model.CustomerServiceListModel;
import com.ralsavan.country.data.bean.model.MyContactsListBean;
import com.ralsavan.country.framework.base.IBaseDataSource;
import io.reactivex.Observable;

/**
 * Contacts and customer-service lists of a user.
 */
public interface ICustomerDataSource extends IBaseDataSource {

    /**
     * nameOrNumber is a single search string matched against either field; paging uses int
     * arguments.
     */
    Observable<MyContactsListBean> getContactsList(String nameOrNumber, long userId, int pageNo, int pageSize);

    Observable<CustomerServiceListModel> getCustomerServiceList(long userId);
}
