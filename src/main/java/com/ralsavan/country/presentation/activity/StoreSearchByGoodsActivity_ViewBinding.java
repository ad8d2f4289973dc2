// Generated code from Butter Knife. Do not modify!
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ralsavan.country.R;

/**
 * Binds the industry title and two RecyclerViews of StoreSearchByGoodsActivity, and sends clicks
 * on the search back icon and the cancel view to its onClick.
 */
public class StoreSearchByGoodsActivity_ViewBinding implements Unbinder {
  private StoreSearchByGoodsActivity target;

  /**
   * Neither clickable view has a field on the activity, so these stored views are the only way
   * unbind can reach them.
   */
  private View viewIvSearchBack;

  private View viewTvCancel;

  /**
   * Takes the decor view as root; the content view must be set first or the required lookups
   * throw.
   */
  @UiThread
  public StoreSearchByGoodsActivity_ViewBinding(StoreSearchByGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreSearchByGoodsActivity_ViewBinding(final StoreSearchByGoodsActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleIndustry = Utils.findRequiredViewAsType(source, R.id.tv_title_industries, "field 'tvTitleIndustry'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.expandRecyclerViewIndustry = Utils.findRequiredViewAsType(source, R.id.mRv_expandable_industry, "field 'expandRecyclerViewIndustry'", RecyclerView.class);
    // Bound only for its click; onClick must tell the back icon and the cancel view apart by id.
    view = Utils.findRequiredView(source, R.id.iv_search_back, "method 'onClick'");
    viewIvSearchBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * A second call throws. Otherwise it clears the three fields and both listeners so the views
   * stop referencing the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    StoreSearchByGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleIndustry = null;
    target.recyclerView = null;
    target.expandRecyclerViewIndustry = null;

    viewIvSearchBack.setOnClickListener(null);
    viewIvSearchBack = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
  }
}
