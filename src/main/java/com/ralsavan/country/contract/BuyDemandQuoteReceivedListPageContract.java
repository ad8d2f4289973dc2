/*
 * Pairs a received-quote list page with BaseBuyDemandQuoteReceivedListPagePresenter, whose
 * Presenter interface adds nothing to IBasePresenter. The View gets title bar events and is
 * updated from an int opt with a ParseMultiBuyDemandQuoteBuyerDataBean, the same pair that
 * BuyDemandQuoteContract uses.
 */
package com.ralsavan.country.contract;

import com.ralsavan.country.data.bean.model.ParseMultiBuyDemandQuoteBuyerDataBean;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presenter.BaseBuyDemandQuoteReceivedListPagePresenter;

/**
 * MVP contract between BaseBuyDemandQuoteReceivedListPageFragment (the view) and BaseBuyDemandQuoteReceivedListPagePresenter (the presenter).
 */
public class BuyDemandQuoteReceivedListPageContract {

    public interface View extends IBaseView<BaseBuyDemandQuoteReceivedListPagePresenter> {

        void onTitleBack();

        void onTitleClicked();

        void updateQuoteReceivedView(int opt, ParseMultiBuyDemandQuoteBuyerDataBean resultBean);
    }

    public interface Presenter extends IBasePresenter<View> {
    }
}
