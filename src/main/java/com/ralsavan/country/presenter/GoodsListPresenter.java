/*
 * Loads a paged list of goods for one GoodsListType, plus the user's order cart count, and hands
 * each result to the view on the main thread after the network work runs on the io scheduler.
 * refreshGoodsList restarts from a freshly built PageInfoBean and replaces both dataList and
 * pageInfoBean. loadMoreGoodsList requests the page after pageInfoBean and advances that same
 * object in place. The isFirst flag decides whether the view gets full-page loading and error
 * states or refresh indicators and toasts. Every adapter load-more or retry callback except
 * onLoadMoreClicked reruns loadMoreGoodsList, and goodsListType survives recreation through the
 * saved-instance Bundle.
 */
package com.ralsavan.country.presenter;

import android.content.Context;
import android.os.Bundle;

import com.ralsavan.country.common.GoodsListType;
import com.ralsavan.country.contract.GoodsListContract;
import com.ralsavan.country.data.bean.model.GoodsListItemModel;
import com.ralsavan.country.data.bean.model.GoodsListResultModel;
import com.ralsavan.country.data.bean.model.OrderCountResultBean;
import com.ralsavan.country.data.bean.model.ProductItemBean;
import com.ralsavan.country.data.bean.model.message.MessageOrderCartCount;
import com.ralsavan.country.data.datasource.IOrderDataSource;
import com.ralsavan.country.data.datasource.remote.remote.impl.OrderRemoteDataSourceImpl;
import com.ralsavan.country.domain.repository.IGoodsListReposity;
import com.ralsavan.country.domain.repository.impl.GoodsListReposityImpl;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.exception.ServerException;
import com.ralsavan.country.framework.rx.BaseHttpSubscriber;
import com.ralsavan.country.framework.util.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import loadrefresh.joeywong.ralsavan.com.loadrefreshadatper.RefreshLoadMoreAdapter;

public class GoodsListPresenter extends BasePresenter<GoodsListContract.View> implements GoodsListContract.Presenter, RefreshLoadMoreAdapter.OnLoadMoreBottomListener {

    private static final String TAG = GoodsListPresenter.class.getSimpleName();

    /**
     * Holds the list from the last successful refresh; a refresh empties the old list object
     * before swapping in the new one, so anyone still holding the old reference from getDataList
     * sees it empty rather than stale.
     */
    private List<GoodsListItemModel> dataList;

    /**
     * Paging position of the list on screen; a refresh replaces this object while a load-more
     * mutates it, and load-more relies on that object identity to spot responses a later refresh
     * has overtaken.
     */
    private GoodsListResultModel.PageInfoBean pageInfoBean;

    private GoodsListType goodsListType;

    private IGoodsListReposity reposity;
    private IOrderDataSource orderDataSource;

    /**
     * Copy of the last cart count response that passed the code check, written on the io thread
     * before the value reaches the view.
     */
    private OrderCountResultBean orderCountResultBean;

    /**
     * True until the first refresh succeeds; failures leave it true, so the next refresh again
     * uses the full-page loading and error states.
     */
    private boolean isFirst = true;

    public GoodsListPresenter(Context context, GoodsListContract.View view) {
        super(context, view);

        reposity = new GoodsListReposityImpl();
        orderDataSource = new OrderRemoteDataSourceImpl();

        dataList = new ArrayList<>();

        // Starts at the PageInfoBean defaults, the same values a refresh uses, so a load-more
        // before any refresh asks for the page after the default one.
        pageInfoBean = new GoodsListResultModel.PageInfoBean();
    }

    @Override
    public Observable<OrderCountResultBean> getOrderCartCountInfo(Long userId) {

        // Turns a null response or any code other than 1 into a ServerException, so subscribers
        // see a failed call as an error, not as a value.
        return orderDataSource.getOrderCartCount(userId).doOnNext(new Consumer<OrderCountResultBean>() {
            @Override
            public void accept(OrderCountResultBean orderCountResultBean) throws Exception {
                if (orderCountResultBean == null || orderCountResultBean.getCode() != 1) {
                    throw new ServerException("Server error : get order cart count failed.");
                }
            }
        });
    }

