/*
 * Runs the order confirmation screen. It is launched with either a quick-buy or a cart argument
 * model, passes that model to a presenter, shows a loading page, and then renders the presenter's
 * item list in a RecyclerView through a delegate-based adapter. Most row callbacks (address,
 * pickup way, settlement, terms) store the touched header or address model in the presenter as
 * focused and then start a selection screen. The choice comes back as an app RxBus message, which
 * the consumers in initRxBus apply before refreshing the row. Submitting only asks the presenter
 * to validate; the presenter later calls makeOrderSuccess, which routes to payment, a success
 * screen or the order list. The loading, error, no-data and data panels are switched so that each
 * show method hides all five and reveals one.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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
import com.ralsavan.country.common.OrderStatusType;
import com.ralsavan.country.common.SettlementType;
import com.ralsavan.country.contract.OrderMakeMainV2Contract;
import com.ralsavan.country.data.bean.model.AddressListResultBean;
import com.ralsavan.country.data.bean.model.CarriageItemModel;
import com.ralsavan.country.data.bean.model.CarriageTemplateModel;
import com.ralsavan.country.data.bean.model.OrderCartMakeParamModel;
import com.ralsavan.country.data.bean.model.OrderFastMakeParamModel;
import com.ralsavan.country.data.bean.model.OrderMakeDeliveryAddressModel;
import com.ralsavan.country.data.bean.model.OrderMakeFooterModel;
import com.ralsavan.country.data.bean.model.OrderMakeGoodsModel;
import com.ralsavan.country.data.bean.model.OrderMakeHeaderModel;
import com.ralsavan.country.data.bean.model.OrderMakeInfoBySupplierModel;
import com.ralsavan.country.data.bean.model.OrderMakeInfoGoodsModel;
import com.ralsavan.country.data.bean.model.OrderMakeResultBean;
import com.ralsavan.country.data.bean.model.message.MessageCouponsOpt;
import com.ralsavan.country.data.bean.model.message.MessageHomeDeliveryAddressSelected;
import com.ralsavan.country.data.bean.model.message.MessageOrderMakeTerms;
import com.ralsavan.country.data.bean.model.message.MessagePickupWaySelected;
import com.ralsavan.country.data.bean.model.message.MessageSettlementSelected;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.framework.util.GsonUtils;
import com.ralsavan.country.framework.util.StringUtils;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.presentation.adapter.OrderMakeItemsAdapter;
import com.ralsavan.country.presentation.adapter.delegates.OrderMakeDeliveryAddressDelegate;
import com.ralsavan.country.presentation.adapter.delegates.OrderMakeGoodsItemDelegate;
import com.ralsavan.country.presentation.view.BabyPopWindow;
import com.ralsavan.country.presentation.view.ViewHolderOrderGoodsItem;
import com.ralsavan.country.presenter.OrderMakeMainV2Presenter;
import com.litesuits.orm.db.annotation.NotNull;
import com.garterex.oa.im.imactivity.ChatActivity;

import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the contract view and as the option listener for both the address delegate and the
 * goods-item delegate, so adapter rows call straight back into this activity.
 */
public class OrderMakeMainV2Activity extends BaseToolbarCompatActivity<OrderMakeMainV2Contract.Presenter> implements OrderMakeMainV2Contract.View, OrderMakeDeliveryAddressDelegate.OnOptionListener, OrderMakeGoodsItemDelegate.OnOptionListener {

