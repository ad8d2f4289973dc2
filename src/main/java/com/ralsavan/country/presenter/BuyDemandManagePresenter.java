package com.ralsavan.country.presenter;

import android.content.Context;

import com.ralsavan.country.contract.BuyDemandManagerMainContract;
import com.ralsavan.country.framework.base.BasePresenter;

/**
 * Presenter slot of the buying-demand management host screen, which shows its list pages by
 * status.
 */
public class BuyDemandManagePresenter extends BasePresenter<BuyDemandManagerMainContract.View> implements BuyDemandManagerMainContract.Presenter {

    public BuyDemandManagePresenter(Context context, BuyDemandManagerMainContract.View view) {
        super(context, view);
    }

    @Override
    public void start() {

    }
}
