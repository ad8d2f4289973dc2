/*
 * Wires a GoodsListItemDelegate.ViewHolder to the child views of one inflated goods-list row. The
 * constructor looks up each required child by id, casts it to the field's type and stores it in
 * the holder. For five clickable children it also installs a DebouncingOnClickListener that
 * forwards to the holder's onViewClicked. unbind reverses all of this, clearing the holder's
 * fields and the listeners; it can run only once, because a second call finds target null and
 * throws.
 */
package com.ralsavan.country.presentation.adapter.delegates;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class GoodsListItemDelegate$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled in; unbind sets this to null, which is how a repeated unbind is
     * detected.
     */
    private GoodsListItemDelegate.ViewHolder target;

    /**
     * Each of these fields holds a clickable child whose listener was set in the constructor, kept
     * only so unbind can detach that listener later.
     */
    private View view7f09055f;

    private View view7f09029d;

    private View view7f09052e;

    private View view7f0909aa;

    private View view7f09050e;

    @UiThread
    public GoodsListItemDelegate$ViewHolder_ViewBinding(final GoodsListItemDelegate.ViewHolder target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent from source or the view is not of the
        // given class; the quoted text names the field in that error message.
        target.ivGoodsImage = Utils.findRequiredViewAsType(source, R.id.iv_goods_image, "field 'ivGoodsImage'", ImageView.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
        target.tvGoodsModel = Utils.findRequiredViewAsType(source, R.id.tv_goods_model, "field 'tvGoodsModel'", TextView.class);
        target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
        target.tvGoodsPriceDiscount = Utils.findRequiredViewAsType(source, R.id.tv_goods_price_discount, "field 'tvGoodsPriceDiscount'", TextView.class);
        // For clickable children the view is fetched once, cast into the holder field, remembered
        // here and given a listener, so the same View object serves all three roles.
        view = Utils.findRequiredView(source, R.id.iv_cart, "field 'ivCart' and method 'onViewClicked'");
        target.ivCart = Utils.castView(view, R.id.iv_cart, "field 'ivCart'", ImageView.class);
        view7f09055f = view;
        // DebouncingOnClickListener ignores clicks that arrive too soon after one it has just
        // handled, then calls doClick; every listener passes the clicked view on so onViewClicked
        // can branch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.credit_question, "field 'credit_question' and method 'onViewClicked'");
        target.credit_question = Utils.castView(view, R.id.credit_question, "field 'credit_question'", ImageView.class);
        view7f09029d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_ralsavan, "field 'iv_ralsavan' and method 'onViewClicked'");
        target.iv_ralsavan = Utils.castView(view, R.id.iv_ralsavan, "field 'iv_ralsavan'", ImageView.class);
        view7f09052e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_goods_item, "field 'rlGoodsItem' and method 'onViewClicked'");
        target.rlGoodsItem = Utils.castView(view, R.id.rl_goods_item, "field 'rlGoodsItem'", RelativeLayout.class);
        view7f0909aa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvEShopName = Utils.findRequiredViewAsType(source, R.id.item_goodslist_tv_eshopname, "field 'tvEShopName'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.item_goodslist_tv_address, "field 'tvAddress'", TextView.class);
        target.tv_stock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'tv_stock'", TextView.class);
        view = Utils.findRequiredView(source, R.id.item_goodslist_rl_eshopname, "field 'rlrlEshopname' and method 'onViewClicked'");
        target.rlrlEshopname = Utils.castView(view, R.id.item_goodslist_rl_eshopname, "field 'rlrlEshopname'", RelativeLayout.class);
        view7f09050e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsListItemDelegate.ViewHolder target = this.target;
        // Throwing here makes a second unbind fail loudly instead of touching views that were
        // already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivGoodsImage = null;
        target.tvGoodsName = null;
        target.tvGoodsModel = null;
        target.tvGoodsPrice = null;
        target.tvGoodsPriceDiscount = null;
        target.ivCart = null;
        target.credit_question = null;
        target.iv_ralsavan = null;
        target.rlGoodsItem = null;
        target.tvEShopName = null;
        target.tvAddress = null;
        target.tv_stock = null;
        target.rlrlEshopname = null;

        // Listeners are removed as well as the fields cleared, because each anonymous listener
        // captures the holder and would otherwise keep it reachable from the views.
        view7f09055f.setOnClickListener(null);
        view7f09055f = null;
        view7f09029d.setOnClickListener(null);
        view7f09029d = null;
        view7f09052e.setOnClickListener(null);
        view7f09052e = null;
        view7f0909aa.setOnClickListener(null);
        view7f0909aa = null;
        view7f09050e.setOnClickListener(null);
        view7f09050e = null;
    }
}