    /**
     * Stays null until the first initOrderMakeInfoView call builds it; later calls reuse it and
     * only swap its items.
     */
    private OrderMakeItemsAdapter adapter;
    /**
     * Created in initView and shared by the adapter and both freight popups, so it must exist
     * before data arrives.
     */
    private LayoutInflater layoutInflater;
    @BindView(R.id.rv_order_items)
    RecyclerView rvOrderItems;
    @BindView(R.id.tv_total_payment)
    TextView tvTotalPayment;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.page_loading)
    LinearLayout pageLoading;
    @BindView(R.id.page_net_error_retry)
    LinearLayout pageNetErrorRetry;
    @BindView(R.id.page_server_error_retry)
    LinearLayout pageServerErrorRetry;
    @BindView(R.id.page_no_data)
    LinearLayout pageNoData;
    @BindView(R.id.ll_order_make_data_page)
    LinearLayout llOrderMakeDataPage;
    /**
     * Built on the first showPromotionPopup call and reused afterwards with refreshed coupon data;
     * onSubscribeChoosed dismisses it.
     */
    BabyPopWindow babyPopWindowCoupons;
    /**
     * show freight template
     */
    TextView tvTotalWeightTx;
    /**
     * These popup text views are looked up again each time showLogisticsTemplateInfo inflates a
     * new layout, so they always point at the most recent popup.
     */
    TextView tvTotalWeight;
    TextView tvFreightRate;
    TextView tvRemarkTx;
    TextView tvRemark;
    /**
     * Holds whichever freight popup was created last, by either the description path or the
     * template path; the description path checks it to toggle closed.
     */
    private PopupWindow pwLogisticsTemplate;
    private PopupWindow pwLogisticsDescription;
    /**
     * an entry event for the change of logistics fee
     */
    @NotNull
    private PublishSubject<Pair<OrderMakeInfoGoodsModel, String>> mEnterLogisticsFeeChangeSubject;
    /**
     * Created once in initView and handed both to the adapter and to getUpdateTotalDataSubject
     * callers, so all of them share one stream.
     */
    @NotNull
    private PublishSubject<Integer> updateTotalDataSubject;

    /**
     * Quick-buy launch intent. Mode 1 goes with the fast-order model under its own key, and
     * initView reads the mode to decide which key to unpack.
     */
    public static Intent newFastOrderMakeIntent(Context context, OrderFastMakeParamModel argsModel) {
        Log.d("hehe", "dsfsdfds");
        Intent intent = new Intent(context, OrderMakeMainV2Activity.class);
        intent.putExtra("EXTRA_KEY_ORDER_MAKE_MODE", 1);
        intent.putExtra("EXTRA_KEY_FAST_ORDER_MAKE_ARGS", argsModel);
        return intent;
    }

    /**
     * Cart launch intent. Mode 2 pairs with the cart key; a mismatch between mode and key makes
     * initView throw.
     */
    public static Intent newCartOrderMakeIntent(Context context, OrderCartMakeParamModel argsModel) {
        Intent intent = new Intent(context, OrderMakeMainV2Activity.class);
        intent.putExtra("EXTRA_KEY_ORDER_MAKE_MODE", 2);
        intent.putExtra("EXTRA_KEY_CART_ORDER_MAKE_ARGS", argsModel);
        return intent;
    }

    @Override
    protected String getLoggerTag() {
        return OrderMakeMainV2Activity.class.getSimpleName();
    }

    /**
     * Hides the action bar's own title so that only the base class's centered title shows. The
     * back icon goes through onTitleBack so the presenter can keep the screen open.
     */
    @Override
    protected void initToolbarEvent(Toolbar toolbar) {
        super.initToolbarEvent(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        showTitleCenterView();
        showTitleLeftView();
        toolbarTitleLeft.setImageResource(R.drawable.navigationbar_icon_back_nor);
        toolbarTitleCenter.setText(R.string.order_make_title);
        toolbarTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onTitleBack();
            }
        });
    }

    /**
     * The toolbar back arrow asks the presenter first. When interceptOnBackPressed returns true
     * the presenter has handled the press and the activity stays.
     */
    @Override
    public void onTitleBack() {
        if (mPresenter.interceptOnBackPressed()) {
            return;
        }
        finish();
    }

    /**
     * Same rule for the system back key: super.onBackPressed is skipped whenever the presenter
     * intercepts.
     */
    @Override
    public void onBackPressed() {
        if (mPresenter.interceptOnBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Adds four separate consumers to the same app-wide bus. Each one filters on its own message
     * type and ignores everything else. They are collected in mSubscriptions.
     */
    @Override
    protected void initRxBus(Bundle savedInstanceState) {
        super.initRxBus(savedInstanceState);
        mSubscriptions.add(FrameApplication.getInstance().getAppRxBus()
                .toObserverable().subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        // Result of the home-delivery address screen opened by
                        // onSelectHomeDeliveryAddress; the presenter recomputes home-delivery
                        // freight with the chosen address.
                        if (MessageHomeDeliveryAddressSelected.isCurrentType(o)) {
                            MessageHomeDeliveryAddressSelected mm = MessageHomeDeliveryAddressSelected.transformToCurrentType(o);
                            AddressListResultBean.AddressListBean addressBean = mm.addressBean;
                            mPresenter.updateAllHomeDeliveryLogisticsFeeRelate(addressBean);
                        }
                    }
                }));

        mSubscriptions.add(FrameApplication.getInstance().getAppRxBus()
                .toObserverable().subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        // Result of the pickup selection screen. Both place beans, the pickup type
                        // and the person info go to the presenter so it can recompute self-pickup
                        // freight.
                        if (o instanceof MessagePickupWaySelected) {
                            MessagePickupWaySelected mm = (MessagePickupWaySelected) o;
                            mPresenter.updateSelfPickupLogisticsFeeRelate(mm.pickupPlaceBean, mm.ralsavanPickupPlaceBean, mm.pickupType, mm.pickupPersonInfo);
                        }
                    }
                }));
        mSubscriptions.add(FrameApplication.getInstance().getAppRxBus().toObserverable().subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                // Depends on onSelectSettleMethod having stored the focused header. The new
                // settlement type is written into that header, only its row is redrawn, and the
                // focus is then cleared.
                if (o instanceof MessageSettlementSelected) {
                    MessageSettlementSelected mm = (MessageSettlementSelected) o;
                    OrderMakeHeaderModel headerModel = mPresenter.getFocusedHeaderModel();
                    headerModel.settlementType = mm.settlementType;
                    adapter.notifyItemChanged(headerModel.getPosition());
                    mPresenter.setFocusedHeaderModel(null);
                }
            }
        }));
        mSubscriptions.add(FrameApplication.getInstance().getAppRxBus().toObserverable().subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                // Same pattern for terms returned from the terms screen: write into the focused
                // header, refresh its row, clear the focus.
                if (o instanceof MessageOrderMakeTerms) {
                    MessageOrderMakeTerms tm = (MessageOrderMakeTerms) o;
                    OrderMakeHeaderModel headerModel = mPresenter.getFocusedHeaderModel();
                    headerModel.terms = tm.terms;
                    adapter.notifyItemChanged(headerModel.getPosition());
                    mPresenter.setFocusedHeaderModel(null);
                }

            }
        }));
    }

    /**
     * The presenter is constructed directly in initView, so nothing is done here.
     */
    @Override
    public void initPresenter(OrderMakeMainV2Contract.Presenter presenter) {

    }

    /**
     * Order matters here: views are bound, the presenter is created and both subjects exist before
     * any data callback hands them to the adapter. On a fresh start the intent is read; on
     * recreation the presenter restores its own state from the bundle.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        mPresenter = new OrderMakeMainV2Presenter(this, this);
        layoutInflater = LayoutInflater.from(this);

        // The null checks keep a single subject per activity instance, even if initView runs more
        // than once.
        if (mEnterLogisticsFeeChangeSubject == null) {
            mEnterLogisticsFeeChangeSubject = PublishSubject.create();
        }
        if (updateTotalDataSubject == null) {
            updateTotalDataSubject = PublishSubject.create();
        }
        if (savedInstanceState == null) {
            int orderMakeMode = getIntent().getExtras().getInt("EXTRA_KEY_ORDER_MAKE_MODE");
            mPresenter.setOrderMakeMode(orderMakeMode);
            mLog.d("orderMakeMode : " + orderMakeMode);
            // Mode 1 reads the fast-order model and mode 2 the cart model. A missing model throws
            // IllegalStateException; any other mode value sets no model.
            switch (orderMakeMode) {
                case 1:
                    OrderFastMakeParamModel paramModel = getIntent().getExtras().getParcelable("EXTRA_KEY_FAST_ORDER_MAKE_ARGS");
                    if (paramModel == null) {
                        throw new IllegalStateException("EXTRA_DATA_MODE_FAST_ORDER is null");
                    }
                    mPresenter.setFastMakeParamModel(paramModel);
                    break;
                case 2:
                    OrderCartMakeParamModel cartMakeParamModel = getIntent().getExtras().getParcelable("EXTRA_KEY_CART_ORDER_MAKE_ARGS");
                    if (cartMakeParamModel == null) {
                        throw new IllegalStateException("EXTRA_KEY_CART_ORDER_MAKE_ARGS is null");
                    }
                    mPresenter.setCartMakeParamModel(cartMakeParamModel);

                    break;
            }
        } else {
            // Pairs with onSaveInstanceState, where the presenter wrote its state into the same
            // bundle.
            mPresenter.onCreate(savedInstanceState);
        }
        // Remains visible until the presenter calls one of the other show methods.
        showLoadingPage();
    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.activity_order_make_main_container_page_v2;
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }

    /**
     * Saving is delegated to the presenter so that initView can restore it through
     * mPresenter.onCreate.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mPresenter.onSaveInstanceState(outState);
    }

    /**
     * Starts the first load; the retry pages call the same presenter method again.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        mPresenter.initOrderMakeInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * open method for updating total price
     */
    @Override
    public void updateTotalPayment() {
        // Text is the currency unit, one space, then StringUtils.numberFormat applied to the
        // presenter's order total converted to a string. It runs after data loads and after a
        // coupon changes the total.
        tvTotalPayment.setText(CommonConstants.countryUnit+" "+ StringUtils.numberFormat(String.valueOf(mPresenter.getOrderMakeInfoResultModel().getOrderTotalMoney())));
    }

    /**
     * The first call builds the adapter with this activity as every listener plus both subjects,
     * then attaches a vertical LinearLayoutManager. Later calls replace the items with the
     * presenter's current list and redraw everything. In both cases the total text is refreshed
     * afterwards.
     */
    @Override
    public void initOrderMakeInfoView() {
        if (adapter == null) {
            adapter = new OrderMakeItemsAdapter(this, this, this, mEnterLogisticsFeeChangeSubject, updateTotalDataSubject, this);
            adapter.setLayoutInflater(layoutInflater);
            adapter.initItemDelegates();
            adapter.setItems(mPresenter.getGlobalDatalist());
            rvOrderItems.setLayoutManager(new LinearLayoutManager(this));
            rvOrderItems.setAdapter(adapter);
        } else {
            adapter.setItems(mPresenter.getGlobalDatalist());
            adapter.notifyDataSetChanged();
        }
        updateTotalPayment();
        // This consumer only logs the typed fee and the goods item as JSON; fee recalculation goes
        // through onLogisticsFeeEditTextChange.
        mEnterLogisticsFeeChangeSubject.subscribe(new Consumer<Pair<OrderMakeInfoGoodsModel, String>>() {
            @Override
            public void accept(Pair<OrderMakeInfoGoodsModel, String> data) {
                mLog.d("enter text : " + data.second
                        + " good item : " + "\n" + GsonUtils.fromJsonObjectToJsonString(data.first));
            }
        });
    }

    /**
     * open method for select home delivery address
     *
     * @param item
     * @param position
     */
    @Override
    public void onSelectHomeDeliveryAddress(OrderMakeDeliveryAddressModel item, int position) {
        // The address row is stored in the presenter before the home-delivery address screen
        // opens. The chosen address returns as MessageHomeDeliveryAddressSelected.
        mPresenter.setFocusedAddressModel(item);
        startActivity(OrderDeliveryAddressMainActivity.newHomeDeliveryStartIntent(this));
    }

    /**
     * 选中拣货方式
     *
     * @param item
     * @param position
     */
    @Override
    public void onSelectPickupWay(OrderMakeHeaderModel item, int position) {
        // The selection screen receives the supplier's home-delivery support, minimum purchase
        // amount, current pickup places, pickup person, supplier id and pickup type so it can open
        // on the current choice. The result returns as MessagePickupWaySelected.
        mPresenter.setFocusedHeaderModel(item);
        startActivity(OrderMakePickupSelectionActivity.newStartIntent(this,
                item.orderMakeInfoBySupplierModel.isSupportHomeDelivery(),
                item.orderMakeInfoBySupplierModel.getMinPurchaseAmount(), item.pickupPlaceBean, item.ralsavanPickupPlaceBean, item.pickupPersonInfoModel, item.orderMakeInfoBySupplierModel.getSupplierUserId(), item.pickUptype));
    }

    /**
     * open method for selecting settle  method
     *
     * @param item
     * @param position
     */
    @Override
    public void onSelectSettleMethod(OrderMakeHeaderModel item, int position) {
        // Focus is set first because the MessageSettlementSelected handler writes into this
        // header. The screen also gets pay-on-delivery support, the supplier freight limit and the
        // account credit balance.
        mPresenter.setFocusedHeaderModel(item);
        OrderMakeInfoBySupplierModel infoBySupplierModel = item.orderMakeInfoBySupplierModel;
        boolean supportCcd = infoBySupplierModel.isSupportPayOnDelivery();
        startActivity(OrderMakeSettlementSelectionActivity.newStartIntent(this, item.pickUptype, item.settlementType, supportCcd, infoBySupplierModel.getFreightLimit(), mPresenter.getOrderMakeInfoResultModel().getCreditBalance()));
    }

    /**
     * open click method for freight template info query
     *
     * @param goodsModel
     * @param viewHolderOrderGoodsItem
     */
    @Override
    public void onFreightDescriptionClicked(OrderMakeInfoGoodsModel goodsModel, ViewHolderOrderGoodsItem viewHolderOrderGoodsItem) {
        // Setting 0 shows the template breakdown and 1 shows the free-text description popup; any
        // other value shows nothing.
        int carriageSetting = goodsModel.getCarriageSetting();
        // 0: logistics template, 1: product price without freight
        switch (carriageSetting) {
            case 0:
                showLogisticsTemplateInfo(goodsModel, viewHolderOrderGoodsItem);
                break;
            case 1:
                showFreightDescriptionInfo(goodsModel, viewHolderOrderGoodsItem);
                break;
        }
    }

    /**
     * 获取输入的期望运费
     *
     * @param string
     */
    @Override
    public void onLogisticsFeeEditTextChange(OrderMakeGoodsModel goodsModel, String string) {
        // The typed string is only logged; the presenter recalculates from the goods model, which
        // is passed as is.
        mLog.d("expected logistics fee change : " + string);
        mPresenter.updateLogisticsByExpectedFee(goodsModel);
    }

    @Override
    public void onEnterTerms(OrderMakeHeaderModel item, int position) {
        // Focus must be set before the terms screen opens, because the MessageOrderMakeTerms
        // handler writes into this header.
        mPresenter.setFocusedHeaderModel(item);
        startActivity(OrderMakeTermsSelectionActivity.newStartIntent(this, item.terms));
    }

    @Override
    public void onChat(OrderMakeHeaderModel item, int position) {
        Intent intent = new Intent(this, ChatActivity.class);
        Bundle bundle = new Bundle();
        // The supplier user id is turned into text by concatenating it with an empty string, then
        // passed to the chat screen under the "msgOwn" key.
        bundle.putSerializable("msgOwn", "" + item.getOrderMakeInfoBySupplierModel().getSupplierUserId());
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * open clicked method for submitting order
     */
    @OnClick(R.id.tv_submit)
    public void onSubmit() {
        // Only validation starts here. On success the presenter submits the order and then calls
        // makeOrderSuccess.
        mPresenter.checkOrderMakeInput();
    }

    /**
     * open method for successful generation of order
     */
    @Override
    public void makeOrderSuccess(OrderMakeResultBean orderMakeResultBean) {
        ToastUtils.show(getString(R.string.order_submit_success));
        OrderMakeHeaderModel headerModel = mPresenter.getFocusedHeaderModel();
        List<OrderMakeResultBean.OrderListBean> orderListBeans = orderMakeResultBean.getOrderList();
        String orderIds = null;
        for (OrderMakeResultBean.OrderListBean item : orderListBeans) {
            orderIds = item.getId() + ",";
        }
        mLog.d("1orderIds : " + orderIds);
        // Removes the trailing comma added in the loop, so "57," becomes "57". The step is skipped
        // while orderIds is still null because the list was empty.
        if (!TextUtils.isEmpty(orderIds)) {
            orderIds = orderIds.substring(0, orderIds.length() - 1);
        }
        mLog.d("2orderIds : " + orderIds);
        // The total is captured as text here because the payment screens take it as a string
        // argument.
        String orderTotalMoney = String.valueOf(mPresenter.getOrderMakeInfoResultModel().getOrderTotalMoney());
        if (mPresenter.isCarrierSetting()) {
            startActivity(OrderMGActivity.newStartIntentOrderStatus(this, OrderStatusType.CONFIRMING));
            finish();
        } else {
            if (orderListBeans.size() == 1) {
                if ("CN".equals(getString(R.string.current_launguge))) {
                    //中文版支付页面
                    startActivity(OrderPaymentCNActivity.newStartIntent(this, orderIds, orderTotalMoney));
                    finish();
                } else {
                    // On this path the focused header supplies the settlement type. A type other
                    // than these two starts nothing, and the screen stays open.
                    if (headerModel.settlementType == SettlementType.CASH_BEFORE_DELIVERY) {
                        startActivity(OrderPaymentNewActivity.newStartIntent(this, orderIds, orderListBeans.get(0).getOrderOrigin(), orderTotalMoney, mPresenter.isFromGroupDeal()));
                        finish();
                    } else if (headerModel.settlementType == SettlementType.CASH_ON_DELIVERY) {
                        startActivity(new Intent(this, MakeOrderSuccessActivity.class));
                        finish();
                    }
                }
            } else {
                startActivity(OrderMGActivity.newStartIntentOrderStatus(this, OrderStatusType.ALL));
                finish();
            }
        }
    }


    /**
     * Hides all five panels; every show method calls this first so that at most one panel is
     * visible.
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * All three state pages act as retry buttons and rerun the initial load.
     */
    @OnClick({R.id.page_no_data, R.id.page_server_error_retry, R.id.page_net_error_retry})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.page_no_data:
            case R.id.page_server_error_retry:
            case R.id.page_net_error_retry:
                mPresenter.initOrderMakeInfo();
                break;
        }
    }

    @Override
    public void showFreightDescriptionInfo(OrderMakeInfoGoodsModel goodsModel, ViewHolderOrderGoodsItem itemHolder) {
        // Tapping again while the last freight popup is showing closes it and returns without
        // building a new one.
        if (pwLogisticsTemplate != null && pwLogisticsTemplate.isShowing()) {
            pwLogisticsTemplate.dismiss();
            return;
        }
        final View layout = layoutInflater.inflate(R.layout.pw_freight_description, null);
        pwLogisticsTemplate = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView tvtotalWeightTx = layout.findViewById(R.id.tv_total_weight_tx);
        // An empty template remark falls back to a fixed English sentence explaining that freight
        // is agreed after ordering.
        if (TextUtils.isEmpty(goodsModel.getCarriageTemplate().getRemark())) {
            tvtotalWeightTx.setText("Product price does not include freight, after the buyer made order, the buyer and the seller agree the freight, and then the seller to modify the freight when confirming the order.");
        } else {
            tvtotalWeightTx.setText(goodsModel.getCarriageTemplate().getRemark());
        }
        pwLogisticsTemplate.setOutsideTouchable(true);
        pwLogisticsTemplate.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
        // The popup was just created, so isShowing is false here and it drops below the
        // expected-fee message row.
        if (pwLogisticsTemplate.isShowing()) {
            pwLogisticsTemplate.dismiss();
        } else {
            pwLogisticsTemplate.showAsDropDown(itemHolder.llExpectedLogisticsFeeMsg);
        }
    }

    @Override
    public void showLogisticsTemplateInfo(OrderMakeInfoGoodsModel goodsModel, ViewHolderOrderGoodsItem itemHolder) {
        // A fresh popup is built on every call. Its empty BitmapDrawable background goes with
        // setOutsideTouchable so that outside touches can dismiss it.
        final View layout = layoutInflater.inflate(R.layout.pw_logistics_template, null);
        pwLogisticsTemplate = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //让window以外触屏可取消
        pwLogisticsTemplate.setOutsideTouchable(true);
        //给pw设置背景
        pwLogisticsTemplate.setBackgroundDrawable(new BitmapDrawable());
        pwLogisticsTemplate.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        // The popup was just created, so the else branch runs and fills the freight breakdown
        // before showing it under the fee text.
        if (pwLogisticsTemplate.isShowing()) {
            pwLogisticsTemplate.dismiss();
        } else {
            tvTotalWeightTx = layout.findViewById(R.id.tv_total_weight_tx);
            tvTotalWeight = layout.findViewById(R.id.tv_total_weight);
            tvFreightRate = layout.findViewById(R.id.tv_freight_rate);
            tvRemarkTx = layout.findViewById(R.id.tv_remark_tx);
            tvRemark = layout.findViewById(R.id.tv_remark);
            CarriageTemplateModel carriageTemplate = goodsModel.getCarriageTemplate();
            CarriageItemModel carriageItem = goodsModel.getCarriageItem();
            // Price type 0 means counted by pieces; any other value means weighed in kilograms.
            // The same test later picks the unit word.
            int priceType = carriageTemplate.getPriceType();
            // price type 0 is by quantity, otherwise by weight
            if (priceType == 0) {
                tvTotalWeightTx.setText("Total Quantity:");
                tvTotalWeight.setText("" + goodsModel.getTotalQuantity());
            } else {
                tvTotalWeightTx.setText("Total Weight:");
                tvTotalWeight.setText(goodsModel.getTotalWeight() + "kg");
            }
            tvRemark.setText(carriageTemplate.getRemark());
            StringBuilder sb = new StringBuilder();
            String unit;
            if (priceType == 0) {
                unit = "Piece";
            } else {
                unit = "Kg";
            }
            // Example with min 5, increments of 2 and unit Piece: "Within 5Piece " + formatted min
            // price + currency + ";", then a newline, "Each additional 2Piece,Increased freight" +
            // formatted increment price + currency + ";".
            sb.append("Within ").append(carriageItem.getMinNum()).append(unit).append(" ").append(StringUtils.numberFormat(String.valueOf(carriageItem.getMinPrice()))).append(CommonConstants.countryUnit).append(";\n").append("Each additional ").append(carriageItem.getIncrementNum())
                    .append(unit).append(",").append("Increased freight").append(StringUtils.numberFormat(String.valueOf(carriageItem.getIncrementPrice()))).append(CommonConstants.countryUnit).append(";");
            tvFreightRate.setText(sb.toString());
            pwLogisticsTemplate.showAsDropDown(itemHolder.tvLogisticsFee);
        }
    }


    /**
     * Gives contract callers the list view created by ButterKnife binding.
     */
    @Override
    public RecyclerView getRvOrderItems() {
        return rvOrderItems;
    }


    @Override
    public OrderMakeItemsAdapter getAdapter() {
        return adapter;
    }

    @Override
    public PublishSubject<Pair<OrderMakeInfoGoodsModel, String>> getmEnterLogisticsFeeChangeSubject() {
        return mEnterLogisticsFeeChangeSubject;
    }

    /**
     * Creates the coupon popup on first use and refreshes its data later. The window is dimmed to
     * half alpha before the popup drops from the root view.
     */
    private void showPromotionPopup(OrderMakeFooterModel container) {
        if (babyPopWindowCoupons == null) {
            babyPopWindowCoupons = new BabyPopWindow(this, container);
        } else {
            babyPopWindowCoupons.updateCouponDatas(container);
        }
        changeWindowAlpha(0.5f);
        babyPopWindowCoupons.showAsDropDown(mRootView);
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    @Override
    public void changeWindowAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        lp.gravity = Gravity.BOTTOM;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        if (bgAlpha == 1) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        getWindow().setAttributes(lp);
    }

    //接收优惠券消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribeChoosed(MessageCouponsOpt optBean) {
        if (optBean.type == 2) {
            babyPopWindowCoupons.dissmiss();
            mPresenter.updateOrderTotalPayment().subscribe(new Consumer<Double>() {
                @Override
                public void accept(Double aDouble) {
                    updateTotalPayment();
                }
            });
        }
    }

    @Override
    public PublishSubject<Integer> getUpdateTotalDataSubject() {
        return updateTotalDataSubject;
    }

    @Override
    public TextView getTvSubmit() {
        return tvSubmit;
    }

    @Override
    public void onItemClickListener(OrderMakeFooterModel container) {
        showPromotionPopup(container);
    }
}
