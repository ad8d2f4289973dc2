/*
 * Links the activity's next button and recycler view fields to their layout views found under a
 * root view, and sends taps on the button to onDone. unbind clears both fields and removes the
 * click listener. btNextView is kept so that listener can be detached after target is gone. A
 * second unbind throws IllegalStateException because target is already null.
 */
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class IndustryActivity_ViewBinding implements Unbinder {
  private IndustryActivity target;

  private View btNextView;

  @UiThread
  public IndustryActivity_ViewBinding(IndustryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IndustryActivity_ViewBinding(final IndustryActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.mBt_next, "field 'btNext' and method 'onDone'");
    target.btNext = Utils.castView(view, R.id.mBt_next, "field 'btNext'", Button.class);
    btNextView = view;
    // The debouncing listener lets a rapid burst of taps through only once, so a double tap does
    // not call onDone twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDone();
      }
    });
    target.mRvIndustry = Utils.findRequiredViewAsType(source, R.id.mRv_expandable_industry, "field 'mRvIndustry'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndustryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btNext = null;
    target.mRvIndustry = null;

    btNextView.setOnClickListener(null);
    btNextView = null;
  }
}