    @Override
    public void getOrderCartCountInfo() {
        // With no logged-in user no request is made and the view is not notified.
        if (getUserInfo() == null) return;

        getOrderCartCountInfo(Long.valueOf(getUserInfo().getId()))
                .subscribeOn(Schedulers.io())
                .doOnNext(new Consumer<OrderCountResultBean>() {
                    @Override
                    public void accept(OrderCountResultBean resultBean) {
                        // Runs on the io thread, before observeOn hands the value to the main
                        // thread.
                        orderCountResultBean = resultBean;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<OrderCountResultBean>(mContext) {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(OrderCountResultBean resultBean) {
                        mView.onOrderCartCount(new MessageOrderCartCount(resultBean));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                });
    }

    @Override
    public Observable<List<GoodsListItemModel>> getGoodsList(GoodsListType goodsListType, GoodsListResultModel.PageInfoBean pageInfoBean) {
        // Validates the response, expands its product list into single items, wraps each one and
        // gathers them back with toList, so each call yields one list, empty when the page has no
        // products. toList emits only once the repository observable completes, and products from
        // several responses would be joined into one list.
        return reposity.getGoodsList(goodsListType, pageInfoBean.getPageNo(), pageInfoBean.getPageSize())
                .doOnNext(new Consumer<GoodsListResultModel>() {
                    @Override
                    public void accept(GoodsListResultModel resultModel) {
                        if (resultModel == null || resultModel.getCode() != 1) {
                            throw new ServerException("getGoodsList : Server error.");
                        }
                    }
                })
                .flatMap(new Function<GoodsListResultModel, Observable<ProductItemBean>>() {
                    @Override
                    public Observable<ProductItemBean> apply(GoodsListResultModel resultModel) {
                        return Observable.fromIterable(resultModel.getDataList());
                    }
                })
                .map(new Function<ProductItemBean, GoodsListItemModel>() {
                    @Override
                    public GoodsListItemModel apply(ProductItemBean beanData) {
                        return new GoodsListItemModel(beanData);
                    }
                })
                .toList()
                .toObservable();
    }

    @Override
    public void refreshGoodsList() {
        // Every refresh requests the page given by PageInfoBean's defaults, whatever has been
        // loaded so far.
        final GoodsListResultModel.PageInfoBean page = new GoodsListResultModel.PageInfoBean();
        getGoodsList(getGoodsListType(), page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<List<GoodsListItemModel>>(mContext) {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);

                        // The first load uses a full-page loading state; later refreshes show the
                        // refresh indicator over the existing list.
                        if (isFirst) {
                            mView.showLoadingPage();
                        } else {
                            mView.showRefreshing();
                        }
                    }

                    @Override
                    public void onComplete() {

                        // Runs after onNext, so the data page is shown only once the view already
                        // has the new list.
                        dimissLoadingDialog();

                        mView.showDataPage();
                        mView.hideRefreshing();

                    }

                    @Override
                    public void onNext(List<GoodsListItemModel> goodsListItemModels) {
                        dataList.clear();
                        dataList = goodsListItemModels;
                        // Assigning the request's own object, not copying its numbers, is what
                        // makes an earlier load-more fail its identity check and discard its
                        // result.
                        pageInfoBean = page;

                        // isFirst flips only here, on success, so the first-load callback fires at
                        // most once per presenter.
                        if (isFirst) {
                            isFirst = false;
                            mView.onFirstRefreshGodosListSuccess(dataList);

                        } else {
                            mView.onRefreshGodosListSuccess(dataList);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onServerError(Throwable e) {
                        super.onServerError(e);
                        // Before any successful load the error replaces the whole page; afterwards
                        // the current list stays and only a toast reports the failure. The two
                        // handlers below follow the same pattern.
                        if (isFirst) {
                            mView.showServerErrorPage();

                        } else {
                            dimissLoadingDialog();
                            mView.hideRefreshing();
                            ToastUtils.show("Refresh failed. Server error.");
                        }

                    }

                    @Override
                    public void onNetworkError(Throwable e) {
                        super.onNetworkError(e);
                        if (isFirst) {
                            mView.showNetErrorPage();

                        } else {
                            dimissLoadingDialog();
                            mView.hideRefreshing();
                            ToastUtils.show("Refresh failed. Network error.");
                        }
                    }

                    @Override
                    public void onOtherError(Throwable e) {
                        super.onOtherError(e);
                        if (isFirst) {
                            // Errors of other kinds are shown to the user as server errors.
                            mView.showServerErrorPage();

                        } else {
                            dimissLoadingDialog();
                            mView.hideRefreshing();
                            ToastUtils.show("Refresh failed. Server error.");
                        }
                    }
                });
    }

    @Override
    public void loadMoreGoodsList() {
        // Builds the request from the current position without touching pageInfoBean, e.g. pageNo
        // 3 with pageSize 20 asks for page 4 with size 20.
        final GoodsListResultModel.PageInfoBean nextPage = new GoodsListResultModel.PageInfoBean();
        // Remembers which page object this request was based on, for the identity check in onNext.
        final GoodsListResultModel.PageInfoBean basePage = pageInfoBean;
        nextPage.setPageNo(pageInfoBean.getPageNo() + 1);
        nextPage.setPageSize(pageInfoBean.getPageSize());
        getGoodsList(getGoodsListType(), nextPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<List<GoodsListItemModel>>(mContext) {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                    }

                    @Override
                    public void onComplete() {
                        // Only the refresh indicator is cleared here; the view's load-more result
                        // is reported from onNext or the error callbacks.
                        mView.hideRefreshing();
                    }

                    @Override
                    public void onNext(List<GoodsListItemModel> goodsListItemModels) {
                        // A response that started before a later refresh replaced the page is dropped.
                        if (pageInfoBean != basePage) return;
                        // The page advances on any current response, even an empty one. After an
                        // empty page 5, the next load-more asks for page 6.
                        pageInfoBean.setPageSize(nextPage.getPageSize());
                        pageInfoBean.setPageNo(nextPage.getPageNo());

                        if (goodsListItemModels != null && goodsListItemModels.size() > 0) {
                            mView.onLoadMoreGoodsListSuccess(goodsListItemModels);
                        } else {
                            mView.onLoadMoreGoodsListNoData();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideRefreshing();
                    }

                    @Override
                    public void onServerError(Throwable e) {
                        super.onServerError(e);
                        // Failures leave pageInfoBean unchanged, so a retry from the adapter asks
                        // for the same page again.
                        mView.onLoadMoreGoodsListErrorServer();

                    }

                    @Override
                    public void onNetworkError(Throwable e) {
                        super.onNetworkError(e);
                        mView.onLoadMoreGoodsListErrorNetwork();
                    }

                    @Override
                    public void onOtherError(Throwable e) {
                        super.onOtherError(e);
                        mView.onLoadMoreGoodsListErrorServer();
                    }
                });
    }

    /**
     * The adapter's load-more and retry callbacks below all rerun loadMoreGoodsList from the
     * current pageInfoBean; after a no-data result, the page already counted means the next
     * request moves past the empty one.
     */
    @Override
    public void onLoadMoreRequest() {
        loadMoreGoodsList();
    }

    @Override
    public void onLoadMoreClicked() {

    }

    @Override
    public void onErrorServerRequest() {
        loadMoreGoodsList();
    }

    @Override
    public void onErrorNetworkRequest() {
        loadMoreGoodsList();
    }

    @Override
    public void onErrorCustomRequest() {
        loadMoreGoodsList();
    }

    @Override
    public void onNoDataRequest() {
        loadMoreGoodsList();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Only a recreated screen restores the type here; on a fresh start it has to come from
        // setGoodsListType, and getGoodsList passes it on as it is.
        if (savedInstanceState != null) {
            goodsListType = (GoodsListType) savedInstanceState.getSerializable("TAG_GOODS_LIST_TYPE");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The key must match the one read in onCreate.
        outState.putSerializable("TAG_GOODS_LIST_TYPE", goodsListType);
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
    public void start() {

    }

    @Override
    public List<GoodsListItemModel> getDataList() {
        // Returns the live list, not a copy.
        return dataList;
    }

    @Override
    public void setDataList(List<GoodsListItemModel> dataList) {
        this.dataList = dataList;
    }

    @Override
    public GoodsListType getGoodsListType() {
        return goodsListType;
    }

    @Override
    public void setGoodsListType(GoodsListType goodsListType) {
        this.goodsListType = goodsListType;
    }


}
