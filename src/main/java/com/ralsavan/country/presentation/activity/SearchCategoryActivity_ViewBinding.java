// Generated code from Butter Knife. Do not modify!
package com.ralsavan.country.presentation.activity;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ralsavan.country.R;

/**
 * Butter Knife binding for SearchCategoryActivity. It fills recyclerView and sends clicks on the
 * cancel text and the back icon to onClick(View). Neither click view gets a field on the target.
 */
public class SearchCategoryActivity_ViewBinding implements Unbinder {
  private SearchCategoryActivity target;

  /**
   * Both click views are kept only here, because the target has no fields for them and unbind must
   * remove their listeners.
   */
  private View viewTvCancel;

  private View viewIvSearchBack;

  @UiThread
  public SearchCategoryActivity_ViewBinding(SearchCategoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchCategoryActivity_ViewBinding(final SearchCategoryActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // Required even though no field is set, so a layout without R.id.tv_cancel makes the
    // constructor throw.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so onClick must distinguish the cancel text from the back
        // icon by that view.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search_back, "method 'onClick'");
    viewIvSearchBack = view;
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
    SearchCategoryActivity target = this.target;
    // Throws when unbind runs a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // Detaching both listeners drops the views' references to the released target.
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewIvSearchBack.setOnClickListener(null);
    viewIvSearchBack = null;
  }
}
