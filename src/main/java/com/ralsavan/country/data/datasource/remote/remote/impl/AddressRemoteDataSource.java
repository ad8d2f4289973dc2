/*
 * Builds and sends address and pickup-point requests through one OkHttpCore held in a field. Each
 * method resets that core, points it at the B2C API base URL plus an endpoint path, fills the body
 * keys and posts. One getAddressList overload hands a result class to doPost and returns an
 * Observable. Every other method passes a RequestCallback whose SingleResultParser turns the
 * response text into a bean with GsonUtils, then hands that bean to the caller's listener through
 * onDataLoad, or the IOException to noDataAvailable. Because all methods work on the same field,
 * each must start with reset before adding its own keys.
 */
package com.ralsavan.country.data.datasource.remote.remote.impl;

import android.text.TextUtils;

import com.ralsavan.country.common.InterfaceConstants;
import com.ralsavan.country.data.bean.model.AddressAddPostBean;
import com.ralsavan.country.data.bean.model.AddressListResultBean;
import com.ralsavan.country.data.bean.model.AddressToEditResultBean;
import com.ralsavan.country.data.bean.model.PickupAddressListResultBean;
import com.ralsavan.country.data.bean.model.WarehouseWorkListResultBean;
import com.ralsavan.country.data.datasource.IAddressDataSource;
import com.ralsavan.country.framework.bean.BaseResultBean;
import com.ralsavan.country.framework.http.OkHttpCore;
import com.ralsavan.country.framework.http.listener.RequestCallback;
import com.ralsavan.country.framework.util.GsonUtils;
import com.ralsavan.country.parser.base.SingleResultParser;

import io.reactivex.Observable;

import java.io.IOException;

/**
 * Implements IAddressDataSource purely with remote posts: it keeps no cache or per-request fields
 * of its own beyond the shared httpCore below.
 */
public class AddressRemoteDataSource implements IAddressDataSource {

    private static final String TAG = RegisterRemoteDataSourceImpl.class.getSimpleName();

    /**
     * Shared by every method below, so each request is built in place on this one object; the
     * reset at the top of each method is what keeps keys from an earlier call out of the next
     * body.
     */
    private OkHttpCore httpCore = OkHttpCore.obtainHttpCore();

    /**
     * Reactive variant of the address-list call: it uses the same path and userId key as the
     * callback overload below, but hands the result class to doPost so the caller receives an
     * Observable instead of listener callbacks.
     */
    @Override
    public Observable<AddressListResultBean> getAddressList(long userId) {
        // Must precede setFullUrl, setMethod and putBody so those apply to a fresh request rather
        // than being layered onto the previous request's settings.
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod("/address/myAddressList");
        httpCore.putBody("userId", userId);
        return httpCore.doPost(AddressListResultBean.class);
    }

    /**
     * Callback variant: the parser maps the raw response string to AddressListResultBean, and
     * RequestCallback then routes the bean to onDataLoad or the IOException to noDataAvailable.
     */
    @Override
    public void getAddressList(long userId, OnGetAddressListData onGetAddressListData) {
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod("/address/myAddressList");
        httpCore.putBody("userId", userId);
        httpCore.doPost(new RequestCallback<AddressListResultBean>(new SingleResultParser<AddressListResultBean>() {
            @Override
            public AddressListResultBean parseResult(String resultData) throws Exception {
                return GsonUtils.fromJsonStringToJsonObject(resultData, AddressListResultBean.class);
            }
        }) {
            @Override
            public void onUISuccess(AddressListResultBean addressListBean) {
                onGetAddressListData.onDataLoad(addressListBean);
            }

            @Override
            public void onUIFailure(String message, IOException e) {
                onGetAddressListData.noDataAvailable(e);
            }
        });
    }

