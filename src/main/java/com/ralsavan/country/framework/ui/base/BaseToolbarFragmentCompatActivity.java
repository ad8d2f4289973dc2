/*
 * Gives the same toolbar-activity base plus tag-based switching of fragments inside
 * R.id.container. One FragmentManager, one lazily started FragmentTransaction and the currentTag
 * of the visible fragment are shared by every switch method. Each switch hides or detaches the
 * current fragment, adds, shows or attaches the new one, records the new tag and commits. Each
 * transaction is put on the back stack, so Back undoes a switch, and a back-stack listener brings
 * currentTag back in line. initView must have obtained the FragmentManager before any switch runs.
 */
package com.ralsavan.country.framework.ui.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ralsavan.country.R;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.ui.view.BadgeActionView;
import com.ralsavan.country.framework.util.UIUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;
import java.util.Map;

/**
 * 抽象带标题栏Activity
 * 所有带Fragment的都要抽象于此
 *
*/
public abstract class BaseToolbarFragmentCompatActivity<P extends IBasePresenter<?>> extends BaseCompatActivity<P> implements Toolbar.OnMenuItemClickListener {

    private static final String TAG = BaseToolbarFragmentCompatActivity.class.getSimpleName();
    /**
     * Starting value of currentFragmentPosition.
     */
    protected static final int FRAGMENT_COUNT_INIT = 1;  /*当前总共空闲的fragment 个数*/
    protected Toolbar mToolbar;

    protected FragmentManager fragmentManager;  /*fragmentManager 管理者*/
    /**
     * The single open transaction, or null when none is open; ensureFragmentTransaction creates it
     * and commitTransaction clears it only after a non-empty commit.
     */
    protected FragmentTransaction fragmentTransaction; /*fragment 事物*/

    /**
     * Fallback lookup for fragments the manager does not know yet; getFragment checks the manager
     * first, and this class only reads the map.
     */
    protected Map<String, BaseFragment> mapFragments = new HashMap<>();/*集合*/
    protected int currentFragmentPosition = FRAGMENT_COUNT_INIT;/*当前fragment  position*/
    protected int oldFragmentPosition;/*前一个fragment position*/
    /**
     * Null until the first switch; the switch methods treat null as "nothing to hide or detach".
     */
    protected String currentTag; /*当前fragment tag标志*/

    @Override
    protected void initView(Bundle savedInstanceState) {

        // Every fragment helper below dereferences fragmentManager, so this must run before any
        // switch method.
        getFragmentManagerInstance();

    }
    @Override
    protected int __getBaseLayoutId__() {
        if (!this.isCustomToolbar()) {

            return R.layout.base_activity_toolbar_layout;

        } else {

            return getCustomLayoutWithToolbar();

        }
    }

    @Override
    protected boolean isBaseCustomLayoutCompatActivity() {

        return false;

    }

    /**
     * 是否是自定义Toolbar
     * 重写true，重写getCustomLayoutWithToolbar() 返回自定义Toolbar,但需要 R.id.tl_tool_bar(Toolbar)  R.id.container
     */
    protected boolean isCustomToolbar() {

        return false;

    }

    /**
     * 自定义Layout
     *
     * @return 只要对应的resId即可
     */
    protected int getCustomLayoutWithToolbar() {
        return 0;
    }

    @Override
    protected void __initToolbar__() {
        // Same sequence as the toolbar-only base: configure, cache children, install as action
        // bar, then attach listeners.
        super.__initToolbar__();
        mToolbar = (Toolbar) findViewById(R.id.tl_tool_bar);
        initToolbar(mToolbar);
        initToolbarViews(mToolbar);
        setSupportActionBar(mToolbar);
        initToolbarEvent(mToolbar);
    }

