/*
 * Drives a flash-sale list screen. It loads the ongoing and upcoming rush-buy sessions, pages
 * through one session's goods, toggles local sale reminders and runs a once-a-second countdown.
 * queryRushBuys stores both sessions in fields and shows the one that matches the view type: 0 for
 * upcoming, 1 for ongoing. addNotice later searches the stored upcoming session, so a
 * queryRushBuys response must already have arrived. Countdown times come in as sticky EventBus
 * events into flashSaleCountData, and the ticker started by initCountDowner decrements them and
 * posts them back. onCreate and onDestroy bracket the bus registration and the ticker.
 */
package com.ralsavan.country.presenter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.ralsavan.country.common.FlashCountDownType;
import com.ralsavan.country.contract.RushBuysContract;
import com.ralsavan.country.data.bean.BaseAdapterItem;
import com.ralsavan.country.data.bean.model.BaseResultModel;
import com.ralsavan.country.data.bean.model.NoticeAddResultModel;
import com.ralsavan.country.data.bean.model.RushBuyGoodsListResultBean;
import com.ralsavan.country.data.bean.model.RushBuysListResultBean;
import com.ralsavan.country.data.bean.model.message.MessageCountdown;
import com.ralsavan.country.data.bean.model.message.MessageCountdownData;
import com.ralsavan.country.data.bean.model.message.MessageFlashSale;
import com.ralsavan.country.data.datasource.local.local.impl.FlashNoticeDaoImpl;
import com.ralsavan.country.domain.repository.impl.RushBuyReposityImpl;
import com.ralsavan.country.domain.usecase.RushBuyUseCase;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.rx.BaseHttpSubscriber;
import com.ralsavan.country.framework.util.AlarmManagerUtils;
import com.ralsavan.country.framework.util.DateUtils;
import com.ralsavan.country.framework.util.EventBusUtils;
import com.ralsavan.country.presentation.activity.FlashSaleActivity;
import com.ralsavan.country.presentation.service.FlashNoticeReceiver;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FlashSaleListPresenter extends BasePresenter<RushBuysContract.View>
        implements RushBuysContract.Presenter {
    private static final String TAG = FlashSaleListPresenter.class.getName();

    private static final String TAG_PAGE_INDEX = "TAG_PAGE_INDEX";

    public int pageNo = 1;
    public int pageSize = 20;
    /**
     * Set to false when a fetched page comes back empty. Reset to true when a refresh result
     * arrives. onComplete and onLoadMoreRequest read it to decide whether to show the no-data
     * footer.
     */
    boolean isHasMore = true;

    private RushBuyUseCase rushBuyUseCase = new RushBuyUseCase();
    private RushBuyReposityImpl rushBuyReposity = new RushBuyReposityImpl();
    private FlashNoticeDaoImpl flashNoticeDao = new FlashNoticeDaoImpl();

    /**
     * Filled by the map step of queryRushBuys. They stay null until the first response arrives.
     */
    private RushBuysListResultBean.RushBuyInfoBean ongingInfo;
    private RushBuysListResultBean.RushBuyInfoBean upcomingInfo;


    public FlashSaleListPresenter(Context context, RushBuysContract.View mView) {
        super(context, mView);
        Log.e("FlashCountPresenter","检测创建次数--》");
    }

    @Override
    public void start() {

    }

    /**
     * Holds only the countdown ticker's disposable, so clearing it stops the ticker.
     */
    private CompositeDisposable subscriptions = new CompositeDisposable();
    /**
     * Maps a rush-buy id to its remaining time in milliseconds. Negative values mark an entry as
     * stopped, and a cancelled upcoming session is stored as -999.
     */
    private ConcurrentHashMap<String, Long> flashSaleCountData = new ConcurrentHashMap<>();

    @Override
    public void queryRushBuys() {
        // Runs on the io thread and stores both sessions before onNext reads them on the main
        // thread.
        rushBuyReposity.queryRushBuys().map(rushBuysListResultBean -> {
            ongingInfo = rushBuysListResultBean.getData().getOngingInfo();
            upcomingInfo = rushBuysListResultBean.getData().getUpcomingInfo();

            return rushBuysListResultBean;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseHttpSubscriber<RushBuysListResultBean>(mContext) {

            @Override
            public void onComplete() {
                mView.hideRefreshing();
            }

            @Override
            public void onNext(RushBuysListResultBean listResultBean) {
                mView.showDataPage();
                // Type 0 shows the upcoming session's rush buys; any other type shows the ongoing
                // one.
                if (mView.getType() == 0) {
                    mView.showRushBuys(upcomingInfo.getRushBuys());
                } else {
                    mView.showRushBuys(ongingInfo.getRushBuys());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);

                mView.showServerErrorPage();
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);

                mView.showRefreshing();
            }
        });

        // Called as soon as the request is subscribed, not when its response arrives. Each refresh
        // therefore restarts the ticker and drops the countdown entries received so far.
        initCountDowner();
    }

    @Override
    public void queryRushBuyGoodsList(String rushBuyId, int priceType, int pageNo, final boolean isRefresh) {
        // The pageNo parameter is sent, not the field, and each page asks for pageSize items (20).
        rushBuyReposity.loadRushBuyGoodsList(rushBuyId, priceType, pageNo, pageSize).map(rushBuyGoodsListResultBean -> {
            List<BaseAdapterItem> resultList = new ArrayList<BaseAdapterItem>();

            for (RushBuyGoodsListResultBean.GoodsListBean goodsListBean : rushBuyGoodsListResultBean.getData().getGoodsList()) {
                resultList.add(goodsListBean);
            }

            // Only an empty page ends paging. A short but non-empty page keeps isHasMore true.
            if (resultList.size() == 0) {
                isHasMore = false;
            }

            return resultList;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(data -> {
            // move the selected goods to the top of the list
            if (FlashSaleActivity.goodsId != 0l) {
                for (BaseAdapterItem item : data) {
                    if (((RushBuyGoodsListResultBean.GoodsListBean) item).getId() == FlashSaleActivity.goodsId) {
                        // The break straight after remove and add stops the for-each before its
                        // iterator advances over the changed list. For example, ids [5,7,9] with
                        // goodsId 9 become [9,5,7].
                        data.remove(item);
                        data.add(0, item);
                        break;
                    }
                }
            }
            return data;
        }).subscribe(new BaseHttpSubscriber<List<BaseAdapterItem>>(mContext) {
            @Override
            public void onComplete() {
                dimissLoadingDialog();
                mView.getRefreshLoadmoreAdapter().setLoadMoreToLoad();
                // onNext runs before this. On a refresh it has already set isHasMore back to true,
                // so the flag only stays false for an empty load-more page.
                if (!isHasMore) {
                    mView.getRefreshLoadmoreAdapter().setLoadMoreNoData();
                }
            }

            @Override
            public void onNext(List<BaseAdapterItem> goodsListBeans) {
                mView.showDataPage();
                // A refresh replaces the list and re-enables load-more; otherwise the page is
                // appended.
                if (isRefresh) {
                    isHasMore = true;
                    mView.getRefreshLoadmoreAdapter().enableLoadMore();
                    mView.refreshRushGoodsSuccess(goodsListBeans);
                } else {
                    mView.loadMoreRushGoodsSuccess(goodsListBeans);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                dimissLoadingDialog();
                mView.showServerErrorPage();

                mView.getRefreshLoadmoreAdapter().setLoadMoreErrorServer();
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                showLoadingDialog();
            }
        });
    }

    @Override
    public void resetRefreshState() {
        // Resets only the field; queryRushBuyGoodsList takes its page number from the caller.
        pageNo = 1;
    }

    @Override
    public void addNotice(RushBuyGoodsListResultBean.GoodsListBean item, MessageFlashSale.MessageCallBack callBack) {
        RushBuysListResultBean.RushBuysBean currentRushBuy = null;
        // Matches the goods item's rushBuyId against the upcoming session only.
        for (RushBuysListResultBean.RushBuysBean buysBean : upcomingInfo.getRushBuys()) {
            if (buysBean.getId() == item.getRushBuyId()) {
                currentRushBuy = buysBean;
                break;
            }
        }

        // Copies the session's name, dates, time left and cover onto the item before it is stored,
        // so the saved reminder carries them.
        item.setActivityName(currentRushBuy.getActivityName());
        item.setEndDate(currentRushBuy.getEndDate());
        item.setStartDate(currentRushBuy.getStartDate());
        item.setTimeLeft(currentRushBuy.getTimeLeft());
        item.setCoverUrl(currentRushBuy.getCoverUrl());

        // The local store is keyed by the logged-in user's id.
        NoticeAddResultModel resultModel = flashNoticeDao.addNotice(item, getUserInfo().getId());

        // A non-zero code takes the success path. Status 1 means the reminder now exists, and
        // isAdd reflects that.
        if (resultModel.getCode() != 0) {
            callBack.onSuccess(resultModel.getStatus());
            boolean isAdd = (resultModel.getStatus() == 1);
            Intent intent = new Intent(FrameApplication.getInstance(), FlashNoticeReceiver.class);
            intent.putExtra("goodsName", item.getGoodsName());
            // The alarm is keyed by goods id, and its time is taken from the item's start date in
            // the default date format.
            AlarmManagerUtils.addAlarmBlock(item.getGoodsId(),
                    DateUtils.getFiveMinutesLeave(item.getStartDate(), DateUtils.DATE_FORMAT_DEFAULT),
                    2000,
                    intent,
                    isAdd);
            // This runs only when the local change succeeded. Status 1 sends "add"; anything else
            // sends "del".
            String opt = resultModel.getStatus() == 1 ? "add" : "del";
            // Sends the item's id, not its goodsId, to the server count.
            changeRemindCount(item.getId(), opt);
        } else {
            callBack.onFailure();
        }
    }

    @Override
    public void onLoadMoreClicked() {
        if (mView.getCurrentRushBuyId() != null) {
            // Uses the view's own page number, not the pageNo field.
            queryRushBuyGoodsList(mView.getCurrentRushBuyId(), mView.getPriceType(), mView.getPageNo(), false);
        }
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
    public void onRefresh() {
        // Refresh reloads the sessions rather than the goods list.
        queryRushBuys();
    }

    @Override
    public void onRefreshClicked() {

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
    public void changeRemindCount(int actId, String type) {
        // The reply is ignored; only BaseHttpSubscriber's own handling covers errors.
        rushBuyReposity.changeRemindCount(actId, type).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseHttpSubscriber<BaseResultModel>(mContext) {
            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(BaseResultModel baseResultModel) {

            }
        });
    }

    @Override
    public void checkNotice(String goodId, MessageFlashSale.MessageCallBack callBack) {
        // Follows the same code and status rules as addNotice, but changes nothing and sets no
        // alarm.
        NoticeAddResultModel resultModel = flashNoticeDao.checkNoticeResultModel(goodId, getUserInfo().getId());
        if (resultModel.getCode() != 0) {
            callBack.onSuccess(resultModel.getStatus());
        } else {
            callBack.onFailure();
        }
    }

    @Override
    public void onCreate() {
        // Because of this registration, sticky countdown events reach receiveFlashDownData.
        EventBusUtils.getDefaultBus().register(this);
    }

    @Override
    public void onDestroy() {
        // Clearing subscriptions here disposes the countdown ticker.
        EventBusUtils.getDefaultBus().unregister(this);
        subscriptions.clear();
    }

    @Override
    public void onLoadMoreRequest() {
        if (mView.getCurrentRushBuyId() == null) {
            return;
        }
        if (isHasMore) {
            queryRushBuyGoodsList(mView.getCurrentRushBuyId(), mView.getPriceType(), mView.getPageNo(), false);
        } else {
            // Posting to the RecyclerView defers the footer change to the view's message queue
            // instead of running it inside the current load-more callback.
            mView.getRvList().post(() -> mView.getRefreshLoadmoreAdapter().setLoadMoreNoData());
        }
    }

    /**
     * Sticky delivery means the last posted MessageCountdownData reaches this method on
     * registration, and it always runs on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveFlashDownData(MessageCountdownData countdownData) {
        Log.e("FlashSaleListPresenter", "接收到-->检查RushBuyId" + countdownData.rushBuyId2 + "\n" + "是否Cancel->" + countdownData.type + "\n" + countdownData.source + "\tmViewType-->" + mView.getType());

        if (countdownData.rushBuyId2 != null) {
            if (FlashCountDownType.TYPE_UPCOMING_CANCEL != countdownData.type && !FlashCountDownType.TYPE_UPCOMING_CANCEL.equals(countdownData.type)) {
                // An ongoing source only counts for a type-1 view and an upgoing source only for a
                // type-0 view. A match replaces the whole map with this one entry, and other
                // sources are ignored.
                if ("SOURCE_DEFAULT_ONGOING".equals(countdownData.source) && mView.getType() == 1) {
                    flashSaleCountData.clear();
                    flashSaleCountData.put(countdownData.rushBuyId2, countdownData.currentTimeLeft);

                } else if ("SOURCE_DEFAULT_UPGOING".equals(countdownData.source) && mView.getType() == 0) {
                    flashSaleCountData.clear();
                    flashSaleCountData.put(countdownData.rushBuyId2, countdownData.currentTimeLeft);
                }

            } else {
                // -999 is negative, so the ticker stops counting this entry and includes it in the
                // all-negative check.
                flashSaleCountData.put(countdownData.rushBuyId2, -999l);
            }
        }
    }

    public Observable<Long> getCountDownObservable() {
        return Observable.interval(1, TimeUnit.SECONDS);

    }


    /**
     * Each tick lowers every positive entry by 1000 ms and posts a MessageCountdown with the new
     * value. For example, 3000 posts 2000, 1000 and then 0. An entry at exactly 0 is neither
     * lowered nor counted as interrupted, so it keeps the ticker running.
     */
    private void initCountDowner() {
        Disposable subscribe = getCountDownObservable().map(id -> {
            return flashSaleCountData;

        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(countData -> {
            int interruptSize = 0;
            for (Map.Entry<String, Long> entry : flashSaleCountData.entrySet()) {
                Long currentTime = entry.getValue();

                if (currentTime < 0) {
                    interruptSize++;
                }
                if (currentTime > 0) {
                    flashSaleCountData.put(entry.getKey(), currentTime - 1000);
                    MessageCountdown countdown = new MessageCountdown(currentTime - 1000, entry.getKey(), FlashCountDownType.TYPE_RETURN_FLASH_LIST);
                    EventBusUtils.getDefaultBus().post(countdown);
                }
            }
            // The ticker stops once every entry is negative. An empty map does not stop it, so
            // entries that arrive later are still counted down.
            if (flashSaleCountData != null && !flashSaleCountData.isEmpty() && interruptSize == flashSaleCountData.size()) {
                // Clearing disposes this ticker from inside its own callback, so no further ticks
                // arrive.
                if (subscriptions != null && subscriptions.size() > 0) {
                    subscriptions.clear();
                }
            }
        });
        // Clearing first keeps a single ticker alive across repeated queryRushBuys calls.
        subscriptions.clear();
        subscriptions.add(subscribe);

        // The tick lambda reads the field on every tick, so it sees this fresh empty map and every
        // entry that arrives later.
        flashSaleCountData = new ConcurrentHashMap<>();
    }

}