    /**
     * Sends only populated fields: numeric ids are added only when greater than zero, and text
     * fields only when TextUtils.isEmpty is false, meaning neither null nor zero length. For
     * example, a bean with countryId 0, cityId 12 and cityName "" yields a body with cityId 12 and
     * no countryId or cityName key. The parsed BaseResultBean goes to onDataLoad and failures go
     * to noDataAvailable.
     */
    @Override
    public void addNewAddressData(AddressAddPostBean addressAddPostBean,final OnAddNewAddressData onAddNewAddressData) {
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod("/address/addAddress");
        // An id above zero is forwarded even on this add path; a zero or negative id leaves the
        // key out entirely rather than sending 0.
        if(addressAddPostBean.getId() > 0){
            httpCore.putBody("id", addressAddPostBean.getId());
        }
        if(addressAddPostBean.getUserId() > 0){
            httpCore.putBody("userId", addressAddPostBean.getUserId());
        }
        if(!TextUtils.isEmpty(addressAddPostBean.getUserName())){
            httpCore.putBody("userName", addressAddPostBean.getUserName());
        }
        if(!TextUtils.isEmpty(addressAddPostBean.getAddress2())) {
            httpCore.putBody("address2", addressAddPostBean.getAddress2());
        }
        if(!TextUtils.isEmpty(addressAddPostBean.getConsignee())){
            httpCore.putBody("consignee", addressAddPostBean.getConsignee());
        }
        if(!TextUtils.isEmpty(addressAddPostBean.getEmail())){
            httpCore.putBody("email", addressAddPostBean.getEmail());
        }
        if(addressAddPostBean.getCountryId() > 0){
            httpCore.putBody("countryId", addressAddPostBean.getCountryId());
        }
        // Unbraced if: only the single putBody that follows is conditional, so any statement added
        // beneath it would run whatever countryName holds.
        if(!TextUtils.isEmpty(addressAddPostBean.getCountryName()))
            httpCore.putBody("countryName", addressAddPostBean.getCountryName());
        if(addressAddPostBean.getProvinceId() > 0){
            httpCore.putBody("provinceId", addressAddPostBean.getProvinceId());}
        if(!TextUtils.isEmpty(addressAddPostBean.getProvinceName())) {
            httpCore.putBody("provinceName", addressAddPostBean.getProvinceName());
        }
        if(addressAddPostBean.getCityId() > 0){
            httpCore.putBody("cityId", addressAddPostBean.getCityId());}
        if(!TextUtils.isEmpty(addressAddPostBean.getCityName())) {
            httpCore.putBody("cityName", addressAddPostBean.getCityName());
        }
        if(addressAddPostBean.getDistrictId() > 0){
            httpCore.putBody("districtId", addressAddPostBean.getDistrictId());}
        if(!TextUtils.isEmpty(addressAddPostBean.getDistrictName())) {
            httpCore.putBody("districtName", addressAddPostBean.getDistrictName());
        }
        if(!TextUtils.isEmpty(addressAddPostBean.getAddress())){
            httpCore.putBody("address", addressAddPostBean.getAddress());}
        if(!TextUtils.isEmpty(addressAddPostBean.getPostCode())){
            httpCore.putBody("postCode", addressAddPostBean.getPostCode());}
        if(!TextUtils.isEmpty(addressAddPostBean.getPhonePrefix())) {
            httpCore.putBody("phonePrefix", addressAddPostBean.getPhonePrefix());
        }
        if(!TextUtils.isEmpty(addressAddPostBean.getPhoneArea())) {
            httpCore.putBody("phoneArea", addressAddPostBean.getPhoneArea());
        }
        if(!TextUtils.isEmpty(addressAddPostBean.getPhoneNo())) {
            httpCore.putBody("phoneNo", addressAddPostBean.getPhoneNo());
        }
        if(!TextUtils.isEmpty(addressAddPostBean.getMobile())){
            httpCore.putBody("mobile", addressAddPostBean.getMobile());}
        if(!TextUtils.isEmpty(addressAddPostBean.getMobilePrefix())){
            httpCore.putBody("mobilePrefix", addressAddPostBean.getMobilePrefix());}
        if(!TextUtils.isEmpty(addressAddPostBean.getSignBuilding())){
            httpCore.putBody("signBuilding", addressAddPostBean.getSignBuilding());}
        if(!TextUtils.isEmpty(addressAddPostBean.getBestReceiveTime())){
            httpCore.putBody("bestReceiveTime", addressAddPostBean.getBestReceiveTime());}

        // Posting comes after every putBody so the body contains all chosen keys; the reply is
        // parsed only into the generic BaseResultBean.
        httpCore.doPost(new RequestCallback<BaseResultBean>(new SingleResultParser<BaseResultBean>() {
            @Override
            public BaseResultBean parseResult(String resultData) throws Exception {
                return GsonUtils.fromJsonStringToJsonObject(resultData, BaseResultBean.class);
            }
        }) {
            @Override
            public void onUISuccess(BaseResultBean baseResultBean) {
                onAddNewAddressData.onDataLoad(baseResultBean);
            }

            @Override
            public void onUIFailure(String message, IOException e) {
                onAddNewAddressData.noDataAvailable(e);
            }
        });
    }

