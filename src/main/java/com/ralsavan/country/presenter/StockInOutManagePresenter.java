/*
 * Drives a screen that moves goods into or out of warehouse stock. It picks which entry panel the
 * view shows, fetches a goods item's stock in a chosen warehouse, checks the entered quantities
 * and posts them through the stock repository. The view supplies the direction (in or out), the
 * goods item being edited and the form widgets. This presenter keeps the chosen operation type,
 * the chosen warehouse and the fetched per-warehouse record in shared fields. A usual flow is
 * onStockTypeSelected, then a warehouse choice with getGoodsStockCountForSelectedWarehouse (which
 * refreshes the form through initSelectedWarehouse), then postStock, whose result goes to the
 * shared stockInOutSubscriber.
 */
package com.ralsavan.country.presenter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ralsavan.country.contract.StockInOutManageContract;
import com.ralsavan.country.data.bean.model.BaseResultModel;
import com.ralsavan.country.data.bean.model.StockInOutType;
import com.ralsavan.country.data.bean.model.StockListAllResultModel;
import com.ralsavan.country.data.bean.model.StockListItemModel;
import com.ralsavan.country.data.bean.model.StockSkuItemModel;
import com.ralsavan.country.data.bean.model.StockToInOutStockItemModel;
import com.ralsavan.country.data.bean.model.StockWarehouseItemModel;
import com.ralsavan.country.domain.repository.impl.StockReposity;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.rx.BaseHttpSubscriber;
import com.ralsavan.country.framework.util.GsonUtils;
import com.ralsavan.country.framework.util.LoggerUtils;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.presentation.activity.StockInOutManageActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * The selection fields are public, so code outside the presenter can read or assign them directly.
 * Of these fields, only selectedStockType is written to and read back from the saved instance
 * state.
 */
public class StockInOutManagePresenter extends BasePresenter<StockInOutManageContract.View> implements StockInOutManageContract.Presenter {

    private static final String TAG = "StockInOutManagePresenter";

    /**
     * Bundle key under which onSaveInstanceState stores selectedStockType and onCreate reads it
     * back.
     */
    private static final String TAG_STOCK_TYPE = "TAG_STOCK_TYPE";

    private StockReposity reposity = new StockReposity();

    /**
     * Chosen operation. Its getType() code picks the branch in onStockTypeSelected, checkData and
     * postStock: 1 adjust, 2 income or loss, 3 other for stock out, 4 other for stock in.
     * checkData and postStock call getType() on it without a null check, so it must be set before
     * either runs.
     */
    public StockInOutType selectedStockType;

    /**
     * Warehouse picked as the other side of an adjustment. getGoodsStockCountForSelectedWarehouse
     * and the adjust branches of postStock read its id, so it must be non-null there.
     * initSelectedWarehouse shows the "Please Select" prompt when it is null and no SKU mode
     * applies.
     */
    public StockWarehouseItemModel selectedWarehouseItem;

    /**
     * Stock record of the goods in selectedWarehouseItem. getGoodsStockCountForSelectedWarehouse
     * sets it, either from the server's first result or as a zero-stock copy. In checkData and in
     * the STOCK_IN branch of initSelectedWarehouse, a non-null value selects the SKU-based adjust
     * form.
     */
    public StockListItemModel selectListItem;

    /**
     * Replaced with a new object at the start of every postStock call. Only the whole-goods adjust
     * branches fill it and send it as a one-element list.
     */
    public StockToInOutStockItemModel warehouseStockPostItem;

    public int stockInOutNumber;

    /**
     * Field initializers, stockInOutSubscriber among them, run right after this super call
     * returns, so they see whatever context the base constructor stored.
     */
    public StockInOutManagePresenter(Context context, StockInOutManageContract.View view) {
        super(context, view);
    }

    @Override
    public void start() {

    }

    /**
     * Records the chosen operation and asks the view for the matching panel. Which panel depends
     * on both the type code and the activity's in or out direction. For type 1, the SKU variant of
     * the adjust panel is chosen when the view's goods item has at least one SKU row. For type 3
     * with STOCK_IN, type 4 with STOCK_OUT, or any unknown code, no panel is shown, but the type
     * is still stored.
     */
    @Override
    public void onStockTypeSelected(StockInOutType stockInOutType) {
        selectedStockType = stockInOutType;

        //show detail ui
        StockInOutManageActivity.StockInOutType inOutType = mView.getType();
        // The default label being written first does not matter: Java matches case labels by
        // value, so default still only catches codes other than 1 to 4.
        switch (selectedStockType.getType()) {
            default:
                break;
            case 1://adjust
                if (inOutType == StockInOutManageActivity.StockInOutType.STOCK_IN) {
                    // An item with a null or empty SKU list falls back to the plain adjust form,
                    // which takes one number for the whole goods.
                    if (mView.getStockItem() != null && mView.getStockItem().getSkuStockList() != null && mView.getStockItem().getSkuStockList().size() > 0) {
                        mView.showStockInAdjustWithSkus();
                    } else {
                        mView.showStockInAdjust();
                    }
                } else {
                    if (mView.getStockItem() != null && mView.getStockItem().getSkuStockList() != null && mView.getStockItem().getSkuStockList().size() > 0) {
                        mView.showStockOutAdjustWithSkus();
                    } else {
                        mView.showStockOutAdjust();
                    }
                }
                break;
            // Type 2 means income when stocking in and loss when stocking out, and each has its
            // own panel.
            case 2://stock in income or stock out loss
                if (inOutType == StockInOutManageActivity.StockInOutType.STOCK_IN) {
                    mView.showStockInIncome();
                } else {
                    mView.showStockOutLoss();
                }
                break;
            case 3://stock out other
                if (inOutType == StockInOutManageActivity.StockInOutType.STOCK_IN) {
                    //not implement.
                } else {
                    mView.showStockInOutOther();
                }
                break;
            // Type 4 opens the same "other" panel as type 3, but only for STOCK_IN, so the two
            // codes split that shared panel by direction.
            case 4://stock in other
                if (inOutType == StockInOutManageActivity.StockInOutType.STOCK_IN) {
                    mView.showStockInOutOther();
                }
                break;
        }
    }

