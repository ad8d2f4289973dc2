/*
 * Drives a sectioned shopping list screen: it keeps one adapter list whose entries are long-lived
 * section model objects, fills those objects in place from many remote requests and a local
 * reminder store, and then asks the view to redraw the matching section. refreshData starts the
 * section requests together. Rx requests subscribe on the IO scheduler and reach the view on the
 * main thread, while the use-case and callback requests go through mUseCaseHandler and
 * RequestCallback. The list positions of the subscribe header, the subscribe status item and the
 * goods header decide where subscribed goods and paged goods are inserted. EventBus brings in
 * login, subscription and countdown messages, and a one-second ticker started by the first refresh
 * counts flash-sale times down and posts them back out. onCreate must register with the bus before
 * any message is handled, and onDestroy unregisters and disposes both tickers.
 */
package com.ralsavan.country.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;

import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.common.FlashSaleType;
import com.ralsavan.country.common.GoodsListType;
import com.ralsavan.country.contract.HomeV2Contract;
import com.ralsavan.country.data.bean.BaseAdapterItem;
import com.ralsavan.country.data.bean.model.AdsWheelPicsFloorsInfoBean;
import com.ralsavan.country.data.bean.model.ArticleListResultBean;
import com.ralsavan.country.data.bean.model.BaseResultModel;
import com.ralsavan.country.data.bean.model.CurrentTimeModel;
import com.ralsavan.country.data.bean.model.GoodsListResultModel;
import com.ralsavan.country.data.bean.model.GoodsListResultModel2;
import com.ralsavan.country.data.bean.model.GoodsListResultModel3;
import com.ralsavan.country.data.bean.model.GroupDealListBean;
import com.ralsavan.country.data.bean.model.HomeConfigBean;
import com.ralsavan.country.data.bean.model.HomePageAds2Model;
import com.ralsavan.country.data.bean.model.HomePageAdsModel;
import com.ralsavan.country.data.bean.model.HomePageBrandsModel;
import com.ralsavan.country.data.bean.model.HomePageDiscountNewHotModel;
import com.ralsavan.country.data.bean.model.HomePageFlashItemModel;
import com.ralsavan.country.data.bean.model.HomePageFlashOngoingModel;
import com.ralsavan.country.data.bean.model.HomePageFlashUpcomingModel;
import com.ralsavan.country.data.bean.model.HomePageFunctionsModel;
import com.ralsavan.country.data.bean.model.HomePageGoodsHeaderModel;
import com.ralsavan.country.data.bean.model.HomePageGoodsModel;
import com.ralsavan.country.data.bean.model.HomePageGoodsNewHotModel;
import com.ralsavan.country.data.bean.model.HomePageGroupDealsModel;
import com.ralsavan.country.data.bean.model.HomePageIndusrtryFloorsModel;
import com.ralsavan.country.data.bean.model.HomePagePromotionModel;
import com.ralsavan.country.data.bean.model.HomePageRecommendedModel;
import com.ralsavan.country.data.bean.model.HomePageSelectedProductsModel;
import com.ralsavan.country.data.bean.model.HomePageShopBannerModel;
import com.ralsavan.country.data.bean.model.HomePageShopHeaderModel;
import com.ralsavan.country.data.bean.model.HomePageSubscribeGoodsModel;
import com.ralsavan.country.data.bean.model.HomePageSubscribeHeaderModel;
import com.ralsavan.country.data.bean.model.HomePageSubscribeStatusModel;
import com.ralsavan.country.data.bean.model.InsightsHomeModel;
import com.ralsavan.country.data.bean.model.NewAdsWheelPicsFloorsInfoBean;
import com.ralsavan.country.data.bean.model.NoticeAddResultModel;
import com.ralsavan.country.data.bean.model.OrderCountResultBean;
import com.ralsavan.country.data.bean.model.ProductItemBean;
import com.ralsavan.country.data.bean.model.RecommendProductsResultBean;
import com.ralsavan.country.data.bean.model.RushBuyBean;
import com.ralsavan.country.data.bean.model.RushBuyHomeModel;
import com.ralsavan.country.data.bean.model.RushBuyHomeOnGoingBean;
import com.ralsavan.country.data.bean.model.RushBuyHomeResultBean;
import com.ralsavan.country.data.bean.model.RushBuyHomeUpGoingBean;
import com.ralsavan.country.data.bean.model.RushBuyListResultBean;
import com.ralsavan.country.data.bean.model.RushBuyProductListResultBean;
import com.ralsavan.country.data.bean.model.SelectProductsResultBean;
import com.ralsavan.country.data.bean.model.SelectedProductItemBean;
import com.ralsavan.country.data.bean.model.ShopWheelPicsFloorsInfoBean;
import com.ralsavan.country.data.bean.model.SubscribeCkeckResultBean;
import com.ralsavan.country.data.bean.model.SubscribeProductListResultBean;
import com.ralsavan.country.data.bean.model.UnreadMessageBean;
import com.ralsavan.country.data.bean.model.message.MessageCountdown;
import com.ralsavan.country.data.bean.model.message.MessageCountdownData;
import com.ralsavan.country.data.bean.model.message.MessageFlashSale;
import com.ralsavan.country.data.bean.model.message.MessageLogin;
import com.ralsavan.country.data.bean.model.message.MessageOrderCartCount;
import com.ralsavan.country.data.bean.model.message.MessageSubscribe;
import com.ralsavan.country.data.bean.model.message.MessageSubscribeOption;
import com.ralsavan.country.data.datasource.IOrderDataSource;
import com.ralsavan.country.data.datasource.local.local.impl.FlashNoticeDaoImpl;
import com.ralsavan.country.data.datasource.remote.remote.impl.NewAdsWheelDatasourceImpl;
import com.ralsavan.country.data.datasource.remote.remote.impl.OrderRemoteDataSourceImpl;
import com.ralsavan.country.data.datasource.remote.remote.impl.UserRemoteDataSourceImpl;
import com.ralsavan.country.data.datasource.remote.remote.impl.ZyUnreadMsgDataSourceImpl;
import com.ralsavan.country.domain.repository.IInsightsReposity;
import com.ralsavan.country.domain.repository.impl.HomePageReposity;
import com.ralsavan.country.domain.repository.impl.InsightsReposityImpl;
import com.ralsavan.country.domain.repository.impl.RushBuyReposityImpl;
import com.ralsavan.country.domain.usecase.AdsPicsFloorsInfoUseCase;
import com.ralsavan.country.domain.usecase.GetProductUseCase;
import com.ralsavan.country.domain.usecase.GoodlistUseCase;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.exception.ServerException;
import com.ralsavan.country.framework.http.listener.RequestCallback;
import com.ralsavan.country.framework.rx.BaseHttpSubscriber;
import com.ralsavan.country.framework.rx.BaseSubscriber;
import com.ralsavan.country.framework.ui.view.BasicAlertDialog;
import com.ralsavan.country.framework.usecase.UseCase;
import com.ralsavan.country.framework.util.AlarmManagerUtils;
import com.ralsavan.country.framework.util.DateUtils;
import com.ralsavan.country.framework.util.EventBusUtils;
import com.ralsavan.country.framework.util.GsonUtils;
import com.ralsavan.country.framework.util.LoggerUtils;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.parser.base.SingleResultParser;
import com.ralsavan.country.presentation.activity.FlashNoticeActivity;
import com.ralsavan.country.presentation.activity.ZySubscriptionListActivity;
import com.ralsavan.country.presentation.service.FlashNoticeReceiver;
import com.google.gson.JsonObject;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import loadrefresh.joeywong.ralsavan.com.loadrefreshadatper.RefreshLoadMoreAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Also listens to the adapter: the load-more callbacks all fetch the next goods page, while the
 * refresh-state callbacks do nothing. onActionYes and onActionNo receive button clicks from the
 * reminder dialog that addNotice registers this presenter on.
 */
public class HomeV2Presenter extends BasePresenter<HomeV2Contract.View> implements HomeV2Contract.Presenter, RefreshLoadMoreAdapter.OnLoadMoreBottomListener, RefreshLoadMoreAdapter.OnRefreshStateListener {

    private static final String TAG = HomeV2Presenter.class.getSimpleName();

    private OrderCountResultBean orderCountResultBean;

    /**
     * Stays true until the first refreshData call starts the countdown ticker. Later refreshes,
     * including those the ticker itself schedules, skip initCountDowner, so at most one ticker is
     * created by that path.
     */
    private boolean firstTime = true;

    /**
     * Section models are created once per presenter. The ones added in initDataList are the very
     * objects the adapter draws, so the fetch methods assign their fields in place and only ask
     * the view to redraw; assigning a new object to one of these fields would leave the old one in
     * the list. ongoingModel, upgoingModel, the flash ongoing and upcoming models, goodsNewModel,
     * goodsHotModel and promotionModel are not in dataList and are reached through other models or
     * returned to callers.
     */
    private HomePageAdsModel adsModel = new HomePageAdsModel();
    private HomePageAds2Model adsModel2 = new HomePageAds2Model();
    private HomePageShopBannerModel shopAdsModel = new HomePageShopBannerModel();
    private HomePageFunctionsModel functionsModel = new HomePageFunctionsModel();
    private InsightsHomeModel insightsHomeModel = new InsightsHomeModel();
    RushBuyHomeOnGoingBean ongoingModel = new RushBuyHomeOnGoingBean();
    RushBuyHomeUpGoingBean upgoingModel = new RushBuyHomeUpGoingBean();
    RushBuyHomeModel rushBuyHomeModel = new RushBuyHomeModel();
    private HomePageFlashOngoingModel flashOngoingModel = new HomePageFlashOngoingModel();
    private HomePageFlashUpcomingModel flashUpcomingModel = new HomePageFlashUpcomingModel();
    private HomePageGoodsNewHotModel goodsNewModel = new HomePageGoodsNewHotModel(GoodsListType.NEW);
    private HomePageGoodsNewHotModel goodsHotModel = new HomePageGoodsNewHotModel(GoodsListType.HOT);
    private HomePagePromotionModel promotionModel = new HomePagePromotionModel();
    private HomePageDiscountNewHotModel goodsDiscountNewHotModel = new HomePageDiscountNewHotModel();
    private HomePageSelectedProductsModel selectedProductsModel = new HomePageSelectedProductsModel();
    HomePageIndusrtryFloorsModel indusrtryFloorsModel = new HomePageIndusrtryFloorsModel();
    private HomePageBrandsModel brandsModel = new HomePageBrandsModel();
    private HomePageRecommendedModel recommendedModel = new HomePageRecommendedModel();
    private HomePageGroupDealsModel groupDealsModel = new HomePageGroupDealsModel();