    /**
     * Posts to the pickup-place list path with no body keys after reset, so no supplier key is
     * sent; the overload below adds supplierUserId to the same path.
     */
    @Override
    public void getSelfPickAddress(OnGetSelfPickAddress onGetSelfPickAddress) {
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod("/order/findPickupPlaceList");
        httpCore.doPost(new RequestCallback<PickupAddressListResultBean>(new SingleResultParser<PickupAddressListResultBean>() {
            @Override
            public PickupAddressListResultBean parseResult(String resultData) throws Exception {
                return GsonUtils.fromJsonStringToJsonObject(resultData, PickupAddressListResultBean.class);
            }
        }) {
            @Override
            public void onUISuccess(PickupAddressListResultBean pickupAddressListResultBean) {
                onGetSelfPickAddress.onDataLoad(pickupAddressListResultBean);
            }

            @Override
            public void onUIFailure(String message, IOException e) {
                onGetSelfPickAddress.noDataAvailable(e);
            }
        });
    }

    /**
     * Same path, parsing and listener as the no-argument overload, with supplierUserId as the only
     * body key; any value, including 0, is sent as given because nothing here checks it.
     */
    @Override
    public void getSelfPickAddress(long supplierUserId, OnGetSelfPickAddress onGetSelfPickAddress) {
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod("/order/findPickupPlaceList");
        httpCore.putBody("supplierUserId", supplierUserId);
        httpCore.doPost(new RequestCallback<PickupAddressListResultBean>(new SingleResultParser<PickupAddressListResultBean>() {
            @Override
            public PickupAddressListResultBean parseResult(String resultData) throws Exception {
                return GsonUtils.fromJsonStringToJsonObject(resultData, PickupAddressListResultBean.class);
            }
        }) {
            @Override
            public void onUISuccess(PickupAddressListResultBean pickupAddressListResultBean) {
                onGetSelfPickAddress.onDataLoad(pickupAddressListResultBean);
            }

            @Override
            public void onUIFailure(String message, IOException e) {
                onGetSelfPickAddress.noDataAvailable(e);
            }
        });
    }

    /**
     * Sends the coordinates as two double body keys, with no range check, to a different path than
     * the other pickup calls. It parses into the same PickupAddressListResultBean and reports
     * through the same OnGetSelfPickAddress listener type, so one listener can serve both kinds of
     * lookup.
     */
    @Override
    public void getRalsavanPickAddress(double latitude, double longitude, OnGetSelfPickAddress onGetSelfPickAddress) {
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod("/stationSelfup/getStationAddress.json");
        httpCore.putBody("latitude", latitude);
        httpCore.putBody("longitude", longitude);
        httpCore.doPost(new RequestCallback<PickupAddressListResultBean>(new SingleResultParser<PickupAddressListResultBean>() {
            @Override
            public PickupAddressListResultBean parseResult(String resultData) throws Exception {
                return GsonUtils.fromJsonStringToJsonObject(resultData, PickupAddressListResultBean.class);
            }
        }) {
            @Override
            public void onUISuccess(PickupAddressListResultBean pickupAddressListResultBean) {
                onGetSelfPickAddress.onDataLoad(pickupAddressListResultBean);
            }

            @Override
            public void onUIFailure(String message, IOException e) {
                onGetSelfPickAddress.noDataAvailable(e);
            }
        });
    }

