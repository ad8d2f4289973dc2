/*
 * Declares the view and presenter pair for an add-or-edit delivery-address form with province and
 * city selection. The view exposes its input widgets, its selected regions, and an edit id, edit
 * mode and region level for the presenter to read. Each presenter request has matching success and
 * failure callbacks on the view, and most failure callbacks carry the Exception. The presenter can
 * switch the save button on or off through enableSave and disableSave, and region choices pass
 * both ways through the selected-province and selected-city getters and setters.
 */
package com.ralsavan.country.contract;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import com.ralsavan.country.data.bean.model.AddressAddPostBean;
import com.ralsavan.country.data.bean.model.AddressToEditResultBean;
import com.ralsavan.country.data.bean.model.CountryRegionBean;
import com.ralsavan.country.data.bean.model.ParseMultiCountryRegionBean;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.framework.bean.BaseResultBean;
import com.ralsavan.country.presenter.OrderDeliveryAddressAddPresneter;

/**
 * MVP contract between OrderDeliveryAddressAddFragment (the view) and OrderDeliveryAddressAddPresneter (the presenter).
 */
public class OrderDeliveryAddressAddContract {

    /**
     * Bound to the concrete OrderDeliveryAddressAddPresneter class, used here under that exact
     * name.
     */
    public interface View extends IBaseView<OrderDeliveryAddressAddPresneter> {

        void onTitleBack(android.view.View v);

        void onSave();

        /**
         * The success callback gets the raw BaseResultBean, while the failure callback gets the
         * Exception, so an implementation handles the two outcomes separately.
         */
        void onAddNewAddressSuccess(BaseResultBean dataBeanBaseResultBean);

        void onAddNewAddressFailed(Exception error);

        void onGetDefaultRegionInfoSuccess();

        void toAddressEditFailed();

        /**
         * Receives the same AddressToEditResultBean type that initEditPostInfo on the presenter
         * accepts, so the loaded address can be handed straight back to fill the form.
         */
        void toAddressEditSuccess(AddressToEditResultBean addressToEditResultBean);

        void onGetDefaultRegionInfoFailed(Exception error);

        /**
         * Province and city lists both arrive as ParseMultiCountryRegionBean, so one result type
         * serves both levels of the cascade.
         */
        void onGetProvinceListOfCountrySucceeded(ParseMultiCountryRegionBean parseMultiCountryRegionBean);

        void onGetProvinceListOfCountryFailed(Exception error);

        void onGetCityListOfProvinceSucceeded(ParseMultiCountryRegionBean parseMultiCountryRegionBean);

        void onGetCityListOfProvinceFailed(Exception error);

        void enableSave();

        void disableSave();

        AddressAddPostBean getAddressAddPostBean();

        CountryRegionBean getSelectedCity();

        CountryRegionBean getSelectedProvince();

        EditText getEtAddress1();

        EditText getEtAddress2();

        EditText getEtContactName();

        EditText getEtShopMobileNumber();

        EditText getEtShopTelAreaCode();

        EditText getEtShopTelNumber2();

        TextView getTvSelectCity();

        TextView getTvSelectProvince();

        TextView getTvShopTelPrefix();

        Button getBtSave();

        TextView getTvShopMobilePrefix();

        void setSelectedCity(CountryRegionBean countryRegionBean);

        void setSelectedProvince(CountryRegionBean countryRegionBean);

        void hideAllStatePage();

        void showLoadingPage();

        void showNoDataPage();

        void showNetErrorPage();

        void showServerErrorPage();

        void showDataPage();

        /**
         * Edit id, edit mode and region level are plain ints read from the view, since none of the
         * presenter methods take them as parameters.
         */
        int getEditId();

        int getEditMode();

        int getRegionLevel();
    }

    public interface Presenter extends IBasePresenter<View> {

        void getDefaultCountryRegionInfoData();

        void getAddressEditInfo();

        void initEditPostInfo(AddressToEditResultBean addressToEditResultBean);

        void getProvinceListData();

        void getCityListData();

        /**
         * Takes one CountryRegionBean, the same type the view stores through setSelectedProvince
         * and setSelectedCity.
         */
        void onRegionItemSelected(CountryRegionBean item);

        /**
         * Returns a boolean, which an implementation can turn into a call to enableSave or
         * disableSave on the view.
         */
        boolean checkInputValid();

        void buildAddressAddedPostDataAndPost();

        void getKenyaDefaultRegionInfoData();
    }
}
