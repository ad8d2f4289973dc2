/*
 * Shows the details of one wallet transaction, identified by an id taken from the start intent or
 * from saved state. initView reads and checks the id, initData asks the presenter to fetch the
 * record, and the presenter reports back through the View methods. The show*Page methods switch
 * which panel is visible, and onGetDetailSuccess fills the text fields from the presenter's
 * walletRecordDetailResultBean. Business types 0, 2 and 4 show a recharge section with collecting
 * place details, and types 1, 3 and 5 show a payment section with order details. Tapping an error
 * or no-data panel fetches again, and check order opens the linked order and closes this screen.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.contract.WalletTransactionRecordDetailContract;
import com.ralsavan.country.data.bean.model.WalletRecordDetailResultBean;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.framework.util.StringUtils;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.presenter.WalletTransactionRecordDetailPresenter;

public class WalletTransactionRecordDetailActivity extends BaseToolbarCompatActivity<WalletTransactionRecordDetailPresenter> implements
        WalletTransactionRecordDetailContract.View {

    /**
     * Used both as the intent extra key and as the key that initView reads from a saved state
     * bundle.
     */
    private static final String TAG_WALLET_TRANSACTION_ID = "TAG_WALLET_TRANSACTION_ID";

    /**
     * The only shown way to supply the id; for example, newStartIntent(ctx, 42) makes initView set
     * id to 42, while a negative id makes it throw.
     */
    public static Intent newStartIntent(Context context, long id) {
        Intent intent = new Intent(context, WalletTransactionRecordDetailActivity.class);
        intent.putExtra(TAG_WALLET_TRANSACTION_ID, id);
        return intent;
    }

    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_no_tx)
    TextView tvNoTx;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_amount_tx)
    TextView tvAmountTx;
    @BindView(R.id.tv_before_balance_tx)
    TextView tvBeforeBalanceTx;
    @BindView(R.id.tv_before_balance)
    TextView tvBeforeBalance;
    @BindView(R.id.tv_after_balance_tx)
    TextView tvAfterBalanceTx;
    @BindView(R.id.tv_after_balance)
    TextView tvAfterBalance;
    @BindView(R.id.tv_create_tx)
    TextView tvCreateTx;
    @BindView(R.id.tv_create)
    TextView tvCreate;
    @BindView(R.id.tv_order_no_tx)
    TextView tvOrderNoTx;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_order_date_tx)
    TextView tvOrderDateTx;
    @BindView(R.id.tv_order_date)
    TextView tvOrderDate;
    @BindView(R.id.tv_check_order)
    TextView tvCheckOrder;
    @BindView(R.id.tv_country_tx)
    TextView tvCountryTx;
    @BindView(R.id.tv_country)
    TextView tvCountry;
    @BindView(R.id.tv_service_station_tx)
    TextView tvServiceStationTx;
    @BindView(R.id.tv_service_station)
    TextView tvServiceStation;
    @BindView(R.id.tv_province_state_country_tx)
    TextView tvProvinceStateCountryTx;
    @BindView(R.id.tv_province_state_country)
    TextView tvProvinceStateCountry;
    @BindView(R.id.tv_address_tx)
    TextView tvAddressTx;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_tele_tx)
    TextView tvTeleTx;
    @BindView(R.id.tv_tele)
    TextView tvTele;
    @BindView(R.id.tv_mobile_tx)
    TextView tvMobileTx;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.page_loading)
    LinearLayout pageLoading;
    @BindView(R.id.page_net_error_retry)
    LinearLayout pageNetErrorRetry;
    @BindView(R.id.page_server_error_retry)
    LinearLayout pageServerErrorRetry;
    @BindView(R.id.page_no_data)
    LinearLayout pageNoData;
    @BindView(R.id.ll_wallet_transaction_detail_container)
    LinearLayout llWalletTransactionDetailContainer;
    @BindView(R.id.ll_wallet_transaction_container)
    LinearLayout llWalletTransactionContainer;
    @BindView(R.id.ll_recharge_content)
    LinearLayout llRechargeContent;
    @BindView(R.id.ll_payment_content)
    LinearLayout llPaymentContent;

    /**
     * Transaction id, zero or greater once initView passes; the presenter reads and writes it
     * through getId and setId.
     */
    private long id;

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitle("Transaction Records Details");
        toolbar.setTitleTextColor(Color.BLACK);
        // Shows a back arrow whose click is handled in initToolbarEvent.
        toolbar.setNavigationIcon(R.drawable.navigationbar_icon_back_nor);//设置导航
    }

    @Override
    protected void initToolbarEvent(Toolbar toolbar) {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar's back arrow closes this screen without any result.
                finish();
            }
        });
    }

    @Override
    protected String getLoggerTag() {
        return WalletTransactionRecordDetailActivity.class.getSimpleName();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The activity serves as both context and view for the presenter, which receives the saved
        // state so it can restore its own data.
        mPresenter = new WalletTransactionRecordDetailPresenter(this, this);
        mPresenter.onCreate(savedInstanceState);

        // A saved bundle takes precedence over the intent; without the extra, getLongExtra falls
        // back to -1.
        if (savedInstanceState != null) {
            id = savedInstanceState.getLong(TAG_WALLET_TRANSACTION_ID);
        } else {
            id = getIntent().getLongExtra(TAG_WALLET_TRANSACTION_ID, -1);
        }

        // A missing or negative id stops the screen here rather than letting it fetch a
        // nonexistent record.
        if (id < 0) {
            throw new IllegalStateException();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mPresenter.onSaveInstanceState(outState);
    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mPresenter.getDetailInfo();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers against this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    public void initPresenter(WalletTransactionRecordDetailPresenter presenter) {

    }

    @Override
    public void onGetDetailSuccess() {

        // The result comes from a presenter field rather than a parameter, so the presenter must
        // fill it before making this call.
        WalletRecordDetailResultBean bean = mPresenter.walletRecordDetailResultBean;

        // Even types show the recharge section and odd types show the payment section; any other
        // value changes nothing. For example, bizType 3 goes to initPaymentInfo.
        switch (bean.getWalletRecord().getBizType()) {
            case 0:
                initRechargeInfo(bean);
                break;
            case 1:
                initPaymentInfo(bean);
                break;
            case 2:
                initRechargeInfo(bean);
                break;
            case 3:
                initPaymentInfo(bean);
                break;
            case 4:
                initRechargeInfo(bean);
                break;
            case 5:
                initPaymentInfo(bean);
                break;
        }



    }

    /**
     * 初始化基本信息
     */
    private void initBaseInfo(WalletRecordDetailResultBean bean ) {
        // Uses the same parity split as onGetDetailSuccess for the label and sign: recharge
        // amounts get "+" and payment amounts get "-". For example, type 1 with amount 1500 shows
        // "-" before numberFormat's text for "1500".
        switch (bean.getWalletRecord().getBizType()) {
            case 0:
                tvType.setText("Recharge");
                tvAmount.setText("+" + StringUtils.numberFormat(String.valueOf(bean.getWalletRecord().getTransactionAmount())));
                break;
            case 1:
                tvType.setText("Payment");
                tvAmount.setText("-" + StringUtils.numberFormat(String.valueOf(bean.getWalletRecord().getTransactionAmount())));
                break;
            case 2:
                tvType.setText("Recharge");
                tvAmount.setText("+" + StringUtils.numberFormat(String.valueOf(bean.getWalletRecord().getTransactionAmount())));
                break;
            case 3:
                tvType.setText("Payment");
                tvAmount.setText("-" + StringUtils.numberFormat(String.valueOf(bean.getWalletRecord().getTransactionAmount())));
                break;
            case 4:
                tvType.setText("Recharge");
                tvAmount.setText("+" + StringUtils.numberFormat(String.valueOf(bean.getWalletRecord().getTransactionAmount())));
                break;
            case 5:
                tvType.setText("Payment");
                tvAmount.setText("-" + StringUtils.numberFormat(String.valueOf(bean.getWalletRecord().getTransactionAmount())));
                break;
        }
        // Concatenating with an empty string turns the transaction code into text whatever its
        // type.
        tvNo.setText(bean.getWalletRecord().getTransactionCode() + "");
        // Labels append the currency unit from CommonConstants.countryUnit in parentheses, so they
        // follow that value at the time of rendering.
        tvAmountTx.setText("Amount" + "(" +  CommonConstants.countryUnit + ")");
        tvBeforeBalanceTx.setText("Before Transaction Balance" + "(" +  CommonConstants.countryUnit + ") : ");
        tvBeforeBalance.setText(StringUtils.numberFormat(String.valueOf(bean.getWalletRecord().getOpeningBalance())));
        tvAfterBalanceTx.setText("After Transaction Balance" + "(" +  CommonConstants.countryUnit + ") : ");
        tvAfterBalance.setText(StringUtils.numberFormat(String.valueOf(bean.getWalletRecord().getClosingBalance())));
        tvCreate.setText(bean.getWalletRecord().getCreateTime());
    }

    /**
     * 显示充值信息
     */
    private void initRechargeInfo(WalletRecordDetailResultBean bean) {
        // Only one of the two sections is visible; this one is shown and the payment section is
        // hidden before the shared fields are filled.
        llRechargeContent.setVisibility(View.VISIBLE);
        llPaymentContent.setVisibility(View.GONE);
        initBaseInfo(bean);
        tvCountry.setText(bean.getWalletRecord().getProviderCompanyName());
        // Requires a non-null collecting place, since its getters are called directly.
        tvServiceStation.setText(bean.getCollectingPlace().getName());
        tvProvinceStateCountry.setText(bean.getCollectingPlace().getProvinceName() + "/" + bean.getCollectingPlace().getProvinceName());
        tvAddress.setText(bean.getCollectingPlace().getAddress());
        tvTele.setText(bean.getCollectingPlace().getContactorTel());
        tvMobile.setText(bean.getCollectingPlace().getContactorMobile());
    }

    /**
     * 显示付款信息
     */
    private void initPaymentInfo(WalletRecordDetailResultBean bean) {
        // Mirror of initRechargeInfo: the payment section is shown and the recharge section is
        // hidden.
        llPaymentContent.setVisibility(View.VISIBLE);
        llRechargeContent.setVisibility(View.GONE);
        initBaseInfo(bean);
        // The order is optional; without one, the order number and date keep whatever the layout
        // already holds.
        if (bean.getOrder() != null) {
            tvOrderDate.setText(bean.getOrder().getCreateTime());
            tvOrderNo.setText(bean.getOrder().getOrderCode());
        }
    }

    @Override
    public void onGetDetailFailed(Exception e) {
        // Reports only the exception message as a toast; no state panel is changed here.
        ToastUtils.show(e.getMessage());
    }

    @Override
    public void hideAllStatePage() {
        // Hides all four state panels and the content container; every show* method calls this
        // first, so exactly one of them is visible afterwards.
        pageLoading.setVisibility(View.GONE);
        pageNetErrorRetry.setVisibility(View.GONE);
        pageNoData.setVisibility(View.GONE);
        pageServerErrorRetry.setVisibility(View.GONE);
        llWalletTransactionDetailContainer.setVisibility(View.GONE);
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
        llWalletTransactionDetailContainer.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.page_no_data, R.id.page_net_error_retry, R.id.page_server_error_retry})
    public void onClick(View view) {
        switch (view.getId()) {
            // No-data has no break and falls through to the network error case, so all three
            // panels start the same refetch.
            case R.id.page_no_data:

            case R.id.page_net_error_retry:
                mPresenter.getDetailInfo();
                break;
            case R.id.page_server_error_retry:
                mPresenter.getDetailInfo();
                break;
        }
    }

    @Override
    public void setId(long id) {
        // Lets the presenter replace the id that initView set.
        this.id = id;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.activity_wallet_transaction_detail_containers;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // This screen has no menu actions, so it returns false to leave the click unconsumed.
        return false;
    }

    @OnClick(R.id.tv_check_order)
    public void onClick() {
        // Does nothing when the record has no linked order, which matches initPaymentInfo leaving
        // the order fields unset.
        if (mPresenter.walletRecordDetailResultBean.getOrder() == null) {
            return;
        }
        // Opens the order detail with an empty string and the order's id, and then finishes this
        // screen so that back does not return to it.
        startActivity(OrderManagementDetailActivity
                .newStartIntent(this, "", mPresenter.walletRecordDetailResultBean.getOrder().getId()));
        finish();
    }
}
