/*
 * Loads the current user's delivery addresses and lets the screen make one of them the default or
 * delete it, each through an AddressUseCase request whose option field selects the operation.
 * Results go back to the view: list data through success and failure callbacks, and outcomes of
 * the changes as toast messages. The isFirstLoad flag decides whether a request shows the full
 * loading page or only the loading dialog. A successful default change or delete resets that flag
 * and reloads the list. The flag, the last list and the two chosen addresses are saved to and
 * restored from the instance-state Bundle under matching keys.
 */
package com.ralsavan.country.presenter;

import android.content.Context;
import android.os.Bundle;

import com.ralsavan.country.R;
import com.ralsavan.country.contract.OrderDeliveryAddressListContract;
import com.ralsavan.country.data.bean.model.AddressListResultBean;
import com.ralsavan.country.domain.usecase.AddressUseCase;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.usecase.UseCase;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.framework.util.UIUtils;
import com.litesuits.orm.db.annotation.NotNull;

import java.util.List;

public class OrderDeliveryAddressListPresenter extends BasePresenter<OrderDeliveryAddressListContract.View> implements OrderDeliveryAddressListContract.Presenter {

    /**
     * Created once in the constructor and reused by all three requests.
     */
    @NotNull
    private AddressUseCase addressUseCase;
    /**
     * While true, the next list request also shows the full loading page; the first list request
     * clears it when it finishes, and resetFirstLoad sets it again.
     */
    public boolean isFirstLoad = true;

    public AddressListResultBean addressListResultBean;
    public AddressListResultBean.AddressListBean addressSelectedBean;//选中的地址

    /**
     * setDefaultAddress and deleteAddress send this address's id without a null check, so it must
     * be set before either is called.
     */
    public AddressListResultBean.AddressListBean addressSelectedOperationBean;//操作的地址信息

    public OrderDeliveryAddressListPresenter(Context context, OrderDeliveryAddressListContract.View mView) {
        super(context, mView);
        this.addressUseCase = new AddressUseCase();
    }


    @Override
    public void resetFirstLoad() {
        isFirstLoad = true;
    }

    @Override
    public void setFirstLoaded() {
        isFirstLoad = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // The keys here must match those written in onSaveInstanceState; a missing flag
            // defaults to true, so the restored screen shows the loading page again.
            isFirstLoad = savedInstanceState.getBoolean("tag_is_first_load", true);
            addressListResultBean = savedInstanceState.getParcelable("tag_address_list_result");
            addressSelectedBean = savedInstanceState.getParcelable("tag_address_selected_item_bean");
            addressSelectedOperationBean = savedInstanceState.getParcelable("TAG_ADDRESS_SELECT_OPERATION_ITEM_BEAN");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saving the last list result and the chosen addresses lets the screen redraw after
        // recreation without a new request.
        outState.putBoolean("tag_is_first_load", isFirstLoad);
        outState.putParcelable("tag_address_list_result", addressListResultBean);
        outState.putParcelable("tag_address_selected_item_bean", addressSelectedBean);
        outState.putParcelable("TAG_ADDRESS_SELECT_OPERATION_ITEM_BEAN", addressSelectedOperationBean);
    }

