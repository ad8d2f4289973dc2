/*
 * Shows one store's picture, name, business hours, address and phone number, fetched by the id
 * passed in the start intent. initData requests the detail on an IO thread and delivers it on the
 * main thread to upDataViews. That method fills the toolbar title and text views and loads the
 * first gallery image. A response without data or store is turned into an error inside onNext, so
 * it ends in the same toast as a failed request. Tapping the phone number places or dials a call.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.model.StoreDetailBean;
import com.ralsavan.country.data.datasource.remote.remote.impl.StoreDataSourceImpl;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.rx.BaseHttpSubscriber;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.framework.util.StringUtils;
import com.ralsavan.country.framework.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.JsonSyntaxException;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class StoreDetailActivity extends BaseToolbarCompatActivity {


    @BindView(R.id.iv_store_pic)
    ImageView ivStorePic;
    @BindView(R.id.title_business_hours)
    TextView titleBusinessHours;
    @BindView(R.id.tv_business_hours)
    TextView tvBusinessHours;
    @BindView(R.id.title_address)
    TextView titleAddress;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.title_tel)
    TextView titleTel;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    /**
     * Stays 0 when the start intent has no storeId, and the request is still sent with 0.
     */
    private long storeId = 0;
    StoreDataSourceImpl storeDataSource;
    /**
     * Set in initToolbarEvent; upDataViews uses it to show the store name.
     */
    Toolbar toolbarTitle;

    public static Intent newStartIntent(Context context, long id) {
        Intent intent = new Intent(context, StoreDetailActivity.class);
        intent.putExtra("storeId", id);
        return intent;
    }

    /**
     * initData sends whatever id is read here.
     */
    @Override
    protected void initView(Bundle bundle) {
        storeId = getIntent().getLongExtra("storeId", 0);
        ButterKnife.bind(this);
    }

    @Override
    protected void initNavigator(Bundle bundle) {

    }

    /**
     * Keeps the toolbar for upDataViews, and closes the screen on the navigation icon without
     * setting a result.
     */
    @Override
    protected void initToolbarEvent(Toolbar toolbar) {
        toolbarTitle = toolbar;
        super.initToolbarEvent(toolbar);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.activity_store_detail;
    }

    @Override
    public void initPresenter(IBasePresenter presenter) {

    }

    @Override
    protected void initData(Bundle bundle) {
        storeDataSource = new StoreDataSourceImpl();
        storeDataSource.getStoreDetail(storeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<StoreDetailBean>(StoreDetailActivity.this) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.show("an error has occurred!");
                    }

                    @Override
                    public void onNetworkError(Throwable e) {
                        super.onNetworkError(e);
                        ToastUtils.show("netWork error has occurred!");
                    }

                    // Routes the JsonSyntaxException that upDataViews throws for missing data to
                    // onError, so the user sees the generic error toast; exceptions of any other
                    // type are not caught here.
                    @Override
                    public void onNext(StoreDetailBean storeDetailBean) {
                        try {
                            upDataViews(storeDetailBean);
                        } catch (JsonSyntaxException e) {
                            onError(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Precondition: data and data.store must be non-null, otherwise it throws before touching any
     * view. Null or empty hours and phone show as empty text.
     */
    protected void upDataViews(StoreDetailBean storeDetailBean) {
        if (storeDetailBean.getData() == null || storeDetailBean.getData().getStore() == null) {
            throw new JsonSyntaxException("data error!");
        }
        toolbarTitle.setTitle(storeDetailBean.getData().getStore().getStoreName());
        String businessHours = storeDetailBean.getData().getStore().getStoreBusinessHours();
        tvBusinessHours.setText(StringUtils.isEmpty(businessHours) ? "" : businessHours);
        // Null parts are appended as empty text. The separators make the result non-empty, so
        // the isEmpty check below never blanks it.
        String address = new StringBuilder()
                .append(StringUtils.replaceEmpty(storeDetailBean.getData().getStore().getStoreAddress())).append("\n")
                .append(StringUtils.replaceEmpty(storeDetailBean.getData().getStore().getStoreCityName())).append(",")
                .append(StringUtils.replaceEmpty(storeDetailBean.getData().getStore().getStoreProvinceName())).append(",")
                .append(StringUtils.replaceEmpty(storeDetailBean.getData().getStore().getStoreCountryName())).append("")
                .toString();
        // Example: address "1 Main St", city "Springfield", province null and country "US" give 1
        // Main St, a line break, then Springfield,,US, with the empty province left between two
        // commas.
        tvAddress.setText(StringUtils.isEmpty(address) ? "" : address);
        // Final so that the click listener below captures the number from this response.
        final String telStr = storeDetailBean.getData().getStore().getTel();
        tvTel.setText(StringUtils.isEmpty(telStr) ? "" : telStr);
        // Each response replaces the listener, so taps use the latest number; an empty number
        // makes the tap do nothing.
        tvTel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!StringUtils.isEmpty(telStr)) {
                    // ACTION_CALL dials straight away and requires the CALL_PHONE permission;
                    // without it the dialer opens with the number instead.
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + telStr));
                    try {
                        startActivity(intent);
                    } catch (SecurityException e) {
                        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + telStr)));
                    }
                }
            }
        });

        // Only the first gallery image is loaded; with no gallery the image view keeps whatever it
        // already showed. Glide shows image_default while loading and error if the load fails.
        if (storeDetailBean.getData().getStoreGallerys() != null && storeDetailBean.getData().getStoreGallerys().size() > 0) {
            Glide.with(this)
                    .load(storeDetailBean.getData().getStoreGallerys().get(0).getOriginalImg())
                    .placeholder(R.drawable.image_default)
                    .error(R.drawable.error)
                    .into(ivStorePic);
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }

    /**
     * Black title text, a back icon, and this activity as the menu listener; onMenuItemClick
     * returns false, so no menu item is handled.
     */
    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitleTextColor(Color.BLACK);
        toolbar.setNavigationIcon(R.drawable.title_back);
        toolbar.setOnMenuItemClickListener(this);
    }

    @Override
    protected String getLoggerTag() {
        return null;
    }
}
