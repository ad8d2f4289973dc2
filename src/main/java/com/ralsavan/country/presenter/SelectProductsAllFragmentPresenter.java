/*
 * Loads the seller's goods a page at a time and flattens each item into one row per SKU for the
 * product picker. onRefresh starts again at page 1, and loadMore asks for the page after pageNo.
 * Both go through loadPage, which reads the search filters from the host activity, fetches the
 * page and merges the rows into dataList. The adapter's listener callbacks feed into the same two
 * methods, so retries after an error repeat the refresh or the load-more that failed. isRefresh
 * tells the error handlers which of the two is running.
 */
package com.ralsavan.country.presenter;

import android.content.Context;

import com.ralsavan.country.contract.SelectProductsAllFragmentContract;
import com.ralsavan.country.data.bean.entity.ProductsListResultBean;
import com.ralsavan.country.data.bean.model.CreateOrderGoodsEntity;
import com.ralsavan.country.data.bean.model.GoodsListBean;
import com.ralsavan.country.data.datasource.IGoodsDataSource;
import com.ralsavan.country.data.datasource.remote.remote.impl.GoodsDataSourceImpl;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.rx.BaseHttpSubscriber;
import com.ralsavan.country.presentation.activity.SelectProductsActivity;

import io.reactivex.disposables.Disposable;
import loadrefresh.joeywong.ralsavan.com.loadrefreshadatper.RefreshLoadMoreAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter for the "all goods" page of the product selection screen. It pages through the
 * seller's goods (goods/goodsList, 20 a page), filtered by the name, id and model typed in the
 * screen's drawer, and keeps the rows (one per SKU) in dataList, which the page's adapter shows.
 * pageNo is the last page loaded.
 */
