// Generated code from Butter Knife. Do not modify!
package com.ralsavan.country.presentation.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ralsavan.country.R;

/**
 * Copies the car-info row's views out of the inflated item view into the holder's fields, and
 * sends taps on the edit and delete containers to the holder's onClick. unbind undoes both steps.
 */
public class CreditApplyItemAdapter$ViewHolderCreidtCarInfo_ViewBinding implements Unbinder {
  /**
   * This is the holder being bound. unbind sets it to null, so a second unbind fails.
   */
  private CreditApplyItemAdapter.ViewHolderCreidtCarInfo target;

  /**
   * The view is kept here so unbind can still remove its click listener after it has set the
   * holder's field to null.
   */
  private View viewLlInfoEdit;

  private View viewLlInfoDelete;

  /**
   * Runs on the UI thread once per holder. Every id looked up below must exist in source, or
   * construction throws.
   */
  @UiThread
  public CreditApplyItemAdapter$ViewHolderCreidtCarInfo_ViewBinding(final CreditApplyItemAdapter.ViewHolderCreidtCarInfo target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not under source, so a layout without this container
    // fails at bind time and not on the first tap. The quoted text is used only in that error
    // message.
    view = Utils.findRequiredView(source, R.id.ll_info_edit, "field 'llInfoEdit' and method 'onClick'");
    target.llInfoEdit = Utils.castView(view, R.id.ll_info_edit, "field 'llInfoEdit'", LinearLayout.class);
    viewLlInfoEdit = view;
    // DebouncingOnClickListener drops a click that arrives right after another one, before the
    // main loop has run again. A quick double tap therefore reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Edit and delete share one handler. The holder tells them apart by the view it receives.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_info_delete, "field 'llInfoDelete' and method 'onClick'");
    target.llInfoDelete = Utils.castView(view, R.id.ll_info_delete, "field 'llInfoDelete'", LinearLayout.class);
    viewLlInfoDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each lookup also checks the view's class, so a view with this id but of another type throws
    // here.
    target.tvHouseNameTx = Utils.findRequiredViewAsType(source, R.id.tv_house_name_tx, "field 'tvHouseNameTx'", TextView.class);
    target.tvBrandName = Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'tvBrandName'", TextView.class);
    target.tvAreaTx = Utils.findRequiredViewAsType(source, R.id.tv_area_tx, "field 'tvAreaTx'", TextView.class);
    target.tvModel = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'tvModel'", TextView.class);
    target.tvValueTx = Utils.findRequiredViewAsType(source, R.id.tv_value_tx, "field 'tvValueTx'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.rvLicensePhotos = Utils.findRequiredViewAsType(source, R.id.rv_license_photos, "field 'rvLicensePhotos'", RecyclerView.class);
    target.rvCertificatePhotos = Utils.findRequiredViewAsType(source, R.id.rv_certificate_photos, "field 'rvCertificatePhotos'", RecyclerView.class);
    target.rvCarPhotos = Utils.findRequiredViewAsType(source, R.id.rv_car_photos, "field 'rvCarPhotos'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreditApplyItemAdapter.ViewHolderCreidtCarInfo target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llInfoEdit = null;
    target.llInfoDelete = null;
    target.tvHouseNameTx = null;
    target.tvBrandName = null;
    target.tvAreaTx = null;
    target.tvModel = null;
    target.tvValueTx = null;
    target.tvNumber = null;
    target.rvLicensePhotos = null;
    target.rvCertificatePhotos = null;
    target.rvCarPhotos = null;

    // The listeners are removed through the saved views because the holder's fields are already
    // null at this point. Removing them drops each anonymous listener's reference to the holder.
    viewLlInfoEdit.setOnClickListener(null);
    viewLlInfoEdit = null;
    viewLlInfoDelete.setOnClickListener(null);
    viewLlInfoDelete = null;
  }
}
