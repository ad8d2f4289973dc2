/*
 * Check, add, edit and view each pair with their own listener type, so a caller implements one
 * listener per call. Add and edit send the same SubscribeDataPostBean and both answer the
 * BaseResultBean from the model package, not the framework BaseResultBean that the other data
 * sources use.
 */
package com.ralsavan.country.data.datasource;

import com.ralsavan.country.data.bean.model.SubscribeCkeckResultBean;
import com.ralsavan.country.data.bean.model.SubscribeDataPostBean;
import com.ralsavan.country.data.bean.model.SubscribeProductListResultBean;
import com.ralsavan.country.data.bean.model.SubscribeViewResultBean2;
import com.ralsavan.country.framework.base.IBaseDataSource;
import com.ralsavan.country.data.bean.model.BaseResultBean;

/**
 * Subscriptions to categories and keywords: check, add, edit, view, and the subscribed goods.
 * Each callback reports the parsed bean or the exception.
 */
public interface ISubscribeDataSource extends IBaseDataSource {

    interface OnSubscribeCheck {
        void onDataLoad(SubscribeCkeckResultBean ckeckResultBean);

        void noDataAvailable(Exception exception);
    }

    interface OnSubscribeAdd {
        void onDataLoad(BaseResultBean resultBean);

        void noDataAvailable(Exception exception);
    }

    interface OnSubscribeEdit {
        void onDataLoad(BaseResultBean resultBean);

        void noDataAvailable(Exception exception);
    }

    interface OnSubscribeView {
        void onDataLoad(SubscribeViewResultBean2 viewResultBean);

        void noDataAvailable(Exception exception);
    }

    interface OnGetSubscribeProductList {
        void onDataLoad(SubscribeProductListResultBean productListResultBean);

        void noDataAvailable(Exception exception);
    }

    /**
     * Checks by user id and an int cart type.
     */
    void checkForSubscribe(long userId, int cartType, OnSubscribeCheck onSubscribeCheck);

    void addSubscribe(SubscribeDataPostBean postBean, OnSubscribeAdd onSubscribeAdd);

    void edetSubscribe(SubscribeDataPostBean postBean, OnSubscribeEdit onSubscribeEdit);

    /**
     * View takes a single id, whereas check and the product list take a user id.
     */
    void viewSubscribe(long id, OnSubscribeView onSubscribeView);

    /**
     * The subscribed goods are paged by page number and size and filtered by an int type.
     */
    void getSubscribeProducts(long userId, int pageNo, int pageSize, int type, OnGetSubscribeProductList onGetSubscribeProductList);
}
