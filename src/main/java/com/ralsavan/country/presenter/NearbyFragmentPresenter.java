/*
 * Presenter for a nearby-stores screen. It keeps one adapter list for the view: an ad banner model
 * and a goods header model first, then store rows. Store rows are filled from a refresh or a
 * search, and both run the request on the io scheduler and deliver on the main thread. A refresh
 * resets paging and clears the search. A search records its category and location, and load-more
 * then requests the next page of whichever of the two ran last, through the shared fields nowPage,
 * isHasMore, isRefresh and tempList. The ad, flash sale and article requests write into model
 * objects held in fields and then only tell the view to update. requestLocaltion reverse-geocodes
 * a LatLng into an Address for the view.
 */
package com.ralsavan.country.presenter;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import com.ralsavan.country.contract.NearbyFragmentContract;
import com.ralsavan.country.data.bean.BaseAdapterItem;
import com.ralsavan.country.data.bean.model.ArticleListResultBean;
import com.ralsavan.country.data.bean.model.HomePageAdsModel;
import com.ralsavan.country.data.bean.model.HomePageFlashOngoingModel;
import com.ralsavan.country.data.bean.model.HomePageFlashUpcomingModel;
import com.ralsavan.country.data.bean.model.InsightsHomeModel;
import com.ralsavan.country.data.bean.model.NearbyPageGoodsHeaderModel;
import com.ralsavan.country.data.bean.model.NewAdsWheelPicsFloorsInfoBean;
import com.ralsavan.country.data.bean.model.RushBuyHomeModel;
import com.ralsavan.country.data.bean.model.RushBuyHomeOnGoingBean;
import com.ralsavan.country.data.bean.model.RushBuyHomeResultBean;
import com.ralsavan.country.data.bean.model.RushBuyHomeUpGoingBean;
import com.ralsavan.country.data.bean.model.StoreListBrandsModel;
import com.ralsavan.country.data.bean.model.StoreListResultBean;
import com.ralsavan.country.data.datasource.IStoreDataSource;
import com.ralsavan.country.data.datasource.remote.remote.impl.StoreDataSourceImpl;
import com.ralsavan.country.domain.repository.IInsightsReposity;
import com.ralsavan.country.domain.repository.impl.HomePageReposity;
import com.ralsavan.country.domain.repository.impl.InsightsReposityImpl;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.exception.ServerException;
import com.ralsavan.country.framework.rx.BaseHttpSubscriber;
import com.ralsavan.country.presentation.activity.CreditApplyListActivity;
import com.google.android.gms.maps.model.LatLng;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class NearbyFragmentPresenter extends BasePresenter<NearbyFragmentContract.View> implements NearbyFragmentContract.Presenter {
    public final String TAG = CreditApplyListActivity.class.getSimpleName();


    private int                nowPage      = 1;    //从1开始
    boolean                    isRefresh    = true; //初始状态是刷新数据
    /**
     * Cleared when a load-more page comes back empty. refreshDataList and getSearchDatas set it
     * back to true in their onNext, so paging can resume.
     */
    boolean                    isHasMore    = true;
    /**
     * Field and location of the last search, so load-more asks for its next page; a refresh sets
     * the field back to null, and load-more then pages the plain store list.
     */
    private String             searchCategory;
    private double[]           searchLoc;
    /**
     * List the view renders, returned by reference from getDataList, so the view and this
     * presenter work on the same object. The two header models stay at indexes 0 and 1, and store
     * rows are appended after them.
     */
    List<BaseAdapterItem> baseAdapterItems = new ArrayList<>();
    /**
     * Holds every store row now in baseAdapterItems: the first page plus each load-more page.
     * removeAll(tempList) therefore strips all rows and leaves the header models in place.
     */
    List<BaseAdapterItem> tempList         = new ArrayList<>(); //把新增的数据缓存在这里，刷新数据时再去清除

    //广告
    private HomePageAdsModel               adsModel               = new HomePageAdsModel();
    //文章
    private InsightsHomeModel              insightsHomeModel      = new InsightsHomeModel();
    //抢购
    RushBuyHomeModel        rushBuyHomeModel      = new RushBuyHomeModel();

    /**
     * Flash-sale holders filled by getHomeFlashData. After each successful response they point at
     * the same ongoing and upcoming FirstRushBuyBean objects as rushBuyHomeModel.flashModel.
     */
    private HomePageFlashOngoingModel flashOngoingModel = new HomePageFlashOngoingModel();
    private HomePageFlashUpcomingModel flashUpcomingModel = new HomePageFlashUpcomingModel();
    RushBuyHomeOnGoingBean ongoingModel =  new RushBuyHomeOnGoingBean();
    RushBuyHomeUpGoingBean upgoingModel =  new RushBuyHomeUpGoingBean();

    //专题展示
    private NearbyPageGoodsHeaderModel               goodsHeaderModel      = new NearbyPageGoodsHeaderModel();
    /**
     * Replaced by the first page of the latest refresh or search. Load-more pages are not added to
     * it.
     */
    public List<StoreListResultBean.DataListBean> dataListBeans = new ArrayList<>();


    /**
     * Store data source used by refresh, search and load-more. It is assigned in the constructor,
     * before any request can run.
     */
    IStoreDataSource reposity;

    private HomePageReposity       homePageReposity = new HomePageReposity();
    private IInsightsReposity       insightsReposity = new InsightsReposityImpl();

    /**
     * Builds the data source and seeds the two header items, so getDataList is never empty, even
     * before the first request.
     */
    public NearbyFragmentPresenter(Context mContext, NearbyFragmentContract.View mRootView) {
        super(mContext, mRootView);
        this.reposity = new StoreDataSourceImpl();
        initDataList();
    }

    /**
     * Clears the list and re-adds the same adsModel and goodsHeaderModel instances, which are
     * created with the fields. Their later contents show up without re-adding them. The null
     * branch only matters if the field was set to null.
     */
    private void initDataList() {
        if (baseAdapterItems == null) {
            baseAdapterItems = new ArrayList<>();
        } else {
            baseAdapterItems.clear();
        }

        //广告banner
        baseAdapterItems.add(adsModel);
        //商品展示，单独服务
        baseAdapterItems.add(goodsHeaderModel);
    }


    @Override
    public void start() {

    }

    @Override
    public void onRefreshing() {

    }

    /**
     * Ads and the store list are requested independently. Neither waits for the other, so their
     * results can arrive in either order.
     */
    @Override
    public void onRefresh() {
        refreshAds();
        refreshDataList();
    }

    @Override
    public void onRefreshClicked() {

    }

    @Override
    public void onErrorNetworkRequest() {

    }

    @Override
    public void onErrorCustomRequest() {

    }

    @Override
    public void onErrorServerRequest() {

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
    public void onNoDataRequest() {

    }

    @Override
    public void onRefreshNoData() {

    }


    /**
     * The Geocoder lookup runs on the io scheduler and asks for at most 10 matches, of which only
     * the first is used. An IOException leaves addList null. When apply returns null, RxJava 2's
     * map turns it into a NullPointerException, so the error consumer runs and showLocation is not
     * called. The view therefore only receives non-null addresses.
     */
    @Override
    public void requestLocaltion(LatLng latLng) {
        Observable.just(latLng).map(new Function<LatLng, Address>() {
            @Override
            public Address apply(LatLng params) {
                List<Address> addList = null;
                try {
                    Geocoder gc3  = new Geocoder(mContext);
                    addList       = gc3.getFromLocation(params.latitude, params.longitude, 10);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (addList != null && addList.size() > 0) {
                    return addList.get(0);
                } else {
                    return null;
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Address>() {
            @Override
            public void accept(Address address) {
                mView.showLocation(address);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                throwable.printStackTrace();
            }
        });
    }

    /**
     * getAdsData stores the response in adsModel, which is already in baseAdapterItems, so onNext
     * only has to tell the view to redraw. No loading dialog is shown here, but it is dismissed on
     * completion or error.
     */
    @Override
    public void refreshAds() {
        getAdsData().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseHttpSubscriber<HomePageAdsModel>(mContext) {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }

            @Override
            public void onComplete() {
                dimissLoadingDialog();
            }

            @Override
            public void onNext(HomePageAdsModel bean) {
                mView.updateAdsInfo();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dimissLoadingDialog();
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
     * Same flow as refreshAds, except that a loading dialog is shown on subscribe. It is closed in
     * onComplete or onError.
     */
    @Override
    public void refreshFlashSale() {
        getHomeFlashData().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseHttpSubscriber<RushBuyHomeResultBean>(mContext) {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                showLoadingDialog();
            }

            @Override
            public void onComplete() {
                dimissLoadingDialog();
            }

            @Override
            public void onNext(RushBuyHomeResultBean bean) {
                mView.updateFlashInfo();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dimissLoadingDialog();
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
     * The call passes 0, 0 and null. For both the ongoing and the upcoming activity, the
     * activity's name, start date, end date and time left are copied onto every rule in its list,
     * so each rule can be shown alone. For example, an ongoing activity with three rules gives all
     * three the same name and dates. A missing activity is replaced by an empty FirstRushBuyBean,
     * so the four model fields set below never hold null. The bean itself is returned unchanged
     * apart from these rule edits.
     */
    @Override
    public Observable<RushBuyHomeResultBean> getHomeFlashData() {
        return homePageReposity.getHomeFlashSales(0, 0, null).map(new Function<RushBuyHomeResultBean, RushBuyHomeResultBean>() {
            @Override
            public RushBuyHomeResultBean apply(RushBuyHomeResultBean bean) {

                RushBuyHomeResultBean.FirstRushBuyBean firstOngoingRushBuy = bean.getData().getFirstOngoingRushBuy();
                RushBuyHomeResultBean.FirstRushBuyBean firstUpcomingRushBuy = bean.getData().getFirstUpcomingRushBuy();

                if (firstOngoingRushBuy != null) {
                    for (int i = 0; i < firstOngoingRushBuy.getRushBuyRuleList().size(); i++) {
                        firstOngoingRushBuy.getRushBuyRuleList().get(i).setActivityName(firstOngoingRushBuy.getActivityName());
                        firstOngoingRushBuy.getRushBuyRuleList().get(i).setStartDate(firstOngoingRushBuy.getStartDate());
                        firstOngoingRushBuy.getRushBuyRuleList().get(i).setEndDate(firstOngoingRushBuy.getEndDate());
                        firstOngoingRushBuy.getRushBuyRuleList().get(i).setTimeLeft(firstOngoingRushBuy.getTimeLeft());
                    }
                }else{
                    firstOngoingRushBuy=new RushBuyHomeResultBean.FirstRushBuyBean();
                }

                if (firstUpcomingRushBuy != null) {
                    for (int i = 0; i < firstUpcomingRushBuy.getRushBuyRuleList().size(); i++) {
                        firstUpcomingRushBuy.getRushBuyRuleList().get(i).setActivityName(firstUpcomingRushBuy.getActivityName());
                        firstUpcomingRushBuy.getRushBuyRuleList().get(i).setStartDate(firstUpcomingRushBuy.getStartDate());
                        firstUpcomingRushBuy.getRushBuyRuleList().get(i).setEndDate(firstUpcomingRushBuy.getEndDate());
                        firstUpcomingRushBuy.getRushBuyRuleList().get(i).setTimeLeft(firstUpcomingRushBuy.getTimeLeft());
                    }
                }else{
                    firstUpcomingRushBuy=new RushBuyHomeResultBean.FirstRushBuyBean();
                }

                ongoingModel.data.firstOngoingRushBuy=firstOngoingRushBuy;
                upgoingModel.data.firstUpcomingRushBuy = firstUpcomingRushBuy;
                rushBuyHomeModel.flashModel.data.firstOngoingRushBuy=firstOngoingRushBuy;
                rushBuyHomeModel.flashModel.data.firstUpcomingRushBuy = firstUpcomingRushBuy;
                return bean;
            }
        });
    }


    /**
     * Requests the "favorite_page_ad" slot with 8. The mapper stores the response in adsModel and
     * returns that same instance, so every subscriber sees the shared model.
     */
    public Observable<HomePageAdsModel> getAdsData() {
        return homePageReposity.getAds("favorite_page_ad", 8).map(new Function<NewAdsWheelPicsFloorsInfoBean, HomePageAdsModel>() {
            @Override
            public HomePageAdsModel apply(NewAdsWheelPicsFloorsInfoBean newAdsWheelPicsFloorsInfoBean) {
                adsModel.adsWheelPicsFloorsInfoBean = newAdsWheelPicsFloorsInfoBean;
                return adsModel;
            }
        });
    }



    /**
     * Loads page 1 with 20 articles. A null bean, code 0, or a null or empty article list throws
     * ServerException inside map, so onNext is skipped, the error path runs, and insightsHomeModel
     * keeps its previous articles.
     */
    public void refreshInsights() {
        insightsReposity.loadArticleList(1, 20).subscribeOn(Schedulers.io()).map(new Function<ArticleListResultBean, ArticleListResultBean>() {
            @Override
            public ArticleListResultBean apply(ArticleListResultBean resultBean) {
                if (resultBean == null || resultBean.getCode() == 0 || resultBean.getArticleList() == null || resultBean.getArticleList().size() == 0) {
                    throw new ServerException("Null Data");
                }
                insightsHomeModel.articleListBeans = resultBean.getArticleList();
                return resultBean;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseHttpSubscriber<ArticleListResultBean>(mContext) {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }

            @Override
            public void onComplete() {
                dimissLoadingDialog();
            }

            @Override
            public void onNext(ArticleListResultBean bean) {
                mView.updateArticleInfo();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dimissLoadingDialog();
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
     * Resets the paging state before the request: page 1, refresh mode, and no search category.
     * Later load-more calls then page the plain store list instead of the last search.
     */
    private void refreshDataList() {
        isRefresh = true;
        nowPage = 1;
        searchCategory = null;
        // Search text, location array and location position are read from the view when the
        // request is built. Load-more reads them again later, so it uses the view's values at that
        // time.
        reposity.loadStoreList(nowPage, mView.getSearchContent(), mView.getLocationArr(), mView.getLocationPosition())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<StoreListResultBean, List>() {
                    @Override
                    public List apply(StoreListResultBean resultBean) {
                        // map runs after observeOn, on the main thread, which is why it can call
                        // view methods. Code 0 and an empty result both return an empty list
                        // instead of failing. That empty list still reaches onNext, which removes
                        // the previous rows and moves nowPage to 2.
                        if (resultBean.getCode() == 0) {
                            mView.showServerErrorPage();
                            return new ArrayList<>();
                        } else if (resultBean.getDataList() == null || resultBean.getDataList().size() == 0) {
                            mView.showNoDataPage();
                            return new ArrayList<>();
                        } else {
                            dataListBeans = resultBean.getDataList();
                            return resultBean.getDataList();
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
            public void onNext(List shopListItemBeen) {
                // Page 1 is now loaded, so the next load-more asks for page 2.
                nowPage++;
                isHasMore = true;    //有可能上次到底没有数据了
                // Old rows are removed before tempList is cleared. Clearing first would leave the
                // previous rows, including any load-more pages, in the adapter list.
                baseAdapterItems.removeAll(tempList); //删除上次的数据
                tempList.clear();
                tempList.addAll(shopListItemBeen);
                baseAdapterItems.addAll(tempList);
                mView.showDataPage();
                mView.refreshOrderListSuccess(shopListItemBeen);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dimissLoadingDialog();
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

    /**
     * Returns the live list, not a copy. Changes made by later responses are visible to the view
     * through the same reference.
     */
    @Override
    public List<BaseAdapterItem> getDataList() {
        return baseAdapterItems;
    }

    /**
     * type selects the search field: 0 is goodName, 1 is brand, 2 is storeName, 3 is category. Any
     * other value keeps the default goodName. The first page always uses the view's current search
     * content and the given loc. isRefresh is not changed here.
     */
    @Override
    public void getSearchDatas(int type, String engName, double[] loc) {
        nowPage=1;
        String category = "goodName";
        switch (type){
            case 0:
                category = "goodName";
                break;
            case 1:
                category = "brand";
                break;
            case 2:
                category = "storeName";
                break;
            case 3:
                category = "category";
                break;
        }
        // Saved so onLoadMoreRequest repeats this search with the same field and location instead
        // of paging the plain store list.
        searchCategory = category;
        searchLoc = loc;

        reposity.searchStoreList(1, category, mView.getSearchContent(), loc)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<StoreListResultBean, List>() {
                    @Override
                    public List apply(StoreListResultBean storeListResultBean) {
                        // Same checks as refreshDataList: code 0 shows the server error page and
                        // an empty result shows the no-data page. In both cases an empty list is
                        // passed on.
                        if (storeListResultBean.getCode() == 0) {
                            mView.showServerErrorPage();
                            return new ArrayList<>();
                        } else if (storeListResultBean.getDataList() == null || storeListResultBean.getDataList().size() == 0) {
                            mView.showNoDataPage();
                            return new ArrayList<>();
                        } else {
                            dataListBeans = storeListResultBean.getDataList();
                            // Only brand results are converted through StoreListBrandsModel.map0.
                            // Every other type returns the raw store rows, including types outside
                            // 0 to 3, which reach the return after the switch.
                            switch (type){
                                case 1:
                                    return StoreListBrandsModel.map0(dataListBeans);
                                case 0:
                                case 2:
                                case 3:
                                    return storeListResultBean.getDataList();
                            }
                            return storeListResultBean.getDataList();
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
                // Shows the data page only when the search produced rows. After an empty result,
                // the error or no-data page set in map stays visible.
                if (!tempList.isEmpty()) {
                    mView.showDataPage();
                }
                dimissLoadingDialog();
            }

            @Override
            public void onNext(List shopListItemBeen) {
                // The search asks for page 1, and nowPage becomes 2 here, so load-more asks for
                // the search's second page.
                nowPage++;
                isHasMore = true;    //有可能上次到底没有数据了

                // Same order as in refreshDataList: previous search, refresh or load-more rows
                // leave the adapter list before tempList takes the new page.
                baseAdapterItems.removeAll(tempList); //删除上次的数据
                tempList.clear();
                tempList.addAll(shopListItemBeen);
                baseAdapterItems.addAll(tempList);
                mView.refreshOrderListSuccess(shopListItemBeen);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dimissLoadingDialog();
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

    /**
     * Any earlier refresh is now treated as finished. A refresh that starts later sets isRefresh
     * back to true, and this request's onNext then drops its page.
     */
    @Override
    public void onLoadMoreRequest() {
        isRefresh = false;
        // When the search category is null, the plain store list is paged with the view's current
        // location values. Otherwise the saved search is repeated at nowPage. In both cases the
        // view's search content is read at this moment.
        if (isHasMore) {
            (searchCategory != null ? reposity.searchStoreList(nowPage, searchCategory, mView.getSearchContent(), searchLoc)
                    : reposity.loadStoreList(nowPage, mView.getSearchContent(), mView.getLocationArr(), mView.getLocationPosition()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(new Function<StoreListResultBean, List>() {
                        @Override
                        public List apply(StoreListResultBean storeListResultBean) {
                            if (storeListResultBean.getCode() == 0) {
                                throw new ServerException("Server Error");
                            } else if (storeListResultBean.getDataList() == null || storeListResultBean.getDataList().size() == 0) {
                                return new ArrayList<>();
                            } else if ("brand".equals(searchCategory)) {
                                return StoreListBrandsModel.map0(storeListResultBean.getDataList());
                            } else {
                                return storeListResultBean.getDataList();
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
                    // The footer returns to its ready-to-load state and the view's location
                    // position is reset after each completed page. This runs even after the footer
                    // was set to no-data in onNext.
                    dimissLoadingDialog();
                    mView.getRefreshLoadmoreAdapter().setLoadMoreToLoad();
                    mView.resetLocationPosition();
                }
                @Override
                public void onNext(List shopListItemBeen) {
                    // A page requested before a refresh started is stale and is dropped.
                    if (isRefresh) {
                        return;
                    }
                    nowPage++;

                    // An empty page ends paging: isHasMore stays false, and later load-more calls
                    // skip the request until a refresh or search sets it back to true. A code of 0
                    // goes to the error path instead. nowPage has already advanced here.
                    if (shopListItemBeen == null || shopListItemBeen.size() == 0) {
                        isHasMore = false;
                        mView.getRefreshLoadmoreAdapter().setLoadMoreNoData();
                    } else {
                        // isRefresh is read when the page arrives. Pages that arrive after
                        // refreshDataList has started are dropped above, so a refresh does not
                        // reach this branch.
                        if (isRefresh) {
                            mView.getRefreshLoadmoreAdapter().enableLoadMore();
                            mView.refreshOrderListSuccess(shopListItemBeen);
                        } else {
                            // Appended rows also go into tempList, so the next refresh or search
                            // removes every loaded page, not just the first one.
                            tempList.addAll(shopListItemBeen);
                            baseAdapterItems.addAll(shopListItemBeen);
                            mView.loadMoreOrderListSuccess(shopListItemBeen);
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // Each error path closes the dialog and puts the footer into an error state.
                    // nowPage is not advanced, so a retry requests the same page.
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
        } else {
            // With no pages left, no request is made. The footer is set to no-data in a Runnable
            // posted to the list view, so the change runs on the main thread after the current
            // work there.
            mView.getRvList().post(new Runnable() {
                @Override
                public void run() {
                    mView.getRefreshLoadmoreAdapter().setLoadMoreNoData();
                }
            });

        }

    }
}
