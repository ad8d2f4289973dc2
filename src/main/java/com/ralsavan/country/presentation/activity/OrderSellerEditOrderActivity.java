/*
 * Shows one seller order for editing and sends the changes through OrderSellerEditOrderPresenter.
 * The order arrives as a Parcelable extra built by newStartIntent and is kept across recreation
 * through the saved-state Bundle. initEditData uses it to fill the header, the amount fields and
 * the item list. The presenter reads the user's input back through the getter methods of the view
 * contract, so it works on the live EditText and adapter objects held here. A confirmed edit sends
 * a message on the app RxBus and closes the screen, while a failed one only shows a toast.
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
import com.ralsavan.country.contract.OrderSellerEditOrderContract;
import com.ralsavan.country.data.bean.model.OrderBuyerListResultBeanNew;
import com.ralsavan.country.data.bean.model.message.MessageOrderManagementOption;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.presentation.adapter.OrderEditItemAdapter;
import com.ralsavan.country.presenter.OrderSellerEditOrderPresenter;

public class OrderSellerEditOrderActivity extends BaseToolbarCompatActivity<OrderSellerEditOrderPresenter> implements OrderSellerEditOrderContract.View {

    /**
     * Key used for the order bean both in the launch Intent extras and in the saved-state Bundle,
     * so initView can read either source under the same name.
     */
    public static final String TAG_ORDER_LIST_ITEM = "TAG_ORDER_LIST_ITEM";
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
    @BindView(R.id.et_init_percent)
    EditText etInitPercent;
    @BindView(R.id.tv_goods_ammount)
    TextView tvGoodsAmmount;
    @BindView(R.id.et_goods_ammount)
    EditText etGoodsAmmount;
    @BindView(R.id.tv_logistics_fee)
    TextView tvLogisticsFee;
    @BindView(R.id.et_logistics_fee)
    EditText etLogisticsFee;
    @BindView(R.id.bt_confirm)
    Button btConfirm;

    /**
     * Order being edited, set in initView and read by initEditData and by the presenter through
     * getOrderListBean. It stays null if neither the saved state nor the Intent holds it.
     */
    OrderBuyerListResultBeanNew.OrderListBean orderListBean;
    private OrderEditItemAdapter orderEditItemAdapter;

    /**
     * The bean has to be Parcelable because initView reads it back with getParcelableExtra under
     * the same key.
     */
    public static Intent newStartIntent(OrderBuyerListResultBeanNew.OrderListBean orderListBean, Context context) {
        Intent i = new Intent(context, OrderSellerEditOrderActivity.class);
        i.putExtra(TAG_ORDER_LIST_ITEM, orderListBean);
        return i;
    }

    /**
     * Left empty because initView creates the presenter itself and assigns it to mPresenter.
     */
    @Override
    public void initPresenter(OrderSellerEditOrderPresenter presenter) {
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitleTextColor(Color.BLACK);
        toolbar.setTitle("Edit Order");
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
        return OrderSellerEditOrderActivity.class.getSimpleName();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // A non-null Bundle means the activity is being recreated, so the copy written by
        // onSaveInstanceState is used instead of the original launch extra.
        if (savedInstanceState != null) {
            orderListBean = savedInstanceState.getParcelable(TAG_ORDER_LIST_ITEM);
        } else {
            orderListBean = getIntent().getParcelableExtra(TAG_ORDER_LIST_ITEM);
        }
        // The presenter is created only after orderListBean has been assigned, so any read through
        // getOrderListBean already sees the order.
        mPresenter = new OrderSellerEditOrderPresenter(this, this);
        mPresenter.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(TAG_ORDER_LIST_ITEM, orderListBean);
    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initEditData(savedInstanceState);
    }

    /**
     * Requires orderListBean to be non-null. The date field only gets a dash, and each amount
     * label is built by joining its text, the currency unit from CommonConstants and a closing
     * parenthesis. The two editable amounts are pre-filled with String.valueOf of the stored
     * values.
     */
    public void initEditData(Bundle savedInstanceState) {
        tvOrderNo.setText(orderListBean.getOrderCode());
        tvOrderData.setText("-");
        tvLogisticsFee.setText("Logistics Fee(" + CommonConstants.countryUnit + ")");
        tvGoodsAmmount.setText("Goods Amount(" + CommonConstants.countryUnit + ")");

        etGoodsAmmount.setText(String.valueOf(orderListBean.getGoodsTotalAmount()));
        etLogisticsFee.setText(String.valueOf(orderListBean.getExpressFee()));

        // The adapter holds the bean's item list, and the presenter reaches it through
        // getOrderEditItemAdapter, which returns null until this line has run.
        orderEditItemAdapter = new OrderEditItemAdapter(orderListBean.getOrderItemList());
        rvOrderItems.setLayoutManager(new LinearLayoutManager(this));
        rvOrderItems.setAdapter(orderEditItemAdapter);
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.activity_seller_edit_order;
    }

    /**
     * Nothing is built or sent unless checkInput passes, and buildEditPostData is always called
     * before postEditData on each submit.
     */
    @OnClick(R.id.bt_confirm)
    public void onClick() {
        if (mPresenter.checkInput()) {
            mPresenter.buildEditPostData();
            mPresenter.postEditData();
        }
    }

    @Override
    public void onEditOrderSuccess() {
        // Publishes a MessageOrderManagementOption with orderMgOption set to 5 on the app RxBus
        // before finishing, so listeners still get the event after this screen closes.
        MessageOrderManagementOption mgOption = new MessageOrderManagementOption();
        mgOption.orderMgOption = 5;

        FrameApplication.getInstance().getAppRxBus().send(mgOption);
        finish();
    }

    @Override
    public void onEditOrderFailed(Exception e) {
        ToastUtils.show("Edit order failed.");
    }

    /**
     * These getters give the presenter the live views and data. The views are null before
     * ButterKnife.bind runs, and the adapter is null before initEditData runs.
     */
    @Override
    public OrderEditItemAdapter getOrderEditItemAdapter() {
        return orderEditItemAdapter;
    }

    @Override
    public OrderBuyerListResultBeanNew.OrderListBean getOrderListBean() {
        return orderListBean;
    }

    @Override
    public EditText getEtGoodsAmmount() {
        return etGoodsAmmount;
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
    public EditText getEtInitPercent() {
        return etInitPercent;
    }
}
