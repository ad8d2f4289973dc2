/*
 * Loads a paged stock list for the current user from StockReposity, filtered by an optional
 * selected warehouse and goods name, and drives a refresh/load-more list view through
 * StockListAllContract.View. initEvent builds the load-more listener, whose request and retry
 * callbacks clear isRefresh and call getStockList(). getStockList() picks the page to request and
 * delegates to the four-argument overload. That overload subscribes on the IO scheduler, delivers
 * on the main thread, and on a good reply replaces the stored items, warehouses and page. Page
 * state, filters and flags are shared mutable fields, written to and read back from a Bundle
 * across recreation.
 */
package com.ralsavan.country.presenter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.ralsavan.country.contract.StockListAllContract;
import com.ralsavan.country.data.bean.model.PageInfoModel;
import com.ralsavan.country.data.bean.model.StockListAllResultModel;
import com.ralsavan.country.data.bean.model.StockListItemModel;
import com.ralsavan.country.data.bean.model.StockWarehouseItemModel;
import com.ralsavan.country.data.bean.model.UserInfoBean;
import com.ralsavan.country.domain.repository.impl.StockReposity;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.rx.BaseHttpSubscriber;
import com.ralsavan.country.framework.util.GsonUtils;
import com.ralsavan.country.framework.util.LoggerUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import loadrefresh.joeywong.ralsavan.com.loadrefreshadatper.BaseLoadMoreListener;
import loadrefresh.joeywong.ralsavan.com.loadrefreshadatper.BaseRefreshListener;

public class StockListAllPresenter extends BasePresenter<StockListAllContract.View> implements StockListAllContract.Presenter {

    /**
     * Bundle keys; onSaveInstanceState and onCreate must use the same key for each field, or a
     * restored field comes back null or false.
     */
    private final String TAG_STOCK_LIST_CURRENT_PAGE = "TAG_STOCK_LIST_CURRENT_PAGE";
    private final String TAG_STOCK_LIST_TEMP_PAGE = "TAG_STOCK_LIST_TEMP_PAGE";
    private final String TAG_STOCK_LIST_IS_REFRESH = "TAG_STOCK_LIST_IS_REFRESH";
    private final String TAG_STOCK_LIST_IS_FIRST_LOAD = "TAG_STOCK_LIST_IS_FIRST_LOAD";
    private final String TAG_STOCK_LIST_ITEMS = "TAG_STOCK_LIST_ITEMS";
    private final String TAG_STOCK_LIST_WAREHOUSES = "TAG_STOCK_LIST_WAREHOUSES";
    private final String TAG_STOCK_SELECTED_WAREHOUSE = "TAG_STOCK_SELECTED_WAREHOUSE";
    private final String TAG_STOCK_SELECTED_GOODSNAME = "TAG_STOCK_SELECTED_GOODSNAME";

    private static final String TAG = StockInSettingPresenter.class.getSimpleName();

    private StockReposity reposity;
    /**
     * Page state used to build the next request; each successful reply replaces it with the page
     * object from the response.
     */
    public PageInfoModel currentPage;
    /**
     * Snapshot of currentPage taken before a refresh resets it, so a failed refresh can put the
     * previous paging back.
     */
    public PageInfoModel tempPage;

    /**
     * Items from the latest reply only; each successful response replaces the list rather than
     * appending to it.
     */
    public ArrayList<StockListItemModel> stockListItems;
    public ArrayList<StockWarehouseItemModel> userWarehouseList;
    public StockWarehouseItemModel selectedWarehouse;
    public BaseRefreshListener refreshListener;
    public BaseLoadMoreListener loadMoreListener;
    public String selectedGoodsName;
    /**
     * True means the next getStockList() call restarts paging. It starts true so the first load is
     * a refresh, and every load-more listener callback that fetches sets it to false.
     */
    public boolean isRefresh = true;
    /**
     * Chooses between whole-page states (error page, no-data page, first success) and load-more
     * footer states; the first reply clears it, except an empty successful list, which leaves it
     * true.
     */
    public boolean isFirstLoad = true;


    public StockListAllPresenter(Context context, StockListAllContract.View view) {
        super(context, view);
        reposity =  new StockReposity();

        // Initial paging: pageNo 0, nextPage one past its initial value, hasNextPage true, and 10
        // rows per request.
        currentPage = new PageInfoModel();
        currentPage.setPageNo(0);
        currentPage.setNextPage(currentPage.getNextPage()+1);
        currentPage.setHasNextPage(true);
        currentPage.setPageSize(10);

        // Placeholder until the first refresh copies currentPage into it.
        tempPage = new PageInfoModel();

    }