    private HomePageSubscribeHeaderModel subscribeHeaderModel = new HomePageSubscribeHeaderModel();
    private HomePageShopHeaderModel homePageShopHeaderModel = new HomePageShopHeaderModel();
    private HomePageSubscribeStatusModel subscribeStatusModel = new HomePageSubscribeStatusModel();
    /**
     * Subscribed goods rows currently inside dataList, kept so the next load or a logout can
     * remove exactly these before inserting new ones. It starts empty, so initDataList puts
     * nothing between the status item and the goods header.
     */
    private List<HomePageSubscribeGoodsModel> subscribeGoodsModels = new ArrayList<>();
    private HomePageGoodsHeaderModel goodsHeaderModel = new HomePageGoodsHeaderModel();
    /**
     * Adapter backing list, handed to the view by reference through getDataList, so each insert or
     * removal here must be followed by the matching view update call. setDataList swaps the
     * reference, and every later position lookup and edit works on the new list.
     */
    private List<BaseAdapterItem> dataList = new ArrayList<>();
    /**
     * Page info of the last goods page merged into dataList; loadMoreGoodsData asks for its page
     * number plus one at its page size. The constructor sets page 0, so a load-more before any
     * goods refresh asks for page 1.
     */
    private GoodsListResultModel.PageInfoBean pageInfoBean = new GoodsListResultModel.PageInfoBean();

    /**
     * Field initializers, including flashSaleCountData and subscriptions declared further down,
     * run before this body, so the puts below find the map already created. Both countdown entries
     * start at 100000, which the ticker lowers by 1000 a second until a countdown message replaces
     * them.
     */
    public HomeV2Presenter(Context context, HomeV2Contract.View view) {
        super(context, view);
        flashSaleCountData.put(TAG_FLASH_COUNT_ONGOING, 100000L);
        flashSaleCountData.put(TAG_FLASH_COUNT_UPCOMING, 100000L);
        pageInfoBean.setPageNo(0);
        initDataList();
    }

    @Override
    public List<BaseAdapterItem> getDataList() {
        return dataList;
    }

    @Override
    public void setDataList(List<BaseAdapterItem> dataList) {
        this.dataList = dataList;
    }

    /**
     * Fixes the section order of the list: ads at index 0, subscribe header at 13, subscribe
     * status at 14, then any subscribed goods, then the goods header, which sits at 15 while there
     * are no subscribed goods. The position lookups further down find the header and status items
     * by type or identity, so this order decides where subscribed and paged goods end up.
     */
    private void initDataList() {
        if (dataList == null) {
            dataList = new ArrayList<>();
        } else {
            dataList.clear();
        }

        dataList.add(adsModel);

        dataList.add(functionsModel);
        dataList.add(insightsHomeModel);
        dataList.add(rushBuyHomeModel);
        dataList.add(groupDealsModel);
        dataList.add(goodsDiscountNewHotModel);
        dataList.add(selectedProductsModel);
        dataList.add(indusrtryFloorsModel);
        dataList.add(brandsModel);
        dataList.add(homePageShopHeaderModel);
        dataList.add(shopAdsModel);
        dataList.add(recommendedModel);
        dataList.add(adsModel2);
        dataList.add(subscribeHeaderModel);
        dataList.add(subscribeStatusModel);
        dataList.addAll(subscribeGoodsModels);

        dataList.add(goodsHeaderModel);

    }

    /**
     * Data sources and use cases are created per presenter. The use cases run through
     * mUseCaseHandler; mGetIndustryFloorsUseCase and mGetBrandsFloorsUseCase are separate
     * instances of one class, as are the two GetProductUseCase fields, each driven by its own
     * request option.
     */
    private FlashNoticeDaoImpl flashNoticeDao = new FlashNoticeDaoImpl();
    private IInsightsReposity insightsReposity = new InsightsReposityImpl();
    private HomePageReposity homePageReposity = new HomePageReposity();
    private IOrderDataSource orderDataSource = new OrderRemoteDataSourceImpl();
    private RushBuyReposityImpl rushBuyReposity = new RushBuyReposityImpl();

    private GetProductUseCase mGetSelectedProductUseCase = new GetProductUseCase();

    private AdsPicsFloorsInfoUseCase mGetIndustryFloorsUseCase = new AdsPicsFloorsInfoUseCase();

    private AdsPicsFloorsInfoUseCase mGetBrandsFloorsUseCase = new AdsPicsFloorsInfoUseCase();

    private GetProductUseCase mGetRecommendProductUseCase = new GetProductUseCase();

    private NewAdsWheelDatasourceImpl newAdsWheelDatasource = new NewAdsWheelDatasourceImpl();

    /**
     * Starts the section requests one after another without waiting, so their results arrive and
     * redraw in any order, and an early callback may hide the refresh view while slower sections
     * are still loading. It runs from the pull-to-refresh hook and from the countdown ticker's
     * 4-second timers.
     */
    @Override
    public void refreshData() {
        refreshAds();
        refreshInsights();
        refreshFlashSale();
        refreshGoodsNew();
        refreshGoodsHot();
        refreshShopAds();
        refreshPromotion();
        getSelectedProducts();
        getIndustryFloors();
        getGroupDealsGoodlist();

        getBrandsFloors();
        getRecommendedGoods();
        getAdsDatas();
        refreshSubscribeStatus();
        refreshGoodsData();
        getOrderCartCountInfo();
        getHomeConfig();
        // Only the first call reaches initCountDowner; later calls return here once all requests
        // have been started.
        if (!firstTime) {
            return;
        }
        initCountDowner();
        firstTime = false;
    }

    /**
     * A null result or any code other than 1 is thrown as ServerException inside doOnNext, which
     * RxJava turns into onError, so a subscriber's onNext only sees successful counts.
     */
    @Override
    public Observable<OrderCountResultBean> getOrderCartCountInfo(Long buyerId) {
        return orderDataSource.getOrderCartCount(buyerId)
                .doOnNext(new Consumer<OrderCountResultBean>() {
                    @Override
                    public void accept(OrderCountResultBean orderCountResultBean) {
                        if (orderCountResultBean != null && orderCountResultBean.getCode() == 1) {
                            return;
                        }
                        throw new ServerException("Server error : get order cart count failed.");
                    }
                });
    }

    /**
     * Loads the second ads carousel through a callback-style data source instead of Rx; the parser
     * turns the raw response text into the bean with Gson before onUISuccess runs.
     */
    private void getAdsDatas() {
        newAdsWheelDatasource.getAdsWheelPicsFloorsInfo(new RequestCallback<NewAdsWheelPicsFloorsInfoBean>(new SingleResultParser<NewAdsWheelPicsFloorsInfoBean>() {
            @Override
            public NewAdsWheelPicsFloorsInfoBean parseResult(String resultData) throws Exception {
                return GsonUtils.fromJsonStringToJsonObject(resultData, NewAdsWheelPicsFloorsInfoBean.class);
            }
        }) {
            @Override
            public void onUISuccess(NewAdsWheelPicsFloorsInfoBean newAdsWheelPicsFloorsInfoBean) {
                super.onUISuccess(newAdsWheelPicsFloorsInfoBean);
                // A code other than 1 or a null message keeps the carousel already on adsModel2
                // and skips the redraw.
                if (newAdsWheelPicsFloorsInfoBean.getCode() != 1 || newAdsWheelPicsFloorsInfoBean.getMessage() == null) {
                    return;
                }
                adsModel2.adsWheelPicsFloorsInfoBean = newAdsWheelPicsFloorsInfoBean;
                mView.updateAds2();
            }

            @Override
            public void onUIFailure(String message, IOException e) {
                super.onUIFailure(message, e);
            }
        });
    }

