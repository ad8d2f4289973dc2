/*
 * Declares the address operations a data source must provide: listing a user's addresses, looking
 * up pickup addresses with or without a user or near a coordinate, adding, editing, deleting and
 * marking a default, loading one address for editing, and fetching a warehouse's work times. Most
 * calls report through their own listener, with a typed success method and a
 * noDataAvailable(Exception) failure method. Listeners for write operations all receive the
 * generic framework BaseResultBean, while lookups receive specific result beans.
 */
package com.ralsavan.country.data.datasource;

import com.ralsavan.country.data.bean.model.AddressAddPostBean;
import com.ralsavan.country.data.bean.model.AddressListResultBean;
import com.ralsavan.country.data.bean.model.AddressToEditResultBean;
import com.ralsavan.country.data.bean.model.PickupAddressListResultBean;
import com.ralsavan.country.data.bean.model.WarehouseWorkListResultBean;
import com.ralsavan.country.framework.bean.BaseResultBean;

import io.reactivex.Observable;

public interface IAddressDataSource {

    interface OnGetAddressListData{
        void onDataLoad(AddressListResultBean addressListResultBean);
        void noDataAvailable(Exception e);
    }

    interface OnGetSelfPickAddress{
        void onDataLoad(PickupAddressListResultBean pickupAddressListResultBean);
        void noDataAvailable(Exception e);
    }
    interface OnAddNewAddressData{
        void onDataLoad(BaseResultBean baseResultBean);
        void noDataAvailable(Exception e);
    }

    interface OnDeleteAddress{
        void onDataLoad(BaseResultBean baseResultBean);
        void noDataAvailable(Exception e);
    }

    interface OnSetAddressDefault{
        void onDataLoad(BaseResultBean baseResultBean);
        void noDataAvailable(Exception e);
    }

    interface OnToEditAddress{
        void onDataLoad(AddressToEditResultBean addressToEditResultBean);
        void noDataAvailable(Exception e);
    }

    interface OnEditAddress{
        void onDataLoad(BaseResultBean baseResultBean);
        void noDataAvailable(Exception e);
    }

    interface OnWarehouseTimeSuccess{
        void onDataLoad(WarehouseWorkListResultBean warehouseWorkListResultBean);
        void noDataAvailable(Exception e);
    }
    /**
     * The same list comes in two forms: the listener form pushes the result, and the Observable
     * form lets the caller subscribe and compose.
     */
    void getAddressList(long userId, IAddressDataSource.OnGetAddressListData successListener);
    Observable<AddressListResultBean> getAddressList(long userId);
    /**
     * These overloads differ only in whether a user id is given, and both report through
     * OnGetSelfPickAddress, as does the coordinate lookup below.
     */
    void getSelfPickAddress(IAddressDataSource.OnGetSelfPickAddress onGetSelfPickAddress);
    void getSelfPickAddress(long userId, IAddressDataSource.OnGetSelfPickAddress onGetSelfPickAddress);

    /**
     * Latitude comes before longitude; both are doubles, so swapping them still compiles.
     */
    void getRalsavanPickAddress(double lat, double lng, OnGetSelfPickAddress onGetSelfPickAddress);

    /**
     * Adding and editing take the same AddressAddPostBean type, so one form model serves both
     * creation and update.
     */
    void addNewAddressData(AddressAddPostBean addressAddPostBean, OnAddNewAddressData successListener);

    void deleteAddress(long addressId, OnDeleteAddress onDeleteAddress);

    /**
     * addressId comes before userId; both are long, so swapping them still compiles.
     */
    void setAddressDefault(long addressId, long userId, OnSetAddressDefault onSetAddressDefault);

    /**
     * As in setAddressDefault, addressId precedes userId.
     */
    void toEditAddress(long addressId, long userId, OnToEditAddress onToEditAddress);

    void editAddress(AddressAddPostBean addressBean, OnEditAddress onEditAddress);

    void getWarehouseTime(long warehouseId, OnWarehouseTimeSuccess warehouseTimeSuccess);

}
