/*
 * Declares a stock-in setting screen in which each StockToInOutStockItemModel row is assigned a
 * warehouse. The view handles adding and deleting rows and choosing a warehouse, and it shows a
 * warehouse popup and failure messages. The presenter loads the warehouse list and per-warehouse
 * SKU stock, works out expected stock and adds rows, and like the stock movement contract it
 * declares Activity-style lifecycle methods.
 */
package com.ralsavan.country.contract;

import android.os.Bundle;
import com.ralsavan.country.data.bean.model.StockDeliveryItemInfoModel;
import com.ralsavan.country.data.bean.model.StockToInOutStockItemModel;
import com.ralsavan.country.data.bean.model.StockWarehouseItemModel;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presentation.adapter.StockInSettingItemAdapter;
import com.ralsavan.country.presenter.StockInSettingPresenter;

/**
 * MVP contract between StockInSettingActivity (the view) and StockInSettingPresenter (the presenter).
 */
public class StockInSettingContract {

    public interface View extends IBaseView<StockInSettingPresenter> {

        void onDone();

        void onTitleBack();

        void initSettingItemList();

        /**
         * Each of the three row callbacks passes both the position and the item, so the view need
         * not look the item up again.
         */
        void onSelectStockInWareHouse(int position, StockToInOutStockItemModel item);

        void onDeleteStockInSetting(int position, StockToInOutStockItemModel item);

        void onAddStockInSettingRow(int position, StockToInOutStockItemModel item);

        /**
         * There are two distinct failure messages for adding a row, and the presenter decides
         * which case calls which.
         */
        void showAddNewStockInSettingItemFailed();

        void showAddNewStockInSettingItemFailed2();

        void showWarehouseListPopupWindow();

        /**
         * These failures carry a String message rather than an exception.
         */
        void showGetWarehouseSkuStockInFailed(String msg);

        void showGetWarehouseListFailed(String msg);

        void hideAllStatePage();

        void showLoadingPage();

        void showNoDataPage();

        void showNetErrorPage();

        void showServerErrorPage();

        void showDataPage();

        StockDeliveryItemInfoModel getSelectStockDeliveryItem();

        StockWarehouseItemModel getSelectedWarehouseItem();

        StockInSettingItemAdapter getAdapter();
    }

    public interface Presenter extends IBasePresenter<View> {

        void onCreate(Bundle savedInstanceState);

        void onDestroy();

        void onPause();

        void onResume();

        void onSaveInstanceState(Bundle savedInstanceState);

        void onStart();

        void onStop();

        void initEachExpectedStock();

        /**
         * Takes the new row together with boxed Long IDs, and the signature does not rule out null
         * IDs.
         */
        void getWarehouseSkuStockInfo(StockToInOutStockItemModel newSettingItem, Long skuId, Long warehouseId);

        void getWarehouseList();

        int getStockInAlready();

        void addNewStockInSettingItem();
    }
}
