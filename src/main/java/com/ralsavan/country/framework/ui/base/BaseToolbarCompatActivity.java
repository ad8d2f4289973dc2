/*
 * Builds an abstract activity base whose layout holds a toolbar, and offers show and hide helpers
 * for the views inside that toolbar. __getBaseLayoutId__ picks the default toolbar layout or a
 * subclass layout. __initToolbar__ finds the toolbar under R.id.tl_tool_bar, lets the subclass
 * configure it, caches its child views in public fields, installs it as the support action bar and
 * lets the subclass attach listeners. Every show/hide helper reads one of those cached fields, so
 * it only works after __initToolbar__ has run. onResume restyles the status bar on every resume.
 */
package com.ralsavan.country.framework.ui.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.ralsavan.country.R;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.ui.view.BadgeActionView;
import com.ralsavan.country.framework.util.UIUtils;
import com.gyf.immersionbar.ImmersionBar;

/**
 * 抽象带标题栏Activity
 *
*/
public abstract class BaseToolbarCompatActivity<P extends IBasePresenter<?>> extends BaseCompatActivity<P> implements Toolbar.OnMenuItemClickListener {

    /**
     * Set in __initToolbar__ and null before it; getToolbar returns this reference.
     */
    protected Toolbar mToolbar;

    @Override
    protected int __getBaseLayoutId__() {
        // The default layout is used unless a subclass returns true from isCustomToolbar; a
        // subclass that does so without overriding getCustomLayoutWithToolbar gets 0 back.
        if (!this.isCustomToolbar()) {

            return R.layout.base_activity_toolbar_layout;

        } else {

            return getCustomLayoutWithToolbar();

        }
    }

    @Override
    protected boolean isBaseCustomLayoutCompatActivity() {

        // Fixed at false for this hierarchy, so the base class is told this is not a custom-layout
        // activity.
        return false;

    }

    /**
     * 是否是自定义Toolbar
     * 重写true，重写getCustomLayoutWithToolbar() 返回自定义Toolbar,但需要 R.id.tl_tool_bar(Toolbar)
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
        // The order matters: the subclass configures the toolbar before its children are cached,
        // setSupportActionBar comes after binding, and initToolbarEvent runs last so listeners set
        // there come after the action bar wiring.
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
        // Runs on every resume and starts from reset(), so styling left by an earlier screen is
        // replaced with a white status bar and dark icons, and fitsSystemWindows keeps content
        // below the status bar.
        ImmersionBar.with(this)
                .reset()
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(true)
                .init(); //默认状态栏字体颜色为黑色;
    }

    public int getActionBarSize() {
        // Reads the theme's actionBarSize attribute and converts the complex dimension to pixels
        // with the current display metrics, so 56dp at density 3.0 gives 168 px; it returns 0 when
        // the theme does not resolve the attribute.
        TypedValue typedValue = new TypedValue();
        if (getTheme().resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
            return TypedValue.complexToDimensionPixelSize(typedValue.data, getResources().getDisplayMetrics());
        }
        return 0;
    }
    public SharedPreferences getSharedPreferences(){
        // Uses the application context and a fixed file name, so every activity built on this
        // class reads and writes the same private preferences file.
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
    /**
     * The parameter is reassigned from findViewById, and each lookup below is scoped to that
     * toolbar; an id missing from a custom layout leaves its field null.
     */
    private void initToolbarViews(Toolbar mToolbar) {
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
    /**
     * GONE removes the view from layout as well as hiding it, so sibling views in the toolbar
     * reflow into its space; the other hide helpers below work the same way.
     */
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
    /**
     * 更改 window背景透明度
     */
    public void changeWindowAlpha(float alpha) {
        // Alpha runs from 0 (fully transparent) to 1 (opaque), so 0.5f leaves the window half
        // see-through; clearing FLAG_DIM_BEHIND means only this alpha changes the window's look,
        // and setAttributes applies the edited params.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }
    /**
     * Fragments implement this to receive toolbar menu clicks and navigation clicks.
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
