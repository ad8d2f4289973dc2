/*
 * Shows the "me" tab for the signed-in user or a login/register prompt, along with wallet, credit,
 * repayment and order-count figures and a shopping-cart badge. Most taps open another activity,
 * and those that need an account first check CommonConstants.getUserInfoBean() and send a null
 * user to login instead. ZyMePresenter is created in isInitToolbar and issues the refresh
 * requests. These run from setUserVisibleHint, onResume and a 30-second-throttled onShowChanged,
 * and their wallet results come back through onGetWalletRecordSuccess. EventBus messages keep the
 * cart count cached under "cartCount" in the presenter's SharedPreferences, and setShopcart reads
 * that cache on onStart. Scanned codes return through onActivityResult and open a user, product or
 * supplier page.
 */
package com.ralsavan.country.presentation.fragment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.common.WebConstants;
import com.ralsavan.country.contract.ZyMeContract;
import com.ralsavan.country.data.bean.model.GetAssetsResultBean;
import com.ralsavan.country.data.bean.model.OrderCountResultBean;
import com.ralsavan.country.data.bean.model.UserInfoBean;
import com.ralsavan.country.data.bean.model.message.MessageLogin;
import com.ralsavan.country.data.bean.model.message.MessageOrderCartCount;
import com.ralsavan.country.data.bean.model.message.MessageToUpdateOrderCartCount;
import com.ralsavan.country.framework.executor.ThreadManager;
import com.ralsavan.country.framework.http.OkHttpCore;
import com.ralsavan.country.framework.http.listener.RequestCallback;
import com.ralsavan.country.framework.ui.base.BaseFragment;
import com.ralsavan.country.framework.ui.view.BadgeActionView;
import com.ralsavan.country.framework.ui.view.BadgeActionWhiteView;
import com.ralsavan.country.framework.ui.view.CircleImageView;
import com.ralsavan.country.framework.util.GlideUtils;
import com.ralsavan.country.framework.util.LoggerUtils;
import com.ralsavan.country.framework.util.SharedPreferencesUtils;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.parser.InputStreamParser;
import com.ralsavan.country.presentation.activity.ADPMainActivity;
import com.ralsavan.country.presentation.activity.BenefitsActivity;
import com.ralsavan.country.presentation.activity.BillActivity;
import com.ralsavan.country.presentation.activity.BillManagementActivity;
import com.ralsavan.country.presentation.activity.BuyDemandLeadManageActivity;
import com.ralsavan.country.presentation.activity.BuyDemandQuoteReceivedActivity;
import com.ralsavan.country.presentation.activity.CreditBillActivity;
import com.ralsavan.country.presentation.activity.CreditLimitsActivity;
import com.ralsavan.country.presentation.activity.FavoriteMendActivity;
import com.ralsavan.country.presentation.activity.HelpCenterActivity;
import com.ralsavan.country.presentation.activity.HtmlActivity;
import com.ralsavan.country.presentation.activity.LoginActivity;
import com.ralsavan.country.presentation.activity.MainActivity;
import com.ralsavan.country.presentation.activity.MessageWarnActivity;
import com.ralsavan.country.presentation.activity.MessagerActivity;
import com.ralsavan.country.presentation.activity.MyCouponListActivity;
import com.ralsavan.country.presentation.activity.OrderMGActivity;
import com.ralsavan.country.presentation.activity.ProductDetailActivity;
import com.ralsavan.country.presentation.activity.QrCodeActivity;
import com.ralsavan.country.presentation.activity.RegisterActivity;
import com.ralsavan.country.presentation.activity.SettingActivity;
import com.ralsavan.country.presentation.activity.ShopCartActivity;
import com.ralsavan.country.presentation.activity.SupplierCenter2Activity;
import com.ralsavan.country.presentation.activity.SupplierCenterActivity;
import com.ralsavan.country.presentation.activity.SupplierDetailV2Activity;
import com.ralsavan.country.presentation.activity.UserProfileInfoActivity;
import com.ralsavan.country.presentation.activity.WalletMainActivity;
import com.ralsavan.country.presentation.view.CustomPopDialog2;
import com.ralsavan.country.presenter.ZyMePresenter;
import com.flyco.tablayout.widget.MsgView;
import com.king.zxing.CameraScan;
import com.king.zxing.CaptureActivity;
import com.garterex.oa.im.imactivity.RalsavanDetailActivity;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ZyNewMeFragment extends BaseFragment<ZyMePresenter> implements ZyMeContract.View, View.OnClickListener {

    private static final String TAG = ZyNewMeFragment.class.getSimpleName();
    /**
     * Bundle key under which onSaveInstanceState stores isFirstLoad and initView restores it, so a
     * recreated fragment keeps the flag.
     */
    private static final String TAG_FIRST_LOAD = "isFirstLoad";
    /**
     * Starts true and is cleared by updateAfterFirstLoad the first time initToolbar runs.
     */
    private boolean isFirstLoad = true;
    @BindView(R.id.iv_cart)
    BadgeActionWhiteView mBavShopCart;
    @BindView(R.id.tv)
    AppCompatTextView tv;
    @BindView(R.id.country_unit_1)
    AppCompatTextView country_unit1;
    @BindView(R.id.country_unit2)
    AppCompatTextView country_unit2;
    @BindView(R.id.country_unit)
    AppCompatTextView country_unit;
    @BindView(R.id.fl_me_login)
    FrameLayout flMeLogin;
    @BindView(R.id.iv_header)
    CircleImageView ivHeader;
    @BindView(R.id.iv_qrcode)
    ImageView ivQrCode;
    /**
     * 钱包余额
     */
    @BindView(R.id.tv_wallet_balance)
    AppCompatTextView tv_wallet_balance;
    /**
     * 可用额度
     */
    @BindView(R.id.tv_avaliable_credit)
    AppCompatTextView tv_avaliable_credit;
    /**
     * 待还款
     */
    @BindView(R.id.tv_pending_repayment)
    AppCompatTextView tv_pending_repayment;
    RelativeLayout rtMessage;
    MsgView rtvMessage;
    ImageView ivScanner;
    ImageView ivSetting;

    @BindView(R.id.tv_me_spot_order_count)
    AppCompatTextView tvMeSpotOrderCount;
    @BindView(R.id.tv_me_pre_order_count)
    AppCompatTextView tvMePreOrderCount;
    @BindView(R.id.tv_me_billing_order_count)
    AppCompatTextView tvMeBillingOrderCount;

    /**
     * AMP提示语
     */
    @BindView(R.id.tv_amp_hint)
    AppCompatTextView tv_amp_hint;
    /**
     * ADP提示语
     */
    @BindView(R.id.tv_adp_hint)
    AppCompatTextView tv_adp_hint;

    /**
     * Holds the QR-code popup built by qrCodeDialog once the image has downloaded; it is only
     * created here, not shown.
     */
    CustomPopDialog2 dialog;

    private UserInfoBean userInfo;

    private String userId;
    private BadgeActionView bavMessage;
    private BadgeActionView bavCart;
    /**
     * Millisecond timestamp of the last refresh let through by onShowChanged; it starts at 0, so
     * the first check always passes.
     */
    private long lastTimeUpdate;

    public ZyNewMeFragment() {
    }

    /**
     * Attaches an empty argument Bundle; nothing in this class reads arguments back.
     */
    public static ZyNewMeFragment newInstance() {
        Bundle args = new Bundle();
        ZyNewMeFragment fragment = new ZyNewMeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers to the inflated hierarchy, and these
        // must be bound before any click or field access.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Logs every call, including calls with isVisibleToUser false.
        Log.i("wjx", TAG + "--setUserVisibleHint--");

        super.setUserVisibleHint(isVisibleToUser);
        // Refreshes only when the tab becomes visible, and only once the presenter exists and a
        // user is logged in; the false call from checkAMPApply matches the other refresh paths.
        if (isVisibleToUser) {
            if (mPresenter != null && CommonConstants.getUserInfoBean() != null) {
                mPresenter.getOrderCountNew();
                mPresenter.getWalletRecord();
                mPresenter.checkAMPApply(false);
            }
        }
    }

    @Override
    protected void onShowChanged() {
        super.onShowChanged();
        // Refreshes only for a logged-in user, and the check below throttles the refresh. With
        // lastTimeUpdate at 0 the first interval is the full clock value and passes. A call 29,999
        // ms later gives 29 under integer division and returns early. A call 30,000 ms later gives
        // 30 and refreshes. An interval of exactly 0 ms also passes.
        if (mPresenter.checkUserLogin()) {
            long now = System.currentTimeMillis();
            long timeInterval = now - lastTimeUpdate;
            // skip refreshing if the last update was less than 30 seconds ago
            if (timeInterval != 0 && timeInterval / 1000 < 30) {
                return;
            }
            // Only this path records the time, so refreshes from onResume and setUserVisibleHint
            // do not reset the 30-second window.
            lastTimeUpdate = now;
            LoggerUtils.d(TAG, "222 timeInterval : " + timeInterval / 1000);
            mPresenter.getOrderCountNew();
            mPresenter.getWalletRecord();
            mPresenter.checkAMPApply(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-evaluates the header on every resume, so returning from login or logout swaps between
        // the profile and login layouts.
        changeUserLoginStateLayout();
        // Guards against a null presenter, since mPresenter is assigned only in isInitToolbar.
        if (mPresenter != null && CommonConstants.getUserInfoBean() != null) {
            mPresenter.getOrderCountNew();
            mPresenter.getWalletRecord();
            mPresenter.checkAMPApply(false);
        }
    }


    @Override
    @OnClick(R.id.tv_register)
    public void onRegister() {
        startActivity(RegisterActivity.newStartIntent(getContext()));
    }

    @Override
    @OnClick(R.id.tv_login)
    public void onLogin() {
        startActivity(LoginActivity.getStartIntent(getContext()));
    }

    @Override
    public void onUserProfileInfo() {
        //判断没有登录点击个人头像,跳转到登录
        if (CommonConstants.getUserInfoBean() == null) {
            toLoginActivity();
        } else {
            startActivity(UserProfileInfoActivity.newStartIntent(getContext()));
        }
    }

    @Override
    public void showUserProfileLayout() {
        // Precondition: a user must be logged in, because every step below reads
        // CommonConstants.getUserInfoBean() without a null check.
        flMeLogin.setVisibility(View.GONE);
        ivQrCode.setVisibility(View.VISIBLE);
        // Posting the Glide load to ivHeader runs it from the view's message queue instead of
        // inside the current call, falling back to supplier_head_image.
        ivHeader.post(new Runnable() {
            @Override
            public void run() {
                GlideUtils.getInstance().setPicture(CommonConstants.getUserInfoBean().getLogoUrl(),ivHeader, R.drawable.supplier_head_image);
            }
        });
        // Uses the user name only when both name parts are null. Otherwise a missing part becomes
        // "", so first name "Ana" with a null last name shows "Ana " with a trailing space.
        if(CommonConstants.getUserInfoBean().getFirstName() == null && CommonConstants.getUserInfoBean().getLastName() == null){
            tv.setText(CommonConstants.getUserInfoBean().getUserName());
        }else{
            tv.setText((CommonConstants.getUserInfoBean().getFirstName() == null ? "" : CommonConstants.getUserInfoBean().getFirstName())
                    +" "+(CommonConstants.getUserInfoBean().getLastName() == null ? "" : CommonConstants.getUserInfoBean().getLastName()));
        }

        // Starts a fresh QR-code download each time the profile layout is shown.
        qrCodeDialog();
    }

    @Override
    public void changeUserLoginStateLayout() {
        // Passes showUserProfileLayout to the presenter as a Runnable and also branches on the
        // returned boolean: true shows the profile at once, false shows the login/register layout.
        if (mPresenter.checkUserLogin(new Runnable() {
            @Override
            public void run() {
                showUserProfileLayout();
            }
        })) {
            showUserProfileLayout();
        } else {
            showUserLoginRegisterLayout();
        }
    }

    @Override
    protected View onCreateCustomView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The custom layout wraps the content layout in the base container, and isCustomLayoutView
        // returning true selects this path.
        mFlMainContainer = (FrameLayout) inflater.inflate(R.layout.base_fragment_layout_main, container, false);
        mContentView = inflater.inflate(getMainContentLayoutId(), container, false);
        mFlMainContainer.addView(mContentView);
        // Enables the options-menu callback, which is where onCreateOptionsMenu sets up the
        // toolbar and the currency labels.
        setHasOptionsMenu(true);
        return mFlMainContainer;
    }

    @Override
    public void showUserLoginRegisterLayout() {
        flMeLogin.setVisibility(View.VISIBLE);
        // Resets the avatar to the default image so a previous user's picture does not stay after
        // logout.
        ivHeader.setImageResource(R.drawable.supplier_head_image);
        ivQrCode.setVisibility(View.GONE);
        tv.setText(getResources().getText(R.string.please_login));
    }

    @Override
    public AppCompatTextView getWalletBanlance() {
        return tv_wallet_balance;
    }

    @Override
    public AppCompatTextView getAvailableCredit() {
        return tv_avaliable_credit;
    }

    @Override
    public AppCompatTextView getPendingRepayment() {
        return tv_pending_repayment;
    }

    @Override
    public void toMessagePage() {
        startActivity(MessageWarnActivity.newStartIntent(getActivity()));
    }

    public void toCreditBillPage() {
        startActivity(new Intent(getContext(), CreditBillActivity.class));
    }

    @Override
    public void toCreatSpotPage() {
        // Opens BillActivity with PRE_ORDER_FLAG false for a spot order; toCreatPreSpotPage is the
        // same but passes true.
        if (CommonConstants.getUserInfoBean() == null) {
            toLoginActivity();
        } else {
            Intent intent = new Intent(getActivity(), BillActivity.class);
            intent.putExtra(SupplierCenterActivity.PRE_ORDER_FLAG, false);
            startActivity(intent);
        }

    }

    @Override
    public void toCreatPreSpotPage() {
        if (CommonConstants.getUserInfoBean() == null) {
            toLoginActivity();
        } else {
            Intent intent = new Intent(getActivity(), BillActivity.class);
            intent.putExtra(SupplierCenterActivity.PRE_ORDER_FLAG, true);
            startActivity(intent);
        }
    }

    @Override
    public void finishFragment() {
        // Finishes the whole host activity, not just this fragment.
        getActivity().finish();
    }

    @Override
    protected String getLoggerTag() {
        return ZyNewMeFragment.class.getSimpleName();
    }

    @Override
    public boolean isInitToolbar() {
        // Creating the presenter here has a side effect: mPresenter stays null until the base
        // class calls this method, which is why several callbacks check it for null first.
        mPresenter = new ZyMePresenter(getActivity(), this);
        return true;
    }

    @Override
    protected void initToolbar(View view, Bundle savedInstanceState, ActionBar actionbar, Toolbar toolbar) {
        // Always hides the toolbar because isShowToolBar returns false.
        mToolbar.setVisibility(isShowToolBar() ? View.VISIBLE : View.GONE);

        // Runs updateAfterFirstLoad once per instance. After a restore, isFirstLoad comes back
        // from the saved Bundle, so it is usually not run again.
        if (isFirstLoad) {
            updateAfterFirstLoad();
        }

    }

    /**
     * opt 0 requests a new cart count. opt 1 resets the cached "cartCount" to 0 and requests
     * unread messages. onLogou also subscribes to MessageLogin, so both handlers receive every
     * such event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginout(MessageLogin messageLogin) {
        if (messageLogin.opt == 0) {
            mPresenter.getOrderCartCountInfo();
        } else if (messageLogin.opt == 1) {

            // Clearing the cached count means setShopcart hides the badge on the next onStart
            // instead of showing the previous user's count.
            mPresenter.getSharedPreferences().edit().putInt("cartCount", 0).apply();
            mPresenter.getUnreadMessage();

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toUpdateOrderCartCount(MessageToUpdateOrderCartCount messageToUpdateOrderCartCount) {
        // Only starts a presenter request; the badge changes when a MessageOrderCartCount reaches
        // onOrderCartCount.
        mPresenter.getOrderCartCountInfo();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderCartCount(MessageOrderCartCount messageOrderCartCount) {
        // Writes the count to the "cartCount" key that setShopcart reads, so the badge stays
        // consistent after the fragment restarts.
        SharedPreferences.Editor edit = mPresenter.getSharedPreferences().edit();
        edit.putInt("cartCount", messageOrderCartCount.orderCountResultBean.getOrderCounts().getCartCount());
        edit.apply();
        // Shows the count directly, so a count of 0 appears as "0" here, while setShopcart hides
        // the badge for 0.
        mBavShopCart.show(messageOrderCartCount.orderCountResultBean.getOrderCounts().getCartCount() + "");
    }

    @Override
    public boolean updateAfterFirstLoad() {
        // Always returns false after clearing the flag, so the result carries no information here.
        isFirstLoad = false;
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Restores the badge from the cached count whenever the fragment starts.
        setShopcart();
    }

    @Override
    public void setShopcart() {
        // Three cases: with a user and a bound badge, the cached count shows the badge if non-zero
        // and hides it if zero. With no user, the badge is hidden if it is bound. With a user but
        // no bound badge, nothing happens.
        if (mBavShopCart != null && CommonConstants.getUserInfoBean() != null) {
            mLog.d(mBavShopCart.toString());
            // Returns without touching the badge if the presenter has not been created yet.
            if (mPresenter == null) {
                return;
            }
            int cartCount = mPresenter.getSharedPreferences().getInt("cartCount", 0);
            if (cartCount != 0) {
                mBavShopCart.show(cartCount + "");
            } else {
                mBavShopCart.hide();
            }
        } else if (CommonConstants.getUserInfoBean() == null) {
            if (mBavShopCart != null) {
                mBavShopCart.hide();
            }
        }
    }

    public void toMessengerActivity() {
        startActivity(new Intent(getActivity(), MessagerActivity.class));
    }

    public void toShopCartActivity() {
        if (CommonConstants.getUserInfoBean() == null) {
            toLoginActivity();
        } else {
            startActivity(new Intent(getActivity(), ShopCartActivity.class));
        }

    }

    /**
     * Left empty, so neither the success nor the failure of getOrderCountNew changes the UI here.
     */
    @Override
    public void getOrderCountNewSuccess(OrderCountResultBean bean) {

    }

    @Override
    public void getOrderCountNewFailed(Exception e) {

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clears items added by other parts of the screen so this tab contributes none.
        menu.clear();
        // Toolbar setup runs from the menu callback and not from view creation, passing
        // mContentView and a null saved state.
        initToolbar(mContentView, null, getActionBar(), getToolbar());

        // All three currency labels show the same unit read from SharedPreferencesUtils, so they
        // update together when the menu is rebuilt.
        country_unit1.setText(SharedPreferencesUtils.getCurrentCountryUnit());
        country_unit2.setText(SharedPreferencesUtils.getCurrentCountryUnit());
        country_unit.setText(SharedPreferencesUtils.getCurrentCountryUnit());
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, mContentView);
        if (savedInstanceState != null) {
            // Defaults to true when the key is absent, which matches a first creation.
            isFirstLoad = savedInstanceState.getBoolean(TAG_FIRST_LOAD, true);
        }

    }

    @Override
    protected void initNavigator() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Unread messages are fetched only when bavMessage is set and a user is logged in, while
        // the AMP check below runs in every case.
        if (bavMessage != null) {
            if (CommonConstants.getUserInfoBean() != null) {
                mPresenter.getUnreadMessage();
            }
        }
        mPresenter.checkAMPApply(false);
    }

    @Override
    public void initPresenter(ZyMePresenter presenter) {

    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.fragment_me_zy;
    }

    @Override
    protected boolean isCustomLayoutView() {
        return true;
    }

    @Override
    protected boolean isShowToolBar() {
        return false;
    }

    public void toLoginActivity() {
        // Uses a plain Intent, while onLogin uses LoginActivity.getStartIntent.
        startActivity(new Intent(getActivity(), LoginActivity.class));
    }

    /**
     * Generic login-gated launcher: it goes to login when no user is stored, otherwise it starts
     * the given activity class.
     */
    public void toActivity(Class classz) {
        if (CommonConstants.getUserInfoBean() == null) {
            toLoginActivity();
        } else {

            startActivity(new Intent(getActivity(), classz));
        }
    }


    @OnClick({R.id.rl_asset_center, R.id.rl_buyer_center, R.id.rl_favorite_products, R.id.rl_supplier_center, R.id.rl_account_setting, R.id.rl_supplier_center2})
    public void onClickEvent(View view) {
        // The asset, buyer and supplier items hand their navigation to mPresenter.postExecuteTask2
        // as a Runnable instead of starting it directly. The favorite-products item uses the
        // login-gated toActivity, and account settings opens at once.
        switch (view.getId()) {
            case R.id.rl_asset_center:
                mPresenter.postExecuteTask2(new Runnable() {
                    @Override
                    public void run() {
                        mPresenter.assetPasswordView();
                    }
                });
                break;
            case R.id.rl_buyer_center:
                mPresenter.postExecuteTask2(new Runnable() {
                    @Override
                    public void run() {
                        Intent orderIntent = OrderMGActivity.newStartIntent(getContext());
                        startActivity(orderIntent);
                    }
                });
                break;
            case R.id.rl_favorite_products:
                toActivity(FavoriteMendActivity.class);
                break;
            case R.id.rl_supplier_center:
            // Both supplier-center views fall through to the same SupplierCenter2Activity launch.
            case R.id.rl_supplier_center2:
                mPresenter.postExecuteTask2(new Runnable() {
                    @Override
                    public void run() {
                        Intent orderIntent = SupplierCenter2Activity.newStartIntent(getContext());
                        startActivity(orderIntent);
                    }
                });
                break;
            case R.id.rl_account_setting:
                startActivity(SettingActivity.getStartIntent(getActivity()));
                break;
        }
    }

    @OnClick({R.id.rl_wallet_balance, R.id.rl_available_credit, R.id.rl_pending_repayment, R.id.rl_quote_manager, R.id.rl_pre_orders, R.id.rl_spot_orders, R.id.rl_billing_orders, R.id.rl_buyer_helper, R.id.rl_iv_coupons_center, R.id.rl_red_packet, R.id.rl_item_amp, R.id.rl_item_adp, R.id.rl_my_benefits, R.id.rl_buy_manager, R.id.rl_my_points, R.id.rl_my_red_packet, R.id.rl_create_credit_orders, R.id.rl_create_spot_order, R.id.rl_create_pre_order})
    public void onClickChildEvent(View view) {
        // Items that check the user open login directly when logged out. Items passed to
        // postExecuteTask2 leave that decision to the presenter. Help center, pending repayment
        // and the credit-order item start their screens without a check here.
        switch (view.getId()) {
            //跳转询盘管理界面
            case R.id.rl_quote_manager:
                if (CommonConstants.getUserInfoBean() == null) {
                    toLoginActivity();
                } else {
                    startActivity(new Intent(getActivity(), BuyDemandQuoteReceivedActivity.class));
                }
                break;
            //跳往预订单
            case R.id.rl_pre_orders:
                mPresenter.postExecuteTask2(new Runnable() {
                    @Override
                    public void run() {
                        // Tab indices given to OrderMGActivity: 0 for spot orders, 1 for
                        // pre-orders and 2 for billing orders.
                        Intent orderIntent = OrderMGActivity.newStartIntent(getContext(), 1);
                        startActivity(orderIntent);
                    }
                });
                break;
            //跳往现货单
            case R.id.rl_spot_orders:
                mPresenter.postExecuteTask2(new Runnable() {
                    @Override
                    public void run() {
                        Intent orderIntent = OrderMGActivity.newStartIntent(getContext(), 0);
                        startActivity(orderIntent);
                    }
                });
                break;
            //跳往账单单
            case R.id.rl_billing_orders:
                mPresenter.postExecuteTask2(new Runnable() {
                    @Override
                    public void run() {
                        Intent orderIntent = OrderMGActivity.newStartIntent(getContext(), 2);
                        startActivity(orderIntent);
                    }
                });
                break;
            //跳往求购管理
            case R.id.rl_buy_manager:
                if (CommonConstants.getUserInfoBean() == null) {
                    toLoginActivity();
                } else {
                    startActivity(new Intent(getActivity(), BuyDemandLeadManageActivity.class));

                }
                break;
            //跳往帮助中心
            case R.id.rl_buyer_helper:
                startActivity(new Intent(getActivity(), HelpCenterActivity.class));
                break;
            //跳往优惠卷
            case R.id.rl_iv_coupons_center:
                if (CommonConstants.getUserInfoBean() == null) {
                    toLoginActivity();
                } else {
                    startActivity(new Intent(getActivity(), MyCouponListActivity.class));

                }
                break;
            //跳往钱包余额
            case R.id.rl_wallet_balance:
                mPresenter.postExecuteTask2(new Runnable() {
                    @Override
                    public void run() {
                        Intent walletIntent = WalletMainActivity.newStartIntent(getActivity());
                        startActivity(walletIntent);
                    }
                });
                break;
            //跳往可用额度
            case R.id.rl_available_credit:
                mPresenter.postExecuteTask2(new Runnable() {
                    @Override
                    public void run() {
                        Intent walletIntent = CreditLimitsActivity.newStartIntent(getActivity());
                        startActivity(walletIntent);
                    }
                });
                break;
            //跳往待还款
            case R.id.rl_pending_repayment:
                toCreditBillPage();
                break;
            //创建信用单
            case R.id.rl_create_credit_orders:
                toMessagePage();
                break;
            //创建现货单
            case R.id.rl_create_spot_order:
                toReceivedSpotOrderPage();
                break;
            //创建预货单
            case R.id.rl_create_pre_order:
                toReceivedPreOrderPage();
                break;
            //跳往个人福利
            case R.id.rl_my_benefits:
                if (CommonConstants.getUserInfoBean() == null) {
                    toLoginActivity();
                } else {
                    Intent intent = new Intent(getActivity(), BenefitsActivity.class);
                    // BenefitsActivity reads "benefitType": "1" here for benefits and "0" for
                    // points below.
                    intent.putExtra("benefitType", "1");
                    startActivity(intent);
                }
                break;
            //跳往我的积分
            case R.id.rl_my_points:
                if (CommonConstants.getUserInfoBean() == null) {
                    toLoginActivity();
                } else {
                    Intent intent = new Intent(getActivity(), BenefitsActivity.class);
                    intent.putExtra("benefitType", "0");
                    startActivity(intent);
                }
                break;
            case R.id.rl_red_packet:
                if (CommonConstants.getUserInfoBean() == null) {
                    toLoginActivity();
                } else {
                    // Inserts the user id into the RED_PACKET URL template with String.format and
                    // loads the result in HtmlActivity.
                    startActivity(HtmlActivity.newInstance(getContext(),
                            String.format(WebConstants.RED_PACKET, CommonConstants.getUserInfoBean().getId())));
                }
                break;
            case R.id.rl_my_red_packet:
                if (CommonConstants.getUserInfoBean() == null) {
                    toLoginActivity();
                } else {
                    startActivity(HtmlActivity.newInstance(getContext(),
                            String.format(WebConstants.MY_RED_PACKET, CommonConstants.getUserInfoBean().getId())));
                }
                break;
            case R.id.rl_item_amp:
                if (CommonConstants.getUserInfoBean() == null) {
                    toLoginActivity();
                } else {
                    // Passes true, unlike the refresh paths that call checkAMPApply(false).
                    mPresenter.checkAMPApply(true);
                }
                break;
            case R.id.rl_item_adp:
                // The ADP item has no login check here, so whether it opens is left to
                // postExecuteTask2.
                mPresenter.postExecuteTask2(() ->
                        startActivity(ADPMainActivity.newStartIntent(getActivity()))
                );
                break;

            default:
                break;
        }
    }

    /**
     * Avatar and name share onUserProfileInfo, so both lead to login or to the profile depending
     * on login state.
     */
    @OnClick({R.id.iv_add, R.id.iv_cart, R.id.iv_header, R.id.iv_qrcode, R.id.iv_scan, R.id.tv})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_add:
                ((MainActivity) getActivity()).showPublishPop();
                break;
            case R.id.iv_header:
                onUserProfileInfo();
                break;
            case R.id.tv:
                onUserProfileInfo();
                break;
            case R.id.iv_cart:
                toShopCartActivity();
                break;
            case R.id.iv_qrcode:
                startActivity(new Intent(getActivity(), QrCodeActivity.class));
                break;
            case R.id.iv_scan:
                // 二维码/条码扫描
                Intent intent = new Intent(getActivity(), CaptureActivity.class);
                // Configures the scanner title and single-shot mode, and request code 2001 matches
                // the check in onActivityResult.
                intent.putExtra("key_title",getString(R.string.code_scanning));

                intent.putExtra("key_continuous_scan",false);
                startActivityForResult(intent, 2001);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Returns when there is no result Intent, so nothing is parsed.
        if (data == null)
            return;
        if (requestCode == 2001) {
            if (data != null) {
                //解析扫描二维码结果
                if (CommonConstants.getUserInfoBean() == null) {
                    toLoginActivity();
                } else {
                    String scanResult = CameraScan.parseScanResult(data);
                    Log.d("wjx", getLoggerTag() + "--scanResult--" + scanResult);
                    // Only codes containing "ralsavan" are handled; any other scan result is
                    // ignored.
                    if (scanResult != null && scanResult.contains("ralsavan")) {
                        // Profile links are recognised by "/user/" before any path parsing. For
                        // ".../user/x?parentId=42", the text after the last "?" is "parentId=42",
                        // the key is "parentId" and the id is "42". Any other key is ignored.
                        if (scanResult.contains("/user/")) {
                            //个人
                            String[] split = scanResult.split("\\?");
                            String[] split1 = split[split.length - 1].split("=");
                            String s = split1[0];
                            // The id is the part after the last "=", so with no "=" it equals the
                            // key and the key check decides.
                            String s1 = split1[split1.length - 1];
                            if (s.equals("parentId")) {
                                Intent intent = new Intent(getActivity(), RalsavanDetailActivity.class);
                                intent.putExtra("RalsavanUserId", s1);
                                startActivity(intent);
                            }
                        } else {
                            // The second-to-last path segment decides the target.
                            String[] split = scanResult.split("/");
                            if (split.length > 1 && split[split.length - 2].equals("product")) {
                                // The id is the part after the first underscore, or the whole
                                // segment if there is none. "item_123.html" gives "123",
                                // "123.html" also gives "123", and "a_b_c.html" gives "b".
                                String[] parts = split[split.length - 1].split("_");
                                String s1 = (parts.length > 1 ? parts[1] : parts[0]).replace(".html", "");
                                //区分是商品
                                Intent intent = new Intent(getActivity(), ProductDetailActivity.class);
                                intent.putExtra("goodsId", s1);
                                startActivity(intent);
                            } else {
                                // Any other page is treated as a supplier. The last segment, minus
                                // ".html", must be numeric for Long.valueOf; other codes are ignored.
                                // For example, ".../shop/55.html" gives 55.
                                String s1 = scanResult.substring(scanResult.lastIndexOf("/") + 1).replace(".html", "");
                                try {
                                    // requireNonNull throws if the fragment is detached; only
                                    // NumberFormatException is caught.
                                    startActivity(SupplierDetailV2Activity.Companion.newInstance(Objects.requireNonNull(getActivity()), Long.valueOf(s1)));
                                } catch (NumberFormatException e) {
                                    Log.d("wjx", getLoggerTag() + "--scanResult not a supplier id--" + s1);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public void qrCodeDialog() {
        // Does nothing when the user has no QR-code URL, leaving dialog at its previous value.
        if (CommonConstants.getUserInfoBean().getQrCodeUrl() != null) {
            OkHttpCore.obtainHttpCore().
                    doProgressGet(CommonConstants.getUserInfoBean().getQrCodeUrl(),
                            new RequestCallback<InputStream>(new InputStreamParser()) {
                                @Override
                                public void onUISuccess(final InputStream inputStream) {
                                    // The network callback returns the raw stream, and decoding is
                                    // moved onto the download pool so BitmapFactory does not run
                                    // inside the callback.
                                    ThreadManager.getDownloadPool().execute(new Runnable() {
                                        @Override
                                        public void run() {
                                            // BitmapFactory.decodeStream returns null for data it
                                            // cannot decode, and that null is passed to the dialog
                                            // builder.
                                            final Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                                            // The dialog is built through UIUtils.postTask after
                                            // decoding, using getActivity() at that later moment.
                                            UIUtils.postTask(new Runnable() {
                                                @Override
                                                public void run() {
                                                    CustomPopDialog2.Builder builder = new CustomPopDialog2.Builder(getActivity());

                                                    builder.setImage(bitmap);

                                                    dialog = builder.create();
                                                    // Lets a tap outside the popup dismiss it.
                                                    dialog.setCanceledOnTouchOutside(true);
                                                }
                                            });
                                        }
                                    });
                                }

                                @Override
                                public void onUIFailure(String error, IOException e) {
                                    // A failed download shows a toast only; any earlier dialog is
                                    // kept.
                                    ToastUtils.show(getString(R.string.download_image_failed));
                                }
                            });
        }
    }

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
    @Deprecated
    public void setNum(int nums) {
        bavMessage.show(String.valueOf(nums));
    }

    public void toReceivedPreOrderPage() {
        if (CommonConstants.getUserInfoBean() == null) {
            toLoginActivity();
        } else {
            // BillManagementActivity gets (true, true) for received pre-orders and (true, false)
            // for received spot orders below.
            startActivity(BillManagementActivity.newStartIntent(getActivity(), true, true));
        }
    }

    public void toReceivedSpotOrderPage() {
        if (CommonConstants.getUserInfoBean() == null) {
            toLoginActivity();
        } else {
            startActivity(BillManagementActivity.newStartIntent(getActivity(), true, false));
        }
    }

    @Override
    public void onGetWalletRecordSuccess(GetAssetsResultBean bean) {
        //钱包余额信息
        String banlance = "";
        // Amounts above 1000 become thousands with a "K+" suffix, and the rest are truncated to an
        // int. 2500 shows "2K+", 1000 shows "1000", 1000.5 shows "1K+" and 999.9 shows "999". The
        // next two blocks use the same rule.
        if (bean.getData().getWalletAmount() > 1000) {
            banlance = (int) (bean.getData().getWalletAmount() / 1000) + "K+";
        } else {
            banlance += (int) bean.getData().getWalletAmount();
        }

        // Logs the formatted text, the raw amount and the thousands quotient for comparison.
        LoggerUtils.e("ZYMeFragment","计算结果-->"+banlance+"钱包余额-->"+bean.getData().getWalletAmount()+"取余-》"+(int)(bean.getData().getWalletAmount()/1000));
        tv_wallet_balance.setText(banlance);
        //可用余额信息
        String avaliable_credit = "";
        if (bean.getData().getAvailableAmountTotal() > 1000) {
            avaliable_credit = (int) (bean.getData().getAvailableAmountTotal() / 1000) + "K+";
        } else {
            avaliable_credit += (int) bean.getData().getAvailableAmountTotal();
        }
        tv_avaliable_credit.setText(avaliable_credit);
        //待还款信息
        String pending_repayment = "";
        if (bean.getData().getPendingRepaymentTotal() > 1000) {
            pending_repayment = (int) (bean.getData().getPendingRepaymentTotal() / 1000) + "K+";
        } else {
            pending_repayment += (int) bean.getData().getPendingRepaymentTotal();
        }
        tv_pending_repayment.setText(pending_repayment);
    }

    @Override
    public AppCompatTextView getAMPHint() {
        return tv_amp_hint;
    }

    @Override
    public AppCompatTextView getADPHint() {
        return tv_adp_hint;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves isFirstLoad for initView to restore after recreation.
        outState.putBoolean(TAG_FIRST_LOAD, isFirstLoad);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogou(MessageLogin messageLogin) {
        // Reacts only to opt 1, which onLoginout also handles, and resets the order counts through
        // the presenter.
        if (messageLogin.opt == 1) {
            mPresenter.setOrderCOuntWhenLogOut();
        }
    }

    @Override
    public BadgeActionView getBavMessage() {
        return bavMessage;
    }
}
