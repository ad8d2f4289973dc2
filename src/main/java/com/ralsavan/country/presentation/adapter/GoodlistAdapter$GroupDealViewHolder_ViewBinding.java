/*
 * Fills the thirteen view fields of a GoodlistAdapter.GroupDealViewHolder from its row view and
 * nulls them on unbind. ButterKnife.bind, called in the holder's constructor, locates this class
 * by the holder's binary name plus "_ViewBinding". The adapter inflates this holder from two
 * layouts, item_stitchlist_layout and item_group_deal_layout. Both must therefore contain every id
 * bound here.
 */
package com.ralsavan.country.presentation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.R;
import com.ralsavan.country.framework.ui.view.RatioLayout;

public class GoodlistAdapter$GroupDealViewHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbound; checked to stop a second unbind.
   */
  private GoodlistAdapter.GroupDealViewHolder target;

  /**
   * A missing id or a view of the wrong type makes findRequiredViewAsType throw
   * IllegalStateException, with the quoted field name in the message. This happens when the holder
   * is created.
   */
  public GoodlistAdapter$GroupDealViewHolder_ViewBinding(GoodlistAdapter.GroupDealViewHolder target,
      View source) {
    this.target = target;

    target.ivShopImage = Utils.findRequiredViewAsType(source, R.id.iv_shop_image, "field 'ivShopImage'", ImageView.class);
    target.tvDiscountOff = Utils.findRequiredViewAsType(source, R.id.tv_discount_off, "field 'tvDiscountOff'", TextView.class);
    target.rlImage = Utils.findRequiredViewAsType(source, R.id.rl_image, "field 'rlImage'", RatioLayout.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'tvDiscountPrice'", TextView.class);
    target.tvNormalPrice = Utils.findRequiredViewAsType(source, R.id.tv_normal_price, "field 'tvNormalPrice'", TextView.class);
    target.llPriceModel = Utils.findRequiredViewAsType(source, R.id.ll_price_model, "field 'llPriceModel'", LinearLayout.class);
    target.tvStock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'tvStock'", TextView.class);
    target.tv_people_make_deal = Utils.findRequiredViewAsType(source, R.id.tv_people_make_deal, "field 'tv_people_make_deal'", TextView.class);
    target.llStock = Utils.findRequiredViewAsType(source, R.id.ll_stock, "field 'llStock'", LinearLayout.class);
    target.tvMemberLimit = Utils.findRequiredViewAsType(source, R.id.tv_member_limit, "field 'tvMemberLimit'", TextView.class);
    target.tvJoinNow = Utils.findRequiredViewAsType(source, R.id.tv_join_now, "field 'tvJoinNow'", TextView.class);
    target.llProductContainer = Utils.findRequiredViewAsType(source, R.id.ll_product_container, "field 'llProductContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // target is taken and cleared first, so a repeated call throws "Bindings already cleared." and
    // leaves the fields alone.
    GoodlistAdapter.GroupDealViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivShopImage = null;
    target.tvDiscountOff = null;
    target.rlImage = null;
    target.tvProductName = null;
    target.tvDiscountPrice = null;
    target.tvNormalPrice = null;
    target.llPriceModel = null;
    target.tvStock = null;
    target.tv_people_make_deal = null;
    target.llStock = null;
    target.tvMemberLimit = null;
    target.tvJoinNow = null;
    target.llProductContainer = null;
  }
}