    /**
     * Refreshes the warehouse part of the form after selectedWarehouseItem or selectListItem
     * changes. With a warehouse, the plain form shows its detail row and name and clears the
     * number field. Without one, the row is hidden and the selector goes back to "Please Select".
     * STOCK_IN chooses SKU mode by whether selectListItem is set, while STOCK_OUT chooses it by
     * the view's goods item SKU list.
     */
    @Override
    public void initSelectedWarehouse() {
        switch (mView.getType()) {
            default:
                break;
            case STOCK_IN:
                if (selectedWarehouseItem != null) {
                    if (selectListItem != null) {//adjust with sku item
                        mView.initStockInAdjustWithSkuItems();
                    } else {//no sku item
                        // The detail label and the selector text both get the warehouse name. The
                        // number field is emptied so an amount typed for an earlier warehouse is
                        // not carried over.
                        View detailWarehouse = mView.getLlStockInDetailWarehouse();
                        detailWarehouse.setVisibility(View.VISIBLE);

                        TextView tv_stock_in_warehouse_name = mView.getTvStockInOutWarehouseName();
                        tv_stock_in_warehouse_name.setText(selectedWarehouseItem.getWarehouseName());

                        EditText et_stock_num = mView.getEtStockNum();
                        et_stock_num.setText("");

                        TextView tv_select_warehouse = mView.getTvStockInOutWarehouseSelect();
                        tv_select_warehouse.setText(selectedWarehouseItem.getWarehouseName());
                    }
                } else {
                    if (selectListItem != null) {//adjust with sku item
                        mView.initStockOutAdjustWithSkuItems();
                    } else {//no sku item
                        View detailWarehouse = mView.getLlStockInDetailWarehouse();
                        detailWarehouse.setVisibility(View.GONE);

                        TextView tv_stock_in_warehouse_name = mView.getTvStockInOutWarehouseName();
                        tv_stock_in_warehouse_name.setText("");

                        EditText et_stock_num = mView.getEtStockNum();
                        et_stock_num.setText("");

                        TextView tv_select_warehouse = mView.getTvStockInOutWarehouseSelect();
                        tv_select_warehouse.setText("Please Select");
                    }
                }
                break;
            case STOCK_OUT:
                // STOCK_OUT works on a second set of widgets (getEtStockNum2 and the Out-In
                // labels), so the in and out forms keep separate inputs.
                if (selectedWarehouseItem != null) {
                    StockListItemModel stockItem = mView.getStockItem();
                    if (stockItem != null && stockItem.getSkuStockList() != null && stockItem.getSkuStockList().size() > 0) {
                        mView.initStockOutAdjustWithSkuItems();
                    } else {
                        View detailWarehouse = mView.getLlStockOutDetailWarehouse();
                        detailWarehouse.setVisibility(View.VISIBLE);

                        TextView tv_stock_in_warehouse_name = mView.getTvStockOutInWarehouseName();
                        tv_stock_in_warehouse_name.setText(selectedWarehouseItem.getWarehouseName());

                        EditText et_stock_num = mView.getEtStockNum2();
                        et_stock_num.setText("");

                        TextView tv_select_warehouse = mView.getTvStockOutInWarehouseSelect();
                        tv_select_warehouse.setText(selectedWarehouseItem.getWarehouseName());
                    }
                } else {
                    // Without a warehouse the STOCK_OUT branch always resets the plain form,
                    // whatever the SKU list holds.
                    View detailWarehouse = mView.getLlStockOutDetailWarehouse();
                    detailWarehouse.setVisibility(View.GONE);

                    TextView tv_stock_in_warehouse_name = mView.getTvStockOutInWarehouseName();
                    tv_stock_in_warehouse_name.setText("");

                    EditText et_stock_num = mView.getEtStockNum2();
                    et_stock_num.setText("");

                    TextView tv_select_warehouse = mView.getTvStockOutInWarehouseSelect();
                    tv_select_warehouse.setText("Please Select");
                }
                break;
        }

    }

