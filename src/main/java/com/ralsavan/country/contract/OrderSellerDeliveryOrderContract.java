/*
 * Declares a seller delivery screen's View, which reports delivery-order success or failure, the
 * latter with its Exception. It also exposes its item adapter, the order bean, the confirm button
 * and the fee, goods amount, initial percent, days and date fields. Presenter adds nothing to
 * IBasePresenter, so presenter operations beyond the base interface exist only on the concrete
 * OrderSellerDeliveryOrderPresenter named in View's type argument.
 */
package com.ralsavan.country.contract;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import com.ralsavan.country.data.bean.model.OrderBuyerListResultBeanNew;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presentation.adapter.OrderDeliveryItemAdapter;
import com.ralsavan.country.presenter.OrderSellerDeliveryOrderPresenter;

/**
 * MVP contract between OrderSellerDeliveryOrderActivity (the view) and OrderSellerDeliveryOrderPresenter (the presenter).
 */
public class OrderSellerDeliveryOrderContract {

    public interface View extends IBaseView<OrderSellerDeliveryOrderPresenter> {

        void onDeliveryOrderSuccess();

        void onDeliveryOrderFailed(Exception error);

        OrderDeliveryItemAdapter getOrderDeliveryItemAdapter();

        OrderBuyerListResultBeanNew.OrderListBean getOrderListBean();

        EditText getEtLogisticsFee();

        Button getBtConfirm();

        EditText getEtGoodsAmmount();

        EditText getEtInitPercent();

        EditText getEtDeliveryDays();

        TextView getTvDeliveryDate();
    }

    public interface Presenter extends IBasePresenter<View> {
    }
}
