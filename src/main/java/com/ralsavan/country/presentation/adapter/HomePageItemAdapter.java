/*
 * Renders the home page as one RecyclerView whose rows are BaseAdapterItem entries, each drawn by
 * the delegate that claims its type. The constructor first creates the subscribe status delegate
 * and keeps it so callers can reach it, then registers every delegate with the delegates manager.
 * Item count, view types and binding come from the base delegation adapter and the order in which
 * the delegates were added.
 */
package com.ralsavan.country.presentation.adapter;

import com.ralsavan.country.data.bean.BaseAdapterItem;
import com.ralsavan.country.presentation.adapter.delegates.HomePageAds2Delegate;
import com.ralsavan.country.presentation.adapter.delegates.HomePageAdsDelegate;
import com.ralsavan.country.presentation.adapter.delegates.HomePageDiscountNewHotDelegate;
import com.ralsavan.country.presentation.adapter.delegates.HomePageFeaturedBrandsDelegate;
import com.ralsavan.country.presentation.adapter.delegates.HomePageFlashDelegate;
import com.ralsavan.country.presentation.adapter.delegates.HomePageFunctionModelsDelegate;
import com.ralsavan.country.presentation.adapter.delegates.HomePageGoodsDelegate;
import com.ralsavan.country.presentation.adapter.delegates.HomePageGoodsHeaderDelegate;
import com.ralsavan.country.presentation.adapter.delegates.HomePageGroupDealsDelegate;
import com.ralsavan.country.presentation.adapter.delegates.HomePageIndurstryFloorsDelegate;
import com.ralsavan.country.presentation.adapter.delegates.HomePageInsightsDelegate;
import com.ralsavan.country.presentation.adapter.delegates.HomePageRecommendedDelegate;
import com.ralsavan.country.presentation.adapter.delegates.HomePageSelectedProductsDelegate;
import com.ralsavan.country.presentation.adapter.delegates.HomePageShopBannarDelegate;
import com.ralsavan.country.presentation.adapter.delegates.HomePageShopHeaderDelegate;
import com.ralsavan.country.presentation.adapter.delegates.HomePageSubscribeGoodsDelegate;
import com.ralsavan.country.presentation.adapter.delegates.HomePageSubscribeHeaderDelegate;
import com.ralsavan.country.presentation.adapter.delegates.HomePageSubscribeStatusDelegate;
import com.hannesdorfmann.adapterdelegates3.AbsDelegationAdapter;

import java.util.List;

public class HomePageItemAdapter extends AbsDelegationAdapter<List<BaseAdapterItem>> {

    //homepage
    HomePageSubscribeStatusDelegate homePageSubscribeStatusDelegate;

    public HomePageItemAdapter() {
        // Must exist before initItemDelegates runs, which registers this same instance; a null
        // delegate would be rejected by the delegates manager.
        homePageSubscribeStatusDelegate = new HomePageSubscribeStatusDelegate();
        initItemDelegates();
    }

    public HomePageSubscribeStatusDelegate getHomePageSubscribeStatusDelegate() {
        return homePageSubscribeStatusDelegate;
    }

    /**
     * addDelegate gives each delegate the next free view type, so this order fixes the view types.
     * For each item the manager uses the first delegate, in that order, that accepts it. Calling
     * this method again adds a second set with new view types, but the earlier set still claims
     * the items.
     */
    public void initItemDelegates() {
        this.delegatesManager.addDelegate(new HomePageAdsDelegate());
        this.delegatesManager.addDelegate(new HomePageFunctionModelsDelegate());
        this.delegatesManager.addDelegate(new HomePageInsightsDelegate());
        this.delegatesManager.addDelegate(new HomePageFlashDelegate());
        this.delegatesManager.addDelegate(new HomePageGroupDealsDelegate());
        this.delegatesManager.addDelegate(new HomePageDiscountNewHotDelegate());
        this.delegatesManager.addDelegate(new HomePageSelectedProductsDelegate());
        this.delegatesManager.addDelegate(new HomePageIndurstryFloorsDelegate());
        this.delegatesManager.addDelegate(new HomePageFeaturedBrandsDelegate());
        this.delegatesManager.addDelegate(new HomePageShopHeaderDelegate());
        this.delegatesManager.addDelegate(new HomePageShopBannarDelegate());
        this.delegatesManager.addDelegate(new HomePageRecommendedDelegate());
        this.delegatesManager.addDelegate(new HomePageAds2Delegate());
        this.delegatesManager.addDelegate(new HomePageSubscribeHeaderDelegate());
        this.delegatesManager.addDelegate(homePageSubscribeStatusDelegate);
        this.delegatesManager.addDelegate(new HomePageSubscribeGoodsDelegate());
        this.delegatesManager.addDelegate(new HomePageGoodsHeaderDelegate());
        this.delegatesManager.addDelegate(new HomePageGoodsDelegate());
    }

    /**
     * Items that were never set count as zero rows instead of failing.
     */
    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }
}
