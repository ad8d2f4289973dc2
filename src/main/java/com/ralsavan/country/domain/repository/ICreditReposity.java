/*
 * Declares the credit repository as an abstract IBaseReposity subclass with two calling styles.
 * Check, status, apply and reapply calls report through listener interfaces nested in
 * ICreditDataSource. The shop list, approval list, cancel, delete and limit calls return RxJava
 * Observables, and the list calls emit bare item lists rather than the whole result beans. On the
 * Observable calls, user ids and page numbers are Strings.
 */
package com.ralsavan.country.domain.repository;

import com.ralsavan.country.data.bean.model.CreditApplyPostBean;
import com.ralsavan.country.data.bean.model.CreditApprovalResultBean;
import com.ralsavan.country.data.bean.model.CreditShopListResultBean;
import com.ralsavan.country.data.bean.model.MyCreditLimitsResultBean;
import com.ralsavan.country.data.bean.model.SimpleResponseBean;
import com.ralsavan.country.data.datasource.ICreditDataSource;
import com.ralsavan.country.framework.base.IBaseDataSource;
import com.ralsavan.country.framework.base.IBaseReposity;
import io.reactivex.Observable;
import java.util.List;

/**
 * Credit repository: callback calls on their own data sources, Observable calls on the
 * repository's remote data source.
 */
public abstract class ICreditReposity extends IBaseReposity {

    /**
     * The data source goes straight to the IBaseReposity constructor. No no-argument constructor
     * is declared, so every subclass must pass one.
     */
    public ICreditReposity(IBaseDataSource dataSource) {
        super(dataSource);
    }

    /**
     * The user id is a long but the credit id is a String. The answer arrives on the
     * OnGetCreditIsApplied listener, because the method returns nothing.
     */
    public abstract void isCreditApplied(long paramUserId, String paramCreditId, ICreditDataSource.OnGetCreditIsApplied onGetCreditIsApplied);

    public abstract void queryCreditStatus(long paramUserId, ICreditDataSource.OnQueryCreditStatus onQueryCreditStatus);

    public abstract void toCreditReapply(long paramUserId, ICreditDataSource.OnCreditReapply onCreditReapply);

    public abstract void creditApply(CreditApplyPostBean postBean, ICreditDataSource.OnCreditApply onCreditApply);

    public abstract void creditReApply(CreditApplyPostBean postBean, ICreditDataSource.OnPostCreditReApply onPostCreditReApply);

    public abstract Observable<List<CreditShopListResultBean.DataBean.ShopListItemBean>> getCreditShopList(String userId, String pageNo);

    public abstract Observable<List<CreditApprovalResultBean.CreditApprovalItemBean>> getCreditApprovalList(String userId, String status, String pageNo);

    public abstract Observable<SimpleResponseBean> cancelCreditApproval(String userId, String paramCreditId);

    public abstract Observable<SimpleResponseBean> deleteCreditApproval(String userId, String paramCreditId);

    public abstract Observable<List<MyCreditLimitsResultBean.CreditLimitItemBean>> loadMyCreditLimits(String userId, String page);
}
