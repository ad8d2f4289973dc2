/*
 * Connects a brand listing screen to its presenter. getBrandAll fetches brands, and transformData
 * turns a BrandListResultBean into an ArrayList of AdapterBaseRow. The View receives that list
 * through initBrandDataSuccess, or an Exception through initBrandDataError. The View also handles
 * ad banner clicks, brand row clicks and letter changes from a letter index.
 */
package com.ralsavan.country.contract;

import android.os.Bundle;
import com.ralsavan.country.data.bean.model.AdapterBaseRow;
import com.ralsavan.country.data.bean.model.BrandItemAdapterRow;
import com.ralsavan.country.data.bean.model.BrandListResultBean;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presenter.BrandPresenter;
import java.util.ArrayList;

/**
 * MVP contract between ZyBrandActivity, BrandFragment (the view) and BrandPresenter (the presenter).
 */
public class BrandContract {

    public interface View extends IBaseView<BrandPresenter> {

        void initBrandDataSuccess(ArrayList<AdapterBaseRow> transformData);

        void initBrandDataError(Exception error);

        void hideAllStatePage();

        void showDataPage();

        void showLoadingPage();

        void showNoDataPage();

        void showNetErrorPage();

        void showServerErrorPage();

        void onBrandAdWheelDataBind();

        /**
         * Uses android.view.View by its full name, because the bare name View here means this
         * contract's own interface.
         */
        void onAdClicked(android.view.View v, BrandListResultBean.BrandsAdBean bannerItem);

        void onBrandItemClicked(BrandItemAdapterRow brandItemAdapterRow);

        void onTouchingLetterChanged(String s);
    }

    public interface Presenter extends IBasePresenter<View> {

        void onCreate(Bundle savedInstanceState);

        void onSaveInstanceState(Bundle outState);

        void onResume();

        void onPause();

        void onStart();

        void onStop();

        void onDestroy();

        void getBrandAll();

        /**
         * Declared on the interface, so it can be called with any BrandListResultBean, not only
         * one just returned by getBrandAll.
         */
        void transformData(BrandListResultBean brandListResultBean);
    }
}
