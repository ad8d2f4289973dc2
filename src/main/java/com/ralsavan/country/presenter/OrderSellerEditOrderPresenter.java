/*
 * Validates and submits a seller's edits to an order. The view supplies the edited item rows from
 * its adapter and three text fields. checkInput checks the item rows first and then the totals
 * fields. buildEditPostData parses the same text into the shared orderSellerEditParamBean, and
 * postEditData sends that bean through the use case handler. postEditData sends whatever the bean
 * holds at that moment, so buildEditPostData has to run before it. The bean is also written to and
 * read back from the saved-instance Bundle.
 */
package com.ralsavan.country.presenter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.ralsavan.country.contract.OrderSellerEditOrderContract;
import com.ralsavan.country.data.bean.model.OrderBuyerListResultBeanNew;
import com.ralsavan.country.data.bean.model.OrderSellerEditParamBean;
import com.ralsavan.country.domain.usecase.OrderManagementUseCase;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.usecase.UseCase;
import com.ralsavan.country.framework.util.ToastUtils;

import java.util.List;

public class OrderSellerEditOrderPresenter extends BasePresenter<OrderSellerEditOrderContract.View> implements OrderSellerEditOrderContract.Presenter {

    /**
     * Bundle key under which orderSellerEditParamBean is saved and restored.
     */
    private static final String TAG_SELLER_EDIT_POST = "TAG_SELLER_EDIT_POST";

    /**
     * Can become null after onCreate if the restored Bundle has no entry under the key, which is
     * why buildEditPostData re-creates it when null.
     */
    public OrderSellerEditParamBean orderSellerEditParamBean = new OrderSellerEditParamBean();
    public OrderManagementUseCase orderUseCase;

