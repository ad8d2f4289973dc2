/*
 * Exposes the AMP centre queries of IAMPCenterDataSource as RxJava Observables. Each implemented
 * method resets the shared retrofitCore, sets the base URL and a relative path, and puts its
 * parameters into the body. It then passes the result of buildPostObjectData to the matching
 * AMPCenterService method and composes HttpErrorHandleTransformer onto the returned stream. The
 * body is built when the method is called, while the request itself runs only when a caller
 * subscribes.
 */
package com.ralsavan.country.data.datasource.remote.remote.impl;

import com.ralsavan.country.common.InterfaceConstants;
import com.ralsavan.country.data.bean.model.AMPContactAllResultBean;
import com.ralsavan.country.data.bean.model.AMPExclusiveGoodsResultBean;
import com.ralsavan.country.data.bean.model.AMPTrendsResultBean;
import com.ralsavan.country.data.bean.model.AMPUserBenefitResultBean;
import com.ralsavan.country.data.bean.model.AMPUserOrdersResultBean;
import com.ralsavan.country.data.datasource.IAMPCenterDataSource;
import com.ralsavan.country.data.service.AMPCenterService;
import com.ralsavan.country.framework.http.RetrofitCore;
import com.ralsavan.country.framework.rx.HttpErrorHandleTransformer;
import com.ralsavan.country.framework.util.UrlUtils;

import io.reactivex.Observable;

public class AMPCenterDataSourceImpl implements IAMPCenterDataSource {

    /**
     * Body builder reused by every query method; each call starts with reset before putting its
     * own parameters.
     */
    private RetrofitCore retrofitCore;
    private AMPCenterService service;

    public AMPCenterDataSourceImpl() {
        retrofitCore = RetrofitCore.obtainRetrofitClient();
        // Retrofit rejects a base URL that does not end in "/", which is why endWithSlash is
        // applied here; the paths set in the methods have no leading slash.
        service = RetrofitCore.createService(AMPCenterService.class, UrlUtils.endWithSlash(InterfaceConstants.TOAFRICA_API_URL_B2C));
    }

    /**
     * Posts only the userId to user/selectAllRecommendedUser. The first-level and second-level
     * variants below differ only in path and service method, and all three return
     * AMPContactAllResultBean.
     */
    @Override
    public Observable<AMPContactAllResultBean> getAllContacts(long userId) {
        retrofitCore.reset();
        retrofitCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        retrofitCore.setMethod("user/selectAllRecommendedUser");
        retrofitCore.putBody("userId", userId);

        return service.getAllContacts(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<AMPContactAllResultBean>());
    }

    @Override
    public Observable<AMPContactAllResultBean> getFirstLevelContacts(long userId) {

        // Same shape as getAllContacts, with the selectFirstRecommendedUser path.
        retrofitCore.reset();
        retrofitCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        retrofitCore.setMethod("user/selectFirstRecommendedUser");
        retrofitCore.putBody("userId", userId);

        return service.getFirstLevelContacts(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<AMPContactAllResultBean>());
    }

    @Override
    public Observable<AMPContactAllResultBean> getSecondLevelContacts(long userId) {

        // Same shape as getAllContacts, with the selectSecondRecommendedUser path.
        retrofitCore.reset();
        retrofitCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        retrofitCore.setMethod("user/selectSecondRecommendedUser");
        retrofitCore.putBody("userId", userId);

        return service.getSecondLevelContacts(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<AMPContactAllResultBean>());
    }

    /**
     * userId	        q			用户Id
     * benefitUserId	q			amp用户Id
     * orderStatus	    q			订单状态
     * pageNo	        q			第几页
     * pageSize	        q			页面大小
     *
     * @param userId
     * @param benefitUserId
     * @param orderStatus
     * @param pageNo
     * @param pageSize
     * @return
     */
    @Override
    public Observable<AMPUserOrdersResultBean> getUserOrderList(long userId, long benefitUserId, String orderStatus, String pageNo, String pageSize) {

        // userId and benefitUserId go in as numbers, while orderStatus, pageNo and pageSize are
        // put as the strings given, such as page "1" and size "20".
        retrofitCore.reset();
        retrofitCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        retrofitCore.setMethod("order/selectByUserId");
        retrofitCore.putBody("userId", userId);
        retrofitCore.putBody("benefitUserId", benefitUserId);
        retrofitCore.putBody("orderStatus", orderStatus);
        retrofitCore.putBody("pageNo", pageNo);
        retrofitCore.putBody("pageSize", pageSize);

        return service.getUserOrderList(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<AMPUserOrdersResultBean>());
    }

