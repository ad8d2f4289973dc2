/*
 * Base fragment that drives subclass hooks from the fragment lifecycle, keeps its own saved copies
 * of the country unit, code and phone prefix, and stays registered on the default event bus from
 * onCreate to onDestroy. onAttach stores the host, which must be an AppCompatActivity, and calls
 * initRxBus. onCreate sets up logging and the country values and then calls initOnCreate.
 * onCreateView builds either the base frame with the subclass layout or a custom view,
 * onViewCreated runs toolbar setup, initPresenter, initView and initEvent, and onActivityCreated
 * runs initData. getActivityRxBusInstance links the fragment to its host activity's shared RxBus.
 */
package com.ralsavan.country.framework.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.framework.rx.RxBus;
import com.ralsavan.country.framework.util.EventBusUtils;
import com.ralsavan.country.framework.util.LoggerUtils;
import com.ralsavan.country.framework.util.SharedPreferencesUtils;
import com.aspsine.fragmentnavigator.FragmentNavigator;
import com.trello.rxlifecycle3.components.support.RxFragment;

import io.reactivex.disposables.CompositeDisposable;

import org.greenrobot.eventbus.Subscribe;

public abstract class BaseFragment<P extends IBasePresenter<? extends IBaseView>> extends RxFragment implements IBaseView<P> {
    /**
     * Keys used only inside this fragment's own saved-state bundle.
     */
    private static final String TAG_FRAGMENT_CURRENT_UNIT = "TAG_FRAGMENT_CURRENT_UNIT";
    private static final String TAG_FRAGMENT_CURRENT_CODE = "TAG_FRAGMENT_CURRENT_CODE";
    private static final String TAG_FRAGMENT_CURRENT_PHONE_PREFIX = "TAG_FRAGMENT_CURRENT_PHONE_PREFIX";

    /**
     * Set from the simple class name, not from getLoggerTag().
     */
    private String LOG_TAG;
    protected Context mContext;
    protected AppCompatActivity mActivity;
    protected LoggerUtils mLog;
    protected FragmentNavigator mNavigator;
    protected ActionBar mActionBar;
    protected Toolbar mToolbar;
    protected FrameLayout mFlMainContainer;
    protected View mContentView;
    protected CompositeDisposable mSubscriptions;
    protected RxBus mLocalRxBus;
    protected LayoutInflater mLayoutInflater;
    protected P mPresenter;
    protected Bundle savedInstanceState;

    private String currentUnit;
    private String currentCountryCode;
    private String currentCountryPhonePrefix;

    @Override
    public void onAttach(Context context) {
        Log.i("wjx",this.getClass().getSimpleName() + "--onAttach--");
        super.onAttach(context);
        this.mContext = context;
        // The cast throws ClassCastException when the host is not an AppCompatActivity, so this
        // base can only be attached to such hosts.
        this.mActivity = (AppCompatActivity) context;
        // Created once per instance; onDetach does not reset it and onDestroy only clears it.
        if(this.mSubscriptions == null){
            this.mSubscriptions = new CompositeDisposable();
        }
        // Runs before onCreate, so mLog and the country values are not yet available inside
        // initRxBus.
        this.initRxBus(this.mContext);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.i("wjx",this.getClass().getSimpleName() + "--onCreate--");
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        // mContext is already set, because onAttach runs before onCreate.
        this.mLayoutInflater = LayoutInflater.from(this.mContext);
        this.__initLogTool__();
        // A non-null bundle means recreation, so the saved values take precedence over
        // SharedPreferencesUtils.
        if (savedInstanceState != null) {
            currentUnit = savedInstanceState.getString(TAG_FRAGMENT_CURRENT_UNIT);
            currentCountryCode = savedInstanceState.getString(TAG_FRAGMENT_CURRENT_CODE);
            currentCountryPhonePrefix = savedInstanceState.getString(TAG_FRAGMENT_CURRENT_PHONE_PREFIX);
        } else {
            currentUnit  = SharedPreferencesUtils.getCurrentCountryUnit();
            currentCountryCode = SharedPreferencesUtils.getCurrentCountryCode();
            currentCountryPhonePrefix = SharedPreferencesUtils.getCurrentCountryPhonePrefix();
        }

        if (!EventBusUtils.getDefaultBus().isRegistered(this)) {
            EventBusUtils.getDefaultBus().register(this);
        }

        // Unlike the activity, only the unit, code and phone prefix are refreshed here, not the
        // API or mobile URLs.
        CommonConstants.updateCurrentCountryUnit();
        CommonConstants.updateCurrentCountryCode();
        CommonConstants.updateCurrentCountryPhonePrefix();
        this.initOnCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.i("wjx",this.getClass().getSimpleName() + "--onCreateView--");
        // The default path builds the base frame; if isCustomLayoutView returns true and
        // onCreateCustomView keeps its default null, the fragment has no view, and onViewCreated
        // with initPresenter, initView and initEvent is not called.
        return this.isCustomLayoutView() == false ? this.__onCreateView__(inflater, container, savedInstanceState) : this.onCreateCustomView(inflater, container, savedInstanceState);
    }

