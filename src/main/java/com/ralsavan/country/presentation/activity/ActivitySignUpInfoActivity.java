/*
 * Shows the web page named by an ActivityViewResultBean2 inside a TouchyWebView, with the toolbar
 * back arrow closing the screen. The bean arrives in the Intent built by newStartIntent and is
 * carried across recreation through onSaveInstanceState, so initArgument can read it from either
 * place. initView makes the web view the visible panel and sets up WebSettings, while initData
 * picks the start URL, installs a WebViewClient that keeps link navigation inside the view, and
 * loads the page. The show*Page methods from AdContract.View switch between the loading, error,
 * no-data and web content panels by hiding all five and then revealing one.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.contract.AdContract;
import com.ralsavan.country.data.bean.model.ActivityViewResultBean2;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presentation.view.TouchyWebView;
import com.ralsavan.country.presenter.AdPresenter;

public class ActivitySignUpInfoActivity extends BaseToolbarCompatActivity<AdPresenter> implements AdContract.View {

    /**
     * Key used in both the launch Intent and the saved-state Bundle, so both branches of
     * initArgument read the same entry.
     */
    public static final String TAG_ACT_INFO_DATA_BEAN = "TAG_ACT_INFO_DATA_BEAN";

    /**
     * Source of the page URL; initData calls getViewUrl on it without a null check, so it must be
     * set before initData runs.
     */
    private ActivityViewResultBean2 activityItemBean;

    @BindView(R.id.fl_container_loading_progress)
    FrameLayout flContainerLoadingProgress;
    @BindView(R.id.page_loading)
    LinearLayout pageLoading;
    @BindView(R.id.iv_net_error)
    ImageView ivNetError;
    @BindView(R.id.page_net_error_retry)
    LinearLayout pageNetErrorRetry;
    @BindView(R.id.pb_loading)
    ImageView pbLoading;
    @BindView(R.id.page_no_data)
    LinearLayout pageNoData;
    @BindView(R.id.iv_server_error)
    ImageView ivServerError;
    @BindView(R.id.page_server_error_retry)
    LinearLayout pageServerErrorRetry;
    @BindView(R.id.wv_ads_info)
    TouchyWebView wvAdsInfo;

    /**
     * Callers should pass a non-null bean, because initData reads its URL directly.
     */
    public static Intent newStartIntent(Context context, ActivityViewResultBean2 activityItemBean) {
        Intent intent = new Intent(context, ActivitySignUpInfoActivity.class);
        intent.putExtra(TAG_ACT_INFO_DATA_BEAN, activityItemBean);
        return intent;
    }

    @Override
    protected void initArgument(Bundle savedInstanceState) {
        // A restored Bundle takes priority over the Intent, so the bean written in
        // onSaveInstanceState is the one used after recreation.
        if (savedInstanceState != null) {
            activityItemBean = savedInstanceState.getParcelable(TAG_ACT_INFO_DATA_BEAN);
        } else {
            activityItemBean = getIntent().getParcelableExtra(TAG_ACT_INFO_DATA_BEAN);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the bean under the same key that initArgument checks first.
        outState.putParcelable(TAG_ACT_INFO_DATA_BEAN, activityItemBean);
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        // Left empty here; the visible title is set from a string resource in initView.
        toolbar.setTitle("");
        toolbar.setTitleTextColor(getResources().getColor(R.color.black));
        toolbar.setNavigationIcon(R.drawable.navigationbar_icon_back_nor);
        // Menu clicks go to onMenuItemClick, which returns false, so no item is consumed.
        toolbar.setOnMenuItemClickListener(this);
    }

    @Override
    protected void initToolbarEvent(Toolbar toolbar) {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back arrow leaves the screen through onTitleBack, which finishes the
                // activity.
                onTitleBack();
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // The title comes from a fixed string resource, not from the bean.
        getToolbar().setTitle(UIUtils.getString(R.string.story_tx));
        // The web view is made the only visible panel before any page is loaded.
        showDataPage();
        initWebView();
    }

    @Override
    public void initWebView() {
        // JavaScript is turned on and may open windows without a user gesture, and file access is
        // allowed for this WebView.
        wvAdsInfo.getSettings().setJavaScriptEnabled(true);
        wvAdsInfo.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        wvAdsInfo.getSettings().setJavaScriptEnabled(true);
        wvAdsInfo.getSettings().setAllowFileAccess(true);

        // 启用内置缩放装置
        wvAdsInfo.getSettings().setBuiltInZoomControls(true);
        //设置是否支持缩放
        wvAdsInfo.getSettings().setSupportZoom(true);

        WebSettings settings = wvAdsInfo.getSettings();
        // 关键点
        settings.setUseWideViewPort(true);// 设置此属性，可任意比例缩放。大视图模式
        settings.setLoadWithOverviewMode(true); // 和setUseWideViewPort(true)一起解决网页自适应问题
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        String viewUrl = activityItemBean.getViewUrl();
        // TextUtils.isEmpty treats null and "" alike. For example, a bean with a null view URL
        // still opens the fixed fallback address, while any non-empty value is loaded as given.
        String startUrl = TextUtils.isEmpty(viewUrl) ? "http://www.shop.example/" : viewUrl;

        //设置不用系统浏览器打开,直接显示在当前Webview
        wvAdsInfo.setWebViewClient(new WebViewClient() {
            //重写WebViewClient中的onReceivedSslError方法
            //添加的证书验证部分，防止出错
            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                // The default WebViewClient handling cancels the load on an SSL error. The dialog
                // therefore only informs the user, and its cancel button just dismisses it.
                super.onReceivedSslError(view, handler, error);
                AlertDialog.Builder builder = new AlertDialog.Builder(ActivitySignUpInfoActivity.this);
                builder.setMessage(R.string.notification_error_ssl_cert_invalid); //提示消息
                builder.setNegativeButton("cancel", null);
                final AlertDialog dialog = builder.create();
                dialog.show();
            }

            /**
             * WebViewClient就是帮助WebView处理各种通知、请求事件的
             * 在网页上点击一个链接的时候，请求默认会被ActivityManagerService处理。
             * 我们通过WebView设置WebViewClient对象后，点击链接的时候，app会来到shouldOverrideUrlLoading这个方法
             */
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every clicked link is loaded in this same WebView. Returning true tells WebView
                // the load is already handled, so no outside app is started.
                view.loadUrl(url);
                return true;
            }
        });
        // First load. Later navigation passes through shouldOverrideUrlLoading above.
        wvAdsInfo.loadUrl(startUrl);
    }

    @Override
    public void initPresenter(AdPresenter presenter) {
        // The presenter argument is not used. A new AdPresenter is built from this activity and
        // assigned to mPresenter.
        mPresenter = new AdPresenter(this, this);
    }

    @Override
    public void onTitleBack() {
        this.finish();
    }

    @Override
    public void hideAllStatePage() {
        // Hides the four state panels and the web view. Every show*Page method calls this first,
        // so exactly one of the five is visible afterwards. flContainerLoadingProgress and the
        // icon views are left as they are.
        pageLoading.setVisibility(View.GONE);
        pageNetErrorRetry.setVisibility(View.GONE);
        pageNoData.setVisibility(View.GONE);
        pageServerErrorRetry.setVisibility(View.GONE);
        wvAdsInfo.setVisibility(View.GONE);
    }

    @Override
    public void showLoadingPage() {
        hideAllStatePage();
        // For example, after showLoadingPage, pageLoading is the only visible panel and the web
        // view is GONE.
        pageLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNoDataPage() {
        hideAllStatePage();
        pageNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNetErrorPage() {
        hideAllStatePage();
        pageNetErrorRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void showServerErrorPage() {
        hideAllStatePage();
        pageServerErrorRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDataPage() {
        hideAllStatePage();
        // The only state in which the web content is visible.
        wvAdsInfo.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Returning false reports the menu click as unhandled.
        return false;
    }

    @Override
    protected String getLoggerTag() {
        return null;
    }

    @Override
    public int getMainContentLayoutId() {
        // Every id that the binding class requires must exist in this layout, or binding throws.
        return R.layout.activity_ads_info;
    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and click handler once the base onCreate has returned.
        ButterKnife.bind(this);
    }

    /**
     * The binding class routes clicks from the four state panels here, through debounced
     * listeners, and this method dispatches them by view id.
     */
    @OnClick({R.id.page_loading, R.id.page_net_error_retry, R.id.page_no_data, R.id.page_server_error_retry})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.page_loading:
                break;
            case R.id.page_net_error_retry:
                break;
            case R.id.page_no_data:
                break;
            case R.id.page_server_error_retry:
                break;
        }
    }
}
