/*
 * Drives a screen that adds or edits a delivery address. It loads the current country's region
 * info, can fetch an existing address and copy it into the view's post bean and fields, loads
 * province and city lists on demand, tracks region picks, checks the form and posts it. Each
 * network step runs a use case through mUseCaseHandler with a callback that shows and hides the
 * loading dialog and reports back to the view. The only state kept here is
 * defaultCountryRegionResultBean. A default-region fetch fills it, and getProvinceListData and
 * buildAddressAddedPostDataAndPost read its country, so such a fetch must succeed before either
 * runs. The post bean and the selected province and city live in the view, and the presenter reads
 * and writes them through mView.
 */
package com.ralsavan.country.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.contract.OrderDeliveryAddressAddContract;
import com.ralsavan.country.data.bean.model.AddressAddPostBean;
import com.ralsavan.country.data.bean.model.AddressToEditResultBean;
import com.ralsavan.country.data.bean.model.CountryRegionBean;
import com.ralsavan.country.data.bean.model.DefaultCountryRegionResultBean;
import com.ralsavan.country.data.bean.model.ParseMultiCountryRegionBean;
import com.ralsavan.country.domain.usecase.AddressUseCase;
import com.ralsavan.country.domain.usecase.RegionRelatedUseCase;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.usecase.UseCase;
import com.ralsavan.country.framework.util.LoggerUtils;
import com.ralsavan.country.framework.util.ToastUtils;
import com.litesuits.orm.db.annotation.NotNull;

