/*
 * Drives the screen where the buyer chooses between home delivery and self pickup, and sends the
 * final choice to the rest of the app. getDefaultInfo fetches the default country/region, and only
 * a result code of 1 chains into getPickupPlaceList, which hands the station list to the view.
 * getPickupWorkTime loads the time slots for one warehouse. onDone reads the choices back from the
 * view, validates them, posts a MessagePickupWaySelected on the app RxBus and closes the screen.
 * The two public fields hold the latest raw responses.
 */
package com.ralsavan.country.presenter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.contract.OrderMakePickupSelectionContract;
import com.ralsavan.country.data.bean.model.DefaultCountryRegionResultBean;
import com.ralsavan.country.data.bean.model.PickupAddressListResultBean;
import com.ralsavan.country.data.bean.model.PickupPersonInfoModel;
import com.ralsavan.country.data.bean.model.WarehouseWorkListResultBean;
import com.ralsavan.country.data.bean.model.message.MessagePickupWaySelected;
import com.ralsavan.country.domain.usecase.AddressUseCase;
import com.ralsavan.country.domain.usecase.RegionRelatedUseCase;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.usecase.UseCase;
import com.ralsavan.country.framework.util.ToastUtils;
import com.litesuits.orm.db.annotation.NotNull;

public class OrderMakePickupSelectionPresenter extends BasePresenter<OrderMakePickupSelectionContract.View> implements OrderMakePickupSelectionContract.Presenter {

    /**
     * Overwritten by every successful getDefaultInfo response, even when its code is not 1.
     */
    public DefaultCountryRegionResultBean defaultCountryRegionResultBean;
    /**
     * Overwritten by every successful pickup-list response, whatever its code; the view receives
     * it only when the code is 1.
     */
    public PickupAddressListResultBean pickupAddressListResultBean;

    /**
     * Each request type runs on its own use-case instance. The two AddressUseCase fields differ
     * only in the option each request sets: the self-pick list or a station's pickup time.
     */
    @NotNull
    private RegionRelatedUseCase getDefaultRegionInfo = new RegionRelatedUseCase();
    @NotNull
    private AddressUseCase getPickupPlaceUseCase = new AddressUseCase();
    private AddressUseCase getPickupWorkTime = new AddressUseCase();


    public OrderMakePickupSelectionPresenter(Context context, OrderMakePickupSelectionContract.View mView) {
        super(context, mView);
    }

    /**
     * 处理自提选项点击事件
     */
    @Override
    public void handleSelfPickupClicked() {
        mView.setSelfPickupSelected();
    }

    /**
     * 处理送货上门选项点击事件
     */
    @Override
    public void handleHomeDeliveryClicked() {
        mView.setHomeDeliverySelected();
    }

