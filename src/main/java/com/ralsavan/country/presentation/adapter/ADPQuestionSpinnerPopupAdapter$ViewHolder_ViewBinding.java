/*
 * Links a question popup row's text view to its holder and clears that link again. The constructor
 * looks up the view and stores it in the holder's field. It also routes debounced taps on the view
 * to the holder's onItemClicked. unbind removes the listener and nulls the field.
 */
package com.ralsavan.country.presentation.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class ADPQuestionSpinnerPopupAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ADPQuestionSpinnerPopupAdapter.ViewHolder target;

  private View tvQuestionItemView;

  @UiThread
  public ADPQuestionSpinnerPopupAdapter$ViewHolder_ViewBinding(
      final ADPQuestionSpinnerPopupAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredView throws if tv_question_item is missing from the row layout, and the
    // description string names the field and method in that error.
    View view = Utils.findRequiredView(source, R.id.tv_question_item, "field 'tvQuestionItem' and method 'onItemClicked'");
    target.tvQuestionItem = Utils.castView(view, R.id.tv_question_item, "field 'tvQuestionItem'", TextView.class);
    // The view is kept here because unbind needs it to remove the click listener after the
    // holder's field is nulled.
    tvQuestionItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ADPQuestionSpinnerPopupAdapter.ViewHolder target = this.target;
    // target is nulled by the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQuestionItem = null;

    tvQuestionItemView.setOnClickListener(null);
    tvQuestionItemView = null;
  }
}
