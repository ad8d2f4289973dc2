/*
 * Base activity that locks portrait orientation, restores or loads the current country unit, code
 * and phone prefix, refreshes the shared country values in CommonConstants, and then runs a fixed
 * chain of hooks that subclasses fill in. The chain runs in this order: arguments, RxBus, logger,
 * layout, navigator, screen size, views, presenter, data and events. The layout is either the base
 * frame with the subclass layout inside fl_main_content, or a fully custom layout. User and
 * company info and the three country strings are written to the saved-state bundle and read back
 * when the activity is recreated. The instance registers on the default event bus in onCreate, and
 * unregisters and clears its disposables in onDestroy.
 */
package com.ralsavan.country.framework.ui.base;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.data.bean.model.UserCompanyInfoBean;
import com.ralsavan.country.data.bean.model.UserInfoBean;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.framework.rx.RxBus;
import com.ralsavan.country.framework.util.EventBusUtils;
import com.ralsavan.country.framework.util.LoggerUtils;
import com.ralsavan.country.framework.util.SharedPreferencesUtils;
import com.aspsine.fragmentnavigator.FragmentNavigator;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.gyf.immersionbar.ImmersionBar;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;

public abstract class BaseCompatActivity<P extends IBasePresenter<? extends IBaseView>>
        extends RxAppCompatActivity implements IBaseView<P> {

    /**
     * Bundle keys under which the user and company info beans are saved in onSaveInstanceState and
     * read back in initUserInfoData.
     */
    public static final String PARCEL_KEY_USER_INFO_BEAN = "parcel_key_user_info_bean";
    public static final String PARCEL_KEY_USER_COMPANY_INFO_BEAN = "parcel_key_user_company_info_bean";
    /**
     * Private keys used only inside this activity's saved-state bundle.
     */
    private static final String TAG_ACTIVITY_CURRENT_UNIT = "TAG_ACTIVITY_CURRENT_UNIT";
    private static final String TAG_ACTIVITY_CURRENT_CODE = "TAG_ACTIVITY_CURRENT_CODE";
    private static final String TAG_ACTIVITY_CURRENT_PHONE_PREFIX = "TAG_ACTIVITY_CURRENT_PHONE_PREFIX";

    /**
     * Filled from getLoggerTag() when the logger is created, so it stays null until that step of
     * onCreate.
     */
    private String LOG_TAG;

    /**
     * Pixel size of the default display, set by getScreenInfo() just before initView; hooks that
     * run earlier see 0.
     */
    public int screenHeight,screenWidth;

    protected LoggerUtils mLog;
    protected ViewGroup mRootView;
    protected FrameLayout mMainContentContainer;
    protected View mMainContentView;
    protected CompositeDisposable mSubscriptions;
    protected RxBus mLocalBus;
    protected FragmentNavigator mNavigator;
    protected SwipeRefreshLayout mSrfRefresh;
    /**
     * Never assigned here; a subclass has to set it in initView or earlier, otherwise
     * initPresenter receives null and onStop skips the dialog check.
     */
    protected P mPresenter;
    protected Bundle savedInstanceState;
    protected LayoutInflater mLayoutInflater;

    public FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Per-instance copies of the country settings, taken from the saved bundle on recreation and
     * otherwise from SharedPreferencesUtils; only the setters below change them.
     */
    private String currentUnit;
    private String currentCountryCode;
    private String currentCountryPhonePrefix;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        this.savedInstanceState = savedInstanceState;

        // Guarded so an existing container is kept; onDestroy clears it rather than replacing it.
        if(this.mSubscriptions == null){
            this.mSubscriptions = new CompositeDisposable();
        }

        // A non-null bundle means recreation, so the values saved in onSaveInstanceState win over
        // the stored preferences, and a change made through the setters survives recreation.
        if (savedInstanceState != null) {
            currentUnit = savedInstanceState.getString(TAG_ACTIVITY_CURRENT_UNIT);
            currentCountryCode = savedInstanceState.getString(TAG_ACTIVITY_CURRENT_CODE);
            currentCountryPhonePrefix = savedInstanceState.getString(TAG_ACTIVITY_CURRENT_PHONE_PREFIX);
        } else {
            currentUnit = SharedPreferencesUtils.getCurrentCountryUnit();
            currentCountryCode = SharedPreferencesUtils.getCurrentCountryCode();
            currentCountryPhonePrefix = SharedPreferencesUtils.getCurrentCountryPhonePrefix();
        }

        // The check keeps the same instance from being registered twice.
        if (!EventBusUtils.getDefaultBus().isRegistered(this)) {
            EventBusUtils.getDefaultBus().register(this);
        }

        // Refreshes the global country values in CommonConstants each time an activity is created.
        CommonConstants.updateCurrentCountryUnit();
        CommonConstants.updateCurrentCountryCode();
        CommonConstants.updateCurrentCountryPhonePrefix();
        CommonConstants.updateCurrentCountryUrlApi();
        CommonConstants.updateCurrentCountryMobileUrl();

        // Restores user and company info into CommonConstants before any subclass hook runs, so
        // initArgument and later steps already see the restored beans.
        this.__initSaveState__(savedInstanceState);
        this.initArgument(savedInstanceState);
        this.initRxBus(savedInstanceState);
        // The logger is built after initArgument and initRxBus, so mLog is still null inside those
        // two hooks.
        this.__initLogTool__();
        this.__initFragmentNavigator__();

        this.mLayoutInflater = LayoutInflater.from(this);
        // The default below returns true, so the else branch runs unless a subclass overrides it
        // to return false, and initCustomLayout must then call setContentView itself.
        if (this.isBaseCustomLayoutCompatActivity() == false) {
            //根布局
            setContentView(this.__getBaseLayoutId__());
            // mRootView is assigned only on this branch, so getRootView returns null for
            // activities with a custom layout.
            this.mRootView = (ViewGroup) findViewById(android.R.id.content);
            //主体容器
            this.mMainContentContainer = (FrameLayout) findViewById(R.id.fl_main_content);
            //加载用户布局
            this.mMainContentView = this.mLayoutInflater.inflate(this.getMainContentLayoutId(), mMainContentContainer, false);
            // The subclass layout is inflated with attachToRoot false and then added explicitly;
            // the base layout must contain fl_main_content, otherwise the container is null and
            // this call throws.
            this.mMainContentContainer.addView(this.mMainContentView);
            //toolbar
            this.__initToolbar__();
            //初始化刷新控件
            if (this.isInitRefresh()) {
                // Runs only when isInitRefresh() is overridden to return true, after the toolbar
                // hook.
                this.__initRefresh__();
            }
        } else {
            // On this branch mRootView, mMainContentContainer and mMainContentView stay null and
            // the refresh setup is skipped.
            this.initCustomLayout(savedInstanceState);
        }

        // The order matters: the navigator comes before views and presenter, the screen size
        // before initView, and the presenter before initData.
        this.initNavigator(savedInstanceState);
        this.getScreenInfo();
        this.initView(savedInstanceState);
        this.initPresenter(this.mPresenter);
        this.initData(savedInstanceState);

        this.initEvent();
        // Analytics is obtained last, so mFirebaseAnalytics is still null in every init hook
        // above.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
    }

    public View getRootView() {
        return mRootView;
    }

    /**
     * Controls the switch between languages
     * @param locale
     */
    public void switchLanguage (Locale locale) {
        // Writes the locale into the current Configuration and pushes it to Resources; text
        // already set on views does not change until it is read again.
        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();
        DisplayMetrics dm = resources.getDisplayMetrics();
        configuration.locale = locale;

        resources.updateConfiguration(configuration,dm);
    }

    /**
     * Gets the language set by the built-in switch
     * @param lan
     */
    public Locale getLocaleLanguage (String lan) {
        //把传递过来的数据转成Local可使用的类型
        Locale locale;

        // Exact, case-sensitive match: "Chinese" gives Locale.CHINA and "Français" gives
        // Locale.FRANCE, while "chinese", null or any other value falls back to Locale.ENGLISH.
        if(lan != null && lan.equals("Chinese")){
            locale = Locale.CHINA;
        }else if(lan != null && lan.equals("Français")){
            locale = Locale.FRANCE;
        }else{
            locale = Locale.ENGLISH;
        }
        return locale;
    }

    /**
     * Returning true sends onCreate to initCustomLayout; subclasses that want the base frame must
     * return false.
     */
    protected boolean isBaseCustomLayoutCompatActivity() {
        return true;
    }

    //得到屏幕宽向高
    private void getScreenInfo() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenHeight=dm.heightPixels;
        screenWidth=dm.widthPixels;
    }

    private void __initSaveState__(Bundle savedInstanceState) {
        this.initUserInfoData(savedInstanceState);
    }

    private void initUserInfoData(Bundle savedInstanceState) {
        // Only on recreation; a fresh start leaves CommonConstants untouched, and a missing key
        // yields null, which is passed to the setter as is.
        if (savedInstanceState != null) {
            UserInfoBean userInfoBean = savedInstanceState.getParcelable(PARCEL_KEY_USER_INFO_BEAN);
            CommonConstants.setUserInfoBean(userInfoBean);

            UserCompanyInfoBean userCompanyInfoBean = savedInstanceState.getParcelable(PARCEL_KEY_USER_COMPANY_INFO_BEAN);
            CommonConstants.setCompanyInfoBean(userCompanyInfoBean);
        }
    }

    private void saveUserInfoData(Bundle outState) {
        Log.i("wjx", this.getLoggerTag() + "--saveUserInfoData--");
        UserInfoBean userInfoBean = CommonConstants.getUserInfoBean();
        UserCompanyInfoBean userCompanyInfoBean = CommonConstants.getUserCompanyInfoBean();

        // Saves whatever CommonConstants holds at this moment, including null, so the next
        // creation restores the same pair of beans.
        outState.putParcelable(BaseCompatActivity.PARCEL_KEY_USER_INFO_BEAN,userInfoBean);
        outState.putParcelable(BaseCompatActivity.PARCEL_KEY_USER_COMPANY_INFO_BEAN,userCompanyInfoBean);
    }

    /**
     * Called for the logger tag in onCreate and again in onSaveInstanceState log lines.
     */
    protected abstract String getLoggerTag();

    /**
     * The base frame must contain fl_main_content, and srl_container must exist somewhere in the
     * content when refresh is enabled.
     */
    protected int __getBaseLayoutId__() {
        return R.layout.base_activity_layout;
    }

    /**
     * 初始化用户自己的布局，isBaseCustomLayoutCompatActivity()方法返回true时调用。
     * @param savedInstanceState
     */
    protected void initCustomLayout(Bundle savedInstanceState) {

    }

    protected void initArgument(Bundle savedInstanceState) {

    }

    /**
     * Inflated into fl_main_content only on the base-layout path.
     */
    public abstract int getMainContentLayoutId();

    /**
     * 在initView和initPresenter方法前调用
     */
    protected abstract void initNavigator(Bundle savedInstanceState);

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void initData(Bundle savedInstanceState);

    protected void initRxBus(Bundle savedInstanceState) {

    }

    protected void initEvent() {

    }

    /**
     * Lazily creates a single RxBus per activity; BaseFragment reaches it through this method, so
     * an activity and its fragments share one bus.
     */
    public RxBus getRxBusSinglton() {
        if (this.mLocalBus == null) {
            synchronized (this) {
                if(this.mLocalBus == null) {
                    this.mLocalBus = new RxBus();
                }
            }
        }
        return this.mLocalBus;
    }

    /**
     * 注意:
     * 此方法实现前,必须保证xml中Id为srl_container的刷新控件存在
     */
    private void __initRefresh__() {
        // findViewById searches the whole content, so srl_container may sit in the base layout or
        // the subclass layout; if it is absent, null is still passed to initRefresh.
        this.mSrfRefresh = (SwipeRefreshLayout) findViewById(R.id.srl_container);
        this.mLog.d("__initRefresh__() : mSrfRefresh == null ? : " + (this.mSrfRefresh == null));
        this.initRefresh(this.mSrfRefresh);
    }

    protected boolean isInitRefresh() {
        return false;
    }

    protected void initRefresh(SwipeRefreshLayout refresh) {

    }

    /**
     * Called right after the main content is added, and only on the base-layout path.
     */
    protected void __initToolbar__() {

    }

    @Subscribe
    public void onDefaultMsg(Object msg){

    }

    private void __initLogTool__() {
        // Assigns LOG_TAG and builds the logger in one expression.
        this.mLog = LoggerUtils.newInstance(this.LOG_TAG = this.getLoggerTag());
    }

    private void __initFragmentNavigator__() {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Log.i("wjx", this.getLoggerTag() + "--onSaveInstanceState--");
        super.onSaveInstanceState(outState);
        // mNavigator is not assigned here; when a subclass has set it, its state goes into the
        // same bundle as the keys below.
        if (this.mNavigator != null) {
            this.mNavigator.onSaveInstanceState(outState);
        }

        saveUserInfoData(outState);

        // Read back at the start of onCreate, where they take precedence over the preference
        // values.
        outState.putString(TAG_ACTIVITY_CURRENT_UNIT, currentUnit);
        outState.putString(TAG_ACTIVITY_CURRENT_CODE, currentCountryCode);
        outState.putString(TAG_ACTIVITY_CURRENT_PHONE_PREFIX, currentCountryPhonePrefix);
    }

    @Override
    protected void onResume() {
        Log.i("wjx",this.getClass().getSimpleName() + "--onResume--" + "locale");
        super.onResume();

        // Runs on every resume, so any status-bar change a screen makes while active is reset to
        // white with dark icons when it returns to the foreground.
        ImmersionBar.with(this).reset().statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    protected void onPause() {
        Log.i("wjx",this.getClass().getSimpleName() + "--onPause");
        super.onPause();
    }

    @Override
    protected void onStop() {
        Log.i("wjx",this.getClass().getSimpleName() + "--onStop--" + "locale");
        super.onStop();
        // Dismisses the presenter's loading dialog if it is showing when the activity stops; both
        // the dialog and its visibility are checked first.
        if (this.mPresenter != null && this.mPresenter.getLoadingDialog() != null) {
            if (this.mPresenter.getLoadingDialog().isShowing()) {
                this.mPresenter.getLoadingDialog().dismiss();
            }
        }
    }

    @Override
    protected void onStart() {
        Log.i("wjx",this.getClass().getSimpleName() + "--onStart--" + "locale");
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        Log.i("wjx",this.getClass().getSimpleName() + "--onDestroy--" + "locale");
        super.onDestroy();
        // clear() disposes the current subscriptions while keeping the container usable.
        if (this.mSubscriptions != null) {
            this.mSubscriptions.clear();
        }
        if (EventBusUtils.getDefaultBus().isRegistered(this)) {
            EventBusUtils.getDefaultBus().unregister(this);
        }
    }

    /**
     * A setter changes only this instance and what it saves, not SharedPreferences or
     * CommonConstants.
     */
    public String getCurrentUnit() {
        return currentUnit;
    }

    public void setCurrentUnit(String currentUnit) {
        this.currentUnit = currentUnit;
    }

    public String getCurrentCountryCode() {
        return currentCountryCode;
    }

    public void setCurrentCountryCode(String currentCountryCode) {
        this.currentCountryCode = currentCountryCode;
    }

    public String getCurrentCountryPhonePrefix() {
        return currentCountryPhonePrefix;
    }

    public void setCurrentCountryPhonePrefix(String currentCountryPhonePrefix) {
        this.currentCountryPhonePrefix = currentCountryPhonePrefix;
    }
}
