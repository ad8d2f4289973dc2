/*
 * Links MessagerActivity's bound fields and its onClick handler to views found by id, and removes
 * those links again in unbind. The one-argument constructor searches the window's decor view. The
 * two-argument constructor finds each row, stores it in the activity's field, keeps a reference to
 * it and attaches a DebouncingOnClickListener that forwards to target.onClick. unbind nulls the
 * target first, so a second call throws, and then clears the fields and the row listeners.
 */
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class MessagerActivity_ViewBinding implements Unbinder {
  private MessagerActivity target;

  private View llRimView;
  private View llMailView;
  private View llAssistantView;

  @UiThread
  public MessagerActivity_ViewBinding(MessagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessagerActivity_ViewBinding(final MessagerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, quoting the given description, if the id is missing from the
    // searched view tree. Each id here must therefore exist in the inflated layout.
    view = Utils.findRequiredView(source, R.id.ll_rim, "field 'llRim' and method 'onClick'");
    target.llRim = Utils.castView(view, R.id.ll_rim, "field 'llRim'", LinearLayout.class);
    llRimView = view;
    // The debouncing listener drops a click that arrives while a previous one is still being
    // handled, so a quick double tap starts one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mail, "field 'llMail' and method 'onClick'");
    target.llMail = Utils.castView(view, R.id.ll_mail, "field 'llMail'", LinearLayout.class);
    llMailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_assistant, "field 'llAssistant' and method 'onClick'");
    target.llAssistant = Utils.castView(view, R.id.ll_assistant, "field 'llAssistant'", LinearLayout.class);
    llAssistantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list has no click handler. Only its field is set, and no reference to it is kept for
    // unbind.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRim = null;
    target.llMail = null;
    target.llAssistant = null;
    target.recyclerView = null;

    // The listeners are removed from the kept row views so the rows no longer refer back to the
    // activity.
    llRimView.setOnClickListener(null);
    llRimView = null;
    llMailView.setOnClickListener(null);
    llMailView = null;
    llAssistantView.setOnClickListener(null);
    llAssistantView = null;
  }
}
