/*
 * Fills a FlashSaleListFragment's view fields with views looked up by resource id in a given root,
 * and sends clicks on five of those views to the fragment's single onClick. The constructor does
 * every lookup and listener hookup at once. Each required lookup throws if the id is missing or
 * the view has another type. unbind then clears the fields and detaches the listeners, and may run
 * only once per instance.
 */
package com.ralsavan.country.presentation.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;
import com.google.android.material.tabs.TabLayout;

public class FlashSaleListFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the bindings are cleared and makes a
   * second unbind throw.
   */
  private FlashSaleListFragment target;

  /**
   * This and the four fields below keep the clickable views so that unbind can still reach them
   * after the fragment's own fields have been nulled.
   */
  private View view7f09084c;

  private View view7f09084d;

  private View view7f090850;

  private View view7f09084e;

  private View view7f090b3d;

  public FlashSaleListFragment_ViewBinding(final FlashSaleListFragment target, View source) {
    this.target = target;

    View view;
    // Looked up once as a plain View so that the same object both fills the field and gets the
    // listener; the description text is used in the exception message if the id is absent.
    view = Utils.findRequiredView(source, R.id.page_loading, "field 'pageLoading' and method 'onClick'");
    target.pageLoading = Utils.castView(view, R.id.page_loading, "field 'pageLoading'", LinearLayout.class);
    view7f09084c = view;
    // The debouncing listener drops clicks that arrive before an earlier one has been handled, so
    // a rapid double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call this same method, so the fragment has to tell the sources apart
        // through p0, for example by its id.
        target.onClick(p0);
      }
    });
    target.ivNetError = Utils.findRequiredViewAsType(source, R.id.iv_net_error, "field 'ivNetError'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.page_net_error_retry, "field 'pageNetErrorRetry' and method 'onClick'");
    target.pageNetErrorRetry = Utils.castView(view, R.id.page_net_error_retry, "field 'pageNetErrorRetry'", LinearLayout.class);
    view7f09084d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivServerError = Utils.findRequiredViewAsType(source, R.id.iv_server_error, "field 'ivServerError'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.page_server_error_retry, "field 'pageServerErrorRetry' and method 'onClick'");
    target.pageServerErrorRetry = Utils.castView(view, R.id.page_server_error_retry, "field 'pageServerErrorRetry'", LinearLayout.class);
    view7f090850 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.page_no_data, "field 'pageNoData' and method 'onClick'");
    target.pageNoData = Utils.castView(view, R.id.page_no_data, "field 'pageNoData'", LinearLayout.class);
    view7f09084e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvFlashSaleList = Utils.findRequiredViewAsType(source, R.id.rv_flash_sale_list, "field 'rvFlashSaleList'", RecyclerView.class);
    // The swipe container gets an ordinary click listener here, which is separate from any refresh
    // listener the fragment may set.
    view = Utils.findRequiredView(source, R.id.srl_flash_sale_list_container, "field 'srlFlashSaleListContainer' and method 'onClick'");
    target.srlFlashSaleListContainer = Utils.castView(view, R.id.srl_flash_sale_list_container, "field 'srlFlashSaleListContainer'", SwipeRefreshLayout.class);
    view7f090b3d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The views from here on get no listener, so unbind only nulls their fields.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.tvRushbuyTitle = Utils.findRequiredViewAsType(source, R.id.tv_rushbuy_title, "field 'tvRushbuyTitle'", TextView.class);
    target.tvTimeLeftTitle = Utils.findRequiredViewAsType(source, R.id.tv_time_left_title, "field 'tvTimeLeftTitle'", TextView.class);
    target.tvTimeDay = Utils.findRequiredViewAsType(source, R.id.tv_time_day, "field 'tvTimeDay'", TextView.class);
    target.llTimeD = Utils.findRequiredViewAsType(source, R.id.ll_time_d, "field 'llTimeD'", LinearLayout.class);
    target.dotDay = Utils.findRequiredViewAsType(source, R.id.dot_day, "field 'dotDay'", TextView.class);
    target.tvTimeHour = Utils.findRequiredViewAsType(source, R.id.tv_time_hour, "field 'tvTimeHour'", TextView.class);
    target.llTimeH = Utils.findRequiredViewAsType(source, R.id.ll_time_h, "field 'llTimeH'", LinearLayout.class);
    target.dotHour = Utils.findRequiredViewAsType(source, R.id.dotHour, "field 'dotHour'", TextView.class);
    target.tvTimeMin = Utils.findRequiredViewAsType(source, R.id.tv_time_min, "field 'tvTimeMin'", TextView.class);
    target.llTimeM = Utils.findRequiredViewAsType(source, R.id.ll_time_m, "field 'llTimeM'", LinearLayout.class);
    target.dotMinute = Utils.findRequiredViewAsType(source, R.id.dotMinute, "field 'dotMinute'", TextView.class);
    target.tvTimeSecond = Utils.findRequiredViewAsType(source, R.id.tv_time_second, "field 'tvTimeSecond'", TextView.class);
    target.llTimeS = Utils.findRequiredViewAsType(source, R.id.ll_time_s, "field 'llTimeS'", LinearLayout.class);
    target.llRemainTime = Utils.findRequiredViewAsType(source, R.id.ll_remain_time, "field 'llRemainTime'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FlashSaleListFragment target = this.target;
    // A repeated unbind throws an IllegalStateException rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its references to the views, so nothing in the fragment
    // keeps the old view tree alive.
    target.pageLoading = null;
    target.ivNetError = null;
    target.pageNetErrorRetry = null;
    target.ivServerError = null;
    target.pageServerErrorRetry = null;
    target.pbLoading = null;
    target.pageNoData = null;
    target.rvFlashSaleList = null;
    target.srlFlashSaleListContainer = null;
    target.tabLayout = null;
    target.tvRushbuyTitle = null;
    target.tvTimeLeftTitle = null;
    target.tvTimeDay = null;
    target.llTimeD = null;
    target.dotDay = null;
    target.tvTimeHour = null;
    target.llTimeH = null;
    target.dotHour = null;
    target.tvTimeMin = null;
    target.llTimeM = null;
    target.dotMinute = null;
    target.tvTimeSecond = null;
    target.llTimeS = null;
    target.llRemainTime = null;

    // Listeners are removed through the stored views because the fragment's fields are already
    // null at this point; each anonymous listener holds the target, so this stops the views from
    // keeping the fragment alive.
    view7f09084c.setOnClickListener(null);
    view7f09084c = null;
    view7f09084d.setOnClickListener(null);
    view7f09084d = null;
    view7f090850.setOnClickListener(null);
    view7f090850 = null;
    view7f09084e.setOnClickListener(null);
    view7f09084e = null;
    view7f090b3d.setOnClickListener(null);
    view7f090b3d = null;
  }
}
