/*
 * Displays the outcome of an application (approved, not approved or pending) and starts a
 * re-application from that screen. A status message arriving on the host activity's RxBus is kept
 * in a field and handed to the presenter. The update methods below are the view callbacks that
 * fill in dates, status text, colour and the re-apply button. A re-apply tap runs through the
 * presenter, then onApplyAIPInfoSecceded and then onGetAIPReApplyInfoSuccess, building one
 * MessageToAIPApplyInfo that is sent on to the form fragment. The last status message is written
 * to and read back from the saved instance state.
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
import com.ralsavan.country.contract.AIPApplyStatePageContract;
import com.ralsavan.country.data.bean.model.AIPQueryStatusResultBean;
import com.ralsavan.country.data.bean.model.AIPReApplyInfoResultBean;
import com.ralsavan.country.data.bean.model.AIPToApplyInfoResultBean;
import com.ralsavan.country.data.bean.model.message.MessageAIPQueryStatusResult;
import com.ralsavan.country.data.bean.model.message.MessageToAIPApplyInfo;
import com.ralsavan.country.framework.ui.base.BaseFragment;
import com.ralsavan.country.framework.util.ResourceUtils;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presentation.activity.AIPMainActivity;
import com.ralsavan.country.presenter.AIPApplyStatePagePresenter;

import io.reactivex.functions.Consumer;

public class AIPApplyStatePageFragment extends BaseFragment<AIPApplyStatePagePresenter> implements AIPApplyStatePageContract.View {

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
     * Created in onApplyAIPInfoSecceded and completed in onGetAIPReApplyInfoSuccess; it stays null
     * until the first of those has run, so the second depends on that order.
     */
    private MessageToAIPApplyInfo messageToAIPApplyInfo;
    /**
     * Most recent status message from the bus, kept so it can be saved in onSaveInstanceState and
     * restored in initView.
     */
    private MessageAIPQueryStatusResult messageAIPQueryStatusResult;


    /**
     * The argument bundle is left empty; this fragment gets its data from the RxBus, not from
     * arguments.
     */
    public static AIPApplyStatePageFragment newInstance() {
        Bundle args = new Bundle();

        AIPApplyStatePageFragment fragment = new AIPApplyStatePageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.fragment_aip_state_page;
    }

    @Override
    protected String getLoggerTag() {
        return AIPApplyStatePageFragment.class.getSimpleName();
    }

    @Override
    protected void initData(Bundle bundle) {

    }

    @Override
    protected void initNavigator() {

    }

    @Override
    public void initRxBus(Context baseActivity) {
        // Every object sent on the activity bus reaches this consumer, but only
        // MessageAIPQueryStatusResult instances are acted on and anything else is ignored. The
        // subscription is held in mSubscriptions alongside the fragment's other subscriptions.
        mSubscriptions.add(getActivityRxBusInstance()
                .toObserverable()
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (MessageAIPQueryStatusResult.isCurrentType(o)) {
                            messageAIPQueryStatusResult = MessageAIPQueryStatusResult.transformToCurrentType(o);
                            // Each new status message replaces the stored one and triggers a fresh
                            // render through the presenter, so a later message overwrites the page
                            // drawn from an earlier one.
                            mPresenter.initQueryStatePage(messageAIPQueryStatusResult);
                        }
                    }
                }));
    }

    @Override
    protected void initToolbar(View view, Bundle bundle, ActionBar actionBar, Toolbar toolbar) {
        toolbar.setTitle(R.string.aip_title_text);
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
    public boolean isInitToolbar() {
        return true;
    }

    @Override
    public void onTitleBack() {
        // Back does not pop this fragment; it asks the host to show the applied main fragment. The
        // cast requires the host to be AIPMainActivity.
        AIPMainActivity aipMainActivity = (AIPMainActivity) getActivity();
        aipMainActivity.toAppliedMainFragment();
    }

    @Override
    protected void initView(View view, Bundle bundle) {
        ButterKnife.bind(this, view);
        // On recreation the saved status message is restored into the field, but the page is not
        // re-rendered here. The key must match the one written in onSaveInstanceState.
        if (bundle != null) {
            messageAIPQueryStatusResult = bundle.getParcelable("parcel_key_adp_query_status_bean");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("parcel_key_adp_query_status_bean", messageAIPQueryStatusResult);
    }

    @Override
    public void initPresenter(AIPApplyStatePagePresenter presenter) {
        // The presenter argument is ignored; a new presenter bound to the host activity and this
        // view is created each time.
        mPresenter = new AIPApplyStatePagePresenter(getActivity(), this);
    }

    @Override
    public void updateAIPUnapprovalStatePage(AIPQueryStatusResultBean.DataBean.CompanyDraftBean dataBean) {
        mTvApplyTime.setText(dataBean.getCreateTime());
        mTvApplyApprovalDate.setText(dataBean.getAuditTime());
        mTvStatus.setText(ResourceUtils.getString(R.string.adp_state_unapproval));
        mTvStatus.setTextColor(ResourceUtils.getResources().getColor(R.color.cust_adp_unapproval));
        // Not approved is the only state that shows the reason row, filled from the audit remark.
        // The button is shown and enabled so the user can apply again.
        mLlUnapprovalReason.setVisibility(View.VISIBLE);
        mTvUnapprovalReason.setText(dataBean.getAuditRemark());
        mTvReApply.setVisibility(View.VISIBLE);
        mTvReApply.setEnabled(true);
    }

    @Override
    public void updateAIPApprovalStatePage(AIPQueryStatusResultBean.DataBean.CompanyDraftBean dataBean) {
        mTvApplyTime.setText(dataBean.getCreateTime());
        mTvApplyApprovalDate.setText(dataBean.getAuditTime());
        mTvStatus.setText(ResourceUtils.getString(R.string.adp_state_approval));
        mTvStatus.setTextColor(ResourceUtils.getResources().getColor(R.color.cust_adp_approval));
        // Hiding the reason row clears any reason left visible by an earlier not-approved render.
        mLlUnapprovalReason.setVisibility(View.GONE);
        mTvReApply.setVisibility(View.VISIBLE);
        mTvReApply.setEnabled(true);
    }

    @Override
    public void updateAIPPendingApprovalStatePage(AIPQueryStatusResultBean.DataBean.CompanyDraftBean dataBean) {
        mTvApplyTime.setText(dataBean.getCreateTime());
        // With no audit yet, "-" takes the place of the audit date.
        mTvApplyApprovalDate.setText("-");
        mTvStatus.setText(ResourceUtils.getString(R.string.adp_state_pending_approval));
        mTvStatus.setTextColor(ResourceUtils.getResources().getColor(R.color.cust_adp_pending_approval));
        mLlUnapprovalReason.setVisibility(View.GONE);
        // This only disables the button; its visibility stays as the layout or a previous render
        // left it.
        mTvReApply.setEnabled(false);
    }

    @Override
    public void onAIPStatusQueryFailed(Exception e) {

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
    public void onApplyAIPInfoSecceded(AIPToApplyInfoResultBean aipToApplyInfoResultBean) {
        // A new message is created on each successful apply-info result and flagged as a
        // re-application. The re-apply info is then fetched and attached in
        // onGetAIPReApplyInfoSuccess.
        messageToAIPApplyInfo = new MessageToAIPApplyInfo();
        messageToAIPApplyInfo.aipToApplyInfoResultBean = aipToApplyInfoResultBean;
        messageToAIPApplyInfo.isReApply = true;
        mPresenter.getAIPReApplyInfo();
    }

    @Override
    public void onApplyADPInfoFailed(Exception e) {
        ToastUtils.show(UIUtils.getString(R.string.aip_apply_failed));
    }

    @Override
    public void onGetAIPReApplyInfoSuccess(AIPReApplyInfoResultBean aipReApplyInfoResultBean) {
        messageToAIPApplyInfo.aipReApplyInfoResultBean = aipReApplyInfoResultBean;
        // The host switches to the first form fragment, and the completed message is sent on the
        // activity bus 100 ms later through a posted task, so the send happens after the switch
        // call has returned.
        AIPMainActivity aipMainActivity = (AIPMainActivity) getActivity();
        aipMainActivity.toNotApplyForm1Fragment();
        UIUtils.postTask(new Runnable() {
            @Override
            public void run() {
                getActivityRxBusInstance().send(messageToAIPApplyInfo);
            }
        }, 100L);
    }

    @Override
    public void onGetAIPReApplyInfoFailed(Exception e) {
        ToastUtils.show(UIUtils.getString(R.string.aip_to_reapply_failed));
    }

    @OnClick(R.id.mTvReApply)
    public void onReApplyClick() {
        // The re-apply request is handed to the presenter's postExecuteTask2 rather than being
        // called directly from the click.
        mPresenter.postExecuteTask2(new Runnable() {
            @Override
            public void run() {
                mPresenter.toReApplyADP();
            }
        });
    }

}
