/*
 * Binds the four text views of an order-detail footer holder to their layout views by id and nulls
 * them on unbind. Each lookup throws if the id is absent or the view has another type.
 */
package com.ralsavan.country.presentation.adapter.delegates;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class OrderDtFooterDelegate$ViewHolder_ViewBinding implements Unbinder {
  private OrderDtFooterDelegate.ViewHolder target;

  @UiThread
  public OrderDtFooterDelegate$ViewHolder_ViewBinding(OrderDtFooterDelegate.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted description appears in the error when this id is missing from the inflated footer
    // layout.
    target.tvGoodsAmount = Utils.findRequiredViewAsType(source, R.id.tv_goods_amount, "field 'tvGoodsAmount'", TextView.class);
    target.tvLogisticsFee = Utils.findRequiredViewAsType(source, R.id.tv_logistics_fee, "field 'tvLogisticsFee'", TextView.class);
    target.tvTotalAmountkj = Utils.findRequiredViewAsType(source, R.id.tv_total_amountkj, "field 'tvTotalAmountkj'", TextView.class);
    target.tvTerms = Utils.findRequiredViewAsType(source, R.id.tv_terms, "field 'tvTerms'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderDtFooterDelegate.ViewHolder target = this.target;
    // Clearing target first makes a repeated unbind throw here instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGoodsAmount = null;
    target.tvLogisticsFee = null;
    target.tvTotalAmountkj = null;
    target.tvTerms = null;
  }
}
