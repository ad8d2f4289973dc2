/*
 * Loads a paged store list for the view, either the plain list or a search on one field, and hands
 * each page to the view and its refresh/load-more adapter. onRefresh and getSearchDatas fetch page
 * 1 and replace the shown rows. onLoadMoreRequest fetches the next page of whichever mode ran
 * last, as recorded in searchCategory. All three share nowPage, isRefresh, isHasMore and the
 * search fields. Each request runs on the IO scheduler and delivers results and view calls on the
 * main thread. Load more checks when a page arrives that no refresh or other page was accepted in
 * between, and drops the page otherwise.
 */
package com.ralsavan.country.presenter;

import android.content.Context;

import com.ralsavan.country.contract.StoreListContract;
import com.ralsavan.country.data.bean.model.StoreListBrandsModel;
import com.ralsavan.country.data.bean.model.StoreListResultBean;
import com.ralsavan.country.data.datasource.IStoreDataSource;
import com.ralsavan.country.data.datasource.remote.remote.impl.StoreDataSourceImpl;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.rx.BaseHttpSubscriber;
import com.ralsavan.country.presentation.activity.CreditApplyListActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class StoreListPresenter extends BasePresenter<StoreListContract.View> implements StoreListContract.Presenter{

    public final String TAG = CreditApplyListActivity.class.getSimpleName();

    /**
     * Next page to request, starting at 1. Refresh and search reset it to 1 and every accepted
     * page advances it, so after the first page arrives load more asks for page 2.
     */
    private int nowPage = 1;
    /**
     * This flag is read when a load-more page arrives, not when it is requested. A refresh started
     * in between therefore causes that page to be dropped.
     */
    boolean isRefresh = true;
    /**
     * Set true whenever refresh or search delivers a page, and set false when a load-more page
     * comes back empty. While it is false, onLoadMoreRequest sends no request and only shows the
     * adapter's no-data footer.
     */
    boolean isHasMore = true;
    /**
     * Field and location of the last search, so load more asks for its next page; a refresh sets
     * the field back to null, and load more then pages the plain store list.
     */
    private String searchCategory;
    /**
     * Location passed with the last search, kept so that load more sends the same location with
     * the next page.
     */
    private double[] searchLoc;

    /**
     * Replaced by the raw data list of each non-empty refresh or search response. Load-more pages
     * are not added to it.
     */
    public List<StoreListResultBean.DataListBean> dataListBeans = new ArrayList<>();

    IStoreDataSource reposity = new StoreDataSourceImpl();

    /**
     * The mView and mContext used below are not declared in this class and come from
     * BasePresenter.
     */
    public StoreListPresenter(Context context,StoreListContract.View mView){
        super(context,mView);
    }

    /**
     * start and the click and state callbacks below have empty bodies. Requests are made only from
     * onRefresh, getSearchDatas and onLoadMoreRequest.
     */
    @Override
    public void start() {

    }

    @Override
    public void onRefreshClicked() {

    }

    @Override
    public void onLoadMoreClicked() {

    }

    @Override
    public void onErrorServerRequest() {

    }

    @Override
    public void onErrorNetworkRequest() {

    }

    @Override
    public void onErrorCustomRequest() {

    }

    @Override
    public void onNoDataRequest() {

    }

    @Override
    public void onRefreshing() {

    }

    @Override
    public void onRefreshErrorNetwork() {

    }

    @Override
    public void onRefreshErrorServer() {

    }

    @Override
    public void onRefreshErrorCustom() {

    }

    @Override
    public void onRefreshNoData() {

    }

    /**
     * Clearing searchCategory here switches later load-more calls back to the plain list.
     * isHasMore is set again only when a page is delivered, not before the request is sent.
     */
    @Override
    public void onRefresh() {
        isRefresh = true;
        nowPage = 1;
        searchCategory = null;
        reposity.loadStoreList(
                nowPage,
                mView.getSearchContent(),
                mView.getLocationArr(),
                mView.getLocationPosition()
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<StoreListResultBean, List>() {

                    @Override
                    public List apply(StoreListResultBean storeListResultBean) {
                        if (storeListResultBean.getCode() == 0) {
                            mView.showServerErrorPage();
                            return new ArrayList<>();
                        }

                        if (storeListResultBean.getDataList() == null || storeListResultBean.getDataList().size() == 0) {
                            mView.showNoDataPage();
                            return new ArrayList<>();
                        }

                        dataListBeans = storeListResultBean.getDataList();

                        return storeListResultBean.getDataList();
                    }
                })
                .subscribe(new BaseHttpSubscriber<List>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Both the loading page and the dialog are shown at subscription, before
                        // the request produces anything.
                        mView.showLoadingPage();
                        showLoadingDialog();
                    }


                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();
                    }


                    @Override
                    public void onNext(List shopListItemBeen) {
                        // The page number advances even when the mapped list is empty. For
                        // example, a first page with no rows still leaves nowPage at 2.
                        nowPage++;
                        isHasMore = true;
                        mView.showDataPage();
                        mView.refreshOrderListSuccess(shopListItemBeen);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dimissLoadingDialog();
                        mView.showServerErrorPage();
                    }

                    @Override
                    public void onServerError(Throwable e) {
                        super.onServerError(e);
                        dimissLoadingDialog();
                        mView.showServerErrorPage();
                    }

                });
    }

    @Override
    public void getSearchDatas(final int searchType, String content,double[] loc) {
        nowPage = 1;
        // search field sent to the server for the selected search type
        String category = "goodName";
        // A searchType outside 0 to 3 keeps the default "goodName".
        switch (searchType){
            case 0:
                category = "goodName";
                break;
            case 1:
                category = "brand";
                break;
            case 2:
                category = "storeName";
                break;
            case 3:
                category = "category";
                break;
        }
        searchCategory = category;
        searchLoc = loc;
        reposity.searchStoreList(nowPage, category, mView.getSearchContent(),loc)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<StoreListResultBean, List>() {
                    @Override
                    public List apply(StoreListResultBean storeListResultBean) {
                        if (storeListResultBean.getCode() == 0) {
                            mView.showServerErrorPage();
                            return new ArrayList<>();
                        }
                        if (storeListResultBean.getDataList() == null || storeListResultBean.getDataList().size() == 0) {
                            mView.showNoDataPage();
                            return new ArrayList<>();
                        }

                        dataListBeans = storeListResultBean.getDataList();

                        // Only a brand search (type 1) reshapes rows through
                        // StoreListBrandsModel.map0. All other types return the rows unchanged.
                        if (searchType == 0){
                            return storeListResultBean.getDataList();
                        }else if(searchType == 1){
                            return StoreListBrandsModel.map0(dataListBeans);
                        }else{
                            return storeListResultBean.getDataList();
                        }
                    }
                })
                .subscribe(new BaseHttpSubscriber<List>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mView.showLoadingPage();
                        showLoadingDialog();


                    }


                    // Per-request flag set in onNext. onComplete shows the data page only when
                    // rows arrived, so an error or no-data page shown inside map is left in place.
                    boolean hasRows;

                    @Override
                    public void onComplete() {
                        if (hasRows) {
                            mView.showDataPage();
                        }
                        dimissLoadingDialog();
                    }


                    @Override
                    public void onNext(List shopListItemBeen) {
                        nowPage++;
                        isHasMore = true;
                        hasRows = shopListItemBeen.size() > 0;
                        mView.refreshOrderListSuccess(shopListItemBeen);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dimissLoadingDialog();
                        mView.showServerErrorPage();
                    }

                    @Override
                    public void onServerError(Throwable e) {
                        super.onServerError(e);
                        dimissLoadingDialog();
                        mView.showServerErrorPage();
                    }

                });
    }

    @Override
    public void onLoadMoreRequest() {
        // Cleared before the request so that a later refresh, which sets it back to true, can be
        // detected when this page arrives.
        isRefresh = false;
        if (isHasMore) {
            // Captures the page being requested. onNext compares it with nowPage to detect pages
            // that are no longer wanted.
            final int requestPage = nowPage;
            (searchCategory != null ? reposity.searchStoreList(nowPage, searchCategory, mView.getSearchContent(), searchLoc)
                    : reposity.loadStoreList(nowPage, mView.getSearchContent(), mView.getLocationArr(), mView.getLocationPosition()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(new Function<StoreListResultBean, List>() {

                        @Override
                        public List apply(StoreListResultBean storeListResultBean) {
                            if (storeListResultBean.getCode() == 0) {
                                return new ArrayList<>();
                            }

                            if (storeListResultBean.getDataList() == null || storeListResultBean.getDataList().size() == 0) {
                                return new ArrayList<>();
                            }

                            // searchCategory is read when the response arrives. A refresh in
                            // between makes it null, but that page is then dropped in onNext.
                            if ("brand".equals(searchCategory)) {
                                return StoreListBrandsModel.map0(storeListResultBean.getDataList());
                            }
                            return storeListResultBean.getDataList();
                        }
                    })
                    .subscribe(new BaseHttpSubscriber<List>(mContext) {
                        @Override
                        public void onSubscribe(Disposable d) {
                            super.onSubscribe(d);
                            showLoadingDialog();
                        }


                        // Runs whether or not onNext accepted the page. It returns the footer to
                        // its load-more state and resets the view's location position.
                        @Override
                        public void onComplete() {
                            dimissLoadingDialog();
                            mView.getRefreshLoadmoreAdapter().setLoadMoreToLoad();
                            mView.resetLocationPosition();
                        }


                        @Override
                        public void onNext(List list) {
                            // Drops a page if a refresh began after the request, or if nowPage has
                            // moved. For example, two load-more calls both capture page 2: the
                            // first accepted page advances nowPage to 3, so the second no longer
                            // matches and is ignored.
                            if (isRefresh || requestPage != nowPage) {
                                return;
                            }
                            nowPage++;

                            // An empty page, including one mapped from a code 0 response, ends
                            // paging. nowPage has already advanced at this point.
                            if (list == null || list.size() == 0) {
                                isHasMore = false;
                                return;
                            }

                            if (isRefresh) {
                                mView.getRefreshLoadmoreAdapter().enableLoadMore();
                                mView.refreshOrderListSuccess(list);
                            } else {
                                mView.loadMoreOrderListSuccess(list);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            dimissLoadingDialog();
                            mView.getRefreshLoadmoreAdapter().setLoadMoreErrorServer();
                        }

                        @Override
                        public void onNetworkError(Throwable e) {
                            super.onNetworkError(e);
                            dimissLoadingDialog();
                            mView.getRefreshLoadmoreAdapter().setLoadMoreErrorNetwork();
                        }

                        @Override
                        public void onServerError(Throwable e) {
                            super.onServerError(e);
                            dimissLoadingDialog();
                            mView.getRefreshLoadmoreAdapter().setLoadMoreErrorServer();
                        }

                    });

        } else {
            // The footer change is posted to the list view's queue, so it runs after the current
            // callback returns rather than inside it.
            mView.getRvList().post(new Runnable() {
                @Override
                public void run() {
                    mView.getRefreshLoadmoreAdapter().setLoadMoreNoData();
                }
            });
        }
    }
}
