/*
 * Start page of the AIP application. Its button either starts an application or queries an
 * existing one, depending on the last MessageIsAIPApplied received. That message arrives on the
 * application bus, sets the button text, and is kept in a field that the saved-instance Bundle
 * carries across recreation. A tap hands the work to the presenter. Its success callbacks switch
 * the host AIPMainActivity to the form or status page, then send the result on the activity bus
 * 100 ms later; failures only show a toast.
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


import com.ralsavan.country.R;
import com.ralsavan.country.contract.AIPApplyMainContract;
import com.ralsavan.country.data.bean.model.AIPQueryStatusResultBean;
import com.ralsavan.country.data.bean.model.AIPToApplyInfoResultBean;
import com.ralsavan.country.data.bean.model.message.MessageAIPQueryStatusResult;
import com.ralsavan.country.data.bean.model.message.MessageIsAIPApplied;
import com.ralsavan.country.data.bean.model.message.MessageToAIPApplyInfo;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.framework.ui.base.BaseFragment;
import com.ralsavan.country.framework.util.LoggerUtils;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presentation.activity.AIPMainActivity;
import com.ralsavan.country.presenter.AIPApplyMainPresenter;

import io.reactivex.functions.Consumer;

/**
 * <p>Title: AIPApplyMainFragment</p>
 */

public class AIPApplyMainFragment extends BaseFragment<AIPApplyMainPresenter> implements AIPApplyMainContract.View {

    /**
     * Both views are set in initView; initData and the button methods assume it has already run.
     */
    TextView mTvParticipate;
    Button mBtApply;

    /**
     * Null until a message arrives or is restored. While null, apply taps do nothing and
     * isAppliedState must not be called.
     */
    private MessageIsAIPApplied messageIsAIPApplied;
    /**
     * The delayed runnables send whatever these fields hold when they run, not a copy taken when
     * they were posted.
     */
    private MessageToAIPApplyInfo messageToAIPApplyInfo;
    private MessageAIPQueryStatusResult messageAIPQueryStatusResult;

