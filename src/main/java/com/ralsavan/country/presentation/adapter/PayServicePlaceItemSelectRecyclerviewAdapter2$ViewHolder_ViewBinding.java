/*
 * Connects tv_item of PayServicePlaceItemSelectRecyclerviewAdapter2.ViewHolder to its mTvItem
 * field and to onItemClicked. The view reference in tvItemView lets unbind() clear the click
 * listener after the holder's field has been nulled and the target released.
 */
package com.ralsavan.country.presentation.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class PayServicePlaceItemSelectRecyclerviewAdapter2$ViewHolder_ViewBinding implements Unbinder {
  private PayServicePlaceItemSelectRecyclerviewAdapter2.ViewHolder target;

  private View tvItemView;

  public PayServicePlaceItemSelectRecyclerviewAdapter2$ViewHolder_ViewBinding(
      final PayServicePlaceItemSelectRecyclerviewAdapter2.ViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_item, "field 'mTvItem' and method 'onItemClicked'");
    target.mTvItem = Utils.castView(view, R.id.tv_item, "field 'mTvItem'", TextView.class);
    tvItemView = view;
    // Clicks pass through a debouncing listener, so a second tap arriving immediately after the
    // first is dropped instead of selecting again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PayServicePlaceItemSelectRecyclerviewAdapter2.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvItem = null;

    // Clearing the listener releases the holder that the anonymous listener captured.
    tvItemView.setOnClickListener(null);
    tvItemView = null;
  }
}
