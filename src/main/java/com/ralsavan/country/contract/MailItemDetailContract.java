/*
 * Pairs a mail detail screen with an empty presenter. The view has separate update methods for
 * inbox and outbox items, both taking the same MailContactBoxListItemBean, plus success, failure
 * and full-page state methods.
 */
package com.ralsavan.country.contract;

import com.ralsavan.country.data.bean.model.MailContactBoxListItemBean;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presenter.MailItemDetailPresenter;

/**
 * MVP contract between MailItemDetailActivity (the view) and MailItemDetailPresenter (the presenter).
 */
public class MailItemDetailContract {

    public interface View extends IBaseView<MailItemDetailPresenter> {

        void onTitleBack();

        /**
         * Takes no data, so the item itself is delivered through one of the two update methods.
         */
        void viewMailDetailSuccess();

        void updateMailContactInBoxItemDetailView(MailContactBoxListItemBean dataBean);

        void updateMailContactOutBoxItemDetailView(MailContactBoxListItemBean dataBean);

        void viewMailDetailFailed(Exception e);

        void hideAllStatePage();

        void showLoadingPage();

        void showNoDataPage();

        void showNetErrorPage();

        void showServerErrorPage();

        void showDataPage();
    }

    public interface Presenter extends IBasePresenter<View> {
    }
}
