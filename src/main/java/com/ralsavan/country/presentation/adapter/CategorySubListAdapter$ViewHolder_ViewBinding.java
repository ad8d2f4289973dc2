/*
 * Binds the checkbox, label and row layout of CategorySubListAdapter.ViewHolder. A tap on the
 * checkbox goes to onCheckItem and a tap on the row goes to onClickItem, each through
 * DebouncingOnClickListener, which suppresses rapid repeated clicks. The two clickable views are
 * kept in fields so that unbind can remove their listeners as well as null the holder's fields.
 * unbind works once, and a second call throws IllegalStateException.
 */
package com.ralsavan.country.presentation.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class CategorySubListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CategorySubListAdapter.ViewHolder target;

  /**
   * Kept only so unbind can detach the click listener from this view.
   */
  private View cbCheckView;

  private View rlCategoryItemView;

  public CategorySubListAdapter$ViewHolder_ViewBinding(final CategorySubListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // The untyped view is kept for attaching and removing the listener, while the cast copy goes
    // into the holder's field; the description names both the field and the method in any failure
    // message.
    view = Utils.findRequiredView(source, R.id.cb_selected, "field 'cbCheck' and method 'onCheckItem'");
    target.cbCheck = Utils.castView(view, R.id.cb_selected, "field 'cbCheck'", CheckBox.class);
    cbCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckItem();
      }
    });
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_category_item, "field 'rlCategoryItem' and method 'onClickItem'");
    target.rlCategoryItem = Utils.castView(view, R.id.rl_category_item, "field 'rlCategoryItem'", RelativeLayout.class);
    rlCategoryItemView = view;
    // Clicks anywhere on the row layout reach onClickItem, unless the checkbox consumes the tap
    // first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickItem();
      }
    });
  }

  @Override
  public void unbind() {
    CategorySubListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbCheck = null;
    target.tvCategory = null;
    target.rlCategoryItem = null;

    // Listeners are removed before the references are dropped, so these views can no longer call
    // into a holder whose fields are null.
    cbCheckView.setOnClickListener(null);
    cbCheckView = null;
    rlCategoryItemView.setOnClickListener(null);
    rlCategoryItemView = null;
  }
}
