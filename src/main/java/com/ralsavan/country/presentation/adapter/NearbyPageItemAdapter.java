package com.ralsavan.country.presentation.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import android.util.Pair;

import com.ralsavan.country.data.bean.BaseAdapterItem;
import com.ralsavan.country.data.bean.model.OrderMakeInfoGoodsModel;
import com.ralsavan.country.presentation.adapter.delegates.*;
import com.ralsavan.country.presentation.view.ViewHolderOrderFooter;
import com.hannesdorfmann.adapterdelegates3.ListDelegationAdapter;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

/**
 * Rows of the nearby tab: the ads wheel, the location bar, the distance range, the goods header and the nearby
 * stores with their goods and brands, each drawn by its delegate.
 */
public class NearbyPageItemAdapter extends ListDelegationAdapter<List<BaseAdapterItem>> {

    public NearbyPageItemAdapter(Context context) {
        this.delegatesManager.addDelegate(new HomePageAdsDelegate());
        this.delegatesManager.addDelegate(new NearlyLocationDelegate());
        this.delegatesManager.addDelegate(new RangeLocationDelegate());
        this.delegatesManager.addDelegate(new NearbyPageGoodsHeaderDelegate());
        this.delegatesManager.addDelegate(new NearbyStoreItemDelegate());
        this.delegatesManager.addDelegate(new NearbyStoreItemGoodsDelegate(context));
        this.delegatesManager.addDelegate(new NearbyStoreItemBrandsDelegate(context));
    }
}
