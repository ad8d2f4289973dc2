/*
 * Declares a seller order-editing screen. View reports edit success or failure and exposes its
 * item adapter, the order bean, the amount, fee and percent inputs and the confirm button.
 * Presenter mirrors lifecycle hooks and offers input checks and the build-then-post steps for the
 * edit.
 */
package com.ralsavan.country.contract;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import com.ralsavan.country.data.bean.model.OrderBuyerListResultBeanNew;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presentation.adapter.OrderEditItemAdapter;
import com.ralsavan.country.presenter.OrderSellerEditOrderPresenter;

/**
 * MVP contract between OrderSellerEditOrderActivity (the view) and OrderSellerEditOrderPresenter (the presenter).
 */
public class OrderSellerEditOrderContract {

    public interface View extends IBaseView<OrderSellerEditOrderPresenter> {

        void onEditOrderSuccess();

        void onEditOrderFailed(Exception e);

        OrderEditItemAdapter getOrderEditItemAdapter();

        OrderBuyerListResultBeanNew.OrderListBean getOrderListBean();

        EditText getEtGoodsAmmount();

        EditText getEtLogisticsFee();

        Button getBtConfirm();

        EditText getEtInitPercent();
    }

    public interface Presenter extends IBasePresenter<View> {

        void onCreate(Bundle savedInstanceState);

        void onStart();

        void onStop();

        /**
         * The three checks take no arguments and each returns a boolean.
         */
        boolean checkEachOrderItemEdit();

        boolean checkOtherInputInfo();

        boolean checkInput();

        /**
         * Neither buildEditPostData nor postEditData takes or returns the post data, so anything
         * the first prepares for the second has to be kept on the presenter.
         */
        void buildEditPostData();

        void postEditData();

        void onSaveInstanceState(Bundle outState);

        void onDestroy();

        void onPause();

        void onResume();
    }
}
