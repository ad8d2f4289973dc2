/*
 * Connects the twenty views of a goods-selection bill row to a ViewHolderBillSelectGoodsItem.
 * Construction resolves each id under the source view, checks its type and assigns it to the
 * matching holder field. unbind releases each of those references, so the holder no longer keeps
 * the row's views. The two calls are meant to run in that order, and unbind only once.
 */
package com.ralsavan.country.presentation.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class ViewHolderBillSelectGoodsItem_ViewBinding implements Unbinder {
  private ViewHolderBillSelectGoodsItem target;

  /**
   * source must be the inflated row layout. If any of the twenty ids is missing, or is bound to a
   * view of a different class, the lookup throws and none of the later fields are assigned.
   */
  public ViewHolderBillSelectGoodsItem_ViewBinding(ViewHolderBillSelectGoodsItem target,
      View source) {
    this.target = target;

    target.ivShopcartPic = Utils.findRequiredViewAsType(source, R.id.iv_shopcart_pic, "field 'ivShopcartPic'", ImageView.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goodsName'", TextView.class);
    target.retailPrice = Utils.findRequiredViewAsType(source, R.id.retail_price, "field 'retailPrice'", TextView.class);
    target.skuidName = Utils.findRequiredViewAsType(source, R.id.skuid_name, "field 'skuidName'", TextView.class);
    target.txTransportWay = Utils.findRequiredViewAsType(source, R.id.tx_transport_way, "field 'txTransportWay'", TextView.class);
    target.txDiscount = Utils.findRequiredViewAsType(source, R.id.tx_discount, "field 'txDiscount'", TextView.class);
    target.llWhole = Utils.findRequiredViewAsType(source, R.id.ll_whole, "field 'llWhole'", LinearLayout.class);
    target.popReduce = Utils.findRequiredViewAsType(source, R.id.pop_reduce, "field 'popReduce'", TextView.class);
    // popNum is bound as an EditText, while popReduce and popAdd beside it are TextViews. Changing
    // the widget class of any of them in the layout makes its lookup throw.
    target.popNum = Utils.findRequiredViewAsType(source, R.id.pop_num, "field 'popNum'", EditText.class);
    target.popAdd = Utils.findRequiredViewAsType(source, R.id.pop_add, "field 'popAdd'", TextView.class);
    target.llPopnum = Utils.findRequiredViewAsType(source, R.id.ll_popnum, "field 'llPopnum'", LinearLayout.class);
    target.txStockTemp = Utils.findRequiredViewAsType(source, R.id.tx_stock_temp, "field 'txStockTemp'", TextView.class);
    target.txKsh = Utils.findRequiredViewAsType(source, R.id.tx_ksh, "field 'txKsh'", TextView.class);
    target.llSubtotal = Utils.findRequiredViewAsType(source, R.id.ll_subtotal, "field 'llSubtotal'", LinearLayout.class);
    target.llShopcartRight = Utils.findRequiredViewAsType(source, R.id.ll_shopcart_right, "field 'llShopcartRight'", LinearLayout.class);
    target.cbShopcartSelBill = Utils.findRequiredViewAsType(source, R.id.cb_shopcart_sel_bill, "field 'cbShopcartSelBill'", CheckBox.class);
    target.deletBillImg = Utils.findRequiredViewAsType(source, R.id.delet_bill_img, "field 'deletBillImg'", ImageView.class);
    // The radio group and its two buttons are bound as separate fields. The buttons are looked up
    // directly under source, not through the group, so each id must be present in the layout on
    // its own.
    target.radioGroup_pirce_id = Utils.findRequiredViewAsType(source, R.id.radioGroup_pirce_id, "field 'radioGroup_pirce_id'", RadioGroup.class);
    target.sea_id = Utils.findRequiredViewAsType(source, R.id.sea_id, "field 'sea_id'", RadioButton.class);
    target.air_id = Utils.findRequiredViewAsType(source, R.id.air_id, "field 'air_id'", RadioButton.class);
  }

  @Override
  public void unbind() {
    ViewHolderBillSelectGoodsItem target = this.target;
    // Reading target into a local first lets the null check reject a repeated unbind with an
    // exception before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing follows the same order as the constructor, so each assigned field is nulled once.
    target.ivShopcartPic = null;
    target.goodsName = null;
    target.retailPrice = null;
    target.skuidName = null;
    target.txTransportWay = null;
    target.txDiscount = null;
    target.llWhole = null;
    target.popReduce = null;
    target.popNum = null;
    target.popAdd = null;
    target.llPopnum = null;
    target.txStockTemp = null;
    target.txKsh = null;
    target.llSubtotal = null;
    target.llShopcartRight = null;
    target.cbShopcartSelBill = null;
    target.deletBillImg = null;
    target.radioGroup_pirce_id = null;
    target.sea_id = null;
    target.air_id = null;
  }
}
