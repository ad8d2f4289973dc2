/*
 * Connects the selected-products row's views to its holder. It fills the bar, title, arrow and
 * inner RecyclerView fields. It gives the title a debounced click that calls
 * onMoreSelectedProduct. unbind clears these once.
 */
package com.ralsavan.country.presentation.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class ViewHolderSelectedProducts_ViewBinding implements Unbinder {
    private ViewHolderSelectedProducts target;

    /**
     * Kept so unbind can remove the title's click listener.
     */
    private View tvSelectedProductTitleView;

    public ViewHolderSelectedProducts_ViewBinding(final ViewHolderSelectedProducts target, View source) {
        this.target = target;

        View view;
        target.mBar = Utils.findRequiredViewAsType(source, R.id.rl_selected_product_bar, "field 'mBar'", RelativeLayout.class);
        // The title is both a field and a click target, so it is found once, cast to TextView and
        // then given the listener.
        view = Utils.findRequiredView(source, R.id.tv_selected_product_title, "field 'mTvSelectedProductTitle' and method 'onMoreSelectedProduct'");
        target.mTvSelectedProductTitle = Utils.castView(view, R.id.tv_selected_product_title, "field 'mTvSelectedProductTitle'", TextView.class);
        tvSelectedProductTitleView = view;
        // Debouncing ignores a second quick tap, so one tap starts the activity only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMoreSelectedProduct();
            }
        });
        target.mArrow = Utils.findRequiredViewAsType(source, R.id.iv_selected_product_arrow, "field 'mArrow'", ImageView.class);
        target.mRvSelectedProduct = Utils.findRequiredViewAsType(source, R.id.rv_selected_product, "field 'mRvSelectedProduct'", RecyclerView.class);
    }

    /**
     * Throws if called again, because target is nulled before the fields are cleared.
     */
    @Override
    public void unbind() {
        ViewHolderSelectedProducts target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mBar = null;
        target.mTvSelectedProductTitle = null;
        target.mArrow = null;
        target.mRvSelectedProduct = null;

        // Only the title had a listener, so it is the only one detached.
        tvSelectedProductTitleView.setOnClickListener(null);
        tvSelectedProductTitleView = null;
    }
}
