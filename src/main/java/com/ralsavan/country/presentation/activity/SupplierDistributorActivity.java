/*
 * Drives a verification screen: it shows the signed-in user's logo and name, then reflects several
 * application statuses fetched by SupplierDistributorPresenter as icons and "apply" labels.
 * initData shows a loading page and asks the presenter for the statuses. The presenter calls back
 * through the contract methods (onCheckStatusSuccess, the show*Page methods, the flag getters and
 * setters) and reads view handles such as getRlItemAdp. Row taps either hand work to the presenter
 * or open MessageWarnActivity. An app-wide RxBus event of type MessageSupplierDistributorOption
 * closes the screen.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.contract.SupplierDistributorContract;
import com.ralsavan.country.data.bean.model.AMPStatusResultBean;
import com.ralsavan.country.data.bean.model.message.MessageSupplierDistributorOption;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.framework.util.GlideUtils;
import com.ralsavan.country.presenter.SupplierDistributorPresenter;

import io.reactivex.functions.Consumer;

public class SupplierDistributorActivity extends BaseToolbarCompatActivity<SupplierDistributorPresenter> implements SupplierDistributorContract.View {
    @BindView(R.id.rl_user_prifile_container)
    RelativeLayout rlUserPrifileContainer;
    @BindView(R.id.iv_me_logo)
    AppCompatImageView ivMeLogo;
    @BindView(R.id.tv_me_name)
    AppCompatTextView tvMeName;
    @BindView(R.id.iv_me_amp)
    AppCompatImageView ivMeAmp;
    @BindView(R.id.iv_me_adp)
    AppCompatImageView ivMeAdp;
    @BindView(R.id.iv_item_adp)
    AppCompatImageView ivItemAdp;
    @BindView(R.id.iv_item_adp_arrow)
    AppCompatImageView ivItemAdpArrow;
    @BindView(R.id.rl_item_adp)
    RelativeLayout rlItemAdp;
    @BindView(R.id.iv_item_amp)
    AppCompatImageView ivItemAmp;
    @BindView(R.id.tv_item_amp_apply)
    AppCompatTextView tvItemAmpApply;
    @BindView(R.id.iv_item_ans)
    AppCompatImageView ivItemAns;
    @BindView(R.id.tv_item_ans_count)
    AppCompatTextView tvItemAnsCount;
    @BindView(R.id.iv_item_ans_arrow)
    AppCompatImageView ivItemAnsArrow;
    @BindView(R.id.rl_item_ans)
    RelativeLayout rlItemAns;
    @BindView(R.id.iv_item_aip)
    AppCompatImageView ivItemAip;
    @BindView(R.id.tv_item_aip_count)
    AppCompatTextView tvItemAipCount;
    @BindView(R.id.iv_item_aip_arrow)
    AppCompatImageView ivItemAipArrow;
    @BindView(R.id.rl_item_aip)
    RelativeLayout rlItemAip;
    @BindView(R.id.iv_item_afp)
    AppCompatImageView ivItemAfp;
    @BindView(R.id.tv_item_afp_count)
    AppCompatTextView tvItemAfpCount;
    @BindView(R.id.rl_item_afp)
    RelativeLayout rlItemAfp;
    @BindView(R.id.ll_supplier_distributor_container)
    LinearLayout llSupplierDistributorContainer;
    @BindView(R.id.fl_me_profile)
    FrameLayout flMeProfile;
    @BindView(R.id.iv_item_aip_text)
    AppCompatTextView ivItemAipText;
    @BindView(R.id.iv_item_adp_text)
    AppCompatTextView ivItemAdpText;
    @BindView(R.id.iv_item_amp_text)
    AppCompatTextView ivItemAmpText;
    @BindView(R.id.iv_item_ans_text)
    AppCompatTextView ivItemAnsText;
    @BindView(R.id.iv_item_afp_text)
    AppCompatTextView ivItemAfpText;
    @BindView(R.id.pb_loading)
    ImageView pbLoading;
    @BindView(R.id.page_loading)
    LinearLayout pageLoading;
    @BindView(R.id.iv_net_error)
    ImageView ivNetError;
    @BindView(R.id.page_net_error_retry)
    LinearLayout pageNetErrorRetry;
    @BindView(R.id.iv_server_error)
    ImageView ivServerError;
    @BindView(R.id.page_server_error_retry)
    LinearLayout pageServerErrorRetry;
    @BindView(R.id.page_no_data)
    LinearLayout pageNoData;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    @BindView(R.id.tv_item_adp_apply)
    AppCompatTextView tvItemAdpApply;

    /**
     * Holds the last MessageSupplierDistributorOption taken from the bus; it is only tested for
     * null before finishing.
     */
    private MessageSupplierDistributorOption messageSupplierDistributorOption;

    @BindView(R.id.fl_container_loading_progress)
    FrameLayout flContainerLoadingProgress;


    /**
     * Bundle keys under which the two applied flags survive recreation.
     */
    private static final String TAG_IS_ADP_APPLIED = "TAG_IS_ADP_APPLIED";
    private static final String TAG_IS_AIP_APPLIED = "TAG_IS_AIP_APPLIED";
    /**
     * Exposed to the presenter through isADPApplied/setADPApplied and isAIPApplied/setAIPApplied;
     * they default to false on a fresh start.
     */
    private boolean isADPApplied;
    private boolean isAIPApplied;

    /**
     * Carries no extras; the screen loads everything from CommonConstants and the presenter.
     */
    public static Intent newStartIntent(Context context) {
        Intent intent = new Intent(context, SupplierDistributorActivity.class);
        return intent;
    }


    @Override
    protected void initRxBus(Bundle savedInstanceState) {
        super.initRxBus(savedInstanceState);
        // The subscription goes into mSubscriptions, so it is managed with the base activity's
        // other subscriptions; events of any other type fall through both checks and are ignored.
        mSubscriptions.add(FrameApplication.getInstance().getAppRxBus().toObserverable().subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object event) {
                if (MessageSupplierDistributorOption.isCurrentType(event)) {
                    messageSupplierDistributorOption = MessageSupplierDistributorOption.transformToCurrentType(event);
                    // A null result from transformToCurrentType leaves the screen open even though
                    // the type check passed.
                    if (messageSupplierDistributorOption != null){
                        finish();
                    }
                }
            }
        }));
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitle("Supplier & Distributor Verification");
        toolbar.setTitleTextColor(Color.BLACK);
        toolbar.setNavigationIcon(R.drawable.navigationbar_icon_back_nor);
    }

    @Override
    protected void initToolbarEvent(Toolbar toolbar) {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onTitleBack();
            }
        });
    }

    @Override
    public void onTitleBack() {

        finish();
    }


    @Override
    protected String getLoggerTag() {
        return SupplierDistributorActivity.class.getSimpleName();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);

        // The flags are restored before the presenter is created and its onCreate runs, so any
        // read through the getters during that call already sees the saved values.
        if (savedInstanceState != null) {
            isADPApplied = savedInstanceState.getBoolean(TAG_IS_ADP_APPLIED, false);
            isAIPApplied = savedInstanceState.getBoolean(TAG_IS_AIP_APPLIED, false);
        }

        mPresenter = new SupplierDistributorPresenter(this, this);
        mPresenter.onCreate(savedInstanceState);

        // Without user info the logo and name views keep their layout defaults; the drawable
        // passed to setPicture is the placeholder for the logo.
        if (CommonConstants.getUserInfoBean() != null) {
            GlideUtils.getInstance().setPicture(CommonConstants.getUserInfoBean().getLogoUrl(), ivMeLogo, R.drawable.supplier_head_image);
            tvMeName.setText(CommonConstants.getUserInfoBean().getUserName());
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(TAG_IS_ADP_APPLIED, isADPApplied);
        outState.putBoolean(TAG_IS_AIP_APPLIED, isAIPApplied);
        // The presenter saves its own state into the same bundle after the activity's flags.
        mPresenter.onSaveInstanceState(outState);
    }

    /**
     * The loading page stays visible until a presenter callback switches to the data page or an
     * error page.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        showLoadingPage();
        mPresenter.checkStatus();
        mPresenter.checkIsADP();
    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.activity_supplier_distributor_container;
    }


    @Override
    public void initPresenter(SupplierDistributorPresenter presenter) {

    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }

    /**
     * Only makes the icon visible; the drawable is left as it is.
     */
    @Override
    public void setAdpStatus() {
        ivItemAdp.setVisibility(View.VISIBLE);
    }

    /**
     * Reads result beans straight from presenter fields, so both must be populated before the
     * presenter calls this.
     */
    @Override
    public void onCheckStatusSuccess() {
        // An isApplied of exactly 1 counts as applied; any other value shows the apply label and
        // the gray icon, but leaves the icon's visibility as it was.
        if (mPresenter.adpApplyCheckResultBean.getIsApplied() == 1) {
            tvItemAdpApply.setVisibility(View.GONE);
            ivItemAdp.setImageResource(R.drawable.icon_adp_purple);
            ivItemAdp.setVisibility(View.VISIBLE);
        } else {
            tvItemAdpApply.setVisibility(View.VISIBLE);
            ivItemAdp.setImageResource(R.drawable.icon_adp_gray);
        }

        AMPStatusResultBean ampStatusResultBean = mPresenter.ampStatusResultBean;
        // A null company draft means nothing has been submitted, so the apply label and the gray
        // icon show.
        if (ampStatusResultBean.getData().getCompanyDraft() == null) {
            tvItemAmpApply.setVisibility(View.VISIBLE);
            ivItemAmp.setImageResource(R.drawable.icon_amp_gray);
        } else {
            tvItemAmpApply.setVisibility(View.GONE);
            ivItemAmp.setImageResource(R.drawable.icon_amp_purple);
            int auditStatus = ampStatusResultBean.getData().getCompanyDraft().getAuditStatus();
            // A draft with audit status 1 or 2 makes the purple icon visible; any other status
            // switches to the purple icon and hides the label but leaves the icon's visibility
            // unchanged.
            switch (auditStatus) {
                case 2:
                case 1:
                    ivItemAmp.setVisibility(View.VISIBLE);
                    break;
            }
        }

        // The data page is shown only after both rows are updated.
        showDataPage();
    }

    /**
     * These rows are handed to the presenter so it can change them directly.
     */
    @Override
    public RelativeLayout getRlItemAip() {
        return rlItemAip;
    }

    @Override
    public RelativeLayout getRlItemAdp() {
        return rlItemAdp;
    }

    @Override
    public boolean isAIPApplied() {
        return isAIPApplied;
    }

    @Override
    public void setAIPApplied(boolean AIPApplied) {
        isAIPApplied = AIPApplied;
    }

    @Override
    public boolean isADPApplied() {
        return isADPApplied;
    }

    @Override
    public void setADPApplied(boolean ADPApplied) {
        isADPApplied = ADPApplied;
    }

    /**
     * One handler serves every tappable view; ButterKnife wires these ids to this method.
     */
    @OnClick({R.id.page_net_error_retry, R.id.page_no_data, R.id.page_server_error_retry, R.id.rl_item_adp, R.id.rl_item_amp, R.id.rl_item_ans, R.id.rl_item_aip, R.id.rl_item_afp})
    public void onClick(View view) {
        switch (view.getId()) {
            // The three state pages double as retry buttons. Only checkStatus is called again
            // here, whereas initData also calls checkIsADP.
            case R.id.page_net_error_retry:
            case R.id.page_no_data:
            case R.id.page_server_error_retry:
                mPresenter.checkStatus();
                break;
            case R.id.rl_item_adp:
                // Starting ADPMainActivity and finishing are wrapped in a Runnable and passed to
                // the presenter, so when it runs is decided there.
                mPresenter.postExecuteTask2(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = ADPMainActivity.newStartIntent(SupplierDistributorActivity.this);
                        startActivity(intent);
                        finish();
                    }
                });

                break;
            case R.id.rl_item_amp:
                // The screen finishes right after handing the request to the presenter, without
                // waiting for a result.
                mPresenter.handleAMPToApply();
                finish();
                break;
            // These three rows all lead to the same message page, and this screen stays open
            // beneath it.
            case R.id.rl_item_ans:
                toMessagePage();
                break;
            case R.id.rl_item_aip:
                toMessagePage();
                break;
            case R.id.rl_item_afp:
                toMessagePage();
                break;

        }
    }

    @Override
    public void finishActivity() {
        finish();
    }

    /**
     * Hides the four state pages and the data container; each show method calls this first, so at
     * most one of the five is visible afterwards.
     */
    @Override
    public void hideAllStatePage() {
        pageLoading.setVisibility(View.GONE);
        pageNetErrorRetry.setVisibility(View.GONE);
        pageNoData.setVisibility(View.GONE);
        pageServerErrorRetry.setVisibility(View.GONE);
        llSupplierDistributorContainer.setVisibility(View.GONE);
    }

    @Override
    public void showDataPage() {
        hideAllStatePage();
        llSupplierDistributorContainer.setVisibility(View.VISIBLE);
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
     * The page is stacked on top of this one without finishing it.
     */
    @Override
    public void toMessagePage() {
        Intent intent = MessageWarnActivity.newStartIntent(this);
        startActivity(intent);
    }
}
