/*
 * Hosts the order list screen: a toolbar title that opens an order-category popup, a
 * FragmentNavigator that swaps order-list fragments in fl_container, and a strip of three
 * "uncompleted" tabs. Callers build the launch Intent with one of the newStartIntent* factories;
 * initView reads it (or the saved Bundle), creates the presenter and navigator and picks the
 * starting fragment from the list type, and initData then shows that fragment and asks the
 * presenter for order counts. The presenter drives the view back through the contract methods
 * (initCatPopup, countMap, showFragment) and reads state through the getters. onSaveInstanceState
 * writes the same keys that initView reads when it restores.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.common.OrderStatusType;
import com.ralsavan.country.contract.OrderMGMainContract;
import com.ralsavan.country.data.bean.BaseAdapterItem;
import com.ralsavan.country.data.bean.model.OrderCatModel;
import com.ralsavan.country.data.bean.model.OrderListAllStateCountModel;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presentation.adapter.OrderCatPopupListAdapter;
import com.ralsavan.country.presentation.adapter.delegates.OrderCatItemDelegate;
import com.ralsavan.country.presentation.fragment.adapter.OrderMGAdapter;
import com.ralsavan.country.presenter.OrderMGMainPresenter;
import com.aspsine.fragmentnavigator.FragmentNavigator;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the contract's view for OrderMGMainPresenter and as the option listener for category
 * rows, so category picks reach onCatSelected.
 */
public class OrderMGActivity extends BaseToolbarCompatActivity<OrderMGMainPresenter> implements OrderMGMainContract.View, OrderCatItemDelegate.OnOptionListener {

    /**
     * Values for TAG_ORDER_LIST_TYPE; initView switches on them and throws for any other value.
     */
    private static final int ORDER_TYPE_NORMAL = 0;
    private static final int ORDER_TYPE_ORDER = 1;
    private static final int ORDER_TYPE_PAYMENT = 2;
    private static final int ORDER_TYPE_SHIPPING = 3;



    /**
     * Bundle and Intent keys; TAG_ORDER_STATUS is used only for saved state, while the launch
     * Intent carries the status under TAG_ORDER_LIST_STATUS_ORDER.
     */
    private static final String TAG_ORDER_STATUS = "TAG_ORDER_STATUS";
    private static final String TAG_ORDER_COUNT = "TAG_ORDER_COUNT";
    private static final String TAG_ORDER_CAT_LIST = "TAG_ORDER_CAT_LIST";
    private static final String TAG_ORDER_LIST_TYPE = "TAG_ORDER_LIST_TYPE";
    private static final String TAG_ORDER_LIST_STATUS = "TAG_ORDER_LIST_STATUS";
    private static final String TAG_ORDER_LIST_STATUS_PAYMENT = "TAG_ORDER_LIST_STATUS_PAYMENT";
    private static final String TAG_ORDER_LIST_STATUS_SHIPPING = "TAG_ORDER_LIST_STATUS_SHIPPING";
    private static final String TAG_ORDER_LIST_STATUS_ORDER = "TAG_ORDER_LIST_STATUS_ORDER";
    private static final String TAG_ORDER_FROM = "TAG_ORDER_FROM";

    /**
     * Opens the plain list on the "all" status with orderFrom 0.
     */
    public static Intent newStartIntent(Context context) {
        Intent intent = new Intent(context, OrderMGActivity.class);
        intent.putExtra(TAG_ORDER_LIST_TYPE, ORDER_TYPE_NORMAL);
        intent.putExtra(TAG_ORDER_LIST_STATUS_ORDER, OrderStatusType.ALL);
        intent.putExtra(TAG_ORDER_FROM, 0);
        return intent;
    }

    /**
     * Same as the plain launch, but orderFrom goes to OrderMGAdapter and decides whether the
     * uncompleted strip may be shown.
     */
    public static Intent newStartIntent(Context context, int orderFrom) {
        Intent intent = new Intent(context, OrderMGActivity.class);
        intent.putExtra(TAG_ORDER_LIST_TYPE, ORDER_TYPE_NORMAL);
        intent.putExtra(TAG_ORDER_LIST_STATUS_ORDER, OrderStatusType.ALL);
        intent.putExtra(TAG_ORDER_FROM, orderFrom);
        return intent;
    }

