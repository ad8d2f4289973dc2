/*
 * Connects a shop header row's views to its holder. The constructor finds the title text, arrow
 * image, "more" container and bar by id, stores them in the holder's fields and sends clicks on
 * the container to the holder's onClick. unbind reverses all of this and may run only once.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class HomePageShopHeaderDelegate$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, which is how a second unbind call is detected.
   */
  private HomePageShopHeaderDelegate.ViewHolder target;

  /**
   * Kept apart from the holder's field so unbind can still detach the listener after that field
   * has been cleared.
   */
  private View llFlashSaleMoreView;

  @UiThread
  public HomePageShopHeaderDelegate$ViewHolder_ViewBinding(
      final HomePageShopHeaderDelegate.ViewHolder target, View source) {
    this.target = target;

    View view;
    target.tvFlashSaleTitle = Utils.findRequiredViewAsType(source, R.id.tv_flash_sale_title, "field 'tvFlashSaleTitle'", TextView.class);
    target.ivFlashSaleArrow = Utils.findRequiredViewAsType(source, R.id.iv_flash_sale_arrow, "field 'ivFlashSaleArrow'", ImageView.class);
    // Fetched as a plain view first because both the typed field and the listener need it. If the
    // id is missing, this throws with a message naming the field and the method.
    view = Utils.findRequiredView(source, R.id.ll_flash_sale_more, "field 'llFlashSaleMore' and method 'onClick'");
    target.llFlashSaleMore = Utils.castView(view, R.id.ll_flash_sale_more, "field 'llFlashSaleMore'", LinearLayout.class);
    llFlashSaleMoreView = view;
    // The debouncing listener drops a repeat click that arrives right after one it has handled, so
    // a double tap posts one event.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.rlFlashSaleBar = Utils.findRequiredViewAsType(source, R.id.rl_flash_sale_bar, "field 'rlFlashSaleBar'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageShopHeaderDelegate.ViewHolder target = this.target;
    // Calling unbind a second time is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFlashSaleTitle = null;
    target.ivFlashSaleArrow = null;
    target.llFlashSaleMore = null;
    target.rlFlashSaleBar = null;

    // Removing the listener ends the view's hold on the holder through the anonymous class.
    llFlashSaleMoreView.setOnClickListener(null);
    llFlashSaleMoreView = null;
  }
}
