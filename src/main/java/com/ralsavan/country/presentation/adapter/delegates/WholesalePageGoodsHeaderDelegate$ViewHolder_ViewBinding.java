/*
 * Wires the header row's views and its two sort controls to the header view holder, and undoes
 * that on unbind. The constructor stores six views in the holder's fields. For the two sort
 * layouts it also sets a click listener that calls the holder's oClick and keeps the view, so
 * unbind can remove that listener. ButterKnife.bind in the holder's constructor builds this
 * object.
 */
package com.ralsavan.country.presentation.adapter.delegates;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class WholesalePageGoodsHeaderDelegate$ViewHolder_ViewBinding implements Unbinder {
    private WholesalePageGoodsHeaderDelegate.ViewHolder target;

    /**
     * Kept so unbind can detach the click listeners after the holder's own fields have been
     * nulled.
     */
    private View llSortGoodsFromClick;
    private View llSortClick;

    @UiThread
    public WholesalePageGoodsHeaderDelegate$ViewHolder_ViewBinding(final WholesalePageGoodsHeaderDelegate.ViewHolder target
            , View source) {
        this.target = target;
        target.tvFrom = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tvFrom'", TextView.class);
        // findRequiredView followed by castView is used instead of one typed lookup because the
        // same view serves both as a field and as a click source.
        View view = Utils.findRequiredView(source, R.id.ll_sort_goods_from, "field 'llSortGoodsFrom' and method 'oClick'");
        target.llSortGoodsFrom = Utils.castView(view, R.id.ll_sort_goods_from, "field 'llSortGoodsFrom'", LinearLayout.class);
        llSortGoodsFromClick = view;
        // DebouncingOnClickListener ignores repeat taps that arrive before the main thread has
        // finished handling the first, so one burst of taps calls oClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.oClick(p0);
            }
        });
        target.ivGoodlist3Sort = Utils.findRequiredViewAsType(source, R.id.iv_goodlist3_sort, "field 'ivGoodlist3Sort'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_sort, "field 'llSort' and method 'oClick'");
        target.llSort = Utils.castView(view, R.id.ll_sort, "field 'llSort'", LinearLayout.class);
        llSortClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.oClick(p0);
            }
        });
        target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
        target.llSortGoodsIndustry = Utils.findRequiredViewAsType(source, R.id.ll_sort_goods_industry, "field 'llSortGoodsIndustry'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WholesalePageGoodsHeaderDelegate.ViewHolder target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvFrom = null;
        target.llSortGoodsFrom = null;
        target.ivGoodlist3Sort = null;
        target.llSort = null;
        target.tvCategory = null;
        target.llSortGoodsIndustry = null;

        // Removing the listeners stops them from calling oClick on a holder whose views have been
        // released.
        llSortGoodsFromClick.setOnClickListener(null);
        llSortGoodsFromClick = null;
        llSortClick.setOnClickListener(null);
        llSortClick = null;
    }
}
