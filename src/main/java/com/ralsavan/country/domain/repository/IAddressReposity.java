/*
 * Declares the address book operations a repository offers. getAddressList is offered both as an
 * Observable and with a callback. Every other operation reports through one of the callback types
 * nested in IAddressDataSource.
 */
package com.ralsavan.country.domain.repository;

import com.ralsavan.country.data.bean.model.AddressAddPostBean;
import com.ralsavan.country.data.bean.model.AddressListResultBean;
import com.ralsavan.country.data.datasource.IAddressDataSource;
import io.reactivex.Observable;

/**
 * Address book repository: lists, self-pick places, warehouse time, add, edit, delete and default.
 */
public interface IAddressReposity {

    Observable<AddressListResultBean> getAddressList(long userId);

    void getAddressList(long userId, IAddressDataSource.OnGetAddressListData onGetAddressListData);

    void addNewAddressData(AddressAddPostBean bean, IAddressDataSource.OnAddNewAddressData onAddNewAddressData);

    void getSelfPickAddress(IAddressDataSource.OnGetSelfPickAddress onGetSelfPickAddress);

    /**
     * Overload of getSelfPickAddress that takes a userId.
     */
    void getSelfPickAddress(long userId, IAddressDataSource.OnGetSelfPickAddress onGetSelfPickAddress);

    /**
     * Takes a position as latitude and longitude and reports through the same callback type as
     * getSelfPickAddress.
     */
    void getRalsavanPickAddress(double lat, double lng, IAddressDataSource.OnGetSelfPickAddress onGetSelfPickAddress);

    void getWarehouseTime(long id, IAddressDataSource.OnWarehouseTimeSuccess onWarehouseTimeSuccess);

    void deleteAddress(long id, IAddressDataSource.OnDeleteAddress onDeleteAddress);

    void editAddress(AddressAddPostBean bean, IAddressDataSource.OnEditAddress onEditAddress);

    /**
     * Needs both the address id and the owner's userId.
     */
    void setAddressDefault(long id, long userId, IAddressDataSource.OnSetAddressDefault onSetAddressDefault);

    void toEditAddress(long id, long userId, IAddressDataSource.OnToEditAddress onToEditAddress);
}
