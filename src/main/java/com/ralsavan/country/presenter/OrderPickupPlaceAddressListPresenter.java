/*
 * Drives the pick-up place list. getDefaultInfo first reads the current country's region and keeps
 * it in defaultCountryRegionResultBean, then loads either the seller's pick-up places or the
 * stations near the user's position, depending on the view's tagFrom. The province and city
 * pickers share one flow: selectProvince or selecCity records which level is being picked in
 * selectingRegionLevel and loads that level's regions into a dialog. onRegionItemSelected then
 * stores the pick and filters the seller's places again. The region pickers need getDefaultInfo to
 * have run, and city picking needs a province picked first.
 */
package com.ralsavan.country.presenter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.contract.OrderPickupPlaceAddressListContract;
import com.ralsavan.country.data.bean.model.CountryRegionBean;
import com.ralsavan.country.data.bean.model.DefaultCountryRegionResultBean;
import com.ralsavan.country.data.bean.model.PickupAddressListResultBean;
import com.ralsavan.country.domain.usecase.AddressUseCase;
import com.ralsavan.country.domain.usecase.RegionRelatedUseCase;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.usecase.UseCase;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.presentation.fragment.OrderPickupPlaceAddressListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter for the pick-up place list. It reads the current country, then loads either the
 * seller's pick-up places or the stations near the user (map mode), and filters the seller's places
 * by the province and city picked in the region dialogs.
 */
public class OrderPickupPlaceAddressListPresenter extends BasePresenter<OrderPickupPlaceAddressListContract.View> implements OrderPickupPlaceAddressListContract.Presenter {

    /**
     * These levels choose which dialog loadSubRegions opens, and selectingRegionLevel uses them to
     * say which field the next pick fills.
     */
    private static final int REGION_LEVEL_PROVINCE = 1;
    private static final int REGION_LEVEL_CITY = 2;

    /**
     * Assigned before the code check in getDefaultInfo, so it holds the last answer even when that
     * answer carried an error code.
     */
    public DefaultCountryRegionResultBean defaultCountryRegionResultBean;
    /**
     * Both list loaders write this, and only with a code-1 answer, so an error answer keeps the
     * earlier list for filtering.
     */
    public PickupAddressListResultBean pickupAddressListResultBean;

    /**
     * Null means no filter at that level: with only a province picked, every city in it is kept.
     */
    private CountryRegionBean selectedProvince;
    private CountryRegionBean selectedCity;
    /**
     * Which dialog the next region pick answers: province or city.
     */
    private int selectingRegionLevel = REGION_LEVEL_PROVINCE;

    /**
     * Both use cases are created once and reused for every request.
     */
    private RegionRelatedUseCase regionRelatedUseCase;
    private AddressUseCase addressUseCase;

    public OrderPickupPlaceAddressListPresenter(Context context, OrderPickupPlaceAddressListContract.View view) {
        super(context, view);
        regionRelatedUseCase = new RegionRelatedUseCase();
        addressUseCase = new AddressUseCase();
    }

    @Override
    public void start() {

    }

