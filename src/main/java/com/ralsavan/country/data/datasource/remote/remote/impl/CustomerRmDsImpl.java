/*
 * Fetches a user's contacts list and customer-service list from the B2C API as RxJava Observables.
 * Both methods fill the same RetrofitCore field in one order (reset, base URL, path, body fields),
 * then pass buildPostObjectData to the matching CustomerService call and run the result through
 * HttpErrorHandleTransformer.
 */
package com.ralsavan.country.data.datasource.remote.remote.impl;

import com.ralsavan.country.common.InterfaceConstants;
import com.ralsavan.country.data.bean.model.CustomerServiceListModel;
import com.ralsavan.country.data.bean.model.MyContactsListBean;
import com.ralsavan.country.data.datasource.ICustomerDataSource;
import com.ralsavan.country.data.service.CustomerService;
import com.ralsavan.country.framework.http.RetrofitCore;
import com.ralsavan.country.framework.rx.HttpErrorHandleTransformer;
import com.ralsavan.country.framework.util.UrlUtils;

import io.reactivex.Observable;

public class CustomerRmDsImpl implements ICustomerDataSource {

    /**
     * Shared by both methods, and each one resets it before filling it, so a request's body has to
     * be built before another method on this instance starts filling the same object.
     */
    private RetrofitCore retrofitCore = RetrofitCore.obtainRetrofitClient();
    /**
     * The base URL gets a trailing slash because Retrofit requires base URLs to end in one.
     */
    private CustomerService service = RetrofitCore.createService(CustomerService.class, UrlUtils.endWithSlash(InterfaceConstants.TOAFRICA_API_URL_B2C));

    @Override
    public Observable<MyContactsListBean> getContactsList(String nameOrNumber, long userId, int pageNo,int pageSize) {
        retrofitCore.reset();
        retrofitCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        retrofitCore.setMethod(UrlUtils.startWithSlash("contacts/getContactUsers"));
        retrofitCore.putBody("nameOrNumber", nameOrNumber);
        retrofitCore.putBody("userId", userId);
        retrofitCore.putBody("pageNo", pageNo);
        // Page size comes from the caller here rather than being fixed.
        retrofitCore.putBody("pageSize", pageSize);
        return service.contactsList(retrofitCore.buildPostObjectData()).compose(new HttpErrorHandleTransformer<>());
    }

    @Override
    public Observable<CustomerServiceListModel> getCustomerServiceList(long userId) {
        retrofitCore.reset();
        retrofitCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        retrofitCore.setMethod(UrlUtils.startWithSlash("user/getCustomServiceList"));
        // Only userId goes into the body for this list, with no paging fields.
        retrofitCore.putBody("userId", userId);
        return service.customerServiceList(retrofitCore.buildPostObjectData()).compose(new HttpErrorHandleTransformer<>());
    }
}
