/*
 * Lists the user's saved flash-sale notices and runs a one-second countdown over them. onRefresh
 * loads the notices from the local DAO on an IO thread and restarts the timer at once. Sticky
 * EventBus MessageCountdownData messages fill flashSaleCountData with remaining milliseconds per
 * rushBuyId. Each tick decrements the positive entries and posts a MessageCountdown for each one.
 * onCreate must register on EventBus for messages to arrive, and onDestroy unregisters and stops
 * the timer; getCurrentServerTime stores the server clock in a global and asks the view to redraw.
 */
package com.ralsavan.country.presenter;

import android.content.Context;

import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.common.FlashCountDownType;
import com.ralsavan.country.contract.FlashNoticeContact;
import com.ralsavan.country.data.bean.BaseAdapterItem;
import com.ralsavan.country.data.bean.model.CurrentTimeModel;
import com.ralsavan.country.data.bean.model.message.MessageCountdown;
import com.ralsavan.country.data.bean.model.message.MessageCountdownData;
import com.ralsavan.country.data.datasource.local.local.impl.FlashNoticeDaoImpl;
import com.ralsavan.country.data.datasource.remote.remote.impl.UserRemoteDataSourceImpl;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.rx.BaseHttpSubscriber;
import com.ralsavan.country.framework.util.DateUtils;
import com.ralsavan.country.framework.util.EventBusUtils;
import com.orhanobut.logger.Logger;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FlashNoticeActivityPresenter extends BasePresenter<FlashNoticeContact.View>
        implements FlashNoticeContact.Presenter {

    private static final String TAG_FLASH_COUNT_ONGOING = "TAG_FLASH_COUNT_ONGOING";
    private static final String TAG_FLASH_COUNT_UPCOMING = "TAG_FLASH_COUNT_UPCOMING";

    FlashNoticeDaoImpl flashNoticeDao = new FlashNoticeDaoImpl();

    /**
     * Holds the single timer subscription. It is cleared before each new timer is added, when
     * every entry has gone negative, and on destroy.
     */
    private CompositeDisposable subscriptions = new CompositeDisposable();

    /**
     * Maps rushBuyId to milliseconds left, with -999 marking a cancelled upcoming sale. Each
     * initCountDowner call swaps in a new empty map.
     */
    private ConcurrentHashMap<String, Long> flashSaleCountData = new ConcurrentHashMap<>();

    public FlashNoticeActivityPresenter(Context context, FlashNoticeContact.View View) {
        super(context, View);
    }

    @Override
    public void onRefresh() {
        // With no logged-in user, the notices are loaded for id 0.
        long userId = getUserInfo() == null? 0 : getUserInfo().getId();
        flashNoticeDao.getAddedNotice(userId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<List<BaseAdapterItem>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingPage();
                showLoadingDialog();
            }

            @Override
            public void onNext(List<BaseAdapterItem> allFlashSaleProductResultBean) {
                // The data page is shown first; a null or empty list then switches to the no-data
                // page.
                mView.showDataPage();
                mView.refreshOrderListSuccess(allFlashSaleProductResultBean);
                if (allFlashSaleProductResultBean == null || allFlashSaleProductResultBean.size() == 0) {
                    mView.showNoDataPage();
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.showServerErrorPage();
                dimissLoadingDialog();
            }

            @Override
            public void onComplete() {
                dimissLoadingDialog();
            }
        });
        // Runs right after subscribing, without waiting for the asynchronous load, so the timer
        // restarts on every refresh.
        initCountDowner();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveFlashDownData(MessageCountdownData messageCountdownData) {
        // Messages without a rushBuyId are ignored. A repeated id overwrites the earlier value for
        // that sale.
        if (messageCountdownData.rushBuyId != null) {
            if (FlashCountDownType.TYPE_UPCOMING_CANCEL ==  messageCountdownData.type ||
                    FlashCountDownType.TYPE_UPCOMING_CANCEL.equals(messageCountdownData.type)) {

                // -999 is negative, so it is never decremented and counts as finished in the
                // tick's stop check.
                flashSaleCountData.put(messageCountdownData.rushBuyId, -999L);
            } else {
                flashSaleCountData.put(messageCountdownData.rushBuyId, messageCountdownData.currentTimeLeft);
            }

        }
    }

    public Observable<Long> getCountDownObservable() {
        // Emits for the first time one second after subscription and then every second. Interval
        // runs on RxJava's computation scheduler unless another scheduler is passed to it.
        return Observable.interval(1, TimeUnit.SECONDS);
    }

    private void initCountDowner() {
        Disposable disposable = getCountDownObservable().map(new Function<Long, ConcurrentHashMap<String, Long>>() {
            @Override
            public ConcurrentHashMap<String, Long> apply(Long tick) throws Exception {
                // The tick number is ignored. The consumer below iterates the field directly, so
                // each tick acts on whichever map the field holds at that moment.
                return flashSaleCountData;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ConcurrentHashMap<String, Long>>() {
                    @Override
                    public void accept(ConcurrentHashMap<String, Long> flashSaleCounts) throws Exception {
                        int size0 = 0;
                        for (Map.Entry<String, Long> entry :
                                flashSaleCountData.entrySet()) {
                            Long time = entry.getValue();
                            // Example: 2500 ms becomes 1500, then 500, then -500, and is then
                            // counted as finished. A value that lands exactly on 0 (for example,
                            // starting from 3000) is neither decremented nor counted, and no event
                            // is posted for it.
                            if (time < 0) {
                                size0++;
                            }
                            if (time > 0) {
                                // Writes back into the map while iterating it, which
                                // ConcurrentHashMap allows without a
                                // ConcurrentModificationException.
                                time -= 1 * 1000;
                                flashSaleCountData.put(entry.getKey(), time);

                                MessageCountdown messageCountdown = new MessageCountdown(time, entry.getKey(), FlashCountDownType.TYPE_FLASH_NOTICE_ACTIVITY);
                                // Posts one event per running entry per tick, tagged
                                // TYPE_FLASH_NOTICE_ACTIVITY and carrying the new remaining time.
                                EventBusUtils.getDefaultBus().post(messageCountdown);
                            }
                        }
                        // Stops this timer once every entry is negative. An empty map does not
                        // count as finished, so the timer keeps running until a message
                        // arrives.
                        if(flashSaleCountData.size() > 0 && size0 == flashSaleCountData.size() && subscriptions != null && subscriptions.size() > 0){
                            subscriptions.clear();
                        }
                    }
                });
        //cancel the old timer
        subscriptions.clear();
        // Added after the clear, so only this new timer stays in the composite.
        subscriptions.add(disposable);
        // Entries held before this call are discarded; only messages received after it are counted
        // by the new timer.
        flashSaleCountData = new ConcurrentHashMap<>();
    }

    @Override
    public void onCreate() {
        // Registering also delivers any pending sticky MessageCountdownData to
        // receiveFlashDownData immediately, on the main thread.
        EventBusUtils.getDefaultBus().register(this);
    }

    @Override
    public void onDestroy() {
        EventBusUtils.getDefaultBus().unregister(this);
        // Disposes the running timer, so no further MessageCountdown events are posted.
        subscriptions.clear();
    }

    @Override
    public void onRefreshing() {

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
    public void onLoadMoreRequest() {

    }

    @Override
    public void onLoadMoreClicked() {

    }

    @Override
    public void start() {

    }

    /**
     * 获取最新时间
     */
    @Override
    public void getCurrentServerTime() {
        UserRemoteDataSourceImpl userRemoteDataSource = new UserRemoteDataSourceImpl();
        userRemoteDataSource.getCurrentTime()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<CurrentTimeModel>(mContext) {
                    @Override
                    public void onNext(CurrentTimeModel currentTimeModel) {
                        // Overwrites the global server time first, so the view redraws its list
                        // using the new value.
                        CommonConstants.CURRENT_SERVER_TIME = currentTimeModel.getServerCurrentTimeMillis();
                        mView.notifyList();
                        // Logs the server time and the local device time in the same format, so
                        // the two clocks can be compared.
                        Logger.e("获取到当前服务器时间-->"+ DateUtils.getLong2String(CommonConstants.CURRENT_SERVER_TIME, DateUtils.DATE_FORMAT_DEFAULT)
                                +"\n本地时间-->"+ DateUtils.getLong2String(System.currentTimeMillis(), DateUtils.DATE_FORMAT_DEFAULT));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
