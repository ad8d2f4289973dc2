/*
 * Requests one supplier's data through the use case and hands it to the view as a fastjson
 * JSONObject, with a loading dialog shown for the duration of the call. An inline
 * SingleResultParser turns the response text into the object. The result then arrives through
 * onUISuccess or onUIFailure.
 */
package com.ralsavan.country.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.ralsavan.country.contract.AboutSupplierContact;
import com.ralsavan.country.domain.usecase.AboutSupplierUseCase;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.http.listener.RequestCallback;
import com.ralsavan.country.framework.util.FastJsonUtils;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.parser.base.SingleResultParser;

import java.io.IOException;

/**
 * Presenter for the "about the supplier" screen. It loads the shop, contact and company data of
 * one supplier and hands the raw JSON object to the view, which reads its sections.
 */
public class AboutSupplierPresenter extends BasePresenter<AboutSupplierContact.View> implements AboutSupplierContact.Presenter {

    private AboutSupplierUseCase aboutSupplierUseCase;

    public AboutSupplierPresenter(Context context, AboutSupplierContact.View view) {
        super(context, view);
        aboutSupplierUseCase = new AboutSupplierUseCase();
    }

    @Override
    public void start() {

    }

    public void getAboutSupplierInfo(String supplierId) {
        // The dialog is dismissed in both callbacks, so it clears only if the request ends in one
        // of them.
        showLoadingDialog();
        aboutSupplierUseCase.commitSupplierData(supplierId, new RequestCallback<JSONObject>(new SingleResultParser<JSONObject>() {
            @Override
            public JSONObject parseResult(String resultData) throws Exception {
                return FastJsonUtils.getSingleBean(resultData, JSONObject.class);
            }
        }) {
            @Override
            public void onUISuccess(JSONObject jsonObject) {
                super.onUISuccess(jsonObject);
                dimissLoadingDialog();
                // A null parse result closes the dialog but leaves the view unchanged.
                if (jsonObject != null) {
                    mView.updateView(jsonObject);
                }
            }

            @Override
            public void onUIFailure(String tags, IOException e) {
                super.onUIFailure(tags, e);
                dimissLoadingDialog();
                // The toast shows the tags text passed to the callback, not the exception.
                ToastUtils.show(tags);
            }
        });
    }
}
