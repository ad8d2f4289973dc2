/*
 * Buyer hub screen that switches between a login/register panel and a profile panel, shows order
 * count badges, and opens the buyer's order, favourite, address, cart and bill screens.
 * ButterKnife binds the views in onCreate, and the presenter is created in initView. Each onResume
 * rechecks login and then either fills in the profile name and logo or resets the counts; it also
 * asks the presenter to refresh the counts. The presenter reaches the badge views through the
 * getters. Some navigation goes through the presenter's postExecuteTask2 instead of starting the
 * screen directly, and several destinations send the buyer to login when no stored user exists.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.contract.BuyerCenterContract;
import com.ralsavan.country.data.bean.model.OrderCountResultBean;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.framework.util.GlideUtils;
import com.ralsavan.country.presenter.BuyerCenterPresenter;
import com.flyco.tablayout.widget.MsgView;

public class BuyerCenterActivity extends BaseToolbarCompatActivity<BuyerCenterPresenter> implements BuyerCenterContract.View {
    /**
     * Plain start intent with no extras.
     */
    public static Intent newStartIntent(Context context) {
        return new Intent(context, BuyerCenterActivity.class);
    }

    @BindView(R.id.rl_spot_orders)
    RelativeLayout rlSpotOrders;
    @BindView(R.id.rtv_spot_orders_count)
    MsgView rtvSpotOrdersCount;

    @BindView(R.id.rl_pre_orders)
    RelativeLayout rlPreOrders;
    @BindView(R.id.rtv_pre_orders_count)
    MsgView rtvPreOrdersCount;

    @BindView(R.id.rl_favorite_products)
    RelativeLayout rlFavoriteProducts;
    @BindView(R.id.rtv_favorite_products_count)
    MsgView rtvFavoriteProductsCount;

    @BindView(R.id.rl_favorite_shops)
    RelativeLayout rlFavoriteShops;
    @BindView(R.id.rtv_favorite_shops_count)
    MsgView rtvFavoriteShopsCount;

    @BindView(R.id.rl_credit_orders)
    RelativeLayout rlCreditOrders;
    @BindView(R.id.rtv_credit_orders_count)
    MsgView rtvCreditOrdersCount;

    @BindView(R.id.rl_delivery_address)
    RelativeLayout rlDeliveryAddress;
    @BindView(R.id.rtv_delivery_address_count)
    MsgView rtvDeliveryAddressCount;

    @BindView(R.id.rl_shopping_cart)
    RelativeLayout rlShoppingCart;
    @BindView(R.id.rtv_shopping_cart_count)
    MsgView rtvShoppingCartCount;


    @BindView(R.id.fl_me_login)
    protected FrameLayout mFlContainerLogin;

    @BindView(R.id.fl_me_profile)
    protected FrameLayout mFlContainerProfile;

    @BindView(R.id.iv_me_logo)
    AppCompatImageView ivMeLogo;

    @BindView(R.id.tv_me_name)
    AppCompatTextView tvMeName;

    @BindView(R.id.rl_billing_orders)
    RelativeLayout rlBillingOrders;

    @BindView(R.id.rtv_billing_orders_count)
    MsgView rtvBillingOrdersCount;

    @BindView(R.id.rl_billing_orders_pre)
    RelativeLayout rl_billing_orders_pre;

    @Override
    protected String getLoggerTag() {
        return BuyerCenterActivity.class.getSimpleName();
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitle("Buyer Center");
        toolbar.setTitleTextColor(Color.BLACK);
        toolbar.setBackgroundResource(R.color.white);
    }

    /**
     * The navigation icon closes the screen, and menu item clicks are routed to onMenuItemClick.
     */
    @Override
    protected void initToolbarEvent(Toolbar toolbar) {
        super.initToolbarEvent(toolbar);
        toolbar.setNavigationIcon(R.drawable.navigationbar_icon_back_nor);
        toolbar.setNavigationContentDescription("Back");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbar.setOnMenuItemClickListener(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The presenter is made here. chanageUserLoginStateLayout calls it without a null check,
        // so initView must run before the first onResume.
        mPresenter = new BuyerCenterPresenter(this, this);
    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {

    }

    @Override
    public void initPresenter(BuyerCenterPresenter presenter) {

    }

    @Override
    public void onResume() {
        // Runs on first show and on every return to this screen, so a login or logout done on
        // another screen is reflected when the buyer comes back.
        super.onResume();

        chanageUserLoginStateLayout();
        if (mPresenter != null) {
            mPresenter.updateOrderCount();
        }
    }

    public void chanageUserLoginStateLayout() {
        // checkUserLogin returns the current state. It also takes a Runnable that repeats the
        // logged-in branch (profile panel plus count refresh), for the presenter to call.
        boolean isLogin = mPresenter.checkUserLogin(new Runnable() {
            @Override
            public void run() {
                showUserProfileLayout();

                if (mPresenter != null)
                    mPresenter.updateOrderCount();
            }
        });

        if (isLogin) {
            showUserProfileLayout();

            if (mPresenter != null)
                mPresenter.updateOrderCount();
        } else {
            // When logged out, the login/register panel is shown and the badge counts are reset
            // through the presenter instead of being requested.
            showUserLoginRegisterlayout();
            mPresenter.resetOrderCount();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // The menu is cleared after the base class fills it, and returning true keeps it
        // displayed, so the toolbar ends up with no option items.
        menu.clear();
        return true;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Only action_setting is handled. The method returns false for every item, including after
        // starting the settings screen.
        int menuItemId = item.getItemId();
        switch (menuItemId) {
            case R.id.action_setting:
                startActivity(SettingActivity.getStartIntent(this));
                break;
        }
        return false;
    }

    @OnClick(R.id.btn_me_login)
    public void onLogin() {
        startActivity(LoginActivity.getStartIntent(this));
    }

    @OnClick(R.id.btn_me_sign_up)
    public void onRegister() {
        startActivity(RegisterActivity.newStartIntent(this));
    }

    @OnClick(R.id.ll_me_profile_info)
    public void onUserProfileInfo() {
        startActivity(UserProfileInfoActivity.newStartIntent(this));
    }

    public void showUserLoginRegisterlayout() {
        mFlContainerLogin.setVisibility(View.VISIBLE);
        mFlContainerProfile.setVisibility(View.GONE);
    }

    /**
     * Called only for a logged-in user. The user info from CommonConstants must be non-null here,
     * because both the name and the logo URL are read from it.
     */
    public void showUserProfileLayout() {
        mFlContainerLogin.setVisibility(View.GONE);
        mFlContainerProfile.setVisibility(View.VISIBLE);


        ViewTreeObserver vto = mFlContainerProfile.getViewTreeObserver();
        // The logo is loaded on the next layout pass of the newly visible profile panel. The
        // listener removes itself so the logo loads once per call, and each call of this method
        // adds a fresh listener.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                String logoUrl = CommonConstants.getUserInfoBean().getLogoUrl();
                GlideUtils.getInstance().setPicture(logoUrl, ivMeLogo);
                // load the logo only once
                ViewTreeObserver o = mFlContainerProfile.getViewTreeObserver();
                o.removeGlobalOnLayoutListener(this);
            }
        });

        tvMeName.setText(CommonConstants.getUserInfoBean().getUserName());
    }


    @Override
    public int getMainContentLayoutId() {
        return R.layout.activity_buyer_center;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields marked BindView stay null, and the OnClick methods stay unconnected, until this
        // line runs.
        ButterKnife.bind(this);
    }

    /**
     * Handles the nine order, favourite, address, cart and bill rows.
     */
    @OnClick({R.id.rl_spot_orders, R.id.rl_pre_orders, R.id.rl_favorite_products, R.id.rl_favorite_shops, R.id.rl_credit_orders, R.id.rl_delivery_address, R.id.rl_shopping_cart, R.id.rl_billing_orders, R.id.rl_billing_orders_pre})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_spot_orders:
                // Spot orders and the shopping cart are opened through the presenter's
                // postExecuteTask2, which receives the screen start as a Runnable, rather than
                // being started directly.
                mPresenter.postExecuteTask2(new Runnable() {
                    @Override
                    public void run() {
                        //start activity
                        OrderManagementActivity.newStartIntent(BuyerCenterActivity.this);

                        Intent intent = OrderMGActivity.newStartIntent(BuyerCenterActivity.this);
                        startActivity(intent);
                    }
                });

                break;
            // Pre orders and credit orders both lead to the message page, with no login check.
            case R.id.rl_pre_orders:
                toMessagePage();
                break;
            // Favourite products, favourite shops and delivery addresses go through toActivity,
            // which sends a logged-out buyer to login instead.
            case R.id.rl_favorite_products:
                toActivity(FavoriteMendActivity.class);
                break;
            case R.id.rl_favorite_shops:
                toActivity(SupplierFavoriteActivity.class);
                break;
            case R.id.rl_credit_orders:
                toMessagePage();
                break;
            case R.id.rl_delivery_address:
                toActivity(OrderDeliveryAddressMainActivity.class);
                break;
            case R.id.rl_shopping_cart:


                mPresenter.postExecuteTask2(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(BuyerCenterActivity.this, ShopCartActivity.class);
                        startActivity(intent);
                    }
                });


                break;
            // The two bill rows open the same bill screen and differ only in the last flag passed:
            // false for billing orders, true for billing orders pre.
            case R.id.rl_billing_orders:
                toReceivedSpotOrderPage();
                break;
            case R.id.rl_billing_orders_pre:
                toReceivedPreSpotOrderPage();
                break;
            default:
                break;
        }
    }

    public void toLoginActivity() {
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
    }

    /**
     * Opens any activity class with a plain intent, but only when a stored user exists; otherwise
     * the login screen opens.
     */
    public void toActivity(Class classz) {
        if (CommonConstants.getUserInfoBean() == null) {
            toLoginActivity();
            return;
        }
        Intent intent = new Intent(this, classz);
        startActivity(intent);
    }

    public void toMessagePage() {
        startActivity(MessageWarnActivity.newStartIntent(this));
    }

    @Override
    public void toReceivedPreSpotOrderPage() {

        if (CommonConstants.getUserInfoBean() == null) {
            toLoginActivity();
            return;
        }

        startActivity(BillManagementActivity.newStartIntent(this, false, true));
    }

    @Override
    public void toReceivedSpotOrderPage() {
        if (CommonConstants.getUserInfoBean() == null) {
            toLoginActivity();
            return;
        }
        startActivity(BillManagementActivity.newStartIntent(this, false, false));
    }

    /**
     * These getters hand five of the badge views to the contract's callers. The favourite and
     * delivery address badges are not exposed.
     */
    @Override
    public MsgView getRtvSpotOrdersCount() {
        return rtvSpotOrdersCount;
    }

    @Override
    public MsgView getRtvPreOrdersCount() {
        return rtvPreOrdersCount;
    }

    @Override
    public MsgView getRtvCreditOrdersCount() {
        return rtvCreditOrdersCount;
    }

    @Override
    public MsgView getRtvBillingOrdersCount() {
        return rtvBillingOrdersCount;
    }

    @Override
    public MsgView getRtvShoppingCartCount() {
        return rtvShoppingCartCount;
    }

    /**
     * Count results and failures that arrive here change nothing on screen.
     */
    @Override
    public void getOrderCountSuccess(OrderCountResultBean orderCountResultBean) {

    }

    @Override
    public void getOrderCountFailed(Exception e) {

    }

    /**
     * The state-page methods have no body, so calling them leaves the screen as it is.
     */
    public void showLoadingPage(){

    }

    public void showDataPage(){

    }

    public void showServerErrorPage(){

    }

    public void showNoDataPage(){

    }

    public void showNetErrorPage(){

    }

    public void hideAllStatePage(){

    }

}
