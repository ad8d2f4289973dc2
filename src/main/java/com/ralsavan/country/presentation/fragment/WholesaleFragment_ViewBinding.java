/*
 * Connects WholesaleFragment's layout to its fields and click handlers: the search bar, message,
 * cart, scan and add icons, the floating button and the filter drawer's search button. The
 * constructor resolves each id from the source hierarchy and casts it to the declared type. For
 * every clickable view it stores the view in a view… field and attaches a debouncing listener that
 * forwards to onClickBar, onViewClicked or onClickFilter on the target. Loading, error and empty
 * pages, the list, the refresh layout, the drawer and the filter inputs are bound as fields only.
 * unbind is the single teardown step: it clears every field and listener, and it fails if called
 * twice.
 */
package com.ralsavan.country.presentation.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;
import com.ralsavan.country.framework.ui.view.BadgeActionWhiteView;
import com.ralsavan.country.framework.ui.view.FlowRadioGroup;
import com.google.android.material.appbar.AppBarLayout;

public class WholesaleFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which treats null as the already-cleared state.
   */
  private WholesaleFragment target;

  /**
   * There are nine view… fields, one per view given a listener below, so unbind can detach each of
   * them; two of those views have no target field.
   */
  private View view2131297862;

  private View view2131296793;

  private View view2131296383;

  private View view2131297497;

  private View view2131297499;

  private View view2131297867;

  private View view2131297451;

  private View view2131297452;

  private View view2131297453;

  public WholesaleFragment_ViewBinding(final WholesaleFragment target, View source) {
    this.target = target;

    View view;
    // One onClickBar handler serves rl_search and the five toolbar icons, and the clicked view
    // passed as its argument is the only thing that tells them apart.
    view = Utils.findRequiredView(source, R.id.rl_search, "field 'rl_search' and method 'onClickBar'");
    target.rl_search = Utils.castView(view, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
    view2131297862 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBar(p0);
      }
    });
    // Each findRequiredViewAsType throws if the id is absent from source or the found view is not
    // of the given class, so every field assigned here is non-null once the constructor returns.
    target.flContainerLoadingProgress = Utils.findRequiredViewAsType(source, R.id.fl_container_loading_progress, "field 'flContainerLoadingProgress'", FrameLayout.class);
    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.page_loading, "field 'pageLoading'", LinearLayout.class);
    target.ivNetError = Utils.findRequiredViewAsType(source, R.id.iv_net_error, "field 'ivNetError'", ImageView.class);
    // Unlike in the wallet binding, the retry and no-data pages get no listener here; only the
    // fields are set.
    target.pageNetErrorRetry = Utils.findRequiredViewAsType(source, R.id.page_net_error_retry, "field 'pageNetErrorRetry'", LinearLayout.class);
    target.ivServerError = Utils.findRequiredViewAsType(source, R.id.iv_server_error, "field 'ivServerError'", ImageView.class);
    target.pageServerErrorRetry = Utils.findRequiredViewAsType(source, R.id.page_server_error_retry, "field 'pageServerErrorRetry'", LinearLayout.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", ImageView.class);
    target.pageNoData = Utils.findRequiredViewAsType(source, R.id.page_no_data, "field 'pageNoData'", LinearLayout.class);
    target.rvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'rvItems'", RecyclerView.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    target.srlHomeContainer = Utils.findRequiredViewAsType(source, R.id.srl_home_container, "field 'srlHomeContainer'", SwipeRefreshLayout.class);
    // fab's handler takes no argument, so the clicked view p0 is dropped.
    view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onViewClicked'");
    target.fab = Utils.castView(view, R.id.fab, "field 'fab'", ImageButton.class);
    view2131296793 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.etProductName = Utils.findRequiredViewAsType(source, R.id.et_product_name, "field 'etProductName'", EditText.class);
    target.etProductId = Utils.findRequiredViewAsType(source, R.id.et_product_id, "field 'etProductId'", EditText.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvTitleModel = Utils.findRequiredViewAsType(source, R.id.tv_title_model, "field 'tvTitleModel'", TextView.class);
    target.etProductModel = Utils.findRequiredViewAsType(source, R.id.et_product_model, "field 'etProductModel'", EditText.class);
    target.etPriceMin = Utils.findRequiredViewAsType(source, R.id.et_price_min, "field 'etPriceMin'", EditText.class);
    target.etPriceMax = Utils.findRequiredViewAsType(source, R.id.et_price_max, "field 'etPriceMax'", EditText.class);
    // The cast requires the view at frg_goods_from to be the app's FlowRadioGroup or a subclass;
    // any other group class fails here.
    target.frgGoodsFrom = Utils.findRequiredViewAsType(source, R.id.frg_goods_from, "field 'frgGoodsFrom'", FlowRadioGroup.class);
    // The view at tv_search must be a Button or a subclass for this cast to pass; its handler
    // onClickFilter is called without the view.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClickFilter'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", Button.class);
    view2131296383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFilter();
      }
    });
    target.llFrom = Utils.findRequiredViewAsType(source, R.id.ll_from, "field 'llFrom'", LinearLayout.class);
    // The field name llPrice differs from the id ll_product_price; only the id drives the lookup.
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_product_price, "field 'llPrice'", LinearLayout.class);
    target.dlDrawer = Utils.findRequiredViewAsType(source, R.id.dl_drawer, "field 'dlDrawer'", DrawerLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'ivMessage' and method 'onClickBar'");
    target.ivMessage = Utils.castView(view, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    view2131297497 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBar(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_message_1, "field 'ivMessage1' and method 'onClickBar'");
    target.ivMessage1 = Utils.castView(view, R.id.iv_message_1, "field 'ivMessage1'", ImageView.class);
    view2131297499 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBar(p0);
      }
    });
    // statusBar stays a plain View, so no cast runs and any view class at this id is accepted.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    // Both cart icons must be BadgeActionWhiteView instances to be stored in mBavShopCart and
    // mBavShopCartTwo, and both forward clicks to onClickBar like the other toolbar icons.
    view = Utils.findRequiredView(source, R.id.iv_cart, "field 'mBavShopCart' and method 'onClickBar'");
    target.mBavShopCart = Utils.castView(view, R.id.iv_cart, "field 'mBavShopCart'", BadgeActionWhiteView.class);
    view2131297867 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBar(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cart_1, "field 'mBavShopCartTwo' and method 'onClickBar'");
    target.mBavShopCartTwo = Utils.castView(view, R.id.iv_cart_1, "field 'mBavShopCartTwo'", BadgeActionWhiteView.class);
    view2131297451 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBar(p0);
      }
    });
    // iv_scan and iv_add have no target fields; view2131297452 and view2131297453 are the only
    // references kept, so that unbind can remove their listeners.
    view = Utils.findRequiredView(source, R.id.iv_scan, "method 'onClickBar'");
    view2131297452 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBar(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'onClickBar'");
    view2131297453 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBar(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WholesaleFragment target = this.target;
    // A second unbind throws here because the first call already set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field written in the constructor stops the fragment from holding these views
    // after teardown; any later access through these fields throws NullPointerException.
    target.rl_search = null;
    target.flContainerLoadingProgress = null;
    target.pageLoading = null;
    target.ivNetError = null;
    target.pageNetErrorRetry = null;
    target.ivServerError = null;
    target.pageServerErrorRetry = null;
    target.pbLoading = null;
    target.pageNoData = null;
    target.rvItems = null;
    target.flContainer = null;
    target.srlHomeContainer = null;
    target.fab = null;
    target.etProductName = null;
    target.etProductId = null;
    target.tvTitleName = null;
    target.tvTitleModel = null;
    target.etProductModel = null;
    target.etPriceMin = null;
    target.etPriceMax = null;
    target.frgGoodsFrom = null;
    target.tvSearch = null;
    target.llFrom = null;
    target.llPrice = null;
    target.dlDrawer = null;
    target.appBarLayout = null;
    target.ivMessage = null;
    target.ivMessage1 = null;
    target.statusBar = null;
    target.mBavShopCart = null;
    target.mBavShopCartTwo = null;

    // Each listener captured target, so clearing them removes the views' path back to the
    // fragment.
    view2131297862.setOnClickListener(null);
    view2131297862 = null;
    view2131296793.setOnClickListener(null);
    view2131296793 = null;
    view2131296383.setOnClickListener(null);
    view2131296383 = null;
    view2131297497.setOnClickListener(null);
    view2131297497 = null;
    view2131297499.setOnClickListener(null);
    view2131297499 = null;
    view2131297867.setOnClickListener(null);
    view2131297867 = null;
    view2131297451.setOnClickListener(null);
    view2131297451 = null;
    view2131297452.setOnClickListener(null);
    view2131297452 = null;
    view2131297453.setOnClickListener(null);
    view2131297453 = null;
  }
}
