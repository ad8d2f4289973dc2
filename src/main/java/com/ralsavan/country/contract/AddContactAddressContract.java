package com.ralsavan.country.contract;

import android.os.Bundle;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presenter.AddContactAddressPresenter;

/**
 * MVP contract between its screen (the view) and AddContactAddressPresenter (the presenter).
 */
public class AddContactAddressContract {

    public interface View extends IBaseView<AddContactAddressPresenter> {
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

        boolean onSave();
    }
}