    /**
     * userId	        q			用户Id
     * createTimeStart	q			分润时间起始时间
     * createTimeEnd	q			分润时间结束时间
     * benefitType	    q			分润类型
     * benefitCode	    q			分润代码
     * pageNo	        q			第几页
     * pageSize	        q			页面大小
     *
     * @param userId
     * @param createTimeEnd
     * @param createTimeStart
     * @param benefitType
     * @param benefitCode
     * @param pageNo
     * @param pageSize
     * @return
     */
    @Override
    public Observable<AMPUserBenefitResultBean> getBenefitRecord(long userId, String createTimeEnd, String createTimeStart,
                                                                 String benefitType, String benefitCode, String pageNo, String pageSize) {

        // The parameters list the end time before the start time, so callers must pass them in
        // that order; each value is then put under its own key.
        retrofitCore.reset();
        retrofitCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        retrofitCore.setMethod("benefitConfig/selectByRecommendUserId");
        retrofitCore.putBody("userId", userId);
        retrofitCore.putBody("createTimeStart", createTimeStart);
        retrofitCore.putBody("createTimeEnd", createTimeEnd);
        retrofitCore.putBody("benefitType", benefitType);
        retrofitCore.putBody("benefitCode", benefitCode);
        retrofitCore.putBody("pageNo", pageNo);
        retrofitCore.putBody("pageSize", pageSize);

        return service.getBenefitRecord(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<AMPUserBenefitResultBean>());

    }

    @Override
    public Observable<AMPUserBenefitResultBean> getBenefitPointsRecord(long userId, String createTimeEnd, String createTimeStart, String benefitType, String benefitCode, String pageNo, String pageSize) {
        return null;
    }

    /**
     * "userId"	        //当前用户
     * "createTimeStart"	//开始时间
     * "createTimeEnd"	//结束时间
     * "benefitType"	    //收益类型
     * "ampBenefitType"	//amp收益类型
     * "benefitCode"	    //返利代码
     * "pageNo"	        //分页参数
     * "pageSize"	        //分页参数
     *
     * @param userId
     * @param createTimeEnd
     * @param createTimeStart
     * @param benefitType
     * @param ampBenefitType
     * @param benefitCode
     * @param pageNo
     * @param pageSize
     * @return
     */
    @Override
    public Observable<AMPUserBenefitResultBean> getBenefitCommissionRecord(long userId, String createTimeEnd, String createTimeStart, String benefitType, String ampBenefitType, String benefitCode, String pageNo, String pageSize) {

        // Same end-before-start parameter order as getBenefitRecord, with ampBenefitType added
        // next to benefitType and the request sent to the selectCommissions path.
        retrofitCore.reset();
        retrofitCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        retrofitCore.setMethod("benefitConfig/selectCommissions");
        retrofitCore.putBody("userId", userId);
        retrofitCore.putBody("createTimeStart", createTimeStart);
        retrofitCore.putBody("createTimeEnd", createTimeEnd);
        retrofitCore.putBody("benefitType", benefitType);
        retrofitCore.putBody("ampBenefitType", ampBenefitType);
        retrofitCore.putBody("benefitCode", benefitCode);
        retrofitCore.putBody("pageNo", pageNo);
        retrofitCore.putBody("pageSize", pageSize);

        return service.getBenefitCommissionRecord(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<AMPUserBenefitResultBean>());
    }

    /**
     * userId	        q			用户Id
     * benefitCode	    q			分润代码
     * pageNo	        q			第几页
     * pageSize	        q			页面大小
     *
     * @param userId
     * @param benefitCode
     * @param pageNo
     * @param pageSize
     * @return
     */
    @Override
    public Observable<AMPTrendsResultBean> getAMPCenterTrends(long userId, String benefitCode, String pageNo, String pageSize) {

        // Uses the same path string as getBenefitRecord but sends only userId, benefitCode and
        // paging. The reply is typed as AMPTrendsResultBean through its own service method.
        retrofitCore.reset();
        retrofitCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        retrofitCore.setMethod("benefitConfig/selectByRecommendUserId");
        retrofitCore.putBody("userId", userId);
        retrofitCore.putBody("benefitCode", benefitCode);
        retrofitCore.putBody("pageNo", pageNo);
        retrofitCore.putBody("pageSize", pageSize);

        return service.getAMPCenterTrends(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<AMPTrendsResultBean>());
    }

    /**
     * pageNo	        Q			第几页
     * pageSize	        Q			页面大小
     *
     * @param pageNo
     * @param pageSize
     * @return
     */
    @Override
    public Observable<AMPExclusiveGoodsResultBean> getAMPExclusiveGoods(String pageNo, String pageSize) {

        // The only query here without a userId: the body holds just pageNo and pageSize.
        retrofitCore.reset();
        retrofitCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        retrofitCore.setMethod("goods/getAmpExclusiveProduct");
        retrofitCore.putBody("pageNo", pageNo);
        retrofitCore.putBody("pageSize", pageSize);

        return service.getAMPExclusiveGoods(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<AMPExclusiveGoodsResultBean>());
    }
}
