/*
 * Contract of the company-information step of the AIP application, shaped like the ADP
 * shop-information contract. Its View holds the selected country, province and city, and hands out
 * the form widgets, the licence file path and its AIPApplyPostDataBean through getters. Its
 * Presenter loads the provinces of the current country and the cities of the current province,
 * with matching Succeeded/Failed callbacks on the view. Unlike the ADP form, this contract has no
 * full country list, no default country lookup, no region level and no lifecycle forwarding.
 */
package com.ralsavan.country.contract;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import com.ralsavan.country.data.bean.model.AIPApplyPostDataBean;
import com.ralsavan.country.data.bean.model.CountryRegionBean;
import com.ralsavan.country.data.bean.model.CountrySelectedResultBean;
import com.ralsavan.country.data.bean.model.ParseMultiCountryRegionBean;
import com.ralsavan.country.data.bean.model.message.MessageToAIPApplyInfo;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.framework.ui.view.ItemSelectionDialog;
import com.ralsavan.country.framework.ui.view.SinglePhotoItemSelectorView;
import com.ralsavan.country.framework.util.ConfigCache;
import com.ralsavan.country.presenter.AIPApplyForm1CompanyInfoPresenter;

/**
 * MVP contract between AIPApplyForm1CompanyInfoFragment (the view) and AIPApplyForm1CompanyInfoPresenter (the presenter).
 */
public class AIPApplyForm1CompanyInfoContract {

    /**
     * Typed on the concrete AIPApplyForm1CompanyInfoPresenter. It also implements the date and
     * item selection dialog listeners for CountryRegionBean options, so it can be registered with
     * those dialogs directly.
     */
    public interface View extends IBaseView<AIPApplyForm1CompanyInfoPresenter>, com.ralsavan.country.framework.ui.view.DateSelectDialog.OnDateOptionListener, com.ralsavan.country.framework.ui.view.ItemSelectionDialog.OnOptionListener<com.ralsavan.country.data.bean.model.CountryRegionBean> {

        void onTitleBack();

        void initApplyForm1Data(MessageToAIPApplyInfo messageToAIPApplyInfo);

        void onNext();

        void disableNextButton();

        void enableNextButton();

        AIPApplyPostDataBean getAipApplyPostDataBean();

        void toPhotoSelect();

        void onPhotoDeleted();

        /**
         * Answers handleSelectedPicture with a handled cache path separate from the source path.
         * Failure carries no detail, and a storage shortage arrives through onStorageNotEnough.
         */
        void onHandleSelectedPictureSuccess(String handledCachePicturePath);

        void onHandleSelectedPictureFailed();

        void onPhotoClicked(ImageView photoView);

        void onStorageNotEnough(ConfigCache.StorageNotEnoughException e);

        void selectEstablishedTime();

        void onSelectedOption(int year, int month, int day, String selectedDateStr);

        void onCancelOption();

        void onCannel();

        void onDismiss();

        void onItemSelected(ItemSelectionDialog itemSelectionDialog, CountryRegionBean item, int pos);

        void onGetProvinceListOfCountrySucceeded(ParseMultiCountryRegionBean multiCountryRegionBean);

        void onGetProvinceListOfCountryFailed(Exception e);

        void onGetCityListOfCountrySucceeded(ParseMultiCountryRegionBean multiCountryRegionBean);

        void requestCameraSuccess();

        void requestCameraFailed();

        void onGetCityListOfCountryFailed(Exception e);

        void updateShopTelPrefix(CountrySelectedResultBean countrySelectedResultBean);

        void updateShopMobilePrefix(CountrySelectedResultBean countrySelectedResultBean);

        CountryRegionBean getSelectedCity();

        CountryRegionBean getSelectedCountry();

        CountryRegionBean getSelectedProvince();

        MessageToAIPApplyInfo getMessageToAIPApplyInfo();

        void setSelectedProvince(CountryRegionBean selectedProvince);

        void setSelectedCity(CountryRegionBean selectedCity);

        void setSelectedCountry(CountryRegionBean selectedCountry);

        TextView getTvSelectCity();

        TextView getTvSelectCountry();

        TextView getTvSelectProvince();

        EditText getEtShopName();

        EditText getEtShopStreet();

        EditText getEtShopPostalCode();

        TextView getTvEtablishedTime();

        EditText getEtShopMobileNumber();

        TextView getTvShopMobilePrefix();

        TextView getTvShopTelPrefix();

        EditText getEtShopTelNumber2();

        EditText getEtShopTelNumber1();

        String getLicenceFilePath();

        SinglePhotoItemSelectorView getPhotoSelector();
    }

    public interface Presenter extends IBasePresenter<View> {

        void handleSelectedPicture(String sourceFilePath);

        void getProvinceListOfCurrentCountry();

        void getCityListOfCurrentProvince();

        void onRegionItemSelected(CountryRegionBean item);

        /**
         * Takes no input and returns a boolean, so it judges the form from the view getters or its
         * own state. The view offers enableNextButton and disableNextButton to show the outcome.
         */
        boolean chechInputValid();

        void clearLastPostDataAboutShopInfo();

        void buildPostDataAboutShopInfo();

        /**
         * Takes a MessageToAIPApplyInfo, the type the view also receives in initApplyForm1Data and
         * hands out from getMessageToAIPApplyInfo.
         */
        void initReApplyInfo(MessageToAIPApplyInfo messageToAIPApplyInfo);

        void onPhotoDeleted();
    }
}
