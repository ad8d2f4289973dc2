/*
 * Connects a ShopCartActivity to the views of its layout. The constructor looks up each required
 * view by id, stores it in the activity's fields and attaches click listeners, and unbind later
 * reverses all of it. The five View fields keep the clickable views so their listeners can be
 * removed at unbind time. Binding must happen after the activity's content view is set, and unbind
 * can run only once per binding instance.
 */
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class ShopCartActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. Unbind sets it to null, which is how a second unbind call is detected.
   */
  private ShopCartActivity target;

  /**
   * Holds the checkout button so its listener can be cleared in unbind. The other four View fields
   * do the same for the four spot and preorder rows.
   */
  private View view7f09019c;

  private View view7f090a05;

  private View view7f090a2c;

  private View view7f090a2b;

  private View view7f090a00;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be
   * inflated when this runs, or the required lookups fail.
   */
  public ShopCartActivity_ViewBinding(ShopCartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopCartActivity_ViewBinding(final ShopCartActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, and the quoted string
    // names the field in that error message.
    target.flContainerLoadingProgress = Utils.findRequiredViewAsType(source, R.id.fl_container_loading_progress, "field 'flContainerLoadingProgress'", FrameLayout.class);
    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.page_loading, "field 'pageLoading'", LinearLayout.class);
    target.ivNetError = Utils.findRequiredViewAsType(source, R.id.iv_net_error, "field 'ivNetError'", ImageView.class);
    target.pageNetErrorRetry = Utils.findRequiredViewAsType(source, R.id.page_net_error_retry, "field 'pageNetErrorRetry'", LinearLayout.class);
    target.ivServerError = Utils.findRequiredViewAsType(source, R.id.iv_server_error, "field 'ivServerError'", ImageView.class);
    target.pageServerErrorRetry = Utils.findRequiredViewAsType(source, R.id.page_server_error_retry, "field 'pageServerErrorRetry'", LinearLayout.class);
    target.pageNoData = Utils.findRequiredViewAsType(source, R.id.page_no_data, "field 'pageNoData'", RelativeLayout.class);
    target.rvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'rvItems'", RecyclerView.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", LinearLayout.class);
    target.srlHomeContainer = Utils.findRequiredViewAsType(source, R.id.srl_home_container, "field 'srlHomeContainer'", SwipeRefreshLayout.class);
    target.cbShopcartSelect = Utils.findRequiredViewAsType(source, R.id.cb_shopcart_select, "field 'cbShopcartSelect'", CheckBox.class);
    target.tvShopcartDesall = Utils.findRequiredViewAsType(source, R.id.tv_shopcart_desall, "field 'tvShopcartDesall'", TextView.class);
    target.tvShopcartTotal = Utils.findRequiredViewAsType(source, R.id.tv_shopcart_total, "field 'tvShopcartTotal'", TextView.class);
    target.tvShopcartPrice = Utils.findRequiredViewAsType(source, R.id.tv_shopcart_price, "field 'tvShopcartPrice'", TextView.class);
    target.llShopcartPri = Utils.findRequiredViewAsType(source, R.id.ll_shopcart_pri, "field 'llShopcartPri'", LinearLayout.class);
    target.ll_check_out = Utils.findRequiredViewAsType(source, R.id.ll_check_out, "field 'll_check_out'", LinearLayout.class);
    // The view is fetched once as a plain View so it can serve both as the typed field and as the
    // holder for the listener below.
    view = Utils.findRequiredView(source, R.id.bt_shopcart_CheckOut, "field 'btShopcartCheckOut' and method 'checkoutCartItems'");
    target.btShopcartCheckOut = Utils.castView(view, R.id.bt_shopcart_CheckOut, "field 'btShopcartCheckOut'", Button.class);
    view7f09019c = view;
    // The debouncing listener filters quick repeated taps before they reach checkoutCartItems,
    // which takes no argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkoutCartItems();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_select_spot, "field 'rlSelectSpot' and method 'onClick'");
    target.rlSelectSpot = Utils.castView(view, R.id.rl_select_spot, "field 'rlSelectSpot'", RelativeLayout.class);
    view7f090a05 = view;
    // All four row listeners forward the tapped view to the same onClick, so the activity must
    // tell the rows apart from the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_unselect_spot, "field 'rlUnselectSpot' and method 'onClick'");
    target.rlUnselectSpot = Utils.castView(view, R.id.rl_unselect_spot, "field 'rlUnselectSpot'", RelativeLayout.class);
    view7f090a2c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_unselect_preorder, "field 'rlUnselectPreorder' and method 'onClick'");
    target.rlUnselectPreorder = Utils.castView(view, R.id.rl_unselect_preorder, "field 'rlUnselectPreorder'", RelativeLayout.class);
    view7f090a2b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_select_preorder, "field 'rlSelectPreorder' and method 'onClick'");
    target.rlSelectPreorder = Utils.castView(view, R.id.rl_select_preorder, "field 'rlSelectPreorder'", RelativeLayout.class);
    view7f090a00 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the field into a local before clearing it. The rest of the method can still reach the
    // activity, while any later unbind call hits the null check and throws.
    ShopCartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to every bound view.
    target.flContainerLoadingProgress = null;
    target.pageLoading = null;
    target.ivNetError = null;
    target.pageNetErrorRetry = null;
    target.ivServerError = null;
    target.pageServerErrorRetry = null;
    target.pageNoData = null;
    target.rvItems = null;
    target.flContainer = null;
    target.srlHomeContainer = null;
    target.cbShopcartSelect = null;
    target.tvShopcartDesall = null;
    target.tvShopcartTotal = null;
    target.tvShopcartPrice = null;
    target.llShopcartPri = null;
    target.ll_check_out = null;
    target.btShopcartCheckOut = null;
    target.rlSelectSpot = null;
    target.rlUnselectSpot = null;
    target.rlUnselectPreorder = null;
    target.rlSelectPreorder = null;

    // Each anonymous listener captures the activity. If a view outlived this binding, its listener
    // would keep the activity reachable, so the listeners are removed.
    view7f09019c.setOnClickListener(null);
    view7f09019c = null;
    view7f090a05.setOnClickListener(null);
    view7f090a05 = null;
    view7f090a2c.setOnClickListener(null);
    view7f090a2c = null;
    view7f090a2b.setOnClickListener(null);
    view7f090a2b = null;
    view7f090a00.setOnClickListener(null);
    view7f090a00 = null;
  }
}