public class SelectProductsAllFragmentPresenter extends BasePresenter<SelectProductsAllFragmentContract.View> implements SelectProductsAllFragmentContract.Presenter,
        RefreshLoadMoreAdapter.OnLoadMoreBottomListener, RefreshLoadMoreAdapter.OnRefreshStateListener {

    private static final int PAGE_SIZE = 20;

    /**
     * Owned here and handed out live by getDataList. It is cleared only when page 1 comes back, so
     * a failed refresh keeps the old rows.
     */
    private List<CreateOrderGoodsEntity> dataList = new ArrayList<>();
    /**
     * Moves only when a page brings rows: if page 3 comes back empty, pageNo stays 2 and the next
     * loadMore asks for page 3 again.
     */
    private int pageNo = 0;
    /**
     * Set by the last onRefresh or loadMore call and read when an error arrives, to choose between
     * the no-data page and the adapter's load-more error state.
     */
    private boolean isRefresh;

    private IGoodsDataSource goodsDataSource = new GoodsDataSourceImpl();

    public SelectProductsAllFragmentPresenter(Context context, SelectProductsAllFragmentContract.View view) {
        super(context, view);
    }

    @Override
    public void start() {

    }

    public List<CreateOrderGoodsEntity> getDataList() {
        return dataList;
    }

    /**
     * Reloads from the first page.
     */
    public void onRefresh() {
        isRefresh = true;
        loadPage(1);
    }

    public void loadMore() {
        isRefresh = false;
        loadPage(pageNo + 1);
    }

    private void loadPage(final int page) {
        // With no signed-in user there is no seller id to ask for, so the no-data page is shown
        // and nothing is loaded.
        if (getUserInfo() == null) {
            mView.showNoDataPage(true);
            return;
        }
        SelectProductsActivity activity = mView.getSelectProductsActivity();
        // Without the host activity the filters are null and the request carries none.
        String keywords = activity == null ? null : activity.getSearchProductName();
        String goodsId = activity == null ? null : activity.getSearchProductID();
        String goodsModel = activity == null ? null : activity.getSearchProductModel();

        goodsDataSource.getGoodsList(getUserInfo().getId(), getUserInfo().getId(), keywords, 0, goodsId, goodsModel, page)
                .compose(this.<ProductsListResultBean>getFromBGtoUITranform())
                .subscribe(new BaseHttpSubscriber<ProductsListResultBean>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Only a first page shows the blocking dialog; later pages load without
                        // it.
                        if (page == 1) {
                            showLoadingDialog();
                        }
                    }

                    @Override
                    public void onNext(ProductsListResultBean resultBean) {
                        dimissLoadingDialog();
                        List<GoodsListBean> goods = resultBean == null ? null : resultBean.getDataList();
                        List<CreateOrderGoodsEntity> rows = new ArrayList<>();
                        if (goods != null) {
                            for (GoodsListBean goodsListBean : goods) {
                                // One goods item can give several rows, so dataList can grow by
                                // more than the page size: 20 goods with 3 SKUs each add 60 rows.
                                rows.addAll(CreateOrderGoodsEntity.transformToEntityList(goodsListBean, 0, null));
                            }
                        }
                        if (page == 1) {
                            dataList.clear();
                        }
                        dataList.addAll(rows);
                        if (!rows.isEmpty()) {
                            pageNo = page;
                        }

                        // A first page decides between the list and the empty views; later pages
                        // only report that loading ended.
                        if (page == 1) {
                            mView.showNoDataPage(dataList.isEmpty());
                            if (dataList.isEmpty()) {
                                mView.showEmptyDataView();
                            }
                            mView.refreshDataSuccess();
                        } else {
                            mView.loadMoreSuccess();
                        }

                        RefreshLoadMoreAdapter adapter = mView.getRefreshLoadMoreAdapter();
                        if (adapter != null) {
                            // The end is judged by the goods count, not the rows: 20 goods keep
                            // load-more open, while 19 goods, no goods or a missing list mark the
                            // end.
                            if (goods == null || goods.size() < PAGE_SIZE) {
                                adapter.setLoadMoreNoData();
                            } else {
                                adapter.setLoadMoreToLoad();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dimissLoadingDialog();
                    }

                    @Override
                    public void onServerError(Throwable e) {
                        super.onServerError(e);
                        RefreshLoadMoreAdapter adapter = mView.getRefreshLoadMoreAdapter();
                        // A refresh error shows the no-data page only if no earlier rows remain; a
                        // load-more error is shown in the adapter instead.
                        if (isRefresh) {
                            mView.showNoDataPage(dataList.isEmpty());
                        } else if (adapter != null) {
                            adapter.setLoadMoreErrorServer();
                        }
                    }

                    @Override
                    public void onNetworkError(Throwable e) {
                        super.onNetworkError(e);
                        RefreshLoadMoreAdapter adapter = mView.getRefreshLoadMoreAdapter();
                        if (isRefresh) {
                            mView.showNoDataPage(dataList.isEmpty());
                        } else if (adapter != null) {
                            adapter.setLoadMoreErrorNetwork();
                        }
                    }

                    @Override
                    public void onOtherError(Throwable e) {
                        super.onOtherError(e);
                        RefreshLoadMoreAdapter adapter = mView.getRefreshLoadMoreAdapter();
                        if (isRefresh) {
                            mView.showNoDataPage(dataList.isEmpty());
                        } else if (adapter != null) {
                            // Errors that are neither server nor network errors are shown as a
                            // network error in the adapter.
                            adapter.setLoadMoreErrorNetwork();
                        }
                    }

                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();
                    }
                });
    }

    /**
     * Tapping load more, reaching the bottom and every retry from an error state all request the
     * next page.
     */
    @Override
    public void onLoadMoreClicked() {
        loadMore();
    }

    @Override
    public void onLoadMoreRequest() {
        loadMore();
    }

    @Override
    public void onErrorServerRequest() {
        loadMore();
    }

    @Override
    public void onErrorNetworkRequest() {
        loadMore();
    }

    @Override
    public void onErrorCustomRequest() {
        loadMore();
    }

    /**
     * Nothing happens once the adapter reports no more data, and tapping refresh starts no load.
     */
    @Override
    public void onNoDataRequest() {

    }

    @Override
    public void onRefreshClicked() {

    }

    /**
     * Pulling to refresh and retrying after a refresh error both reload from page 1.
     */
    @Override
    public void onRefreshing() {
        onRefresh();
    }

    @Override
    public void onRefreshErrorServer() {
        onRefresh();
    }

    @Override
    public void onRefreshErrorNetwork() {
        onRefresh();
    }

    @Override
    public void onRefreshNoData() {

    }

    @Override
    public void onRefreshErrorCustom() {
        onRefresh();
    }
}
