/*
 * Shows one contact's profile. newInstance stores a UsersBean in the fragment arguments under
 * "usersBean". initToolbar reads the bean back into usersBean and sets the toolbar title and back
 * navigation, and initView fills the text fields and the avatar from it. initView uses usersBean
 * without a null check, so it relies on initToolbar having run first. onCreateOptionsMenu runs the
 * toolbar setup again, and the Unbinder kept from onCreateView releases the bound views in
 * onDestroyView.
 */
package com.ralsavan.country.presentation.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.model.AMPContactAllResultBean;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.ui.base.BaseFragment;
import com.ralsavan.country.framework.ui.view.CircleImageView;
import com.ralsavan.country.framework.util.GlideUtils;

public class AMPUserProfileFragment extends BaseFragment {

    @BindView(R.id.circleImageView)
    CircleImageView circleImageView;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.relativeLayout8)
    RelativeLayout relativeLayout8;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.tv_registration_date)
    TextView tvRegistrationDate;
    @BindView(R.id.tv_invitor)
    TextView tvInvitor;
    @BindView(R.id.tv_member_id)
    TextView tvMemberId;
    @BindView(R.id.tv_firstname)
    TextView tvFirstname;
    @BindView(R.id.tv_lastname)
    TextView tvLastname;
    /**
     * Holds the binding made in onCreateView and is released in onDestroyView; calling unbind a
     * second time on the same Unbinder throws IllegalStateException.
     */
    Unbinder unbinder;

    /**
     * Set from the arguments in initToolbar and null until then, yet initView reads it, which is
     * why initToolbar has to run first.
     */
    private AMPContactAllResultBean.UsersBean usersBean;

    public static AMPUserProfileFragment newInstance(AMPContactAllResultBean.UsersBean usersBean) {

        Bundle args = new Bundle();

        AMPUserProfileFragment fragment = new AMPUserProfileFragment();
        fragment.setArguments(args);
        // Stored under "usersBean", the same key initToolbar reads back, so the bean must be
        // Parcelable to travel in the arguments.
        args.putParcelable("usersBean", usersBean);
        return fragment;
    }

    @Override
    public boolean isInitToolbar() {
        return true;
    }

    @Override
    protected boolean isShowToolBar() {
        return true;
    }

    @Override
    protected String getLoggerTag() {
        return null;
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.fragment_ampuser_profile;
    }

    @Override
    protected void initView(View mContentView, Bundle savedInstanceState) {

        // Binds the annotated fields to this content view before any of them is written below.
        ButterKnife.bind(this, mContentView);

        tvUsername.setText(usersBean.getUserName());

        tvFirstname.setText(usersBean.getFirstName());
        tvLastname.setText(usersBean.getLastName());
        // Appending an empty string turns the number into text, so setText gets a CharSequence; a
        // bare int would be looked up by TextView as a string resource id.
        tvMemberId.setText(usersBean.getId() + "");

        tvInvitor.setText(usersBean.getParentUserName());
        // Level gets the same number-to-text conversion as the member id.
        tvLevel.setText(usersBean.getLevel() + "");
        tvRegistrationDate.setText(usersBean.getCreateTime());

        // Loads the logo URL into the round avatar through the shared GlideUtils instance, with
        // the host activity as context.
        GlideUtils.getInstance().setPicture(getActivity(), usersBean.getLogoUrl(), circleImageView);

    }

    @Override
    protected void initToolbar(View navigatorView, Bundle savedInstanceState, ActionBar actionbar, Toolbar toolbar) {
        super.initToolbar(navigatorView, savedInstanceState, actionbar, toolbar);

        // Reads the bean back from the arguments; a fragment created without newInstance has no
        // arguments, and getArguments() then returns null.
        usersBean = getArguments().getParcelable("usersBean");

        // Hides the title container inside the toolbar; the toolbar's own title is set to the user
        // name below.
        toolbar.findViewById(R.id.ll_title_container).setVisibility(View.GONE);
        toolbar.setNavigationIcon(R.drawable.navigationbar_icon_back_nor);
        toolbar.setTitle(usersBean.getUserName());
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back closes the whole host activity rather than popping this fragment.
                getActivity().finish();
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Re-applies the toolbar setup after the options menu is created, with a null saved state;
        // this reads usersBean again and resets the title, icon and listener.
        this.initToolbar(mContentView, null, mActionBar, mToolbar);
    }

    @Override
    protected void initNavigator() {

    }

    @Override
    public void initPresenter(IBasePresenter presenter) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mContentView = super.onCreateView(inflater, container, savedInstanceState);
        // This bind's Unbinder is the one kept for onDestroyView.
        unbinder = ButterKnife.bind(this, mContentView);
        return mContentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the bound view references once the view hierarchy is destroyed.
        unbinder.unbind();
    }

}
