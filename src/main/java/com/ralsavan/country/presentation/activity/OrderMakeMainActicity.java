/*
 * Runs the order confirmation screen in one of two modes, fast order or cart order, chosen from
 * the launching intent. Loading, fee calculation and submission are left to
 * OrderMakeMainPresenter, which reads the mode and the input beans back through the View getters.
 * One OrderMakeMainAddressDataBean is shared by reference with the adapter's first item. Address,
 * pickup-place, country and logistics choices made on other screens arrive over the app RxBus,
 * update that bean, refresh item 0 and ask the presenter for new fees. A successful submission
 * opens the payment page when there is at most one order, and the screen then closes.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.contract.OrderMakeMainContract;
import com.ralsavan.country.data.bean.model.CountrySelectedResultBean;
import com.ralsavan.country.data.bean.model.OrderFastMakeDataBean;
import com.ralsavan.country.data.bean.model.OrderMakeDataBean;
import com.ralsavan.country.data.bean.model.OrderMakeInfoResultBeanNew;
import com.ralsavan.country.data.bean.model.OrderMakeMainAddressDataBean;
import com.ralsavan.country.data.bean.model.OrderMakeResultBean;
import com.ralsavan.country.data.bean.model.message.MessageHomeDeliveryAddressSelected;
import com.ralsavan.country.data.bean.model.message.MessageOrderLogisticSelection;
import com.ralsavan.country.data.bean.model.message.MessagePickupPlaceAddressSelected;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.framework.util.StringUtils;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presentation.adapter.OrderMakeMainAdapter;
import com.ralsavan.country.presentation.adapter.OrderMakeMainAdapterNew;
import com.ralsavan.country.presenter.OrderMakeMainPresenter;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Activity that serves as both the presenter's view and the option listener for the list adapter,
 * so each item tap and each load result comes back through this class.
 */
@Deprecated
public class OrderMakeMainActicity extends BaseToolbarCompatActivity<OrderMakeMainPresenter> implements OrderMakeMainContract.View, OrderMakeMainAdapter.OnOptionListener, OrderMakeMainAdapterNew.OnOptionListener {

    /**
     * Written into the intent by newFastOrderMakeIntent and matched in every switch on
     * orderMakeMode.
     */
    public static final int ORDER_MAKE_MODE_FAST_ORDER = 1;

    /**
     * Written by newCartOrderMakeIntent; any mode other than 1 or 2 falls to the default branches
     * and loads nothing.
     */
    public static final int ORDER_MAKE_MODE_CART_ORDER = 2;

    /**
     * Both mode keys hold the same string, so initView and the saved-state code can read the mode
     * of either launch with this one key.
     */
    private static final String EXTRA_DATA_MODE_FAST_ORDER = "extra_key_orde_mode";

    private static final String EXTRA_DATA_MODE_CART_ORDER = "extra_key_orde_mode";

    /**
     * Extra key for the fast-order bean; it is also reused as the key for that bean in the
     * saved-state bundle.
     */
    private static final String EXTRA_FAST_ORDER_MAKE_ARGS = "extra_key_fast_order_make_args";

    private static final String EXTRA_CART_ORDER_MAKE_ARGS = "extra_key_cart_order_make_args";

    /**
     * Used only in the saved-state bundle, because a first launch creates a new address bean
     * rather than reading one from the intent.
     */
    private static final String EXTRA_ORDER_ADDRESS_DATA_BEAN = "extra_key_order_address_data_bean";

    /**
     * Set once in initView, from the intent or from saved state; it is 0 when the extra is absent,
     * and then neither loader runs.
     */
    private int orderMakeMode;

    private OrderFastMakeDataBean orderFastMakeDataBean;

    private OrderMakeDataBean orderCartMakeDataBean;

    /**
     * The same instance is handed to the adapter in initView, so a change made here shows in item
     * 0 after notifyItemChanged(0).
     */
    private OrderMakeMainAddressDataBean orderMakeMainAddressDataBean;

