/*
 * Drives an add-address screen through a three-step region lookup followed by form validation.
 * getDefaultCountryRegionInfoData fetches the default country for the current country code and, on
 * a success code, calls getProvinceListData with that country's id; getCityListData then loads the
 * cities of the province picked on the view's wheel picker. The default-country result, the two
 * lists and the selected province and city are public fields shared across these calls. The lists
 * and selections are written to the saved-instance bundle and read back in onCreate. onSave checks
 * the selections and text fields, then posts the finished address as a message on the application
 * Rx bus.
 */
package com.ralsavan.country.presenter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.contract.AddContactAddressContract;
import com.ralsavan.country.data.bean.model.CountryRegionBean;
import com.ralsavan.country.data.bean.model.DefaultCountryRegionResultBean;
import com.ralsavan.country.data.bean.model.ParseMultiCountryRegionBean;
import com.ralsavan.country.domain.usecase.RegionRelatedUseCase;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.usecase.UseCase;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.presentation.activity.AddContactAddressActivity;
import com.litesuits.orm.db.annotation.NotNull;

/**
 * Each request runs through mUseCaseHandler, which calls onPreExecute, then onSuccess or onError,
 * then onPostExecute on the callbacks below.
 */
public class AddContactAddressPresenter extends BasePresenter<AddContactAddressContract.View> implements AddContactAddressContract.Presenter {

    //get default region info data , ready for get city list data
    @NotNull
    private RegionRelatedUseCase getDefaultCountryRegionData = new RegionRelatedUseCase();
    /**
     * Assigned on every successful default-region response, whatever its code; getProvinceListData
     * reads the country id from it and onSave reads the country name from it.
     */
    public DefaultCountryRegionResultBean defaultCountryRegionResultBean;

    //get province and city list data
    @NotNull
    private RegionRelatedUseCase mGetProvinceListOfCountryUseCase = new RegionRelatedUseCase();
    /**
     * Assigned from each successful province response; getCityListData requires it to be non-null
     * before it checks its data list.
     */
    public ParseMultiCountryRegionBean parseMultiCountryRegionBeanProvince;

    /**
     * Each request kind has its own RegionRelatedUseCase instance, and all are run through the
     * same mUseCaseHandler.
     */
    @NotNull
    private RegionRelatedUseCase mGetCityListOfProvinceUseCase = new RegionRelatedUseCase();
    public ParseMultiCountryRegionBean parseMultiCountryRegionBeanCity;

    //selected province and city
    public CountryRegionBean selectedProvince;
    /**
     * Neither selection is assigned in this class except by restoring from the bundle; onSave
     * refuses to save while either is null.
     */
    public CountryRegionBean selectedCity;

    //state tag
    public static final String TAG_REGION_CITY = "TAG_REGION_CITY";
    /**
     * Bundle keys used in pairs by onSaveInstanceState and onCreate; only the two selection keys
     * are public.
     */
    private static final String TAG_REGION_CITY_LIST = "TAG_REGION_CITY_LIST";
    public static final String TAG_REGION_PROVINCE = "TAG_REGION_PROVINCE";
    private static final String TAG_REGION_PROVINCE_LIST = "TAG_REGION_PROVINCE_LIST";

