/*
 * Shows the second-level categories under one parent category, lets the user check or uncheck
 * them, and sends the result back to the host activity. The parent id, parent name and
 * already-chosen categories come from the newInstance arguments, or from saved state after
 * recreation. initData asks the presenter for the sub list. On success, getSubCategoryListSuccess
 * builds the adapter and has the presenter mark the preselected rows, and each row toggle is
 * passed on to the presenter's handleItemSelected. The done button sends the selectedCategories
 * and unselectedCategories lists over the activity bus as one message, then switches back to the
 * main category fragment.
 */
package com.ralsavan.country.presentation.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.contract.CategorySelectMainContract;
import com.ralsavan.country.contract.CategorySelectSubContract;
import com.ralsavan.country.data.bean.model.DemandCategoryBean;
import com.ralsavan.country.data.bean.model.message.MessageCategorySelected;
import com.ralsavan.country.framework.ui.base.BaseFragment;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.presentation.adapter.CategorySubListAdapter;
import com.ralsavan.country.presenter.CategorySelectSubPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view, as the adapter's row-toggle listener, and as the adapter's check
 * that decides whether a row may be checked.
 */
public class CategorySelectSubFragment extends BaseFragment<CategorySelectSubPresenter> implements CategorySelectSubContract.View, CategorySubListAdapter.OnOptionListener, CategorySubListAdapter.OnSelectLimitHandler {

    @BindView(R.id.page_loading)
    LinearLayout pageLoading;
    @BindView(R.id.page_net_error_retry)
    LinearLayout pageNetErrorRetry;
    @BindView(R.id.page_server_error_retry)
    LinearLayout pageServerErrorRetry;
    @BindView(R.id.page_no_data)
    LinearLayout pageNoData;
    @BindView(R.id.rv_category_level_second)
    RecyclerView rvCategoryLevelSecond;
    @BindView(R.id.ll_category_sub_select_container)
    LinearLayout llCategorySubSelectContainer;
    @BindView(R.id.tv_sub_done)
    TextView tvSubDone;


    /**
     * The same keys are used for the newInstance arguments and for saved state, so a renamed key
     * must change in both places.
     */
    private static final String TAG_CAT_PARENT_ID = "TAG_CAT_PARENT_ID";
    private static final String TAG_CAT_PARENT_NAME = "TAG_CAT_PARENT_NAME";
    private static final String TAG_CAT_SELECTED_LSIT = "TAG_CAT_SELECTED_LSIT";
    private static final String TAG_CAT_UNSELECTED_LSIT = "TAG_CAT_UNSELECTED_LSIT";
    private static final String TAG_CAT_INIT_SELECTED_LSIT = "TAG_CAT_INIT_SELECTED_LSIT";

     /**
      * Parent category id, handed to the presenter through getParentId.
      */
     private int id;
     private String parentCategory;
     /**
      * Changes the user has made since the screen opened; they are exposed through live getters
      * and written to saved state.
      */
     private ArrayList<DemandCategoryBean> selectedCategories = new ArrayList<>();
     private ArrayList<DemandCategoryBean> unselectedCategories = new ArrayList<>();
     //已选中的分类集合
     private List<DemandCategoryBean> initselectedCategories = new ArrayList<>();
     /**
      * Created only when the done button passes its empty check.
      */
     private MessageCategorySelected messageCategorySelected;
     /**
      * Stays null until getSubCategoryListSuccess, so getSubListAdapter returns null before the
      * first successful load.
      */
     private CategorySubListAdapter subListAdapter;

    public static CategorySelectSubFragment newInstance(int id, String parentCategory, ArrayList<DemandCategoryBean> selectCategoryFinal) {
        Bundle bundle = new Bundle();
        bundle.putInt(TAG_CAT_PARENT_ID, id);
        bundle.putString(TAG_CAT_PARENT_NAME, parentCategory);
        bundle.putParcelableArrayList(TAG_CAT_INIT_SELECTED_LSIT, selectCategoryFinal);
        CategorySelectSubFragment categorySelectSubFragment = new CategorySelectSubFragment();
        categorySelectSubFragment.setArguments(bundle);

        return categorySelectSubFragment;
    }

