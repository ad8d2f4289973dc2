/*
 * Fills the block image and block layout fields of ViewHolderShopCartDivide from its item view,
 * and clears them again in unbind.
 */
package com.ralsavan.country.presentation.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class ViewHolderShopCartDivide_ViewBinding implements Unbinder {
    private ViewHolderShopCartDivide target;

    public ViewHolderShopCartDivide_ViewBinding(ViewHolderShopCartDivide target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has the wrong type.
        target.ivShopcartBlock = Utils.findRequiredViewAsType(source, R.id.iv_shopcart_block, "field 'ivShopcartBlock'", ImageView.class);
        target.llItemBlock = Utils.findRequiredViewAsType(source, R.id.ll_item_block, "field 'llItemBlock'", LinearLayout.class);
    }

    /**
     * A second call throws IllegalStateException, because target is set to null on the first call.
     */
    @Override
    public void unbind() {
        ViewHolderShopCartDivide target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.ivShopcartBlock = null;
        target.llItemBlock = null;
    }
}
