/*
 * Pages through the recommended brands over OkHttpCore, telling the view whether to replace or
 * extend its list, and separately fills the cart and message badges. isFirstLoad picks the
 * loading, no-data and net-error pages. pageNo is sent with each request and advances only after a
 * page with rows. resetRefreshState must run before a pull-to-refresh call. The cart count travels
 * on the event bus, while the unread count is written straight to the view's badge.
 */
package com.ralsavan.country.presenter;

import android.content.Context;

import com.ralsavan.country.common.InterfaceConstants;
import com.ralsavan.country.contract.ZyBrandContract;
import com.ralsavan.country.data.bean.model.BrandRecommendBean;
import com.ralsavan.country.data.bean.model.OrderCountResultBean;
import com.ralsavan.country.data.bean.model.UnreadMessageBean;
import com.ralsavan.country.data.bean.model.message.MessageOrderCartCount;
import com.ralsavan.country.data.datasource.IOrderDataSource;
import com.ralsavan.country.data.datasource.remote.remote.impl.OrderRemoteDataSourceImpl;
import com.ralsavan.country.data.datasource.remote.remote.impl.ZyUnreadMsgDataSourceImpl;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.http.OkHttpCore;
import com.ralsavan.country.framework.http.listener.RequestCallback;
import com.ralsavan.country.framework.rx.BaseHttpSubscriber;
import com.ralsavan.country.framework.util.EventBusUtils;
import com.ralsavan.country.framework.util.GsonUtils;
import com.ralsavan.country.parser.base.SingleResultParser;

import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Presenter for the brand page (tab and screen): it pages through the recommended brands with their
 * goods (/brandRecommend/brandRecommendList) and keeps the cart and message badges up to date.
 * isFirstLoad is true until a first page has been delivered; pageNo is the page to request next.
 */
public class ZyBrandPresenter extends BasePresenter<ZyBrandContract.View> implements ZyBrandContract.Presenter {

    /**
     * This flag also decides error handling: true shows the net-error page, while false marks only
     * the load-more footer as failed.
     */
    public boolean isFirstLoad = true;

    /**
     * The list the brand adapter starts with; the view replaces or extends the adapter's list as
     * pages arrive.
     */
    public List<BrandRecommendBean.BrandRecommendListBean> dataList = new ArrayList<>();

    /**
     * pageNo advances only after a delivered page with rows, so an empty or failed page is asked
     * for again on the next call.
     */
    private int pageNo = 1;

    /**
     * These data sources serve only the two badge calls and are not touched by brand paging.
     */
    private IOrderDataSource orderDataSource = new OrderRemoteDataSourceImpl();
    private ZyUnreadMsgDataSourceImpl zyUnreadMsgDataSource = new ZyUnreadMsgDataSourceImpl();

    public ZyBrandPresenter(Context context, ZyBrandContract.View view) {
        super(context, view);
    }

    @Override
    public void start() {

    }

    /**
     * Call this before a refresh so that the next getBrandRecommendList asks for page 1 in
     * first-load mode, and the reply replaces the list instead of extending it.
     */
    public void resetRefreshState() {
        isFirstLoad = true;
        pageNo = 1;
    }

