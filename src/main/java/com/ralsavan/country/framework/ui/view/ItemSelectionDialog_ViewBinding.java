// Generated code from Butter Knife. Do not modify!
package com.ralsavan.country.framework.ui.view;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.ralsavan.country.R;

/**
 * Binds the dialog's title text view and item list onto its fields, and clears those fields again
 * on unbind.
 */
public class ItemSelectionDialog_ViewBinding implements Unbinder {
  private ItemSelectionDialog target;

  @UiThread
  public ItemSelectionDialog_ViewBinding(ItemSelectionDialog target) {
    // Looks the views up in the dialog window's decor view, so the dialog's content must already
    // be set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ItemSelectionDialog_ViewBinding(final ItemSelectionDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemSelectionDialog target = this.target;
    // Calling unbind twice throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRvItems = null;
  }
}
