/*
 * Runs the phone-number login screen inside LoginActivity. It shows the chosen country code and
 * dial prefix, hands the number and password to LoginPresenter, and reacts to the presenter's
 * success and failure callbacks. Country choices come back from CountryActivity over the
 * application RxBus, not as an activity result, so the subscriptions made in initEvent must be
 * live before the user returns from that screen. The Facebook and Twitter buttons fetch the
 * external account through ShareSDK and store it on LoginActivity as a UserBindBean before running
 * the same presenter login. If that login fails, loginFailedForThirdParty reads the stored binding
 * back to open the bind screen.
 */
package com.ralsavan.country.presentation.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.twitter.Twitter;

import com.ralsavan.country.R;
import com.ralsavan.country.contract.LoginContract;
import com.ralsavan.country.data.bean.model.CountryRegionBean;
import com.ralsavan.country.data.bean.model.CountrySelectedResultBean;
import com.ralsavan.country.data.bean.model.ParseSingleUserInfoBean;
import com.ralsavan.country.data.bean.model.UserBindBean;
import com.ralsavan.country.data.bean.model.message.MessageLogin;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.framework.rx.RxBus;
import com.ralsavan.country.framework.ui.base.BaseFragment;
import com.ralsavan.country.framework.util.SharedPreferencesUtils;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presentation.activity.CountryActivity;
import com.ralsavan.country.presentation.activity.HtmlActivity;
import com.ralsavan.country.presentation.activity.LoginActivity;
import com.ralsavan.country.presentation.activity.LoginWithThirdPartyActivity;
import com.ralsavan.country.presentation.activity.RegisterActivity;
import com.ralsavan.country.presentation.service.PostTaskService;
import com.ralsavan.country.presenter.LoginPresenter;
import com.garterex.oa.OaApplication;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;

/**
 * Acts as the LoginContract.View that LoginPresenter reports to, and as the toolbar's menu
 * listener, although it consumes no menu item.
 */
public class LoginByPhoneFragment extends BaseFragment<LoginPresenter> implements LoginContract.View, Toolbar.OnMenuItemClickListener {

    @BindView(R.id.tv_search_confirm)
    protected TextView mTvCountryCodeSearch;

    @BindView(R.id.tv_number_phone_prefix)
    protected TextView mTvPhonePrefix;

    @BindView(R.id.et_ur_phonenumber)
    protected EditText mEtPhoneNumber;

    @BindView(R.id.et_ur_password)
    protected EditText mEtPassword;

    @BindView(R.id.bt_ul_register)
    protected Button mBtRegister;

    @BindView(R.id.bt_ul_login)
    protected Button mBtLogin;

    @BindView(R.id.tv_ur_forgot)
    protected TextView mBtForget;

    @BindView(R.id.tv_change_mode)
    protected TextView mBtChangeMode;

    //接收 CountryActivity 广播返回的 国家选择结果 对象，
    private CountrySelectedResultBean resultBean;

