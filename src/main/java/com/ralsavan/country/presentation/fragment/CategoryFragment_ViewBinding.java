/*
 * Binds CategoryFragment's two annotated view fields. The constructor looks up the refresh layout
 * and the recycler view by id in the source view, requires both to exist and casts each to its
 * field's type. unbind clears both fields, and a second call throws because the target is already
 * null.
 */
package com.ralsavan.country.presentation.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class CategoryFragment_ViewBinding implements Unbinder {
  private CategoryFragment target;

  public CategoryFragment_ViewBinding(CategoryFragment target, View source) {
    this.target = target;

    target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_category_container, "field 'mSrlRefresh'", SwipeRefreshLayout.class);
    target.productItems = Utils.findRequiredViewAsType(source, R.id.product_items, "field 'productItems'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CategoryFragment target = this.target;
    // The target is cleared before the fields are, so every later unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSrlRefresh = null;
    target.productItems = null;
  }
}
