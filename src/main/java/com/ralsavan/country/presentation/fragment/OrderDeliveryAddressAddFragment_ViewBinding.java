// Generated code from Butter Knife. Do not modify!
package com.ralsavan.country.presentation.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ralsavan.country.R;

public class OrderDeliveryAddressAddFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled by the constructor. unbind clears it, and a null value marks
   * the binding as released.
   */
  private OrderDeliveryAddressAddFragment target;

  /**
   * The eight clickable views are also kept in the fields below, so unbind can remove their
   * listeners after the fragment's own fields are cleared.
   */
  private View viewPageLoading;

  private View viewPageNetErrorRetry;

  private View viewPageServerErrorRetry;

  private View viewTvSelectProvince;

  private View viewTvSelectCity;

  private View viewTvShopMobilePrefix;

  private View viewTvShopTelPrefix;

  private View viewBtSave;

  @UiThread
  public OrderDeliveryAddressAddFragment_ViewBinding(final OrderDeliveryAddressAddFragment target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error message when no view with this id exists.
    view = Utils.findRequiredView(source, R.id.page_loading, "field 'pageLoading' and method 'onClick'");
    // Casts the found view to LinearLayout and reports the field name if the cast fails.
    target.pageLoading = Utils.castView(view, R.id.page_loading, "field 'pageLoading'", LinearLayout.class);
    viewPageLoading = view;
    // Butter Knife's debouncing listener drops a second click that arrives before the re-enable
    // step posted by the first click has run. Every clickable view forwards to the same onClick,
    // which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.page_net_error_retry, "field 'pageNetErrorRetry' and method 'onClick'");
    target.pageNetErrorRetry = Utils.castView(view, R.id.page_net_error_retry, "field 'pageNetErrorRetry'", LinearLayout.class);
    viewPageNetErrorRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.page_server_error_retry, "field 'pageServerErrorRetry' and method 'onClick'");
    target.pageServerErrorRetry = Utils.castView(view, R.id.page_server_error_retry, "field 'pageServerErrorRetry'", LinearLayout.class);
    viewPageServerErrorRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that only need a field and no click handler are found and cast in one call, so they
    // get no listener and no saved reference.
    target.llAddAddressContent = Utils.findRequiredViewAsType(source, R.id.ll_add_address_content, "field 'llAddAddressContent'", LinearLayout.class);
    target.etAddress1 = Utils.findRequiredViewAsType(source, R.id.et_address_1, "field 'etAddress1'", EditText.class);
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
    target.etAddress2 = Utils.findRequiredViewAsType(source, R.id.et_address_2, "field 'etAddress2'", EditText.class);
    target.etContactName = Utils.findRequiredViewAsType(source, R.id.et_contact_name, "field 'etContactName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_shop_mobile_prefix, "field 'tvShopMobilePrefix' and method 'onClick'");
    target.tvShopMobilePrefix = Utils.castView(view, R.id.tv_shop_mobile_prefix, "field 'tvShopMobilePrefix'", TextView.class);
    viewTvShopMobilePrefix = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etShopMobileNumber = Utils.findRequiredViewAsType(source, R.id.et_shop_mobile_number, "field 'etShopMobileNumber'", EditText.class);
    target.etShopTelAreaCode = Utils.findRequiredViewAsType(source, R.id.et_shop_tel_area_code, "field 'etShopTelAreaCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_shop_tel_prefix, "field 'tvShopTelPrefix' and method 'onClick'");
    target.tvShopTelPrefix = Utils.castView(view, R.id.tv_shop_tel_prefix, "field 'tvShopTelPrefix'", TextView.class);
    viewTvShopTelPrefix = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etShopTelNumber2 = Utils.findRequiredViewAsType(source, R.id.et_shop_tel_number_2, "field 'etShopTelNumber2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'btSave' and method 'onClick'");
    target.btSave = Utils.castView(view, R.id.bt_save, "field 'btSave'", Button.class);
    viewBtSave = view;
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
    OrderDeliveryAddressAddFragment target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views are released, so a repeated call fails at the check above and does
    // not clear the fields twice.
    this.target = null;

    // Nulls every bound field, so the fragment no longer holds views from a destroyed layout.
    target.pageLoading = null;
    target.pageNetErrorRetry = null;
    target.pageServerErrorRetry = null;
    target.llAddAddressContent = null;
    target.etAddress1 = null;
    target.tvSelectProvince = null;
    target.tvSelectCity = null;
    target.etAddress2 = null;
    target.etContactName = null;
    target.tvShopMobilePrefix = null;
    target.etShopMobileNumber = null;
    target.etShopTelAreaCode = null;
    target.tvShopTelPrefix = null;
    target.etShopTelNumber2 = null;
    target.btSave = null;

    // Removing the listeners breaks the link from each view back to the fragment, which every
    // listener captured through target.
    viewPageLoading.setOnClickListener(null);
    viewPageLoading = null;
    viewPageNetErrorRetry.setOnClickListener(null);
    viewPageNetErrorRetry = null;
    viewPageServerErrorRetry.setOnClickListener(null);
    viewPageServerErrorRetry = null;
    viewTvSelectProvince.setOnClickListener(null);
    viewTvSelectProvince = null;
    viewTvSelectCity.setOnClickListener(null);
    viewTvSelectCity = null;
    viewTvShopMobilePrefix.setOnClickListener(null);
    viewTvShopMobilePrefix = null;
    viewTvShopTelPrefix.setOnClickListener(null);
    viewTvShopTelPrefix = null;
    viewBtSave.setOnClickListener(null);
    viewBtSave = null;
  }
}