    @Override
    public void initEvent() {

        // Load-more requests and the server, network, custom and no-data retry callbacks all fetch
        // the next page the same way; onLoadMoreClicked only calls its superclass.
        loadMoreListener = new BaseLoadMoreListener() {
            @Override
            public void onLoadMoreRequest() {
                super.onLoadMoreRequest();
                isRefresh = false;
                getStockList();
            }

            @Override
            public void onLoadMoreClicked() {
                super.onLoadMoreClicked();

            }

            @Override
            public void onErrorServerRequest() {
                super.onErrorServerRequest();
                isRefresh = false;
                getStockList();
            }

            @Override
            public void onErrorNetworkRequest() {
                super.onErrorNetworkRequest();
                isRefresh = false;
                getStockList();
            }

            @Override
            public void onErrorCustomRequest() {
                // Unlike the other retry callbacks, this one does not call its superclass before
                // fetching.
                isRefresh = false;
                getStockList();
            }

            @Override
            public void onNoDataRequest() {
                super.onNoDataRequest();
                isRefresh = false;
                getStockList();
            }
        };

        // Overrides nothing, so its behaviour is entirely that of BaseRefreshListener.
        refreshListener = new BaseRefreshListener() {

        };
    }

    @Override
    public void getStockList() {

        // Refresh: keep a copy of the current paging in tempPage, then reset currentPage with
        // pageReset() so the request starts paging again.
        if (isRefresh) {
            tempPage = currentPage.copy();
            currentPage.pageReset();
        }
        else {
            // Load more after a reply that said there is no next page: request the page after
            // pageNo. For example, with pageNo 3, nextPage is set to 4.
            if (!currentPage.isHasNextPage()) {
                currentPage.setNextPage(currentPage.getPageNo()+1);
            }
        }

        // -1 is sent when no warehouse is selected, and null when the goods name is null or empty.
        // Paging always comes from currentPage.getNextPage() and getPageSize().
        if (selectedWarehouse != null && TextUtils.isEmpty(selectedGoodsName)) {
            getStockList(selectedWarehouse.getId(), null, currentPage.getNextPage(), currentPage.getPageSize());
        }
        else if (selectedWarehouse == null && !TextUtils.isEmpty(selectedGoodsName)) {
            getStockList(-1, selectedGoodsName, currentPage.getNextPage(), currentPage.getPageSize());
        }
        else if (selectedWarehouse != null && !TextUtils.isEmpty(selectedGoodsName)) {
            getStockList(selectedWarehouse.getId(), selectedGoodsName, currentPage.getNextPage(), currentPage.getPageSize());
        }
        else if (selectedWarehouse == null && TextUtils.isEmpty(selectedGoodsName)) {
            getStockList(-1, null, currentPage.getNextPage(), currentPage.getPageSize());
        }
        else {
            getStockList(selectedWarehouse.getId(), selectedGoodsName, currentPage.getNextPage(), currentPage.getPageSize());

        }
    }