    /**
     * Does nothing when logged out, because the request needs the user id. The result is cached on
     * the IO thread before observeOn moves it to the main thread, where it is wrapped in a
     * MessageOrderCartCount for the view.
     */
    @Override
    public void getOrderCartCountInfo() {
        if (getUserInfo() == null) {
            return;
        }
        getOrderCartCountInfo(getUserInfo().getId())
                .subscribeOn(Schedulers.io())
                .doOnNext(new Consumer<OrderCountResultBean>() {
                    @Override
                    public void accept(OrderCountResultBean orderCountResultBean) {
                        HomeV2Presenter.this.orderCountResultBean = orderCountResultBean;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<OrderCountResultBean>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onNext(OrderCountResultBean orderCountResultBean) {
                        mView.onOrderCartCount(new MessageOrderCartCount(orderCountResultBean));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onComplete() {
                    }

                });

    }

    /**
     * Fetches the top carousel and stores it on the shared adsModel inside map, which runs on the
     * subscriber's IO thread. The value emitted is that same list item, so callers only need to
     * ask for a redraw.
     */
    @Override
    public Observable<HomePageAdsModel> getAdsData() {
        return homePageReposity.getAds("favorite_page_ad", 8)
                .map(new Function<NewAdsWheelPicsFloorsInfoBean, HomePageAdsModel>() {
                    @Override
                    public HomePageAdsModel apply(NewAdsWheelPicsFloorsInfoBean newAdsWheelPicsFloorsInfoBean) {
                        adsModel.adsWheelPicsFloorsInfoBean = newAdsWheelPicsFloorsInfoBean;
                        return adsModel;
                    }
                });
    }

    /**
     * Same pattern as getAdsData for the shop banner item, with the same placement key and count
     * but a separate repository call that returns a ShopWheelPicsFloorsInfoBean.
     */
    @Override
    public Observable<HomePageShopBannerModel> getShopAdsData() {
        return homePageReposity.getShopAds("favorite_page_ad", 8)
                .map(new Function<ShopWheelPicsFloorsInfoBean, HomePageShopBannerModel>() {
                    @Override
                    public HomePageShopBannerModel apply(ShopWheelPicsFloorsInfoBean newAdsWheelPicsFloorsInfoBean) {
                        shopAdsModel.adsWheelPicsFloorsInfoBean = newAdsWheelPicsFloorsInfoBean;
                        return shopAdsModel;
                    }
                });
    }

    /**
     * Builds a new flash model on each call instead of using the shared ones: it asks for page 1
     * of 10 rush buys of the given type, then for page 1 of 10 products of a rush buy, flattens
     * those products' rules and gathers them with toList. The concrete model class is chosen from
     * type alone.
     */
    @Override
    public <T extends HomePageFlashItemModel> Observable<T> getFlashSaleData(final FlashSaleType type, final Class<T> clazz) {
        return homePageReposity.getFlashSales(1, 10, type.toString())
                .concatMap(new Function<RushBuyListResultBean, Observable<RushBuyProductListResultBean>>() {
                    @Override
                    public Observable<RushBuyProductListResultBean> apply(RushBuyListResultBean rushBuyListResultBean) {
                        // A failed or empty rush-buy list ends here with no product request.
                        // toList below still emits a list, an empty one, so the caller receives a
                        // model whose rushBuyList is empty instead of receiving nothing.
                        if (rushBuyListResultBean == null || rushBuyListResultBean.getCode() != 1 || rushBuyListResultBean.getRushBuys() == null || rushBuyListResultBean.getRushBuys().size() <= 0) {
                            return Observable.empty();
                        }
                        // Returns on its first pass, so only the first rush buy's products are
                        // requested.
                        for (RushBuyBean bean : rushBuyListResultBean.getRushBuys()) {
                            Observable<RushBuyProductListResultBean> observable = homePageReposity.getFlashSalesList(bean.getId(), 1, 10);
                            return observable;
                        }
                        return Observable.empty();
                    }
                })
                .filter(new Predicate<RushBuyProductListResultBean>() {
                    @Override
                    public boolean test(RushBuyProductListResultBean rushBuyProductListResultBean) throws Exception {
                        // Drops product responses without rules, so the flatMap below always gets
                        // a non-null list to iterate.
                        return rushBuyProductListResultBean != null && rushBuyProductListResultBean.getRushBuyRules() != null && rushBuyProductListResultBean.getRushBuyRules().size() > 0;
                    }
                })
                .flatMap(new Function<RushBuyProductListResultBean, Observable<RushBuyProductListResultBean.RushBuyRulesBean>>() {
                    @Override
                    public Observable<RushBuyProductListResultBean.RushBuyRulesBean> apply(RushBuyProductListResultBean rushBuyProductListResultBean) {
                        return Observable.fromIterable(rushBuyProductListResultBean.getRushBuyRules());
                    }
                })
                .toList()
                .map(new Function<List<RushBuyProductListResultBean.RushBuyRulesBean>, T>() {
                    @Override
                    public T apply(List<RushBuyProductListResultBean.RushBuyRulesBean> rushBuyRulesBeen) {
                        HomePageFlashItemModel flashModel;
                        if (type == FlashSaleType.ONGOING) {
                            flashModel = new HomePageFlashOngoingModel();
                        } else {
                            flashModel = new HomePageFlashUpcomingModel();
                        }
                        flashModel.rushBuyList = rushBuyRulesBeen;
                        return (T) flashModel;
                    }
                })
                .filter(new Predicate<T>() {
                    @Override
                    public boolean test(T homePageFlashItemModel) throws Exception {
                        return homePageFlashItemModel != null && homePageFlashItemModel.rushBuyList != null;
                    }
                })
                .toObservable();
    }

    /**
     * Typed shortcuts over getFlashSaleData; getFlashUpcomingData below differs only in passing
     * UPCOMING.
     */
    @Override
    public Observable<HomePageFlashOngoingModel> getFlashOngoingData() {
        return getFlashSaleData(FlashSaleType.ONGOING, HomePageFlashOngoingModel.class);
    }

    @Override
    public Observable<HomePageFlashUpcomingModel> getFlashUpcomingData() {
        return getFlashSaleData(FlashSaleType.UPCOMING, HomePageFlashUpcomingModel.class);
    }

    /**
     * Unlike getFlashSaleData this fills the shared flashOngoingModel or flashUpcomingModel: first
     * with the rush-buy list result, then with the first rush buy's product page and its rules.
     * With no rush buys the product request is skipped and defaultIfEmpty emits the shared model
     * holding only the new list result, so each successful call yields one item; the product
     * result from an earlier call then stays on the model.
     */
    @Override
    public <T extends HomePageFlashItemModel> Observable<T> getFlashSaleTopData(final FlashSaleType type, Class<T> clazz) {
        return homePageReposity.getFlashSales(1, 10, type.toString())
                .map(new Function<RushBuyListResultBean, T>() {
                    @Override
                    public T apply(RushBuyListResultBean rushBuyListResultBean) {
                        if (type == FlashSaleType.ONGOING) {
                            flashOngoingModel.rushBuyListResultBean = rushBuyListResultBean;
                            return (T) flashOngoingModel;
                        } else {
                            flashUpcomingModel.rushBuyListResultBean = rushBuyListResultBean;
                            return (T) flashUpcomingModel;
                        }
                    }
                })
                .flatMap(new Function<T, Observable<RushBuyProductListResultBean>>() {
                    @Override
                    public Observable<RushBuyProductListResultBean> apply(T t) {
                        if (t.rushBuyListResultBean == null || t.rushBuyListResultBean.getRushBuys() == null || t.rushBuyListResultBean.getRushBuys().size() <= 0) {
                            return Observable.empty();
                        } else {
                            RushBuyBean rushBuyBean = t.rushBuyListResultBean.getRushBuys().get(0);
                            Observable<RushBuyProductListResultBean> observable = homePageReposity.getFlashSalesList(rushBuyBean.getId(), 1, 10);
                            return observable;
                        }
                    }
                }).map(new Function<RushBuyProductListResultBean, T>() {
                    @Override
                    public T apply(RushBuyProductListResultBean rushBuyProductListResultBean) {
                        if (type == FlashSaleType.ONGOING) {
                            if (rushBuyProductListResultBean != null) {
                                flashOngoingModel.rushBuyProductListResultBean = rushBuyProductListResultBean;
                                flashOngoingModel.rushBuyList = rushBuyProductListResultBean.getRushBuyRules();
                            }
                            return (T) flashOngoingModel;
                        } else {
                            if (rushBuyProductListResultBean != null) {
                                flashUpcomingModel.rushBuyProductListResultBean = rushBuyProductListResultBean;
                                flashUpcomingModel.rushBuyList = rushBuyProductListResultBean.getRushBuyRules();
                            }
                            return (T) flashUpcomingModel;
                        }
                    }
                })
                .defaultIfEmpty((T) (type == FlashSaleType.ONGOING ? flashOngoingModel : flashUpcomingModel))
                .doOnNext(new Consumer<T>() {
                    @Override
                    public void accept(T t) {
                        // Serializes the whole model to indented JSON for the debug log on every
                        // emission.
                        LoggerUtils.d("test 33333333", GsonUtils.fromJsonObjectToJsonString(t, true));
                    }
                });
    }

    /**
     * Copies each first rush buy's activity name, start and end dates and time left down onto
     * every rule in its list, so a rule can be drawn on its own; for example three ongoing rules
     * all receive the parent's time left. A missing ongoing or upcoming block becomes an empty
     * FirstRushBuyBean, so the models below never receive null. The same bean objects go into
     * ongoingModel, upgoingModel and the listed rushBuyHomeModel.
     */
    @Override
    public Observable<RushBuyHomeResultBean> getHomeFlashData() {
        return homePageReposity.getHomeFlashSales(0, 0, "0")
                .map(new Function<RushBuyHomeResultBean, RushBuyHomeResultBean>() {
                    @Override
                    public RushBuyHomeResultBean apply(RushBuyHomeResultBean rushBuyHomeResultBean) {
                        RushBuyHomeResultBean.FirstRushBuyBean firstOngoingRushBuy;
                        RushBuyHomeResultBean.FirstRushBuyBean firstUpcomingRushBuy;
                        firstOngoingRushBuy = rushBuyHomeResultBean.getData().getFirstOngoingRushBuy();
                        firstUpcomingRushBuy = rushBuyHomeResultBean.getData().getFirstUpcomingRushBuy();
                        if (firstOngoingRushBuy != null) {
                            for (int i = 0; i < firstOngoingRushBuy.getRushBuyRuleList().size(); i++) {
                                firstOngoingRushBuy.getRushBuyRuleList().get(i).setActivityName(firstOngoingRushBuy.getActivityName());
                                firstOngoingRushBuy.getRushBuyRuleList().get(i).setStartDate(firstOngoingRushBuy.getStartDate());
                                firstOngoingRushBuy.getRushBuyRuleList().get(i).setEndDate(firstOngoingRushBuy.getEndDate());
                                firstOngoingRushBuy.getRushBuyRuleList().get(i).setTimeLeft(firstOngoingRushBuy.getTimeLeft());
                            }
                        } else {
                            firstOngoingRushBuy = new RushBuyHomeResultBean.FirstRushBuyBean();
                        }
                        if (firstUpcomingRushBuy != null) {
                            for (int i = 0; i < firstUpcomingRushBuy.getRushBuyRuleList().size(); i++) {
                                firstUpcomingRushBuy.getRushBuyRuleList().get(i).setActivityName(firstUpcomingRushBuy.getActivityName());
                                firstUpcomingRushBuy.getRushBuyRuleList().get(i).setStartDate(firstUpcomingRushBuy.getStartDate());
                                firstUpcomingRushBuy.getRushBuyRuleList().get(i).setEndDate(firstUpcomingRushBuy.getEndDate());
                                firstUpcomingRushBuy.getRushBuyRuleList().get(i).setTimeLeft(firstUpcomingRushBuy.getTimeLeft());
                            }
                        } else {
                            firstUpcomingRushBuy = new RushBuyHomeResultBean.FirstRushBuyBean();
                        }
                        ongoingModel.data.firstOngoingRushBuy = firstOngoingRushBuy;
                        upgoingModel.data.firstUpcomingRushBuy = firstUpcomingRushBuy;
                        rushBuyHomeModel.flashModel.data.firstOngoingRushBuy = firstOngoingRushBuy;
                        rushBuyHomeModel.flashModel.data.firstUpcomingRushBuy = firstUpcomingRushBuy;
                        return rushBuyHomeResultBean;
                    }
                });
    }

    /**
     * NEW fills goodsNewModel and any other type fills goodsHotModel, page 1 of 10 each. Either
     * way the model is also attached to goodsDiscountNewHotModel, the list item that draws both,
     * and because each type writes its own field the two requests can finish in either order.
     */
    @Override
    public Observable<HomePageGoodsNewHotModel> getGoodsNewHotData(final GoodsListType goodsListType) {
        return homePageReposity.getGoodsList3(goodsListType, 1, 10)
                .map(new Function<GoodsListResultModel3, HomePageGoodsNewHotModel>() {
                    @Override
                    public HomePageGoodsNewHotModel apply(GoodsListResultModel3 goodsListResultModel3) {
                        if (goodsListType == GoodsListType.NEW) {
                            goodsNewModel.goodsListResultModel3 = goodsListResultModel3;
                            goodsDiscountNewHotModel.goodsNewArrival = goodsNewModel;
                            return goodsNewModel;
                        }
                        goodsHotModel.goodsListResultModel3 = goodsListResultModel3;
                        goodsDiscountNewHotModel.goodsHot = goodsHotModel;
                        return goodsHotModel;
                    }
                });
    }

    /**
     * Passes a null user id when logged out. The promotion page is also stored as the discount
     * part of goodsDiscountNewHotModel, the list item shared with the new and hot goods.
     */
    @Override
    public Observable<HomePagePromotionModel> getPromotionData() {
        Long userId = getUserInfo() != null ? getUserInfo().getId() : null;
        return homePageReposity.getPromotionGoods(userId, 1, 10)
                .map(new Function<GoodsListResultModel3, HomePagePromotionModel>() {
                    @Override
                    public HomePagePromotionModel apply(GoodsListResultModel3 goodsListResultModel3) {
                        promotionModel.goodsListResultModel3 = goodsListResultModel3;
                        goodsDiscountNewHotModel.goodsListResultModel3 = goodsListResultModel3;
                        return promotionModel;
                    }
                });
    }

    /**
     * Logged out, it emits the status model at once with no request and a cleared check result, so
     * the view can draw the logged-out state. Logged in, it sends the subscription check and
     * stores the result on the same model before emitting it.
     */
    @Override
    public Observable<HomePageSubscribeStatusModel> getSubscribeStatusData() {
        boolean isLogin = getUserInfo() != null;
        if (!isLogin) {
            subscribeStatusModel.isLogin = false;
            subscribeStatusModel.subscribeCkeckResultBean = null;
            return Observable.just(subscribeStatusModel);
        }
        subscribeStatusModel.isLogin = true;
        return homePageReposity.checkSubscribe(getUserInfo().getId(), 2)
                .map(new Function<SubscribeCkeckResultBean, HomePageSubscribeStatusModel>() {
                    @Override
                    public HomePageSubscribeStatusModel apply(SubscribeCkeckResultBean subscribeCkeckResultBean) {
                        subscribeStatusModel.subscribeCkeckResultBean = subscribeCkeckResultBean;
                        return subscribeStatusModel;
                    }
                });
    }


    //获取精选产品
    @Override
    public void getSelectedProducts() {
        // Runs through mUseCaseHandler with the selected-products option; response.isCache only
        // changes which line is logged. A null product list is stored on the model as an empty
        // list, while updateSelectedProductsView receives the getter's result as returned. Both
        // onError and onPostExecute dismiss the dialog and hide the refresh view.
        GetProductUseCase.RequestValue requestValue = new GetProductUseCase.RequestValue();
        requestValue.option = GetProductUseCase.OPT_GET_SELECTED_PRODUCTS;
        mUseCaseHandler.execute(mGetSelectedProductUseCase, requestValue, new UseCase.UseCaseCallback<GetProductUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
            }

            @Override
            public void onSuccess(GetProductUseCase.ResponseValue response) {
                SelectProductsResultBean selectProductsResultBean = response.selectProductsResultBean;
                List<SelectedProductItemBean.SelectedProductsBean> selectedProducts = selectProductsResultBean.getSelectedProducts() == null ? new ArrayList<SelectedProductItemBean.SelectedProductsBean>() : selectProductsResultBean.getSelectedProducts();
                SelectedProductItemBean selectedProductItemBean = new SelectedProductItemBean(selectedProducts);
                selectedProductsModel.selectedProductItemBean = selectedProductItemBean;

                if (response.isCache) {
                    LoggerUtils.d(TAG, "selected product list from cache data.");
                } else {
                    LoggerUtils.d(TAG, "selected product list from server data.");
                }
                mView.updateSelectedProductsView((ArrayList) selectProductsResultBean.getSelectedProducts());
            }

            @Override
            public void onError(Exception e) {
                dimissLoadingDialog();
                mView.hideRefreshingView();
            }

            @Override
            public void onPostExecute() {
                dimissLoadingDialog();
                mView.hideRefreshingView();
            }
        });
    }

