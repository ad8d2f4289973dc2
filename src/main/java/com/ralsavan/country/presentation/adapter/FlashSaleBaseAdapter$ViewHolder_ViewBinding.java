/*
 * Finds the views that FlashSaleBaseAdapter.ViewHolder needs in an inflated item, stores them in
 * its fields, and sends clicks on the container to onFlashSaleItemClicked. Besides the countdown
 * views, it also binds the stage badge and the label above the time. Every lookup is required, so
 * any layout returned by a subclass's getItemLayoutId must contain all ten ids, or the constructor
 * fails. unbind nulls the same fields, detaches the click listener and clears the target, so a
 * second call throws IllegalStateException.
 */
package com.ralsavan.country.presentation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class FlashSaleBaseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FlashSaleBaseAdapter.ViewHolder target;

  /**
   * Keeps the clickable container so unbind can detach its listener after the holder's fields are
   * gone.
   */
  private View view7f0906bc;

  public FlashSaleBaseAdapter$ViewHolder_ViewBinding(
      final FlashSaleBaseAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.ivFlashSaleCover = Utils.findRequiredViewAsType(source, R.id.iv_flash_sale_cover, "field 'ivFlashSaleCover'", ImageView.class);
    target.tvFlashSaleTitle = Utils.findRequiredViewAsType(source, R.id.tv_flash_sale_title, "field 'tvFlashSaleTitle'", TextView.class);
    target.tvFlashSaleTimeLeft = Utils.findRequiredViewAsType(source, R.id.tv_flash_sale_time_left, "field 'tvFlashSaleTimeLeft'", TextView.class);
    // A single lookup fills the field and receives the click listener; the description names both
    // only for the error raised if the id is absent.
    view = Utils.findRequiredView(source, R.id.ll_flash_sale_container, "field 'llFlashSaleContainer' and method 'onFlashSaleItemClicked'");
    target.llFlashSaleContainer = Utils.castView(view, R.id.ll_flash_sale_container, "field 'llFlashSaleContainer'", LinearLayout.class);
    view7f0906bc = view;
    // The debouncing listener ignores rapid repeat taps, so one gesture triggers
    // onFlashSaleItemClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFlashSaleItemClicked();
      }
    });
    target.tvFlashSaleTimeDay = Utils.findRequiredViewAsType(source, R.id.tv_flash_sale_time_day, "field 'tvFlashSaleTimeDay'", TextView.class);
    target.tvFlashSaleTimeHour = Utils.findRequiredViewAsType(source, R.id.tv_flash_sale_time_hour, "field 'tvFlashSaleTimeHour'", TextView.class);
    target.tvFlashSaleTimeMin = Utils.findRequiredViewAsType(source, R.id.tv_flash_sale_time_min, "field 'tvFlashSaleTimeMin'", TextView.class);
    target.tvFlashSaleTimeSecond = Utils.findRequiredViewAsType(source, R.id.tv_flash_sale_time_second, "field 'tvFlashSaleTimeSecond'", TextView.class);
    target.tvFlashType = Utils.findRequiredViewAsType(source, R.id.tv_flash_type, "field 'tvFlashType'", TextView.class);
    target.tvTimeLeftTitle = Utils.findRequiredViewAsType(source, R.id.tv_time_left_title, "field 'tvTimeLeftTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    FlashSaleBaseAdapter.ViewHolder target = this.target;
    // Target is nulled before the fields so that a repeated unbind hits this check instead of
    // writing into a released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFlashSaleCover = null;
    target.tvFlashSaleTitle = null;
    target.tvFlashSaleTimeLeft = null;
    target.llFlashSaleContainer = null;
    target.tvFlashSaleTimeDay = null;
    target.tvFlashSaleTimeHour = null;
    target.tvFlashSaleTimeMin = null;
    target.tvFlashSaleTimeSecond = null;
    target.tvFlashType = null;
    target.tvTimeLeftTitle = null;

    // Detaching the listener drops the anonymous handler and with it the captured reference to the
    // target.
    view7f0906bc.setOnClickListener(null);
    view7f0906bc = null;
  }
}
