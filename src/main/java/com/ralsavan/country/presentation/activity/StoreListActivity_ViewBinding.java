// Generated code from Butter Knife. Do not modify!
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ralsavan.country.R;

/**
 * Binds the list, the refresh layout and the loading, error and no-data views of
 * StoreListActivity. The three state pages send clicks to onClick, while the promotion, maps and
 * nearest views send them to onClickFilter.
 */
public class StoreListActivity_ViewBinding implements Unbinder {
  private StoreListActivity target;

  /**
   * One stored view per clickable id, used only by unbind to remove that view's listener.
   */
  private View viewPageNetErrorRetry;

  private View viewPageNoData;

  private View viewPageServerErrorRetry;

  private View viewTvPromotion;

  /**
   * For tv_maps and tv_nearest these fields are the only reference the binding keeps, since the
   * activity has no field for either.
   */
  private View viewTvMaps;

  private View viewTvNearest;

  /**
   * Delegates with the decor view as search root; every id below must exist in the window once the
   * content view is set.
   */
  @UiThread
  public StoreListActivity_ViewBinding(StoreListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreListActivity_ViewBinding(final StoreListActivity target, View source) {
    this.target = target;

    View view;
    // Plain field bindings throw if the id is missing or the view is not of the named class, and
    // the message names the field.
    target.rvCreditShopList = Utils.findRequiredViewAsType(source, R.id.rv_credit_shop_list, "field 'rvCreditShopList'", RecyclerView.class);
    target.srlDataPage = Utils.findRequiredViewAsType(source, R.id.srl_data_page, "field 'srlDataPage'", SwipeRefreshLayout.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", ImageView.class);
    target.ivNetError = Utils.findRequiredViewAsType(source, R.id.iv_net_error, "field 'ivNetError'", ImageView.class);
    target.ivServerError = Utils.findRequiredViewAsType(source, R.id.iv_server_error, "field 'ivServerError'", ImageView.class);
    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.page_loading, "field 'pageLoading'", LinearLayout.class);
    // The retry and no-data pages are both fields and click targets, so the activity's onClick
    // must tell them apart by id.
    view = Utils.findRequiredView(source, R.id.page_net_error_retry, "field 'pageNetErrorRetry' and method 'onClick'");
    target.pageNetErrorRetry = Utils.castView(view, R.id.page_net_error_retry, "field 'pageNetErrorRetry'", LinearLayout.class);
    viewPageNetErrorRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // onClick also receives the no-data page, so a tap on the empty state reaches the same handler
    // as the retry pages.
    view = Utils.findRequiredView(source, R.id.page_no_data, "field 'pageNoData' and method 'onClick'");
    target.pageNoData = Utils.castView(view, R.id.page_no_data, "field 'pageNoData'", LinearLayout.class);
    viewPageNoData = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.page_server_error_retry, "field 'pageServerErrorRetry' and method 'onClick'");
    target.pageServerErrorRetry = Utils.castView(view, R.id.page_server_error_retry, "field 'pageServerErrorRetry'", LinearLayout.class);
    viewPageServerErrorRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.flContainerLoadingProgress = Utils.findRequiredViewAsType(source, R.id.fl_container_loading_progress, "field 'flContainerLoadingProgress'", FrameLayout.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    // From here on clicks go to onClickFilter instead of onClick, so the filter views and the
    // state pages have separate handlers.
    view = Utils.findRequiredView(source, R.id.tv_promotion, "field 'tvPromotion' and method 'onClickFilter'");
    target.tvPromotion = Utils.castView(view, R.id.tv_promotion, "field 'tvPromotion'", TextView.class);
    viewTvPromotion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFilter(p0);
      }
    });
    // Bound only for its click: the description names no field, and nothing is assigned on the
    // target.
    view = Utils.findRequiredView(source, R.id.tv_maps, "method 'onClickFilter'");
    viewTvMaps = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFilter(p0);
      }
    });
    // As with tv_maps, only the listener is set, and a missing tv_nearest still throws because the
    // lookup is required.
    view = Utils.findRequiredView(source, R.id.tv_nearest, "method 'onClickFilter'");
    viewTvNearest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFilter(p0);
      }
    });
  }

  /**
   * A second call throws because target is already null. Fields are cleared before listeners;
   * tv_maps and tv_nearest have no field and are reached only through their stored views.
   */
  @Override
  @CallSuper
  public void unbind() {
    StoreListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCreditShopList = null;
    target.srlDataPage = null;
    target.pbLoading = null;
    target.ivNetError = null;
    target.ivServerError = null;
    target.pageLoading = null;
    target.pageNetErrorRetry = null;
    target.pageNoData = null;
    target.pageServerErrorRetry = null;
    target.flContainerLoadingProgress = null;
    target.textView2 = null;
    target.tvPromotion = null;

    // Detaching all six listeners drops the anonymous classes' hold on the activity.
    viewPageNetErrorRetry.setOnClickListener(null);
    viewPageNetErrorRetry = null;
    viewPageNoData.setOnClickListener(null);
    viewPageNoData = null;
    viewPageServerErrorRetry.setOnClickListener(null);
    viewPageServerErrorRetry = null;
    viewTvPromotion.setOnClickListener(null);
    viewTvPromotion = null;
    viewTvMaps.setOnClickListener(null);
    viewTvMaps = null;
    viewTvNearest.setOnClickListener(null);
    viewTvNearest = null;
  }
}
