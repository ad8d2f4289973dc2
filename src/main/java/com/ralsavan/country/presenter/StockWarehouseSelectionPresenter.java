/*
 * Loads the warehouses a user can pick from and keeps the lists for the view to read through the
 * getters. The list is either the user's whole warehouse list or the warehouses derived from the
 * stock items of one goods id. Both requests run on the IO scheduler, deliver on the main thread,
 * show a loading dialog on subscribe, and dismiss it in onComplete or onError. A successful reply
 * stores the lists, clears the view's selected warehouse, tells the view the list is ready and
 * shows the data page. getSelectListItem maps a chosen warehouse back to its stock item and
 * depends on allStockItemList, which only getWarehouseListByGoodsId sets.
 */
package com.ralsavan.country.presenter;

import android.content.Context;
import android.os.Bundle;

import com.ralsavan.country.contract.StockWarehouseSelectionContract;
import com.ralsavan.country.data.bean.mapper.StockDataMapper;
import com.ralsavan.country.data.bean.model.StockListAllResultModel;
import com.ralsavan.country.data.bean.model.StockListItemModel;
import com.ralsavan.country.data.bean.model.StockWarehouseItemModel;
import com.ralsavan.country.data.bean.model.StockWarehouseListResultModel;
import com.ralsavan.country.domain.repository.impl.StockReposity;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.rx.BaseHttpSubscriber;
import com.ralsavan.country.framework.util.GsonUtils;
import com.ralsavan.country.framework.util.LoggerUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class StockWarehouseSelectionPresenter extends BasePresenter<StockWarehouseSelectionContract.View> implements StockWarehouseSelectionContract.Presenter {
    private static final String TAG = StockInSettingPresenter.class.getSimpleName();

    private StockReposity stockReposity;
    public boolean isRefresh;
    /**
     * Set only by getWarehouseListByGoodsId; getWarehouseList leaves it untouched.
     */
    private List<StockListItemModel> allStockItemList;
    /**
     * Set by either request; each success replaces it.
     */
    private List<StockWarehouseItemModel> allWarehouseItemList;


    public StockWarehouseSelectionPresenter(Context context, StockWarehouseSelectionContract.View view) {
        super(context, view);
        stockReposity = new StockReposity();
    }

    @Override
    public StockListItemModel getSelectListItem(StockWarehouseItemModel selectWarehouse) {
        // Linear scan that returns the first stock item in the given warehouse, or null if none
        // matches. It requires allStockItemList to be loaded and selectWarehouse to have a
        // non-null id. longValue() makes this a numeric comparison rather than a Long reference
        // comparison.
        for (StockListItemModel item : allStockItemList) {
            if (selectWarehouse.getId().longValue() == item.getWarehouseId()) {
                return item;
            }
        }

        return null;
    }

    @Override
    public void getWarehouseListForStockOut() {

    }

    @Override
    public void getWarehouseList() {
        // Fetches warehouses by user id only, with no goods filter.
        stockReposity.getWarehouseList(getUserInfo().getId()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<StockWarehouseListResultModel>(mContext){
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        showLoadingDialog();
                    }

                    @Override
                    public void onNext(StockWarehouseListResultModel stockWarehouseListResultModel) {
                        LoggerUtils.d(TAG, "data : " + GsonUtils.fromJsonObjectToJsonString(stockWarehouseListResultModel));
                        // A code other than 1 counts as failure: the view gets the server message
                        // and the server error page.
                        if (stockWarehouseListResultModel == null || stockWarehouseListResultModel.getCode()!= 1) {

                            mView.showGetWarehouseListFailed(stockWarehouseListResultModel.getMessage());

                            mView.showServerErrorPage();
                            return;
                        }
                        allWarehouseItemList = stockWarehouseListResultModel.getWarehouseList();
                        // The selection is cleared before getWarehouseListSuccessfully, so the
                        // view redraws with nothing picked.
                        mView.setSelectWarehouse(null);
                        mView.getWarehouseListSuccessfully();
                        mView.showDataPage();
                    }

                    @Override
                    public void onComplete() {
                        // The dialog is dismissed when the stream completes, after onNext has
                        // updated the view; onError dismisses it on failure.
                        dimissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dimissLoadingDialog();
                        // Reports the throwable's message to the view.
                        mView.showGetWarehouseListFailed(e.getMessage());

                    }

                    @Override
                    public void onNetworkError(Throwable e) {
                        super.onNetworkError(e);
                        mView.showNetErrorPage();
                    }

                    @Override
                    public void onServerError(Throwable e) {
                        super.onServerError(e);
                        mView.showServerErrorPage();
                    }

                    @Override
                    public void onOtherError(Throwable e) {
                        super.onOtherError(e);
                        mView.showServerErrorPage();
                    }
                });
    }

    @Override
    public void getWarehouseListByGoodsId() {
        // The goods id is read from the view at call time. The two-argument stockListAll overload
        // requests stock rows by user and goods.
        Long goodsId = mView.getGoodsId();
        stockReposity.stockListAll(
                getUserInfo().getId(),
                goodsId
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<StockListAllResultModel>(mContext){
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        showLoadingDialog();
                    }

                    @Override
                    public void onNext(StockListAllResultModel listAllResultModel) {
                        LoggerUtils.d(TAG, "data : " + GsonUtils.fromJsonObjectToJsonString(listAllResultModel));
                        if (listAllResultModel == null || listAllResultModel.getCode()!= 1) {

                            mView.showGetWarehouseListFailed(listAllResultModel.getMessage());

                            mView.showServerErrorPage();
                            return;
                        }
                        // Stock rows are kept for getSelectListItem, and StockDataMapper turns
                        // them into the warehouse list the view shows.
                        allStockItemList = listAllResultModel.getDataList();
                        StockDataMapper stockDataMapper = new StockDataMapper();
                        allWarehouseItemList = stockDataMapper.dataListMapForWarehouseItems(allStockItemList);
                        mView.setSelectWarehouse(null);
                        mView.getWarehouseListSuccessfully();
                        mView.showDataPage();
                    }

                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dimissLoadingDialog();
                        mView.showGetWarehouseListFailed(e.getMessage());

                    }

                    @Override
                    public void onNetworkError(Throwable e) {
                        super.onNetworkError(e);
                        mView.showNetErrorPage();
                    }

                    @Override
                    public void onServerError(Throwable e) {
                        super.onServerError(e);
                        mView.showServerErrorPage();
                    }

                    @Override
                    public void onOtherError(Throwable e) {
                        super.onOtherError(e);
                        mView.showServerErrorPage();
                    }
                });
    }

    @Override
    public void start() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public List<StockWarehouseItemModel> getAllWarehouseItemList() {
        return allWarehouseItemList;
    }

    @Override
    public List<StockListItemModel> getAllStockItemList() {
        return allStockItemList;
    }
}
