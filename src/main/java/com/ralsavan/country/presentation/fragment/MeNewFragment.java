/*
 * Shows a personal center screen that switches between a login/register entry and the user's
 * profile, with rows that open other screens. The base fragment supplies the layout from
 * getMainContentLayoutId. Views are bound with ButterKnife, and MePresenter is created in
 * initView. On resume and on visibility change, the presenter's login check picks which container
 * is visible and whether order counts are refreshed or reset. Most row clicks hand a Runnable that
 * starts an activity to mPresenter.postExecuteTask2. The presenter reaches the counter views
 * through the getter methods, while most contract callbacks here are empty. Profile data is read
 * from CommonConstants.getUserInfoBean().
 */
package com.ralsavan.country.presentation.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.contract.MeContract;
import com.ralsavan.country.data.bean.model.OrderCountResultBean;
import com.ralsavan.country.data.bean.model.ParseSingleUserInfoBean;
import com.ralsavan.country.framework.ui.base.BaseFragment;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.framework.ui.view.CircleImageView;
import com.ralsavan.country.framework.util.GlideUtils;
import com.ralsavan.country.presentation.activity.BuyerCenterActivity;
import com.ralsavan.country.presentation.activity.FavoriteMendActivity;
import com.ralsavan.country.presentation.activity.LoginActivity;
import com.ralsavan.country.presentation.activity.MessageWarnActivity;
import com.ralsavan.country.presentation.activity.OrderMGActivity;
import com.ralsavan.country.presentation.activity.OrderManagementActivity;
import com.ralsavan.country.presentation.activity.RegisterActivity;
import com.ralsavan.country.presentation.activity.SettingActivity;
import com.ralsavan.country.presentation.activity.ShopCartActivity;
import com.ralsavan.country.presentation.activity.SubscribeActivity;
import com.ralsavan.country.presentation.activity.SupplierCenterActivity;
import com.ralsavan.country.presentation.activity.SupplierDistributorActivity;
import com.ralsavan.country.presentation.activity.UserProfileInfoActivity;
import com.ralsavan.country.presenter.MePresenter;
import com.flyco.tablayout.widget.MsgView;

/**
 * Acts as the MeContract.View for MePresenter. mPresenter comes from BaseFragment and is assigned
 * in initView.
 */
@Deprecated
public class MeNewFragment extends BaseFragment<MePresenter> implements MeContract.View {

    ImageView icon;

    /**
     * Holds the toolbar's search view, which initToolbar hides.
     */
    private RelativeLayout rlSearch;

    boolean isLogin;

    /**
     * MsgView badge views from the layout. Only the buyer center, shopping cart and supplier
     * center badges are exposed through getters for the presenter.
     */
    @BindView(R.id.rtv_buyer_center_count)
    MsgView rtvBuyerCenterCount;

    @BindView(R.id.rl_pre_orders)
    RelativeLayout rlPreOrders;

    @BindView(R.id.rl_spot_orders)
    RelativeLayout rlSpotOrders;

    @BindView(R.id.rl_supplier_center)
    RelativeLayout rlSupplierCenter;

    @BindView(R.id.rtv_supplier_center_count)
    MsgView rtvSupplierCenterCount;

    @BindView(R.id.rtv_shopping_cart_count)
    MsgView rtvShoppingCartCount;

    @BindView(R.id.rtv_asset_center_count)
    MsgView rtvAssetCenterCount;

    @BindView(R.id.tv_me_pre_order_count)
    AppCompatTextView tvMePreOrderCount;

    @BindView(R.id.tv_me_spot_order_count)
    AppCompatTextView tvMeSpotOrderCount;

    @BindView(R.id.tv_me_billing_order_count)
    AppCompatTextView tvMeBillingOrderCount;

    @BindView(R.id.rl_favorite_products)
    RelativeLayout rlFavoriteProducts;

    @BindView(R.id.rl_subscription)
    RelativeLayout rlSubscription;

    @BindView(R.id.rl_shopping_cart)
    RelativeLayout rlShoppingCart;

    @BindView(R.id.rl_buyer_center)
    RelativeLayout rlBuyerCenter;

    @BindView(R.id.rl_partner_center)
    RelativeLayout rlPartnerCenter;

    @BindView(R.id.rl_asset_center)
    RelativeLayout rlAssetCenter;

    @BindView(R.id.rtv_favorite_products_count)
    MsgView rtvFavoriteProductsCount;

    @BindView(R.id.rtv_subscription_count)
    MsgView rtvSubscriptionCount;

    @BindView(R.id.rl_favorite_shops)
    RelativeLayout rlFavoriteShops;

    @BindView(R.id.rl_billing_orders)
    RelativeLayout rlBillingOrders;

