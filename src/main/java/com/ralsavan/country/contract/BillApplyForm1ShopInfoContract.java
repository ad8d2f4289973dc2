/*
 * Declares the View and Presenter interfaces for the first step of a bill application form,
 * covering shop details, dates and a delivery or pickup address. The View is both a CompoundButton
 * checked-change listener and a DateSelectDialog date listener, and keeps the shared
 * BillApplyPostDataBean. It has two date TextViews and an int date item that is set and read
 * through setDateItem and getDateItem. The Presenter adds nothing to IBasePresenter.
 */
package com.ralsavan.country.contract;

import android.widget.CompoundButton;
import android.widget.TextView;
import com.ralsavan.country.data.bean.model.BillApplyPostDataBean;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presenter.BillApplyForm1ShopInfoPresenter;

/**
 * MVP contract between BillApplyForm1ShopInfoFragment (the view) and BillApplyForm1ShopInfoPresenter (the presenter).
 */
public class BillApplyForm1ShopInfoContract {

    public interface View extends IBaseView<BillApplyForm1ShopInfoPresenter>, android.widget.CompoundButton.OnCheckedChangeListener, com.ralsavan.country.framework.ui.view.DateSelectDialog.OnDateOptionListener {

        void onSelectedOption(int year, int month, int day, String select);

        void onCancelOption();

        /**
         * Redeclares CompoundButton.OnCheckedChangeListener.onCheckedChanged with the same
         * signature, so one implementation serves both.
         */
        void onCheckedChanged(CompoundButton buttonView, boolean isChecked);

        void onTitleBack();

        void selectEstablishedTime();

        BillApplyPostDataBean getBillApplyPostDataBean();

        void setDateItem(int i);

        int getDateItem();

        void toGetContactActivity();

        String setDefaultDate();

        void onNext();

        void showContactViewOrNot();

        void dealTransportion();

        void showToSelectAddressStateView();

        void updatePickupMobilePrefix();

        void showHomeDeliveryAddressView();

        void showSelfPickAddressView();

        TextView getDate1Select();

        TextView getDate2Select();

        String getUserId();

        boolean isSelectAddress();
    }

    public interface Presenter extends IBasePresenter<View> {
    }
}
