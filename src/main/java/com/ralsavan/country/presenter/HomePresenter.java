/*
 * Drives the home screen. It fetches ad banners, selected products, paged recommended products,
 * flash sales and the order/cart count, then hands each result to the view. Most loads go through
 * mUseCaseHandler with a UseCaseCallback: onPreExecute sets up the loading or refresh state,
 * onSuccess checks the result code and updates the view, and onPostExecute dismisses the dialog.
 * Fresh (non-cache) results for ads, selected products and the first recommended page are written
 * back through save calls that only log. Paging of recommended products rests on shared counters:
 * refreshRecommendProducts resets them to page 0, and each later getRecommendProducts call moves
 * them forward until the server marks the end.
 */
package com.ralsavan.country.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.ralsavan.country.contract.HomeContact;
import com.ralsavan.country.data.bean.model.AdsWheelPicsFloorsInfoBean;
import com.ralsavan.country.data.bean.model.FlashSaleListResultBean;
import com.ralsavan.country.data.bean.model.HomePageBrandItemBean;
import com.ralsavan.country.data.bean.model.HomePageFlashSaleItemBean;
import com.ralsavan.country.data.bean.model.HomePageIndustryFloorItemBean;
import com.ralsavan.country.data.bean.model.HomePageWheelItemBean;
import com.ralsavan.country.data.bean.model.NewAdsWheelPicsFloorsInfoBean;
import com.ralsavan.country.data.bean.model.OrderCountResultBean;
import com.ralsavan.country.data.bean.model.ProductItemBean;
import com.ralsavan.country.data.bean.model.RecommendProductsResultBean;
import com.ralsavan.country.data.bean.model.RushBuyBean;
import com.ralsavan.country.data.bean.model.SelectProductsResultBean;
import com.ralsavan.country.data.bean.model.SelectedProductItemBean;
import com.ralsavan.country.data.bean.model.message.MessageOrderCartCount;
import com.ralsavan.country.data.datasource.IOrderDataSource;
import com.ralsavan.country.data.datasource.remote.remote.impl.NewAdsWheelDatasourceImpl;
import com.ralsavan.country.data.datasource.remote.remote.impl.OrderRemoteDataSourceImpl;
import com.ralsavan.country.domain.usecase.AdsPicsFloorsInfoUseCase;
import com.ralsavan.country.domain.usecase.GetProductUseCase;
import com.ralsavan.country.domain.usecase.RushBuyUseCase;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.exception.ServerException;
import com.ralsavan.country.framework.http.listener.RequestCallback;
import com.ralsavan.country.framework.rx.BaseHttpSubscriber;
import com.ralsavan.country.framework.usecase.UseCase;
import com.ralsavan.country.framework.util.GsonUtils;
import com.ralsavan.country.framework.util.LoggerUtils;
import com.ralsavan.country.parser.base.SingleResultParser;
import com.ralsavan.country.presentation.adapter.HomeRecyclerViewAdapter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomePresenter extends BasePresenter<HomeContact.View> implements HomeContact.Presenter {

    private static final String TAG = HomePresenter.class.getSimpleName();

    /**
     * Holds the last cart-count result. It is written on the io thread inside
     * getOrderCartCountInfo() before the result is switched to the main thread.
     */
    private OrderCountResultBean orderCountResultBean;

    /**
     * Passed to the view with every update map below. This presenter only reads it, in
     * isSelectedProductExist, and never adds to it itself.
     */
    private List<Object> mRecyclerList = new ArrayList<>();

    /**
     * Page number sent with the next recommended-products request. It starts at 0 and is moved by
     * the index helpers further down.
     */
    private int recommendProductsIndex = 0;
    /**
     * Page number fixed when the server first answers "end". Once isNoMoreData is true, every
     * later page request reuses this number instead of advancing, until
     * resetRecommendProductsLastIndex clears both fields.
     */
    private int recommendProductsLastIndex;
    private boolean isNoMoreData = false;

    private AdsPicsFloorsInfoUseCase mAdsPicsFloorsInfoUseCase = new AdsPicsFloorsInfoUseCase();
    /**
     * Selected products, appended recommended pages and refreshes each use their own
     * GetProductUseCase instance, so a refresh and a load-more run as separate executions.
     */
    private GetProductUseCase mGetSelectedProductUseCase = new GetProductUseCase();
    private GetProductUseCase mGetRecommendProductUseCase = new GetProductUseCase();
    private GetProductUseCase mRefreshProductUseCase = new GetProductUseCase();
    private NewAdsWheelDatasourceImpl newAdsWheelDatasource = new NewAdsWheelDatasourceImpl();

    /**
     * Set from each successful selected-products response. It can be null when the response
     * carries no list.
     */
    public List<ProductItemBean> selectedProducts;

    private RushBuyUseCase mGetFlashSaleUseCase = new RushBuyUseCase();

    private IOrderDataSource orderDataSource = new OrderRemoteDataSourceImpl();

    public HomePresenter(Context context, HomeContact.View view) {
        super(context,view);
    }

    @Override
    public Observable<OrderCountResultBean> getOrderCartCountInfo(Long userId) {
        // Wraps the raw request so that a null response, or a code other than 1, is thrown as a
        // ServerException. That turns it into onError for every subscriber, so onNext only ever
        // sees a successful count.
        return orderDataSource.getOrderCartCount(userId)
                .doOnNext(new Consumer<OrderCountResultBean>() {
                    @Override
                    public void accept(OrderCountResultBean orderCountResultBean) throws Exception {
                        if (orderCountResultBean == null || orderCountResultBean.getCode() != 1) {
                            throw new ServerException("Server error : get order cart count failed.");
                        }
                    }
                });
    }

    @Override
    public void getOrderCartCountInfo() {

        // With no logged-in user there is no id to query, so no request is made and the view keeps
        // its previous count.
        if(getUserInfo()==null){
            return;
        }

        // The work runs on the io thread and is delivered on the main thread. The doOnNext placed
        // before observeOn therefore stores the field off the main thread, before the view is
        // told.
        getOrderCartCountInfo(getUserInfo().getId())
                .subscribeOn(Schedulers.io())
                .doOnNext(new Consumer<OrderCountResultBean>() {
                    @Override
                    public void accept(OrderCountResultBean orderCountResultBean) {
                        HomePresenter.this.orderCountResultBean = orderCountResultBean;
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
                        // Only reached after the code == 1 check in the inner overload has passed.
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



    @Override
    public void firstLoadData() {
        // Unlike loadData, the first load shows the refresh indicator up front. The four requests
        // after it are the same as in loadData.
        if (mView.isFirstLoad()) {
            mView.showRefreshing();
        }
        getAdsWheelPicsFloorsInfos();
        getAdsDatas();
        getSelectedProducts();
        refreshRecommendProducts();
    }



    @Override
    public void loadData() {
        // The four requests start one after another without waiting on each other, so their
        // callbacks can arrive in any order. Each one updates its own part of the list map.
        getAdsWheelPicsFloorsInfos();
        getAdsDatas();
        getSelectedProducts();
        refreshRecommendProducts();
    }

    /**
     * 获取广告页广告图片（新版）
     */
    private void getAdsDatas() {
        // The parser turns the raw JSON string into the bean before the UI callbacks run.
        // onUISuccess is then called with the parsed object.
        newAdsWheelDatasource.getAdsWheelPicsFloorsInfo(new RequestCallback<NewAdsWheelPicsFloorsInfoBean>(new SingleResultParser<NewAdsWheelPicsFloorsInfoBean>() {
            @Override
            public NewAdsWheelPicsFloorsInfoBean parseResult(String resultData) throws Exception {
                return GsonUtils.fromJsonStringToJsonObject(resultData,NewAdsWheelPicsFloorsInfoBean.class);
            }
        }) {
            @Override
            public void onUISuccess(NewAdsWheelPicsFloorsInfoBean newAdsWheelPicsFloorsInfoBean) {
                super.onUISuccess(newAdsWheelPicsFloorsInfoBean);
                // Only code 1 together with a non-null message counts as success. A code 1
                // response with a null message is logged as a failure, and the view is not
                // updated.
                if (newAdsWheelPicsFloorsInfoBean.getCode() == 1 && newAdsWheelPicsFloorsInfoBean.getMessage()!=null) {
                    Log.d("print","获取广告页的数据成功");
                    updateMainRecyclerViewNewAdsData(newAdsWheelPicsFloorsInfoBean);
                } else {
                    Log.d("print","获取广告失败");
                }
            }

            @Override
            public void onUIFailure(String message, IOException e) {
                super.onUIFailure(message, e);
                Log.d("print","onUIFailure");
            }
        });
    }

    @Override
    public void start() {
        // start does not call showRefreshing; only firstLoadData does that.
        loadData();
    }

    @Override
    public void updateAfterFirstLoadState() {
        if (mView.isFirstLoad()) {
            mView.updateAfterFirstLoad();
        }
    }

    @Override
    public void initRefreshPageBeforeDataLoad() {
        // On the first load the full-page loading view replaces the pull-to-refresh spinner. Later
        // loads show only the spinner over the existing content.
        if (mView.isFirstLoad()) {
            mView.showLoadingPage();
            mView.hideRefreshing();
        } else {
            mView.showRefreshing();
        }
    }

    @Override
    public void initDataPageAfterSuccess() {
        // Success also ends the first-load state, so the next load counts as a refresh. The
        // failure path below keeps the first-load state.
        updateAfterFirstLoadState();
        mView.showDataPage();
        mView.hideRefreshing();
    }

    @Override
    public void initDataPageAfterFailure() {
        mView.showDataPage();
        mView.hideRefreshing();
    }

    @Override
    public void getAdsWheelPicsFloorsInfos() {
        // Reuses the same use case as saveAdsPicsFloorsInfo; the option field decides whether it
        // reads or writes.
        AdsPicsFloorsInfoUseCase.RequestValue requestValue = new AdsPicsFloorsInfoUseCase.RequestValue();
        requestValue.option = AdsPicsFloorsInfoUseCase.OPT_GET_ADS_IMAGES_FLOORS_INFOS;
        mUseCaseHandler.execute(mAdsPicsFloorsInfoUseCase, requestValue, new UseCase.UseCaseCallback<AdsPicsFloorsInfoUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                initRefreshPageBeforeDataLoad();
            }

            @Override
            public void onPostExecute() {
                dimissLoadingDialog();
            }

            @Override
            public void onSuccess(AdsPicsFloorsInfoUseCase.ResponseValue response) {
                AdsWheelPicsFloorsInfoBean adsWheelPicsFloorsInfoBean = response.adsWheelPicsFloorsInfoBean;
                // Only data that came from the server is saved. Results served from cache are not
                // written back, and a null bean is never saved.
                if (adsWheelPicsFloorsInfoBean != null) {
                    if (!response.isCache) {
                        saveAdsPicsFloorsInfo(adsWheelPicsFloorsInfoBean);
                    }
                }
                // The view is updated even when the bean is null, so it must handle a null value.
                mView.updateAdsWheelPicsFloorsView(response.adsWheelPicsFloorsInfoBean);
            }

            @Override
            public void onError(Exception error) {
                mView.getAdsWheelPicsFloorsFailed(error);
            }
        });
    }


    @Override
    public void saveAdsPicsFloorsInfo(AdsWheelPicsFloorsInfoBean adsWheelPicsFloorsInfoBean) {
        AdsPicsFloorsInfoUseCase.RequestValue requestValue = new AdsPicsFloorsInfoUseCase.RequestValue();
        // The result of the save is only logged; a failed save does not reach the view.
        requestValue.option = AdsPicsFloorsInfoUseCase.OPT_SAVE_ADS_IMAGES_FLOORS_INFOS;
        requestValue.adsWheelPicsFloorsInfoBean = adsWheelPicsFloorsInfoBean;

        mUseCaseHandler.execute(mAdsPicsFloorsInfoUseCase, requestValue, new UseCase.UseCaseCallback<AdsPicsFloorsInfoUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {

            }

            @Override
            public void onPostExecute() {

            }

            @Override
            public void onSuccess(AdsPicsFloorsInfoUseCase.ResponseValue response) {
                LoggerUtils.d(TAG, "save ads floors brands success : " + response.insert);
            }

            @Override
            public void onError(Exception error) {
                LoggerUtils.d(TAG, "save ads floors brands failed : " + error.getMessage());
            }
        });
    }


    @Override
    public boolean isSelectedProductExist() {

        // Scans the whole list and returns true at the first SelectedProductsBean entry. An empty
        // list gives false.
        for (Object t : mRecyclerList) {
            if (t instanceof SelectProductsResultBean.SelectedProductsBean) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void updateMainRecyclerViewData(List<ProductItemBean> recommendProductsBeanList, boolean isAppended) {

    }


    /**
     * 更新广告新栏位页面数据
     */
    public void updateMainRecyclerViewNewAdsData(NewAdsWheelPicsFloorsInfoBean dataListBeanList){
        // Only the new-banner entry is in this map, so the view receives a partial update keyed by
        // the adapter constant.
        Map<String, Object> map = new HashMap<>();
        map.put(HomeRecyclerViewAdapter.KEY_ITEM_WHEEL_PICS_NEW, dataListBeanList);

        mView.updateMainRecyclerViewData(mRecyclerList, map);
    }

    @Override
    public void updateMainRecyclerViewData(List<AdsWheelPicsFloorsInfoBean.BrandsBean> brandsBeanList,
                                           List<AdsWheelPicsFloorsInfoBean.TopWheelAdsBean> topWheelAdsBeenList,
                                           List<AdsWheelPicsFloorsInfoBean.IndustryFloorsBean> industryFloorsBeenList) {
        // Wraps the three ad lists in their adapter item types and sends them in one map, so
        // banners, industry floors and brands update together.
        HomePageWheelItemBean mainRecyclerWheelItemBean = new HomePageWheelItemBean(topWheelAdsBeenList);
        HomePageIndustryFloorItemBean mainRecyclerIndustryFloorItemBean = new HomePageIndustryFloorItemBean(industryFloorsBeenList);
        HomePageBrandItemBean mainRecyclerBrandItemBean = new HomePageBrandItemBean(brandsBeanList);

        Map<String, Object> map = new HashMap<>();
        map.put(HomeRecyclerViewAdapter.KEY_ITEM_WHEEL_PICS, mainRecyclerWheelItemBean);
        map.put(HomeRecyclerViewAdapter.KEY_ITEM_INDUSTRY_FLOORS, mainRecyclerIndustryFloorItemBean);
        map.put(HomeRecyclerViewAdapter.KEY_ITEM_BRANDS, mainRecyclerBrandItemBean);

        mView.updateMainRecyclerViewData(mRecyclerList, map);

    }

    @Override
    public void updateMainRecyclerViewData(ArrayList<ProductItemBean> selectedProductsBeanList) {
        // Same pattern as the ad update: one adapter key mapped to one wrapper item.
        SelectedProductItemBean selectedProductItemBean = new SelectedProductItemBean(selectedProductsBeanList);

        Map<String, Object> map = new HashMap<>();
        map.put(HomeRecyclerViewAdapter.KEY_ITEM_SELEECTS, selectedProductItemBean);

        mView.updateMainRecyclerViewData(mRecyclerList, map);

    }

    @Override
    public void updateMainRecyclerViewDataForFlashSale(ArrayList<RushBuyBean> rushBuys) {
        // Flash-sale items are wrapped and sent under their own key, separate from the product
        // sections.
        HomePageFlashSaleItemBean flashSaleItemBean = new HomePageFlashSaleItemBean(rushBuys);

        Map<String, Object> map = new HashMap<>();
        map.put(HomeRecyclerViewAdapter.KEY_ITEM_FLASH_SALE, flashSaleItemBean);

        mView.updateMainRecyclerViewData(mRecyclerList, map);
    }

    @Override
    public int getRecommendProductsIndex() {
        return recommendProductsIndex;
    }

    @Override
    public int increseRecommendProductsIndex() {
        // Pre-increment: the field goes up first and the new value is returned. For example, index
        // 2 becomes 3 and 3 is returned.
        return ++recommendProductsIndex;
    }

    @Override
    public int decreseRecommendProductsIndex() {
        return --recommendProductsIndex;
    }

    @Override
    public int resetRecommendProductsIndex() {
        // Returns the new value 0, so the caller can use it directly as the request index.
        return recommendProductsIndex = 0;
    }

    @Override
    public int updateRecommendProductsIndex(int index) {
        // Assigns the field and returns the same value.
        return recommendProductsIndex = index;
    }

    @Override
    public int resetRecommendProductsLastIndex() {
        // Clearing isNoMoreData re-arms the end latch in the success handlers, so a fresh listing
        // can record a new last page.
        recommendProductsLastIndex = 0;
        isNoMoreData = false;
        return recommendProductsLastIndex;
    }

    @Override
    public void getFlashSaleList() {
        RushBuyUseCase.RequestValue requestValue = new RushBuyUseCase.RequestValue();
        requestValue.option = RushBuyUseCase.OPT_GET_FLASH_SALE_LIST;
        // Asks for at most 6 flash-sale entries per request.
        requestValue.size = 6;
        mUseCaseHandler.execute(mGetFlashSaleUseCase, requestValue, new UseCase.UseCaseCallback<RushBuyUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                initRefreshPageBeforeDataLoad();
            }

            @Override
            public void onPostExecute() {
                dimissLoadingDialog();
            }

            @Override
            public void onSuccess(RushBuyUseCase.ResponseValue response) {
                FlashSaleListResultBean flashSaleListResultBean = response.flashSaleListResultBean;
                // A non-1 code is reported through the same failure path as a thrown error, using
                // a generic exception.
                if (flashSaleListResultBean.getCode() == 1) {
                    // This raw cast requires getRushBuys to hold an ArrayList at runtime.
                    mView.updateFlashSaleListView((ArrayList) flashSaleListResultBean.getRushBuys());
                } else {
                    mView.getFlashSaleListFailed(new Exception("Get flash sale failed."));
                }
            }

            @Override
            public void onError(Exception error) {
                mView.getFlashSaleListFailed(error);
            }
        });
    }

    @Override
    public void getSelectedProducts() {
        GetProductUseCase.RequestValue requestValue = new GetProductUseCase.RequestValue();
        requestValue.option = GetProductUseCase.OPT_GET_SELECTED_PRODUCTS;
        mUseCaseHandler.execute(mGetSelectedProductUseCase, requestValue, new UseCase.UseCaseCallback<GetProductUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                initRefreshPageBeforeDataLoad();
            }

            @Override
            public void onPostExecute() {
                dimissLoadingDialog();
            }

            @Override
            public void onSuccess(GetProductUseCase.ResponseValue response) {
                SelectProductsResultBean selectProductsResultBean = response.selectProductsResultBean;
                // Stored before any check, so the public field reflects the latest response even
                // when it is null or empty.
                selectedProducts = selectProductsResultBean.getSelectedProducts();
                if (selectedProducts != null) {
                    if (selectedProducts.size() > 0) {
                        // Only a non-empty list fresh from the server is saved. Cached and empty
                        // results are not written back.
                        if (!response.isCache) {
                            saveSelectedProducts(selectedProducts);
                        }
                    }
                }
                if (response.isCache) {
                    LoggerUtils.d(TAG, "selected product list from cache data.");
                } else {
                    LoggerUtils.d(TAG, "selected product list from server data.");
                }
                // The view gets the list even when it is null or empty. The raw cast needs an
                // ArrayList at runtime when the list is not null.
                mView.updateSelectedProductsView((ArrayList) selectProductsResultBean.getSelectedProducts());
            }

            @Override
            public void onError(Exception error) {
                mView.getSelectedProductsFailed(error);
            }
        });
    }

    @Override
    public void saveSelectedProducts(List<ProductItemBean> selectedProductsBeanList) {
        GetProductUseCase.RequestValue requestValue = new GetProductUseCase.RequestValue();
        requestValue.option = GetProductUseCase.OPT_SAVE_SELECTED_PRODUCTS;
        // Selected products are always saved under index 0.
        requestValue.index = 0;
        requestValue.selectedProductsBeanList = selectedProductsBeanList;

        mUseCaseHandler.execute(mGetSelectedProductUseCase, requestValue, new UseCase.UseCaseCallback<GetProductUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {

            }

            @Override
            public void onPostExecute() {

            }

            @Override
            public void onSuccess(GetProductUseCase.ResponseValue response) {
                LoggerUtils.d(TAG, "save selected product items success : " + response.insert);
            }

            @Override
            public void onError(Exception error) {
                LoggerUtils.d(TAG, "save selected product items failed : " + error.getMessage());
            }
        });
    }

    @Override
    public void getRecommendProducts() {
        GetProductUseCase.RequestValue requestValue = new GetProductUseCase.RequestValue();
        requestValue.option = GetProductUseCase.OPT_GET_RECOMMEND_PRODUCTS;
        // Requests the page the counters currently point at; refreshRecommendProducts sets it to 1
        // after loading page 0.
        requestValue.index = getRecommendProductsIndex();
        mUseCaseHandler.execute(mGetRecommendProductUseCase, requestValue, new UseCase.UseCaseCallback<GetProductUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                // Unlike the other loads, paging shows a loading dialog instead of the refresh
                // state.
                showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                dimissLoadingDialog();
            }

            @Override
            public void onSuccess(GetProductUseCase.ResponseValue response) {
                RecommendProductsResultBean recommendProductsResultBean = response.recommendProductsResultBean;
                // Appended pages are not saved to the cache; only the refresh path calls
                // saveRecommendProducts.
                if (recommendProductsResultBean.getCode() == 1) {
                    String end = response.recommendProductsResultBean.getEnd();
                    List<ProductItemBean> recommendProducts = response.recommendProductsResultBean.getRecommendProducts();
                    if (recommendProducts != null && recommendProducts.size() > 0) {
                        // When the server marks the end, the page number stops at one past the
                        // current page. For example, if page 2 returns "end", the last index
                        // becomes 3 and the index stays 3 on every later call until a refresh.
                        if (!TextUtils.isEmpty(end) && "end".equals(end)) {
                            if (!isNoMoreData) {
                                // The latch makes only the first "end" response set the last
                                // index. Later "end" pages keep that value instead of pushing it
                                // further.
                                recommendProductsLastIndex = getRecommendProductsIndex() + 1;
                                isNoMoreData = true;
                            }
                            updateRecommendProductsIndex(recommendProductsLastIndex);
                        } else {
                            // increse already raises the field, and update assigns the same value
                            // again. For example, page 1 leads to a next request for page 2.
                            updateRecommendProductsIndex(increseRecommendProductsIndex());
                        }
                        mView.updateRecommendProductsView(recommendProductsResultBean.getRecommendProducts());
                    } else {
                        // A code 1 response with no products is treated as the end of the listing.
                        // The index is left unchanged.
                        mView.showNoMoreRecommendProductData();
                    }
                } else {
                    mView.getRecommendproductsFailed(new Exception("Load data failed."));
                }
            }

            @Override
            public void onError(Exception error) {
                mView.getRecommendproductsFailed(error);
            }
        });
    }

    @Override
    public void saveRecommendProducts(List<ProductItemBean> recommendProductsBeanList, int index) {
        GetProductUseCase.RequestValue requestValue = new GetProductUseCase.RequestValue();
        requestValue.option = GetProductUseCase.OPT_SAVE_RECOMMEND_PRODUCTS;
        // The page number is stored with the list, so each page is kept under its own index.
        requestValue.index = index;
        requestValue.recommendProductsBeanList = recommendProductsBeanList;

        mUseCaseHandler.execute(mGetRecommendProductUseCase, requestValue, new UseCase.UseCaseCallback<GetProductUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {

            }

            @Override
            public void onPostExecute() {
                // Unlike the other save callbacks, this one also dismisses the loading dialog when
                // it finishes.
                dimissLoadingDialog();
            }

            @Override
            public void onSuccess(GetProductUseCase.ResponseValue response) {
                LoggerUtils.d(TAG, "save recommend product items success : " + response.insert);
            }

            @Override
            public void onError(Exception error) {
                LoggerUtils.d(TAG, "save recommend product items failed : " + error.getMessage());
            }
        });
    }

    @Override
    public void refreshRecommendProducts() {
        GetProductUseCase.RequestValue requestValue = new GetProductUseCase.RequestValue();
        requestValue.option = GetProductUseCase.OPT_GET_RECOMMEND_PRODUCTS;
        // Resetting the last index and the no-more-data flag before the index returns the paging
        // state to page 0 with no end recorded. The new index 0 goes into the request.
        resetRecommendProductsLastIndex();
        requestValue.index = resetRecommendProductsIndex();
        mUseCaseHandler.execute(mRefreshProductUseCase, requestValue, new UseCase.UseCaseCallback<GetProductUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                initRefreshPageBeforeDataLoad();
            }

            @Override
            public void onPostExecute() {
                dimissLoadingDialog();
            }

            @Override
            public void onSuccess(GetProductUseCase.ResponseValue response) {
                RecommendProductsResultBean recommendProductsResultBean = response.recommendProductsResultBean;
                List<ProductItemBean> recommendProducts = recommendProductsResultBean.getRecommendProducts();
                // The first page is saved when it is non-empty and fresh from the server, before
                // the code is checked. It is saved under requestValue.index, which is 0 here.
                if (recommendProducts != null) {
                    if (recommendProducts.size() > 0) {
                        if (!response.isCache) {
                            saveRecommendProducts(recommendProducts, requestValue.index);
                        }
                    }
                }
                // Apart from the view call, the paging update matches getRecommendProducts. For
                // example, a non-end page 0 sets the next index to 1, and an end page 0 sets the
                // last index and the index to 1.
                if (recommendProductsResultBean.getCode() == 1) {
                    String end = response.recommendProductsResultBean.getEnd();
                    if (recommendProducts != null && recommendProducts.size() > 0) {
                        if (!TextUtils.isEmpty(end) && "end".equals(end)) {
                            if (!isNoMoreData) {
                                recommendProductsLastIndex = getRecommendProductsIndex() + 1;
                                isNoMoreData = true;
                            }
                            updateRecommendProductsIndex(recommendProductsLastIndex);
                        } else {
                            updateRecommendProductsIndex(increseRecommendProductsIndex());
                        }
                        // Calls the refresh view method instead of the append one, so the view
                        // replaces its recommended list rather than extending it.
                        mView.updateRefreshRecommendProductsView(recommendProductsResultBean.getRecommendProducts());
                    } else {
                        mView.showNoMoreRecommendProductData();
                    }
                } else {
                    mView.getRecommendproductsFailed(new Exception("Load data failed."));
                }

            }

            @Override
            public void onError(Exception error) {
                mView.getRecommendproductsFailed(error);
            }
        });
    }


}
