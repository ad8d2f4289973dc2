/*
 * Shows the credit status of one account. This covers a state description with one or two action
 * buttons, the total, available and used amounts, a pie chart, pending repayments, and loading,
 * no-data and error pages. CreditMainPresenter loads and applies the data, and public getters
 * expose each bound view and the creditId read from the start intent. The screen also subscribes
 * to the application-wide RxBus, forwards each MessageCreditStatusOptionResult to the presenter,
 * and disposes that subscription in onDestroy. Both bill buttons open CreditBillActivity and close
 * this screen.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.contract.CreditMainContract;
import com.ralsavan.country.data.bean.model.message.MessageCreditStatusOptionResult;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.presenter.CreditMainPresenter;
import com.github.mikephil.charting.charts.PieChart;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class CreditMainActivity extends BaseToolbarCompatActivity<CreditMainPresenter> implements CreditMainContract.View {

    /**
     * The "creditId" key must match the getStringExtra call in initView. Without the extra,
     * creditId there becomes null rather than the empty default.
     */
    public static Intent newStartIntent(Context context, String creditId) {
        Intent intent = new Intent(context, CreditMainActivity.class);
        intent.putExtra("creditId", creditId);
        return intent;
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.activity_credit_main;
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        // Gives the back arrow a spoken label for accessibility services.
        toolbar.setNavigationContentDescription("Back");
        toolbar.setTitle(getResources().getString(R.string.my_credit_limits));
        toolbar.setTitleTextColor(Color.BLACK);
        toolbar.setNavigationIcon(R.drawable.navigationbar_icon_back_nor);
        toolbar.setOnMenuItemClickListener(this);
    }

    @Override
    protected void initToolbarEvent(Toolbar toolbar) {
        // The back arrow routes through onTitleBack, which finishes the activity.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTitleBack();
            }
        });
    }

    @Override
    protected String getLoggerTag() {
        return CreditMainActivity.class.getSimpleName();
    }

    @Override
    protected void initRxBus(Bundle savedInstanceState) {
        super.initRxBus(savedInstanceState);

        // The bus delivers every posted object, so the type check below filters for credit status
        // results before casting with transformToCurrentType.
        creditBusDisposable = FrameApplication.getInstance().getAppRxBus().toObserverable().subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object object) {
                if (MessageCreditStatusOptionResult.isCurrentType(object)) {
                    mPresenter.handleCreditOperation(MessageCreditStatusOptionResult.transformToCurrentType(object));
                }
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Uses the activity as both the binding target and the view source.
        ButterKnife.bind(this, this);
        mPresenter = new CreditMainPresenter(this, this);
        // Lets the presenter restore its state from the bundle, which it wrote in
        // onSaveInstanceState below.
        mPresenter.onCreate(savedInstanceState);
        creditId = getIntent().getStringExtra("creditId");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mPresenter.onSaveInstanceState(outState);
    }

    @Override
    public void initPresenter(CreditMainPresenter presenter) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The status is loaded first, and then the presenter clears its cached files.
        mPresenter.initCreditStatus();
        mPresenter.clearCacheFiles();
    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {

    }

    @Override
    public void onTitleBack() {
        finish();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }

    @Override
    public void hideAllStatePage() {
        pageLoading.setVisibility(View.GONE);
        pageNetErrorRetry.setVisibility(View.GONE);
        pageNoData.setVisibility(View.GONE);
        pageServerErrorRetry.setVisibility(View.GONE);
        slCreditMainContentContainer.setVisibility(View.GONE);
        llCreditMainStateEntryContainer.setVisibility(View.GONE);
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
    public void showDataPage() {
        hideAllStatePage();
        // The data state needs both the scrolling content and the state entry container visible.
        slCreditMainContentContainer.setVisibility(View.VISIBLE);
        llCreditMainStateEntryContainer.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views are bound once the base class's onCreate has run.
        ButterKnife.bind(this);
    }

    private Disposable creditBusDisposable;

    @Override
    protected void onDestroy() {
        // Null if initRxBus never subscribed. Disposing stops the bus from calling into the
        // presenter after the screen is gone.
        if (creditBusDisposable != null && !creditBusDisposable.isDisposed()) {
            creditBusDisposable.dispose();
        }
        super.onDestroy();
    }

    @OnClick({R.id.page_net_error_retry, R.id.page_no_data, R.id.page_server_error_retry
            , R.id.tv_credit_state_option, R.id.tv_credit_state_option_2
            , R.id.tv_repayment_now, R.id.tv_view_all_bills})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.page_net_error_retry:
            case R.id.page_no_data:
            case R.id.page_server_error_retry:
                // Retrying from any state page repeats the initial status load.
                mPresenter.initCreditStatus();
                break;
            case R.id.tv_credit_state_option:
            case R.id.tv_credit_state_option_2:
                // Both option buttons make the same presenter call, and the presenter decides what
                // the current state allows.
                mPresenter.creditStatusOption();
                break;
            case R.id.tv_repayment_now:
                // This screen finishes after opening bills, so back from the bills screen does not
                // return here.
                startActivity(new Intent(CreditMainActivity.this, CreditBillActivity.class));
                finish();
                break;
            case R.id.tv_view_all_bills:
                startActivity(new Intent(CreditMainActivity.this, CreditBillActivity.class));
                finish();
                break;

        }
    }

    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.tv_credit_state_option)
    TextView tvCreditStateOption;
    @BindView(R.id.tv_credit_state_option_2)
    TextView tvCreditStateOption2;
    @BindView(R.id.tv_credit_state_desc)
    TextView tvCreditStateDesc;
    @BindView(R.id.tv_total_credit)
    TextView tvTotalCredit;
    @BindView(R.id.tv_credit_available)
    TextView tvCreditAvailable;
    @BindView(R.id.tv_credit_used)
    TextView tvCreditUsed;
    @BindView(R.id.pc_credit_percent)
    PieChart pcCreditPercent;
    @BindView(R.id.tv_7day_pending_repayment)
    TextView tv7dayPendingRepayment;
    @BindView(R.id.tv_all_pending_repayment)
    TextView tvAllPendingRepayment;
    @BindView(R.id.tv_repayment_now)
    TextView tvRepaymentNow;
    @BindView(R.id.tv_view_all_bills)
    TextView tvViewAllBills;
    @BindView(R.id.page_no_data)
    LinearLayout pageNoData;
    @BindView(R.id.page_net_error_retry)
    LinearLayout pageNetErrorRetry;
    @BindView(R.id.page_server_error_retry)
    LinearLayout pageServerErrorRetry;
    @BindView(R.id.page_loading)
    LinearLayout pageLoading;
    @BindView(R.id.ll_credit_main_state_entry_container)
    LinearLayout llCreditMainStateEntryContainer;
    @BindView(R.id.sl_credit_main_content_container)
    ScrollView slCreditMainContentContainer;

    public LinearLayout getLlCreditMainStateEntryContainer() {
        return llCreditMainStateEntryContainer;
    }

    public ScrollView getSlCreditMainContentContainer() {
        return slCreditMainContentContainer;
    }

    public TextView getTvCreditStateOption() {
        return tvCreditStateOption;
    }

    public TextView getTvCreditStateDesc() {
        return tvCreditStateDesc;
    }

    public ImageView getIvImage() {
        return ivImage;
    }

    public TextView getTvCreditStateOption2() {
        return tvCreditStateOption2;
    }

    public TextView getTvTotalCredit() {
        return tvTotalCredit;
    }

    public TextView getTvCreditAvailable() {
        return tvCreditAvailable;
    }

    public TextView getTvCreditUsed() {
        return tvCreditUsed;
    }

    public PieChart getPcCreditPercent() {
        return pcCreditPercent;
    }

    public TextView getTv7dayPendingRepayment() {
        return tv7dayPendingRepayment;
    }

    public TextView getTvAllPendingRepayment() {
        return tvAllPendingRepayment;
    }

    public TextView getTvRepaymentNow() {
        return tvRepaymentNow;
    }

    public TextView getTvViewAllBills() {
        return tvViewAllBills;
    }

    /**
     * Stays empty until initView reads the intent extra.
     */
    private String creditId = "";

    public String getCreditId() {
        return creditId;
    }
}
