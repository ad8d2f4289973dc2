package com.ralsavan.country.presenter;

import android.content.Context;

import com.ralsavan.country.common.InterfaceConstants;
import com.ralsavan.country.contract.SelectCountryContract;
import com.ralsavan.country.data.bean.model.CountrySelectBeen;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.http.OkHttpCore;
import com.ralsavan.country.framework.rx.BaseHttpSubscriber;

import io.reactivex.disposables.Disposable;

/**
 * Presenter for the country picker. It loads the list of sites (countries with their languages,
 * currency and server addresses) and hands it to the view, which stores the chosen one.
 */
public class SelectCountryPresenter extends BasePresenter<SelectCountryContract.View> implements SelectCountryContract.Presenter {

    public static final int OPT_GET_COUNTRY_LIST_FROM_SERVER = 1;

    public SelectCountryPresenter(Context context, SelectCountryContract.View view) {
        super(context, view);
    }

    @Override
    public void start() {

    }

    /**
     * Loads the site list from the server. Only option 1 (from the server) starts a load.
     */
    public void getCountryListData(int option) {
        if (option != OPT_GET_COUNTRY_LIST_FROM_SERVER) {
            return;
        }
        OkHttpCore httpCore = OkHttpCore.obtainHttpCore();
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL);
        httpCore.setMethod(InterfaceConstants.ToAfricaApiNames.SELECT_COUNTRYLIST_ALL);

        httpCore.doPost(CountrySelectBeen.class)
                .compose(this.<CountrySelectBeen>getFromBGtoUITranform())
                .subscribe(new BaseHttpSubscriber<CountrySelectBeen>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mView.showLoadingPage();
                    }

                    @Override
                    public void onNext(CountrySelectBeen countrySelectBeen) {
                        // A reply without rows is passed on as empty; the view then goes on with
                        // the saved settings.
                        mView.updateViewPage(countrySelectBeen == null ? null : countrySelectBeen.getDataList());
                    }

                    @Override
                    public void onNetworkError(Throwable e) {
                        super.onNetworkError(e);
                        mView.showNetErrorPage();
                    }

                    @Override
                    public void onServerError(Throwable e) {
                        super.onServerError(e);
                        mView.showServerErrorPage();
                    }

                    @Override
                    public void onOtherError(Throwable e) {
                        super.onOtherError(e);
                        mView.showNetErrorPage();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
