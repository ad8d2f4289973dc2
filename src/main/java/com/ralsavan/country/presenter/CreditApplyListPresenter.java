/*
 * Presenter for a paged list of the user's credit shop applications. It loads pages from
 * CreditReposityImpl on an IO thread and delivers them on the main thread. onRefresh restarts at
 * page 1 and replaces the list, while onLoadMoreRequest fetches the page in nowPage and appends it
 * until an empty page clears isHasMore. Both paths share nowPage, isHasMore, isRefresh and
 * refreshGeneration, and the generation counter lets a load-more response tell whether a refresh
 * began after it was sent. onApply opens the apply screen for one shop, and judgeIsSelf compares
 * an applicant id with the logged-in user's id.
 */
package com.ralsavan.country.presenter;

import android.content.Context;
import android.util.Log;

import com.ralsavan.country.contract.CreditApplyListContract;
import com.ralsavan.country.data.bean.BaseAdapterItem;
import com.ralsavan.country.data.bean.model.CreditShopListResultBean;
import com.ralsavan.country.data.bean.model.UserInfoBean;
import com.ralsavan.country.data.datasource.remote.remote.impl.CreditDataSourceImpl;
import com.ralsavan.country.domain.repository.impl.CreditReposityImpl;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.rx.BaseHttpSubscriber;
import com.ralsavan.country.presentation.activity.CreditApplyActivity;
import com.ralsavan.country.presentation.activity.CreditApplyListActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class CreditApplyListPresenter extends BasePresenter<CreditApplyListContract.View>
        implements CreditApplyListContract.Presenter {

    /**
     * Log lines are tagged with the list activity's simple name, not this presenter's.
     */
    public final String TAG = CreditApplyListActivity.class.getSimpleName();

    /**
     * Next page number to request, starting at 1. Each accepted response moves it up by one.
     */
    private int nowPage = 1;

    /**
     * Incremented by every refresh. A load-more request records the value when it is sent and
     * discards its response if the value has changed by the time it arrives.
     */
    private int refreshGeneration = 0;

    /**
     * Set to true by a refresh and to false by the next load-more request.
     */
    boolean isRefresh = true;

    /**
     * Cleared when a load-more page comes back empty and set again by a successful refresh. While
     * it is false, load-more only shows the no-data footer.
     */
    boolean isHasMore = true;

    CreditReposityImpl reposity = new CreditReposityImpl(new CreditDataSourceImpl());

    public CreditApplyListPresenter(Context mContext, CreditApplyListContract.View mView) {
        super(mContext, mView);
    }


    @Override
    public void start() {

    }

    @Override
    public void onRefresh() {
        isRefresh = true;
        // The page reset and the generation bump both happen before the request goes out, so any
        // load-more still in flight sees a new generation and drops its page before it can change
        // nowPage.
        nowPage = 1;
        refreshGeneration++;
        UserInfoBean userInfo = getUserInfo();
        Log.e(TAG, "UserInfoBean == NUll ?" + (userInfo == null));
        // getUserInfo must return a user here, because reading its id from a null reference
        // throws.
        String userId = String.valueOf(userInfo.getId());
        reposity.
                getCreditShopList(userId, nowPage + "")
                .map(new Function<List<CreditShopListResultBean.DataBean.ShopListItemBean>, List<BaseAdapterItem>>() {
                    @Override
                    public List<BaseAdapterItem> apply(List<CreditShopListResultBean.DataBean.ShopListItemBean> shopListItemBeen) {
                        List<BaseAdapterItem> baseAdapterItemList = new ArrayList<BaseAdapterItem>();
                        for (CreditShopListResultBean.DataBean.ShopListItemBean item : shopListItemBeen) {
                            baseAdapterItemList.add(item);
                        }
                        return baseAdapterItemList;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<List<BaseAdapterItem>>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // The full-page loading state and the dialog both appear as soon as the
                        // request is subscribed.
                        mView.showLoadingPage();
                        CreditApplyListPresenter.this.showLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        // The data page appears and the dialog closes on completion, after onNext
                        // has passed the items to the view.
                        mView.showDataPage();
                        CreditApplyListPresenter.this.dimissLoadingDialog();
                    }

                    @Override
                    public void onNext(List<BaseAdapterItem> shopListItemBeen) {
                        // Once page 1 loads, nowPage becomes 2, which is the page the next
                        // load-more requests. An empty first page is counted too and still turns
                        // load-more back on.
                        nowPage++;
                        isHasMore = true;
                        mView.refreshOrderListSuccess(shopListItemBeen);
                        mView.getRefreshLoadmoreAdapter().enableLoadMore();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // RxJava does not call onComplete after an error, so the dialog has to be
                        // closed on this path as well.
                        super.onError(e);
                        CreditApplyListPresenter.this.dimissLoadingDialog();
                        mView.showServerErrorPage();
                    }

                    @Override
                    public void onServerError(Throwable e) {
                        super.onServerError(e);
                        CreditApplyListPresenter.this.dimissLoadingDialog();
                        mView.showServerErrorPage();
                    }
                });
    }

    @Override
    public void onRefreshClicked() {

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
    public void onRefreshing() {

    }

    @Override
    public void onLoadMoreClicked() {

    }

    @Override
    public void onLoadMoreRequest() {
        // Marks the list as appending. A refresh that starts before the response arrives sets it
        // back to true.
        isRefresh = false;
        if (isHasMore) {
            // Records the generation at request time. For example, if it is sent at 3 and a
            // refresh raises the counter to 4, the returned page is thrown away.
            final int generation = refreshGeneration;
            reposity
                    .getCreditShopList(getUserInfo().getId() + "", nowPage + "")
                    .map(new Function<List<CreditShopListResultBean.DataBean.ShopListItemBean>, List<BaseAdapterItem>>() {
                        @Override
                        public List<BaseAdapterItem> apply(List<CreditShopListResultBean.DataBean.ShopListItemBean> shopListItemBeen) {
                            // A null or empty page maps to an empty list, which onNext treats as
                            // the end of the data.
                            if (shopListItemBeen == null || shopListItemBeen.size() == 0) {
                                return new ArrayList<>();
                            }
                            List<BaseAdapterItem> baseAdapterItemList = new ArrayList<BaseAdapterItem>();
                            for (CreditShopListResultBean.DataBean.ShopListItemBean item : shopListItemBeen) {
                                baseAdapterItemList.add(item);
                            }
                            return baseAdapterItemList;
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseHttpSubscriber<List<BaseAdapterItem>>(mContext) {
                        @Override
                        public void onSubscribe(Disposable d) {
                            super.onSubscribe(d);
                            CreditApplyListPresenter.this.showLoadingDialog();
                        }

                        @Override
                        public void onComplete() {
                            CreditApplyListPresenter.this.dimissLoadingDialog();
                            // On completion the footer goes back to its ready state for the next
                            // scroll, including after a dropped or empty page.
                            mView.getRefreshLoadmoreAdapter().setLoadMoreToLoad();
                        }

                        @Override
                        public void onNext(List<BaseAdapterItem> baseAdapterItems) {
                            // A page requested before the latest refresh is dropped.
                            if (generation != refreshGeneration) {
                                return;
                            }
                            // nowPage moves up even for an empty page. isHasMore is cleared below
                            // in that case, so no further request is sent until a refresh resets
                            // both.
                            nowPage++;
                            if (baseAdapterItems != null && baseAdapterItems.size() != 0) {
                                // isRefresh is read when the response arrives, not when the
                                // request was made. It is true only if a refresh started while
                                // this page was loading, and such a page is dropped above.
                                if (isRefresh) {
                                    mView.getRefreshLoadmoreAdapter().enableLoadMore();
                                    mView.refreshOrderListSuccess(baseAdapterItems);
                                } else {
                                    mView.loadMoreOrderListSuccess(baseAdapterItems);
                                }
                            } else {
                                // Only an empty page ends paging. The next load-more request then
                                // takes the no-data branch without calling the repository.
                                isHasMore = false;
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            CreditApplyListPresenter.this.dimissLoadingDialog();
                            // Error callbacks only change the footer and leave items already
                            // loaded in place, so the user can retry from the footer.
                            mView.getRefreshLoadmoreAdapter().setLoadMoreErrorServer();
                        }

                        @Override
                        public void onNetworkError(Throwable e) {
                            super.onNetworkError(e);
                            CreditApplyListPresenter.this.dimissLoadingDialog();
                            // A network failure gets its own footer state, separate from the one
                            // shown for server errors.
                            mView.getRefreshLoadmoreAdapter().setLoadMoreErrorNetwork();
                        }

                        @Override
                        public void onServerError(Throwable e) {
                            super.onServerError(e);
                            CreditApplyListPresenter.this.dimissLoadingDialog();
                            mView.getRefreshLoadmoreAdapter().setLoadMoreErrorServer();
                        }
                    });
        } else {
            // Posting through the list view runs the footer change after the current call returns,
            // instead of changing the adapter during the load-more callback itself.
            mView.getRvList().post(new Runnable() {
                @Override
                public void run() {
                    mView.getRefreshLoadmoreAdapter().setLoadMoreNoData();
                }
            });
        }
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
    public void onApply(CreditShopListResultBean.DataBean.ShopListItemBean shopListItemBean) {
        // Builds the start intent from the chosen item and launches the apply screen from the
        // presenter's context.
        mContext.startActivity(CreditApplyActivity.newStartIntent(mContext, shopListItemBean));
    }

    @Override
    public boolean judgeIsSelf(long applicantId) {
        UserInfoBean userInfoBean = getUserInfo();
        long userId = userInfoBean.getId();
        // Compares the ids as primitive longs, so any two equal values match. getUserInfo must not
        // return null here, or reading the id throws.
        return userId == applicantId;
    }
}
