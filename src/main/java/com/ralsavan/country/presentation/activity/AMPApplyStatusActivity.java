/*
 * Shows the review state of an application and lets the user reapply. The activity creates an
 * AMPApplyStatusPresenter, hands it the status bean from the launching intent on a fresh start,
 * shows the loading panel and asks the presenter to query. The presenter answers through the
 * contract's show*Page and onQueryStatusSuccess callbacks. Its public ampStatusResultBean field is
 * the state the two share: it is read here to fill the status panel and to pick the reapply
 * screen, and retry taps rerun the same query.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.contract.AMPApplyStatusContract;
import com.ralsavan.country.data.bean.model.AMPStatusResultBean;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.presenter.AMPApplyStatusPresenter;

public class AMPApplyStatusActivity extends AppCompatActivity implements AMPApplyStatusContract.View {

    /**
     * Extra key used by both newStartIntent and onCreate, so the bean written by one is found by
     * the other.
     */
    static final String TAG_AMP_STATUS_RESULT_DATA = "TAG_AMP_STATUS_RESULT_DATA";

    /**
     * Created in initPresneter before anything reads ampStatusResultBean; every callback and click
     * handler below dereferences it.
     */
    private AMPApplyStatusPresenter mPresenter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_apply_success_message)
    LinearLayout llApplySuccessMessage;
    @BindView(R.id.tv_apply_time_tx)
    TextView tvApplyTimeTx;
    @BindView(R.id.tv_apply_time)
    TextView tvApplyTime;
    @BindView(R.id.tv_status_tx)
    TextView tvStatusTx;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_approval_date_tx)
    TextView tvApprovalDateTx;
    @BindView(R.id.tv_approval_date)
    TextView tvApprovalDate;
    @BindView(R.id.tv_reason_tx)
    TextView tvReasonTx;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.tv_reapply)
    TextView tvReapply;

    /**
     * The five panels below are mutually exclusive: each show*Page method hides all of them first,
     * then makes one visible.
     */
    @BindView(R.id.page_loading)
    LinearLayout pageLoading;
    @BindView(R.id.page_net_error_retry)
    LinearLayout pageNetErrorRetry;
    @BindView(R.id.page_server_error_retry)
    LinearLayout pageServerErrorRetry;
    @BindView(R.id.page_no_data)
    LinearLayout pageNoData;
    @BindView(R.id.ll_apply_status_data_page)
    LinearLayout llApplyStatusDataPage;


    /**
     * Builds the launch intent with the bean as an extra; onCreate reads it back with
     * getParcelableExtra under the same key, and only on a fresh start.
     */
    public static Intent newStartIntent(Context context, AMPStatusResultBean statusBean) {
        Intent ampApplyPersonActivityIntent = new Intent(context, AMPApplyStatusActivity.class);
        ampApplyPersonActivityIntent.putExtra(TAG_AMP_STATUS_RESULT_DATA, statusBean);

        return ampApplyPersonActivityIntent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_amp_apply_status_container);
        // Binding must follow setContentView because the views are looked up in the window;
        // without the layout, toolbar could not be bound for setSupportActionBar.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // The title is hidden because the layout carries its own tvTitle.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // The presenter gets the saved bundle first; the intent extra is copied into it only when
        // there is no saved state, so after recreation the bean is left to what the presenter
        // restores.
        initPresneter(savedInstanceState);
        if (null == savedInstanceState) {
            Intent intent = getIntent();
            mPresenter.ampStatusResultBean = intent.getParcelableExtra(AMPApplyStatusActivity.TAG_AMP_STATUS_RESULT_DATA);
        }

        // The loading panel is shown before the query starts, so a panel chosen by the query's
        // callbacks is not then replaced by it.
        initView();

        initData();
    }

    private void initPresneter(Bundle savedInstanceState) {
        mPresenter = new AMPApplyStatusPresenter(this, this);
        mPresenter.onCreate(savedInstanceState);

    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the presenter write its state into the bundle that onCreate later passes back to
        // it.
        mPresenter.onSaveInstanceState(outState);
    }

    @Override
    @Deprecated
    public void initPresenter(AMPApplyStatusPresenter presenter) {
    }

    public void initView() {
        showLoadingPage();
    }

    private void initData() {
        mPresenter.queryApplyStatus();
    }

    /**
     * Fills the status panel from the shared bean. A bean without a company draft opens
     * AMPContractActivity and leaves the fields untouched. Otherwise the audit status picks the
     * layout: status 0 with remark "missing ID" enables reapply and shows "missing ID" as the
     * reason.
     */
    @Override
    public void onQueryStatusSuccess() {

        AMPStatusResultBean statusResultBean = mPresenter.ampStatusResultBean;
        if (statusResultBean.getData().getCompanyDraft() == null) {
            startActivity(AMPContractActivity.newStartIntent(AMPApplyStatusActivity.this));
            return;
        }
        int auditStatus = statusResultBean.getData().getCompanyDraft().getAuditStatus();
        // Only -1 and 0 change the status views; any other value keeps the layout's default text
        // and visibility, but the apply time is still set below.
        switch (auditStatus) {
            case -1: //等待审批
                // A disabled view does not dispatch clicks, so onClick(View) never receives
                // tv_reapply while approval is pending.
                tvReapply.setEnabled(false);
                tvReapply.setBackgroundColor(getResources().getColor(R.color.gray));

                tvStatus.setText("Pending Approval");
                break;
            case 0: //被拒绝
                tvReapply.setEnabled(true);
                tvReapply.setBackgroundColor(getResources().getColor(R.color.cust_color_background_5));

                tvStatus.setText("Unapprove");
                tvReasonTx.setVisibility(View.VISIBLE);
                tvReason.setVisibility(View.VISIBLE);
                tvReason.setText(statusResultBean.getData().getCompanyDraft().getAuditRemark());
                break;
            default:
                break;
        }
        tvApplyTime.setText(statusResultBean.getData().getCompanyDraft().getCreateTime());
    }

    /**
     * The exception's message is shown as a toast, and the visible panel is left as it was.
     */
    @Override
    public void onQueryStatusSuccess(Exception e) {
        ToastUtils.show(e.getMessage());
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    /**
     * Hides the loading, error, no-data and data panels; each show*Page method calls it so that
     * exactly one panel is visible afterwards.
     */
    @Override
    public void hideAllStatePage() {
        pageLoading.setVisibility(View.GONE);
        pageNetErrorRetry.setVisibility(View.GONE);
        pageNoData.setVisibility(View.GONE);
        pageServerErrorRetry.setVisibility(View.GONE);

        llApplyStatusDataPage.setVisibility(View.GONE);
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
        llApplyStatusDataPage.setVisibility(View.VISIBLE);
    }

    /**
     * The retry panels and the reapply button share this handler; iv_back has its own no-argument
     * onClick.
     */
    @OnClick({R.id.page_net_error_retry, R.id.page_no_data, R.id.page_server_error_retry, R.id.tv_reapply})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.page_net_error_retry:
            case R.id.page_no_data:
            case R.id.page_server_error_retry:
                mPresenter.queryApplyStatus();
                break;
            case R.id.tv_reapply:
                // The user type picks the edit form: 0 opens the personal one and 1 the company
                // one, and finish() removes this screen from the back stack. Any other value only
                // shows a toast and keeps the user here.
                int userType = mPresenter.ampStatusResultBean.getData().getUserType();
                if (userType == 0) {
                    startActivity(AMPApplyPersonActivity.newStartIntentEdit(this));
                    finish();
                } else if (userType == 1) {
                    startActivity(AMPApplyPersonActivity.newStartIntentCompanyEdit(this));
                    finish();
                } else {
                    ToastUtils.show("Reapply failed.");
                }

                break;
        }
    }
}
