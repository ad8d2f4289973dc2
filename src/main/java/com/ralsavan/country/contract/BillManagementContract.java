/*
 * Declares the two sides of a bill management screen. The View owns a category popup with its list
 * adapter and RecyclerView, plus a fragment navigator and fragment adapter. The Presenter fills
 * the popup's category list, refreshes it from a BillBuyerListResultBean and switches the shown
 * fragment by position. Each side is typed to the other: the View to the concrete
 * BillManagementPresenter, and the Presenter to this View through IBasePresenter. An
 * implementation of either side is therefore bound to this pairing.
 */
package com.ralsavan.country.contract;

import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import com.aspsine.fragmentnavigator.FragmentNavigator;
import com.ralsavan.country.data.bean.model.BillBuyerListResultBean;
import com.ralsavan.country.data.bean.model.OrderCategoryPopupItemBean;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presentation.adapter.BillCategoryPopupListAdapter;
import com.ralsavan.country.presentation.fragment.adapter.BillManagmentAdapter;
import com.ralsavan.country.presenter.BillManagementPresenter;
import java.util.List;

/**
 * MVP contract between BillManagementActivity (the view) and BillManagementPresenter (the presenter).
 */
public class BillManagementContract {

    public interface View extends IBaseView<BillManagementPresenter> {

        void onTitleBack();

        void initPopupWin(Bundle savedInstanceState);

        /**
         * Takes the same BillBuyerListResultBean type as the presenter method of the same name, so
         * a presenter can forward its result without conversion.
         */
        void updatePopupWinAdapterData(BillBuyerListResultBean orderBuyerListResultBean);

        BillManagmentAdapter getFragmentAdatper();

        FragmentNavigator getFragmentNavigator();

        void showOrderPopupWindow();

        void dimissOrderPopupWindow();

        void onItemClicked(int position, OrderCategoryPopupItemBean bean);

        List<OrderCategoryPopupItemBean> getOrderCategoryPopupItemBeanList();

        BillCategoryPopupListAdapter getBillCategoryPopupListAdapter();

        RecyclerView getRvOrderCategory();

        String getOrderStatus();
    }

    public interface Presenter extends IBasePresenter<View> {

        void initOrderCategoryListData();

        void updatePopupWinAdapterData(BillBuyerListResultBean orderBuyerListResultBean);

        /**
         * Receives both the position and the item bean, the same pair the View's onItemClicked
         * reports, so a click handler can pass them through unchanged.
         */
        void swithToSpecificOrderFragment(int position, OrderCategoryPopupItemBean orderCategoryPopupItemBean);

        void onCreate(Bundle savedInstanceState);

        void onResume();

        void onPause();

        void onStart();

        void onStop();

        void onDestroy();

        void onSaveInstanceState(Bundle outState);
    }
}