    private void __initLogTool__() {
        this.mLog = LoggerUtils.newInstance(this.LOG_TAG = this.getClass().getSimpleName());
    }

    protected boolean isCustomLayoutView() {
        return false;
    }

    public void initRxBus(Context context) {

    }

    /**
     * Caches the host's bus after the first successful call. Throws IllegalStateException when the
     * host is not a BaseCompatActivity, and also while detached, because getActivity() is then
     * null and fails the instanceof test.
     */
    public synchronized RxBus getActivityRxBusInstance() {
        if (this.mLocalRxBus != null) {
            return this.mLocalRxBus;
        }

        FragmentActivity activity = this.getActivity();
        if (activity instanceof BaseCompatActivity) {
            return this.mLocalRxBus  = ((BaseCompatActivity) activity).getRxBusSinglton();
        } else {
            throw new IllegalStateException("Fragment's parent activity is not BaseCompatActivity.");
        }
    }

    /**
     * 当isCustomLayoutView()方法返回false时，
     * 使用BaseFragment默认的__onCreateView__(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)方法，
     * 当isCustomLayoutView()方法返回true时，
     * 使用当前方法来实现自定义布局的操作。
     * 使用该方法的先决条件：重写isCustomLayoutView()方法返回true，重写isInitToolbar()方法，重写getMainContentLayoutId()方法。
     * @param inflater
     * @param container
     * @param savedInstanceState
     */
    protected View onCreateCustomView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        // The default only opts into the options menu and returns no view.
        setHasOptionsMenu(true);
        return null;
    }

    private View __onCreateView__(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Both inflations pass attachToRoot false because the fragment manager adds the returned
        // frame to container; the subclass content is then nested inside the base frame.
        this.mFlMainContainer = (FrameLayout) inflater.inflate(R.layout.base_fragment_layout, container , false);
        this.mContentView = inflater.inflate(this.getMainContentLayoutId(), container, false);
        this.mFlMainContainer.addView(this.mContentView);
        setHasOptionsMenu(true);

        return this.mFlMainContainer;
    }

    protected void initOnCreate(Bundle savedInstanceState) {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Log.i("wjx",this.getClass().getSimpleName() + "--onViewCreated--");

        // Toolbar setup runs only when the subclass returns true from isInitToolbar.
        if (this.isInitToolbar()) {
            this.__initToolbar__(view, savedInstanceState);
        }

        // initPresenter runs before initView, so a presenter assigned only in initView is not the
        // one passed here; setting it in initOnCreate passes a non-null value.
        this.initPresenter(this.mPresenter);

        this.initView(view, savedInstanceState);
        this.initEvent(savedInstanceState);
    }

    private void __initToolbar__(View view, Bundle savedInstanceState) {
        // getSupportActionBar may return null when the host has no action bar, and that null is
        // passed on as is.
        this.mActionBar = this.mActivity.getSupportActionBar();
        // mToolbar is set only when the host is a BaseToolbarCompatActivity. Otherwise initToolbar
        // receives null, and the default leaves it alone.
        if (this.mActivity instanceof BaseToolbarCompatActivity) {
            this.mToolbar = ((BaseToolbarCompatActivity) this.mActivity).getToolbar();
        }
        this.initToolbar(view, savedInstanceState, this.mActionBar, this.mToolbar);
    }

    protected void initToolbar(View view, Bundle savedInstanceState, ActionBar actionbar, Toolbar toolbar) {
        if (toolbar == null) {
            return;
        }
        // The toolbar belongs to the host activity, so GONE hides it and removes its space for the
        // whole screen until some code makes it visible again.
        if (this.isShowToolBar()) {
            toolbar.setVisibility(View.VISIBLE);
        } else {
            toolbar.setVisibility(View.GONE);
        }
    }

    public abstract boolean isInitToolbar();

    protected boolean isShowToolBar() {
        return true;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        Log.i("wjx",this.getClass().getSimpleName() + "--onActivityCreated--");
        super.onActivityCreated(savedInstanceState);

        // Runs after onViewCreated, so views set up in initView are ready when initData runs.
        this.initData(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // mNavigator is not assigned in this class; its state is saved only if a subclass sets it.
        if (this.mNavigator != null) {
            this.mNavigator.onSaveInstanceState(outState);
        }
        // Read back in onCreate on recreation.
        outState.putString(TAG_FRAGMENT_CURRENT_UNIT, currentUnit);
        outState.putString(TAG_FRAGMENT_CURRENT_CODE, currentCountryCode);
        outState.putString(TAG_FRAGMENT_CURRENT_PHONE_PREFIX, currentCountryPhonePrefix);
    }

    protected abstract void initView(View view, Bundle savedInstanceState);

    protected abstract void initData(Bundle savedInstanceState);

    protected void initEvent(Bundle savedInstanceState){

    }

    @Override
    public void onStart() {
        Log.i("wjx",this.getClass().getSimpleName() + "--onStart--");
        super.onStart();
    }

    @Override
    public void onResume() {
        Log.i("wjx",this.getClass().getSimpleName() + "--onResume--");
        super.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Fires only when the fragment becomes shown after a hide, not on its first add.
            this.onShowChanged();
        }
    }

    protected void onShowChanged() {

    }

    @Override
    public void onPause() {
        Log.i("wjx",this.getClass().getSimpleName() + "--onPause--");
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        Log.i("wjx",this.getClass().getSimpleName() + "--onDestroyView--");
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        Log.i("wjx",this.getClass().getSimpleName() + "--onDestroy--");
        super.onDestroy();
        // Cleared only when it holds subscriptions; the container stays usable afterwards.
        if (mSubscriptions != null && mSubscriptions.size() > 0) {
            mSubscriptions.clear();
        }
        if (EventBusUtils.getDefaultBus().isRegistered(this)) {
            EventBusUtils.getDefaultBus().unregister(this);
        }
    }

    @Override
    public void onStop() {
        Log.i("wjx",this.getClass().getSimpleName() + "--onStop--");
        super.onStop();
        // Dismisses the presenter's loading dialog if it is still showing when the fragment stops.
        if (this.mPresenter != null && this.mPresenter.getLoadingDialog() != null) {
            if (this.mPresenter.getLoadingDialog().isShowing()) {
                this.mPresenter.getLoadingDialog().dismiss();
            }
        }
    }

    /**
     * This class tags its logger with the simple class name instead.
     */
    protected abstract String getLoggerTag();

    @Override
    public void onDetach() {
        Log.i("wjx",this.getClass().getSimpleName() + "--onDetach--");
        super.onDetach();
        // Only mContext is released; mActivity keeps its host reference after detach.
        if (this.mContext != null) {
            this.mContext = null;
        }
    }

    protected abstract void initNavigator();

    public abstract int getMainContentLayoutId();

    public Toolbar getToolbar() {
        return mToolbar;
    }

    public ActionBar getActionBar() {
        return mActionBar;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reads the hint back after super stores it, mirrors it in isVisible and calls onVisible
        // or onInvisible; this runs only when a caller sets the hint, separately from
        // onShowChanged.
        if (getUserVisibleHint()) {
            isVisible = true;
            onVisible();
        } else {
            isVisible = false;
            onInvisible();
        }
    }
    protected boolean isVisible;

    protected void onVisible() {

    }

    protected void onInvisible() {

    }


    /** 当前 Fragment / parent Activity 是否接收对应主F / Activity 传递的启动参数*/
    public boolean setExtras() {
        return false;
    }

    /** 跟新Fragment / parent Activity的状态*/
    public void updateNet(Bundle bundle) {

    }

    /** Fragment / parent Activity显示后需要执行的动作*/
    public void updateAfterShow(Bundle bundle) {

    }

    @Subscribe
    public void onDefaultMsg(Object msg){
    }

    /**
     * A setter changes only this fragment's copy and what it saves, not SharedPreferences or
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

    /**
     * 隐藏键盘
     */
    protected void hindSoftInputKeyboard() {
        // getActivity() must be non-null here; without a focused view there is no window token and
        // nothing is hidden, and HIDE_NOT_ALWAYS leaves a keyboard shown with SHOW_FORCED open.
        View focusView = getActivity().getCurrentFocus();
        if (focusView == null) {
            return;
        }
        ((InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focusView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
