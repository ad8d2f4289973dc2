/*
 * Declares a stock movement screen for in and out adjustment (plain or per SKU), income, loss and
 * other movements. The view has a show method for each mode and exposes its input fields and item
 * adapters. The presenter reacts to the chosen stock type, checks input, works out expected or
 * remaining stock and posts the movement. It also declares Activity-style lifecycle methods, which
 * the view can forward.
 */
package com.ralsavan.country.contract;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.ralsavan.country.data.bean.model.StockInOutType;
import com.ralsavan.country.data.bean.model.StockListItemModel;
import com.ralsavan.country.data.bean.model.StockSkuItemModel;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presentation.activity.StockInOutManageActivity;
import com.ralsavan.country.presentation.adapter.StockInOutAdjustEditItemAdapter;
import com.ralsavan.country.presentation.adapter.StockInOutIncomeLossOtherEditItemAdapter;
import com.ralsavan.country.presenter.StockInOutManagePresenter;
import java.util.List;

/**
 * MVP contract between StockInOutManageActivity (the view) and StockInOutManagePresenter (the presenter).
 */
public class StockInOutManageContract {

    public interface View extends IBaseView<StockInOutManagePresenter> {

        void onTitleBack();

        StockListItemModel getStockItem();

        /**
         * Kept apart from hideAllStatePage, which sits with the loading and error page methods.
         */
        void hideAllStockStates();

        void showStockInAdjust();

        /**
         * Each adjust direction has a plain variant and a WithSkus variant, and only the SKU
         * variants have an init method for their item lists.
         */
        void showStockInAdjustWithSkus();

        void initStockInAdjustWithSkuItems();

        void showStockInIncome();

        void showStockOutAdjust();

        void showStockOutAdjustWithSkus();

        void initStockOutAdjustWithSkuItems();

        void showStockOutLoss();

        void showStockInOutOther();

        void showStockInOutTypePopupWindow();

        /**
         * Receives the View that triggered the picker's done action.
         */
        void onHandlePickerDoneForStockType(android.view.View v);

        void postStockSuccessfully();

        void showLoadingPage();

        void showNoDataPage();

        void showDataPage();

        void hideAllStatePage();

        void showNetErrorPage();

        void showServerErrorPage();

        /**
         * Returns the enum nested in StockInOutManageActivity. That is a different type from the
         * StockInOutType model that onStockTypeSelected takes, so the two cannot be passed
         * interchangeably.
         */
        StockInOutManageActivity.StockInOutType getType();

        /**
         * From here down, the view hands out raw widgets and adapters, so presenter code can read
         * and write stock counts, warehouse names and expected stock text directly.
         */
        LinearLayout getLlStockOutDetailWarehouse();

        LinearLayout getLlStockInDetailWarehouse();

        EditText getEtStockNum2();

        EditText getEtStockNum();

        TextView getTvStockInOutWarehouseName();

        TextView getTvStockOutInWarehouseName();

        TextView getTvStockOutInWarehouseSelect();

        TextView getTvStockInOutWarehouseSelect();

        EditText getEtStockInIncomeNum();

        EditText getEtStockOutLossNum();

        EditText getEtStockInOtherReason();

        EditText getEtStockInInOutOtherNum();

        StockInOutIncomeLossOtherEditItemAdapter getEditItemAdapterIncomeLossOther();

        StockInOutAdjustEditItemAdapter getEditItemAdapter();

        TextView getTvExpectedStock();

        TextView getTvExpectedStockTx();
    }

    public interface Presenter extends IBasePresenter<View> {

        void onStockTypeSelected(StockInOutType stockInOutType);

        void initSelectedWarehouse();

        boolean checkData();

        void getGoodsStockCountForSelectedWarehouse();

        void postStock();

        /**
         * These lifecycle methods share names and Bundle parameters with Activity's callbacks, and
         * calling them is left to the view.
         */
        void onCreate(Bundle savedInstanceState);

        void onStart();

        void onSaveInstanceState(Bundle outState);

        void onResume();

        void onPause();

        void onStop();

        void onDestroy();

        /**
         * Each initNew method takes a SKU list and returns a list of the same model type.
         */
        List<StockSkuItemModel> initNewStockInIncomeItemList(List<StockSkuItemModel> stockSkuList);

        List<StockSkuItemModel> initNewStockOutLossItemList(List<StockSkuItemModel> stockSkuList);

        List<StockSkuItemModel> initNewStockInAdajustItemList(List<StockSkuItemModel> stockSkuList);

        /**
         * Takes a local and a remote list of the same model type, and this signature does not fix
         * how their items are matched.
         */
        void initExpectedStockNumForStockInAdjustSkuItemList(List<StockSkuItemModel> localList, List<StockSkuItemModel> remoteList);

        List<StockSkuItemModel> initNewStockItemList(List<StockSkuItemModel> stockSkuList);

        void initExpectedStockNumForStockOutAdjustSkuItemList(List<StockSkuItemModel> localList, List<StockSkuItemModel> remoteList);

        /**
         * There is one update method per mode, and only the loss mode is named for remaining
         * rather than expected stock.
         */
        void updateStockInAdjustExpectedStock();

        void updateStockOutAdjustExpectedStock();

        void updateStockInIncomeExpectedStock();

        void updateStockOutLossRemainingStock();
    }
}
