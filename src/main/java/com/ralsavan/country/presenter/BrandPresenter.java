/*
 * Loads all brands through a use case, then turns that result into adapter rows for the view in a
 * second run of the same use case. `getBrandAll` keeps the raw result only when its code is 1, and
 * then calls `transformData`. On success, `transformData` stores the rows in `dataList` and hands
 * them to the view. Both fields are written to and read back from the instance-state `Bundle`, so
 * they survive the view being recreated. Each run shows the loading dialog before it starts and
 * dismisses it afterwards.
 */
package com.ralsavan.country.presenter;

import android.content.Context;
import android.os.Bundle;

import com.ralsavan.country.contract.BrandContract;
import com.ralsavan.country.data.bean.model.AdapterBaseRow;
import com.ralsavan.country.data.bean.model.BrandListResultBean;
import com.ralsavan.country.domain.usecase.BrandUseCase;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.usecase.UseCase;
import com.litesuits.orm.db.annotation.NotNull;

import java.util.ArrayList;

public class BrandPresenter extends BasePresenter<BrandContract.View> implements BrandContract.Presenter {
    /**
     * These are the `Bundle` keys for the raw brand result and the transformed rows.
     * `onSaveInstanceState` and `onCreate` must use the same pair.
     */
    private static String TAG_BRAND_ALL = "TAG_BRAND_ALL";
    private static String TAG_BRAND_TRANSFORM_DATA = "TAG_BRAND_TRANSFORM_DATA";

    @NotNull
    private BrandUseCase brandUseCase;
    /**
     * Holds the raw result of the last successful `getBrandAll`, or the value restored from saved
     * state. It is null before either.
     */
    public BrandListResultBean brandListResultBean;
    /**
     * Holds the rows produced by `transformData`. These are the rows the view received through
     * `initBrandDataSuccess`.
     */
    public ArrayList<AdapterBaseRow> dataList;

    public BrandPresenter(Context mContext, BrandContract.View mView) {
        super(mContext, mView);
        brandUseCase = new BrandUseCase();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // With no saved state, both fields stay null until the requests finish. Restored values
        // are only assigned here, and the view is not told about them in this method.
        if (savedInstanceState != null) {
            brandListResultBean = savedInstanceState.getParcelable(TAG_BRAND_ALL);
            dataList = savedInstanceState.getParcelableArrayList(TAG_BRAND_TRANSFORM_DATA);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Both fields are written even when null, in which case `onCreate` restores null.
        outState.putParcelable(TAG_BRAND_ALL, brandListResultBean);
        outState.putParcelableArrayList(TAG_BRAND_TRANSFORM_DATA, dataList);
    }

    @Override
    public void start() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void getBrandAll() {
        BrandUseCase.RequestValue requestValue = new BrandUseCase.RequestValue();
        requestValue.option = BrandUseCase.OPT_GET_BRAND_ALL;
        mUseCaseHandler.execute(brandUseCase, requestValue, new UseCase.UseCaseCallback<BrandUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                mView.showLoadingPage();
                showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                dimissLoadingDialog();
            }

            @Override
            public void onSuccess(BrandUseCase.ResponseValue response) {
                // A code of 1 marks success. Any other code shows the server error page and skips
                // the transform step.
                if (response.brandListResultBean.getCode() == 1) {
                    brandListResultBean = response.brandListResultBean;
                    mView.showDataPage();
                    // The data page is shown before the rows exist. The rows reach the view later,
                    // through `initBrandDataSuccess`, once this second run finishes.
                    transformData(brandListResultBean);
                } else {
                    mView.showServerErrorPage();
                }
            }

            @Override
            public void onError(Exception e) {
                mView.showNetErrorPage();
            }
        });
    }

    @Override
    public void transformData(BrandListResultBean brandListResultBean) {
        // The same use case runs with a different option, and the request carries the raw result
        // to convert.
        BrandUseCase.RequestValue requestValue = new BrandUseCase.RequestValue();
        requestValue.option = BrandUseCase.OPT_GET_BRAND_TRANSFORM_DATA;
        requestValue.brandListResultBean = brandListResultBean;
        mUseCaseHandler.execute(brandUseCase, requestValue, new UseCase.UseCaseCallback<BrandUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                dimissLoadingDialog();
            }

            @Override
            public void onSuccess(BrandUseCase.ResponseValue response) {
                // `dataList` is set before the view is called, so a state save after this point
                // keeps the rows.
                dataList = response.transformData;
                mView.initBrandDataSuccess(response.transformData);

            }

            @Override
            public void onError(Exception e) {
                // A failed transform goes to the view's error callback instead of switching to an
                // error page.
                mView.initBrandDataError(e);
            }
        });
    }
}
