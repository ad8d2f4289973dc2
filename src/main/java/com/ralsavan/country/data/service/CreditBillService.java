package com.ralsavan.country.data.service;

import com.ralsavan.country.common.InterfaceConstants;
import com.ralsavan.country.data.bean.entity.CreditBillEntity;
import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit service: Credit bill calls. Paths have no leading slash, so they are appended to the base URL
 * the service is created with; the body is the post data built by RetrofitCore.
 */
public interface CreditBillService {

    /**
     * creditPayment/creditBills
     */
    @POST(InterfaceConstants.ToAfricaApiNames_B2C.CREDIT_BILL)
    Observable<CreditBillEntity> getCreditBill(@Body Object body);
}
