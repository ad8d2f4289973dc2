/*
 * Serves credit applications, status queries, shop lists and approval lists in two ways. The
 * callback operations each use their own CreditDataSourceImpl, created in the constructor. The
 * Observable operations cast the inherited remoteDataSource to CreditDataSourceImpl. The callback
 * methods take numeric user ids. The Observable methods take user ids, credit ids and page numbers
 * as strings and forward them without conversion.
 */
package com.ralsavan.country.domain.repository.impl;

import com.ralsavan.country.data.bean.model.CreditApplyPostBean;
import com.ralsavan.country.data.bean.model.CreditApprovalResultBean;
import com.ralsavan.country.data.bean.model.CreditShopListResultBean;
import com.ralsavan.country.data.bean.model.MyCreditLimitsResultBean;
import com.ralsavan.country.data.bean.model.SimpleResponseBean;
import com.ralsavan.country.data.datasource.ICreditDataSource;
import com.ralsavan.country.data.datasource.remote.remote.impl.CreditDataSourceImpl;
import com.ralsavan.country.domain.repository.ICreditReposity;
import com.ralsavan.country.framework.base.IBaseDataSource;

import io.reactivex.Observable;

import java.util.List;

public class CreditReposityImpl extends ICreditReposity {

    private ICreditDataSource isCreditApplied;
    private ICreditDataSource queryCreditStatus;
    private ICreditDataSource toCreditReapply;
    private ICreditDataSource creditApply;
    private ICreditDataSource creditReApply;

    /**
     * The five callback sources are created independently of the remoteDataSource argument. The
     * callback methods therefore always talk to a CreditDataSourceImpl, whatever object was passed
     * to the superclass.
     */
    public CreditReposityImpl(IBaseDataSource remoteDataSource) {
        super(remoteDataSource);

        isCreditApplied = new CreditDataSourceImpl();
        queryCreditStatus = new CreditDataSourceImpl();
        toCreditReapply = new CreditDataSourceImpl();
        creditApply = new CreditDataSourceImpl();
        creditReApply = new CreditDataSourceImpl();
    }

    @Override
    public void isCreditApplied(long paramUserId, String paramCreditId, ICreditDataSource.OnGetCreditIsApplied onGetCreditIsApplied) {
        // paramCreditId is a string here even though paramUserId is a long, and both are forwarded
        // unchanged.
        isCreditApplied.isCreditApplied(paramUserId,paramCreditId,onGetCreditIsApplied);
    }

    @Override
    public void queryCreditStatus(long paramUserId, ICreditDataSource.OnQueryCreditStatus onQueryCreditStatus) {
        queryCreditStatus.queryCreditStatus(paramUserId,onQueryCreditStatus);
    }

    @Override
    public void toCreditReapply(long paramUserId, ICreditDataSource.OnCreditReapply onCreditReapply) {
        toCreditReapply.toCreditReapply(paramUserId,onCreditReapply);
    }

    @Override
    public void creditApply(CreditApplyPostBean postBean, ICreditDataSource.OnCreditApply onCreditApply) {
        // creditApply and creditReApply accept the same CreditApplyPostBean type. They go to
        // separate instances and report through different listener types, so a caller must pick
        // the method that matches the listener it has.
        creditApply.creditApply(postBean,onCreditApply);
    }

    @Override
    public void creditReApply(CreditApplyPostBean postBean, ICreditDataSource.OnPostCreditReApply onPostCreditReApply) {
        creditReApply.creditReApply(postBean,onPostCreditReApply);
    }

    @Override
    public Observable<List<CreditShopListResultBean.DataBean.ShopListItemBean>> getCreditShopList(String userId, String pageNo) {
        // All five Observable methods below rely on this cast: remoteDataSource must be a
        // CreditDataSourceImpl, or each call throws ClassCastException.
        return ((CreditDataSourceImpl) remoteDataSource).getCreditShopList(userId, pageNo);
    }

    @Override
    public Observable<List<CreditApprovalResultBean.CreditApprovalItemBean>> getCreditApprovalList(String userId, String status, String pageNo) {
        // status is a free string passed along with the user id and page number. This class does
        // no validation of it.
        return ((CreditDataSourceImpl) remoteDataSource).getCreditApprovalList(userId, status, pageNo);
    }

    @Override
    public Observable<SimpleResponseBean> cancelCreditApproval(String userId, String paramCreditId) {
        return ((CreditDataSourceImpl) remoteDataSource).cancelCreditApproval(userId, paramCreditId);
    }

    @Override
    public Observable<SimpleResponseBean> deleteCreditApproval(String userId, String paramCreditId) {
        // Takes the same userId and paramCreditId pair as cancelCreditApproval but calls the
        // delete operation, so a caller that mixes up the two methods would hit the wrong endpoint
        // with identical arguments.
        return ((CreditDataSourceImpl) remoteDataSource).deleteCreditApproval(userId, paramCreditId);
    }

    @Override
    public Observable<List<MyCreditLimitsResultBean.CreditLimitItemBean>> loadMyCreditLimits(String userId, String page) {
        return ((CreditDataSourceImpl) remoteDataSource).loadMyCreditLimits(userId, page);
    }
}
