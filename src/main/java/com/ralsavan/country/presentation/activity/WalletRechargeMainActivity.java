/*
 * Shows the wallet top-up screen. It loads a recharge setting through the presenter, converts the
 * typed amount with that setting's rate as the user types, and starts a payment route when a
 * method tile is tapped. The setting arrives in getRechargeSettingInfoSuccess and is kept in
 * mSetting. Both the amount watcher and isCanRecharge read it, so until it arrives the rate line
 * shows 0 and every validated payment is refused. An app-wide event bus subscription can also
 * close the screen with RESULT_OK or ask the presenter to check a WeChat recharge.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.contract.WalletRechargeMainContract;
import com.ralsavan.country.data.bean.model.RechargeSettingBean;
import com.ralsavan.country.data.bean.model.message.MessageOrderPaymentResultOption;
import com.ralsavan.country.data.bean.model.message.MessageWalletRecharge;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.framework.ui.base.BaseCompatActivity;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.presenter.WalletRechargeMainPresenter;

import java.math.BigDecimal;

public class WalletRechargeMainActivity extends BaseCompatActivity<WalletRechargeMainPresenter> implements WalletRechargeMainContract.View{

    /**
     * Builds a plain launch intent with no extras, since the screen fetches its own setting.
     */
    public static Intent newStartIntent(Context context){
        Intent intent = new Intent(context, WalletRechargeMainActivity.class);
        return intent;
    }

    /**
     * Null until getRechargeSettingInfoSuccess runs, and it stays null if the response has no wrs
     * entry. While it is null, isCanRecharge returns false for every input.
     */
    private RechargeSettingBean.SettingBean mSetting;

    @Override
    protected String getLoggerTag() {
        return WalletRechargeMainActivity.class.getSimpleName();
    }

    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.page_no_data)
    LinearLayout pageNoData;
    @BindView(R.id.page_loading)
    LinearLayout pageLoading;
    @BindView(R.id.page_net_error_retry)
    LinearLayout pageNetErrorRetry;
    @BindView(R.id.page_server_error_retry)
    LinearLayout pageServerErrorRetry;
    @BindView(R.id.cl_wallet_recharge_container)
    ConstraintLayout clWalletRechargeContainer;
    @BindView(R.id.ll_main_content)
    LinearLayout llMainContent;
    @BindView(R.id.tv_recharge_amount)
    TextView tvRechargeAmount;
    @BindView(R.id.et_recharge_amount)
    EditText etRechargeAmount;
    @BindView(R.id.tv_rate)
    TextView tvRate;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.cl_m_pesa)
    ConstraintLayout clMPesa;
    @BindView(R.id.cl_offline_recharge)
    ConstraintLayout clOfflineRecharge;
    @BindView(R.id.cl_alipay)
    ConstraintLayout clAlipay;
    @BindView(R.id.cl_wechat)
    ConstraintLayout clWeChat;


    @Override
    protected void initCustomLayout(Bundle savedInstanceState) {
        super.initCustomLayout(savedInstanceState);
        // Inflates the same layout id that getMainContentLayoutId returns; the toolbar is found
        // with findViewById into a local rather than through the bound toolBar field.
        setContentView(getMainContentLayoutId());
        Toolbar toolBar = findViewById(R.id.tool_bar);
        toolBar.setTitle(R.string.recharge);
        toolBar.setTitleTextColor(Color.BLACK);
        toolBar.setNavigationIcon(R.drawable.navigationbar_icon_back_nor);
        setSupportActionBar(toolBar);
        // The back arrow only closes the screen and sets no result.
        toolBar.setNavigationOnClickListener((v) -> finish());
    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {

    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.activity_wallet_recharge_main;
    }

    @Override
    public void initPresenter(WalletRechargeMainPresenter presenter) {
        // Ignores the passed presenter and builds a new one from this activity.
        mPresenter = new WalletRechargeMainPresenter(this, this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // Fills the amount label's format string with the country currency unit from
        // CommonConstants.
        tvRechargeAmount.setText(String.format(getString(R.string.recharge_amount), CommonConstants.countryUnit));
        // The form container is shown straight away rather than a loading page, while the setting
        // is still being fetched.
        showDataPage();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // Registered before the setting request starts, so text typed before the response lands
        // takes the mSetting == null branch and shows 0.
        etRechargeAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mSetting != null) {
                    if (!TextUtils.isEmpty(s)){
                        // drop a leading zero
                        if ("0".equals(s.toString().substring(0,1))) {
                            // Deleting from the Editable inside afterTextChanged makes the widget
                            // call this watcher again for the shorter text. For "05" the nested
                            // call handles "5" and this call then repeats the same conversion. For
                            // "0" alone the nested call shows 0 and this call returns.
                            s.delete(0, 1);
                            if (TextUtils.isEmpty(s)) {
                                return;
                            }
                        }
                        // Converted amount is the typed amount times the setting's rate, e.g. 100
                        // × 0.05 = 5.0.
                        Double aDoubleMoney = Double.valueOf(s.toString()) * mSetting.getRate();
                        BigDecimal bigDecimal = new BigDecimal(aDoubleMoney);
                        // Rounds half-up to four decimals and prints the result as a double, so
                        // trailing zeros drop: 5.0000 becomes "5.0" and 1.23456 becomes "1.2346".
                        String rate = String.valueOf(bigDecimal.setScale(4,BigDecimal.ROUND_HALF_UP).doubleValue());
                        // The cny string goes through Html.fromHtml, so any markup in it is
                        // rendered in the rate view.
                        tvRate.setText(Html.fromHtml(String.format(getString(R.string.cny),rate)));
                    } else {
                        tvRate.setText(Html.fromHtml(String.format(getString(R.string.cny),"0")));
                    }
                }else {
                    tvRate.setText(Html.fromHtml(String.format(getString(R.string.cny),"0")));
                }
            }
        });

        // Starts the setting load; the result comes back through getRechargeSettingInfoSuccess.
        mPresenter.getRechargeSettingInfo();
    }

    @Override
    public void hideAllStatePage() {
        pageLoading.setVisibility(View.GONE);
        pageNetErrorRetry.setVisibility(View.GONE);
        pageNoData.setVisibility(View.GONE);
        pageServerErrorRetry.setVisibility(View.GONE);

        clWalletRechargeContainer.setVisibility(View.GONE);
    }

    @Override
    public void showLoadingPage() {
        hideAllStatePage();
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

        clWalletRechargeContainer.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Offline recharge opens its own screen without validation, while M-Pesa and Alipay run
     * isCanRecharge first. The WeChat tile is bound to this method but has no case, so its tap
     * reaches default.
     */
    @OnClick({R.id.cl_m_pesa, R.id.cl_offline_recharge, R.id.cl_alipay, R.id.cl_wechat})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cl_offline_recharge:
                startActivity(WalletRechargeActivity.newStartIntent(WalletRechargeMainActivity.this));
                break;
            case R.id.cl_m_pesa:
                if (isCanRecharge()){
                    Intent intent = new Intent(WalletRechargeMainActivity.this, OrderPaymentMpesaActivity.class);
                    // M-Pesa receives "-1" under TAG_ORDER_IDS and the typed amount, parsed as a
                    // Double, under paymentAmount.
                    intent.putExtra("TAG_ORDER_IDS", "-1");
                    intent.putExtra("paymentAmount", Double.valueOf(etRechargeAmount.getText().toString()));
                    startActivity(intent);
                }

                break;
            case R.id.cl_alipay:
                if (isCanRecharge()){
                    // Asks the presenter for order info, passing 1 and the raw amount text.
                    mPresenter.getOrderInfo(1,etRechargeAmount.getText().toString());
                }
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.page_no_data, R.id.page_net_error_retry, R.id.page_server_error_retry})
    public void onClick2(View view) {
        switch (view.getId()) {
            case R.id.page_no_data:
                break;
            case R.id.page_net_error_retry:
                break;
            case R.id.page_server_error_retry:
                break;
            default:
                break;
        }
    }

    /**
     * For result, finish this activity
     * @param savedInstanceState
     */
    @Override
    protected void initRxBus(Bundle savedInstanceState) {
        super.initRxBus(savedInstanceState);
        //For result, finish this activity; kept in mSubscriptions, so it ends with the activity
        mSubscriptions.add(FrameApplication.getInstance().getAppRxBus().toObserverable().subscribe(msg -> {
            if(MessageOrderPaymentResultOption.isCurrentType(msg)){
                MessageOrderPaymentResultOption message = MessageOrderPaymentResultOption.transformToCurrentType(msg);
                // Only option 0 closes the screen; other options leave it open.
                if(message.paymentResultOption == 0){
                    setResult(RESULT_OK);
                    finish();
                }
            }
            if(MessageWalletRecharge.isCurrentType(msg)){
                MessageWalletRecharge message = MessageWalletRecharge.transformToCurrentType(msg);
                // A pay result of 0 asks the presenter to query the WeChat recharge result rather
                // than closing directly; other values are ignored.
                if(message.getPayResult() == 0){
                    mPresenter.queryWeChatRechargeResult();
                }
            }
        }));
    }

    /**
     * Validates the typed amount against mSetting and shows a toast for the first rule that fails.
     * Empty text fails, then a null setting fails. When isEnabled is 0, the amount, parsed as an
     * Integer, must lie within minAmount and maxAmount inclusive. After that, isEnabled 1 passes;
     * otherwise isCanRecharge must be 1. Example: isEnabled 0, min 10, max 500, isCanRecharge 0,
     * amount 100 passes the bounds and fails with the daily-cap toast.
     */
    private boolean isCanRecharge(){
        if (TextUtils.isEmpty(etRechargeAmount.getText())){
            ToastUtils.show("Please enter recharge amount");
            return false;
        }

        if (mSetting != null){
            // The min and max bounds are checked only when isEnabled is 0; with isEnabled 1 any
            // non-empty amount passes.
            if (mSetting.getIsEnabled() == 0){
                Integer rechargeAmount = Integer.valueOf(etRechargeAmount.getText().toString());
                if (rechargeAmount < mSetting.getMinAmount()){
                    ToastUtils.show("Recharge amount less than " + mSetting.getMinAmount());
                    return false;
                }
                if (rechargeAmount > mSetting.getMaxAmount()){
                    ToastUtils.show("Recharge amount greater than " + mSetting.getMaxAmount());
                    return false;
                }
            }
        }else {
            ToastUtils.show("Recharge Setting is null");
            return false;
        }
        if (mSetting != null){
            // The bound check above already returns false for a null setting.
            if (mSetting.getIsEnabled() == 1){
                return true;
            }else {
                if (mSetting.getIsCanRecharge() == 1){
                    return true;
                }else {
                    ToastUtils.show("The number of top-up has been capped today");
                    return false;
                }
            }
        }else {
            ToastUtils.show("Recharge Setting is null");
            return false;
        }
    }

    @Override
    public void getRechargeSettingInfoSuccess(RechargeSettingBean data) {
        // Keeps the wrs part of the response. If it is null, nothing on screen changes and the
        // tiles keep the visibility set in the layout.
        mSetting = data.getWrs();
        if (mSetting != null){
            int userType = mSetting.getUserType();
            // userType 0 shows M-Pesa and offline recharge and hides the rate line and Alipay; 1
            // does the reverse; any other value leaves visibility untouched.
            switch (userType){
                case 0:
                    tvRate.setVisibility(View.GONE);
                    clMPesa.setVisibility(View.VISIBLE);
                    clOfflineRecharge.setVisibility(View.VISIBLE);
                    clAlipay.setVisibility(View.GONE);
                    break;
                case 1:
                    tvRate.setVisibility(View.VISIBLE);
                    clMPesa.setVisibility(View.GONE);
                    clOfflineRecharge.setVisibility(View.GONE);
                    clAlipay.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
            // Resets the rate line to 0, since the new rate has not been applied to any amount
            // already typed.
            tvRate.setText(Html.fromHtml(String.format(getString(R.string.cny),"0")));
            // Fills the rule text with the period, the max number, and the min and max amounts,
            // each paired with the country unit, in the argument order the format string expects.
            tvTips.setText(String.format(getString(R.string.recharge_rule),mSetting.getPeriod(),mSetting.getMaxNumber(),
                    CommonConstants.countryUnit,String.valueOf(mSetting.getMinAmount()), CommonConstants.countryUnit,String.valueOf(mSetting.getMaxAmount())));
        }
    }

    @Override
    public void rechargeSuccess() {
        // Closes with RESULT_OK, the same outcome as a payment-result event with option 0.
        setResult(RESULT_OK);
        finish();
    }


}
