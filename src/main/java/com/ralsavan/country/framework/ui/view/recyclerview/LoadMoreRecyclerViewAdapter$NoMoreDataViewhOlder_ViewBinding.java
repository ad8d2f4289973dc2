/*
 * Wires the row of a NoMoreDataViewhOlder. The constructor finds the required ll_load_more_no_data
 * view in source and forwards debounced clicks to the holder's onNoMoreRetryClicked. unbind clears
 * the listener and both references, and a repeated call throws IllegalStateException.
 */
package com.ralsavan.country.framework.ui.view.recyclerview;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class LoadMoreRecyclerViewAdapter$NoMoreDataViewhOlder_ViewBinding implements Unbinder {
  private LoadMoreRecyclerViewAdapter.NoMoreDataViewhOlder target;

  private View llLoadMoreNoData;

  public LoadMoreRecyclerViewAdapter$NoMoreDataViewhOlder_ViewBinding(
      final LoadMoreRecyclerViewAdapter.NoMoreDataViewhOlder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_load_more_no_data, "method 'onNoMoreRetryClicked'");
    llLoadMoreNoData = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoMoreRetryClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Target doubles as the "still bound" marker, so it is checked before anything is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    llLoadMoreNoData.setOnClickListener(null);
    llLoadMoreNoData = null;
  }
}
