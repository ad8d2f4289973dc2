/*
 * Confirms a placed order by reusing the payment-cancel layout with the pay-now button hidden, a
 * success icon and a success message. Each of its two buttons sends a
 * MessageOrderPaymentResultOption on the app RxBus and then finishes. The value is 0 for continue
 * shopping and 1 for viewing orders; the second choice also opens the order list for all statuses
 * and posts MessagePayResultFinish on EventBus.
 */
package com.ralsavan.country.presentation.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.common.OrderStatusType;
import com.ralsavan.country.data.bean.model.message.MessageOrderPaymentResultOption;
import com.ralsavan.country.data.bean.model.message.MessagePayResultFinish;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.framework.util.EventBusUtils;

public class MakeOrderSuccessActivity extends AppCompatActivity {

    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.pay_now)
    TextView PayNow;
    @BindView(R.id.check_order)
    TextView checkOrder;
    @BindView(R.id.continue_to_shopping)
    TextView continueToShopping;
    @BindView(R.id.activity_mpesa_done_rl_root_container)
    LinearLayout activityMpesaDoneRlRootContainer;
    @BindView(R.id.iv_picture)
    ImageView iv_picture;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_payment_cancel);
        ButterKnife.bind(this);
        PayNow.setVisibility(View.GONE);
        iv_picture.setImageResource(R.drawable.applyforcredit_icon_success);
        tvMessage.setText(R.string.make_order_successfully);
    }

    public void backToContinueShopping() {

        MessageOrderPaymentResultOption bean = new MessageOrderPaymentResultOption();
        bean.paymentResultOption = 0;//Continue Shopping
        FrameApplication.getInstance().getAppRxBus().send(bean);
        finish();
    }

    public void backOrderManagementList() {
        //        send paymentResultOption
        MessageOrderPaymentResultOption bean = new MessageOrderPaymentResultOption();
        bean.paymentResultOption = 1;//View Order Management
        FrameApplication.getInstance().getAppRxBus().send(bean);
        // The RxBus option is sent before the order list starts, and the EventBus finish event is
        // posted after that.
        startActivity(OrderMGActivity.newStartIntentOrderStatus(this, OrderStatusType.ALL));
        EventBusUtils.getDefaultBus().post(new MessagePayResultFinish());
        finish();
    }

    @Override
    public void onBackPressed() {
        // super finishes this activity first, then the check-order path runs, so back also opens
        // the order list and sends option 1.
        super.onBackPressed();
        backOrderManagementList();
    }

    @OnClick({R.id.continue_to_shopping, R.id.check_order})
    public void onClick(View view) {
        // Only the two ids listed in @OnClick reach this switch; any other id falls through with
        // no action.
        switch (view.getId()) {
            case R.id.continue_to_shopping:
                backToContinueShopping();
                break;
            case R.id.check_order:
                backOrderManagementList();
                break;
        }
    }
}
