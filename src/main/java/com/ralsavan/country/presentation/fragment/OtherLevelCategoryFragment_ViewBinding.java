package com.ralsavan.country.presentation.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class OtherLevelCategoryFragment_ViewBinding implements Unbinder {
  private OtherLevelCategoryFragment target;

  /**
   * Both views must be present in the layout, or the required lookup throws.
   */
  public OtherLevelCategoryFragment_ViewBinding(OtherLevelCategoryFragment target, View source) {
    this.target = target;

    target.ivAdvert = Utils.findRequiredViewAsType(source, R.id.iv_advert, "field 'ivAdvert'", ImageView.class);
    target.llViewgroup = Utils.findRequiredViewAsType(source, R.id.ll_viewgroup, "field 'llViewgroup'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OtherLevelCategoryFragment target = this.target;
    // Calling unbind() a second time throws instead of being silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAdvert = null;
    target.llViewgroup = null;
  }
}
