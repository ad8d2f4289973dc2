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
 * Binds the shop-info row's views into its holder, routes edit and delete taps through debounced
 * listeners to onClick, and undoes all of it in unbind.
 */
public class CreditApplyItemAdapter$ViewHolderCreidtShopInfo_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind. That null is the sign that the binding has been released.
   */
  private CreditApplyItemAdapter.ViewHolderCreidtShopInfo target;

  /**
   * The edit container as bound, kept so unbind can reach it after clearing the holder's field.
   */
  private View viewLlInfoEdit;

  private View viewLlInfoDelete;

  /**
   * Constructed on the UI thread with the row's inflated view as source. Every required id must be
   * present.
   */
  @UiThread
  public CreditApplyItemAdapter$ViewHolderCreidtShopInfo_ViewBinding(final CreditApplyItemAdapter.ViewHolderCreidtShopInfo target, View source) {
    this.target = target;

    View view;
    // Fails fast with an exception that includes the quoted description if ll_info_edit is not
    // found.
    view = Utils.findRequiredView(source, R.id.ll_info_edit, "field 'llInfoEdit' and method 'onClick'");
    target.llInfoEdit = Utils.castView(view, R.id.ll_info_edit, "field 'llInfoEdit'", LinearLayout.class);
    viewLlInfoEdit = view;
    // Debounced, so a rapid second tap is dropped before it reaches onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Delete goes to the same onClick as edit. The holder receives the tapped view to tell them
    // apart.
    view = Utils.findRequiredView(source, R.id.ll_info_delete, "field 'llInfoDelete' and method 'onClick'");
    target.llInfoDelete = Utils.castView(view, R.id.ll_info_delete, "field 'llInfoDelete'", LinearLayout.class);
    viewLlInfoDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain typed lookups with no listeners. A view of another class under one of these ids
    // throws.
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvAnnualTurnoverUnit = Utils.findRequiredViewAsType(source, R.id.tv_annual_turnover_unit, "field 'tvAnnualTurnoverUnit'", TextView.class);
    target.tvAnnualTurnover = Utils.findRequiredViewAsType(source, R.id.tv_annual_turnover, "field 'tvAnnualTurnover'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.rvShopInfoPhotos = Utils.findRequiredViewAsType(source, R.id.rv_shop_info_photos, "field 'rvShopInfoPhotos'", RecyclerView.class);
  }

  /**
   * Clears everything bound above. A second call is an error.
   */
  @Override
  @CallSuper
  public void unbind() {
    CreditApplyItemAdapter.ViewHolderCreidtShopInfo target = this.target;
    // Throws on reuse because target was nulled by the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llInfoEdit = null;
    target.llInfoDelete = null;
    target.tvShopName = null;
    target.tvArea = null;
    target.tvAnnualTurnoverUnit = null;
    target.tvAnnualTurnover = null;
    target.tvAddress = null;
    target.rvShopInfoPhotos = null;

    // Listeners are removed through the saved views, since the holder's fields are already null
    // and the listeners would otherwise keep the holder alive.
    viewLlInfoEdit.setOnClickListener(null);
    viewLlInfoEdit = null;
    viewLlInfoDelete.setOnClickListener(null);
    viewLlInfoDelete = null;
  }
}
