/*
 * Shows the outcome of an application and offers a re-apply path. A MessageADPQueryStatusResult
 * arriving on the activity bus is stored and handed to the presenter's initQueryStatePage. The
 * presenter then drives the rows through one of the three update methods for approved, unapproved
 * or pending. Re-apply is a two-step chain: onApplyADPInfoSecceded builds a message marked as a
 * re-apply and requests the earlier application data. onGetADPReApplyInfoSuccess attaches that
 * data, switches the activity to the form page and posts the message on the activity bus. That
 * second callback relies on the message built by the first.
 */
package com.ralsavan.country.presentation.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.contract.ADPApplyStatePageContract;
import com.ralsavan.country.data.bean.model.ADPQueryStatusResultBean;
import com.ralsavan.country.data.bean.model.ADPReApplyInfoResultBean;
import com.ralsavan.country.data.bean.model.ADPToApplyInfoResultBean;
import com.ralsavan.country.data.bean.model.message.MessageADPQueryStatusResult;
import com.ralsavan.country.data.bean.model.message.MessageToADPApplyInfo;
import com.ralsavan.country.framework.ui.base.BaseFragment;
import com.ralsavan.country.framework.util.LoggerUtils;
import com.ralsavan.country.framework.util.ResourceUtils;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presentation.activity.ADPMainActivity;
import com.ralsavan.country.presenter.ADPApplyStatePagePresenter;

import io.reactivex.functions.Consumer;

/**
 * <p>Title: ADPApplyStatePageFragment</p>
 */

public class ADPApplyStatePageFragment extends BaseFragment<ADPApplyStatePagePresenter> implements ADPApplyStatePageContract.View {
    @BindView(R.id.mTvApplyTime)
    TextView mTvApplyTime;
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
     * Written by the bus subscription or restored from the saved bundle under the key used in
     * onSaveInstanceState.
     */
    private MessageADPQueryStatusResult messageADPQueryStatusResult;
    /**
     * Created in onApplyADPInfoSecceded and completed in onGetADPReApplyInfoSuccess. It must
     * therefore exist before the second callback runs.
     */
    private MessageToADPApplyInfo messageToADPApplyInfo;

