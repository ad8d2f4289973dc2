/*
 * Binds the activity's web view field to the wv_help_detail view found under a root view, which is
 * the window's decor view by default. unbind sets that field back to null. unbind works once only:
 * after target is cleared, a second call throws IllegalStateException.
 */
package com.ralsavan.country.presentation.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.R;
import com.ralsavan.country.presentation.view.TouchyWebView;

public class HelpDetailActivity_ViewBinding implements Unbinder {
  private HelpDetailActivity target;

  @UiThread
  public HelpDetailActivity_ViewBinding(HelpDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpDetailActivity_ViewBinding(HelpDetailActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.wv_help_detail, "field 'webView'", TouchyWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
