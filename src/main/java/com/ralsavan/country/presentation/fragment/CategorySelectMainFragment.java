/*
 * Shows the first-level list of categories, lets the user drill into sub-categories through the
 * host activity, gathers the chosen categories, and submits them as a new subscription or as an
 * edit of an existing one. initView restores the fields (or reads the edit bean from the
 * arguments), creates the presenter and shows the loading page. initData depends on that presenter
 * and asks it for the list. A successful load builds the adapter and, in edit mode, calls
 * initEditInfo. Selection messages arrive on the activity's RxBus and are stored. The presenter
 * reads the adapter, selections and edit bean back through the getters. Done validates the
 * selection and calls handleSubscribe. Both success callbacks finish the activity 100 ms later.
 */
package com.ralsavan.country.presentation.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.contract.CategorySelectMainContract;
import com.ralsavan.country.contract.CategorySelectMainFragmentContract;
import com.ralsavan.country.data.bean.model.DemandCategoryBean;
import com.ralsavan.country.data.bean.model.SubscribeViewResultBean2;
import com.ralsavan.country.data.bean.model.message.MessageCategorySelected;
import com.ralsavan.country.data.bean.model.message.MessageSubscribeOption;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.framework.ui.base.BaseFragment;
import com.ralsavan.country.framework.util.EventBusUtils;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presentation.adapter.CategoryListAdapter;
import com.ralsavan.country.presenter.CategorySelectMainFragmentPresenter;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public class CategorySelectMainFragment extends BaseFragment<CategorySelectMainFragmentPresenter>
        implements CategorySelectMainFragmentContract.View, CategoryListAdapter.OnOptionListener {

    /**
     * Bundle key for the last selection message in saved state.
     */
    private static final String TAG_SELECTED_CATEGORY_MESSAGE = "TAG_SELECTED_CATEGORY_MESSAGE";
    /**
     * Bundle key for the final category list in saved state.
     */
    private static final String TAG_SELECTED_CATEGORY_FINAL = "TAG_SELECTED_CATEGORY_FINAL";
    /**
     * Used both as the argument key set by newInstance and as the saved-state key, so initView can
     * read the edit bean from either source.
     */
    private static final String TAG_SUBSCRIBE_EDIT_INFO = "TAG_SUBSCRIBE_EDIT_INFO";

    @BindView(R.id.page_loading)
    LinearLayout pageLoading;
    @BindView(R.id.page_net_error_retry)
    LinearLayout pageNetErrorRetry;
    @BindView(R.id.page_server_error_retry)
    LinearLayout pageServerErrorRetry;
    @BindView(R.id.pb_loading)
    ImageView pbLoading;
    @BindView(R.id.page_no_data)
    LinearLayout pageNoData;
    @BindView(R.id.ll_category_select_container)
    LinearLayout llCategorySelectContainer;
    @BindView(R.id.rv_category_level_first)
    RecyclerView rvCategoryLevelFirst;
    @BindView(R.id.tv_done)
    TextView tvDone;

    /**
     * Built only in getFirstLevelCategoryListSuccess, so it and its getter stay null until the
     * first successful load.
     */
    private CategoryListAdapter categoryListAdapter;
    /**
     * Last MessageCategorySelected taken from the bus. It is null until the first event arrives,
     * and Done rejects that case in create mode.
     */
    private MessageCategorySelected messageCategorySelected;
    /**
     * Starts empty and is replaced by restored state or setSelectedCategoryFinal. Done refuses to
     * subscribe while it is null or empty.
     */
    private ArrayList<DemandCategoryBean> selectedCategoryFinal = new ArrayList<>();

    /**
     * A non-null value puts the screen in edit mode: initEditInfo runs after loading, and Done
     * skips the selection-message check.
     */
    private SubscribeViewResultBean2 subscribeViewResultBean;

    /**
     * Create mode. An empty arguments bundle is still set because initView calls getArguments()
     * without a null check.
     */
    public static CategorySelectMainFragment newInstance() {
        Bundle args = new Bundle();
        CategorySelectMainFragment fragment = new CategorySelectMainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Edit mode: the bean travels in the arguments under TAG_SUBSCRIBE_EDIT_INFO and is read back
     * in initView when there is no saved state.
     */
    public static CategorySelectMainFragment newInstance(SubscribeViewResultBean2 subscribeViewResultBean) {
        Bundle args = new Bundle();
        args.putParcelable(TAG_SUBSCRIBE_EDIT_INFO, subscribeViewResultBean);
        CategorySelectMainFragment fragment = new CategorySelectMainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getLoggerTag() {
        return CategorySelectMainFragment.class.getSimpleName();
    }

    @Override // rxbus event
    public void initRxBus(Context context) {
        super.initRxBus(context);
        // Every bus object is checked, and only MessageCategorySelected is acted on. The field is
        // assigned before updateSelectedCategories runs, so getMessageCategorySelected already
        // returns the new message by then.
        mSubscriptions.add(getActivityRxBusInstance().toObserverable()
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (MessageCategorySelected.isCurrentType(o)) {
                            messageCategorySelected = MessageCategorySelected.transformToCurrentType(o);
                            updateSelectedCategories(messageCategorySelected);
                        }
                    }
                }));
    }

    @Override
    public void updateSelectedCategories(MessageCategorySelected messageCategorySelected) {
        mLog.d("selected category in main category : " + messageCategorySelected.selectedCategories.size());
        mLog.d("all selected : " + messageCategorySelected.selectedCategories);
        mPresenter.updateSelectedCategories();
    }

    @Override
    protected void initToolbar(View rootView, Bundle savedInstanceState, ActionBar actionbar, Toolbar toolbar) {
        toolbar.setLogo(null);
        toolbar.setTitle(R.string.industry_selection);
        toolbar.setNavigationIcon(R.drawable.navigationbar_icon_back_nor);
        toolbar.setTitleTextColor(Color.BLACK);
        toolbar.setNavigationContentDescription("Back");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTitleBack();
            }
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Reapplies the toolbar whenever the options menu is created. Passing null for rootView
        // works because initToolbar never reads it.
        initToolbar(null, savedInstanceState, getActionBar(), getToolbar());
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.fragment_category_select_container;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        // Binding must come first, because showLoadingPage below touches the bound views.
        ButterKnife.bind(this, rootView);

        // Saved state takes priority: all three fields come from the bundle written by
        // onSaveInstanceState. Otherwise only the edit bean is read from the arguments.
        if (savedInstanceState != null) {
            messageCategorySelected = savedInstanceState.getParcelable(TAG_SELECTED_CATEGORY_MESSAGE);
            selectedCategoryFinal = savedInstanceState.getParcelableArrayList(TAG_SELECTED_CATEGORY_FINAL);
            subscribeViewResultBean = savedInstanceState.getParcelable(TAG_SUBSCRIBE_EDIT_INFO);
        } else {
            subscribeViewResultBean = getArguments().getParcelable(TAG_SUBSCRIBE_EDIT_INFO);
        }

        // The presenter is built after the fields are restored, so state it reads through the
        // getters is already in place.
        mPresenter = new CategorySelectMainFragmentPresenter(getActivity(), this);
        mPresenter.onCreate(savedInstanceState);

        // The loading page stays visible until a presenter callback switches to another page.
        showLoadingPage();


        ((CategorySelectMainContract.View) getActivity()).isEditInfo();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        mPresenter.onSaveInstanceState(outState);
        outState.putParcelable(TAG_SELECTED_CATEGORY_MESSAGE, messageCategorySelected);
        outState.putParcelableArrayList(TAG_SELECTED_CATEGORY_FINAL, selectedCategoryFinal);
        outState.putParcelable(TAG_SUBSCRIBE_EDIT_INFO, subscribeViewResultBean);
    }

    @Override
    protected void initNavigator() {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Starts the list request. A success ends in getFirstLevelCategoryListSuccess.
        mPresenter.getFirstLevelCategoryList();
    }

    @Override
    public boolean isInitToolbar() {
        return true;
    }

    @Override
    public void onTitleBack() {
        getActivity().finish();
    }

    @Override
    public void initPresenter(CategorySelectMainFragmentPresenter presenter) {

    }

    @Override
    public void getFirstLevelCategoryListFailed(Exception e) {
        mLog.d("getFirstLevelCategoryListFailed : " + e);
    }

    @Override
    public void getFirstLevelCategoryListSuccess(ArrayList<DemandCategoryBean> categoryBeanArrayList) {
        categoryListAdapter = new CategoryListAdapter(categoryBeanArrayList, this);
        rvCategoryLevelFirst.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvCategoryLevelFirst.setAdapter(categoryListAdapter);

        // edit info
        if (subscribeViewResultBean != null) {
            mPresenter.initEditInfo();
        }
    }

    @Override
    public void onItemCategoryItemClicked(DemandCategoryBean itemData) {
        mLog.d("onItemCategoryItemClicked : " + itemData.getCategoryNameEn());
        getMianActivity().toCategorySubFragment(itemData, selectedCategoryFinal);
    }

    @Override
    public CategorySelectMainContract.View getMianActivity() {
        return (CategorySelectMainContract.View) getActivity();
    }

    @Override
    public void toSubscribeSuccess() {
        ToastUtils.show("Subscribe successfully.");
        MessageSubscribeOption messageSubscribeOption = new MessageSubscribeOption();
        FrameApplication.getInstance().getAppRxBus().send(messageSubscribeOption);
        EventBusUtils.getDefaultBus().post(messageSubscribeOption);

        UIUtils.postTask(new Runnable() {
            @Override
            public void run() {
                getActivity().finish();
            }
        }, 100);
    }

    @Override
    public void toSubscribeFailed() {
        ToastUtils.show("Subscribe failed.");
    }

    @Override
    public void editSubscribeSuccess() {
        ToastUtils.show("Subscribe successfully.");
        MessageSubscribeOption messageSubscribeOption = new MessageSubscribeOption();
        FrameApplication.getInstance().getAppRxBus().send(messageSubscribeOption);

        UIUtils.postTask(new Runnable() {
            @Override
            public void run() {
                getActivity().finish();
            }
        }, 100);
    }

    @Override
    public void editSubscribeFailed() {
        ToastUtils.show("Subscribe failed.");
    }

    @OnClick({R.id.page_net_error_retry, R.id.page_no_data, R.id.page_server_error_retry, R.id.page_loading,
            R.id.tv_done})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.page_net_error_retry:
            case R.id.page_no_data:
            case R.id.page_server_error_retry:
                mPresenter.getFirstLevelCategoryList();
                break;
            case R.id.tv_done:
                if (subscribeViewResultBean == null) {
                    if (messageCategorySelected == null || messageCategorySelected.selectedCategories == null || messageCategorySelected.selectedCategories.size() <= 0) {
                        ToastUtils.show(mContext.getString(R.string.subscribe_select_message));
                        return;
                    }
                }

                if (selectedCategoryFinal != null && selectedCategoryFinal.size() > 0) {
                    mPresenter.handleSubscribe();
                } else {
                    ToastUtils.show(mContext.getString(R.string.subscribe_select_message));
                    return;
                }
            case R.id.page_loading:
                break;
        }
    }

    @Override
    public void hideAllStatePage() {
        pageLoading.setVisibility(View.GONE);
        pageNetErrorRetry.setVisibility(View.GONE);
        pageNoData.setVisibility(View.GONE);
        pageServerErrorRetry.setVisibility(View.GONE);

        llCategorySelectContainer.setVisibility(View.GONE);
    }

    @Override
    public void showDataPage() {
        this.hideAllStatePage();

        llCategorySelectContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoadingPage() {
        this.hideAllStatePage();

        pageLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNoDataPage() {
        this.hideAllStatePage();

        pageNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNetErrorPage() {
        this.hideAllStatePage();

        pageNetErrorRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void showServerErrorPage() {
        this.hideAllStatePage();

        pageServerErrorRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public CategoryListAdapter getCategoryListAdapter() {
        return categoryListAdapter;
    }

    @Override
    public MessageCategorySelected getMessageCategorySelected() {
        return messageCategorySelected;
    }

    @Override
    public ArrayList<DemandCategoryBean> getSelectedCategoryFinal() {
        return selectedCategoryFinal;
    }

    @Override
    public SubscribeViewResultBean2 getSubscribeViewResultBean() {
        return subscribeViewResultBean;
    }

    /**
     * Replaces the list reference rather than copying it, so later changes to the caller's list
     * are seen here and by Done.
     */
    public void setSelectedCategoryFinal(ArrayList<DemandCategoryBean> selectedCategoryFinal) {
        this.selectedCategoryFinal = selectedCategoryFinal;
    }
}
