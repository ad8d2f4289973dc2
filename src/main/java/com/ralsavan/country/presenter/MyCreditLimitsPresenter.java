/*
 * Loads the user's credit limits page by page and hands them to a list view through the contract's
 * View. A refresh restarts at page one and replaces the list, and a load-more request asks for the
 * next page and appends it. Both paths fetch from the repository on an IO thread, turn each item
 * into a BaseAdapterItem, and deliver results and loading, error or end-of-list states to the view
 * on the main thread. The shared fields nowPage, isRefresh and isHasMore carry paging state
 * between the two paths.
 */
package com.ralsavan.country.presenter;

import android.content.Context;

import com.ralsavan.country.contract.MyCreditLimitsContract;
import com.ralsavan.country.data.bean.BaseAdapterItem;
import com.ralsavan.country.data.bean.model.MyCreditLimitsResultBean;
import com.ralsavan.country.data.datasource.remote.remote.impl.CreditDataSourceImpl;
import com.ralsavan.country.domain.repository.impl.CreditReposityImpl;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.rx.BaseHttpSubscriber;
import com.ralsavan.country.presentation.activity.CreditMainActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MyCreditLimitsPresenter extends BasePresenter<MyCreditLimitsContract.View> implements MyCreditLimitsContract.Presenter {

    public final String TAG = MyCreditLimitsPresenter.class.getSimpleName();
    /**
     * One-based number of the next page to request; each successful page advances it, so after a
     * refresh of page 1 it is 2 and the next load-more asks for page "2".
     */
    private int nowPage = 1;

    /**
     * True while the latest request was a refresh; a load-more response reads it to drop pages
     * that arrive after a refresh began.
     */
    boolean isRefresh = true;
    /**
     * Set false once a load-more page comes back empty, after which onLoadMoreRequest stops
     * calling the repository and only shows the no-data footer until a refresh sets it true again.
     */
    boolean isHasMore = true;

    /**
     * Every request goes through this repository, which is built here around the remote credit
     * data source.
     */
    CreditReposityImpl reposity = new CreditReposityImpl(new CreditDataSourceImpl());

    public MyCreditLimitsPresenter(Context context, MyCreditLimitsContract.View view) {
        super(context, view);
    }

    @Override
    public void start() {

    }

    /**
     * This and the other empty overrides satisfy the contract but take no action for this screen.
     */
    @Override
    public void onRefreshing() {

    }

    /**
     * 获取数据
     */
    @Override
    public void onRefresh() {
        // Flagging a refresh first makes any load-more response still in flight discard its page.
        isRefresh = true;
        nowPage = 1;
        // The user id and page number are both passed to the repository as strings.
        String userId = String.valueOf(getUserInfo().getId());
        reposity.loadMyCreditLimits(userId, nowPage + "")
                .map(new Function<List<MyCreditLimitsResultBean.CreditLimitItemBean>, List<BaseAdapterItem>>() {
                    @Override
                    public List<BaseAdapterItem> apply(List<MyCreditLimitsResultBean.CreditLimitItemBean> shopListItemBeen) throws Exception {
                        if (shopListItemBeen == null) {
                            return new ArrayList<BaseAdapterItem>();
                        }

                        List<BaseAdapterItem> list = new ArrayList<BaseAdapterItem>();
                        for (MyCreditLimitsResultBean.CreditLimitItemBean bean : shopListItemBeen) {
                            list.add(bean);
                        }
                        return list;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<List<BaseAdapterItem>>(mContext) {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // The full-page loading state and a dialog are both shown until completion
                        // or an error replaces them.
                        mView.showLoadingPage();
                        showLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        mView.showDataPage();
                        dimissLoadingDialog();

                    }

                    @Override
                    public void onNext(List<BaseAdapterItem> shopListItemBeen) {
                        nowPage++;
                        // Any successful refresh re-enables paging, even when the returned page is
                        // empty, and the adapter's load-more is switched back on.
                        isHasMore = true;
                        mView.refreshOrderListSuccess(shopListItemBeen);
                        mView.getRefreshLoadmoreAdapter().enableLoadMore();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dimissLoadingDialog();
                        // Both error paths close the dialog and swap the whole page for the server
                        // error page, since no list is left to keep.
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
    public void onNoDataRequest() {

    }

    @Override
    public void onErrorNetworkRequest() {

    }

    @Override
    public void onErrorServerRequest() {

    }

    @Override
    public void onErrorCustomRequest() {

    }

    @Override
    public void onRefreshNoData() {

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
    public void onLoadMoreClicked() {
    }

    @Override
    public void onRefreshClicked() {
    }

    @Override
    public void onLoadMoreRequest() {
        isRefresh = false;
        // With isHasMore false no request is sent, so repeated scrolling at the end of the list
        // costs nothing.
        if (isHasMore) {
            reposity
                    .loadMyCreditLimits(getUserInfo().getId() + "", nowPage + "")
                    .map(new Function<List<MyCreditLimitsResultBean.CreditLimitItemBean>, List<BaseAdapterItem>>() {
                        @Override
                        public List<BaseAdapterItem> apply(List<MyCreditLimitsResultBean.CreditLimitItemBean> shopListItemBeen) throws Exception {
                            if (shopListItemBeen == null) {
                                return new ArrayList<BaseAdapterItem>();
                            }

                            List<BaseAdapterItem> list = new ArrayList<BaseAdapterItem>();
                            for (MyCreditLimitsResultBean.CreditLimitItemBean bean : shopListItemBeen) {
                                list.add(bean);
                            }
                            return list;
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseHttpSubscriber<List<BaseAdapterItem>>(mContext) {
                        @Override
                        public void onSubscribe(Disposable d) {
                            super.onSubscribe(d);
                            // Unlike a refresh, only the dialog is shown, which keeps the current
                            // list on screen.
                            showLoadingDialog();
                        }

                        @Override
                        public void onComplete() {
                            dimissLoadingDialog();
                            // Returning the footer to its idle state lets the adapter trigger the
                            // next load-more.
                            mView.getRefreshLoadmoreAdapter().setLoadMoreToLoad();
                        }

                        @Override
                        public void onNext(List<BaseAdapterItem> baseAdapterItems) {
                            // A page that arrives after onRefresh started belongs to the old list.
                            if (isRefresh) {
                                return;
                            }
                            // The page counter advances even for an empty page, so a later
                            // load-more request would ask for the page after it.
                            nowPage++;
                            if (baseAdapterItems == null || baseAdapterItems.size() == 0) {
                                // An empty or null page marks the end of the data, and nothing is
                                // appended.
                                isHasMore = false;
                                return;
                            } else {
                                if (isRefresh) {
                                    mView.getRefreshLoadmoreAdapter().enableLoadMore();
                                    mView.refreshOrderListSuccess(baseAdapterItems);
                                } else {
                                    mView.loadMoreOrderListSuccess(baseAdapterItems);
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            dimissLoadingDialog();
                            // A generic error and a server error both put the footer in the
                            // server-error state, while a network error gets its own footer state.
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
            // Posting to the list view runs the footer change later on the main thread instead of
            // inside the current call.
            mView.getRvList().post(new Runnable() {
                @Override
                public void run() {
                    mView.getRefreshLoadmoreAdapter().setLoadMoreNoData();
                }
            });
        }
    }


    @Override
    public void onItemClick(String creditId) {
        // Opens the credit detail screen for the tapped item's id, using the intent built by
        // CreditMainActivity.
        mContext.startActivity(CreditMainActivity.newStartIntent(mContext, creditId));
    }
}
