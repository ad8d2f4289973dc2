/*
 * Shows the subscription settings screen. It switches between a loading page, three retry or empty
 * pages and a scrolling data page, and each show method hides all five before revealing one.
 * Creating the screen binds the views, builds the SubscribePresenter and shows the loading page.
 * initData then asks the presenter to check the subscription, and the presenter fills the screen
 * through the contract callbacks and the view getters. Edit taps open category selection or the
 * other-info editor. A listener on the application RxBus closes this screen when a
 * subscribe-option message with option 0 arrives, which SubscribeOtherInfoActivity sends after a
 * successful save.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.contract.SubscribeContract;
import com.ralsavan.country.data.bean.model.message.MessageSubscribeOption;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.presenter.SubscribePresenter;

import io.reactivex.functions.Consumer;

public class SubscribeActivity extends BaseToolbarCompatActivity<SubscribePresenter> implements SubscribeContract.View{

    public static final int REQUEST_SUBSCRIBE_EDIT_CODE_CATEGORY = 100;
    public static final int REQUEST_SUBSCRIBE_EDIT_CODE_OTHER = 101;

    @BindView(R.id.page_loading)
    LinearLayout pageLoading;
    @BindView(R.id.page_net_error_retry)
    LinearLayout pageNetErrorRetry;
    @BindView(R.id.page_server_error_retry)
    LinearLayout pageServerErrorRetry;
    @BindView(R.id.page_no_data)
    LinearLayout pageNoData;
    @BindView(R.id.rv_selected_categories)
    RecyclerView rvSelectedCategories;
    @BindView(R.id.tv_category_edit)
    TextView tvCategoryEdit;
    @BindView(R.id.tv_keyword)
    TextView tvKeyword;
    @BindView(R.id.tv_eamil)
    TextView tvEamil;
    @BindView(R.id.tv_delivery_frequency)
    TextView tvDeliveryFrequency;
    @BindView(R.id.tv_others_edit)
    TextView tvOthersEdit;
    @BindView(R.id.sl_data_page)
    ScrollView slDataPage;
    @BindView(R.id.tv_no_subscription_warning)
    TextView tvNoSubscriptionWarning;

    /**
     * Carries no extras; the screen loads everything it shows through the presenter.
     */
    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, SubscribeActivity.class);
        return intent;
    }

    @Override
    protected void initNavigator(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitle(R.string.subscribe_setting);
        toolbar.setTitleTextColor(Color.BLACK);
        toolbar.setNavigationIcon(R.drawable.navigationbar_icon_back_nor);
    }

    @Override
    protected void initToolbarEvent(Toolbar toolbar) {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back arrow takes the same route as the title-back callback, which only
                // finishes the activity.
                onTitleBack();
            }
        });
    }

    @Override
    protected String getLoggerTag() {
        return SubscribeActivity.class.getSimpleName();
    }

    @Override
    protected void initRxBus(@Nullable Bundle savedInstanceState) {
        // Every object posted on the app-wide bus reaches this consumer, so it filters by type
        // first. Only a MessageSubscribeOption whose option is 0 closes the screen; any other
        // option value or message type is ignored. The subscription is stored in mSubscriptions
        // with the activity's other subscriptions.
        mSubscriptions.add(FrameApplication.getInstance().getAppRxBus().toObserverable().subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                if (MessageSubscribeOption.isCurrentType(o)) {
                    if (MessageSubscribeOption.transformToCurrentType(o).getSubscribeOption() == 0) {
                        finish();
                    }
                }
            }
        }));
    }

    @Override
    public void updateSubscribeInfo(MessageSubscribeOption messageSubscribeOption) {
        // Re-runs the full subscription check rather than reading anything from the incoming
        // message.
        mPresenter.subscribeCheck();
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // Views must be bound before showLoadingPage touches pageLoading and before the presenter
        // is created, or the fields are still null.
        ButterKnife.bind(this);
        mPresenter = new SubscribePresenter(this,this);
        // On recreation this is the same bundle the presenter wrote into through
        // onSaveInstanceState.
        mPresenter.onCreate(savedInstanceState);
        showLoadingPage();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Forwards the outgoing bundle so the presenter can store its own state alongside the
        // activity's.
        mPresenter.onSaveInstanceState(outState);
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        // Starts the load; the loading page set in initView stays visible until the presenter
        // calls back.
        mPresenter.subscribeCheck();
    }

    @Override
    public void onTitleBack() {
        finish();
    }

    @Override
    public void initWithNoSubscription() {
        //未订阅
        showDataPage();
        // Without a subscription, the category list is hidden in favour of the warning text, and
        // keyword, email and frequency show a dash placeholder.
        rvSelectedCategories.setVisibility(View.GONE);
        tvNoSubscriptionWarning.setVisibility(View.VISIBLE);
        tvKeyword.setText("-");
        tvEamil.setText("-");
        tvDeliveryFrequency.setText("-");
    }

    @Override
    public void initWithSubscription() {
        //已订阅
        showDataPage();
        // With a subscription, placeholders are set first and the presenter is then asked to fill
        // categories and other fields, reaching the views through the getters at the end of this
        // class.
        rvSelectedCategories.setVisibility(View.VISIBLE);
        tvNoSubscriptionWarning.setVisibility(View.GONE);
        tvKeyword.setText("-");
        tvEamil.setText("-");
        tvDeliveryFrequency.setText("- ");

        mPresenter.initSubscriptionCategories();
        mPresenter.initSubscriptionOthers();
    }

    @Override
    public void hideAllStatePage() {
        // Hides every state page and the data page; each show method below calls this first, so
        // exactly one of the five is visible afterwards.
        pageLoading.setVisibility(View.GONE);
        pageNetErrorRetry.setVisibility(View.GONE);
        pageNoData.setVisibility(View.GONE);
        pageServerErrorRetry.setVisibility(View.GONE);
        slDataPage.setVisibility(View.GONE);
    }

    @Override
    public void showDataPage() {
        hideAllStatePage();
        slDataPage.setVisibility(View.VISIBLE);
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

    @Override
    public void initPresenter(SubscribePresenter presenter) {

    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.activity_subscribe_setting_container;
    }
    @OnClick({R.id.page_no_data, R.id.page_net_error_retry, R.id.page_server_error_retry
            , R.id.tv_category_edit, R.id.tv_others_edit})
    public void onClick(View view) {
        // The three state pages double as retry buttons, and a tap on any of them re-runs the
        // subscription check. For example, after a network error, tapping pageNetErrorRetry goes
        // back through subscribeCheck, which can then switch to the data page.
        switch (view.getId()) {
            case R.id.page_net_error_retry:
            case R.id.page_no_data:
            case R.id.page_server_error_retry:
                mPresenter.subscribeCheck();
                break;
            case R.id.tv_category_edit:
                // An unsubscribed user gets a plain category picker; a subscribed user gets one
                // seeded with the presenter's viewResultBean.
                if (!mPresenter.isSubscribe) {
                    startActivity(CategorySelectMainActivity.newCategorySelectIntent(this));
                } else {
                    startActivity(CategorySelectMainActivity.newCategorySelectWithInitIntent(this, mPresenter.viewResultBean));
                }
                break;
            case R.id.tv_others_edit:
                // Other settings can only be edited once a subscription exists; otherwise a toast
                // asks for a category first and nothing opens.
                if (mPresenter.isSubscribe) {
                    startActivity(SubscribeOtherInfoActivity.newIntent(this, mPresenter.viewResultBean));
                } else {
                    ToastUtils.show("Please subscribe industry category first!");
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Returning false reports the menu item as not handled.
        return false;
    }

    /**
     * Getters through which the presenter reaches the bound views to write subscription details.
     */
    @Override
    public RecyclerView getRvSelectedCategories() {
        return rvSelectedCategories;
    }

    @Override
    public TextView getTvEamil() {
        return tvEamil;
    }

    @Override
    public TextView getTvDeliveryFrequency() {
        return tvDeliveryFrequency;
    }

    @Override
    public TextView getTvKeyword() {
        return tvKeyword;
    }
}
