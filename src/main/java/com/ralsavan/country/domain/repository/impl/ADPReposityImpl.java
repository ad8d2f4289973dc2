/*
 * Implements the ADP repository as a pure pass-through. Each method hands its arguments and
 * listener unchanged to the data source, which reports results on that listener. The class adds no
 * state, caching or threading of its own.
 */
package com.ralsavan.country.domain.repository.impl;

import com.ralsavan.country.data.bean.model.ADPApplyPostDataBean;
import com.ralsavan.country.data.datasource.IADPDataSource;
import com.ralsavan.country.data.datasource.remote.remote.impl.ADPRemoteDataSourceImpl;
import com.ralsavan.country.domain.repository.IADPReposity;

/**
 * ADP application repository: every call goes to the remote ADPRemoteDataSourceImpl.
 */
public class ADPReposityImpl implements IADPReposity {

    /**
     * Typed as the IADPDataSource interface, so the methods below depend only on its contract;
     * only the constructor names the concrete class.
     */
    private IADPDataSource adpDataSource;

    /**
     * Each repository instance creates its own data source, and nothing here shares it.
     */
    public ADPReposityImpl() {
        adpDataSource = new ADPRemoteDataSourceImpl();
    }

    @Override
    public void checkForADPApply(long userId, OnADPApplyCheck onADPApplyCheck) {
        adpDataSource.checkForADPApply(userId, onADPApplyCheck);
    }

    @Override
    public void applyForADP(long userId, OnADPApply onADPApply) {
        adpDataSource.applyForADP(userId, onADPApply);
    }

    @Override
    public void postReApply(ADPApplyPostDataBean applyPostDataBean, OnADPApplyPost onADPApplyPost) {
        adpDataSource.postReApply(applyPostDataBean, onADPApplyPost);
    }

    @Override
    public void postApply(ADPApplyPostDataBean applyPostDataBean, OnADPApplyPost onADPApplyPost) {
        adpDataSource.postApply(applyPostDataBean, onADPApplyPost);
    }

    @Override
    public void queryADPStattus(long userId, OnQueryADPStatus onQueryADPStatus) {
        adpDataSource.queryADPStattus(userId, onQueryADPStatus);
    }

    @Override
    public void getReApplyInfo(long userId, OnGetReApplyInfo onGetReApplyInfo) {
        adpDataSource.getReApplyInfo(userId, onGetReApplyInfo);
    }
}
