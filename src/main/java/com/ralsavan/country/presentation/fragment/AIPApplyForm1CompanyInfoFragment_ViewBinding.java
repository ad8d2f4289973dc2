// Generated code from Butter Knife. Do not modify!
package com.ralsavan.country.presentation.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ralsavan.country.R;
import com.ralsavan.country.framework.ui.view.SinglePhotoItemSelectorView;

/**
 * Binds the views of an AIPApplyForm1CompanyInfoFragment from a source view. The constructor
 * writes each view into the fragment's fields and routes every click to target.onClick through one
 * DebouncingOnClickListener per view. unbind undoes both.
 */
public class AIPApplyForm1CompanyInfoFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind's null check on it turns a second call into an
   * exception.
   */
  private AIPApplyForm1CompanyInfoFragment target;

  /**
   * Each clickable view is kept here only so unbind can remove its listener later.
   */
  private View viewTvEtablishedTime;

  private View viewTvSelectCountry;

  private View viewTvSelectProvince;

  private View viewTvSelectCity;

  private View viewTvShopMobilePrefix;

  private View viewTvShopTelPrefix;

  private View viewBtNext;

  /**
   * This view has no field on the fragment; it is kept only for unbinding its listener.
   */
  private View view2131298499;

  @UiThread
  public AIPApplyForm1CompanyInfoFragment_ViewBinding(final AIPApplyForm1CompanyInfoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, using the quoted text in its
    // message; castView then throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_etablished_time, "field 'tvEtablishedTime' and method 'onClick'");
    target.tvEtablishedTime = Utils.castView(view, R.id.tv_etablished_time, "field 'tvEtablishedTime'", TextView.class);
    viewTvEtablishedTime = view;
    // Butter Knife's debouncing listener drops clicks, on this or any other such listener, until a
    // re-enable step posted to the view has run, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight click targets share target.onClick, which has to tell them apart by the view's
        // id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_country, "field 'tvSelectCountry' and method 'onClick'");
    target.tvSelectCountry = Utils.castView(view, R.id.tv_select_country, "field 'tvSelectCountry'", TextView.class);
    viewTvSelectCountry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_province, "field 'tvSelectProvince' and method 'onClick'");
    target.tvSelectProvince = Utils.castView(view, R.id.tv_select_province, "field 'tvSelectProvince'", TextView.class);
    viewTvSelectProvince = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_city, "field 'tvSelectCity' and method 'onClick'");
    target.tvSelectCity = Utils.castView(view, R.id.tv_select_city, "field 'tvSelectCity'", TextView.class);
    viewTvSelectCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and cast in one call.
    target.etShopName = Utils.findRequiredViewAsType(source, R.id.et_shop_name, "field 'etShopName'", EditText.class);
    target.etShopStreet = Utils.findRequiredViewAsType(source, R.id.et_shop_street, "field 'etShopStreet'", EditText.class);
    target.etShopPostalCode = Utils.findRequiredViewAsType(source, R.id.et_shop_postal_code, "field 'etShopPostalCode'", EditText.class);
    target.etShopMobileNumber = Utils.findRequiredViewAsType(source, R.id.et_shop_mobile_number, "field 'etShopMobileNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_shop_mobile_prefix, "field 'tvShopMobilePrefix' and method 'onClick'");
    target.tvShopMobilePrefix = Utils.castView(view, R.id.tv_shop_mobile_prefix, "field 'tvShopMobilePrefix'", TextView.class);
    viewTvShopMobilePrefix = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop_tel_prefix, "field 'tvShopTelPrefix' and method 'onClick'");
    target.tvShopTelPrefix = Utils.castView(view, R.id.tv_shop_tel_prefix, "field 'tvShopTelPrefix'", TextView.class);
    viewTvShopTelPrefix = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The second telephone field is bound before the first; each lookup is independent, so the
    // order has no effect.
    target.etShopTelNumber2 = Utils.findRequiredViewAsType(source, R.id.et_shop_tel_number_2, "field 'etShopTelNumber2'", EditText.class);
    target.etShopTelNumber1 = Utils.findRequiredViewAsType(source, R.id.et_shop_tel_number_1, "field 'etShopTelNumber1'", EditText.class);
    // photoSelector is cast to the app's SinglePhotoItemSelectorView, not a platform widget.
    target.photoSelector = Utils.findRequiredViewAsType(source, R.id.ps_photo_selector, "field 'photoSelector'", SinglePhotoItemSelectorView.class);
    view = Utils.findRequiredView(source, R.id.bt_next, "field 'btNext' and method 'onClick'");
    target.btNext = Utils.castView(view, R.id.bt_next, "field 'btNext'", Button.class);
    viewBtNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Looked up by its raw id, with no field assigned; only its click is bound.
    view = Utils.findRequiredView(source, 2131298499, "method 'onClick'");
    view2131298499 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is cleared before anything else, so even if a later step throws, a repeat call
    // still fails at the null check.
    AIPApplyForm1CompanyInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the fragment's view fields leaves it holding no views after unbinding.
    target.tvEtablishedTime = null;
    target.tvSelectCountry = null;
    target.tvSelectProvince = null;
    target.tvSelectCity = null;
    target.etShopName = null;
    target.etShopStreet = null;
    target.etShopPostalCode = null;
    target.etShopMobileNumber = null;
    target.tvShopMobilePrefix = null;
    target.tvShopTelPrefix = null;
    target.etShopTelNumber2 = null;
    target.etShopTelNumber1 = null;
    target.photoSelector = null;
    target.btNext = null;

    // Listeners are removed before the references go, since each anonymous listener holds the
    // target fragment.
    viewTvEtablishedTime.setOnClickListener(null);
    viewTvEtablishedTime = null;
    viewTvSelectCountry.setOnClickListener(null);
    viewTvSelectCountry = null;
    viewTvSelectProvince.setOnClickListener(null);
    viewTvSelectProvince = null;
    viewTvSelectCity.setOnClickListener(null);
    viewTvSelectCity = null;
    viewTvShopMobilePrefix.setOnClickListener(null);
    viewTvShopMobilePrefix = null;
    viewTvShopTelPrefix.setOnClickListener(null);
    viewTvShopTelPrefix = null;
    viewBtNext.setOnClickListener(null);
    viewBtNext = null;
    view2131298499.setOnClickListener(null);
    view2131298499 = null;
  }
}
