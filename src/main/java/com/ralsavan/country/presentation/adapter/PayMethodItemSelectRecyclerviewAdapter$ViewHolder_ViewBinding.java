/*
 * Binds the single tv_item view of PayMethodItemSelectRecyclerviewAdapter.ViewHolder and sends its
 * clicks to onItemClicked. unbind() undoes both. The view is kept in tvItemView so unbind can
 * detach the listener after the holder field has been cleared.
 */
package com.ralsavan.country.presentation.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class PayMethodItemSelectRecyclerviewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PayMethodItemSelectRecyclerviewAdapter.ViewHolder target;

  private View tvItemView;

  public PayMethodItemSelectRecyclerviewAdapter$ViewHolder_ViewBinding(
      final PayMethodItemSelectRecyclerviewAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_item, "field 'mTvItem' and method 'onItemClicked'");
    target.mTvItem = Utils.castView(view, R.id.tv_item, "field 'mTvItem'", TextView.class);
    tvItemView = view;
    // DebouncingOnClickListener ignores a click that arrives right after an earlier one, so a fast
    // double tap reports only one selection.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PayMethodItemSelectRecyclerviewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvItem = null;

    // Removing the listener drops its captured reference to the holder.
    tvItemView.setOnClickListener(null);
    tvItemView = null;
  }
}