    /**
     * Reads the current country's region, then loads the list for the screen's mode.
     */
    public void getDefaultInfo() {
        RegionRelatedUseCase.RequestValue requestValue = new RegionRelatedUseCase.RequestValue();
        requestValue.option = RegionRelatedUseCase.OPTION_GET_DEFAULT_COUNTRY_REGION_INFO;
        // The country code is read through CommonConstants on every call rather than kept in this
        // presenter.
        requestValue.countryCode = CommonConstants.updateCurrentCountryCode();

        mUseCaseHandler.execute(regionRelatedUseCase, requestValue, new UseCase.UseCaseCallback<RegionRelatedUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                // The full loading page covers this first step; the list loaders that follow use
                // the loading dialog instead.
                mView.showLoadingPage();
            }

            @Override
            public void onPostExecute() {

            }

            @Override
            public void onSuccess(RegionRelatedUseCase.ResponseValue response) {
                defaultCountryRegionResultBean = response.defaultCountryRegionResultBean;
                if (defaultCountryRegionResultBean != null && defaultCountryRegionResultBean.getCode() == 1) {
                    // The constant is on the left of equals, so a null tag from the view falls
                    // through to the seller's list.
                    if (OrderPickupPlaceAddressListFragment.TAG_FROM_RALSAVAN.equals(mView.getTagFrom())) {
                        getPickupPlaceForRalsavanList();
                    } else {
                        getPickupPlaceList();
                    }
                } else {
                    mView.showServerErrorPage();
                }
            }

            @Override
            public void onError(Exception e) {
                mView.showNetErrorPage();
            }
        });
    }

    /**
     * Loads the seller's own pick-up places.
     */
    public void getPickupPlaceList() {
        AddressUseCase.RequestValue requestValue = new AddressUseCase.RequestValue();
        requestValue.option = AddressUseCase.OPTION_ADDRESS_SELF_PICK;
        // The seller's places are requested by the supplier user id the view supplies.
        requestValue.supplierUserId = mView.getSupplierUserId();

        mUseCaseHandler.execute(addressUseCase, requestValue, new UseCase.UseCaseCallback<AddressUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                dimissLoadingDialog();
            }

            @Override
            public void onSuccess(AddressUseCase.ResponseValue response) {
                // Dismissed here as well as in onPostExecute, so the dialog is gone before the
                // page state changes.
                dimissLoadingDialog();
                PickupAddressListResultBean resultBean = response.pickupAddressListResultBean;
                // A missing or non-1 answer shows the server error page and leaves
                // pickupAddressListResultBean as it was.
                if (resultBean == null || resultBean.getCode() != 1) {
                    mView.showServerErrorPage();
                    return;
                }
                pickupAddressListResultBean = resultBean;
                // The view still gets the result after the no-data page, so an empty list reaches
                // the screen too.
                if (resultBean.getPickupPlaceList() == null || resultBean.getPickupPlaceList().isEmpty()) {
                    mView.showNoDataPage();
                } else {
                    mView.showDataPage();
                }
                mView.onGetPickPlaceAddressListSuccess(resultBean);
            }

            @Override
            public void onError(Exception e) {
                dimissLoadingDialog();
                mView.showNetErrorPage();
            }
        });
    }

    /**
     * Loads the platform's pick-up stations around the user's position.
     */
    public void getPickupPlaceForRalsavanList() {
        AddressUseCase.RequestValue requestValue = new AddressUseCase.RequestValue();
        requestValue.option = AddressUseCase.OPTION_ADDRESS_SELF_PICK_FOR_RALSAVAN;
        // The station request sends the position the view reports; nothing here checks it.
        requestValue.latitude = mView.getLatitude();
        requestValue.longitude = mView.getLongitude();

        mUseCaseHandler.execute(addressUseCase, requestValue, new UseCase.UseCaseCallback<AddressUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                dimissLoadingDialog();
            }

            @Override
            public void onSuccess(AddressUseCase.ResponseValue response) {
                dimissLoadingDialog();
                PickupAddressListResultBean resultBean = response.pickupAddressListResultBean;
                if (resultBean == null || resultBean.getCode() != 1) {
                    mView.showServerErrorPage();
                    return;
                }
                pickupAddressListResultBean = resultBean;
                // Map mode reads getStationList, and the seller mode reads getPickupPlaceList,
                // from the same bean type.
                if (resultBean.getStationList() == null || resultBean.getStationList().isEmpty()) {
                    mView.showNoDataPage();
                } else {
                    mView.showDataPage();
                }
                mView.onGetStationPickPlaceAddressListSuccess(resultBean);
            }

            @Override
            public void onError(Exception e) {
                dimissLoadingDialog();
                mView.showNetErrorPage();
            }
        });
    }

    /**
     * Lists the provinces of the current country in the region dialog.
     */
    public void selectProvince() {
        // If the country region has not loaded, this reloads it, and with it the list, instead of
        // opening the dialog; the user has to tap again afterwards.
        if (defaultCountryRegionResultBean == null || defaultCountryRegionResultBean.getCountry() == null) {
            getDefaultInfo();
            return;
        }
        // The level is recorded before the request, so the pick that follows lands in the province
        // field; the last dialog opened decides where the next pick goes.
        selectingRegionLevel = REGION_LEVEL_PROVINCE;
        loadSubRegions(defaultCountryRegionResultBean.getCountry().getId(), REGION_LEVEL_PROVINCE);
    }

    /**
     * Lists the cities of the picked province; a province has to be picked first.
     */
    public void selecCity() {
        // Without a province there is no parent id for the city list, so the call stops after a
        // toast.
        if (selectedProvince == null) {
            ToastUtils.show("Please select province first.");
            return;
        }
        selectingRegionLevel = REGION_LEVEL_CITY;
        loadSubRegions(selectedProvince.getId(), REGION_LEVEL_CITY);
    }

    private void loadSubRegions(long parentId, final int level) {
        RegionRelatedUseCase.RequestValue requestValue = new RegionRelatedUseCase.RequestValue();
        requestValue.option = RegionRelatedUseCase.OPTION_GET_ALL_SUB_LIST;
        // The parent region id is sent in the request's parentUserId field.
        requestValue.parentUserId = parentId;

        mUseCaseHandler.execute(regionRelatedUseCase, requestValue, new UseCase.UseCaseCallback<RegionRelatedUseCase.ResponseValue>() {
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
                dimissLoadingDialog();
                // With no answer or no dataList, no dialog opens and the user gets no message.
                if (response.parseMultiCountryRegionBean == null || response.parseMultiCountryRegionBean.getDataList() == null) {
                    return;
                }
                // The level captured for this request picks the dialog, separately from
                // selectingRegionLevel, which a later tap may already have changed.
                if (level == REGION_LEVEL_PROVINCE) {
                    mView.showProvinceSelectDialog(response.parseMultiCountryRegionBean);
                } else {
                    mView.showCitySelectDialog(response.parseMultiCountryRegionBean);
                }
            }

            @Override
            public void onError(Exception e) {
                dimissLoadingDialog();
                // A null exception shows a fixed network message; otherwise the exception's own
                // message is shown.
                ToastUtils.show(e == null ? "Network error." : e.getMessage());
            }
        });
    }

    /**
     * Takes the region picked in the dialog. A new province clears the city. The list is then
     * filtered by the picks.
     */
    public void onRegionItemSelected(CountryRegionBean bean) {
        // A null pick changes nothing and skips the filter.
        if (bean == null) {
            return;
        }
        if (selectingRegionLevel == REGION_LEVEL_PROVINCE) {
            selectedProvince = bean;
            // The city is cleared because it belonged to the old province; picking province A
            // after A with city B leaves only province A in the filter.
            selectedCity = null;
            mView.getTvSelectProvince().setText(bean.getRegionNameEn());
            mView.getTvSelectCity().setText("");
        } else {
            selectedCity = bean;
            mView.getTvSelectCity().setText(bean.getRegionNameEn());
        }
        // The list is filtered again after every pick, so the screen always matches the current
        // province and city.
        filterPickupPlaceList();
    }

    /**
     * Keeps the seller's places in the picked province and city (matched by name).
     */
    public void filterPickupPlaceList() {
        // Before the seller's list has loaded, or when it has no pickupPlaceList, filtering does
        // nothing.
        if (pickupAddressListResultBean == null || pickupAddressListResultBean.getPickupPlaceList() == null) {
            return;
        }
        // The filter always starts from the full stored list, so changing the province widens the
        // list again rather than narrowing the last filtered result.
        List<PickupAddressListResultBean.PickupPlaceBean> filtered = new ArrayList<>();
        for (PickupAddressListResultBean.PickupPlaceBean placeBean : pickupAddressListResultBean.getPickupPlaceList()) {
            // Places are matched by the region's English name against the place's province and
            // city names, with TextUtils.equals, so null names compare without failing; a place
            // whose province name differs by case or spelling is left out.
            if (selectedProvince != null && !TextUtils.equals(selectedProvince.getRegionNameEn(), placeBean.getProvinceName())) {
                continue;
            }
            if (selectedCity != null && !TextUtils.equals(selectedCity.getRegionNameEn(), placeBean.getCityName())) {
                continue;
            }
            filtered.add(placeBean);
        }
        // The filtered list goes to the view even when it is empty; the stored list is left
        // untouched.
        mView.updateAddressFilter(filtered);
    }

    /**
     * The lifecycle hooks do no work, and this presenter saves none of its fields to the Bundle,
     * so its picks and loaded lists are not kept if the screen is recreated.
     */
    public void onCreate(Bundle savedInstanceState) {

    }

    public void onStart() {

    }

    public void onResume() {

    }

    public void onPause() {

    }

    public void onStop() {

    }

    public void onSaveInstanceState(Bundle outState) {

    }

    public void onDestroy() {

    }
}
