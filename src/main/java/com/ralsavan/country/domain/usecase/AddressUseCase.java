/*
 * Runs address-book and pickup-point operations through an address repository and reports each
 * result to the use-case callback. executeUsecase switches on the request's option, takes the
 * fields that option needs from RequestValue, and calls one method. That method gives the
 * repository an anonymous listener: onDataLoad wraps the returned bean in a new ResponseValue for
 * onSuccess, and noDataAvailable forwards the exception to onError. Write operations report a
 * BaseResultBean through setBaseResultBean, while reads fill one typed field of ResponseValue.
 * Adding an address is the only operation that checks the result code before reporting success.
 */
package com.ralsavan.country.domain.usecase;

import com.ralsavan.country.data.bean.model.AddressAddPostBean;
import com.ralsavan.country.data.bean.model.AddressListResultBean;
import com.ralsavan.country.data.bean.model.AddressToEditResultBean;
import com.ralsavan.country.data.bean.model.PickupAddressListResultBean;
import com.ralsavan.country.data.bean.model.WarehouseWorkListResultBean;
import com.ralsavan.country.data.datasource.IAddressDataSource;
import com.ralsavan.country.domain.repository.IAddressReposity;
import com.ralsavan.country.domain.repository.impl.AddressReposityImpl;
import com.ralsavan.country.framework.bean.BaseResultBean;
import com.ralsavan.country.framework.usecase.UseCase;
import com.litesuits.orm.db.annotation.NotNull;

public class AddressUseCase extends UseCase<AddressUseCase.RequestValue, AddressUseCase.ResponseValue> {

    /**
     * These are the values executeUsecase matches; a number not listed here, such as 7, reaches no
     * case and no callback fires.
     */
    public static final int OPTION_ADDRESS_LIST = 1;
    public static final int OPTION_ADDRESS_ADD = 2;
    public static final int OPTION_ADDRESS_TO_EDIT = 3;
    public static final int OPTION_ADDRESS_EDIT = 4;
    public static final int OPTION_ADDRESS_DELETE = 5;
    public static final int OPTION_ADDRESS_SET_DEFAULT = 6;
    public static final int OPTION_ADDRESS_SELF_PICK = 10;
    public static final int OPTION_PICKUP_STATION_PICKUP_TIME = 11;
    public static final int OPTION_ADDRESS_SELF_PICK_FOR_RALSAVAN = 12;


    /**
     * The annotation is the litesuits ORM NotNull. The field is assigned in the only constructor,
     * so every method below can call it without a null check.
     */
    @NotNull
    private IAddressReposity addressReposity;

    /**
     * Each AddressUseCase object creates and holds its own repository object.
     */
    public AddressUseCase() {
        addressReposity = new AddressReposityImpl();

    }

    @Override
    protected void executeUsecase(RequestValue requestValues) {
        // Each case reads only its own fields from RequestValue. Unset numeric fields are 0 and
        // unset references are null, and those values are what the repository receives.
        switch (requestValues.option) {
            case OPTION_ADDRESS_LIST:
                getAddressList(requestValues.userId);
                break;
            case OPTION_ADDRESS_ADD:
                addNewAddressData(requestValues.addressAddPostBean);
                break;
            case OPTION_ADDRESS_TO_EDIT:
                toEditAddress(requestValues);
                break;
            case OPTION_ADDRESS_EDIT:
                editAddress(requestValues);
                break;
            case OPTION_ADDRESS_DELETE:
                deleteAddress(requestValues);
                break;
            case OPTION_ADDRESS_SET_DEFAULT:
                setDefaultAddress(requestValues);
                break;
            case OPTION_ADDRESS_SELF_PICK:
                // A positive supplierUserId selects the shop-scoped lookup; 0, which is also the
                // value when the field is never set, or a negative value falls back to the
                // unscoped list. For example, supplierUserId 42 calls getSelfPickAddress(42),
                // while supplierUserId 0 calls getSelfPickAddress().
                if (requestValues.supplierUserId>0)
                getSelfPickAddress(requestValues.supplierUserId);
                else{
                    getSelfPickAddress();
                }
                break;
            case OPTION_PICKUP_STATION_PICKUP_TIME:
                getSelfWarehouseWorkTime(requestValues);
                break;
            case OPTION_ADDRESS_SELF_PICK_FOR_RALSAVAN:
                // Coordinates are 0.0 when not set and are passed through as given, with no range
                // check here.
                getRalsavanPickAddress(requestValues.latitude,requestValues.longitude);

                break;
        }
    }

