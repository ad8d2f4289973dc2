/*
 * Defines the top-level order management screen, where a title popup lists order categories and
 * the chosen status decides which order fragment is shown. The presenter fetches counts per
 * status, builds OrderCatModel entries, turns them into BaseAdapterItem rows for the popup adapter
 * and applies a selection. The view shows the fragment and displays the three counts passed to
 * countMap.
 */
package com.ralsavan.country.contract;

import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ralsavan.country.common.OrderStatusType;
import com.ralsavan.country.data.bean.BaseAdapterItem;
import com.ralsavan.country.data.bean.model.OrderCatModel;
import com.ralsavan.country.data.bean.model.OrderListAllStateCountModel;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presentation.adapter.OrderCatPopupListAdapter;
import com.ralsavan.country.presenter.OrderMGMainPresenter;

import java.util.ArrayList;
import java.util.List;

public class OrderMGMainContract {

    /**
     * The type parameter is the concrete OrderMGMainPresenter class, not this contract's Presenter
     * interface.
     */
    public interface View extends IBaseView<OrderMGMainPresenter>, BaseLifeCircleHandlerContract.View, BasePageStateContract.View {

        void showFragment(OrderStatusType key) ;

        void onTitleClicked() ;

        void onTitleBack() ;

        void showCatPop() ;

        /**
         * The three counts arrive as separate ints in a fixed order: uncompleted, then completed,
         * then cancelled.
         */
        void countMap(int uncompleted,int completed ,int cancelled) ;

        TextView getTvTitleText() ;

        LinearLayout getLLUncompleted() ;

        PopupWindow getOrderCatPopup() ;

        OrderCatPopupListAdapter getPopupListAdapter() ;

        void setOrderCatModels(ArrayList<OrderCatModel> models) ;

        ArrayList<OrderCatModel> getOrderCatModels() ;

        /**
         * Takes both the category models and the rows built from them, such as the output of
         * tranformToBasicItems.
         */
        void initCatPopup(ArrayList<OrderCatModel> read, List<BaseAdapterItem> items) ;

        OrderListAllStateCountModel getStateCountMode() ;

        int getOrderFrom();

        OrderStatusType getOrderStatus();

    }

    public interface Presenter extends IBasePresenter<View>, BaseLifeCircleHandlerContract.Presenter, BasePageStateContract.Presenter {

        void getOrderCount(OrderStatusType status) ;

        List<OrderCatModel> initOrderCatModes() ;

        /**
         * Receives an OrderListAllStateCountModel, the same type the view exposes through
         * getStateCountMode.
         */
        void onUpdateOrderCatCount(OrderListAllStateCountModel data) ;

        void initCatPop(OrderStatusType orderStatus);

        void handleOrderCatSelected(OrderCatModel model);

        List<BaseAdapterItem> tranformToBasicItems(List<OrderCatModel> orderCatModelList);

        /**
         * The boolean result lets the view learn whether the presenter took over the back press.
         */
        boolean onBackPressedIntercept() ;

    }

}
