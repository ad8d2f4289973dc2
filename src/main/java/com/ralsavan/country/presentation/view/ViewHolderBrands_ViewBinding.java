/*
 * Assigns the five views of a brand section row to the matching ViewHolderBrands fields by id and
 * type on construction, and clears all five on unbind. The constructor throws if any id is missing
 * from source or points to a view of the wrong class.
 */
package com.ralsavan.country.presentation.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class ViewHolderBrands_ViewBinding implements Unbinder {
  private ViewHolderBrands target;

  public ViewHolderBrands_ViewBinding(ViewHolderBrands target, View source) {
    this.target = target;

    target.mBar = Utils.findRequiredViewAsType(source, R.id.rl_brands_bar, "field 'mBar'", RelativeLayout.class);
    target.mTvBrandTitle = Utils.findRequiredViewAsType(source, R.id.tv_brands_title, "field 'mTvBrandTitle'", TextView.class);
    target.mArrow = Utils.findRequiredViewAsType(source, R.id.iv_brands_arrow, "field 'mArrow'", ImageView.class);
    target.mRvBrands = Utils.findRequiredViewAsType(source, R.id.rv_brands, "field 'mRvBrands'", RecyclerView.class);
    target.mLlBrandListContainer = Utils.findRequiredViewAsType(source, R.id.ll_brand_list_container, "field 'mLlBrandListContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ViewHolderBrands target = this.target;
    // A second unbind throws instead of being ignored, because target has already been set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBar = null;
    target.mTvBrandTitle = null;
    target.mArrow = null;
    target.mRvBrands = null;
    target.mLlBrandListContainer = null;
  }
}
