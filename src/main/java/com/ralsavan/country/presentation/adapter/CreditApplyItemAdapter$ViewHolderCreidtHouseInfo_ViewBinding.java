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
 * Wires the house-info row's views into its holder: the edit and delete containers also get click
 * listeners that go to the holder's onClick, and the text and photo-list views are only assigned.
 * The constructor does the binding and unbind reverses it.
 */
public class CreditApplyItemAdapter$ViewHolderCreidtHouseInfo_ViewBinding implements Unbinder {
  /**
   * This is the bound holder. It becomes null after unbind, and that is what stops a repeat
   * unbind.
   */
  private CreditApplyItemAdapter.ViewHolderCreidtHouseInfo target;

  /**
   * Saved separately because unbind clears target.llInfoEdit before it detaches the listener.
   */
  private View viewLlInfoEdit;

  private View viewLlInfoDelete;

  /**
   * Builds the binding on the UI thread. A missing id, or a view of the wrong class, under source
   * throws right away.
   */
  @UiThread
  public CreditApplyItemAdapter$ViewHolderCreidtHouseInfo_ViewBinding(final CreditApplyItemAdapter.ViewHolderCreidtHouseInfo target, View source) {
    this.target = target;

    View view;
    // Looks the container up once and keeps the view for both the field and the listener. The
    // quoted text only shows up in the exception for a missing id.
    view = Utils.findRequiredView(source, R.id.ll_info_edit, "field 'llInfoEdit' and method 'onClick'");
    target.llInfoEdit = Utils.castView(view, R.id.ll_info_edit, "field 'llInfoEdit'", LinearLayout.class);
    viewLlInfoEdit = view;
    // The debounced listener ignores a second click that lands before the first one's dispatch has
    // finished.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The delete container is bound the same way as edit. It also calls onClick, which receives
    // the tapped view so it can tell which one was hit.
    view = Utils.findRequiredView(source, R.id.ll_info_delete, "field 'llInfoDelete' and method 'onClick'");
    target.llInfoDelete = Utils.castView(view, R.id.ll_info_delete, "field 'llInfoDelete'", LinearLayout.class);
    viewLlInfoDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These rows have no click binding. Each findRequiredViewAsType both finds the view and checks
    // its class.
    target.tvAreaTx = Utils.findRequiredViewAsType(source, R.id.tv_area_tx, "field 'tvAreaTx'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvValueTx = Utils.findRequiredViewAsType(source, R.id.tv_value_tx, "field 'tvValueTx'", TextView.class);
    target.tvValueUnit = Utils.findRequiredViewAsType(source, R.id.tv_value_unit, "field 'tvValueUnit'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
    target.tvAddressTx = Utils.findRequiredViewAsType(source, R.id.tv_address_tx, "field 'tvAddressTx'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvHouseNameTx = Utils.findRequiredViewAsType(source, R.id.tv_house_name_tx, "field 'tvHouseNameTx'", TextView.class);
    target.tvHouseName = Utils.findRequiredViewAsType(source, R.id.tv_house_name, "field 'tvHouseName'", TextView.class);
    // This is the RecyclerView for the row's photos. Only the view is bound here; its adapter and
    // data are not set in this class.
    target.rvHouseInfoPhotos = Utils.findRequiredViewAsType(source, R.id.rv_house_info_photos, "field 'rvHouseInfoPhotos'", RecyclerView.class);
  }

  /**
   * Clears every bound field and both listeners. It can run only once per binding.
   */
  @Override
  @CallSuper
  public void unbind() {
    CreditApplyItemAdapter.ViewHolderCreidtHouseInfo target = this.target;
    // Throws if unbind has already run, because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llInfoEdit = null;
    target.llInfoDelete = null;
    target.tvAreaTx = null;
    target.tvArea = null;
    target.tvValueTx = null;
    target.tvValueUnit = null;
    target.tvValue = null;
    target.tvAddressTx = null;
    target.tvAddress = null;
    target.tvHouseNameTx = null;
    target.tvHouseName = null;
    target.rvHouseInfoPhotos = null;

    // The saved views are used because the holder's fields are already null. Without this step the
    // listeners would keep a reference to the old holder.
    viewLlInfoEdit.setOnClickListener(null);
    viewLlInfoEdit = null;
    viewLlInfoDelete.setOnClickListener(null);
    viewLlInfoDelete = null;
  }
}
