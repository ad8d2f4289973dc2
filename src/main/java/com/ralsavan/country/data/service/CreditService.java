package com.ralsavan.country.data.service;

import com.ralsavan.country.common.InterfaceConstants;
import com.ralsavan.country.data.bean.model.CreditApprovalResultBean;
import com.ralsavan.country.data.bean.model.CreditShopListResultBean;
import com.ralsavan.country.data.bean.model.MyCreditLimitsResultBean;
import com.ralsavan.country.data.bean.model.SimpleResponseBean;
import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit service: Credit calls: shops, approvals and limits. Paths have no leading slash, so they are appended to the base URL
 * the service is created with; the body is the post data built by RetrofitCore.
 */
public interface CreditService {

    /**
     * credit/chooseShop
     */
    @POST(InterfaceConstants.ToAfricaApiNames_B2C.CREDIT_SHOP_LIST)
    Observable<CreditShopListResultBean> getCreditShopList(@Body Object body);

    /**
     * credit/buyerCreditList
     */
    @POST(InterfaceConstants.ToAfricaApiNames_B2C.CREDIT_APPROVAL_LIST)
    Observable<CreditApprovalResultBean> getCreditApprovalList(@Body Object body);

    /**
     * credit/cancelCredit
     */
    @POST(InterfaceConstants.ToAfricaApiNames_B2C.CANCEL_CREDIT_APPROVAL)
    Observable<SimpleResponseBean> cancelCreditApproval(@Body Object body);

    /**
     * credit/deleteCredit
     */
    @POST(InterfaceConstants.ToAfricaApiNames_B2C.DELETE_CREDIT_APPROVAL)
    Observable<SimpleResponseBean> deleteCreditApproval(@Body Object body);

    /**
     * credit/myCreditLimits
     */
    @POST(InterfaceConstants.ToAfricaApiNames_B2C.MY_CREDIT_LIMITS)
    Observable<MyCreditLimitsResultBean> loadMyCreditLimits(@Body Object body);
}
