/*
 * Links MobileEditActivity's three bound fields and its onClick handler to views found by id, and
 * clears them in unbind. The country row, the back view and the save view each get a
 * DebouncingOnClickListener that forwards to target.onClick. Their references are kept so unbind
 * can remove those listeners. unbind nulls the target first, so a second call throws.
 */
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class MobileEditActivity_ViewBinding implements Unbinder {
  private MobileEditActivity target;

  private View rtMobileView;
  private View ivBackView;
  private View tvSaveView;

  @UiThread
  public MobileEditActivity_ViewBinding(MobileEditActivity target) {
    // With no explicit root, ids are searched in the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MobileEditActivity_ViewBinding(final MobileEditActivity target, View source) {
    this.target = target;

    View view;
    // The prefix label and the number field have no click wiring. They are cast straight to their
    // types and no reference to them is kept.
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.rt_mobile, "field 'rtMobile' and method 'onClick'");
    target.rtMobile = Utils.castView(view, R.id.rt_mobile, "field 'rtMobile'", RelativeLayout.class);
    rtMobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editMobile = Utils.findRequiredViewAsType(source, R.id.edit_mobile, "field 'editMobile'", EditText.class);
    // Back and save exist only as click targets with no activity field, so only their view
    // references are stored, for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    tvSaveView = view;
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
    MobileEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMobile = null;
    target.rtMobile = null;
    target.editMobile = null;

    // Removing the listeners stops the kept views from referring back to the activity.
    rtMobileView.setOnClickListener(null);
    rtMobileView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
