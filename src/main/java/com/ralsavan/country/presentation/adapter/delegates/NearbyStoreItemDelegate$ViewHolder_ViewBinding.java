/*
 * Looks up the eight views of a nearby-store list row inside a given root view and assigns each to
 * the matching field of the holder. The unbind method later sets those same fields back to null.
 * The constructor must run before unbind, and unbind works only once: the first call nulls the
 * stored target, so a second call finds nothing and throws.
 */
package com.ralsavan.country.presentation.adapter.delegates;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class NearbyStoreItemDelegate$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can reach the holder's fields; a null value here means the bindings are
   * already cleared.
   */
  private NearbyStoreItemDelegate.ViewHolder target;

  public NearbyStoreItemDelegate$ViewHolder_ViewBinding(NearbyStoreItemDelegate.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the row has no view with that id or the
    // view is not of the requested class.
    target.ivStorePic = Utils.findRequiredViewAsType(source, R.id.iv_store_pic, "field 'ivStorePic'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvNumFlashSale = Utils.findRequiredViewAsType(source, R.id.tv_num_flash_sale, "field 'tvNumFlashSale'", TextView.class);
    target.tvNumDiscount = Utils.findRequiredViewAsType(source, R.id.tv_num_discount, "field 'tvNumDiscount'", TextView.class);
    target.tvNumNewArrival = Utils.findRequiredViewAsType(source, R.id.tv_num_new_arrival, "field 'tvNumNewArrival'", TextView.class);
    target.tvNumCoupons = Utils.findRequiredViewAsType(source, R.id.tv_num_coupons, "field 'tvNumCoupons'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvNumAll = Utils.findRequiredViewAsType(source, R.id.tv_num_all, "field 'tvNumAll'", TextView.class);
  }

  @Override
  public void unbind() {
    NearbyStoreItemDelegate.ViewHolder target = this.target;
    // Reached on any unbind after the first, since the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
    target.ivStorePic = null;
    target.tvShopName = null;
    target.tvNumFlashSale = null;
    target.tvNumDiscount = null;
    target.tvNumNewArrival = null;
    target.tvNumCoupons = null;
    target.tvDistance = null;
    target.tvNumAll = null;
  }
}
