/*
 * Binds the section views of the industry-floors row onto its holder and releases them again. The
 * constructor looks up the title, arrow, header bar, grid and outer layout by id, failing at once
 * if any is missing or of the wrong type. Unbind may run only once.
 */
package com.ralsavan.country.presentation.adapter.delegates;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.R;
import com.ralsavan.country.framework.ui.view.MyGridView;

public class HomePageIndurstryFloorsDelegate$ViewHolder_ViewBinding implements Unbinder {
    private HomePageIndurstryFloorsDelegate.ViewHolder target;

    public HomePageIndurstryFloorsDelegate$ViewHolder_ViewBinding(HomePageIndurstryFloorsDelegate.ViewHolder target, View source) {
        this.target = target;

        target.tvFeaturedIndustriesTitle = Utils.findRequiredViewAsType(source, R.id.tv_featured_industries_title, "field 'tvFeaturedIndustriesTitle'", TextView.class);
        target.ivFeaturedIndustriesArrow = Utils.findRequiredViewAsType(source, R.id.iv_featured_industries_arrow, "field 'ivFeaturedIndustriesArrow'", ImageView.class);
        target.rlFeaturedIndustriesBar = Utils.findRequiredViewAsType(source, R.id.rl_featured_industries_bar, "field 'rlFeaturedIndustriesBar'", RelativeLayout.class);
        // The check is against MyGridView, so the view at this id must be that class or a subclass
        // of it, or binding throws.
        target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", MyGridView.class);
        // The holder shows or hides linearLayout1 depending on the floor data, so this lookup must
        // succeed even when the grid will stay hidden.
        target.linearLayout1 = Utils.findRequiredViewAsType(source, R.id.linearLayout1, "field 'linearLayout1'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        HomePageIndurstryFloorsDelegate.ViewHolder target = this.target;
        // Calling unbind twice throws here rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvFeaturedIndustriesTitle = null;
        target.ivFeaturedIndustriesArrow = null;
        target.rlFeaturedIndustriesBar = null;
        target.gridview = null;
        target.linearLayout1 = null;
    }
}
