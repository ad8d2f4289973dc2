/*
 * Backs a wholesale goods screen whose list begins with four fixed rows (ads, article insights,
 * flash sale and a goods header), followed by paged goods rows. loadData starts the three header
 * refreshes with RxJava and, at the same time, requests the current wholesale page through the use
 * case handler. The header refreshes write their results into the model objects already held in
 * dataList and then ask the view to redraw. A single counter, productsIndex, is shared by every
 * paged loader here: the value 1 marks the next response as the first page, each non-empty page
 * advances it by one, and resetRefresh sets it back to 1. Whether a loader shows the no-data page
 * or only ends paging depends on that counter and on which part of the response is null or empty.
 */
package com.ralsavan.country.presenter;

import android.content.Context;
import android.view.View;

import com.ralsavan.country.contract.WholeSaleGoodListContact;
import com.ralsavan.country.data.bean.BaseAdapterItem;
import com.ralsavan.country.data.bean.model.AdpBeen;
import com.ralsavan.country.data.bean.model.ArticleListResultBean;
import com.ralsavan.country.data.bean.model.BrandsListBean;
import com.ralsavan.country.data.bean.model.EshopListBean;
import com.ralsavan.country.data.bean.model.GroupDealListBean;
import com.ralsavan.country.data.bean.model.HomePageAdsModel;
import com.ralsavan.country.data.bean.model.HomePageFlashOngoingModel;
import com.ralsavan.country.data.bean.model.HomePageFlashUpcomingModel;
import com.ralsavan.country.data.bean.model.IndustryProductsListBeen;
import com.ralsavan.country.data.bean.model.InsightsHomeModel;
import com.ralsavan.country.data.bean.model.NewAdsWheelPicsFloorsInfoBean;
import com.ralsavan.country.data.bean.model.ProductsListBeen;
import com.ralsavan.country.data.bean.model.RushBuyHomeModel;
import com.ralsavan.country.data.bean.model.RushBuyHomeOnGoingBean;
import com.ralsavan.country.data.bean.model.RushBuyHomeResultBean;
import com.ralsavan.country.data.bean.model.RushBuyHomeUpGoingBean;
import com.ralsavan.country.data.bean.model.SupplierAllItemBean;
import com.ralsavan.country.data.bean.model.WholesaleGoodListResultBean;
import com.ralsavan.country.data.bean.model.WholesalePageGoodsHeaderModel;
import com.ralsavan.country.data.bean.model.WholesalePageGoodsModel;
import com.ralsavan.country.domain.repository.IInsightsReposity;
import com.ralsavan.country.domain.repository.impl.HomePageReposity;
import com.ralsavan.country.domain.repository.impl.InsightsReposityImpl;
import com.ralsavan.country.domain.usecase.GoodlistUseCase;
import com.ralsavan.country.domain.usecase.LoginUseCase;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.exception.ServerException;
import com.ralsavan.country.framework.rx.BaseHttpSubscriber;
import com.ralsavan.country.framework.usecase.UseCase;
import com.ralsavan.country.framework.util.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import loadrefresh.joeywong.ralsavan.com.loadrefreshadatper.RefreshLoadMoreAdapter;

