/*
 * Drives the username-or-email login screen inside LoginActivity. It binds the input fields and
 * buttons through ButterKnife and reacts to callbacks from a LoginPresenter. A tap on the login
 * button checks both inputs through the presenter before calling login(2). Facebook and Twitter
 * taps first fetch the user profile through ShareSDK, store a UserBindBean on the host activity,
 * and then call the same login. On success the credentials are written to OaApplication, a polling
 * service is started and the activity finishes; after a failed third-party login, the stored bind
 * record decides which binding screen opens.
 */
package com.ralsavan.country.presentation.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.twitter.Twitter;

import com.ralsavan.country.R;
import com.ralsavan.country.contract.LoginContract;
import com.ralsavan.country.data.bean.model.CountryRegionBean;
import com.ralsavan.country.data.bean.model.ParseSingleUserInfoBean;
import com.ralsavan.country.data.bean.model.UserBindBean;
import com.ralsavan.country.data.bean.model.message.MessageLogin;
import com.ralsavan.country.framework.ui.base.BaseFragment;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presentation.activity.LoginActivity;
import com.ralsavan.country.presentation.activity.LoginWithThirdPartyActivity;
import com.ralsavan.country.presentation.activity.RegisterActivity;
import com.ralsavan.country.presentation.service.PostTaskService;
import com.ralsavan.country.presenter.LoginPresenter;
import com.garterex.oa.OaApplication;

import java.util.HashMap;

/**
 * 登录(用户名或邮箱)Fragment
 */

public class LoginByUsernameOrEmailFragment extends BaseFragment<LoginPresenter> implements LoginContract.View {
    /**
     * Creates the fragment with an empty arguments bundle, so no parameters are passed in.
     */
    public static LoginByUsernameOrEmailFragment newInstance() {
        Bundle args = new Bundle();
        LoginByUsernameOrEmailFragment fragment = new LoginByUsernameOrEmailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.et_ur_username)
    EditText mEtUsernameOrEmail;

    @BindView(R.id.et_ur_password)
    EditText mEtPassword;

    @BindView(R.id.bt_ul_register)
    Button mBtRegister;

    @BindView(R.id.bt_ul_login)
    Button mBtLogin;

    @BindView(R.id.tv_ur_forgot)
    TextView mTvForgetPassword;

    /**
     * Handle returned by ButterKnife.bind in onCreateView. It is released in onDestroyView so the
     * bound view fields are cleared once the view is gone.
     */
    private Unbinder mUnbinder;

    @Override
    protected String getLoggerTag() {
        return LoginByUsernameOrEmailFragment.class.getSimpleName();
    }

