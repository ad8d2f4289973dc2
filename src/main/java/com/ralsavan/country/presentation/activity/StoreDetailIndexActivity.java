/*
 * Shows one store's page. The store id and name come from the launching intent. The detail is
 * fetched on an IO thread and drawn on the main thread: the name, a joined location line, an image
 * carousel and tabbed category pages in a ViewPager. The activity also listens on the default
 * event bus for MessageGoods and opens a product screen for each. It registers in initView and
 * unregisters in onDestroy. Tapping the location line opens StoreDetailActivity for the same store
 * id.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.model.StoreDetailBean;
import com.ralsavan.country.data.bean.model.message.MessageGoods;
import com.ralsavan.country.data.datasource.remote.remote.impl.StoreDataSourceImpl;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.rx.BaseHttpSubscriber;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.framework.ui.view.Kanner2;
import com.ralsavan.country.framework.util.EventBusUtils;
import com.ralsavan.country.framework.util.StringUtils;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.presentation.adapter.ImageWheelKannerAdapter;
import com.ralsavan.country.presentation.adapter.StoreTypeNavigationAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonSyntaxException;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StoreDetailIndexActivity extends BaseToolbarCompatActivity {
    /**
     * Stays 0 unless initArgument finds a "storeId" extra; initData sends this value to the detail
     * request.
     */
    private long storeId = 0;
    StoreDataSourceImpl storeDataSource;
    private StoreTypeNavigationAdapter navigationAdapter;

    @BindView(R.id.iv_store_pic)
    Kanner2 ivStorePic;

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    @BindView(R.id.content_viewpager)
    ViewPager contentViewpager;

    @BindView(R.id.fl_main_content)
    FrameLayout flMainContent;
    private String storeName;
    Toolbar toolbarTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_location)
    TextView tvLocation;

    /**
     * The extra keys "storeId" and "storeName" must match the ones initArgument reads back.
     */
    public static Intent newStartIntent(Context context, long id, String storeName) {
        Intent intent = new Intent(context, StoreDetailIndexActivity.class);
        intent.putExtra("storeId", id);
        intent.putExtra("storeName", storeName);
        return intent;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The isRegistered check keeps a repeat call of initView from registering twice, which the
        // bus would reject.
        if (!EventBusUtils.getDefaultBus().isRegistered(this))
            EventBusUtils.getDefaultBus().register(this);
        ButterKnife.bind(this);
        // Must come after ButterKnife.bind, since tvLocation is null until binding.
        tvLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(StoreDetailActivity.newStartIntent(StoreDetailIndexActivity.this, storeId));
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.getDefaultBus().unregister(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        storeDataSource = new StoreDataSourceImpl();
        // The request runs on Schedulers.io and its callbacks are moved to the main thread, so
        // upDataViews can touch views directly.
        storeDataSource.getStoreDetail(storeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<StoreDetailBean>(this) {
                    @Override
                    public void onNext(StoreDetailBean value) {
                        try {
                            // upDataViews signals a missing data or store object by throwing
                            // JsonSyntaxException. Catching it here sends it down the same path as
                            // a failed request.
                            upDataViews(value);
                        } catch (JsonSyntaxException e) {
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The base handling runs first, then the generic error toast is shown.
                        super.onError(throwable);
                        ToastUtils.show("an error has occurred!");
                    }

                    @Override
                    public void onNetworkError(Throwable throwable) {
                        super.onNetworkError(throwable);
                        ToastUtils.show("netWork error has occurred!");
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    protected void upDataViews(StoreDetailBean value) {
        // A response without data or without a store can fill nothing. It is turned into an
        // exception so the subscriber shows the error toast.
        if (value.getData() == null || value.getData().getStore() == null) {


            throw new JsonSyntaxException("data error!");
        }
        tvTitle.setText(value.getData().getStore().getStoreName());
        StringBuilder stringBuilder = new StringBuilder();
        // Joins address, city, province and country with commas; a null part is written as empty
        // text. The three commas make the result non-empty even when every part is empty.
        stringBuilder.append(StringUtils.replaceEmpty(value.getData().getStore().getStoreAddress())).append(",").append(StringUtils.replaceEmpty(value.getData().getStore().getStoreCityName())).append(",").append(StringUtils.replaceEmpty(value.getData().getStore().getStoreProvinceName())).append(",").append(StringUtils.replaceEmpty(value.getData().getStore().getStoreCountryName())).append("");
        tvLocation.setText(!StringUtils.isEmpty(stringBuilder.toString()) ? stringBuilder.toString() : "");
        String tel = value.getData().getStore().getTel();
        // The carousel adapter is set only when there is at least one gallery image; otherwise
        // ivStorePic keeps whatever adapter it had before.
        if (value.getData().getStoreGallerys() != null && value.getData().getStoreGallerys().size() > 0) {
            ImageWheelKannerAdapter adapter = new ImageWheelKannerAdapter(value.getData().getStoreGallerys());
            ivStorePic.setAdapter(adapter);
        }
        // 创建Navigation 的Adapter
        navigationAdapter = new StoreTypeNavigationAdapter(getSupportFragmentManager(), value.getData().getStore());
        // 设置Adapter
        contentViewpager.setAdapter(navigationAdapter);
        // Keeps up to two pages on each side of the current one alive instead of recreating them
        // on swipe.
        contentViewpager.setOffscreenPageLimit(2);
        // Runs after setAdapter so the tabs are built from the adapter's pages.
        tabLayout.setupWithViewPager(contentViewpager);
        contentViewpager.setCurrentItem(0);
    }

    @Override
    protected void initArgument(Bundle savedInstanceState) {
        super.initArgument(savedInstanceState);
        // Defaults to 0 when the extra is missing; storeName becomes null in that case.
        storeId = getIntent().getLongExtra("storeId", 0);
        storeName = getIntent().getStringExtra("storeName");
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        this.toolbarTitle = toolbar;
    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoodsMessage(final MessageGoods messageGoods) {
        // Logs the type followed by true or false for whether storeGoodsBean is null.
        Log.e("收到消息", messageGoods.getType() + "" + (messageGoods.storeGoodsBean == null));
        // Type 15 opens ProductDetailActivity and type 16 opens ProductInfoForCartActivity; any
        // other type is ignored. Both handled types read storeGoodsBean, so it must be non-null
        // for them.
        switch (messageGoods.type) {
            case 15:
                Intent intent = new Intent(StoreDetailIndexActivity.this, ProductDetailActivity.class);
                // The goods id is sent as a String extra under "goodsId".
                intent.putExtra("goodsId", messageGoods.storeGoodsBean.getId() + "");
                startActivity(intent);
                break;
            case 16:
                // Here the same id is converted to a Long instead, as
                // ProductInfoForCartActivity.newStartInent expects.
                Intent productInfoForCartActivityintent = ProductInfoForCartActivity.newStartInent(this, Long.valueOf(messageGoods.storeGoodsBean.getId()));
                startActivity(productInfoForCartActivityintent);
                break;

        }
    }

    @Override
    protected String getLoggerTag() {
        return null;
    }

    @Override
    protected boolean isCustomToolbar() {
        return true;
    }

    @Override
    protected int getCustomLayoutWithToolbar() {
        return R.layout.activity_store_detail_index;
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.layout_store_index_detail;
    }

    @Override
    protected void initToolbarEvent(Toolbar toolbar) {
        // Uses the name from the intent, so the title shows before the detail request returns.
        toolbar.setTitle(storeName);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initPresenter(IBasePresenter presenter) {

    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }
}
