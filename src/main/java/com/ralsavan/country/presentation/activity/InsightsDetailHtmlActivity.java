/*
 * Article reader screen. initView binds the views, reads the article id, creates the data source,
 * enables JavaScript and zoom in the WebView, and hides the related-products list and its heading.
 * initData requests the article on an IO thread and, back on the main thread, puts its title in
 * the header text and its HTML into the WebView. The view fields are filled by ButterKnife.bind,
 * so they are usable only after initView has run.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.model.ArticleDetailResultBean;
import com.ralsavan.country.data.datasource.IInsightsDataSource;
import com.ralsavan.country.data.datasource.remote.remote.impl.InsightsDataSourceImpl;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.rx.BaseHttpSubscriber;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presentation.view.TouchyWebView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * One business-insights article (extra "id"): its title and its HTML body, loaded from
 * article/view with the screen width as the largest picture width.
 */
public class InsightsDetailHtmlActivity extends BaseToolbarCompatActivity {

    /**
     * Injected by ButterKnife.bind in initView and null before it.
     */
    @BindView(R.id.wv_help_detail)
    TouchyWebView webView;
    /**
     * Hidden in initView and never filled here.
     */
    @BindView(R.id.rv_products)
    RecyclerView rv_products;
    @BindView(R.id.tv_insights_title)
    TextView tv_insights_title;
    @BindView(R.id.tv_relation_products)
    TextView tv_relation_products;

    /**
     * Defaults to 0 when the launching intent has no "id" extra, and 0 is then sent as the article
     * id.
     */
    private int id;
    /**
     * Created in initView; initData uses it, so initView must run first.
     */
    private IInsightsDataSource dataSource;

    public static Intent newInstance(Context context, int id) {
        Intent intent = new Intent(context, InsightsDetailHtmlActivity.class);
        intent.putExtra("id", id);
        return intent;
    }

    @Override
    protected String getLoggerTag() {
        return InsightsDetailHtmlActivity.class.getSimpleName();
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.activity_insights_detail_html;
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
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Must come before any use of the bound fields below.
        ButterKnife.bind(this);
        id = getIntent().getIntExtra("id", 0);
        dataSource = new InsightsDataSourceImpl();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
        // The related-products list and its heading are both set to GONE, so they take no space in
        // the layout.
        rv_products.setVisibility(View.GONE);
        tv_relation_products.setVisibility(View.GONE);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The call runs on Schedulers.io and delivers on the main thread, because onNext touches
        // views. The subscriber is given this activity.
        dataSource.viewArticleDetail(id, UIUtils.getScreenWidth())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<ArticleDetailResultBean>(this) {
                    @Override
                    public void onNext(ArticleDetailResultBean bean) {
                        // A response without data leaves the title and page empty with no message.
                        if (bean.getData() == null) {
                            return;
                        }
                        tv_insights_title.setText(bean.getData().getTitle());
                        // With a null base URL the HTML loads as about:blank, so only absolute
                        // link and image addresses resolve.
                        webView.loadDataWithBaseURL(null, bean.getData().getContent(), "text/html", "UTF-8", null);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void initPresenter(IBasePresenter presenter) {
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Returns false, so menu item clicks are not consumed here.
        return false;
    }
}
