/*
 * Binds the gender edit screen. It looks up six views into the activity's fields and attaches a
 * click listener to four others, the back button and three rows, each forwarding to the activity's
 * onClick. Those four views are kept here so unbind can detach their listeners after nulling the
 * fields; a second unbind throws.
 */
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class GenderEditActivity_ViewBinding implements Unbinder {
  private GenderEditActivity target;

  private View ivBackView;

  private View rtFemaleView;

  private View rtMaleView;

  private View rtSecrecyView;

  public GenderEditActivity_ViewBinding(GenderEditActivity target) {
    // Rooting at the decor view searches the whole window content for each id.
    this(target, target.getWindow().getDecorView());
  }

  public GenderEditActivity_ViewBinding(final GenderEditActivity target, View source) {
    this.target = target;

    target.rbMale = Utils.findRequiredViewAsType(source, R.id.rb_male, "field 'rbMale'", RadioButton.class);
    target.rbSecrecy = Utils.findRequiredViewAsType(source, R.id.rb_secrecy, "field 'rbSecrecy'", RadioButton.class);
    target.rbFemale = Utils.findRequiredViewAsType(source, R.id.rb_female, "field 'rbFemale'", RadioButton.class);
    target.tvMale = Utils.findRequiredViewAsType(source, R.id.tv_male, "field 'tvMale'", AppCompatTextView.class);
    target.tvFemale = Utils.findRequiredViewAsType(source, R.id.tv_female, "field 'tvFemale'", AppCompatTextView.class);
    target.tvSecrecy = Utils.findRequiredViewAsType(source, R.id.tv_secrecy, "field 'tvSecrecy'", AppCompatTextView.class);
    // The clickable views are stored only in this binding, not in the activity, since their lookup
    // text names a method and no field.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    // Each listener filters out rapid repeat clicks and passes the tapped view on; onClick tells
    // the rows apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rt_female, "method 'onClick'");
    rtFemaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rt_male, "method 'onClick'");
    rtMaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rt_secrecy, "method 'onClick'");
    rtSecrecyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GenderEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the check above instead of touching
    // views that are already nulled.
    this.target = null;

    target.rbMale = null;
    target.rbSecrecy = null;
    target.rbFemale = null;
    target.tvMale = null;
    target.tvFemale = null;
    target.tvSecrecy = null;

    // Detaching the listeners drops the views' references to the activity, which each listener
    // holds through target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rtFemaleView.setOnClickListener(null);
    rtFemaleView = null;
    rtMaleView.setOnClickListener(null);
    rtMaleView = null;
    rtSecrecyView.setOnClickListener(null);
    rtSecrecyView = null;
  }
}
