// Generated code from Butter Knife. Do not modify!
package com.ralsavan.country.presentation.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ralsavan.country.R;

/**
 * Binds the other-asset row's views into its holder and hooks the edit and delete containers to
 * the holder's onClick; unbind clears fields and listeners.
 */
public class CreditApplyItemAdapter$ViewHolderCreidtOtherInfo_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. A null value means the bindings have already been
   * cleared.
   */
  private CreditApplyItemAdapter.ViewHolderCreidtOtherInfo target;

  /**
   * Saved so unbind can remove the listener even after target.llInfoEdit is set to null.
   */
  private View viewLlInfoEdit;

  private View viewLlInfoDelete;

  /**
   * Must run on the UI thread. Each required id missing under source, or of the wrong view class,
   * throws before the holder is usable.
   */
  @UiThread
  public CreditApplyItemAdapter$ViewHolderCreidtOtherInfo_ViewBinding(final CreditApplyItemAdapter.ViewHolderCreidtOtherInfo target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field cast and the listener. The quoted text names the field and
    // method in any error.
    view = Utils.findRequiredView(source, R.id.ll_info_edit, "field 'llInfoEdit' and method 'onClick'");
    target.llInfoEdit = Utils.castView(view, R.id.ll_info_edit, "field 'llInfoEdit'", LinearLayout.class);
    viewLlInfoEdit = view;
    // Debouncing drops taps that arrive before the previous click has finished dispatching.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both containers share onClick, and the view passed in shows which one was tapped.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_info_delete, "field 'llInfoDelete' and method 'onClick'");
    target.llInfoDelete = Utils.castView(view, R.id.ll_info_delete, "field 'llInfoDelete'", LinearLayout.class);
    viewLlInfoDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining views have no listeners. Each lookup checks that the view is a TextView, or a
    // RecyclerView for the photo list.
    target.tvAssetNameTx = Utils.findRequiredViewAsType(source, R.id.tv_asset_name_tx, "field 'tvAssetNameTx'", TextView.class);
    target.tvAssetName = Utils.findRequiredViewAsType(source, R.id.tv_asset_name, "field 'tvAssetName'", TextView.class);
    target.tvValueTx = Utils.findRequiredViewAsType(source, R.id.tv_value_tx, "field 'tvValueTx'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
    target.tvDescTx = Utils.findRequiredViewAsType(source, R.id.tv_desc_tx, "field 'tvDescTx'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.rvOtherInfoPhotos = Utils.findRequiredViewAsType(source, R.id.rv_other_info_photos, "field 'rvOtherInfoPhotos'", RecyclerView.class);
  }

  /**
   * Run once when the holder's views go away; subclasses that override it must call it.
   */
  @Override
  @CallSuper
  public void unbind() {
    CreditApplyItemAdapter.ViewHolderCreidtOtherInfo target = this.target;
    // The null check turns a repeated unbind into an IllegalStateException instead of a silent
    // second pass.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llInfoEdit = null;
    target.llInfoDelete = null;
    target.tvAssetNameTx = null;
    target.tvAssetName = null;
    target.tvValueTx = null;
    target.tvValue = null;
    target.tvDescTx = null;
    target.tvDesc = null;
    target.rvOtherInfoPhotos = null;

    // The saved views are needed here since target's fields are already null, and removing the
    // listeners stops them from referencing the holder.
    viewLlInfoEdit.setOnClickListener(null);
    viewLlInfoEdit = null;
    viewLlInfoDelete.setOnClickListener(null);
    viewLlInfoDelete = null;
  }
}
