/*
 * Loads the logged-in user's shop record through OnlineShopInfoUsecase and fills three views and
 * eshopId from its nested "eshop" object. initView finds the views, wires the two rows and creates
 * the use case that initData calls, so initView must have run first. Both edit screens get the
 * text currently shown plus eshopId. They report back through onActivityResult, which tells them
 * apart by request code.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.fastjson.JSONObject;
import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.domain.usecase.OnlineShopInfoUsecase;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.http.listener.RequestCallback;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.framework.util.FastJsonUtils;
import com.ralsavan.country.framework.util.GlideUtils;
import com.ralsavan.country.parser.base.SingleResultParser;

import java.io.IOException;

/**
 * The seller's online shop profile: logo, name and introduction, read from /eshop/toUpdate for the
 * logged-in user. The name and the introduction open their edit screens, whose results are shown
 * on return.
 */
public class OnlineShopProfileActivity extends BaseToolbarCompatActivity {

    /**
     * Request codes passed to startActivityForResult; onActivityResult compares against them to
     * choose which text view to update.
     */
    private static final int REQUEST_EDIT_NAME = 1;
    private static final int REQUEST_EDIT_DESCRIPTION = 2;

    private ImageView ivEshopLogo;
    private TextView tvEshopName;
    private TextView tvEshopDescription;
    /**
     * Stays -1 until a response carries "id", so an edit screen opened before the load finishes
     * receives -1.
     */
    private long eshopId = -1;
    private OnlineShopInfoUsecase onlineShopInfoUsecase;

    public static Intent newStartIntent(Context context) {
        return new Intent(context, OnlineShopProfileActivity.class);
    }

    @Override
    protected String getLoggerTag() {
        return OnlineShopProfileActivity.class.getSimpleName();
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.activity_online_shop_profile;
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
        ivEshopLogo = (ImageView) findViewById(R.id.iv_eshop_logo);
        tvEshopName = (TextView) findViewById(R.id.tv_eshop_name);
        tvEshopDescription = (TextView) findViewById(R.id.tv_eshop_description);
        // Sends whatever the name view shows at click time, so before the load completes it sends
        // the layout's text.
        findViewById(R.id.rl_eshop_name).setOnClickListener(v -> {
            Intent intent = new Intent(this, OnlineShopNameEditActivity.class);
            intent.putExtra("eshopName", tvEshopName.getText().toString());
            intent.putExtra("id", eshopId);
            startActivityForResult(intent, REQUEST_EDIT_NAME);
        });
        findViewById(R.id.rl_eshop_description).setOnClickListener(v -> {
            Intent intent = new Intent(this, CompanyIntroductionEditActivity.class);
            intent.putExtra("eshopDescription", tvEshopDescription.getText().toString());
            intent.putExtra("id", eshopId);
            startActivityForResult(intent, REQUEST_EDIT_DESCRIPTION);
        });
        onlineShopInfoUsecase = new OnlineShopInfoUsecase();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Without a logged-in user nothing is requested, and the views and eshopId keep their
        // initial values.
        if (CommonConstants.getUserInfoBean() == null) {
            return;
        }
        // The parser turns the raw result string into a JSONObject, which onUISuccess then reads
        // for its nested "eshop" object.
        onlineShopInfoUsecase.getOnlineShopInfo(CommonConstants.getUserInfoBean().getId(), new RequestCallback<JSONObject>(new SingleResultParser<JSONObject>() {
            @Override
            public JSONObject parseResult(String resultData) throws Exception {
                return FastJsonUtils.getSingleBean(resultData, JSONObject.class);
            }
        }) {
            @Override
            public void onUISuccess(JSONObject jsonObject) {
                super.onUISuccess(jsonObject);
                // A null result or one without an "eshop" object leaves every view and eshopId
                // unchanged.
                if (jsonObject == null || jsonObject.getJSONObject("eshop") == null) {
                    return;
                }
                JSONObject eshop = jsonObject.getJSONObject("eshop");
                // eshopId is only overwritten when the key exists. For {"eshop":{"eshopName":"A"}}
                // the name becomes "A" and eshopId stays -1.
                if (eshop.containsKey("id")) {
                    eshopId = eshop.getLongValue("id");
                }
                // getString gives null for an absent key, and TextView shows null as empty text.
                tvEshopName.setText(eshop.getString("eshopName"));
                tvEshopDescription.setText(eshop.getString("eshopDescription"));
                GlideUtils.getInstance().setPicture(eshop.getString("eshopLogo"), ivEshopLogo, R.drawable.supplier_head_image);
            }

            @Override
            public void onUIFailure(String tags, IOException e) {
                // Only the base callback's failure handling runs; the views keep what they already
                // showed.
                super.onUIFailure(tags, e);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Backing out of an edit screen without a result Intent ends here with no change.
        if (data == null) {
            return;
        }
        // resultCode is not checked, so any returned Intent carrying the extra updates the view.
        // The keys must match the edit screens' spelling exactly, for example "ehsopNameBack" =
        // "Shop A" shows "Shop A".
        if (requestCode == REQUEST_EDIT_NAME && data.getStringExtra("ehsopNameBack") != null) {
            tvEshopName.setText(data.getStringExtra("ehsopNameBack"));
        } else if (requestCode == REQUEST_EDIT_DESCRIPTION && data.getStringExtra("ehsopCompanyInfoBack") != null) {
            tvEshopDescription.setText(data.getStringExtra("ehsopCompanyInfoBack"));
        }
    }

    @Override
    public void initPresenter(IBasePresenter presenter) {
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Returning false reports that no menu item click was handled here.
        return false;
    }
}
