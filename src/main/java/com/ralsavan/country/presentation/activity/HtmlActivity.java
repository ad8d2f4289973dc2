/*
 * In-app browser screen. initView reads the URL extra, configures the WebView and installs two
 * clients: one keeps link navigation inside this view, and one copies each page title into the
 * toolbar. initData then loads the URL. The system back button walks the WebView history before
 * closing, while the toolbar arrow closes at once. onDestroy releases the WebView.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import com.ralsavan.country.R;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.presentation.view.TouchyWebView;

/**
 * In-app web page: loads the URL it is started with (extra "url") in a WebView, shows the page's
 * title in the toolbar, follows links inside the page, and goes back through the page history
 * before closing.
 */
public class HtmlActivity extends BaseToolbarCompatActivity {

    /**
     * Intent extra key shared by newInstance and initView; both sides must use this constant.
     */
    public static final String TAG_URL = "url";

    private TouchyWebView webView;
    /**
     * Set by initView and read by initData, so initView must run first; it stays null when the
     * extra is absent.
     */
    private String url;

    /**
     * A null url is stored as-is and later skipped, leaving a blank page.
     */
    public static Intent newInstance(Context context, String url) {
        Intent intent = new Intent(context, HtmlActivity.class);
        intent.putExtra(TAG_URL, url);
        return intent;
    }

    @Override
    protected String getLoggerTag() {
        return HtmlActivity.class.getSimpleName();
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.activity_html;
    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setNavigationIcon(R.drawable.navigationbar_icon_back_nor);
    }

    @Override
    protected void initToolbarEvent(Toolbar toolbar) {
        super.initToolbarEvent(toolbar);
        // Unlike the back button, the arrow ignores page history and closes the screen directly.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        url = getIntent().getStringExtra(TAG_URL);
        webView = (TouchyWebView) findViewById(R.id.wv_html);
        // JavaScript, script-opened windows and DOM storage let script-driven pages run. Wide
        // viewport plus overview mode start the page zoomed out to the screen width.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        // Loading the URL here and returning true keeps every link inside this WebView instead of
        // handing it to another app.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Titles can arrive before the toolbar exists or as null; either case leaves the
                // current title unchanged.
                if (getToolbar() != null && title != null) {
                    getToolbar().setTitle(title);
                }
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // With no URL extra nothing is loaded and the page stays blank.
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void initPresenter(IBasePresenter presenter) {
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Returns false, so menu item clicks are not consumed here.
        return false;
    }

    @Override
    public void onBackPressed() {
        // Each back press pops one page. Once the history is empty, the press falls through to the
        // default handling, which closes the screen.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // Destroyed before super.onDestroy so the WebView's resources are released while the
            // activity is still tearing down.
            webView.destroy();
        }
        super.onDestroy();
    }
}
