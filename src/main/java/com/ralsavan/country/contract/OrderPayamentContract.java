/*
 * Declares the view and presenter pair for confirming and paying an order. payOrder takes the
 * order id as a String, and the view gets payOrderSuccess or payOrderFailed, neither of which
 * carries an argument.
 */
package com.ralsavan.country.contract;

import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presenter.OrderPaymentPresenter;

/**
 * MVP contract between OrderPaymentActivity (the view) and OrderPaymentPresenter (the presenter).
 */
public class OrderPayamentContract {

    public interface View extends IBaseView<OrderPaymentPresenter> {

        void onTitleBack();

        void onComfirmOrder();

        void payOrderSuccess();

        void payOrderFailed();

        void showPaymentWarningDialog();
    }

    public interface Presenter extends IBasePresenter<View> {

        void payOrder(String id);
    }
}
