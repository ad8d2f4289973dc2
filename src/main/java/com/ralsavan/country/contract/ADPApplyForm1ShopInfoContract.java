/*
 * Splits the shop-information step of the ADP application into nested View and Presenter
 * interfaces. The View hands out its input widgets, its selected country, province and city, the
 * licence file path and its ADPApplyPostDataBean through getters, so the presenter reaches the
 * form through them rather than through arguments. Work the presenter starts comes back on the
 * View as callbacks, mostly in Succeeded/Failed or Success/Failed pairs: default country info, the
 * country list, the province list, the city list and picture handling. Region loading runs from
 * the full country list to the provinces of the current country to the cities of the current
 * province.
 */
package com.ralsavan.country.contract;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import com.ralsavan.country.data.bean.model.ADPApplyPostDataBean;
import com.ralsavan.country.data.bean.model.CountryRegionBean;
import com.ralsavan.country.data.bean.model.CountrySelectedResultBean;
import com.ralsavan.country.data.bean.model.ParseMultiCountryRegionBean;
import com.ralsavan.country.data.bean.model.message.MessageToADPApplyInfo;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.framework.ui.view.ItemSelectionDialog;
import com.ralsavan.country.framework.ui.view.SinglePhotoItemSelectorView;
import com.ralsavan.country.framework.util.ConfigCache;
import com.ralsavan.country.presenter.ADPApplyForm1ShopInfoPresenter;

/**
 * MVP contract between ADPApplyForm1ShopInfoFragment (the view) and ADPApplyForm1ShopInfoPresenter (the presenter).
 */
public class ADPApplyForm1ShopInfoContract {

    /**
     * Typed on the concrete ADPApplyForm1ShopInfoPresenter class rather than on the nested
     * Presenter interface. Because it extends the DateSelectDialog and ItemSelectionDialog
     * listener interfaces, with CountryRegionBean as the option type, the view itself can be
     * passed to those dialogs as their listener.
     */
    public interface View extends IBaseView<ADPApplyForm1ShopInfoPresenter>, com.ralsavan.country.framework.ui.view.DateSelectDialog.OnDateOptionListener, com.ralsavan.country.framework.ui.view.ItemSelectionDialog.OnOptionListener<com.ralsavan.country.data.bean.model.CountryRegionBean> {

        void onTitleBack();

        void getDefaultCountryInfoSuccess();

        void getDefaultCountryInfoFailed();

        void initApplyForm1Data(MessageToADPApplyInfo messageToADPApplyInfo);

        void onNext();

        ADPApplyPostDataBean getAdpApplyPostDataBean();

        void toPhotoSelect();

        void onPhotoDeleted();

        /**
         * Answers Presenter.handleSelectedPicture with a handled cache path that is separate from
         * the source path passed in. The failure callback carries no detail, and a storage
         * shortage arrives separately through onStorageNotEnough with its exception.
         */
        void onHandleSelectedPictureSuccess(String handledCachePicturePath);

        void onHandleSelectedPictureFailed();

        void onStorageNotEnough(ConfigCache.StorageNotEnoughException e);

        void selectEstablishedTime();

        void onSelectedOption(int selectedYear, int selectedMonth, int selectedDay, String selectedDate);

        void onCancelOption();

        void onCannel();

        void onDismiss();

        void onItemSelected(ItemSelectionDialog itemSelectionDialog, CountryRegionBean item, int selectedPosition);

        void onPhotoClicked(ImageView imageView);

        int getRegionLevel();

        /**
         * The country, province and city list callbacks each deliver a ParseMultiCountryRegionBean
         * on success and an Exception on failure. They pair with getListOfAllCountry,
         * getProvinceListOfCurrentCountry and getCityListOfCurrentProvince on the Presenter.
         */
        void onGetListOfAllCountrySucceeded(ParseMultiCountryRegionBean parseMultiCountryBean);

        void onGetListOfAllCountryFailed(Exception e);

        void onGetProvinceListOfCountrySucceeded(ParseMultiCountryRegionBean parseMultiCountryBean);

        void onGetProvinceListOfCountryFailed(Exception e);

        void onGetCityListOfCountrySucceeded(ParseMultiCountryRegionBean parseMultiCountryBean);

        void requestCameraSuccess();

        void requestCameraFailed();

        void onGetCityListOfCountryFailed(Exception e);

        void updateShopMobilePrefix(CountrySelectedResultBean countrySelectedResultBean);

        void updateShopTelPrefix(CountrySelectedResultBean countrySelectedResultBean);

        /**
         * The selected country, province and city live on the view behind these getters and
         * setters. The presenter's list loaders take no arguments, so they cannot receive the
         * current country or province as a parameter.
         */
        CountryRegionBean getSelectedCity();

        CountryRegionBean getSelectedCountry();

        CountryRegionBean getSelectedProvince();

        MessageToADPApplyInfo getMessageToADPApplyInfo();

        void setSelectedProvince(CountryRegionBean provinceBean);

        void setSelectedCity(CountryRegionBean cityBean);

        void setSelectedCountry(CountryRegionBean countryBean);

        TextView getTvSelectCountry();

        TextView getTvSelectProvince();

        TextView getTvSelectCity();

        TextView getTvEtablishedTime();

        EditText getEtShopPostalCode();

        EditText getEtShopStreet();

        EditText getEtShopName();

        EditText getEtShopMobileNumber();

        TextView getTvShopMobilePrefix();

        EditText getEtShopTelNumber1();

        EditText getEtShopTelNumber2();

        TextView getTvShopTelPrefix();

        String getLicenceFilePath();

        SinglePhotoItemSelectorView getPhotoSelector();

        void enableNextButton();

        void disableNextButton();
    }

    public interface Presenter extends IBasePresenter<View> {

        void handleSelectedPicture(String sourceFilePath);

        void getDefaultCountryInfo();

        void getListOfAllCountry();

        void getProvinceListOfCurrentCountry();

        void getCityListOfCurrentProvince();

        void onRegionItemSelected(CountryRegionBean countryRegionBean);

        /**
         * Takes no input and returns a boolean, so it can judge the form only from the view
         * getters or its own state.
         */
        boolean chechInputValid();

        void buildPostDataAboutShopInfo();

        void clearLastPostDataAboutShopInfo();

        void initReApplyInfo(MessageToADPApplyInfo dataTransformToFragments);

        void onPhotoDeleted();

        /**
         * These mirror the Android lifecycle callbacks with the same Bundle arguments, so the view
         * has to forward each one for the presenter to follow the screen.
         */
        void onCreate(Bundle savedInstanceState);

        void onStart();

        void onResume();

        void onPause();

        void onStop();

        void onSaveInstanceState(Bundle outState);

        void onDestroy();
    }
}