    @BindView(R.id.rtv_favorite_shops_count)
    MsgView rtvFavoriteShopsCount;

    @BindView(R.id.rtv_account_count)
    MsgView rtvAccountCount;

    @BindView(R.id.rl_account_cart)
    RelativeLayout rlAccountCart;

    //person
    @BindView(R.id.iv_me_logo)
    CircleImageView ivMeLogo;

    @BindView(R.id.tv_me_name)
    AppCompatTextView tvMeName;

    /**
     * Only one of the profile container and the login container is visible at a time.
     * showUserProfileLayout and showUserLoginRegisterlayout each show one and hide the other.
     */
    @BindView(R.id.fl_me_profile)
    protected FrameLayout mFlContainerProfile;// 个人中心

    @BindView(R.id.fl_me_login)
    protected FrameLayout mFlContainerLogin;// 登录和注册 入口

    /**
     * An empty Bundle is set as the arguments, so getArguments is non-null even though no values
     * are stored.
     */
    public static MeNewFragment newInstance() {
        Bundle bundle = new Bundle();
        MeNewFragment fragment = new MeNewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected String getLoggerTag() {
        return MeNewFragment.class.getSimpleName();
    }

    @Override
    public boolean isInitToolbar() {
        return true;
    }

    @Override
    protected void initNavigator() {

    }

    @Override
    protected void initToolbar(View contentView, @Nullable Bundle savedInstanceState, ActionBar actionBar, Toolbar toolbar) {
        // Strips the toolbar down to a centered white title. The home button, default title, logo,
        // navigation icon, site logo view and search view are all hidden or cleared.
        actionBar.setHomeButtonEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);
        toolbar.setBackgroundResource(R.color.colorPrimary);
        // 设置菜单点击事件
        toolbar.setOnMenuItemClickListener(this);
        toolbar.setLogo(null);

        ImageView image = toolbar.findViewById(R.id.logo_url);
        image.setVisibility(View.GONE);
        // Loads the current site logo into the image view that was just set to GONE, so it is not
        // visible from this method.
        GlideUtils.getInstance().setPicture(getActivity(), CommonConstants.updateCurrentSiteLogo(), image);
        rlSearch = toolbar.findViewById(R.id.iv_supply_search);
        rlSearch.setVisibility(View.GONE);
        toolbar.setTitle(null);
        toolbar.setTitleTextColor(Color.WHITE);

        toolbar.setNavigationIcon(null);
        toolbar.setNavigationContentDescription(null);
        // Assumes the host activity is a BaseToolbarCompatActivity; under any other host this cast
        // throws ClassCastException.
        BaseToolbarCompatActivity activity = (BaseToolbarCompatActivity) getActivity();
        activity.hideLogoImageView();
        activity.hideTitleContainerView();
        activity.hideTitleSearchView();
        activity.hideTitleLeftView();
        activity.hideTitleRightView();
        activity.showTitleCenterView();
        activity.toolbarTitleCenter.setText(getResources().getString(R.string.fragment_ralsavan_center));
        activity.toolbarTitleCenter.setTextColor(Color.WHITE);
    }


