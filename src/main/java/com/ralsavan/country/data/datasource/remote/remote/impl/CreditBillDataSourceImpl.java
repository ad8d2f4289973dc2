/*
 * Sends a POST for one page of a user's credit bills to the B2C API and returns an RxJava
 * Observable of the parsed entity. The body is built on a RetrofitCore, turned into a post object
 * by buildPostObjectData and passed to the CreditBillService call, whose stream then goes through
 * HttpErrorHandleTransformer.
 */
package com.ralsavan.country.data.datasource.remote.remote.impl;

import android.util.Log;

import com.ralsavan.country.common.InterfaceConstants;
import com.ralsavan.country.data.bean.entity.CreditBillEntity;
import com.ralsavan.country.data.service.CreditBillService;
import com.ralsavan.country.framework.http.RetrofitCore;
import com.ralsavan.country.framework.rx.HttpErrorHandleTransformer;
import com.ralsavan.country.framework.util.UrlUtils;

import io.reactivex.Observable;

public class CreditBillDataSourceImpl {

    private RetrofitCore retrofitCore = RetrofitCore.obtainRetrofitClient();
    /**
     * Retrofit needs a base URL that ends in a slash, hence endWithSlash; the path gets its
     * leading slash from startWithSlash.
     */
    private CreditBillService service = RetrofitCore.createService(CreditBillService.class, UrlUtils.endWithSlash(InterfaceConstants.TOAFRICA_API_URL_B2C));

    public Observable<CreditBillEntity> getCreditBill(Long userId, int pageNo, String status, String repaymentTimeRange) {
        RetrofitCore retrofitCore = RetrofitCore.obtainRetrofitClient();
        retrofitCore.reset();
        retrofitCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        retrofitCore.setMethod(UrlUtils.startWithSlash("creditPayment/creditBills"));
        retrofitCore.putBody("userId", userId);
        retrofitCore.putBody("isSeller", false);
        retrofitCore.putBody("status", status);
        retrofitCore.putBody("repaymentTimeRange", repaymentTimeRange);
        retrofitCore.putBody("pageNo", pageNo);
        // isSeller is fixed at false and page size at 50, so callers choose only user, page,
        // status and time range.
        retrofitCore.putBody("pageSize", 50);

        Log.d("morefree", "test 3   "+userId+"-"+status+"-"+pageNo);
        return service.getCreditBill(retrofitCore.buildPostObjectData()).compose(new HttpErrorHandleTransformer<>());
    }
}