    /**
     * Supplies an empty Bundle so getArguments() in initView is never null; the "1" lookup there
     * then yields null.
     */
    public static LoginByPhoneFragment newInstance() {
        Bundle args = new Bundle();
        LoginByPhoneFragment fragment = new LoginByPhoneFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * The bundle is used as given and must not be null, because initView dereferences
     * getArguments() without a check.
     */
    public static LoginByPhoneFragment newInstance(Bundle bundle) {
        LoginByPhoneFragment fragment = new LoginByPhoneFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected String getLoggerTag() {
        return LoginByPhoneFragment.class.getSimpleName();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    /**
     * Both the navigation arrow and onTitleBack close the whole host activity rather than popping
     * this fragment.
     */
    @Override
    protected void initToolbar(View toolbarLayout, Bundle savedInstanceState, ActionBar actionBar, Toolbar toolbar) {
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setTitle(getString(R.string.login_tx));
        toolbar.setNavigationContentDescription("Exit");
        toolbar.setTitleTextColor(Color.BLACK);
        toolbar.setLogo(null);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        // Menu clicks routed here reach onMenuItemClick, which returns false, so they stay
        // unhandled.
        toolbar.setOnMenuItemClickListener(this);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onTitleBack(view);
            }
        });
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

        // Binding must happen before the views below are read or written, or those fields are
        // still null.
        ButterKnife.bind(this, view);

        // Read without a null check, so this fragment must be created through one of the
        // newInstance methods.
        Bundle bundle = getArguments();
        String data = bundle.getString("1");
        mLog.d("data : " + data);

        mLog.d("LoginByPhoneFragment : initView : " + this);

        // Seeds the code and prefix from saved preferences. The prefix is set only when it is
        // non-empty, so an empty preference leaves the layout's own text in place.
        String currentCountryCode = SharedPreferencesUtils.getCurrentCountryCode();
        mTvCountryCodeSearch.setText(currentCountryCode);
        String currentCountryPhonePrefix = SharedPreferencesUtils.getCurrentCountryPhonePrefix();
        if(!TextUtils.isEmpty(currentCountryPhonePrefix)) {
            // Any stored '+' is stripped before one is added, so a stored "+44" and a stored "44"
            // both display as "+44".
            mTvPhonePrefix.setText("+"+currentCountryPhonePrefix.replace("+", ""));
        }
    }

    @Override
    protected void initNavigator() {

    }

    @Override
    public void initPresenter(LoginPresenter mPresenter) {
        // The presenter argument is not used; a new LoginPresenter bound to this view is created
        // on every call.
        this.mPresenter = new LoginPresenter(getContext(), this);
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.fragment_login_by_phone;
    }

