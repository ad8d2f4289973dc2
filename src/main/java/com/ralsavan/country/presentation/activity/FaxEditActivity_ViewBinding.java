/*
 * Connects FaxEditActivity's four view fields and its three clickable views to the activity, and
 * undoes all of it in unbind. Each required lookup fails if the layout lacks the id. Every click
 * goes to the single onClick, which dispatches on the view id.
 */
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class FaxEditActivity_ViewBinding implements Unbinder {


    /**
     * Set to null by unbind, which uses null to detect a second call.
     */
    private FaxEditActivity target;
    /**
     * The clickable views are kept so that unbind can detach their listeners.
     */
    private View ivBackView;
    private View tvSaveView;
    private View rtTelView;

    public FaxEditActivity_ViewBinding(FaxEditActivity target) {
        // Searches from the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public FaxEditActivity_ViewBinding(final FaxEditActivity target, View source) {
        this.target = target;


        View view;
        target.editTelCode = Utils.findRequiredViewAsType(source, R.id.edit_tel_code, "field 'editTelCode'", EditText.class);
        target.editTelNumber = Utils.findRequiredViewAsType(source, R.id.edit_tel_number, "field 'editTelNumber'", EditText.class);
        target.tvFaxTitle = Utils.findRequiredViewAsType(source, R.id.tv_fax_title, "field 'tvFaxTitle'", TextView.class);
        target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        ivBackView = view;
        // The debouncing listener drops taps that arrive before the previous click has been
        // handled. This keeps a quick double tap on save from reaching onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
        tvSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rt_tel, "method 'onClick'");
        rtTelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FaxEditActivity target = this.target;
        // A second unbind throws instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editTelCode = null;
        target.editTelNumber = null;
        target.tvFaxTitle = null;
        target.tvMobile = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvSaveView.setOnClickListener(null);
        tvSaveView = null;
        rtTelView.setOnClickListener(null);
        rtTelView = null;
    }
}
