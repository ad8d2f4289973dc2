/*
 * Runs a tabbed home screen whose tabs come from AMPCenterFragmentAdapter: a FragmentNavigator
 * swaps fragments inside fl_fragment_container while a CommonTabLayout mirrors the selection. The
 * toolbar holds the user's avatar, a message button and an add button that opens a drop-down menu.
 * One menu entry launches a QR scanner, and onActivityResult routes its result to a user, product
 * or supplier page. ivHead is set during toolbar setup and read by initNavigator, and
 * initTabLayout reads the adapter and navigator that initNavigator creates, so the base class has
 * to call these in that order.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.contract.AMPCenterContact;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.framework.ui.view.CircleImageView;
import com.ralsavan.country.framework.util.GlideUtils;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presentation.fragment.adapter.AMPCenterFragmentAdapter;
import com.ralsavan.country.presentation.view.MainTabEntity;
import com.ralsavan.country.presenter.AMPCenterPresenter;
import com.aspsine.fragmentnavigator.FragmentNavigator;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.king.zxing.CameraScan;
import com.king.zxing.CaptureActivity;
import com.garterex.oa.im.imactivity.RalsavanDetailActivity;

import java.util.ArrayList;

public class AMPCenterActivity extends BaseToolbarCompatActivity<AMPCenterPresenter> implements AMPCenterContact.View {

    @BindView(R.id.ctl_tabs)
    protected CommonTabLayout mTabLayout;

    private ImageButton addButton;
    private ImageButton messageButton;
    private TextView inviteFriends;
    private TextView scanQrCode;
    private TextView createAdp;
    private TextView createOrders;
    private TextView postStory;
    private TextView postActivity;

    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<CustomTabEntity>();

    private AMPCenterFragmentAdapter mAmpCenterNavigationAdapter;

    private CircleImageView ivHead;

    public AMPCenterActivity() {
    }

    /**
     * Builds a plain explicit intent for this screen with no extras or flags; the caller starts
     * it.
     */
    public static Intent newStartInstance(Context context) {
        Intent intent = new Intent(context, AMPCenterActivity.class);
        return intent;
    }

    @Override
    protected String getLoggerTag() {
        return AMPCenterActivity.class.getSimpleName();
    }

    @Override
    protected boolean isBaseCustomLayoutCompatActivity() {
        return true;
    }

    /**
     * Looks the toolbar up in the whole content view, so it only works once setContentView and the
     * main content view are in place, which is why initCustomLayout calls it last.
     */
    @Override
    protected void __initToolbar__() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        initToolbar(mToolbar);
        setSupportActionBar(mToolbar);
        initToolbarEvent(mToolbar);
    }

    @Override
    protected void initToolbar(Toolbar mToolbar) {
    }

    /**
     * Looks up the avatar, add and message buttons inside the toolbar rather than the whole
     * window; the add button opens the lazily built popup menu and the message button opens
     * MessagerActivity.
     */
    @Override
    protected void initToolbarEvent(Toolbar mToolbar) {
        super.initToolbarEvent(mToolbar);
        ivHead = (CircleImageView) mToolbar.findViewById(R.id.iv_team_head);
        addButton = (ImageButton) mToolbar.findViewById(R.id.button_add);
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popAddImageButton();
            }
        });
        messageButton = (ImageButton) mToolbar.findViewById(R.id.button_message);
        messageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toMessage();
            }
        });
    }

    public void toMessage() {
        Intent intent = new Intent(this, MessagerActivity.class);
        startActivity(intent);
    }


    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }

    @Override
    public void onNavigationClicked(View view) {

    }

    /**
     * Uses base_activity_layout instead of the base class layout and puts this screen's own layout
     * into fl_main_content. Inflating with attachToRoot false and then calling addView gives the
     * content layout params from the container while adding it exactly once.
     */
    @Override
    protected void initCustomLayout(Bundle savedInstanceState) {
        setContentView(R.layout.base_activity_layout);
        mMainContentContainer = (FrameLayout) findViewById(R.id.fl_main_content);
        mMainContentView = mLayoutInflater.inflate(getMainContentLayoutId(), mMainContentContainer, false);
        mMainContentContainer.addView(mMainContentView);
        __initToolbar__();
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.activity_amp_center;
    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {
        // The presenter is created here, and its user info supplies the id the fragment adapter is
        // built with, so getUserInfo() must return a non-null object at this point.
        mPresenter = new AMPCenterPresenter(this, this);
        mAmpCenterNavigationAdapter = new AMPCenterFragmentAdapter(this, mPresenter.getUserInfo().getId());
        mNavigator = new FragmentNavigator(getSupportFragmentManager(), mAmpCenterNavigationAdapter, R.id.fl_fragment_container);
        // Position 0 is set as the default before onCreate is handed the saved state.
        mNavigator.setDefaultPosition(0);
        mNavigator.onCreate(savedInstanceState);
        GlideUtils.getInstance();
        GlideUtils.setPicture(this, mPresenter.getUserLogoUrl(), ivHead, R.drawable
                .supplier_head_image);
        // On recreation, every fragment the fragment manager brought back is removed, each in its
        // own transaction; commit only schedules the removal, so it happens after this loop rather
        // than during it.
        if (savedInstanceState != null) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                FragmentTransaction trans = getSupportFragmentManager().beginTransaction();
                trans.remove(fragment);
                trans.commit();
            }
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        initTabLayout(savedInstanceState);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {


    }

    /**
     * Builds tab entries from three parallel arrays indexed by the same i: TABS for the title and
     * the selected and unselected icon arrays. With four titles, i runs 0 to 2 and three entries
     * are made, so both icon arrays need at least that many items. The last call selects the
     * navigator's current position, 0 by default.
     */
    @Override
    public void initTabLayout(Bundle savedInstanceState) {
        // The adapter's last tab is not shown in the tab layout
        for (int i = 0; i < mAmpCenterNavigationAdapter.getTABS().length - 1; i++) {
            mTabEntities.add(new MainTabEntity(mAmpCenterNavigationAdapter.getTABS()[i],
                    mAmpCenterNavigationAdapter.getIconSelectIds()[i],
                    mAmpCenterNavigationAdapter.getIconUnselectIds()[i]));
        }
        mTabLayout.setTabData(mTabEntities);
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                setCurrentTabPosition(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        setCurrentTabPosition(mNavigator.getCurrentPosition());
    }

    /**
     * Keeps navigator and tab layout in step; it is called from tab clicks and from initTabLayout,
     * and invalidateOptionsMenu makes the options menu be rebuilt for the tab now shown.
     */
    @Override
    public void setCurrentTabPosition(int currentTabPosition) {
        invalidateOptionsMenu();
        mNavigator.showFragment(currentTabPosition);
        mTabLayout.setCurrentTab(currentTabPosition);
    }

    @Override
    public void hideTabMsg(int currentTabPosition) {

    }

    /**
     * The popup is built on first use and reused afterwards; lp keeps the window attributes
     * object, so the show path and the dismiss listener change alpha on the same instance.
     */
    PopupWindow popup = null;
    WindowManager.LayoutParams lp;

    /**
     * Shows the add menu as a drop-down under the add button and dims the window while it is open.
     */
    private void popAddImageButton() {
        if (popup == null) {
            lp = getWindow().getAttributes();
            View popView = LayoutInflater.from(AMPCenterActivity.this).inflate(R.layout.item_jiaoyi_pop_menu,
                    mRootView, false);
            // 150dp wide, content height, and focusable, so it takes focus while open.
            popup = new PopupWindow(popView, UIUtils.dip2px(150), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popup.setBackgroundDrawable(new BitmapDrawable(BitmapFactory.decodeResource(this.getResources(),
                    R.drawable.xialacaidan_amp)));
            // Restores full opacity whenever the popup closes, however it is closed.
            popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    lp.alpha = 1f;
                    getWindow().setAttributes(lp);
                }
            });
            inviteFriends = (TextView) popView.findViewById(R.id.item_invite_friends);
            scanQrCode = (TextView) popView.findViewById(R.id.item_scan_qr_code);
            createAdp = (TextView) popView.findViewById(R.id.item_create_adp);
            createOrders = (TextView) popView.findViewById(R.id.item_create_orders);
            postStory = (TextView) popView.findViewById(R.id.item_create_post_story);
            postActivity = (TextView) popView.findViewById(R.id.item_create_post_activity);

            inviteFriends.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AMPCenterActivity.this, AMPInviteFriendsActivity.class);
                    startActivity(intent);
                    popup.dismiss();
                }
            });

            // Request code 2001 is the one onActivityResult checks for; the extras give the
            // scanner screen its title and ask for a single scan rather than continuous scanning.
            scanQrCode.setOnClickListener(view -> {
                Intent intent = new Intent(this, CaptureActivity.class);
                intent.putExtra("key_title", getString(R.string.code_scanning));
                intent.putExtra("key_continuous_scan", false);
                startActivityForResult(intent, 2001);
                popup.dismiss();
            });

            postStory.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toPostRelatedActivity();
                    popup.dismiss();
                }
            });
        }

        // The window is dimmed to 70% here, each time the popup is shown.
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        // Anchored under the add button, shifted 60dp to the left and 10 pixels down.
        popup.showAsDropDown(addButton, -UIUtils.dip2px(60), 10);
    }

    /**
     * A scanned text is handled only if it contains "ralsavan"; it then goes to a user page when
     * it contains "/user/", to a product page when its second-to-last path segment is "product",
     * and otherwise its last segment is read as a numeric supplier id.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Results without data are ignored whatever the request code.
        if (intent == null) {
            return;
        }
        if (requestCode == 2001 && intent != null) {
            // Login is checked before the result is parsed, and the scan is dropped when no user
            // info is present.
            if (CommonConstants.getUserInfoBean() == null) {
                toLoginActivity();
                return;
            }
            String result = CameraScan.parseScanResult(intent);
            Log.d("wjx", getLoggerTag() + "--scanResult--" + result);
            if (result != null && result.contains("ralsavan")) {
                if (result.contains("/user/")) {
                    // Example: for a result ending in /user/invite?parentId=42, splitting on ?
                    // leaves parentId=42, so s1 is parentId and s2 is 42. Without a ? the whole
                    // text is split on =, and any key other than parentId opens nothing.
                    String[] add = result.split("\\?");
                    String[] temp = add[add.length - 1].split("=");
                    String s1 = temp[0];
                    String s2 = temp[temp.length - 1];
                    if (s1.equals("parentId")) {
                        Intent ralsavanDetailActivity = new Intent(this, RalsavanDetailActivity.class);
                        ralsavanDetailActivity.putExtra("RalsavanUserId", s2);
                        startActivity(ralsavanDetailActivity);
                    }
                } else {
                    String[] add = result.split("/");
                    // The length check guards the add.length - 2 index. Example: a result ending
                    // in /product/item_123.html has last segment item_123.html, which splits into
                    // item and 123.html, so the id becomes 123; a segment with no underscore, such
                    // as 123.html, also yields 123.
                    if (add.length > 1 && add[add.length - 2].equals("product")) {
                        String temp = add[add.length - 1];
                        String[] parts = temp.split("_");
                        String id = parts.length > 1 ? parts[1] : parts[0];
                        id = id.replace(".html", "");
                        Intent infoIntent = new Intent(this, ProductDetailActivity.class);
                        infoIntent.putExtra("goodsId", id);
                        startActivity(infoIntent);
                    } else {
                        // Any other link is treated as a supplier page
                        String id = result.substring(result.lastIndexOf("/") + 1).replace(".html", "");
                        try {
                            startActivity(SupplierDetailV2Activity.Companion.newInstance(this, Long.valueOf(id)));
                        } catch (NumberFormatException e) {
                            Log.d("wjx", getLoggerTag() + "--scanResult not a supplier id--" + id);
                        }
                    }
                }
            }
        }
    }

    public void toLoginActivity() {
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
    }

    /**
     * Opens the story editor with the creatorType extra set to 1.
     */
    public void toPostRelatedActivity() {
        Intent intent = new Intent(this, SocialPostStoryActivity.class);
        intent.putExtra("creatorType", 1);
        startActivity(intent);
    }

    @Override
    public void initPresenter(AMPCenterPresenter presenter) {

    }

}
