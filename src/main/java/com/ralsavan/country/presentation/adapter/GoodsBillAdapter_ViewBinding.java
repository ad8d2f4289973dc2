// Generated code from Butter Knife. Do not modify!
package com.ralsavan.country.presentation.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.ralsavan.country.R;

/**
 * Connects a GoodsBillAdapter's view fields to the views of one inflated row and later clears them
 * again.
 */
public class GoodsBillAdapter_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private GoodsBillAdapter target;

  /**
   * Every lookup runs on the UI thread at construction, so all fields are set before the adapter
   * uses them.
   */
  @UiThread
  public GoodsBillAdapter_ViewBinding(final GoodsBillAdapter target, View source) {
    this.target = target;

    // Butter Knife's required lookup fails with an exception naming the field when the id is
    // absent from source or the view is of another type, so the row layout must contain every view
    // listed here.
    target.txKsh = Utils.findRequiredViewAsType(source, R.id.tx_ksh, "field 'txKsh'", TextView.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goodsName'", TextView.class);
    target.skuidName = Utils.findRequiredViewAsType(source, R.id.skuid_name, "field 'skuidName'", TextView.class);
    target.txTransportWay = Utils.findRequiredViewAsType(source, R.id.tx_transport_way, "field 'txTransportWay'", TextView.class);
    // The quantity field is an EditText, while the add and reduce controls are TextViews.
    target.popNum = Utils.findRequiredViewAsType(source, R.id.pop_num, "field 'popNum'", EditText.class);
    target.popAdd = Utils.findRequiredViewAsType(source, R.id.pop_add, "field 'popAdd'", TextView.class);
    target.popReduce = Utils.findRequiredViewAsType(source, R.id.pop_reduce, "field 'popReduce'", TextView.class);
    target.llPopnum = Utils.findRequiredViewAsType(source, R.id.ll_popnum, "field 'llPopnum'", LinearLayout.class);
    target.llSubtotal = Utils.findRequiredViewAsType(source, R.id.ll_subtotal, "field 'llSubtotal'", LinearLayout.class);
    target.txDiscount = Utils.findRequiredViewAsType(source, R.id.tx_discount, "field 'txDiscount'", TextView.class);
    target.retailPrice = Utils.findRequiredViewAsType(source, R.id.retail_price, "field 'retailPrice'", TextView.class);
    target.deletBillImg = Utils.findRequiredViewAsType(source, R.id.delet_bill_img, "field 'deletBillImg'", ImageView.class);
    target.ivShopcartPic = Utils.findRequiredViewAsType(source, R.id.iv_shopcart_pic, "field 'ivShopcartPic'", ImageView.class);
    // The selection box of the bill row, typed as CheckBox.
    target.cbShopcartSelBill = Utils.findRequiredViewAsType(source, R.id.cb_shopcart_sel_bill, "field 'cbShopcartSelBill'", CheckBox.class);
    target.txStockTemp = Utils.findRequiredViewAsType(source, R.id.tx_stock_temp, "field 'txStockTemp'", TextView.class);
    target.llShopcartRight = Utils.findRequiredViewAsType(source, R.id.ll_shopcart_right, "field 'llShopcartRight'", LinearLayout.class);
    target.ivShopcartButtomLine = Utils.findRequiredViewAsType(source, R.id.iv_shopcart_buttomLine, "field 'ivShopcartButtomLine'", ImageView.class);
    // Last of the eighteen lookups; each field assigned in the constructor is nulled again in
    // unbind.
    target.llWhole = Utils.findRequiredViewAsType(source, R.id.ll_whole, "field 'llWhole'", LinearLayout.class);
  }

  /**
   * Subclasses overriding unbind must call this one, or the target's fields keep their views.
   */
  @Override
  @CallSuper
  public void unbind() {
    GoodsBillAdapter target = this.target;
    // A second call fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the check above sees null on any later call.
    this.target = null;

    // Nulling each field drops the adapter's references to the row's views.
    target.txKsh = null;
    target.goodsName = null;
    target.skuidName = null;
    target.txTransportWay = null;
    target.popNum = null;
    target.popAdd = null;
    target.popReduce = null;
    target.llPopnum = null;
    target.llSubtotal = null;
    target.txDiscount = null;
    target.retailPrice = null;
    target.deletBillImg = null;
    target.ivShopcartPic = null;
    target.cbShopcartSelBill = null;
    target.txStockTemp = null;
    target.llShopcartRight = null;
    target.ivShopcartButtomLine = null;
    target.llWhole = null;
  }
}