    @Override
    public void initPresenter(MePresenter presenter) {

    }


    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void initView(View mContentView, Bundle savedInstanceState) {
        // Binds the fields before the presenter is created, so the views exist by the time the
        // presenter can reach them through the getters.
        ButterKnife.bind(this, mContentView);
        mPresenter = new MePresenter(getActivity(), this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the user is logged in, order counts are requested twice: once inside
        // chanageUserLoginStateLayout and once more below.
        chanageUserLoginStateLayout();

        if (mPresenter != null) {
            mPresenter.updateOrderCountNew();
        }
    }

    @Override
    protected void onShowChanged() {
        chanageUserLoginStateLayout();
    }

    @Override
    public void chanageUserLoginStateLayout() {
        // The same profile-and-counts steps are passed to checkUserLogin as a Runnable. They are
        // also run directly here when checkUserLogin returns true. A false result shows the
        // login/register entry and resets the counts instead.
        if(mPresenter.checkUserLogin(new Runnable() {
            @Override
            public void run() {
                showUserProfileLayout();

                if (mPresenter != null) {
                    mPresenter.updateOrderCountNew();
                }
            }
        })) {
            showUserProfileLayout();

            if (mPresenter != null) {
                mPresenter.updateOrderCountNew();
            }
        } else {
            showUserLoginRegisterlayout();

            // This call has no null check, unlike the calls above, so mPresenter must already be
            // set when a logged-out state is found.
            mPresenter.resetOrderCountNew();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // Clearing the menu before inflating keeps repeated calls from adding duplicate items.
        // initToolbar is then run again to reapply the toolbar setup.
        menu.clear();
        inflater.inflate(R.menu.toolbar_me_menu, menu);

        initToolbar(mContentView, null, getActionBar(), getToolbar());
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Only the settings item is handled, and the method returns false for every item.
        if (menuItem.getItemId() == R.id.action_setting) {
            Intent intent = SettingActivity.getStartIntent(getActivity());
            startActivity(intent);//打开设置
        }
        return false;
    }

    @Override
    public void onOrdersClicked() {
        // Navigation is handed to mPresenter.postExecuteTask2 as a Runnable rather than started
        // directly.
        mPresenter.postExecuteTask2(new Runnable() {
            @Override
            public void run() {
                // This return value is not used; only the OrderMGActivity intent below is started.
                OrderManagementActivity.newStartIntent(getActivity());

                Intent intent = OrderMGActivity.newStartIntent(getActivity());
                startActivity(intent);
            }
        });
    }

    @OnClick(R.id.tv_me_login)
    @Override
    public void onLogin() {
        // Login and register open their screens directly, without going through the presenter.
        startActivity(LoginActivity.getStartIntent(getContext()));
    }

    @OnClick(R.id.tv_me_register)
    @Override
    public void onRegister() {
        startActivity(RegisterActivity.newStartIntent(getContext()));
    }

    @OnClick(R.id.rl_user_prifile_container)
    @Override
    public void onUserProfileInfo() {
        Intent intent = UserProfileInfoActivity.newStartIntent(getActivity());
        startActivity(intent);
    }

    @Override
    public void showUserLoginRegisterlayout() {
        mFlContainerLogin.setVisibility(View.VISIBLE);
        mFlContainerProfile.setVisibility(View.GONE);
    }

    @Override
    public void showUserProfileLayout() {
        mFlContainerLogin.setVisibility(View.GONE);
        mFlContainerProfile.setVisibility(View.VISIBLE);

        // Posting to the container defers the logo load until the container's message queue runs
        // it, after the visibility change above. supplier_head_image is passed for use when there
        // is no logo.
        mFlContainerProfile.post(new Runnable() {
            @Override
            public void run() {
                GlideUtils.getInstance().setPicture(CommonConstants.getUserInfoBean().getLogoUrl(),
                        ivMeLogo, R.drawable.supplier_head_image);
            }
        });

        // The user name is shown when both name parts are null. Otherwise the result is "last
        // first" with a null part replaced by an empty string. For example, last name "Li" and
        // first name null give "Li " with a trailing space. getUserInfoBean must be non-null here.
        if (CommonConstants.getUserInfoBean().getFirstName() == null && CommonConstants.getUserInfoBean().getLastName() == null) {
            tvMeName.setText(CommonConstants.getUserInfoBean().getUserName());
        } else {
            tvMeName.setText((CommonConstants.getUserInfoBean().getLastName() == null ? "" : CommonConstants.getUserInfoBean().getLastName())
                    + " " + (CommonConstants.getUserInfoBean().getFirstName() == null ? "" : CommonConstants.getUserInfoBean().getFirstName()));
        }
    }

    public void toLoginActivity() {
        startActivity(new Intent(getActivity(), LoginActivity.class));
    }


    /**
     * Sends the user to login instead of the requested screen when no user info is stored.
     */
    public void toActivity(Class classz) {
        if (CommonConstants.getUserInfoBean() == null) {
            toLoginActivity();
            return;
        }
        startActivity(new Intent(getActivity(), classz));
    }

    @Override
    public int getCartCount() {
        // Reads the "cartCount" preference through the presenter, defaulting to 0. It returns 0
        // without reading the preference when no user is stored.
        if (CommonConstants.getUserInfoBean() != null) {
            return mPresenter.getSharedPreferences().getInt("cartCount", 0);
        } else {
            return 0;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class creates the view; binding it here as well as in initView means both calls
        // assign the same fields.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick({R.id.rl_subscription, R.id.rl_shopping_cart, R.id.rl_favorite_products, R.id.rl_favorite_shops,
            R.id.rl_account_cart, R.id.rl_buyer_center, R.id.rl_asset_center, R.id.rl_supplier_center,
            R.id.rl_partner_center})
    public void onClick(View view) {
        // Each row starts its screen through postExecuteTask2, except two. Favorite products goes
        // through the toActivity login gate instead. Asset center calls the presenter's
        // assetPasswordView rather than starting an activity.
        switch (view.getId()) {

            case R.id.rl_buyer_center:

                mPresenter.postExecuteTask2(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = BuyerCenterActivity.newStartIntent(getContext());
                        startActivity(intent);
                    }
                });
                break;
            case R.id.rl_subscription:

                mPresenter.postExecuteTask2(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = SubscribeActivity.newIntent(getContext());
                        startActivity(intent);
                    }
                });
                break;
            case R.id.rl_favorite_products:
                toActivity(FavoriteMendActivity.class);
                break;
            case R.id.rl_shopping_cart:

