package com.ralsavan.country.data.service;

import com.ralsavan.country.common.InterfaceConstants;
import com.ralsavan.country.data.bean.model.CustomerServiceListModel;
import com.ralsavan.country.data.bean.model.MyContactsListBean;
import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit service: Contacts and customer-service calls. Paths have no leading slash, so they are appended to the base URL
 * the service is created with; the body is the post data built by RetrofitCore.
 */
public interface CustomerService {

    /**
     * contacts/getContactUsers
     */
    @POST(InterfaceConstants.ToAfricaApiNames_B2C.CONTACTS_LIST)
    Observable<MyContactsListBean> contactsList(@Body Object body);

    /**
     * user/getCustomServiceList
     */
    @POST(InterfaceConstants.ToAfricaApiNames_B2C.USER_CUSTOM_SERVICE_LIST)
    Observable<CustomerServiceListModel> customerServiceList(@Body Object body);
}
