/*
 * Shows the screen after a group-deal order is paid. On creation it reads the order id and the
 * payment kinds from the launching intent, binds the views and asks an order-payment use case for
 * the group-deal and share details. A reply with code 1 fills in the remaining-spots text, the
 * inviter details and the QR image, and starts a once-per-second countdown held in the shared
 * subscriptions container, which onDestroy disposes. The invite and order-detail buttons do
 * nothing until that reply has arrived, because both read it. Leaving by the toolbar arrow or the
 * back key goes through backOrderManagementList, which picks the next screen from typePayment.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

import com.ralsavan.country.R;
import com.ralsavan.country.common.OrderStatusType;
import com.ralsavan.country.data.bean.model.CheckPaymentAndShare;
import com.ralsavan.country.data.bean.model.message.MessageOrderPaymentResultOption;
import com.ralsavan.country.data.bean.model.message.MessagePayResultFinish;
import com.ralsavan.country.domain.usecase.OrderPaymentUseCase;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.framework.usecase.UseCase;
import com.ralsavan.country.framework.usecase.UseCaseHandler;
import com.ralsavan.country.framework.util.DateUtils;
import com.ralsavan.country.framework.util.EventBusUtils;
import com.ralsavan.country.framework.util.GlideUtils;
import com.ralsavan.country.framework.util.SharedPreferencesUtils;
import com.ralsavan.country.framework.util.ToastUtils;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class GroupDealOrderPaymentSuccessActivity extends AppCompatActivity {
    /**
     * Key for the order id extra. newStartIntent sets only this extra, so the other values fall
     * back to their defaults in onCreate.
     */
    public static final String TAG_ORDER_ID = "TAG_ORDER_ID";

    /**
     * Key for the extra that picks one of the three TYPE_ORDER_PAYMENT_* flows; onCreate reads it
     * into typePayment.
     */
    public static final String TAG_ORDER_PAYMENT_TYPE = "TAG_ORDER_PAYMENT_TYPE";
    public static final int TYPE_ORDER_PAYMENT_BUYER_PAY = 0;//买家支付
    public static final int TYPE_ORDER_PAYMENT_CREDIT_REPAYMENT = 1;//还款
    public static final int TYPE_ORDER_PAYMENT_SELLER_RECEIVE = 2;//卖家收款

    /**
     * Key read into paymentType. When the extra is absent, onCreate uses TYPE_PAYMENT_WALLET, not
     * this field's starting value TYPE_PAYMENT_ONLINE.
     */
    private static final String TAG_PAYMENT_TYPE = "TAG_PAYMENT_TYPE";
    final int TYPE_PAYMENT_ONLINE = 0;
    final int TYPE_PAYMENT_BANK = 1;
    final int TYPE_PAYMENT_CASH = 2;
    final int TYPE_PAYMENT_CHECK = 3;
    final int TYPE_PAYMENT_CREDIT = 4;
    final int TYPE_PAYMENT_WALLET = 5;
    public int typePayment = TYPE_ORDER_PAYMENT_BUYER_PAY;
    public int paymentType = TYPE_PAYMENT_ONLINE;
    @BindView(R.id.tl_tool_bar)
    Toolbar tlToolBar;
    @BindView(R.id.tv_create_success_and_remain_num)
    TextView tvCreateSuccessAndRemainNum;
    @BindView(R.id.tv_count_down_time)
    TextView tvCountDownTime;
    @BindView(R.id.btn_invite_now)
    TextView btnInviteNow;
    @BindView(R.id.btn_view_order_detail)
    TextView btnViewOrderDetail;
    @BindView(R.id.iv_invitor_head_pic)
    ImageView ivInvitorHeadPic;
    @BindView(R.id.tv_invitor_name)
    TextView tvInvitorName;
    @BindView(R.id.tv_invitor_tag)
    TextView tvInvitorTag;
    @BindView(R.id.tv_invitor_time)
    TextView tvInvitorTime;
    @BindView(R.id.group_qrcode)
    ImageView groupQrcode;
    @BindView(R.id.iv_share_qrcode)
    ImageView iv_share_qrcode;
    @BindView(R.id.fram_container)
    FrameLayout fram_container;
    @BindView(R.id.ll_qrcode)
    FrameLayout ll_qrcode;
    @BindView(R.id.tv_download)
    TextView tvDownload;
    /**
     * onCreate replaces this with the TAG_PAY_AMOUNT extra, which is null when the extra is
     * absent.
     */
    public String amountWithUnit = "Ksh 0";
    private static final String TAG_PAY_AMOUNT = "TAG_PAY_AMOUNT";
    private long orderId;
    /**
     * Remaining group-deal time in milliseconds. It is set from the reply's residue seconds times
     * 1000, and each countdown tick lowers it by 1000.
     */
    private long timeLimit;
    private OrderPaymentUseCase orderPaymentUseCase;
    /**
     * Holds the use-case reply and stays null until onSuccess runs, which is why onClick checks it
     * before sharing or opening the order details.
     */
    private CheckPaymentAndShare paymentAndShare;

    /**
     * Builds a launch intent that carries only the order id, so the screen treats the flow as a
     * buyer payment and the payment kind as wallet.
     */
    public static Intent newStartIntent(Context context, long orderId) {
        Intent intent = new Intent(context, GroupDealOrderPaymentSuccessActivity.class);
        intent.putExtra(TAG_ORDER_ID, orderId);
        return intent;
    }

    /**
     * Set in onCreate before initData runs, because initData executes the use case through it.
     */
    protected UseCaseHandler mUseCaseHandler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing order id reads as 0 and is still sent to the use case.
        orderId = getIntent().getLongExtra(TAG_ORDER_ID, 0);
        typePayment = getIntent().getIntExtra(TAG_ORDER_PAYMENT_TYPE, TYPE_ORDER_PAYMENT_BUYER_PAY);//1还款跳转
        paymentType = getIntent().getIntExtra(TAG_PAYMENT_TYPE, TYPE_PAYMENT_WALLET);
        amountWithUnit = getIntent().getStringExtra(TAG_PAY_AMOUNT);
        // The views must be bound before initData, since the use-case callback writes into the
        // bound views.
        setContentView(R.layout.activity_groupdeal_order_payment_success);
        ButterKnife.bind(this);
        mUseCaseHandler = UseCaseHandler.getInstance();
        tlToolBar.setTitle("Payment Success");
        tlToolBar.setNavigationIcon(R.drawable.navigationbar_icon_back_nor);
        tlToolBar.setTitleTextColor(Color.BLACK);
        setSupportActionBar(tlToolBar);
        // The toolbar arrow takes the same exit route as the back key.
        tlToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backOrderManagementList();
            }
        });
        initData();
    }

    private void initData() {
        orderPaymentUseCase = new OrderPaymentUseCase();
        OrderPaymentUseCase.RequestValue requestValue = new OrderPaymentUseCase.RequestValue();
        requestValue.option = 14;
        requestValue.orderId = orderId;

        // Only onSuccess and onError do any work, and both failure paths show the same toast.
        mUseCaseHandler.execute(orderPaymentUseCase, requestValue, new UseCase.UseCaseCallback<OrderPaymentUseCase.ResponseValue>() {

            @Override
            public void onPreExecute() {
            }

            @Override
            public void onPostExecute() {
            }

            @Override
            public void onSuccess(OrderPaymentUseCase.ResponseValue response) {
                paymentAndShare = response.checkPaymentAndShare;
                // All three conditions must hold before any view is filled. Otherwise the screen
                // keeps its layout defaults and only a toast appears.
                if (paymentAndShare.getCode() == 1 && paymentAndShare.getActivityInfo() != null && paymentAndShare.getJoinInfo() != null) {
                    // Remaining spots are the minimum group size minus those already joined. For
                    // example, a minimum of 5 with 3 joined gives 2, which is formatted into an
                    // HTML string resource.
                    tvCreateSuccessAndRemainNum.setText(Html.fromHtml(getResources().getString(R.string.group_deal_create_success_d, paymentAndShare.getActivityInfo().getPeopleMinNum() - paymentAndShare.getActivityInfo().getJoinNum())));
                    // Residue time arrives in seconds. The 1000L factor keeps the product a long,
                    // so 3600 becomes 3600000 ms.
                    timeLimit = paymentAndShare.getActivityInfo().getResidueTime() * 1000L;
                    showTimeLimit();
                    GlideUtils.getInstance().setPicture(GroupDealOrderPaymentSuccessActivity.this, paymentAndShare.getActivityInfo().getSharePicUrl(), groupQrcode);
                    GlideUtils.getInstance().setPicture(GroupDealOrderPaymentSuccessActivity.this, paymentAndShare.getJoinInfo().getLogoUrl(), ivInvitorHeadPic);
                    tvInvitorName.setText(paymentAndShare.getJoinInfo().getUserName());
                    // The create time is shown as received, followed by a fixed English suffix.
                    tvInvitorTime.setText(paymentAndShare.getJoinInfo().getCreateTime() + " Start a Group Deal");
                } else {
                    ToastUtils.show("Check payment result fail.");
                }
            }

            @Override
            public void onError(Exception e) {
                ToastUtils.show("Check payment result fail.");
            }
        });
    }

    private void showTimeLimit() {
        // observeOn moves each tick to the main thread, because the consumer writes to a TextView.
        Disposable disposable = getCountDownObservable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) {
                // Each tick subtracts one second first and then shows the rest, so 5000 ms hands 4
                // seconds to DateUtils.timeTranform on the first tick. Once 1000 ms or less
                // remains, clearing the container stops the countdown and the last shown value
                // stays on screen.
                if (timeLimit > 1000) {
                    timeLimit = timeLimit - 1000;
                    Map map = DateUtils.timeTranform(timeLimit / 1000);
                    // The hour, minute and second fields are printed without zero padding.
                    String timeStr = String.format("%d:%d:%d", map.get("KEY_HOUR"), map.get("KEY_MIN"), map.get("KEY_SECOND"));
                    tvCountDownTime.setText(timeStr);
                } else if (timeLimit == -999) {
                    subscriptions.clear();
                } else {
                    subscriptions.clear();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        });
        // Clearing before adding disposes any earlier countdown, so calling this again leaves a
        // single running timer.
        subscriptions.clear();
        subscriptions.add(disposable);
    }

    public Observable<Long> getCountDownObservable() {
        // Emits a rising count every second, with the first tick one second after subscription.
        // The consumer ignores the emitted value.
        return Observable.interval(1, TimeUnit.SECONDS).toFlowable(BackpressureStrategy.DROP).toObservable();
    }

    /**
     * Sends a result-option message with value 0 on the app Rx bus before closing, so listeners
     * elsewhere can react.
     */
    public void backToContinueShopping() {
        MessageOrderPaymentResultOption messageOrderPaymentResultOption = new MessageOrderPaymentResultOption();
        messageOrderPaymentResultOption.paymentResultOption = 0;
        FrameApplication.getInstance().getAppRxBus().send(messageOrderPaymentResultOption);

        finish();
    }

    public void viewOrderDetail() {
        // Passes false as the third argument. This screen is not finished, so it stays underneath
        // the order details.
        startActivity(OrderDetailsActivity.onNewIntent(this, orderId, false));

    }

    /**
     * Posts MessagePayResultFinish on the default event bus, then closes this screen, returning to
     * whatever screen is below it.
     */
    public void backBillManagmentList() {
        Intent intent = new Intent(this, CreditBillActivity.class);
        EventBusUtils.getDefaultBus().post(new MessagePayResultFinish());
        finish();
    }

    public void backOrderManagementList() {
        // Credit repayments return to the bill list. Buyer payments and seller receipts open the
        // order list filtered to all statuses. Both paths post MessagePayResultFinish and finish.
        if (typePayment == TYPE_ORDER_PAYMENT_CREDIT_REPAYMENT) {
            backBillManagmentList();
        } else {
            Intent intent = OrderMGActivity.newStartIntentOrderStatus(this, OrderStatusType.ALL);
            startActivity(intent);
            EventBusUtils.getDefaultBus().post(new MessagePayResultFinish());
            finish();
        }
    }

    public void inviteFriendsNow() {
        showShare();
    }

    /**
     * showShare builds this encoded share link, and the per-platform callback reuses it later when
     * the user picks a platform.
     */
    private String urlStr;

    /**
     * Builds the OnekeyShare sheet from the reply's activity info. Callers must make sure activity
     * info is present, as onClick does.
     */
    private void showShare() {
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        // This raw-link title is kept only if encoding fails below; otherwise the line further
        // down replaces it.
        oks.setTitle(paymentAndShare.getActivityInfo().getShareUrl());
        try {
            urlStr = paymentAndShare.getActivityInfo().getShareUrl();
            // Only the last path segment is URL-encoded, so a segment such as "b c" becomes "b+c",
            // while everything up to the last slash is kept as is.
            String subStr = urlStr.substring(urlStr.lastIndexOf("/") + 1);
            // The same remaining-spots count as the header text.
            int peopleMinNum = paymentAndShare.getActivityInfo().getPeopleMinNum() - paymentAndShare.getActivityInfo().getJoinNum();
            String unit = SharedPreferencesUtils.getCurrentCountryUnit();
            int activityPrice = paymentAndShare.getActivityInfo().getActivityPrice();
            String goodsName = paymentAndShare.getActivityInfo().getGoodsName();

            StringBuilder text = new StringBuilder();
            // Default share body, using the same price parts as the per-platform text in onShare.
            text.append("Group-Buying Price @").append(SharedPreferencesUtils.getCurrentCountryUnit()).append(" ").append(paymentAndShare.getActivityInfo().getActivityPrice()).append("(Was ").append(SharedPreferencesUtils.getCurrentCountryUnit()).append(" ").append(paymentAndShare.getActivityInfo().getOriginalPrice()).append(")\nShop together and save money");

            // If encoding throws, urlStr keeps the raw link and the sheet is shown without its
            // link, text or custom title.
            urlStr = urlStr.substring(0, urlStr.lastIndexOf("/")) + "/" + URLEncoder.encode(subStr, "utf-8");
            oks.setTitle("【Only " + peopleMinNum + " Spot Left】@" + unit + " " + activityPrice + goodsName);
            oks.setTitleUrl(urlStr);
            oks.setUrl(urlStr);
            oks.setText(text.toString());
            oks.setImageUrl(paymentAndShare.getActivityInfo().getCoverUrl());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // These settings run even when encoding failed, so the cover image and site name are set
        // either way.
        oks.setComment("");
        oks.setImageUrl(paymentAndShare.getActivityInfo().getCoverUrl());
        oks.setSite(getString(R.string.app_name));
        // This bitmap becomes an extra entry in the share sheet, and tapping it runs the listener
        // below.
        Bitmap customLogo = BitmapFactory.decodeResource(getResources(), R.drawable.qrcode_balck);

        View.OnClickListener listener = new View.OnClickListener() {
            public void onClick(View v) {
                // Reveals the QR overlay and loads the share picture only while the overlay is
                // hidden, so repeated taps do not reload it.
                if (ll_qrcode.getVisibility() == View.INVISIBLE) {
                    ll_qrcode.setVisibility(View.VISIBLE);
                    GlideUtils.getInstance().setPicture(GroupDealOrderPaymentSuccessActivity.this, paymentAndShare.getActivityInfo().getSharePicUrl(), iv_share_qrcode);
                }
            }
        };
        // Tapping the container hides the overlay again; together with the logo listener this
        // toggles the QR panel.
        fram_container.setOnClickListener(view -> {
            if (ll_qrcode.getVisibility() == View.VISIBLE) {
                ll_qrcode.setVisibility(View.INVISIBLE);
            }
        });
        tvDownload.setOnClickListener(view -> {
            ToastUtils.show("QRCode has been saved into your album");
        });
        oks.setCustomerLogo(customLogo, "Face Scan", listener);
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                // WhatsApp, Twitter and Facebook get the title, link and price merged into one
                // text body, and Facebook and Twitter also get the cover image again. Other
                // platforms keep the fields set above.
                if ("WhatsApp".equals(platform.getName()) || "Twitter".equals(platform.getName()) || "Facebook".equals(platform.getName())) {
                    paramsToShare.setText("【Only " + (paymentAndShare.getActivityInfo().getPeopleMinNum() - paymentAndShare.getActivityInfo().getJoinNum()) + " Spot Left】@" + SharedPreferencesUtils.getCurrentCountryUnit() + " " + paymentAndShare.getActivityInfo().getActivityPrice() + paymentAndShare.getActivityInfo().getGoodsName()
                            + "\n" + urlStr
                            + "\nGroup-Buying Price @" + SharedPreferencesUtils.getCurrentCountryUnit() + " " + paymentAndShare.getActivityInfo().getActivityPrice() + "(Was " + SharedPreferencesUtils.getCurrentCountryUnit() + " " + paymentAndShare.getActivityInfo().getOriginalPrice() + ")\nShop together and save money");
                    if ("Facebook".equals(platform.getName()) || "Twitter".equals(platform.getName())) {
                        paramsToShare.setImageUrl(paymentAndShare.getActivityInfo().getCoverUrl());
                    }
                }
            }
        });
        oks.show(this);
    }

    /**
     * 修改Activity的透明度
     *
     * @param alpha 透明度的取值范围为0.0f~1.0f
     */
    public void changeWindowAlpha(float alpha) {
        WindowManager.LayoutParams layoutParams = this.getWindow().getAttributes();
        layoutParams.alpha = alpha;
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);   //这句设置是去除半透遮罩
        // Changes to the attributes object take effect only when it is passed back through
        // setAttributes.
        this.getWindow().setAttributes(layoutParams);
    }

    @Override
    public void onBackPressed() {
        // super finishes the screen first, then the same exit route as the toolbar arrow opens the
        // next screen and posts the finish message.
        super.onBackPressed();
        backOrderManagementList();
    }

    @OnClick({R.id.btn_invite_now, R.id.btn_view_order_detail})
    public void onClick(View view) {
        // Both buttons need a non-zero code. Inviting also needs activity info, because showShare
        // reads it without checks.
        switch (view.getId()) {
            case R.id.btn_invite_now:
                if (paymentAndShare != null && paymentAndShare.getCode() != 0 && paymentAndShare.getActivityInfo() != null) {
                    inviteFriendsNow();
                }
                break;
            case R.id.btn_view_order_detail:
                if (paymentAndShare != null && paymentAndShare.getCode() != 0) {
                    viewOrderDetail();
                }
                break;
        }
    }

    //订阅
    private CompositeDisposable subscriptions = new CompositeDisposable();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unlike clear, dispose also disposes anything added later, so a countdown started after
        // destruction stops at once.
        if (subscriptions != null) {
            subscriptions.dispose();
        }
    }
}
