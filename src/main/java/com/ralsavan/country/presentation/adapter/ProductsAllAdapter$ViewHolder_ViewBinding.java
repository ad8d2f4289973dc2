/*
 * Looks up the ten row views of a ProductsAllAdapter.ViewHolder by resource id inside the given
 * root view, stores them in the holder's fields, and clears those fields again on unbind. The
 * constructor does every lookup at once, so the inflated layout must contain all ten ids with
 * matching view types. Unbind may run only once per binding object.
 */
package com.ralsavan.country.presentation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class ProductsAllAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ProductsAllAdapter.ViewHolder target;

    /**
     * findRequiredViewAsType fails at once when an id is missing from source or the found view has
     * another type. A layout change that drops or retypes one of these views therefore breaks
     * holder creation rather than showing a blank field.
     */
    public ProductsAllAdapter$ViewHolder_ViewBinding(ProductsAllAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ivShopcartPic = Utils.findRequiredViewAsType(source, R.id.iv_shopcart_pic, "field 'ivShopcartPic'", ImageView.class);
        target.goodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goodsName'", TextView.class);
        target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
        target.tvModel = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'tvModel'", TextView.class);
        target.retailPrice = Utils.findRequiredViewAsType(source, R.id.retail_price, "field 'retailPrice'", TextView.class);
        target.llWhole = Utils.findRequiredViewAsType(source, R.id.ll_whole, "field 'llWhole'", LinearLayout.class);
        target.isNotHaveVip = Utils.findRequiredViewAsType(source, R.id.is_not_have_vip, "field 'isNotHaveVip'", TextView.class);
        target.llShopcartRight = Utils.findRequiredViewAsType(source, R.id.ll_shopcart_right, "field 'llShopcartRight'", LinearLayout.class);
        target.llWholeSalePrice = Utils.findRequiredViewAsType(source, R.id.ll_wholesale_price, "field 'llWholeSalePrice'", LinearLayout.class);
        target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    }

    @Override
    public void unbind() {
        // The target is read and the field nulled before anything else, so a second unbind finds
        // null and throws instead of silently clearing the holder twice.
        ProductsAllAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the holder's references to its row views once the binding is
        // released.
        target.ivShopcartPic = null;
        target.goodsName = null;
        target.tvSpec = null;
        target.tvModel = null;
        target.retailPrice = null;
        target.llWhole = null;
        target.isNotHaveVip = null;
        target.llShopcartRight = null;
        target.llWholeSalePrice = null;
        target.ivCheck = null;
    }
}
