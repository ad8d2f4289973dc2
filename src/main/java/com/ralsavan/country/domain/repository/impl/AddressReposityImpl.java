package com.ralsavan.country.domain.repository.impl;

import com.ralsavan.country.data.bean.model.AddressAddPostBean;
import com.ralsavan.country.data.bean.model.AddressListResultBean;
import com.ralsavan.country.data.datasource.IAddressDataSource;
import com.ralsavan.country.data.datasource.remote.remote.impl.AddressRemoteDataSource;
import com.ralsavan.country.domain.repository.IAddressReposity;

import io.reactivex.Observable;

/**
 * Routes address-book and pickup-place requests to remote data sources, with each operation group
 * using its own AddressRemoteDataSource built in the constructor. Every method passes its
 * arguments through unchanged. Only the getAddressList overload without a callback returns a
 * value, an Observable. All other results arrive through the listener the caller supplies. Beyond
 * these references the repository holds no data, so its methods can be called in any order.
 */
public class AddressReposityImpl implements IAddressReposity {

    private IAddressDataSource addressList;
    private IAddressDataSource addNewAddressData;
    private IAddressDataSource getPickupPlaceList;
    private IAddressDataSource deleteAddress;
    private IAddressDataSource editAddress;
    private IAddressDataSource setAddressDefault;
    private IAddressDataSource toEditAddress;
    private IAddressDataSource getPickupPlaceWorkList;

    /**
     * The constructor assigns all eight fields, so none is null once construction finishes. A new
     * operation needs a field and an assignment here, or its delegating method will throw
     * NullPointerException.
     */
    public AddressReposityImpl() {
        addressList = new AddressRemoteDataSource();
        addNewAddressData = new AddressRemoteDataSource();
        getPickupPlaceList = new AddressRemoteDataSource();
        deleteAddress = new AddressRemoteDataSource();
        editAddress = new AddressRemoteDataSource();
        setAddressDefault = new AddressRemoteDataSource();
        toEditAddress = new AddressRemoteDataSource();
        getPickupPlaceWorkList = new AddressRemoteDataSource();
    }

    @Override
    public Observable<AddressListResultBean> getAddressList(long userId) {

        // Observable form of the address list. The callback overload below goes to the same
        // addressList instance, so both read from one data source.
        return addressList.getAddressList(userId);
    }

    @Override
    public void getAddressList(long userId, IAddressDataSource.OnGetAddressListData onGetAddressListData) {
        addressList.getAddressList(userId,onGetAddressListData);
    }

    @Override
    public void addNewAddressData(AddressAddPostBean bean, IAddressDataSource.OnAddNewAddressData onAddNewAddressData) {
        addNewAddressData.addNewAddressData(bean,onAddNewAddressData);
    }

    /**
     * Both self-pick lookups and getRalsavanPickAddress share getPickupPlaceList, while
     * getWarehouseTime uses its own getPickupPlaceWorkList instance.
     */
    @Override
    public void getSelfPickAddress(IAddressDataSource.OnGetSelfPickAddress onGetSelfPickAddress) {
        getPickupPlaceList.getSelfPickAddress(onGetSelfPickAddress);
    }

    @Override
    public void getSelfPickAddress(long userId, IAddressDataSource.OnGetSelfPickAddress onGetSelfPickAddress) {
        getPickupPlaceList.getSelfPickAddress(userId,onGetSelfPickAddress);
    }
    @Override
    public void getRalsavanPickAddress(double lat,double lng,IAddressDataSource.OnGetSelfPickAddress onGetSelfPickAddress){
        getPickupPlaceList.getRalsavanPickAddress(lat,lng,onGetSelfPickAddress);
    }

    @Override
    public void getWarehouseTime(long id, IAddressDataSource.OnWarehouseTimeSuccess onWarehouseTimeSuccess) {
        // Uses the separate getPickupPlaceWorkList instance and reports through
        // OnWarehouseTimeSuccess instead of the self-pick listener.
        getPickupPlaceWorkList.getWarehouseTime(id,onWarehouseTimeSuccess);
    }

    @Override
    public void deleteAddress(long id, IAddressDataSource.OnDeleteAddress onDeleteAddress) {
        deleteAddress.deleteAddress(id,onDeleteAddress);
    }

    @Override
    public void editAddress(AddressAddPostBean bean, IAddressDataSource.OnEditAddress onEditAddress) {
        editAddress.editAddress(bean,onEditAddress);
    }

    @Override
    public void setAddressDefault(long id, long userId, IAddressDataSource.OnSetAddressDefault onSetAddressDefault) {
        // The address id and the userId are forwarded in this order. Swapping them at a call site
        // would send the wrong values to the data source, because both are plain longs and the
        // compiler cannot catch it.
        setAddressDefault.setAddressDefault(id,userId,onSetAddressDefault);
    }

    @Override
    public void toEditAddress(long id, long userId, IAddressDataSource.OnToEditAddress onToEditAddress) {
        // Takes the same id and userId pair, in the same order, as setAddressDefault.
        toEditAddress.toEditAddress(id,userId,onToEditAddress);
    }
}
