/*
 * Binds the fragment's submit button and question list from the inflated layout into its fields
 * and sends button clicks to onSubmit. unbind clears those links.
 */
package com.ralsavan.country.presentation.fragment;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;
import com.ralsavan.country.framework.ui.view.FastScrollRecyclerView;

public class ADPApplyFrom3QuestionsFragment_ViewBinding implements Unbinder {
    private ADPApplyFrom3QuestionsFragment target;

    private View btNextView;

    @UiThread
    public ADPApplyFrom3QuestionsFragment_ViewBinding(final ADPApplyFrom3QuestionsFragment target, View source) {
        this.target = target;

        View view;
        // Throws if R.id.bt_next is missing from the layout. The description names the field and
        // method in that error.
        view = Utils.findRequiredView(source, R.id.bt_next, "field 'btSubmit' and method 'onSubmit'");
        target.btSubmit = Utils.castView(view, R.id.bt_next, "field 'btSubmit'", Button.class);
        btNextView = view;
        // The debouncing listener ignores rapid repeat clicks, so one tap triggers one onSubmit.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSubmit();
            }
        });
        target.rvQuestionList = Utils.findRequiredViewAsType(source, R.id.rv_question_list, "field 'rvQuestionList'", FastScrollRecyclerView.class);
    }

    @Override
    public void unbind() {
        ADPApplyFrom3QuestionsFragment target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btSubmit = null;
        target.rvQuestionList = null;

        btNextView.setOnClickListener(null);
        btNextView = null;
    }
}
