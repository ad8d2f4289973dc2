/*
 * Connects the fields of WholesalePageFlashDelegate.ViewHolder to the views of one inflated
 * flash-sale item, and routes clicks on the two tab buttons and the two "more" areas to the
 * holder's handlers. The constructor must run once, on the UI thread, with the item's root view;
 * it fills every field and attaches the listeners. unbind undoes both steps and may be called only
 * once. Between the two calls, the binding holds the holder and the four clickable views.
 */
package com.ralsavan.country.presentation.adapter.delegates;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

/**
 * Ties one holder to one item view; the holder's fields stay set until unbind clears them.
 */
public class WholesalePageFlashDelegate$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is null once unbind has run, and unbind uses that to refuse a second call.
   */
  private WholesalePageFlashDelegate.ViewHolder target;

  /**
   * The four clickable views are kept apart from the holder's fields so unbind can remove their
   * listeners without reading the target.
   */
  private View tabOngoingClickView;
  private View tabUpcomingClickView;
  private View rlFlashSaleMoreClickView;
  private View rlFlashSaleMoreUpcomingClickView;

  /**
   * Each lookup searches below source by id. A view that is absent makes the lookup throw, and the
   * quoted text names the field or method in that error, so a layout missing any id fails here
   * rather than later.
   */
  @UiThread
  public WholesalePageFlashDelegate$ViewHolder_ViewBinding(final WholesalePageFlashDelegate.ViewHolder target,
      View source) {
    this.target = target;

    // Bound as a plain View, so any widget type under this id is accepted.
    target.vEmpty = Utils.findRequiredView(source, R.id.v_empty, "field 'vEmpty'");
    target.tvFlashSaleTitle = Utils.findRequiredViewAsType(source, R.id.tv_flash_sale_title, "field 'tvFlashSaleTitle'", TextView.class);
    View view;
    // One lookup feeds both the field and the click listener. castView then checks that the view
    // really is a RadioButton before it is stored.
    view = Utils.findRequiredView(source, R.id.tabOngoing, "field 'tabOngoing' and method 'onRadioGroupClick'");
    target.tabOngoing = Utils.castView(view, R.id.tabOngoing, "field 'tabOngoing'", RadioButton.class);
    tabOngoingClickView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one is
    // handled, so a quick double tap reaches the holder once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRadioGroupClick(p0);
      }
    });
    // Both tabs go to the same handler, which tells them apart by the clicked view's id.
    view = Utils.findRequiredView(source, R.id.tabUpcoming, "field 'tabUpcoming' and method 'onRadioGroupClick'");
    target.tabUpcoming = Utils.castView(view, R.id.tabUpcoming, "field 'tabUpcoming'", RadioButton.class);
    tabUpcomingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRadioGroupClick(p0);
      }
    });
    target.tabRg = Utils.findRequiredViewAsType(source, R.id.tabRg, "field 'tabRg'", RadioGroup.class);
    target.imformationViewpagerLine = Utils.findRequiredView(source, R.id.imformation_viewpager_line, "field 'imformationViewpagerLine'");
    target.llUpgoingHeader = Utils.findRequiredViewAsType(source, R.id.ll_upgoing_header, "field 'llUpgoingHeader'", ConstraintLayout.class);
    target.tvTimeLeftTitle = Utils.findRequiredViewAsType(source, R.id.tv_time_left_title, "field 'tvTimeLeftTitle'", TextView.class);
    target.tvTimeDay = Utils.findRequiredViewAsType(source, R.id.tv_time_day, "field 'tvTimeDay'", TextView.class);
    target.llTimeD = Utils.findRequiredViewAsType(source, R.id.ll_time_d, "field 'llTimeD'", LinearLayout.class);
    target.dotDay = Utils.findRequiredViewAsType(source, R.id.dot_day, "field 'dotDay'", TextView.class);
    target.tvTimeHour = Utils.findRequiredViewAsType(source, R.id.tv_time_hour, "field 'tvTimeHour'", TextView.class);
    target.tvTimeMin = Utils.findRequiredViewAsType(source, R.id.tv_time_min, "field 'tvTimeMin'", TextView.class);
    target.tvTimeSecond = Utils.findRequiredViewAsType(source, R.id.tv_time_second, "field 'tvTimeSecond'", TextView.class);
    target.ivFlashSaleMoreOngoing = Utils.findRequiredViewAsType(source, R.id.iv_flash_sale_more_ongoing, "field 'ivFlashSaleMoreOngoing'", TextView.class);
    // Both "more" areas go to onViewClicked, which picks the event argument from the view id.
    view = Utils.findRequiredView(source, R.id.rl_flash_sale_more, "field 'rlFlashSaleMore' and method 'onViewClicked'");
    target.rlFlashSaleMore = Utils.castView(view, R.id.rl_flash_sale_more, "field 'rlFlashSaleMore'", RelativeLayout.class);
    rlFlashSaleMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvFlashSaleOngoing = Utils.findRequiredViewAsType(source, R.id.rv_flash_sale_ongoing, "field 'rvFlashSaleOngoing'", RecyclerView.class);
    target.llFlashSaleOngoing = Utils.findRequiredViewAsType(source, R.id.ll_flash_sale_ongoing, "field 'llFlashSaleOngoing'", LinearLayout.class);
    target.tvStartTimeLeftTitle = Utils.findRequiredViewAsType(source, R.id.tv_start_time_left_title, "field 'tvStartTimeLeftTitle'", TextView.class);
    target.tvTimeDayS = Utils.findRequiredViewAsType(source, R.id.tv_time_day_s, "field 'tvTimeDayS'", TextView.class);
    target.llTimeDS = Utils.findRequiredViewAsType(source, R.id.ll_time_d_s, "field 'llTimeDS'", LinearLayout.class);
    // This field uses the id dotDay, which is a different id from dot_day used for the dotDay
    // field above, so the two day separators are separate views.
    target.dotDayStart = Utils.findRequiredViewAsType(source, R.id.dotDay, "field 'dotDayStart'", TextView.class);
    target.tvTimeHourS = Utils.findRequiredViewAsType(source, R.id.tv_time_hour_s, "field 'tvTimeHourS'", TextView.class);
    target.tvTimeMinS = Utils.findRequiredViewAsType(source, R.id.tv_time_min_s, "field 'tvTimeMinS'", TextView.class);
    target.tvTimeSecondS = Utils.findRequiredViewAsType(source, R.id.tv_time_second_s, "field 'tvTimeSecondS'", TextView.class);
    target.ivFlashSaleMoreUpcoming = Utils.findRequiredViewAsType(source, R.id.iv_flash_sale_more_upcoming, "field 'ivFlashSaleMoreUpcoming'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_flash_sale_more_upcoming, "field 'rlFlashSaleMoreUpcoming' and method 'onViewClicked'");
    target.rlFlashSaleMoreUpcoming = Utils.castView(view, R.id.rl_flash_sale_more_upcoming, "field 'rlFlashSaleMoreUpcoming'", RelativeLayout.class);
    rlFlashSaleMoreUpcomingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvFlashSaleUpcoming = Utils.findRequiredViewAsType(source, R.id.rv_flash_sale_upcoming, "field 'rvFlashSaleUpcoming'", RecyclerView.class);
    target.llFlashSaleUpcoming = Utils.findRequiredViewAsType(source, R.id.ll_flash_sale_upcoming, "field 'llFlashSaleUpcoming'", LinearLayout.class);
    // The field llFlashContent is filled from the id ll_content_ongoing; the holder shows or hides
    // it as the whole card body.
    target.llFlashContent = Utils.findRequiredViewAsType(source, R.id.ll_content_ongoing, "field 'llFlashContent'", LinearLayout.class);
  }

  /**
   * Clears every field the constructor set, then detaches the four click listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    WholesalePageFlashDelegate.ViewHolder target = this.target;
    // A second call throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a later call fails at the check above even though
    // the local copy is still used here.
    this.target = null;

    target.vEmpty = null;
    target.tvFlashSaleTitle = null;
    target.tabOngoing = null;
    target.tabUpcoming = null;
    target.tabRg = null;
    target.imformationViewpagerLine = null;
    target.llUpgoingHeader = null;
    target.tvTimeLeftTitle = null;
    target.tvTimeDay = null;
    target.llTimeD = null;
    target.dotDay = null;
    target.tvTimeHour = null;
    target.tvTimeMin = null;
    target.tvTimeSecond = null;
    target.ivFlashSaleMoreOngoing = null;
    target.rlFlashSaleMore = null;
    target.rvFlashSaleOngoing = null;
    target.llFlashSaleOngoing = null;
    target.tvStartTimeLeftTitle = null;
    target.tvTimeDayS = null;
    target.llTimeDS = null;
    target.dotDayStart = null;
    target.tvTimeHourS = null;
    target.tvTimeMinS = null;
    target.tvTimeSecondS = null;
    target.ivFlashSaleMoreUpcoming = null;
    target.rlFlashSaleMoreUpcoming = null;
    target.rvFlashSaleUpcoming = null;
    target.llFlashSaleUpcoming = null;
    target.llFlashContent = null;

    // Removing the listeners stops the views from keeping the anonymous listeners alive, and with
    // them the holder those listeners call.
    tabOngoingClickView.setOnClickListener(null);
    tabOngoingClickView = null;
    tabUpcomingClickView.setOnClickListener(null);
    tabUpcomingClickView = null;
    rlFlashSaleMoreClickView.setOnClickListener(null);
    rlFlashSaleMoreClickView = null;
    rlFlashSaleMoreUpcomingClickView.setOnClickListener(null);
    rlFlashSaleMoreUpcomingClickView = null;
  }
}
