/*
 * Drives a paged article list: getSearchDatas loads page 1 into the full-page states, and
 * onLoadMoreRequest appends later pages through the adapter's footer states. Both map each
 * response into InsightsListModel items in the shared dataListBeans list and pass that list to the
 * view. nowPage and isHasMore carry paging between calls, and onRefresh resets them before
 * reloading.
 */
package com.ralsavan.country.presenter;

import android.content.Context;

import com.ralsavan.country.contract.InsightsListContract;
import com.ralsavan.country.data.bean.BaseAdapterItem;
import com.ralsavan.country.data.bean.model.ArticleListResultBean;
import com.ralsavan.country.data.bean.model.InsightsListModel;
import com.ralsavan.country.domain.repository.IInsightsReposity;
import com.ralsavan.country.domain.repository.impl.InsightsReposityImpl;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.rx.BaseHttpSubscriber;
import com.ralsavan.country.presentation.activity.CreditApplyListActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class InsightsListPresenter extends BasePresenter<InsightsListContract.View> implements InsightsListContract.Presenter{

    public final String TAG = CreditApplyListActivity.class.getSimpleName();

    /**
     * nowPage is the next page that onLoadMoreRequest asks for. onRefresh resets it to 1 and a
     * successful getSearchDatas raises it to 2, so the first load-more requests page 2.
     */
    private int nowPage = 1;
    /**
     * isRefresh picks which view callback load-more's onNext uses. isHasMore gates further
     * requests and is cleared once a page comes back empty.
     */
    boolean isRefresh = true;
    boolean isHasMore = true;

    /**
     * Both paths hand this same list to the view. getSearchDatas clears it before refilling, and
     * load-more appends to it.
     */
    public List<BaseAdapterItem> dataListBeans = new ArrayList<>();

    public InsightsListModel insightsListModel = new InsightsListModel();

    IInsightsReposity reposity = new InsightsReposityImpl();



    public InsightsListPresenter(Context context, InsightsListContract.View view) {
        super(context, view);
    }

    @Override
    public void start() {

    }

    @Override
    public void onRefresh() {
        isRefresh = true;
        // Only the counter is reset here; getSearchDatas always requests page 1 itself.
        nowPage = 1;

        getSearchDatas();

    }

    @Override
    public void onRefreshClicked() {

    }

    @Override
    public void onRefreshing() {

    }

    @Override
    public void onRefreshErrorCustom() {

    }

    @Override
    public void onRefreshErrorServer() {

    }

    @Override
    public void onRefreshErrorNetwork() {

    }

    @Override
    public void onRefreshNoData() {

    }

    @Override
    public void onLoadMoreClicked() {

    }

    @Override
    public void onLoadMoreRequest() {
        isRefresh = false;
        if (isHasMore){
            // Pages of 20 are fetched on the io scheduler. Because map comes after observeOn, the
            // conversion and its writes to dataListBeans run on the main thread.
            reposity.loadArticleList(nowPage,20).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(new Function<ArticleListResultBean, List>() {
                @Override
                public List apply(ArticleListResultBean listResultBean) {
                    // A code of 0 yields an empty list, which onNext treats like an empty page and
                    // so clears isHasMore.
                    if (listResultBean.getCode() == 0) {
                        return new ArrayList();

                    }
                    if (listResultBean.getArticleList() != null && listResultBean.getArticleList().size() != 0) {
                        for (ArticleListResultBean.ArticleListBean articleListBean : listResultBean.getArticleList()) {
                            InsightsListModel model = new InsightsListModel();
                           model.articleListResultBean=articleListBean;
                            // Items are appended, so earlier pages stay in the list the view
                            // receives.
                            dataListBeans.add(model);
                        }
                        return listResultBean.getArticleList();
                    } else {

                        return new ArrayList();
                    }
                }
            }).subscribe(new BaseHttpSubscriber<List>(mContext) {
                @Override
                public void onSubscribe(Disposable d) {
                    super.onSubscribe(d);
                    showLoadingDialog();
                }

                @Override
                public void onComplete() {
                    dimissLoadingDialog();
                    // Each completed request puts the footer back into its ready-to-load state.
                    mView.getRefreshLoadmoreAdapter().setLoadMoreToLoad();
                }

                @Override
                public void onNext(List none) {
                    // The page advances even when the page is empty. Example: page 3 returns
                    // nothing, so nowPage becomes 4 and isHasMore false, and the next call skips
                    // the request.
                    nowPage++;
                    if (none != null && none.size() != 0) {
                        // onLoadMoreRequest sets isRefresh to false before subscribing, so this
                        // branch runs only if onRefresh sets it to true before onNext arrives.
                        if (isRefresh) {
                            mView.getRefreshLoadmoreAdapter().enableLoadMore();
                            mView.refreshOrderListSuccess(dataListBeans);
                        } else {
                            mView.loadMoreOrderListSuccess(dataListBeans);
                        }
                    } else {
                        isHasMore = false;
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
        }else {
            // Posting to the list defers the no-more-data footer change to its message queue
            // rather than applying it during the current call.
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
    public void onErrorCustomRequest() {

    }

    @Override
    public void onErrorServerRequest() {

    }

    @Override
    public void onErrorNetworkRequest() {

    }

    @Override
    public void getSearchDatas() {
        // This path always asks for page 1 with 20 items, whatever nowPage holds.
        reposity.loadArticleList(1,20).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(new Function<ArticleListResultBean, List>() {
            @Override
            public List apply(ArticleListResultBean listResultBean) {
                // map runs on the main thread, so the view can be told directly here: code 0 shows
                // the server error page and yields an empty list.
                if (listResultBean.getCode() == 0) {
                    mView.showServerErrorPage();
                    return new ArrayList();
                }
                if (listResultBean.getArticleList() != null && listResultBean.getArticleList().size() != 0) {
                    // The list is cleared only when the new page has items, so an empty or failed
                    // response leaves the old entries in place.
                    dataListBeans.clear();
                    for (ArticleListResultBean.ArticleListBean articleListBean : listResultBean.getArticleList()) {
                        InsightsListModel model = new InsightsListModel();
                        model.articleListResultBean =articleListBean;
                        dataListBeans.add(model);
                    }
                    return listResultBean.getArticleList();
                } else {
                    mView.showNoDataPage();

                    return new ArrayList();
                }
            }
        }).subscribe(new BaseHttpSubscriber<List>(mContext) {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                mView.showLoadingPage();
                showLoadingDialog();
            }

            @Override
            public void onComplete() {
                dimissLoadingDialog();
            }

            @Override
            public void onNext(List none) {
                // An empty result leaves nowPage and isHasMore unchanged, since map has already
                // shown the no-data or error page.
                if (none != null && none.size() != 0) {
                    nowPage++;
                    // A non-empty first page turns loading more back on after an earlier page came
                    // back empty.
                    isHasMore = true;
                    mView.showDataPage();
                    mView.refreshOrderListSuccess(dataListBeans);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dimissLoadingDialog();
                // Any failure replaces the content with the server error page, even though the
                // loading page was shown at subscribe.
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
}
