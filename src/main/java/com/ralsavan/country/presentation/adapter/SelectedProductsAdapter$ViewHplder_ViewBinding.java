/*
 * Connects a SelectedProductsAdapter.ViewHplder to the views of one inflated row. The constructor
 * looks up each view by id, stores it in the holder's field as the expected widget type, and sends
 * clicks on the reduce, add and delete views to the holder's onClick. The three clicked views are
 * also kept here so that unbind can detach their listeners. Build it on the UI thread with the
 * row's root view. unbind may run only once; after it, every view field of the holder is null.
 */
package com.ralsavan.country.presentation.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class SelectedProductsAdapter$ViewHplder_ViewBinding implements Unbinder {
  /**
   * Set to null by the first unbind, so a second unbind finds null and throws.
   */
  private SelectedProductsAdapter.ViewHplder target;

  /**
   * Holds the pop_reduce view so unbind can remove its click listener.
   */
  private View view7f090894;

  /**
   * Holds the pop_add view so unbind can remove its click listener.
   */
  private View view7f090891;

  /**
   * Holds the iv_delete view so unbind can remove its click listener.
   */
  private View view7f090575;

  @UiThread
  public SelectedProductsAdapter$ViewHplder_ViewBinding(final SelectedProductsAdapter.ViewHplder target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted field description if source has no view with that id, so
    // the row layout must contain every id bound here.
    target.ivShopcartPic = Utils.findRequiredViewAsType(source, R.id.iv_shopcart_pic, "field 'ivShopcartPic'", ImageView.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goodsName'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.tvModel = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'tvModel'", TextView.class);
    target.retailPrice = Utils.findRequiredViewAsType(source, R.id.retail_price, "field 'retailPrice'", TextView.class);
    target.llWhole = Utils.findRequiredViewAsType(source, R.id.ll_whole, "field 'llWhole'", LinearLayout.class);
    target.isNotHaveVip = Utils.findRequiredViewAsType(source, R.id.is_not_have_vip, "field 'isNotHaveVip'", TextView.class);
    // Clickable views are first found as plain Views, so the same object can be cast into the
    // field and also given the listener.
    view = Utils.findRequiredView(source, R.id.pop_reduce, "field 'popReduce' and method 'onClick'");
    target.popReduce = Utils.castView(view, R.id.pop_reduce, "field 'popReduce'", TextView.class);
    view7f090894 = view;
    // The debouncing listener drops repeated clicks that come too fast, then passes the clicked
    // view to onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.popNum = Utils.findRequiredViewAsType(source, R.id.pop_num, "field 'popNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.pop_add, "field 'popAdd' and method 'onClick'");
    target.popAdd = Utils.castView(view, R.id.pop_add, "field 'popAdd'", TextView.class);
    view7f090891 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llPopnum = Utils.findRequiredViewAsType(source, R.id.ll_popnum, "field 'llPopnum'", LinearLayout.class);
    target.tvStock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'tvStock'", TextView.class);
    target.tvSubTotal = Utils.findRequiredViewAsType(source, R.id.tv_sub_total, "field 'tvSubTotal'", TextView.class);
    target.llShopcartRight = Utils.findRequiredViewAsType(source, R.id.ll_shopcart_right, "field 'llShopcartRight'", LinearLayout.class);
    target.llWholeSalePrice = Utils.findRequiredViewAsType(source, R.id.ll_wholesale_price, "field 'llWholeSalePrice'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onClick'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    view7f090575 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectedProductsAdapter.ViewHplder target = this.target;
    // Guards against a second unbind; the target reference is dropped before the fields are
    // cleared, so this binding no longer holds the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivShopcartPic = null;
    target.goodsName = null;
    target.tvSpec = null;
    target.tvModel = null;
    target.retailPrice = null;
    target.llWhole = null;
    target.isNotHaveVip = null;
    target.popReduce = null;
    target.popNum = null;
    target.popAdd = null;
    target.llPopnum = null;
    target.tvStock = null;
    target.tvSubTotal = null;
    target.llShopcartRight = null;
    target.llWholeSalePrice = null;
    target.ivDelete = null;

    // Removing the listeners stops these views from calling back into the holder after unbind.
    view7f090894.setOnClickListener(null);
    view7f090894 = null;
    view7f090891.setOnClickListener(null);
    view7f090891 = null;
    view7f090575.setOnClickListener(null);
    view7f090575 = null;
  }
}
