/*
 * Connects the state-page fragment to its layout. Each required view is looked up by id, cast to
 * its field's type and assigned, and the re-apply view is wired to onReApplyClick through a
 * debouncing listener that collapses rapid repeat taps. unbind reverses all of this and may run
 * only once.
 */
package com.ralsavan.country.presentation.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class AIPApplyStatePageFragment_ViewBinding implements Unbinder {
  private AIPApplyStatePageFragment target;

  /**
   * Kept separately so that unbind can remove the click listener from the same view after the
   * fragment's field has been cleared.
   */
  private View mTvReApplyView;

  public AIPApplyStatePageFragment_ViewBinding(final AIPApplyStatePageFragment target, View source) {
    this.target = target;

    View view;
    target.mTvApplyTime = Utils.findRequiredViewAsType(source, R.id.mTvApplyTime, "field 'mTvApplyTime'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.mTvStatus, "field 'mTvStatus'", TextView.class);
    target.mTvApplyApprovalDate = Utils.findRequiredViewAsType(source, R.id.mTvApplyApprovalDate, "field 'mTvApplyApprovalDate'", TextView.class);
    target.mTvUnapprovalReason = Utils.findRequiredViewAsType(source, R.id.mTvUnapprovalReason, "field 'mTvUnapprovalReason'", TextView.class);
    target.mLlUnapprovalReason = Utils.findRequiredViewAsType(source, R.id.mLlUnapprovalReason, "field 'mLlUnapprovalReason'", LinearLayout.class);
    // A missing or wrongly typed view makes these lookups throw, naming the field in the message.
    view = Utils.findRequiredView(source, R.id.mTvReApply, "field 'mTvReApply' and method 'onReApplyClick'");
    target.mTvReApply = Utils.castView(view, R.id.mTvReApply, "field 'mTvReApply'", TextView.class);
    mTvReApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReApplyClick();
      }
    });
  }

  @Override
  public void unbind() {
    AIPApplyStatePageFragment target = this.target;
    // The first unbind clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvApplyTime = null;
    target.mTvStatus = null;
    target.mTvApplyApprovalDate = null;
    target.mTvUnapprovalReason = null;
    target.mLlUnapprovalReason = null;
    target.mTvReApply = null;

    mTvReApplyView.setOnClickListener(null);
    mTvReApplyView = null;
  }
}
