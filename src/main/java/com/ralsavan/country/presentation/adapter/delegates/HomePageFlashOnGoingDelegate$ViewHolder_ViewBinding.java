/*
 * Binds every view of the flash-sale holder's item layout to the holder's fields by resource id,
 * failing at once if a required view is missing or has the wrong type. It also sends debounced
 * clicks on the "more" row to the holder's onViewClicked. The constructor does all lookups in one
 * pass. unbind undoes them by nulling each field and detaching the click listener, and it may run
 * only once.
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

public class HomePageFlashOnGoingDelegate$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can clear the holder's fields. Setting it to null is what marks the
   * bindings as cleared.
   */
  private HomePageFlashOnGoingDelegate.ViewHolder target;

  /**
   * Holds the clickable view apart from target.llFlashSaleMore, because unbind nulls that field
   * before it removes the listener.
   */
  private View llFlashSaleMoreView;

  public HomePageFlashOnGoingDelegate$ViewHolder_ViewBinding(final HomePageFlashOnGoingDelegate.ViewHolder target, View source) {
    this.target = target;

    target.vEmpty = Utils.findRequiredView(source, R.id.v_empty, "field 'vEmpty'");
    target.tvFlashSaleTitle = Utils.findRequiredViewAsType(source, R.id.tv_flash_sale_title, "field 'tvFlashSaleTitle'", TextView.class);
    target.ivFlashSaleArrow = Utils.findRequiredViewAsType(source, R.id.iv_flash_sale_arrow, "field 'ivFlashSaleArrow'", ImageView.class);
    // Looked up untyped first because one view serves both a field and a click method. The
    // description names both so that a lookup failure reports each use.
    View view = Utils.findRequiredView(source, R.id.ll_flash_sale_more, "field 'llFlashSaleMore' and method 'onViewClicked'");
    target.llFlashSaleMore = Utils.castView(view, R.id.ll_flash_sale_more, "field 'llFlashSaleMore'", LinearLayout.class);
    llFlashSaleMoreView = view;
    // The debouncing listener drops a click that comes in while an earlier one is still being
    // handled, so rapid taps call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.ll_time_d = Utils.findRequiredViewAsType(source, R.id.ll_time_d, "field 'll_time_d'", LinearLayout.class);
    target.rlFlashSaleBar = Utils.findRequiredViewAsType(source, R.id.rl_flash_sale_bar, "field 'rlFlashSaleBar'", RelativeLayout.class);
    target.tvTimeDay = Utils.findRequiredViewAsType(source, R.id.tv_time_day, "field 'tvTimeDay'", TextView.class);
    target.tvTimeHour = Utils.findRequiredViewAsType(source, R.id.tv_time_hour, "field 'tvTimeHour'", TextView.class);
    target.tvTimeMin = Utils.findRequiredViewAsType(source, R.id.tv_time_min, "field 'tvTimeMin'", TextView.class);
    target.tvTimeSecond = Utils.findRequiredViewAsType(source, R.id.tv_time_second, "field 'tvTimeSecond'", TextView.class);
    target.llRemainTime = Utils.findRequiredViewAsType(source, R.id.ll_remain_time, "field 'llRemainTime'", LinearLayout.class);
    target.tvTimeLeftTitle = Utils.findRequiredViewAsType(source, R.id.tv_time_left_title, "field 'tvTimeLeftTitle'", TextView.class);
    target.startTimeHour = Utils.findRequiredViewAsType(source, R.id.start_time_hour, "field 'startTimeHour'", TextView.class);
    target.dotDay = Utils.findRequiredViewAsType(source, R.id.dot_day, "field 'dotDay'", TextView.class);
    target.startTimeDay = Utils.findRequiredViewAsType(source, R.id.start_time_day, "field 'startTimeDay'", TextView.class);
    target.rlFlashSaleMore = Utils.findRequiredViewAsType(source, R.id.rl_flash_sale_more, "field 'rlFlashSaleMore'", RelativeLayout.class);
    target.rvFlashSale = Utils.findRequiredViewAsType(source, R.id.rv_flash_sale, "field 'rvFlashSale'", RecyclerView.class);
    target.ll_content_ongoing = Utils.findRequiredViewAsType(source, R.id.ll_content_ongoing, "field 'll_content_ongoing'", LinearLayout.class);
    target.cvFlashSaleContainer = Utils.findRequiredViewAsType(source, R.id.cv_flash_sale_container, "field 'cvFlashSaleContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomePageFlashOnGoingDelegate.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vEmpty = null;
    target.tvFlashSaleTitle = null;
    target.ivFlashSaleArrow = null;
    target.llFlashSaleMore = null;
    target.ll_time_d = null;
    target.rlFlashSaleBar = null;
    target.tvTimeDay = null;
    target.tvTimeHour = null;
    target.tvTimeMin = null;
    target.tvTimeSecond = null;
    target.llRemainTime = null;
    target.tvTimeLeftTitle = null;
    target.startTimeHour = null;
    target.dotDay = null;
    target.startTimeDay = null;
    target.rlFlashSaleMore = null;
    target.rvFlashSale = null;
    target.ll_content_ongoing = null;
    target.cvFlashSaleContainer = null;

    // Detaching the listener stops the view from keeping the holder reachable through the
    // anonymous listener, which captures target.
    llFlashSaleMoreView.setOnClickListener(null);
    llFlashSaleMoreView = null;
  }
}