    /**
     * 获取默认国家地区信息，成功后加载自提点列表
     */
    @Override
    public void getDefaultInfo() {
        RegionRelatedUseCase.RequestValue requestValue = new RegionRelatedUseCase.RequestValue();
        requestValue.option = RegionRelatedUseCase.OPTION_GET_DEFAULT_COUNTRY_REGION_INFO;
        // The country code comes from CommonConstants.updateCurrentCountryCode() at call time, not
        // from any field here.
        requestValue.countryCode = CommonConstants.updateCurrentCountryCode();

        mUseCaseHandler.execute(getDefaultRegionInfo, requestValue, new UseCase.UseCaseCallback<RegionRelatedUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                showLoadingDialog();
            }

            @Override
            public void onSuccess(RegionRelatedUseCase.ResponseValue response) {
                defaultCountryRegionResultBean = response.defaultCountryRegionResultBean;
                // Any other code, or an error, leaves the station list unloaded, and the view is
                // not told.
                if (defaultCountryRegionResultBean.getCode() == 1) {
                    getPickupPlaceList();
                }
            }

            @Override
            public void onError(Exception ex) {
            }

            @Override
            public void onPostExecute() {
                dimissLoadingDialog();
            }
        });
    }

    @Override
    public void onDone() {
        MessagePickupWaySelected messagePickupWaySelected = new MessagePickupWaySelected();
        // The type is read from the view here and again for the switch, so both reads must agree.
        messagePickupWaySelected.pickupType = mView.getPickupType();

        // Only these two types are handled. Any other value sends nothing and leaves the screen
        // open.
        switch (mView.getPickupType()) {
            case HOME_DELIVERY:
                // Home delivery needs no further input, so the message carries only pickupType.
                FrameApplication.getInstance().getAppRxBus().send(messagePickupWaySelected);
                mView.onTitleBack();
                break;
            case SELF_PICKUP:
                //检查数据是否填写完整
                PickupAddressListResultBean.PickupPlaceBean pickupPlaceBean = mView.getPickupPlaceBean();
                PickupAddressListResultBean.RalsavanPickupPlaceBean ralsavanPickupPlaceBean = mView.getRalsavanPickupPlaceBean();
                // Either kind of station is enough. The checks run station, name, mobile, then
                // time; the first one that fails shows a toast and returns without sending.
                if (pickupPlaceBean == null && ralsavanPickupPlaceBean == null) {
                    ToastUtils.show("Please select pick-up station.");
                    return;
                }

                String personName = mView.getEtPickupPersonName().getText().toString();
                if (TextUtils.isEmpty(personName)) {
                    ToastUtils.show("Please enter name.");
                    return;
                }


                String mobile = mView.getEtPickupMobile().getText().toString();
                if (TextUtils.isEmpty(mobile)) {
                    ToastUtils.show("Please enter mobile.");
                    return;
                }

                // A time slot is required only when a pickupPlaceBean is chosen. With only
                // ralsavanPickupPlaceBean set, dateStr and workId are passed on as the view returns
                // them, possibly empty.
                if (pickupPlaceBean != null && TextUtils.isEmpty(mView.getAppointTimeStr())) {
                    ToastUtils.show("Please select AppointPickupTime.");
                    return;
                }

                String dateStr = mView.getAppointTimeStr();
                String workId = mView.getPickupTimeId();
                String mobilePrefix = mView.getTvPickupPrefix().getText().toString();
                // Drops the first character of the shown prefix, so the prefix text must hold at
                // least one character or substring(1) throws.
                mobilePrefix = mobilePrefix.substring(1);


                // The arguments go in the order name, mobile, prefix, date, work id.
                PickupPersonInfoModel pickupPersonInfoModel = new PickupPersonInfoModel(personName, mobile, mobilePrefix, dateStr, workId);

                messagePickupWaySelected.pickupPersonInfo = pickupPersonInfoModel;
                // Both station beans are passed as the view returns them, so one of them may be
                // null.
                messagePickupWaySelected.pickupPlaceBean = mView.getPickupPlaceBean();
                messagePickupWaySelected.ralsavanPickupPlaceBean = mView.getRalsavanPickupPlaceBean();
                FrameApplication.getInstance().getAppRxBus().send(messagePickupWaySelected);
                mView.onTitleBack();
                break;
        }
    }


    @Override
    public void getPickupPlaceList() {
        final AddressUseCase.RequestValue requestValue = new AddressUseCase.RequestValue();
        requestValue.option = AddressUseCase.OPTION_ADDRESS_SELF_PICK;
        // The supplier user id taken from the view scopes which pickup places are returned.
        requestValue.supplierUserId = mView.getSupplierUserId();

        mUseCaseHandler.execute(getPickupPlaceUseCase, requestValue, new UseCase.UseCaseCallback<AddressUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                showLoadingDialog();
            }

            @Override
            public void onSuccess(AddressUseCase.ResponseValue response) {
                pickupAddressListResultBean = response.pickupAddressListResultBean;
                if (pickupAddressListResultBean.getCode() == 1) {
                    mView.onGetPickPlaceAddressListSuccess(pickupAddressListResultBean);
                }
            }

            @Override
            public void onError(Exception ex) {
            }

            @Override
            public void onPostExecute() {
                dimissLoadingDialog();
            }
        });
    }

    /**
     * 获取自提点的营业时间配置
     */
    @Override
    public void getPickupWorkTime(long warehouseId) {
        final AddressUseCase.RequestValue requestValue = new AddressUseCase.RequestValue();
        // The warehouse id travels in the generic id field of the request.
        requestValue.id = warehouseId;
        requestValue.option = AddressUseCase.OPTION_PICKUP_STATION_PICKUP_TIME;

        mUseCaseHandler.execute(getPickupWorkTime, requestValue, new UseCase.UseCaseCallback<AddressUseCase.ResponseValue>() {

            @Override
            public void onPreExecute() {
                // Clearing first means a rejected or failed request leaves the time list empty
                // rather than showing the previous warehouse's slots.
                mView.resetWorkList();
            }

            @Override
            public void onPostExecute() {

            }

            @Override
            public void onSuccess(AddressUseCase.ResponseValue response) {
                WarehouseWorkListResultBean warehouseWorkListResultBean = response.warehouseWorkListResultBean;
                // Here any code other than 0 is accepted, unlike the == 1 checks in the other
                // callbacks.
                if (warehouseWorkListResultBean.getCode() != 0) {
                    mView.setWorkList(warehouseWorkListResultBean.getWorkList());
                }
            }

            @Override
            public void onError(Exception ex) {
                // Only logged, so the list stays as cleared in onPreExecute.
                ex.printStackTrace();
            }
        });
    }


    /**
     * None of these lifecycle hooks touch the Bundle, so this presenter does not save or restore
     * its two result fields.
     */
    @Override
    public void start() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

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
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void onDestroy() {

    }
}