    public void setDefaultAddress(RequestValue requestValues) {
        // Both id and userId go to the repository. The BaseResultBean is reported as success
        // whatever its code, so the caller reads the code itself, unlike in addNewAddressData.
        addressReposity.setAddressDefault(requestValues.id, requestValues.userId, new IAddressDataSource.OnSetAddressDefault() {
            @Override
            public void onDataLoad(BaseResultBean baseResultBean) {
                ResponseValue responseValue = new ResponseValue();
                responseValue.setBaseResultBean(baseResultBean);
                getUseCaseCallback().onSuccess(responseValue);

            }

            @Override
            public void noDataAvailable(Exception e) {
                // The repository's exception is passed on unchanged, so the caller sees the same
                // Exception object.
                getUseCaseCallback().onError(e);

            }
        });
    }

    public void deleteAddress(RequestValue requestValues) {
        // Only id is sent and userId is ignored on this path; success carries the BaseResultBean
        // without any check of its code.
        addressReposity.deleteAddress(requestValues.id, new IAddressDataSource.OnDeleteAddress() {
            @Override
            public void onDataLoad(BaseResultBean baseResultBean) {
                ResponseValue responseValue = new ResponseValue();
                responseValue.setBaseResultBean(baseResultBean);
                getUseCaseCallback().onSuccess(responseValue);

            }

            @Override
            public void noDataAvailable(Exception e) {
                getUseCaseCallback().onError(e);

            }
        });
    }

    public void editAddress(RequestValue requestValues) {
        // The edit uses addressAddPostBean, the same bean type used for adding, and like delete it
        // reports success without checking the result code.
        addressReposity.editAddress(requestValues.addressAddPostBean, new IAddressDataSource.OnEditAddress() {
            @Override
            public void onDataLoad(BaseResultBean baseResultBean) {
                ResponseValue responseValue = new ResponseValue();
                responseValue.setBaseResultBean(baseResultBean);
                getUseCaseCallback().onSuccess(responseValue);

            }

            @Override
            public void noDataAvailable(Exception e) {
                getUseCaseCallback().onError(e);

            }
        });

    }

    public void toEditAddress(RequestValue requestValues) {
        // Fills addressToEditResultBean; no other ResponseValue field is set on this path.
        addressReposity.toEditAddress(requestValues.id, requestValues.userId, new IAddressDataSource.OnToEditAddress() {
            @Override
            public void onDataLoad(AddressToEditResultBean addressToEditResultBean) {
                ResponseValue responseValue = new ResponseValue();
                responseValue.addressToEditResultBean = addressToEditResultBean;
                getUseCaseCallback().onSuccess(responseValue);
            }

            @Override
            public void noDataAvailable(Exception e) {
                getUseCaseCallback().onError(e);
            }
        });

    }

    /**
     * The unscoped and shop-scoped lookups and getRalsavanPickAddress all fill
     * pickupAddressListResultBean, so the response alone does not show which one ran.
     */
    public void getSelfPickAddress() {
        // Reached from executeUsecase only when supplierUserId is not positive.
        addressReposity.getSelfPickAddress(new IAddressDataSource.OnGetSelfPickAddress() {
            @Override
            public void onDataLoad(PickupAddressListResultBean pickupAddressListResultBean) {

                ResponseValue responseValue = new ResponseValue();
                responseValue.pickupAddressListResultBean = pickupAddressListResultBean;
                getUseCaseCallback().onSuccess(responseValue);
            }

            @Override
            public void noDataAvailable(Exception e) {
                getUseCaseCallback().onError(e);

            }
        });
    }