    /**
     * Returns whether the visible form holds the input that the chosen direction and type need. It
     * toasts a hint only for the adjust form's missing warehouse or number. Only emptiness is
     * tested, so text such as "abc" counts as entered. Every path of the type 1 branch returns, so
     * control never falls through into type 2.
     */
    @Override
    @Deprecated
    public boolean checkData() {
        StockInOutManageActivity.StockInOutType inOutType = mView.getType();
        switch (selectedStockType.getType()) {
            default:
                break;
            case 1://adjust
                if (inOutType == StockInOutManageActivity.StockInOutType.STOCK_IN) {
                    // An already fetched selectListItem counts as complete, without looking at any
                    // SKU inputs.
                    if (selectListItem != null) {//adjust with sku item
                        return true;
                    } else {//no sku item

                        if (selectedWarehouseItem != null) {

                            if (!TextUtils.isEmpty(mView.getEtStockNum().getText().toString())) {

                                return true;
                            } else {

                                ToastUtils.show("Please enter stock number.");
                                return false;
                            }
                        } else {

                            ToastUtils.show("Please select warehouse.");
                            return false;
                        }

                    }
                } else {
                    if (selectListItem != null) {//adjust with sku item
                        return true;
                    } else {//no sku item

                        if (selectedWarehouseItem != null) {

                            if (!TextUtils.isEmpty(mView.getEtStockNum2().getText().toString())) {

                                return true;
                            } else {

                                ToastUtils.show("Please enter stock number.");
                                return false;
                            }
                        } else {

                            ToastUtils.show("Please select warehouse.");
                            return false;
                        }

                    }
                }
            // Income and loss are judged by their own number fields alone and give no toast when
            // empty.
            case 2://stock in income or stock out loss
                if (inOutType == StockInOutManageActivity.StockInOutType.STOCK_IN) {
                    return !TextUtils.isEmpty(mView.getEtStockInIncomeNum().getText().toString());
                } else {
                    return !TextUtils.isEmpty(mView.getEtStockOutLossNum().getText().toString());
                }

            case 3://stock out other
                if (inOutType == StockInOutManageActivity.StockInOutType.STOCK_IN) {
                    //not implement.
                } else {
                    // Stock-out "other" needs both a quantity and a reason. The same two fields
                    // serve stock-in type 4 below.
                    return !TextUtils.isEmpty(mView.getEtStockInInOutOtherNum().getText().toString()) && !TextUtils.isEmpty(mView.getEtStockInOtherReason().getText().toString());
                }
                break;
            case 4://stock in other
                if (inOutType == StockInOutManageActivity.StockInOutType.STOCK_IN) {
                    return !TextUtils.isEmpty(mView.getEtStockInInOutOtherNum().getText().toString()) && !TextUtils.isEmpty(mView.getEtStockInOtherReason().getText().toString());
                } else {
                    //not implement.
                }
                break;
        }

        // Reached for type 3 with STOCK_IN, type 4 with STOCK_OUT, or an unknown type code.
        LoggerUtils.d(TAG, "checkData() : abnormal state.");

        return false;
    }