    /**
     * Latest home-delivery choice from the bus; showHomeDeliveryAddressView reads its addressBean.
     */
    private MessageHomeDeliveryAddressSelected messageHomeDeliveryAddressSelected;

    private MessagePickupPlaceAddressSelected messagePickupPlaceAddressSelected;

    /**
     * Latest country choice; updatePickupMobilePrefix reads its phone prefix.
     */
    private CountrySelectedResultBean countrySelectedResultBean;

    /**
     * Builds the intent for fast-order mode: it stores mode 1 and the fast-order bean, which
     * initView requires to be non-null.
     */
    public static Intent newFastOrderMakeIntent(Context context,
                                                OrderFastMakeDataBean fastOrderMakeDataBean) {
        Intent intent = new Intent(context, OrderMakeMainActicity.class);
        intent.putExtra(EXTRA_DATA_MODE_FAST_ORDER, ORDER_MAKE_MODE_FAST_ORDER);
        intent.putExtra(EXTRA_FAST_ORDER_MAKE_ARGS, fastOrderMakeDataBean);
        return intent;
    }

    /**
     * Builds the intent for cart mode: it stores mode 2 under the shared mode key and the cart
     * bean under its own key.
     */
    public static Intent newCartOrderMakeIntent(Context context,
                                                OrderMakeDataBean orderCartMakeDataBean) {
        Intent intent = new Intent(context, OrderMakeMainActicity.class);
        intent.putExtra(EXTRA_DATA_MODE_CART_ORDER, ORDER_MAKE_MODE_CART_ORDER);
        intent.putExtra(EXTRA_CART_ORDER_MAKE_ARGS, orderCartMakeDataBean);
        return intent;
    }

