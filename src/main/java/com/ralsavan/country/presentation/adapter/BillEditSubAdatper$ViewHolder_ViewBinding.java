/*
 * Wires the ten views of a BillEditSubAdatper.ViewHolder row to its fields and later releases
 * them. The constructor looks up each id in the inflated row and assigns the typed view. unbind
 * nulls every field so the holder no longer keeps the row's views, and it may run only once.
 */
package com.ralsavan.country.presentation.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class BillEditSubAdatper$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind and is null afterwards, which is how a second unbind is
   * detected.
   */
  private BillEditSubAdatper.ViewHolder target;

  public BillEditSubAdatper$ViewHolder_ViewBinding(BillEditSubAdatper.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, with a message naming the field, if the id is absent from source or the
    // view is not of the requested type, so the layout must contain all ten ids.
    target.ivProductImage = Utils.findRequiredViewAsType(source, R.id.iv_product_image, "field 'ivProductImage'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvProductAttrs = Utils.findRequiredViewAsType(source, R.id.tv_product_attrs, "field 'tvProductAttrs'", TextView.class);
    target.tvProductQuantityPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_quantity_price, "field 'tvProductQuantityPrice'", TextView.class);
    target.edit_goods_amount = Utils.findRequiredViewAsType(source, R.id.edit_goods_amount, "field 'edit_goods_amount'", EditText.class);
    target.edit_logistic_fee_id = Utils.findRequiredViewAsType(source, R.id.edit_logistic_fee_id, "field 'edit_logistic_fee_id'", EditText.class);
    target.edit_weight_fee_id = Utils.findRequiredViewAsType(source, R.id.edit_weight_fee_id, "field 'edit_weight_fee_id'", EditText.class);
    target.edit_volume_fee_id = Utils.findRequiredViewAsType(source, R.id.edit_volume_fee_id, "field 'edit_volume_fee_id'", EditText.class);
    target.goods_amount_money = Utils.findRequiredViewAsType(source, R.id.goods_amount_money, "field 'goods_amount_money'", TextView.class);
    target.logistic_fee_id = Utils.findRequiredViewAsType(source, R.id.logistic_fee_id, "field 'logistic_fee_id'", TextView.class);
  }

  @Override
  public void unbind() {
    BillEditSubAdatper.ViewHolder target = this.target;
    // A repeated call fails loudly instead of silently nulling fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivProductImage = null;
    target.tvProductName = null;
    target.tvProductAttrs = null;
    target.tvProductQuantityPrice = null;
    target.edit_goods_amount = null;
    target.edit_logistic_fee_id = null;
    target.edit_weight_fee_id = null;
    target.edit_volume_fee_id = null;
    target.goods_amount_money = null;
    target.logistic_fee_id = null;
  }
}
