/*
 * Binds the activity's view fields and click handlers from its layout, and undoes them on unbind.
 * The constructor finds each required view by id under source (the window's decor view when only
 * the activity is given), casts it to the field's type and assigns it on target. Each of the six
 * clickable views gets a DebouncingOnClickListener that forwards to onClick2, onClick or
 * onViewClicked. Those views are kept in fields so unbind can detach their listeners.
 */
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class ZySubscriptionListActivity_ViewBinding implements Unbinder {
  private ZySubscriptionListActivity target;

  /**
   * These are kept only so unbind can remove the click listeners; the same views are also stored
   * on target.
   */
  private View pageNetErrorRetryView;
  private View pageServerErrorRetryView;
  private View pageNoDataView;
  private View tvLoginView;
  private View tvSelectView;
  private View fabView;

  public ZySubscriptionListActivity_ViewBinding(ZySubscriptionListActivity target) {
    // Uses the decor view as the search root, so any id in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  public ZySubscriptionListActivity_ViewBinding(final ZySubscriptionListActivity target,
      View source) {
    this.target = target;

    // One temporary is reused for each clickable view: it is looked up, cast into the target
    // field, saved here and given its listener.
    View view;
    // The description string goes into the error raised when the id is missing or the view has the
    // wrong type.
    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.page_loading, "field 'pageLoading'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.page_net_error_retry, "field 'pageNetErrorRetry' and method 'onClick2'");
    target.pageNetErrorRetry = Utils.castView(view, R.id.page_net_error_retry, "field 'pageNetErrorRetry'", LinearLayout.class);
    pageNetErrorRetryView = view;
    // The debouncing listener drops taps that come too quickly after one another before forwarding
    // to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.page_server_error_retry, "field 'pageServerErrorRetry' and method 'onClick2'");
    target.pageServerErrorRetry = Utils.castView(view, R.id.page_server_error_retry, "field 'pageServerErrorRetry'", LinearLayout.class);
    pageServerErrorRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.page_no_data, "field 'pageNoData' and method 'onClick2'");
    target.pageNoData = Utils.castView(view, R.id.page_no_data, "field 'pageNoData'", LinearLayout.class);
    pageNoDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onClick'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select, "field 'tvSelect' and method 'onClick'");
    target.tvSelect = Utils.castView(view, R.id.tv_select, "field 'tvSelect'", TextView.class);
    tvSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views take no clicks, so they are only looked up and cast, with no listener and no
    // saved reference.
    target.llLoginPageMain = Utils.findRequiredViewAsType(source, R.id.ll_login_page_main, "field 'llLoginPageMain'", LinearLayout.class);
    target.llSubscribeEntryPageMain = Utils.findRequiredViewAsType(source, R.id.ll_subscribe_entry_page_main, "field 'llSubscribeEntryPageMain'", LinearLayout.class);
    target.rvSubscribeProductList = Utils.findRequiredViewAsType(source, R.id.rv_subscribe_product_list, "field 'rvSubscribeProductList'", RecyclerView.class);
    target.srlFlashSaleListContainer = Utils.findRequiredViewAsType(source, R.id.srl_flash_sale_list_container, "field 'srlFlashSaleListContainer'", SwipeRefreshLayout.class);
    target.flPersonalPageData = Utils.findRequiredViewAsType(source, R.id.fl_personal_page_data, "field 'flPersonalPageData'", FrameLayout.class);
    // The fab forwards with no view argument because onViewClicked takes none.
    view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onViewClicked'");
    target.fab = Utils.castView(view, R.id.fab, "field 'fab'", ImageButton.class);
    fabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ZySubscriptionListActivity target = this.target;
    // unbind works once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity holding no views after unbind.
    target.pageLoading = null;
    target.pageNetErrorRetry = null;
    target.pageServerErrorRetry = null;
    target.pageNoData = null;
    target.tvLogin = null;
    target.tvSelect = null;
    target.llLoginPageMain = null;
    target.llSubscribeEntryPageMain = null;
    target.rvSubscribeProductList = null;
    target.srlFlashSaleListContainer = null;
    target.flPersonalPageData = null;
    target.fab = null;

    // Removing the listeners drops each listener's reference to the activity before the saved
    // views are released.
    pageNetErrorRetryView.setOnClickListener(null);
    pageNetErrorRetryView = null;
    pageServerErrorRetryView.setOnClickListener(null);
    pageServerErrorRetryView = null;
    pageNoDataView.setOnClickListener(null);
    pageNoDataView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvSelectView.setOnClickListener(null);
    tvSelectView = null;
    fabView.setOnClickListener(null);
    fabView = null;
  }
}
