// Generated code from Butter Knife. Do not modify!
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.ralsavan.country.R;

/**
 * Butter Knife binding for ScanResultActivity. It fills the toolbar, progress bar and WebView
 * fields and clears all three in unbind, with no listeners.
 */
public class ScanResultActivity_ViewBinding implements Unbinder {
  private ScanResultActivity target;

  @UiThread
  public ScanResultActivity_ViewBinding(ScanResultActivity target) {
    // The views are found under the window's decor view, so setContentView must come first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanResultActivity_ViewBinding(final ScanResultActivity target, View source) {
    this.target = target;

    // Each of the three lookups throws if its id is missing or the view has another type, naming
    // the field in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanResultActivity target = this.target;
    // target is null after the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.progressBar = null;
    target.web = null;
  }
}
