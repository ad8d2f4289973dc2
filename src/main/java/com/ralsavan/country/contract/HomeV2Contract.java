/*
 * Declares the home screen's view and presenter, both also extending the shared page-state and
 * lifecycle-handler contracts. Each home section has a void refresh or get method on the
 * presenter, and most have an RxJava Observable source as well. The view has an update method for
 * each section. Goods loading reports through separate callbacks: a refresh ends in success, no
 * data or failure, and load more splits failure into server and network cases.
 */
package com.ralsavan.country.contract;

import android.util.Pair;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralsavan.country.common.FlashSaleType;
import com.ralsavan.country.common.GoodsListType;
import com.ralsavan.country.data.bean.BaseAdapterItem;
import com.ralsavan.country.data.bean.model.GoodsListResultModel;
import com.ralsavan.country.data.bean.model.HomeConfigBean;
import com.ralsavan.country.data.bean.model.HomePageAdsModel;
import com.ralsavan.country.data.bean.model.HomePageFlashItemModel;
import com.ralsavan.country.data.bean.model.HomePageFlashOngoingModel;
import com.ralsavan.country.data.bean.model.HomePageFlashUpcomingModel;
import com.ralsavan.country.data.bean.model.HomePageGoodsModel;
import com.ralsavan.country.data.bean.model.HomePageGoodsNewHotModel;
import com.ralsavan.country.data.bean.model.HomePagePromotionModel;
import com.ralsavan.country.data.bean.model.HomePageShopBannerModel;
import com.ralsavan.country.data.bean.model.HomePageSubscribeGoodsModel;
import com.ralsavan.country.data.bean.model.HomePageSubscribeStatusModel;
import com.ralsavan.country.data.bean.model.OrderCountResultBean;
import com.ralsavan.country.data.bean.model.ProductItemBean;
import com.ralsavan.country.data.bean.model.RushBuyHomeResultBean;
import com.ralsavan.country.data.bean.model.message.MessageFlashSale;
import com.ralsavan.country.data.bean.model.message.MessageOrderCartCount;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.framework.ui.view.BadgeActionView;
import com.ralsavan.country.framework.ui.view.BasicAlertDialog;
import com.ralsavan.country.presenter.HomeV2Presenter;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import loadrefresh.joeywong.ralsavan.com.loadrefreshadatper.RefreshLoadMoreAdapter;

public class HomeV2Contract {

    /**
     * Extending the page-state and lifecycle contracts means any implementation must also provide
     * their methods.
     */
    public interface View extends IBaseView<HomeV2Presenter>, BasePageStateContract.View, BaseLifeCircleHandlerContract.View {

        BadgeActionView getBavMessage();

        void toProductDetailActivity(String productId);

        /**
         * Refresh has three outcomes, while load more further down separates server failure from
         * network failure.
         */
        void refreshGoodsDataSuccess();

        void refreshGoodsDataNoData();

        void refreshGoodsDataFailed();

        RecyclerView getRvItems();

        void showLoadingMore();

        RefreshLoadMoreAdapter getRefreshLoadMoreAdapter();

        void updateSelectedProductsView(ArrayList<ProductItemBean> products);

        /**
         * The isLoadMore flag tells the view whether this batch came from a load-more request or a
         * fresh load.
         */
        void updateMainRecyclerRecommendProductViewData(List<ProductItemBean> products, boolean isLoadMore);

        void loadMoreGoodsDataSuccess();

        void loadMoreGoodsDataNoData();

        void loadMoreGoodsDataServerFailed();

        void loadMoreGoodsDataNetFailed();

        boolean updateAfterFirstLoad();

        void toSubscribe();

        void toLogin();

        void updateAdsInfo();

        void updateFlashInfo();

        void updateArticleInfo();

        void updateGoodsHotInfo();

        void updateGoodsNewInfo();

        void updateSubscribeStatusInfo();

        void updatePromotionInfo();

        void updateSubscribeGoodsInfoWithLogout();

        void updateSubscribeGoodsInfoWithLoginSubscribed();

        void updateViewPageGroupDeal();

        void onTitleMenu();

        void updateShopAdsInfo();

        void onOrderCartCount(MessageOrderCartCount message);

