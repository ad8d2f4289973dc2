/*
 * Shows the application entry page and decides what its single button does. A MessageIsADPApplied
 * taken from the application-wide RxBus is stored and sets the button label. A click then goes
 * through the presenter's postExecuteTask2 to either start an application or query its status.
 * Presenter callbacks switch the hosting ADPMainActivity to the form page or the status page, then
 * send the result on the activity's bus 100 ms later. The stored message is saved and restored
 * across recreation through the instance-state bundle.
 */
package com.ralsavan.country.presentation.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.contract.ADPApplyMainContract;
import com.ralsavan.country.data.bean.model.ADPQueryStatusResultBean;
import com.ralsavan.country.data.bean.model.ADPToApplyInfoResultBean;
import com.ralsavan.country.data.bean.model.message.MessageADPQueryStatusResult;
import com.ralsavan.country.data.bean.model.message.MessageIsADPApplied;
import com.ralsavan.country.data.bean.model.message.MessageToADPApplyInfo;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.framework.ui.base.BaseFragment;
import com.ralsavan.country.framework.util.LoggerUtils;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presentation.activity.ADPMainActivity;
import com.ralsavan.country.presenter.ADPApplyMainPresenter;

import io.reactivex.functions.Consumer;

/**
 * <p>Title: ADPApplyMainFragment</p>
 */

public class ADPApplyMainFragment extends BaseFragment<ADPApplyMainPresenter> implements ADPApplyMainContract.View {

    @BindView(R.id.activity_adp_tvparticipate)
    TextView mTvParticipate;
    @BindView(R.id.bt_apply)
    Button mBtApply;

    /**
     * Stays null until a bus message arrives or saved state restores it. While it is null, onApply
     * does nothing. isAppliedState reads it directly, so it must be set before that call.
     */
    private MessageIsADPApplied messageIsADPApplied;
    /**
     * Rebuilt on each successful apply, then held until the delayed send runs.
     */
    private MessageToADPApplyInfo messageToADPApplyInfo;
    private MessageADPQueryStatusResult messageADPQueryStatusResult;