    public AddContactAddressPresenter(Context context, AddContactAddressContract.View mView) {
        super(context, mView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The bundle is null on first creation, so the fields keep their defaults of null until a
        // request or outside code fills them.
        if (savedInstanceState != null) {
            selectedProvince = savedInstanceState.getParcelable(TAG_REGION_PROVINCE);
            selectedCity = savedInstanceState.getParcelable(TAG_REGION_CITY);
            parseMultiCountryRegionBeanProvince = savedInstanceState.getParcelable(TAG_REGION_PROVINCE_LIST);
            parseMultiCountryRegionBeanCity = savedInstanceState.getParcelable(TAG_REGION_CITY_LIST);
        }
    }

    @Override
    public void setView(AddContactAddressContract.View view) {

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
        // All four values may be null here; they are stored as null and come back as null in
        // onCreate.
        outState.putParcelable(TAG_REGION_CITY, selectedCity);
        outState.putParcelable(TAG_REGION_PROVINCE, selectedProvince);
        outState.putParcelable(TAG_REGION_PROVINCE_LIST, parseMultiCountryRegionBeanProvince);
        outState.putParcelable(TAG_REGION_CITY_LIST, parseMultiCountryRegionBeanCity);
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void getDefaultCountryRegionInfoData() {

        RegionRelatedUseCase.RequestValue requestValue = new RegionRelatedUseCase.RequestValue();
        requestValue.option = RegionRelatedUseCase.OPTION_GET_DEFAULT_COUNTRY_REGION_INFO;
        // The country code comes from CommonConstants.updateCurrentCountryCode(), and the option
        // asks the use case for default country info rather than a sub-list.
        requestValue.countryCode = CommonConstants.updateCurrentCountryCode();

        mUseCaseHandler.execute(getDefaultCountryRegionData, requestValue, new UseCase.UseCaseCallback<RegionRelatedUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                // Shows both the dialog and the view's full loading page; onPostExecute dismisses
                // only the dialog.
                showLoadingDialog();
                mView.showLoadingPage();
            }

            @Override
            public void onSuccess(RegionRelatedUseCase.ResponseValue response) {
                defaultCountryRegionResultBean = response.defaultCountryRegionResultBean;
                // Code 1 marks success and is the only path that goes on to the province request;
                // any other code shows the server-error page and reports a generic exception.
                if (defaultCountryRegionResultBean.getCode() == 1) {
                    mView.onGetDefaultRegionInfoSuccess();
                    getProvinceListData();
                } else {
                    mView.showServerErrorPage();
                    mView.onGetDefaultRegionInfoFailed(new Exception("Server error."));
                }
            }

            @Override
            public void onError(Exception e) {
                // Transport failures show the network-error page, while bad response codes show
                // the server-error page.
                mView.showNetErrorPage();
                mView.onGetDefaultRegionInfoFailed(e);
            }

            @Override
            public void onPostExecute() {
                dimissLoadingDialog();
            }
        });
    }

