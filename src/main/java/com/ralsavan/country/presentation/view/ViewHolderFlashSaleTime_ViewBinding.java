/*
 * Fills the six countdown and "more" view fields of a ViewHolderFlashSaleTime from the source view
 * by id, checking each view's class, and on unbind sets all six back to null. The lookup throws if
 * source lacks any of these ids.
 */
package com.ralsavan.country.presentation.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class ViewHolderFlashSaleTime_ViewBinding implements Unbinder {
  private ViewHolderFlashSaleTime target;

  public ViewHolderFlashSaleTime_ViewBinding(ViewHolderFlashSaleTime target, View source) {
    this.target = target;

    target.tvTimeLeftTitle = Utils.findRequiredViewAsType(source, R.id.tv_time_left_title, "field 'tvTimeLeftTitle'", TextView.class);
    target.tvTimeDay = Utils.findRequiredViewAsType(source, R.id.tv_time_day, "field 'tvTimeDay'", TextView.class);
    target.tvTimeHour = Utils.findRequiredViewAsType(source, R.id.tv_time_hour, "field 'tvTimeHour'", TextView.class);
    target.tvTimeMin = Utils.findRequiredViewAsType(source, R.id.tv_time_min, "field 'tvTimeMin'", TextView.class);
    target.tvTimeSecond = Utils.findRequiredViewAsType(source, R.id.tv_time_second, "field 'tvTimeSecond'", TextView.class);
    target.rlFlashSaleMore = Utils.findRequiredViewAsType(source, R.id.rl_flash_sale_more, "field 'rlFlashSaleMore'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ViewHolderFlashSaleTime target = this.target;
    // The binding refers to its holder only until the first unbind; any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTimeLeftTitle = null;
    target.tvTimeDay = null;
    target.tvTimeHour = null;
    target.tvTimeMin = null;
    target.tvTimeSecond = null;
    target.rlFlashSaleMore = null;
  }
}
