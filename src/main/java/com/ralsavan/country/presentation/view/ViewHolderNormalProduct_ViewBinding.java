/*
 * Connects a ViewHolderNormalProduct to its item layout through ButterKnife. The constructor finds
 * each required view in the source view, casts it and stores it in the holder's fields. It also
 * attaches debounced click listeners: a tap on the container goes to onProductClicked and a tap on
 * the cart icon goes to onViewClicked. unbind reverses this exactly once, nulling the holder's
 * view fields and detaching both listeners.
 */
package com.ralsavan.country.presentation.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class ViewHolderNormalProduct_ViewBinding implements Unbinder {
    private ViewHolderNormalProduct target;

    /**
     * These two views are kept here only so unbind can remove their click listeners; the cart icon
     * has no field of its own on the holder.
     */
    private View llContainerView;
    private View ivCartView;

    public ViewHolderNormalProduct_ViewBinding(final ViewHolderNormalProduct target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent from the layout, and the quoted
        // description names the field and method in that error message.
        view = Utils.findRequiredView(source, 2131298079, "field 'mLlContainer' and method 'onProductClicked'");
        target.mLlContainer = Utils.castView(view, 2131298079, "field 'mLlContainer'", LinearLayout.class);
        llContainerView = view;
        // A debouncing listener turns a burst of rapid taps into a single call, so a double tap
        // opens the product only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onProductClicked();
            }
        });
        target.mIvProduct = Utils.findRequiredViewAsType(source, R.id.iv_product_image, "field 'mIvProduct'", ImageView.class);
        target.mTvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount_text, "field 'mTvDiscount'", TextView.class);
        target.mTvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.item_promotion_tv_price, "field 'mTvDiscountPrice'", TextView.class);
        target.mTvNormalPrice = Utils.findRequiredViewAsType(source, R.id.item_promotion_tv_normal_price, "field 'mTvNormalPrice'", TextView.class);
        target.mTvProductName = Utils.findRequiredViewAsType(source, R.id.item_promotion_tv_productname, "field 'mTvProductName'", TextView.class);
        target.tvEShopName = Utils.findRequiredViewAsType(source, R.id.item_promotion_tv_eshopname, "field 'tvEShopName'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.item_promotion_tv_address, "field 'tvAddress'", TextView.class);
        target.rlEshopname = Utils.findRequiredViewAsType(source, R.id.item_promotion_rl_eshopname, "field 'rlEshopname'", RelativeLayout.class);
        // The cart icon is bound for its click only, so it is looked up and wired but never
        // assigned to the holder.
        view = Utils.findRequiredView(source, R.id.iv_cart, "method 'onViewClicked'");
        ivCartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ViewHolderNormalProduct target = this.target;
        // target is nulled on the next line, so a second unbind throws here instead of touching
        // views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLlContainer = null;
        target.mIvProduct = null;
        target.mTvDiscount = null;
        target.mTvDiscountPrice = null;
        target.mTvNormalPrice = null;
        target.mTvProductName = null;
        target.tvEShopName = null;
        target.tvAddress = null;
        target.rlEshopname = null;

        // Detaching the listeners drops their references to the holder, and nulling the fields
        // lets the views be collected.
        llContainerView.setOnClickListener(null);
        llContainerView = null;
        ivCartView.setOnClickListener(null);
        ivCartView = null;
    }
}
