/*
 * Binds seven views of StoreDetailActivity's layout into its fields: an ImageView and six
 * TextViews for business hours, address and telephone, each a title plus a value. The constructor
 * looks each view up by id under the source view and checks its type, so the layout must contain
 * all seven with matching types. unbind() clears the fields and the target, and may run only once.
 */
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class StoreDetailActivity_ViewBinding implements Unbinder {
  private StoreDetailActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  public StoreDetailActivity_ViewBinding(StoreDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StoreDetailActivity_ViewBinding(StoreDetailActivity target, View source) {
    this.target = target;

    target.ivStorePic = Utils.findRequiredViewAsType(source, R.id.iv_store_pic, "field 'ivStorePic'", ImageView.class);
    target.titleBusinessHours = Utils.findRequiredViewAsType(source, R.id.title_business_hours, "field 'titleBusinessHours'", TextView.class);
    target.tvBusinessHours = Utils.findRequiredViewAsType(source, R.id.tv_business_hours, "field 'tvBusinessHours'", TextView.class);
    target.titleAddress = Utils.findRequiredViewAsType(source, R.id.title_address, "field 'titleAddress'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.titleTel = Utils.findRequiredViewAsType(source, R.id.title_tel, "field 'titleTel'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
  }

  @Override
  public void unbind() {
    StoreDetailActivity target = this.target;
    // A second unbind() finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStorePic = null;
    target.titleBusinessHours = null;
    target.tvBusinessHours = null;
    target.titleAddress = null;
    target.tvAddress = null;
    target.titleTel = null;
    target.tvTel = null;
  }
}