    /**
     * Loads the stock record of the view's goods item in selectedWarehouseItem for the current
     * user. The request runs on Schedulers.io() and its callbacks come back on the Android main
     * thread, where the view can be touched. The result is stored in selectListItem and the form
     * is then refreshed. Both the view's goods item and selectedWarehouseItem must be non-null
     * when this is called.
     */
    @Override
    public void getGoodsStockCountForSelectedWarehouse() {

        reposity.stockListAll(getUserInfo().getId(), mView.getStockItem().getGoodsId(), selectedWarehouseItem.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseHttpSubscriber<StockListAllResultModel>(mContext) {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // The loading dialog opened here is closed by onComplete or onError, whichever
                // ends the stream.
                showLoadingDialog();
            }

            @Override
            public void onNext(StockListAllResultModel resultModel) {
                // Code 1 marks success. Any other code, or a null body, only toasts and leaves
                // selectListItem unchanged.
                if (resultModel != null && resultModel.getCode() == 1) {
                    List<StockListItemModel> dataList = resultModel.getDataList();
                    if (dataList != null && dataList.size() > 0) {//目前只需要拿第一个data，即目标仓库 stock count
                        // Any records after the first in dataList are ignored.
                        StockListItemModel listItemModel = dataList.get(0);
                        selectListItem = listItemModel;

                        //update ui
                        initSelectedWarehouse();
                    } else {
                        //如果这个仓库没有这个商品，那么就手动创建一个stock 数量为 0 的商品数据
                        StockListItemModel stockItemModel = mView.getStockItem();

                        // The built record takes its warehouse id and name from the selection, and
                        // its goods name, image and unit from the view's item. Each SKU of the
                        // view's item is copied with stock 0. For example, an item with SKUs A
                        // (stock 7) and B (stock 2) yields A and B both at 0, so the form shows
                        // nothing held in that warehouse.
                        StockListItemModel newStockListItem = new StockListItemModel();
                        newStockListItem.setWarehouseId(selectedWarehouseItem.getId());//目标仓库id
                        newStockListItem.setStockNum(0);//数量为0
                        newStockListItem.setGoodsName(stockItemModel.getGoodsName());
                        newStockListItem.setWarehouseName(selectedWarehouseItem.getWarehouseName());//目标仓库名字
                        newStockListItem.setGoodsImgUrl(stockItemModel.getGoodsImgUrl());
                        newStockListItem.setMeasureUnit(stockItemModel.getMeasureUnit());

                        // A new list is created so the copies never share a SKU list with the
                        // view's item.
                        newStockListItem.setSkuStockList(new ArrayList<StockSkuItemModel>());
                        List<StockSkuItemModel> skuStockList = stockItemModel.getSkuStockList();
                        for (StockSkuItemModel item : skuStockList) {
                            StockSkuItemModel stockSkuItemModel = new StockSkuItemModel();
                            stockSkuItemModel.setStockNum(0);
                            stockSkuItemModel.setGoodsName(item.getGoodsName());
                            stockSkuItemModel.setGoodsId(item.getGoodsId());
                            stockSkuItemModel.setSkuId(item.getSkuId());
                            stockSkuItemModel.setSkuName(item.getSkuName());

                            newStockListItem.getSkuStockList().add(stockSkuItemModel);
                        }

                        selectListItem = newStockListItem;
                        // As in the non-empty branch, the form is refreshed only after
                        // selectListItem is assigned, because initSelectedWarehouse reads it.
                        initSelectedWarehouse();
                    }
                } else {

                    ToastUtils.show("Get data failed.");
                }
            }

            @Override
            public void onComplete() {
                // The dialog closes on completion whether or not the code was 1.
                dimissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                // On the error path the dialog has to be closed here, because RxJava does not call
                // onComplete after onError.
                super.onError(e);
                dimissLoadingDialog();
            }

            @Override
            public void onServerError(Throwable e) {
                // These error hooks only toast the exception's own message, after the base class
                // handling.
                super.onServerError(e);
                ToastUtils.show(e.getMessage());
            }

            @Override
            public void onNetworkError(Throwable e) {
                super.onNetworkError(e);
                ToastUtils.show(e.getMessage());
            }

            @Override
            public void onOtherError(Throwable e) {
                super.onOtherError(e);
                ToastUtils.show(e.getMessage());
            }
        });
    }

    /**
     * Builds the request for the current direction and operation type from the visible form,
     * checks it, and sends it through the repository. Every request sent is handled by
     * stockInOutSubscriber. A failed check toasts and returns before any request is made.
     * selectedStockType and the view's goods item must be set, and the adjust branches also read
     * selectedWarehouseItem.
     */
    @Override
    public void postStock() {
        // A new object on each call, so values from an earlier attempt never carry into this one.
        warehouseStockPostItem = new StockToInOutStockItemModel();

        StockInOutManageActivity.StockInOutType inOutType = mView.getType();//获取activity 类型（入库or出库）
        StockListItemModel stockItem = mView.getStockItem();//获取原始商品信息
        switch (inOutType) {
            default:
                break;
            case STOCK_IN:

                switch (selectedStockType.getType()) {
                    default:
                        break;
                    case 1://adjust
                        if (mView.getStockItem().getSkuStockList() == null || mView.getStockItem().getSkuStockList().size() <= 0) {//没有 sku item ，直接调整商品为一个整体
                            String s = mView.getEtStockNum().getText().toString();//输入的调整数量文本
                            if (!TextUtils.isEmpty(s)) {
                                // For stock in, the item's own warehouse is the receiving side
                                // (warehouseId) and the selected warehouse is the source
                                // (warehouseOutId). The stock-out adjust branch swaps these two.
                                warehouseStockPostItem.setGoodsId(stockItem.getGoodsId());//设置商品id
                                warehouseStockPostItem.setWarehouseId(stockItem.getWarehouseId());//设置新的大秘仓库id
                                warehouseStockPostItem.setWarehouseOutId(selectedWarehouseItem.getId());//设置旧的大秘仓库id
                                // The text is non-empty here but may still not be a valid int,
                                // such as values above Integer.MAX_VALUE; that input is refused.
                                try {
                                    warehouseStockPostItem.setOutStockNum(Integer.parseInt(s));//设置调整数量
                                } catch (NumberFormatException e) {
                                    ToastUtils.show("Please enter stock num.");
                                    return;
                                }
                            } else {

                                ToastUtils.show("Please enter stock num.");
                                return;
                            }

                            long userId = getUserInfo().getId();

                            // Typing 12, for example, posts one record with outStockNum 12.
                            // Adjustments carry the amount in outStockNum even when stocking in.
                            List<StockToInOutStockItemModel> postList = new ArrayList<>();
                            postList.add(warehouseStockPostItem);

                            // stockAdjustForStockin serves both the whole-goods and the SKU forms
                            // of stock-in adjust.
                            reposity.stockAdjustForStockin(userId, postList).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(stockInOutSubscriber);
                        } else {//有 sku item ，需要 sku item 表单验证成功后提交总体库存调整

                            //表单验证
                            List<StockSkuItemModel> dataList = mView.getEditItemAdapter().dataList;
                            // zeroCount counts rows whose stockNum is 0 or less. If every row is
                            // at zero, or the list is empty (0 - 0), the post is refused. For rows
                            // with stock 0, 4 and 0 the result is 3 - 2 = 1, so the check passes.
                            int count = dataList.size();
                            int zeroCount = 0;
                            boolean hasInput = false;
                            for (StockSkuItemModel item : dataList) {
                                if (item.getStockNum() <= 0) {
                                    zeroCount++;
                                }
                                if (item.getStockNumInput() > 0) {
                                    hasInput = true;
                                }
                            }
                            if (count - zeroCount <= 0) {
                                ToastUtils.show("Not Enough stock.");
                                return;
                            }
                            // This runs after the stock check, so an item with no stock at all
                            // reports "Not Enough stock." even when nothing was typed.
                            if (!hasInput) {
                                ToastUtils.show("Please input stock num.");
                                return;
                            }

                            //pass
                            List<StockToInOutStockItemModel> postList = new ArrayList<>();
                            // Every row is included, even rows whose input is 0, so the list holds
                            // one record per SKU row.
                            for (StockSkuItemModel item : dataList) {//把所有具体的 sku item 集合提交
                                StockToInOutStockItemModel stockToInOutStockItemModel = new StockToInOutStockItemModel();
                                stockToInOutStockItemModel.setOutStockNum(item.getStockNumInput());//调整的数量
                                stockToInOutStockItemModel.setWarehouseId(stockItem.getWarehouseId());//设置新的大秘仓库id
                                stockToInOutStockItemModel.setWarehouseOutId(selectedWarehouseItem.getId());//设置旧的大秘仓库id
                                stockToInOutStockItemModel.setGoodsId(item.getGoodsId());//设置商品id
                                stockToInOutStockItemModel.setSkuId(item.getSkuId());//设置sku id
                                postList.add(stockToInOutStockItemModel);
                            }

                            // Writes the request body as formatted JSON to the debug log under
                            // this presenter's tag.
                            LoggerUtils.d(TAG, "post warehouseStockList : " + GsonUtils.fromJsonObjectToJsonString(postList, true));

                            long userId = getUserInfo().getId();
                            reposity.stockAdjustForStockin(userId, postList).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(stockInOutSubscriber);
                        }
                        break;
                    case 2://income
                        // The always-true block gives this case its own scope. Cases share one
                        // switch scope, so without it, redeclaring dataList and postList in a
                        // later case would not compile.
                        if (true) {
                            //表单验证
                            List<StockSkuItemModel> dataList = mView.getEditItemAdapterIncomeLossOther().dataList;
                            int count = dataList.size();
                            boolean hasInput = false;
                            for (StockSkuItemModel item : dataList) {
                                if (item.getStockNumInput() > 0) {
                                    hasInput = true;
                                }
                            }
                            // Income needs only a non-empty list with at least one positive input.
                            // Unlike the adjust and stock-out checks, current stock is not
                            // examined.
                            if (!(count > 0 && hasInput)) {
                                ToastUtils.show("Please input stock num.");
                                return;
                            }

                            //pass
                            List<StockToInOutStockItemModel> postList = new ArrayList<>();
                            for (StockSkuItemModel item : dataList) {//把所有具体的 sku item 集合提交
                                StockToInOutStockItemModel stockToInOutStockItemModel = new StockToInOutStockItemModel();

                                stockToInOutStockItemModel.setSkuId(item.getSkuId());//设置sku id
                                stockToInOutStockItemModel.setGoodsId(item.getGoodsId());//设置商品id
                                // Income records name only the view's goods warehouse and carry
                                // the amount in inStockNum, with no source warehouse. A row with
                                // input 5 gives inStockNum 5.
                                stockToInOutStockItemModel.setWarehouseId(mView.getStockItem().getWarehouseId());//设置仓库id
                                stockToInOutStockItemModel.setInStockNum(item.getStockNumInput());//调整的数量

                                postList.add(stockToInOutStockItemModel);
                            }

                            long userId = getUserInfo().getId();
                            // Income uses the shorter stockin overload, while stock-in "other"
                            // below passes two extra long arguments.
                            reposity.stockin(userId, postList).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(stockInOutSubscriber);
                        }
                        break;
                    case 3:
                        //not implement.
                        break;
                    case 4://other
                        if (true) {
                            // The reason is required before the rows are even looked at, and is
                            // copied onto every posted record as its remark.
                            String s = mView.getEtStockInOtherReason().getText().toString();
                            if (TextUtils.isEmpty(s)) {
                                ToastUtils.show("Please enter reason.");
                                return;
                            }

                            List<StockSkuItemModel> dataList = mView.getEditItemAdapterIncomeLossOther().dataList;
                            int count = dataList.size();
                            boolean hasInput = false;
                            for (StockSkuItemModel item : dataList) {
                                if (item.getStockNumInput() > 0) {
                                    hasInput = true;
                                }
                            }
                            if (!(count > 0 && hasInput)) {
                                ToastUtils.show("Please input stock num.");
                                return;
                            }

                            //pass
                            List<StockToInOutStockItemModel> postList = new ArrayList<>();
                            for (StockSkuItemModel item : dataList) {//把所有具体的 sku item 集合提交
                                StockToInOutStockItemModel stockToInOutStockItemModel = new StockToInOutStockItemModel();

                                stockToInOutStockItemModel.setSkuId(item.getSkuId());//设置sku id
                                stockToInOutStockItemModel.setGoodsId(item.getGoodsId());//设置商品id
                                stockToInOutStockItemModel.setWarehouseId(mView.getStockItem().getWarehouseId());//设置仓库id
                                stockToInOutStockItemModel.setInStockNum(item.getStockNumInput());//调整的数量
                                stockToInOutStockItemModel.setRemark(s);//调整原因

                                postList.add(stockToInOutStockItemModel);
                            }

                            long userId = getUserInfo().getId();
                            // This uses the four-argument stockin overload, unlike the
                            // two-argument call used for income.
                            reposity.stockin(userId, -1L, 4L, postList).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(stockInOutSubscriber);
                        }
                        break;
                }

                break;
            case STOCK_OUT:

                // Stock out handles type 3 (other), 2 (loss) and 1 (adjust). Type 4 falls into an
                // empty case, so postStock sends nothing for it.
                switch (selectedStockType.getType()) {
                    default:
                        break;
                    case 3://other
                        if (true) {
                            String s = mView.getEtStockInOtherReason().getText().toString();
                            if (TextUtils.isEmpty(s)) {
                                ToastUtils.show("Please enter reason.");
                                return;
                            }

                            // Same reason rule as stock-in "other", plus the stock check used by
                            // adjust: at least one row must hold stock and at least one must have
                            // a positive input. The amount goes in outStockNum.
                            List<StockSkuItemModel> dataList = mView.getEditItemAdapterIncomeLossOther().dataList;
                            int count = dataList.size();
                            int zeroCount = 0;
                            boolean hasInput = false;
                            for (StockSkuItemModel item : dataList) {
                                if (item.getStockNum() <= 0) {
                                    zeroCount++;
                                }
                                if (item.getStockNumInput() > 0) {
                                    hasInput = true;
                                }
                            }
                            if (count - zeroCount <= 0) {
                                ToastUtils.show("Not Enough stock.");
                                return;
                            }
                            if (!hasInput) {
                                ToastUtils.show("Please input stock num.");
                                return;
                            }

                            //pass
                            List<StockToInOutStockItemModel> postList = new ArrayList<>();
                            for (StockSkuItemModel item : dataList) {//把所有具体的 sku item 集合提交
                                StockToInOutStockItemModel stockToInOutStockItemModel = new StockToInOutStockItemModel();

                                stockToInOutStockItemModel.setSkuId(item.getSkuId());//设置sku id
                                stockToInOutStockItemModel.setGoodsId(item.getGoodsId());//设置商品id
                                stockToInOutStockItemModel.setWarehouseId(mView.getStockItem().getWarehouseId());//设置仓库id
                                stockToInOutStockItemModel.setOutStockNum(item.getStockNumInput());//调整的数量
                                stockToInOutStockItemModel.setRemark(s);//调整原因

                                postList.add(stockToInOutStockItemModel);
                            }

                            long userId = getUserInfo().getId();
                            // The second argument to stockout is 4L here and 2L in the loss
                            // branch, the same values as those branches' type codes.
                            reposity.stockout(userId, 4L, postList).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(stockInOutSubscriber);
                        }
                        break;
                    case 2://loss
                        if (true) {
                            //表单验证
                            List<StockSkuItemModel> dataList = mView.getEditItemAdapterIncomeLossOther().dataList;
                            int count = dataList.size();
                            int zeroCount = 0;
                            boolean hasInput = false;
                            for (StockSkuItemModel item : dataList) {
                                if (item.getStockNum() <= 0) {
                                    zeroCount++;
                                }
                                if (item.getStockNumInput() > 0) {
                                    hasInput = true;
                                }
                            }
                            if (count - zeroCount <= 0) {
                                ToastUtils.show("Not Enough stock.");
                                return;
                            }
                            if (!hasInput) {
                                ToastUtils.show("Please input stock num.");
                                return;
                            }

                            //pass
                            List<StockToInOutStockItemModel> postList = new ArrayList<>();
                            for (StockSkuItemModel item : dataList) {//把所有具体的 sku item 集合提交
                                StockToInOutStockItemModel stockToInOutStockItemModel = new StockToInOutStockItemModel();

                                stockToInOutStockItemModel.setSkuId(item.getSkuId());//设置sku id
                                stockToInOutStockItemModel.setGoodsId(item.getGoodsId());//设置商品id
                                stockToInOutStockItemModel.setWarehouseId(mView.getStockItem().getWarehouseId());//设置仓库id
                                stockToInOutStockItemModel.setOutStockNum(item.getStockNumInput());//调整的数量

                                postList.add(stockToInOutStockItemModel);
                            }

                            long userId = getUserInfo().getId();
                            reposity.stockout(userId, 2L, postList).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(stockInOutSubscriber);
                        }
                        break;
                    // Type 4 is only handled for stock in, so here postStock does nothing.
                    case 4:
                        //not implement.
                        break;
                    case 1://adjust
                        if (mView.getStockItem().getSkuStockList() == null || mView.getStockItem().getSkuStockList().size() <= 0) {//没有 sku item ，直接调整商品为一个整体
                            String s = mView.getEtStockNum2().getText().toString();//输入的调整数量文本
                            if (!TextUtils.isEmpty(s)) {
                                // Here the selected warehouse receives (warehouseId) and the
                                // item's warehouse gives (warehouseOutId), the reverse of stock-in
                                // adjust. The typed amount still goes in outStockNum.
                                warehouseStockPostItem.setGoodsId(stockItem.getGoodsId());//设置商品id
                                warehouseStockPostItem.setWarehouseId(selectedWarehouseItem.getId());//设置新的大秘仓库id
                                warehouseStockPostItem.setWarehouseOutId(stockItem.getWarehouseId());//设置旧的大秘仓库id
                                // Same parse guard as the stock-in branch: text that is not a
                                // valid int, including values beyond int range, is refused with a
                                // toast and nothing is sent.
                                try {
                                    warehouseStockPostItem.setOutStockNum(Integer.parseInt(s));//设置调整数量
                                } catch (NumberFormatException e) {
                                    ToastUtils.show("Please enter stock num.");
                                    return;
                                }
                            } else {

                                ToastUtils.show("Please enter stock num.");
                                return;
                            }

                            long userId = getUserInfo().getId();

                            List<StockToInOutStockItemModel> postList = new ArrayList<>();
                            postList.add(warehouseStockPostItem);

                            // Stock-out adjust posts through stockAdjustForStockout for both the
                            // whole-goods and the SKU forms.
                            reposity.stockAdjustForStockout(userId, postList).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(stockInOutSubscriber);
                        } else {//有 sku item ，需要 sku item 表单验证成功后提交总体库存调整

                            //表单验证
                            List<StockSkuItemModel> dataList = mView.getEditItemAdapter().dataList;
                            int count = dataList.size();
                            int zeroCount = 0;
                            boolean hasInput = false;
                            for (StockSkuItemModel item : dataList) {
                                // Unlike the stock-in adjust check, rows are judged by
                                // stockExpectedNum, which
                                // initExpectedStockNumForStockOutAdjustSkuItemList sets from a
                                // remote list, instead of by stockNum. With expected values 0 and
                                // 6, the result is 2 - 1 = 1, so the post goes ahead if any input
                                // is positive.
                                if (item.getStockExpectedNum() <= 0) {
                                    zeroCount++;
                                }
                                if (item.getStockNumInput() > 0) {
                                    hasInput = true;
                                }
                            }
                            if (count - zeroCount <= 0) {
                                ToastUtils.show("Not Enough stock.");
                                return;
                            }
                            if (!hasInput) {
                                ToastUtils.show("Please input stock num.");
                                return;
                            }

                            //pass
                            List<StockToInOutStockItemModel> postList = new ArrayList<>();
                            for (StockSkuItemModel item : dataList) {//把所有具体的 sku item 集合提交
                                StockToInOutStockItemModel stockToInOutStockItemModel = new StockToInOutStockItemModel();
                                stockToInOutStockItemModel.setOutStockNum(item.getStockNumInput());//调整的数量
                                stockToInOutStockItemModel.setWarehouseId(selectedWarehouseItem.getId());//设置新的大秘仓库id
                                stockToInOutStockItemModel.setWarehouseOutId(stockItem.getWarehouseId());//设置旧的大秘仓库id
                                stockToInOutStockItemModel.setGoodsId(item.getGoodsId());//设置商品id
                                stockToInOutStockItemModel.setSkuId(item.getSkuId());//设置sku id
                                postList.add(stockToInOutStockItemModel);
                            }

                            long userId = getUserInfo().getId();
                            reposity.stockAdjustForStockout(userId, postList).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(stockInOutSubscriber);
                        }
                        break;
                }
                break;
        }
    }

    /**
     * Restores only selectedStockType. The warehouse, the fetched record and the form data are not
     * restored here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            selectedStockType = savedInstanceState.getParcelable(TAG_STOCK_TYPE);
        }
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Pairs with onCreate through TAG_STOCK_TYPE. Nothing else is saved.
        outState.putParcelable(TAG_STOCK_TYPE, selectedStockType);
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

    /**
     * Makes new editable rows from the given SKU rows, leaving the originals untouched. Input
     * starts at 0 and both expected fields start at the current stock, so before any entry the
     * expected total equals the current total. For rows with stock 3 and 5,
     * updateStockInIncomeExpectedStock would show 8.
     */
    @Override
    public List<StockSkuItemModel> initNewStockInIncomeItemList(List<StockSkuItemModel> stockSkuList) {//新建一个实体子集，不修改原来的实体
        List<StockSkuItemModel> list = new ArrayList<>();
        for (StockSkuItemModel item : stockSkuList) {
            StockSkuItemModel newItem = new StockSkuItemModel();

            newItem.setGoodsId(item.getGoodsId());//商品 id
            newItem.setSkuId(item.getSkuId());//sku id
            newItem.setStockNum(item.getStockNum());//当前库存
            newItem.setGoodsName(item.getGoodsName());//商品 名字
            newItem.setSkuName(item.getSkuName());//sku 名字
            newItem.setStockNumInput(0);//变化库存
            newItem.setStockExpectedNum(item.getStockNum());//预期库存，初始为当前库存
            newItem.setStockNumTemp(item.getStockNum());//原始库存
            newItem.setStockExpectedNumTemp(item.getStockNum());//变化后的总库存，初始为当前库存

            list.add(newItem);
        }
        return list;
    }

    /**
     * Sets up rows exactly as initNewStockInIncomeItemList does, so the loss form starts with its
     * remaining total equal to the current total.
     */
    @Override
    public List<StockSkuItemModel> initNewStockOutLossItemList(List<StockSkuItemModel> stockSkuList) {//新建一个实体子集，不修改原来的实体
        List<StockSkuItemModel> list = new ArrayList<>();
        for (StockSkuItemModel item : stockSkuList) {
            StockSkuItemModel newItem = new StockSkuItemModel();

            newItem.setGoodsId(item.getGoodsId());//商品 id
            newItem.setSkuId(item.getSkuId());//sku id
            newItem.setStockNum(item.getStockNum());//当前库存
            newItem.setGoodsName(item.getGoodsName());//商品 名字
            newItem.setSkuName(item.getSkuName());//sku 名字
            newItem.setStockNumInput(0);//变化库存
            newItem.setStockExpectedNum(item.getStockNum());//预期库存，初始为当前库存
            newItem.setStockNumTemp(item.getStockNum());//原始库存
            newItem.setStockExpectedNumTemp(item.getStockNum());//变化后的总库存，初始为当前库存

            list.add(newItem);
        }
        return list;
    }

    /**
     * Adjust rows differ from income rows: stockExpectedNum starts at 0, and stockExpectedNumTemp
     * is taken from the source row's own stockExpectedNum.
     * initExpectedStockNumForStockInAdjustSkuItemList can then fill both fields from a remote
     * list.
     */
    @Override
    public List<StockSkuItemModel> initNewStockInAdajustItemList(List<StockSkuItemModel> stockSkuList) {//新建一个实体子集，不修改原来的实体
        List<StockSkuItemModel> list = new ArrayList<>();
        for (StockSkuItemModel item : stockSkuList) {
            StockSkuItemModel newItem = new StockSkuItemModel();

            newItem.setGoodsId(item.getGoodsId());//商品 id
            newItem.setSkuId(item.getSkuId());//sku id
            newItem.setStockNum(item.getStockNum());//当前库存
            newItem.setGoodsName(item.getGoodsName());//商品 名字
            newItem.setSkuName(item.getSkuName());//sku 名字
            newItem.setStockNumInput(0);//变化库存
            newItem.setStockExpectedNum(0);//预期库存，初始为 0
            newItem.setStockNumTemp(item.getStockNum());//原始库存
            newItem.setStockExpectedNumTemp(item.getStockExpectedNum());//变化后的总库存

            list.add(newItem);
        }
        return list;
    }

    /**
     * Updates localList in place. For each local row it finds the first remote row with the same
     * goods id and SKU id and copies that row's stockNum into both expected fields. Local rows
     * with no match keep their earlier values. The work is local size times remote size
     * comparisons at most, for example 4 × 4 = 16.
     */
    @Override
    public void initExpectedStockNumForStockInAdjustSkuItemList(List<StockSkuItemModel> localList, List<StockSkuItemModel> remoteList) {
        for (StockSkuItemModel local : localList) {
            for (StockSkuItemModel remote : remoteList) {
                if (local.getGoodsId() == remote.getGoodsId() &&
                        local.getSkuId() == remote.getSkuId()) {
                    local.setStockExpectedNum(remote.getStockNum());
                    local.setStockExpectedNumTemp(local.getStockExpectedNum());

                    break;
                }
            }
        }
    }

    /**
     * Produces the same rows as initNewStockInAdajustItemList: expected stock 0, input 0, and both
     * temp fields copied from the source.
     */
    @Override
    public List<StockSkuItemModel> initNewStockItemList(List<StockSkuItemModel> stockSkuList) {
        List<StockSkuItemModel> list = new ArrayList<>();
        for (StockSkuItemModel item : stockSkuList) {
            StockSkuItemModel newItem = new StockSkuItemModel();

            newItem.setGoodsId(item.getGoodsId());//商品 id
            newItem.setSkuId(item.getSkuId());//sku id
            newItem.setStockNum(item.getStockNum());//当前库存
            newItem.setGoodsName(item.getGoodsName());//商品 名字
            newItem.setSkuName(item.getSkuName());//sku 名字
            newItem.setStockNumInput(0);//变化库存
            newItem.setStockExpectedNum(0);//预期库存，初始为 0
            newItem.setStockNumTemp(item.getStockNum());//原始库存
            newItem.setStockExpectedNumTemp(item.getStockExpectedNum());//变化后的总库存

            list.add(newItem);
        }
        return list;
    }

    /**
     * Same matching as the stock-in version: on a goods id and SKU id match, both expected fields
     * take the remote stockNum. Unmatched rows keep their earlier values, and only the first match
     * per local row is used.
     */
    @Override
    public void initExpectedStockNumForStockOutAdjustSkuItemList(List<StockSkuItemModel> localList, List<StockSkuItemModel> remoteList) {
        for (StockSkuItemModel local : localList) {
            for (StockSkuItemModel remote : remoteList) {
                if (local.getGoodsId() == remote.getGoodsId() &&
                        local.getSkuId() == remote.getSkuId()) {
                    local.setStockExpectedNum(remote.getStockNum());//向服务器获取的其他仓库的这个 sku 的库存
                    local.setStockExpectedNumTemp(local.getStockExpectedNum());

                    break;
                }
            }
        }
    }

    /**
     * Sums stockExpectedNumTemp over the adjust adapter's rows and shows it after the "Total
     * Expected Stock" label. Rows of 2, 0 and 5 show 7. The sum is int addition, so a total above
     * Integer.MAX_VALUE would wrap.
     */
    @Override
    public void updateStockInAdjustExpectedStock() {
        int totalExpectedStock = 0;

        List<StockSkuItemModel> dataList = mView.getEditItemAdapter().dataList;
        for (StockSkuItemModel item : dataList) {
            totalExpectedStock += item.getStockExpectedNumTemp();
        }
        mView.getTvExpectedStockTx().setText("Total Expected Stock : ");
        mView.getTvExpectedStock().setText(totalExpectedStock + "");
    }

    /**
     * Same sum over the adjust adapter as the stock-in version, labelled as remaining stock
     * instead.
     */
    @Override
    public void updateStockOutAdjustExpectedStock() {
        int totalExpectedStock = 0;

        List<StockSkuItemModel> dataList = mView.getEditItemAdapter().dataList;
        for (StockSkuItemModel item : dataList) {
            totalExpectedStock += item.getStockExpectedNumTemp();
        }
        mView.getTvExpectedStockTx().setText("Total Remaining Stock : ");
        mView.getTvExpectedStock().setText(totalExpectedStock + "");
    }

    /**
     * Totals the income, loss and "other" adapter, the same list that postStock reads for those
     * operations.
     */
    @Override
    public void updateStockInIncomeExpectedStock() {
        int totalExpectedStock = 0;

        List<StockSkuItemModel> dataList = mView.getEditItemAdapterIncomeLossOther().dataList;
        for (StockSkuItemModel item : dataList) {
            totalExpectedStock += item.getStockExpectedNumTemp();
        }
        mView.getTvExpectedStockTx().setText("Total Expected Stock : ");
        mView.getTvExpectedStock().setText(totalExpectedStock + "");
    }

    /**
     * Loss counterpart of the income total, using the same adapter but the remaining-stock label.
     */
    @Override
    public void updateStockOutLossRemainingStock() {
        int totalExpectedStock = 0;

        List<StockSkuItemModel> dataList = mView.getEditItemAdapterIncomeLossOther().dataList;
        for (StockSkuItemModel item : dataList) {
            totalExpectedStock += item.getStockExpectedNumTemp();
        }
        mView.getTvExpectedStockTx().setText("Total Remaining Stock : ");
        mView.getTvExpectedStock().setText(totalExpectedStock + "");
    }

    /**
     * One subscriber object is shared by every request postStock sends, so its state has to be
     * reset for each new request. As a field initializer it runs after the BasePresenter
     * constructor has finished, so mContext is already set when it is created.
     */
    BaseHttpSubscriber stockInOutSubscriber = new BaseHttpSubscriber<BaseResultModel>(mContext) {
        // Set when the response body is missing or its code is not 1. onComplete reads it to
        // decide whether to report success to the view.
        private boolean failed;

        @Override
        public void onSubscribe(Disposable d) {
            super.onSubscribe(d);
            // Without this reset, a rejected earlier post would keep blocking the success callback
            // of every later one.
            failed = false;
            showLoadingDialog();
        }

        @Override
        public void onNext(BaseResultModel resultModel) {
            // A rejected response goes to onServerError, which shows "Server error : Failed.",
            // while the stream itself still completes normally.
            if (resultModel == null || resultModel.getCode() != 1) {
                failed = true;
                onServerError(new Exception("Failed."));
            }
        }

        @Override
        public void onComplete() {
            dimissLoadingDialog();

            // postStockSuccessfully is reached only when the stream completes with a code 1 body.
            // An error ends the stream through onError instead, which only closes the dialog.
            if (!failed) {
                mView.postStockSuccessfully();
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            dimissLoadingDialog();
        }

        // Each error hook puts its kind before the exception message in the toast, for example
        // "Network error : " followed by the message.
        @Override
        public void onNetworkError(Throwable e) {
            super.onNetworkError(e);
            ToastUtils.show("Network error : " + e.getMessage());
        }

        @Override
        public void onServerError(Throwable e) {
            super.onServerError(e);
            ToastUtils.show("Server error : " + e.getMessage());
        }

        @Override
        public void onOtherError(Throwable e) {
            super.onOtherError(e);
            ToastUtils.show("Error : " + e.getMessage());
        }
    };

}