    /**
     * Requests pickup times for one warehouse: warehouseId is sent unchecked and the reply is
     * parsed into WarehouseWorkListResultBean for onDataLoad.
     */
    @Override
    public void getWarehouseTime(long warehouseId, OnWarehouseTimeSuccess onWarehouseTimeSuccess) {
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod("/warehouse/getPickUpTime");
        httpCore.putBody("warehouseId", warehouseId);
        httpCore.doPost(new RequestCallback<WarehouseWorkListResultBean>(new SingleResultParser<WarehouseWorkListResultBean>() {
            @Override
            public WarehouseWorkListResultBean parseResult(String resultData) throws Exception {
                return GsonUtils.fromJsonStringToJsonObject(resultData, WarehouseWorkListResultBean.class);
            }
        }) {
            @Override
            public void onUISuccess(WarehouseWorkListResultBean warehouseWorkListResultBean) {
                onWarehouseTimeSuccess.onDataLoad(warehouseWorkListResultBean);
            }

            @Override
            public void onUIFailure(String message, IOException e) {
                onWarehouseTimeSuccess.noDataAvailable(e);
            }
        });
    }

    /**
     * Deletes by address id alone, without a userId key; the outcome arrives as a BaseResultBean
     * through onDataLoad.
     */
    @Override
    public void deleteAddress(long id, OnDeleteAddress onDeleteAddress) {
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod("/address/delAddress");
        httpCore.putBody("id", id);
        httpCore.doPost(new RequestCallback<BaseResultBean>(new SingleResultParser<BaseResultBean>() {
            @Override
            public BaseResultBean parseResult(String resultData) throws Exception {
                return GsonUtils.fromJsonStringToJsonObject(resultData, BaseResultBean.class);
            }
        }) {
            @Override
            public void onUISuccess(BaseResultBean baseResultBean) {
                onDeleteAddress.onDataLoad(baseResultBean);
            }

            @Override
            public void onUIFailure(String message, IOException e) {
                onDeleteAddress.noDataAvailable(e);
            }
        });
    }

    /**
     * Builds the body with the same per-field rules as addNewAddressData but posts to the edit
     * path; fields left at zero, or text left null or empty, produce no key in this request, with
     * address2 as the one exception.
     */
    @Override
    public void editAddress(AddressAddPostBean addressAddPostBean,final OnEditAddress onEditAddress) {
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod("/address/edit");
        // The id is also checked with greater-than-zero here, so an edit called with id 0 posts no
        // id key at all.
        if(addressAddPostBean.getId() > 0){
            httpCore.putBody("id", addressAddPostBean.getId());
        }
        if(addressAddPostBean.getUserId() > 0){
            httpCore.putBody("userId", addressAddPostBean.getUserId());
        }
        if(!TextUtils.isEmpty(addressAddPostBean.getUserName())){
            httpCore.putBody("userName", addressAddPostBean.getUserName());
        }
        // Unlike the add path, address2 is only checked for null, so an empty string is still
        // sent: "" produces an address2 key with an empty value, while null leaves the key out.
        if(addressAddPostBean.getAddress2() != null) {
            httpCore.putBody("address2", addressAddPostBean.getAddress2());
        }
        if(!TextUtils.isEmpty(addressAddPostBean.getConsignee())){
            httpCore.putBody("consignee", addressAddPostBean.getConsignee());
        }
        if(!TextUtils.isEmpty(addressAddPostBean.getEmail())){
            httpCore.putBody("email", addressAddPostBean.getEmail());
        }
        if(addressAddPostBean.getCountryId() > 0){
            httpCore.putBody("countryId", addressAddPostBean.getCountryId());
        }
        if(!TextUtils.isEmpty(addressAddPostBean.getCountryName()))
            httpCore.putBody("countryName", addressAddPostBean.getCountryName());
        if(addressAddPostBean.getProvinceId() > 0){
            httpCore.putBody("provinceId", addressAddPostBean.getProvinceId());}
        if(!TextUtils.isEmpty(addressAddPostBean.getProvinceName())) {
            httpCore.putBody("provinceName", addressAddPostBean.getProvinceName());
        }
        if(addressAddPostBean.getCityId() > 0){
            httpCore.putBody("cityId", addressAddPostBean.getCityId());}
        if(!TextUtils.isEmpty(addressAddPostBean.getCityName())) {
            httpCore.putBody("cityName", addressAddPostBean.getCityName());
        }
        if(addressAddPostBean.getDistrictId() > 0){
            httpCore.putBody("districtId", addressAddPostBean.getDistrictId());}
        if(!TextUtils.isEmpty(addressAddPostBean.getDistrictName())) {
            httpCore.putBody("districtName", addressAddPostBean.getDistrictName());
        }
        if(!TextUtils.isEmpty(addressAddPostBean.getAddress())){
            httpCore.putBody("address", addressAddPostBean.getAddress());}
        if(!TextUtils.isEmpty(addressAddPostBean.getPostCode())){
            httpCore.putBody("postCode", addressAddPostBean.getPostCode());}
        if(!TextUtils.isEmpty(addressAddPostBean.getPhonePrefix())) {
            httpCore.putBody("phonePrefix", addressAddPostBean.getPhonePrefix());
        }
        if(!TextUtils.isEmpty(addressAddPostBean.getPhoneArea())) {
            httpCore.putBody("phoneArea", addressAddPostBean.getPhoneArea());
        }
        if(!TextUtils.isEmpty(addressAddPostBean.getPhoneNo())) {
            httpCore.putBody("phoneNo", addressAddPostBean.getPhoneNo());
        }
        if(!TextUtils.isEmpty(addressAddPostBean.getMobile())){
            httpCore.putBody("mobile", addressAddPostBean.getMobile());}
        if(!TextUtils.isEmpty(addressAddPostBean.getMobilePrefix())){
            httpCore.putBody("mobilePrefix", addressAddPostBean.getMobilePrefix());}
        if(!TextUtils.isEmpty(addressAddPostBean.getSignBuilding())){
            httpCore.putBody("signBuilding", addressAddPostBean.getSignBuilding());}
        if(!TextUtils.isEmpty(addressAddPostBean.getBestReceiveTime())){
            httpCore.putBody("bestReceiveTime", addressAddPostBean.getBestReceiveTime());}
        // Posted only after every field has been considered; parsing and listener routing match
        // the add call.
        httpCore.doPost(new RequestCallback<BaseResultBean>(new SingleResultParser<BaseResultBean>() {
            @Override
            public BaseResultBean parseResult(String resultData) throws Exception {
                return GsonUtils.fromJsonStringToJsonObject(resultData, BaseResultBean.class);
            }
        }) {
            @Override
            public void onUISuccess(BaseResultBean baseResultBean) {
                onEditAddress.onDataLoad(baseResultBean);
            }

            @Override
            public void onUIFailure(String message, IOException e) {
                onEditAddress.noDataAvailable(e);
            }
        });
    }

