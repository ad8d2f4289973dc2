/*
 * Binds the four child views of one industry-floor grid cell onto its holder by id and releases
 * them again on unbind. The constructor does all lookups at once, and each lookup fails
 * immediately if a view is missing.
 */
package com.ralsavan.country.presentation.adapter.delegates;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class HomePageIndurstryFloorsDelegate$ItemViewHolder_ViewBinding implements Unbinder {
    private HomePageIndurstryFloorsDelegate.ItemViewHolder target;

    /**
     * Each lookup throws if the id is absent from source or the view is not of the stated class.
     * The quoted field text is what that error message names.
     */
    public HomePageIndurstryFloorsDelegate$ItemViewHolder_ViewBinding(HomePageIndurstryFloorsDelegate.ItemViewHolder target, View source) {
        this.target = target;

        target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
        target.tvFloorItemTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_floor_item_title_2, "field 'tvFloorItemTitle2'", TextView.class);
        target.tvFloorItemTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_floor_item_title_1, "field 'tvFloorItemTitle1'", TextView.class);
        target.viewGroup = Utils.findRequiredViewAsType(source, R.id.view_group, "field 'viewGroup'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        HomePageIndurstryFloorsDelegate.ItemViewHolder target = this.target;
        // A second unbind is treated as a state error, not ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is nulled before the fields so that any later unbind call reaches the check
        // above.
        this.target = null;

        target.ivImage = null;
        target.tvFloorItemTitle2 = null;
        target.tvFloorItemTitle1 = null;
        target.viewGroup = null;
    }
}