    public OrderSellerEditOrderPresenter(Context context, OrderSellerEditOrderContract.View mView) {
        super(context, mView);
        orderUseCase = new OrderManagementUseCase();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {

        if (savedInstanceState != null) {

            // getParcelable returns null when the key is absent, which leaves this field null
            // until buildEditPostData runs.
            orderSellerEditParamBean = savedInstanceState.getParcelable(TAG_SELLER_EDIT_POST);

        }

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void start() {

    }

    @Override
    public boolean checkEachOrderItemEdit() {
        mView.getOrderListBean();

        List<OrderBuyerListResultBeanNew.OrderListBean.OrderItemListBean> dataList = mView.getOrderEditItemAdapter().dataList;
        for (OrderBuyerListResultBeanNew.OrderListBean.OrderItemListBean orderItemListBean : dataList) {
            String unitPriceEdit = orderItemListBean.getUnitPriceEdit();
            String quantityEdit = orderItemListBean.getQuantityEdit();
            String weightEdit = orderItemListBean.getWeightEdit();
            String volumeEdit = orderItemListBean.getVolumeEdit();
            if (TextUtils.isEmpty(unitPriceEdit)) {
                ToastUtils.show("Please enter Unit Price.");
                return false;
            }
            if (TextUtils.isEmpty(quantityEdit)) {
                ToastUtils.show("Please enter Quantity.");
                return false;
            }
            if (TextUtils.isEmpty(weightEdit)) {
                ToastUtils.show("Please enter Weight.");
                return false;
            }if (TextUtils.isEmpty(volumeEdit)) {
                ToastUtils.show("Please enter Volume.");
                return false;
            }

        }
        return true;
    }

    @Override
    public boolean checkOtherInputInfo() {
        EditText etGoodsAmmount = mView.getEtGoodsAmmount();
        EditText etLogisticsFee = mView.getEtLogisticsFee();
        EditText etInitPercent = mView.getEtInitPercent();

        String goodsAmmount = etGoodsAmmount.getText().toString().trim();
        if (TextUtils.isEmpty(goodsAmmount)) {
            ToastUtils.show("Please enter Goods Amount.");
            return false;
        }
        // Text that is present but unparsable returns false with no toast, unlike the empty case.
        try {
            Double.parseDouble(goodsAmmount);
        } catch (NumberFormatException e) {
            return false;
        }

        String logisticsFee = etLogisticsFee.getText().toString().trim();
        if (TextUtils.isEmpty(logisticsFee)) {
            ToastUtils.show("Please enter Logistics Fee.");
            return false;
        }
        try {
            Double.parseDouble(logisticsFee);
        } catch (NumberFormatException e) {
            return false;
        }

        // Initial payment must be a non-empty whole number.
        String initpercent = etInitPercent.getText().toString().trim();
        if (TextUtils.isEmpty(initpercent)) {
            ToastUtils.show("Please enter Initial Payment.");
            return false;
        }
        try {
            Integer.parseInt(initpercent);
        } catch (NumberFormatException e) {
            return false;
        }


        return true;
    }

    @Override
    public boolean checkInput() {
        // The && short-circuits, so the totals fields are neither checked nor toasted while any
        // item row is still failing.
        return checkEachOrderItemEdit() && checkOtherInputInfo();
    }


    @Override
    public void buildEditPostData() {
        // Covers the null left by onCreate when the restored Bundle had no bean.
        if (orderSellerEditParamBean == null) {
            orderSellerEditParamBean = new OrderSellerEditParamBean();
        }
        orderSellerEditParamBean.setId(mView.getOrderListBean().getId());//部分参数直接从adapter中拼装
        String goodsAmmount = mView.getEtGoodsAmmount().getText().toString().trim();
        orderSellerEditParamBean.setGoodsTotalAmount(Double.parseDouble(goodsAmmount));
        String logisticsFee = mView.getEtLogisticsFee().getText().toString().trim();
        orderSellerEditParamBean.setExpressFee(Double.parseDouble(logisticsFee));
        String initPercent = mView.getEtInitPercent().getText().toString().trim();
        orderSellerEditParamBean.setInitialPaymentPercent(Integer.parseInt(initPercent));
        // Clearing first means a second build, for example after a restored bean or a repeated
        // confirm, replaces the items instead of appending duplicates.
        orderSellerEditParamBean.getOrderItemsJsonArray().clear();
        List<OrderBuyerListResultBeanNew.OrderListBean.OrderItemListBean> dataList = mView.getOrderEditItemAdapter().dataList;
        for (OrderBuyerListResultBeanNew.OrderListBean.OrderItemListBean editBean : dataList) {
            OrderSellerEditParamBean.OrderItemsJsonArrayBean attachItemBean = new OrderSellerEditParamBean.OrderItemsJsonArrayBean();
            attachItemBean.setId(editBean.getId());
            attachItemBean.setGoodsId(editBean.getGoodsId());
            attachItemBean.setSkuId(editBean.getSkuId());
            // Quantity is parsed as int, so a decimal quantity such as "2.5" throws
            // NumberFormatException here because the item check only tests for emptiness.
            attachItemBean.setQuantity(Integer.parseInt(editBean.getQuantityEdit()));
            attachItemBean.setSkuName(editBean.getSkuName());
            // Stock is always sent as 0. The row's weight and volume edits are not copied into the
            // item.
            attachItemBean.setCurrGoodsStock(0);
            // Subtotal is quantity times unit price computed from the edited text. For example,
            // quantity "3" and price "2.5" give 7.5.
            attachItemBean.setSubtotalAmount(Double.parseDouble(editBean.getQuantityEdit())
                    * Double.parseDouble(editBean.getUnitPriceEdit()));
            orderSellerEditParamBean.getOrderItemsJsonArray().add(attachItemBean);

        }


    }

    @Override
    public void postEditData() {

        OrderManagementUseCase.RequestValue requestValue = new OrderManagementUseCase.RequestValue();
        requestValue.option = OrderManagementUseCase.OPTION_ORDER_SELLER_EDIT;
        requestValue.orderSellerEditParamBean = orderSellerEditParamBean;

        // The confirm button is disabled while the request runs and re-enabled in both onSuccess
        // and onError, which blocks a double submit. onPostExecute does nothing here.
        mUseCaseHandler.execute(orderUseCase, requestValue, new UseCase.UseCaseCallback<OrderManagementUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                showLoadingDialog();
                mView.getBtConfirm().setEnabled(false);
            }

            @Override
            public void onSuccess(OrderManagementUseCase.ResponseValue response) {
                dimissLoadingDialog();
                mView.getBtConfirm().setEnabled(true);
                mView.onEditOrderSuccess();
            }

            @Override
            public void onError(Exception e) {
                dimissLoadingDialog();
                mView.getBtConfirm().setEnabled(true);
                mView.onEditOrderFailed(e);
            }

            @Override
            public void onPostExecute() {

            }
        });


    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves the possibly partly built bean so it survives recreation and can be read back in
        // onCreate.
        outState.putParcelable(TAG_SELLER_EDIT_POST, orderSellerEditParamBean);
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }


}