    /**
     * Both id and userId are always put in the body with no positivity check, then the
     * BaseResultBean or the IOException is handed to the listener.
     */
    @Override
    public void setAddressDefault(long id, long userId, OnSetAddressDefault onSetAddressDefault) {
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod("/address/setIsDefault");
        httpCore.putBody("id", id);
        httpCore.putBody("userId", userId);
        httpCore.doPost(new RequestCallback<BaseResultBean>(new SingleResultParser<BaseResultBean>() {
            @Override
            public BaseResultBean parseResult(String resultData) throws Exception {
                return GsonUtils.fromJsonStringToJsonObject(resultData, BaseResultBean.class);
            }
        }) {
            @Override
            public void onUISuccess(BaseResultBean baseResultBean) {
                onSetAddressDefault.onDataLoad(baseResultBean);
            }

            @Override
            public void onUIFailure(String message, IOException e) {
                onSetAddressDefault.noDataAvailable(e);
            }
        });
    }

    /**
     * Loads one address for editing by id and userId, both always sent, and delivers the parsed
     * AddressToEditResultBean through onDataLoad.
     */
    @Override
    public void toEditAddress(long id, long userId, OnToEditAddress onToEditAddress) {
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod("/address/toEdit");
        httpCore.putBody("id", id);
        httpCore.putBody("userId", userId);
        httpCore.doPost(new RequestCallback<AddressToEditResultBean>(new SingleResultParser<AddressToEditResultBean>() {
            @Override
            public AddressToEditResultBean parseResult(String resultData) throws Exception {
                return GsonUtils.fromJsonStringToJsonObject(resultData, AddressToEditResultBean.class);
            }
        }) {
            @Override
            public void onUISuccess(AddressToEditResultBean addressToEditResultBean) {
                onToEditAddress.onDataLoad(addressToEditResultBean);
            }

            @Override
            public void onUIFailure(String message, IOException e) {
                onToEditAddress.noDataAvailable(e);
            }
        });
    }
}
