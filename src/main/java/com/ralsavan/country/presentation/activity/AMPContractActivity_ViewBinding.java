/*
 * Connects AMPContractActivity's annotated fields to views found under a root view and sends their
 * clicks to the activity's two onClick methods, then undoes all of it in unbind. Each view is
 * looked up once and kept both in the activity field and in a field here, so unbind can later
 * remove its listener.
 */
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class AMPContractActivity_ViewBinding implements Unbinder {
  private AMPContractActivity target;

  private View cbContractView;

  private View btCompanyView;

  private View btPersosnView;

  private View ivBackView;

  /**
   * With no root given, lookups search the window's decor view.
   */
  public AMPContractActivity_ViewBinding(AMPContractActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AMPContractActivity_ViewBinding(final AMPContractActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.cb_contract, "field 'cbContract' and method 'onClick'");
    target.cbContract = Utils.castView(view, R.id.cb_contract, "field 'cbContract'", CheckBox.class);
    cbContractView = view;
    // DebouncingOnClickListener filters rapid repeated clicks, so a double tap does not start two
    // activities. A click listener on the checkbox does not stop it toggling, so the activity's
    // check listener still fires.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btCompany, "field 'btCompany' and method 'onClick'");
    target.btCompany = Utils.castView(view, R.id.btCompany, "field 'btCompany'", Button.class);
    btCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btPersosn, "field 'btPersosn' and method 'onClick'");
    target.btPersosn = Utils.castView(view, R.id.btPersosn, "field 'btPersosn'", Button.class);
    btPersosnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The back image goes to the no-argument onClick, not the one that switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  /**
   * Can run only once: target is cleared first, so a second call throws. Clearing the fields and
   * removing the listeners drops the references from the views back to the activity.
   */
  @Override
  public void unbind() {
    AMPContractActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.cbContract = null;
    target.btCompany = null;
    target.btPersosn = null;
    target.ivBack = null;

    cbContractView.setOnClickListener(null);
    cbContractView = null;
    btCompanyView.setOnClickListener(null);
    btCompanyView = null;
    btPersosnView.setOnClickListener(null);
    btPersosnView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
