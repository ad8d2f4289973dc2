/*
 * Drives the account ("me") screen. Depending on the login state it shows either a login/register
 * panel or a profile panel with the avatar, name and pending order counts. The presenter decides
 * the login state, loads order counts and runs some navigation through postExecuteTask2. The
 * fragment handles the results and item clicks. Login state is re-checked on every resume and
 * visibility change. The toolbar is rebuilt with a site logo and a settings menu each time the
 * options menu is created.
 */
package com.ralsavan.country.presentation.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.contract.MeContract;
import com.ralsavan.country.data.bean.model.MeItemBean;
import com.ralsavan.country.data.bean.model.OrderCountResultBean;
import com.ralsavan.country.data.bean.model.ParseSingleUserInfoBean;
import com.ralsavan.country.framework.ui.base.BaseFragment;
import com.ralsavan.country.framework.util.GlideUtils;
import com.ralsavan.country.presentation.activity.ADPMainActivity;
import com.ralsavan.country.presentation.activity.CreditMainActivity;
import com.ralsavan.country.presentation.activity.LoginActivity;
import com.ralsavan.country.presentation.activity.OrderDeliveryAddressMainActivity;
import com.ralsavan.country.presentation.activity.OrderMGActivity;
import com.ralsavan.country.presentation.activity.OrderManagementActivity;
import com.ralsavan.country.presentation.activity.ProductFavoriteActivity;
import com.ralsavan.country.presentation.activity.RegisterActivity;
import com.ralsavan.country.presentation.activity.SettingActivity;
import com.ralsavan.country.presentation.activity.ShopCartActivity;
import com.ralsavan.country.presentation.activity.SupplierFavoriteActivity;
import com.ralsavan.country.presentation.activity.UserProfileInfoActivity;
import com.ralsavan.country.presentation.adapter.MeItemsAdapter;
import com.ralsavan.country.presenter.MePresenter;
import com.flyco.tablayout.widget.MsgView;

@Deprecated
public class MeFragment extends BaseFragment<MePresenter> implements MeContract.View, MeItemsAdapter.OnItemClickedListener {

    @BindView(R.id.iv_me_logo)
    AppCompatImageView ivMeLogo;
    @BindView(R.id.tv_me_name)
    AppCompatTextView tvMeName;

    @BindView(R.id.fl_me_login)
    protected FrameLayout mFlContainerLogin;

    @BindView(R.id.fl_me_profile)
    protected FrameLayout mFlContainerProfile;

    @BindView(R.id.rv_me_items)
    protected RecyclerView mRvMeItems;

    /**
     * Built in initView with this fragment as its listener, so row taps arrive in onItemClicked.
     */
    private MeItemsAdapter meItemsAdapter;
    private RelativeLayout rlSearch;

    //my order start
    @BindView(R.id.tv_me_pending_payment_count)
    AppCompatTextView tvMePendingPaymentCount;
    @BindView(R.id.tv_me_pending_delivery_count)
    AppCompatTextView tvMePendingDeliveryCount;
    @BindView(R.id.tv_me_pending_receive_count)
    AppCompatTextView tvMePendingReceiveCount;
    //my order end

    //my bill & my wallet & my credit
    @BindView(R.id.rl_item_my_bill)
    RelativeLayout rlItemMyBill;
    @BindView(R.id.rl_item_my_wallet)
    RelativeLayout rlItemMyWallet;
    @BindView(R.id.rl_item_my_credit)
    RelativeLayout rlItemMyCredit;

