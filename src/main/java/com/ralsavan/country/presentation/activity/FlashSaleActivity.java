/*
 * Shows the flash sale screen: a tab strip bound to a ViewPager of flash-sale pages, opened on the
 * tab the caller chose, under a toolbar with a scan button and a notice badge. Callers build the
 * launch Intent with newStartIntent, and initView reads its extras, builds FlashSaleAllAdapter
 * with the price type and selects the starting page. The badge view exists only after
 * onCreateOptionsMenu has inflated the menu, so refreshNoticeNum does nothing before that. Both
 * onStart and menu creation refresh the count from the presenter. Tapping the badge sends a user
 * with no user info to login; otherwise it asks the presenter for the server time and opens the
 * notice screen.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.contract.FlashSaleContract;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.framework.ui.view.BadgeActionView;
import com.ralsavan.country.framework.util.GlideUtils;
import com.ralsavan.country.presentation.adapter.FlashSaleAllAdapter;
import com.ralsavan.country.presenter.FlashSalePresenter;
import com.google.android.material.tabs.TabLayout;
import com.king.zxing.CaptureActivity;

public class FlashSaleActivity extends BaseToolbarCompatActivity<FlashSalePresenter> implements FlashSaleContract.View {

    /**
     * Menu entry whose action view is the notice badge; it is looked up again each time the menu
     * is inflated.
     */
    private MenuItem item;
    private static final String TAG_FLASH_TYPE = "TAG_FLASH_TYPE";
    private static final String TAG_GOODS_ID = "TAG_GOODS_ID";
    private static final String TAG_PRICE_TYPE = "TAG_PRICE_TYPE";

    /**
     * Static, so the value read from the most recent fresh launch is shared by every instance and
     * can be read without one; it is 0 when the extra is absent.
     */
    public static long goodsId;

    @BindView(R.id.tl_tabs)
    TabLayout tlTabs;

    @BindView(R.id.vp_flash_sale_all)
    ViewPager vpFlashSaleAll;

    @BindView(R.id.ll_flash_sale_container)
    LinearLayout llFlashSaleContainer;

    private int flashType;
    private int priceType;

    private FlashSaleAllAdapter adapter;

    /**
     * Builds a launch Intent with no price type, so initView later reads priceType as -1.
     */
    public static Intent newStartIntent(Context context, int flashType, long flashSaleId) {

        Intent intent = new Intent(context, FlashSaleActivity.class);
        intent.putExtra(TAG_FLASH_TYPE, flashType);
        intent.putExtra(TAG_GOODS_ID, flashSaleId);
        return intent;
    }

    public static Intent newStartIntent(Context context, int flashType, long flashSaleId, int priceType) {

        Intent intent = new Intent(context, FlashSaleActivity.class);
        intent.putExtra(TAG_FLASH_TYPE, flashType);
        intent.putExtra(TAG_GOODS_ID, flashSaleId);
        intent.putExtra(TAG_PRICE_TYPE, priceType);
        return intent;
    }

    private BadgeActionView mBavMessage;
    private BadgeActionView mBavFlashNotice;

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setBackgroundResource(R.color.toolbar_background_color);
        toolbar.setLogo(null);
        ImageView ivLogo = toolbar.findViewById(R.id.logo_url);
        ivLogo.setVisibility(View.GONE);
        GlideUtils.getInstance().setPicture(this, CommonConstants.updateCurrentSiteLogo(), ivLogo);
        toolbar.setTitle("Flash Sale");
        // Icon
        toolbar.setNavigationIcon(R.drawable.navigationbar_icon_back_nor);
        RelativeLayout rlSearch = toolbar.findViewById(R.id.rl_search);
        rlSearch.setVisibility(View.VISIBLE);
        ImageView ivScan = rlSearch.findViewById(R.id.iv_scan);
        ivScan.setVisibility(View.VISIBLE);
        ivScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the code scanner for a result, titled with the code_scanning string and
                // set to stop after a single scan.
                Intent intent = new Intent(FlashSaleActivity.this, CaptureActivity.class);
                intent.putExtra("key_title", FlashSaleActivity.this.getString(R.string.code_scanning));
                intent.putExtra("key_continuous_scan", false);
                startActivityForResult(intent, 2002);
            }
        });
        // The search area gets a listener with an empty body, so taps on it are taken with no
        // effect.
        rlSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        toolbar.setNavigationContentDescription("Back");

        // The back arrow finishes the screen; initToolbarEvent also sets a back listener, and
        // whichever of the two runs last replaces the other.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Toolbar menu clicks go to onMenuItemClick, which returns false, so no item is consumed
        // here.
        toolbar.setOnMenuItemClickListener(this);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }


    @Override
    protected void onStart() {
        super.onStart();
        refreshNoticeNum();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Clearing first stops repeated calls from adding the menu items twice.
        menu.clear();
        getMenuInflater().inflate(R.menu.toolbar_flash_sale_menu, menu);

        item = menu.findItem(R.id.action_shop_cart);

        mBavFlashNotice = (BadgeActionView) item.getActionView();
        mBavFlashNotice.setIamge(R.drawable.navigationbar_icon_remind_gray);
        // Fills the badge as soon as it exists, because the refresh in onStart may have run while
        // the badge was still null.
        refreshNoticeNum();
        mLog.d(mBavFlashNotice.toString());

        mBavFlashNotice.setOnClickListener(new BadgeActionView.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPresenter.getUserInfo() == null) {
                    Intent intent = new Intent(FlashSaleActivity.this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    mPresenter.getCurrentServerTime();
                    toFlashNoticeActivity();
                }
            }
        });
        // Re-applies the whole toolbar setup after the menu is built, which also sets the back
        // arrow to finish() again.
        initToolbar(getToolbar());
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void initToolbarEvent(Toolbar toolbar) {
        super.initToolbarEvent(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTitleBack();
            }
        });
    }

    @Override
    protected String getLoggerTag() {
        return FlashSaleActivity.class.getSimpleName();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // Extras are read only on a fresh start; an absent flash type gives 0, the first page, and
        // an absent price type gives -1.
        if (savedInstanceState == null) {
            flashType = getIntent().getIntExtra(TAG_FLASH_TYPE, 0);
            goodsId = getIntent().getLongExtra(TAG_GOODS_ID, 0);
            priceType = getIntent().getIntExtra(TAG_PRICE_TYPE, -1);
        }
        adapter = new FlashSaleAllAdapter(getSupportFragmentManager(), priceType);
        vpFlashSaleAll.setAdapter(adapter);
        // Keeps two pages on each side of the current one alive, so moving from page 0 to page 2
        // does not recreate page 0.
        vpFlashSaleAll.setOffscreenPageLimit(2);
        tlTabs.setupWithViewPager(vpFlashSaleAll);
        // flashType is used directly as the page index, e.g. 1 opens the second tab.
        vpFlashSaleAll.setCurrentItem(flashType);
    }

    @Override
    public void onTitleBack() {
        finish();
    }

    @Override
    public void initPresenter(FlashSalePresenter presenter) {
        // The presenter passed in is ignored; a new one is built with this activity as both
        // context and view.
        mPresenter = new FlashSalePresenter(this, this);
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.activity_flash_sale_all;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {

    }

    @Override
    public void refreshNoticeNum() {
        if (mBavFlashNotice != null) {
            // String concatenation turns the count into badge text, e.g. 3 is shown as "3".
            mBavFlashNotice.show("" + mPresenter.getNoticeNum());
        }
    }

    @Override
    public void toFlashNoticeActivity() {
        startActivity(new Intent(this, FlashNoticeActivity.class));
    }
}