    public static ADPApplyMainFragment newInstance(){
        Bundle args = new Bundle();
        ADPApplyMainFragment fragment = new ADPApplyMainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initRxBus(Context context) {
        // Subscribes to the application-level bus, not the activity bus. Any object that is not a
        // MessageIsADPApplied is ignored. The subscription is kept in mSubscriptions with the base
        // fragment's other subscriptions.
        mSubscriptions.add(FrameApplication.getInstance().getAppRxBus().toObserverable().subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (MessageIsADPApplied.isCurrentType(o)) {
                    messageIsADPApplied = MessageIsADPApplied.transformToCurrentType(o);
                    initADPState(messageIsADPApplied);
                }
            }
        }));
    }

    @Override
    protected String getLoggerTag() {
        return ADPApplyMainFragment.class.getSimpleName();
    }

    @Override
    protected void initToolbar(final View rootView, Bundle savedInstanceState, ActionBar actionBar, Toolbar toolbar) {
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
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Re-runs the toolbar setup with a null bundle each time the options menu is created. This
        // reapplies the title, colour, icon and back listener.
        initToolbar(getView(), null, getActionBar(), getToolbar());
    }

    @Override
    protected void initView(View aboutView, Bundle savedInstanceState) {
        ButterKnife.bind(this, aboutView);
        // The key must match the one written in onSaveInstanceState. On a fresh start the field is
        // reset to null, so the button stays inert until the bus delivers the applied state.
        if (savedInstanceState != null) {
            messageIsADPApplied = savedInstanceState.getParcelable("parcel_key_message_is_applied");
        } else {
            messageIsADPApplied = null;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // May store null if no applied-state message has arrived yet. Restoring then yields null
        // again.
        outState.putParcelable("parcel_key_message_is_applied", messageIsADPApplied);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        String applyText = getString(R.string.adp_apply_text_why_participate_adp);
        // The string resource holds HTML markup, which is rendered into styled text here.
        mTvParticipate.setText(Html.fromHtml(applyText));
    }


    @Override
    protected void initNavigator() {

    }

    @Override
    public void initPresenter(ADPApplyMainPresenter presenter) {
        // The passed presenter is ignored, and a new one is built from the activity and this view.
        mPresenter = new ADPApplyMainPresenter(getActivity(), this);
    }

    @Override
    public void onTitleBack() {
        ((ADPMainActivity)getActivity()).onTitleBack();
    }

    @Override
    @OnClick(R.id.bt_apply)
    public void onApply() {
        if (messageIsADPApplied == null) {
            return;
        }
        // The value 0 starts a new application through toApplyADP, and 1 queries the existing one
        // through toQueryADPStatus. Any other value matches no case, so the click has no effect.
        switch (messageIsADPApplied.isApplied) {
            case 0:

                mPresenter.postExecuteTask2(new Runnable() {
                    @Override
                    public void run() {
                        mPresenter.toApplyADP();
                    }
                });

                break;
            case 1:
                mPresenter.postExecuteTask2(new Runnable() {
                    @Override
                    public void run() {
                        mPresenter.toQueryADPStatus();
                    }
                });
                break;
        }
    }

    @Override
    public void disableApplyButton() {
        mBtApply.setEnabled(false);
    }

    @Override
    public void enableApplyButton() {
        mBtApply.setEnabled(true);
    }

    @Override
    public void onApplyADPSecceded(ADPToApplyInfoResultBean adpToApplyInfoResultBean) {
        // The form page is requested first. The message carrying the result is then built and sent
        // on the activity bus after a 100 ms delay, so the send comes after the page switch call.
        mLog.d(adpToApplyInfoResultBean.toString());
        //跳转到shopinfo form1
        toApplyForm1OfShopInfoPage();

        //发送开店申请信息到Activity&Fragment中
        messageToADPApplyInfo = new MessageToADPApplyInfo();
        messageToADPApplyInfo.adpToApplyInfoResultBean = adpToApplyInfoResultBean;
        // The Runnable reads the field when it runs. A second success within 100 ms would
        // therefore send the newer message.
        UIUtils.postTask(new Runnable() {
            @Override
            public void run() {
                getActivityRxBusInstance().send(messageToADPApplyInfo);
            }
        }, 100);
    }

    @Override
    public void onApplyADPFailed(Exception e) {
        mLog.d(e.getMessage());
        ToastUtils.show(e.getMessage());
    }

    @Override
    public void toApplyForm1OfShopInfoPage() {
        ADPMainActivity activity = (ADPMainActivity)getActivity();
        // getActivity is null once the fragment is detached. The navigation is then skipped
        // silently.
        if (activity == null) {
            return;
        }
        activity.toNotApplyForm1Fragment();
    }

    @Override
    public void onQueryApplyStatueSuccess(ADPQueryStatusResultBean data) {
        LoggerUtils.d("wjx", getClass().getSimpleName() + "--onQueryApplyStatueSuccess--" + data.toString());

        // When the activity is gone, the method returns before the status message is even built,
        // so nothing is sent.
        ADPMainActivity activity = (ADPMainActivity)getActivity();
        if (activity == null) {
            return;

        }
        // Switches to the status page, then posts the query result on the activity bus 100 ms
        // later.
        activity.toApplyStatusPageFragment();
        messageADPQueryStatusResult = new MessageADPQueryStatusResult();
        messageADPQueryStatusResult.setAdpQueryStatusResultBean(data);
        UIUtils.postTask(new Runnable() {
            @Override
            public void run() {
                getActivityRxBusInstance().send(messageADPQueryStatusResult);
            }
        }, 100);

    }

    @Override
    public void onQueryApplyStatueFailed(Exception e) {
        ToastUtils.show(e.getMessage());
    }

    @Override
    public void initADPState(MessageIsADPApplied messageIsADPApplied) {
        // Only the button label changes here; the click behaviour in onApply reads the same field.
        // Values other than 0 or 1 leave the current label in place.
        switch (messageIsADPApplied.isApplied) {
            case 0:
                mBtApply.setText(R.string.adp_to_apply);
                break;
            case 1:
                mBtApply.setText(R.string.adp_applied);
                break;
        }
    }

    @Override
    public boolean isAppliedState() {
        // True only for isApplied equal to 1. A value of 0 or any other number gives false.
        return messageIsADPApplied.isApplied == 1;
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.fragment_adp_not_apply_main;
    }

    @Override
    public boolean isInitToolbar() {
        return true;
    }
}
