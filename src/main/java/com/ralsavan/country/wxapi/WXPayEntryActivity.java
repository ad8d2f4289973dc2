/*
 * Receives WeChat SDK callbacks for the launch intent and any later intent. It turns a payment
 * response into a MessageWalletRecharge with 0 for success or 1 for failure, posts it on the
 * application bus, shows a toast and closes. Most base-class hooks are left empty; only the
 * toolbar back button, layout id and SDK wiring are filled in.
 */
package com.ralsavan.country.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.model.message.MessageWalletRecharge;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.framework.util.LoggerUtils;
import com.ralsavan.country.framework.util.ToastUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends BaseToolbarCompatActivity implements IWXAPIEventHandler {

    private static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";

    private IWXAPI api;


    @Override
    protected void initToolbar(Toolbar toolbar) {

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
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }

    @Override
    protected String getLoggerTag() {
        return null;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Creates the SDK handle and passes it the starting intent; results come back through
        // onResp on this activity.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void initPresenter(IBasePresenter presenter) {

    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.activity_wxpay_entry;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see the newest one, then lets the
        // same api handle it.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    // 微信发送请求到第三方应用时，会回调到该方法
    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        MessageWalletRecharge messageWalletRecharge = new MessageWalletRecharge();
        // payResult: 0 = success, 1 = failure
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX && resp.errCode == 0) {
            messageWalletRecharge.setPayResult(0);
            ToastUtils.show("Pay Success");
            LoggerUtils.e("WXPayEntryActivity", resp.toString());
        } else {
            messageWalletRecharge.setPayResult(1);
            ToastUtils.show("Pay Failed " + resp.errCode);
        }
        // The result is sent before finish so listeners learn the outcome whether it succeeded or
        // failed.
        FrameApplication.getInstance().getAppRxBus().send(messageWalletRecharge);
        finish();
    }
}
