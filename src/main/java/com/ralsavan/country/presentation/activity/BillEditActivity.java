/*
 * Lets the user edit an existing order. initData reads the order id from the intent and asks
 * BillEditPresenter for it, and the presenter hands the result back through updataAllView.
 * updataAllView fills in the order code, date, item list, goods amount and logistics fee. Two
 * pairs of check boxes act as radio pairs, one choosing full payment or deposit and one choosing
 * the payment type; updataAllView sets both pairs from the order and the click handler keeps each
 * pair exclusive.
 */
package com.ralsavan.country.presentation.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.contract.BillEditActivityContract;
import com.ralsavan.country.data.bean.model.BillEditBeen;
import com.ralsavan.country.data.bean.model.OrderItemListEntity;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.framework.ui.view.ExpandedRecyclerView;
import com.ralsavan.country.framework.util.StringUtils;
import com.ralsavan.country.presentation.adapter.BillEditSubAdatper;
import com.ralsavan.country.presenter.BillEditPresenter;

import java.util.ArrayList;

/**
 * 预编辑订单更新
 */
public class BillEditActivity extends BaseToolbarCompatActivity<BillEditPresenter> implements BillEditActivityContract.View {

    /**
     * Intent key under which callers pass the order id as a long.
     */
    public static String ITEMBEANFLAG = "itemBeanFlag";
    public BillEditSubAdatper billEditSubAdatper;
    BillEditBeen billEditBeen;
    @BindView(R.id.tv_order_no_text)
    TextView tvOrderNoText;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_order_no_create)
    TextView tvOrderNoCreate;
    @BindView(R.id.tv_order_data)
    TextView tvOrderData;
    @BindView(R.id.tv_order_date_text)
    TextView tvOrderDateText;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_order_payment_way_text)
    TextView tvOrderPaymentWayText;
    @BindView(R.id.tv_order_payment_way)
    TextView tvOrderPaymentWay;
    @BindView(R.id.cb_shopcart_sel)
    CheckBox cbShopcartSel;
    @BindView(R.id.cb_shopcart_sel_)
    CheckBox cbShopcartSel_;
    @BindView(R.id.cb_shopcart_sel_pay)
    CheckBox cbShopcartSelPay;
    @BindView(R.id.cb_shopcart_sel_pay_two)
    CheckBox cbShopcartSelPayTwo;
    @BindView(R.id.ll_paydeposit)
    LinearLayout llPaydeposit;
    @BindView(R.id.bt_next)
    Button btNext;
    @BindView(R.id.et_shop_street)
    EditText etShopStreet;
    @BindView(R.id.et_shop_street_message)
    EditText etShopStreetMessage;

    @BindView(R.id.rv_order_items)
    ExpandedRecyclerView rvOrderItems;
    @BindView(R.id.tx_balance_view)
    TextView txBalanceView;
    @BindView(R.id.goods_amount_money)
    TextView goodsAmountMoney;
    @BindView(R.id.edit_goods_amount)
    TextView editGoodsAmount;
    @BindView(R.id.logistic_fee_id)
    TextView logisticFeeId;
    @BindView(R.id.edit_logistic_fee_id)
    TextView editLogisticFeeId;
    @BindView(R.id.TotalPrice)
    TextView TotalPrice;
    @BindView(R.id.id_tx_star_cn)
    TextView idTxStarCn;
    @BindView(R.id.id_tx_star_pay)
    TextView idTxStarPay;
    @BindView(R.id.id_tx_star_bpd)
    TextView idTxStarBpd;
    @BindView(R.id.id_tx_star_cn_bp)
    TextView idTxStarCnBp;
    @BindView(R.id.ll_remark_v)
    LinearLayout ll_remark_v;
    long orderId;
    private long userId;
    private long supplierUserId;
    private int pickupStatus;
    private int shippingStatus;
    private int paymentStatus;
    private String createTime;
    private long id;
    private double orderTotalAmount;
    private String orderCode;
    private String userName;
    private int isShowReceiveGoods;
    private double expressFee;
    private String orderTime;
    private String orderStatus;
    private String supplierUserName;
    private ArrayList<OrderItemListEntity> listGoods;


    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitle(R.string.edit_order);
        toolbar.setNavigationIcon(R.drawable.title_back);
    }

    @Override
    protected void initToolbarEvent(Toolbar toolbar) {
        super.initToolbarEvent(toolbar);
        // Menu clicks are routed to onMenuItemClick, which returns false, so no menu item is
        // consumed here.
        toolbar.setOnMenuItemClickListener(this);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void updataAllView(BillEditBeen billEditBeen) {
        // Assigned before the null check, so a null result also clears the order held from an
        // earlier update.
        this.billEditBeen = billEditBeen;

        if(billEditBeen == null){
            return;
        }

        tvOrderNo.setText(billEditBeen.getOrder().getOrderCode());
        tvOrderData.setText(billEditBeen.getOrder().getCreateTime());

        // A new adapter is built on every update, so the item list is replaced rather than merged
        // with the previous one.
        this.billEditSubAdatper = new BillEditSubAdatper(billEditBeen.getItems());
        rvOrderItems.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rvOrderItems.setAdapter(billEditSubAdatper);
        // Both unit labels read the current country's unit on every update and wrap it in
        // parentheses.
        goodsAmountMoney.setText("("+ CommonConstants.updateCurrentCountryUnit()+")");//此地为币种
        logisticFeeId.setText("("+ CommonConstants.updateCurrentCountryUnit()+")");//此地为币种
        // Each amount is concatenated into a string before formatting, e.g. a goods total of
        // 1200.5 is passed as "1200.5".
        editGoodsAmount.setText(StringUtils.numberFormat(""+ billEditBeen.getOrder().getGoodsTotalAmount()));
        editLogisticFeeId.setText(StringUtils.numberFormat(""+ billEditBeen.getOrder().getExpressFee()));

        // The remark block is hidden on every update, whatever the order contains.
        ll_remark_v.setVisibility(View.GONE);

        // A non-zero initial payment means the order uses a deposit, so the deposit box is
        // checked, the amount shown and the deposit row made visible; zero selects full payment
        // and hides that row.
        if(billEditBeen.getOrder().getInitialPaymentAmount() != 0){
            cbShopcartSel.setChecked(false);
            cbShopcartSel_.setChecked(true);
            etShopStreet.setText(""+billEditBeen.getOrder().getInitialPaymentAmount());
            llPaydeposit.setVisibility(View.VISIBLE);
        }else {
            llPaydeposit.setVisibility(View.GONE);
            cbShopcartSel.setChecked(true);
            cbShopcartSel_.setChecked(false);
        }


        // Payment type 0 checks the second payment box and 2 checks the first; any other value
        // leaves both boxes as they were.
        if(billEditBeen.getOrder().getPaymentType() == 0){
            cbShopcartSelPayTwo.setChecked(true);
            cbShopcartSelPay.setChecked(false);
        }else if(billEditBeen.getOrder().getPaymentType() == 2){
            cbShopcartSelPayTwo.setChecked(false);
            cbShopcartSelPay.setChecked(true);
        }

    }


    @Override
    protected void initNavigator(Bundle savedInstanceState) {

    }

    @Override
    protected String getLoggerTag() {
        return BillEditActivity.class.getSimpleName();
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.bill_edit_layout;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // -1 is the fallback when the extra is missing; in that case no request is made and the
        // screen stays unfilled.
        orderId = getIntent().getLongExtra(ITEMBEANFLAG, -1);
        if (orderId == -1) {
            return;
        }
        // The id is sent as text, e.g. 1024 becomes "1024".
        mPresenter.getProductEditInfo(orderId + "");
    }

    @OnClick({R.id.cb_shopcart_sel, R.id.cb_shopcart_sel_, R.id.cb_shopcart_sel_pay, R.id.cb_shopcart_sel_pay_two, R.id.bt_next})
    public void onClick(View v) {
        // A CheckBox toggles itself before this handler runs, so each case forces the clicked box
        // back to checked and its partner to unchecked; without that, tapping an already checked
        // box would leave neither box of the pair checked.
        switch (v.getId()) {
            case R.id.cb_shopcart_sel: {
                cbShopcartSel.setChecked(true);
                cbShopcartSel_.setChecked(false);
                // Full payment hides the deposit row, and choosing the deposit box in the next
                // case shows it again.
                llPaydeposit.setVisibility(View.GONE);
                break;
            }
            case R.id.cb_shopcart_sel_: {
                cbShopcartSel.setChecked(false);
                cbShopcartSel_.setChecked(true);
                llPaydeposit.setVisibility(View.VISIBLE);

                break;
            }
            case R.id.cb_shopcart_sel_pay: {
                cbShopcartSelPay.setChecked(true);
                cbShopcartSelPayTwo.setChecked(false);

                break;
            }
            case R.id.cb_shopcart_sel_pay_two: {
                cbShopcartSelPay.setChecked(false);
                cbShopcartSelPayTwo.setChecked(true);
                break;
            }


        }
    }

    @Override
    public void initPresenter(BillEditPresenter mPresenter) {
        // Builds the presenter with this activity passed as both constructor arguments and keeps
        // it in mPresenter.
        this.mPresenter = new BillEditPresenter(this, this);
    }
}
