/*
 * Wires a CountryListAdapter.ViewHolder to its item layout. The constructor looks up six child
 * views by id and stores them in the holder's fields. It also attaches debounced click listeners
 * to the row container and the check box, which call the holder's onItemclicked and onItemChecked.
 * Those two clicked views are also kept in fields so unbind can detach their listeners. unbind
 * nulls every holder field and listener reference, and a second call throws.
 */
package com.ralsavan.country.presentation.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class CountryListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CountryListAdapter.ViewHolder target;

  private View llContainerView;

  private View cbSelectedView;

  public CountryListAdapter$ViewHolder_ViewBinding(final CountryListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, and its message names the field
    // and method given in the description string, so a layout without any of these ids cannot be
    // bound.
    view = Utils.findRequiredView(source, R.id.ll_item_container, "field 'mLlContainer' and method 'onItemclicked'");
    target.mLlContainer = Utils.castView(view, R.id.ll_item_container, "field 'mLlContainer'", LinearLayout.class);
    llContainerView = view;
    // The debouncing listener drops clicks that arrive before the main thread runs its pending
    // reset, so a fast double tap gives one onItemclicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemclicked();
      }
    });
    target.mTvLetter = Utils.findRequiredViewAsType(source, R.id.tv_country_fristletter, "field 'mTvLetter'", TextView.class);
    target.mIvCountryImg = Utils.findRequiredViewAsType(source, R.id.iv_country_pic, "field 'mIvCountryImg'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_country_name, "field 'mTvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cb_country_check, "field 'mCbSelected' and method 'onItemChecked'");
    target.mCbSelected = Utils.castView(view, R.id.cb_country_check, "field 'mCbSelected'", CheckBox.class);
    cbSelectedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemChecked();
      }
    });
    target.mTvCode = Utils.findRequiredViewAsType(source, R.id.tv_country_code, "field 'mTvCode'", TextView.class);
  }

  @Override
  public void unbind() {
    CountryListAdapter.ViewHolder target = this.target;
    // A null target marks an earlier unbind; the check makes a repeated call fail here rather than
    // reach the already-null view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlContainer = null;
    target.mTvLetter = null;
    target.mIvCountryImg = null;
    target.mTvName = null;
    target.mCbSelected = null;
    target.mTvCode = null;

    // Removing the listeners stops the anonymous listeners, which still hold the holder, from
    // calling into a holder whose fields are now null.
    llContainerView.setOnClickListener(null);
    llContainerView = null;
    cbSelectedView.setOnClickListener(null);
    cbSelectedView = null;
  }
}
