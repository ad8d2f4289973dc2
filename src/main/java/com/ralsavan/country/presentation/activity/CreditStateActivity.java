/*
 * Shows the status of a credit application in one of five mutually exclusive panels: loading,
 * network error, server error, no data, or the details container. initView binds the views and
 * creates the presenter, and initData asks the presenter to query the status. The contract's show*
 * methods switch panels, and its getters expose the detail widgets for filling in. Tapping a retry
 * or no-data panel re-runs the query, and the re-apply button opens the credit application editor
 * and closes this screen.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.contract.CreditStateContract;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.presenter.CreditStatePresenter;

public class CreditStateActivity extends BaseToolbarCompatActivity<CreditStatePresenter> implements CreditStateContract.View {
  @BindView(R.id.page_loading)
  LinearLayout pageLoading;
  @BindView(R.id.page_net_error_retry)
  LinearLayout pageNetErrorRetry;
  @BindView(R.id.page_server_error_retry)
  LinearLayout pageServerErrorRetry;
  @BindView(R.id.page_no_data)
  LinearLayout pageNoData;
  @BindView(R.id.ll_credit_state_container)
  LinearLayout llCreditStateContainer;
  @BindView(R.id.mTvApplicant)
  TextView mTvApplicant;
  @BindView(R.id.mTvApplicationTime)
  TextView mTvApplicationTime;
  @BindView(R.id.mTvStatusText)
  TextView mTvStatusText;
  @BindView(R.id.mTvStatus)
  TextView mTvStatus;
  @BindView(R.id.mTvApplyApprovalDate)
  TextView mTvApplyApprovalDate;
  @BindView(R.id.mTvUnapprovalReason)
  TextView mTvUnapprovalReason;
  @BindView(R.id.mLlUnapprovalReason)
  LinearLayout mLlUnapprovalReason;
  @BindView(R.id.mTvReApply)
  TextView mTvReApply;

  /**
   * Builds a plain explicit intent with no extras.
   */
  public static Intent newStartIntent(Context context) {
    Intent intent = new Intent(context, CreditStateActivity.class);
    return intent;
  }

  @Override
  protected String getLoggerTag() {
    return null;
  }

  @Override
  public int getMainContentLayoutId() {
    return R.layout.activity_credit_state;
  }

  @Override
  protected void initToolbar(Toolbar toolbar) {
    // This activity is registered as the menu listener, but onMenuItemClick returns false, so menu
    // clicks are reported as not handled.
    toolbar.setNavigationContentDescription("Back");
    toolbar.setTitle("Apply for Credit");
    toolbar.setTitleTextColor(Color.BLACK);
    toolbar.setNavigationIcon(R.drawable.navigationbar_icon_back_nor);
    toolbar.setOnMenuItemClickListener(this);
  }

  @Override
  protected void initToolbarEvent(Toolbar toolbar) {
    // Navigation-icon taps go to onTitleBack, which only finishes the activity.
    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onTitleBack();
      }
    });
  }

  @Override
  public boolean onMenuItemClick(MenuItem menuItem) {
    return false;
  }

  @Override
  protected void initView(Bundle savedInstanceState) {
    // Views are bound before the presenter is built, and the mPresenter assigned here must exist
    // before onSaveInstanceState and initData call it.
    ButterKnife.bind(this, this);
    mPresenter = new CreditStatePresenter(this, this);
    mPresenter.onCreate(savedInstanceState);
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Forwarding after the framework's own save lets the presenter add its state to the same
    // bundle.
    mPresenter.onSaveInstanceState(outState);
  }

  @Override
  protected void initData(Bundle savedInstanceState) {
    // This is the same query that the retry panels trigger in onClick.
    mPresenter.queryCreditStatus();
  }

  @Override
  protected void initNavigator(Bundle savedInstanceState) {

  }

  @Override
  public void initPresenter(CreditStatePresenter instance) {

  }

  @Override
  public void onTitleBack() {
    this.finish();
  }

  @Override
  public void hideAllStatePage() {
    pageLoading.setVisibility(View.GONE);
    pageNetErrorRetry.setVisibility(View.GONE);
    pageNoData.setVisibility(View.GONE);
    pageServerErrorRetry.setVisibility(View.GONE);
    llCreditStateContainer.setVisibility(View.GONE);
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
    llCreditStateContainer.setVisibility(View.VISIBLE);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
  }

  @Override
  public void onQueryCreditStatusSuccess() {

  }

  @Override
  public void onQueryCreditStatusFailed() {

  }

  @OnClick({R.id.mTvReApply, R.id.page_net_error_retry, R.id.page_no_data, R.id.page_server_error_retry})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.mTvReApply:
        // The editor is started from a task posted through the presenter rather than directly, and
        // finish() runs right after the task is posted.
        mPresenter.postExecuteTask2(new Runnable() {
          @Override
          public void run() {
            Intent intent = CreditApplyActivity.newStartIntentEdit(CreditStateActivity.this, "");
            startActivity(intent);
          }
        });
        finish();
        break;
      // All three state panels share one action, repeating the status query.
      case R.id.page_net_error_retry:
      case R.id.page_no_data:
      case R.id.page_server_error_retry:
        mPresenter.queryCreditStatus();
        break;
    }
  }

  @Override
  public LinearLayout getLlCreditStateContainer() {
    return llCreditStateContainer;
  }

  @Override
  public TextView getmTvApplicant() {
    return mTvApplicant;
  }

  @Override
  public TextView getmTvApplicationTime() {
    return mTvApplicationTime;
  }

  @Override
  public TextView getmTvStatusText() {
    return mTvStatusText;
  }

  @Override
  public TextView getmTvStatus() {
    return mTvStatus;
  }

  @Override
  public TextView getmTvApplyApprovalDate() {
    return mTvApplyApprovalDate;
  }

  @Override
  public TextView getmTvUnapprovalReason() {
    return mTvUnapprovalReason;
  }

  @Override
  public LinearLayout getmLlUnapprovalReason() {
    return mLlUnapprovalReason;
  }

  @Override
  public TextView getmTvReApply() {
    return mTvReApply;
  }
}