    /**
     * 重写此方法自定义toolbar
     */
    protected abstract void initToolbar(Toolbar toolbar);
    /**
     * toolbar 点击监听事件
     */
    protected void initToolbarEvent(Toolbar mToolbar) {

    }
    @Override
    protected void onResume() {
        super.onResume();
        // On every resume the status bar is reset to white with dark icons, replacing any styling
        // a fragment applied.
        ImmersionBar.with(this)
                .reset()
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(true)
                .init(); //默认状态栏字体颜色为黑色;
    }
    /**
     * Returns the theme's action bar height in pixels, or 0 when the attribute does not resolve.
     */
    public int getActionBarSize() {
        TypedValue typedValue = new TypedValue();
        if (getTheme().resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
            return TypedValue.complexToDimensionPixelSize(typedValue.data, getResources().getDisplayMetrics());
        }
        return 0;
    }
    public SharedPreferences getSharedPreferences(){
        // Uses the application context, so all activities share one private preferences file.
        SharedPreferences sp = UIUtils.getApplicationContext().getSharedPreferences("TOAFRICA_KEN" , Context.MODE_PRIVATE);
        return sp;
    }

    public Toolbar getToolbar() {
        return mToolbar;
    }
    public BadgeActionView bavView;
    public RelativeLayout toolbarRlTitleContainer;
    public RelativeLayout toolbarRlSearch;
    public ImageView toolbarTitleLeft;
    public TextView toolbarTitleCenter;
    public TextView toolbarTitleRight;
    public ImageView toolbarTitleRightImage;
    public RelativeLayout toolbarRlTitleSocial;
    public FrameLayout zyMeFragmentframeLayout;
    public ImageView toolbarLogo;
    private void initToolbarViews(Toolbar mToolbar) {
        // Lookups are scoped to the toolbar; ids missing from a custom layout leave their fields
        // null.
        mToolbar = (Toolbar) findViewById(R.id.tl_tool_bar);
        toolbarLogo = (ImageView) mToolbar.findViewById(R.id.logo_url);
        toolbarRlTitleContainer = (RelativeLayout) mToolbar.findViewById(R.id.rl_title_container);
        toolbarRlTitleSocial= (RelativeLayout) mToolbar.findViewById(R.id.rl_title_container);
        toolbarRlSearch= (RelativeLayout) mToolbar.findViewById(R.id.iv_supply_search);
        bavView= (BadgeActionView) mToolbar.findViewById(R.id.bav_right);
        toolbarTitleLeft= (ImageView) mToolbar.findViewById(R.id.toolbar_left);
        toolbarTitleCenter= (TextView) mToolbar.findViewById(R.id.toolbar_title);
        toolbarTitleRight= (TextView) mToolbar.findViewById(R.id.toolbar_right);
        toolbarTitleRightImage= (ImageView) mToolbar.findViewById(R.id.toolbar_right_image);
        zyMeFragmentframeLayout= (FrameLayout) mToolbar.findViewById(R.id.toolbar_fragment_me_zy);
    }

/*****************logo_url**************************/
    public void showLogoImageView(){
        toolbarLogo.setVisibility(View.VISIBLE);
    }
    public void hideLogoImageView(){
        toolbarLogo.setVisibility(View.GONE);
    }

/*****************logo_url**************************/
/*****************title container**************************/

    public void showTitleContainerView(){
        toolbarRlTitleContainer.setVisibility(View.VISIBLE);
    }
    public void hideTitleContainerView(){
        toolbarRlTitleContainer.setVisibility(View.GONE);
    }

/*****************title container**************************/
/*****************title search**************************/

    public void showTitleSearchView(){
        toolbarRlSearch.setVisibility(View.VISIBLE);
    }
    public void hideTitleSearchView(){
        toolbarRlSearch.setVisibility(View.GONE);
    }

/*****************title search**************************/
/*****************title left**************************/
    public void showTitleLeftView(){
        toolbarTitleLeft.setVisibility(View.VISIBLE);
    }
    public void hideTitleLeftView(){
        toolbarTitleLeft.setVisibility(View.GONE);
    }
/*****************title left**************************/
/*****************title center**************************/
    public void showTitleCenterView(){
        toolbarTitleCenter.setVisibility(View.VISIBLE);
    }
    public void hideTitleCenterView(){
        toolbarTitleCenter.setVisibility(View.GONE);
    }
/*****************title center**************************/
/*****************title right**************************/
    public void showTitleRightView(){
        toolbarTitleRight.setVisibility(View.VISIBLE);
    }
    public void hideTitleRightView(){
        toolbarTitleRight.setVisibility(View.GONE);
    }
/*****************title right**************************/
/*****************title right image**************************/
    public void showTitleRightImageView(){
        toolbarTitleRightImage.setVisibility(View.VISIBLE);
    }
    public void hideTitleRightImageView(){
        toolbarTitleRightImage.setVisibility(View.GONE);
    }
/*****************title right image**************************/
/*****************me fragment**************************/
    public void showToolbarZyMeFragment(){
        zyMeFragmentframeLayout.setVisibility(View.VISIBLE);
    }
    public void hideToolbarZyMeFragment(){
        zyMeFragmentframeLayout.setVisibility(View.GONE);
    }
/*****************me fragment**************************/

