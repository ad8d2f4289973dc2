/*
 * Finds the thirteen views of a store row in its inflated layout, puts them into the fields of
 * NearbyStoreItemBrandsDelegate.ViewHolder, and nulls them all again in unbind. The holder's
 * bindData reads these fields, so it must not run before this constructor completes or after
 * unbind. Nothing here sets listeners, so unbind only has field references to clear.
 */
package com.ralsavan.country.presentation.adapter.delegates;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class NearbyStoreItemBrandsDelegate$ViewHolder_ViewBinding implements Unbinder {
  private NearbyStoreItemBrandsDelegate.ViewHolder target;

  @UiThread
  public NearbyStoreItemBrandsDelegate$ViewHolder_ViewBinding(
      NearbyStoreItemBrandsDelegate.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes the constructor throw and name the field, so
    // the layout must contain all thirteen views.
    target.ivStorePic = Utils.findRequiredViewAsType(source, R.id.iv_store_pic, "field 'ivStorePic'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    // The goods pictures are looked up in the order 2, 1, 3, 4. The order has no effect, because
    // each lookup is independent of the others.
    target.ivGoodsPic2 = Utils.findRequiredViewAsType(source, R.id.iv_goods_pic_2, "field 'ivGoodsPic2'", ImageView.class);
    target.ivGoodsPic1 = Utils.findRequiredViewAsType(source, R.id.iv_goods_pic_1, "field 'ivGoodsPic1'", ImageView.class);
    target.ivGoodsPic3 = Utils.findRequiredViewAsType(source, R.id.iv_goods_pic_3, "field 'ivGoodsPic3'", ImageView.class);
    target.ivGoodsPic4 = Utils.findRequiredViewAsType(source, R.id.iv_goods_pic_4, "field 'ivGoodsPic4'", ImageView.class);
    target.itemGoodlistIvEshopname = Utils.findRequiredViewAsType(source, R.id.item_goodlist_iv_eshopname, "field 'itemGoodlistIvEshopname'", ImageView.class);
    target.itemGoodlistTvEshopname = Utils.findRequiredViewAsType(source, R.id.item_goodlist_tv_eshopname, "field 'itemGoodlistTvEshopname'", TextView.class);
    target.itemGoodlistRlEshopname = Utils.findRequiredViewAsType(source, R.id.item_goodlist_rl_eshopname, "field 'itemGoodlistRlEshopname'", RelativeLayout.class);
    target.itemGoodlistIvAddress = Utils.findRequiredViewAsType(source, R.id.item_goodlist_iv_address, "field 'itemGoodlistIvAddress'", ImageView.class);
    target.itemGoodlistTvDistance = Utils.findRequiredViewAsType(source, R.id.item_goodlist_tv_distance, "field 'itemGoodlistTvDistance'", TextView.class);
    target.rlAddress = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
    target.llLocation = Utils.findRequiredViewAsType(source, R.id.ll_location, "field 'llLocation'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearbyStoreItemBrandsDelegate.ViewHolder target = this.target;
    // A second unbind throws instead of passing silently, because target is already null after the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the holder's references to the item's view tree.
    target.ivStorePic = null;
    target.tvShopName = null;
    target.ivGoodsPic2 = null;
    target.ivGoodsPic1 = null;
    target.ivGoodsPic3 = null;
    target.ivGoodsPic4 = null;
    target.itemGoodlistIvEshopname = null;
    target.itemGoodlistTvEshopname = null;
    target.itemGoodlistRlEshopname = null;
    target.itemGoodlistIvAddress = null;
    target.itemGoodlistTvDistance = null;
    target.rlAddress = null;
    target.llLocation = null;
  }
}