    /**
     * Makes four separate subscriptions to the one app bus. Each receives every posted object and
     * acts only when its type check passes, so a single message reaches one handler.
     */
    @Override
    protected void initRxBus(Bundle savedInstanceState) {
        // 监听订单页的收货地址选择 (Home delivery address selected)
        mSubscriptions.add(FrameApplication.getInstance().getAppRxBus().toObserverable()
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The bean is stored before the view update runs, because
                        // showHomeDeliveryAddressView reads the field rather than taking a
                        // parameter.
                        if (MessageHomeDeliveryAddressSelected.isCurrentType(o)) {
                            messageHomeDeliveryAddressSelected =
                                    MessageHomeDeliveryAddressSelected.transformToCurrentType(o);
                            mLog.d("MessageHomeDeliveryAddressSelected selected : " +
                                    messageHomeDeliveryAddressSelected.addressBean.getConsignee());
                            // 刷新UI, 展示地址(Show home delivery address)
                            showHomeDeliveryAddressView();
                        }
                    }
                }));

        // 监听订单页的收货地址选择 (PickupPlace Address Selected)
        mSubscriptions.add(FrameApplication.getInstance().getAppRxBus().toObserverable()
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Saved to the field first so showSelfPickAddressView can copy its
                        // pickupPlaceBean into the address bean.
                        if (MessagePickupPlaceAddressSelected.isCurrentType(o)) {
                            messagePickupPlaceAddressSelected =
                                    MessagePickupPlaceAddressSelected.transformToCurrentType(o);
                            mLog.d("MessagePickupPlaceAddressSelected selected : " +
                                    messagePickupPlaceAddressSelected.pickupPlaceBean);
                            // 刷新UI, 展示地址
                            showSelfPickAddressView();
                        }
                    }
                }));

        // 监听选择国家 (CountrySelectedResultBean selected)
        mSubscriptions.add(FrameApplication.getInstance().getAppRxBus().toObserverable()
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The country result is kept in a field; updatePickupMobilePrefix then
                        // builds the "+" prefix from it.
                        if (CountrySelectedResultBean.isCurrentTypeBean(o)) {
                            countrySelectedResultBean =
                                    CountrySelectedResultBean.transformObjectToResultBean(o);
                            mLog.d("CountrySelectedResultBean selected : " +
                                    countrySelectedResultBean.countryRegionBean);
                            // 刷新UI, 展示 提货地址移动电话前缀
                            OrderMakeMainActicity.this.updatePickupMobilePrefix();
                        }
                    }
                }));

        // 监听物流模板
        mSubscriptions.add(FrameApplication.getInstance().getAppRxBus().toObserverable()
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The logistics choice is not stored here; it goes straight to the
                        // presenter, which owns the fee state.
                        if (MessageOrderLogisticSelection.isCurrentType(o)) {
                            MessageOrderLogisticSelection messageOrderLogisticSelection =
                                    MessageOrderLogisticSelection.transformToCurrentType(o);
                            mPresenter.handleLogisticFeeSelected(messageOrderLogisticSelection);
                        }
                    }
                }));
    }

    /**
     * Registers this activity as the toolbar's menu listener; onMenuItemClick returns false, so no
     * menu item is consumed here.
     */
    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setNavigationContentDescription("Back");
        toolbar.setTitle(R.string.order_make_title);
        toolbar.setTitleTextColor(Color.BLACK);
        toolbar.setNavigationIcon(R.drawable.navigationbar_icon_back_nor);
        toolbar.setOnMenuItemClickListener(this);
    }

    @Override
    protected void initToolbarEvent(Toolbar toolbar) {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTitleBack(v);
            }
        });
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected String getLoggerTag() {
        return OrderMakeMainActicity.class.getSimpleName();
    }

    /**
     * On a first launch the beans come from the intent and a blank address bean is made. On
     * recreation all four values come from the bundle that onSaveInstanceState wrote. After that
     * the presenter and adapter are built and share that address bean.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);

        // 解析传入的参数 (Parse incoming parameters)
        if (savedInstanceState == null) {
            // 解析获取订单模式
            orderMakeMode = getIntent().getExtras().getInt(EXTRA_DATA_MODE_FAST_ORDER);
            // getInt returns 0 for a missing key, and 0 matches neither case below.
            mLog.d("orderMakeMode : " + orderMakeMode);
            switch (orderMakeMode) {
                case ORDER_MAKE_MODE_FAST_ORDER:
                    // 首次进入此页面，解析快速下单参数 (The first time you enter this page, resolve the fast order parameters)
                    orderFastMakeDataBean = getIntent().getExtras()
                            .getParcelable(EXTRA_FAST_ORDER_MAKE_ARGS);
                    // Fast mode cannot continue without its bean, so a missing extra stops
                    // creation here rather than failing later in the presenter.
                    if (orderFastMakeDataBean == null) {
                        throw new IllegalStateException("EXTRA_DATA_MODE_FAST_ORDER is null");
                    }
                    break;

                case ORDER_MAKE_MODE_CART_ORDER:
                    // 首次进入此页面，解析购物车下单参数 (The first time you enter this page, resolve the shopping cart ordering parameters)
                    orderCartMakeDataBean = getIntent().getExtras()
                            .getParcelable(EXTRA_CART_ORDER_MAKE_ARGS);
                    // Same guard for cart mode; only the bean for the current mode is filled, and
                    // the other stays null.
                    if (orderCartMakeDataBean == null) {
                        throw new IllegalStateException("EXTRA_KEY_CART_ORDER_MAKE_ARGS is null");
                    }
                    break;
                default:
                    break;
            }
            // 生成收货地址数据 (Generate shipping address data)
            orderMakeMainAddressDataBean = new OrderMakeMainAddressDataBean();
        } else {
            // Reads the key that onSaveInstanceState always writes with putInt, then casts the
            // boxed value to int.
            orderMakeMode = (int) savedInstanceState.get(EXTRA_DATA_MODE_FAST_ORDER);
            orderFastMakeDataBean = savedInstanceState.getParcelable(EXTRA_FAST_ORDER_MAKE_ARGS);
            orderCartMakeDataBean = savedInstanceState.getParcelable(EXTRA_CART_ORDER_MAKE_ARGS);
            orderMakeMainAddressDataBean =
                    savedInstanceState.getParcelable(EXTRA_ORDER_ADDRESS_DATA_BEAN);
        }

        // The presenter is created after the beans are ready, because it gets them back through
        // the View getters.
        mPresenter = new OrderMakeMainPresenter(this, this);
        mPresenter.onCreate(savedInstanceState);
        rvOrderIterms.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no items; initOrderMakeItemsData fills it once the presenter
        // reports a load success.
        adapter = new OrderMakeMainAdapterNew(null, mPresenter.getLoadingDialog());
        adapter.orderMakeMainAddressDataBean = orderMakeMainAddressDataBean;
        adapter.setOptionListener(this);
        // 地址项不复用 (Address item views are not recycled)
        rvOrderIterms.getRecycledViewPool().setMaxRecycledViews(1, 0);
        // With a pool size of zero for view types 0 and 1, their holders are never reused from the
        // pool, so each one is rebuilt from current data when bound.
        rvOrderIterms.getRecycledViewPool().setMaxRecycledViews(0, 0);
        rvOrderIterms.setAdapter(adapter);
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.activity_order_make_main_container_page;
    }

    /**
     * Saves the mode, both input beans (one is null) and the address bean under the same keys that
     * initView reads back, then lets the presenter save its own state.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(EXTRA_DATA_MODE_FAST_ORDER, orderMakeMode);
        outState.putParcelable(EXTRA_FAST_ORDER_MAKE_ARGS, orderFastMakeDataBean);
        outState.putParcelable(EXTRA_CART_ORDER_MAKE_ARGS, orderCartMakeDataBean);
        outState.putParcelable(EXTRA_ORDER_ADDRESS_DATA_BEAN, orderMakeMainAddressDataBean);
        mPresenter.onSaveInstanceState(outState);
    }

    /**
     * Depends on orderMakeMode having been set in initView, and starts the load that fits the
     * mode; the presenter reports back through onGetOrderFastMakeInfoSuccess or
     * onGetOrderCartMakeInfoSuccess.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        switch (orderMakeMode) {
            case ORDER_MAKE_MODE_FAST_ORDER:
                mPresenter.getFastMakeOrderInfo();
                break;
            case ORDER_MAKE_MODE_CART_ORDER:
                mPresenter.getCartMakeOrderInfo();
                break;
            default:
                break;
        }
    }

    /**
     * Takes the result the presenter stored, builds the list items from it and shows the total as
     * the country unit followed by the formatted total money.
     */
    @Override
    public void onGetOrderFastMakeInfoSuccess() {
        // 初始化 items 数据 (Initialize the items data)
        OrderMakeInfoResultBeanNew orderMakeInfoResultBean =
                mPresenter.orderMakeInfoResultBean;
        adapter.initOrderMakeItemsData(orderMakeInfoResultBean);

        // 更新订单总金额(Update total amount of order)
        tvTotal.setText(CommonConstants.updateCurrentCountryUnit() +
                StringUtils.numberFormat(String.valueOf(orderMakeInfoResultBean.getOrderTotalMoney())));
    }

    /**
     * Same steps as the fast-order success, so both modes fill the list and the total the same
     * way.
     */
    @Override
    public void onGetOrderCartMakeInfoSuccess() {
        // 初始化 items 数据 (Initialize the items data)
        OrderMakeInfoResultBeanNew orderMakeInfoResultBean =
                mPresenter.orderMakeInfoResultBean;
        adapter.initOrderMakeItemsData(orderMakeInfoResultBean);

        // 更新订单总金额(Update total amount of order)
        tvTotal.setText(CommonConstants.updateCurrentCountryUnit() +
                StringUtils.numberFormat(String.valueOf(orderMakeInfoResultBean.getOrderTotalMoney())));
    }

    /**
     * Recounts first so the total read from orderMakeInfoResultBean reflects the latest logistics
     * fees before tvTotal is set.
     */
    @Override
    public void updateTotalFeeView() {
        // Count total price of order
        mPresenter.countOrderTotalPrice();

        // Update order make main data.
        OrderMakeInfoResultBeanNew orderMakeInfoResultBean =
                mPresenter.orderMakeInfoResultBean;

        // Update total amount of order(Update total amount of order)
        tvTotal.setText(CommonConstants.updateCurrentCountryUnit() +
                StringUtils.numberFormat(String.valueOf(orderMakeInfoResultBean.getOrderTotalMoney())));
    }

    @Override
    public void showToSelectAddressStateView() {
    }

    @Override
    public void onTitleBack(View v) {
        finish();
    }

    @Override
    public void initPresenter(OrderMakeMainPresenter presenter) {
    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {
    }

    /**
     * Hides all five pages, including the data page, so each show method below leaves exactly one
     * of them visible.
     */
    @Override
    public void hideAllStatePage() {
        pageLoading.setVisibility(View.GONE);
        pageNetErrorRetry.setVisibility(View.GONE);
        pageNoData.setVisibility(View.GONE);
        pageServerErrorRetry.setVisibility(View.GONE);
        llOrderMakeDataPage.setVisibility(View.GONE);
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
        llOrderMakeDataPage.setVisibility(View.VISIBLE);
    }

    @Override
    public void goBackToTop() {
        rvOrderIterms.scrollToPosition(0);
    }

    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.page_loading)
    LinearLayout pageLoading;
    @BindView(R.id.page_no_data)
    LinearLayout pageNoData;
    @BindView(R.id.page_net_error_retry)
    LinearLayout pageNetErrorRetry;
    @BindView(R.id.page_server_error_retry)
    LinearLayout pageServerErrorRetry;
    @BindView(R.id.rv_order_iterms)
    RecyclerView rvOrderIterms;
    @BindView(R.id.ll_order_make_data_page)
    LinearLayout llOrderMakeDataPage;

    /**
     * The three state pages act as retry buttons and reload for the current mode; tv_submit
     * validates, builds the post data and submits.
     */
    @OnClick({R.id.page_no_data, R.id.page_net_error_retry, R.id.page_server_error_retry, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.page_no_data:
            case R.id.page_net_error_retry:
            case R.id.page_server_error_retry:
                // Each reload is wrapped in a Runnable and handed to the presenter's
                // postExecuteTask instead of being called directly.
                switch (orderMakeMode) {
                    case ORDER_MAKE_MODE_FAST_ORDER:
                        mPresenter.postExecuteTask(new Runnable() {
                            @Override
                            public void run() {
                                mPresenter.getFastMakeOrderInfo();
                            }
                        });
                        break;
                    case ORDER_MAKE_MODE_CART_ORDER:
                        mPresenter.postExecuteTask(new Runnable() {
                            @Override
                            public void run() {
                                mPresenter.getCartMakeOrderInfo();
                            }
                        });
                        break;
                    default:
                        break;
                }

                break;
            // Order matters: checkOrderMakeInfo must pass, and buildMakeOrderPostData runs here
            // before makeOrder is queued, so the data to send exists when makeOrder runs.
            case R.id.tv_submit: {
                // 如果数据不完整则返回
                // If the data is incomplete, return directly.
                if (!mPresenter.checkOrderMakeInfo()) {
                    return;
                }
                // 构建 发送后台订单数据对象 (Construction Send background order data object)
                mPresenter.buildMakeOrderPostData();

                mPresenter.postExecuteTask(new Runnable() {
                    @Override
                    public void run() {
                        mPresenter.makeOrder();
                    }
                });
            }
            break;
            default:
                break;
        }
    }

    /**
     * Shows the exception message as a toast; the screen stays open so the user can try again.
     */
    @Override
    public void makeOrderFailed(Exception e) {
        ToastUtils.show(e.getMessage());
    }

    /**
     * Shows a success toast, joins the returned order ids into one string, and either opens
     * payment or just closes.
     */
    @Override
    public void makeOrderSuccess(OrderMakeResultBean orderMakeResultBean) {

        ToastUtils.show(getString(R.string.order_submit_success));

        // 多个订单Id (Multiple Order Ids)
        List<OrderMakeResultBean.OrderListBean> orderListBeans = orderMakeResultBean.getOrderList();
        // Stays null if the order list is empty; TextUtils.isEmpty then treats null as empty and
        // the trim below is skipped.
        String orderIds = null;
        for (OrderMakeResultBean.OrderListBean orderIdBean : orderListBeans) {
            orderIds = (orderIdBean.getId() + ",");
        }
        mLog.d("1orderIds : " + orderIds);
        // 去除最后一个逗号再提交
        if (!TextUtils.isEmpty(orderIds)) {
            // Cuts the last character, the trailing comma, so "57," becomes "57".
            orderIds = orderIds.substring(0, orderIds.length() - 1);
        }
        mLog.d("2orderIds : " + orderIds);

        String orderTotalMoney = String.valueOf(mPresenter.orderMakeInfoResultBean.getOrderTotalMoney());

        // The payment page opens only when there is at most one order, with the ids, the total as
        // a string and false; otherwise the screen just closes.
        if (orderListBeans.size() <= 1) {
            // 只有一个订单（Have only one order）
            // 提交订单，跳转到支付页 (Submit order, jump to payment page)
            Intent intent = OrderPaymentNewActivity.newStartIntent(this
                    , orderIds, orderTotalMoney
                    , false);
            startActivity(intent);
        }
        // Closes this screen on both branches, so pressing back from payment does not return to
        // the confirmation page.
        finish();
    }

    @Override
    public void getOrderLogisticsFeeSuccess() {
    }

    @Override
    public void getOrderLogisticsFeeFailed(Exception e) {
        ToastUtils.show(e.getMessage());
    }

    /**
     * Switches the shared bean to home delivery with the chosen address, marks an address as
     * selected, redraws item 0 and requests fees for that address.
     */
    @Override
    public void showHomeDeliveryAddressView() {
        orderMakeMainAddressDataBean.setHomeDelivery(true);
        orderMakeMainAddressDataBean.setSelectedAddress(true);
        orderMakeMainAddressDataBean.setHomeDeliveryAddressBean(messageHomeDeliveryAddressSelected.addressBean);
        // State code 1 marks home delivery; showSelfPickAddressView uses 2 for pickup.
        orderMakeMainAddressDataBean.setStateAddress(1);
        // Item 0 is the address item backed by the shared bean, so only that row needs rebinding.
        adapter.notifyItemChanged(0);
        // 更新订单物流费用 (Update Order Logistics Fees)
        mPresenter.updateOrderLogisticsFeeByDeliveryAddress(orderMakeMainAddressDataBean);
    }

    /**
     * Mirror of the home-delivery case: home delivery is turned off, the pickup place is stored,
     * state 2 is set and pickup-based fees are requested.
     */
    @Override
    public void showSelfPickAddressView() {
        orderMakeMainAddressDataBean.setHomeDelivery(false);
        orderMakeMainAddressDataBean.setSelectedAddress(true);
        orderMakeMainAddressDataBean.setPickupPlaceAddressBean(messagePickupPlaceAddressSelected.pickupPlaceBean);
        orderMakeMainAddressDataBean.setStateAddress(2);
        adapter.notifyItemChanged(0);
        // 更新订单物流费用 (Update Order Logistics Fees)
        mPresenter.updateOrderLogisticsFeeByPickupAddress(orderMakeMainAddressDataBean);

    }

    /**
     * Prepends "+" to the country's phone prefix, so a prefix of "86" is shown as "+86" in item 0.
     */
    @Override
    public void updatePickupMobilePrefix() {
        // 更新提货移动电话号码前缀(Update pick-up mobile phone number prefix)
        orderMakeMainAddressDataBean.setMobilePrefix("+" + countrySelectedResultBean.countryRegionBean.getPhonePrefix());
        adapter.notifyItemChanged(0);
    }

    /**
     * With no address chosen yet, the current isHomeDelivery flag of the shared bean decides which
     * picker mode opens.
     */
    @Override
    public void onSelectAddressOfUnselected() {
        mLog.d("onSelectAddressOfUnselected");
        // 跳转到选择收货地址页面(Jump to Select Shipping Address Page)
        if (orderMakeMainAddressDataBean.isHomeDelivery()) {
            // Home delivery
            Intent intent = OrderDeliveryAddressMainActivity.newHomeDeliveryStartIntent(this);
            startActivity(intent);
        } else {
            // Self pick
            Intent intent = OrderDeliveryAddressMainActivity.newSelfPickStartIntent(this);
            startActivity(intent);
        }
    }

    @Override
    public void onSelectAddressOfHomeDelivery() {
        mLog.d("onSelectAddressOfHomeDelivery");
        // 跳转到选择收货地址页面(Jump to Select Shipping Address Page)
        Intent intent = OrderDeliveryAddressMainActivity.newHomeDeliveryStartIntent(this);
        startActivity(intent);
    }

    @Override
    public void onSelectAddressOfSeltPickup() {
        mLog.d("onSelectAddressOfSeltPickup");
        // 跳转到选择收货地址页面(Jump to Select Shipping Address Page)
        Intent intent = OrderDeliveryAddressMainActivity.newSelfPickStartIntent(this);
        startActivity(intent);
    }

    /**
     * Opens the country list in single-select mode; the chosen country comes back as a
     * CountrySelectedResultBean on the bus, not as an activity result.
     */
    @Override
    public void onMobilePrefixSelected() {
        Intent intent = CountryActivity.newStartIntentSelectSingleMode(this);
        startActivity(intent);
    }

    /**
     * Fees are recalculated only when an address is selected, the mode is home delivery and a home
     * address is present; otherwise the tap changes nothing here.
     */
    @Override
    public void onHomeDeliveryClicked() {
        // 更新订单物流费用 (Update Order Logistics Fees)
        if (orderMakeMainAddressDataBean.isSelectedAddress() &&
                orderMakeMainAddressDataBean.isHomeDelivery() &&
                orderMakeMainAddressDataBean.getHomeDeliveryAddressBean() != null) {
            mPresenter.updateOrderLogisticsFeeByDeliveryAddress(orderMakeMainAddressDataBean);
        }
    }

    /**
     * Same guard for pickup: the fee is requested only when a pickup place has been chosen while
     * not in home-delivery mode.
     */
    @Override
    public void onSeltPickupClicked() {
        // 更新订单物流费用 (Update Order Logistics Fees)
        if (orderMakeMainAddressDataBean.isSelectedAddress() &&
                !orderMakeMainAddressDataBean.isHomeDelivery() &&
                orderMakeMainAddressDataBean.getPickupPlaceAddressBean() != null) {
            mPresenter.updateOrderLogisticsFeeByPickupAddress(orderMakeMainAddressDataBean);
        }
    }

    /**
     * The popup and these text views are replaced on every onLogisticsFeeClicked call; the fields
     * hold only the latest ones.
     */
    private PopupWindow pwLogisticsTemplate;
    TextView tvTotalWeightTx;
    TextView tvTotalWeight;
    TextView tvFreightRate;
    TextView tvRemarkTx;
    TextView tvRemark;

    /**
     * Builds a fresh popup for one goods item's carriage template and fills in the quantity or
     * weight basis, the remark and a two-part freight rule, then shows it below the tapped view.
     */
    @Override
    public void onLogisticsFeeClicked(LinearLayout logisticsView,
                                      OrderMakeInfoResultBeanNew.SupplierOrderVOListBean.GoodsListBean supplierOrderVOListBean) {
        int screenHeight = UIUtils.getScreenHeight();
        int screenWidth = UIUtils.getScreenWidth();

        View view =
                LayoutInflater.from(logisticsView.getContext()).inflate(R.layout.pw_logistics_template, null);
        pwLogisticsTemplate = new PopupWindow(view,
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Outside touches together with the transparent background drawable below let a tap
        // outside the popup close it.
        pwLogisticsTemplate.setOutsideTouchable(true);
        // 设置背景色透明
        pwLogisticsTemplate.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 添加pop窗口关闭事件
        pwLogisticsTemplate.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
        tvTotalWeightTx = view.findViewById(R.id.tv_total_weight_tx);
        tvTotalWeight = view.findViewById(R.id.tv_total_weight);
        tvFreightRate = view.findViewById(R.id.tv_freight_rate);
        tvRemarkTx = view.findViewById(R.id.tv_remark_tx);
        tvRemark = view.findViewById(R.id.tv_remark);

        OrderMakeInfoResultBeanNew.SupplierOrderVOListBean.GoodsListBean.CarriageTemplateBean carriageTemplateBean = supplierOrderVOListBean.getCarriageTemplate();
        OrderMakeInfoResultBeanNew.SupplierOrderVOListBean.GoodsListBean.CarriageItemBean carriageItemBean = supplierOrderVOListBean.getCarriageItem();
        // priceType  1(按重量)    0(按件数)
        int priceType = carriageTemplateBean.getPriceType();

        // priceType 0 charges by piece count; any other value, not only 1, is shown as by weight
        // with a "kg" suffix.
        if (priceType == 0) {
            // 按总件数
            tvTotalWeightTx.setText("Total Quantity:");
            tvTotalWeight.setText("" + supplierOrderVOListBean.getTotalQuantity());
        } else {
            tvTotalWeightTx.setText("Total Weight:");
            // 按总重量
            tvTotalWeight.setText(supplierOrderVOListBean.getTotalWeight() + "kg");
        }
        tvRemark.setText(carriageTemplateBean.getRemark());
        StringBuilder tempFreightRate = new StringBuilder();
        // Unit label for the rule text: "Piece" for priceType 0, otherwise "Kg".
        String flag = priceType == 0 ? "Piece" : "Kg";
        // For a by-piece template with minNum 2 and incrementNum 1 the text reads "Within 2Piece
        // <min price><unit>;" and then, on a new line, "Each additional 1Piece,Increased
        // freight<increment price><unit>;", with both prices passed through
        // StringUtils.numberFormat.
        tempFreightRate
                .append("Within ").append(carriageItemBean.getMinNum()).append(flag).append(" ")
                .append(StringUtils.numberFormat(String.valueOf(carriageItemBean.getMinPrice()))).append(CommonConstants.countryUnit).append(";\n")
                .append("Each additional ").append(carriageItemBean.getIncrementNum()).append(flag).append(",")
                .append("Increased freight")
                .append(StringUtils.numberFormat(String.valueOf(carriageItemBean.getIncrementPrice()))).append(CommonConstants.countryUnit).append(";");
        tvFreightRate.setText(tempFreightRate.toString());

        // The check looks at the window built earlier in this same call.
        if (pwLogisticsTemplate.isShowing()) {
            pwLogisticsTemplate.dismiss();
        } else {
            pwLogisticsTemplate.showAsDropDown(logisticsView, 0, 0);
        }
    }

    /**
     * These getters let the presenter read the mode, the input beans, the shared address bean and
     * the adapter without keeping its own copies.
     */
    @Override
    public OrderMakeDataBean getOrderCartMakeDataBean() {
        return orderCartMakeDataBean;
    }

    @Override
    public OrderFastMakeDataBean getOrderFastMakeDataBean() {
        return orderFastMakeDataBean;
    }

    @Override
    public OrderMakeMainAddressDataBean getOrderMakeMainAddressDataBean() {
        return orderMakeMainAddressDataBean;
    }

    private OrderMakeMainAdapterNew adapter;

    @Override
    public OrderMakeMainAdapterNew getAdapter() {
        return adapter;
    }

    @Override
    public int getOrderMakeMode() {
        return orderMakeMode;
    }

    /**
     * Binds the views right after the base onCreate; initView binds them again.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Hands the presenter the views for the logistics fee that has not been selected yet, so it
     * can update them itself.
     */
    @Override
    public TextView getTvUnselectLogisticsFee() {
        return tvUnselectLogisticsFee;
    }

    @Override
    public LinearLayout getLlUnselectLogisticsFee() {
        return llUnselectLogisticsFee;
    }

    @BindView(R.id.tv_unselect_logistics_fee)
    TextView tvUnselectLogisticsFee;
    @BindView(R.id.ll_unselect_logistics_fee)
    LinearLayout llUnselectLogisticsFee;
}
