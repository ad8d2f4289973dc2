/*
 * Binds tv_item of PayServicePlaceItemSelectRecyclerviewAdapter3.ViewHolder into mTvItem and
 * routes its clicks to onItemClicked. tvItemView holds the same view so that unbind() can take the
 * listener off it after clearing the holder field.
 */
package com.ralsavan.country.presentation.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class PayServicePlaceItemSelectRecyclerviewAdapter3$ViewHolder_ViewBinding implements Unbinder {
  private PayServicePlaceItemSelectRecyclerviewAdapter3.ViewHolder target;

  private View tvItemView;

  public PayServicePlaceItemSelectRecyclerviewAdapter3$ViewHolder_ViewBinding(
      final PayServicePlaceItemSelectRecyclerviewAdapter3.ViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_item, "field 'mTvItem' and method 'onItemClicked'");
    target.mTvItem = Utils.castView(view, R.id.tv_item, "field 'mTvItem'", TextView.class);
    tvItemView = view;
    // The debouncing click listener discards a tap that comes right after the previous one, so one
    // quick double tap gives a single onItemClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PayServicePlaceItemSelectRecyclerviewAdapter3.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvItem = null;

    // Unsetting the listener frees the captured holder along with the view reference.
    tvItemView.setOnClickListener(null);
    tvItemView = null;
  }
}
