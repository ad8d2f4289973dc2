/*
 * Binds the four views of SupplierCategoryActivity by id and clears them again on unbind. The
 * one-argument constructor searches the window's decor view, so the content layout must already be
 * set. Each lookup throws if its id is missing or the view has a different type.
 */
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class SupplierCategoryActivity_ViewBinding implements Unbinder {
  private SupplierCategoryActivity target;

  public SupplierCategoryActivity_ViewBinding(SupplierCategoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SupplierCategoryActivity_ViewBinding(SupplierCategoryActivity target, View source) {
    this.target = target;
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", ImageView.class);
    target.pageNoData = Utils.findRequiredViewAsType(source, R.id.page_no_data, "field 'pageNoData'", LinearLayout.class);
    target.rvItems = Utils.findRequiredViewAsType(source, R.id.elv_items, "field 'rvItems'", ExpandableListView.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    SupplierCategoryActivity target = this.target;
    // Unbinding works only once: target is nulled first, so a second call throws. Nulling the
    // fields releases the view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.pbLoading = null;
    target.pageNoData = null;
    target.rvItems = null;
    target.flContainer = null;
  }
}
