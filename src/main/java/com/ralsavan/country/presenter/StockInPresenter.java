/*
 * Drives a stock-in screen. The user picks a warehouse and a delivery notice, the notice's goods
 * lines are fetched and turned into list rows, each row's per-warehouse entries are edited, and a
 * Done event checks the settings and submits them. The shared state is the selected warehouse, the
 * selected notice, the fetched goods lines and the view's data set and adapter. A warehouse must
 * be selected before goods rows are built, because new entries copy its id and name. A notice must
 * be selected before its goods can be fetched or submitted. Each repository call runs on the IO
 * scheduler, delivers on the main thread and shows a loading dialog until it completes or fails.
 */
package com.ralsavan.country.presenter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.ralsavan.country.contract.StockInContract;
import com.ralsavan.country.data.bean.model.BaseResultModel;
import com.ralsavan.country.data.bean.model.BaseStockInItemBean;
import com.ralsavan.country.data.bean.model.StockDeliveryItemInfoModel;
import com.ralsavan.country.data.bean.model.StockDeliveryItemInfoResultModel;
import com.ralsavan.country.data.bean.model.StockDeliveryItemModel;
import com.ralsavan.country.data.bean.model.StockToInOutStockItemModel;
import com.ralsavan.country.data.bean.model.StockWarehouseItemModel;
import com.ralsavan.country.data.bean.model.StockWarehouseListResultModel;
import com.ralsavan.country.data.bean.model.StockinDeliveryHeaderItem;
import com.ralsavan.country.data.bean.model.StockinDeliveryInfoItem;
import com.ralsavan.country.data.bean.model.StockinDeliveryItem;
import com.ralsavan.country.data.bean.model.StockinWarehouseItem;
import com.ralsavan.country.domain.repository.impl.StockReposity;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.rx.BaseHttpSubscriber;
import com.ralsavan.country.framework.util.GsonUtils;
import com.ralsavan.country.framework.util.LoggerUtils;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.presentation.adapter.StockInItemAdapter;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class StockInPresenter extends BasePresenter<StockInContract.View> implements StockInContract.Presenter {
    private static final String TAG = StockInPresenter.class.getSimpleName();
    /**
     * Created once in the constructor; every remote call in this presenter goes through it.
     */
    private StockReposity stockReposity;

    /**
     * Public, so other code can assign it. It is reset to null whenever a new warehouse list
     * arrives, and checkSettingState and initDeliveryNoticeListData both need it non-null.
     */
    public StockWarehouseItemModel selectedWarehouseItem;
    /**
     * Its id is sent both when fetching the notice's goods lines and when submitting the stock-in;
     * while it is null, getDeliverNoticeInfos only logs.
     */
    public StockDeliveryItemModel selectStockDeliveryItem;

    /**
     * Goods lines of the current notice, replaced on each successful fetch; their warehouse
     * sub-lists are exactly what stockIn submits.
     */
    private List<StockDeliveryItemInfoModel> stockDeliveryNoticeItemList;
    /**
     * Last warehouse list received, kept for the selection popup.
     */
    public List<StockWarehouseItemModel> stockWarehouseItemList;

    public StockInPresenter(Context context, StockInContract.View mView) {
        super(context, mView);
        stockReposity = new StockReposity();
    }

    /**
     * Cold source: each subscription builds a fresh list of three rows (warehouse picker, delivery
     * picker, delivery header), emits it once and completes. Nothing is emitted if the subscriber
     * is already disposed.
     */
    public Observable<ArrayList<BaseStockInItemBean>> initStockData() {
        return Observable.create(new ObservableOnSubscribe<ArrayList<BaseStockInItemBean>>() {
            @Override
            public void subscribe(ObservableEmitter<ArrayList<BaseStockInItemBean>> emitter) throws Exception {
                if (!emitter.isDisposed()) {
                    ArrayList<BaseStockInItemBean> dataSet = new ArrayList<>();
                    dataSet.add(new StockinWarehouseItem());
                    dataSet.add(new StockinDeliveryItem());
                    dataSet.add(new StockinDeliveryHeaderItem());

                    emitter.onNext(dataSet);
                    emitter.onComplete();
                }
            }
        });
    }

    /**
     * Starts in the "please select delivery" state. Each Done event is mapped to
     * checkSettingState, false results are dropped, and stockIn runs once for each event that
     * passes.
     */
    public void initView() {
        mView.getLlPleaseSelectDeliveryState().setVisibility(View.VISIBLE);
        mView.getLlDeliveryInfoState().setVisibility(View.GONE);
        mView.getOnDoneObservable()
                .map(unused -> checkSettingState())
                .filter(bool -> bool)
                .subscribe(isSuccess -> stockIn());
    }

    /**
     * Defer makes checkSettingState run when a subscriber arrives, not when this Observable is
     * built, so it sees the selections current at that moment.
     */
    private Observable<Boolean> getCheckStateObservable() {
        return Observable.defer(new Callable<ObservableSource<? extends Boolean>>() {
            @Override
            public ObservableSource<? extends Boolean> call() throws Exception {
                return Observable.just(checkSettingState());
            }
        });
    }

    /**
     * Checks run in a fixed order (warehouse, then notice, then at least one edited row), and the
     * first failure shows its toast and returns false, so only one message appears per attempt.
     */
    private boolean checkSettingState() {
        boolean isStockWarehouseSelected = selectedWarehouseItem != null;
        boolean isStockDeliverySelected = selectStockDeliveryItem != null;

        int warehouseGoodsCount = stockDeliveryNoticeItemList != null ? stockDeliveryNoticeItemList.size() : 0;

        if (!isStockWarehouseSelected) {
            ToastUtils.show("Please select warehouse to stock in.");
            return false;
        }

        if (!isStockDeliverySelected) {
            ToastUtils.show("Please select goods delivery notice.");
            return false;
        }

        // Accumulated with OR, so a single edited row is enough: rows marked false, true, false
        // give true. An empty adapter list leaves it false and shows the number prompt.
        boolean alreadySettingGoodsStockNum = false;
        List<BaseStockInItemBean> basStockInItemBeans = mView.getAdapter().dataList;
        for (BaseStockInItemBean baseStockInItemBean : basStockInItemBeans) {
            // Requires every adapter row to be a delivery info row, as initDeliveryNoticeListData
            // builds them.
            StockinDeliveryInfoItem stockinDeliveryInfoItem = (StockinDeliveryInfoItem) baseStockInItemBean;
            StockDeliveryItemInfoModel stockInModel = stockinDeliveryInfoItem.getDeliveryItemInfo();
            alreadySettingGoodsStockNum = stockInModel.isAlreadyEdit() || alreadySettingGoodsStockNum;
        }

        if (!alreadySettingGoodsStockNum) {
            ToastUtils.show("Please set stock in number.");
            return false;
        }

        return true;
    }

    // 整理出在设置阶段，设置过的入库信息列表，用于提交
    private List<StockToInOutStockItemModel> getAllStockInWarehouseItems() {
        // Flattens the sub-lists in goods-line order: lines with 1 and 2 entries give 3 items.
        // Unedited lines still contribute the entry made by initDeliveryNoticeListData, whose
        // in-stock number is 0.
        List<StockToInOutStockItemModel> warehouseItems = new ArrayList<>();
        for (StockDeliveryItemInfoModel stockDeliveryItemInfoModel : stockDeliveryNoticeItemList) {
            warehouseItems.addAll(stockDeliveryItemInfoModel.getWarehouseStockSubList());
        }
        return warehouseItems;
    }

    @Override
    public void stockIn() {

        // Needs a selected notice; the path through initView guarantees one, because
        // checkSettingState rejects a null selection first.
        long userId = getUserInfo().getId();
        long deliveryId = selectStockDeliveryItem.getId();

        List<StockToInOutStockItemModel> warehouseItems = getAllStockInWarehouseItems();

        // Logged only for tracing; the request itself sends the list, not this string.
        String json = GsonUtils.fromJsonObjectToJsonString(warehouseItems, true);
        LoggerUtils.d(TAG, "post stockin list : \n" + json);


        stockReposity.stockin(userId, deliveryId, warehouseItems)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<BaseResultModel>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Shown on subscribe and dismissed in onComplete or onError, so each call
                        // ends with the dialog closed whether it succeeds or fails.
                        showLoadingDialog();
                    }

                    @Override
                    public void onNext(BaseResultModel baseResultModel) {
                        // Only code 1 counts as success. A null result or any other code shows a
                        // toast and does not notify the view, and the dialog still closes in
                        // onComplete.
                        if (baseResultModel == null || baseResultModel.getCode() != 1) {
                            // Set stock in failed.
                            ToastUtils.show("Stock in failed.");
                            return;
                        }

                        mView.stockInSuccessfully();
                    }

                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base handling runs before the dialog is dismissed; the three
                        // specific error overrides below only delegate to the base subscriber.
                        super.onError(e);
                        dimissLoadingDialog();
                    }

                    @Override
                    public void onServerError(Throwable e) {
                        super.onServerError(e);
                    }

                    @Override
                    public void onNetworkError(Throwable e) {
                        super.onNetworkError(e);
                    }

                    @Override
                    public void onOtherError(Throwable e) {
                        super.onOtherError(e);
                    }
                });
    }

    @Override
    public void getWarehouseList() {
        // Fetches the warehouses for the logged-in user.
        stockReposity.getWarehouseList(getUserInfo().getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<StockWarehouseListResultModel>(mContext) {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        showLoadingDialog();
                    }

                    @Override
                    public void onNext(StockWarehouseListResultModel stockWarehouseListResultModel) {
                        LoggerUtils.d(TAG, "data : " + GsonUtils.fromJsonObjectToJsonString(stockWarehouseListResultModel));

                        if (stockWarehouseListResultModel == null || stockWarehouseListResultModel.getCode() != 1) {
                            // failed
                            mView.showGetWarehouseListFailed(stockWarehouseListResultModel.getMessage());
                            return;
                        }

                        List<StockWarehouseItemModel> dataList = stockWarehouseListResultModel.getWarehouseList();

                        stockWarehouseItemList = dataList;
                        // Clearing the selection keeps an earlier pick from surviving against a
                        // new list, so the user must choose again from the popup shown next.
                        selectedWarehouseItem = null;
                        mView.showWarehouseListPopupWindow();
                    }

                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dimissLoadingDialog();
                        // Transport or parse failures reach the view as the throwable's message.
                        mView.showGetWarehouseListFailed(e.getMessage());
                    }

                    @Override
                    public void onNetworkError(Throwable e) {
                        super.onNetworkError(e);
                    }

                    @Override
                    public void onServerError(Throwable e) {
                        super.onServerError(e);
                    }

                    @Override
                    public void onOtherError(Throwable e) {
                        super.onOtherError(e);
                    }
                });
    }

    public void getDeliverNoticeInfos() {

        // Returns without a network call when no notice is selected; the user gets no toast here,
        // only a log line.
        if (selectStockDeliveryItem == null) {
            LoggerUtils.d(TAG, "Please select a delivery notice info.");
            return;
        }

        stockReposity.getDeliverNoticeInfo(getUserInfo().getId(), selectStockDeliveryItem.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<StockDeliveryItemInfoResultModel>(mContext) {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        showLoadingDialog();
                    }

                    @Override
                    public void onNext(StockDeliveryItemInfoResultModel stockDeliveryItemInfoResultModel) {

                        if (stockDeliveryItemInfoResultModel == null || stockDeliveryItemInfoResultModel.getCode() != 1) {
                            // failed
                            mView.getDeliveryNoticeListDataFailed();
                            return;
                        }

                        // The assignment must come before initDeliveryNoticeListData, which
                        // iterates this field, and the view rebuilds its list only after the rows
                        // exist.
                        stockDeliveryNoticeItemList = stockDeliveryItemInfoResultModel.getDeliveryNoticeItem();

                        initDeliveryNoticeListData();

                        mView.initDeliveryNoticeListView();
                    }

                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dimissLoadingDialog();
                        // Failure is reported to the view without a message, the same call used
                        // for a non-1 code.
                        mView.getDeliveryNoticeListDataFailed();
                    }

                    @Override
                    public void onNetworkError(Throwable e) {
                        super.onNetworkError(e);
                    }

                    @Override
                    public void onServerError(Throwable e) {
                        super.onServerError(e);
                    }

                    @Override
                    public void onOtherError(Throwable e) {
                        super.onOtherError(e);
                    }
                });
    }


    /**
     * Rebuilds the view's row list in place: an existing list is cleared and reused, and a missing
     * one is created and handed to the view. Then one row is added per goods line. A line with no
     * warehouse entries gets one starting entry for the selected warehouse with in-stock 0 and its
     * goods and SKU ids. Lines that already have entries keep them unchanged.
     */
    public void initDeliveryNoticeListData() {
        ArrayList<BaseStockInItemBean> dataSet = mView.getStockDataSet();

        if (dataSet == null) {
            dataSet = new ArrayList<>();
            mView.setStockDataSet(dataSet);
        } else {
            dataSet.clear();
        }

        // Read back from the view so rows go into whichever list the view now holds, including the
        // one just set.
        ArrayList<BaseStockInItemBean> myDataSet = mView.getStockDataSet();

        for (StockDeliveryItemInfoModel stockDeliveryItemInfoModel : stockDeliveryNoticeItemList) {
            StockinDeliveryInfoItem stockinDeliveryInfoItem = new StockinDeliveryInfoItem();
            stockinDeliveryInfoItem.setDeliveryItemInfo(stockDeliveryItemInfoModel);

            List<StockToInOutStockItemModel> warehouseList = stockDeliveryItemInfoModel.getWarehouseStockSubList();

            if (warehouseList == null || warehouseList.size() == 0) {
                // A fresh list replaces a null or empty one, so the add below has a list to append
                // to.
                stockDeliveryItemInfoModel.setWarehouseStockSubList(new ArrayList<>());

                StockToInOutStockItemModel stockToInOutStockItemModel = new StockToInOutStockItemModel();
                stockToInOutStockItemModel.setWarehouseId(selectedWarehouseItem.getId());
                int deliveryQuantity = stockDeliveryItemInfoModel.getDeliveringQuantity();

                int sumInNum = stockDeliveryItemInfoModel.getSumInNum();

                stockToInOutStockItemModel.setInStockNum(0);
                stockToInOutStockItemModel.setGoodsId(stockDeliveryItemInfoModel.getGoodsId());
                stockToInOutStockItemModel.setSkuId(stockDeliveryItemInfoModel.getSkuId());
                stockToInOutStockItemModel.setWarehouseName(selectedWarehouseItem.getWarehouseName());
                stockDeliveryItemInfoModel.getWarehouseStockSubList().add(stockToInOutStockItemModel);
            }

            myDataSet.add(stockinDeliveryInfoItem);
        }
    }

    /**
     * Finds the first row whose goods id and SKU id both equal the edited model's (compared with
     * ==). It takes over that model's warehouse sub-list and marks the row edited, which is the
     * flag checkSettingState looks for. If no row matches, nothing changes, but the adapter is
     * still refreshed.
     */
    public void updateStockInSettingData(StockDeliveryItemInfoModel newStockInSubListModel) {
        StockInItemAdapter adapter = mView.getAdapter();
        List<BaseStockInItemBean> infoItemBeans = adapter.dataList;

        for (BaseStockInItemBean baseStockInItemBean : infoItemBeans) {
            StockinDeliveryInfoItem stockinDeliveryInfoItem = (StockinDeliveryInfoItem) baseStockInItemBean;
            StockDeliveryItemInfoModel stockDeliveryItemInfoModel = stockinDeliveryInfoItem.getDeliveryItemInfo();

            if (stockDeliveryItemInfoModel.getGoodsId() == newStockInSubListModel.getGoodsId()
                    && stockDeliveryItemInfoModel.getSkuId() == newStockInSubListModel.getSkuId()) {

                // The row now holds the argument's sub-list object, so stockIn later submits those
                // entries.
                stockDeliveryItemInfoModel.setWarehouseStockSubList(newStockInSubListModel.getWarehouseStockSubList());
                stockDeliveryItemInfoModel.setAlreadyEdit(true);

                break;
            }
        }

        // Refreshes the whole list rather than one position, since the matched index is not
        // tracked.
        adapter.notifyDataSetChanged();
    }


    /**
     * Does nothing; setup happens through initView and the explicit fetch calls, and the lifecycle
     * hooks below are empty as well.
     */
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
    public void onSaveInstanceState(Bundle savedInstanceState) {

    }
}