    /**
     * Opens the list preset to the given status, whose position becomes the navigator's default
     * fragment.
     */
    public static Intent newStartIntentOrderStatus(Context context, OrderStatusType orderStatus) {
        Intent intent = new Intent(context, OrderMGActivity.class);
        intent.putExtra(TAG_ORDER_LIST_TYPE, ORDER_TYPE_ORDER);
        intent.putExtra(TAG_ORDER_LIST_STATUS_ORDER, orderStatus);
        intent.putExtra(TAG_ORDER_FROM, 0);
        return intent;
    }

    /**
     * startPage with payment status
     */
    public static Intent newStartIntentPaymentStatus(Context context, int paymentStatus) {
        // No status extra is written here, so the fixed PENDING_PAYMENT position chosen in
        // initView sets the start fragment.
        Intent intent = new Intent(context, OrderMGActivity.class);
        intent.putExtra(TAG_ORDER_LIST_TYPE, ORDER_TYPE_PAYMENT);
        intent.putExtra(TAG_ORDER_LIST_STATUS_PAYMENT, paymentStatus);
        intent.putExtra(TAG_ORDER_FROM, 0);
        return intent;
    }

    /**
     * startPage with shipping status
     */
    public static Intent newStartIntentShippingStatus(Context context, int shippingStatus) {
        // As with the payment launch, initView starts on the fixed PENDING_DELIVERY position.
        Intent intent = new Intent(context, OrderMGActivity.class);
        intent.putExtra(TAG_ORDER_LIST_TYPE, ORDER_TYPE_SHIPPING);
        intent.putExtra(TAG_ORDER_LIST_STATUS_SHIPPING, shippingStatus);
        intent.putExtra(TAG_ORDER_FROM, 0);
        return intent;
    }



    private RelativeLayout rlTitleContainer;
    private LinearLayout llTitleContainer;
    private TextView tvTitleText;
    private ImageView ivTitleImage;
    private ImageView ivTitleBack;

    /**
     * Finds the custom title views inside the toolbar and shows a default title, which initView
     * later replaces per list type.
     */
    @Override
    protected void initToolbar(Toolbar toolbar) {
        rlTitleContainer = toolbar.findViewById(R.id.rl_title_container);
        llTitleContainer = toolbar.findViewById(R.id.ll_title_container);
        tvTitleText = toolbar.findViewById(R.id.tv_title_text);
        ivTitleImage = toolbar.findViewById(R.id.iv_title_image);
        rlTitleContainer.setVisibility(View.VISIBLE);
        ivTitleBack = toolbar.findViewById(R.id.iv_title_back);
        tvTitleText.setText(R.string.order_category_all);
    }

