/*
 * Connects a flash-sale header holder to its layout. The constructor finds twelve required views
 * under the header's root view and stores each one in a field of the holder. No click handlers are
 * set up. unbind clears those twelve fields once and throws if it is called a second time, so
 * construction must come before unbind and unbind can run only once.
 */
package com.ralsavan.country.presentation.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class FlashSaleProductListItemAdapter$ViewHolderFlashSaleTitle_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; that null then marks the bindings as cleared.
   */
  private FlashSaleProductListItemAdapter.ViewHolderFlashSaleTitle target;

  @UiThread
  public FlashSaleProductListItemAdapter$ViewHolderFlashSaleTitle_ViewBinding(
      FlashSaleProductListItemAdapter.ViewHolderFlashSaleTitle target, View source) {
    this.target = target;

    // Each lookup needs the id to be present under source with the given type, and the quoted text
    // names the field if it is missing.
    target.tvFlashSaleTitle = Utils.findRequiredViewAsType(source, R.id.tv_flash_sale_title, "field 'tvFlashSaleTitle'", TextView.class);
    target.tvFlashSaleType = Utils.findRequiredViewAsType(source, R.id.tv_flash_sale_type, "field 'tvFlashSaleType'", TextView.class);
    target.tvFlashSaleDateStart = Utils.findRequiredViewAsType(source, R.id.tv_flash_sale_date_start, "field 'tvFlashSaleDateStart'", TextView.class);
    target.tvFlashSaleDateEnd = Utils.findRequiredViewAsType(source, R.id.tv_flash_sale_date_end, "field 'tvFlashSaleDateEnd'", TextView.class);
    target.tvFlashSaleTimeLeft = Utils.findRequiredViewAsType(source, R.id.tv_flash_sale_time_left, "field 'tvFlashSaleTimeLeft'", TextView.class);
    // The header layout also has an ll_product_container id, but here it is bound only as a field,
    // with no click handler as the product row has.
    target.llProductContainer = Utils.findRequiredViewAsType(source, R.id.ll_product_container, "field 'llProductContainer'", LinearLayout.class);
    target.tvFlashSaleTimeDay = Utils.findRequiredViewAsType(source, R.id.tv_flash_sale_time_day, "field 'tvFlashSaleTimeDay'", TextView.class);
    target.tvFlashSaleTimeHour = Utils.findRequiredViewAsType(source, R.id.tv_flash_sale_time_hour, "field 'tvFlashSaleTimeHour'", TextView.class);
    target.tvFlashSaleTimeMin = Utils.findRequiredViewAsType(source, R.id.tv_flash_sale_time_min, "field 'tvFlashSaleTimeMin'", TextView.class);
    target.tvFlashSaleTimeSecond = Utils.findRequiredViewAsType(source, R.id.tv_flash_sale_time_second, "field 'tvFlashSaleTimeSecond'", TextView.class);
    target.tvFlashSaleRule = Utils.findRequiredViewAsType(source, R.id.tv_flash_sale_rule, "field 'tvFlashSaleRule'", TextView.class);
    target.tvFlashSaleRuleContent = Utils.findRequiredViewAsType(source, R.id.tv_flash_sale_rule_content, "field 'tvFlashSaleRuleContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlashSaleProductListItemAdapter.ViewHolderFlashSaleTitle target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later unbind fails at the check above.
    this.target = null;

    // Nulling the fields lets the holder drop its references to the header's views.
    target.tvFlashSaleTitle = null;
    target.tvFlashSaleType = null;
    target.tvFlashSaleDateStart = null;
    target.tvFlashSaleDateEnd = null;
    target.tvFlashSaleTimeLeft = null;
    target.llProductContainer = null;
    target.tvFlashSaleTimeDay = null;
    target.tvFlashSaleTimeHour = null;
    target.tvFlashSaleTimeMin = null;
    target.tvFlashSaleTimeSecond = null;
    target.tvFlashSaleRule = null;
    target.tvFlashSaleRuleContent = null;
  }
}
