/*
 * Declares the view and presenter pair for an order-detail screen with three parts: details,
 * payment and logistics. Each part has an init method that maps an Observable of
 * OrderDetailsResultModel to an Observable of adapter item lists, and subscribeUpdateData returns
 * an Observer of that same list type. The Presenter also extends the option and supplier-buyer
 * delegate listeners, so it answers the tab and contact rows of the list. The view offers dialogs
 * for cancel, delete and receive, and the presenter has matching cancelOrder, deleteOrder and
 * receiveOrder methods.
 */
package com.ralsavan.country.contract;

import android.os.Bundle;
import com.ralsavan.country.common.OrderDetailsViewStatus;
import com.ralsavan.country.common.OrderStatusType;
import com.ralsavan.country.data.bean.BaseAdapterItem;
import com.ralsavan.country.data.bean.model.OrderDetailsResultModel;
import com.ralsavan.country.data.bean.model.OrderDtBuyerSupplierInfoModel;
import com.ralsavan.country.data.bean.model.OrderDtOptionModel;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presentation.adapter.OrderDtListAdapter;
import com.ralsavan.country.presentation.adapter.delegates.OrderDtOrderOptionsDelegate;
import com.ralsavan.country.presentation.adapter.delegates.OrderDtSupplierBuyerInfoDelegate;
import io.reactivex.Observable;
import io.reactivex.Observer;
import java.util.List;

/**
 * MVP contract between OrderDetailsFragment (the view) and OrderDetailsPresenter (the presenter).
 */
public class OrderDetailsContract {

    /**
     * Typed on the Presenter interface declared below rather than on a concrete presenter class.
     */
    public interface View extends IBaseView<Presenter> {

        void initOrderOptions(OrderDetailsResultModel orderDetailsResultModel);

        /**
         * getOrderDetailsSuccess and updateOrderData take the same item-list type, so a first load
         * and a later tab switch can feed the adapter the same kind of data.
         */
        void getOrderDetailsSuccess(List<BaseAdapterItem> detailsListData);

        void updateOrderData(List<BaseAdapterItem> detailsListData);

        void deleteOrderSuccess();

        void cancelOrderSuccess();

        /**
         * The can-receive flag lives on the view behind this getter and setCanReceive, so
         * presenter code reaches it through the view.
         */
        boolean getCanReceive();

        void setCanReceive(boolean canReceive);

        void hideAllStatePage();

        void showLoadingPage();

        void showNoDataPage();

        void showNetErrorPage();

        void showServerErrorPage();

        void showDataPage();

        /**
         * Returns a boxed Long, so callers can get null here where a primitive long could not be
         * null; getOrderDetails on the presenter takes the same boxed type.
         */
        Long getOrderId();

        OrderDtListAdapter getOrderDtListAdapter();

        /** Key under which the order details model is kept in the saved instance state. */
        String TAG_ORDER_DETAILS_RESULT = "TAG_ORDER_DETAILS_RESULT";

        void showDialogOrderCancel();

        void showDialogOrderDelete();

        void showDialogOrderReceive();

        void showShare();
    }

    /** The presenter is also the listener of the detail's tab row and supplier row, as OrderDtListAdapter takes it. */
    public interface Presenter extends IBasePresenter<View>, OrderDtOrderOptionsDelegate.OnOptionListener,
            OrderDtSupplierBuyerInfoDelegate.OnOptionListener {

        void getOrderDetails(Long orderId);

        /**
         * Each init part method takes the result stream and returns a stream of list items for one
         * part, leaving the subscription to the caller.
         */
        Observable<List<BaseAdapterItem>> initDetailsPartData(Observable<OrderDetailsResultModel> observable);

        Observable<List<BaseAdapterItem>> initPaymentPartData(Observable<OrderDetailsResultModel> observable);

        Observable<List<BaseAdapterItem>> initLogisticsPartData(Observable<OrderDetailsResultModel> observable);

        void displayDetailsData(OrderDetailsResultModel orderDetailsResultModel);

        void displayPaymentData(OrderDetailsResultModel orderDetailsResultModel);

        void displayLogisticsData(OrderDetailsResultModel orderDetailsResultModel);

        /**
         * The returned Observer takes List<BaseAdapterItem>, the element type of all three init
         * part streams, so it fits as a subscriber to any of them.
         */
        Observer<List<BaseAdapterItem>> subscribeUpdateData();

        /**
         * Returns the view status as an Observable rather than a plain value, so callers must
         * subscribe to read it.
         */
        Observable<OrderDetailsViewStatus> getCurrentViewStatus();

        /**
         * Each checked callback gets the OrderDtOptionModel of the tapped tab, one method per
         * part.
         */
        void onDetailViewChecked(OrderDtOptionModel model);

        void onPaymentViewChecked(OrderDtOptionModel model);

        void onLogisticsViewChecked(OrderDtOptionModel model);

        OrderStatusType getCurrentOrderStatusType();

        void cancelOrder();

        void deleteOrder();

        /**
         * This is the only one of the three order actions that takes an argument: a delivery code
         * string.
         */
        void receiveOrder(String delivaryCode);

        /**
         * onMail and onChat both get the row model from the supplier-buyer info delegate, so the
         * handler can read the contact from it.
         */
        void onMail(OrderDtBuyerSupplierInfoModel itemModel);

        void onChat(OrderDtBuyerSupplierInfoModel itemModel);

        void onCreate(Bundle savedInstanceState);

        void onStart();

        void onStop();

        void onDestroy();

        void onPause();

        void onResume();

        void onSaveInstanceState(Bundle outState);

        OrderDetailsResultModel getOrderDetailsResultModel();
    }
}
