/*
 * Pays orders identified by an id string, using OrderPaymentUseCase with the OPT_PAY_ORDER option
 * and showing a loading dialog while it runs. A result code of 1 calls payOrderSuccess. Any other
 * code, or an error, calls payOrderFailed, which carries no reason.
 */
package com.ralsavan.country.presenter;

import android.content.Context;

import com.ralsavan.country.contract.OrderPayamentContract;
import com.ralsavan.country.domain.usecase.OrderPaymentUseCase;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.bean.BaseResultBean;
import com.ralsavan.country.framework.usecase.UseCase;

public class OrderPaymentPresenter extends BasePresenter<OrderPayamentContract.View> implements OrderPayamentContract.Presenter {

    private OrderPaymentUseCase orderPaymentUseCase = new OrderPaymentUseCase();
    public BaseResultBean baseResultBean;

    public OrderPaymentPresenter(Context context, OrderPayamentContract.View view) {
        super(context, view);
    }

    @Override
    public void start() {

    }

    @Override
    public void payOrder(String id) {
        OrderPaymentUseCase.RequestValue requestValue = new OrderPaymentUseCase.RequestValue();
        requestValue.option = OrderPaymentUseCase.OPT_PAY_ORDER;
        // The id string is passed unchanged as orderIds.
        requestValue.orderIds = id;
        mUseCaseHandler.execute(orderPaymentUseCase, requestValue, new UseCase.UseCaseCallback<OrderPaymentUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                dimissLoadingDialog();
            }

            @Override
            public void onSuccess(OrderPaymentUseCase.ResponseValue value) {
                // Each successful response overwrites the public field, so the last result stays
                // readable after the callback.
                baseResultBean = value.getBaseResultBean();
                if (baseResultBean.getCode() == 1) {
                    mView.payOrderSuccess();
                }else {
                    mView.payOrderFailed();
                }
            }

            @Override
            public void onError(Exception e) {
                mView.payOrderFailed();
            }
        });
    }
}
