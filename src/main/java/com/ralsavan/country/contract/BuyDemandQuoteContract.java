/*
 * Pairs a received-quote screen with a presenter that adds nothing to IBasePresenter. The View is
 * a View.OnClickListener and is updated with an int opt plus a
 * ParseMultiBuyDemandQuoteBuyerDataBean.
 */
package com.ralsavan.country.contract;

import com.ralsavan.country.data.bean.model.ParseMultiBuyDemandQuoteBuyerDataBean;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presenter.BuyDemandQuoteReceivedPagePresenter;

/**
 * MVP contract between BuyDemandQuoteReceivedActivity (the view) and BuyDemandQuoteReceivedPagePresenter (the presenter).
 */
public class BuyDemandQuoteContract {

    public interface View extends IBaseView<BuyDemandQuoteReceivedPagePresenter>, android.view.View.OnClickListener {

        void onClick(android.view.View v);

        /**
         * Has the same signature as updateQuoteReceivedView in the list page contract, so both
         * screens consume one result bean type.
         */
        void updateQuoteReceivedView(int opt, ParseMultiBuyDemandQuoteBuyerDataBean resultBean);

        void onTitleClicked();

        void onTitleBack();
    }

    public interface Presenter extends IBasePresenter<View> {
    }
}