    public static MeFragment newInstance() {
        Bundle bundle = new Bundle();
        MeFragment fragment = new MeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected String getLoggerTag() {
        return MeFragment.class.getSimpleName();
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.fragment_me;
    }

    /**
     * Hides the title, home button and navigation icon, and turns off the search box. It shows the
     * site logo image inside the toolbar, loaded with Glide from
     * CommonConstants.updateCurrentSiteLogo().
     */
    @Override
    protected void initToolbar(View view, Bundle savedInstanceState, ActionBar actionbar, Toolbar toolbar) {
        actionbar.setHomeButtonEnabled(false);
        actionbar.setDisplayShowTitleEnabled(false);

        toolbar.setOnMenuItemClickListener(this);

        toolbar.setLogo(null);
        ImageView ivLogoUrl = (ImageView) toolbar.findViewById(R.id.logo_url);
        ivLogoUrl.setVisibility(View.VISIBLE);
        GlideUtils.getInstance().setPicture(getActivity(), CommonConstants.updateCurrentSiteLogo(), ivLogoUrl);

        rlSearch = (RelativeLayout) toolbar.findViewById(R.id.iv_supply_search);
        rlSearch.setVisibility(View.GONE);
        toolbar.setTitle(null);

        toolbar.setNavigationIcon(null);
        toolbar.setNavigationContentDescription(null);
    }

    /**
     * Returns 0 when no user info is held. Otherwise it returns the stored "cartCount" preference,
     * which also defaults to 0 when it was never written.
     */
    @Override
    public int getCartCount() {
        if (CommonConstants.getUserInfoBean() != null) {
            return mPresenter.getSharedPreferences().getInt("cartCount", 0);
        } else {
            return 0;
        }
    }

    @Override
    public AppCompatTextView getTvMePendingPaymentCount() {
        return tvMePendingPaymentCount;
    }

    @Override
    public AppCompatTextView getTvMePendingDeliveryCount() {
        return tvMePendingDeliveryCount;
    }

    @Override
    public AppCompatTextView getTvMePendingReceiveCount() {
        return tvMePendingReceiveCount;
    }

    /**
     * Binds against mContentView instead of the passed view, then attaches a vertical list to the
     * item adapter.
     */
    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, mContentView);
        meItemsAdapter = new MeItemsAdapter(this);
        mRvMeItems.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvMeItems.setAdapter(meItemsAdapter);
    }


    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initNavigator() {

    }

    @Override
    public boolean isInitToolbar() {
        return true;
    }

    /**
     * The presenter is built from the host activity; the passed-in instance is not used.
     */
    @Override
    public void initPresenter(MePresenter presenter) {
        mPresenter = new MePresenter(this.getActivity(), this);
    }

    /**
     * Re-checks login and refreshes order counts each time the screen returns, so a login done on
     * another screen shows up here.
     */
    @Override
    public void onResume() {
        super.onResume();
        chanageUserLoginStateLayout();
        if (mPresenter != null) {
            mPresenter.updateOrderCount();
        }
    }

    @Override
    protected void onShowChanged() {
        chanageUserLoginStateLayout();
    }

    /**
     * checkUserLogin returns true when logged in. The fragment then shows the profile and
     * refreshes counts at once. On false it shows the login/register panel and clears the counts.
     * The same show-and-refresh steps are also given to checkUserLogin as a Runnable for it to
     * run.
     */
    @Override
    public void chanageUserLoginStateLayout() {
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
            showUserLoginRegisterlayout();
            mPresenter.resetOrderCount();
        }
    }

    /**
     * The menu is cleared before inflating, so repeated menu creation does not pile up duplicate
     * settings items. The toolbar is then set up again.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        menu.clear();
        inflater.inflate(R.menu.toolbar_me_menu, menu);
        initToolbar(mContentView, null, getActionBar(), getToolbar());
    }

    /**
     * Only the settings item is acted on, and false is returned in every case.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.action_setting) {
            startActivity(SettingActivity.getStartIntent(getActivity()));
        }
        return false;
    }

    @Override
    @OnClick(R.id.tv_order)
    public void onOrdersClicked() {
        mPresenter.postExecuteTask2(new Runnable() {
            @Override
            public void run() {
                // The intent built here is discarded; only the OrderMGActivity intent is started.
                OrderManagementActivity.newStartIntent(getActivity());
                Intent intent1 = OrderMGActivity.newStartIntent(getActivity());
                startActivity(intent1);
            }
        });
    }

    @Override
    @OnClick(R.id.bt_me_login)
    public void onLogin() {
        startActivity(LoginActivity.getStartIntent(this.getContext()));
    }

    @Override
    @OnClick(R.id.bt_me_register)
    public void onRegister() {
        startActivity(RegisterActivity.newStartIntent(this.getContext()));
    }

    @Override
    public void onLoginSuccessed(ParseSingleUserInfoBean parseSingleUserInfoBean) {

    }

    @Override
    public void onLoginFailed(Exception error) {

    }

    @Override
    @OnClick(R.id.fl_me_profile)
    public void onUserProfileInfo() {
        startActivity(UserProfileInfoActivity.newStartIntent(getActivity()));
    }

    @Override
    @OnClick(2131297277)
    public void onUserProfileClicked() {

    }

    @Override
    public void showUserLoginRegisterlayout() {
        mFlContainerLogin.setVisibility(View.VISIBLE);
        mFlContainerProfile.setVisibility(View.GONE);
    }

    /**
     * The name is set right away. The avatar is loaded on the container's next layout pass, and
     * that listener removes itself so the image loads once per call. Both reads require non-null
     * user info.
     */
    @Override
    public void showUserProfileLayout() {

        mFlContainerLogin.setVisibility(View.GONE);
        mFlContainerProfile.setVisibility(View.VISIBLE);

        mFlContainerProfile.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                GlideUtils.getInstance();
                GlideUtils.setPicture(
                        CommonConstants.getUserInfoBean().getLogoUrl(),
                        ivMeLogo,
                        R.drawable.supplier_head_image
                );

                mFlContainerProfile.getViewTreeObserver().removeGlobalOnLayoutListener(this);

            }
        });

        tvMeName.setText(CommonConstants.getUserInfoBean().getUserName());
    }

    /**
     * Shows only the spot-order counts, turned into text by concatenation; for example, a not-paid
     * count of 3 is shown as "3".
     */
    @Override
    public void getOrderCountSuccess(OrderCountResultBean orderCountResultBean) {

        tvMePendingPaymentCount.setText(orderCountResultBean.getOrderCounts().getSpotOrderCounts().getNotPaidCount() + "");
        tvMePendingDeliveryCount.setText(orderCountResultBean.getOrderCounts().getSpotOrderCounts().getNotDeliverCount() + "");
        tvMePendingReceiveCount.setText(orderCountResultBean.getOrderCounts().getSpotOrderCounts().getConfirmingCount() + "");
    }

    @Override
    public void getOrderCountNewSuccess(OrderCountResultBean orderCountResultBean) {

    }

    @Override
    public void getOrderCountFailed(Exception error) {

    }

    @Override
    public void getOrderCountNewFailed(Exception error) {

    }

    /**
     * Returns null for these views; callers must not dereference the result.
     */
    @Override
    public MsgView getRtvBuyerCenterCount() {
        return null;
    }

    @Override
    public MsgView getRtvShoppingCartCount() {
        return null;
    }

    @Override
    public MsgView getRtvSupplierCenterCount() {
        return null;
    }

    @Override
    public AppCompatTextView getTvMeBillingOrderCount() {
        return null;
    }

    @Override
    public AppCompatTextView getTvMePreOrderCount() {
        return null;
    }

    @Override
    public AppCompatTextView getTvMeSpotOrderCount() {
        return null;
    }

    @Override
    public void setPendingDeliveryCount(String count) {

    }

    @Override
    public void setPendingPaymentCount(String count) {

    }

    @Override
    public void setPendingReceivingCount(String count) {

    }

    @Override
    public void toMessagePage() {

    }

    /**
     * Positions 0, 3 and 4 open the cart, delivery address and ADP screens through
     * postExecuteTask2. Positions 1 and 2 open the product and supplier favourites through
     * toActivity. Any other position does nothing.
     */
    @Override
    public void onItemClicked(MeItemBean itemBean) {
        switch (itemBean.getPosition()) {
            case 0:
                mPresenter.postExecuteTask2(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(getActivity(), ShopCartActivity.class);
                        startActivity(intent);

                    }
                });
                break;
            case 1:
                toActivity(ProductFavoriteActivity.class);
                break;
            case 2:
                toActivity(SupplierFavoriteActivity.class);
                break;
            case 3:
                mPresenter.postExecuteTask2(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = OrderDeliveryAddressMainActivity.newHomeDeliveryManagementStartIntent(getActivity());
                        startActivity(intent);
                    }
                });
                break;
            case 4:
                mPresenter.postExecuteTask2(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = ADPMainActivity.newStartIntent(getContext());
                        startActivity(intent);
                    }
                });
                break;

        }
    }

    public void toLoginActivity() {
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        startActivity(intent);
    }

    /**
     * Sends the user to the login screen when no user info is held; otherwise it starts the given
     * activity.
     */
    public void toActivity(Class klass) {
        if (CommonConstants.getUserInfoBean() == null) {
            toLoginActivity();
        } else {
            Intent intent = new Intent(getActivity(), klass);
            startActivity(intent);
        }
    }

    /**
     * Binds views against the view returned by the base class as well.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Three rows are wired here, but only the credit row starts anything. It opens
     * CreditMainActivity with an empty string argument, through postExecuteTask2.
     */
    @OnClick({R.id.rl_item_my_bill, R.id.rl_item_my_wallet, R.id.rl_item_my_credit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_item_my_credit:
                mPresenter.postExecuteTask2(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = CreditMainActivity.newStartIntent(getActivity(), "");
                        startActivity(intent);
                    }
                });
                break;

        }
    }
}
