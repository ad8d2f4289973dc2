/*
 * Connects the title row's bar view to its onClick for ButterKnife and undoes that on unbind. The
 * bar view is kept so that unbind can remove the listener.
 */
package com.ralsavan.country.presentation.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class ZyViewHolderFlashSaleTitle_ViewBinding implements Unbinder {
  private ZyViewHolderFlashSaleTitle target;

  private View flashSaleBarView;

  public ZyViewHolderFlashSaleTitle_ViewBinding(final ZyViewHolderFlashSaleTitle target,
      View source) {
    this.target = target;

    View view;
    // This throws if the layout lacks rl_flash_sale_bar, and the error message names the onClick
    // method that needs it.
    view = Utils.findRequiredView(source, R.id.rl_flash_sale_bar, "method 'onClick'");
    flashSaleBarView = view;
    // DebouncingOnClickListener drops a click that arrives before an earlier accepted click is
    // re-enabled on the next main-loop pass. So a fast double tap starts the screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A repeat unbind throws, because the first one already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    flashSaleBarView.setOnClickListener(null);
    flashSaleBarView = null;
  }
}