    @Override
    public void getStockList(long warehouseId, String goodsName, int pageNo, int pageSize) {
        // userInfo is only logged; the id is read through a second getUserInfo() call.
        UserInfoBean userInfo = getUserInfo();
        LoggerUtils.d(TAG, "2 user info : " + userInfo);

        long userId = getUserInfo().getId();
        // The request runs on the IO scheduler and the callbacks below run on the main thread, so
        // they can touch the view directly.
        reposity.stockListAll(userId, warehouseId, goodsName, pageNo, pageSize).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<StockListAllResultModel>(mContext){
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Shown once the subscription starts; onNext and onError dismiss it.
                        showLoadingDialog();
                    }

                    @Override
                    public void onNext(StockListAllResultModel stockListAllResultModel) {
                        dimissLoadingDialog();
                        // Stops the swipe-refresh spinner whether or not the reply is usable.
                        mView.getSrfRefreshContainer().setRefreshing(false);
                        LoggerUtils.d(TAG, "StockListAllResultModel : \n" + GsonUtils.fromJsonObjectToJsonString(stockListAllResultModel));
                        // A missing body or a code other than 1 is a failure. The first load shows
                        // the full server error page. Later loads show the footer error, and a
                        // failed refresh also restores the page saved in tempPage.
                        if (stockListAllResultModel == null || stockListAllResultModel.getCode() != 1) {
                            if (isFirstLoad) {
                                isFirstLoad = false;
                                mView.showServerErrorPage();
                            } else {
                                if (isRefresh) {
                                    currentPage = tempPage;
                                }
                                mView.getRefreshLoadMoreAdapter().setLoadMoreErrorServer();
                            }
                            return;
                        }
                        stockListItems = (ArrayList<StockListItemModel>) stockListAllResultModel.getDataList();
                        userWarehouseList = (ArrayList<StockWarehouseItemModel>) stockListAllResultModel.getUserWarehouseList();
                        // Server paging replaces the local copy, so the next request's nextPage
                        // and the hasNextPage check come from this reply.
                        currentPage = stockListAllResultModel.getPage();

                        // showDataPage runs before the emptiness check, so the empty branch below
                        // can still switch to the no-data page or footer.
                        mView.showDataPage();

                        // Non-empty result: the first load uses the initial success callback and
                        // clears isFirstLoad, while later loads use the load-more success
                        // callback.
                        if (stockListItems != null && stockListItems.size() > 0) {
                            if (isFirstLoad) {
                                isFirstLoad = false;
                                mView.onGetStockListSuccessfully();
                            } else {
                                mView.onGetStockListSuccessfullyLoad();
                            }
                        }else {
                            // Empty result: on the first load, show the no-data page without
                            // clearing isFirstLoad, so another empty reply shows it again.
                            // Otherwise, mark the footer as having no more data.
                            if (isFirstLoad) {
                                mView.showNoDataPage();
                            } else {
                                mView.getRefreshLoadMoreAdapter().setLoadMoreNoData();
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dimissLoadingDialog();
                        mView.getSrfRefreshContainer().setRefreshing(false);
                        // Only a refresh reset currentPage, so only then is the saved page put
                        // back; a failed load-more keeps currentPage as it was.
                        if (isRefresh) {
                            currentPage = tempPage;
                        }
                    }

                    @Override
                    public void onServerError(Throwable e) {
                        super.onServerError(e);
                        // These error callbacks share one rule: the first load gets a whole-page
                        // error and clears isFirstLoad, and later loads only change the load-more
                        // footer.
                        if (isFirstLoad) {
                            isFirstLoad = false;
                            mView.showServerErrorPage();
                        } else {
                            mView.getRefreshLoadMoreAdapter().setLoadMoreErrorServer();
                        }
                    }

                    @Override
                    public void onNetworkError(Throwable e) {
                        super.onNetworkError(e);
                        if (isFirstLoad) {
                            isFirstLoad = false;
                            mView.showNetErrorPage();
                        } else {
                            mView.getRefreshLoadMoreAdapter().setLoadMoreErrorNetwork();
                        }
                    }

                    @Override
                    public void onOtherError(Throwable e) {
                        super.onOtherError(e);
                        if (isFirstLoad) {
                            isFirstLoad = false;
                            mView.showServerErrorPage();
                        } else {
                            // Other errors show the server error page on the first load but the
                            // network error footer afterwards.
                            mView.getRefreshLoadMoreAdapter().setLoadMoreErrorNetwork();
                        }
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Restores state only on recreation; on a fresh start the constructor defaults stay. A
        // missing boolean key reads as false.
        if (savedInstanceState != null) {
            stockListItems = savedInstanceState.getParcelableArrayList(TAG_STOCK_LIST_ITEMS);
            userWarehouseList = savedInstanceState.getParcelableArrayList(TAG_STOCK_LIST_WAREHOUSES);
            selectedWarehouse = savedInstanceState.getParcelable(TAG_STOCK_SELECTED_WAREHOUSE);
            selectedGoodsName = savedInstanceState.getString(TAG_STOCK_SELECTED_GOODSNAME);
            currentPage = savedInstanceState.getParcelable(TAG_STOCK_LIST_CURRENT_PAGE);
            tempPage = savedInstanceState.getParcelable(TAG_STOCK_LIST_TEMP_PAGE);
            isRefresh = savedInstanceState.getBoolean(TAG_STOCK_LIST_IS_REFRESH);
            isFirstLoad = savedInstanceState.getBoolean(TAG_STOCK_LIST_IS_FIRST_LOAD);
        }
    }

    @Override
    public void start() {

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
        // Every field restored in onCreate is written here under the same key; the model types
        // must be Parcelable for these calls.
        outState.putParcelable(TAG_STOCK_SELECTED_WAREHOUSE, selectedWarehouse);
        outState.putParcelableArrayList(TAG_STOCK_LIST_ITEMS, stockListItems);
        outState.putParcelableArrayList(TAG_STOCK_LIST_WAREHOUSES, userWarehouseList);
        outState.putString(TAG_STOCK_SELECTED_GOODSNAME, selectedGoodsName);
        outState.putParcelable(TAG_STOCK_LIST_CURRENT_PAGE, currentPage);
        outState.putParcelable(TAG_STOCK_LIST_TEMP_PAGE, tempPage);
        outState.putBoolean(TAG_STOCK_LIST_IS_REFRESH, isRefresh);
        outState.putBoolean(TAG_STOCK_LIST_IS_FIRST_LOAD, isFirstLoad);
    }


}
