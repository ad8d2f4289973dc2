/*
 * Finds the shop-name field and sends back and save clicks to the activity's onClick through
 * debouncing listeners. The constructor must run after the layout is set; unbind clears the field
 * and listeners and throws if called twice.
 */
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class OnlineShopNameEditActivity_ViewBinding implements Unbinder {
  private OnlineShopNameEditActivity target;

  /**
   * Kept only so unbind can remove the listeners; neither view is stored on the activity.
   */
  private View ivBackClickView;
  private View tvSaveClickView;

  public OnlineShopNameEditActivity_ViewBinding(OnlineShopNameEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OnlineShopNameEditActivity_ViewBinding(final OnlineShopNameEditActivity target,
      View source) {
    this.target = target;

    target.editShopname = Utils.findRequiredViewAsType(source, R.id.edit_shopname, "field 'editShopname'", EditText.class);
    View view;
    // Found only for its click, so the message names just the method and no field cast is done.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    tvSaveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OnlineShopNameEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the rest makes any second unbind fail at the check above.
    this.target = null;

    target.editShopname = null;

    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvSaveClickView.setOnClickListener(null);
    tvSaveClickView = null;
  }
}
