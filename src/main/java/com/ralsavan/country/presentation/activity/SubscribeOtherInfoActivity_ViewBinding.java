/*
 * Binds SubscribeOtherInfoActivity's fields to its layout views. Six edit texts are looked up and
 * cast directly, while the frequency and done text views also get debounced click listeners that
 * call onClick() and onDone(). The two clickable views are kept here so that unbind can remove
 * their listeners after clearing the activity's fields. unbind may run only once.
 */
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class SubscribeOtherInfoActivity_ViewBinding implements Unbinder {
  private SubscribeOtherInfoActivity target;

  private View tvDeliveryFrequenceyView;
  private View tvDoneView;

  @UiThread
  public SubscribeOtherInfoActivity_ViewBinding(SubscribeOtherInfoActivity target) {
    // Lookups start from the window's decor view, so the content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubscribeOtherInfoActivity_ViewBinding(final SubscribeOtherInfoActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type makes the lookup throw, naming the field in the
    // message.
    target.etKeyword1 = Utils.findRequiredViewAsType(source, R.id.et_keyword_1, "field 'etKeyword1'", EditText.class);
    target.etKeyword2 = Utils.findRequiredViewAsType(source, R.id.et_keyword_2, "field 'etKeyword2'", EditText.class);
    target.etKeyword3 = Utils.findRequiredViewAsType(source, R.id.et_keyword_3, "field 'etKeyword3'", EditText.class);
    target.etKeyword4 = Utils.findRequiredViewAsType(source, R.id.et_keyword_4, "field 'etKeyword4'", EditText.class);
    target.etKeyword5 = Utils.findRequiredViewAsType(source, R.id.et_keyword_5, "field 'etKeyword5'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_delivery_frequencey, "field 'tvDeliveryFrequencey' and method 'onClick'");
    target.tvDeliveryFrequencey = Utils.castView(view, R.id.tv_delivery_frequencey, "field 'tvDeliveryFrequencey'", TextView.class);
    tvDeliveryFrequenceyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument onClick, since only this one view routes to it.
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_done, "field 'tvDone' and method 'onDone'");
    target.tvDone = Utils.castView(view, R.id.tv_done, "field 'tvDone'", TextView.class);
    tvDoneView = view;
    // Debouncing drops a second click that arrives before the main thread re-enables clicking, so
    // a fast double tap on done triggers onDone once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDone();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SubscribeOtherInfoActivity target = this.target;
    // A second unbind call throws here instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etKeyword1 = null;
    target.etKeyword2 = null;
    target.etKeyword3 = null;
    target.etKeyword4 = null;
    target.etKeyword5 = null;
    target.etEmail = null;
    target.tvDeliveryFrequencey = null;
    target.tvDone = null;

    // Listeners are detached last, through the views kept in this object.
    tvDeliveryFrequenceyView.setOnClickListener(null);
    tvDeliveryFrequenceyView = null;
    tvDoneView.setOnClickListener(null);
    tvDoneView = null;
  }
}
