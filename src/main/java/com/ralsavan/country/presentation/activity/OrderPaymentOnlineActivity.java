/*
 * Runs the online payment screen for an order: it shows the amount due, lets the user pick a
 * payment method from a dialog, shows the bank, account, fee and total for that method, collects
 * proof photos and submits the payment. One of three static factories builds the start intent.
 * initView copies its extras, or the saved state, into public presenter fields, and
 * onSaveInstanceState writes those fields back under the same keys. The presenter drives the
 * screen through the view callbacks: a method list opens the selection dialog, and a choice there
 * triggers a quote request. That request either fills the detail block or resets it. The show*Page
 * methods keep one state page visible at a time.
 */
package com.ralsavan.country.presentation.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.contract.OrderPaymentOnlineContract;
import com.ralsavan.country.data.bean.model.GetPaymentMethodResultBean;
import com.ralsavan.country.data.bean.model.ImageSelectedBean;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.framework.ui.view.ItemSelectionDialog;
import com.ralsavan.country.framework.ui.view.PayMethodSelectionDialog;
import com.ralsavan.country.framework.util.ConfigCache;
import com.ralsavan.country.framework.util.GlideEngine;
import com.ralsavan.country.framework.util.SharedPreferencesUtils;
import com.ralsavan.country.framework.util.StringUtils;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.presentation.adapter.PayMethodItemSelectRecyclerviewAdapter;
import com.ralsavan.country.presentation.adapter.SelectePhotosRecyclerviewAdapter;
import com.ralsavan.country.presenter.OrderPaymentOnlinePresenter;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

