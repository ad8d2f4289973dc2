/*
 * Connects a goods-row view holder to the views of its inflated row layout and later releases
 * them. The constructor finds fifteen views by id inside the row and stores each one in the
 * holder's public field of the same name. unbind clears those fields and the holder reference.
 * ButterKnife.bind, called in the holder's constructors, looks up this class by name and runs its
 * constructor, so the field list here must match the holder's @BindView fields.
 */
package com.ralsavan.country.presentation.adapter.delegates;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class WholesalePageGoodsDelegate$WholesaleGoodlistViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being bound. It becomes null after unbind, which is how a second unbind is
     * detected.
     */
    private WholesalePageGoodsDelegate.WholesaleGoodlistViewHolder target;

    /**
     * Must run on the main thread because it reads the view tree. Each lookup throws if the id is
     * absent from source or the view is not of the stated class, so a layout change fails here at
     * bind time instead of later as a null field.
     */
    @UiThread
    public WholesalePageGoodsDelegate$WholesaleGoodlistViewHolder_ViewBinding(WholesalePageGoodsDelegate.WholesaleGoodlistViewHolder target, View source) {
        this.target = target;

        // The quoted text is used only to name the field in the exception message when the lookup
        // fails.
        target.ivProductImage = Utils.findRequiredViewAsType(source, R.id.iv_product_image, "field 'ivProductImage'", ImageView.class);
        target.tvDiscountText = Utils.findRequiredViewAsType(source, R.id.tv_discount_text, "field 'tvDiscountText'", TextView.class);
        target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
        target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'tvDiscountPrice'", TextView.class);
        target.tvNormalPrice = Utils.findRequiredViewAsType(source, R.id.tv_normal_price, "field 'tvNormalPrice'", TextView.class);
        // The view with this id must be a RelativeLayout, matching the field's declared type, or
        // the type check throws.
        target.llProductContainer = Utils.findRequiredViewAsType(source, R.id.ll_product_container, "field 'llProductContainer'", RelativeLayout.class);
        target.ivAddToCart = Utils.findRequiredViewAsType(source, R.id.layout_goodlist_iv_cart, "field 'ivAddToCart'", ImageView.class);
        target.tvEShopName = Utils.findRequiredViewAsType(source, R.id.item_goodlist_tv_eshopname, "field 'tvEShopName'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.item_goodlist_tv_address, "field 'tvAddress'", TextView.class);
        target.tv_stock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'tv_stock'", TextView.class);
        target.rlEshopname = Utils.findRequiredViewAsType(source, R.id.item_goodlist_rl_eshopname, "field 'rlEshopname'", RelativeLayout.class);
        target.rlAddress = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
        target.ll_location = Utils.findRequiredViewAsType(source, R.id.ll_location, "field 'll_location'", LinearLayout.class);
        target.ll_help_credit_pay = Utils.findRequiredViewAsType(source, R.id.ll_help_credit_pay, "field 'll_help_credit_pay'", LinearLayout.class);
        target.tvModel = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'tvModel'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WholesalePageGoodsDelegate.WholesaleGoodlistViewHolder target = this.target;
        // target is cleared before the fields are nulled, so any later unbind throws instead of
        // quietly running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the holder's references to the row's views, so the holder must
        // not touch them after unbind.
        target.ivProductImage = null;
        target.tvDiscountText = null;
        target.tvProductName = null;
        target.tvDiscountPrice = null;
        target.tvNormalPrice = null;
        target.llProductContainer = null;
        target.ivAddToCart = null;
        target.tvEShopName = null;
        target.tvAddress = null;
        target.tv_stock = null;
        target.rlEshopname = null;
        target.rlAddress = null;
        target.ll_location = null;
        target.ll_help_credit_pay = null;
        target.tvModel = null;
    }
}