    public static AIPApplyMainFragment newInstance(){
        Bundle args = new Bundle();
        AIPApplyMainFragment fragment = new AIPApplyMainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initRxBus(Context context) {
        // Subscribes to the application-wide bus, not the activity bus. Only MessageIsAIPApplied
        // is handled; every other message is ignored.
        mSubscriptions.add(FrameApplication.getInstance().getAppRxBus().toObserverable().subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (MessageIsAIPApplied.isCurrentType(o)) {
                    messageIsAIPApplied = MessageIsAIPApplied.transformToCurrentType(o);
                    // Stored before the button is updated, so onApply and onSaveInstanceState see
                    // the same state the text shows.
                    initAIPState(messageIsAIPApplied);
                }
            }
        }));
    }

    @Override
    protected String getLoggerTag() {
        return AIPApplyMainFragment.class.getSimpleName();
    }

    @Override
    protected void initToolbar(final View rootView, Bundle savedInstanceState, ActionBar actionBar, Toolbar toolbar) {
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
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Rebuilds the toolbar each time the options menu is created, so its title, colour and
        // back icon are applied again.
        initToolbar(getView(), null, getActionBar(), getToolbar());
    }

    @Override
    protected void initView(View aboutView, Bundle savedInstanceState) {
        mTvParticipate = aboutView.findViewById(R.id.activity_aip_tvparticipate);
        mBtApply = aboutView.findViewById(R.id.bt_apply);
        aboutView.findViewById(R.id.bt_apply).setOnClickListener(v -> onApply());
        if (savedInstanceState != null) {
            // Reads the value onSaveInstanceState stored under the same key, so onApply still
            // routes after the fragment is recreated.
            messageIsAIPApplied = savedInstanceState.getParcelable("parcel_key_message_is_applied");
        } else {
            messageIsAIPApplied = null;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the last state message, which may be null, under the key initView reads.
        outState.putParcelable("parcel_key_message_is_applied", messageIsAIPApplied);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        String applyText = getString(R.string.aip_title_text);
        // The string is parsed as HTML, so any markup in the resource is rendered in the text
        // view.
        mTvParticipate.setText(Html.fromHtml(applyText));
    }


    @Override
    protected void initNavigator() {

    }

    @Override
    public void initPresenter(AIPApplyMainPresenter presenter) {
        mPresenter = new AIPApplyMainPresenter(getActivity(), this);
    }


    public void onTitleBack() {
        ((AIPMainActivity)getActivity()).onTitleBack();
    }


    public void onApply() {
        // Without a state message there is nothing to decide.
        if (messageIsAIPApplied == null) {
            return;
        }
        // Only 0 and 1 act: 0 starts a new application and 1 queries the existing one's status.
        // Any other value is ignored.
        switch (messageIsAIPApplied.isApplied) {
            case 0:

                // Both branches pass the presenter call to postExecuteTask2 instead of calling it
                // directly.
                mPresenter.postExecuteTask2(new Runnable() {
                    @Override
                    public void run() {
                        mPresenter.toApplyAIP();
                    }
                });

                break;
            case 1:
                mPresenter.postExecuteTask2(new Runnable() {
                    @Override
                    public void run() {
                        mPresenter.toQueryAIPStatus();
                    }
                });
                break;
        }
    }

    @Override
    public void disableApplyButton() {
        // While disabled, taps on the button no longer reach onApply until enableApplyButton is
        // called.
        mBtApply.setEnabled(false);
    }

    @Override
    public void enableApplyButton() {
        mBtApply.setEnabled(true);
    }

    @Override
    public void onApplyAIPSecceded(AIPToApplyInfoResultBean aipToApplyInfoResultBean) {
        mLog.d(aipToApplyInfoResultBean.toString());
        //跳转到shopinfo form1
        toApplyForm1OfShopInfoPage();

        //发送开店申请信息到Activity&Fragment中
        messageToAIPApplyInfo = new MessageToAIPApplyInfo();
        // The send is posted 100 ms after the switch to the form page is requested, so it follows
        // that switch. It happens even with no host activity, because toApplyForm1OfShopInfoPage
        // just returns in that case.
        messageToAIPApplyInfo.aipToApplyInfoResultBean = aipToApplyInfoResultBean;
        UIUtils.postTask(new Runnable() {
            @Override
            public void run() {
                getActivityRxBusInstance().send(messageToAIPApplyInfo);
            }
        }, 100);
    }

    @Override
    public void onApplyAIPFailed(Exception e) {
        mLog.d(e.getMessage());
        // Only a toast is shown; the button and the stored state message stay as they were.
        ToastUtils.show(e.getMessage());
    }


    public void toApplyForm1OfShopInfoPage() {
        AIPMainActivity activity = (AIPMainActivity)getActivity();
        if (activity == null) {
            return;
        }
        // The host activity performs the actual page switch.
        activity.toNotApplyForm1Fragment();
    }

    @Override
    public void onQueryApplyStatueSuccess(AIPQueryStatusResultBean data) {
        LoggerUtils.d("wjx", getClass().getSimpleName() + "--onQueryApplyStatueSuccess--" + data.toString());

        AIPMainActivity activity = (AIPMainActivity)getActivity();
        // Unlike the apply path, this returns before the message is built, so nothing is sent when
        // no activity is attached.
        if (activity == null) {
            return;

        }
        // Same order as onApplyAIPSecceded: switch to the status page, then send the result on the
        // activity bus 100 ms later.
        activity.toApplyStatusPageFragment();
        messageAIPQueryStatusResult = new MessageAIPQueryStatusResult();
        messageAIPQueryStatusResult.setAipQueryStatusResultBean(data);
        UIUtils.postTask(new Runnable() {
            @Override
            public void run() {
                getActivityRxBusInstance().send(messageAIPQueryStatusResult);
            }
        }, 100);

    }

    @Override
    public void onQueryApplyStatueFailed(Exception e) {
        // Only the toast is shown; no page changes.
        ToastUtils.show(e.getMessage());
    }


    public void initAIPState(MessageIsAIPApplied messageIsAIPApplied) {
        // The caller must pass a non-null message. Values other than 0 and 1 leave the button text
        // unchanged.
        switch (messageIsAIPApplied.isApplied) {
            case 0:
                mBtApply.setText(R.string.adp_to_apply);
                break;
            case 1:
                mBtApply.setText(R.string.adp_applied);
                break;
        }
    }


    public boolean isAppliedState() {
        // Requires messageIsAIPApplied to be set. Every value except 1, including 0, counts as not
        // applied.
        return messageIsAIPApplied.isApplied == 1;
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.fragment_aip_not_apply_main;
    }

    @Override
    public boolean isInitToolbar() {
        return true;
    }
}
