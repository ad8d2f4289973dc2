/*
 * Connects SocialPostStoryActivity's annotated fields to views in its layout and sends taps on the
 * three clickable views to the activity's onClick. Construction looks up every view and sets the
 * listeners. unbind() then nulls the fields, clears the listeners and can run only once per
 * binding.
 */
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class SocialPostStoryActivity_ViewBinding implements Unbinder {
  private SocialPostStoryActivity target;

  /**
   * The three clickable views are kept so unbind() can remove their click listeners.
   */
  private View view7f0805b1;

  private View view7f080390;

  private View view7f0801ac;

  public SocialPostStoryActivity_ViewBinding(SocialPostStoryActivity target) {
    // With no root given, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SocialPostStoryActivity_ViewBinding(final SocialPostStoryActivity target, View source) {
    this.target = target;

    View view;
    // The lookup fails when the id is absent from the layout, and the message names the field and
    // method that need it.
    view = Utils.findRequiredView(source, R.id.textView21, "field 'textView21' and method 'onClick'");
    target.textView21 = Utils.castView(view, R.id.textView21, "field 'textView21'", TextView.class);
    view7f0805b1 = view;
    // The debouncing listener drops rapid repeat taps before they reach the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView6, "field 'imageView6' and method 'onClick'");
    target.imageView6 = Utils.castView(view, R.id.imageView6, "field 'imageView6'", ImageView.class);
    view7f080390 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that are only bound, with no click handling, are looked up and cast in one step.
    target.textView18 = Utils.findRequiredViewAsType(source, R.id.textView18, "field 'textView18'", TextView.class);
    target.textView23 = Utils.findRequiredViewAsType(source, R.id.textView23, "field 'textView23'", TextView.class);
    target.editText3 = Utils.findRequiredViewAsType(source, R.id.editText3, "field 'editText3'", EditText.class);
    target.editTxRight = Utils.findRequiredViewAsType(source, R.id.edit_tx_right, "field 'editTxRight'", TextView.class);
    target.gridView3 = Utils.findRequiredViewAsType(source, R.id.gridView3, "field 'gridView3'", GridView.class);
    target.imageView12 = Utils.findRequiredViewAsType(source, R.id.imageView12, "field 'imageView12'", ImageView.class);
    target.textView24 = Utils.findRequiredViewAsType(source, R.id.textView24, "field 'textView24'", TextView.class);
    target.imageView13 = Utils.findRequiredViewAsType(source, R.id.imageView13, "field 'imageView13'", ImageView.class);
    target.recyclerBottom = Utils.findRequiredViewAsType(source, R.id.recycler_bottom, "field 'recyclerBottom'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.linearLayout2, "field 'linearLayout2' and method 'onClick'");
    target.linearLayout2 = Utils.castView(view, R.id.linearLayout2, "field 'linearLayout2'", LinearLayout.class);
    view7f0801ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SocialPostStoryActivity target = this.target;
    // Clearing target first makes a second unbind call fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView21 = null;
    target.imageView6 = null;
    target.textView18 = null;
    target.textView23 = null;
    target.editText3 = null;
    target.editTxRight = null;
    target.gridView3 = null;
    target.imageView12 = null;
    target.textView24 = null;
    target.imageView13 = null;
    target.recyclerBottom = null;
    target.linearLayout2 = null;

    // Removing the listeners drops their references to the activity.
    view7f0805b1.setOnClickListener(null);
    view7f0805b1 = null;
    view7f080390.setOnClickListener(null);
    view7f080390 = null;
    view7f0801ac.setOnClickListener(null);
    view7f0801ac = null;
  }
}
