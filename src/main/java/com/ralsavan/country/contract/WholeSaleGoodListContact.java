/*
 * Defines how the wholesale goods list screen and its presenter talk. The presenter loads e-shops,
 * brands, wholesale goods, group deals, and goods by id, keyword, brand, supplier or industry, and
 * the view has a separate update method for each kind of list. The presenter also returns ads and
 * flash-sale data as RxJava Observables and exposes the adapter item list. The view supplies the
 * search filters, switches among loading, error, empty and data pages, and listens for swipe
 * refresh and toolbar menu clicks.
 */
package com.ralsavan.country.contract;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralsavan.country.data.bean.BaseAdapterItem;
import com.ralsavan.country.data.bean.model.AdpBeen;
import com.ralsavan.country.data.bean.model.BrandsListBean;
import com.ralsavan.country.data.bean.model.EshopListBean;
import com.ralsavan.country.data.bean.model.GroupDealListBean;
import com.ralsavan.country.data.bean.model.HomePageAdsModel;
import com.ralsavan.country.data.bean.model.ProductsListBeen;
import com.ralsavan.country.data.bean.model.RushBuyHomeResultBean;
import com.ralsavan.country.data.bean.model.WholesaleGoodListResultBean;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presenter.WholeSaleGoodlistPresenter;

import io.reactivex.Observable;

import java.util.List;

public class WholeSaleGoodListContact {

    public interface Presenter extends IBasePresenter<WholeSaleGoodListContact.View>{

        //获取各个产品列表下的产品数据
        void getEshops(int eShopType);

        void getBrands(int industryId);

        /**
         * 获取全球精选数据
         * @param goodSource
         */
        void getWholesaleGoodsList(int goodSource);

        /**
         * 获取拼团数据
         */
        void getGroupDealList(int eshopType);

        /**
         * 加载某个业态下的全部商品列表
         */
        void getGoodlistDataById(int id);

        /**
         * 加载某一个用户搜索标签下的全部商品列表
         */
        void getGoodlistDataByKeyword(int eShopId);

        /**
         * 加载某个品牌下的全部商品列表
         */
        void getGoodlistDataByBrandId(int brandId);

        /**
         * 获取供应商全部商品信息
         */
        void getAllSupplierGoodsInfo(int supplierId);

        //通过local/brand/supplier调用接口
        void getSupplierGoodsInfo(String flag, String id, int page);

        //通过行业分类调用调用接口
        void getIndustryGoods(int industryId);

        /**
         * Unlike the other loaders, which return nothing, these return an Observable, so the
         * caller subscribes and handles the results itself.
         */
        Observable<HomePageAdsModel> getAdsData();

        Observable<RushBuyHomeResultBean> getHomeFlashData();

        void refreshAds();

        void refreshFlashSale();

        /**
         * These three mark the stages of a load: before it starts, after success, and after
         * failure. The view also declares its own initDataPageAfterFailure.
         */
        void initDataPageAfterSuccess();

        void initDataPageAfterFailure();

        void initRefreshPageBeforeDataLoad();

        void loadData();

        /**
         * These getters let the view read the adapter item list and the AdpBeen from the
         * presenter.
         */
        List<BaseAdapterItem> getDataList();

        AdpBeen getAdpBeen();

        /**
         * Takes a flag saying whether the host is a wholesale activity. The anchor is typed as
         * android.view.View in full because, inside this contract, the bare name View means the
         * nested interface.
         */
        void initAdpIndusties(boolean isWholesaleActivity,android.view.View v);

        void resetRefresh();
    }

    /**
     * Extending the swipe refresh and toolbar menu listeners means refresh and menu events land on
     * the implementing view.
     */
    public interface View extends IBaseView<WholeSaleGoodlistPresenter>, SwipeRefreshLayout.OnRefreshListener, Toolbar.OnMenuItemClickListener{

