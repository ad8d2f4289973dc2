/*
 * Declares credit calls in two styles. Five calls use listeners that have onDataLoaded and
 * onNoDataAvailable and take long user ids. The others return Observables with String ids, so
 * callers holding a long id must convert it. The Observable list calls yield only the item list,
 * not the full result bean. The cancel and delete calls yield a SimpleResponseBean.
 */
package com.ralsavan.country.data.datasource;

import com.ralsavan.country.data.bean.model.CreditApplyPostBean;
import com.ralsavan.country.data.bean.model.CreditApprovalResultBean;
import com.ralsavan.country.data.bean.model.CreditIsAppliedResultBean;
import com.ralsavan.country.data.bean.model.CreditQueryStatusResultBean;
import com.ralsavan.country.data.bean.model.CreditShopListResultBean;
import com.ralsavan.country.data.bean.model.CreditToReapplyResultBean;
import com.ralsavan.country.data.bean.model.MyCreditLimitsResultBean;
import com.ralsavan.country.data.bean.model.SimpleResponseBean;
import com.ralsavan.country.framework.base.IBaseDataSource;
import com.ralsavan.country.framework.bean.BaseResultBean;
import io.reactivex.Observable;
import java.util.List;

/**
 * Credit calls: apply state, status, re-apply info, apply posts, shop list, approvals and limits.
 */
public interface ICreditDataSource extends IBaseDataSource {

    interface OnGetCreditIsApplied {
        void onDataLoaded(CreditIsAppliedResultBean creditIsAppliedResultBean);
        void onNoDataAvailable(Exception error);
    }

    interface OnQueryCreditStatus {
        void onDataLoaded(CreditQueryStatusResultBean creditQueryStatusResultBean);
        void onNoDataAvailable(Exception error);
    }

    interface OnCreditReapply {
        void onDataLoaded(CreditToReapplyResultBean creditToReapplyResultBean);
        void onNoDataAvailable(Exception error);
    }

    /**
     * Has the same methods as OnPostCreditReApply. They are still separate types, so one listener
     * class must implement both to serve both calls.
     */
    interface OnCreditApply {
        void onDataLoaded(BaseResultBean baseResultBean);
        void onNoDataAvailable(Exception error);
    }

    interface OnPostCreditReApply {
        void onDataLoaded(BaseResultBean baseResultBean);
        void onNoDataAvailable(Exception error);
    }

    /**
     * creditId is a String while userId is a long.
     */
    void isCreditApplied(long userId, String creditId, OnGetCreditIsApplied onGetCreditIsApplied);

    void queryCreditStatus(long userId, OnQueryCreditStatus onQueryCreditStatus);

    void toCreditReapply(long userId, OnCreditReapply onCreditReapply);

    /**
     * Shares CreditApplyPostBean with creditReApply; the listener type sets them apart.
     */
    void creditApply(CreditApplyPostBean applyPostBean, OnCreditApply onCreditApply);

    void creditReApply(CreditApplyPostBean applyPostBean, OnPostCreditReApply onCreditReApply);

    /**
     * The subscriber gets only the shop items unwrapped from CreditShopListResultBean. pageNo is a
     * String.
     */
    Observable<List<CreditShopListResultBean.DataBean.ShopListItemBean>> getCreditShopList(String userId, String pageNo);

    /**
     * status is a free String filter that sits next to the user id and page number.
     */
    Observable<List<CreditApprovalResultBean.CreditApprovalItemBean>> getCreditApprovalList(String userId, String status, String pageNo);

    /**
     * cancelCreditApproval and deleteCreditApproval take the same two String ids and return the
     * same SimpleResponseBean type.
     */
    Observable<SimpleResponseBean> cancelCreditApproval(String userId, String creditId);

    Observable<SimpleResponseBean> deleteCreditApproval(String userId, String creditId);

    /**
     * Like the other list calls, it gives the limit items alone, paged by a String pageNo.
     */
    Observable<List<MyCreditLimitsResultBean.CreditLimitItemBean>> loadMyCreditLimits(String userId, String pageNo);
}
