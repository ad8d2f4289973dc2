/*
 * Defines an order creation screen and its presenter. The presenter exposes a customer, as either
 * a ContactsBean or a UserQueryInfoEntity, and a delivery address, as either an AddressListBean or
 * a PickupPlaceBean, and can clear either one. The View exposes its input fields, time labels and
 * payment getters for the presenter to read. Success comes back through onCreateOrderSuccess.
 */
package com.ralsavan.country.contract;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;
import com.ralsavan.country.data.bean.entity.ContactsBean;
import com.ralsavan.country.data.bean.entity.UserQueryInfoEntity;
import com.ralsavan.country.data.bean.model.AddressListResultBean;
import com.ralsavan.country.data.bean.model.PickupAddressListResultBean;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;

/**
 * MVP contract between CreateAMPOrderActivity (the view) and CreateSpotOrderPresenter (the presenter).
 */
public class CreateSpotOrderContract {

    /**
     * Typed to this contract's own Presenter interface rather than to a concrete presenter class.
     */
    public interface View extends IBaseView<Presenter> {

        int getPaymentType();

        int getIsCashOrSpot();

        void onTitleBack();

        void showCustomer(ContactsBean contactsBean);

        /**
         * Overloaded with the ContactsBean form; which overload runs depends on the argument's
         * static type.
         */
        void showCustomer(UserQueryInfoEntity contactsBean);

        void showHomeDelivery(AddressListResultBean.AddressListBean addressEntity);

        /**
         * Overloaded with the AddressListBean form, the same split as the presenter's
         * getAddressEntity and getAddressEntity2.
         */
        void showHomeDelivery(PickupAddressListResultBean.PickupPlaceBean placeBean);

        TextView getTvTransactionTime();

        EditText getEtPickupPerson();

        EditText getEtReceiveMobile();

        EditText getEtActualPayment();

        EditText getEtPostscript();

        double getExpressFee();

        TextView getTvCreateOrderTime();

        EditText getEtDeposit();

        EditText getEtDepositRemark();

        int getIsfullPayment();

        TextView getTvBalanceAmount();

        TextView getTvAppointmentTime();

        void onCreateOrderSuccess();
    }

    public interface Presenter extends IBasePresenter<View> {

        void onCreate(Bundle savedInstanceState);

        void onDestroy();

        void deleteDeliveryWays();

        void deleteCustomer();

        ContactsBean getCustomer();

        UserQueryInfoEntity getCustomer2();

        AddressListResultBean.AddressListBean getAddressEntity();

        PickupAddressListResultBean.PickupPlaceBean getAddressEntity2();

        /**
         * buildAndPost and postAddOrder both take no arguments, so the order data they use is not
         * passed in.
         */
        void buildAndPost();

        void postAddOrder();
    }
}
