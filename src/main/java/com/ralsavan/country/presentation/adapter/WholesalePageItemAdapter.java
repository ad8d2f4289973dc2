/*
 * Feeds a list of BaseAdapterItem into a RecyclerView by handing each item to one of six delegates
 * that the constructor registers with the inherited delegatesManager, which picks the delegate
 * that claims each item. A seventh delegate for subscribe status is created as a field and reached
 * through its getter, but initItemDelegates does not add it to the manager.
 */
package com.ralsavan.country.presentation.adapter;

import android.util.Log;

import com.ralsavan.country.data.bean.BaseAdapterItem;
import com.ralsavan.country.presentation.adapter.delegates.HomePageAdsDelegate;
import com.ralsavan.country.presentation.adapter.delegates.HomePageFunctionModelsDelegate;
import com.ralsavan.country.presentation.adapter.delegates.HomePageInsightsDelegate;
import com.ralsavan.country.presentation.adapter.delegates.HomePageSubscribeStatusDelegate;
import com.ralsavan.country.presentation.adapter.delegates.WholesalePageFlashDelegate;
import com.ralsavan.country.presentation.adapter.delegates.WholesalePageGoodsDelegate;
import com.ralsavan.country.presentation.adapter.delegates.WholesalePageGoodsHeaderDelegate;
import com.hannesdorfmann.adapterdelegates3.AbsDelegationAdapter;

import java.util.List;

public class WholesalePageItemAdapter extends AbsDelegationAdapter<List<BaseAdapterItem>> {

    HomePageSubscribeStatusDelegate homePageSubscribeStatusDelegate = new HomePageSubscribeStatusDelegate();

    public WholesalePageItemAdapter() {
        initItemDelegates();
    }

    public HomePageSubscribeStatusDelegate getHomePageSubscribeStatusDelegate() {
        return homePageSubscribeStatusDelegate;
    }

    /**
     * Each addDelegate call without an explicit view type takes the next free view type number, so
     * the order of these calls fixes the view type of each delegate.
     */
    public void initItemDelegates(){
        Log.i("wjx", getClass().getSimpleName() + "--initItemDelegates--");

        this.delegatesManager.addDelegate(new HomePageAdsDelegate());

        this.delegatesManager.addDelegate(new HomePageFunctionModelsDelegate());

        this.delegatesManager.addDelegate(new HomePageInsightsDelegate());

        this.delegatesManager.addDelegate(new WholesalePageFlashDelegate());

        this.delegatesManager.addDelegate(new WholesalePageGoodsHeaderDelegate());

        this.delegatesManager.addDelegate(new WholesalePageGoodsDelegate());
    }

    @Override
    public int getItemCount() {
        // The inherited items list stays null until a list is set, and the adapter then reports
        // zero rows.
        if (items != null) {
            return items.size();
        } else {
            return 0;
        }
    }
}