                mPresenter.postExecuteTask2(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(getActivity(), ShopCartActivity.class);
                        startActivity(intent);

                    }
                });

                break;
            // The account row opens the same settings screen as the toolbar menu item.
            case R.id.rl_account_cart:

                mPresenter.postExecuteTask2(new Runnable() {
                    @Override
                    public void run() {
                        Intent startIntent = SettingActivity.getStartIntent(getContext());
                        startActivity(startIntent);
                    }
                });


                break;

            case R.id.rl_asset_center:

                mPresenter.postExecuteTask2(new Runnable() {
                    @Override
                    public void run() {
                        mPresenter.assetPasswordView();
                    }
                });
                break;
            case R.id.rl_supplier_center:

                mPresenter.postExecuteTask2(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = SupplierCenterActivity.newStartIntent(getContext());
                        startActivity(intent);
                    }
                });
                break;
            case R.id.rl_partner_center:
                mPresenter.postExecuteTask2(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = SupplierDistributorActivity.newStartIntent(getContext());
                        startActivity(intent);
                    }
                });
                break;
        }
    }


    @OnClick({R.id.rl_pre_orders, R.id.rl_spot_orders, R.id.rl_billing_orders})
    public void onClick2(View view) {
        // Billing and pre-order rows fall through to the message page. The spot-orders row repeats
        // what onOrdersClicked does.
        switch (view.getId()) {
            case R.id.rl_billing_orders:
            case R.id.rl_pre_orders:
                toMessagePage();
                break;
            case R.id.rl_spot_orders:

                mPresenter.postExecuteTask2(new Runnable() {
                    @Override
                    public void run() {
                        OrderManagementActivity.newStartIntent(getActivity());

                        Intent intent = OrderMGActivity.newStartIntent(getActivity());
                        startActivity(intent);
                    }
                });
                break;
        }

    }

    @Override
    public void toMessagePage() {
        startActivity(MessageWarnActivity.newStartIntent(getActivity()));
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.fragment_me_new;
    }

    /**
     * These getters let the presenter write order counts and badges straight into the bound views.
     */
    @Override
    public AppCompatTextView getTvMeSpotOrderCount() {
        return tvMeSpotOrderCount;
    }

    @Override
    public AppCompatTextView getTvMePreOrderCount() {
        return tvMePreOrderCount;
    }

    @Override
    public AppCompatTextView getTvMeBillingOrderCount() {
        return tvMeBillingOrderCount;
    }

    @Override
    public MsgView getRtvBuyerCenterCount() {

        return rtvBuyerCenterCount;
    }

    @Override
    public MsgView getRtvShoppingCartCount() {
        return rtvShoppingCartCount;
    }

    @Override
    public MsgView getRtvSupplierCenterCount() {
        return rtvSupplierCenterCount;
    }

    /**
     * Bound to the profile container, but does nothing when tapped.
     */
    @Override
    @OnClick(R.id.fl_me_profile)
    public void onUserProfileClicked() {
    }


    /**
     * Each pending-count getter returns null, so a caller must check for null before using it.
     */
    @Deprecated
    @Override
    public AppCompatTextView getTvMePendingPaymentCount() {
        return null;
    }

    @Deprecated
    @Override
    public AppCompatTextView getTvMePendingDeliveryCount() {
        return null;
    }

    @Deprecated
    @Override
    public AppCompatTextView getTvMePendingReceiveCount() {
        return null;
    }

    /**
     * The pending-count setters do nothing in this fragment.
     */
    @Override
    public void setPendingPaymentCount(String orderNum) {

    }

    @Override
    public void setPendingDeliveryCount(String orderNum) {

    }

    @Override
    public void setPendingReceivingCount(String orderNum) {

    }

    /**
     * Login and order-count result callbacks are empty here, so no view changes follow them in
     * this fragment.
     */
    @Override
    public void onLoginSuccessed(ParseSingleUserInfoBean result) {
    }

    @Override
    public void onLoginFailed(Exception e) {

    }

    @Deprecated
    @Override
    public void getOrderCountSuccess(OrderCountResultBean orderCountResultBean) {

    }

    @Deprecated
    @Override
    public void getOrderCountFailed(Exception e) {

    }

    @Override
    public void getOrderCountNewSuccess(OrderCountResultBean orderCountResultBean) {

    }

    @Override
    public void getOrderCountNewFailed(Exception e) {

    }

}