    public static ADPApplyStatePageFragment newInstance(){
        Bundle args = new Bundle();
        ADPApplyStatePageFragment fragment = new ADPApplyStatePageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getLoggerTag() {
        return ADPApplyStatePageFragment.class.getSimpleName();
    }

    @Override
    public void initRxBus(Context context) {
        // Listens on the activity-scoped bus, where the main fragment posts its query result.
        // Other message types are ignored. Each matching result also calls into mPresenter, so the
        // presenter must be set by then.
        mSubscriptions.add(getActivityRxBusInstance().toObserverable().subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (MessageADPQueryStatusResult.isCurrentType(o)) {
                    messageADPQueryStatusResult = MessageADPQueryStatusResult.transformToCurrentType(o);
                    mPresenter.initQueryStatePage(messageADPQueryStatusResult);
                }
            }
        }));
    }

    @Override
    protected void initToolbar(View rootView, Bundle savedInstanceState, ActionBar actionBar, Toolbar toolbar) {
        toolbar.setTitle(R.string.adp_title_text);
        toolbar.setTitleTextColor(Color.BLACK);
        toolbar.setNavigationIcon(R.drawable.navigationbar_icon_back_nor);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTitleBack();
            }
        });
    }

    @Override
    public void onTitleBack() {
        ((ADPMainActivity)getActivity()).toAppliedMainFragment();
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        ButterKnife.bind(this, rootView);
        // There is no else branch, so on a fresh start the field keeps whatever value it already
        // had.
        if (savedInstanceState != null) {
            messageADPQueryStatusResult = savedInstanceState.getParcelable("parcel_key_adp_query_status_bean");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("parcel_key_adp_query_status_bean", messageADPQueryStatusResult);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initNavigator() {

    }

    @Override
    public void initPresenter(ADPApplyStatePagePresenter presenter) {
        mPresenter = new ADPApplyStatePagePresenter(getActivity(), this);
    }

    @Override
    public void updateADPUnapprovalStatePage(ADPQueryStatusResultBean.DataBean.CompanyDraftBean data) {
        // The unapproved state shows both dates, fills and reveals the reason row, and makes
        // re-apply visible and enabled.
        mTvApplyTime.setText(data.getCreateTime());
        mTvApplyApprovalDate.setText(data.getAuditTime());
        mTvStatus.setText(ResourceUtils.getString(R.string.adp_state_unapproval));
        mTvStatus.setTextColor(ResourceUtils.getResources().getColor(R.color.cust_adp_unapproval));
        mLlUnapprovalReason.setVisibility(View.VISIBLE);
        mTvUnapprovalReason.setText(data.getAuditRemark());
        mTvReApply.setVisibility(View.VISIBLE);
        mTvReApply.setEnabled(true);
    }

    @Override
    public void updateADPApprovalStatePage(ADPQueryStatusResultBean.DataBean.CompanyDraftBean data) {
        mTvApplyTime.setText(data.getCreateTime());
        mTvApplyApprovalDate.setText(data.getAuditTime());
        mTvStatus.setText(ResourceUtils.getString(R.string.adp_state_approval));
        mTvStatus.setTextColor(ResourceUtils.getResources().getColor(R.color.cust_adp_approval));
        // The approved state hides the reason row but still shows and enables re-apply.
        mLlUnapprovalReason.setVisibility(View.GONE);
        mTvReApply.setVisibility(View.VISIBLE);
        mTvReApply.setEnabled(true);
    }

    @Override
    public void updateADPPendingApprovalStatePage(ADPQueryStatusResultBean.DataBean.CompanyDraftBean data) {
        mTvApplyTime.setText(data.getCreateTime());
        // No audit time exists yet, so a dash is shown. Re-apply is disabled, but its visibility
        // is left as it was.
        mTvApplyApprovalDate.setText("-");
        mTvStatus.setText(ResourceUtils.getString(R.string.adp_state_pending_approval));
        mTvStatus.setTextColor(ResourceUtils.getResources().getColor(R.color.cust_adp_pending_approval));
        mLlUnapprovalReason.setVisibility(View.GONE);
        mTvReApply.setEnabled(false);
    }

    @Override
    public void disableReApplyButton() {
        mTvReApply.setEnabled(false);
    }

    @Override
    public void enableReApplyButton() {
        mTvReApply.setEnabled(true);
    }

    @Override
    public void onApplyADPInfoSecceded(ADPToApplyInfoResultBean adpToApplyInfoResultBean) {
        //发送申请信息
        messageToADPApplyInfo = new MessageToADPApplyInfo();
        messageToADPApplyInfo.adpToApplyInfoResultBean = adpToApplyInfoResultBean;
        // Marked as a re-apply here and again when the earlier data arrives.
        messageToADPApplyInfo.isReApply = true;


        //如果是重新申请，还需要获取之前申请的信息，用于填充表单
        mPresenter.getADPReApplyInfo();

    }

    @Override
    public void onApplyADPInfoFailed(Exception e) {
        ToastUtils.show(e.getMessage());
    }

    @Override
    public void onGetADPReApplyInfoSuccess(ADPReApplyInfoResultBean adpReApplyInfoResultBean) {
        LoggerUtils.d("wjx", getLoggerTag() + "--onGetADPReApplyInfoSuccess--" + adpReApplyInfoResultBean.toString());
        //设置随ADPToApplyInfoResultBean一起发送的ADPReApplyInfoResultBean
        messageToADPApplyInfo.adpReApplyInfoResultBean = adpReApplyInfoResultBean;
        messageToADPApplyInfo.isReApply = true;

        //跳转到adp main form1
        ADPMainActivity activity = (ADPMainActivity) getActivity();
        activity.toNotApplyForm1Fragment();

        //发送开店申请信息到Activity&Fragment中
        UIUtils.postTask(new Runnable() {
            @Override
            public void run() {
                getActivityRxBusInstance().send(messageToADPApplyInfo);
            }
        }, 0);
    }

    @Override
    public void onGetADPReApplyInfoFailed(Exception e) {
        ToastUtils.show(e.getMessage());
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.fragment_adp_state_page;
    }

    @Override
    public boolean isInitToolbar() {
        return true;
    }

    @Override
    public void onADPStatusQueryFailed(Exception error) {
        ToastUtils.show(error.getMessage());
    }

    @OnClick(R.id.mTvReApply)
    public void onReApplyClick() {
        // The presenter runs toReApplyADP through postExecuteTask2. The result comes back through
        // onApplyADPInfoSecceded or onApplyADPInfoFailed.
        mPresenter.postExecuteTask2(new Runnable() {
            @Override
            public void run() {
                mPresenter.toReApplyADP();
            }
        });
    }
}
