/*
 * Hosts a multi-step apply flow in one activity by swapping fragment positions 0 to 5 in
 * R.id.fl_container through a FragmentNavigator that starts at position 5. Shared state is exposed
 * through the View contract: an ADPApplyPostDataBean built empty in initView, and the latest
 * MessageToADPApplyInfo caught from the RxBus. Back presses walk the form pages backwards and
 * leave from positions 0 or 5, while the toolbar arrow leaves from any position and also posts an
 * option message. Each exit first queues a clear of cached upload images on a background pool.
 * Camera and image-read permissions are checked and requested through XXPermissions.
 */
package com.ralsavan.country.presentation.activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.ralsavan.country.R;
import com.ralsavan.country.contract.ADPMainContract;
import com.ralsavan.country.data.bean.model.ADPApplyPostDataBean;
import com.ralsavan.country.data.bean.model.message.MessageSupplierDistributorOption;
import com.ralsavan.country.data.bean.model.message.MessageToADPApplyInfo;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.framework.executor.ThreadManager;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.framework.util.ConfigCache;
import com.ralsavan.country.presentation.fragment.adapter.ADPFragmentAdatper;
import com.ralsavan.country.presenter.ADPMainPresenter;
import com.aspsine.fragmentnavigator.FragmentNavigator;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class ADPMainActivity extends BaseToolbarCompatActivity<ADPMainPresenter>
        implements ADPMainContract.View {

    //权限申请
    public final int REQUEST_PERMISSION_CAMERA = 1;

    private ADPFragmentAdatper mAdpAdapter;

    /**
     * Form data shared across the apply steps; initView builds a new empty one each time it runs,
     * and setAdpApplyPostDataBean replaces it whole.
     */
    private ADPApplyPostDataBean adpApplyPostDataBean;

    /**
     * Null until a matching bus message arrives or the setter is called; each new message
     * overwrites the previous one.
     */
    private MessageToADPApplyInfo messageToADPApplyInfo;

    /**
     * Handler() binds to the Looper of the thread running initData, so getHandler returns null
     * before initData has run.
     */
    private Handler mHandler;

    /**
     * Reads the same field as getADPApplyInfo, so both contract methods always agree.
     */
    @Override
    public MessageToADPApplyInfo getMessageToADPApplyInfo() {
        return messageToADPApplyInfo;
    }

    public static Intent newStartIntent(Context context) {
        return new Intent(context, ADPMainActivity.class);
    }

    @Override
    protected void initRxBus(Bundle savedInstanceState) {
        getRxBusSinglton();
        // Every bus event reaches this consumer, but only MessageToADPApplyInfo instances are
        // converted and kept; other types are ignored. The subscription is added to mSubscriptions
        // rather than held in a field here.
        mSubscriptions.add(getRxBusSinglton().toObserverable()
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        if (MessageToADPApplyInfo.isCurrentType(o)) {
                            messageToADPApplyInfo = MessageToADPApplyInfo.transformToCurrentType(o);
                        }
                    }
                }));
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitle(R.string.adp_title_text);
        toolbar.setTitleTextColor(Color.BLACK);
        toolbar.setNavigationIcon(R.drawable.navigationbar_icon_back_nor);
        // The arrow routes to onTitleBack, so tapping it finishes the activity from any step,
        // unlike the hardware back key handled in onBackPressed.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTitleBack();
            }
        });
    }

    @Override
    protected String getLoggerTag() {
        return ADPMainActivity.class.getSimpleName();
    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {
        mAdpAdapter = new ADPFragmentAdatper();
        mNavigator = new FragmentNavigator(getSupportFragmentManager(), mAdpAdapter, R.id.fl_container);
        // Position 5 is the default, the same page toDefaultFragment shows; onCreate is handed
        // savedInstanceState so the navigator can use any saved state.
        mNavigator.setDefaultPosition(5);
        mNavigator.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);

        // Creates a blank bean with both nested sub-beans attached, so steps that fill the company
        // draft or purchase ability sections find non-null objects.
        adpApplyPostDataBean = new ADPApplyPostDataBean();
        ADPApplyPostDataBean.CompanyDraftBean companyDraftBean = new ADPApplyPostDataBean.CompanyDraftBean();
        adpApplyPostDataBean.setCompanyDraft(companyDraftBean);
        ADPApplyPostDataBean.CompanyPurchaseAbilityBean companyPurchaseAbilityBean = new ADPApplyPostDataBean.CompanyPurchaseAbilityBean();
        adpApplyPostDataBean.setCompanyPurchaseAbility(companyPurchaseAbilityBean);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mHandler = new Handler();
        // Depends on mNavigator already existing from initNavigator, since toDefaultFragment calls
        // showFragment(5).
        toDefaultFragment();
        clearUploadCacheImages();
    }

    public Handler getHandler() {
        return mHandler;
    }

    @Override
    public void initPresenter(ADPMainPresenter presenter) {
        // Ignores the presenter argument and builds a new one, passing this activity twice.
        mPresenter = new ADPMainPresenter(this, this);
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.activity_main_adp;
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
        // The cache clear is only queued, then the option message goes out, then finish(); the
        // clear may still be running after the activity has finished.
        clearUploadCacheImages();
        sendOptionMessage();
        finish();
    }

    /**
     * 退出申请时发送选项消息
     */
    @Override
    public void sendOptionMessage() {
        // Option 0 marks this apply flow; AIPMainActivity sends 1 on the same app bus.
        MessageSupplierDistributorOption message = new MessageSupplierDistributorOption();
        message.option = 0;
        FrameApplication.getInstance().getAppRxBus().send(message);
        mLog.d("sendOptionMessage : " + message.option);
    }

    @Override
    public MessageToADPApplyInfo getADPApplyInfo() {
        return messageToADPApplyInfo;
    }

    @Override
    public void setMessageToADPApplyInfo(MessageToADPApplyInfo messageToADPApplyInfo) {
        this.messageToADPApplyInfo = messageToADPApplyInfo;
    }

    @Override
    public void setAdpApplyPostDataBean(ADPApplyPostDataBean adpApplyPostDataBean) {
        this.adpApplyPostDataBean = adpApplyPostDataBean;
    }

    @Override
    public ADPApplyPostDataBean getAdpApplyPostDataBean() {
        return adpApplyPostDataBean;
    }

    @Override
    public void toDefaultFragment() {
        // Each navigation method invalidates the options menu first so it is rebuilt for the page
        // being shown.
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
        // Steps back one page: from 3 shows 2, from 2 shows 1, from 1 shows 0, and from the status
        // page at 4 returns to 0. Only positions 0 and 5 leave the activity, after queuing the
        // cache clear; unlike onTitleBack this path sends no option message. Any other position
        // does nothing, so the key press is consumed.
        int position = mNavigator.getCurrentPosition();
        switch (position) {
            case 0://zero fragment
                clearUploadCacheImages();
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
                super.onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    public void clearUploadCacheImages() {
        // Deletes cached save files on the download pool so the disk work stays off the UI thread;
        // callers return without waiting for it to finish.
        ThreadManager.getDownloadPool().execute(new Runnable() {
            @Override
            public void run() {
                ConfigCache.clearCacheSaveFile();
                mLog.d("clear cache save file.");
            }
        });
    }

    /**
     * 权限申请
     */
    @Override
    public boolean requestPermissionForCamera() {
        // Returns true only when both permissions are already granted; otherwise it starts the
        // request and returns false at once, and the user's answer arrives later through the
        // callback.
        boolean isGranted = checkPermission();
        if (isGranted) {
            return true;
        }
        requestPermission();
        return false;

    }

    public boolean checkPermission() {
        List<String> permissionArray = new ArrayList<>();
        permissionArray.add(Manifest.permission.READ_MEDIA_IMAGES);
        permissionArray.add(Manifest.permission.CAMERA);
        // True only if every permission in the list is granted, so having just one of the two
        // still gives false.
        boolean isGranted = XXPermissions.isGranted(getApplicationContext(), permissionArray);

        return isGranted;
    }

    @Override
    public void requestPermission() {
        List<String> permissionArray = new ArrayList<>();
        permissionArray.add(Manifest.permission.READ_MEDIA_IMAGES);
        permissionArray.add(Manifest.permission.CAMERA);

        XXPermissions.with(this)
                .permission(permissionArray)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        OnPermissionCallback.super.onDenied(permissions, never);
                        // never is true when the user blocked further prompts, so only the system
                        // settings page can grant it; otherwise an explanation dialog is shown.
                        if (never) {
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(ADPMainActivity.this, permissions);
                        } else {
                            showPermissionWarmingDialog();
                        }
                    }
                });
    }

    @Override
    public void showPermissionWarmingDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.permission_grant));
        builder.setMessage(getString(R.string.permission_grant_info));
        // OK only dismisses the dialog; it does not ask for the permissions again.
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
}
