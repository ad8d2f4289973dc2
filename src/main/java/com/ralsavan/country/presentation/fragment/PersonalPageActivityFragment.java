/*
 * Hosts three child pages for ongoing, upcoming and closed activities in one container and
 * switches among them with a radio group. initView binds the views and calls initNavigator, which
 * builds a FragmentNavigator over the child fragment manager with position 0 as the default.
 * initView then maps each radio id to a page index. initData creates the presenter and shows
 * whichever page the navigator reports as current, so initNavigator must run before initData.
 * Several contract callbacks are empty.
 */
package com.ralsavan.country.presentation.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsavan.country.R;
import com.ralsavan.country.contract.PersonalPageActivityContract;
import com.ralsavan.country.framework.ui.base.BaseFragment;
import com.ralsavan.country.presentation.fragment.adapter.PersonalPageActivityFragemntAdapter;
import com.ralsavan.country.presenter.PersonalPageActivityPresenter;
import com.aspsine.fragmentnavigator.FragmentNavigator;

public class PersonalPageActivityFragment extends BaseFragment<PersonalPageActivityPresenter> implements PersonalPageActivityContract.View {

    @BindView(R.id.rb_ongoing)
    RadioButton rbOngoing;
    @BindView(R.id.rb_upcoming)
    RadioButton rbUpcoming;
    @BindView(R.id.rb_closed)
    RadioButton rbClosed;
    @BindView(R.id.rg_activity_selector)
    RadioGroup rgActivitySelector;

    private PersonalPageActivityFragemntAdapter personalPageActivityFragemntAdapter;

    FragmentManager fm;

    /**
     * Attaches an empty argument bundle, so the fragment starts with no options.
     */
    public static Fragment newInstance() {
        Bundle bundle = new Bundle();
        PersonalPageActivityFragment fragment = new PersonalPageActivityFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.fragment_personal_page_activity;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);

        initNavigator();

        rgActivitySelector.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Indices 0, 1 and 2 must match the order in which the adapter supplies the pages.
                // Any other checked id leaves the shown page unchanged.
                switch (checkedId) {
                    case R.id.rb_ongoing:
                        mNavigator.showFragment(0);
                        break;
                    case R.id.rb_upcoming:
                        mNavigator.showFragment(1);
                        break;
                    case R.id.rb_closed:
                        mNavigator.showFragment(2);
                        break;
                }
            }
        });
    }

    @Override
    protected void initNavigator() {
        personalPageActivityFragemntAdapter = new PersonalPageActivityFragemntAdapter();
        // The activity's fragment manager is stored only for getFm. The navigator below uses the
        // child manager, so its pages belong to this fragment.
        fm = getActivity().getSupportFragmentManager();

        mNavigator = new FragmentNavigator(getChildFragmentManager(), personalPageActivityFragemntAdapter, R.id
                .fl_fragment_container);

        // Position 0 is used on a fresh start. onCreate receives the inherited savedInstanceState,
        // so a recreated fragment can come back on the page it last showed.
        mNavigator.setDefaultPosition(0);
        mNavigator.onCreate(savedInstanceState);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mPresenter = new PersonalPageActivityPresenter(getActivity(), this);

        // Shows the navigator's current position rather than a fixed index; on a fresh start that
        // is the default 0.
        mNavigator.showFragment(mNavigator.getCurrentPosition());
    }

    @Override
    protected String getLoggerTag() {
        return PersonalPageActivityFragment.class.getSimpleName();
    }

    @Override
    protected void onVisible() {
        super.onVisible();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initPresenter(PersonalPageActivityPresenter presenter) {

    }

    @Override
    public void onTitleBack() {
    }

    @Override
    public boolean isInitToolbar() {
        return false;
    }

    @Override
    public FragmentManager getFm() {
        return fm;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding here as well as in initView sets the fields as soon as the base class has
        // inflated the view.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

}
