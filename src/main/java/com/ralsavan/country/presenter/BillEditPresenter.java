/*
 * getProductEditInfo is the only request. It posts the order id, observes the result on the UI
 * thread and hands the whole bean to updataAllView. The loading dialog is shown on subscribe and
 * dismissed on next, error and complete. No state is kept, so calling the method again simply
 * reloads the bill.
 */
package com.ralsavan.country.presenter;

import android.content.Context;

import com.ralsavan.country.common.InterfaceConstants;
import com.ralsavan.country.contract.BillEditActivityContract;
import com.ralsavan.country.data.bean.model.BillEditBeen;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.http.OkHttpCore;
import com.ralsavan.country.framework.rx.BaseHttpSubscriber;
import com.ralsavan.country.framework.util.ToastUtils;

import io.reactivex.disposables.Disposable;

/**
 * Presenter for editing a pre-order bill. It reads the bill (order and items) so the screen can
 * fill its form.
 */
public class BillEditPresenter extends BasePresenter<BillEditActivityContract.View> implements BillEditActivityContract.Presenter {

    public BillEditPresenter(Context context, BillEditActivityContract.View view) {
        super(context, view);
    }

    @Override
    public void start() {

    }

    /**
     * Loads the bill detail (/billing/orderDetail) for the given order id.
     */
    public void getProductEditInfo(String orderId) {
        OkHttpCore httpCore = OkHttpCore.obtainHttpCore();
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod(InterfaceConstants.ToAfricaApiNames_B2C.BILL_BUYER_DETAIL);
        // Only the order id goes in the body, sent as given even when it is null or empty.
        httpCore.putBody("orderId", orderId);

        httpCore.doPost(BillEditBeen.class)
                .compose(this.<BillEditBeen>getFromBGtoUITranform())
                .subscribe(new BaseHttpSubscriber<BillEditBeen>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        showLoadingDialog();
                    }

                    @Override
                    public void onNext(BillEditBeen billEditBeen) {
                        dimissLoadingDialog();
                        // The bean reaches the view without a null check, so the view receives
                        // whatever was parsed.
                        mView.updataAllView(billEditBeen);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dimissLoadingDialog();
                        // On failure only a toast is shown; the view is not told, so the form
                        // keeps what it had.
                        ToastUtils.show(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();
                    }
                });
    }
}
