/*
 * Defines a product detail screen for ordering the SKUs of one goods item into the cart, with
 * support for rush-buy items. The presenter loads the SKU list and goods data for a SKU id, totals
 * the selected quantity and amount as a Pair, and sends the totals to the view through
 * updateQuantityAmountResult. To add to the cart, buildCartPostDatas first builds a string, and
 * addToCart(skuId, postDatas) then sends it. The view has two rush-buy callbacks, one for no stock
 * and one for an existing record, and each receives the Throwable.
 */
package com.ralsavan.country.contract;

import android.util.Pair;

import com.ralsavan.country.data.bean.model.AdpInfoBeen;
import com.ralsavan.country.data.bean.model.GoodsListViewResultBean;
import com.ralsavan.country.data.bean.model.ProductSkuListModel;
import com.ralsavan.country.data.bean.model.ShopCartSuccessBeen;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presentation.adapter.ProductSkuListItemAdapter;
import com.ralsavan.country.presenter.ProductInfoForCartPresenter;

import io.reactivex.Observable;

import java.util.List;

/**
 * desc   : 订货公用产品详情
 */

public class ProductInfoForCartContract {

    public interface View extends IBaseView<ProductInfoForCartPresenter>, BasePageStateContract.View, BaseLifeCircleHandlerContract.View {

        /**
         * These ids are boxed Long values, so they can be null.
         */
        Long getGoodsId();
        Long getSkuId();
        Long getRushBuyId();

        void updateProductInfo(List<ProductSkuListModel> skuList, GoodsListViewResultBean bean);

        ProductSkuListItemAdapter getAdapter();

        void updateQuantityAmountResult(Integer quantity,Double amount);

        void addCartSuccess();

        void getProductInfoFailed();

        void hasRushBuyNoStock(Throwable e);

        void hasRushBuyRecordAlready(Throwable e);

    }

    public interface Presenter extends IBasePresenter<View>, BasePageStateContract.Presenter, BaseLifeCircleHandlerContract.Presenter{


        /**
         * Splits loading into the SKU rows and the full GoodsListViewResultBean, which
         * updateProductInfo receives together.
         */
        Observable<List<ProductSkuListModel>> getProductSkuList(Long skuId);

        Observable<GoodsListViewResultBean> getProductSkuListResultData(Long skuId);


        /**
         * The first value in the pair is the total quantity and the second is the total amount,
         * matching updateQuantityAmountResult(quantity, amount).
         */
        Observable<Pair<Integer,Double>> getTotalCountAndAmount();

        void updateQuantityAmount();

        /**
         * Looks up the AdpInfoBeen for one supplier id.
         */
        Observable<AdpInfoBeen> getUserAdpInfo(final Long supplierId);
        void postCartDatas();

        Observable<String> buildCartPostDatas();

        /**
         * Takes a region id and a rush-buy id as well as the SKU id; a failure reaches the view
         * through getProductInfoFailed.
         */
        void getProductInfo(Long skuId,Long regionId,Long rushBuyId);
        Observable<ShopCartSuccessBeen> addToCart(Long skuId, String postDatas);
        void addToCart();

    }

}
