/*
 * Pairs the stock-in screen with its presenter. The presenter loads the warehouse list and
 * performs the stock-in. The view exposes its item list, data set, adapter and delivery widgets,
 * so the presenter can read and fill them directly. Both sides also take on the shared page-state
 * and lifecycle-handler contracts.
 */
package com.ralsavan.country.contract;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.data.bean.model.BaseStockInItemBean;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presentation.adapter.StockInItemAdapter;
import com.ralsavan.country.presenter.StockInPresenter;

import io.reactivex.Observable;
import kotlin.Unit;

import java.util.ArrayList;

public class StockInContract {

    public interface Presenter extends IBasePresenter<StockInContract.View>, BasePageStateContract.Presenter, BaseLifeCircleHandlerContract.Presenter {

        void getWarehouseList();

        void stockIn();

    }
    public interface View extends IBaseView<StockInPresenter>, BasePageStateContract.View, BaseLifeCircleHandlerContract.View {

        RecyclerView getRvStockInItems();

        ArrayList<BaseStockInItemBean> getStockDataSet();

        /**
         * The data set has both a getter and a setter, so the presenter can replace the whole list
         * rather than only edit it in place.
         */
        void setStockDataSet(ArrayList<BaseStockInItemBean> stockDataSet);

        StockInItemAdapter getAdapter();

        LinearLayout getLlPleaseSelectDeliveryState();

        LinearLayout getLlDeliveryInfoState();

        TextView getTvDeliveryNo();

        TextView getTvLogisticsService();

        void getDeliveryNoticeListDataFailed();

        void initDeliveryNoticeListView();

        void showGetWarehouseListFailed(String msg);

        void showWarehouseListPopupWindow();

        void onTitleBack();

        void onDone();

        /**
         * Exposes the done action as an RxJava Observable of kotlin Unit, a stream whose items
         * carry no value, alongside the plain onDone method.
         */
        Observable<Unit> getOnDoneObservable();

        void stockInSuccessfully();
    }
}
