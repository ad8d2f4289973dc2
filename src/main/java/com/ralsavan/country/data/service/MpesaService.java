package com.ralsavan.country.data.service;

import com.ralsavan.country.common.InterfaceConstants;
import com.ralsavan.country.data.bean.model.OrderPaymentMpesaBean;
import com.ralsavan.country.data.bean.model.OrderPaymentMpesaStatusBean;
import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit service: M-Pesa order payment and its status check. Paths have no leading slash, so they are appended to the base URL
 * the service is created with; the body is the post data built by RetrofitCore.
 */
public interface MpesaService {

    /**
     * pay/onlinePayment
     */
    @POST(InterfaceConstants.ToAfricaApiNames_B2C.ORDER_PAY_MPESA)
    Observable<OrderPaymentMpesaBean> orderPaymentMpesa(@Body Object body);

    /**
     * pay/confirmPayment
     */
    @POST(InterfaceConstants.ToAfricaApiNames_B2C.ORDER_PAY_MPESA_STATUS)
    Observable<OrderPaymentMpesaStatusBean> orderPaymentMpesaCheckStatus(@Body Object body);
}
