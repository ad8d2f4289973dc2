package com.ralsavan.country.presenter;

import android.content.Context;

import com.ralsavan.country.contract.BuyDemandQuoteContract;
import com.ralsavan.country.framework.base.BasePresenter;

/**
 * Presenter for the received-quotes host screen, whose list pages load the quotes.
 */
public class BuyDemandQuoteReceivedPagePresenter extends BasePresenter<BuyDemandQuoteContract.View> implements BuyDemandQuoteContract.Presenter {

    public BuyDemandQuoteReceivedPagePresenter(Context context, BuyDemandQuoteContract.View view) {
        super(context, view);
    }

    @Override
    public void start() {

    }
}