public class WholeSaleGoodlistPresenter extends BasePresenter<WholeSaleGoodListContact.View> implements WholeSaleGoodListContact.Presenter,
        RefreshLoadMoreAdapter.OnLoadMoreBottomListener, RefreshLoadMoreAdapter.OnRefreshStateListener {

    /**
     * Filled by initAdpIndusties and read through getAdpBeen. It is null until a request succeeds,
     * and it goes back to null when the response code is 0 or the request fails.
     */
    private AdpBeen adpBeen;
    /**
     * Page counter shared by all the list loaders, not only the wholesale one. Each loader
     * increments it after a non-empty page, so after two good pages it holds 3. A failed or empty
     * response leaves it unchanged.
     */
    private int productsIndex = 1;
    /**
     * Fourth and last fixed row of dataList. Wholesale goods rows are appended after it.
     */
    private WholesalePageGoodsHeaderModel goodsHeaderModel = new WholesalePageGoodsHeaderModel();
    /**
     * Rows given to the adapter, in this order: ads, insights, flash sale, goods header, then
     * wholesale goods. getDataList returns this same instance, so changes made here reach the
     * caller without a copy.
     */
    private List<BaseAdapterItem> dataList = new ArrayList<>();
    /**
     * Goods rows added to dataList since the last first page. removeAll with this list takes out
     * only those rows and leaves the four header rows in place.
     */
    List<WholesalePageGoodsModel> tempGoodsModel = new ArrayList<>();
    /**
     * Header models are filled in place by the refresh methods. Because these same objects sit in
     * dataList, changing their fields updates the rows without putting them back in the list.
     */
    private HomePageAdsModel adsModel = new HomePageAdsModel();
    private InsightsHomeModel insightsHomeModel = new InsightsHomeModel();
    RushBuyHomeModel rushBuyHomeModel = new RushBuyHomeModel();

    private HomePageFlashOngoingModel flashOngoingModel = new HomePageFlashOngoingModel();
    private HomePageFlashUpcomingModel flashUpcomingModel = new HomePageFlashUpcomingModel();


    /**
     * After each flash sale refresh, these hold the same rush buy beans that are stored in
     * rushBuyHomeModel.flashModel.
     */
    RushBuyHomeOnGoingBean ongoingModel = new RushBuyHomeOnGoingBean();
    RushBuyHomeUpGoingBean upgoingModel = new RushBuyHomeUpGoingBean();

    GoodlistUseCase goodlistUseCase;
    LoginUseCase loginUseCase;
    /**
     * These repositories serve the Rx header refreshes. The paged lists go through the two use
     * cases and mUseCaseHandler.
     */
    private HomePageReposity homePageReposity = new HomePageReposity();
    private IInsightsReposity insightsReposity = new InsightsReposityImpl();

    /**
     * Both use cases are created before the header rows are added, so the adapter has all four
     * fixed rows before any data loads.
     */
    public WholeSaleGoodlistPresenter(Context context, WholeSaleGoodListContact.View view) {
        super(context, view);
        loginUseCase = new LoginUseCase();
        goodlistUseCase = new GoodlistUseCase();
        initDataList();
    }

    /**
     * Called only from the constructor here, where dataList is already an empty new list. The null
     * check and the clear matter only if this is called again, and in that case any goods rows are
     * dropped too.
     */
    private void initDataList() {
        if (dataList == null) {
            dataList = new ArrayList<>();
        } else {
            dataList.clear();
        }
        dataList.add(adsModel);
        dataList.add(insightsHomeModel);
        dataList.add(rushBuyHomeModel);
        dataList.add(goodsHeaderModel);
    }

    @Override
    public List<BaseAdapterItem> getDataList() {
        return dataList;
    }



    /**
     * The three header refreshes and the goods request are all asynchronous and are not chained,
     * so each one updates the view whenever it finishes, in any order.
     */
    @Override
    public void loadData() {
        refreshAds();
        refreshInsights();
        refreshFlashSale();


                        // Uses the current counter rather than 1. A call made after paging
                        // continues at the next page unless resetRefresh has run first.
                        getWholesaleGoodsList(getProductsIndex());

    }

    /**
     * The request runs on the io scheduler and its callbacks run on the main thread. The models
     * are already updated inside getHomeFlashData's map, so onNext only triggers a redraw.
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
                        // Only this refresh shows the loading dialog. The ads and insights
                        // refreshes also dismiss it when they complete or fail.
                        showLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();
                    }

                    @Override
                    public void onNext(RushBuyHomeResultBean rushBuyHomeResultBean) {
                        // The response argument is not needed here, because rushBuyHomeModel was
                        // filled in the map step before this call.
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
     * Requests flash sales with fixed arguments: brand 0, industry 0 and source "1". The map step
     * then copies each activity's name, start date, end date and time left onto every one of its
     * rules. For example, an ongoing activity with 3 rules ends with all 3 rules carrying that
     * activity's name and times. A missing ongoing or upcoming activity is replaced by an empty
     * bean, so the models never receive null.
     */
    @Override
    public Observable<RushBuyHomeResultBean> getHomeFlashData() {
        int brand_id = 0;
        int industry_id = 0;
        String request_source = "1";


        return homePageReposity.getHomeFlashSales(brand_id, industry_id,  request_source)
                .map(new Function<RushBuyHomeResultBean, RushBuyHomeResultBean>() {
                    @Override
                    public RushBuyHomeResultBean apply(RushBuyHomeResultBean rushBuyHomeResultBean) {


                        // Both activities are read from the response's data object. Either one may
                        // be absent and is handled separately below.
                        RushBuyHomeResultBean.FirstRushBuyBean firstOngoingRushBuy = rushBuyHomeResultBean.getData().getFirstOngoingRushBuy();
                        RushBuyHomeResultBean.FirstRushBuyBean firstUpcomingRushBuy = rushBuyHomeResultBean.getData().getFirstUpcomingRushBuy();




                        // The copy is done rule by rule. Afterwards each rule item holds the same
                        // four values as its parent activity.
                        if (firstOngoingRushBuy != null) {
                            int size = firstOngoingRushBuy.getRushBuyRuleList().size();
                            for (int i = 0; i < size; i++) {
                                firstOngoingRushBuy.getRushBuyRuleList().get(i).setActivityName(firstOngoingRushBuy.getActivityName());
                                firstOngoingRushBuy.getRushBuyRuleList().get(i).setStartDate(firstOngoingRushBuy.getStartDate());
                                firstOngoingRushBuy.getRushBuyRuleList().get(i).setEndDate(firstOngoingRushBuy.getEndDate());
                                firstOngoingRushBuy.getRushBuyRuleList().get(i).setTimeLeft(firstOngoingRushBuy.getTimeLeft());
                            }
                        } else {
                            // An empty bean is used in place of null, so the flash row still has
                            // an object to read when no activity is ongoing.
                            firstOngoingRushBuy = new RushBuyHomeResultBean.FirstRushBuyBean();
                        }

                        if (firstUpcomingRushBuy != null) {
                            int size = firstUpcomingRushBuy.getRushBuyRuleList().size();
                            for (int i = 0; i < size; i++) {
                                firstUpcomingRushBuy.getRushBuyRuleList().get(i).setActivityName(firstUpcomingRushBuy.getActivityName());
                                firstUpcomingRushBuy.getRushBuyRuleList().get(i).setStartDate(firstUpcomingRushBuy.getStartDate());
                                firstUpcomingRushBuy.getRushBuyRuleList().get(i).setEndDate(firstUpcomingRushBuy.getEndDate());
                                firstUpcomingRushBuy.getRushBuyRuleList().get(i).setTimeLeft(firstUpcomingRushBuy.getTimeLeft());
                            }
                        } else {
                            firstUpcomingRushBuy = new RushBuyHomeResultBean.FirstRushBuyBean();
                        }



                        // The same bean objects are shared by the standalone models and by the
                        // flash model inside rushBuyHomeModel, which is the row in dataList. The
                        // response is returned unchanged.
                        ongoingModel.data.firstOngoingRushBuy = firstOngoingRushBuy;
                        upgoingModel.data.firstUpcomingRushBuy = firstUpcomingRushBuy;

                        rushBuyHomeModel.flashModel.data.firstOngoingRushBuy = firstOngoingRushBuy;
                        rushBuyHomeModel.flashModel.data.firstUpcomingRushBuy = firstUpcomingRushBuy;
                        return rushBuyHomeResultBean;
                    }
                });
    }

    /**
     * Loads page 1 with 20 articles. The map rejects a null result, a code of 0, or a null or
     * empty article list by throwing ServerException. That sends the stream to onError, so
     * updateArticleInfo is not called and the insights row keeps its previous articles.
     */
    public void refreshInsights() {
        insightsReposity.loadArticleList(1, 20)
                .subscribeOn(Schedulers.io())
                .map(new Function<ArticleListResultBean, ArticleListResultBean>() {
                    @Override
                    public ArticleListResultBean apply(ArticleListResultBean articleListResultBean) {
                        if (articleListResultBean == null) {
                            throw new ServerException("Null Data");
                        }
                        // A code of 0 is treated as failure, the same as for the categories
                        // response in initAdpIndusties.
                        if (articleListResultBean.getCode() == 0) {
                            throw new ServerException("Null Data");
                        }
                        if (articleListResultBean.getArticleList() == null || articleListResultBean.getArticleList().size() == 0) {
                            throw new ServerException("Null Data");
                        }
                        // This runs on the io thread, before observeOn switches to the main
                        // thread. The row's article list is therefore set before the view is told
                        // to update.
                        WholeSaleGoodlistPresenter.this.insightsHomeModel.articleListBeans = articleListResultBean.getArticleList();
                        return articleListResultBean;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<ArticleListResultBean>(mContext) {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onComplete() {
                        // No dialog is shown by this refresh. The dismiss here can close the one
                        // opened by refreshFlashSale.
                        dimissLoadingDialog();
                    }

                    @Override
                    public void onNext(ArticleListResultBean rushBuyHomeResultBean) {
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
     * Follows the same thread setup as refreshFlashSale, but shows no loading dialog of its own.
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
                    }

                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();
                    }

                    @Override
                    public void onNext(HomePageAdsModel homePageAdsModel) {
                        // The emitted value is adsModel itself, already holding the new response,
                        // so the view only needs to redraw.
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
     * Requests 8 ads for the "favorite_page_ad" topic. The map stores the response in adsModel and
     * emits that same object, so subscribers receive the row that is in dataList, not a new model.
     */
    @Override
    public Observable<HomePageAdsModel> getAdsData() {
        String topic = "favorite_page_ad";
        int recommendNum = 8;

        return homePageReposity.getAds(topic, recommendNum)
                .map(new Function<NewAdsWheelPicsFloorsInfoBean, HomePageAdsModel>() {
                    @Override
                    public HomePageAdsModel apply(NewAdsWheelPicsFloorsInfoBean newAdsWheelPicsFloorsInfoBean) {
                        adsModel.adsWheelPicsFloorsInfoBean = newAdsWheelPicsFloorsInfoBean;
                        return adsModel;
                    }
                });
    }
    /**
     * Returns at once, with no callback, when there is no user. Otherwise it runs the login use
     * case with OPT_USER_ADP. IS_INIT true means a silent load that shows neither a toast nor the
     * popup. IS_INIT false shows the popup anchored at v on success, or a toast on failure.
     */
    @Override
    public void initAdpIndusties(final boolean IS_INIT, final View v) {


        if (getUserInfo() == null) {
            return;
        }

        LoginUseCase.RequestValue requestValue1 = new LoginUseCase.RequestValue();
        requestValue1.option = LoginUseCase.OPT_USER_ADP;
        // The numeric user id is turned into a String by concatenation with an empty string.
        requestValue1.userId = "" + getUserInfo().getId();
        mUseCaseHandler.execute(loginUseCase, requestValue1, new UseCase.UseCaseCallback<LoginUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
            }

            @Override
            public void onPostExecute() {
                dimissLoadingDialog();
            }

            @Override
            public void onSuccess(LoginUseCase.ResponseValue response) {
                dimissLoadingDialog();
                // Any successful response replaces the stored bean first. A code of 0 then clears
                // it, so getAdpBeen returns null after a failed answer.
                adpBeen = response.AdpBeen;
                if (adpBeen.getCode() == 0) {
                    adpBeen = null;
                    if (!IS_INIT) {
                        ToastUtils.show("Get categories error");
                    }
                } else {
                    if (!IS_INIT) {
                        mView.inflateAndShowPopIndusties(v);
                    }
                }
            }

            @Override
            public void onError(Exception error) {
                // Clearing here means a stale bean from an earlier success is not kept after a
                // failure.
                adpBeen = null;
                dimissLoadingDialog();
                if (!IS_INIT) {
                    ToastUtils.show("Get categories error");
                }
            }
        });

    }

    /**
     * Returns null before the first success and after any failure of initAdpIndusties.
     */
    @Override
    public AdpBeen getAdpBeen() {
        return adpBeen;
    }



    public int getProductsIndex() {
        return productsIndex;
    }

    public void setProductsIndex(int productsIndex) {
        this.productsIndex = productsIndex;
    }

    /**
     * Called by each loader only after a non-empty page, before the rows are handed to the view.
     */
    public void increaseIndex() {
        productsIndex++;
    }

    /**
     * Only the counter is reset here. The goods rows stay in dataList until the next first page of
     * wholesale goods replaces or, when empty, removes them.
     */
    @Override
    public void resetRefresh() {
        setProductsIndex(1);
    }

    /**
     * The page argument is what is sent in the request. productsIndex is only used to tell the
     * first page from later ones. A non-empty page hides the refresh indicator and shows the data
     * page only on the first page, then advances the counter and passes the products to the view.
     * This loader shows the loading dialog around the request.
     */
    @Override
    public void getAllSupplierGoodsInfo(int page) {
        GoodlistUseCase.RequestValue requestValue1 = new GoodlistUseCase.RequestValue();
        GoodlistUseCase.RequestValue.option = GoodlistUseCase.OPT_SUPPLIER_ALL_GOODS;
        requestValue1.page = page;
        mUseCaseHandler.execute(goodlistUseCase, requestValue1, new UseCase.UseCaseCallback<GoodlistUseCase.ResponseValue>() {

            @Override
            public void onPreExecute() {
                showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                dimissLoadingDialog();
            }

            @Override
            public void onSuccess(GoodlistUseCase.ResponseValue response) {
                SupplierAllItemBean supplierAllItemBean = response.supplierAllItemBean;
                if (supplierAllItemBean == null || supplierAllItemBean.getResult() == null || supplierAllItemBean.getResult().getProducts() == null || supplierAllItemBean.getResult().getProducts().size() <= 0) {
                    // Only a null product list on page 1 shows the no-data page. An empty list, a
                    // missing result, or any later page, only ends paging.
                    if (supplierAllItemBean != null && supplierAllItemBean.getResult() != null && supplierAllItemBean.getResult().getProducts() == null && getProductsIndex() == 1) {
                        mView.showNoDataPage();
                        mView.hideRefreshing();
                    } else {
                        mView.showNoMoreRecommendProductData();
                    }
                    return;
                } else {
                    // Because the check comes before increaseIndex, it is true only for the first
                    // successful page after a reset.
                    if (getProductsIndex() == 1) {
                        mView.hideRefreshing();
                        mView.showDataPage();
                    }
                    increaseIndex();
                    mView.updateViewPage(supplierAllItemBean.getResult().getProducts());
                }

            }

            @Override
            public void onError(Exception error) {
                // The counter is left unchanged on failure, so a retry asks for the same index
                // again.
                mView.initDataPageAfterFailure();
            }
        });
    }

    /**
     * Unlike the other loaders, this one treats an empty data list on the first page as no data,
     * the same as a null list. Rows reach the view only when the counter has just moved from 1 to
     * 2. After that, load more is turned off.
     */
    @Override
    public void getIndustryGoods(int page) {
        GoodlistUseCase.RequestValue requestValue1 = new GoodlistUseCase.RequestValue();
        GoodlistUseCase.RequestValue.option = GoodlistUseCase.OPT_GOODS_BY_INDUSTRY;
        requestValue1.page = page;

        mUseCaseHandler.execute(goodlistUseCase, requestValue1, new UseCase.UseCaseCallback<GoodlistUseCase.ResponseValue>() {

            @Override
            public void onPreExecute() {
                showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                dimissLoadingDialog();
            }

            @Override
            public void onSuccess(GoodlistUseCase.ResponseValue response) {
                IndustryProductsListBeen industryProductsListBeen = response.industryProductsListBeen;

                if (industryProductsListBeen == null || industryProductsListBeen.getData() == null || industryProductsListBeen.getData().size() <= 0) {
                    // A null bean always ends paging without the no-data page. A bean whose list
                    // is null or empty shows the no-data page only on the first page.
                    if (industryProductsListBeen != null && (industryProductsListBeen.getData() == null || industryProductsListBeen.getData().size() == 0) && getProductsIndex() == 1) {
                        mView.showNoDataPage();
                        mView.hideRefreshing();
                    } else {
                        mView.showNoMoreRecommendProductData();
                    }
                    return;
                } else {
                    if (getProductsIndex() == 1) {
                        mView.hideRefreshing();
                        mView.showDataPage();
                    }
                    increaseIndex();
                    // True only on the first successful page. A later non-empty page would advance
                    // the counter to 3 or more without updating the view.
                    if (getProductsIndex() == 2) {
                        mView.updateViewPage(industryProductsListBeen.getData());
                    }

                    // industry goods come in a single page, so no further loading
                    mView.disableLoadMore();
                }

            }

            @Override
            public void onError(Exception error) {
                mView.initDataPageAfterFailure();
            }
        });
    }

    /**
     * Same empty rule as the all-supplier loader: only a null product list on page 1 shows the
     * no-data page. An empty list, a missing result or a null bean only ends paging.
     */
    @Override
    public void getGoodlistDataByBrandId(int page) {
        GoodlistUseCase.RequestValue requestValue1 = new GoodlistUseCase.RequestValue();
        GoodlistUseCase.RequestValue.option = GoodlistUseCase.OPT_GOODS_BY_BRAND;
        requestValue1.page = page;

        mUseCaseHandler.execute(goodlistUseCase, requestValue1, new UseCase.UseCaseCallback<GoodlistUseCase.ResponseValue>() {

            @Override
            public void onPreExecute() {
                showLoadingDialog();
            }

            @Override
            public void onPostExecute() {

                dimissLoadingDialog();
            }

            @Override
            public void onSuccess(GoodlistUseCase.ResponseValue response) {
                ProductsListBeen productsListBeen = response.productsListBeen;
                if (productsListBeen == null || productsListBeen.getResult() == null || productsListBeen.getResult().getProducts() == null || productsListBeen.getResult().getProducts().size() <= 0) {
                    if (productsListBeen != null && productsListBeen.getResult() != null && productsListBeen.getResult().getProducts() == null && getProductsIndex() == 1) {
                        mView.showNoDataPage();
                        mView.hideRefreshing();
                    } else {
                        mView.showNoMoreRecommendProductData();
                    }
                    return;
                } else {
                    if (getProductsIndex() == 1) {
                        mView.hideRefreshing();
                        mView.showDataPage();
                    }
                    increaseIndex();
                    mView.updateViewPage(productsListBeen.getResult().getProducts());
                }
            }

            @Override
            public void onError(Exception error) {
                mView.initDataPageAfterFailure();
            }
        });
    }

    /**
     * No loading dialog is shown. A missing result or a null product list shows the no-data page
     * on any page, for example page 3. An empty list does so only on the first page. A null bean,
     * or an empty later page, only ends paging.
     */
    @Override
    public void getGoodlistDataByKeyword(int page) {
        GoodlistUseCase.RequestValue requestValue1 = new GoodlistUseCase.RequestValue();
        GoodlistUseCase.RequestValue.option = GoodlistUseCase.OPT_GOODS_BY_KEYWORD;
        requestValue1.page = page;

        mUseCaseHandler.execute(goodlistUseCase, requestValue1, new UseCase.UseCaseCallback<GoodlistUseCase.ResponseValue>() {

            @Override
            public void onPreExecute() {
            }

            @Override
            public void onPostExecute() {
            }

            @Override
            public void onSuccess(GoodlistUseCase.ResponseValue response) {
                ProductsListBeen productsListBeen = response.productsListBeen;
                if (productsListBeen == null || productsListBeen.getResult() == null || productsListBeen.getResult().getProducts() == null || productsListBeen.getResult().getProducts().size() <= 0) {
                    // This is the rule described above. The third clause is the only one that
                    // checks for the first page.
                    if ((productsListBeen != null && productsListBeen.getResult() == null) || (productsListBeen != null && productsListBeen.getResult() != null && productsListBeen.getResult().getProducts() == null) || (productsListBeen != null && productsListBeen.getResult() != null && productsListBeen.getResult().getProducts().size() <= 0 && getProductsIndex() == 1)) {
                        mView.showNoDataPage();
                        mView.hideRefreshing();
                    } else {
                        mView.showNoMoreRecommendProductData();
                    }
                    return;
                } else {
                    if (getProductsIndex() == 1) {
                        mView.hideRefreshing();
                        mView.showDataPage();
                    }
                    increaseIndex();
                    mView.updateViewPage(productsListBeen.getResult().getProducts());
                }
            }

            @Override
            public void onError(Exception error) {
                mView.initDataPageAfterFailure();
            }
        });
    }

    /**
     * Category name and shop type are read from the view each time this runs, so a changed filter
     * applies from the next page request. The empty rule is the same as in the keyword loader, and
     * rows go to the shop list update.
     */
    @Override
    public void getEshops(int page) {
        GoodlistUseCase.RequestValue requestValue1 = new GoodlistUseCase.RequestValue();
        GoodlistUseCase.RequestValue.option = GoodlistUseCase.OPT_SHOPS;
        GoodlistUseCase.RequestValue.categoryName = mView.getSearchCategoryName();
        requestValue1.eshopType = mView.getEshopType();
        requestValue1.page = page;

        mUseCaseHandler.execute(goodlistUseCase, requestValue1, new UseCase.UseCaseCallback<GoodlistUseCase.ResponseValue>() {

            @Override
            public void onPreExecute() {
            }

            @Override
            public void onPostExecute() {
            }

            @Override
            public void onSuccess(GoodlistUseCase.ResponseValue response) {
                EshopListBean eshopListBean = response.eshopListBean;
                if (eshopListBean == null || eshopListBean.getData() == null || eshopListBean.getData().getEshops() == null || eshopListBean.getData().getEshops().size() <= 0) {
                    if ((eshopListBean != null && eshopListBean.getData() == null) || (eshopListBean != null && eshopListBean.getData() != null && eshopListBean.getData().getEshops() == null) || (eshopListBean != null && eshopListBean.getData() != null && eshopListBean.getData().getEshops().size() <= 0 && getProductsIndex() == 1)) {
                        mView.showNoDataPage();
                        mView.hideRefreshing();
                    } else {
                        mView.showNoMoreRecommendProductData();
                    }
                    return;
                } else {
                    if (getProductsIndex() == 1) {
                        mView.hideRefreshing();
                        mView.showDataPage();
                    }
                    increaseIndex();
                    // Shops go to a separate view update from the one used for goods, but they use
                    // the same shared counter.
                    mView.updateViewPageEshop(eshopListBean.getData().getEshops());
                }
            }

            @Override
            public void onError(Exception error) {
                mView.initDataPageAfterFailure();
            }
        });
    }

    /**
     * Category name is read from the view at call time. The empty rule is the same as in the
     * keyword loader, and rows go to the brand list update.
     */
    @Override
    public void getBrands(int page) {
        GoodlistUseCase.RequestValue requestValue1 = new GoodlistUseCase.RequestValue();
        GoodlistUseCase.RequestValue.option = GoodlistUseCase.OPT_BRANDS;
        GoodlistUseCase.RequestValue.categoryName = mView.getSearchCategoryName();
        requestValue1.page = page;

        mUseCaseHandler.execute(goodlistUseCase, requestValue1, new UseCase.UseCaseCallback<GoodlistUseCase.ResponseValue>() {

            @Override
            public void onPreExecute() {
            }

            @Override
            public void onPostExecute() {
            }

            @Override
            public void onSuccess(GoodlistUseCase.ResponseValue response) {
                BrandsListBean brandsListBean = response.brandsListBean;
                if (brandsListBean == null || brandsListBean.getData() == null || brandsListBean.getData().getBrands() == null || brandsListBean.getData().getBrands().size() <= 0) {
                    if ((brandsListBean != null && brandsListBean.getData() == null) || (brandsListBean != null && brandsListBean.getData() != null && brandsListBean.getData().getBrands() == null) || (brandsListBean != null && brandsListBean.getData() != null && brandsListBean.getData().getBrands().size() <= 0 && getProductsIndex() == 1)) {
                        mView.showNoDataPage();
                        mView.hideRefreshing();
                    } else {
                        mView.showNoMoreRecommendProductData();
                    }
                    return;
                } else {
                    if (getProductsIndex() == 1) {
                        mView.hideRefreshing();
                        mView.showDataPage();
                    }
                    increaseIndex();
                    mView.updateViewPageBrands(brandsListBean.getData().getBrands());
                }


            }

            @Override
            public void onError(Exception error) {
                mView.initDataPageAfterFailure();
            }
        });
    }

    /**
     * Category name is read from the view at call time. The empty rule is the same as in the
     * keyword loader, applied to the list returned by getDataList.
     */
    @Override
    public void getGroupDealList(int page) {
        GoodlistUseCase.RequestValue requestValue1 = new GoodlistUseCase.RequestValue();
        GoodlistUseCase.RequestValue.option = GoodlistUseCase.OPT_GROUP_DEALS;
        GoodlistUseCase.RequestValue.categoryName = mView.getSearchCategoryName();
        requestValue1.page = page;

        mUseCaseHandler.execute(goodlistUseCase, requestValue1, new UseCase.UseCaseCallback<GoodlistUseCase.ResponseValue>() {

            @Override
            public void onPreExecute() {
            }

            @Override
            public void onPostExecute() {
            }

            @Override
            public void onSuccess(GoodlistUseCase.ResponseValue response) {
                GroupDealListBean groupDealListBean = response.groupDealListBean;
                if (groupDealListBean == null || groupDealListBean.getDataList() == null || groupDealListBean.getDataList() == null || groupDealListBean.getDataList().size() <= 0) {
                    // In effect, a non-null bean with a null list, or with an empty list on the
                    // first page, shows the no-data page. Every other empty case only ends paging.
                    if ((groupDealListBean != null && groupDealListBean.getDataList() == null) || (groupDealListBean != null && groupDealListBean.getDataList() != null && groupDealListBean.getDataList() == null) || (groupDealListBean != null && groupDealListBean.getDataList() != null && groupDealListBean.getDataList().size() <= 0 && getProductsIndex() == 1)) {
                        mView.showNoDataPage();
                        mView.hideRefreshing();
                    } else {
                        mView.showNoMoreRecommendProductData();
                    }
                    return;
                } else {
                    if (getProductsIndex() == 1) {
                        mView.hideRefreshing();
                        mView.showDataPage();
                    }
                    increaseIndex();
                    mView.updateViewPageGroupDeal(groupDealListBean.getDataList());
                }
            }

            // Besides the failure page, this also stops the refresh indicator and ends paging. The
            // counter is not changed.
            @Override
            public void onError(Exception error) {
                mView.initDataPageAfterFailure();
                mView.hideRefreshing();
                mView.showNoMoreRecommendProductData();
            }
        });
    }

    /**
     * Category id, goods source and keywords are read from the view at call time. Each item in a
     * non-empty page is wrapped as a WholesalePageGoodsModel and appended to dataList. For
     * example, with 10 old goods rows, a reset followed by a 5-item page leaves 4 headers plus 5
     * goods. A second 5-item page then makes 4 plus 10.
     */
    @Override
    public void getWholesaleGoodsList(int page) {
        GoodlistUseCase.RequestValue requestValue1 = new GoodlistUseCase.RequestValue();
        GoodlistUseCase.RequestValue.option = GoodlistUseCase.OPT_WHOLESALE_GOODS;
        GoodlistUseCase.RequestValue.categoryID = mView.getCategoryId();
        GoodlistUseCase.RequestValue.goodsFrom = mView.getGoodsFrom();
        GoodlistUseCase.RequestValue.keywords = mView.getSearchKeyWords();
        // A user id of 0 is sent when no user is signed in.
        requestValue1.userId = getUserInfo() == null ? 0L : getUserInfo().getId();
        requestValue1.page = page;

        mUseCaseHandler.execute(goodlistUseCase, requestValue1, new UseCase.UseCaseCallback<GoodlistUseCase.ResponseValue>() {

            @Override
            public void onPreExecute() {
            }

            @Override
            public void onPostExecute() {
            }

            @Override
            public void onSuccess(GoodlistUseCase.ResponseValue response) {
                WholesaleGoodListResultBean wholesaleGoodListResultBean = response.wholesaleGoodListResultBean;
                if (wholesaleGoodListResultBean == null || wholesaleGoodListResultBean.getDataList() == null || wholesaleGoodListResultBean.getDataList() == null || wholesaleGoodListResultBean.getDataList().size() <= 0) {
                    // Both branches end paging. An empty first page does not show the no-data
                    // page, so the header rows stay visible; it drops the goods shown before.
                    if (getProductsIndex() == 1) {
                        // Only rows recorded in tempGoodsModel are removed, so the four header
                        // rows stay.
                        dataList.removeAll(tempGoodsModel);
                        tempGoodsModel.clear();
                        // An empty list is passed so the view shows no goods for this empty first
                        // page.
                        mView.updateViewPageWholesale(new ArrayList<>());
                    }
                    if ((wholesaleGoodListResultBean != null && wholesaleGoodListResultBean.getDataList() == null) || (wholesaleGoodListResultBean != null && wholesaleGoodListResultBean.getDataList() != null && wholesaleGoodListResultBean.getDataList() == null) || (wholesaleGoodListResultBean != null && wholesaleGoodListResultBean.getDataList() != null && wholesaleGoodListResultBean.getDataList().size() <= 0 && getProductsIndex() == 1)) {
                        mView.showNoMoreRecommendProductData();
                        mView.hideRefreshing();
                    } else {
                        mView.showNoMoreRecommendProductData();
                    }
                    return;
                } else {
                    if (getProductsIndex() == 1) {
                        mView.hideRefreshing();
                        mView.showDataPage();
                    }
                    // The counter is advanced before the conversion below, so inside the lambda a
                    // value of 2 identifies the first page.
                    increaseIndex();

                    // No scheduler is given, so this conversion and its subscriber run at once on
                    // the callback's thread, before onSuccess returns.
                    Observable.fromIterable(wholesaleGoodListResultBean.getDataList())
                            .map(WholesalePageGoodsModel::new)
                            .toList()
                            .subscribe(wholesalePageGoodsModels -> {
                                // first page: drop the goods shown before the refresh
                                if (getProductsIndex() == 2) {
                                    dataList.removeAll(tempGoodsModel);
                                    tempGoodsModel.clear();
                                }
                                // New rows are appended after the headers and any goods already
                                // present. Recording them in tempGoodsModel lets the next first
                                // page remove them.
                                dataList.addAll(wholesalePageGoodsModels);
                                tempGoodsModel.addAll(wholesalePageGoodsModels);
                                // The view receives the raw items, while dataList holds the
                                // wrapped models.
                                mView.updateViewPageWholesale(wholesaleGoodListResultBean.getDataList());
                            });

                }
            }

            // The failure page is shown, refreshing stops and paging ends. The counter is left as
            // it was, so a retry requests the same index.
            @Override
            public void onError(Exception error) {
                mView.initDataPageAfterFailure();
                mView.hideRefreshing();
                mView.showNoMoreRecommendProductData();
            }
        });
    }

    /**
     * On the first page, a null bean, a missing result or a null product list shows the no-data
     * page. An empty list, or any later page, only ends paging. A failure shows the server error
     * page instead of the failure page.
     */
    @Override
    public void getGoodlistDataById(int page) {
        GoodlistUseCase.RequestValue requestValue1 = new GoodlistUseCase.RequestValue();
        GoodlistUseCase.RequestValue.option = GoodlistUseCase.OPT_GOODS_BY_CATEGORY;
        requestValue1.page = page;

        mUseCaseHandler.execute(goodlistUseCase, requestValue1, new UseCase.UseCaseCallback<GoodlistUseCase.ResponseValue>() {

            @Override
            public void onPreExecute() {
            }

            @Override
            public void onPostExecute() {
            }

            @Override
            public void onSuccess(GoodlistUseCase.ResponseValue response) {
                ProductsListBeen productsListBeen = response.productsListBeen;
                if (productsListBeen == null || productsListBeen.getResult() == null || productsListBeen.getResult().getProducts() == null || productsListBeen.getResult().getProducts().size() <= 0) {
                    // The first-page check covers all three null cases. It does not cover an empty
                    // list, which is why an empty first page falls to the else branch.
                    if (((productsListBeen == null || productsListBeen.getResult() == null) || (productsListBeen != null && productsListBeen.getResult() != null && productsListBeen.getResult().getProducts() == null)) && getProductsIndex() == 1) {
                        mView.showNoDataPage();
                        mView.hideRefreshing();
                    } else {
                        mView.showNoMoreRecommendProductData();
                    }
                    return;
                } else {
                    if (getProductsIndex() == 1) {
                        mView.hideRefreshing();
                        mView.showDataPage();
                    }
                    increaseIndex();
                    mView.updateViewPage(productsListBeen.getResult().getProducts());
                }
            }

            @Override
            public void onError(Exception error) {
                mView.showServerErrorPage();
            }
        });
    }

    /**
     * Supplier id and category id come from the arguments rather than the view. The empty rule
     * matches the all-supplier loader, and a failure shows the server error page.
     */
    @Override
    public void getSupplierGoodsInfo(String supplierId, String categoryId, int page) {
        GoodlistUseCase.RequestValue requestValue1 = new GoodlistUseCase.RequestValue();
        GoodlistUseCase.RequestValue.option = GoodlistUseCase.OPT_SUPPLIER_GOODS_BY_CATEGORY;
        GoodlistUseCase.RequestValue.supplierUserId = supplierId;
        GoodlistUseCase.RequestValue.categoryId = categoryId;
        requestValue1.page = page;

        mUseCaseHandler.execute(goodlistUseCase, requestValue1, new UseCase.UseCaseCallback<GoodlistUseCase.ResponseValue>() {

            @Override
            public void onPreExecute() {
            }

            @Override
            public void onPostExecute() {
            }

            @Override
            public void onSuccess(GoodlistUseCase.ResponseValue response) {
                ProductsListBeen productsListBeen = response.productsListBeen;
                if (productsListBeen == null || productsListBeen.getResult() == null || productsListBeen.getResult().getProducts() == null || productsListBeen.getResult().getProducts().size() <= 0) {
                    if (productsListBeen != null && productsListBeen.getResult() != null && productsListBeen.getResult().getProducts() == null && getProductsIndex() == 1) {
                        mView.showNoDataPage();
                        mView.hideRefreshing();
                    } else {
                        mView.showNoMoreRecommendProductData();
                    }
                    return;
                } else {
                    if (getProductsIndex() == 1) {
                        mView.hideRefreshing();
                        mView.showDataPage();
                    }
                    increaseIndex();
                    mView.updateViewPage(productsListBeen.getResult().getProducts());
                }

            }

            @Override
            public void onError(Exception error) {
                mView.showServerErrorPage();
            }
        });
    }

    /**
     * The overrides from here through initDataPageAfterFailure have empty bodies, so calling them
     * changes nothing. The loaders above call the view's initDataPageAfterFailure, not this one.
     */
    @Override
    public void onErrorCustomRequest() {

    }

    @Override
    public void onErrorNetworkRequest() {
    }

    @Override
    public void onErrorServerRequest() {
    }

    @Override
    public void onNoDataRequest() {
    }

    @Override
    public void onRefreshClicked() {
    }

    @Override
    public void onLoadMoreClicked() {
    }

    @Override
    public void initRefreshPageBeforeDataLoad() {
    }

    @Override
    public void initDataPageAfterSuccess() {
    }

    @Override
    public void initDataPageAfterFailure() {


    }

    /**
     * The adapter's load-more signal is forwarded to the view's loadMore. No request is made here.
     */
    @Override
    public void onLoadMoreRequest() {
        mView.loadMore();
    }

    /**
     * The refresh state callbacks below also have empty bodies, so the adapter's refresh states do
     * not change anything in this class.
     */
    @Override
    public void onRefreshing() {
    }

    @Override
    public void onRefreshNoData() {
    }

    @Override
    public void onRefreshErrorServer() {
    }

    @Override
    public void onRefreshErrorCustom() {
    }

    @Override
    public void onRefreshErrorNetwork() {
    }

    /**
     * Does nothing. Loading begins only when loadData or one of the loaders is called.
     */
    @Override
    public void start() {
    }
}