    public void getSelfWarehouseWorkTime(RequestValue requestValues) {
        // RequestValue.id is the argument to getWarehouseTime here, and the result goes into
        // warehouseWorkListResultBean.
        addressReposity.getWarehouseTime(requestValues.id, new IAddressDataSource.OnWarehouseTimeSuccess() {
            @Override
            public void onDataLoad(WarehouseWorkListResultBean warehouseWorkListResultBean) {
                ResponseValue responseValue = new ResponseValue();
                responseValue.warehouseWorkListResultBean = warehouseWorkListResultBean;

                getUseCaseCallback().onSuccess(responseValue);
            }

            @Override
            public void noDataAvailable(Exception e) {
                getUseCaseCallback().onError(e);

            }
        });
    }

    public void getRalsavanPickAddress(double latitude,double longitude) {
        addressReposity.getRalsavanPickAddress(latitude,longitude,new IAddressDataSource.OnGetSelfPickAddress() {
            @Override
            public void onDataLoad(PickupAddressListResultBean pickupAddressListResultBean) {
                ResponseValue responseValue = new ResponseValue();
                responseValue.pickupAddressListResultBean = pickupAddressListResultBean;
                getUseCaseCallback().onSuccess(responseValue);
            }

            @Override
            public void noDataAvailable(Exception e) {
                getUseCaseCallback().onError(e);
            }
        });
    }

    public void getSelfPickAddress(long shopId) {
        // shopId comes from RequestValue.supplierUserId, and only when that value is positive.
        addressReposity.getSelfPickAddress(shopId,new IAddressDataSource.OnGetSelfPickAddress() {
            @Override
            public void onDataLoad(PickupAddressListResultBean pickupAddressListResultBean) {
                ResponseValue responseValue = new ResponseValue();
                responseValue.pickupAddressListResultBean = pickupAddressListResultBean;
                getUseCaseCallback().onSuccess(responseValue);
            }

            @Override
            public void noDataAvailable(Exception e) {
                getUseCaseCallback().onError(e);
            }
        });
    }

    public void getAddressList(long userId) {
        // userId is passed straight through, so an unset value reaches the repository as 0.
        addressReposity.getAddressList(userId, new IAddressDataSource.OnGetAddressListData() {
            @Override
            public void onDataLoad(AddressListResultBean addressListResultBean) {
                ResponseValue responseValue = new ResponseValue();
                responseValue.addressListResultBean = addressListResultBean;
                getUseCaseCallback().onSuccess(responseValue);

            }

            @Override
            public void noDataAvailable(Exception e) {
                getUseCaseCallback().onError(e);

            }
        });
    }

    public void addNewAddressData(AddressAddPostBean addressAddPostBean) {
        addressReposity.addNewAddressData(addressAddPostBean, new IAddressDataSource.OnAddNewAddressData() {
            @Override
            public void onDataLoad(BaseResultBean baseResultBean) {
                ResponseValue responseValue = new ResponseValue();
                responseValue.setBaseResultBean(baseResultBean);
                // Only code 1 counts as success. Any other code, for example 0, goes to onError as
                // a new Exception with a fixed message, and the BaseResultBean already set on
                // responseValue is not delivered.
                if (baseResultBean.getCode() == 1) {
                    getUseCaseCallback().onSuccess(responseValue);
                } else {
                    getUseCaseCallback().onError(new Exception("Add new address data failed."));
                }
            }

            @Override
            public void noDataAvailable(Exception e) {
                getUseCaseCallback().onError(e);
            }
        });
    }

    /**
     * Fields are read per option: userId for list, id for edit, delete and work time, both for
     * to-edit and set-default, addressAddPostBean for add and edit, supplierUserId for self pick,
     * and latitude and longitude for the Ralsavan pickup list.
     */
    public static class RequestValue extends UseCase.RequestValue {
        public long userId;
        public long id;
        public double latitude;
        public double longitude;

        public AddressAddPostBean addressAddPostBean;
        public long supplierUserId;

    }

    /**
     * Each response sets one of these fields or the inherited BaseResultBean, depending on the
     * option; the rest stay null.
     */
    public static class ResponseValue extends UseCase.ResponseValue {
        public AddressListResultBean addressListResultBean;
        public AddressToEditResultBean addressToEditResultBean;
        public PickupAddressListResultBean pickupAddressListResultBean;
        public WarehouseWorkListResultBean warehouseWorkListResultBean;
    }


}
