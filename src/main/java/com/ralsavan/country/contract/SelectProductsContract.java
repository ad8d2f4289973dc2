/*
 * Declares the host screen for product selection. Its title opens a category popup, and it
 * switches fragments by OrderStatusType.
 */
package com.ralsavan.country.contract;

import android.widget.PopupWindow;
import android.widget.TextView;
import com.ralsavan.country.common.OrderStatusType;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;

/**
 * MVP contract between SelectProductsActivity (the view) and SelectProductsPresenter (the presenter).
 */
public class SelectProductsContract {

    /**
     * The view is typed by the nested Presenter interface, not by a concrete presenter class.
     */
    public interface View extends IBaseView<Presenter> {

        void onTitleClicked();

        void onTitleBack();

        void showFragment(OrderStatusType orderStatus);

        TextView getTvTitleText();

        void showCatPop();

        PopupWindow getOrderCatPopup();
    }

    public interface Presenter extends IBasePresenter<View> {

        /**
         * The presenter's only method answers a back press with a boolean.
         */
        boolean onBackPressedIntercept();
    }
}
