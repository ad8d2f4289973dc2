/*
 * Connects the product list fragment's RecyclerView and no-data layout to its fields by id; unbind
 * clears both fields and throws if it is called a second time.
 */
package com.ralsavan.country.presentation.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class SelectProductsAllFragment_ViewBinding implements Unbinder {
  private SelectProductsAllFragment target;

  public SelectProductsAllFragment_ViewBinding(SelectProductsAllFragment target, View source) {
    this.target = target;

    // A required lookup throws if the id is missing or the view has the wrong type.
    target.rvSelectedItems = Utils.findRequiredViewAsType(source, R.id.rv_selected_items, "field 'rvSelectedItems'", RecyclerView.class);
    target.page_story_no_data = Utils.findRequiredViewAsType(source, R.id.page_story_no_data, "field 'page_story_no_data'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SelectProductsAllFragment target = this.target;
    // Clearing target first makes any later unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSelectedItems = null;
    target.page_story_no_data = null;
  }
}