    //获取产品分类行业分布
    @Override
    public void getIndustryFloors() {
        // Loads the industry floors, sorts them and keeps the enabled ones before storing them on
        // indusrtryFloorsModel and redrawing. onError also hides the refresh view; onPostExecute
        // only dismisses the dialog.
        AdsPicsFloorsInfoUseCase.RequestValue requestValue = new AdsPicsFloorsInfoUseCase.RequestValue();
        requestValue.option = AdsPicsFloorsInfoUseCase.OPT_GET_INDUSTRY_FLOORS;
        mUseCaseHandler.execute(mGetIndustryFloorsUseCase, requestValue, new UseCase.UseCaseCallback<AdsPicsFloorsInfoUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
            }

            @Override
            public void onSuccess(AdsPicsFloorsInfoUseCase.ResponseValue response) {
                AdsWheelPicsFloorsInfoBean adsWheelPicsFloorsInfoBean = response.adsWheelPicsFloorsInfoBean;
                List<AdsWheelPicsFloorsInfoBean.IndustryFloorsBean> sortField = adsWheelPicsFloorsInfoBean.getIndustryFloors();
                // Sorts the bean's own list in place by sortOrder, ascending.
                Collections.sort(sortField, new Comparator<AdsWheelPicsFloorsInfoBean.IndustryFloorsBean>() {
                    @Override
                    public int compare(AdsWheelPicsFloorsInfoBean.IndustryFloorsBean o1, AdsWheelPicsFloorsInfoBean.IndustryFloorsBean o2) {
                        return o1.getSortOrder() - o2.getSortOrder();
                    }
                });
                // Keeps only floors whose isEnabled is 1 and puts the filtered list back on the
                // bean. Example: A (order 3, enabled), B (order 1, disabled) and C (order 2,
                // enabled) sort to B, C, A and leave C, A.
                List<AdsWheelPicsFloorsInfoBean.IndustryFloorsBean> industryFloorsBeen = new ArrayList<>();
                for (int i = 0; i < sortField.size(); i++) {
                    if (sortField.get(i).getIsEnabled() == 1) {
                        industryFloorsBeen.add(sortField.get(i));
                    }
                }
                adsWheelPicsFloorsInfoBean.setIndustryFloors(industryFloorsBeen);
                indusrtryFloorsModel.adsWheelPicsFloorsInfoBean = adsWheelPicsFloorsInfoBean;

                mView.updateAdsWheelPicsFloorsView();
            }

            @Override
            public void onError(Exception e) {
                dimissLoadingDialog();
                mView.hideRefreshingView();
            }

            @Override
            public void onPostExecute() {
                dimissLoadingDialog();
            }
        });
    }

    //获取品牌
    @Override
    public void getBrandsFloors() {
        // Stores the brands floors exactly as received, with no sorting or enabled filter unlike
        // the industry floors. Errors hide the refresh view, while onPostExecute only dismisses
        // the dialog.
        AdsPicsFloorsInfoUseCase.RequestValue requestValue = new AdsPicsFloorsInfoUseCase.RequestValue();
        requestValue.option = AdsPicsFloorsInfoUseCase.OPT_GET_BRANDS_FLOORS;
        mUseCaseHandler.execute(mGetBrandsFloorsUseCase, requestValue, new UseCase.UseCaseCallback<AdsPicsFloorsInfoUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
            }

            @Override
            public void onSuccess(AdsPicsFloorsInfoUseCase.ResponseValue response) {
                brandsModel.adsWheelPicsFloorsInfoBean = response.adsWheelPicsFloorsInfoBean;
                mView.updateBrandsFloors();
            }

            @Override
            public void onError(Exception e) {
                dimissLoadingDialog();
                mView.hideRefreshingView();
            }

            @Override
            public void onPostExecute() {
                dimissLoadingDialog();
            }
        });
    }

    /**
     * Fetches the first recommended page (index 0) and shows the loading dialog before it starts.
     * A code other than 1 or an empty product list returns early, leaving recommendedModel as it
     * was and not calling the view; otherwise the whole result goes on recommendedModel and its
     * product list to the view with false as the second argument.
     */
    @Override
    public void getRecommendedGoods() {
        GetProductUseCase.RequestValue requestValue = new GetProductUseCase.RequestValue();
        requestValue.option = GetProductUseCase.OPT_GET_RECOMMEND_PRODUCTS;
        requestValue.index = 0;
        mUseCaseHandler.execute(mGetRecommendProductUseCase, requestValue, new UseCase.UseCaseCallback<GetProductUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                showLoadingDialog();
            }

            @Override
            public void onSuccess(GetProductUseCase.ResponseValue response) {
                RecommendProductsResultBean recommendProductsResultBean = response.recommendProductsResultBean;
                if (recommendProductsResultBean.getCode() != 1) {
                    return;
                }
                response.recommendProductsResultBean.getEnd();
                final List<ProductItemBean> products = response.recommendProductsResultBean.getRecommendProducts();
                if (products == null || products.size() <= 0) {
                    return;
                }

                recommendedModel.selectedProductItemBean = recommendProductsResultBean;
                mView.updateMainRecyclerRecommendProductViewData(recommendProductsResultBean.getRecommendProducts(), false);

            }

            @Override
            public void onError(Exception e) {
                dimissLoadingDialog();
                mView.hideRefreshingView();
            }

            @Override
            public void onPostExecute() {
                dimissLoadingDialog();
            }
        });
    }

    /**
     * Needs a logged-in user, since getUserInfo().getId() is read while the chain is built.
     * Fetches page 1 of 10 subscribed goods and wraps each product in a new
     * HomePageSubscribeGoodsModel. A failed or empty response flattens to nothing, so toList emits
     * an empty list and the caller removes the old subscribed rows without adding any.
     */
    @Override
    public Observable<List<HomePageSubscribeGoodsModel>> getSubscribedGoodsData() {
        return homePageReposity.getSubscribeList(getUserInfo().getId(), 2, 1, 10)
                .flatMap(new Function<SubscribeProductListResultBean, Observable<ProductItemBean>>() {
                    @Override
                    public Observable<ProductItemBean> apply(SubscribeProductListResultBean subscribeProductListResultBean) {
                        if (subscribeProductListResultBean == null || subscribeProductListResultBean.getCode() != 1 || subscribeProductListResultBean.getDataList() == null || subscribeProductListResultBean.getDataList().size() <= 0) {
                            return Observable.empty();
                        }
                        return subscribeProductListResultBean.getDataList() == null ? Observable.<ProductItemBean>empty() : Observable.fromIterable(subscribeProductListResultBean.getDataList());
                    }
                })
                .map(new Function<ProductItemBean, HomePageSubscribeGoodsModel>() {
                    @Override
                    public HomePageSubscribeGoodsModel apply(final ProductItemBean productItemBean) {
                        return new HomePageSubscribeGoodsModel(productItemBean);
                    }
                })
                .toList()
                .toObservable();
    }


    /**
     * Keys into flashSaleCountData for the two remaining flash-sale times; the ticker subtracts
     * 1000 per one-second tick, so the values behave as milliseconds. initCountDowner assigns a
     * new map to this field, so code must read the field each time rather than keep an earlier
     * reference.
     */
    private final static String TAG_FLASH_COUNT_ONGOING = "TAG_FLASH_COUNT_ONGOING";
    private final static String TAG_FLASH_COUNT_UPCOMING = "TAG_FLASH_COUNT_UPCOMING";
    private ConcurrentHashMap<String, Long> flashSaleCountData = new ConcurrentHashMap<>();

    GoodlistUseCase groupGoodlistUseCase= new GoodlistUseCase();

    /**
     * Loads page 1 of group deals. The view is asked to redraw on success, on a missing list and
     * on error alike, while groupDealsModel keeps its last list unless new data arrives;
     * onPostExecute does nothing here, unlike the other use-case sections.
     */
    @Override
    public void getGroupDealsGoodlist() {
        GoodlistUseCase.RequestValue requestValue = new GoodlistUseCase.RequestValue();
        requestValue.option = GoodlistUseCase.OPT_GROUP_DEALS;
        requestValue.page=1;
        mUseCaseHandler.execute(groupGoodlistUseCase, requestValue, new UseCase.UseCaseCallback<GoodlistUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
            }

            @Override
            public void onSuccess(GoodlistUseCase.ResponseValue response) {

                final GroupDealListBean groupDealListBean = response.groupDealListBean;
                if (groupDealListBean == null || groupDealListBean.getDataList() == null || groupDealListBean.getDataList() == null) {
                    mView.updateViewPageGroupDeal();
                    return;
                }
                groupDealsModel.groupDealListBean=groupDealListBean;
                mView.updateViewPageGroupDeal();

            }

            @Override
            public void onError(Exception e) {
                mView.updateViewPageGroupDeal();

            }

            @Override
            public void onPostExecute() {
            }
        });
    }



    /**
     * Common section refresh flow: the request subscribes on IO, the loading dialog shows on
     * subscribe, and completion or error both dismiss it and hide the pull-to-refresh view. onNext
     * only asks for a redraw, because getAdsData has already filled the list item. The
     * onServerError, onNetworkError and onOtherError overrides just delegate to
     * BaseHttpSubscriber.
     */
    @Override
    public void refreshAds() {
        getAdsData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<HomePageAdsModel>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        showLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();
                        mView.hideRefreshingView();
                    }

                    @Override
                    public void onNext(HomePageAdsModel homePageAdsModel) {
                        mView.updateAdsInfo();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dimissLoadingDialog();
                        mView.hideRefreshingView();
                    }

                    @Override
                    public void onServerError(Throwable e) {
                        super.onServerError(e);
                    }

                    @Override
                    public void onNetworkError(Throwable e) {
                        super.onNetworkError(e);
                    }

                    @Override
                    public void onOtherError(Throwable e) {
                        super.onOtherError(e);
                    }
                });
    }

    /**
     * Same flow as refreshAds; the redraw request here is also updateAdsInfo rather than a
     * shop-specific call.
     */
    @Override
    public void refreshShopAds() {
        getShopAdsData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<HomePageShopBannerModel>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        showLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();
                        mView.hideRefreshingView();
                    }

                    @Override
                    public void onNext(HomePageShopBannerModel homePageAdsModel) {
                        mView.updateAdsInfo();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dimissLoadingDialog();
                        mView.hideRefreshingView();
                    }

                    @Override
                    public void onServerError(Throwable e) {
                        super.onServerError(e);
                    }

                    @Override
                    public void onNetworkError(Throwable e) {
                        super.onNetworkError(e);
                    }

                    @Override
                    public void onOtherError(Throwable e) {
                        super.onOtherError(e);
                    }
                });
    }

    /**
     * Same flow as refreshAds, driven by getHomeFlashData, which has already placed the first rush
     * buys on rushBuyHomeModel before updateFlashInfo runs.
     */
    @Override
    public void refreshFlashSale() {

        getHomeFlashData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<RushBuyHomeResultBean>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        showLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();
                        mView.hideRefreshingView();
                    }

                    @Override
                    public void onNext(RushBuyHomeResultBean rushBuyHomeResultBean) {
                        mView.updateFlashInfo();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dimissLoadingDialog();
                        mView.hideRefreshingView();
                    }

                    @Override
                    public void onServerError(Throwable e) {
                        super.onServerError(e);
                    }

                    @Override
                    public void onNetworkError(Throwable e) {
                        super.onNetworkError(e);
                    }

                    @Override
                    public void onOtherError(Throwable e) {
                        super.onOtherError(e);
                    }
                });
    }


    /**
     * Loads page 1 of 20 articles. The map runs on the IO thread and turns a null result, code 0
     * or an empty article list into a ServerException, so only a non-empty list reaches
     * insightsHomeModel and updateArticleInfo; otherwise onError dismisses the dialog and the
     * section keeps its old articles.
     */
    public void refreshInsights() {
        insightsReposity.loadArticleList(1, 20)
                .subscribeOn(Schedulers.io())
                .map(new Function<ArticleListResultBean, ArticleListResultBean>() {
                    @Override
                    public ArticleListResultBean apply(ArticleListResultBean articleListResultBean) {
                        if (articleListResultBean == null || articleListResultBean.getCode() == 0 || articleListResultBean.getArticleList() == null || articleListResultBean.getArticleList().size() == 0) {
                            throw new ServerException("Null Data");
                        }
                        insightsHomeModel.articleListBeans = articleListResultBean.getArticleList();
                        return articleListResultBean;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<ArticleListResultBean>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        showLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();
                        mView.hideRefreshingView();
                    }

                    @Override
                    public void onNext(ArticleListResultBean rushBuyHomeResultBean) {
                        mView.updateArticleInfo();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dimissLoadingDialog();
                        mView.hideRefreshingView();
                    }

                    @Override
                    public void onServerError(Throwable e) {
                        super.onServerError(e);
                    }

                    @Override
                    public void onNetworkError(Throwable e) {
                        super.onNetworkError(e);
                    }

                    @Override
                    public void onOtherError(Throwable e) {
                        super.onOtherError(e);
                    }
                });
    }

    /**
     * Fetches page 1 of 10 of all goods as raw JsonObjects and only logs them, observing on an IO
     * thread; neither dataList nor the view is touched.
     */
    public void refreshGoodsTest() {
        homePageReposity.getGoodsList2(GoodsListType.ALL, 1, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<GoodsListResultModel2>(mContext) {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(GoodsListResultModel2 goodsListResultModel2) {
                        LoggerUtils.d("test", goodsListResultModel2.toString());
                        for (JsonObject jsonObject : goodsListResultModel2.getDataList()) {
                            LoggerUtils.d("test", jsonObject.toString());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LoggerUtils.d("test", e.getMessage());
                    }
                });
    }

    /**
     * Same flow as refreshAds for new arrivals; refreshGoodsHot below differs only in the list
     * type and in calling updateGoodsHotInfo.
     */
    @Override
    public void refreshGoodsNew() {
        getGoodsNewHotData(GoodsListType.NEW)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<HomePageGoodsNewHotModel>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        showLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();
                        mView.hideRefreshingView();
                    }

                    @Override
                    public void onNext(HomePageGoodsNewHotModel homePageGoodsNewHotModel) {
                        mView.updateGoodsNewInfo();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dimissLoadingDialog();
                        mView.hideRefreshingView();
                    }

                    @Override
                    public void onServerError(Throwable e) {
                        super.onServerError(e);
                    }

                    @Override
                    public void onNetworkError(Throwable e) {
                        super.onNetworkError(e);
                    }

                    @Override
                    public void onOtherError(Throwable e) {
                        super.onOtherError(e);
                    }
                });
    }

    @Override
    public void refreshGoodsHot() {
        getGoodsNewHotData(GoodsListType.HOT)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<HomePageGoodsNewHotModel>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        showLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();
                        mView.hideRefreshingView();
                    }

                    @Override
                    public void onNext(HomePageGoodsNewHotModel homePageGoodsNewHotModel) {
                        mView.updateGoodsHotInfo();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dimissLoadingDialog();
                        mView.hideRefreshingView();
                    }

                    @Override
                    public void onServerError(Throwable e) {
                        super.onServerError(e);
                    }

                    @Override
                    public void onNetworkError(Throwable e) {
                        super.onNetworkError(e);
                    }

                    @Override
                    public void onOtherError(Throwable e) {
                        super.onOtherError(e);
                    }
                });
    }

    /**
     * Same flow as refreshAds; the redraw request is updatePromotionInfo.
     */
    @Override
    public void refreshPromotion() {
        getPromotionData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<HomePagePromotionModel>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        showLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();
                        mView.hideRefreshingView();
                    }

                    @Override
                    public void onNext(HomePagePromotionModel homePagePromotionModel) {
                        mView.updatePromotionInfo();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dimissLoadingDialog();
                        mView.hideRefreshingView();
                    }

                    @Override
                    public void onServerError(Throwable e) {
                        super.onServerError(e);
                    }

                    @Override
                    public void onNetworkError(Throwable e) {
                        super.onNetworkError(e);
                    }

                    @Override
                    public void onOtherError(Throwable e) {
                        super.onOtherError(e);
                    }
                });
    }


    /**
     * Runs from refreshData and after login, logout and subscription messages. onNext lets
     * HomePageSubscribeStatusModel.isShouldGetSubscribedGoods decide from the login flag and the
     * check result whether to load subscribed goods or drop the subscribed rows.
     */
    @Override
    public void refreshSubscribeStatus() {
        getSubscribeStatusData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<HomePageSubscribeStatusModel>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        showLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();
                        mView.hideRefreshingView();
                    }

                    @Override
                    public void onNext(HomePageSubscribeStatusModel homePageSubscribeStatusModel) {

                        boolean shouldGetSubscribedGoods = HomePageSubscribeStatusModel.isShouldGetSubscribedGoods(homePageSubscribeStatusModel.isLogin, homePageSubscribeStatusModel.subscribeCkeckResultBean);
                        if (shouldGetSubscribedGoods) {
                            refreshSubscribedGoodsOnLoginSubscribedStatus();
                        } else {
                            refreshSubscribedGoodsOnLogout();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dimissLoadingDialog();
                        mView.hideRefreshingView();
                    }

                    @Override
                    public void onServerError(Throwable e) {
                        super.onServerError(e);
                    }

                    @Override
                    public void onNetworkError(Throwable e) {
                        super.onNetworkError(e);
                    }

                    @Override
                    public void onOtherError(Throwable e) {
                        super.onOtherError(e);
                    }
                });
    }

    /**
     * 在dataList的订阅标题后放入订阅商品，并更新界面
     */
    @Override
    public void refreshSubscribedGoodsOnLoginSubscribedStatus() {
        // observeOn sits before map so the dataList edits run on the main thread, while
        // subscribeOn still sends the request to IO.
        getSubscribedGoodsData()
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<List<HomePageSubscribeGoodsModel>, List<BaseAdapterItem>>() {
                    @Override
                    public List<BaseAdapterItem> apply(List<HomePageSubscribeGoodsModel> homePageSubscribeGoodsModels) {
                        dataList.removeAll(subscribeGoodsModels);
                        LoggerUtils.d(TAG, "add subscribed goods items : " + subscribeGoodsModels.size());
                        // Old rows are removed before the header is looked up. Example: header at
                        // 13 and three new goods put them at 14 to 16 and move the status item
                        // from 14 to 17. If the header were absent, indexOf would give -1 and the
                        // goods would go to the front.
                        int indexOfSubscribeHeader = dataList.indexOf(subscribeHeaderModel);
                        dataList.addAll(indexOfSubscribeHeader + 1, homePageSubscribeGoodsModels);
                        // Keeps the inserted list itself, so the next load or a logout removes
                        // exactly these rows.
                        subscribeGoodsModels = homePageSubscribeGoodsModels;
                        return dataList;
                    }
                })
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseHttpSubscriber<List<BaseAdapterItem>>(mContext) {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        showLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();
                        mView.hideRefreshingView();
                    }

                    @Override
                    public void onNext(List<BaseAdapterItem> baseAdapterItems) {
                        mView.updateSubscribeGoodsInfoWithLoginSubscribed();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dimissLoadingDialog();
                        mView.hideRefreshingView();
                    }
                });
    }

    /**
     * Removes the subscribed rows without any request. clear empties the list object last stored
     * by the login path, and the removeAll result only feeds the log line.
     */
    @Override
    public void refreshSubscribedGoodsOnLogout() {
        boolean removeAll = dataList.removeAll(subscribeGoodsModels);
        subscribeGoodsModels.clear();
        LoggerUtils.d(TAG, "remove subscribed goods : " + removeAll);
        mView.updateSubscribeGoodsInfoWithLogout();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        EventBusUtils.getDefaultBus().register(this);
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {

    }

    @Override
    public void start() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    /**
     * Disposes the server-time clock and, through clear, the countdown ticker held in
     * subscriptions. clear disposes the contained disposables but leaves the CompositeDisposable
     * usable for later adds.
     */
    @Override
    public void onDestroy() {
        EventBusUtils.getDefaultBus().unregister(this);
        if (subscribeServerTime != null) {
            subscribeServerTime.dispose();
        }
        if (subscriptions == null || subscriptions.size() <= 0) {
            return;
        }
        subscriptions.clear();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    /**
     * A successful login and a successful logout both re-check subscription status; failed results
     * and other operations are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStatus(MessageLogin loginMessage) {
        if (loginMessage.opt == MessageLogin.OPT_LOGIN && loginMessage.optResult == MessageLogin.RESULT_SUCCESS) {
            refreshSubscribeStatus();
            LoggerUtils.d(TAG, "======> login");
        } else if (loginMessage.opt == MessageLogin.OPT_LOGOUT && loginMessage.optResult == MessageLogin.RESULT_SUCCESS) {
            refreshSubscribeStatus();
            LoggerUtils.d(TAG, "======> logout");
        }
    }

    /**
     * Any subscription option message re-checks status, whatever its contents.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribedStatus(MessageSubscribeOption subscribedMessage) {
        refreshSubscribeStatus();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandleHomePageEvent(MessageSubscribe subscribeMessage) {
        // Codes not listed are ignored. The subscription list opens from the application context
        // inside postExecuteTask2, so FLAG_ACTIVITY_NEW_TASK is added, as Android requires when an
        // activity is started from a non-activity context.
        switch (subscribeMessage.msg) {
            case 29:
                mView.toSubscribe();
                break;
            case 30:
                mView.toLogin();
                break;
            case 31:

                postExecuteTask2(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = ZySubscriptionListActivity.newStartIntent(FrameApplication.getInstance());
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        FrameApplication.getInstance().startActivity(intent);
                    }
                });

                break;
        }
    }

    /**
     * 订阅区最后一项在dataList中的位置
     */
    @Override
    public Observable<Integer> getGoodsSectionStartPosition() {
        // Pairs each index with its item, keeps subscribe status and subscribed goods rows, and
        // reduces to the pair with the larger index, giving the last row of the subscribe area.
        // Example: status at 14 plus goods at 15 and 16 gives 16. With no such row the reduce is
        // empty and nothing is emitted. The range size is taken when this method runs, while the
        // items are read at subscription.
        Observable<Integer> indexObservable = Observable.range(0, dataList.size());
        Observable<BaseAdapterItem> dataObservable = Observable.fromIterable(dataList);
        return Observable.zip(indexObservable, dataObservable,
                new BiFunction<Integer, BaseAdapterItem, Pair<Integer, BaseAdapterItem>>() {
                    @Override
                    public Pair<Integer, BaseAdapterItem> apply(Integer integer, BaseAdapterItem baseAdapterItem) throws Exception {
                        return new Pair<>(integer, baseAdapterItem);
                    }
                })
                .filter(new Predicate<Pair<Integer, BaseAdapterItem>>() {
                    @Override
                    public boolean test(Pair<Integer, BaseAdapterItem> integerBaseAdapterItemPair) throws Exception {
                        return integerBaseAdapterItemPair.second instanceof HomePageSubscribeStatusModel
                                || integerBaseAdapterItemPair.second instanceof HomePageSubscribeGoodsModel;
                    }
                })
                .reduce(new BiFunction<Pair<Integer, BaseAdapterItem>, Pair<Integer, BaseAdapterItem>, Pair<Integer, BaseAdapterItem>>() {
                    @Override
                    public Pair<Integer, BaseAdapterItem> apply(Pair<Integer, BaseAdapterItem> c1, Pair<Integer, BaseAdapterItem> c2) throws Exception {
                        return (c1.first - c2.first) > 0 ? c1 : c2;
                    }
                })
                .map(new Function<Pair<Integer, BaseAdapterItem>, Integer>() {
                    @Override
                    public Integer apply(Pair<Integer, BaseAdapterItem> integerBaseAdapterItemPair) {
                        return integerBaseAdapterItemPair.first;
                    }
                })
                .toObservable();
    }


    @Override
    public Observable<Pair<GoodsListResultModel, List<HomePageGoodsModel>>> getGoodsList(final GoodsListResultModel.PageInfoBean pageInfoBean) {

        // Requests all goods for the given page number and size and turns each product into a
        // HomePageGoodsModel, keeping the raw result as the pair's first element so callers can
        // check its code and page info. A null product list becomes an empty goods list rather
        // than an error.
        return homePageReposity.getGoodsList(GoodsListType.ALL, pageInfoBean.getPageNo(), pageInfoBean.getPageSize())
                .map(new Function<GoodsListResultModel, Pair<GoodsListResultModel, List<ProductItemBean>>>() {
                    @Override
                    public Pair<GoodsListResultModel, List<ProductItemBean>> apply(GoodsListResultModel goodsListResultModel) {
                        return new Pair<GoodsListResultModel, List<ProductItemBean>>(goodsListResultModel, goodsListResultModel.getDataList());
                    }
                })
                .map(new Function<Pair<GoodsListResultModel, List<ProductItemBean>>, Pair<GoodsListResultModel, List<HomePageGoodsModel>>>() {
                    @Override
                    public Pair<GoodsListResultModel, List<HomePageGoodsModel>> apply(Pair<GoodsListResultModel, List<ProductItemBean>> goodsListResultModelListPair) {
                        List<ProductItemBean> dataList = goodsListResultModelListPair.second;
                        List<HomePageGoodsModel> goodsList = new ArrayList<>();
                        if (dataList == null) {
                            return new Pair<>(goodsListResultModelListPair.first, goodsList);
                        }
                        for (ProductItemBean productItemBean : dataList) {
                            HomePageGoodsModel goodsModel = new HomePageGoodsModel(productItemBean);
                            goodsList.add(goodsModel);
                        }
                        return new Pair<>(goodsListResultModelListPair.first, goodsList);
                    }
                });

    }

    @Override
    public void refreshGoodsData() {
        // Uses a new PageInfoBean with its default values, not the stored one. zip pairs the goods
        // header's index with the fetched page; if the header is missing, the index side is empty,
        // zip emits nothing, and the view hears neither success nor failure.
        GoodsListResultModel.PageInfoBean pageInfoBean = new GoodsListResultModel.PageInfoBean();
        Observable<Pair<Integer, Pair<GoodsListResultModel, List<HomePageGoodsModel>>>> goodsObservable = Observable.zip(getGoodsSectionListStartPosition(), getGoodsList(pageInfoBean),
                new BiFunction<Integer, Pair<GoodsListResultModel, List<HomePageGoodsModel>>, Pair<Integer, Pair<GoodsListResultModel, List<HomePageGoodsModel>>>>() {
                    @Override
                    public Pair<Integer, Pair<GoodsListResultModel, List<HomePageGoodsModel>>> apply(Integer integer, Pair<GoodsListResultModel, List<HomePageGoodsModel>> goodsListResultModelListPair) throws Exception {
                        return new Pair<Integer, Pair<GoodsListResultModel, List<HomePageGoodsModel>>>(integer, goodsListResultModelListPair);
                    }
                });

        goodsObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<Pair<Integer, Pair<GoodsListResultModel, List<HomePageGoodsModel>>>>(mContext) {
                    @Override
                    public void onNext(Pair<Integer, Pair<GoodsListResultModel, List<HomePageGoodsModel>>> result) {

                        // A missing result or a code other than 1 is reported as a failure, and an
                        // empty page as no data; both leave dataList unchanged.
                        if (result.second.first == null || result.second.first.getCode() != 1) {
                            mView.refreshGoodsDataFailed();
                            return;
                        }

                        if (result.second.second == null || result.second.second.size() <= 0) {
                            mView.refreshGoodsDataNoData();
                            return;
                        }
                        Integer sectionStartIndex = result.first;
                        List<HomePageGoodsModel> goodsList = result.second.second;
                        // Everything after the header is replaced by the new page. Example: header
                        // at 15 in a 26-item list removes items 16 to 25, then appends the page.
                        // When the header is the last item nothing is removed.
                        if (dataList.size() > sectionStartIndex + 1) {
                            dataList.removeAll(dataList.subList(sectionStartIndex + 1, dataList.size()));
                        }
                        dataList.addAll(goodsList);
                        // This page info becomes the base for the next load-more.
                        HomeV2Presenter.this.pageInfoBean = result.second.first.getPageInfo();
                        mView.refreshGoodsDataSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.refreshGoodsDataFailed();
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    /**
     * true asks with a new PageInfoBean; false asks for the stored page number plus one at the
     * stored size, so page 2 of size 10 leads to page 3 of size 10. Success appends without
     * removing anything and stores the new page info. An empty page keeps the old page info, so a
     * retry asks for the same page again.
     */
    @Override
    public void loadMoreGoodsData(final boolean isRefresh) {

        GoodsListResultModel.PageInfoBean pageInfoBean = isRefresh ? new GoodsListResultModel.PageInfoBean() :
                new GoodsListResultModel.PageInfoBean(this.pageInfoBean.getPageNo() + 1, this.pageInfoBean.getPageSize());

        getGoodsList(pageInfoBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<Pair<GoodsListResultModel, List<HomePageGoodsModel>>>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);

                    }

                    @Override
                    public void onNext(Pair<GoodsListResultModel, List<HomePageGoodsModel>> result) {
                        // The code is checked before the items, so a response with a bad code is
                        // reported as a server failure even if it carries goods.
                        if (result.first == null || result.first.getCode() != 1) {
                            mView.loadMoreGoodsDataServerFailed();
                            return;
                        }

                        if (result.second == null || result.second.size() <= 0) {
                            mView.loadMoreGoodsDataNoData();
                        } else {
                            List<HomePageGoodsModel> goodsList = result.second;
                            dataList.addAll(goodsList);
                            GoodsListResultModel.PageInfoBean pageInfoBean = result.first.getPageInfo();
                            HomeV2Presenter.this.pageInfoBean = pageInfoBean;
                            mView.loadMoreGoodsDataSuccess();
                        }
                    }

                    // onError only delegates; the specific hooks below tell the view which failure
                    // it was, with network errors having their own view call and server and other
                    // errors sharing one.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onServerError(Throwable e) {
                        super.onServerError(e);
                        mView.loadMoreGoodsDataServerFailed();
                    }

                    @Override
                    public void onNetworkError(Throwable e) {
                        super.onNetworkError(e);
                        mView.loadMoreGoodsDataNetFailed();
                    }

                    @Override
                    public void onOtherError(Throwable e) {
                        super.onOtherError(e);
                        mView.loadMoreGoodsDataServerFailed();
                    }

                    @Override
                    public void onComplete() {
                    }

                });

    }


    /**
     * 在订阅区之后放入商品header
     */
    @Override
    public void refreshGoodsHeader() {
        // Inserts the goods header right after the last subscribe-area row, only when the current
        // dataList lacks goodsHeaderModel, and reports its position to the view. Example: status
        // at 14 and no subscribed goods put the header at 15. Since initDataList already adds the
        // header, this inserts only after the list no longer holds it, for instance after
        // setDataList. Errors are dropped.
        getGoodsSectionStartPosition()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Integer o) {
                        LoggerUtils.d(TAG, "Goods section start position : " + (o + 1));
                        if (dataList.contains(goodsHeaderModel)) {
                            return;
                        }
                        dataList.add(o + 1, goodsHeaderModel);
                        LoggerUtils.d(TAG, "Goods section item added at " + (o + 1));
                        mView.updateGoodsHeaderView(o + 1);

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends add or del for a rush-buy rule id to the server; the result is not used and errors go
     * to BaseHttpSubscriber's handling.
     */
    @Override
    public void changeRemindCount(int id, String opt) {
        rushBuyReposity.changeRemindCount(id, opt)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<BaseResultModel>(mContext) {

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(BaseResultModel baseResultModel) {

                    }
                });
    }

    /**
     * Created on the first successful home-source reminder and reused afterwards; onActionYes
     * compares the clicked dialog with this instance.
     */
    private BasicAlertDialog addNoticeDialog;

    @Override
    public void addNotice(RushBuyHomeResultBean.RushBuyRuleListBean ruleListBean, final String SOURCE, final MessageFlashSale.MessageCallBack capitalCallBack) {
        // The local dao call runs on the calling thread and needs a logged-in user. A nonzero code
        // counts as success: the callback gets the status, and an alarm keyed by the goods id,
        // carrying the goods name to FlashNoticeReceiver, is added when the status is 1 and
        // removed otherwise, timed by DateUtils.getFiveMinutesLeave on the rule's start date. Code
        // 0 only reports failure.
        NoticeAddResultModel model = flashNoticeDao.addNotice(ruleListBean, getUserInfo().getId());
        if (model.getCode() != 0) {
            capitalCallBack.onSuccess(model.getStatus());

            boolean isAdd = model.getStatus() == 1;

            Intent intent = new Intent(FrameApplication.getInstance(), FlashNoticeReceiver.class);
            intent.putExtra("goodsName", ruleListBean.getGoodsName());
            AlarmManagerUtils.addAlarmBlock(ruleListBean.getGoodsId(), DateUtils.getFiveMinutesLeave(ruleListBean.getStartDate(), DateUtils.DATE_FORMAT_DEFAULT), 2000, intent, isAdd);

        } else {
            capitalCallBack.onFailure();
        }
        // The remote remind count is changed only when the local call succeeded: add when the
        // status is 1, del otherwise.
        if (model.getCode() != 0) {
            String method = model.getStatus() == 1 ? "add" : "del";
            changeRemindCount(ruleListBean.getId(), method);
        }
        // The confirmation dialog appears only when a reminder was added from the home source; its
        // button labels are set after show.
        if (model.getStatus() == 1 && "SOURCE_HOME".equals(SOURCE)) {
            if (addNoticeDialog == null) {
                addNoticeDialog = new BasicAlertDialog(mContext);
                addNoticeDialog.setTitle(UIUtils.getString(com.ralsavan.country.R.string.remind_me_success));
                addNoticeDialog.setMessage(UIUtils.getString(com.ralsavan.country.R.string.add_notice_success));
                addNoticeDialog.setActionListener(this);
            }
            // A second add while the dialog is still open does not show it again.
            if (!addNoticeDialog.isShowing()) {
                addNoticeDialog.show();
                addNoticeDialog.setTvActionYes(UIUtils.getString(com.ralsavan.country.R.string.view_reminder));
                addNoticeDialog.setTvActionNo(UIUtils.getString(com.ralsavan.country.R.string.close));
            }


        }
    }

    @Override
    public void checkNotice(String rushBuyId, MessageFlashSale.MessageCallBack capitalCallBack) {
        // Reads the local reminder state for a rush buy with the same convention as addNotice: a
        // nonzero code reports the status, code 0 reports failure. No alarm or remote call is
        // involved.
        NoticeAddResultModel model = flashNoticeDao.checkNoticeResultModel(rushBuyId, getUserInfo().getId());

        if (model.getCode() != 0) {
            capitalCallBack.onSuccess(model.getStatus());
        } else {
            capitalCallBack.onFailure();
        }
    }

    /**
     * 商品header在dataList中的位置
     */
    @Override
    public Observable<Integer> getGoodsSectionListStartPosition() {
        // Same zip, filter and reduce as getGoodsSectionStartPosition but keeping only goods
        // header rows, so it yields the header's index, 15 in the initial list. With no header it
        // emits nothing.
        Observable<Integer> indexObservable = Observable.range(0, dataList.size());
        Observable<BaseAdapterItem> dataObservable = Observable.fromIterable(dataList);
        return Observable.zip(indexObservable, dataObservable,
                new BiFunction<Integer, BaseAdapterItem, Pair<Integer, BaseAdapterItem>>() {
                    @Override
                    public Pair<Integer, BaseAdapterItem> apply(Integer integer, BaseAdapterItem baseAdapterItem) throws Exception {
                        return new Pair<Integer, BaseAdapterItem>(integer, baseAdapterItem);
                    }
                })
                .filter(new Predicate<Pair<Integer, BaseAdapterItem>>() {
                    @Override
                    public boolean test(Pair<Integer, BaseAdapterItem> integerBaseAdapterItemPair) throws Exception {
                        return integerBaseAdapterItemPair.second instanceof HomePageGoodsHeaderModel;
                    }
                })
                .reduce(new BiFunction<Pair<Integer, BaseAdapterItem>, Pair<Integer, BaseAdapterItem>, Pair<Integer, BaseAdapterItem>>() {
                    @Override
                    public Pair<Integer, BaseAdapterItem> apply(Pair<Integer, BaseAdapterItem> c1, Pair<Integer, BaseAdapterItem> c2) throws Exception {
                        return (c1.first - c2.first) > 0 ? c1 : c2;
                    }
                })
                .map(new Function<Pair<Integer, BaseAdapterItem>, Integer>() {
                    @Override
                    public Integer apply(Pair<Integer, BaseAdapterItem> integerBaseAdapterItemPair) {
                        return integerBaseAdapterItemPair.first;
                    }
                })
                .toObservable();
    }

    /**
     * Explicit load-more clicks do nothing; the adapter's automatic request and each retry below
     * load the next page.
     */
    @Override
    public void onLoadMoreClicked() {

    }

    @Override
    public void onLoadMoreRequest() {
        loadMoreGoodsData(false);
    }

    /**
     * Each retry asks again for the stored page plus one, which is the page that failed, because
     * failures never update pageInfoBean.
     */
    @Override
    public void onErrorServerRequest() {
        loadMoreGoodsData(false);
    }

    @Override
    public void onErrorNetworkRequest() {
        loadMoreGoodsData(false);
    }

    @Override
    public void onErrorCustomRequest() {
        loadMoreGoodsData(false);
    }

    @Override
    public void onNoDataRequest() {
        loadMoreGoodsData(false);
    }


    /**
     * Refresh-state callbacks from the adapter are ignored; pull-to-refresh reaches the presenter
     * through onRefresh.
     */
    @Override
    public void onRefreshClicked() {

    }

    @Override
    public void onRefreshErrorServer() {

    }

    @Override
    public void onRefreshErrorNetwork() {

    }

    @Override
    public void onRefreshErrorCustom() {

    }

    @Override
    public void onRefreshNoData() {

    }

    @Override
    public void onRefreshing() {

    }


    /**
     * Reloads all sections through refreshData; after the first call this never starts another
     * ticker.
     */
    public void onRefresh() {
        refreshData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveFlashCountDownData(MessageCountdownData messageCountdownData) {
        LoggerUtils.d(TAG, "定时器收到: " + messageCountdownData.toString());
        switch (messageCountdownData.type) {
            case TYPE_ONGOING:
                flashSaleCountData.put(TAG_FLASH_COUNT_ONGOING, messageCountdownData.currentTimeLeft);
                break;
            case TYPE_UPCOMING:
                flashSaleCountData.put(TAG_FLASH_COUNT_UPCOMING, messageCountdownData.currentTimeLeft);
                break;
            case TYPE_ONGOING_CANCEL:
                flashSaleCountData.put(TAG_FLASH_COUNT_ONGOING, -999L);
                break;
            case TYPE_UPCOMING_CANCEL:
                flashSaleCountData.put(TAG_FLASH_COUNT_UPCOMING, -999L);
                break;
        }
    }

    private void initCountDowner() {
        // map returns the field, not a captured map, so every tick reads whatever map
        // flashSaleCountData holds at that moment, including the one assigned at the end of this
        // method.
        Observable<Long> countDowner = getCountDownObservable();
        Disposable disposable = countDowner.map(new Function<Long, ConcurrentHashMap<String, Long>>() {
            @Override
            public ConcurrentHashMap<String, Long> apply(Long aLong) {
                return flashSaleCountData;
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ConcurrentHashMap<String, Long>>() {
                    @Override
                    public void accept(ConcurrentHashMap<String, Long> countDownData) {

                        // Both values are unboxed, so both keys must stay in the map; the shown
                        // code only ever puts them, never removes.
                        Long countOngoing = countDownData.get(TAG_FLASH_COUNT_ONGOING);
                        Long countUpcoming = countDownData.get(TAG_FLASH_COUNT_UPCOMING);
                        // -999 marks a countdown as finished or cancelled. The ticker keeps running
                        // when both are finished, so counts posted after a later refresh are still
                        // counted down; onDestroy disposes it.
                        if (countOngoing > 1000) {
                            // Example: 100000 becomes 99000 on the first tick and 1000 after 99
                            // ticks. The hundredth tick finds 1000, not above 1000, writes -999
                            // and schedules the reload below. Each decrement posts the new value
                            // for the sale views.
                            flashSaleCountData.put(TAG_FLASH_COUNT_ONGOING, countOngoing - 1000);
                            MessageCountdown messageCountdown = MessageCountdown.newCountOngoing(flashSaleCountData.get(TAG_FLASH_COUNT_ONGOING));
                            EventBusUtils.getDefaultBus().post(messageCountdown);
                        } else if (countOngoing != -999L) {
                            flashSaleCountData.put(TAG_FLASH_COUNT_ONGOING, -999L);
                            // Waits 4 seconds after the countdown ends, then reloads every
                            // section. This refreshData call does not restart the ticker, because
                            // firstTime is already false; the running ticker counts the new data.
                            Observable.timer(4, TimeUnit.SECONDS)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Consumer<Long>() {
                                        @Override
                                        public void accept(Long aLong) {
                                            refreshData();
                                        }
                                    }, new Consumer<Throwable>() {
                                        @Override
                                        public void accept(Throwable throwable) {
                                            throwable.printStackTrace();
                                            LoggerUtils.d(TAG, "i定时计数器出错 : " + throwable.getMessage());
                                        }
                                    });
                        }
                        // Upcoming follows the same rules as ongoing. When both end on the same
                        // tick, as happens with the two 100000 defaults, two reloads are scheduled
                        // 4 seconds later.
                        if (countUpcoming > 1000) {
                            flashSaleCountData.put(TAG_FLASH_COUNT_UPCOMING, countUpcoming - 1000);
                            MessageCountdown messageCountdown = MessageCountdown.newCountUpcoming(flashSaleCountData.get(TAG_FLASH_COUNT_UPCOMING));
                            EventBusUtils.getDefaultBus().post(messageCountdown);
                        } else if (countUpcoming != -999L) {
                            flashSaleCountData.put(TAG_FLASH_COUNT_UPCOMING, -999L);
                            Observable.timer(4, TimeUnit.SECONDS)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Consumer<Long>() {
                                        @Override
                                        public void accept(Long aLong) {
                                            refreshData();
                                        }
                                    }, new Consumer<Throwable>() {
                                        @Override
                                        public void accept(Throwable throwable) {
                                            throwable.printStackTrace();
                                            LoggerUtils.d(TAG, "i定时计数器出错 : " + throwable.getMessage());
                                        }
                                    });
                        }
                    }
                });

        // clear disposes any disposable added earlier before this ticker is stored, so onDestroy
        // can dispose it through subscriptions.
        subscriptions.clear();
        subscriptions.add(disposable);
        // Calls setLoadMoreToLoad on the view's adapter, so getRefreshLoadMoreAdapter must return
        // an adapter by the time the first refreshData runs.
        mView.getRefreshLoadMoreAdapter().setLoadMoreToLoad();
        // A new map with both counts at 100000 takes the place of the old one; the ticker and
        // receiveFlashCountDownData both go through the field, so both use the new map from here
        // on.
        flashSaleCountData = new ConcurrentHashMap<>();
        flashSaleCountData.put(TAG_FLASH_COUNT_ONGOING, 100000L);
        flashSaleCountData.put(TAG_FLASH_COUNT_UPCOMING, 100000L);
    }

    /**
     * Emits 0, 1, 2 and so on once a second, starting one second after subscription, on RxJava's
     * computation scheduler; the DROP strategy applies only while the ticks pass through the
     * Flowable.
     */
    public Observable<Long> getCountDownObservable() {
        return Observable.interval(1, TimeUnit.SECONDS).toFlowable(BackpressureStrategy.DROP).toObservable();
    }

    /**
     * Holds the countdown ticker. Like every field initializer it is set before the constructor
     * body runs, despite its position.
     */
    private CompositeDisposable subscriptions = new CompositeDisposable();


    @Override
    public void getUnreadMessage() {
        // Logged out, the message badge shows an empty string. Logged in, the count comes from a
        // callback data source, and only code 1 updates the badge, showing the count including 0;
        // other codes and failures leave the badge as it was.
        if (getUserInfo() == null) {
            mView.getBavMessage().show("");

        } else {
            zyUnreadMsgDataSource.getUnreadMessage(getUserInfo().getId(), new RequestCallback<UnreadMessageBean>(new SingleResultParser<UnreadMessageBean>() {
                @Override
                public UnreadMessageBean parseResult(String resultData) throws Exception {
                    return GsonUtils.fromJsonStringToJsonObject(resultData, UnreadMessageBean.class);
                }
            }) {
                @Override
                public void onUISuccess(UnreadMessageBean unreadMessageBean) {
                    super.onUISuccess(unreadMessageBean);
                    if (unreadMessageBean.getCode() == 1) {
                        if (unreadMessageBean.getUnReadCount() == 0) {
                            setMessage(unreadMessageBean);
                        } else {
                            setMessage(unreadMessageBean);
                        }

                    }
                }

                @Override
                public void onUIFailure(String message, IOException e) {
                    super.onUIFailure(message, e);
                }
            });
        }
    }

    @Override
    public void getHomeConfig() {
        // Same flow as refreshAds; onNext hands the config bean straight to the view.
        homePageReposity.getHomeConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<HomeConfigBean>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        showLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();
                        mView.hideRefreshingView();
                    }

                    @Override
                    public void onNext(HomeConfigBean homeConfigBean) {
                        mView.getHomeConfigSuccess(homeConfigBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dimissLoadingDialog();
                        mView.hideRefreshingView();
                    }

                    @Override
                    public void onServerError(Throwable e) {
                        super.onServerError(e);
                    }

                    @Override
                    public void onNetworkError(Throwable e) {
                        super.onNetworkError(e);
                    }

                    @Override
                    public void onOtherError(Throwable e) {
                        super.onOtherError(e);
                    }
                });
    }

    /**
     * Concatenating with an empty string turns the count into its decimal text, so 12 becomes
     * "12".
     */
    public void setMessage(UnreadMessageBean unreadMessageBean) {
        mView.getBavMessage().show(unreadMessageBean.getUnReadCount() + "");
    }


    /**
     * Only the reminder dialog created in addNotice is expected here; its yes button opens
     * FlashNoticeActivity from mContext, and any other dialog throws IllegalStateException.
     */
    @Override
    public void onActionYes(BasicAlertDialog basicAlertDialog) {
        if (basicAlertDialog == addNoticeDialog) {
            Intent intent = new Intent(mContext, FlashNoticeActivity.class);
            mContext.startActivity(intent);
        } else {
            throw new IllegalStateException("Alert dialog error : not found.");
        }
    }

    @Override
    public void onActionNo(BasicAlertDialog basicAlertDialog) {

    }

    @Override
    public void refreshMarketAds() {

    }

    /**
     * Disposable of the one-second server clock; it is replaced on each successful
     * updateServerTime and disposed in onDestroy.
     */
    Disposable subscribeServerTime;


    /**
     * Sets CommonConstants.CURRENT_SERVER_TIME and serverCurrentTime from the server, then starts
     * a local clock that adds 1000 each second, reading the field on every tick. Example: a server
     * time of 1,000,000 becomes 1,001,000 after one second and 1,002,000 after two. An earlier
     * clock is disposed first, so a single clock advances the field.
     */
    @Override
    public void updateServerTime() {
        UserRemoteDataSourceImpl userRemoteDataSource = new UserRemoteDataSourceImpl();
        userRemoteDataSource.getCurrentTime()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<CurrentTimeModel>(mContext) {
                    @Override
                    public void onNext(CurrentTimeModel currentTimeModel) {
                        CommonConstants.CURRENT_SERVER_TIME = currentTimeModel.getServerCurrentTimeMillis();
                        serverCurrentTime = currentTimeModel.getServerCurrentTimeMillis();
                        if (subscribeServerTime != null) {
                            subscribeServerTime.dispose();
                        }
                        // interval emits on the computation scheduler whatever subscribeOn says,
                        // and no observeOn follows, so the field and the shared constant are
                        // written off the main thread.
                        subscribeServerTime = getInterObservable()
                                .map(new Function<Long, Long>() {
                                    @Override
                                    public Long apply(Long aLong) {
                                        return serverCurrentTime + 1000;
                                    }
                                })
                                .subscribeOn(Schedulers.io())
                                .subscribe(new Consumer<Long>() {
                                    @Override
                                    public void accept(Long aLong) {
                                        serverCurrentTime = aLong;
                                        CommonConstants.CURRENT_SERVER_TIME = aLong;
                                    }
                                });
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Starts at the device clock when the presenter is built and follows server time once
     * updateServerTime succeeds.
     */
    protected long serverCurrentTime = System.currentTimeMillis();

    public Observable<Long> getInterObservable() {
        return Observable.interval(1, TimeUnit.SECONDS);
    }

    public String testData = "{\"message\":\"Success.\",\"dataList\":[{\"activityId\":90,\"activityName\":null," +
            "\"startTime\":null,\"endTime\":null,\"discountWay\":0,\"discount\":15,\"reducePrice\":null," +
            "\"peopleMinNum\":2,\"timeLimit\":24,\"goodsId\":35247,\"coverUrl\":\"http://img.shop-test.example/pi/2018/05/29/154dab4c971146bf9331f450b45d39d2.jpg\"," +
            "\"goodsName\":\"Good Quality Data Cable Charging Cable for both Android and Apple Phone\"," +
            "\"originalPrice\":1000.00,\"activityPrice\":850.00,\"skuStock\":4504,\"buyNum\":1},{\"activityId\":51,\"activityName\":null,\"startTime\":null,\"endTime\":null,\"discountWay\":0,\"discount\":15,\"reducePrice\":null,\"peopleMinNum\":2,\"timeLimit\":24,\"goodsId\":35604,\"coverUrl\":\"http://img.shop-test.example/pi/2018/07/17/7d1310f8e8a64387a862afa8da19a642.jpg\",\"goodsName\":\"test retail and wholesale\",\"originalPrice\":1200.00,\"activityPrice\":984.00,\"skuStock\":4400,\"buyNum\":55}],\"pageInfo\":{\"totalCount\":2,\"pageNo\":1,\"pageSize\":20},\"code\":1}";


    /**
     * Callback-style source for getUnreadMessage; like every field initializer it is set before
     * the constructor body runs, despite sitting at the end.
     */
    private ZyUnreadMsgDataSourceImpl zyUnreadMsgDataSource = new ZyUnreadMsgDataSourceImpl();
}
