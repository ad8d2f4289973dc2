/*
 * Runs a second apply flow with the same navigator layout as ADPMainActivity: position 5 is the
 * default, positions 1 to 3 step back one page each, and position 4 returns to 0. State is a
 * MessageToAIPApplyInfo and an AIPApplyPostDataBean exposed through the View contract's getters
 * and setters; both are written to the instance-state bundle and read back in initView so a
 * rotation keeps them. Every exit, by toolbar arrow or by back from position 0 or 5, queues a
 * cache clear and posts option 1 on the app RxBus before finishing.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.ralsavan.country.R;
import com.ralsavan.country.contract.AIPMainContract;
import com.ralsavan.country.data.bean.model.AIPApplyPostDataBean;
import com.ralsavan.country.data.bean.model.message.MessageSupplierDistributorOption;
import com.ralsavan.country.data.bean.model.message.MessageToAIPApplyInfo;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.framework.executor.ThreadManager;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.framework.util.ConfigCache;
import com.ralsavan.country.presentation.fragment.adapter.AIPFragmentAdatper;
import com.ralsavan.country.presenter.AIPMainPresenter;
import com.aspsine.fragmentnavigator.FragmentNavigator;

public class AIPMainActivity extends BaseToolbarCompatActivity<AIPMainPresenter>
        implements AIPMainContract.View {

    /**
     * Null unless restored from the bundle or set through setMessageToAIPApplyInfo; no bus
     * subscription fills it in this class.
     */
    private MessageToAIPApplyInfo messageToAIPApplyInfo;

    private AIPApplyPostDataBean aipApplyPostDataBean;

    /**
     * Bundle keys for the two saved fields; onSaveInstanceState and initView must use the same
     * pair for restore to find them.
     */
    private static final String PARCEL_DATA_KEY_MESSAGE_TO_ADP_APPLY = "PARCEL_DATA_KEY_MESSAGE_TO_ADP_APPLY";
    private static final String PARCEL_DATA_KEY_POST_DATA_TO_ADP_APPLY = "PARCEL_DATA_KEY_POST_DATA_TO_ADP_APPLY";

    private AIPFragmentAdatper mAdpAdapter;

    public static Intent newStartIntent(Context context) {
        return new Intent(context, AIPMainActivity.class);
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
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
    protected String getLoggerTag() {
        return AIPMainActivity.class.getSimpleName();
    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {
        mAdpAdapter = new AIPFragmentAdatper();
        mNavigator = new FragmentNavigator(getSupportFragmentManager(), mAdpAdapter, R.id.fl_container);
        mNavigator.setDefaultPosition(5);
        mNavigator.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // A non-null bundle means recreation: both fields are taken as saved, so the bean keeps
        // whatever sub-beans it had, and the message comes back null if it was null when saved.
        // Only a fresh start builds the empty bean with both sub-beans attached.
        if (savedInstanceState != null) {
            messageToAIPApplyInfo = (MessageToAIPApplyInfo) savedInstanceState.get(PARCEL_DATA_KEY_MESSAGE_TO_ADP_APPLY);
            aipApplyPostDataBean = (AIPApplyPostDataBean) savedInstanceState.get(PARCEL_DATA_KEY_POST_DATA_TO_ADP_APPLY);
        } else {
            aipApplyPostDataBean = new AIPApplyPostDataBean();
            AIPApplyPostDataBean.CompanyDraftBean companyDraftBean = new AIPApplyPostDataBean.CompanyDraftBean();
            aipApplyPostDataBean.setCompanyDraft(companyDraftBean);
            AIPApplyPostDataBean.CompanyPurchaseAbilityBean companyPurchaseAbilityBean = new AIPApplyPostDataBean.CompanyPurchaseAbilityBean();
            aipApplyPostDataBean.setCompanyPurchaseAbility(companyPurchaseAbilityBean);
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // super runs first so the base class state is saved, then the two parcelables are added
        // under this class's keys.
        super.onSaveInstanceState(outState);
        //防止屏幕旋转时丢失数据
        outState.putParcelable(PARCEL_DATA_KEY_MESSAGE_TO_ADP_APPLY, messageToAIPApplyInfo);
        outState.putParcelable(PARCEL_DATA_KEY_POST_DATA_TO_ADP_APPLY, aipApplyPostDataBean);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Runs even after recreation, so the restored bean survives but the page resets to
        // position 5 and cached upload images are cleared again.
        toDefaultFragment();
        clearUploadCacheImages();
    }

    @Override
    public void initPresenter(AIPMainPresenter presenter) {
        // Ignores the presenter argument and builds a new one, passing this activity twice.
        mPresenter = new AIPMainPresenter(this, this);
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.activity_main_aip;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onTitleBack() {
        // The cache clear is only queued before the option message and finish(), so it may
        // complete after the activity is gone.
        clearUploadCacheImages();
        sendOptionMessage();
        finish();
    }

    /**
     * 退出申请时发送选项消息
     */
    @Override
    public void sendOptionMessage() {
        // Option 1 marks this flow; ADPMainActivity sends 0 on the same bus.
        MessageSupplierDistributorOption message = new MessageSupplierDistributorOption();
        message.option = 1;
        FrameApplication.getInstance().getAppRxBus().send(message);
        mLog.d("sendOptionMessage : " + message.option);
    }

    @Override
    public MessageToAIPApplyInfo getMessageToAIPApplyInfo() {
        return messageToAIPApplyInfo;
    }

    @Override
    public void setMessageToAIPApplyInfo(MessageToAIPApplyInfo messageToAIPApplyInfo) {
        this.messageToAIPApplyInfo = messageToAIPApplyInfo;
    }

    @Override
    public void setAipApplyPostDataBean(AIPApplyPostDataBean aipApplyPostDataBean) {
        this.aipApplyPostDataBean = aipApplyPostDataBean;
    }

    @Override
    public AIPApplyPostDataBean getAipApplyPostDataBean() {
        return aipApplyPostDataBean;
    }

    @Override
    public void toDefaultFragment() {
        // Invalidating the menu on every navigation lets it be rebuilt for the page being shown.
        invalidateOptionsMenu();
        mLog.d("toDefaultFragment : " + System.currentTimeMillis());
        mNavigator.showFragment(5);
    }

    @Override
    public void toNotApplyMainFragment() {
        invalidateOptionsMenu();
        mNavigator.showFragment(0);
    }

    @Override
    public void toNotApplyForm1Fragment() {
        invalidateOptionsMenu();
        mNavigator.showFragment(1);
    }

    @Override
    public void toNotApplyForm2Fragment() {
        invalidateOptionsMenu();
        mNavigator.showFragment(2);
    }

    @Override
    public void toNotApplyForm3Fragment() {
        invalidateOptionsMenu();
        mNavigator.showFragment(3);
    }

    @Override
    public void toAppliedMainFragment() {
        // Shows position 0, the same slot as toNotApplyMainFragment.
        invalidateOptionsMenu();
        mNavigator.showFragment(0);
    }

    @Override
    public void toApplyStatusPageFragment() {
        invalidateOptionsMenu();
        mNavigator.showFragment(4);
    }

    @Override
    public void onBackPressed() {
        // Same step-back map as ADPMainActivity (3 to 2, 2 to 1, 1 to 0, 4 to 0), but leaving from
        // 0 or 5 also sends the option message, matching onTitleBack. Other positions consume the
        // key and do nothing.
        int position = mNavigator.getCurrentPosition();
        switch (position) {
            case 0://zero fragment
                clearUploadCacheImages();
                sendOptionMessage();
                super.onBackPressed();
                break;
            case 1://one fragment
                toNotApplyMainFragment();
                break;
            case 2://two fragment
                toNotApplyForm1Fragment();
                break;
            case 3://three fragment
                toNotApplyForm2Fragment();
                break;
            case 4://other fragment
                toAppliedMainFragment();
                mLog.d("do onthing in other fragment : position : " + position);
                break;
            case 5://other fragment
                clearUploadCacheImages();
                sendOptionMessage();
                super.onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    public void clearUploadCacheImages() {
        // Runs the file deletion on the download pool so the UI thread is not blocked; callers do
        // not wait for it.
        ThreadManager.getDownloadPool().execute(new Runnable() {
            @Override
            public void run() {
                ConfigCache.clearCacheSaveFile();
                mLog.d("clear cache save file.");
            }
        });
    }

}