    @Override
    public void start() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void toGetAddressList() {
        AddressUseCase.RequestValue requestValue = new AddressUseCase.RequestValue();
        requestValue.option = AddressUseCase.OPTION_ADDRESS_LIST;
        // When isDealBill is true the list belongs to the buyer's account (getBuyUserId),
        // otherwise to the logged-in user's id; the delete request uses the same rule, and
        // setDefaultAddress ends up with it too.
        if (getUserInfo().isDealBill()) {
            requestValue.userId = getUserInfo().getBuyUserId();
        } else {
            requestValue.userId = getUserInfo().getId();
        }
        mUseCaseHandler.execute(addressUseCase, requestValue, new UseCase.UseCaseCallback<AddressUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                // The dialog shows for every list request, the full loading page only for a first
                // load.
                showLoadingDialog();
                if (isFirstLoad) {
                    mView.showLoadingPage();
                }
            }

            @Override
            public void onPostExecute() {
                dimissLoadingDialog();
                // Clearing the flag here means later reloads, such as after a delete, show only
                // the dialog unless resetFirstLoad is called first.
                if (isFirstLoad) {
                    setFirstLoaded();
                }
            }

            @Override
            public void onSuccess(AddressUseCase.ResponseValue response) {
                addressListResultBean = response.addressListResultBean;
                // Only result code 1 counts as success; any other code is reported as a failure
                // with the localized "get data failed" message.
                if (addressListResultBean.getCode() == 1) {
                    AddressListResultBean.AddressListBean addressDef = addressListResultBean.getDefAdress();
                    List<AddressListResultBean.AddressListBean> addressList = addressListResultBean.getAddressList();
                    // When both the default address and the list are present, the default is
                    // inserted at index 0 and marked selected; for example, list [A, B] with
                    // default D becomes [D, A, B] with D selected.
                    if (addressDef != null && addressList != null) {
                        addressList.add(0, addressDef);
                        addressDef.setSelected(true);
                    }
                    mView.showDataPage();
                    // The view receives the same bean whose list was just changed, so it sees the
                    // default first.
                    mView.onGetAddressListSuccess(response.addressListResultBean);
                } else {
                    mView.onGetAddressListFailed(new Exception(UIUtils.getString(R.string.get_data_failed)));
                }
            }

            @Override
            public void onError(Exception e) {
                // On error the data page is not shown; the view decides what to display.
                mView.onGetAddressListFailed(e);
            }
        });
    }

    @Override
    public void toEditAddress() {

    }

    @Override
    public void setDefaultAddress() {
        AddressUseCase.RequestValue requestValue = new AddressUseCase.RequestValue();
        requestValue.option = AddressUseCase.OPTION_ADDRESS_SET_DEFAULT;
        requestValue.userId = getUserInfo().getId();
        if (getUserInfo().isDealBill()) {
            requestValue.userId = getUserInfo().getBuyUserId();
        } else {
            requestValue.userId = getUserInfo().getId();
        }
        // The server identifies the address to make default by this id.
        requestValue.id = addressSelectedOperationBean.getId();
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
                if (response.getBaseResultBean().getCode() == 1) {
                    ToastUtils.show(mContext.getString(R.string.shipping_address_set_default_success));
                    // Resetting the flag before reloading makes the refreshed list show the full
                    // loading page, as on first entry.
                    resetFirstLoad();
                    toGetAddressList();
                } else {
                    ToastUtils.show(mContext.getString(R.string.shipping_address_set_defautl_failed));
                }
            }

            @Override
            public void onError(Exception e) {
                ToastUtils.show(mContext.getString(R.string.shipping_address_set_defautl_failed));
            }
        });

    }

    @Override
    public void editAddress() {
    }

    @Override
    public void deleteAddress() {
        AddressUseCase.RequestValue requestValue = new AddressUseCase.RequestValue();
        requestValue.option = AddressUseCase.OPTION_ADDRESS_DELETE;
        if (getUserInfo().isDealBill()) {
            requestValue.userId = getUserInfo().getBuyUserId();
        } else {
            requestValue.userId = getUserInfo().getId();
        }
        // The address removed is the one last chosen for an operation, not addressSelectedBean.
        requestValue.id = addressSelectedOperationBean.getId();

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
                // As with setting the default, code 1 means the delete succeeded; the list is then
                // fetched again rather than edited locally.
                if (response.getBaseResultBean().getCode() == 1) {
                    ToastUtils.show(mContext.getString(R.string.shipping_address_delete_success));
                    resetFirstLoad();
                    toGetAddressList();
                } else {
                    ToastUtils.show(mContext.getString(R.string.shipping_address_delete_failed));
                }
            }

            @Override
            public void onError(Exception e) {
                // Request errors and non-1 codes show the same failure toast.
                ToastUtils.show(mContext.getString(R.string.shipping_address_delete_failed));
            }
        });
    }

}
