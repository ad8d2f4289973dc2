/*
 * Connects the recommended-product row's layout to its holder. The constructor finds each required
 * view by id and stores it in the holder's field. It also attaches debounced click listeners that
 * call onRecommendProductClicked for the container and onCart for the cart icon. unbind undoes
 * this: it clears the fields and listeners and works only once.
 */
package com.ralsavan.country.presentation.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class ViewHolderRecommendProducts_ViewBinding implements Unbinder {
    private ViewHolderRecommendProducts target;

    /**
     * Kept only so unbind can remove the container's click listener.
     */
    private View llContainerView;

    /**
     * The cart icon has no holder field, so this reference is the only way to detach its listener
     * later.
     */
    private View ivCartView;

    public ViewHolderRecommendProducts_ViewBinding(final ViewHolderRecommendProducts target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing. The text names the field and method in
        // that error. castView then checks that the view is a LinearLayout.
        view = Utils.findRequiredView(source, R.id.ll_item_promotion_product_container, "field 'mLlContainer' and method 'onRecommendProductClicked'");
        target.mLlContainer = Utils.castView(view, R.id.ll_item_promotion_product_container, "field 'mLlContainer'", LinearLayout.class);
        llContainerView = view;
        // The debouncing listener drops rapid repeat taps, so one tap triggers a single presenter
        // call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRecommendProductClicked();
            }
        });
        target.mIvProduct = Utils.findRequiredViewAsType(source, R.id.iv_product_image, "field 'mIvProduct'", ImageView.class);
        target.mTvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount_text, "field 'mTvDiscount'", TextView.class);
        target.mTvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'mTvDiscountPrice'", TextView.class);
        target.mTvNormalPrice = Utils.findRequiredViewAsType(source, R.id.tv_normal_price, "field 'mTvNormalPrice'", TextView.class);
        target.mTvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'mTvProductName'", TextView.class);
        target.mLlEshopName = Utils.findRequiredViewAsType(source, R.id.item_promotion_ll_eshopname, "field 'mLlEshopName'", LinearLayout.class);

        // The cart icon is bound to a method but not a field, so only the listener is attached
        // here.
        view = Utils.findRequiredView(source, R.id.iv_cart, "method 'onCart'");
        ivCartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCart();
            }
        });
    }

    /**
     * Nulling target first makes a second unbind throw IllegalStateException instead of clearing
     * twice.
     */
    @Override
    public void unbind() {
        ViewHolderRecommendProducts target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mLlContainer = null;
        target.mIvProduct = null;
        target.mTvDiscount = null;
        target.mTvDiscountPrice = null;
        target.mTvNormalPrice = null;
        target.mTvProductName = null;
        target.mLlEshopName = null;

        // Detaching the listeners stops their anonymous classes from keeping the holder reachable
        // through the views.
        llContainerView.setOnClickListener(null);
        llContainerView = null;
        ivCartView.setOnClickListener(null);
        ivCartView = null;
    }
}
