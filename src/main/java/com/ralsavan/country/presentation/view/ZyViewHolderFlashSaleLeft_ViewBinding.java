// Generated code from Butter Knife. Do not modify!
package com.ralsavan.country.presentation.view;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.ralsavan.country.R;

/**
 * Binds the flash sale holder's four countdown text views (day, hour, minute, second) and its
 * rv_flash_sale list; no click handlers are bound.
 */
public class ZyViewHolderFlashSaleLeft_ViewBinding implements Unbinder {
  private ZyViewHolderFlashSaleLeft target;

  @UiThread
  public ZyViewHolderFlashSaleLeft_ViewBinding(final ZyViewHolderFlashSaleLeft target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks the id or the view has another type, so
    // dropping any of these ids from the layout fails at bind time.
    target.tvTimeDay = Utils.findRequiredViewAsType(source, R.id.tv_time_day, "field 'tvTimeDay'", TextView.class);
    target.tvTimeHour = Utils.findRequiredViewAsType(source, R.id.tv_time_hour, "field 'tvTimeHour'", TextView.class);
    target.tvTimeMin = Utils.findRequiredViewAsType(source, R.id.tv_time_min, "field 'tvTimeMin'", TextView.class);
    target.tvTimeSecond = Utils.findRequiredViewAsType(source, R.id.tv_time_second, "field 'tvTimeSecond'", TextView.class);
    target.rvFlashSale = Utils.findRequiredViewAsType(source, R.id.rv_flash_sale, "field 'rvFlashSale'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZyViewHolderFlashSaleLeft target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first makes a second unbind throw instead of clearing the fields
    // again.
    this.target = null;

    target.tvTimeDay = null;
    target.tvTimeHour = null;
    target.tvTimeMin = null;
    target.tvTimeSecond = null;
    target.rvFlashSale = null;
  }
}
