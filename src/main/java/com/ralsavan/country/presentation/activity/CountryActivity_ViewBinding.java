/*
 * Binds CountryActivity's filter box, list, side bar, apply bar, apply text and popup letter view
 * by id. Construction fails if any of these is missing or of the wrong type. The apply text is
 * looked up once and serves both as the mTvApply field and as the click source that calls onApply
 * through ButterKnife's debouncing listener. unbind nulls each bound field, removes the apply
 * listener, and throws on a second call.
 */
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;
import com.ralsavan.country.framework.ui.view.ClearEditText;
import com.ralsavan.country.framework.ui.view.FastScrollRecyclerView;
import com.ralsavan.country.framework.ui.view.SideBar;

public class CountryActivity_ViewBinding implements Unbinder {
  private CountryActivity target;

  private View view7f090c4e;

  public CountryActivity_ViewBinding(CountryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CountryActivity_ViewBinding(final CountryActivity target, View source) {
    this.target = target;

    View view;
    target.mCetFilter = Utils.findRequiredViewAsType(source, R.id.filter_edit_country, "field 'mCetFilter'", ClearEditText.class);
    target.mRvCountryList = Utils.findRequiredViewAsType(source, R.id.rv_country, "field 'mRvCountryList'", FastScrollRecyclerView.class);
    target.mSbBar = Utils.findRequiredViewAsType(source, R.id.sidrbar_country, "field 'mSbBar'", SideBar.class);
    target.mRlApply = Utils.findRequiredViewAsType(source, R.id.rl_apply, "field 'mRlApply'", RelativeLayout.class);
    // One lookup serves both the field and the click binding; castView then checks that this view
    // is a TextView before it is stored.
    view = Utils.findRequiredView(source, R.id.tv_apply, "field 'mTvApply' and method 'onApply'");
    target.mTvApply = Utils.castView(view, R.id.tv_apply, "field 'mTvApply'", TextView.class);
    view7f090c4e = view;
    // Debouncing drops a click that comes right after another, so a fast double tap sends the
    // multi-mode result only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApply();
      }
    });
    // Bound last, but still before the constructor returns, so initView's call to
    // mSbBar.setTextView finds it set.
    target.mTvDialogCountry = Utils.findRequiredViewAsType(source, R.id.dialog_country, "field 'mTvDialogCountry'", TextView.class);
  }

  @Override
  public void unbind() {
    CountryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCetFilter = null;
    target.mRvCountryList = null;
    target.mSbBar = null;
    target.mRlApply = null;
    target.mTvApply = null;
    target.mTvDialogCountry = null;

    // Removing the listener drops its hold on the released activity, so the apply view can no
    // longer call onApply on it.
    view7f090c4e.setOnClickListener(null);
    view7f090c4e = null;
  }
}
