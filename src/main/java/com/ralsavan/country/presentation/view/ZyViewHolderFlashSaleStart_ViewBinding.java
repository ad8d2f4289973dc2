/*
 * Wires the six view fields of ZyViewHolderFlashSaleStart for ButterKnife. The constructor finds
 * each view by id in the item view and checks its type, and unbind sets all six back to null.
 * Besides the four time views and the product list, it also fills tvTimeLeftTitle.
 */
package com.ralsavan.country.presentation.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class ZyViewHolderFlashSaleStart_ViewBinding implements Unbinder {
  private ZyViewHolderFlashSaleStart target;

  public ZyViewHolderFlashSaleStart_ViewBinding(ZyViewHolderFlashSaleStart target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view has another type, and the quoted
    // field name appears in that error. So any layout used for this row must contain all six ids.
    target.tvTimeLeftTitle = Utils.findRequiredViewAsType(source, R.id.tv_time_left_title, "field 'tvTimeLeftTitle'", TextView.class);
    target.tvTimeDay = Utils.findRequiredViewAsType(source, R.id.tv_time_day, "field 'tvTimeDay'", TextView.class);
    target.tvTimeHour = Utils.findRequiredViewAsType(source, R.id.tv_time_hour, "field 'tvTimeHour'", TextView.class);
    target.tvTimeMin = Utils.findRequiredViewAsType(source, R.id.tv_time_min, "field 'tvTimeMin'", TextView.class);
    target.tvTimeSecond = Utils.findRequiredViewAsType(source, R.id.tv_time_second, "field 'tvTimeSecond'", TextView.class);
    target.rvFlashSale = Utils.findRequiredViewAsType(source, R.id.rv_flash_sale, "field 'rvFlashSale'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ZyViewHolderFlashSaleStart target = this.target;
    // The first unbind nulls the target, so a repeat throws instead of touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTimeLeftTitle = null;
    target.tvTimeDay = null;
    target.tvTimeHour = null;
    target.tvTimeMin = null;
    target.tvTimeSecond = null;
    target.rvFlashSale = null;
  }
}
