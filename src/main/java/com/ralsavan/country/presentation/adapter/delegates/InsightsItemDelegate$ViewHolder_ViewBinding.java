/*
 * Binds the three views of an insights row into the fields of InsightsItemDelegate.ViewHolder by
 * resource id, and clears them again in unbind. The constructor must run before any of those
 * fields is read. unbind may run only once, because nulling target is what guards against a second
 * call.
 */
package com.ralsavan.country.presentation.adapter.delegates;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class InsightsItemDelegate$ViewHolder_ViewBinding implements Unbinder {
  private InsightsItemDelegate.ViewHolder target;

  @UiThread
  public InsightsItemDelegate$ViewHolder_ViewBinding(InsightsItemDelegate.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or if the view is not of the given
    // class, and the quoted field name appears in that error.
    target.ivInsightsPic = Utils.findRequiredViewAsType(source, R.id.iv_insights_pic, "field 'ivInsightsPic'", ImageView.class);
    target.tvInsightsTitle = Utils.findRequiredViewAsType(source, R.id.tv_insights_title, "field 'tvInsightsTitle'", TextView.class);
    target.tvInsightsContent = Utils.findRequiredViewAsType(source, R.id.tv_insights_content, "field 'tvInsightsContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InsightsItemDelegate.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivInsightsPic = null;
    target.tvInsightsTitle = null;
    target.tvInsightsContent = null;
  }
}
