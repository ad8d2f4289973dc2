/*
 * Looks up the new-customer screen's views and stores them in the activity's fields, and sends
 * clicks from four views (header row, phone prefix, submit button, region row) to the activity's
 * single onClick. The one-argument constructor searches from the window's decor view, so the
 * content view must already be set when it runs. Each required lookup throws, naming the field in
 * its message, if the id is missing or the view has the wrong type. unbind undoes everything and
 * can run only once.
 */
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;
import com.ralsavan.country.framework.ui.view.CircleImageView;

public class NewCustomerActivity_ViewBinding implements Unbinder {
    private NewCustomerActivity target;

    /**
     * Kept only so unbind can detach the listeners later; the region row has no field on the
     * activity, so regionClickView is its only reference.
     */
    private View userHeaderClickView;
    private View phonePrefixClickView;
    private View submitClickView;
    private View regionClickView;

    public NewCustomerActivity_ViewBinding(NewCustomerActivity target) {
        // Delegates with the whole window as the search root, so any view in the current layout
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    public NewCustomerActivity_ViewBinding(final NewCustomerActivity target, View source) {
        this.target = target;

        target.imgHeader = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'imgHeader'", CircleImageView.class);
        target.ivItemSwitchSettingArrow = Utils.findRequiredViewAsType(source, R.id.iv_item_switch_setting_arrow, "field 'ivItemSwitchSettingArrow'", AppCompatImageView.class);
        View view;
        // The same view is both a field and a click source, so it is found untyped once and then
        // cast, rather than looked up twice.
        view = Utils.findRequiredView(source, R.id.rl_user_header, "field 'rlUserHeader' and method 'onClick'");
        target.rlUserHeader = Utils.castView(view, R.id.rl_user_header, "field 'rlUserHeader'", RelativeLayout.class);
        userHeaderClickView = view;
        // DebouncingOnClickListener drops rapid repeat taps, so onClick is not run twice for a
        // double tap on the row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.etMobilePhone = Utils.findRequiredViewAsType(source, R.id.et_mobile_phone, "field 'etMobilePhone'", EditText.class);
        // The phone-prefix text is clickable as well as stored, so it follows the same find, cast
        // and listen steps as the header row.
        view = Utils.findRequiredView(source, R.id.tv_number_phone_prefix, "field 'tvNumberPhonePrefix' and method 'onClick'");
        target.tvNumberPhonePrefix = Utils.castView(view, R.id.tv_number_phone_prefix, "field 'tvNumberPhonePrefix'", TextView.class);
        phonePrefixClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.etFirstName = Utils.findRequiredViewAsType(source, R.id.et_first_name, "field 'etFirstName'", EditText.class);
        target.etLastName = Utils.findRequiredViewAsType(source, R.id.et_last_name, "field 'etLastName'", EditText.class);
        target.tvRegion = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'tvRegion'", TextView.class);
        target.tvBalanceAccount = Utils.findRequiredViewAsType(source, R.id.tv_balance_account, "field 'tvBalanceAccount'", TextView.class);
        target.rlIndustry = Utils.findRequiredViewAsType(source, R.id.rl_industry, "field 'rlIndustry'", RelativeLayout.class);
        // Submit gets its own listener object, but it calls the same onClick, which must tell the
        // views apart by id.
        view = Utils.findRequiredView(source, R.id.bt_ur_submit, "field 'btUrSubmit' and method 'onClick'");
        target.btUrSubmit = Utils.castView(view, R.id.bt_ur_submit, "field 'btUrSubmit'", Button.class);
        submitClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The region row is only clickable; tvRegion at the line above is a separate view that
        // shows the chosen value.
        view = Utils.findRequiredView(source, R.id.rl_region, "method 'onClick'");
        regionClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        NewCustomerActivity target = this.target;
        // A second unbind fails here instead of clearing fields on an activity that was already
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means a later call hits the check above even if a step below
        // throws.
        this.target = null;

        target.imgHeader = null;
        target.ivItemSwitchSettingArrow = null;
        target.rlUserHeader = null;
        target.etMobilePhone = null;
        target.tvNumberPhonePrefix = null;
        target.etFirstName = null;
        target.etLastName = null;
        target.tvRegion = null;
        target.tvBalanceAccount = null;
        target.rlIndustry = null;
        target.btUrSubmit = null;

        // Removing each listener drops the anonymous class that captures target, so the views no
        // longer keep the activity reachable.
        userHeaderClickView.setOnClickListener(null);
        userHeaderClickView = null;
        phonePrefixClickView.setOnClickListener(null);
        phonePrefixClickView = null;
        submitClickView.setOnClickListener(null);
        submitClickView = null;
        regionClickView.setOnClickListener(null);
        regionClickView = null;
    }
}
