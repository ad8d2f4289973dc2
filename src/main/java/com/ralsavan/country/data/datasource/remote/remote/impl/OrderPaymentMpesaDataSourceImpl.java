/*
 * Builds the M-Pesa payment requests and their status checks as RxJava Observables. A MpesaService
 * is created once for the B2C base URL, which is forced to end with a slash. Each call takes a
 * RetrofitCore from obtainRetrofitClient, resets it, adds body fields, turns them into post data
 * for the service method and composes HttpErrorHandleTransformer onto the result. Optional fields
 * are left out of the body when they have their empty value.
 */
package com.ralsavan.country.data.datasource.remote.remote.impl;

import android.text.TextUtils;

import com.ralsavan.country.common.InterfaceConstants;
import com.ralsavan.country.data.bean.model.OrderPaymentMpesaBean;
import com.ralsavan.country.data.bean.model.OrderPaymentMpesaStatusBean;
import com.ralsavan.country.data.datasource.IOrderPaymentMpesaDataSource;
import com.ralsavan.country.data.service.MpesaService;
import com.ralsavan.country.framework.http.RetrofitCore;
import com.ralsavan.country.framework.rx.HttpErrorHandleTransformer;
import com.ralsavan.country.framework.util.UrlUtils;

import io.reactivex.Observable;

public class OrderPaymentMpesaDataSourceImpl implements IOrderPaymentMpesaDataSource {

    private MpesaService service;


    public OrderPaymentMpesaDataSourceImpl() {
        this.service = RetrofitCore.createService(MpesaService.class, UrlUtils.endWithSlash(InterfaceConstants.TOAFRICA_API_URL_B2C));
    }

    @Override
    public Observable<OrderPaymentMpesaBean> orderPaymentMpesa(int orderId) {
        // Delegates with transAmount and userId set to 0, and the zero checks in the full overload
        // then leave both fields out of the body.
        return orderPaymentMpesa(orderId, 0, 0);
    }

    @Override
    public Observable<OrderPaymentMpesaBean> orderPaymentMpesa(int orderId, double transAmount, long userId) {
        RetrofitCore httpCore = RetrofitCore.obtainRetrofitClient();
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod(UrlUtils.startWithSlash("pay/onlinePayment"));
        httpCore.putBody("orderId", orderId);
        // Zero works as the "not given" marker. A call with amount 250.0 and userId 0 sends
        // orderId and transAmount but no userId.
        if (transAmount != 0) {
            httpCore.putBody("transAmount", transAmount);
        }
        if (userId != 0) {
            httpCore.putBody("userId", userId);
        }
        // The body goes to MpesaService, and the transformer applies the shared HTTP error
        // handling to the Observable before it is returned.
        return service.orderPaymentMpesa(httpCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<OrderPaymentMpesaBean>());
    }

    @Override
    public Observable<OrderPaymentMpesaStatusBean> orderPaymentMpesaCheckStatus(int orderId, String orderCode) {
        RetrofitCore httpCore = RetrofitCore.obtainRetrofitClient();
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod(UrlUtils.startWithSlash("pay/confirmPayment"));
        httpCore.putBody("orderId", orderId);
        // TextUtils.isEmpty is true for null as well as for an empty string, so in both cases
        // orderCode is omitted and only orderId is sent.
        if (!TextUtils.isEmpty(orderCode)) {
            httpCore.putBody("orderCode", orderCode);
        }
        return service.orderPaymentMpesaCheckStatus(httpCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<OrderPaymentMpesaStatusBean>());
    }
}
