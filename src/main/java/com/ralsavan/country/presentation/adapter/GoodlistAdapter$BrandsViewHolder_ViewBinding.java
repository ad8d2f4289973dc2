/*
 * Fills the view fields of a GoodlistAdapter.BrandsViewHolder from its row view and clears them
 * again on unbind. ButterKnife.bind in the holder's constructor finds this class by the holder's
 * binary name plus "_ViewBinding", so the two names must stay in step.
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

public class GoodlistAdapter$BrandsViewHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; that null is how a second unbind is detected.
   */
  private GoodlistAdapter.BrandsViewHolder target;

  /**
   * findRequiredViewAsType throws IllegalStateException, naming the quoted field, when an id is
   * missing under source or has another view type. item_brandslist_layout must therefore hold all
   * six ids.
   */
  public GoodlistAdapter$BrandsViewHolder_ViewBinding(GoodlistAdapter.BrandsViewHolder target,
      View source) {
    this.target = target;

    target.ivShopImage = Utils.findRequiredViewAsType(source, R.id.iv_shop_image, "field 'ivShopImage'", ImageView.class);
    target.rlImage = Utils.findRequiredViewAsType(source, R.id.rl_image, "field 'rlImage'", RatioLayout.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    target.llProductContainer = Utils.findRequiredViewAsType(source, R.id.ll_product_container, "field 'llProductContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // target is cleared before the fields, so a second call throws "Bindings already cleared."
    // instead of passing silently.
    GoodlistAdapter.BrandsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivShopImage = null;
    target.rlImage = null;
    target.tvProductName = null;
    target.tvIntroduce = null;
    target.llPrice = null;
    target.llProductContainer = null;
  }
}
