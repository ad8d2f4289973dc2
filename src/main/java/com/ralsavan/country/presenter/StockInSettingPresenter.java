/*
 * Presenter for a stock-in settings screen, where the quantity of one delivery item is split
 * across warehouse rows. It reads the selected delivery item and the adapter's row list from the
 * view. It fills in missing expected stock numbers through per-row repository requests that are
 * zipped together, and it loads a warehouse list with the warehouses already used by rows removed.
 * It also loads SKU stock for a row whose warehouse is being changed, using the shared fields
 * toSelectNewWarehousePosition and justSelectedWarehouseItem, which are reset once that request
 * ends. Requests run on the io scheduler and deliver results on the main thread behind a loading
 * dialog; the validation helpers compare summed row quantities with the delivering quantity.
 */
package com.ralsavan.country.presenter;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import com.ralsavan.country.contract.StockInSettingContract;
import com.ralsavan.country.data.bean.model.StockDeliveryItemInfoModel;
import com.ralsavan.country.data.bean.model.StockSkuItemModel;
import com.ralsavan.country.data.bean.model.StockToInOutStockItemModel;
import com.ralsavan.country.data.bean.model.StockWarehouseItemModel;
import com.ralsavan.country.data.bean.model.StockWarehouseListResultModel;
import com.ralsavan.country.data.bean.model.StockWarehouseSkuListResultModel;
import com.ralsavan.country.domain.repository.impl.StockReposity;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.exception.ServerException;
import com.ralsavan.country.framework.rx.BaseHttpSubscriber;
import com.ralsavan.country.framework.util.GsonUtils;
import com.ralsavan.country.framework.util.LoggerUtils;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.presentation.adapter.StockInSettingItemAdapter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class StockInSettingPresenter extends BasePresenter<StockInSettingContract.View> implements
        StockInSettingContract.Presenter {

    /**
     * Log tag for the debug output of the request chains and validation below.
     */
    private static final String TAG = StockInSettingPresenter.class.getSimpleName();

    /**
     * Created once in the constructor; every network call in this presenter goes through this
     * repository.
     */
    private StockReposity stockReposity;

    /**
     * Warehouse list from the last successful getWarehouseList call, already stripped of
     * warehouses that rows use; it is set just before the view is asked to show the warehouse
     * popup.
     */
    public List<StockWarehouseItemModel> stockWarehouseItemList;

    /**
     *
     * selected warehouse to change
     */
    public int toSelectNewWarehousePosition = -1;

    //selected warehouse in open warehouse list popup window
    public StockWarehouseItemModel justSelectedWarehouseItem;

    /**
     * The lifecycle hooks and start are empty; all work here begins from explicit calls by the
     * view.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void start() {

    }

    /**
     * The base class keeps the context and view, which this class uses as mContext and mView.
     */
    public StockInSettingPresenter(Context context, StockInSettingContract.View view) {
        super(context, view);
        stockReposity = new StockReposity();
    }

    @Override
    public void initEachExpectedStock() {
        // One observable per row that still lacks an expected number; they are zipped later, so
        // the order of this list matches the order of rows that were not skipped.
        List<Observable<List<StockSkuItemModel>>> observableList = new ArrayList<>();
        // Every request is made for the logged-in user's id.
        long customerId = getUserInfo().getId();
        // These row objects are updated in place by the map step further down, so the view sees
        // the new values through the same delivery item.
        List<StockToInOutStockItemModel> warehouseStockSubList = mView.getSelectStockDeliveryItem().getWarehouseStockSubList();
        for (StockToInOutStockItemModel warehouseItemModel : warehouseStockSubList) {
            // Rows that already have an expected number are skipped, so only rows without one cost
            // a request. The map step below applies the same test, so rows that were skipped here are not
            // overwritten there.
            if(warehouseItemModel.getExpectedInStockNum() != null) {
                //continue with next foreach loop
                continue;
            }

            Long skuId = warehouseItemModel.getSkuId();
            Long warehouseId = warehouseItemModel.getWarehouseId();
            // Each request asks for stock of this row's SKU in this row's warehouse and is mapped
            // to a plain item list.
            Observable<List<StockSkuItemModel>> listObservable = stockReposity.stockWarehouseSkuList(customerId,
                    skuId, warehouseId)
                    .map(new Function<StockWarehouseSkuListResultModel, List<StockSkuItemModel>>() {
                        @Override
                        public List<StockSkuItemModel> apply(StockWarehouseSkuListResultModel stockWarehouseSkuListResultModel) {
                            // A code of 1 counts as success, and a missing list becomes an empty
                            // one so the zip step can concatenate it. Any other response throws,
                            // which ends the whole zipped stream with an error.
                            if(stockWarehouseSkuListResultModel != null && stockWarehouseSkuListResultModel.getCode() == 1) {
                                if(stockWarehouseSkuListResultModel.getSkuStockList() != null) {
                                    return stockWarehouseSkuListResultModel.getSkuStockList();
                                }
                                return new ArrayList<>();
                            }

                            throw ServerException.newInstance("Server error");
                        }
                    });
            observableList.add(listObservable);
        }

        // With an empty source list, zip would complete without emitting, so onNext would never
        // show the page; the else branch handles that case directly.
        if(observableList.size() > 0) {
            // Zip waits for one result from every request before it emits once, so a single failed
            // request fails the whole load.
            Observable.zip(observableList, new Function<Object[], List<StockSkuItemModel>>() {

                @Override
                public List<StockSkuItemModel> apply(Object[] objects) throws Exception {
                    List<StockSkuItemModel> allList = new ArrayList<>();
                    // Each element is the List<StockSkuItemModel> produced by the per-request map
                    // above; they are concatenated in request order into one flat list.
                    List<Object> objectss = Arrays.asList(objects);
                    for (Iterator iterator = objectss.iterator(); iterator.hasNext(); ) {
                        List<StockSkuItemModel> skuItemModelList = (List<StockSkuItemModel>) iterator.next();
                        allList.addAll(skuItemModelList);
                    }
                    return allList;
                }
            })
                    .subscribeOn(Schedulers.io())
                    .map(new Function<List<StockSkuItemModel>, List<StockToInOutStockItemModel>>() {

                        // This runs on the io scheduler, because observeOn comes only after it, so
                        // the row models are changed off the main thread before onNext runs.
                        @Override
                        public List<StockToInOutStockItemModel> apply(List<StockSkuItemModel> skuItemModels) throws Exception {
                            // Re-reads the same row list. Rows that already had an expected number
                            // were skipped when the requests were built, and they are skipped
                            // again here.
                            List<StockToInOutStockItemModel> warehouseStockSubList = mView.getSelectStockDeliveryItem().getWarehouseStockSubList();

                            for(StockToInOutStockItemModel warehouseItemModel : warehouseStockSubList) {
                                if(warehouseItemModel.getExpectedInStockNum() != null) {
                                    continue;
                                }

                                // Rows are matched by goods id and SKU id against the combined
                                // results of all requests, and the first match wins. For example,
                                // a row with goods 3 and SKU 5 that meets an item (3, 5, stockNum
                                // 12, stockExpectedNum 4) gets expected 12 and temp 4.
                                boolean isHandled = false;
                                for(StockSkuItemModel skuItemModel : skuItemModels) {
                                    if(skuItemModel.getGoodsId() == warehouseItemModel.getGoodsId() &&
                                            skuItemModel.getSkuId() == warehouseItemModel.getSkuId()) {
                                        warehouseItemModel.setExpectedInStockNum(skuItemModel.getStockNum());
                                        warehouseItemModel.setExpectedInStockNumTemp(skuItemModel.getStockExpectedNum());
                                        isHandled = true;
                                        break;
                                    }
                                }
                                // With no matching item, the expected number becomes 0 and the
                                // temp value is left as it was.
                                if(isHandled == false) {
                                    warehouseItemModel.setExpectedInStockNum(0);
                                }
                            }
                            return warehouseStockSubList;
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseHttpSubscriber<List<StockToInOutStockItemModel>>(mContext) {

                        @Override
                        public void onSubscribe(Disposable d) {
                            super.onSubscribe(d);
                            // The dialog opened here is closed in onComplete on success and in
                            // onError on failure.
                            showLoadingDialog();
                        }

                        @Override
                        public void onNext(List<StockToInOutStockItemModel> stockToInOutStockItemModels) {
                            // The list is only logged; the view rebuilds its rows from the
                            // delivery item, whose rows were already updated.
                            LoggerUtils.d(TAG, GsonUtils.fromJsonObjectToJsonString(stockToInOutStockItemModels));
                            mView.showDataPage();
                            mView.initSettingItemList();
                        }

                        @Override
                        public void onComplete() {
                            dimissLoadingDialog();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            dimissLoadingDialog();
                        }

                        // Server-side failures and the ServerException thrown in the map steps
                        // show the server error page; other non-network errors show the same page.
                        @Override
                        public void onServerError(Throwable e) {
                            super.onServerError(e);
                            mView.showServerErrorPage();
                        }

                        @Override
                        public void onNetworkError(Throwable e) {
                            super.onNetworkError(e);
                            mView.showNetErrorPage();
                        }

                        @Override
                        public void onOtherError(Throwable e) {
                            super.onOtherError(e);
                            mView.showServerErrorPage();
                        }
                    });
        } else {
            // No row needed a request, so the page is shown at once with the existing expected
            // numbers.
            mView.showDataPage();
            mView.initSettingItemList();
        }
    }

    @Override
    public void getWarehouseSkuStockInfo(StockToInOutStockItemModel newSettingItem, Long skuId, Long warehouseId) {
        // Loads stock for the given SKU and warehouse and copies it into newSettingItem, the row
        // whose warehouse is being changed.
        stockReposity.stockWarehouseSkuList(getUserInfo().getId(), skuId, warehouseId)
                .subscribeOn(Schedulers.io())
                .map(new Function<StockWarehouseSkuListResultModel, List<StockSkuItemModel>>() {

                    @Override
                    public List<StockSkuItemModel> apply(StockWarehouseSkuListResultModel warehouseListResultModel) {
                        if(warehouseListResultModel != null &&
                                warehouseListResultModel.getCode() == 1) {
                            // Unlike initEachExpectedStock, a null list is passed through here;
                            // the next step treats null or empty as "not found".
                            return warehouseListResultModel.getSkuStockList();
                        }
                        throw ServerException.newInstance("Server error.");
                    }
                })
                .map(new Function<List<StockSkuItemModel>, Pair<Boolean, StockToInOutStockItemModel>>() {

                    @Override
                    public Pair<Boolean, StockToInOutStockItemModel> apply(List<StockSkuItemModel> models) {
                        Boolean getSkuStockInfoSuccess = false;
                        // Only the first returned entry is used. The row's warehouse id and name
                        // come from that entry, not from the warehouseId argument.
                        if(models != null && models.size() > 0) {
                            StockSkuItemModel stockSkuItemModel = models.get(0);
                            newSettingItem.setWarehouseId(stockSkuItemModel.getWarehouseId());
                            newSettingItem.setWarehouseName(stockSkuItemModel.getWarehouseName());
                            newSettingItem.setExpectedInStockNum(stockSkuItemModel.getStockNum());
                            newSettingItem.setExpectedInStockNumTemp(stockSkuItemModel.getStockExpectedNum());

                            getSkuStockInfoSuccess = true;
                        }
                        // The flag tells onNext whether the row was filled; the row itself has
                        // already been changed in place.
                        return new Pair<Boolean, StockToInOutStockItemModel>(getSkuStockInfoSuccess, newSettingItem);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<Pair<Boolean, StockToInOutStockItemModel>>(mContext) {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        showLoadingDialog();
                    }

                    @Override
                    public void onNext(Pair<Boolean, StockToInOutStockItemModel> booleanStockToInOutStockItemModelPair) {
                        Boolean getSkuStockInfoSuccess = booleanStockToInOutStockItemModelPair.first;
                        StockToInOutStockItemModel newSettingItem = booleanStockToInOutStockItemModelPair.second;
                        if(getSkuStockInfoSuccess == true) {
                            // Only the row at toSelectNewWarehousePosition is redrawn, so that
                            // field must hold the changed row's adapter position before this
                            // request is made.
                            mView.getAdapter().notifyItemChanged(toSelectNewWarehousePosition);
                        } else {
                            // An empty result reports failure with an empty message.
                            mView.showGetWarehouseSkuStockInFailed("");
                        }
                    }

                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();
                        // The selection state is cleared on both completion and error, so the next
                        // warehouse change starts from -1 and null.
                        justSelectedWarehouseItem = null;
                        toSelectNewWarehousePosition = -1;
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dimissLoadingDialog();
                        justSelectedWarehouseItem = null;
                        toSelectNewWarehousePosition = -1;
                        mView.showGetWarehouseSkuStockInFailed(e.getMessage());
                    }
                });
    }

    @Override
    public void getWarehouseList() {
        // Loads the user's warehouses and removes any warehouse that a row in the adapter already
        // uses, so the same warehouse cannot be picked twice.
        stockReposity.getWarehouseList(getUserInfo().getId())
                .subscribeOn(Schedulers.io())
                //过滤已存在的入库职位
                .map(new Function<StockWarehouseListResultModel, StockWarehouseListResultModel>() {

                    @Override
                    public StockWarehouseListResultModel apply(StockWarehouseListResultModel warehouseListResultModel) {
                        StockInSettingItemAdapter adapter = mView.getAdapter();
                        // The adapter's list is read inside map, on the io thread, at the moment
                        // the response arrives.
                        List<StockToInOutStockItemModel> selectedWarehouseItemList = adapter.dataList;

                        List<StockWarehouseItemModel> warehouseList = warehouseListResultModel.getWarehouseList();

                        if(warehouseListResultModel != null &&
                                warehouseListResultModel.getCode() == 1) {
                            List<StockWarehouseItemModel> warehouseItemModels = warehouseListResultModel.getWarehouseList();
                            if(warehouseItemModels == null) {
                                return warehouseListResultModel;
                            }
                            // After a removal, the decrement keeps the index on the element that
                            // shifted into the freed slot. For example, with [A, B, C] and B in
                            // use: at i=1 B is removed, i goes back to 0, and then C is checked at
                            // i=1.
                            for (int i = 0; i < warehouseList.size(); i++) {
                                StockWarehouseItemModel warehouseItemModel = warehouseList.get(i);
                                for (StockToInOutStockItemModel selectedWarehouseItem : selectedWarehouseItemList) {
                                    Long warehouseId = selectedWarehouseItem.getWarehouseId();
                                    // Rows with no warehouse yet, such as newly added rows, never
                                    // remove anything.
                                    if(warehouseId != null && warehouseId.equals(warehouseItemModel.getId())) {
                                        //filter out.
                                        warehouseList.remove(i);
                                        i--;
                                        break;
                                    }
                                }
                            }
                            return warehouseListResultModel;
                        }
                        // Any code other than 1 throws, and onError then shows the failure
                        // message.
                        throw ServerException.newInstance("Server error.");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<StockWarehouseListResultModel>(mContext) {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        showLoadingDialog();
                    }

                    @Override
                    public void onNext(StockWarehouseListResultModel warehouseListResultModel) {
                        LoggerUtils.d(TAG, "data : " + GsonUtils.fromJsonObjectToJsonString(warehouseListResultModel));
                        if(warehouseListResultModel != null &&
                                warehouseListResultModel.getCode() == 1) {
                            // The filtered list is kept for the popup, and any earlier pick is
                            // cleared before the popup opens.
                            stockWarehouseItemList = warehouseListResultModel.getWarehouseList();
                            justSelectedWarehouseItem = null;
                            mView.showWarehouseListPopupWindow();
                        }else {
                            mView.showGetWarehouseListFailed(warehouseListResultModel.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dimissLoadingDialog();
                        // The throwable's message is passed to the view as the failure text.
                        mView.showGetWarehouseListFailed(e.getMessage());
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

    /**
     * Sums inStockNum over every row, including new rows whose count starts at 0. For example,
     * rows of 3, 5 and 0 give 8.
     */
    @Override
    public int getStockInAlready() {
        //已入库数量
        int sum = 0;
        List<StockToInOutStockItemModel> warehouseStockSubList = mView.getSelectStockDeliveryItem().getWarehouseStockSubList();
        for (StockToInOutStockItemModel warehouseItemModel : warehouseStockSubList) {
            sum += warehouseItemModel.getInStockNum();
        }
        return sum;
    }

    /**
     * Remaining quantity according to the server totals on the delivery item, not the row inputs;
     * for example, deliveringQuantity 100 minus sumInNum 40 gives 60.
     */
    public int getStockInSumLeft() {
        StockDeliveryItemInfoModel selectStockDeliveryItem = mView.getSelectStockDeliveryItem();
        List<StockToInOutStockItemModel> warehouseStockSubList = selectStockDeliveryItem.getWarehouseStockSubList();
        //待入库
        int deliveringQuantity = selectStockDeliveryItem.getDeliveringQuantity();
        //已入库数量
        int sumInNum = selectStockDeliveryItem.getSumInNum();

        int stockInLeft = deliveringQuantity - sumInNum;
        return stockInLeft;
    }

    /**
     * Remaining quantity according to the quantities typed into the rows; for example,
     * deliveringQuantity 100 with rows of 30 and 50 gives 20.
     */
    public int getStockInSumLeftWithInputAlready() {
        StockDeliveryItemInfoModel selectStockDeliveryItem = mView.getSelectStockDeliveryItem();
        List<StockToInOutStockItemModel> warehouseStockSubList = selectStockDeliveryItem.getWarehouseStockSubList();
        //待入库
        int deliveringQuantity = selectStockDeliveryItem.getDeliveringQuantity();
        //已入库数量
        int sumInNum = selectStockDeliveryItem.getSumInNum();

        // Only the row sum is subtracted here; the sumInNum read above does not affect the result.
        int stockInLeft = deliveringQuantity - getStockInAlready();
        return stockInLeft;
    }

    @Override
    public void addNewStockInSettingItem() {
        // A new row is added only while there are fewer than 20 rows and the row quantities still
        // leave some of the delivering quantity.
        StockDeliveryItemInfoModel selectStockDeliveryItem = mView.getSelectStockDeliveryItem();
        StockWarehouseItemModel selectedWarehouseItem = mView.getSelectedWarehouseItem();

        //两个限制条件
        //1.最多入库20个仓库
        //2.待入库数量大于已入库数量

        List<StockToInOutStockItemModel> warehouseStockSubList = selectStockDeliveryItem.getWarehouseStockSubList();
        // Once 20 rows exist, any further add is refused with the second failure message.
        if(warehouseStockSubList.size() >= 20) {
            mView.showAddNewStockInSettingItemFailed2();
            return;
        }
        int deliveringQuantity = selectStockDeliveryItem.getDeliveringQuantity();
        int sumInNum = selectStockDeliveryItem.getSumInNum();
        // The remainder must be strictly positive; for example, deliveringQuantity 10 with rows
        // summing to 10 gives 0, and the add fails.
        if(getStockInSumLeftWithInputAlready() > 0) {
            // The new row copies the delivery item's SKU and goods ids, has no warehouse, and has
            // all counts at 0, so checkStockInNumValid rejects it until a warehouse is chosen.
            StockToInOutStockItemModel newSettingItem = new StockToInOutStockItemModel();
            newSettingItem.setSkuId(selectStockDeliveryItem.getSkuId());
            newSettingItem.setGoodsId(selectStockDeliveryItem.getGoodsId());
            newSettingItem.setWarehouseId(null);
            newSettingItem.setWarehouseName(null);
            newSettingItem.setExpectedInStockNum(0);
            newSettingItem.setExpectedInStockNumTemp(0);
            newSettingItem.setInStockNum(0);
            warehouseStockSubList.add(newSettingItem);

            StockInSettingItemAdapter adapter = mView.getAdapter();
            // The adapter is pointed at the delivery item's own row list, so later edits in the
            // adapter change the delivery item's rows directly.
            adapter.dataList = warehouseStockSubList;
            adapter.notifyDataSetChanged();
            LoggerUtils.d(TAG, "selected stockin list : \n" + GsonUtils.fromJsonObjectToJsonString(adapter.dataList, true));
        } else {
            mView.showAddNewStockInSettingItemFailed();
        }
    }

    public boolean checkStockInNumValid() {
        // Validates the adapter's rows before they are submitted. A toast is shown and false is
        // returned at the first failed rule.
        List<StockToInOutStockItemModel> dataList = mView.getAdapter().dataList;

        LoggerUtils.d(TAG, "on done : \n" + GsonUtils.fromJsonObjectToJsonString(dataList));

        //check must select warehouse for all warehouse stock sub list.
        for (StockToInOutStockItemModel stockToPutInItem : dataList) {
            // A null or negative warehouse id counts as "no warehouse selected".
            if(stockToPutInItem.getWarehouseId() == null) {
                ToastUtils.show("Please select warehouse for stock in.");
                return false;
            } else if(stockToPutInItem.getWarehouseId() < 0) {
                ToastUtils.show("Please select warehouse for stock in.");
                return false;
            }
        }

        //inStockNum validate
        int stockInTotal = 0;
        // Each row's inStockNum is added up into the total that is checked below.
        for (StockToInOutStockItemModel stockToPutInItem : dataList) {
            int stockInNum = stockToPutInItem.getInStockNum();
            stockInTotal += stockInNum;
        }
        StockDeliveryItemInfoModel selectStockDeliveryItem = mView.getSelectStockDeliveryItem();
        //待入库
        int deliveringQuantity = selectStockDeliveryItem.getDeliveringQuantity();
        //已入库数量
        int sumInNum = selectStockDeliveryItem.getSumInNum();
        // The total must be above 0 and no more than deliveringQuantity; sumInNum is read but not
        // used in the check. For example, deliveringQuantity 50 with rows of 30 and 25 gives 55,
        // which is rejected.
        if(stockInTotal <= 0) {
            ToastUtils.show("Please enter stock number.");
            return false;
        } else if(stockInTotal > deliveringQuantity) {
            ToastUtils.show("Total stock in number is incorrect.");
            return false;
        }

        return true;
    }
}
