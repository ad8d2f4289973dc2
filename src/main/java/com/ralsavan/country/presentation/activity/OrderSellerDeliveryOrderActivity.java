/*
 * Lets a seller record delivery details for one order and submit them: order code, item list,
 * logistics fee, delivery days and a send date. The order comes in as a parcelable extra and is
 * kept across recreation through onSaveInstanceState. It is handed out through getOrderListBean to
 * OrderSellerDeliveryOrderPresenter, which is built in initView. The presenter reaches the inputs
 * through this view's getters, is asked to check and post them on confirm, and answers through
 * onDeliveryOrderSuccess or onDeliveryOrderFailed. The send date arrives from
 * DateTimeSelectActivity as a message on the application RxBus.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.common.JudgeMode;
import com.ralsavan.country.contract.OrderSellerDeliveryOrderContract;
import com.ralsavan.country.data.bean.model.OrderBuyerListResultBeanNew;
import com.ralsavan.country.data.bean.model.message.MessageDateTimeSelected;
import com.ralsavan.country.data.bean.model.message.MessageOrderManagementOption;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.presentation.adapter.OrderDeliveryItemAdapter;
import com.ralsavan.country.presenter.OrderSellerDeliveryOrderPresenter;

import io.reactivex.functions.Consumer;

public class OrderSellerDeliveryOrderActivity extends BaseToolbarCompatActivity<OrderSellerDeliveryOrderPresenter>
        implements OrderSellerDeliveryOrderContract.View {

    public final static String TAG_ORDER_LIST_ITEM = "TAG_ORDER_LIST_ITEM";

    @BindView(R.id.tv_order_no_text)
    TextView tvOrderNoText;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_order_date_text)
    TextView tvOrderDateText;
    @BindView(R.id.tv_order_data)
    TextView tvOrderData;
    @BindView(R.id.tv_order_payment_way_text)
    TextView tvOrderPaymentWayText;
    @BindView(R.id.tv_order_payment_way)
    TextView tvOrderPaymentWay;
    @BindView(R.id.rv_order_items)
    RecyclerView rvOrderItems;
    @BindView(R.id.et_logistics_fee)
    EditText etLogisticsFee;
    @BindView(R.id.bt_confirm)
    Button btConfirm;
    @BindView(R.id.tv_logistics_fee)
    TextView tvLogisticsFee;
    @BindView(R.id.tv_delivery_date)
    TextView tvDeliveryDate;
    @BindView(R.id.et_delivery_days)
    EditText etDeliveryDays;


    /**
     * Set in initView and read by initEditData and through getOrderListBean; everything shown on
     * screen depends on it being non-null.
     */
    OrderBuyerListResultBeanNew.OrderListBean orderListBean;

    private OrderDeliveryItemAdapter orderDeliveryItemAdapter;

    public static Intent newStartIntent(OrderBuyerListResultBeanNew.OrderListBean orderListBean, Context context){
        Intent intent = new Intent(context, OrderSellerDeliveryOrderActivity.class);
        intent.putExtra(TAG_ORDER_LIST_ITEM, orderListBean);
        return intent;
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.activity_seller_delivery_order;
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitleTextColor(Color.BLACK);
        toolbar.setTitle("Delivery Goods");
        toolbar.setNavigationIcon(R.drawable.navigationbar_icon_back_nor);
    }

    @Override
    protected void initToolbarEvent(Toolbar toolbar) {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    @Override
    protected String getLoggerTag() {
        return OrderSellerDeliveryOrderActivity.class.getSimpleName();
    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {

    }

    @Override
    protected void initRxBus(Bundle savedInstanceState) {
        super.initRxBus(savedInstanceState);

        // The subscription is added to mSubscriptions, the container inherited from the base
        // class. Every bus message passes through this consumer, and only MessageDateTimeSelected
        // is acted on.
        mSubscriptions.add(FrameApplication.getInstance().getAppRxBus().toObserverable().subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) {

                if (MessageDateTimeSelected.isCurrentType(o)) {
                    MessageDateTimeSelected messageDateTimeSelected = MessageDateTimeSelected.transformToCurrentType(o);

                    String selectedDateTime = messageDateTimeSelected.selectedDateTime;
                    // The presenter keeps the full selected string, while the label shows it
                    // without its last three characters; a 16-character value is shown as its
                    // first 13. The value needs at least three characters or substring throws, and
                    // mPresenter must already exist, which initView ensures.
                    mPresenter.orderSellerDeliveryParamBean.setSendDate(selectedDateTime);
                    tvDeliveryDate.setText(selectedDateTime.substring(0, selectedDateTime.length()-3));
                }
            }
        }));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(OrderSellerDeliveryOrderActivity.this);

        // Saved state wins over the intent, so after recreation the bean comes from
        // onSaveInstanceState rather than from the launch extras.
        if (savedInstanceState != null) {

            orderListBean = savedInstanceState.getParcelable(TAG_ORDER_LIST_ITEM);
        } else {
            //第一次启动Activity需要初始化数据
            orderListBean = getIntent().getParcelableExtra(TAG_ORDER_LIST_ITEM);
        }

        // Created here, so initView must run before the date-message handler and the confirm
        // button, which use mPresenter, and before initData, which needs orderListBean.
        mPresenter = new OrderSellerDeliveryOrderPresenter(this, this);
        mPresenter.onCreate(savedInstanceState);

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the order across recreation; initView reads it back under the same key.
        outState.putParcelable(TAG_ORDER_LIST_ITEM, orderListBean);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initEditData(savedInstanceState);

    }

    @Override
    public void initPresenter(OrderSellerDeliveryOrderPresenter mPresenter) {

    }


    public void initEditData(Bundle savedInstanceState) {

        // Needs orderListBean from initView; the order-date row is filled with a fixed dash.
        tvOrderNo.setText(orderListBean.getOrderCode());
        tvOrderData.setText("-");
        boolean delivery = JudgeMode.delivery;

        // The fee label carries the currency unit from CommonConstants.countryUnit.
        tvLogisticsFee.setText("Logistics Fee("+CommonConstants.countryUnit+")");

        // The adapter is kept in a field so getOrderDeliveryItemAdapter can hand it out.
        orderDeliveryItemAdapter = new OrderDeliveryItemAdapter(orderListBean.getOrderItemList());
        rvOrderItems.setLayoutManager(new LinearLayoutManager(this));
        rvOrderItems.setAdapter(orderDeliveryItemAdapter);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(OrderSellerDeliveryOrderActivity.this);
    }


    @OnClick(R.id.tv_delivery_date)
    public void onDeliveryDateClick() {

        // The current label text goes to the picker as its starting value; the choice comes back
        // through the RxBus handler in initRxBus, not through an activity result.
        startActivity(DateTimeSelectActivity.newStartIntent(this, tvDeliveryDate.getText().toString().trim()));
    }

    @OnClick({R.id.bt_confirm})
    public void onClick() {

        // Nothing is built or posted unless checkInput returns true, and the post data is built
        // just before sending.
        boolean checkResult = mPresenter.checkInput();
        if (checkResult){
            mPresenter.buildEditPostData();
            mPresenter.postEditData();

        }
    }


    @Override
    public void onDeliveryOrderSuccess() {

        MessageOrderManagementOption messageOrderManagementOption = new MessageOrderManagementOption();
        // Option 6 is the value sent to MessageOrderManagementOption listeners once the delivery
        // succeeds; the screen closes afterwards.
        messageOrderManagementOption.orderMgOption = 6;
        FrameApplication.getInstance().getAppRxBus().send(messageOrderManagementOption);
        finish();
    }

    @Override
    public void onDeliveryOrderFailed(Exception error) {
        // Only a fixed toast is shown; the error itself is not displayed and the screen stays open
        // for another try.
        ToastUtils.show("Delivery order failed.");
    }

    @Override
    public OrderDeliveryItemAdapter getOrderDeliveryItemAdapter() {
        return orderDeliveryItemAdapter;
    }

    @Override
    public OrderBuyerListResultBeanNew.OrderListBean getOrderListBean() {
        return orderListBean;
    }

    @Override
    public EditText getEtLogisticsFee() {
        return etLogisticsFee;
    }

    @Override
    public Button getBtConfirm() {
        return btConfirm;
    }

    @Override
    public EditText getEtGoodsAmmount() {
        // This screen has neither of these fields, so both getters return null, and callers must
        // not assume a view.
        return null;
    }

    @Override
    public EditText getEtInitPercent() {
        return null;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Returns false, so no menu item is handled here.
        return false;
    }

    @Override
    public EditText getEtDeliveryDays() {
        return etDeliveryDays;
    }

    @Override
    public TextView getTvDeliveryDate() {
        return tvDeliveryDate;
    }
}
