/*
 * Fills the ten view fields of a GoodlistAdapter.EshopViewHolder from its row view and nulls them
 * on unbind. ButterKnife.bind, called in that holder's constructor, locates this class by the
 * holder's binary name plus "_ViewBinding". The fields are package-private, so this class has to
 * stay in the adapter's package.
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

public class GoodlistAdapter$EshopViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind checks it to refuse a repeated call.
   */
  private GoodlistAdapter.EshopViewHolder target;

  /**
   * Each id is looked up under source and cast to the listed type. A missing id or a view of
   * another type makes findRequiredViewAsType throw IllegalStateException, naming the quoted
   * field. item_eshoplist_layout must provide every id, including the seller-type and country
   * views.
   */
  public GoodlistAdapter$EshopViewHolder_ViewBinding(GoodlistAdapter.EshopViewHolder target,
      View source) {
    this.target = target;

    target.ivShopImage = Utils.findRequiredViewAsType(source, R.id.iv_shop_image, "field 'ivShopImage'", ImageView.class);
    target.rlImage = Utils.findRequiredViewAsType(source, R.id.rl_image, "field 'rlImage'", RatioLayout.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.ivSellerType = Utils.findRequiredViewAsType(source, R.id.iv_seller_type, "field 'ivSellerType'", ImageView.class);
    target.tvSellerType = Utils.findRequiredViewAsType(source, R.id.tv_seller_type, "field 'tvSellerType'", TextView.class);
    target.ivCountry = Utils.findRequiredViewAsType(source, R.id.iv_country, "field 'ivCountry'", ImageView.class);
    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tvCountry'", TextView.class);
    target.tvIndustry = Utils.findRequiredViewAsType(source, R.id.tv_industry, "field 'tvIndustry'", TextView.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    target.llProductContainer = Utils.findRequiredViewAsType(source, R.id.ll_product_container, "field 'llProductContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Taking and clearing target first makes a second unbind throw "Bindings already cleared."
    // before any field is touched.
    GoodlistAdapter.EshopViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivShopImage = null;
    target.rlImage = null;
    target.tvProductName = null;
    target.ivSellerType = null;
    target.tvSellerType = null;
    target.ivCountry = null;
    target.tvCountry = null;
    target.tvIndustry = null;
    target.llPrice = null;
    target.llProductContainer = null;
  }
}
