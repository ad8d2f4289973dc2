/*
 * Shows a scanned URL inside a WebView. The start intent carries the URL under TAG_URL. onCreate
 * binds views, sets up the toolbar, attaches the page clients and then loads the page. On
 * recreation the URL comes from the saved-state bundle; otherwise it comes from the intent, and
 * onSaveInstanceState writes it back under the same key. Load progress drives the progress bar,
 * and certificate errors are put to the user in a dialog.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsavan.country.R;

/**
 * 描述：扫码之后结果页面
 */
public class ScanResultActivity extends AppCompatActivity {

    /**
     * Key shared by the start intent extra and the saved-instance bundle, so both paths in
     * initView read the URL under one name.
     */
    private static final String TAG_URL = "TAG_URL";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.web)
    WebView web;

    private String url;


    /**
     * A null url is accepted here; the toolbar would then show the text "null", because initView
     * passes it through String.valueOf.
     */
    public static Intent newStartIntent(Context context, String url) {
        Intent starter = new Intent(context, ScanResultActivity.class);
        starter.putExtra(TAG_URL, url);
        return starter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_result_view);
        ButterKnife.bind(this);
        initToolbar(savedInstanceState);
        // initEvent runs before initView because initView ends with loadUrl, and both clients must
        // be attached before the first load so its callbacks reach them.
        initEvent(savedInstanceState);
        initView(savedInstanceState);
    }

    private void initEvent(Bundle savedInstanceState) {
        web.setWebViewClient(new WebViewClient(){
            // 证书校验失败时由用户决定是否继续加载
            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                // The load stays pending until one of the two buttons calls the handler: continue
                // calls proceed, cancel calls cancel.
                AlertDialog.Builder builder = new AlertDialog.Builder(ScanResultActivity.this);
                //设置对话框信息
                builder.setMessage(R.string.notification_error_ssl_cert_invalid);
                builder.setPositiveButton("continue",(di,i)->{
                    //继续加载
                    handler.proceed();
                });
                builder.setNegativeButton("cancel",(di,i)->{
                    //执行cancel方法
                    handler.cancel();
                });
                builder.create().show();
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //跳转页面还是当前页面
                view.loadUrl(url);
                // Loading the URL here and returning true keeps every link navigation inside this
                // WebView.
                return true;
            }
        });
        web.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                progressBar.setProgress(newProgress);
                // The bar is hidden only at exactly 100; any lower value, including the restart of
                // a new navigation, shows it again.
                if (newProgress == 100){
                    progressBar.setVisibility(View.GONE);
                }else {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void initView(Bundle savedInstanceState) {
        // A non-null bundle means the activity is being recreated, so the URL saved in
        // onSaveInstanceState takes precedence over the original intent.
        if (savedInstanceState != null){
            url = savedInstanceState.getString(TAG_URL);
        }else {
            Intent intent = getIntent();
            url = intent.getStringExtra(TAG_URL);
        }
        toolbar.setTitle(String.valueOf(url));
        //启用JavaScript
        WebSettings settings = web.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        //file协议
        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        //设置图片合理
        settings.setLoadWithOverviewMode(true);
        settings.setBuiltInZoomControls(true); //显示放大缩小
        settings.setSupportZoom(true); //支持缩放
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); //自适应屏幕
        web.loadUrl(url);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the URL this activity was started with is kept; links followed inside the WebView
        // are not tracked, so a recreated activity reloads that first page.
        outState.putString(TAG_URL, url);
    }

    private void initToolbar(Bundle savedInstanceState) {
        // Both titles are cleared before setSupportActionBar so no default label appears; initView
        // later sets the URL as the toolbar title.
        setTitle("");
        toolbar.setTitle("");
        toolbar.setTitleTextColor(Color.BLACK);
        toolbar.setNavigationIcon(R.drawable.navigationbar_icon_back_nor);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

}
