/*
 * Fills four fields of the insights detail activity, a web view, a products list and two text
 * views, from views found under a root view, which is the window's decor view by default. unbind
 * sets them back to null. Each lookup is required, so construction fails if the layout lacks any
 * of these ids or holds a different view type there. unbind works once only; after target is
 * cleared, a second call throws IllegalStateException.
 */
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.R;
import com.ralsavan.country.presentation.view.TouchyWebView;

public class InsightsDetailHtmlActivity_ViewBinding implements Unbinder {
  private InsightsDetailHtmlActivity target;

  @UiThread
  public InsightsDetailHtmlActivity_ViewBinding(InsightsDetailHtmlActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InsightsDetailHtmlActivity_ViewBinding(InsightsDetailHtmlActivity target, View source) {
    this.target = target;

    // The web view is looked up by the wv_help_detail id, the same id the help detail screen
    // binds, so this layout must define it too.
    target.webView = Utils.findRequiredViewAsType(source, R.id.wv_help_detail, "field 'webView'", TouchyWebView.class);
    target.rv_products = Utils.findRequiredViewAsType(source, R.id.rv_products, "field 'rv_products'", RecyclerView.class);
    target.tv_insights_title = Utils.findRequiredViewAsType(source, R.id.tv_insights_title, "field 'tv_insights_title'", TextView.class);
    target.tv_relation_products = Utils.findRequiredViewAsType(source, R.id.tv_relation_products, "field 'tv_relation_products'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InsightsDetailHtmlActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.rv_products = null;
    target.tv_insights_title = null;
    target.tv_relation_products = null;
  }
}
