/*
 * Shows one help-center entry as HTML in a web view. The entry id arrives as an intent extra, and
 * initView binds the views, reads the id, builds the data source and sets up the web view.
 * initData then fetches the entry off the main thread and loads its content string into the web
 * view. initView has to run before initData, because loadData uses both the id and the data source
 * set there. The toolbar back arrow closes the screen.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.model.HelperDetailByCodeBean;
import com.ralsavan.country.data.datasource.IHelperCenterDataSource;
import com.ralsavan.country.data.datasource.remote.remote.impl.HelperCenterDataSourceImpl;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.rx.BaseHttpSubscriber;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.presentation.view.TouchyWebView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class HelpDetailActivity extends BaseToolbarCompatActivity {


    HelperDetailByCodeBean detailByCodeBean;
    /**
     * Created in initView, and loadData calls it, so it has to be set before the fetch starts.
     */
    IHelperCenterDataSource dataSource;

    /**
     * Builds the launch intent, storing the id under the "id" key that initView reads back.
     */
    public static Intent newInstance(Context context, int id) {
        Intent intent = new Intent(context, HelpDetailActivity.class);
        intent.putExtra("id", id);
        return intent;
    }
    private int id;
    @Override
    public int getMainContentLayoutId() {
        return R.layout.activity_help_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // If the extra is missing this gives 0, and 0 is then sent as the id to fetch.
        id = getIntent().getIntExtra("id", 0);
        dataSource = new HelperCenterDataSourceImpl();
        // Called after ButterKnife.bind, so webView is already bound when its settings are
        // changed.
        initWebview();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        loadData();
    }

    private void loadData() {
        // The request runs on the io scheduler and its result comes back on the main thread, which
        // onNext needs because it touches the web view.
        dataSource.getHelperDetailByCode(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<HelperDetailByCodeBean>(this) {
                    @Override
                    public void onNext(HelperDetailByCodeBean helperDetailByCodeBean) {
                        // The content is loaded as an HTML string, with UTF-8 given both in the
                        // MIME type and as the encoding, so non-ASCII text shows correctly.
                        webView.loadData(helperDetailByCodeBean.getHelpCenter().getContent(), "text/html; charset=UTF-8", "UTF-8");
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    public void initPresenter(IBasePresenter presenter) {

    }

    /**
     * Filled from the wv_help_detail view when ButterKnife.bind runs in initView.
     */
    @BindView(R.id.wv_help_detail)
    TouchyWebView webView;
    @Override
    protected void initNavigator(Bundle savedInstanceState) {
    
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitle("Help Detail");
        toolbar.setNavigationIcon(R.drawable.navigationbar_icon_back_nor);
    }


    /**
     * Turns on JavaScript, script-opened windows, file access and zoom controls. It runs from
     * initView before any content is loaded.
     */
    public void initWebview() {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setSupportZoom(true);

    }



    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }

    @Override
    protected void initToolbarEvent(Toolbar toolbar) {
        super.initToolbarEvent(toolbar);
        // Replaces the navigation click handling set up by the superclass, so the back arrow
        // finishes this activity.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HelpDetailActivity.this.finish();
            }
        });


    }

    @Override
    protected String getLoggerTag() {
        return null;
    }


}
