/*
 * Attaches a SubscribeFrequencyPopupWindow to three option text views found under a source view.
 * Each view is looked up by id, stored in the target's matching field, and given a debounced click
 * listener that forwards the clicked view to the target's onClick. The same views are kept in this
 * object's fields, so unbind can detach their listeners after it clears the target's fields.
 * unbind may be called once; later calls throw.
 */
package com.ralsavan.country.framework.ui.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class SubscribeFrequencyPopupWindow_ViewBinding implements Unbinder {
  private SubscribeFrequencyPopupWindow target;

  private View view7f0908fd;

  private View view7f0908fe;

  private View view7f0908ff;

  /**
   * Binding throws if any of the three ids is missing under source.
   */
  public SubscribeFrequencyPopupWindow_ViewBinding(final SubscribeFrequencyPopupWindow target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_frequencey_everyday, "field 'tvFrequenceyEveryday' and method 'onClick'");
    target.tvFrequenceyEveryday = Utils.castView(view, R.id.tv_frequencey_everyday, "field 'tvFrequenceyEveryday'", TextView.class);
    view7f0908fd = view;
    // DebouncingOnClickListener filters out repeated clicks that arrive together before it calls
    // doClick, so one tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_frequencey_onceweek, "field 'tvFrequenceyOnceweek' and method 'onClick'");
    target.tvFrequenceyOnceweek = Utils.castView(view, R.id.tv_frequencey_onceweek, "field 'tvFrequenceyOnceweek'", TextView.class);
    view7f0908fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_frequencey_twiceweek, "field 'tvFrequenceyTwiceweek' and method 'onClick'");
    target.tvFrequenceyTwiceweek = Utils.castView(view, R.id.tv_frequencey_twiceweek, "field 'tvFrequenceyTwiceweek'", TextView.class);
    view7f0908ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SubscribeFrequencyPopupWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later call fail at the check above.
    this.target = null;

    target.tvFrequenceyEveryday = null;
    target.tvFrequenceyOnceweek = null;
    target.tvFrequenceyTwiceweek = null;

    // The saved references are used here, not the target's fields, because those were nulled just
    // before.
    view7f0908fd.setOnClickListener(null);
    view7f0908fd = null;
    view7f0908fe.setOnClickListener(null);
    view7f0908fe = null;
    view7f0908ff.setOnClickListener(null);
    view7f0908ff = null;
  }
}
