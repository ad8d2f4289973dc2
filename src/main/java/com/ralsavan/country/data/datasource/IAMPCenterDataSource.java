/*
 * Declares AMP-centre queries in Observable form. Results and errors reach the caller through the
 * returned Observable, not through listener interfaces. Paging is passed as String pageNo and
 * pageSize. The user id is a long.
 */
package com.ralsavan.country.data.datasource;

import com.ralsavan.country.data.bean.model.AMPContactAllResultBean;
import com.ralsavan.country.data.bean.model.AMPExclusiveGoodsResultBean;
import com.ralsavan.country.data.bean.model.AMPTrendsResultBean;
import com.ralsavan.country.data.bean.model.AMPUserBenefitResultBean;
import com.ralsavan.country.data.bean.model.AMPUserOrdersResultBean;
import com.ralsavan.country.framework.base.IBaseDataSource;
import io.reactivex.Observable;

/**
 * AMP centre calls: contacts by level, user orders, benefit records, trends and exclusive goods.
 */
public interface IAMPCenterDataSource extends IBaseDataSource {

    Observable<AMPContactAllResultBean> getAllContacts(long userId);

    Observable<AMPContactAllResultBean> getFirstLevelContacts(long userId);

    Observable<AMPContactAllResultBean> getSecondLevelContacts(long userId);

    /**
     * userId and benefitUserId are separate arguments. orderStatus is a free String with no type
     * check here.
     */
    Observable<AMPUserOrdersResultBean> getUserOrderList(long userId, long benefitUserId, String orderStatus, String pageNo, String pageSize);

    /**
     * The end time comes before the start time in the parameter list. Both are Strings, so
     * swapping them compiles without error.
     */
    Observable<AMPUserBenefitResultBean> getBenefitRecord(long userId, String createTimeEnd, String createTimeStart, String benefitType, String benefitCode, String pageNo, String pageSize);

    Observable<AMPUserBenefitResultBean> getBenefitPointsRecord(long userId, String createTimeEnd, String createTimeStart, String benefitType, String benefitCode, String pageNo, String pageSize);

    /**
     * Adds ampBenefitType next to benefitType; otherwise it keeps the same argument order as
     * getBenefitRecord.
     */
    Observable<AMPUserBenefitResultBean> getBenefitCommissionRecord(long userId, String createTimeEnd, String createTimeStart, String benefitType, String ampBenefitType, String benefitCode, String pageNo, String pageSize);

    Observable<AMPTrendsResultBean> getAMPCenterTrends(long userId, String benefitCode, String pageNo, String pageSize);

    /**
     * The only call here with no user id; it takes paging arguments alone.
     */
    Observable<AMPExclusiveGoodsResultBean> getAMPExclusiveGoods(String pageNo, String pageSize);
}
