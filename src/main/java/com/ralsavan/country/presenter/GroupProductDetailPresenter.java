/*
 * Loads a group-deal product detail through a use case and checks whether the user may place an
 * order, create a group or join one. It also runs a one-second countdown for group-deal entries.
 * Entries arrive as TYPE_PUT messages on the event bus and are stored in groupDealUserArray. A
 * background interval ticks each entry above zero down and posts TYPE_COUNT messages back on the
 * same bus. groupDealDetailBean, set by getProductDetailInfo, must be loaded before
 * checkSetOrderEnable lets an order go ahead. The constructor registers on the bus and starts the
 * countdown, and onDestroy undoes both.
 */
package com.ralsavan.country.presenter;

import android.content.Context;
import android.util.SparseArray;

import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.contract.GroupProductDetailContact;
import com.ralsavan.country.data.bean.entity.CategorySizeEntity;
import com.ralsavan.country.data.bean.model.CheckGroupDealEnable;
import com.ralsavan.country.data.bean.model.GroupDealDetailBean;
import com.ralsavan.country.data.bean.model.OrderSaleAttrValueIdsAndSkuMap;
import com.ralsavan.country.data.bean.model.ProductDetailGoodsPartBean;
import com.ralsavan.country.data.bean.model.message.MessageGroupDealCountdown;
import com.ralsavan.country.data.datasource.remote.remote.impl.GoodsDataSourceImpl;
import com.ralsavan.country.data.datasource.remote.remote.impl.RushBuyNewDataSourceImpl;
import com.ralsavan.country.domain.SocialMainUseCase;
import com.ralsavan.country.domain.usecase.GoodlistUseCase;
import com.ralsavan.country.domain.usecase.LoginUseCase;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.usecase.UseCase;
import com.ralsavan.country.framework.util.EventBusUtils;
import com.ralsavan.country.framework.util.FastJsonUtils;
import com.ralsavan.country.framework.util.LoggerUtils;
import com.ralsavan.country.framework.util.StringUtils;
import com.ralsavan.country.framework.util.ToastUtils;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GroupProductDetailPresenter extends BasePresenter<GroupProductDetailContact.View> implements GroupProductDetailContact.Presenter {

    private static final String TAG = GroupProductDetailPresenter.class.getSimpleName();


    /**
     * Set only by a successful detail load; checkSetOrderEnable refuses to go on while it is null.
     */
    GroupDealDetailBean groupDealDetailBean;
    public ProductDetailGoodsPartBean goods;//商品详情
    private boolean isFlashSaleItemExist;

    public CategorySizeEntity categorySizeEntity = new CategorySizeEntity();

    //存放倒计时的key以及剩余时间
    private SparseArray<Long> groupDealUserArray = new SparseArray<>();

    private CompositeDisposable subscriptions = new CompositeDisposable();//用于RxJava组件的管理和销毁

    RushBuyNewDataSourceImpl rushBuyDataSource;
    GoodsDataSourceImpl goodsDataSource;
    SocialMainUseCase socialMainUseCase;
    public LoginUseCase getCategorySize;

    public LoginUseCase addCategory;
    GoodlistUseCase detailUseCase;
    public OrderSaleAttrValueIdsAndSkuMap orderSaleAttrValueIdsAndSkuMap;

    public GroupProductDetailPresenter(Context context, GroupProductDetailContact.View view) {
        super(context, view);

        rushBuyDataSource = new RushBuyNewDataSourceImpl();
        goodsDataSource = new GoodsDataSourceImpl();
        socialMainUseCase = new SocialMainUseCase();
        getCategorySize = new LoginUseCase();
        addCategory = new LoginUseCase();
        detailUseCase = new GoodlistUseCase();
        checkCreateGroupDealUseCase = new GoodlistUseCase();
        checkJoinGroupDealUseCase = new GoodlistUseCase();

        // The countdown starts as soon as the presenter exists, before any entry is registered;
        // ticks over an empty array do nothing.
        initCountDowner();
        //注册EventBus
        EventBusUtils.getDefaultBus().register(this);
    }


    //获取商品详情信息
    @Override
    public void getProductDetailInfo(String id, String activityId, int maxWidth) {
        GoodlistUseCase.RequestValue requestValue = new GoodlistUseCase.RequestValue();
        // option, goodsId and activityId are assigned through the class name, so they are static
        // fields shared by every RequestValue. An empty id or activityId becomes 0, while a
        // non-numeric one makes parseLong or parseInt throw NumberFormatException before the
        // request starts.
        GoodlistUseCase.RequestValue.option = GoodlistUseCase.OPT_GROUP_DEAL_DETAIL;
        GoodlistUseCase.RequestValue.goodsId = StringUtils.isEmpty(id) ? 0 : Long.parseLong(id);
        GoodlistUseCase.RequestValue.activityId = StringUtils.isEmpty(activityId) ? 0 : Integer.parseInt(activityId);
        mUseCaseHandler.execute(detailUseCase, requestValue, new UseCase.UseCaseCallback<GoodlistUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                dimissLoadingDialog();
            }

            @Override
            public void onSuccess(GoodlistUseCase.ResponseValue detailResponseValue) {
                // A failed load keeps the previous groupDealDetailBean, so the order checks go on
                // using it.
                groupDealDetailBean= detailResponseValue.groupDealDetailBean;
                mView.updataAllView(groupDealDetailBean);

            }

            @Override
            public void onError(Exception e) {
                ToastUtils.show("Failed to load product details.");
            }

        });
    }


    /**
     * Registered for every MessageGroupDealCountdown, so this also receives the TYPE_COUNT
     * messages the countdown posts; the TYPE_PUT check ignores those. It runs on the main thread
     * while ticks run in the background, hence the lock.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveFlashCountDownData(MessageGroupDealCountdown msg) {
        //oType为0时为倒计时信号
        if (msg.oType == MessageGroupDealCountdown.TYPE_PUT) {
            //将key与剩余时间放入SparseArray中
            synchronized (groupDealUserArray) {
                // Putting an existing key overwrites its time left, which restarts that entry's
                // countdown from the new value.
                groupDealUserArray.put(msg.key, msg.currentTimeLeft);
            }
        }
    }


    /**
     * 1.开始初始化倒计时所需要的Observable
     * 2.后台线程执行倒计时操作，每秒将每一项的剩余时间减少1000
     * 3.通过EventBus发送最新倒计时数据
     */
    private void initCountDowner() {
        //异步线程中进行倒计时（1.开始初始化倒计时所需要的Observable;2.后台线程执行倒计时操作）
        Disposable disposable = getCountDownObservable()
                .map(new Function<Long, SparseArray<Long>>() {
                    // Ticks arrive on the computation scheduler that Observable.interval uses by
                    // default, so this body runs off the main thread and holds the same lock as
                    // the event handler while it walks the array.
                    @Override
                    public SparseArray<Long> apply(Long aLong) {
                        //为每一项进行倒计时操作并封装倒计时数据
                        synchronized (groupDealUserArray) {
                        // Inside the loop put is used only on keys already present, so the size
                        // and key order stay fixed while the loop runs.
                        for (int i = 0; i < groupDealUserArray.size(); i++) {
                            //取出当前倒计时项的key
                            int key = groupDealUserArray.keyAt(i);
                            //根据key取出剩余时间
                            long currentTimeLeft = groupDealUserArray.get(key);
                            // Entries above zero lose up to one second per tick, never going below
                            // zero, and are broadcast, so 2500 goes to 1500, then 500, then 0.
                            if (currentTimeLeft > 0) {
                                currentTimeLeft = Math.max(0L, currentTimeLeft - 1000);
                                groupDealUserArray.put(key, currentTimeLeft);
                                // Each post carries the key and the new time left, e.g. key 7 at
                                // 1500 ms; zero is posted once, on the tick that reaches it, and
                                // after that the entry stays silent.
                                MessageGroupDealCountdown messageCountdownData = new MessageGroupDealCountdown(key, currentTimeLeft, MessageGroupDealCountdown.TYPE_COUNT);
                                //通过EventBus发送倒计时数据
                                EventBusUtils.getDefaultBus().post(messageCountdownData);

                            } else {
                                boolean isVisiable = currentTimeLeft == 0 ? true : false;
                            }
                        }
                        }
                        // The array itself is returned, and the subscriber below ignores it; the
                        // event bus is the only output of the countdown.
                        return groupDealUserArray;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//3.当前线程回调
                .subscribe(new Consumer<SparseArray<Long>>() {//4.开始倒计时
                    @Override
                    public void accept(SparseArray<Long> longSparseArray) {
                    }
                });
        // clear disposes any earlier countdown before the new one is kept.
        subscriptions.clear();//切换数据前先销毁上一个数据的观察者
        subscriptions.add(disposable);
    }

    //获取倒计时Observable
    public Observable<Long> getCountDownObservable() {
        // Emits 0, 1, 2 and so on every second, the first value one second after subscription.
        return Observable.interval(1, TimeUnit.SECONDS).toFlowable(BackpressureStrategy.DROP).toObservable();
    }


    @Override
    public boolean checkSetOrderEnable() {
        // Returns false only when the detail is missing or the user is the supplier. For order
        // types 1 and 2, true means the check has started, and clickDone runs later only if the
        // server allows it.
        if (groupDealDetailBean == null) {
            ToastUtils.show("Failed to load product details.");
            return false;
        }
        if (CommonConstants.getUserInfoBean().getId() == groupDealDetailBean.getSupplierUserId()) {
            ToastUtils.show("You can't buy your own product!");
            return false;
        }

        // 0 goes ahead at once, 1 asks whether a new group may be created, 2 asks whether the
        // group from getJoinId may be joined; other values do nothing but still return true.
        switch (mView.getMakeOrderType()){
            case 0:
                mView.clickDone();
                break;
            case 1:
                checkCreateGroupEnable(mView.activityId(), mView.getGoodsId());
                break;
            case 2:
                checkJoinGroupEnable(mView.getJoinId());
                break;

        }




        return true;
    }

    //使用者是否能够创建团购活动
    GoodlistUseCase checkCreateGroupDealUseCase;

    /**
     * Shows the loading dialog and asks the server, then calls clickDone only when the code is 1
     * and isAllow is the string "true"; any other answer shows a toast, and an error only closes
     * the dialog.
     */
    private void checkCreateGroupEnable(int activityId, long goodsId) {
        GoodlistUseCase.RequestValue requestValue = new GoodlistUseCase.RequestValue();
        requestValue.activityId = activityId;
        requestValue.goodsId = goodsId;
        requestValue.userId = getUserInfo().getId();
        GoodlistUseCase.RequestValue.option = GoodlistUseCase.OPT_GROUP_DEAL_CHECK_CREATE;
        mUseCaseHandler.execute(checkCreateGroupDealUseCase, requestValue , new UseCase.UseCaseCallback<GoodlistUseCase.ResponseValue>() {

            @Override
            public void onPreExecute() {
                showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                dimissLoadingDialog();
            }

            @Override
            public void onSuccess(GoodlistUseCase.ResponseValue responseValue) {
                dimissLoadingDialog();

                CheckGroupDealEnable checkGroupDealEnable = responseValue.checkGroupDealEnable;

                // isAllow is compared as text from the literal's side, so a null value counts as
                // not allowed.
                if (checkGroupDealEnable.getCode() == 1 && "true".equals(checkGroupDealEnable.getIsAllow())) {
                    mView.clickDone();
                } else {
                    ToastUtils.show("You have already created or for other reasons.");
                }
            }

            @Override
            public void onError(Exception e) {
                dimissLoadingDialog();
            }

        });
    }

    //使用者是否能够参与团购活动
    GoodlistUseCase checkJoinGroupDealUseCase;

    /**
     * Same flow as checkCreateGroupEnable, keyed by the join id instead of the activity and goods
     * ids.
     */
    private void checkJoinGroupEnable(long id) {
        GoodlistUseCase.RequestValue requestValue = new GoodlistUseCase.RequestValue();
        requestValue.joinId = id;
        requestValue.userId = getUserInfo().getId();
        GoodlistUseCase.RequestValue.option = GoodlistUseCase.OPT_GROUP_DEAL_CHECK_JOIN;
        mUseCaseHandler.execute(checkJoinGroupDealUseCase,requestValue, new UseCase.UseCaseCallback<GoodlistUseCase.ResponseValue>() {

            @Override
            public void onPreExecute() {
                showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                dimissLoadingDialog();
            }

            @Override
            public void onSuccess(GoodlistUseCase.ResponseValue responseValue) {
                dimissLoadingDialog();

                CheckGroupDealEnable checkGroupDealEnable = responseValue.checkGroupDealEnable;

                if (checkGroupDealEnable.getCode() == 1 && "true".equals(checkGroupDealEnable.getIsAllow())) {
                    mView.clickDone();
                } else {
                    ToastUtils.show("You have already participated or for other reasons.");
                }
            }

            @Override
            public void onError(Exception e) {
                dimissLoadingDialog();
            }

        });
    }


    /**
     * Parses the JSON into goods and returns it; on a parse exception the message is logged and
     * the previous value of goods, possibly null, is returned.
     */
    public ProductDetailGoodsPartBean parseProductDetailGoods(String jsonStr) {
        LoggerUtils.d(TAG, "json data : " + jsonStr);
        try {
            goods = FastJsonUtils.getSingleBean(jsonStr, ProductDetailGoodsPartBean.class);
        } catch (Exception e) {
            LoggerUtils.d(TAG, e.getMessage());
        }
        return goods;
    }


    @Override
    public void onDestroy() {
        // The constructor started the countdown and the bus registration; this is where both stop,
        // so a presenter that never reaches onDestroy keeps ticking and receiving events.
        if (subscriptions != null && subscriptions.size() > 0) {
            subscriptions.clear();
        }
        //注销EventBus
        EventBusUtils.getDefaultBus().unregister(this);
    }

    @Override
    public void start() {

    }


}
