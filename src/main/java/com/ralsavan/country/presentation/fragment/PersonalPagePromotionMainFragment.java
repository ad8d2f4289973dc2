/*
 * Hosts a tabbed pager of promotion pages. The base class inflates the layout, onCreateView binds
 * the annotated fields with ButterKnife, and initView then creates the presenter, attaches a
 * child-fragment adapter to the pager and links the tab strip to it. The presenter receives the
 * saved-state bundle when it is created and again whenever state is saved, and this screen asks
 * for no toolbar.
 */
package com.ralsavan.country.presentation.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsavan.country.R;
import com.ralsavan.country.contract.PersonalPagePromotionMainContract;
import com.ralsavan.country.framework.ui.base.BaseFragment;
import com.ralsavan.country.presentation.adapter.PersonalPagePromotionFragmentAdapter;
import com.ralsavan.country.presenter.PersonalPagePromotionMainPresenter;
import com.google.android.material.tabs.TabLayout;

public class PersonalPagePromotionMainFragment extends BaseFragment<PersonalPagePromotionMainPresenter>
        implements PersonalPagePromotionMainContract.View {

    @BindView(R.id.tl_tabs)
    TabLayout tlTabs;

    @BindView(R.id.vp_promotions)
    ViewPager vpPromotions;

    @BindView(R.id.ll_mail_container)
    LinearLayout llMailContainer;

    private PersonalPagePromotionFragmentAdapter fragmentAdapter;


    public PersonalPagePromotionMainFragment() {

    }

    /**
     * Factory that attaches an empty arguments bundle, so getArguments returns a non-null bundle
     * even though no keys are put into it.
     */
    public static PersonalPagePromotionMainFragment newInstance() {

        Bundle args = new Bundle();

        PersonalPagePromotionMainFragment fragment = new PersonalPagePromotionMainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.personal_page_promotion_main;
    }

    @Override
    protected String getLoggerTag() {
        return PersonalPagePromotionMainFragment.class.getSimpleName();
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // The presenter is created here because initPresenter is empty, and onSaveInstanceState
        // dereferences it without a null check, so it must exist by then.
        mPresenter = new PersonalPagePromotionMainPresenter(getActivity(), this);
        mPresenter.onCreate(savedInstanceState);

        // Using the child fragment manager ties the page fragments to this fragment's lifecycle
        // rather than the activity's; setupWithViewPager then builds one tab per adapter page and
        // keeps the selected tab and the current page in step.
        fragmentAdapter = new PersonalPagePromotionFragmentAdapter(getChildFragmentManager());
        vpPromotions.setAdapter(fragmentAdapter);
        tlTabs.setupWithViewPager(vpPromotions);

        vpPromotions.setCurrentItem(0);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initNavigator() {

    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The presenter writes its entries into the bundle before the superclass saves its own.
        mPresenter.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void initPresenter(PersonalPagePromotionMainPresenter presenter) {

    }

    @Override
    public boolean isInitToolbar() {
        return false;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding fills the three @BindView fields from the view the superclass returns; initView
        // dereferences vpPromotions and tlTabs, so they must already be set when it runs.
        View parentView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, parentView);
        return parentView;
    }

}
