/*
 * Runs the screen where an order is paid, or a received payment is recorded, by bank transfer,
 * cash or check, while OrderPaymentBankCheckCashPresenter does the loading and calls back into
 * this view. The static factory methods put the order id, amount, payment channel (1 bank, 2 cash,
 * 3 check), order payment kind and user id into the Intent. initView copies these, or the saved
 * Bundle, into both the activity and the presenter. The user picks pay-to-seller or
 * pay-to-platform on a tab bar, then a provider, collection point or payee account from selection
 * dialogs that are built on first use; each choice is stored on presenter fields and starts a
 * details load that fills the fee and total rows. Proof photos come from PictureSelector after a
 * permission check, the pay button calls mPresenter.payNow, and onPaySuccess or onPaySuccessNew
 * open the outcome screen.
 */
package com.ralsavan.country.presentation.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.contract.OrderPaymentBankCheckCashContract;
import com.ralsavan.country.data.bean.model.GetDetailsForCashCheckResultBean;
import com.ralsavan.country.data.bean.model.ImageSelectedBean;
import com.ralsavan.country.data.bean.model.OrderPaymentMpesaBean;
import com.ralsavan.country.data.bean.model.QuoteOrPlaceDetailsResultBean;
import com.ralsavan.country.data.bean.model.SelectAccountPayeeResultBean;
import com.ralsavan.country.data.bean.model.SelectBankPaymentServicerResultBean;
import com.ralsavan.country.data.bean.model.SelectPaymentServicerResultBean;
import com.ralsavan.country.data.bean.model.message.MessageOrderPaymentResultOption;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.framework.bean.PayMentResult;
import com.ralsavan.country.framework.rx.BaseHttpSubscriber;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.framework.ui.view.ItemSelectionDialog;
import com.ralsavan.country.framework.ui.view.PayServicePlaceItemSelectionDialog;
import com.ralsavan.country.framework.ui.view.PayServicePlaceItemSelectionDialog2;
import com.ralsavan.country.framework.ui.view.PayServicePlaceItemSelectionDialog3;
import com.ralsavan.country.framework.ui.view.PayServicerItemSelectionDialog;
import com.ralsavan.country.framework.util.ConfigCache;
import com.ralsavan.country.framework.util.GlideEngine;
import com.ralsavan.country.framework.util.SharedPreferencesUtils;
import com.ralsavan.country.framework.util.StringUtils;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.presentation.adapter.PayServicePlaceItemSelectRecyclerviewAdapter;
import com.ralsavan.country.presentation.adapter.PayServicePlaceItemSelectRecyclerviewAdapter2;
import com.ralsavan.country.presentation.adapter.PayServicePlaceItemSelectRecyclerviewAdapter3;
import com.ralsavan.country.presentation.adapter.PayServicerItemSelectRecyclerviewAdapter;
import com.ralsavan.country.presentation.adapter.SelectePhotosRecyclerviewAdapter;
import com.ralsavan.country.presenter.OrderPaymentBankCheckCashPresenter;
import com.google.android.material.tabs.TabLayout;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class OrderPaymentBankCheckCashActivity extends BaseToolbarCompatActivity<OrderPaymentBankCheckCashPresenter> implements OrderPaymentBankCheckCashContract.View {
    /**
     * Extra keys for the order id, amount and payment channel. The same keys name the launch
     * Intent extras and the entries onSaveInstanceState writes, so initView reads either source
     * with one set of names.
     */
    private static final String TAG_ORDER_ID = "TAG_ORDER_ID";
    private static final String TAG_PAYMENT = "TAG_PAYMENT";
    private static final String TAG_PAYMENT_TYPE = "TAG_PAYMENT_TYPE";


    /**
     * Wraps the real payment form. hideAllStatePage hides it, and only showDataPage makes it
     * visible again.
     */
    @BindView(R.id.ll_payment_bank_container)
    LinearLayout llPaymentBankContainer;
    @BindView(R.id.tabLayout_pay_to)
    TabLayout tabLayoutPayTo;
    @BindView(R.id.rv_proof_materials)
    RecyclerView rvProofMaterials;
    /**
     * Pay button. Its click only calls mPresenter.payNow; no input is checked in this class before
     * that call.
     */
    @BindView(R.id.bt_pay)
    Button btPay;

    /**
     * Shows the details of the chosen payee account. onGetAccountPayeeListSuccess builds this text
     * line by line according to the payment channel.
     */
    @BindView(R.id.tv_payto_seller_description)
    TextView tv_payto_seller_description;

    /**
     * One of four state pages: loading, no data, network error and server error. Each show*Page
     * method leaves exactly one of these four, or the form container, visible.
     */
    @BindView(R.id.page_loading)
    LinearLayout pageLoading;
    @BindView(R.id.page_no_data)
    LinearLayout pageNoData;
    @BindView(R.id.page_net_error_retry)
    LinearLayout pageNetErrorRetry;
    @BindView(R.id.page_server_error_retry)
    LinearLayout pageServerErrorRetry;
    /**
     * Detail block for the chosen provider or collection point. It starts hidden in initView, is
     * shown by initDetailInfo and initDetailInfoForCashCheck, and is hidden again by
     * resetDetailInfos and when the seller is chosen.
     */
    @BindView(R.id.ll_info_details)
    LinearLayout llInfoDetails;
    /**
     * 单选支付机构布局
     */
    @BindView(R.id.ll_finacePartner)
    LinearLayout llFinacePartner;
    /**
     * Collection point row. changePayToPlatform shows it only for the platform choice on channel 1
     * (bank).
     */
    @BindView(R.id.ll_collection_point)
    LinearLayout llCollectionPoint;
    @BindView(R.id.tv_collection_point)
    TextView tvCollectionPoint;
    /**
     * Provider label. It shows the chosen provider's company name, and clicking it calls the
     * presenter's provider list display.
     */
    @BindView(R.id.tv_service_provider)
    TextView tvServiceProvider;
    @BindView(R.id.tv_order_collection_address)
    TextView tvOrderCollectionAddress;
    @BindView(R.id.tv_order_bank_address)
    TextView tvOrderBankAddress;
    @BindView(R.id.tv_order_mobile)
    TextView tvOrderMobile;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.tv_order_bank_beneficiary)
    TextView tvOrderBankBeneficiary;
    @BindView(R.id.tv_order_bank_beneficiary_account)
    TextView tvOrderBankBeneficiaryAccount;

    /**
     * Rows inside the detail block. initDetailInfo shows the bank rows for channel 1 and the
     * address, mobile and tel rows for channels 2 and 3, hiding the other set each time.
     */
    @BindView(R.id.rl_collection_address)
    RelativeLayout rlCollectionAddress;
    @BindView(R.id.rl_bank_address)
    RelativeLayout rlBankAddress;
    @BindView(R.id.rl_mobile)
    RelativeLayout rlMobile;
    @BindView(R.id.rl_tel)
    RelativeLayout rlTel;
    @BindView(R.id.rl_bank_beneficiary)
    RelativeLayout rlBankBeneficiary;
    @BindView(R.id.rl_bank_beneficiary_account)
    RelativeLayout rlBankBeneficiaryAccount;


    @BindView(R.id.rl_note)
    RelativeLayout rlNote;
    @BindView(R.id.tv_note)
    TextView tvNote;
    @BindView(R.id.rl_fee)
    RelativeLayout rlFee;
    @BindView(R.id.tv_fee)
    TextView tvFee;
    /**
     * Total to pay: the order amount plus the fee taken from the loaded details.
     */
    @BindView(R.id.rl_wait_for_payment)
    RelativeLayout rlWaitForPayment;
    @BindView(R.id.tv_wait_for_payment)
    TextView tvWaitForPayment;
    /**
     * This class never writes to this view; it is exposed through getTvOrderPaymentWay.
     */
    @BindView(R.id.tv_order_payment_way)
    TextView tvOrderPaymentWay;
    @BindView(R.id.tv_order_payment_amount)
    TextView tvOrderPaymentAmount;
    /**
     * Label above the collection point. initView sets it to "Beneficiary Bank" for channel 1 and
     * to "Service Station Name" for channels 2 and 3.
     */
    @BindView(R.id.tv_collection_point_tx)
    TextView tvCollectionPointTx;
    /**
     * 接收贷款记录id
     */
    public static final String BILL_REPAYMENT_ID = "BILL_REPAYMENT_ID";
    /**
     * Payee account row, visible only while the seller is being paid. Its TextView reopens the
     * account picker through onClick2.
     */
    @BindView(R.id.ll_account_payee)
    LinearLayout llAccountPayee;
    /**
     * Red star that marks the payment evidence as required. initView hides it for cash and check.
     */
    @BindView(R.id.iv_red_star_payment_evidence)
    TextView ivRedStarPaymentEvidence;
    /**
     * 结算账户：默认结算给卖方
     */
    public final int TYPE_PAY_SELLER = 0;

    /**
     * Holds the account name of the payee picked in the account dialog.
     */
    @BindView(R.id.tv_account_payee)
    TextView tvAccountPayee;

    /**
     * 结算给平台
     */
    public final int TYPE_PAY_PLATFORM = 1;
    /**
     * 支付订单
     */
    public static final int TYPE_ORDER_PAYMENT_BUYER_PAY = 0;
    /**
     * 支付贷款订单
     */
    public static final int TYPE_ORDER_PAYMENT_CREDIT_REPAYMENT = 1;
    /**
     * 处理收款
     */
    public static final int TYPE_ORDER_PAYMENT_SELLER_RECEIVE = 2;
    /**
     * Adapter for the proof photo grid, created in initView. Picked images reach it through
     * updateSelectedImageList, and getProofPhotosAdapter exposes it through the contract.
     */
    private SelectePhotosRecyclerviewAdapter proofPhotosAdapter;

    /**
     * 默认为0：TYPE_ORDER_PAYMENT_BUYER,买方支付订单支付货款
     */
    private int typePayment = TYPE_ORDER_PAYMENT_BUYER_PAY;
    /**
     * Extra key for the order payment kind: buyer pay, credit repayment or seller receive. When
     * the extra is absent, initView falls back to TYPE_ORDER_PAYMENT_BUYER_PAY.
     */
    public static final String TAG_ORDER_PAYMENT_TYPE = "TAG_ORDER_PAYMENT_TYPE";
    /**
     * 处理收款时的用户id
     */
    private long userId;
    /**
     * Extra key for the user id. initView uses -1 when the Intent lacks it, which is the case for
     * the three buyer payment factory methods.
     */
    public static final String TAG_USER_ID = "TAG_USER_ID";
    /**
     * Adapter and dialog pairs for four pickers: bank collection points, providers, cash and check
     * collection places, and payee accounts. Each is created on first use and then reused, with
     * only its data list replaced.
     */
    private PayServicePlaceItemSelectRecyclerviewAdapter payServicePlaceItemSelectRecyclerviewAdapter;
    private PayServicePlaceItemSelectionDialog payServicePlaceItemSelectionDialog;
    private PayServicerItemSelectionDialog payServicerItemSelectionDialog;
    private PayServicerItemSelectRecyclerviewAdapter payServicerItemSelectRecyclerviewAdapter;
    private PayServicePlaceItemSelectionDialog2 payServicePlaceItemSelectionDialog2;
    private PayServicePlaceItemSelectRecyclerviewAdapter2 payServicePlaceItemSelectRecyclerviewAdapter2;
    private PayServicePlaceItemSelectionDialog3 payServicePlaceItemSelectionDialog3;
    private PayServicePlaceItemSelectRecyclerviewAdapter3 payServicePlaceItemSelectRecyclerviewAdapter3;


    /**
     * Buyer payment over channel 1. No order payment kind or user id is put, so the screen falls
     * back to buyer pay and a user id of -1.
     */
    public static Intent newStartIntentForPaymentBank(Context context, long orderId, double payment) {
        Intent intent = new Intent(context, OrderPaymentBankCheckCashActivity.class);
        intent.putExtra(TAG_PAYMENT, payment);
        intent.putExtra(TAG_ORDER_ID, orderId);
        intent.putExtra(TAG_PAYMENT_TYPE, 1);
        return intent;
    }

    /**
     * Buyer payment over channel 3, with the same fallbacks as the bank variant.
     */
    public static Intent newStartIntentForPaymentCheck(Context context, long orderId, double payment) {
        Intent intent = new Intent(context, OrderPaymentBankCheckCashActivity.class);
        intent.putExtra(TAG_PAYMENT, payment);
        intent.putExtra(TAG_ORDER_ID, orderId);
        intent.putExtra(TAG_PAYMENT_TYPE, 3);
        return intent;
    }

    /**
     * Buyer payment over channel 2, with the same fallbacks as the bank variant.
     */
    public static Intent newStartIntentForPaymentCash(Context context, long orderId, double payment) {
        Intent intent = new Intent(context, OrderPaymentBankCheckCashActivity.class);
        intent.putExtra(TAG_PAYMENT, payment);
        intent.putExtra(TAG_ORDER_ID, orderId);
        intent.putExtra(TAG_PAYMENT_TYPE, 2);
        return intent;
    }


    /**
     * Seller-side variant on channel 1. It adds TYPE_ORDER_PAYMENT_SELLER_RECEIVE and the user id
     * for whom the payment is handled.
     */
    public static Intent newStartIntentForPaymentBankReceivePayment(Context context, long orderId, double payment, long userId) {
        Intent intent = new Intent(context, OrderPaymentBankCheckCashActivity.class);
        intent.putExtra(TAG_PAYMENT, payment);
        intent.putExtra(TAG_ORDER_ID, orderId);
        intent.putExtra(TAG_PAYMENT_TYPE, 1);
        intent.putExtra(TAG_ORDER_PAYMENT_TYPE, TYPE_ORDER_PAYMENT_SELLER_RECEIVE);
        intent.putExtra(TAG_USER_ID, userId);
        return intent;
    }

    /**
     * Seller-side receive variant on channel 3.
     */
    public static Intent newStartIntentForPaymentCheckReceivePayment(Context context, long orderId, double payment, long userId) {
        Intent intent = new Intent(context, OrderPaymentBankCheckCashActivity.class);
        intent.putExtra(TAG_PAYMENT, payment);
        intent.putExtra(TAG_ORDER_ID, orderId);
        intent.putExtra(TAG_PAYMENT_TYPE, 3);
        intent.putExtra(TAG_ORDER_PAYMENT_TYPE, TYPE_ORDER_PAYMENT_SELLER_RECEIVE);
        intent.putExtra(TAG_USER_ID, userId);
        return intent;
    }

    /**
     * Seller-side receive variant on channel 2.
     */
    public static Intent newStartIntentForPaymentCashReceivePayment(Context context, long orderId, double payment, long userId) {
        Intent intent = new Intent(context, OrderPaymentBankCheckCashActivity.class);
        intent.putExtra(TAG_PAYMENT, payment);
        intent.putExtra(TAG_ORDER_ID, orderId);
        intent.putExtra(TAG_PAYMENT_TYPE, 2);
        intent.putExtra(TAG_ORDER_PAYMENT_TYPE, TYPE_ORDER_PAYMENT_SELLER_RECEIVE);
        intent.putExtra(TAG_USER_ID, userId);
        return intent;
    }

    /**
     * Credit repayment entry point. Unlike the other factories it takes the channel as an
     * argument, and it is the only one that sets BILL_REPAYMENT_ID. A paymentType outside 1 to 3
     * leaves the collection label as laid out, and onGetPaymentPlaceSuccess then opens no dialog.
     */
    public static Intent newStartIntentForCreditRepayment(Context context, long orderId, double payment, long userId, String billId, int paymentType) {
        Intent intent = new Intent(context, OrderPaymentBankCheckCashActivity.class);
        intent.putExtra(TAG_PAYMENT, payment);
        intent.putExtra(TAG_ORDER_ID, orderId);
        intent.putExtra(TAG_PAYMENT_TYPE, paymentType);
        intent.putExtra(TAG_ORDER_PAYMENT_TYPE, TYPE_ORDER_PAYMENT_CREDIT_REPAYMENT);
        intent.putExtra(TAG_USER_ID, userId);
        intent.putExtra(BILL_REPAYMENT_ID, billId);
        return intent;
    }


    /**
     * Black title reading Pay Now with a back icon. initToolbarEvent makes that icon close the
     * screen.
     */
    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitleTextColor(Color.BLACK);
        toolbar.setTitle("Pay Now");
        toolbar.setNavigationIcon(R.drawable.navigationbar_icon_back_nor);
    }

    @Override
    protected String getLoggerTag() {
        return OrderPaymentBankCheckCashActivity.class.getSimpleName();
    }

    @Override
    protected void initToolbarEvent(Toolbar toolbar) {
        // The back arrow only finishes the activity; nothing is saved or confirmed first.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {

    }

    @OnClick({2131298381, 2131298384, 2131298382})
    public void onClick(View view) {
        view.getId();
    }

    /**
     * Routes four clickable views. The provider and collection point labels call the presenter's
     * display methods, and the pay button calls payNow. The payee row reopens the account dialog
     * straight from data the presenter already holds, with no new request.
     */
    @OnClick({R.id.bt_pay, R.id.tv_service_provider, R.id.tv_collection_point, R.id.tv_account_payee})
    public void onClick2(View v) {
        int viewId = v.getId();
        switch (viewId) {
            case R.id.tv_service_provider:
                mPresenter.displayPaymentServicerList();
                break;
            case R.id.tv_collection_point:
                mPresenter.displayCollectionPlaceList();
                break;
            case R.id.bt_pay:
                mPresenter.payNow();
                break;
            case R.id.tv_account_payee:
                // Uses the contract callback as an opener, so
                // mPresenter.selectAccountPayeeResultBean must already be loaded.
                onGetAccountPayeeListSuccess();
                break;
        }
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        // Binding comes first because the steps below use bound views such as rvProofMaterials.
        ButterKnife.bind(this);
        mPresenter = new OrderPaymentBankCheckCashPresenter(this, this);
        mPresenter.onCreate(savedInstanceState);

        // The same 3 is passed to the adapter factory and as the grid's span count.
        proofPhotosAdapter = SelectePhotosRecyclerviewAdapter.newInstance(3);
        rvProofMaterials.setLayoutManager(new GridLayoutManager(this, 3));
        rvProofMaterials.setAdapter(proofPhotosAdapter);


        // After recreation, the amount, order id, channel, activity-level payment kind and user id
        // come from the Bundle written in onSaveInstanceState. The presenter's typePayment, userId
        // and billId are still read from the launching Intent, which getIntent returns again after
        // recreation.
        if (savedInstanceState != null) {
            mPresenter.payment = savedInstanceState.getDouble(TAG_PAYMENT);
            mPresenter.orderId = savedInstanceState.getLong(TAG_ORDER_ID);
            mPresenter.paymentType = savedInstanceState.getInt(TAG_PAYMENT_TYPE);
            typePayment = savedInstanceState.getInt(TAG_ORDER_PAYMENT_TYPE);
            userId = savedInstanceState.getLong(TAG_USER_ID);
            mPresenter.typePayment = getIntent().getIntExtra(TAG_ORDER_PAYMENT_TYPE, TYPE_ORDER_PAYMENT_BUYER_PAY);
            mPresenter.userId = getIntent().getLongExtra(TAG_USER_ID, -1);
            mPresenter.billId = getIntent().getStringExtra(BILL_REPAYMENT_ID);
        } else {
            // Fresh start. The defaults are 0 for the amount and order id, channel 1, buyer pay
            // for the payment kind and -1 for the user id. billId stays null when its extra is
            // missing.
            mPresenter.payment = getIntent().getDoubleExtra(TAG_PAYMENT, 0D);
            mPresenter.orderId = getIntent().getLongExtra(TAG_ORDER_ID, 0);
            mPresenter.paymentType = getIntent().getIntExtra(TAG_PAYMENT_TYPE, 1);
            typePayment = getIntent().getIntExtra(TAG_ORDER_PAYMENT_TYPE, TYPE_ORDER_PAYMENT_BUYER_PAY);
            userId = getIntent().getLongExtra(TAG_USER_ID, -1);
            mPresenter.typePayment = getIntent().getIntExtra(TAG_ORDER_PAYMENT_TYPE, TYPE_ORDER_PAYMENT_BUYER_PAY);
            mPresenter.userId = getIntent().getLongExtra(TAG_USER_ID, -1);
            mPresenter.billId = getIntent().getStringExtra(BILL_REPAYMENT_ID);
        }

        // The details stay hidden until a provider or collection point has been chosen and its
        // details have loaded.
        llInfoDetails.setVisibility(View.GONE);

        // A channel other than 1, 2 or 3 keeps the label text from the layout.
        if (mPresenter.paymentType == 1) {
            tvCollectionPointTx.setText("Beneficiary Bank");
        } else if (mPresenter.paymentType == 2 || mPresenter.paymentType == 3) {
            tvCollectionPointTx.setText("Service Station Name");
        }

        /**
         * 支付给卖方还是支付给平台
         */
        tabLayoutPayTo.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab is matched by its trimmed visible text. Only text equal to
                // R.string.pay_to_seller means the seller, so any other tab counts as the
                // platform.
                String select = tab.getText().toString().trim();
                if (getString(R.string.pay_to_seller).equals(select)) {
                    //选择了支付给卖方
                    payChoice = TYPE_PAY_SELLER;

                } else {
                    //选择了支付给平台
                    payChoice = TYPE_PAY_PLATFORM;
                }
                // Passing false keeps the tab bar visible, because the user can still switch back.
                changePayToPlatform(payChoice, false);

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Evidence stays marked as required on channel 1 and on any channel other than 2 or 3.
        if (mPresenter.paymentType == 2 || mPresenter.paymentType == 3) {
            ivRedStarPaymentEvidence.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Switches the form between paying the platform and paying the seller, and records the choice
     * in payChoice for getPayChoice and onPaySuccessNew. Platform mode hides the payee row and
     * shows the provider row. It shows the collection point row only on channel 1, and the details
     * only when mPresenter.collectingQuoteListBean is set. isOnePayOptions hides the tabs when the
     * platform is the only option. Any type other than TYPE_PAY_PLATFORM is treated as the seller,
     * which shows the tabs and payee row and hides the provider, collection point and details.
     */
    private void changePayToPlatform(final int type, boolean isOnePayOptions) {
        if (type == TYPE_PAY_PLATFORM) {

            // Set here as well as in the tab listener, because updateAllViews calls this method
            // directly without any tab event.
            payChoice = TYPE_PAY_PLATFORM;

            llAccountPayee.setVisibility(View.GONE);
            if (mPresenter.paymentType == 1) {
                llCollectionPoint.setVisibility(View.VISIBLE);
            } else {
                llCollectionPoint.setVisibility(View.GONE);
            }
            llFinacePartner.setVisibility(View.VISIBLE);
            llInfoDetails.setVisibility(mPresenter.collectingQuoteListBean==null?View.GONE:View.VISIBLE);
            if (isOnePayOptions) {
                tabLayoutPayTo.setVisibility(View.GONE);
            } else {
                tabLayoutPayTo.setVisibility(View.VISIBLE);
            }
        } else {

            payChoice = TYPE_PAY_SELLER;

            tabLayoutPayTo.setVisibility(View.VISIBLE);
            llAccountPayee.setVisibility(View.VISIBLE);
            llFinacePartner.setVisibility(View.GONE);
            llCollectionPoint.setVisibility(View.GONE);
            llInfoDetails.setVisibility(View.GONE);
        }
    }


    @Override
    protected void initEvent() {
        // The base event setup runs before the presenter wires up photo selection.
        super.initEvent();
        mPresenter.initSelectPhotoEvent();
    }


    @Override
    public int getMainContentLayoutId() {
        // Layout inflated for the main content, holding every view bound above.
        return R.layout.activity_order_payment_bank;

    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mPresenter.onSaveInstanceState(outState);
        outState.putDouble(TAG_PAYMENT, mPresenter.payment);
        outState.putLong(TAG_ORDER_ID, mPresenter.orderId);
        outState.putInt(TAG_PAYMENT_TYPE, mPresenter.paymentType);
        outState.putLong(TAG_USER_ID, userId);
        outState.putInt(TAG_ORDER_PAYMENT_TYPE, typePayment);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binds the @BindView fields once the base onCreate has returned; initView also binds.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mPresenter.init();
    }

    @Override
    public void updateAllViews(Observable<OrderPaymentMpesaBean> observable) {
        observable.subscribe(new BaseHttpSubscriber<OrderPaymentMpesaBean>(OrderPaymentBankCheckCashActivity.this) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showServerErrorPage();
            }

            @Override
            public void onServerError(Throwable e) {
                super.onServerError(e);
                showServerErrorPage();
            }

            @Override
            public void onComplete() {
                // Example: an account list of size 0 calls changePayToPlatform(TYPE_PAY_PLATFORM,
                // true), which hides the tab bar and the payee row and shows the provider row.
                // With at least one account, this callback changes nothing.
                if (mPresenter.selectAccountPayeeResultBean == null ||
                        mPresenter.selectAccountPayeeResultBean.getAccountList() == null ||
                        mPresenter.selectAccountPayeeResultBean.getAccountList().size() == 0) {
                    changePayToPlatform(TYPE_PAY_PLATFORM, true);
                }
            }

            @Override
            public void onNext(OrderPaymentMpesaBean resultBean) {
                showDataPage();
                // Both payment kinds show mPresenter.payment the same way: the double is turned
                // into a string, passed through StringUtils.numberFormat and prefixed with
                // CommonConstants.countryUnit. For example, 1500 is formatted from "1500.0".
                if (mPresenter.typePayment == TYPE_ORDER_PAYMENT_CREDIT_REPAYMENT) {
                    mPresenter.payment = mPresenter.payment;
                    tvOrderPaymentAmount.setText(CommonConstants.countryUnit + StringUtils.numberFormat(mPresenter.payment + ""));

                } else {
                    mPresenter.payment = mPresenter.payment;
                    tvOrderPaymentAmount.setText(CommonConstants.countryUnit + StringUtils.numberFormat(mPresenter.payment + ""));
                }
            }
        });

    }


    @Override
    public void hideAllStatePage() {
        pageLoading.setVisibility(View.GONE);
        pageNetErrorRetry.setVisibility(View.GONE);
        pageNoData.setVisibility(View.GONE);
        pageServerErrorRetry.setVisibility(View.GONE);
        llPaymentBankContainer.setVisibility(View.GONE);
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
        llPaymentBankContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void initPresenter(OrderPaymentBankCheckCashPresenter presenter) {

    }

    @Override
    public void onToSelectPhoto(int maxSize, ImageSelectedBean checkedItem) {
        List<String> list = new ArrayList<>();
        list.add(Manifest.permission.READ_MEDIA_IMAGES);
        list.add(Manifest.permission.CAMERA);

        if (XXPermissions.isGranted(this, list)) {
            PictureSelector.create(OrderPaymentBankCheckCashActivity.this)
                    .openGallery(SelectMimeType.ofImage())
                    .isDirectReturnSingle(false)
                    /// 设置单选或多选
                    .setSelectionMode(SelectModeConfig.SINGLE)
                    /// 是否显示拍照
                    .isDisplayCamera(true)
                    // 加载图片引擎
                    .setImageEngine(GlideEngine.createGlideEngine())
                    /// 设置最大选择数
                    .setMaxSelectNum(1)
                    // 结果回调
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            OrderPaymentBankCheckCashActivity.this.onHandleSelectedPictureSuccess(result, 1001);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
        } else {
            // The request branch opens the same picker setup from onGranted as the already-granted
            // branch does.
            XXPermissions.with(this)

                    .permission(list)

                    .request(new OnPermissionCallback() {

                        @Override

                        public void onGranted(List<String> permissions, boolean all) {

                            // 选择图片
                            PictureSelector.create(OrderPaymentBankCheckCashActivity.this)
                                    .openGallery(SelectMimeType.ofImage())
                                    .isDirectReturnSingle(false)
                                    /// 设置单选或多选
                                    .setSelectionMode(SelectModeConfig.SINGLE)
                                    /// 是否显示拍照
                                    .isDisplayCamera(true)
                                    // 加载图片引擎
                                    .setImageEngine(GlideEngine.createGlideEngine())
                                    /// 设置最大选择数
                                    .setMaxSelectNum(1)
                                    // 结果回调
                                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(ArrayList<LocalMedia> result) {
                                            OrderPaymentBankCheckCashActivity.this.onHandleSelectedPictureSuccess(result, 1001);
                                        }

                                        @Override
                                        public void onCancel() {
                                        }
                                    });
                        }


                        @Override

                        public void onDenied(List<String> permissions, boolean never) {

                            // When never is true, the denial is permanent: the user sees the
                            // reason toast and is sent to the permission settings page through
                            // startPermissionActivity. Otherwise only a camera access toast is
                            // shown and the picker stays closed.
                            OnPermissionCallback.super.onDenied(permissions, never);
                            if (never) {
                                ToastUtils.show(R.string.permission_grant_reason);
                                XXPermissions.startPermissionActivity(OrderPaymentBankCheckCashActivity.this, permissions);

                            } else {

                                ToastUtils.show(R.string.deny_camera_access);

                            }

                        }

                    });

        }

    }

    @Override
    public void onHandleSelectedPictureSuccess(List<LocalMedia> files, int requestCode) {
        if (requestCode == 1001) {
            proofPhotosAdapter.updateSelectedImageList(files);
        }
    }

    @Override
    public void onHandleSelectedPictureFailed() {
        ToastUtils.show(R.string.select_picture_failed);
    }

    @Override
    public void onStorageNotEnough(ConfigCache.StorageNotEnoughException e) {
        ToastUtils.show(e.getMessage());
    }

    @Override
    public void onSelectedPhotoClicked(int position, ImageSelectedBean fileItem, ImageView view) {

    }

    @Override
    public void onToDeletePhoto(int position, ImageSelectedBean fileItem) {

    }

    /**
     * 获取支付机构成功
     */
    @Override
    public void onGetPaymentServicerSuccess() {
        // Shows the service provider picker for the quote list in
        // mPresenter.selectPaymentServicerResultBean. The adapter and dialog are built once. Each
        // later call swaps in the current list, sets the adapter and title, shows the dialog and
        // notifies the adapter.
        if (payServicerItemSelectRecyclerviewAdapter == null) {
            payServicerItemSelectRecyclerviewAdapter = new PayServicerItemSelectRecyclerviewAdapter(OrderPaymentBankCheckCashActivity.this, mPresenter.selectPaymentServicerResultBean.getCollectingQuoteList(),
                    new ItemSelectionDialog.OnOptionListener<SelectPaymentServicerResultBean.CollectingQuoteListBean>() {
                        @Override
                        public void onItemSelected(ItemSelectionDialog itemSelectionDialog, SelectPaymentServicerResultBean.CollectingQuoteListBean content, int selectedPosition) {
                            // On the bank channel a new provider cancels the collection point: it
                            // is cleared, the label goes back to Please Select, and the details
                            // are hidden until a point is picked again. On cash and check, the
                            // provider alone is enough for getCollectionPointForCashCheck.
                            if (mPresenter.paymentType == 1) {
                                tvServiceProvider.setText(content.getProviderCompanyName());
                                mPresenter.collectingQuoteListBean = content;
                                mPresenter.collectingPlaceListBean = null;
                                tvCollectionPoint.setText("Please Select");
                                resetDetailInfos();

                            } else {
                                tvServiceProvider.setText(content.getProviderCompanyName());
                                mPresenter.collectingQuoteListBean = content;
                                mPresenter.getCollectionPointForCashCheck();
                            }

                        }

                        @Override
                        public void onCannel() {

                        }

                        @Override
                        public void onDismiss() {

                        }
                    });
        }
        // The list is replaced on every call, so a repeated load shows the latest data even though
        // the adapter was built with the first list.
        payServicerItemSelectRecyclerviewAdapter.setDataList(mPresenter.selectPaymentServicerResultBean.getCollectingQuoteList());
        if (payServicerItemSelectionDialog == null) {
            payServicerItemSelectionDialog = new PayServicerItemSelectionDialog(this);
        }
        payServicerItemSelectionDialog.setAdapter(payServicerItemSelectRecyclerviewAdapter);
        payServicerItemSelectionDialog.setTitle("Service Provider");
        payServicerItemSelectionDialog.show();
        payServicerItemSelectRecyclerviewAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGetDetailForCashCheckSuccess() {
        // Fills the details from mPresenter.getDetailsForCashCheckResultBean.
        initDetailInfoForCashCheck();
    }

    @Override
    public void onGetDetailForCashCheckFailed(Exception e) {
        // A failed load hides the details and shows the exception message; the chosen provider
        // stays selected.
        resetDetailInfos();
        ToastUtils.show(e.getMessage());
    }

    /**
     * 获取支付机构失败
     */
    @Override
    public void onGetPaymentServicerFailed(Exception e) {
        ToastUtils.show(e.getMessage());
    }

    /**
     * 获取支付地址成功
     */
    @Override
    public void onGetPaymentPlaceSuccess() {
        // The channel decides which picker opens. Bank uses the quote list of
        // selectBankPaymentServicerResultBean, while cash and check use its place list. Other
        // channel values open nothing.
        switch (mPresenter.paymentType) {
            case 1:
                initPaymentAddressBank();
                break;
            case 2:
            case 3:
                initPaymentAddressCheckCash();
                break;
        }
    }

    /**
     * Bank collection point picker. A pick is labelled by its receiving organisation, stored in
     * mPresenter.collectingPlaceListBean, and followed by mPresenter.getQuoteOrPlaceDetails.
     */
    private void initPaymentAddressBank() {
        if (payServicePlaceItemSelectRecyclerviewAdapter == null) {
            payServicePlaceItemSelectRecyclerviewAdapter = new PayServicePlaceItemSelectRecyclerviewAdapter(OrderPaymentBankCheckCashActivity.this, mPresenter.selectBankPaymentServicerResultBean.getCollectingQuoteList(),
                    new ItemSelectionDialog.OnOptionListener<SelectBankPaymentServicerResultBean.CollectingQuoteListBean>() {
                        @Override
                        public void onItemSelected(ItemSelectionDialog itemSelectionDialog, SelectBankPaymentServicerResultBean.CollectingQuoteListBean content, int selectedPosition) {
                            tvCollectionPoint.setText(content.getReceiveOrganization());
                            mPresenter.collectingPlaceListBean = content;
                            mPresenter.getQuoteOrPlaceDetails();
                        }

                        @Override
                        public void onCannel() {

                        }

                        @Override
                        public void onDismiss() {

                        }
                    });
        }
        payServicePlaceItemSelectRecyclerviewAdapter.setDataList(mPresenter.selectBankPaymentServicerResultBean.getCollectingQuoteList());
        if (payServicePlaceItemSelectionDialog == null) {
            payServicePlaceItemSelectionDialog = new PayServicePlaceItemSelectionDialog(this);
        }
        payServicePlaceItemSelectionDialog.setAdapter(payServicePlaceItemSelectRecyclerviewAdapter);
        payServicePlaceItemSelectionDialog.setTitle("Collection Point");
        payServicePlaceItemSelectionDialog.show();
        payServicePlaceItemSelectRecyclerviewAdapter.notifyDataSetChanged();
    }

    /**
     * Cash and check collection place picker. Unlike the bank picker, it labels the pick by place
     * name and stores it in collectingPlaceListBean2 before requesting the same details.
     */
    private void initPaymentAddressCheckCash() {
        if (payServicePlaceItemSelectRecyclerviewAdapter2 == null) {
            payServicePlaceItemSelectRecyclerviewAdapter2 = new PayServicePlaceItemSelectRecyclerviewAdapter2(OrderPaymentBankCheckCashActivity.this, mPresenter.selectBankPaymentServicerResultBean.getCollectingPlaceList(),
                    new ItemSelectionDialog.OnOptionListener<SelectBankPaymentServicerResultBean.CollectingPlaceListBean>() {
                        @Override
                        public void onItemSelected(ItemSelectionDialog itemSelectionDialog, SelectBankPaymentServicerResultBean.CollectingPlaceListBean content, int selectedPosition) {
                            tvCollectionPoint.setText(content.getName());
                            mPresenter.collectingPlaceListBean2 = content;
                            mPresenter.getQuoteOrPlaceDetails();
                        }

                        @Override
                        public void onCannel() {

                        }

                        @Override
                        public void onDismiss() {

                        }
                    });
        }
        payServicePlaceItemSelectRecyclerviewAdapter2.setDataList(mPresenter.selectBankPaymentServicerResultBean.getCollectingPlaceList());
        if (payServicePlaceItemSelectionDialog2 == null) {
            payServicePlaceItemSelectionDialog2 = new PayServicePlaceItemSelectionDialog2(this);
        }
        payServicePlaceItemSelectionDialog2.setAdapter(payServicePlaceItemSelectRecyclerviewAdapter2);
        payServicePlaceItemSelectionDialog2.setTitle("Collection Point");
        payServicePlaceItemSelectionDialog2.show();
        payServicePlaceItemSelectRecyclerviewAdapter2.notifyDataSetChanged();
    }


    @Override
    public void onGetPaymentPlaceFailed(Exception e) {
        ToastUtils.show(e.getMessage());
    }

    @Override
    public void onGetQuoteOrPlaceDetailsSuccess() {
        // Fills the detail block from mPresenter.quoteOrPlaceDetailsResultBean.
        initDetailInfo();
    }


    @Override
    public void onGetQuoteOrPlaceDetailsFailed(Exception e) {
        // Rolls the collection point back to unselected: the details are hidden, the label is
        // reset, and both mPresenter.collectingPlaceListBean and the details result are cleared
        // before the error toast.
        resetDetailInfos();
        tvCollectionPoint.setText("Please Select");
        mPresenter.collectingPlaceListBean = null;
        mPresenter.quoteOrPlaceDetailsResultBean = null;
        ToastUtils.show(e.getMessage());
    }

    /**
     * 支付成功
     */
    @Override
    public void onPaySuccess() {
        // Sends a MessageOrderPaymentResultOption with result option 0 on the app RxBus for any
        // subscribers. It then opens OrderPaymentSuccessActivity and closes this screen.
        MessageOrderPaymentResultOption orderPaymentResultOption = new MessageOrderPaymentResultOption();
        orderPaymentResultOption.paymentResultOption = 0;
        FrameApplication.getInstance().getAppRxBus().send(orderPaymentResultOption);
        ToastUtils.show("Pay successfully.");
        // The amount label joins SharedPreferencesUtils.getCurrentCountryUnit() and the raw double
        // by string concatenation, with no numberFormat. A payment of 1500 therefore yields the
        // unit followed by 1500.0.
        startActivity(OrderPaymentSuccessActivity.newStartIntent(this, mPresenter.typePayment, mPresenter.paymentType, SharedPreferencesUtils.getCurrentCountryUnit() + mPresenter.payment));
        finish();
    }

    /**
     * Other success path. It opens OrderPaymentResultActivity with the payment result under
     * BANK_CASH_CHECK, plus the channel and payChoice (0 seller, 1 platform).
     */
    public void onPaySuccessNew(PayMentResult payMentResult) {
        ToastUtils.show("Pay successfully.");
        Intent intent = new Intent(OrderPaymentBankCheckCashActivity.this, OrderPaymentResultActivity.class);
        intent.putExtra("BANK_CASH_CHECK", payMentResult);
        intent.putExtra("PAYMENT_TYPE", mPresenter.paymentType);
        intent.putExtra("PAY_CHOICE", payChoice);
        startActivity(intent);
        finish();
    }

    /**
     * 支付失败
     */
    @Override
    public void onPayFailed(Exception e) {
        ToastUtils.show(e.getMessage());
    }


    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Returning false leaves menu item clicks unhandled here.
        return false;
    }

    @Override
    public void onGetAccountPayeeListSuccess() {
        // Shows the payee account picker for the account list in
        // mPresenter.selectAccountPayeeResultBean, reusing the adapter and dialog once built. It
        // runs both as a contract method and from the payee row click. A pick stores the account
        // in mPresenter.accountListBean, shows its account name, and writes a channel-specific
        // description into tv_payto_seller_description.
        if (payServicePlaceItemSelectRecyclerviewAdapter3 == null) {
            payServicePlaceItemSelectRecyclerviewAdapter3 = new PayServicePlaceItemSelectRecyclerviewAdapter3(OrderPaymentBankCheckCashActivity.this, mPresenter.selectAccountPayeeResultBean.getAccountList(),
                    new ItemSelectionDialog.OnOptionListener<SelectAccountPayeeResultBean.AccountListBean>() {
                        @Override
                        public void onItemSelected(ItemSelectionDialog itemSelectionDialog, SelectAccountPayeeResultBean.AccountListBean content, int selectedPosition) {
                            // On cash and check, picking an account also calls the presenter's
                            // cash/check collection point request.
                            if (mPresenter.paymentType!=1){
                                mPresenter.getCollectionPointForCashCheck();
                            }
                            // A null mobile prefix, mobile or email becomes an empty string. Other
                            // fields are appended as returned, so StringBuilder writes a null bank
                            // name as the text null.
                            StringBuilder sb = new StringBuilder();
                            if (mPresenter.paymentType == 1) {
                                sb.append("Bank Name:");
                                sb.append(content.getBankName());
                                sb.append("\n");
                                sb.append("Swift Code:");
                                sb.append(content.getSwiftCode());
                                sb.append("\n");
                                sb.append("Bank Address:");
                                sb.append(content.getBankAddress());
                                sb.append("\n");
                                sb.append("Beneficiary:");
                                sb.append(content.getContactName());
                                sb.append("\n");
                                sb.append("Beneficiary Account:");
                                sb.append(content.getAccountNumber());
                                sb.append("\n");
                                sb.append("Contacts:");
                                sb.append(content.getContactName());
                                sb.append(" ");
                                sb.append(content.getContactMobilePrefix() == null ? "" : content.getContactMobilePrefix());
                                sb.append(" ");
                                sb.append(content.getContactMobile() == null ? "" : content.getContactMobile());
                                sb.append(" ");
                                sb.append(content.getContactEmail() == null ? "" : content.getContactEmail());
                            }else if (mPresenter.paymentType == 2){
                                sb.append("\n");
                                sb.append("Contacts:");
                                sb.append(content.getContactName());
                                sb.append(" ");
                                sb.append(content.getContactMobilePrefix() == null ? "" : content.getContactMobilePrefix());
                                sb.append(" ");
                                sb.append(content.getContactMobile() == null ? "" : content.getContactMobile());
                                sb.append(" ");
                                sb.append(content.getContactEmail() == null ? "" : content.getContactEmail());
                            }else if (mPresenter.paymentType == 3) {
                                sb.append("Bank Name:");
                                sb.append(content.getBankName());
                                sb.append("\n");
                                sb.append("Check Payable To:");
                                sb.append(content.getContactName());
                                sb.append("\n");
                                sb.append("Contacts:");
                                sb.append(content.getContactName());
                                sb.append(" ");
                                sb.append(content.getContactMobilePrefix() == null ? "" : content.getContactMobilePrefix());
                                sb.append(" ");
                                sb.append(content.getContactMobile() == null ? "" : content.getContactMobile());
                                sb.append(" ");
                                sb.append(content.getContactEmail() == null ? "" : content.getContactEmail());
                            }
                            tv_payto_seller_description.setText(sb.toString());
                            mPresenter.accountListBean = content;
                            tvAccountPayee.setText(content.getAccountName());


                        }

                        @Override
                        public void onCannel() {

                        }

                        @Override
                        public void onDismiss() {

                        }
                    });
        }
        payServicePlaceItemSelectRecyclerviewAdapter3.setDataList(mPresenter.selectAccountPayeeResultBean.getAccountList());
        if (payServicePlaceItemSelectionDialog3 == null) {
            payServicePlaceItemSelectionDialog3 = new PayServicePlaceItemSelectionDialog3(this);
        }
        payServicePlaceItemSelectionDialog3.setAdapter(payServicePlaceItemSelectRecyclerviewAdapter3);
        payServicePlaceItemSelectionDialog3.setTitle("Collection Point");
        payServicePlaceItemSelectionDialog3.show();
        payServicePlaceItemSelectRecyclerviewAdapter3.notifyDataSetChanged();
    }

    @Override
    public void initDetailInfo() {

        if (mPresenter.paymentType == 1) {
            rlBankAddress.setVisibility(View.VISIBLE);
            rlBankBeneficiary.setVisibility(View.VISIBLE);
            rlBankBeneficiaryAccount.setVisibility(View.VISIBLE);

            rlCollectionAddress.setVisibility(View.GONE);
            rlMobile.setVisibility(View.GONE);
            rlTel.setVisibility(View.GONE);
            llInfoDetails.setVisibility(View.VISIBLE);
            QuoteOrPlaceDetailsResultBean quoteOrPlaceDetailsResultBean = mPresenter.quoteOrPlaceDetailsResultBean;
            tvOrderCollectionAddress.setText("-");
            tvOrderBankAddress.setText(quoteOrPlaceDetailsResultBean.getCollectingQuote().getBankAddress());
            tvOrderMobile.setText("-");
            tvTel.setText("-");
            tvNote.setText(quoteOrPlaceDetailsResultBean.getCollectingQuote().getRemark());

            tvOrderBankAddress.setText(mPresenter.quoteOrPlaceDetailsResultBean.getCollectingQuote().getBankAddress());
            tvOrderBankBeneficiary.setText(mPresenter.quoteOrPlaceDetailsResultBean.getCollectingQuote().getReceiveOrganization());
            tvOrderBankBeneficiaryAccount.setText(mPresenter.quoteOrPlaceDetailsResultBean.getCollectingQuote().getReceiveAccount());

        } else if (mPresenter.paymentType == 3 ||
                mPresenter.paymentType == 2) {
            rlCollectionAddress.setVisibility(View.VISIBLE);
            rlMobile.setVisibility(View.VISIBLE);
            rlTel.setVisibility(View.VISIBLE);

            rlBankAddress.setVisibility(View.GONE);
            rlBankBeneficiary.setVisibility(View.GONE);
            rlBankBeneficiaryAccount.setVisibility(View.GONE);
            llInfoDetails.setVisibility(View.VISIBLE);
            QuoteOrPlaceDetailsResultBean quoteOrPlaceDetailsResultBean = mPresenter.quoteOrPlaceDetailsResultBean;
            QuoteOrPlaceDetailsResultBean.CollectingQuoteBean.CollectingPlaceBean collectingPlaceBean = quoteOrPlaceDetailsResultBean.getCollectingQuote().getCollectingPlace();
            tvOrderCollectionAddress.setText(collectingPlaceBean.getAddress());
            String contactorMobile = collectingPlaceBean.getContactorMobile();
            // Example: "254 712345678" splits into two parts and is shown as +254 712345678.
            // String.split drops trailing empty strings, so a value made only of spaces splits
            // into zero parts and is shown unchanged. An empty or null value leaves the row's
            // previous text in place.
            if (!TextUtils.isEmpty(contactorMobile)) {
                String[] split = contactorMobile.split(" ");
                if (split.length > 0) {
                    tvOrderMobile.setText("+" + contactorMobile);
                } else {
                    tvOrderMobile.setText(contactorMobile);
                }
            }
            // On these channels the bank address view itself is hidden, as well as its row.
            tvOrderBankAddress.setVisibility(View.GONE);
            String contactorTel = collectingPlaceBean.getContactorTel();
            if (!TextUtils.isEmpty(contactorTel)) {
                String[] split = contactorTel.split(" ");
                if (split.length > 0) {
                    tvTel.setText("+" + contactorTel);
                } else {
                    tvTel.setText(contactorTel);
                }
            }
        }

        QuoteOrPlaceDetailsResultBean quoteOrPlaceDetailsResultBean = mPresenter.quoteOrPlaceDetailsResultBean;


        tvNote.setText(quoteOrPlaceDetailsResultBean.getCollectingQuote().getRemark());
        // Total = payment + fee. For example, 1000 + 25.5 = 1025.5, shown through
        // StringUtils.numberFormat with the CommonConstants.countryUnit prefix.
        double feeAmount = quoteOrPlaceDetailsResultBean.getCollectingQuote().getFeeAmount();
        tvFee.setText(CommonConstants.countryUnit + StringUtils.numberFormat(String.
                valueOf(feeAmount)));
        double v = mPresenter.payment + feeAmount;
        tvWaitForPayment.setText(CommonConstants.countryUnit + StringUtils.numberFormat(String.valueOf(v)));

    }

    /**
     * Cash and check variant that reads mPresenter.getDetailsForCashCheckResultBean. The address
     * and contacts come from its collecting place, the remark comes from the place rather than the
     * quote, and the fee comes from its collecting quote. Phone values get the same + prefix rules
     * as in initDetailInfo.
     */
    private void initDetailInfoForCashCheck() {
        rlCollectionAddress.setVisibility(View.VISIBLE);
        rlMobile.setVisibility(View.VISIBLE);
        rlTel.setVisibility(View.VISIBLE);

        rlBankAddress.setVisibility(View.GONE);
        rlBankBeneficiary.setVisibility(View.GONE);
        rlBankBeneficiaryAccount.setVisibility(View.GONE);
        llInfoDetails.setVisibility(View.VISIBLE);
        GetDetailsForCashCheckResultBean quoteOrPlaceDetailsResultBean = mPresenter.getDetailsForCashCheckResultBean;
        tvOrderCollectionAddress.setText(quoteOrPlaceDetailsResultBean.getCollectingPlace().getAddress());
        String contactorMobile = quoteOrPlaceDetailsResultBean.getCollectingPlace().getContactorMobile();
        if (!TextUtils.isEmpty(contactorMobile)) {
            String[] split = contactorMobile.split(" ");
            if (split.length > 0) {
                tvOrderMobile.setText("+" + contactorMobile);
            } else {
                tvOrderMobile.setText(contactorMobile);
            }
        }
        tvOrderBankAddress.setVisibility(View.GONE);
        String contactorTel = quoteOrPlaceDetailsResultBean.getCollectingPlace().getContactorTel();
        if (!TextUtils.isEmpty(contactorTel)) {
            String[] split = contactorTel.split(" ");
            if (split.length > 0) {
                tvTel.setText("+" + contactorTel);
            } else {
                tvTel.setText(contactorTel);
            }
        }


        tvNote.setText(quoteOrPlaceDetailsResultBean.getCollectingPlace().getRemark());
        double feeAmount = quoteOrPlaceDetailsResultBean.getCollectingQuote().getFeeAmount();
        tvFee.setText(CommonConstants.countryUnit + StringUtils.numberFormat(String.
                valueOf(feeAmount)));
        // Same total as in initDetailInfo: the order amount plus this result's fee.
        double v = mPresenter.payment + feeAmount;
        tvWaitForPayment.setText(CommonConstants.countryUnit + StringUtils.numberFormat(String.valueOf(v)));

    }

    @Override
    public void resetDetailInfos() {
        llInfoDetails.setVisibility(View.GONE);
    }

    @Override
    public SelectePhotosRecyclerviewAdapter getProofPhotosAdapter() {
        return proofPhotosAdapter;
    }

    @Override
    public TextView getTvOrderPaymentWay() {
        return tvOrderPaymentWay;
    }

    @Override
    public TextView getTvOrderPaymentAmount() {
        return tvOrderPaymentAmount;
    }

    /**
     * Returns the activity's userId, which comes from the Bundle after recreation.
     * mPresenter.userId, by contrast, is always read from the Intent.
     */
    @Override
    public long getUserId_2() {
        return userId;
    }

    /**
     * Activity-level payment kind, restored from the Bundle after recreation like userId.
     */
    @Override
    public int getTypePayment() {
        return typePayment;
    }

    /**
     * 0 for the seller and 1 for the platform, as set by changePayToPlatform and the tab listener.
     */
    @Override
    public int getPayChoice() {
        return payChoice;
    }

    /**
     * Starts at 0, the seller. It is not saved in onSaveInstanceState, so a recreated screen
     * starts at 0 again until a tab or updateAllViews changes it.
     */
    private int payChoice = 0;
}
