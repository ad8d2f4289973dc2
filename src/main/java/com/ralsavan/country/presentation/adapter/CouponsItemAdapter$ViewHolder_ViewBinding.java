/*
 * Binds a CouponsItemAdapter.ViewHolder to its coupon layout. The constructor resolves seven child
 * views into the holder's fields and routes debounced clicks on the claim text and the shop name
 * text to the holder's one onClick(View), passing the clicked view. References to those two views
 * are kept so unbind can remove their listeners. unbind clears every holder field and both
 * listeners, and throws if run a second time.
 */
package com.ralsavan.country.presentation.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;
import com.ralsavan.country.framework.ui.view.MyGridView;

public class CouponsItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CouponsItemAdapter.ViewHolder target;

  private View tvGetItView;

  private View tvShopNameView;

  public CouponsItemAdapter$ViewHolder_ViewBinding(final CouponsItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view is not of the given class,
    // so the layout must contain all seven ids with these types.
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_cou_unit, "field 'tvUnit'", TextView.class);
    target.tvCouponAmount = Utils.findRequiredViewAsType(source, R.id.tv_cou_amount, "field 'tvCouponAmount'", TextView.class);
    target.tvCouponAvailable = Utils.findRequiredViewAsType(source, R.id.tv_coupon_available, "field 'tvCouponAvailable'", TextView.class);
    target.tvCouponDataLimit = Utils.findRequiredViewAsType(source, R.id.tv_coupon_data_limit, "field 'tvCouponDataLimit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_getit, "field 'tvGetIt' and method 'onClick'");
    target.tvGetIt = Utils.castView(view, R.id.tv_getit, "field 'tvGetIt'", TextView.class);
    tvGetItView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, passed on unchanged to the shared handler.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop_name, "field 'tvShopName' and method 'onClick'");
    target.tvShopName = Utils.castView(view, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    tvShopNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The grid gets no listener here; its image clicks are set up by the grid's own adapter in
    // getView.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridview_goods, "field 'gridView'", MyGridView.class);
  }

  @Override
  public void unbind() {
    CouponsItemAdapter.ViewHolder target = this.target;
    // A cleared target means unbind already ran; failing here keeps a second call from touching
    // the nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUnit = null;
    target.tvCouponAmount = null;
    target.tvCouponAvailable = null;
    target.tvCouponDataLimit = null;
    target.tvGetIt = null;
    target.tvShopName = null;
    target.gridView = null;

    // Detaching removes the anonymous listeners that still reference the holder, so no click
    // reaches it after its fields are null.
    tvGetItView.setOnClickListener(null);
    tvGetItView = null;
    tvShopNameView.setOnClickListener(null);
    tvShopNameView = null;
  }
}
