/*
 * Binds the upcoming flash sale holder's fields to views in its item layout by resource id, and
 * routes a debounced click on the "more" row to the holder's onViewClicked. The constructor runs
 * once with the inflated item view and fills every field before the holder uses them. unbind
 * reverses this: it clears all bound fields and detaches the click listener. It works only once,
 * because a second call finds target already null and throws.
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

public class HomePageFlashUpcomingDelegate$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound; unbind sets this to null, which is how a repeated unbind is detected.
     */
    private HomePageFlashUpcomingDelegate.ViewHolder target;

    /**
     * Kept only so unbind can remove the click listener from the same view it was set on.
     */
    private View llFlashSaleMoreView;

    public HomePageFlashUpcomingDelegate$ViewHolder_ViewBinding(final HomePageFlashUpcomingDelegate.ViewHolder target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the layout, and the quoted description
        // names the field in that error; the AsType variants also fail if the view is not of the
        // given class.
        target.vEmpty = Utils.findRequiredView(source, R.id.v_empty, "field 'vEmpty'");
        target.tvFlashSaleTitle = Utils.findRequiredViewAsType(source, R.id.tv_flash_sale_title, "field 'tvFlashSaleTitle'", TextView.class);
        target.ivFlashSaleArrow = Utils.findRequiredViewAsType(source, R.id.iv_flash_sale_arrow, "field 'ivFlashSaleArrow'", ImageView.class);
        // The "more" row is both a field and a click target, so it is looked up once as a plain
        // View, then cast for the field, then given the listener.
        view = Utils.findRequiredView(source, R.id.ll_flash_sale_more, "field 'llFlashSaleMore' and method 'onViewClicked'");
        target.llFlashSaleMore = Utils.castView(view, R.id.ll_flash_sale_more, "field 'llFlashSaleMore'", LinearLayout.class);
        llFlashSaleMoreView = view;
        // DebouncingOnClickListener ignores clicks that arrive before the previous one has
        // finished being handled, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.rlFlashSaleBar = Utils.findRequiredViewAsType(source, R.id.rl_flash_sale_bar, "field 'rlFlashSaleBar'", RelativeLayout.class);
        target.tvTimeDay = Utils.findRequiredViewAsType(source, R.id.tv_time_day, "field 'tvTimeDay'", TextView.class);
        target.llTimeD = Utils.findRequiredViewAsType(source, R.id.ll_time_d, "field 'llTimeD'", LinearLayout.class);
        target.dotDay = Utils.findRequiredViewAsType(source, R.id.dotDay, "field 'dotDay'", TextView.class);
        target.tvTimeHour = Utils.findRequiredViewAsType(source, R.id.tv_time_hour, "field 'tvTimeHour'", TextView.class);
        target.tvTimeMin = Utils.findRequiredViewAsType(source, R.id.tv_time_min, "field 'tvTimeMin'", TextView.class);
        target.tvTimeSecond = Utils.findRequiredViewAsType(source, R.id.tv_time_second, "field 'tvTimeSecond'", TextView.class);
        target.llRemainTime = Utils.findRequiredViewAsType(source, R.id.ll_remain_time, "field 'llRemainTime'", LinearLayout.class);
        target.tvTimeLeftTitle = Utils.findRequiredViewAsType(source, R.id.tv_time_left_title, "field 'tvTimeLeftTitle'", TextView.class);
        target.startTimeHour = Utils.findRequiredViewAsType(source, R.id.start_time_hour, "field 'startTimeHour'", TextView.class);
        target.startTimeDay = Utils.findRequiredViewAsType(source, R.id.start_time_day, "field 'startTimeDay'", TextView.class);
        target.rlFlashSaleMore = Utils.findRequiredViewAsType(source, R.id.rl_flash_sale_more, "field 'rlFlashSaleMore'", RelativeLayout.class);
        target.rvFlashSale = Utils.findRequiredViewAsType(source, R.id.rv_flash_sale, "field 'rvFlashSale'", RecyclerView.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        target.cvFlashSaleContainer = Utils.findRequiredViewAsType(source, R.id.cv_flash_sale_container, "field 'cvFlashSaleContainer'", LinearLayout.class);
        target.ll_upgoing_header = Utils.findRequiredViewAsType(source, R.id.ll_upgoing_header, "field 'll_upgoing_header'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The target is copied locally and the field is nulled first, so a second unbind fails
        // fast instead of touching released views.
        HomePageFlashUpcomingDelegate.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vEmpty = null;
        target.tvFlashSaleTitle = null;
        target.ivFlashSaleArrow = null;
        target.llFlashSaleMore = null;
        target.rlFlashSaleBar = null;
        target.tvTimeDay = null;
        target.llTimeD = null;
        target.dotDay = null;
        target.tvTimeHour = null;
        target.tvTimeMin = null;
        target.tvTimeSecond = null;
        target.llRemainTime = null;
        target.tvTimeLeftTitle = null;
        target.startTimeHour = null;
        target.startTimeDay = null;
        target.rlFlashSaleMore = null;
        target.rvFlashSale = null;
        target.llContent = null;
        target.cvFlashSaleContainer = null;
        target.ll_upgoing_header = null;

        // Clearing the listener stops the row from holding the anonymous listener, which captures
        // target.
        llFlashSaleMoreView.setOnClickListener(null);
        llFlashSaleMoreView = null;
    }
}
