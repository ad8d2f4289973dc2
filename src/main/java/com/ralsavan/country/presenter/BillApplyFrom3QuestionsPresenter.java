/*
 * loadData is the only request. It turns the post bean into a map through a Gson round trip, puts
 * each entry into the body, posts it and observes the result on the UI thread. The loading dialog
 * is shown on subscribe and dismissed on next, error and complete. The server's result goes to the
 * view as it came; an error only shows a toast. No state is kept between calls.
 */
package com.ralsavan.country.presenter;

import android.content.Context;

import com.ralsavan.country.common.InterfaceConstants;
import com.ralsavan.country.contract.BillApplyFrom3QuestionsContract;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralsavan.country.data.bean.model.BillApplyPostDataBean;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.bean.BaseResultBean;
import com.ralsavan.country.framework.http.OkHttpCore;
import com.ralsavan.country.framework.rx.BaseHttpSubscriber;
import com.ralsavan.country.framework.util.ToastUtils;

import io.reactivex.disposables.Disposable;

import java.util.Map;

/**
 * Presenter for the last bill form page (fees, payment and message). It posts the whole bill the
 * form has gathered and hands the server's answer to the view.
 */
public class BillApplyFrom3QuestionsPresenter extends BasePresenter<BillApplyFrom3QuestionsContract.View> implements BillApplyFrom3QuestionsContract.Presenter {

    public BillApplyFrom3QuestionsPresenter(Context context, BillApplyFrom3QuestionsContract.View view) {
        super(context, view);
    }

    @Override
    public void start() {

    }

    /**
     * Posts the bill (/billing/add); the bean's fields are the body.
     */
    public void loadData(BillApplyPostDataBean billApplyPostDataBean) {
        OkHttpCore httpCore = OkHttpCore.obtainHttpCore();
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod(InterfaceConstants.ToAfricaApiNames.BILL_ADD);
        Gson gson = new Gson();
        // Serializing to JSON and reading back as a map turns the bean's fields into body entries
        // without naming them. Gson leaves null fields out, and numbers come back as Double
        // because the value type is Object, so an int field of 3 is sent as 3.0.
        Map<String, Object> body = gson.fromJson(gson.toJson(billApplyPostDataBean), new TypeToken<Map<String, Object>>() {
        }.getType());
        // A null bean serializes to the JSON null, which reads back as a null map, so the post
        // then goes out with no body fields.
        if (body != null) {
            for (Map.Entry<String, Object> entry : body.entrySet()) {
                httpCore.putBody(entry.getKey(), entry.getValue());
            }
        }
        httpCore.doPost(BaseResultBean.class)
                .compose(this.<BaseResultBean>getFromBGtoUITranform())
                .subscribe(new BaseHttpSubscriber<BaseResultBean>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        showLoadingDialog();
                    }

                    @Override
                    public void onNext(BaseResultBean baseResultBean) {
                        dimissLoadingDialog();
                        // The result is passed on without checking its status; the view decides
                        // what success means.
                        mView.updateView(baseResultBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dimissLoadingDialog();
                        // The throwable's message is shown as is, and the view is not told of the
                        // failure.
                        ToastUtils.show(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();
                    }
                });
    }
}