        /*************************************
         *标签类型
         ************************************/
        /**
         * 供应商
         */
        static final String GoodlistTagId = "GoodlistTagId";
        /**
         * 品牌
         */
        static final String GoodlistTagBrandId = "GoodlistTagBrandId";
        /**
         * 行业
         */
        static final String GoodlistTagIndustryId = "GoodlistTagIndustryId";
        /**
         * 关键字
         */
        static final String GoodlistTagKeyword = "GoodlistTagKeyword";

        /*****
         * 全球精选
         */
        static final String GoodlistSearchType = "searchType";

        /**
         * Holds its own name as its value. GoodlistSearchType above is instead "searchType", and
         * GoodlistTagStr below is "GoodlistTag".
         */
        static final String SourceActivity = "SourceActivity";
        /**
         * 业态
         */
        static final String GoodlistTagStr = "GoodlistTag";

        static final String SupplierIdFlag = "SupplierIdFlag";

        /**
         * SupplierIdFlag and SupplierTagName each hold their own name. SupplierIdFlag also
         * appears, with the same value, in SocialRecyclerviewContract.View.
         */
        static final String SupplierTagName = "SupplierTagName";

        /**
         * The numeric filters return Integer rather than int, so they can be null and must be
         * checked before unboxing.
         */
        Integer getGoodsFrom();

        /**
         * Price bounds come back as strings, so any numeric comparison needs parsing first.
         */
        String getSearchMinPrice();

        String getSearchMaxPrice();

        String getProductName();

        String getSearchCategoryName();

        String getSearchKeyWords();

        String getSearchProductModel();

        Integer getEshopType();

        Integer getCategoryId();

        /**
         * 显示数据页面
         */
        void showDataPage();

        /**
         * 显示没有数据页面
         */
        void showNoDataPage();

        /**
         * 显示加载页面
         */
        void showLoadingPage();

        /**
         * 显示网络错误页面
         */
        void showNetErrorPage();

        /**
         * 显示服务器错误页面
         */
        void showServerErrorPage();

        /**
         * 更新显示首页
         *
         * @param productList 商品列表
         */
        void updateViewPage(List<ProductsListBeen.ResultEntity.ProductsEntity> productList);

        /**
         * Each kind of list has its own update method and bean type: products, e-shops, wholesale
         * goods, brands and group deals.
         */
        void updateViewPageEshop(List<EshopListBean.EshopsBean> esopList);

        void updateViewPageWholesale(List<WholesaleGoodListResultBean.DataListBean> wholesaleList);
        /**
         * 更新品牌页面
         *
         * @param productList 品牌列表
         */
        void updateViewPageBrands(List<BrandsListBean.BrandsBean> productList);

        /**
         * 更新显示拼团页面
         */

        void updateViewPageGroupDeal(List<GroupDealListBean.DataListBean> productList);

        int getOption();

        /**
         * Turns load-more off. resetLoadMore further down is the other method that acts on
         * load-more.
         */
        void disableLoadMore();

        void onCreditCheck();

        /**
         * These three updates take no arguments, unlike the list updates above.
         */
        void updateAdsInfo();

        void updateFlashInfo();

        void updateArticleInfo();

        boolean isHaveData();


        /**
         * 加载下一页
         */
        void loadMore();

        /*************************************************************
         * Recommed product list view 推荐栏的方法
         ******************************************/
        void showFailGetRecommendProductData();

        void showNoMoreRecommendProductData();

        void setLoadMoreRecommendProductData();

        /**
         * RootActivity的路由事件
         */
        void receiveParameter();

        /**
         * 重置排序Icon
         */
        void resetSortIcon();

        void sortByPrice(int sort);

        void hideRefreshing();

        void showRefreshing();

        void resetLoadMore();

        /**
         * Declared on both the presenter and the view, so each side has a failure handler of its
         * own.
         */
        void initDataPageAfterFailure();

        /**
         * Both popup methods spell out android.view.View because the bare name View here refers to
         * this contract's own interface.
         */
        void inflateAndShowPopIndusties(android.view.View v);

        void inflateAndShowPopFrom(android.view.View v);

    }
}
