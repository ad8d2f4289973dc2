/*
 * Pairs a single received-quote detail screen with a presenter that declares nothing of its own.
 * The View handles title bar back and click events.
 */
package com.ralsavan.country.contract;

import com.ralsavan.country.data.bean.model.BuyDemandQuoteBuyerDataBean;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presenter.BuyDemandQuoteReceivedItemDetailPresenter;

/**
 * MVP contract between BuyDemandQuoteReceivedItemDetailActivity (the view) and BuyDemandQuoteReceivedItemDetailPresenter (the presenter).
 */
public class BuyDemandQuoteDetailContract {

    public interface View extends IBaseView<BuyDemandQuoteReceivedItemDetailPresenter> {

        void onTitleBack();

        void onTitleClicked();

        /**
         * Takes one BuyDemandQuoteBuyerDataBean, not the multi-item bean used by the
         * received-quote list contracts.
         */
        void updateBuyQuoteDetailView(BuyDemandQuoteBuyerDataBean dataBean);
    }

    public interface Presenter extends IBasePresenter<View> {
    }
}