    /**
     * Sets up the shared toolbar for this screen: black title text from R.string.login_way, no
     * logo, and a back arrow. The arrow's click goes through onTitleBack, which returns to the
     * phone login fragment instead of closing the activity.
     */
    @Override
    protected void initToolbar(View mainContentView, Bundle savedInstanceState, ActionBar actionbar, Toolbar toolbar) {
        actionbar.setHomeButtonEnabled(true);//ActionBar设置返回
        actionbar.setDisplayShowTitleEnabled(true);

        actionbar.setTitle(this.getString(R.string.login_way));
        toolbar.setNavigationContentDescription("Exit");
        toolbar.setTitleTextColor(Color.BLACK);

        toolbar.setLogo(null);

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTitleBack(v);
            }
        });
    }

    /**
     * Applies this fragment's toolbar settings again each time the options menu is built. The
     * saved state passed is null because initToolbar never reads it, and the action bar and
     * toolbar come from the base class.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        //刷新本Fragment的工具栏
        this.initToolbar(this.getView(), null, this.getActionBar(),this.getToolbar());
    }

    @Override
    protected void initView(View mainContentView, Bundle savedInstanceState) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public boolean isInitToolbar() {
        return true;
    }

    @Override
    protected void initNavigator() {

    }

    /**
     * Ignores the presenter passed in and builds a new LoginPresenter bound to this view and the
     * current context. It is stored in the base-class field mPresenter, which every login call
     * below uses.
     */
    @Override
    public void initPresenter(LoginPresenter presenter) {
        mPresenter = new LoginPresenter(this.getContext(), this);
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.fragment_login_by_username_email;
    }

    @Override
    public View getContentView() {
        return mContentView;
    }

    //-----------------------------MVP View/View-----------------------------------------------------------------------------------------------------------------------

    @Override
    public String getInputUsernameOrEmail() {
        return mEtUsernameOrEmail.getText().toString().trim();
    }

    @Override
    public String getInputPassword() {
        // The password is trimmed as well, so leading or trailing spaces typed by the user never
        // reach the login call.
        return mEtPassword.getText().toString().trim();
    }

    /**
     * Opens the registration screen and then finishes the host activity, so pressing back from
     * registration does not return to this screen.
     */
    @Override
    public void onRegister() {
        //START  Activity
        startActivity(RegisterActivity.newStartIntent(this.getContext()));

        //结束页面
        this.getActivity().finish();
    }

    /**
     * The && short-circuits, so the password check is skipped when the username or email check
     * fails. login(2) runs only when both checks return true.
     */
    @Override
    public void onLogin() {
        //登录(专用于一般的登录)
        if (this.mPresenter.checkInuptUsernameOrEmail() && this.mPresenter.checkInputPassword()) {
            this.mPresenter.login(2);
        }
    }

    /**
     * The host must be a LoginActivity, because getActivity() is cast before the
     * password-retrieval step is shown.
     */
    @Override
    public void onPasswrodForget() {
        //跳转到密码重置界面
        ((LoginActivity)this.getActivity()).toLoginRetrieveStepOneFragment();
    }

    @Override
    public void loginByQQ() {
        ToastUtils.show("login by QQ.");
    }

    @Override
    public void loginByWeChat() {
        ToastUtils.show("login by WeChat.");
    }

    /**
     * Broadcasts a login-failed message, then shows the exception's text, or the generic
     * R.string.login_fail text when that text is null or empty. getMessage is called on e, so e
     * must not be null.
     */
    @Override
    public void loginFailed(Exception e) {
        MessageLogin.sendMessage(MessageLogin.newMessageLoginFailed());

        if (TextUtils.isEmpty(e.getMessage())) {
            ToastUtils.show(this.getString(R.string.login_fail));
        } else {
            ToastUtils.show(e.getMessage());
        }
    }

    /**
     * 第三方登录失败,跳转到绑定第三方用户账号的界面(此处只负责跳转LoginWithThirdPartyActivity)
     */
    @Override
    public void loginFailedForThirdParty(Exception e) {
        // Sends the same failure message and toast as loginFailed. After that, it reads back the
        // bind record that the Facebook or Twitter callback stored on the activity.
        MessageLogin.sendMessage(MessageLogin.newMessageLoginFailed());

        if (TextUtils.isEmpty(e.getMessage())) {
            ToastUtils.show(this.getString(R.string.login_fail));
        } else {
            ToastUtils.show(e.getMessage());
        }

        UserBindBean userBindBean = this.getLoginActivity().getUserBind();
        // With no stored bind record, nothing more happens. Type 1 opens the binding screen
        // labelled "Facebook", type 2 the one labelled "Twitter", and any other value opens
        // nothing.
        if (userBindBean != null) {
            //用户绑定类型 1:Facebook   2:Twitter
            switch (userBindBean.getOutUserType()) {
                case 1:
                    startActivity(LoginWithThirdPartyActivity.newIntent(this.getContext(), "Facebook", userBindBean));
                    break;
                case 2:
                    startActivity(LoginWithThirdPartyActivity.newIntent(this.getContext(), "Twitter", userBindBean));
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void loginSuccessed(ParseSingleUserInfoBean parseSingleUserInfoBean) {
        // The trimmed field values are read again here and handed to setRimData before the success
        // message is broadcast.
        setRimData(getInputUsernameOrEmail(), getInputPassword());
        MessageLogin.sendMessage(MessageLogin.newMessageLoginSuccess());

        // After the toast, PostTaskService polling starts with an interval argument of 180, whose
        // unit UIUtils decides. Finishing the host activity also removes this fragment.
        ToastUtils.show(this.getString(R.string.login_success));

        //开启PostTaskService定时轮询
        UIUtils.startPollingService(mContext, 180, PostTaskService.class, "com.ralsavan.country.service.PostTaskService");

        //结束页面
        this.getActivity().finish();
    }

    @Override
    @Deprecated
    public void onChangeMode() {
    }

    @Override
    @Deprecated
    public void onCountryCodeSearch() {
    }

    @Override
    @Deprecated
    public void onSelectedCountry(CountryRegionBean selectedCountry) {
    }

    @Override
    @Deprecated
    public String getInputPhoneNumber() {
        return null;
    }

    /**
     * Writes account and password into static OaApplication fields first, then calls startRim on
     * the application instance.
     */
    public void setRimData(String account, String passwod) {
        OaApplication.mUname = account;
        OaApplication.mPwd = passwod;
        OaApplication.getInstance().startRim();
    }

    /**
     * ActionBar回退,返回手机号登录界面
     */
    @Override
    public void onTitleBack(View view) {
        this.getLoginActivity().toLoginByPhoneFragment();
    }

    @Override
    public UserBindBean getUserBind() {
        // Reads the bind record held by the host activity. On this screen, the Facebook and
        // Twitter profile callbacks are what set it.
        return ((LoginActivity)this.getActivity()).getUserBind();
    }

    @Override
    public LoginActivity getLoginActivity() {
        return (LoginActivity)this.getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout. Binding that view here sets the @BindView fields
        // before any click can arrive.
        View view = super.onCreateView(inflater,container,savedInstanceState);

        //butterkife绑定
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // The null check stops a second onDestroyView from unbinding twice. The binding throws
        // IllegalStateException on a repeated unbind.
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        super.onDestroyView();
    }

    // 点击事件
    @OnClick({R.id.bt_ul_register, R.id.bt_ul_login, R.id.tv_ur_forgot, R.id.login_facebook, R.id.login_twitter})
    public void onClick(View view) {
        // One handler serves five views. The register, login and forgot-password ids forward to
        // the view-interface methods, while the two social ids start a ShareSDK profile request.
        switch (view.getId()) {
            case R.id.bt_ul_register:
                this.onRegister();
                break;
            case R.id.bt_ul_login:
                this.onLogin();
                break;
            case R.id.tv_ur_forgot:
                //跳转到密码重置界面
                this.onPasswrodForget();
                break;
            case R.id.login_facebook:
                // The listener is attached before showUser is called, so the profile result
                // reaches onComplete.
                Platform facebook = ShareSDK.getPlatform(Facebook.NAME);
                facebook.SSOSetting(false);
                facebook.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
                        // Only the user-info action is handled. The profile's id and name from the
                        // platform database go into a bind record of type 1. It is saved on the
                        // activity so loginFailedForThirdParty can find it, and then login(2) is
                        // called.
                        if (action== Platform.ACTION_USER_INFOR)
                        {
                            PlatformDb db = platform.getDb();

                            UserBindBean userBindBean = new UserBindBean();
                            userBindBean.setOutUserType(1);//1:Facebook  2:Twitter
                            userBindBean.setOutUserId(db.getUserId());
                            userBindBean.setOutUserName(db.getUserName());
                            //设置用户绑定信息
                            getLoginActivity().setUserBind(userBindBean);

                            //进行登录
                            mPresenter.login(2);
                        }
                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        // Shows the throwable's message as a toast. onCancel does nothing, so a
                        // cancelled request leaves the screen as it was.
                        ToastUtils.show(throwable.getMessage());
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                    }
                });
                // Starts the profile request with a null argument; the outcome comes back through
                // the listener set above.
                facebook.showUser(null);
                break;
            case R.id.login_twitter:
                Platform twitter = ShareSDK.getPlatform(Twitter.NAME);
                twitter.SSOSetting(false);
                twitter.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
                        // Same flow as the Facebook branch, but the bind record gets type 2, which
                        // loginFailedForThirdParty maps to the Twitter binding screen.
                        if (action== Platform.ACTION_USER_INFOR)
                        {
                            PlatformDb db = platform.getDb();

                            UserBindBean userBindBean = new UserBindBean();
                            userBindBean.setOutUserType(2);//1:Facebook  2:Twitter
                            userBindBean.setOutUserId(db.getUserId());
                            userBindBean.setOutUserName(db.getUserName());
                            //设置用户绑定信息
                            getLoginActivity().setUserBind(userBindBean);

                            //进行登录
                            mPresenter.login(2);
                        }
                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        // Error and cancel handling match the Facebook branch.
                        ToastUtils.show(throwable.getMessage());
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                    }
                });
                twitter.showUser(null);
                break;
        }
    }
}