public class OrderDeliveryAddressAddPresneter extends BasePresenter<OrderDeliveryAddressAddContract.View> implements
        OrderDeliveryAddressAddContract.Presenter {

    /**
     * Used only to tag the debug log of the country id and name sent with a post.
     */
    private static final String TAG = OrderDeliveryAddressAddPresneter.class.getSimpleName();

    /**
     * One instance serves both the fetch of an address to edit and the add or edit post; the
     * option on each request tells it which to do.
     */
    @NotNull
    private AddressUseCase addressUseCase = new AddressUseCase();

    /**
     * Each region request runs on its own RegionRelatedUseCase instance, while the option set on
     * the request decides what is fetched.
     */
    @NotNull
    private RegionRelatedUseCase getKenyaDefaultRegionData = new RegionRelatedUseCase();

    @NotNull
    private RegionRelatedUseCase getDefaultCountryRegionData = new RegionRelatedUseCase();

    @NotNull
    private RegionRelatedUseCase mGetCityListOfProvinceUseCase = new RegionRelatedUseCase();

    @NotNull
    private RegionRelatedUseCase mGetProvinceListOfCountryUseCase = new RegionRelatedUseCase();

    /**
     * Assigned on every successful default-region response, even when its code is not 1. It stays
     * null until then, and getProvinceListData and the post dereference its country, so they need
     * it filled first.
     */
    public DefaultCountryRegionResultBean defaultCountryRegionResultBean;


    public OrderDeliveryAddressAddPresneter(Context context, OrderDeliveryAddressAddContract.View view) {
        super(context, view);
    }

    /**
     * Does nothing, so none of the fetches below runs unless it is called explicitly.
     */
    @Override
    public void start() {

    }

    /**
     * Sends the Kenya option without a country code and handles the answer exactly as
     * getDefaultCountryRegionInfoData does.
     */
    @Deprecated
    @Override
    public void getKenyaDefaultRegionInfoData() {
        RegionRelatedUseCase.RequestValue request = new RegionRelatedUseCase.RequestValue();
        request.option = RegionRelatedUseCase.OPTION_GET_KENYA_DEFAULT_REGION_INFO;

        mUseCaseHandler.execute(getKenyaDefaultRegionData, request, new UseCase.UseCaseCallback<RegionRelatedUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                // Both the dialog and the loading page are shown, but onPostExecute dismisses only
                // the dialog, so the page stays until a view callback replaces it.
                showLoadingDialog();
                mView.showLoadingPage();
            }

            @Override
            public void onPostExecute() {
                dimissLoadingDialog();
            }

            @Override
            public void onSuccess(RegionRelatedUseCase.ResponseValue response) {
                defaultCountryRegionResultBean = response.defaultCountryRegionResultBean;
                // Code 1 means success. Any other code shows the server error page and passes the
                // view a generic exception, while transport failures arrive in onError and show
                // the net error page instead.
                if(defaultCountryRegionResultBean.getCode()==1){
                    mView.onGetDefaultRegionInfoSuccess();
                }else{
                    mView.showServerErrorPage();
                    mView.onGetDefaultRegionInfoFailed(new Exception("Server error."));
                }
            }

            @Override
            public void onError(Exception error) {
                mView.showNetErrorPage();
                mView.onGetDefaultRegionInfoFailed(error);
            }
        });

    }


    @Override
    public void getDefaultCountryRegionInfoData() {
        RegionRelatedUseCase.RequestValue request = new RegionRelatedUseCase.RequestValue();
        request.option = RegionRelatedUseCase.OPTION_GET_DEFAULT_COUNTRY_REGION_INFO;
        // The country code comes from CommonConstants.updateCurrentCountryCode(), so the region
        // info follows whatever country is current at call time.
        request.countryCode = CommonConstants.updateCurrentCountryCode();

        mUseCaseHandler.execute(getDefaultCountryRegionData, request, new UseCase.UseCaseCallback<RegionRelatedUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                showLoadingDialog();
                mView.showLoadingPage();
            }

            @Override
            public void onPostExecute() {
                dimissLoadingDialog();
            }

            @Override
            public void onSuccess(RegionRelatedUseCase.ResponseValue response) {
                defaultCountryRegionResultBean = response.defaultCountryRegionResultBean;
                if(defaultCountryRegionResultBean.getCode()==1){
                    mView.onGetDefaultRegionInfoSuccess();
                }else{
                    mView.showServerErrorPage();
                    mView.onGetDefaultRegionInfoFailed(new Exception("Server error."));
                }
            }

            @Override
            public void onError(Exception error) {
                mView.showNetErrorPage();
                mView.onGetDefaultRegionInfoFailed(error);
            }
        });
    }

    @Override
    public void getAddressEditInfo() {
        AddressUseCase.RequestValue request = new AddressUseCase.RequestValue();
        request.option = AddressUseCase.OPTION_ADDRESS_TO_EDIT;

        // For a deal bill the request carries the buyer's user id, otherwise the current user's
        // own id; the post applies the same rule.
        if(getUserInfo().isDealBill()){
            request.userId = getUserInfo().getBuyUserId();
        }else{
            request.userId = getUserInfo().getId();
        }

        // The view supplies which address id to load.
        request.id = mView.getEditId();
        mUseCaseHandler.execute(addressUseCase, request, new UseCase.UseCaseCallback<AddressUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                showLoadingDialog();
                mView.showLoadingPage();
            }

            @Override
            public void onPostExecute() {
                dimissLoadingDialog();
            }

            @Override
            public void onSuccess(AddressUseCase.ResponseValue response) {
                AddressToEditResultBean addressToEditResultBean = response.addressToEditResultBean;

                // Only code 1 switches to the data page and hands the result on; any other code
                // shows the server error page.
                if(addressToEditResultBean.getCode()==1){
                    mView.showDataPage();
                    mView.toAddressEditSuccess(addressToEditResultBean);
                }else{
                    mView.showServerErrorPage();
                    mView.toAddressEditFailed();
                }
            }

            @Override
            public void onError(Exception error) {
                mView.showNetErrorPage();
                ToastUtils.show("Set default address failed.");
                mView.toAddressEditFailed();
            }
        });
    }

    /**
     * Copies every field of the fetched address into the view's post bean, then fills the form
     * from it. The post later overwrites all of these from the form except id, so the copied id is
     * what marks the record being edited.
     */
    @Override
    public void initEditPostInfo(AddressToEditResultBean addressToEditResultBean) {
        AddressAddPostBean addressAddPostBean = mView.getAddressAddPostBean();

        AddressToEditResultBean.AddressBean address = addressToEditResultBean.getAddress();

        addressAddPostBean.setId(address.getId());
        addressAddPostBean.setUserId(address.getUserId());
        addressAddPostBean.setUserName(address.getUserName());

        addressAddPostBean.setAddress2(address.getAddress2());
        addressAddPostBean.setConsignee(address.getConsignee());
        addressAddPostBean.setCountryId(address.getCountryId());
        addressAddPostBean.setCountryName(address.getCountryName());
        addressAddPostBean.setProvinceId(address.getProvinceId());
        addressAddPostBean.setProvinceName(address.getProvinceName());
        addressAddPostBean.setCityId(address.getCityId());
        addressAddPostBean.setCityName(address.getCityName());
        addressAddPostBean.setAddress(address.getAddress());

        addressAddPostBean.setPhonePrefix(address.getPhonePrefix());
        addressAddPostBean.setPhoneArea(address.getPhoneArea());
        addressAddPostBean.setPhoneNo(address.getPhoneNo());
        addressAddPostBean.setMobile(address.getMobile());
        addressAddPostBean.setMobilePrefix(address.getMobilePrefix());

        mView.getEtContactName().setText(addressAddPostBean.getConsignee());
        mView.getEtAddress1().setText(addressAddPostBean.getAddress());
        mView.getEtAddress2().setText(addressAddPostBean.getAddress2());

        // A region bean is built only when the view has no selection yet, so a province or city
        // already picked is not replaced by the stored one. The address carries a single name, so
        // every language name gets that same text.
        if(mView.getSelectedCity()==null){
            CountryRegionBean city = new CountryRegionBean();
            // Parsing the decimal string gives the int the region bean takes; a stored id outside
            // int range would throw NumberFormatException here.
            city.setId(Integer.parseInt(String.valueOf(addressAddPostBean.getCityId())));
            city.setRegionNameEn(addressAddPostBean.getCityName());
            city.setRegionNameCn(addressAddPostBean.getCityName());
            city.setRegionNameFr(addressAddPostBean.getCityName());
            city.setRegionNameZh(addressAddPostBean.getCityName());

            mView.setSelectedCity(city);
        }

        if(mView.getSelectedProvince()==null){
            CountryRegionBean province = new CountryRegionBean();
            province.setId(Integer.parseInt(String.valueOf(addressAddPostBean.getProvinceId())));
            province.setRegionNameEn(addressAddPostBean.getProvinceName());
            province.setRegionNameCn(addressAddPostBean.getProvinceName());
            province.setRegionNameFr(addressAddPostBean.getProvinceName());
            province.setRegionNameZh(addressAddPostBean.getProvinceName());

            mView.setSelectedProvince(province);
        }


        // Both selections are non-null at this point, because the two blocks above filled any that
        // were missing.
        mView.getTvSelectCity().setText(mView.getSelectedCity().getRegionNameEn());
        mView.getTvSelectProvince().setText(mView.getSelectedProvince().getRegionNameEn());

        // An empty stored prefix falls back to CommonConstants.countryPhonePrefix. Either way a
        // "+" is shown in front, and the post strips it again: a stored "12" displays as "+12" and
        // is sent back as "12".
        if (!TextUtils.isEmpty(addressAddPostBean.getMobilePrefix())) {
            mView.getTvShopMobilePrefix().setText("+" + addressAddPostBean.getMobilePrefix());
        } else {
            mView.getTvShopMobilePrefix().setText("+" + CommonConstants.countryPhonePrefix);
        }
        mView.getEtShopMobileNumber().setText(addressAddPostBean.getMobile());

        if (!TextUtils.isEmpty(addressAddPostBean.getPhonePrefix())) {
            mView.getTvShopTelPrefix().setText("+" + addressAddPostBean.getPhonePrefix());
        } else {
            mView.getTvShopTelPrefix().setText("+" + CommonConstants.countryPhonePrefix);
        }

        // Area code and number are shown as stored, with no fallback.
        mView.getEtShopTelAreaCode().setText(addressAddPostBean.getPhoneArea());
        mView.getEtShopTelNumber2().setText(addressAddPostBean.getPhoneNo());

    }

    /**
     * Asks for all sub-regions of the country from the default-region result. The field is named
     * parentUserId but carries that region's id, so the country must already be loaded. Only the
     * dialog is toggled here, with no page change.
     */
    @Override
    public void getProvinceListData() {
        RegionRelatedUseCase.RequestValue request = new RegionRelatedUseCase.RequestValue();
        request.option = RegionRelatedUseCase.OPTION_GET_ALL_SUB_LIST;

        request.parentUserId = defaultCountryRegionResultBean.getCountry().getId();

        mUseCaseHandler.execute(mGetProvinceListOfCountryUseCase, request, new UseCase.UseCaseCallback<RegionRelatedUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                dimissLoadingDialog();
            }

            @Override
            public void onSuccess(RegionRelatedUseCase.ResponseValue response) {
                ParseMultiCountryRegionBean parseMultiCountryRegionBean = response.parseMultiCountryRegionBean;

                // A code other than 1 and a transport error both go to
                // onGetProvinceListOfCountryFailed, and no error page is shown.
                if (parseMultiCountryRegionBean.getCode() == 1) {
                    mView.onGetProvinceListOfCountrySucceeded(parseMultiCountryRegionBean);
                } else {
                    mView.onGetProvinceListOfCountryFailed(new Exception("Get data failed."));
                }
            }

            @Override
            public void onError(Exception error) {
                mView.onGetProvinceListOfCountryFailed(error);
            }
        });
    }

    @Override
    public void getCityListData() {
        // Cities are children of the chosen province, so without one the user gets a toast and no
        // request is sent.
        CountryRegionBean selectedProvince = mView.getSelectedProvince();
        if (selectedProvince == null) {
            ToastUtils.show("Please select region first.");
            return;
        }

        RegionRelatedUseCase.RequestValue request = new RegionRelatedUseCase.RequestValue();
        request.option = RegionRelatedUseCase.OPTION_GET_ALL_SUB_LIST;
        // The same OPTION_GET_ALL_SUB_LIST as for provinces; only the parent id differs.
        request.parentUserId = selectedProvince.getId();

        mUseCaseHandler.execute(mGetCityListOfProvinceUseCase, request, new UseCase.UseCaseCallback<RegionRelatedUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                dimissLoadingDialog();
            }

            @Override
            public void onSuccess(RegionRelatedUseCase.ResponseValue response) {
                ParseMultiCountryRegionBean parseMultiCountryRegionBean = response.parseMultiCountryRegionBean;

                // Failure handling matches the province list: a bad code and an error both reach
                // onGetCityListOfProvinceFailed.
                if (parseMultiCountryRegionBean.getCode() == 1) {
                    mView.onGetCityListOfProvinceSucceeded(parseMultiCountryRegionBean);
                } else {
                    mView.onGetCityListOfProvinceFailed(new Exception("Get data failed."));
                }
            }

            @Override
            public void onError(Exception error) {
                mView.onGetCityListOfProvinceFailed(error);
            }
        });

    }

    /**
     * Applies a picked region by comparing its own level with the level the view reports; only
     * levels 1 and 2 have a case, and other levels change nothing.
     */
    @Override
    public void onRegionItemSelected(CountryRegionBean item) {

        int regionLevel = item.getRegionLevel();
        int viewRegionLevel = mView.getRegionLevel();

        switch (regionLevel) {
            // Level 1 is a province. Picking one clears the city, resets the label to "City" and
            // enables the city picker, so checkInputValid rejects the form until a city from that
            // province is chosen.
            case 1:
                mView.setSelectedProvince(item);
                mView.getTvSelectProvince().setText(item.getRegionNameEn());

                mView.setSelectedCity(null);
                mView.getTvSelectCity().setText("City");

                mView.getTvSelectCity().setEnabled(true);

                break;
            case 2:

                // A level-2 item picked while the view is at level 1 fills both province and city,
                // and the city picker is disabled since nothing remains to choose.
                if (viewRegionLevel == 1) {
                    mView.setSelectedProvince(item);
                    mView.getTvSelectProvince().setText(item.getRegionNameEn());

                    mView.setSelectedCity(item);
                    mView.getTvSelectCity().setText(item.getRegionNameEn());

                    mView.getTvSelectCity().setEnabled(false);
                } else {

                    // Otherwise the item is a city pick. Only the region with id 3506 and that
                    // English name is also made the province and locks the city picker; any other
                    // city keeps the picker enabled.
                    String cityStrEn = item.getRegionNameEn();
                    // This specific region acts as both province and city
                    if ("Kehancha".equals(item.getRegionNameEn())&&3506==item.getId()) {
                        mView.setSelectedProvince(item);
                        mView.getTvSelectProvince().setText(item.getRegionNameEn());

                        mView.getTvSelectCity().setEnabled(false);
                    }else{
                        mView.getTvSelectCity().setEnabled(true);
                    }

                    // The city is set in both sub-branches, so the selected city is never left
                    // null after a level-2 pick.
                    mView.setSelectedCity(item);
                    mView.getTvSelectCity().setText(item.getRegionNameEn());
                }

                break;


        }
    }

    /**
     * Checks contact name, address 1, province, city and mobile number in that order and stops at
     * the first gap with a toast. Text is trimmed first, so whitespace alone counts as empty.
     * Address 2 and the telephone fields are optional.
     */
    @Override
    public boolean checkInputValid() {
        String text = mView.getEtContactName().getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            ToastUtils.show("Please input contact name.");
            return false;
        }

        text = mView.getEtAddress1().getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            ToastUtils.show("Please input address 1.");
            return false;
        }

        CountryRegionBean selectedProvince = mView.getSelectedProvince();
        if (selectedProvince == null) {
            ToastUtils.show("Please select region.");
            return false;
        }

        CountryRegionBean selectedCity = mView.getSelectedCity();
        if (selectedCity == null) {
            ToastUtils.show("Please select city.");
            return false;
        }

        text = mView.getEtShopMobileNumber().getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            ToastUtils.show("Please input mobile number.");
            return false;
        }

        return true;
    }

    @Override
    public void buildAddressAddedPostDataAndPost() {


        // Nothing is sent unless every required field passes.
        if (!checkInputValid()) {
            return;
        }

        // The view's own bean is filled in place, so in edit mode it still holds the id and other
        // values copied by initEditPostInfo.
        AddressAddPostBean addressAddPostBean = mView.getAddressAddPostBean();

        String text = "";
        text = mView.getEtContactName().getText().toString().trim();
        addressAddPostBean.setConsignee(text);

        text = mView.getEtAddress1().getText().toString();
        addressAddPostBean.setAddress(text);

        text = mView.getEtAddress2().getText().toString().trim();
        // An empty field replaces the address 2 copied in initEditPostInfo, so it can be cleared.
        addressAddPostBean.setAddress2(text);

        // The country always comes from the default-region result, never from the address being
        // edited, so an edited address is posted with the current country.
        long countryId = defaultCountryRegionResultBean.getCountry().getId();
        String countryName = defaultCountryRegionResultBean.getCountry().getRegionNameEn();
        LoggerUtils.d(TAG,"country id : " + countryId + " , country name : " + countryName);
        addressAddPostBean.setCountryId(countryId);
        addressAddPostBean.setCountryName(countryName);

        // Both are non-null here because checkInputValid returned true.
        CountryRegionBean province = mView.getSelectedProvince();
        addressAddPostBean.setProvinceName(province.getRegionNameEn());
        addressAddPostBean.setProvinceId(province.getId());

        CountryRegionBean city = mView.getSelectedCity();

        addressAddPostBean.setCityName(city.getRegionNameEn());
        addressAddPostBean.setCityId(city.getId());

        // The prefix labels are read back from their text, and every "+" is removed; a label of
        // "+12" is sent as "12".
        String mobilePrefix = mView.getTvShopMobilePrefix().getText().toString().trim();
        String mobileNumber = mView.getEtShopMobileNumber().getText().toString().trim();

        mobilePrefix = mobilePrefix.replace("+","");

        addressAddPostBean.setMobile(mobileNumber);
        addressAddPostBean.setMobilePrefix(mobilePrefix);

        // Telephone parts are copied even when empty, so an edit can clear a stored telephone
        // number.
        String phone_prefix = mView.getTvShopTelPrefix().getText().toString().trim();
        String phone_area = mView.getEtShopTelAreaCode().getText().toString().trim();
        String phone_no = mView.getEtShopTelNumber2().getText().toString().trim();

        phone_prefix = phone_prefix.replace("+","");

        addressAddPostBean.setPhonePrefix(phone_prefix);
        addressAddPostBean.setPhoneArea(phone_area+"");
        addressAddPostBean.setPhoneNo(phone_no);


        // Uses the same deal-bill rule as the edit fetch, but reads from
        // CommonConstants.getUserInfoBean() and sets the user name as well as the id.
        if(getUserInfo().isDealBill()){

            addressAddPostBean.setUserId(CommonConstants.getUserInfoBean().getBuyUserId());
            addressAddPostBean.setUserName(CommonConstants.getUserInfoBean().getBuyName());
        }else{
            addressAddPostBean.setUserId(CommonConstants.getUserInfoBean().getId());
            addressAddPostBean.setUserName(CommonConstants.getUserInfoBean().getUserName());
        }



        AddressUseCase.RequestValue request = new AddressUseCase.RequestValue();
        // The same addressUseCase instance serves both the edit fetch (option 3) and this post:
        // an edited address is saved in place (option 4), a new one is added (option 2).
        request.option = mView.getEditMode() == 1 ? AddressUseCase.OPTION_ADDRESS_EDIT : AddressUseCase.OPTION_ADDRESS_ADD;
        request.addressAddPostBean = addressAddPostBean;
        mUseCaseHandler.execute(addressUseCase, request, new UseCase.UseCaseCallback<AddressUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                showLoadingDialog();
                mView.disableSave();
            }

            @Override
            public void onPostExecute() {
                dimissLoadingDialog();
                mView.enableSave();
            }

            @Override
            public void onSuccess(AddressUseCase.ResponseValue response) {
                // Code 1 counts as success. Add and edit share these view callbacks, and any other
                // code gives the view a generic exception.
                if (response.getBaseResultBean().getCode() == 1) {
                    mView.onAddNewAddressSuccess(response.getBaseResultBean());
                } else {
                    mView.onAddNewAddressFailed(new Exception("Add new Address data error."));
                }

            }

            @Override
            public void onError(Exception error) {
                mView.onAddNewAddressFailed(error);
            }
        });

    }

}
