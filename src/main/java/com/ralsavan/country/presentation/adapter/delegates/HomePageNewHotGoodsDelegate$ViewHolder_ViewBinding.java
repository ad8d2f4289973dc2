/*
 * Binds the views of the new/hot goods section onto its holder and wires the "more" view's click
 * to the holder's onClick. The binding keeps its own reference to that clickable view so unbind
 * can remove the listener. Unbind clears every field and may run only once.
 */
package com.ralsavan.country.presentation.adapter.delegates;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class HomePageNewHotGoodsDelegate$ViewHolder_ViewBinding implements Unbinder {
    private HomePageNewHotGoodsDelegate.ViewHolder target;

    /**
     * Kept separately from target.llFlashSaleMore because unbind nulls the target first and still
     * needs the view to detach its listener.
     */
    private View llFlashSaleMoreView;

    public HomePageNewHotGoodsDelegate$ViewHolder_ViewBinding(final HomePageNewHotGoodsDelegate.ViewHolder target, View source) {
        this.target = target;

        target.tvSelectedProductTitle = Utils.findRequiredViewAsType(source, R.id.tv_selected_product_title, "field 'tvSelectedProductTitle'", TextView.class);
        target.ivSelectedProductArrow = Utils.findRequiredViewAsType(source, R.id.iv_selected_product_arrow, "field 'ivSelectedProductArrow'", ImageView.class);
        target.rlSelectedProductBar = Utils.findRequiredViewAsType(source, R.id.rl_selected_product_bar, "field 'rlSelectedProductBar'", RelativeLayout.class);
        target.rvSelectedProduct = Utils.findRequiredViewAsType(source, R.id.rv_selected_product, "field 'rvSelectedProduct'", RecyclerView.class);
        // The empty view is bound as a plain View, so any view class is accepted at this id.
        target.empty = Utils.findRequiredView(source, R.id.empty, "field 'empty'");
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
        // One lookup serves both the field and the click handler, and the message names both in
        // case the view is missing.
        View view = Utils.findRequiredView(source, R.id.ll_flash_sale_more, "field 'llFlashSaleMore' and method 'onClick'");
        target.llFlashSaleMore = Utils.castView(view, R.id.ll_flash_sale_more, "field 'llFlashSaleMore'", LinearLayout.class);
        llFlashSaleMoreView = view;
        // DebouncingOnClickListener drops a click that arrives too soon after the previous one, so
        // a double tap fires onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        HomePageNewHotGoodsDelegate.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSelectedProductTitle = null;
        target.ivSelectedProductArrow = null;
        target.rlSelectedProductBar = null;
        target.rvSelectedProduct = null;
        target.empty = null;
        target.content = null;
        target.llFlashSaleMore = null;

        // Removing the listener releases this binding and its holder from the view's click
        // handler.
        llFlashSaleMoreView.setOnClickListener(null);
        llFlashSaleMoreView = null;
    }
}
