/*
 * Declares the view and presenter pair for a delivery-address list, where the presenter fetches
 * the list and the view gets either the AddressListResultBean or the Exception. The presenter also
 * declares the Android lifecycle callbacks, a pair of first-load methods, and set-default, edit
 * and delete actions.
 */
package com.ralsavan.country.contract;

import android.os.Bundle;
import com.ralsavan.country.data.bean.model.AddressListResultBean;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presenter.OrderDeliveryAddressListPresenter;

/**
 * MVP contract between OrderDeliveryAddressListFragment (the view) and OrderDeliveryAddressListPresenter (the presenter).
 */
public class OrderDeliveryAddressListContract {

    public interface View extends IBaseView<OrderDeliveryAddressListPresenter> {

        void showLoadingPage();

        void showDataPage();

        void onGetAddressListSuccess(AddressListResultBean addressListResultBean);

        void onGetAddressListFailed(Exception e);
    }

    public interface Presenter extends IBasePresenter<View> {

        /**
         * resetFirstLoad and setFirstLoaded take no arguments and return nothing, so any
         * first-load marker they keep lives inside the presenter implementation.
         */
        void resetFirstLoad();

        void setFirstLoaded();

        /**
         * These callbacks carry the same names and Bundle parameters as the Android Activity and
         * Fragment lifecycle methods, so a view can forward each one directly.
         */
        void onCreate(Bundle savedInstanceState);

        void onSaveInstanceState(Bundle outState);

        void onStart();

        void onResume();

        void onPause();

        void onStop();

        void onDestroy();

        void toGetAddressList();

        void toEditAddress();

        void setDefaultAddress();

        void editAddress();

        void deleteAddress();
    }
}