        void setShopcart();

        void updateGoodsHeaderView(int subheadingPosition);

        void getHomeConfigSuccess(HomeConfigBean data);

        void updateAds2();

        void updateBrandsFloors();

        void updateAdsWheelPicsFloorsView();

        SwipeRefreshLayout getSrlHomeContainer();

        void showRefreshingView();

        void hideRefreshingView();
    }

    /**
     * Because the presenter also implements BasicAlertDialog.OnActionListener, it can be
     * registered directly as a dialog's action listener.
     */
    public interface Presenter extends IBasePresenter<View>, BasePageStateContract.Presenter, BaseLifeCircleHandlerContract.Presenter, BasicAlertDialog.OnActionListener {

        /**
         * This getter and setter pair makes the BaseAdapterItem list shared state that the view
         * can read and replace.
         */
        List<BaseAdapterItem> getDataList();

        void setDataList(List<BaseAdapterItem> dataList);

        void refreshGoodsData();

        void refreshAds();

        void refreshShopAds();

        void refreshFlashSale();

        void refreshPromotion();

        void refreshSubscribeStatus();

        void refreshSubscribedGoodsOnLoginSubscribedStatus();

        void refreshSubscribedGoodsOnLogout();

        void refreshGoodsHeader();

        void refreshGoodsHot();

        void refreshGoodsNew();

        void refreshMarketAds();

        void loadMoreGoodsData(boolean fetchNewHotData);

        void getIndustryFloors();

        void getBrandsFloors();

        void changeRemindCount(int remindCount, String skuId);

        void getRecommendedGoods();

        void getSelectedProducts();

        /**
         * The result is delivered through the MessageFlashSale.MessageCallBack argument rather
         * than a view method; checkNotice follows the same pattern.
         */
        void addNotice(RushBuyHomeResultBean.RushBuyRuleListBean rushBuyRuleListBean, String skuId, MessageFlashSale.MessageCallBack messageCallBack);

        void getHomeConfig();

        void checkNotice(String skuId, MessageFlashSale.MessageCallBack messageCallBack);

        void getGroupDealsGoodlist();

        /**
         * A no-argument void overload sits beside an Observable overload that takes a Long userId.
         */
        void getOrderCartCountInfo();

        void getUnreadMessage();

        void refreshData();

        /**
         * From here on, section data is exposed as Observables that callers subscribe to or
         * compose.
         */
        Observable<HomePageAdsModel> getAdsData();

        Observable<HomePageShopBannerModel> getShopAdsData();

        Observable<RushBuyHomeResultBean> getHomeFlashData();

        <T extends HomePageFlashItemModel>Observable<T> getFlashSaleData(FlashSaleType flashSaleType, Class<T> clazz);

        <T extends HomePageFlashItemModel> Observable<T> getFlashSaleTopData(FlashSaleType flashSaleType, Class<T> clazz);

        /**
         * The generic forms above take a Class token so the caller picks which
         * HomePageFlashItemModel subtype is emitted, while these two have fixed types.
         */
        Observable<HomePageFlashOngoingModel> getFlashOngoingData();
        Observable<HomePageFlashUpcomingModel> getFlashUpcomingData();

        Observable<HomePagePromotionModel> getPromotionData();

        Observable<HomePageSubscribeStatusModel> getSubscribeStatusData();

        Observable<List<HomePageSubscribeGoodsModel>> getSubscribedGoodsData();

        Observable<HomePageGoodsNewHotModel> getGoodsNewHotData(GoodsListType goodsListType);

        /**
         * Takes the page info and emits a Pair whose first element is the GoodsListResultModel and
         * whose second is the HomePageGoodsModel list.
         */
        Observable<Pair<GoodsListResultModel, List<HomePageGoodsModel>>> getGoodsList(GoodsListResultModel.PageInfoBean page);

        /**
         * The userId is a boxed Long, so null is allowed by the type.
         */
        Observable<OrderCountResultBean> getOrderCartCountInfo(Long userId);

        /**
         * Both positions are emitted asynchronously instead of being returned directly.
         */
        Observable<Integer> getGoodsSectionStartPosition();

        Observable<Integer> getGoodsSectionListStartPosition();
    }
}
