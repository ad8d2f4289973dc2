/*
 * Connects a GoodlistActivity to the views of its layout. The two-argument constructor looks up
 * each required view under a root view, casts it and stores it in a field of the activity. It also
 * hooks four clickable views to the activity's handlers through debouncing listeners. The
 * one-argument constructor uses the window's decor view as that root. unbind reverses the work by
 * clearing every field it set and detaching the four listeners. The clickable views are kept in
 * private fields so unbind can reach them, and unbind may succeed only once per instance.
 */
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;
import com.ralsavan.country.framework.ui.view.FlowRadioGroup;

public class GoodlistActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets this to null, and that is how a second
   * unbind call is detected.
   */
  private GoodlistActivity target;

  /**
   * Holds a clickable view so unbind can remove its listener later. Each of the four holders is
   * assigned exactly once, in the two-argument constructor.
   */
  private View view7f0903d5;

  private View view7f090c94;

  private View view7f090f36;

  private View view7f09075c;

  /**
   * Searches from the window's decor view. The required lookups can only succeed once the
   * activity's content layout has been set.
   */
  public GoodlistActivity_ViewBinding(GoodlistActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoodlistActivity_ViewBinding(final GoodlistActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call finds a view by id under source and casts it. The quoted
    // text names the field in the exception raised when the view is missing or has the wrong type.
    target.ivGoodlist3Sort = Utils.findRequiredViewAsType(source, R.id.iv_goodlist3_sort, "field 'ivGoodlist3Sort'", ImageView.class);
    target.flContainerLoadingProgress = Utils.findRequiredViewAsType(source, R.id.fl_container_loading_progress, "field 'flContainerLoadingProgress'", FrameLayout.class);
    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.page_loading, "field 'pageLoading'", LinearLayout.class);
    target.ivNetError = Utils.findRequiredViewAsType(source, R.id.iv_net_error, "field 'ivNetError'", ImageView.class);
    target.pageNetErrorRetry = Utils.findRequiredViewAsType(source, R.id.page_net_error_retry, "field 'pageNetErrorRetry'", LinearLayout.class);
    target.ivServerError = Utils.findRequiredViewAsType(source, R.id.iv_server_error, "field 'ivServerError'", ImageView.class);
    target.pageServerErrorRetry = Utils.findRequiredViewAsType(source, R.id.page_server_error_retry, "field 'pageServerErrorRetry'", LinearLayout.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", ImageView.class);
    target.pageNoData = Utils.findRequiredViewAsType(source, R.id.page_no_data, "field 'pageNoData'", LinearLayout.class);
    target.rvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'rvItems'", RecyclerView.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    target.srlHomeContainer = Utils.findRequiredViewAsType(source, R.id.srl_home_container, "field 'srlHomeContainer'", SwipeRefreshLayout.class);
    // A view that both fills a field and gets a listener is first found untyped and then cast.
    // This way the same View object is stored in the field, kept in the private holder and given
    // the listener.
    view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onViewClicked'");
    target.fab = Utils.castView(view, R.id.fab, "field 'fab'", ImageButton.class);
    view7f0903d5 = view;
    // DebouncingOnClickListener ignores further clicks that arrive in quick succession, so a rapid
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // ll_sort calls the no-argument onClick overload, while tv_search and tv_clear pass the tapped
    // view to onClick(View).
    view = Utils.findRequiredView(source, R.id.ll_sort, "field 'll_sort' and method 'onClick'");
    target.ll_sort = Utils.castView(view, R.id.ll_sort, "field 'll_sort'", LinearLayout.class);
    view7f09075c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.etProductName = Utils.findRequiredViewAsType(source, R.id.et_product_name, "field 'etProductName'", EditText.class);
    target.etProductId = Utils.findRequiredViewAsType(source, R.id.et_product_id, "field 'etProductId'", EditText.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvTitleModel = Utils.findRequiredViewAsType(source, R.id.tv_title_model, "field 'tvTitleModel'", TextView.class);
    target.etProductModel = Utils.findRequiredViewAsType(source, R.id.et_product_model, "field 'etProductModel'", EditText.class);
    target.etPriceMin = Utils.findRequiredViewAsType(source, R.id.et_price_min, "field 'etPriceMin'", EditText.class);
    target.etPriceMax = Utils.findRequiredViewAsType(source, R.id.et_price_max, "field 'etPriceMax'", EditText.class);
    target.frgGoodsFrom = Utils.findRequiredViewAsType(source, R.id.frg_goods_from, "field 'frgGoodsFrom'", FlowRadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", Button.class);
    view7f090f36 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 lets the shared onClick(View) handler receive which of tv_search or tv_clear
        // was tapped.
        target.onClick(p0);
      }
    });
    target.llDrawableRight = Utils.findRequiredViewAsType(source, R.id.ll_drawable_left, "field 'llDrawableRight'", LinearLayout.class);
    target.llFrom = Utils.findRequiredViewAsType(source, R.id.ll_from, "field 'llFrom'", LinearLayout.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_product_price, "field 'llPrice'", LinearLayout.class);
    target.dlDrawer = Utils.findRequiredViewAsType(source, R.id.dl_drawer, "field 'dlDrawer'", DrawerLayout.class);
    // tv_clear has no field in the activity. It is looked up only to attach its listener, so
    // unbind only has to clear view7f090c94 for it.
    view = Utils.findRequiredView(source, R.id.tv_clear, "method 'onClick'");
    view7f090c94 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets this.target be cleared before the activity's fields are. A repeated call
    // then finds null at the check and throws.
    GoodlistActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these drops the activity's references to the views of this layout.
    target.ivGoodlist3Sort = null;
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
    target.ll_sort = null;
    target.etProductName = null;
    target.etProductId = null;
    target.tvTitleName = null;
    target.tvTitleModel = null;
    target.etProductModel = null;
    target.etPriceMin = null;
    target.etPriceMax = null;
    target.frgGoodsFrom = null;
    target.tvSearch = null;
    target.llDrawableRight = null;
    target.llFrom = null;
    target.llPrice = null;
    target.dlDrawer = null;

    // Each anonymous listener holds a reference to target, so it is removed too. Otherwise the
    // views would keep referring to the activity after unbind.
    view7f0903d5.setOnClickListener(null);
    view7f0903d5 = null;
    view7f09075c.setOnClickListener(null);
    view7f09075c = null;
    view7f090f36.setOnClickListener(null);
    view7f090f36 = null;
    view7f090c94.setOnClickListener(null);
    view7f090c94 = null;
  }
}
