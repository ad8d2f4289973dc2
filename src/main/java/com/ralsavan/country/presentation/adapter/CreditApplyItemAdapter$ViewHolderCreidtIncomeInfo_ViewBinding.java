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
 * Binds the income-info row into its holder: edit and delete containers get debounced clicks
 * routed to onClick, and the other fields are plain lookups. unbind clears them all.
 */
public class CreditApplyItemAdapter$ViewHolderCreidtIncomeInfo_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind, which nulls it so any later unbind throws.
   */
  private CreditApplyItemAdapter.ViewHolderCreidtIncomeInfo target;

  /**
   * A copy of the edit container, kept so its listener can be removed after the holder's field is
   * cleared.
   */
  private View viewLlInfoEdit;

  private View viewLlInfoDelete;

  @UiThread
  public CreditApplyItemAdapter$ViewHolderCreidtIncomeInfo_ViewBinding(final CreditApplyItemAdapter.ViewHolderCreidtIncomeInfo target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if ll_info_edit is missing under source. The description string is only
    // used in that message.
    view = Utils.findRequiredView(source, R.id.ll_info_edit, "field 'llInfoEdit' and method 'onClick'");
    target.llInfoEdit = Utils.castView(view, R.id.ll_info_edit, "field 'llInfoEdit'", LinearLayout.class);
    viewLlInfoEdit = view;
    // Debounced, so a burst of taps on edit makes a single onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same wiring as edit. Both containers end in the same onClick, which gets the tapped view.
    view = Utils.findRequiredView(source, R.id.ll_info_delete, "field 'llInfoDelete' and method 'onClick'");
    target.llInfoDelete = Utils.castView(view, R.id.ll_info_delete, "field 'llInfoDelete'", LinearLayout.class);
    viewLlInfoDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field and id names are used exactly as declared in the holder and the layout, and they
    // must match both.
    target.tvIncmoeNameTx = Utils.findRequiredViewAsType(source, R.id.tv_incmoe_name_tx, "field 'tvIncmoeNameTx'", TextView.class);
    target.tvIncmoe = Utils.findRequiredViewAsType(source, R.id.tv_incmoe, "field 'tvIncmoe'", TextView.class);
    target.tvRemarkTx = Utils.findRequiredViewAsType(source, R.id.tv_remark_tx, "field 'tvRemarkTx'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    // This photo list is bound as a view only. Filling it is left to the holder's own code.
    target.rvIncomeInfoPhotos = Utils.findRequiredViewAsType(source, R.id.rv_income_info_photos, "field 'rvIncomeInfoPhotos'", RecyclerView.class);
  }

  /**
   * Releases the holder's views and both click listeners. Only one call is allowed.
   */
  @Override
  @CallSuper
  public void unbind() {
    CreditApplyItemAdapter.ViewHolderCreidtIncomeInfo target = this.target;
    // Calling unbind a second time fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llInfoEdit = null;
    target.llInfoDelete = null;
    target.tvIncmoeNameTx = null;
    target.tvIncmoe = null;
    target.tvRemarkTx = null;
    target.tvRemark = null;
    target.rvIncomeInfoPhotos = null;

    // Detaches through the saved views because the holder fields were nulled above, and this frees
    // the listeners' hold on the holder.
    viewLlInfoEdit.setOnClickListener(null);
    viewLlInfoEdit = null;
    viewLlInfoDelete.setOnClickListener(null);
    viewLlInfoDelete = null;
  }
}
