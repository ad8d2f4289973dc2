/*
 * Connects the registration step-one fragment's fields to views in its layout, and sends clicks on
 * six of those views to the fragment's handler methods through ButterKnife's Utils lookups and
 * DebouncingOnClickListener. The constructor assigns every field on the target in one pass and
 * throws if a required id is missing or has the wrong type. unbind() nulls the same fields and
 * detaches the six click listeners. Each clickable view is kept in a private field only so
 * unbind() can reach it again. The constructor must run before unbind(), and unbind() may run only
 * once per binding.
 */
package com.ralsavan.country.presentation.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class RegisterByPhoneStepOneFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment while it is bound; a null value means the binding has already been
     * cleared.
     */
    private RegisterByPhoneStepOneFragment target;

    /**
     * Each of these six fields keeps one clickable view so unbind() can remove its listener; they
     * are set in the constructor and nulled in unbind().
     */
    private View view7f090f37;
    private View view7f0901aa;
    private View view7f090ec8;
    private View view7f090f38;
    private View view7f090f3d;
    private View view7f090f47;

    public RegisterByPhoneStepOneFragment_ViewBinding(final RegisterByPhoneStepOneFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing, and castView throws when the view is not
        // a TextView; both errors name the field and method from the description string, so a
        // layout change fails at bind time instead of on first use.
        view = Utils.findRequiredView(source, R.id.tv_search_confirm, "field 'mTvCountrySelected' and method 'onSelectCountry'");
        target.mTvCountrySelected = Utils.castView(view, R.id.tv_search_confirm, "field 'mTvCountrySelected'", TextView.class);
        view7f090f37 = view;
        // DebouncingOnClickListener drops clicks that arrive soon after an accepted one, so a
        // double tap calls onSelectCountry once; the clicked view is passed on so the handler can
        // tell which country selector fired.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSelectCountry(p0);
            }
        });
        target.mTvPhonePrefix = Utils.findRequiredViewAsType(source, R.id.tv_number_phone, "field 'mTvPhonePrefix'", TextView.class);
        target.mEtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_ur_phonenumber, "field 'mEtPhoneNumber'", EditText.class);
        view = Utils.findRequiredView(source, R.id.bt_ur_next_recived, "field 'mBtNext' and method 'onNextClicked'");
        target.mBtNext = Utils.castView(view, R.id.bt_ur_next_recived, "field 'mBtNext'", Button.class);
        view7f0901aa = view;
        // onNextClicked takes no argument, so the clicked view is not passed on here.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNextClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_select_activity_code, "field 'tvSelectActivityCode' and method 'onClickActivityCode'");
        target.tvSelectActivityCode = Utils.castView(view, R.id.tv_select_activity_code, "field 'tvSelectActivityCode'", TextView.class);
        view7f090f3d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickActivityCode();
            }
        });
        target.etRecommendCode = Utils.findRequiredViewAsType(source, R.id.et_recommend_code, "field 'etRecommendCode'", EditText.class);
        target.llInvitroRecommendCodeContainer = Utils.findRequiredViewAsType(source, R.id.ll_invitro_recommend_code_container, "field 'llInvitroRecommendCodeContainer'", LinearLayout.class);
        target.llActivityCodeContainer = Utils.findRequiredViewAsType(source, R.id.ll_activity_code_container, "field 'llActivityCodeContainer'", LinearLayout.class);
        target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
        target.rbFriendsMobile = Utils.findRequiredViewAsType(source, R.id.rb_friends_mobile, "field 'rbFriendsMobile'", RadioButton.class);
        target.rbFriendsUsername = Utils.findRequiredViewAsType(source, R.id.rb_friends_username, "field 'rbFriendsUsername'", RadioButton.class);
        target.rgRecommendedType = Utils.findRequiredViewAsType(source, R.id.rg_recommended_type, "field 'rgRecommendedType'", RadioGroup.class);
        // A second country selector goes to the same onSelectCountry handler as the first; only
        // the view argument p0 tells the two apart.
        view = Utils.findRequiredView(source, R.id.tv_search_confirm_1, "field 'tvSearchConfirm1' and method 'onSelectCountry'");
        target.tvSearchConfirm1 = Utils.castView(view, R.id.tv_search_confirm_1, "field 'tvSearchConfirm1'", TextView.class);
        view7f090f38 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSelectCountry(p0);
            }
        });
        // Only findRequiredView is used here, so this field is bound as a plain View with no type
        // check.
        target.viewDevider1 = Utils.findRequiredView(source, R.id.view_devider_1, "field 'viewDevider1'");
        target.tvNumberPhone1 = Utils.findRequiredViewAsType(source, R.id.tv_number_phone_1, "field 'tvNumberPhone1'", TextView.class);
        target.etUrPhonenumber1 = Utils.findRequiredViewAsType(source, R.id.et_ur_phonenumber_1, "field 'etUrPhonenumber1'", EditText.class);
        target.relativeLayoutInvitor = Utils.findRequiredViewAsType(source, R.id.relativeLayout_invitor, "field 'relativeLayoutInvitor'", RelativeLayout.class);
        // The listener calls the fragment's no-argument onClick(), not an onClick(View) callback.
        view = Utils.findRequiredView(source, R.id.tv_select_way, "field 'tvSelectWay' and method 'onClick'");
        target.tvSelectWay = Utils.castView(view, R.id.tv_select_way, "field 'tvSelectWay'", TextView.class);
        view7f090f47 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.llInvitroMemberIdContainer = Utils.findRequiredViewAsType(source, R.id.ll_invitro_member_id_container, "field 'llInvitroMemberIdContainer'", LinearLayout.class);
        target.etMemberId = Utils.findRequiredViewAsType(source, R.id.et_member_id, "field 'etMemberId'", EditText.class);
        target.etInvitationCode = Utils.findRequiredViewAsType(source, R.id.et_invitation_code, "field 'etInvitationCode'", EditText.class);
        // The privacy-policy view is bound for its click only and gets no field on the fragment,
        // so unbind() has no field to null but still detaches its listener.
        view = Utils.findRequiredView(source, R.id.tv_privacy_policy, "method 'privacyPolicy'");
        view7f090ec8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.privacyPolicy();
            }
        });
    }

    @Override
    public void unbind() {
        RegisterByPhoneStepOneFragment target = this.target;
        // A second unbind() throws here because the first one set target to null; the local copy
        // lets the rest of the method clear the fragment's fields after this.target is dropped.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every view field means the fragment no longer holds references to the views once
        // it outlives its view hierarchy.
        target.mTvCountrySelected = null;
        target.mTvPhonePrefix = null;
        target.mEtPhoneNumber = null;
        target.mBtNext = null;
        target.tvSelectActivityCode = null;
        target.etRecommendCode = null;
        target.llInvitroRecommendCodeContainer = null;
        target.llActivityCodeContainer = null;
        target.textView1 = null;
        target.rbFriendsMobile = null;
        target.rbFriendsUsername = null;
        target.rgRecommendedType = null;
        target.tvSearchConfirm1 = null;
        target.viewDevider1 = null;
        target.tvNumberPhone1 = null;
        target.etUrPhonenumber1 = null;
        target.relativeLayoutInvitor = null;
        target.tvSelectWay = null;
        target.llInvitroMemberIdContainer = null;
        target.etMemberId = null;
        target.etInvitationCode = null;

        // Each anonymous listener captures target, so listeners are detached explicitly; otherwise
        // a view that stayed reachable would still reference the fragment.
        view7f090f37.setOnClickListener(null);
        view7f090f37 = null;
        view7f0901aa.setOnClickListener(null);
        view7f0901aa = null;
        view7f090f3d.setOnClickListener(null);
        view7f090f3d = null;
        view7f090f38.setOnClickListener(null);
        view7f090f38 = null;
        view7f090f47.setOnClickListener(null);
        view7f090f47 = null;
        view7f090ec8.setOnClickListener(null);
        view7f090ec8 = null;
    }
}