public class OrderPaymentOnlineActivity extends BaseToolbarCompatActivity<OrderPaymentOnlinePresenter>
        implements OrderPaymentOnlineContract.View {

    /**
     * Keys shared by the start intents, initView and onSaveInstanceState, so a value written under
     * one key is read back from either source.
     */
    private static final String TAG_ORDER_ID = "TAG_ORDER_ID";
    private static final String TAG_PAYMENT = "TAG_PAYMENT";
    private static final String TAG_PAYMENT_TYPE = "TAG_PAYMENT_TYPE";
    public static final String TAG_ORDER_PAYMENT_TYPE = "TAG_ORDER_PAYMENT_TYPE";
    public static final String BILL_REPAYMENT_ID = "BILL_REPAYMENT_ID";
    public static final String TAG_USER_ID = "TAG_USER_ID";

    /**
     * Values stored under TAG_ORDER_PAYMENT_TYPE and read into mPresenter.typePayment; a missing
     * extra reads as 0, which is the buyer-pay mode.
     */
    public static final int TYPE_ORDER_PAYMENT_BUYER_PAY = 0;
    public static final int TYPE_ORDER_PAYMENT_CREDIT_REPAYMENT = 1;
    public static final int TYPE_ORDER_PAYMENT_SELLER_RECEIVE = 2;

    /** Request code under which photos picked as payment proof are delivered. */
    private static final int REQUEST_CODE_TO_SELECT_PHOTO = 1001;

    /**
     * ButterKnife fills these views by id during bind, so they stay null until initView or
     * onCreate has run ButterKnife.bind.
     */
    @BindView(R.id.rv_proof_materials)
    RecyclerView rvProofMaterials;

    @BindView(R.id.rl_order_receive_account)
    RelativeLayout rlOrderReceiveAccount;
    @BindView(R.id.rl_order_receive_account_name)
    RelativeLayout rlOrderReceiveAccountName;
    @BindView(R.id.rl_order_payee_account_name)
    RelativeLayout rlOrderPayeeAccountName;

    @BindView(R.id.tv_order_payee_account_name)
    TextView tvOrderPayeeAccountName;
    @BindView(R.id.tv_order_receive_account_name)
    TextView tvOrderReceiveAccountName;
    @BindView(R.id.tv_order_receive_account)
    TextView tvOrderReceiveAccount;
    @BindView(R.id.tv_order_bank)
    TextView tvOrderBank;
    @BindView(R.id.tv_fee)
    TextView tvFee;
    @BindView(R.id.tv_note)
    TextView tvNote;
    @BindView(R.id.tv_wait_for_payment)
    TextView tvWaitForPayment;
    @BindView(R.id.tv_order_payment_way)
    TextView tvOrderPaymentWay;
    @BindView(R.id.tv_order_payment_amount)
    TextView tvOrderPaymentAmount;
    @BindView(R.id.tv_payment_method)
    TextView tvPaymentMethod;

    @BindView(R.id.rl_wait_for_payment)
    RelativeLayout rlWaitForPayment;

    @BindView(R.id.ll_info_details)
    LinearLayout llInfoDetails;

    @BindView(R.id.page_loading)
    LinearLayout pageLoading;
    @BindView(R.id.page_net_error_retry)
    LinearLayout pageNetErrorRetry;
    @BindView(R.id.page_no_data)
    LinearLayout pageNoData;
    @BindView(R.id.page_server_error_retry)
    LinearLayout pageServerErrorRetry;
    @BindView(R.id.ll_payment_online_container)
    LinearLayout llPaymentOnlineContainer;
    @BindView(R.id.bt_pay)
    Button btPay;

    /**
     * Set up in initView and handed to the presenter through getProofPhotosAdapter; picked photos
     * are pushed into it by onHandleSelectedPictureSuccess.
     */
    private SelectePhotosRecyclerviewAdapter proofPhotosAdapter;
    /**
     * Built lazily on the first method list and reused on later taps; only its data list is
     * replaced after that.
     */
    private PayMethodItemSelectRecyclerviewAdapter payMethodItemSelectRecyclerviewAdapter;
    /**
     * Created once on first use and reshown each time a fresh method list arrives.
     */
    private PayMethodSelectionDialog payMethodSelectionDialog;
    private int typePayment = TYPE_ORDER_PAYMENT_BUYER_PAY;

    private long userId;

    /**
     * 创建intent
     *
     * @param context 上下文
     * @param orderId 订单id
     * @return newStartIntent
     */
    public static Intent newStartIntent(Context context, long orderId, double payment) {
        // Buyer-pay intent: it sets no TAG_ORDER_PAYMENT_TYPE or TAG_USER_ID, so initView reads
        // typePayment as 0 (buyer pay) and userId as -1.
        Intent intent = new Intent(context, OrderPaymentOnlineActivity.class);
        intent.putExtra(TAG_PAYMENT, payment);
        intent.putExtra(TAG_ORDER_ID, orderId);
        intent.putExtra(TAG_PAYMENT_TYPE, TYPE_ORDER_PAYMENT_BUYER_PAY);

        return intent;
    }

    /**
     * Seller-receive intent: TAG_PAYMENT_TYPE stays buyer pay while TAG_ORDER_PAYMENT_TYPE carries
     * the seller-receive mode, so the presenter's paymentType and typePayment hold different
     * values.
     */
    public static Intent newStartIntentReceivePayment(Context context, long orderId, double payment, long userId) {
        Intent intent = new Intent(context, OrderPaymentOnlineActivity.class);
        intent.putExtra(TAG_PAYMENT, payment);
        intent.putExtra(TAG_ORDER_ID, orderId);
        intent.putExtra(TAG_PAYMENT_TYPE, TYPE_ORDER_PAYMENT_BUYER_PAY);
        intent.putExtra(TAG_ORDER_PAYMENT_TYPE, TYPE_ORDER_PAYMENT_SELLER_RECEIVE);
        intent.putExtra(TAG_USER_ID, userId);

        return intent;
    }

    /**
     * Credit-repayment intent: like the seller-receive one, but it also carries the bill id, which
     * initView copies into mPresenter.billId.
     */
    public static Intent newStartIntentCreditRePayment(Context context, long orderId, double payment, long userId,
                                                       String billId) {
        Intent intent = new Intent(context, OrderPaymentOnlineActivity.class);
        intent.putExtra(TAG_PAYMENT, payment);
        intent.putExtra(TAG_ORDER_ID, orderId);
        intent.putExtra(TAG_PAYMENT_TYPE, TYPE_ORDER_PAYMENT_BUYER_PAY);
        intent.putExtra(TAG_ORDER_PAYMENT_TYPE, TYPE_ORDER_PAYMENT_CREDIT_REPAYMENT);
        intent.putExtra(TAG_USER_ID, userId);
        intent.putExtra(BILL_REPAYMENT_ID, billId);

        return intent;
    }


    @Override
    protected void initToolbar(Toolbar toolbar) {
        // Black title on the toolbar, with the back arrow that initToolbarEvent wires to finish.
        toolbar.setTitleTextColor(Color.BLACK);
        toolbar.setTitle("Pay Now");
        toolbar.setNavigationIcon(R.drawable.navigationbar_icon_back_nor);
    }

    @Override
    protected void initToolbarEvent(Toolbar toolbar) {
        // The navigation icon closes the screen without any payment call.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected String getLoggerTag() {
        return OrderPaymentOnlineActivity.class.getSimpleName();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Binds the views before the presenter or the photo grid touches them.
        ButterKnife.bind(this);

        // The presenter has to exist before the fields below are assigned, since every restored
        // value is stored on it rather than on the activity.
        mPresenter = new OrderPaymentOnlinePresenter(this, this);
        mPresenter.onCreate(savedInstanceState);

        // The proof grid lays photos out in three columns.
        proofPhotosAdapter = SelectePhotosRecyclerviewAdapter.newInstance(3);
        rvProofMaterials.setLayoutManager(new GridLayoutManager(this, 3));
        rvProofMaterials.setAdapter(proofPhotosAdapter);

        // A saved bundle wins over the intent, so values survive recreation. On a first start,
        // missing extras fall back to payment 0, orderId 0, both type fields 0 (buyer pay), userId
        // -1 and billId null.
        if (savedInstanceState != null) {
            mPresenter.payment = savedInstanceState.getDouble(TAG_PAYMENT);
            mPresenter.orderId = savedInstanceState.getLong(TAG_ORDER_ID);
            mPresenter.paymentType = savedInstanceState.getInt(TAG_PAYMENT_TYPE);
            mPresenter.typePayment = savedInstanceState.getInt(TAG_ORDER_PAYMENT_TYPE);
            mPresenter.userId = savedInstanceState.getLong(TAG_USER_ID);
            mPresenter.billId = savedInstanceState.getString(BILL_REPAYMENT_ID);
        } else {
            mPresenter.payment = getIntent().getDoubleExtra(TAG_PAYMENT, 0);
            mPresenter.orderId = getIntent().getLongExtra(TAG_ORDER_ID, 0);
            mPresenter.paymentType = getIntent().getIntExtra(TAG_PAYMENT_TYPE, 0);
            mPresenter.typePayment = getIntent().getIntExtra(TAG_ORDER_PAYMENT_TYPE, 0);
            mPresenter.userId = getIntent().getLongExtra(TAG_USER_ID, -1);
            mPresenter.billId = getIntent().getStringExtra(BILL_REPAYMENT_ID);

        }
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        // After the base events are set up, the presenter wires the photo selection events, which
        // reach this activity through onToSelectPhoto.
        mPresenter.initSelectPhotoEvent();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        mPresenter.onSaveInstanceState(outState);
        outState.putDouble(TAG_PAYMENT, mPresenter.payment);
        outState.putLong(TAG_ORDER_ID, mPresenter.orderId);
        outState.putInt(TAG_PAYMENT_TYPE, mPresenter.paymentType);
        outState.putLong(TAG_USER_ID, mPresenter.userId);
        outState.putInt(TAG_ORDER_PAYMENT_TYPE, mPresenter.typePayment);
    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Hands the first data load to the presenter, which reports back through the show*Page and
        // payment-method callbacks.
        mPresenter.init();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }

    @Override
    public void initPresenter(OrderPaymentOnlinePresenter presenter) {
    }

    @Override
    public void onGetPaymentMethodSuccess() {
        // The adapter is built only once. Its selection callback shows the organization name,
        // stores the item as the presenter's selected method and asks for quote details, whose
        // result arrives in onGetQuoteOrPlaceDetailsSuccess or onGetQuoteOrPlaceDetailsFailed.
        if (payMethodItemSelectRecyclerviewAdapter == null) {
            payMethodItemSelectRecyclerviewAdapter = new PayMethodItemSelectRecyclerviewAdapter(
                    this,
                    mPresenter.getPaymentMethodResultBean.getCollectingQuoteList(),
                    new ItemSelectionDialog.OnOptionListener<GetPaymentMethodResultBean.CollectingQuoteListBean>() {
                        @Override
                        public void onItemSelected(ItemSelectionDialog itemSelectionDialog,
                                                   GetPaymentMethodResultBean.CollectingQuoteListBean item,
                                                   int selectedPosition) {
                            tvPaymentMethod.setText(item.getReceiveOrganization());
                            mPresenter.selectedPaymentMethod = item;
                            mPresenter.getQuoteOrPlaceDetails();
                        }

                        @Override
                        public void onCannel() {

                        }

                        @Override
                        public void onDismiss() {

                        }
                    }
            );
        }
        // Replaces the adapter's list with the latest result each time, so a reused adapter does
        // not keep the list it was built with.
        payMethodItemSelectRecyclerviewAdapter.setDataList(mPresenter.getPaymentMethodResultBean.getCollectingQuoteList());
        // The dialog is also created once; setting its adapter and title on every call is harmless
        // for a reused dialog.
        if (payMethodSelectionDialog == null) {
            payMethodSelectionDialog = new PayMethodSelectionDialog(this);
        }
        payMethodSelectionDialog.setAdapter(payMethodItemSelectRecyclerviewAdapter);
        payMethodSelectionDialog.setTitle("Payment Method");
        payMethodSelectionDialog.show();
        // Refreshes the rows after the dialog is shown, so the new list is drawn in it.
        payMethodItemSelectRecyclerviewAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGetPaymentMethodFailed(Exception exception) {
        ToastUtils.show(exception.getMessage());
    }

    @Override
    public void onGetQuoteOrPlaceDetailsSuccess() {
        initDetailInfo();
    }

    /**
     * On a failed quote the detail block is hidden, the label shows the prompt again, and both the
     * selected method and the quote are cleared so the presenter holds nothing from the failed
     * attempt.
     */
    @Override
    public void onGetQuoteOrPlaceDetailsFailed(Exception exception) {
        resetDetailInfos();
        tvPaymentMethod.setText("Please Select");
        mPresenter.selectedPaymentMethod = null;
        mPresenter.quoteOrPlaceDetailsResultBean = null;
        ToastUtils.show(exception.getMessage());
    }

    /**
     * After a successful payment this opens the success screen with both type values and a
     * currency-unit-prefixed "0". It then finishes, so pressing back from the success screen does
     * not return here.
     */
    @Override
    public void onPaySuccess() {
        ToastUtils.show("Pay successfully.");
        startActivity(OrderPaymentSuccessActivity.newStartIntent(
                this, mPresenter.typePayment, mPresenter.paymentType, SharedPreferencesUtils.getCurrentCountryUnit() + "0"));
        finish();
    }

    @Override
    public void onPayFailed(Exception exception) {
        ToastUtils.show(exception.getMessage());
    }

    /**
     * Precondition: mPresenter.selectedPaymentMethod and mPresenter.quoteOrPlaceDetailsResultBean
     * must both be non-null. The quote-success callback calls this only after a method has been
     * chosen in the dialog.
     */
    @Override
    public void initDetailInfo() {
        GetPaymentMethodResultBean.CollectingQuoteListBean selectedPaymentMethod = mPresenter.selectedPaymentMethod;
        tvOrderBank.setText(selectedPaymentMethod.getBankAddress());
        tvOrderReceiveAccountName.setText(selectedPaymentMethod.getReceiveRealName());
        tvOrderReceiveAccount.setText(selectedPaymentMethod.getReceiveAccount());
        tvFee.setText(CommonConstants.countryUnit + " " + selectedPaymentMethod.getFeeAmount());
        tvNote.setText(selectedPaymentMethod.getRemark());


        // The quote's remark and fee replace the note and fee written from the selected method
        // just above, so the quote values are the ones shown.
        tvNote.setText(mPresenter.quoteOrPlaceDetailsResultBean.getCollectingQuote().getRemark());
        double feeAmount = mPresenter.quoteOrPlaceDetailsResultBean.getCollectingQuote().getFeeAmount();
        tvFee.setText(CommonConstants.countryUnit + StringUtils.numberFormat(feeAmount + ""));
        // The total due is the order amount plus the quote fee. For example, payment 100.0 and fee
        // 2.5 give 102.5, shown as the country unit followed by numberFormat("102.5").
        double sum = mPresenter.payment + feeAmount;
        tvWaitForPayment.setText(CommonConstants.countryUnit + StringUtils.numberFormat(sum + ""));
        llInfoDetails.setVisibility(View.VISIBLE);
    }

    @Override
    public void onHandleSelectedPictureSuccess(List<LocalMedia> newFileList, int requestCode) {
        // Only results tagged with the proof-photo request code reach the grid adapter; any other
        // code is ignored.
        if (requestCode == REQUEST_CODE_TO_SELECT_PHOTO) {
            proofPhotosAdapter.updateSelectedImageList(newFileList);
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
    public void resetDetailInfos() {
        // Hides only the detail block; the state pages are left as they are.
        llInfoDetails.setVisibility(View.GONE);
    }

    @Override
    public void onSelectedPhotoClicked(int position, ImageSelectedBean imageSelectedBean, ImageView imageSelected) {

    }

    /**
     * Both the image-reading and camera permissions must be held. If they are, the picker opens at
     * once; otherwise they are requested first and the picker opens from onGranted.
     */
    @Override
    public void onToSelectPhoto(int position, ImageSelectedBean imageSelectedBean) {

        List<String> permissionsNeeded = new ArrayList<>();
        permissionsNeeded.add(Manifest.permission.READ_MEDIA_IMAGES);
        permissionsNeeded.add(Manifest.permission.CAMERA);

        if (XXPermissions.isGranted(OrderPaymentOnlineActivity.this, permissionsNeeded)) {
            // Single-image gallery with a camera tile, using Glide to load thumbnails. The result
            // goes through onHandleSelectedPictureSuccess with the proof-photo request code.
            PictureSelector.create(OrderPaymentOnlineActivity.this)
                    .openGallery(SelectMimeType.ofImage())
                    .isDirectReturnSingle(false)
                    .setSelectionMode(SelectModeConfig.SINGLE)
                    .isDisplayCamera(true)
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setMaxSelectNum(1)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            onHandleSelectedPictureSuccess(result, REQUEST_CODE_TO_SELECT_PHOTO);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
        } else {
            // The picker setup here matches the one above, so both routes deliver results the same
            // way.
            XXPermissions.with(this)
                    .permission(permissionsNeeded)
                    .request(new OnPermissionCallback() {

                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            PictureSelector.create(OrderPaymentOnlineActivity.this)
                                    .openGallery(SelectMimeType.ofImage())
                                    .isDirectReturnSingle(false)
                                    .setSelectionMode(SelectModeConfig.SINGLE)
                                    .isDisplayCamera(true)
                                    .setImageEngine(GlideEngine.createGlideEngine())
                                    .setMaxSelectNum(1)
                                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(ArrayList<LocalMedia> result) {
                                            onHandleSelectedPictureSuccess(result, REQUEST_CODE_TO_SELECT_PHOTO);
                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    });
                        }

                        @Override
                        public void onDenied(@NonNull List<String> permissions, boolean never) {
                            OnPermissionCallback.super.onDenied(permissions, never);
                            // never is true when the user chose not to be asked again. In that
                            // case a toast explains the reason and the permission settings screen
                            // opens. Otherwise only a camera-access toast is shown.
                            if (never) {
                                ToastUtils.show(R.string.permission_grant_reason);
                                XXPermissions.startPermissionActivity(OrderPaymentOnlineActivity.this, permissions);
                            } else {
                                ToastUtils.show(R.string.deny_camera_access);
                            }
                        }
                    });
        }
    }

    @Override
    public TextView getTvOrderPaymentWay() {
        return tvOrderPaymentWay;
    }

    @Override
    public TextView getTvOrderPaymentAmount() {
        return tvOrderPaymentAmount;
    }


    @Override
    public SelectePhotosRecyclerviewAdapter getProofPhotosAdapter() {
        return proofPhotosAdapter;
    }

    @Override
    public int getTypePayment() {
        return mPresenter.typePayment;
    }

    /**
     * Returns mPresenter.userId, which initView fills from the intent or the saved state.
     */
    @Override
    public long getUserId_2() {
        return mPresenter.userId;
    }

    @Override
    public void hideAllStatePage() {
        pageLoading.setVisibility(View.GONE);
        pageNetErrorRetry.setVisibility(View.GONE);
        pageNoData.setVisibility(View.GONE);
        pageServerErrorRetry.setVisibility(View.GONE);
        llPaymentOnlineContainer.setVisibility(View.GONE);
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
        llPaymentOnlineContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.activity_order_payment_online;
    }

    /**
     * Tapping the method label fetches the method list; the dialog appears from
     * onGetPaymentMethodSuccess. The pay button passes submission to the presenter, which reports
     * back through onPaySuccess or onPayFailed.
     */
    @OnClick({R.id.tv_payment_method, R.id.bt_pay})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.tv_payment_method:
                mPresenter.getPaymentMethod();
                break;
            case R.id.bt_pay:
                mPresenter.payNow();

        }
    }

    /**
     * These three views are bound to clicks, but every case is empty, so tapping them does
     * nothing.
     */
    @OnClick({R.id.rv_proof_materials, R.id.rl_order_receive_account, R.id.rl_order_receive_account_name})
    public void onClick2(View view) {
        switch (view.getId()) {
            case R.id.rv_proof_materials:
                break;
            case R.id.rl_order_receive_account:
                break;
            case R.id.rl_order_receive_account_name:
                break;
        }
    }
}