    /*
     * get provinces list data
     * */
    @Override
    public void getProvinceListData() {

        RegionRelatedUseCase.RequestValue requestValue2 = new RegionRelatedUseCase.RequestValue();
        requestValue2.option = RegionRelatedUseCase.OPTION_GET_ALL_SUB_LIST;
        // defaultCountryRegionResultBean must be set by an earlier default-region response; if it
        // is null, this line throws a NullPointerException before any request starts.
        requestValue2.parentUserId = defaultCountryRegionResultBean.getCountry().getId();

        mUseCaseHandler.execute(mGetProvinceListOfCountryUseCase, requestValue2, new UseCase.UseCaseCallback<RegionRelatedUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                showLoadingDialog();
            }

            @Override
            public void onSuccess(RegionRelatedUseCase.ResponseValue response) {
                // The dialog is dismissed here and again in onPostExecute, so this path calls
                // dismiss twice.
                dimissLoadingDialog();
                parseMultiCountryRegionBeanProvince = response.parseMultiCountryRegionBean;
                if (parseMultiCountryRegionBeanProvince.getCode() == 1) {
                    mView.onGetProvinceListOfCountrySucceeded(parseMultiCountryRegionBeanProvince);
                    // The province/city popup opens only after a response with code 1; on failure
                    // the view is told but no popup appears.
                    mView.showProvinceCityPopupWindow();
                } else {
                    mView.onGetProvinceListOfCountryFailed(new Exception("Get data failed."));
                }
            }

            @Override
            public void onError(Exception e) {
                dimissLoadingDialog();
                mView.onGetProvinceListOfCountryFailed(e);
            }

            @Override
            public void onPostExecute() {
                dimissLoadingDialog();
            }
        });
    }

    @Override
    public void getCityListData() {

        // Wheel position 0 is treated as no choice, and the remaining positions are offset by one
        // into the wheel's data list; for example, position 3 selects getDataList().get(2).
        int sel = mView.getWheelPickerForProvince().getSelectedItemPosition();

        // If parseMultiCountryRegionBeanProvince itself is null, this check throws; it only guards
        // a loaded bean with a null list and the position-0 choice.
        if (parseMultiCountryRegionBeanProvince.getDataList() == null || sel == 0) {
            ToastUtils.show("Please select province first.");
            return;
        }

        // This local variable hides the field of the same name, so the selectedProvince field is
        // left unchanged by this method.
        CountryRegionBean selectedProvince = (CountryRegionBean) mView.getWheelPickerForProvince().getDataList().get(sel - 1);


        RegionRelatedUseCase.RequestValue requestValue1 = new RegionRelatedUseCase.RequestValue();
        requestValue1.option = RegionRelatedUseCase.OPTION_GET_ALL_SUB_LIST;
        requestValue1.parentUserId = selectedProvince.getId();
        mUseCaseHandler.execute(mGetCityListOfProvinceUseCase, requestValue1, new UseCase.UseCaseCallback<RegionRelatedUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                // The dialog cannot be cancelled during the city request; onSuccess and onError
                // make it cancellable again, and onPostExecute does nothing.
                mLoadingDialog.setCancelable(false);
                showLoadingDialog();
            }

            @Override
            public void onSuccess(RegionRelatedUseCase.ResponseValue response) {
                mLoadingDialog.setCancelable(true);
                dimissLoadingDialog();
                parseMultiCountryRegionBeanCity = response.parseMultiCountryRegionBean;
                if (parseMultiCountryRegionBeanCity.getCode() == 1) {
                    mView.onGetCityListOfProvinceSucceeded(parseMultiCountryRegionBeanCity);
                } else {
                    mView.onGetCityListOfProvinceFailed(new Exception("Get data failed."));
                }
            }

            @Override
            public void onError(Exception e) {
                mLoadingDialog.setCancelable(true);
                dimissLoadingDialog();
                mView.onGetCityListOfProvinceFailed(e);
            }

            @Override
            public void onPostExecute() {

            }
        });
    }

    @Override
    public boolean onSave() {
        //check
        if (selectedProvince == null || selectedCity == null) {
            // Checks run in order: selections, then street, then zip code. The first failure shows
            // a toast and returns false without sending anything.
            ToastUtils.show("Please select region/city.");
            return false;
        }

        // Trimming makes a whitespace-only entry count as empty.
        String etStreet = mView.getEtStreet().getText().toString().trim();
        if (TextUtils.isEmpty(etStreet)) {
            ToastUtils.show("Please enter street.");
            return false;
        }

        String etZipCode = mView.getEtZipCode().getText().toString().trim();
        if (TextUtils.isEmpty(etZipCode)) {
            ToastUtils.show("Please enter zip code.");
            return false;
        }

        AddContactAddressActivity.MessageAddContactAddressResult mar = new AddContactAddressActivity.MessageAddContactAddressResult();
        // The country uses getRegionName, while region and city use getRegionNameEn; this line
        // throws if no default-country result has been loaded.
        mar.country = defaultCountryRegionResultBean.getCountry().getRegionName();
        mar.region = selectedProvince.getRegionNameEn();
        mar.city = selectedCity.getRegionNameEn();
        mar.street = etStreet;
        mar.zipCode = etZipCode;
        mar.selectedCity = selectedCity;
        mar.selectedProvince = selectedProvince;

        // Subscribers to the app Rx bus receive this message; the method returns true only after
        // sending it.
        FrameApplication.getInstance().getAppRxBus().send(mar);

        return true;
    }

}
