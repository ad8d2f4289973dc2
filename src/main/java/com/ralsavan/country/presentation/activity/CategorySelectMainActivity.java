/*
 * Hosts a two-page category picker. A FragmentNavigator swaps a main category page at position 0
 * and a sub-category page at position 1 inside R.id.fl_container, and CategorySelectMainPresenter
 * switches between them through toCategoryMainFragment and toCategorySubFragment. The launch mode
 * opt and an optional subscription bean arrive as intent extras, survive recreation through
 * onSaveInstanceState, and are exposed to the presenter by getOpt, isEditInfo and
 * getSubscribeInfoBean. initView reads opt and fragmentAdapter and calls mNavigator, so it relies
 * on initArgument and initNavigator having run first.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.ralsavan.country.R;
import com.ralsavan.country.contract.CategorySelectMainContract;
import com.ralsavan.country.data.bean.model.DemandCategoryBean;
import com.ralsavan.country.data.bean.model.SubscribeViewResultBean2;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.presentation.fragment.adapter.CategoryFragmentAdapter;
import com.ralsavan.country.presenter.CategorySelectMainPresenter;
import com.aspsine.fragmentnavigator.FragmentNavigator;

import java.util.List;

public class CategorySelectMainActivity extends BaseToolbarCompatActivity<CategorySelectMainPresenter> implements CategorySelectMainContract.View {

    private CategoryFragmentAdapter fragmentAdapter;
    public SubscribeViewResultBean2 subscribeInfoBean;
    /**
     * Launch mode. 0 is a plain selection, and 1 edits an existing subscription and preloads
     * subscribeInfoBean; any other value behaves like 0 in this class.
     */
    private int opt;

    public static Intent newCategorySelectIntent(Context context) {
        Intent intent = new Intent(context, CategorySelectMainActivity.class);
        intent.putExtra("TAG_CAT_OPT", 0);
        return intent;
    }

    public static Intent newCategorySelectWithInitIntent(Context context,
                                           SubscribeViewResultBean2 subscribeInfoBean) {
        Intent intent = new Intent(context, CategorySelectMainActivity.class);
        intent.putExtra("TAG_CAT_OPT", 1);
        intent.putExtra("TAG_SUB_EDIT_INFO_BEAN", subscribeInfoBean);
        return intent;
    }

    @Override
    protected void initArgument(Bundle savedInstanceState) {
        super.initArgument(savedInstanceState);
        // On recreation the saved bundle takes precedence over the intent, so the values written
        // in onSaveInstanceState are the ones read back.
        if (savedInstanceState != null) {
            opt = savedInstanceState.getInt("TAG_CAT_OPT");
            subscribeInfoBean = savedInstanceState.getParcelable("TAG_SUB_EDIT_INFO_BEAN");

        } else {
            // A missing extra gives 0, the plain selection; the bean is then null.
            opt = getIntent().getIntExtra("TAG_CAT_OPT", 0);
            subscribeInfoBean = getIntent().getParcelableExtra("TAG_SUB_EDIT_INFO_BEAN");
        }
    }

    @Override
    protected String getLoggerTag() {
        return CategorySelectMainActivity.class.getSimpleName();
    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {
        fragmentAdapter = new CategoryFragmentAdapter();
        mNavigator = new FragmentNavigator(getSupportFragmentManager(), fragmentAdapter, R.id.fl_container);
        // The saved bundle is handed to the navigator here, before initView shows any page.
        mNavigator.setDefaultPosition(0);
        mNavigator.onCreate(savedInstanceState);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {

    }

    @Override
    protected void initToolbarEvent(Toolbar toolbar) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        mPresenter = new CategorySelectMainPresenter(this, this);
        // The presenter restores from the bundle only on recreation; a fresh start skips this
        // call.
        if (savedInstanceState != null) {
            mPresenter.onCreate(savedInstanceState);
        }

        invalidateOptionsMenu();

        // Only mode 1 hands the subscription bean to the adapter, and it does so before any page
        // is shown below.
        if (opt != 0) {
            if (opt == 1) {
                fragmentAdapter.initEditSubscribeInfoData(subscribeInfoBean);
            }
        }

        // Uses the navigator's current position rather than a fixed 0, so a recreated activity is
        // not forced back to the first page.
        mNavigator.showFragment(mNavigator.getCurrentPosition());
    }

    @Override
    public void initPresenter(CategorySelectMainPresenter presenter) {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mPresenter.onSaveInstanceState(outState);
        // Written after the presenter's own state so that initArgument finds both launch values on
        // recreation.
        outState.putInt("TAG_CAT_OPT", opt);
        outState.putParcelable("TAG_SUB_EDIT_INFO_BEAN", subscribeInfoBean);
    }

    @Override
    public void onTitleBack() {
        finish();
    }

    @Override
    public void toCategoryMainFragment() {
        invalidateOptionsMenu();
        mNavigator.showFragment(0);
    }

    @Override
    public void toCategorySubFragment(DemandCategoryBean catBean, List<DemandCategoryBean> categorySelectedList) {
        // The parent category and the already-selected list go to the adapter first, so they are
        // in place before page 1 is shown.
        fragmentAdapter.updateSubCategoryParameter(catBean, categorySelectedList);
        invalidateOptionsMenu();
        mNavigator.showFragment(1, true);
    }

    @Override
    public int getOpt() {
        return opt;
    }

    @Override
    public SubscribeViewResultBean2 getSubscribeInfoBean() {
        return subscribeInfoBean;
    }

    @Override
    public boolean isEditInfo() {
        return opt==1;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.activity_category_select_container;
    }
}