    @Override
    protected void initEvent(Bundle savedInstanceState) {
        super.initEvent(savedInstanceState);

        // Both subscriptions listen on the same application-wide bus and receive every posted
        // object. Each filters first by type, then by mode: 1 is single selection and 2 is
        // multiple selection.
        RxBus rxBus = FrameApplication.getInstance().getAppRxBus();

        //Receive CountryActivity bus (single selection)
        mSubscriptions.add(rxBus.toObserverable().subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object bean) throws Exception {
                if(bean instanceof CountrySelectedResultBean) {
                    // Only the single-mode listener keeps the result in the resultBean field; the
                    // multiple-mode listener below uses a local variable of the same name.
                    resultBean = (CountrySelectedResultBean) bean;
                    if(resultBean.mode == 1) {
                        mLog.d("selected country : " + resultBean.countryRegionBean.getRegionNameEn());
                        onSelectedCountry(resultBean.countryRegionBean);
                    }
                }
            }
        }));

        //Receive CountryActivity bus (multiple selection)
        mSubscriptions.add(rxBus.toObserverable().subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object bean) throws Exception {
                if(bean instanceof CountrySelectedResultBean) {
                    CountrySelectedResultBean resultBean = (CountrySelectedResultBean) bean;
                    if(resultBean.mode == 2) {
                        onSelectedCountries(resultBean.countryBeens);
                    }
                }
            }
        }));

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The toolbar is configured again with a null saved state, so its title, icons and
        // listeners are reapplied each time the options menu is built.
        super.onCreateOptionsMenu(menu, inflater);
        //Bind toolbar
        initToolbar(getView(), null, getActionBar(), getToolbar());
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }

    /**
     * Order matters: the account and password are read from the still-live input fields and handed
     * to OaApplication before the activity finishes. For example, prefix "+44" with number "7700"
     * stores "44 7700" as the account.
     */
    @Override
    public void loginSuccessed(ParseSingleUserInfoBean userInfoBean) {

        setRimData(getInputPhoneNumber(), getInputPassword());
        MessageLogin.sendMessage(MessageLogin.newMessageLoginSuccess());

        ToastUtils.show(getString(R.string.login_success));
        // Starts the PostTaskService polling, passing 180 as its interval argument, before the
        // screen closes.
        UIUtils.startPollingService(mContext, 180, PostTaskService.class, "com.ralsavan.country.service.PostTaskService");
        getActivity().finish();
    }

    @Override
    public void loginFailed(Exception e) {
        MessageLogin.sendMessage(MessageLogin.newMessageLoginFailed());
        if (!TextUtils.isEmpty(e.getMessage())) {
            ToastUtils.show(e.getMessage());
        } else {
            ToastUtils.show(getString(R.string.login_fail));
        }
    }

    @Override
    public void loginFailedForThirdParty(Exception e) {
        MessageLogin.sendMessage(MessageLogin.newMessageLoginFailed());
        if (!TextUtils.isEmpty(e.getMessage())) {
            ToastUtils.show(e.getMessage());
        } else {
            ToastUtils.show(getString(R.string.login_fail));
        }

        UserBindBean userBind = getLoginActivity().getUserBind();
        if (userBind != null) {
            switch (userBind.getOutUserType()) {
                case 1:
                    //Jump to bind screen
                    startActivity(LoginWithThirdPartyActivity.newIntent(getContext(), "Facebook", userBind));
                    break;
                case 2:
                    //Jump to bind screen
                    startActivity(LoginWithThirdPartyActivity.newIntent(getContext(), "Twitter", userBind));
                    break;
            }
        }
    }

    /**
     * A null account skips the whole OaApplication update. A null password is still stored,
     * because getInputPassword returns null for empty input.
     */
    public void setRimData(String account, String passwod) {
        if (account == null)
            return;
        OaApplication.mUname = account;
        OaApplication.mPwd = passwod;
        OaApplication.getInstance().startRim();
    }

    @OnClick(R.id.bt_ul_register)
    @Override
    public void onRegister() {
        startActivity(RegisterActivity.newStartIntent(getContext()));
        // Registration is launched first, and then this login activity is closed.
        onTitleBack(null);
    }

    @OnClick(R.id.bt_ul_login)
    @Override
    public void onLogin() {
        // Both checks must pass. Because of &&, the password check is skipped when the phone check
        // fails. login(1) is also the call the third-party flows make.
        if (mPresenter.checkInuptPhoneNumber() && mPresenter.checkInputPassword()) {
            mPresenter.login(1);
        }
    }

    @OnClick(R.id.tv_ur_forgot)
    @Override
    public void onPasswrodForget() {
        getLoginActivity().toLoginRetrieveStepOneFragment();
    }

    @OnClick(R.id.tv_search_confirm)
    @Override
    public void onCountryCodeSearch() {
        // The choice is not returned through onActivityResult; it arrives over RxBus and is
        // handled by the mode-1 subscriber in initEvent.
        Intent intent = CountryActivity.newStartIntentSelectSingleMode(getContext());
        startActivity(intent);
    }

    @Override
    public void onSelectedCountry(CountryRegionBean countryRegionBean) {
        // A null region leaves the code and prefix currently shown unchanged.
        if(countryRegionBean != null) {
            mTvCountryCodeSearch.setText(countryRegionBean.getCountryCode());
            mTvPhonePrefix.setText("+"+countryRegionBean.getPhonePrefix());
        } else {
            mLog.d("no country selected.");
        }
    }

    /**
     * Multiple-selection results are only logged; no view changes.
     */
    public void onSelectedCountries(List<CountryRegionBean> countryBeens) {
        if(countryBeens != null) {
            mLog.d("selected country list : " + countryBeens.size());
        } else {
            mLog.d("no country list selected.");
        }
    }

    @OnClick(R.id.tv_change_mode)
    @Override
    public void onChangeMode() {

        getLoginActivity().toLoginByUsernameEmailFragment();
    }

    @Override
    @Deprecated
    public void loginByWeChat() {

    }

    @Override
    @Deprecated
    public void loginByQQ() {

    }


    @Override
    public void onTitleBack(View view) {
        getActivity().finish();
    }

    @Override
    public UserBindBean getUserBind() {
        return getLoginActivity().getUserBind();
    }

    @Override
    public LoginActivity getLoginActivity() {
        // The cast is unchecked, so this fragment must be hosted by LoginActivity or a
        // ClassCastException is thrown.
        return (LoginActivity) getActivity();
    }

    @Override
    public View getContentView() {
        return mContentView;
    }

    @Override
    @Deprecated
    public String getInputUsernameOrEmail() {
        return null;
    }

    @Override
    public String getInputPhoneNumber() {
        // Builds the account from the trimmed number and the prefix with '+' removed. Prefix "+86"
        // with number "13800" gives "13800"; prefix "+1" with number "555" gives "1 555". An empty
        // number returns null whatever the prefix.
        String s = mEtPhoneNumber.getText().toString().trim();
        String prefix = mTvPhonePrefix.getText().toString().trim().replace("+", "");
        String pn = null;
        if(TextUtils.isEmpty(s)) {
            //phone number is empty
        } else {
            // Chinese numbers are sent without the prefix
            if("86".equals(prefix)) {
                pn = s;
            } else {
                pn = prefix + " " + s;
            }
        }
        return pn;
    }

    @Override
    public String getInputPassword() {
        // The password is trimmed, and empty input returns null instead of an empty string, which
        // the presenter's checks and setRimData receive as is.
        String password = mEtPassword.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            return null;
        }
        return password;
    }

    @Override
    public boolean isInitToolbar() {
        return true;
    }

    @OnClick(R.id.tv_privacy_policy)
    public void privacyPolicy() {
        // Opens the privacy policy page in HtmlActivity.
        startActivity(HtmlActivity.newInstance(getActivity(),"http://www.shop.example/component/privacyPolicy.html"));
    }

    @OnClick({R.id.login_facebook, R.id.login_twitter})
    public void onClick(View view) {
        // Both buttons follow the same path: fetch the external profile through ShareSDK, store a
        // UserBindBean on LoginActivity, then call login(1). They differ only in platform and bind
        // type, 1 for Facebook and 2 for Twitter.
        switch (view.getId()){
            case R.id.login_facebook: {
                //Facebook third party userBind
                Platform platform = ShareSDK.getPlatform(Facebook.NAME);

                //使用SSO授权，通过客户端授权
                platform.SSOSetting(false);

                // Only completions with the ACTION_USER_INFOR action go on to login; other action
                // codes are ignored, and cancel does nothing.
                platform.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        if (i == Platform.ACTION_USER_INFOR) {
                            //获取用户账号
                            PlatformDb db = platform.getDb();

                            UserBindBean userBind = new UserBindBean();
                            userBind.setOutUserType(1);
                            userBind.setOutUserId(db.getUserId());
                            userBind.setOutUserName(db.getUserName());

                            ((LoginActivity)getActivity()).setUserBind(userBind);
                            // The binding is stored before logging in so that
                            // loginFailedForThirdParty can find it if this login fails.
                            mPresenter.login(1);
                        }
                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        // The throwable's message is shown as is, with none of the fallback text
                        // that loginFailed uses.
                        ToastUtils.show(throwable.getMessage());
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {

                    }
                });
                // showUser(null) starts authorization and the profile request; its outcome arrives
                // in the listener set above.
                platform.showUser(null);
                break;
            }
            case R.id.login_twitter: {
                //Twiiter third party userBind
                Platform platform = ShareSDK.getPlatform(Twitter.NAME);

                //使用SSO授权，通过客户端授权
                platform.SSOSetting(false);

                platform.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        if (i == Platform.ACTION_USER_INFOR) {
                            //获取用户账号
                            PlatformDb db = platform.getDb();

                            UserBindBean userBind = new UserBindBean();
                            userBind.setOutUserType(2);
                            userBind.setOutUserId(db.getUserId());
                            userBind.setOutUserName(db.getUserName());

                            ((LoginActivity)getActivity()).setUserBind(userBind);
                            // Same ordering as the Facebook branch: the binding with type 2 is
                            // stored before login(1), so the failure path can route to the Twitter
                            // bind screen.
                            mPresenter.login(1);
                        }
                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        // As on the Facebook branch, the error is toasted directly and no login is
                        // attempted.
                        ToastUtils.show(throwable.getMessage());
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {

                    }
                });
                // Starts the Twitter authorization and profile request; the listener above handles
                // the result.
                platform.showUser(null);
                break;
            }
        }
    }
}
