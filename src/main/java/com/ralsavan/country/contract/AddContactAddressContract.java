/*
 * Declares the View and Presenter interfaces for an address form with a region picker plus street
 * and zip code fields. The presenter loads the default region, the province list and the city
 * list, and each result reaches the view as a ParseMultiCountryRegionBean or an Exception. The
 * presenter reads the picker and the two text fields back from the view. It also mirrors the
 * Android lifecycle for the view to forward.
 */
package com.ralsavan.country.contract;

import android.os.Bundle;
import android.widget.EditText;
import com.ralsavan.country.data.bean.model.ParseMultiCountryRegionBean;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.framework.ui.view.WheelPickerForRegion;
import com.ralsavan.country.presenter.AddContactAddressPresenter;

/**
 * MVP contract between its screen (the view) and AddContactAddressPresenter (the presenter).
 */
public class AddContactAddressContract {

    public interface View extends IBaseView<AddContactAddressPresenter> {

        void showLoadingPage();

        void showServerErrorPage();

        void showNetErrorPage();

        void onGetDefaultRegionInfoSuccess();

        void onGetDefaultRegionInfoFailed(Exception e);

        void onGetProvinceListOfCountrySucceeded(ParseMultiCountryRegionBean parseMultiCountryRegionBean);

        void onGetProvinceListOfCountryFailed(Exception e);

        void showProvinceCityPopupWindow();

        WheelPickerForRegion getWheelPickerForProvince();

        void onGetCityListOfProvinceSucceeded(ParseMultiCountryRegionBean parseMultiCountryRegionBean);

        void onGetCityListOfProvinceFailed(Exception e);

        EditText getEtStreet();

        EditText getEtZipCode();
    }

    public interface Presenter extends IBasePresenter<View> {

        void onCreate(Bundle savedInstanceState);

        void onResume();

        void onPause();

        void onStart();

        void onStop();

        void onSaveInstanceState(Bundle outState);

        void onDestroy();

        void getDefaultCountryRegionInfoData();

        void getProvinceListData();

        void getCityListData();

        /**
         * Unlike the other presenter methods it returns a boolean, which gives the caller a result
         * to act on at once instead of a callback.
         */
        boolean onSave();
    }
}
