/*
 * Hosts the app's main tabbed screen: a FragmentNavigator swaps fragments in the container while a
 * CommonTabLayout mirrors the selection, and setCurrentTabPosition keeps the two in step for tab
 * taps, presenter calls and back presses. On start it binds views, builds the tabs, registers a
 * receiver that finishes the activity on EXITACTION, and copies saved login beans back into
 * CommonConstants. It then checks the phone-state permission before asking MainPresenter to log in
 * automatically. It also opens a publish popup that is gated on login, watches login events on the
 * app RxBus, and turns goods and e-shop share events from EventBus into share sheets.
 */
package com.ralsavan.country.presentation.activity;

import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.common.WebConstants;
import com.ralsavan.country.contract.MainContact;
import com.ralsavan.country.data.bean.model.UserCompanyInfoBean;
import com.ralsavan.country.data.bean.model.UserInfoBean;
import com.ralsavan.country.data.bean.model.message.MessageCartCount;
import com.ralsavan.country.data.bean.model.message.MessageEshopShare;
import com.ralsavan.country.data.bean.model.message.MessageGoodsShare;
import com.ralsavan.country.data.bean.model.message.MessageLogin;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.framework.rx.RxBus;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.framework.util.LoggerUtils;
import com.ralsavan.country.framework.util.StringUtils;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.framework.util.gaosi_utils.UtilAnim;
import com.ralsavan.country.framework.util.gaosi_utils.UtilBitmap;
import com.ralsavan.country.framework.util.gaosi_utils.UtilUI;
import com.ralsavan.country.presentation.fragment.adapter.MainFragmentAdapter;
import com.ralsavan.country.presentation.service.PostTaskService;
import com.ralsavan.country.presentation.view.MainTabEntity;
import com.ralsavan.country.presenter.MainPresenter;
import com.aspsine.fragmentnavigator.FragmentNavigator;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseToolbarCompatActivity<MainPresenter> implements MainContact.View {

    /**
     * Action string that ExitReceiver is registered for in initView; a broadcast with it that
     * reaches the receiver finishes this activity.
     */
    public static final java.lang.String EXITACTION = "action.exit";
    @BindView(R.id.ctl_tabs)
    protected CommonTabLayout mTabLayout;

    private MainFragmentAdapter mMainFragmentAdapter;

    /**
     * Filled by initTabLayout and handed to the tab layout; it is never cleared, so a second
     * initTabLayout call would append another set of entries.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<CustomTabEntity>();
    private ExitReceiver exitReceiver = new ExitReceiver();
    /**
     * Set to true when the app RxBus delivers a MessageLogin whose opt is 0 or 1.
     */
    private boolean isResetWholesale = false;
    //按返回键
    private long clickTime = 0;//第一次点击的时间

    public final int REQUEST_PERMISSION_PHONE_STATE = 1;

    /**
     * Popup views created once by showPublishPop and reused on later calls; the close button
     * animates the content and background views before dismissing.
     */
    ImageView ivPopBackgroud;
    ConstraintLayout rlPopContent;
    PopupWindow popPublish;


    @Override
    public void toMessengerFragment() {
        // Goes through setCurrentTabPosition, so the fragment, the tab indicator and the options
        // menu all switch to tab 1.
        setCurrentTabPosition(1);
    }

    /**
     * swith from social to message
     */
    @Override
    public void socialToMessage() {
        // Unlike messageToSocial, only the tab indicator moves here; the fragment the navigator
        // shows is left unchanged.
        invalidateOptionsMenu();
        /**
         * delete social menu
         */
        mTabLayout.setCurrentTab(1);
    }


    /**
     * switch from message to social, add social menu
     */

    @Override
    public void messageToSocial() {
        invalidateOptionsMenu();
        mNavigator.showFragment(1);
        mTabLayout.setCurrentTab(1);
    }

    /**
     * Intercepts the back key to ask for a second press before exiting
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every back key-down is consumed and routed to exit(), so super.onKeyDown never sees it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * exit, show prompt on second click
     */
    private void exit() {
        // If more than 2 seconds passed since the last click, ask for another click
        if ((System.currentTimeMillis() - clickTime) > 2000) {
            // Example: presses at 10000 ms and 11500 ms; the first shows the toast and stores
            // 10000, the second sees 1500 ≤ 2000 and finishes. A press at 12500 ms instead would
            // see 2500 > 2000, show the toast again and restart the window.
            Toast.makeText(getApplicationContext(), getString(R.string.exit_again), Toast.LENGTH_SHORT).show();
            clickTime = System.currentTimeMillis();
        } else {
            finish();
        }
    }

    @Override
    protected String getLoggerTag() {
        return MainActivity.class.getSimpleName();
    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {
        mMainFragmentAdapter = new MainFragmentAdapter(this);
        // The adapter created here also supplies the tab titles and icons, and initTabLayout
        // dereferences both mMainFragmentAdapter and mNavigator, so this has to run before
        // initView.
        mNavigator = new FragmentNavigator(getSupportFragmentManager(), mMainFragmentAdapter, R.id.fl_fragment_container);
        mNavigator.setDefaultPosition(0);
        mNavigator.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            //Removed all fragments, if they were created before the activity was destroyed
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                // Each fragment gets its own transaction; commit() schedules the removal rather
                // than running it at once.
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                ft.remove(fragment);
                ft.commit();
            }
        }
    }

    @Override
    protected void __initToolbar__() {
        super.__initToolbar__();
        // The toolbar is looked up by id instead of bound, then becomes the action bar;
        // initToolbar is empty in this class.
        mToolbar = (Toolbar) findViewById(R.id.tl_tool_bar);
        initToolbar(mToolbar);
        setSupportActionBar(mToolbar);
        initToolbarEvent(mToolbar);
    }

    @Override
    protected void initToolbarEvent(Toolbar toolbar) {
        super.initToolbarEvent(toolbar);
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
    }

    @Override
    protected void initArgument(Bundle savedInstanceState) {
        super.initArgument(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reset and reapplied on each resume, giving an orange status bar with light icons that
        // fits system windows.
        ImmersionBar.with(MainActivity.this).reset().statusBarColor(R.color.colorOrange).statusBarDarkFont(false).fitsSystemWindows(true).init();
        if (mTabLayout != null) {
            CommonConstants.getUserInfoBean();
        }
        if (mTabLayout != null && CommonConstants.getUserInfoBean() != null) {
            getSharedPreferences().getInt("cartCount", 0);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // Tabs are built before the permission or login check, and the starting tab comes from the
        // navigator's current position.
        initTabLayout(savedInstanceState);
        IntentFilter filter = new IntentFilter();
        filter.addAction(EXITACTION);
        // From API 33 (TIRAMISU) the receiver is registered with RECEIVER_NOT_EXPORTED, so
        // broadcasts from other apps do not reach it; older versions have no such flag. onDestroy
        // unregisters it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(exitReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(exitReceiver, filter);
        }

        // After recreation, the beans stored by onSaveInstanceState are written back into
        // CommonConstants, so login checks such as toPostStory see the user again; a bean saved as
        // null comes back as null.
        if (savedInstanceState != null) {
            UserInfoBean userInfoBean = savedInstanceState.getParcelable("TAG_LOGIN_INFO_USER");
            CommonConstants.setUserInfoBean(userInfoBean);
            UserCompanyInfoBean userCompanyInfoBean = savedInstanceState.getParcelable("TAG_LOGIN_INFO_COMPANY");
            CommonConstants.setCompanyInfoBean(userCompanyInfoBean);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read back in initView.
        outState.putParcelable("TAG_LOGIN_INFO_USER", CommonConstants.getUserInfoBean());
        outState.putParcelable("TAG_LOGIN_INFO_COMPANY", CommonConstants.getUserCompanyInfoBean());
    }

    public void toLoginActivity() {
        // Opened by the publish actions when CommonConstants holds no user info.
        Intent intent = new Intent(MainActivity.this, LoginActivity.class);
        startActivity(intent);
    }


    @Override
    public void initTabLayout(Bundle savedInstanceState) {
        // Builds one tab for every entry of getTABS() except the last, using the icon arrays at
        // the same index, so those arrays need at least that many items. For example, five titles
        // give tabs 0 to 3.
        for (int i = 0; i < mMainFragmentAdapter.getTABS().length - 1; i++) {
            MainTabEntity mainTabEntity = new MainTabEntity(mMainFragmentAdapter.getTABS()[i], mMainFragmentAdapter.getIconSelectIds()[i], mMainFragmentAdapter.getIconUnselectIds()[i]);
            mTabEntities.add(mainTabEntity);
        }
        mTabLayout.setTabData(mTabEntities);

        // Taps go through setCurrentTabPosition so fragment, tab and menu change together;
        // reselecting a tab does nothing.
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                setCurrentTabPosition(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // Selecting the navigator's current position makes the shown fragment and the highlighted
        // tab agree from the start.
        int defaultCurrentTabPosition = mNavigator.getCurrentPosition();
        setCurrentTabPosition(defaultCurrentTabPosition);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Leads to auto login only if READ_PHONE_STATE is already granted; otherwise the
        // permission request starts.
        checkPermission();
    }

    @Override
    public void initPresenter(MainPresenter presenter) {
        // A new MainPresenter is built with this activity passed as both arguments and stored in
        // mPresenter, which checkPermission calls.
        mPresenter = new MainPresenter(this, this);
    }


    @Override
    public void hideTabMsg(int currentTabPosition) {
        mTabLayout.hideMsg(currentTabPosition);
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return true;
    }

    @Override
    public void onNavigationClicked(View view) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveCartNum(MessageCartCount cartCount) {
        if (cartCount.getCourtCount() != 0) {
            CommonConstants.getUserInfoBean();
        }
    }

    @Override
    protected void initRxBus(Bundle savedInstanceState) {
        super.initRxBus(savedInstanceState);

        RxBus appRxBus = FrameApplication.getInstance().getAppRxBus();
        // Kept in mSubscriptions. Every value on the app RxBus arrives here, and values of any
        // type other than MessageLogin are ignored.
        mSubscriptions.add(appRxBus.toObserverable()
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object value) {
                        if (value instanceof MessageLogin) {
                            MessageLogin messageLogin = (MessageLogin) value;
                            //login succeeded, wholesale status needs to be reset
                            if (messageLogin.opt == 0 || messageLogin.opt == 1) {
                                isResetWholesale = true;
                            }
                        }
                    }
                }));
    }

    @Override
    public void showTabMsgNum(int currentTabPosition, int num) {
        // A count of 0 hides the badge. Any other count is shown with margin (-10, 5), or (-20, 5)
        // on tabs 1 and 2; for example, showTabMsgNum(2, 3) shows 3 on tab 2 offset by -20, 5.
        if (num == 0) {
            mTabLayout.hideMsg(currentTabPosition);
        } else {
            mTabLayout.showMsg(currentTabPosition, num);
            if (currentTabPosition != 1 && currentTabPosition != 2) {
                mTabLayout.setMsgMargin(currentTabPosition, -10, 5);
            } else {
                mTabLayout.setMsgMargin(currentTabPosition, -20, 5);
            }
        }
    }

    /**
     * Shows the fragment and selects the tab at the given position
     *
     * @param position tabPos
     */
    @Override
    public void setCurrentTabPosition(int position) {
        // The options menu is rebuilt first, then the navigator shows the fragment and the tab
        // indicator follows; the position is not range-checked here.
        invalidateOptionsMenu();
        mNavigator.showFragment(position);
        mTabLayout.setCurrentTab(position);
    }


    public void showPublishPop() {
        // The popup, its listeners and its background are built only on the first call; later
        // calls just show it again and rerun the entry animation.
        if (popPublish == null) {
            View view = getLayoutInflater().inflate(R.layout.pop_home_v2_publish, null);
            // Width matches the parent and height is the screen height reported by UIUtils.
            popPublish = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.getScreenHeight());
            ImageView ivPostBuyingNeeds = view.findViewById(R.id.iv_post_buying_needs);
            ivPostBuyingNeeds.setImageResource(R.drawable.icon_postbuyingleads_big);
            ImageView ivPostStory = view.findViewById(R.id.iv_post_story);
            ImageView ivClose = view.findViewById(R.id.iv_close);
            ivPopBackgroud = view.findViewById(R.id.iv_back);
            rlPopContent = view.findViewById(R.id.rl_pop_window);
            ivPostStory.setImageResource(R.drawable.icon_poststory_big);
            ivPostBuyingNeeds.setOnClickListener(v -> {
                toPostBuyingNeeds();
                // Both post buttons dismiss without the hide animation that the close button
                // plays.
                popPublish.dismiss();
            });

            ivPostStory.setOnClickListener(v -> {
                toPostStory();
                popPublish.dismiss();
            });

            ivClose.setOnClickListener(v -> {
                if (popPublish != null) {
                    UtilAnim.hidePopupWindow(rlPopContent, ivPopBackgroud);
                    popPublish.dismiss();
                }

            });

            /** Blurred background */
            Bitmap bitmap = new UtilUI().getDrawing(this);
            // The screenshot is captured only when the popup is first built, so later shows reuse
            // that first snapshot. blurImageView gets 25 and the colour 0x77000000, which is black
            // with 0x77 alpha; when no bitmap is returned, that colour alone becomes the
            // background.
            if (bitmap != null) {
                ivPopBackgroud.setImageBitmap(bitmap);
                UtilBitmap w_BitmapUtil = new UtilBitmap();
                w_BitmapUtil.blurImageView(this, ivPopBackgroud, 25, 0x77000000);
            } else {
                ivPopBackgroud.setBackgroundColor(0x77000000);
            }
        }
        // Each call anchors the popup to mRootView and plays the show animation on the content and
        // background views.
        popPublish.showAsDropDown(mRootView);
        UtilAnim.showPopupWindow(rlPopContent, ivPopBackgroud);
    }

    /**
     * Post buying needs
     */
    private void toPostBuyingNeeds() {
        // With no user info in CommonConstants the login screen opens instead, and the popup
        // listener still dismisses afterwards.
        if (CommonConstants.getUserInfoBean() == null) {
            toLoginActivity();
            return;
        }
        Intent intent = BuyingPostActivity.newStartIntent(this, false);
        startActivity(intent);
    }

    /**
     * Posting a seller story
     */
    private void toPostStory() {
        if (CommonConstants.getUserInfoBean() == null) {
            toLoginActivity();
            return;
        }
        // Needs a user in CommonConstants, just like toPostBuyingNeeds; creatorType 0 is passed as
        // the extra.
        Intent intent = new Intent(MainActivity.this, SocialPostStoryActivity.class);
        /*
         * Post story
         */
        intent.putExtra("creatorType", 0);
        startActivity(intent);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView; the PostTaskService polling service is also
        // stopped here.
        unregisterReceiver(exitReceiver);
        UIUtils.stopPollingService(this, PostTaskService.class, "com.ralsavan.country.service.PostTaskService");
    }

    class ExitReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Finishes on every broadcast it receives, whatever the intent holds.
            MainActivity.this.finish();
        }
    }

    @Override
    public void onBackPressed() {
        // With a navigator, back first jumps to tab 3, and only a back press made while tab 3 is
        // current reaches the default handling; without a navigator, back goes straight to super.
        // Example: on tab 0, back shows tab 3, and a second back then goes to super.
        if(mNavigator == null) {
            super.onBackPressed();
        }else {
            int currentPosition = mNavigator.getCurrentPosition();
            if(currentPosition == 3) {
                super.onBackPressed();
            }else {
                this.setCurrentTabPosition(3);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void showPermissionWarmingDialog() {
        // Shown when the permission is denied without never set; its only button closes the dialog
        // and finishes this activity.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle(getString(R.string.permission_grant));
        alertDialog.setMessage(getString(R.string.permission_grant_info));
        alertDialog.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                    }
                });
        AlertDialog alert = alertDialog.create();
        alert.show();
    }



    /*
     * Auto login if the phone state permission is granted, otherwise request it
     */
    @Override
    public void checkPermission() {
        // Auto login runs only in this granted branch, and its callback just logs. A grant
        // obtained later through requestPermission only shows a toast and does not call
        // checkUserLogin.
        if(XXPermissions.isGranted(this, "android.permission.READ_PHONE_STATE")) {
            mPresenter.checkUserLogin(new Runnable() {
                @Override
                public void run() {
                    mLog.d("auto login success.");
                }
            });
        }else {
            requestPermission();
        }
    }

    @Override
    public void requestPermission() {
        XXPermissions.with(this)
                .permission("android.permission.READ_PHONE_STATE")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        ToastUtils.show(R.string.permission_granted_phone);
                        mLog.d("requestSdcardSuccess : I need permission");
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // When never is true, a toast explains the reason and the app's permission
                        // settings page opens via startPermissionActivity. Otherwise a failure
                        // toast is followed by the warning dialog.
                        OnPermissionCallback.super.onDenied(permissions, never);
                        if (never) {
                            ToastUtils.show(R.string.permission_grant_reason);
                            XXPermissions.startPermissionActivity(MainActivity.this, permissions);
                        } else {
                            ToastUtils.show(R.string.permission_grant_phone_failed);
                            showPermissionWarmingDialog();
                        }
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showGoodsShare(MessageGoodsShare messageGoodsShare) {
        // Runs on the main thread when a MessageGoodsShare is posted on EventBus. The link is
        // WebConstants.SHARE_GOODS formatted with the goods name after StringUtils.replaceEmpty
        // and with the goods id. That same link is used as title URL, page URL and site URL, and
        // is appended to the share text.
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        oks.setTitle(messageGoodsShare.getGoodsName());
        oks.setTitleUrl(String.format(WebConstants.SHARE_GOODS, StringUtils.replaceEmpty(messageGoodsShare.getGoodsName()), messageGoodsShare.getGoodsId()));
        oks.setText("Look what I found, a nice product for you:\n" + String.format(WebConstants.SHARE_GOODS, StringUtils.replaceEmpty(messageGoodsShare.getGoodsName()), messageGoodsShare.getGoodsId()));
        oks.setUrl(String.format(WebConstants.SHARE_GOODS, StringUtils.replaceEmpty(messageGoodsShare.getGoodsName()), messageGoodsShare.getGoodsId()));
        oks.setComment("");
        oks.setImageUrl(messageGoodsShare.getCoverUrl());
        oks.setSite(getString(R.string.app_name));
        oks.setSiteUrl(String.format(WebConstants.SHARE_GOODS, StringUtils.replaceEmpty(messageGoodsShare.getGoodsName()), messageGoodsShare.getGoodsId()));
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                // Errors are only printed and cancels only logged; a completed share does nothing.
                throwable.printStackTrace();
            }

            @Override
            public void onCancel(Platform platform, int i) {
                LoggerUtils.i("ssss\u65e5\u5fd7", "oncancel");
            }
        });
        oks.show(this);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showEshopShare(MessageEshopShare messageEshopShare) {
        // Same flow as showGoodsShare, but the link is WebConstants.shareEshop() formatted with
        // the shop's domain name, the image is the shop logo, and completion shows a toast.
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        oks.setTitle(messageEshopShare.getEshopName());
        oks.setTitleUrl(String.format(WebConstants.shareEshop(), messageEshopShare.getDomainName()));
        // Holds the welcome text followed by the link; the copy action below puts this whole
        // string on the clipboard, not just the link.
        String message="Welcome to \uff08"+ messageEshopShare.getEshopName()+") shop with extensive products, best price and good service." +"\n"+String.format(WebConstants.shareEshop(), messageEshopShare.getDomainName());
        oks.setText(message);
        oks.setUrl(String.format(WebConstants.shareEshop(), messageEshopShare.getDomainName()));
        oks.setImageUrl(messageEshopShare.getEshopLogo());
        oks.setSite(getString(R.string.app_name));
        oks.setSiteUrl(String.format(WebConstants.shareEshop(), messageEshopShare.getDomainName()));
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                ToastUtils.show("Complete");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                throwable.printStackTrace();

            }

            @Override
            public void onCancel(Platform platform, int i) {
                LoggerUtils.i("ssss\u65e5\u5fd7", "oncancel");
            }
        });
        // Adds a Copy E-store Link entry with the store-link icon to the share sheet. Tapping it
        // stores message as a raw URI clip labelled StoreLink, and the toast appears only when the
        // clipboard service is available.
        oks.setCustomerLogo(BitmapFactory.decodeResource(getResources(), R.drawable.icon_share_storelink), "Copy E-store Link", view -> {
            ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newRawUri("StoreLink", Uri.parse(message));
            if (clipboardManager != null) {
                clipboardManager.setPrimaryClip(mClipData);
                ToastUtils.show("Your E-store link been copied to clipboard");
            }

        });
        oks.show(this);
    }

}
