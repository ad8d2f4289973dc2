/*
 * Wires the ll_goods view of a SocialGoodRecyclerAdapter.VideoViewHolder to the holder's onClick
 * through a DebouncingOnClickListener. The view is kept so that unbind can detach the listener and
 * drop both references.
 */
package com.ralsavan.country.presentation.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class SocialGoodRecyclerAdapter$VideoViewHolder_ViewBinding implements Unbinder {
  private SocialGoodRecyclerAdapter.VideoViewHolder target;

  private View view2131297985;

  public SocialGoodRecyclerAdapter$VideoViewHolder_ViewBinding(
      final SocialGoodRecyclerAdapter.VideoViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_goods, "method 'onClick'");
    view2131297985 = view;
    // The click is passed on with the clicked view as its argument, so the holder's onClick
    // receives the ll_goods view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Unbinding works only once; a second call throws rather than dereference the already cleared
    // view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131297985.setOnClickListener(null);
    view2131297985 = null;
  }
}
