// Generated code from Butter Knife. Do not modify!
package com.ralsavan.country.presentation.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.google.android.material.appbar.AppBarLayout;
import com.ralsavan.country.R;
import com.ralsavan.country.framework.ui.view.BadgeActionWhiteView;

/**
 * Binds a HomeV2Fragment to its layout, filling its view fields and routing clicks to three
 * fragment methods. The toolbar icons, the search bar, the cart badges, floatingActionButton1 and
 * iv_add all go to onClickBar with the clicked view, so the fragment tells them apart by view id;
 * the three retry buttons go to onClick the same way, and fab goes to the argument-free
 * onViewClicked. Every view given a listener is also kept in a binding field, because unbind needs
 * it to remove the listener. Construct once per inflated view and call unbind once when that view
 * is destroyed.
 */
public class HomeV2Fragment_ViewBinding implements Unbinder {
  private HomeV2Fragment target;

  private View viewRlSearch;

  private View viewIvMessage;

  private View viewIvMessage1;

  private View viewIvScan;

  private View viewIvCart;

  private View viewIvCart1;

  private View viewIvWelfareCenter;

  private View viewIvBlackFriday;

  private View viewFab;

  private View viewFloatingActionButton1;

  private View viewIvAdd;

  private View viewBtnRetryNet;

  private View viewBtnRetryNoData;

  private View viewBtnRetryServer;

