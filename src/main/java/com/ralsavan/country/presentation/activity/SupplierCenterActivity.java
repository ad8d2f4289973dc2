/*
 * Supplier home screen that switches between a login/register panel and a profile panel according
 * to login state, and routes taps on order tiles to the billing and order screens. The presenter
 * is created in initView and keeps its state through onCreate and onSaveInstanceState. On every
 * resume the login check runs again: a logged-in user gets the profile panel with a name, a logo,
 * an ADP badge and refreshed order counts. Logged-out users get the login panel, and the presenter
 * resets the counts. Each create or list action first checks the stored user info and opens
 * LoginActivity instead when there is none.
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
import com.ralsavan.country.contract.SupplierCenterContract;
import com.ralsavan.country.data.bean.model.OrderCountResultBean;
import com.ralsavan.country.data.bean.model.UserCompanyInfoBean;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.framework.ui.view.CircleImageView;
import com.ralsavan.country.framework.util.GlideUtils;
import com.ralsavan.country.presenter.SupplierCenterPresenter;
import com.flyco.tablayout.widget.MsgView;

public class SupplierCenterActivity extends BaseToolbarCompatActivity<SupplierCenterPresenter>
        implements SupplierCenterContract.View {

    @BindView(R.id.iv_me_logo)
    CircleImageView ivMeLogo;
    @BindView(R.id.tv_me_name)
    AppCompatTextView tvMeName;
    @BindView(R.id.iv_me_adp)
    AppCompatImageView ivMeAdp;
    @BindView(R.id.iv_me_anp)
    AppCompatImageView ivMeAnp;
    @BindView(R.id.rl_received_spot_orders)
    RelativeLayout rlReceivedSpotOrders;
    @BindView(R.id.rtv_received_spot_orders_count)
    MsgView rtvReceivedSpotOrdersCount;
    @BindView(R.id.rl_create_spot_order)
    RelativeLayout rlCreateSpotOrder;
    @BindView(R.id.rtv_create_spot_order_count)
    MsgView rtvCreateSpotOrderCount;
    @BindView(R.id.rl_received_pre_orders)
    RelativeLayout rlReceivedPreOrders;
    @BindView(R.id.rtv_received_pre_orders_count)
    MsgView rtvReceivedPreOrdersCount;
    @BindView(R.id.rl_create_pre_orders)
    RelativeLayout rlCreatePreOrders;
    @BindView(R.id.rtv_create_pre_orders_count)
    MsgView rtvCreatePreOrdersCount;
    @BindView(R.id.rl_billing_orders)
    RelativeLayout rlBillingOrders;
    @BindView(R.id.rtv_billing_orders_count)
    MsgView rtvBillingOrdersCount;
    /**
     * onClick sends this tile to the sold pre-order list, while rlBillingOrders goes to the sold
     * spot list.
     */
    @BindView(R.id.rl_billing_orders_)
    RelativeLayout rl_billing_orders_;
    @BindView(R.id.rl_manage_online_shop)
    RelativeLayout rlManageOnlineShop;
    @BindView(R.id.rtv_manage_online_shop_count)
    MsgView rtvManageOnlineShopCount;
    @BindView(R.id.rl_credit_orders)
    RelativeLayout rlCreditOrders;
    @BindView(R.id.rtv_credit_orders_count)
    MsgView rtvCreditOrdersCount;

    /**
     * Only one of the profile and login containers is visible at a time; showUserProfileLayout and
     * showUserLoginRegisterlayout always switch the two together.
     */
    @BindView(R.id.fl_me_profile)
    protected FrameLayout mFlContainerProfile;
    @BindView(R.id.fl_me_login)
    protected FrameLayout mFlContainerLogin;

    /**
     * Extra key put on BillActivity intents: true from toCreatPreSpotPage, false from
     * toCreatSpotPage.
     */
    public static String PRE_ORDER_FLAG = "pre_order_flag";


    public static Intent newStartIntent(Context context) {
        Intent intent = new Intent(context, SupplierCenterActivity.class);
        return intent;
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitle("Supplier Center");
        toolbar.setTitleTextColor(Color.BLACK);
        toolbar.setBackgroundResource(R.color.white);
    }

    @Override
    protected void initToolbarEvent(Toolbar toolbar) {
        super.initToolbarEvent(toolbar);
        toolbar.setNavigationIcon(R.drawable.navigationbar_icon_back_nor);
        toolbar.setNavigationContentDescription("Back");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SupplierCenterActivity.this.finish();
            }
        });
        // Toolbar menu taps are sent to onMenuItemClick.
        toolbar.setOnMenuItemClickListener(this);

    }


    @Override
    protected String getLoggerTag() {
        return SupplierCenterActivity.class.getSimpleName();
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.activity_supplier_center;
    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The presenter is made here rather than in initPresenter, which stays empty. Its onCreate
        // gets the saved bundle that onSaveInstanceState filled.
        mPresenter = new SupplierCenterPresenter(this, this);
        mPresenter.onCreate(savedInstanceState);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound only after super.onCreate returns, so code run inside super.onCreate
        // cannot rely on the @BindView fields.
        ButterKnife.bind(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // mPresenter is used without a null check, so it relies on initView having run.
        mPresenter.onSaveInstanceState(outState);
    }


    @Override
    public void onResume() {
        super.onResume();
        // The panels are checked again on every resume, so coming back from login or register
        // shows the right one.
        chanageUserLoginStateLayout();
        if (mPresenter != null) {
            mPresenter.updateOrderCount();
        }
    }

    @Override
    public void chanageUserLoginStateLayout() {
        // checkUserLogin decides the branch now and also receives a Runnable that repeats the
        // logged-in steps for the presenter to run.
        if (mPresenter.checkUserLogin(new Runnable() {
            @Override
            public void run() {
                showUserProfileLayout();
                if (mPresenter != null) {
                    mPresenter.updateOrderCount();
                }
            }
        })) {
            showUserProfileLayout();
            if (mPresenter != null) {
                mPresenter.updateOrderCount();
            }
        } else {
            // With no login, the login panel is shown and the presenter is asked to reset the
            // order counts.
            showUserLoginRegisterlayout();
            mPresenter.resetOrderCount();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // The menu is cleared after the base class fills it, so this toolbar shows no items.
        // Returning true still lets the empty menu be displayed.
        menu.clear();
        return true;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.action_setting) {
            Intent intent = SettingActivity.getStartIntent(this);
            startActivity(intent);
        }
        // Returns false even after starting settings.
        return false;
    }

    /**
     * The state-page callbacks below are left empty, so presenter calls to them change nothing on
     * this screen.
     */
    @Override
    public void showLoadingPage() {

    }

    @Override
    public void showNetErrorPage() {

    }

    @Override
    public void showServerErrorPage() {

    }

    @Override
    public void showNoDataPage() {

    }

    @Override
    public void showDataPage() {

    }

    @Override
    public void hideAllStatePage() {

    }

    @Override
    @OnClick(R.id.btn_me_login)
    public void onLogin() {
        Intent intent = LoginActivity.getStartIntent(this);
        startActivity(intent);
    }

    @Override
    @OnClick(R.id.btn_me_register)
    public void onRegister() {
        Intent intent = RegisterActivity.newStartIntent(this);
        startActivity(intent);
    }

    @Override
    public void initPresenter(SupplierCenterPresenter presenter) {

    }

    @Override
    @OnClick(R.id.ll_se_userinfo)
    public void onUserProfileInfo() {
        Intent intent = OnlineShopProfileActivity.newStartIntent(this);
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

        // Both badges start hidden; the ADP badge comes back only through setAdpStatus after
        // getADPInfo. Nothing here shows the ANP badge.
        ivMeAdp.setVisibility(View.GONE);
        ivMeAnp.setVisibility(View.GONE);


        String imageUrl;
        String supplierName;
        // Company info is used first. Without it the code falls back to the user info bean, which
        // must then be non-null or this throws.
        UserCompanyInfoBean userCompanyInfoBean = CommonConstants.getUserCompanyInfoBean();
        if (userCompanyInfoBean != null) {
            imageUrl = userCompanyInfoBean.getRealOrgPicture();
            supplierName = userCompanyInfoBean.getCompanyName();
        } else {
            imageUrl = CommonConstants.getUserInfoBean().getLogoUrl();
            supplierName = CommonConstants.getUserInfoBean().getUserName();
        }
        String finalImageUrl = imageUrl;//GlobalLayout这个回调只能拿到finalImageUrl变量
        // The logo is loaded after the container's next layout pass, so the image view has been
        // measured. The listener removes itself, so each call loads the image once. If the URL is
        // missing, the supplier_head_image drawable is passed as the default.
        mFlContainerProfile.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                GlideUtils.getInstance().setPicture(finalImageUrl, ivMeLogo, R.drawable.supplier_head_image);
                mFlContainerProfile.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }


        });
        tvMeName.setText(supplierName);

        // The ADP result arrives later through setAdpStatus or getAdpInfoFailed, which set the
        // badge's visibility.
        mPresenter.getADPInfo();
    }

    @Override
    public void setAdpStatus() {
        ivMeAdp.setVisibility(View.VISIBLE);

    }

    @Override
    public void getAdpInfoFailed(Exception e) {
        ivMeAdp.setVisibility(View.GONE);
    }
    @OnClick({R.id.rl_credit_orders, R.id.rl_manage_online_shop, R.id.rl_received_pre_orders,
            R.id.rl_create_pre_orders, R.id.rl_create_spot_order, R.id.rl_billing_orders,
            R.id.rl_reveived_spot_order2, R.id.rl_billing_orders_})
    public void onClick(View view) {
        // Credit, manage-shop and received-pre-order tiles all share toMessagePage. The create
        // tiles open BillActivity, and the two billing tiles open BillManagementActivity.
        switch (view.getId()) {
            case R.id.rl_credit_orders:
                toMessagePage();
                break;
            case R.id.rl_manage_online_shop:
                toMessagePage();
                break;
            case R.id.rl_received_pre_orders:
                toMessagePage();
                break;
            case R.id.rl_create_pre_orders:
                toCreatPreSpotPage();
                break;
            case R.id.rl_create_spot_order:
                toCreatSpotPage();
                break;
            //已收购商现货
            case R.id.rl_billing_orders://现货订单
                toReceivedSpotOrderPage();
                break;
            case R.id.rl_billing_orders_://预购订单
                toReceivedPreOrderPage();
                break;
            //已售供货商现货
            case R.id.rl_reveived_spot_order2:
                // The presenter decides when to run this task. When it runs, it opens seller order
                // management and finishes this activity, so back does not return here.
                mPresenter.postExecuteTask2(new Runnable() {
                    @Override
                    public void run() {
                        Intent interceptUrlIntent = OrderManagementSellerActivity.newStartIntent(SupplierCenterActivity.this);
                        startActivity(interceptUrlIntent);
                        finish();
                    }
                });
                break;
        }
    }
    @Override
    public void toMessagePage() {

    }

    /**
     * 开创预购页面
     */
    @Override
    public void toCreatPreSpotPage() {
        // Every navigation method below checks the same thing first: with no stored user info it
        // opens the login screen and starts nothing else.
        if (CommonConstants.getUserInfoBean() == null) {
            toLoginActivity();
            return;
        }
        Intent intent = new Intent(this, BillActivity.class);
        intent.putExtra(PRE_ORDER_FLAG, true);
        startActivity(intent);
    }

    /**
     * 开创现货页面
     */
    @Override
    public void toCreatSpotPage() {
        if (CommonConstants.getUserInfoBean() == null) {
            toLoginActivity();
            return;
        }
        Intent intent = new Intent(this, BillActivity.class);
        intent.putExtra(PRE_ORDER_FLAG, false);
        startActivity(intent);
    }

    /**
     * 已售预购页面
     */
    @Override
    public void toReceivedPreOrderPage() {
        if (CommonConstants.getUserInfoBean() == null) {
            toLoginActivity();
            return;
        }
        // The first flag is true for both sold-order lists. The second picks the list: true here
        // for pre-orders, false in toReceivedSpotOrderPage for spot orders.
        startActivity(BillManagementActivity.newStartIntent(this, true, true));
    }


    /**
     * 已售现货页面
     */
    @Override
    public void toReceivedSpotOrderPage() {
        if (CommonConstants.getUserInfoBean() == null) {
            toLoginActivity();
            return;
        }
        startActivity(BillManagementActivity.newStartIntent(this, true, false));
    }


    public void toLoginActivity() {
        // A plain intent is used, and this screen stays on the back stack under the login screen.
        startActivity(new Intent(this, LoginActivity.class));
    }

    @Override
    public void getOrderCountSuccess(OrderCountResultBean orderCountResultBean) {

    }

    @Override
    public void getOrderCountFailed(Exception e) {

    }


    @Override
    public MsgView getRtvReceivedSpotOrdersCount() {
        return rtvReceivedSpotOrdersCount;
    }

    @Override
    public MsgView getRtvReceivedPreOrdersCount() {
        return rtvReceivedPreOrdersCount;
    }
}
