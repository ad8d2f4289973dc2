/*
 * Connects a ViewHolder's text view to its field and to its click handler by resource ID, and
 * undoes that link on unbind.
 */
package com.ralsavan.country.presentation.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class PayServicerItemSelectRecyclerviewAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets it to null, so a second unbind call throws.
   */
  private PayServicerItemSelectRecyclerviewAdapter.ViewHolder target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View tvItemView;

  public PayServicerItemSelectRecyclerviewAdapter$ViewHolder_ViewBinding(final PayServicerItemSelectRecyclerviewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the field and method if the row layout lacks this ID.
    view = Utils.findRequiredView(source, R.id.tv_item, "field 'mTvItem' and method 'onItemClicked'");
    target.mTvItem = Utils.castView(view, R.id.tv_item, "field 'mTvItem'", TextView.class);
    tvItemView = view;
    // The debounced listener ignores a quick repeated tap, so onItemClicked is not run again for
    // it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PayServicerItemSelectRecyclerviewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvItem = null;

    tvItemView.setOnClickListener(null);
    tvItemView = null;
  }
}