    public void getBrandRecommendList() {
        OkHttpCore httpCore = OkHttpCore.obtainHttpCore();
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod(InterfaceConstants.ToAfricaApiNames_B2C.BRAND_RECOMMEND);
        // pageNo is read when the request is built, so a second call made before the first reply
        // asks for the same page again.
        httpCore.putBody("pageNo", pageNo);
        httpCore.putBody("pageSize", DEFAULT_PAGE_SIZE);

        httpCore.doPost(BrandRecommendBean.class)
                .compose(this.<BrandRecommendBean>getFromBGtoUITranform())
                .subscribe(new BaseHttpSubscriber<BrandRecommendBean>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // The full loading page is shown only for a first load; later pages rely
                        // on the list's load-more footer.
                        if (isFirstLoad) {
                            mView.showLoadingPage();
                        }
                    }

                    @Override
                    public void onNext(BrandRecommendBean brandRecommendBean) {
                        // The refresh indicator stops on every reply, with or without rows.
                        mView.hideRefresh();
                        boolean hasRows = brandRecommendBean != null && brandRecommendBean.getBrandRecommendList() != null
                                && brandRecommendBean.getBrandRecommendList().size() > 0;
                        // An empty first page ends here with the no-data page and leaves the
                        // footer untouched. An empty later page falls through, keeps the data page
                        // and only marks the end of the list.
                        if (isFirstLoad && !hasRows) {
                            mView.showNoDataPage();
                            return;
                        }
                        mView.showDataPage();
                        if (hasRows) {
                            // The view reads isFirstLoad to replace or append, so it flips after.
                            mView.getDatalistSuccess(brandRecommendBean);
                            isFirstLoad = false;
                            pageNo++;
                        }
                        if (mView.getLoadMoreRecyclerViewAdapterV2() != null) {
                            // A page shorter than DEFAULT_PAGE_SIZE is taken as the last one: a
                            // full page keeps loading-more on, and one row fewer turns it off.
                            // Checking hasRows first keeps the size call off a null list.
                            if (!hasRows || brandRecommendBean.getBrandRecommendList().size() < DEFAULT_PAGE_SIZE) {
                                mView.getLoadMoreRecyclerViewAdapterV2().setNoMoreData();
                            } else {
                                mView.getLoadMoreRecyclerViewAdapterV2().setLoadingMore();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first so the base subscriber's own handling still
                        // happens. pageNo and isFirstLoad stay unchanged, so a retry asks for the
                        // same page.
                        super.onError(e);
                        mView.hideRefresh();
                        if (isFirstLoad) {
                            mView.showNetErrorPage();
                        } else if (mView.getLoadMoreRecyclerViewAdapterV2() != null) {
                            mView.getLoadMoreRecyclerViewAdapterV2().setLoadingMoreFailed();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Reads the cart count; the result goes out on the event bus to the screen's cart badge.
     */
    public void getOrderCartCountInfo() {
        // When signed out, no request is sent and no event is posted.
        if (getUserInfo() == null) {
            return;
        }
        orderDataSource.getOrderCartCount(getUserInfo().getId())
                .compose(this.<OrderCountResultBean>getFromBGtoUITranform())
                .subscribe(new BaseHttpSubscriber<OrderCountResultBean>(mContext) {
                    @Override
                    public void onNext(OrderCountResultBean resultBean) {
                        // Only replies with code 1 are posted; other codes and errors post
                        // nothing.
                        if (resultBean != null && resultBean.getCode() == 1) {
                            EventBusUtils.getDefaultBus().post(new MessageOrderCartCount(resultBean));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Shows the unread mail count on the message badge (empty when signed out).
     */
    public void getUnreadMessage() {
        if (getUserInfo() == null) {
            // When signed out, the badge is shown with empty text and no request is made.
            mView.getBavMessage().show("");
            return;
        }
        zyUnreadMsgDataSource.getUnreadMessage(getUserInfo().getId(), new RequestCallback<UnreadMessageBean>(new SingleResultParser<UnreadMessageBean>() {
            @Override
            public UnreadMessageBean parseResult(String resultData) throws Exception {
                // Parses the raw reply text into UnreadMessageBean with Gson.
                return GsonUtils.fromJsonStringToJsonObject(resultData, UnreadMessageBean.class);
            }
        }) {
            @Override
            public void onUISuccess(UnreadMessageBean unreadMessageBean) {
                super.onUISuccess(unreadMessageBean);
                if (unreadMessageBean != null && unreadMessageBean.getCode() == 1) {
                    // The count is concatenated with "" to make the badge text, so 3 becomes "3".
                    // Replies with other codes leave the badge unchanged.
                    mView.getBavMessage().show(unreadMessageBean.getUnReadCount() + "");
                }
            }

            @Override
            public void onUIFailure(String message, IOException e) {
                // A failure runs only the base handling, and the badge is not reset.
                super.onUIFailure(message, e);
            }
        });
    }
}
