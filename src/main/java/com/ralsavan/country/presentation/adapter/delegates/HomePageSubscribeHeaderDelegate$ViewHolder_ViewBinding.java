/*
 * Connects a subscribe header row's views to its holder. The constructor finds the title text,
 * arrow image, "more" container and bar by id, stores them in the holder's fields and sends
 * container clicks to the holder's onClick. unbind clears everything and may run only once.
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

public class HomePageSubscribeHeaderDelegate$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It becomes null after unbind, which lets a second unbind call be
   * detected.
   */
  private HomePageSubscribeHeaderDelegate.ViewHolder target;

  /**
   * Kept separately so the listener can still be detached after the holder's field is cleared.
   */
  private View llFlashSaleMoreView;

  @UiThread
  public HomePageSubscribeHeaderDelegate$ViewHolder_ViewBinding(
      final HomePageSubscribeHeaderDelegate.ViewHolder target, View source) {
    this.target = target;

    View view;
    target.tvFlashSaleTitle = Utils.findRequiredViewAsType(source, R.id.tv_flash_sale_title, "field 'tvFlashSaleTitle'", TextView.class);
    target.ivFlashSaleArrow = Utils.findRequiredViewAsType(source, R.id.iv_flash_sale_arrow, "field 'ivFlashSaleArrow'", ImageView.class);
    // Fetched as a plain view first because the typed field and the listener both need it. If the
    // id is missing, this throws with a message naming the field and the method.
    view = Utils.findRequiredView(source, R.id.ll_flash_sale_more, "field 'llFlashSaleMore' and method 'onClick'");
    target.llFlashSaleMore = Utils.castView(view, R.id.ll_flash_sale_more, "field 'llFlashSaleMore'", LinearLayout.class);
    llFlashSaleMoreView = view;
    // Debounced, so a rapid double tap triggers onClick once.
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
    HomePageSubscribeHeaderDelegate.ViewHolder target = this.target;
    // A repeated unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFlashSaleTitle = null;
    target.ivFlashSaleArrow = null;
    target.llFlashSaleMore = null;
    target.rlFlashSaleBar = null;

    // Detaching the listener drops the view's reference to the holder.
    llFlashSaleMoreView.setOnClickListener(null);
    llFlashSaleMoreView = null;
  }
}
