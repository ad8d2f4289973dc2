/*
 * Checks whether the current user has any credit limits and opens one of two screens based on the
 * answer. The repository is built over a new remote data source in an instance initializer, so it
 * is ready before any presenter method runs. checkHasCredits loads the list off the main thread
 * and handles it on the main thread. A loading dialog is shown for the duration of the request.
 */
package com.ralsavan.country.presenter;

import android.content.Context;
import android.os.Bundle;

import com.ralsavan.country.contract.AssetContract;
import com.ralsavan.country.data.bean.model.MyCreditLimitsResultBean;
import com.ralsavan.country.data.datasource.remote.remote.impl.CreditDataSourceImpl;
import com.ralsavan.country.domain.repository.impl.CreditReposityImpl;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.rx.BaseHttpSubscriber;
import com.ralsavan.country.presentation.activity.CreditLimitsActivity;
import com.ralsavan.country.presentation.activity.EmptyCreditLimitsActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AssetPresenter extends BasePresenter<AssetContract.View> implements AssetContract.Presenter {


    public AssetPresenter(Context context, AssetContract.View mView) {
        super(context, mView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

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
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void onDestroy() {

    }

    /**
     * Set once per presenter by the instance initializer below and used only by checkHasCredits.
     */
    CreditReposityImpl reposity;

    {
        CreditDataSourceImpl dataSource = new CreditDataSourceImpl();
        reposity = new CreditReposityImpl(dataSource);
    }


    @Override
    public void checkHasCredits() {
        // The user id is passed as a string together with the fixed argument "1". The query runs
        // on the io scheduler, and the results arrive on the Android main thread.
        reposity.loadMyCreditLimits(getUserInfo().getId() + "", "1").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<List<MyCreditLimitsResultBean.CreditLimitItemBean>>(mContext) {
                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // super.onSubscribe runs first so that BaseHttpSubscriber receives the
                        // Disposable; the dialog is then shown.
                        super.onSubscribe(d);
                        showLoadingDialog();
                    }

                    @Override
                    public void onNext(List<MyCreditLimitsResultBean.CreditLimitItemBean> creditLimitItemBeen) {
                        // A null or empty list opens EmptyCreditLimitsActivity, and a list with at
                        // least one item opens CreditLimitsActivity; both are started from
                        // mContext.
                        if (creditLimitItemBeen == null || creditLimitItemBeen.size() == 0) {
                            mContext.startActivity(EmptyCreditLimitsActivity.newStartIntent(mContext));
                        } else {
                            mContext.startActivity(CreditLimitsActivity.newStartIntent(mContext));
                        }
                    }
                });
    }
}
