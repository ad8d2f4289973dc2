package com.ralsavan.country.data.service;

import com.ralsavan.country.common.InterfaceConstants;
import com.ralsavan.country.data.bean.model.AMPContactAllResultBean;
import com.ralsavan.country.data.bean.model.AMPExclusiveGoodsResultBean;
import com.ralsavan.country.data.bean.model.AMPTrendsResultBean;
import com.ralsavan.country.data.bean.model.AMPUserBenefitResultBean;
import com.ralsavan.country.data.bean.model.AMPUserOrdersResultBean;
import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit service: AMP centre calls: contacts, orders, benefits, trends and exclusive goods. Paths have no leading slash, so they are appended to the base URL
 * the service is created with; the body is the post data built by RetrofitCore.
 */
public interface AMPCenterService {

    /**
     * user/selectAllRecommendedUser
     */
    @POST(InterfaceConstants.ToAfricaApiNames_B2C.AMP_ALL_CONTACT)
    Observable<AMPContactAllResultBean> getAllContacts(@Body Object body);

    /**
     * user/selectFirstRecommendedUser
     */
    @POST(InterfaceConstants.ToAfricaApiNames_B2C.AMP_FIRST_LEVEL_CONTACT)
    Observable<AMPContactAllResultBean> getFirstLevelContacts(@Body Object body);

    /**
     * user/selectSecondRecommendedUser
     */
    @POST(InterfaceConstants.ToAfricaApiNames_B2C.AMP_SECOND_LEVEL_CONTACT)
    Observable<AMPContactAllResultBean> getSecondLevelContacts(@Body Object body);

    /**
     * order/selectByUserId
     */
    @POST(InterfaceConstants.ToAfricaApiNames_B2C.AMP_USER_ORDER_LIST)
    Observable<AMPUserOrdersResultBean> getUserOrderList(@Body Object body);

    /**
     * benefitConfig/selectByRecommendUserId
     */
    @POST(InterfaceConstants.ToAfricaApiNames_B2C.AMP_TRENDS)
    Observable<AMPUserBenefitResultBean> getBenefitRecord(@Body Object body);

    /**
     * benefitConfig/selectCommissions
     */
    @POST(InterfaceConstants.ToAfricaApiNames_B2C.AMP_USER_COMMISSIONS_BENEFIT)
    Observable<AMPUserBenefitResultBean> getBenefitCommissionRecord(@Body Object body);

    /**
     * benefitConfig/selectByRecommendUserId
     */
    @POST(InterfaceConstants.ToAfricaApiNames_B2C.AMP_TRENDS)
    Observable<AMPTrendsResultBean> getAMPCenterTrends(@Body Object body);

    /**
     * goods/getAmpExclusiveProduct
     */
    @POST(InterfaceConstants.ToAfricaApiNames_B2C.AMP_GET_EXCLUSIVE_PRODUCT)
    Observable<AMPExclusiveGoodsResultBean> getAMPExclusiveGoods(@Body Object body);
}
