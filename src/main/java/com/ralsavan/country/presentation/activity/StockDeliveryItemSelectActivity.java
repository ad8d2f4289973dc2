/*
 * Lets the user pick one delivery item from a list fetched over the network and hands it back to
 * the caller as an activity result. onCreate shows the loading panel and calls
 * getDeliverySelectItemData, which queries StockReposity on an io thread and handles the reply on
 * the main thread. The reply decides which of five panels is visible: loading, network error,
 * server error, no data, or the list. Picking a row calls onItemSelected, which returns the item
 * as a Parcelable extra with RESULT_OK. Back and the toolbar arrow go through onTitleBack, and
 * tapping an error or no-data panel fetches again.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.data.bean.model.StockDeliveryItemModel;
import com.ralsavan.country.data.bean.model.StockDeliveryListResultModel;
import com.ralsavan.country.domain.repository.impl.StockReposity;
import com.ralsavan.country.framework.rx.BaseHttpSubscriber;
import com.ralsavan.country.framework.ui.view.loadingdialog.LoadingDialog;
import com.ralsavan.country.framework.util.LoggerUtils;
import com.ralsavan.country.presentation.adapter.StockDeliverySelectAdapter;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class StockDeliveryItemSelectActivity extends RxAppCompatActivity implements StockDeliverySelectAdapter.OnOptionListener {

    private static final String TAG = StockDeliveryItemSelectActivity.class.getSimpleName();

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tl_tool_bar)
    Toolbar tlToolBar;
    @BindView(R.id.rv_delivery_items)
    RecyclerView rvDeliveryItems;
    @BindView(R.id.page_net_error_retry)
    LinearLayout pageNetErrorRetry;
    @BindView(R.id.page_server_error_retry)
    LinearLayout pageServerErrorRetry;
    @BindView(R.id.page_no_data)
    LinearLayout pageNoData;
    @BindView(R.id.page_loading)
    LinearLayout pageLoading;

    private StockDeliverySelectAdapter adapter;

    private LoadingDialog loadingDialog;
    private StockReposity stockReposity;

    /**
     * The item the user picked. It is reset to null on each successful fetch, and onTitleBack
     * reads it to choose the result code.
     */
    private StockDeliveryItemModel selectStockDeliveryItem;

    /**
     * Bundle key for the chosen item in the result Intent; callers read the item back with this
     * same key.
     */
    public static final String TAG_DATA_SELECTED_DELIVERY_ITEM = "TAG_DATA_SELECTED_DELIVERY_ITEM";

    /**
     * Request code for callers that start this screen for a result; nothing in this class reads
     * it.
     */
    public static final int REQUEST_CODE_FOR_DELIVERY_ITEM_SELECT = 10;

    /**
     * List from the last successful reply, shared by reference with the adapter.
     */
    private ArrayList<StockDeliveryItemModel> stockDeliveryList;

    /**
     * Builds a plain explicit intent with no extras, since this screen reads none.
     */
    public static Intent newStratIntentSelectDeliveryItem(Context context) {
        Intent intent = new Intent(context, StockDeliveryItemSelectActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_delivery_item_select);

        ButterKnife.bind(this);

        loadingDialog = new LoadingDialog(this);
        stockReposity = new StockReposity();

        showLoadingPage();
        getDeliverySelectItemData();


    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * 获取发货选择项数据
     */
    private void getDeliverySelectItemData() {
        // The current user's id is passed as the argument to getDeliveryList. getUserInfoBean must
        // return non-null here, otherwise this line throws NullPointerException.
        long offset = CommonConstants.getUserInfoBean().getId();
        stockReposity.getDeliveryList(offset)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<StockDeliveryListResultModel>(this) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Shows the modal dialog only if it is not already showing, so a second
                        // fetch does not stack another show call.
                        if (null != loadingDialog && !loadingDialog.isShowing()) {
                            loadingDialog.show();
                        }
                    }

                    @Override
                    public void onNext(StockDeliveryListResultModel resultModel) {
                        // A null reply or any code other than 1 shows the server-error panel. The
                        // dialog is still dismissed later in onComplete.
                        if (null == resultModel || resultModel.getCode() != 1) {
                            showServerErrorPage();
                            return;
                        }

                        // This cast requires the result list to be an ArrayList at runtime; any
                        // other List type throws ClassCastException here. An empty or missing
                        // list shows the no-data page instead of the list.
                        stockDeliveryList = (ArrayList<StockDeliveryItemModel>) resultModel.getOrderDeliveryList();

                        // Clearing the selection before replacing the list means a back press
                        // cannot return an item from an earlier fetch.
                        selectStockDeliveryItem = null;

                        if (null == stockDeliveryList || stockDeliveryList.isEmpty()) {
                            showNoDataPage();
                            return;
                        }

                        // The first good reply creates the adapter; later replies hand it the new
                        // list.
                        initRecyclerView();

                        showDataPage();

                    }

                    @Override
                    public void onComplete() {
                        if (null != loadingDialog && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every error ends on the network-error panel after base handling,
                        // whatever its cause.
                        super.onError(e);
                        if (null != loadingDialog && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        showNetErrorPage();
                    }

                    @Override
                    public void onServerError(Throwable e) {
                        super.onServerError(e);
                    }

                    @Override
                    public void onNetworkError(Throwable e) {
                        super.onNetworkError(e);
                    }
                });
    }

    /**
     * The layout manager and adapter are attached once. Later calls replace the adapter's public
     * dataList field, and notifyDataSetChanged redraws every row.
     */
    private void initRecyclerView() {
        if (null == adapter) {
            adapter = new StockDeliverySelectAdapter(stockDeliveryList, this);
            rvDeliveryItems.setLayoutManager(new LinearLayoutManager(this));
            rvDeliveryItems.setAdapter(adapter);
        } else {
            adapter.dataList = stockDeliveryList;
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onItemSelected(int position, StockDeliveryItemModel item) {
        LoggerUtils.d(TAG, "selected delivery item : " + position + " , " + item);


        selectStockDeliveryItem = item;

        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelable(TAG_DATA_SELECTED_DELIVERY_ITEM, selectStockDeliveryItem);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    @OnClick(R.id.iv_back)
    public void onTitleBack() {
        if (null == selectStockDeliveryItem) {
            setResult(RESULT_CANCELED, null);
        } else {

            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putParcelable(TAG_DATA_SELECTED_DELIVERY_ITEM, selectStockDeliveryItem);
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        onTitleBack();
    }

    /**
     * Every show method calls this first, so exactly one of the five panels is visible afterwards.
     */
    public void hideAllStatePage() {
        pageLoading.setVisibility(View.GONE);
        pageNetErrorRetry.setVisibility(View.GONE);
        pageNoData.setVisibility(View.GONE);
        pageServerErrorRetry.setVisibility(View.GONE);
        rvDeliveryItems.setVisibility(View.GONE);
    }

    public void showLoadingPage() {
        hideAllStatePage();
        pageLoading.setVisibility(View.VISIBLE);
    }

    public void showNoDataPage() {
        hideAllStatePage();
        pageNoData.setVisibility(View.VISIBLE);
    }

    public void showNetErrorPage() {
        hideAllStatePage();
        pageNetErrorRetry.setVisibility(View.VISIBLE);
    }

    public void showServerErrorPage() {
        hideAllStatePage();
        pageServerErrorRetry.setVisibility(View.VISIBLE);
    }

    public void showDataPage() {
        hideAllStatePage();
        rvDeliveryItems.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.page_net_error_retry, R.id.page_no_data, R.id.page_server_error_retry, R.id.page_loading})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.page_net_error_retry:
            case R.id.page_no_data:
            case R.id.page_server_error_retry:
                getDeliverySelectItemData();
                break;
        }
    }
}
