/*
 * Runs one carousel request for the favourites page and turns its outcome into view states: the
 * loading page only on a first load with nothing on screen, the refresh indicator around each
 * request, then the data, no-data or error page. The same datas map is handed to the view after
 * every successful load, with its KEY_ADS entry overwritten each time. Error pages appear only
 * while the view has no data, so a failed refresh keeps the rows already shown. getUnreadMessage
 * is separate from this flow: it uses a callback-based data source and only shows the message
 * badge, or hides it when signed out.
 */
package com.ralsavan.country.presenter;

import android.content.Context;

import com.ralsavan.country.contract.ZyFavoriteContract;
import com.ralsavan.country.data.bean.model.NewAdsWheelPicsFloorsInfoBean;
import com.ralsavan.country.data.bean.model.UnreadMessageBean;
import com.ralsavan.country.data.datasource.remote.remote.impl.ZyUnreadMsgDataSourceImpl;
import com.ralsavan.country.domain.repository.impl.HomePageReposity;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.http.listener.RequestCallback;
import com.ralsavan.country.framework.rx.BaseHttpSubscriber;
import com.ralsavan.country.framework.util.GsonUtils;
import com.ralsavan.country.parser.base.SingleResultParser;

import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Presenter for the favourites page: it loads the page's picture carousel (topic
 * "favorite_page_ad") and hands the rows to the view's adapter as a map keyed by row
 * (KEY_ADS: the NewAdsWheelPicsFloorsInfoBean), and keeps the message badge up to date.
 */
public class ZyFavoritePresenter extends BasePresenter<ZyFavoriteContract.View> implements ZyFavoriteContract.Presenter {

    /**
     * Key of the carousel entry in the map passed to updateRecyclerViewData.
     */
    public static final String KEY_ADS = "ads";

    private static final String ADS_TOPIC = "favorite_page_ad";
    /**
     * Number of carousel pictures asked for with ADS_TOPIC in each getAds call.
     */
    private static final int ADS_COUNT = 8;

    /**
     * One map reused for every load and passed to the view by reference; a successful load
     * replaces the KEY_ADS entry, while an empty or failed load leaves the previous entry in
     * place.
     */
    private Map<String, Object> datas = new HashMap<>();

    private HomePageReposity homePageReposity = new HomePageReposity();
    private ZyUnreadMsgDataSourceImpl zyUnreadMsgDataSource = new ZyUnreadMsgDataSourceImpl();

    public ZyFavoritePresenter(Context context, ZyFavoriteContract.View view) {
        super(context, view);
    }

    @Override
    public void start() {

    }

    /**
     * The first load shows the loading page while it runs; later loads refresh in place.
     */
    public void firstLoadDatas() {
        // The full-screen loading page is shown only when nothing is on screen yet; with data
        // present, only the refresh indicator started in onSubscribe is visible.
        if (!mView.isHaveData()) {
            mView.showLoadingPage();
        }
        loadDatas();
    }

    public void loadDatas() {
        homePageReposity.getAds(ADS_TOPIC, ADS_COUNT)
                .compose(this.<NewAdsWheelPicsFloorsInfoBean>getFromBGtoUITranform())
                .subscribe(new BaseHttpSubscriber<NewAdsWheelPicsFloorsInfoBean>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The base subscriber's own handling runs before the refresh indicator
                        // starts for this request.
                        super.onSubscribe(d);
                        mView.showRefreshing();
                    }

                    @Override
                    public void onNext(NewAdsWheelPicsFloorsInfoBean adsBean) {
                        // The refresh indicator is stopped first in onNext and in each error
                        // handler, so it is stopped whichever of these ends the request.
                        mView.hideRefreshing();
                        // A null reply shows the no-data page and returns before datas or the list
                        // are touched.
                        if (adsBean == null) {
                            mView.showNoDataPage();
                            return;
                        }
                        datas.put(KEY_ADS, adsBean);
                        mView.showDataPage();
                        mView.updateRecyclerViewData(datas);
                        // isFirstLoad is checked after the data page and list are updated, so
                        // updateAfterFirstLoad sees the new rows.
                        if (mView.isFirstLoad()) {
                            mView.updateAfterFirstLoad();
                        }
                    }

                    @Override
                    public void onServerError(Throwable e) {
                        super.onServerError(e);
                        mView.hideRefreshing();
                        // A server error takes over the screen only when nothing was shown before;
                        // otherwise the earlier rows stay visible.
                        if (!mView.isHaveData()) {
                            mView.showServerErrorPage();
                        }
                    }

                    @Override
                    public void onNetworkError(Throwable e) {
                        super.onNetworkError(e);
                        mView.hideRefreshing();
                        if (!mView.isHaveData()) {
                            mView.showNetErrorPage();
                        }
                    }

                    @Override
                    public void onOtherError(Throwable e) {
                        // Errors that are neither server nor network errors show the same
                        // network-error page.
                        super.onOtherError(e);
                        mView.hideRefreshing();
                        if (!mView.isHaveData()) {
                            mView.showNetErrorPage();
                        }
                    }

                    // Left empty: every view update happens in onNext and the error handlers.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Shows the unread mail count on the message badge, or hides the badge when signed out.
     */
    public void getUnreadMessage() {
        // Signed out: the badge is hidden and no request is made.
        if (getUserInfo() == null) {
            mView.hideBavMessage();
            return;
        }
        // The SingleResultParser turns the raw response text into an UnreadMessageBean with Gson
        // before onUISuccess receives it.
        zyUnreadMsgDataSource.getUnreadMessage(getUserInfo().getId(), new RequestCallback<UnreadMessageBean>(new SingleResultParser<UnreadMessageBean>() {
            @Override
            public UnreadMessageBean parseResult(String resultData) throws Exception {
                return GsonUtils.fromJsonStringToJsonObject(resultData, UnreadMessageBean.class);
            }
        }) {
            @Override
            public void onUISuccess(UnreadMessageBean unreadMessageBean) {
                super.onUISuccess(unreadMessageBean);
                // Only a non-null bean with code 1 changes the badge; any other code, a null bean
                // or a failure leaves it as it was. A count of 3 is shown as the text "3".
                if (unreadMessageBean != null && unreadMessageBean.getCode() == 1) {
                    mView.showBavMessage();
                    mView.getBavMessage().show(unreadMessageBean.getUnReadCount() + "");
                }
            }

            @Override
            public void onUIFailure(String message, IOException e) {
                // Failures are left to the base callback, so the badge is not changed.
                super.onUIFailure(message, e);
            }
        });
    }
}