  /**
   * A missing id in source, or a view of the wrong class, makes Utils throw IllegalStateException
   * naming the quoted field or method, so the layout must contain every id listed here. Each
   * listener is a DebouncingOnClickListener, which drops a click that follows another debounced
   * click before the main thread re-enables them.
   */
  @UiThread
  public HomeV2Fragment_ViewBinding(final HomeV2Fragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView, rather than findRequiredViewAsType, is used where the
    // same view needs both a typed field and a listener; the untyped reference is what
    // viewRlSearch holds.
    view = Utils.findRequiredView(source, R.id.rl_search, "field 'rlSearch' and method 'onClickBar'");
    target.rlSearch = Utils.castView(view, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    viewRlSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view; passing it lets one handler serve every bar item.
        target.onClickBar(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'ivMessage' and method 'onClickBar'");
    target.ivMessage = Utils.castView(view, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    viewIvMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBar(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_message_1, "field 'ivMessage1' and method 'onClickBar'");
    target.ivMessage1 = Utils.castView(view, R.id.iv_message_1, "field 'ivMessage1'", ImageView.class);
    viewIvMessage1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBar(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onClickBar'");
    target.ivScan = Utils.castView(view, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    viewIvScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBar(p0);
      }
    });
    // Both cart icons are BadgeActionWhiteView and both feed onClickBar, so inside the fragment
    // the two variants differ only by id.
    view = Utils.findRequiredView(source, R.id.iv_cart, "field 'mBavShopCart' and method 'onClickBar'");
    target.mBavShopCart = Utils.castView(view, R.id.iv_cart, "field 'mBavShopCart'", BadgeActionWhiteView.class);
    viewIvCart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBar(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cart_1, "field 'mBavShopCartTwo' and method 'onClickBar'");
    target.mBavShopCartTwo = Utils.castView(view, R.id.iv_cart_1, "field 'mBavShopCartTwo'", BadgeActionWhiteView.class);
    viewIvCart1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBar(p0);
      }
    });
    // The logo and the layout containers below get fields but no listener, so the binding keeps no
    // reference to them and unbind only nulls the fragment fields.
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_welfare_center, "field 'ivWelfareCenter' and method 'onClickBar'");
    target.ivWelfareCenter = Utils.castView(view, R.id.iv_welfare_center, "field 'ivWelfareCenter'", ImageView.class);
    viewIvWelfareCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBar(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_black_friday, "field 'ivBlackFriday' and method 'onClickBar'");
    target.ivBlackFriday = Utils.castView(view, R.id.iv_black_friday, "field 'ivBlackFriday'", ImageView.class);
    viewIvBlackFriday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBar(p0);
      }
    });
    target.srlHomeContainer = Utils.findRequiredViewAsType(source, R.id.srl_home_container, "field 'srlHomeContainer'", SwipeRefreshLayout.class);
    target.rvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'rvItems'", RecyclerView.class);
    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.page_loading, "field 'pageLoading'", LinearLayout.class);
    // The retry pages are bound only as containers here; the taps that retry come from
    // btn_retry_net, btn_retry_server and btn_retry_no_data further down, not from the pages.
    target.pageNetErrorRetry = Utils.findRequiredViewAsType(source, R.id.page_net_error_retry, "field 'pageNetErrorRetry'", LinearLayout.class);
    target.pageServerErrorRetry = Utils.findRequiredViewAsType(source, R.id.page_server_error_retry, "field 'pageServerErrorRetry'", LinearLayout.class);
    target.pageNoData = Utils.findRequiredViewAsType(source, R.id.page_no_data, "field 'pageNoData'", LinearLayout.class);
    target.flContainerLoadingProgress = Utils.findRequiredViewAsType(source, R.id.fl_container_loading_progress, "field 'flContainerLoadingProgress'", FrameLayout.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onViewClicked'");
    target.fab = Utils.castView(view, R.id.fab, "field 'fab'", ImageButton.class);
    viewFab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no argument, and fab is the only view routed to it.
        target.onViewClicked();
      }
    });
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    // Bound only for its click: the fragment has no field for this view, so
    // viewFloatingActionButton1 is the single reference and exists so unbind can clear the
    // listener.
    view = Utils.findRequiredView(source, R.id.floatingActionButton1, "method 'onClickBar'");
    viewFloatingActionButton1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBar(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'onClickBar'");
    viewIvAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBar(p0);
      }
    });
    // Retry taps from all three status pages share onClick; the fragment must check p0's id to
    // know which failure it is retrying.
    view = Utils.findRequiredView(source, R.id.btn_retry_net, "method 'onClick'");
    viewBtnRetryNet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_retry_no_data, "method 'onClick'");
    viewBtnRetryNoData = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_retry_server, "method 'onClick'");
    viewBtnRetryServer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeV2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every view field lets the fragment outlive its view without keeping the hierarchy
    // in memory; after this the fragment must not touch these fields until a new binding is made.
    target.rlSearch = null;
    target.ivMessage = null;
    target.ivMessage1 = null;
    target.ivScan = null;
    target.mBavShopCart = null;
    target.mBavShopCartTwo = null;
    target.ivLogo = null;
    target.ivWelfareCenter = null;
    target.ivBlackFriday = null;
    target.srlHomeContainer = null;
    target.rvItems = null;
    target.pageLoading = null;
    target.pageNetErrorRetry = null;
    target.pageServerErrorRetry = null;
    target.pageNoData = null;
    target.flContainerLoadingProgress = null;
    target.flContainer = null;
    target.fab = null;
    target.appBarLayout = null;

    // Each listener is an anonymous class that captures the fragment, so it is set to null on the
    // view before the binding drops its own reference.
    viewRlSearch.setOnClickListener(null);
    viewRlSearch = null;
    viewIvMessage.setOnClickListener(null);
    viewIvMessage = null;
    viewIvMessage1.setOnClickListener(null);
    viewIvMessage1 = null;
    viewIvScan.setOnClickListener(null);
    viewIvScan = null;
    viewIvCart.setOnClickListener(null);
    viewIvCart = null;
    viewIvCart1.setOnClickListener(null);
    viewIvCart1 = null;
    viewIvWelfareCenter.setOnClickListener(null);
    viewIvWelfareCenter = null;
    viewIvBlackFriday.setOnClickListener(null);
    viewIvBlackFriday = null;
    viewFab.setOnClickListener(null);
    viewFab = null;
    viewFloatingActionButton1.setOnClickListener(null);
    viewFloatingActionButton1 = null;
    viewIvAdd.setOnClickListener(null);
    viewIvAdd = null;
    viewBtnRetryNet.setOnClickListener(null);
    viewBtnRetryNet = null;
    viewBtnRetryNoData.setOnClickListener(null);
    viewBtnRetryNoData = null;
    viewBtnRetryServer.setOnClickListener(null);
    viewBtnRetryServer = null;
  }
}
