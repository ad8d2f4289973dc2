/*
 * Defines the screen where the buyer chooses between home delivery and self pickup for one
 * supplier. The extras carry the minimum purchase amount, the supplier id, the pickup person info,
 * both kinds of pickup address, whether home delivery is supported and the pickup type. The
 * presenter responds to the two radio choices, loads default info, pickup places and work times,
 * and finishes in onDone, while the view exposes the entered pickup name, phone number,
 * appointment time and chosen place.
 */
package com.ralsavan.country.contract;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.ralsavan.country.common.PickupType;
import com.ralsavan.country.data.bean.model.PickupAddressListResultBean;
import com.ralsavan.country.data.bean.model.PickupPersonInfoModel;
import com.ralsavan.country.data.bean.model.WarehouseWorkListResultBean;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;

import java.util.List;

public class OrderMakePickupSelectionContract {

    public interface View extends IBaseView<Presenter>, BaseLifeCircleHandlerContract.View{

        /**
         * Intent extra keys whose values match their names.
         */
        String EXTRA_MIN_PURCHASE_AMOUNT = "EXTRA_MIN_PURCHASE_AMOUNT";
        String EXTRA_SUPPLIER_ID = "EXTRA_SUPPLIER_ID";
        String EXTRA_ORDER_PICKUP_PERSON_INFO = "EXTRA_ORDER_PICKUP_PERSON_INFO";
        String EXTRA_ORDER_PICKUP_ADDRESS = "EXTRA_ORDER_PICKUP_ADDRESS";
        String EXTRA_ORDER_PICKUP_ADDRESS_RALSAVAN = "EXTRA_ORDER_PICKUP_ADDRESS_RALSAVAN";
        String EXTRA_IS_SUPPORT_HOME_DELIVERY = "EXTRA_IS_SUPPORT_HOME_DELIVERY";
        String EXTRA_PICKUP_TYPE = "EXTRA_PICKUP_TYPE";

        void onTitleBack() ;

        TextView getTvPickupPrefix();

        RadioButton getRbSelectionHomeDelivery();

        RadioButton getRbSelectionSelfPickup();

        /**
         * The minimum purchase amount arrives as an int extra.
         */
        int getMinPurchaseAmount();

        boolean isSupportHomeDelivery();

        void setHomeDeliverySelected();

        void setSelfPickupSelected();

        /**
         * Fills the selectable appointment slots from work-list beans; resetWorkList clears them,
         * for example after the pickup place changes.
         */
        void setWorkList(List<WarehouseWorkListResultBean.WorkListBean> workList);

        void resetWorkList();

        TextView getAppointTime();

        /**
         * The appointment time is held both as display text and as a separate id from
         * getPickupTimeId.
         */
        String getAppointTimeStr();

        String getPickupTimeId();

        PickupPersonInfoModel getPickupPersonInfo();

        EditText getEtPickupPersonName();

        EditText getEtPickupMobile();

        LinearLayout getLlSelectSelfPickupContent();

        void initSelfPickContentView();

        void onGetPickPlaceAddressListSuccess(PickupAddressListResultBean pickupAddressListResultBean);

        /**
         * Two kinds of pickup place bean exist, and they are the same pair that
         * OrderMakeMainV2Contract's updateSelfPickupLogisticsFeeRelate takes.
         */
        PickupAddressListResultBean.PickupPlaceBean getPickupPlaceBean();

        PickupAddressListResultBean.RalsavanPickupPlaceBean getRalsavanPickupPlaceBean();

        PickupType getPickupType();

        void setPickupType(PickupType pickupType);

        long getSupplierUserId();

    }

    public interface Presenter extends IBasePresenter<View> , BaseLifeCircleHandlerContract.Presenter {

        void handleHomeDeliveryClicked();

        void handleSelfPickupClicked();

        void getDefaultInfo();

        void onDone();

        void getPickupPlaceList();

        /**
         * Takes the supplier user id as an argument, although the view also exposes it through
         * getSupplierUserId.
         */
        void getPickupWorkTime(long supplierUserId);

    }

}