    @Override
    protected String getLoggerTag() {
        return CategorySelectSubFragment.class.getSimpleName();
    }

    /**
     * Saved state takes precedence over the arguments. When there is no saved state,
     * getArguments() is dereferenced directly, so the fragment must be created through
     * newInstance.
     */
    @Override
    protected void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        if (savedInstanceState != null) {
            id = savedInstanceState.getInt(TAG_CAT_PARENT_ID);
            parentCategory = savedInstanceState.getString(TAG_CAT_PARENT_NAME);
            selectedCategories = savedInstanceState.getParcelableArrayList(TAG_CAT_SELECTED_LSIT);
            unselectedCategories = savedInstanceState.getParcelableArrayList(TAG_CAT_UNSELECTED_LSIT);
            initselectedCategories = savedInstanceState.getParcelableArrayList(TAG_CAT_INIT_SELECTED_LSIT);
        } else {
            id = getArguments().getInt(TAG_CAT_PARENT_ID);
            parentCategory = getArguments().getString(TAG_CAT_PARENT_NAME);
            initselectedCategories = getArguments().getParcelableArrayList(TAG_CAT_INIT_SELECTED_LSIT);
        }
    }

    @Override
    public boolean isInitToolbar() {
        return true;
    }

    /**
     * The title is the parent category name, and the back arrow returns to the main fragment
     * without sending any selection.
     */
    @Override
    protected void initToolbar(@Nullable View contentView, @Nullable Bundle savedInstanceState, @Nullable ActionBar actionbar, Toolbar toolbar) {
        toolbar.setLogo(null);
        toolbar.setTitle(parentCategory);
        toolbar.setTitleTextColor(Color.BLACK);
        toolbar.setNavigationIcon(R.drawable.navigationbar_icon_back_nor);
        toolbar.setNavigationContentDescription("Back");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getMianActivity().toCategoryMainFragment();
            }
        });
    }

    /**
     * The presenter is built here, and initPresenter is left empty. onSaveInstanceState, initData
     * and every click use mPresenter, so this must run first.
     */
    @Override
    protected void initView(@Nullable View contentView, @Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this, contentView);
        mPresenter = new CategorySelectSubPresenter(getActivity(), this);
        mPresenter.onCreate(savedInstanceState);
        //每次返回或旋转屏幕时，清空之前的记录
        selectedCategories.clear();
        unselectedCategories.clear();
    }

    /**
     * The presenter writes its own entries into the same bundle first. The initial selection list
     * is not written here.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mPresenter.onSaveInstanceState(outState);
        outState.putInt(TAG_CAT_PARENT_ID, id);
        outState.putString(TAG_CAT_PARENT_NAME, parentCategory);
        outState.putParcelableArrayList(TAG_CAT_SELECTED_LSIT, selectedCategories);
        outState.putParcelableArrayList(TAG_CAT_UNSELECTED_LSIT, unselectedCategories);
    }

    @Override
    protected void initNavigator() {

    }

    /**
     * Starts loading the sub list; the presenter then reports back through the View methods of
     * this class.
     */
    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        mPresenter.getSubCategoryList();

    }

    @Override
    /**
     * 标题栏返回事件的处理
     */
    public void onTitleBack() {
        getMianActivity().toCategoryMainFragment();
    }

    @Override
    public void toCategorySubFragment() {
    }

    @Override
    public void toCategoryMainFragment() {
        getMianActivity().toCategoryMainFragment();
    }

    @Override
    public void initPresenter(CategorySelectSubPresenter presenter) {

    }

    /**
     * The cast throws ClassCastException if the host activity does not implement
     * CategorySelectMainContract.View.
     */
    @Override
    public CategorySelectMainContract.View getMianActivity() {
        return (CategorySelectMainContract.View) getActivity();
    }

    @Override
    public int getParentId() {
        return id;
    }

    /**
     * Binds the annotated fields to the view returned by the base class. initView binds them again
     * to the view it receives.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, contentView);
        return contentView;
    }

    /**
     * Returns the field itself, not a copy, so changes the presenter makes through it are what the
     * done button sends.
     */
    @Override
    public ArrayList<DemandCategoryBean> getSelectedCategories() {
        return selectedCategories;
    }

    @Override
    public ArrayList<DemandCategoryBean> getUnselectedCategories() {
        return unselectedCategories;
    }

    @Override
    public List<DemandCategoryBean> getInitselectedCategories() {
        return initselectedCategories;
    }

    @Override
    public CategorySubListAdapter getSubListAdapter() {
        return subListAdapter;
    }

    @Override
    public RecyclerView getRvCategoryLevelSecond() {
        return rvCategoryLevelSecond;
    }

    /**
     * The adapter reads the presenter's subCategories list directly. initSelectedCategory runs
     * after setAdapter, so the adapter exists when preselected rows are marked.
     */
    @Override
    public void getSubCategoryListSuccess() {
        subListAdapter = new CategorySubListAdapter(mPresenter.subCategories, CategorySelectSubFragment.this);
        rvCategoryLevelSecond.setLayoutManager(new LinearLayoutManager(getContext()));
        subListAdapter.setOnSelectLimitHandler(this);
        rvCategoryLevelSecond.setAdapter(subListAdapter);
        //初始化分类时选择了哪些分类
        mPresenter.initSelectedCategory();
    }

    @Override
    public void onItemCategoryItemClicked(DemandCategoryBean itemBean, boolean isChecked, int position) {
        mLog.d("item : " + itemBean.getCategoryNameEn() + " isChecked : " + isChecked);
        mPresenter.handleItemSelected(itemBean, isChecked, position);
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.fragment_category_sub_select_container;
    }

    /**
     * Unchecking is always allowed, and checking only while selectableAmount is above zero. For
     * example, with selectableAmount 0, checked=true returns false and checked=false returns true.
     */
    @Override
    public boolean checkSelected(boolean checked) {
        return !checked || mPresenter.selectableAmount > 0;
    }

    /**
     * Hides all four state pages and the content container; each show method calls this first so
     * that only its own page ends up visible.
     */
    @Override
    public void hideAllStatePage() {
        pageLoading.setVisibility(View.GONE);
        pageNetErrorRetry.setVisibility(View.GONE);
        pageNoData.setVisibility(View.GONE);
        pageServerErrorRetry.setVisibility(View.GONE);
        llCategorySubSelectContainer.setVisibility(View.GONE);
    }

    @Override
    public void showDataPage() {
        hideAllStatePage();
        llCategorySubSelectContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoadingPage() {
        hideAllStatePage();
        pageLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNoDataPage() {
        hideAllStatePage();
        pageNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNetErrorPage() {
        hideAllStatePage();
        pageNetErrorRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void showServerErrorPage() {
        hideAllStatePage();
        pageServerErrorRetry.setVisibility(View.VISIBLE);
    }

    /**
     * The three error and empty pages all retry the load. The done button refuses only when both
     * change lists are null or empty. For example, one selected and zero unselected still sends
     * the message.
     */
    @OnClick({R.id.page_net_error_retry, R.id.page_no_data, R.id.page_server_error_retry, R.id.tv_sub_done})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.page_net_error_retry:
            case R.id.page_no_data:
            case R.id.page_server_error_retry:
                mPresenter.getSubCategoryList();
                break;
            case R.id.tv_sub_done:
                boolean selectCategoryNull = selectedCategories == null || selectedCategories.size() <= 0;
                boolean unselectCategoryNull = unselectedCategories == null || unselectedCategories.size() <= 0;
                if (selectCategoryNull && unselectCategoryNull){
                    ToastUtils.show("Please select or unselect category.");
                    return;
                }
                messageCategorySelected = new MessageCategorySelected();
                messageCategorySelected.selectedCategories = selectedCategories;
                messageCategorySelected.unselectedCategories = unselectedCategories;
                mLog.d("messsage selected size   : " + messageCategorySelected.selectedCategories.size());
                mLog.d("messsage unselected size : " + messageCategorySelected.unselectedCategories.size());
                // The message holds this fragment's own list objects, so a later initView on this
                // fragment would empty them as well.
                getActivityRxBusInstance().send(messageCategorySelected);
                toCategoryMainFragment();
                break;
                default:
        }
    }
}
