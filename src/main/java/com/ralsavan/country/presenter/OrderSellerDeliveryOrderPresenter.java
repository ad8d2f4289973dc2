/*
 * Collects a seller's delivery of an order and submits it through the order management use case.
 * The screen supplies the item list, the delivery-days field, the order and the confirm button,
 * and the presenter gathers them into one request bean. The send date is kept in the
 * saved-instance bundle, so a date picked before the screen is recreated still passes the check. A
 * submit reaches onDeliveryOrderSuccess only when the server answers code 1. Any other answer, or
 * an error, reaches onDeliveryOrderFailed, and the confirm button is re-enabled on both paths.
 */
package com.ralsavan.country.presenter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.ralsavan.country.contract.OrderSellerDeliveryOrderContract;
import com.ralsavan.country.data.bean.model.OrderBuyerListResultBeanNew;
import com.ralsavan.country.data.bean.model.OrderSellerDeliveryParamBean;
import com.ralsavan.country.domain.usecase.OrderManagementUseCase;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.usecase.UseCase;
import com.ralsavan.country.framework.util.GsonUtils;
import com.ralsavan.country.framework.util.ToastUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Presenter for the seller's delivery screen. Inputs are checked by checkInput, copied into
 * orderSellerDeliveryParamBean by buildEditPostData and sent by postEditData, in that order. The
 * delivery date is written into the bean by the screen when it is picked.
 */
public class OrderSellerDeliveryOrderPresenter extends BasePresenter<OrderSellerDeliveryOrderContract.View> implements OrderSellerDeliveryOrderContract.Presenter {

    /**
     * Bundle key for the picked send date. Only the date is saved, since checkInput and
     * buildEditPostData read the other inputs from the screen's own views.
     */
    private static final String TAG_SEND_DATE = "TAG_SELLER_DELIVERY_SEND_DATE";

    /**
     * Public and created once, so the date the screen writes and the fields buildEditPostData
     * fills all end up in the one object that postEditData sends.
     */
    public OrderSellerDeliveryParamBean orderSellerDeliveryParamBean = new OrderSellerDeliveryParamBean();

    private OrderManagementUseCase orderUseCase;

    public OrderSellerDeliveryOrderPresenter(Context context, OrderSellerDeliveryOrderContract.View view) {
        super(context, view);
        orderUseCase = new OrderManagementUseCase();
    }

    @Override
    public void start() {

    }

    /**
     * On a first start the bundle is null and the bean keeps its unset date, so checkInput will
     * ask for one.
     */
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            orderSellerDeliveryParamBean.setSendDate(savedInstanceState.getString(TAG_SEND_DATE));
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        // This may store null when no date has been picked yet. getString then returns null on
        // restore, and checkInput treats that as missing.
        outState.putString(TAG_SEND_DATE, orderSellerDeliveryParamBean.getSendDate());
    }

    /**
     * Each item needs a quantity, and the delivery date and days must be filled in. The first
     * missing value is named in a toast.
     */
    public boolean checkInput() {
        // A null list skips the quantity check entirely, and an empty list passes it with no
        // items.
        List<OrderBuyerListResultBeanNew.OrderListBean.OrderItemListBean> dataList = mView.getOrderDeliveryItemAdapter().dataList;
        if (dataList != null) {
            for (OrderBuyerListResultBeanNew.OrderListBean.OrderItemListBean itemBean : dataList) {
                // Stops at the first item whose quantity text is null or empty. For example, with
                // quantities ["2", ""] the second item fails and the date is never checked.
                if (TextUtils.isEmpty(itemBean.getQuantityEdit())) {
                    ToastUtils.show("Please enter Quantity.");
                    return false;
                }
            }
        }
        if (TextUtils.isEmpty(orderSellerDeliveryParamBean.getSendDate())) {
            ToastUtils.show("Please select Delivery Date.");
            return false;
        }
        // Trimmed, so a field holding only spaces counts as empty.
        String deliveryDays = mView.getEtDeliveryDays().getText().toString().trim();
        if (TextUtils.isEmpty(deliveryDays)) {
            ToastUtils.show("Please enter Delivery Days.");
            return false;
        }
        return true;
    }

    /**
     * Fills the bean from the order and the inputs; checkInput must have passed.
     */
    public void buildEditPostData() {
        // The order code is taken from the view's order, not from the bean, so it is set again on
        // every build.
        OrderBuyerListResultBeanNew.OrderListBean orderListBean = mView.getOrderListBean();
        orderSellerDeliveryParamBean.setOrderCode(orderListBean.getOrderCode());
        // Stored as the trimmed text, not parsed to a number; checkInput only ensured it is
        // non-empty.
        orderSellerDeliveryParamBean.setSendDays(mView.getEtDeliveryDays().getText().toString().trim());

        // Each item becomes one map, and LinkedHashMap keeps the keys in insertion order in the
        // JSON.
        List<Map<String, Object>> items = new ArrayList<>();
        List<OrderBuyerListResultBeanNew.OrderListBean.OrderItemListBean> dataList = mView.getOrderDeliveryItemAdapter().dataList;
        if (dataList != null) {
            for (OrderBuyerListResultBeanNew.OrderListBean.OrderItemListBean itemBean : dataList) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", itemBean.getId());
                item.put("goodsId", itemBean.getGoodsId());
                item.put("skuId", itemBean.getSkuId());
                // The quantity is sent as the raw edited string.
                item.put("quantity", itemBean.getQuantityEdit());
                // The quantity sent now, when the seller typed one (a part of the item); else all of it.
                item.put("deliveryQuantity", itemBean.getDeliveryQuantityEdit());
                items.add(item);
            }
        }
        // The items travel as one JSON string field, shaped like
        // [{"id":…,"goodsId":…,"skuId":…,"quantity":"2","deliveryQuantity":…}]. A null adapter
        // list leaves the array with no entries.
        orderSellerDeliveryParamBean.setItemsJsonArray(GsonUtils.fromJsonObjectToJsonString(items));
    }

    public void postEditData() {
        OrderManagementUseCase.RequestValue requestValue = new OrderManagementUseCase.RequestValue();
        // The option selects the seller-delivery request inside the shared order use case.
        requestValue.option = OrderManagementUseCase.OPTION_ORDER_SELLER_DELIVERY;
        requestValue.orderSellerDeliveryParamBean = orderSellerDeliveryParamBean;

        // onPostExecute does nothing, so success and error each dismiss the dialog and re-enable
        // the button themselves.
        mUseCaseHandler.execute(orderUseCase, requestValue, new UseCase.UseCaseCallback<OrderManagementUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                showLoadingDialog();
                // Disabled while the request runs to block repeat submits.
                mView.getBtConfirm().setEnabled(false);
            }

            @Override
            public void onPostExecute() {

            }

            @Override
            public void onSuccess(OrderManagementUseCase.ResponseValue response) {
                dimissLoadingDialog();
                mView.getBtConfirm().setEnabled(true);
                // Only code 1 counts as delivered. A null result bean, or any other code, is
                // reported as a failure with a fixed message.
                if (response.orderSellerDeliveryResultBean != null && response.orderSellerDeliveryResultBean.getCode() == 1) {
                    mView.onDeliveryOrderSuccess();
                } else {
                    mView.onDeliveryOrderFailed(new Exception("Delivery order failed."));
                }
            }

            @Override
            public void onError(Exception e) {
                dimissLoadingDialog();
                mView.getBtConfirm().setEnabled(true);
                mView.onDeliveryOrderFailed(e);
            }
        });
    }
}