    @Override
    protected void initToolbarEvent(Toolbar toolbar) {

        // Hides the action bar's own title so the custom title container is the only title shown.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        llTitleContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTitleClicked();
            }
        });

        ivTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTitleBack();
            }
        });

        // The left toolbar icon and the custom back arrow both go through onTitleBack, so the
        // presenter can intercept either.
        toolbarTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTitleBack();
            }
        });

    }

    @Override
    public void onTitleClicked() {

        showCatPop();

    }

    @Override
    public void onBackPressed() {
        // The presenter gets the first chance to consume back; the default behaviour runs only
        // when it returns false.
        if(!mPresenter.onBackPressedIntercept()){

            super.onBackPressed();

        }
    }

    @Override
    public void onTitleBack() {
        // Like onBackPressed, but finishes the activity directly when the presenter does not
        // consume the event.
        if (!mPresenter.onBackPressedIntercept()) {
            finish();
        }
    }



    @Override
    protected String getLoggerTag() {
        return OrderMGActivity.class.getSimpleName();
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.activity_order_mg_main;
    }

    @Override
    public void initPresenter(OrderMGMainPresenter presenter) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        ButterKnife.bind(this);

        // A fresh launch reads the Intent; a re-creation reads the Bundle written by
        // onSaveInstanceState, which also restores the counts model and category list.
        if (null == savedInstanceState) {
            orderStatus = OrderStatusType.ALL;
            orderFrom = getIntent().getIntExtra(TAG_ORDER_FROM, 0);
            listType = getIntent().getIntExtra(TAG_ORDER_LIST_TYPE, ORDER_TYPE_NORMAL);
            paymentStatus = getIntent().getIntExtra(TAG_ORDER_LIST_STATUS_PAYMENT, 0);
            shippingStatus = getIntent().getIntExtra(TAG_ORDER_LIST_STATUS_SHIPPING, 0);
            orderStatus = (OrderStatusType) getIntent().getSerializableExtra(TAG_ORDER_LIST_STATUS_ORDER);


        } else {

            orderFrom = savedInstanceState.getInt(TAG_ORDER_FROM, 0);
            orderStatus = (OrderStatusType) savedInstanceState.getSerializable(TAG_ORDER_STATUS);
            stateCountMode = savedInstanceState.getParcelable(TAG_ORDER_COUNT);
            orderCatModels = savedInstanceState.getParcelableArrayList(TAG_ORDER_CAT_LIST);
            // With no default given, a missing list type reads as 0, the plain list.
            listType = savedInstanceState.getInt(TAG_ORDER_LIST_TYPE);
            paymentStatus = savedInstanceState.getInt(TAG_ORDER_LIST_STATUS_PAYMENT, 0);
            shippingStatus = savedInstanceState.getInt(TAG_ORDER_LIST_STATUS_SHIPPING, 0);
        }

        // The presenter is built before the switch below because every branch calls initCatPop on
        // it.
        mPresenter = new OrderMGMainPresenter(this, OrderMGActivity.this);

        mPresenter.onCreate(savedInstanceState);

        // The adapter gets orderFrom, so it must be read first; the navigator shows its fragments
        // in fl_container.
        fragmentAdatper = new OrderMGAdapter(orderFrom);
        mNavigator = new FragmentNavigator(getSupportFragmentManager(), fragmentAdatper, R.id.fl_container);

        // Each branch sets the navigator's default position before mNavigator.onCreate runs at the
        // end; initData later shows getCurrentPosition().
        switch (listType) {
            case ORDER_TYPE_NORMAL:
                mPresenter.initCatPop(orderStatus);
                rlTitleContainer.setVisibility(View.VISIBLE);
                toolbarTitleCenter.setVisibility(View.GONE);
                toolbarTitleLeft.setVisibility(View.GONE);
                mNavigator.setDefaultPosition(orderStatus.getPosition());
                tvTitleText.setText(orderStatus.getOrderStatusName());
                break;
            case ORDER_TYPE_ORDER:
                mPresenter.initCatPop(orderStatus);
                rlTitleContainer.setVisibility(View.VISIBLE);
                toolbarTitleCenter.setVisibility(View.GONE);
                toolbarTitleLeft.setVisibility(View.GONE);
                mNavigator.setDefaultPosition(orderStatus.getPosition());
                tvTitleText.setText(orderStatus.getOrderStatusName());
                break;
            // Payment and shipping modes show a back icon, select tab 2 or 3 in the uncompleted
            // strip, and reveal that strip only when orderFrom is 0.
            case ORDER_TYPE_PAYMENT:
                mPresenter.initCatPop(orderStatus);
                rlTitleContainer.setVisibility(View.VISIBLE);
                toolbarTitleCenter.setVisibility(View.GONE);
                toolbarTitleLeft.setVisibility(View.VISIBLE);
                toolbarTitleLeft.setImageResource(R.drawable.navigationbar_icon_back_nor);
                updateNavigatorView(2);
                tvTitleText.setText("Uncompleted");
                mNavigator.setDefaultPosition(OrderStatusType.PENDING_PAYMENT.getPosition());
                if(0==orderFrom){
                    mLlalluncompleted.setVisibility(View.VISIBLE);
                }
                break;
            case ORDER_TYPE_SHIPPING:
                mPresenter.initCatPop(orderStatus);
                rlTitleContainer.setVisibility(View.VISIBLE);
                toolbarTitleCenter.setVisibility(View.GONE);
                toolbarTitleLeft.setVisibility(View.VISIBLE);
                toolbarTitleLeft.setImageResource(R.drawable.navigationbar_icon_back_nor);
                updateNavigatorView(3);
                tvTitleText.setText("Uncompleted");
                mNavigator.setDefaultPosition(OrderStatusType.PENDING_DELIVERY.getPosition());
                if (0 == orderFrom) {
                    mLlalluncompleted.setVisibility(View.VISIBLE);
                }
                break;
            default:
                throw new IllegalStateException("order type error!");
        }

        mNavigator.onCreate(savedInstanceState);
    }

    /**
     * Writes the three totals into the strip labels; for example, uncompleted 4 shows "All", a
     * line break, then "Uncompleted(4)".
     */
    @Override
    public void countMap(int uncompleted, int pendingPayment, int pendingDelievery) {

        mTvPendingReceiving.setText("All \nUncompleted("+uncompleted+")");
        mTvPendingPayment.setText("Pending \nPayment("+pendingPayment+")");
        mTvPendingDelivery.setText("Pending \nDelivery("+pendingDelievery+")");
    }

    /**
     * Screen state kept across re-creation through onSaveInstanceState; orderStatus,
     * orderCatModels and orderFrom are also read by the presenter through the getters.
     */
    private OrderStatusType orderStatus;
    private PopupWindow orderCatPopup;
    LinearLayout llPopupRootView;
    RecyclerView rvOrderCategories;
    private OrderListAllStateCountModel stateCountMode;
    private ArrayList<OrderCatModel> orderCatModels;
    private OrderCatPopupListAdapter popupListAdapter;
    private int orderFrom;
    private int listType;
    private int paymentStatus;
    private int shippingStatus;



    @Override
    public void initCatPopup(ArrayList<OrderCatModel> items, List<BaseAdapterItem> popItems) {
        // The category list is replaced on every call, but the popup and its adapter items are
        // built only on the first call while orderCatPopup is null.
        this.orderCatModels = items;

        if (orderCatPopup == null) {
            // The popup fills the space below the status bar and a 56dp toolbar: if UIUtils
            // reports 1920 and 60 and dip2px gives 168, it is 1692 pixels tall.
            int height = UIUtils.getScreenHeight();
            int statusBarHeight = UIUtils.getStatusHeight();
            int toolBarHeight = UIUtils.dip2px(this, 56f);
            View contentView = LayoutInflater.from(this).inflate(R.layout.popup_order_category_list, null, false);
            orderCatPopup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                    height - statusBarHeight - toolBarHeight);
            rvOrderCategories = contentView.findViewById(R.id.rv_order_categories);
            llPopupRootView = contentView.findViewById(R.id.ll_popup_root_view);
            // Tapping the popup's root goes through showCatPop, which dismisses the popup because
            // it is showing.
            llPopupRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showCatPop();
                }
            });
            rvOrderCategories.setLayoutManager(new LinearLayoutManager(this));
            if (popupListAdapter == null) {
                popupListAdapter = new OrderCatPopupListAdapter(this);
                popupListAdapter.setItems(popItems);
            } else {
                popupListAdapter.setItems(popItems);
            }
            rvOrderCategories.setAdapter(popupListAdapter);

        }
    }

    @Override
    public void showCatPop() {

        if(orderCatPopup != null && !orderCatPopup.isShowing()) {
            // The y offset equals the status bar plus the 56dp toolbar, the same amounts taken off
            // the popup height, so the popup sits just under the toolbar and reaches the screen
            // bottom.
            orderCatPopup.showAtLocation(mRootView, Gravity.TOP, 0, UIUtils.getStatusHeight() + UIUtils.dip2px(this, 56f));
        } else if(orderCatPopup != null && orderCatPopup.isShowing()){

            orderCatPopup.dismiss();

        }
    }

    @Override
    public void onCatSelected(OrderCatModel item) {

        mLog.d("selected item : " + item.getPosition());
        int currentPosition = item.getPosition();
        if(currentPosition==2&&0==orderFrom){
            mLlalluncompleted.setVisibility(View.VISIBLE);
            updateNavigatorView(2);
        }else{
            mLlalluncompleted.setVisibility(View.GONE);
        }


        mPresenter.handleOrderCatSelected(item);

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

        outState.putInt(TAG_ORDER_FROM, orderFrom);
        outState.putSerializable(TAG_ORDER_STATUS, orderStatus);
        outState.putParcelable(TAG_ORDER_COUNT, stateCountMode);
        outState.putParcelableArrayList(TAG_ORDER_CAT_LIST, orderCatModels);
        outState.putInt(TAG_ORDER_LIST_TYPE, listType);
        outState.putInt(TAG_ORDER_LIST_STATUS_PAYMENT, paymentStatus);
        outState.putInt(TAG_ORDER_LIST_STATUS_SHIPPING, shippingStatus);
        mPresenter.onSaveInstanceState(outState);
        mNavigator.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Shows whatever position the navigator settled on in initView, then asks the presenter
        // for counts for the current status.
        mNavigator.showFragment( mNavigator.getCurrentPosition());

        mPresenter.getOrderCount(orderStatus);
    }


    @Override
    public void showNetErrorPage() {
    }

    @Override
    public void showServerErrorPage() {
    }

    @Override
    public void showNoDataPage() {
    }

    @Override
    public void showLoadingPage() {
    }

    @Override
    public void showDataPage() {
    }

    @Override
    public void showFragment(OrderStatusType position) {
        mNavigator.showFragment( position.getPosition());
    }

    @Override
    public LinearLayout getLLUncompleted() {
        return mLlalluncompleted;
    }

    @Override
    public OrderListAllStateCountModel getStateCountMode() {
        return stateCountMode;
    }

    @Override
    public void hideAllStatePage() {
    }

    @Override
    public OrderStatusType getOrderStatus() {
        return orderStatus;
    }

    @Override
    public ArrayList<OrderCatModel> getOrderCatModels() {
        return orderCatModels;
    }

    @Override
    public void setOrderCatModels(ArrayList<OrderCatModel> items) {
            this.orderCatModels = items;
    }

    @Override
    public OrderCatPopupListAdapter getPopupListAdapter() {
        return popupListAdapter;
    }

    @Override
    public int getOrderFrom() {
        return orderFrom;
    }

    /**
     * Bound by ButterKnife.bind in initView; the three text views are the uncompleted-strip tabs,
     * and their clicks reach uncompletedSwitch.
     */
    OrderMGAdapter fragmentAdatper;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    @BindView(R.id.activity_ordermg_ll_alluncompleted)
    LinearLayout mLlalluncompleted;
    @BindView(R.id.activity_ordermg_tv_pengdingreceiving)
    TextView mTvPendingReceiving;
    @BindView(R.id.activity_ordermg_tv_pendingpayment)
    TextView mTvPendingPayment;
    @BindView(R.id.activity_ordermg_tv_pendingdelivery)
    TextView mTvPendingDelivery;

    public int mDataCount = 0;

    // Switches between the uncompleted-order tabs; 7, 5 and 6 are the navigator's fragment positions.
    @OnClick({R.id.activity_ordermg_tv_pengdingreceiving, R.id.activity_ordermg_tv_pendingpayment, R.id.activity_ordermg_tv_pendingdelivery})
    public void uncompletedSwitch(View view) {
        // Each tab shows its fragment and then marks itself selected, so the strip's highlight
        // follows the visible list.
        switch (view.getId()) {
            case R.id.activity_ordermg_tv_pengdingreceiving:
                mNavigator.showFragment( 7);

                updateNavigatorView(1);


                break;
            case R.id.activity_ordermg_tv_pendingpayment:
                mNavigator.showFragment( 5);

                updateNavigatorView(2);


                break;
            case R.id.activity_ordermg_tv_pendingdelivery:
                mNavigator.showFragment( 6);

                updateNavigatorView(3);

                break;
        }

    }

    /**
     * Sets exactly one strip tab as selected for 1 (all uncompleted), 2 (payment) or 3 (delivery);
     * any other value leaves the selection unchanged.
     */
    private void updateNavigatorView(int position) {

        switch(position){
            case 1:
                mTvPendingReceiving.setSelected(true);
                mTvPendingPayment.setSelected(false);
                mTvPendingDelivery.setSelected(false);

                break;
            case 2:
                mTvPendingReceiving.setSelected(false);
                mTvPendingPayment.setSelected(true);
                mTvPendingDelivery.setSelected(false);

                break;
            case 3:
                mTvPendingReceiving.setSelected(false);
                mTvPendingPayment.setSelected(false);
                mTvPendingDelivery.setSelected(true);

                break;
        }

    }

    @Override
    public TextView getTvTitleText() {
        return tvTitleText;
    }

    @Override
    public PopupWindow getOrderCatPopup() {
        return orderCatPopup;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }
}
