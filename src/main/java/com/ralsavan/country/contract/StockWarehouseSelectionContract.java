/*
 * Defines the two interfaces behind a warehouse selection screen. The view supplies a goods id and
 * holds the currently selected StockWarehouseItemModel. The presenter offers three
 * warehouse-loading calls and hooks that mirror the Android lifecycle callbacks, and it maps a
 * warehouse to a StockListItemModel. View is typed to the Presenter interface declared here, not
 * to a concrete presenter class.
 */
package com.ralsavan.country.contract;

import android.os.Bundle;
import com.ralsavan.country.data.bean.model.StockListItemModel;
import com.ralsavan.country.data.bean.model.StockWarehouseItemModel;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import java.util.List;

/**
 * MVP contract between StockWarehouseSelectionActivity (the view) and StockWarehouseSelectionPresenter (the presenter).
 */
public class StockWarehouseSelectionContract {

    public interface View extends IBaseView<Presenter> {

        void showGetWarehouseListFailed(String reason);

        void getWarehouseListSuccessfully();

        void onDone();

        void onTitleBack();

        void hideAllStatePage();

        void showLoadingPage();

        void showNoDataPage();

        void showNetErrorPage();

        void showServerErrorPage();

        void showDataPage();

        /**
         * Returns a boxed Long, so null is a possible value, and unboxing a null result throws
         * NullPointerException.
         */
        Long getGoodsId();

        /**
         * The selection lives in the view, and the presenter reads and replaces it through this
         * getter and setter pair.
         */
        StockWarehouseItemModel getSelectWarehouse();

        void setSelectWarehouse(StockWarehouseItemModel warehouse);
    }

    public interface Presenter extends IBasePresenter<View> {

        /**
         * Takes the warehouse as an argument instead of reading getSelectWarehouse, so the caller
         * decides which warehouse is mapped.
         */
        StockListItemModel getSelectListItem(StockWarehouseItemModel selectWarehouse);

        void getWarehouseListForStockOut();

        void getWarehouseList();

        void getWarehouseListByGoodsId();

        void onCreate(Bundle savedInstanceState);

        void onStart();

        void onResume();

        void onPause();

        void onStop();

        void onDestroy();

        void onSaveInstanceState(Bundle outState);

        List<StockWarehouseItemModel> getAllWarehouseItemList();

        List<StockListItemModel> getAllStockItemList();
    }
}