    protected void getFragmentManagerInstance() {
        // The listener stays registered for the activity's FragmentManager and fires after each
        // back-stack push or pop.
        fragmentManager = getSupportFragmentManager();
        fragmentManager.addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                // Keep currentTag in step with the fragment visible in the container after Back;
                // with none visible it stays as it was.
                for (Fragment f : fragmentManager.getFragments()) {
                    // Only fragments in the container that are neither hidden nor detached count;
                    // if several match, the last one in getFragments() order sets currentTag.
                    if (f.getId() == R.id.container && !f.isHidden() && !f.isDetached()) {
                        currentTag = f.getTag();
                    }
                }
            }
        });
    }
    protected FragmentTransaction ensureFragmentTransaction() {
        // Starts a transaction only when none is open, so every operation queued before the next
        // commit lands in one back-stack entry; the null name means that entry is popped simply by
        // pressing Back.
        if (fragmentTransaction == null) {
            fragmentTransaction = fragmentManager.beginTransaction();
            /**加入返回栈，按返回键可以返回上一级**/
            fragmentTransaction.addToBackStack(null);
        }
        return fragmentTransaction;
    }
    protected BaseFragment getFragment(String tag) {
        // The manager's copy wins over the map's; a fragment with this tag that is not a
        // BaseFragment throws ClassCastException here.
        BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentByTag(tag);
        return fragment==null?mapFragments.get(tag):fragment;
    }
    protected void attachFragment(int layout, Fragment f, String tag) {
        // A detached fragment is reattached and a new one is added; an already attached fragment
        // queues nothing, so the transaction may stay empty.
        if (f != null) {
            if (f.isDetached()) {
                ensureFragmentTransaction();
                fragmentTransaction.attach(f);
            } else if (!f.isAdded()) {
                ensureFragmentTransaction();
                fragmentTransaction.add(layout, f, tag);
            }
            /*有可能出现tag相同，但当前栈没找到，但又add失败情况*/
            /*有可能出现hide情况*/
        }
    }
    protected void detachFragment(Fragment f) {
        if (f != null) {
            // Detach tears down the view but keeps the fragment registered, so attachFragment can
            // bring it back; an already detached fragment queues nothing.
            if (!f.isDetached()) {
                ensureFragmentTransaction();
                fragmentTransaction.detach(f);
            }
        }
    }
    protected void showFragmentInit(int layout, Fragment f, String tag) {
        if (f != null) {
            // Three cases: a fragment not yet added is added; an added but hidden one is removed,
            // re-added and shown within one transaction; an added, visible one queues nothing and
            // only logs.
            if (!f.isAdded()) {
                /*有可能出现tag相同，但当前栈没找到，但又add失败情况*/
                ensureFragmentTransaction();
                fragmentTransaction.add(layout, f, tag);
                Log.d(TAG, "showFragmentInit : isAdded()1");
            } else if (f.isAdded() && f.isHidden()) {
                /*有可能出现hide情况*/
                Log.d(TAG, "attachFragmentInit : add1");
                ensureFragmentTransaction();
                fragmentTransaction.remove(f);
                fragmentTransaction.add(layout, f, tag);
                fragmentTransaction.show(f);
                Log.d(TAG, "attachFragmentInit : add2");
            } else {
                Log.d(TAG, "showFragmentInit : no match");
            }
        } else {
            Log.d(TAG, "showFragmentInit : f == null");
        }
    }
    protected void showFragment(int layout, BaseFragment f, String tag) {
        if (f != null) {
            // A new fragment is added; an added one is shown, which has no effect if it is already
            // visible.
            if (!f.isAdded()) {
                /*有可能出现tag相同，但当前栈没找到，但又add失败情况*/
                ensureFragmentTransaction();
                fragmentTransaction.add(layout, f, tag);
            } else {
                /*有可能出现hide情况*/
                ensureFragmentTransaction();
                fragmentTransaction.show(f);
            }
        }
    }
    /**
     * Both callbacks run at once on the calling thread, before commitTransaction, so when
     * updateAfterShow is called the add or show has only been queued.
     */
    protected void showFragment(int layout, BaseFragment f, String tag , Bundle arguments) {
        if (f != null) {
            if (!f.isAdded()) {
                /*有可能出现tag相同，但当前栈没找到，但又add失败情况*/
                ensureFragmentTransaction();
                f.updateNet(arguments);
                fragmentTransaction.add(layout, f, tag);
                f.updateAfterShow(arguments);
            } else {
                /*有可能出现hide情况*/
                ensureFragmentTransaction();
                f.updateNet(arguments);
                fragmentTransaction.show(f);
                f.updateAfterShow(arguments);
            }
        }
    }
    protected void hideFragment(Fragment f) {
        // Fragments not yet added are skipped, so hiding a fragment that was never shown queues
        // nothing.
        if (f != null&& f.isAdded()) {
            ensureFragmentTransaction();
            fragmentTransaction.hide(f);
        }
    }
    protected void commitTransaction() {
        // An empty transaction is not committed and stays open, and the next
        // ensureFragmentTransaction reuses it with its back-stack entry; commit itself runs
        // asynchronously and throws IllegalStateException once the activity state has been saved.
        if (fragmentTransaction != null) {
            if (!fragmentTransaction.isEmpty()) {
                fragmentTransaction.commit();
                fragmentTransaction = null;
            }
        }
    }
    public String getCurrentTag() {
        return currentTag;
    }
    public void setCurrentTag(String currentTag) {
        this.currentTag = currentTag;
    }
    protected void switchFragmentInit(String newTag) {
        // Selecting the current tag again returns with no transaction; otherwise, switching from
        // "home" to "me" hides "home", adds or shows "me", sets currentTag to "me" and commits.
        if (currentTag != null) {
            if (currentTag.equals(newTag)) {
                return;
            }
            hideFragment(getFragment(currentTag));
        }
        showFragmentInit(R.id.container, getFragment(newTag), newTag);
        currentTag = newTag;
        commitTransaction();
    }
    protected void switchFragmentCreate(String newTag) {
        // The current fragment is detached only when the tag differs; the same tag still reaches
        // attachFragment, which queues nothing if it is attached, and commitTransaction then skips
        // the empty transaction.
        if (currentTag != null) {
            if (!currentTag.equals(newTag)) {
                detachFragment(getFragment(currentTag));
            }
        }
        attachFragment(R.id.container, getFragment(newTag), newTag);
        currentTag = newTag;
        commitTransaction();
    }
    /**
     * show() and hide()
     **/
    protected void switchFragmentView(String newTag) {
        // The previous fragment is hidden, not destroyed, so its view and state survive;
        // currentTag is updated even when getFragment finds nothing for newTag.
        if (currentTag != null) {
            if (!currentTag.equals(newTag)) {
                hideFragment(getFragment(currentTag));
            }
        }
        showFragment(R.id.container, getFragment(newTag), newTag);
        currentTag = newTag;
        commitTransaction();
    }
    /**
     * show() and hide()
     **/
    protected void switchFragmentView(String newTag,Bundle arguments) {
        // Same as the version above, but the target fragment also receives the arguments through
        // updateNet and updateAfterShow.
        if (currentTag != null) {
            if (!currentTag.equals(newTag)) {
                hideFragment(getFragment(currentTag));
            }
        }
        showFragment(R.id.container, getFragment(newTag), newTag, arguments);
        currentTag = newTag;
        commitTransaction();
    }
    /**
     * Alpha runs from 0 (transparent) to 1 (opaque); clearing FLAG_DIM_BEHIND leaves only this
     * alpha changing the window's look.
     */
    public void changeWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }
    /**
     * Fragments implement this to handle toolbar menu and navigation clicks themselves.
     */
    public interface OnFragmentToolbarOptionListener {
        /**
         * 视情况 在Fragment中 处理
         *
         * @return true 代表已经拦截, 不执行其他操作
         */
        boolean onMenuItemClicked(MenuItem item);

        void onNavigationClicked(View view);
    }
}
