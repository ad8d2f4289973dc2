/*
 * Drives an order confirmation screen. It loads the order draft for a single fast purchase or a
 * cart checkout, joins it with the user's address list, fetches home delivery freight for goods
 * priced by carriage template, and lays everything out as one flat adapter list: an optional
 * group-deal hint, the delivery address row, and for each supplier a header, goods rows and a
 * footer. Later calls from the view recompute freight when the address, a supplier's pickup way or
 * an entered goods freight changes, then refresh each supplier's logistic fee and total and the
 * order total. Submission validates the address, pickup and settlement choices and entered fees,
 * builds the post body from the headers, and posts it. The list, the server result, the default
 * address and the latest freight results are shared presenter state, so the mode and its argument
 * model must be set (or restored in onCreate) before initOrderMakeInfo, and that load must finish
 * before any update, check or submit.
 */
package com.ralsavan.country.presenter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import com.ralsavan.country.common.PickupType;
import com.ralsavan.country.common.SettlementType;
import com.ralsavan.country.contract.OrderMakeMainV2Contract;
import com.ralsavan.country.data.bean.BaseAdapterItem;
import com.ralsavan.country.data.bean.model.AddressListResultBean;
import com.ralsavan.country.data.bean.model.CarriageItemModel;
import com.ralsavan.country.data.bean.model.OrderCartMakeParamModel;
import com.ralsavan.country.data.bean.model.OrderFastMakeParamModel;
import com.ralsavan.country.data.bean.model.OrderLogisticsFeeMultiResultBean;
import com.ralsavan.country.data.bean.model.OrderLogisticsFeeResultItemBean;
import com.ralsavan.country.data.bean.model.OrderLogisticsFeesInputBean;
import com.ralsavan.country.data.bean.model.OrderMakeDeliveryAddressModel;
import com.ralsavan.country.data.bean.model.OrderMakeFooterModel;
import com.ralsavan.country.data.bean.model.OrderMakeGoodsModel;
import com.ralsavan.country.data.bean.model.OrderMakeGroupDealHintModel;
import com.ralsavan.country.data.bean.model.OrderMakeHeaderModel;
import com.ralsavan.country.data.bean.model.OrderMakeInfoBySupplierModel;
import com.ralsavan.country.data.bean.model.OrderMakeInfoGoodsModel;
import com.ralsavan.country.data.bean.model.OrderMakeInfoResultModel;
import com.ralsavan.country.data.bean.model.OrderMakePostDataBean;
import com.ralsavan.country.data.bean.model.OrderMakeResultBean;
import com.ralsavan.country.data.bean.model.PickupAddressListResultBean;
import com.ralsavan.country.data.bean.model.PickupPersonInfoModel;
import com.ralsavan.country.data.bean.model.QuickModel;
import com.ralsavan.country.domain.repository.IAddressReposity;
import com.ralsavan.country.domain.repository.IOrderMakeReposity;
import com.ralsavan.country.domain.repository.impl.AddressReposityImpl;
import com.ralsavan.country.domain.repository.impl.OrderMakeReposityImpl;
import com.ralsavan.country.domain.repository.impl.OrderReposity;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.exception.ServerException;
import com.ralsavan.country.framework.rx.BaseHttpSubscriber;
import com.ralsavan.country.framework.util.GsonUtils;
import com.ralsavan.country.framework.util.ToastUtils;
import com.litesuits.orm.db.annotation.NotNull;

import io.reactivex.Notification;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Presenter for the order confirmation view. The update, check and submit methods all read
 * globalDatalist and orderMakeInfoResultModel, so they rely on a completed initOrderMakeInfo. View
 * callbacks go through mView, and most network chains run on the io scheduler and deliver on the
 * Android main thread.
 */
public class OrderMakeMainV2Presenter extends BasePresenter<OrderMakeMainV2Contract.View> implements OrderMakeMainV2Contract.Presenter {

    /**
     * Tag for every Log.d call in this presenter, including the per-stage traces of the fee update
     * chains.
     */
    private static final String TAG = "who";
    /**
     * Cart checkout arguments, used when orderMakeMode is 2. buildOrderMakePostData also reads its
     * ids map when the server marks the draft as a cart order.
     */
    private OrderCartMakeParamModel cartMakeParamModel;
    /**
     * Fast purchase arguments, used when orderMakeMode is 1. When this is non-null, its first cart
     * item also decides group-deal flags and coupon clearing, and it supplies goodsFromType for
     * the post body.
     */
    private OrderFastMakeParamModel fastMakeParamModel;
    /**
     * Flat adapter list. initOrderMakeInfo rebuilds it with a group-deal hint first (initiator
     * only), then the address row, then for each supplier a header, its goods rows and a footer.
     * The address row is therefore at index 0 or index 1, and several methods check both
     * positions.
     */
    private List<BaseAdapterItem> globalDatalist;
    /**
     * 1 selects the fast purchase request and 2 the cart request; any other value makes
     * initOrderMakeInfo throw IllegalStateException.
     */
    private int orderMakeMode;
    /**
     * Address row the view is editing. updateAllHomeDeliveryLogisticsFeeRelate writes the chosen
     * address into it, and cancellation or failure writes defAdress back.
     */
    private OrderMakeDeliveryAddressModel focusedAddressModel;
    /**
     * Supplier header whose pickup way is being changed. updateSelfPickupLogisticsFeeRelate reads
     * it and clears it when done, and checkPickupSettle overwrites it with each header it visits.
     */
    private OrderMakeHeaderModel focusedHeaderModel;
    /**
     * Hand-off between the two stages of updateLogisticsByExpectedFee: the filter stage stores the
     * matched supplier, and the deferred summing stage reads it.
     */
    private OrderMakeInfoBySupplierModel supplierModelTemp;
    /**
     * Goods row selected in the view, kept only for the view to read back.
     */
    private OrderMakeGoodsModel focusedGoodsModel;
    /**
     * Order draft returned by the server. It is set inside initOrderMakeInfo before the
     * per-supplier fan-out, saved and restored through the instance state bundle, and updated in
     * place when fees and totals change.
     */
    private OrderMakeInfoResultModel orderMakeInfoResultModel;
    /**
     * Post body. Each buildOrderMakePostData call replaces it, and orderMakePost reads it lazily,
     * so the build must run first.
     */
    private OrderMakePostDataBean orderMakePostDataBean;
    private PickupType pickupType = PickupType.HOME_DELIVERY;
    /**
     * Default address from the user's address list. It supplies the city for the initial freight
     * request and is written back into the address row when an address fee update is cancelled or
     * fails.
     */
    private AddressListResultBean.AddressListBean defAdress;
    /**
     * Becomes true once any loaded goods has carriageSetting 1. Only true is ever assigned here,
     * so the flag stays set across later reloads.
     */
    boolean isCarrierSetting = false;
    /**
     * Reset to false at the start of every initOrderMakeInfo, then set in fast mode when the first
     * cart item has isRush 2. Copied into every header.
     */
    public boolean isFromGroupDeal;
    /**
     * Set in fast mode when the first cart item has isRush 2 and isInitiator 1. Unlike
     * isFromGroupDeal, initOrderMakeInfo does not reset it. It decides whether the group-deal hint
     * row is added.
     */
    private boolean isFromGroupDealInitor;


    /**
     * Source of the fast and cart order drafts.
     */
    @NotNull
    private OrderReposity orderReposity = new OrderReposity();
    /**
     * Source of the user's address list, which is zipped with the draft during loading.
     */
    @NotNull
    private IAddressReposity addressReposity = new AddressReposityImpl();
    /**
     * Performs the multi-item freight calculation and the final order post.
     */
    @NotNull
    private IOrderMakeReposity orderMakeReposity = new OrderMakeReposityImpl();


    /**
     * Written by the observer in checkOrderMakeInput: false when a check fails, true when all
     * checks pass and submission starts.
     */
    private boolean checkState;
    /**
     * Result of the last address check. onNext reads it first when choosing which failure message
     * to toast.
     */
    private Pair<Boolean, String> checkAddress;
    /**
     * First failing header from the last pickup and settlement check, or null when every header
     * passed. It holds the message and the header's adapter position.
     */
    private Pair<Boolean, Pair<String, Integer>> checkPickSettle;
    /**
     * First failing goods row from the last entered-fee check, or null when every row passed. It
     * holds the message and the row's adapter position.
     */
    private Pair<Boolean, Pair<String, Integer>> checkLogistics;
    /**
     * Hint row shown to a group-deal initiator, carrying the fast-mode time limit.
     */
    private OrderMakeGroupDealHintModel groupDealHintModel;


    public OrderMakeMainV2Presenter(Context context, OrderMakeMainV2Contract.View view) {
        super(context, view);
    }

    @Override
    public void start() {

    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    /**
     * Restores the arguments, mode, server draft and default address under the same keys that
     * onSaveInstanceState writes. globalDatalist is not in the bundle, so the list has to be
     * rebuilt by initOrderMakeInfo after a restore.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            orderMakeMode = savedInstanceState.getInt("EXTRA_KEY_ORDER_MAKE_MODE");
            fastMakeParamModel = savedInstanceState.getParcelable("EXTRA_KEY_FAST_ORDER_MAKE_ARGS");
            cartMakeParamModel = savedInstanceState.getParcelable("EXTRA_KEY_CART_ORDER_MAKE_ARGS");
            orderMakeInfoResultModel = savedInstanceState.getParcelable("EXTRA_KEY_ORDER_MAKE_RESULT_DATA");
            defAdress = savedInstanceState.getParcelable("EXTRA_KEY_USER_DEFAULT_ADDRESS");
        }
    }

    /**
     * Builds a placeholder list of 13 rows: address, one header, ten empty goods rows and a
     * footer. An existing list is cleared and refilled in place, so any holder of the same
     * reference sees the new rows. None of these rows carry server data.
     */
    @Override
    public List<BaseAdapterItem> initOrderMakeDataList() {

        if (globalDatalist == null) {
            globalDatalist = new ArrayList<>();
        } else {
            globalDatalist.clear();
        }

        OrderMakeDeliveryAddressModel orderMakeDeliveryAddressModel = new OrderMakeDeliveryAddressModel();
        globalDatalist.add(orderMakeDeliveryAddressModel);

        OrderMakeHeaderModel orderMakeHeaderModel = new OrderMakeHeaderModel();
        globalDatalist.add(orderMakeHeaderModel);

        // Ten blank goods rows fill the skeleton layout. They have no goodsInfo.
        for (int i = 0; i < 10; i++) {
            OrderMakeGoodsModel orderMakeGoodsModel = new OrderMakeGoodsModel();
            globalDatalist.add(orderMakeGoodsModel);
        }

        OrderMakeFooterModel orderMakeFooterModel = new OrderMakeFooterModel();
        globalDatalist.add(orderMakeFooterModel);

        return globalDatalist;
    }

    /**
     * Emits one new, empty address model. It is not linked to the address row in globalDatalist.
     */
    @Override
    public Observable<OrderMakeDeliveryAddressModel> getOrderMakeDeliveryAddressObservable() {
        OrderMakeDeliveryAddressModel orderMakeDeliveryAddressModel = new OrderMakeDeliveryAddressModel();
        return Observable.just(orderMakeDeliveryAddressModel);
    }

    @Override
    @Deprecated
    public void getCartOrderMakeInfo() {
    }

    /**
     * Loads the draft and the address list together, fills in default-address freight, then fans
     * out one item per supplier and appends its header, goods and footer rows to a fresh
     * globalDatalist. The view is told to show data on each supplier and again on completion.
     * Because isFromGroupDeal is reset here, calling this again (as the pickup update does on
     * error) recomputes it from the current arguments.
     */
    @Override
    public void initOrderMakeInfo() {
        isFromGroupDeal = false;
        Observable<OrderMakeInfoResultModel> orderMakeInfoObservable = null;
        int timeLimit = 0;
        switch (orderMakeMode) {
            case 1: // fast make
                orderMakeInfoObservable = orderReposity.getOrderFastMakeInfo(fastMakeParamModel);
                // Only the first cart item decides the group-deal flags, so the fast-mode carts
                // list must not be empty.
                if (fastMakeParamModel.getCarts().get(0).getIsRush() == 2) {
                    isFromGroupDeal = true;
                }
                if (fastMakeParamModel.getCarts().get(0).getIsRush() == 2 && fastMakeParamModel.getCarts().get(0).getIsInitiator() == 1) {
                    isFromGroupDealInitor = true;
                }
                // Only fast mode supplies a time limit. In cart mode it stays 0, and the hint row
                // is never added there anyway because the initiator flag is only set in fast mode.
                timeLimit = fastMakeParamModel.getGroupDealTimeLimit();
                break;
            case 2: // cart make
                orderMakeInfoObservable = orderReposity.getOrderCartMakeInfo(cartMakeParamModel);
                break;
            default:
                throw new IllegalStateException("illeage state for order mode.");
        }
        // Any code other than 1, or a null result, becomes a ServerException here, so the chain
        // errors out before any rows are built and the subscriber's server error handling takes
        // over.
        orderMakeInfoObservable = orderMakeInfoObservable.map(new Function<OrderMakeInfoResultModel, OrderMakeInfoResultModel>() {
            @Override
            public OrderMakeInfoResultModel apply(OrderMakeInfoResultModel orderMakeInfoResultModel) {
                if (orderMakeInfoResultModel == null || orderMakeInfoResultModel.getCode() != 1) {
                    throw new ServerException(orderMakeInfoResultModel == null ? "map Server response error." : orderMakeInfoResultModel.getMessage());
                }
                return orderMakeInfoResultModel;
            }
        });
        // A new list object, not a clear of the old one. The hint (if any) and the address row are
        // added now, before any request runs, and the supplier rows are appended later as each
        // supplier passes through the map stage.
        globalDatalist = new ArrayList<>();

        // Final so the zip callback can place the default address into this same row once the
        // address list arrives.
        final OrderMakeDeliveryAddressModel addressModel = new OrderMakeDeliveryAddressModel();
        //拉团提示
        int timestamp = timeLimit;
        if (isFromGroupDealInitor) {
            groupDealHintModel = new OrderMakeGroupDealHintModel();
            groupDealHintModel.timeLimit = timestamp;
            globalDatalist.add(groupDealHintModel);
        }
        // The address row lands at index 0 without the hint and at index 1 with it, which is why
        // later lookups try index 0 first and then index 1.
        globalDatalist.add(addressModel);
        // zipWith waits for both the draft and the address list. If either request errors, the
        // whole load errors, and no supplier row is added.
        orderMakeInfoObservable.zipWith(addressReposity.getAddressList(getUserInfo().getId()), new BiFunction<OrderMakeInfoResultModel, AddressListResultBean, OrderMakeInfoResultModel>() {
            @Override
            public OrderMakeInfoResultModel apply(OrderMakeInfoResultModel orderMakeInfoResultModel, AddressListResultBean addressListResultBean) throws Exception {
                if (orderMakeInfoResultModel == null || orderMakeInfoResultModel.getCode() == 0) {
                    throw new ServerException(orderMakeInfoResultModel.getMessage());
                }
                // When the address call does not return code 1, defAdress keeps whatever value it
                // already had and the new address row stays without a home delivery address, so
                // the default-address freight step below is skipped unless defAdress was restored.
                if (addressListResultBean != null && addressListResultBean.getCode() == 1) {
                    defAdress = addressListResultBean.getDefAdress();
                    addressModel.homeDeliveryAddressBean = defAdress;
                }
                // coupons are cleared for rush orders
                if (fastMakeParamModel != null && (fastMakeParamModel.getCarts().get(0).getIsRush() != 0)) {
                    // Any non-zero isRush clears coupons, not only the group-deal value 2. With no
                    // default coupon, later total computations subtract 0 for these suppliers and
                    // the post body sends a null coupon code.
                    for (OrderMakeInfoBySupplierModel orderMakeInfoBySupplierModel : orderMakeInfoResultModel.getSupplierOrderVOList()) {
                        orderMakeInfoBySupplierModel.setDefaultCouponItem(null);
                        orderMakeInfoBySupplierModel.setCouponItemList(new ArrayList<>());
                    }
                }
                return orderMakeInfoResultModel;
            }
        }).flatMap(new Function<OrderMakeInfoResultModel, Observable<OrderMakeInfoResultModel>>() {

            @Override
            public Observable<OrderMakeInfoResultModel> apply(OrderMakeInfoResultModel orderMakeInfoResultModel) {
                // By default the draft passes through unchanged. This is the path when there is no
                // default address or no goods needs a freight quote.
                Observable<OrderMakeInfoResultModel> observableNext = Observable.just(orderMakeInfoResultModel);

                if (defAdress != null) {
                    // The initial quote comes straight from the server models, because no headers
                    // exist yet. Only goods with carriageSetting 0 under suppliers that support
                    // home delivery are included.
                    final List<OrderLogisticsFeesInputBean> logisticParamsList = getOrderHomeDeliveryLogisticsFeeForEachGroupInit(orderMakeInfoResultModel.getSupplierOrderVOList());

                    if (logisticParamsList != null && logisticParamsList.size() > 0) {
                        // One combined fee request for the default address's city. zip waits for
                        // it and then patches the draft in place.
                        observableNext = Observable.zip(observableNext, orderMakeReposity.getLogisticsFeeMulti(defAdress.getCityId(), logisticParamsList)
                                , new BiFunction<OrderMakeInfoResultModel, OrderLogisticsFeeMultiResultBean, OrderMakeInfoResultModel>() {
                                    @Override
                                    public OrderMakeInfoResultModel apply(OrderMakeInfoResultModel orderMakeInfoResultModel, OrderLogisticsFeeMultiResultBean orderLogisticsFeeMultiResultBean) throws Exception {
                                        // A failed fee response is only logged. Freight values
                                        // stay as the server sent them, the order total is not
                                        // recomputed, and loading continues.
                                        if (orderLogisticsFeeMultiResultBean == null || orderLogisticsFeeMultiResultBean.getCode() != 1) {
                                            Log.d(TAG, "getLogisticsFeeMulti failed : ");
                                        } else {
                                            List<OrderLogisticsFeeResultItemBean> logisticsFeeResultList = orderLogisticsFeeMultiResultBean.getOrderVOList();
                                            // Every goods row of every supplier is visited for
                                            // each fee result. A goods row takes the fee data only
                                            // when three things hold: its supplier supports home
                                            // delivery, its carriageTemplateId equals the
                                            // result's, and the result carries a carriage item.
                                            // Otherwise, on the first result's pass, its freight is set to 0 and its carriage
                                            // item is reset to price type 0, minimum number 1, and
                                            // minimum and increment price 0. The item is created
                                            // first if it is absent.
                                            for (OrderLogisticsFeeResultItemBean feeItemBean : logisticsFeeResultList) {
                                                for (OrderMakeInfoBySupplierModel supplierItemModel : orderMakeInfoResultModel.getSupplierOrderVOList()) {
                                                    for (OrderMakeInfoGoodsModel goodsModel : supplierItemModel.getGoodsList()) {
                                                        // The supplier id is copied onto every goods row on
                                                        // every pass. updateLogisticsByExpectedFee later
                                                        // matches goods to suppliers through it.
                                                        goodsModel.setSupplierUserId(supplierItemModel.getSupplierUserId());
                                                        if (supplierItemModel.isSupportHomeDelivery() && feeItemBean.getCarriageTemplateId() == goodsModel.getCarriageTemplateId() && feeItemBean.getCarriageItem() != null) {
                                                            //set fee data
                                                            goodsModel.setFreightPrice(feeItemBean.getFreightPrice());
                                                            //set fee item data
                                                            goodsModel.getCarriageItem().setPriceType(feeItemBean.getCarriageItem().getPriceType());
                                                            // The template's price type is kept in step with the
                                                            // carriage item's.
                                                            goodsModel.getCarriageTemplate().setPriceType(feeItemBean.getCarriageItem().getPriceType());
                                                            goodsModel.getCarriageItem().setIncrementNum(feeItemBean.getCarriageItem().getIncrementNum());
                                                            goodsModel.getCarriageItem().setIncrementPrice(feeItemBean.getCarriageItem().getIncrementPrice());
                                                            goodsModel.getCarriageItem().setMinNum(feeItemBean.getCarriageItem().getMinNum());
                                                            goodsModel.getCarriageItem().setMinPrice(feeItemBean.getCarriageItem().getMinPrice());
                                                            // Recomputes this supplier's logistic fee and total
                                                            // straight away, so the totals summed below already
                                                            // include the new freight.
                                                            updateTotalLogisticsFeeBySupplier(supplierItemModel);
                                                        } else if (feeItemBean == logisticsFeeResultList.get(0)) {
                                                            goodsModel.setFreightPrice(0);
                                                            if (goodsModel.getCarriageItem() == null) {
                                                                goodsModel.setCarriageItem(new CarriageItemModel());
                                                            }
                                                            goodsModel.getCarriageItem().setPriceType(0);
                                                            goodsModel.getCarriageItem().setIncrementPrice(0);
                                                            goodsModel.getCarriageItem().setMinNum(1);
                                                            goodsModel.getCarriageItem().setMinPrice(0);
                                                            updateTotalLogisticsFeeBySupplier(supplierItemModel);
                                                        }
                                                    }

                                                }
                                            }

                                            // The order total is the sum of supplier totals less
                                            // each default coupon. Example: supplier totals 100
                                            // and 50, with a 10 coupon on the first, give 140.
                                            double priceSum = 0;
                                            for (OrderMakeInfoBySupplierModel supplierItemModel : orderMakeInfoResultModel.getSupplierOrderVOList()) {
                                                priceSum += supplierItemModel.getTotalPrice() - (supplierItemModel.getDefaultCouponItem() == null ? 0 : supplierItemModel.getDefaultCouponItem().getCouponAmount());
                                            }
                                            orderMakeInfoResultModel.setOrderTotalMoney(priceSum);

                                        }
                                        return orderMakeInfoResultModel;
                                    }
                                });
                    }
                }

                return observableNext;
            }
        }).concatMap(new Function<OrderMakeInfoResultModel, Observable<OrderMakeInfoBySupplierModel>>() {
            @Override
            public Observable<OrderMakeInfoBySupplierModel> apply(OrderMakeInfoResultModel orderMakeInfoResultModel) {
                // The draft is stored on the presenter before the fan-out, so
                // getOrderMakeInfoResultModel and the later update methods see the patched
                // version.
                OrderMakeMainV2Presenter.this.orderMakeInfoResultModel = orderMakeInfoResultModel;
                // concatMap emits the suppliers one by one in server order, which keeps the
                // appended rows grouped and ordered.
                return Observable.fromIterable(orderMakeInfoResultModel.getSupplierOrderVOList());
            }
        }).map(new Function<OrderMakeInfoBySupplierModel, OrderMakeInfoBySupplierModel>() {
            @Override
            public OrderMakeInfoBySupplierModel apply(OrderMakeInfoBySupplierModel orderMakeInfoBySupplierModel) {
                // Each header holds the same supplier model object that the draft holds, so later
                // fee updates through either path change what the header shows.
                OrderMakeHeaderModel orderMakeHeaderModel = new OrderMakeHeaderModel();
                orderMakeHeaderModel.orderMakeInfoBySupplierModel = orderMakeInfoBySupplierModel;
                // Only suppliers that support home delivery get HOME_DELIVERY here. Others keep
                // the header's initial pickup type and must be chosen by the user, which
                // checkPickupSettle enforces before submission.
                if (orderMakeInfoBySupplierModel.isSupportHomeDelivery()) {
                    orderMakeHeaderModel.pickUptype = PickupType.HOME_DELIVERY;
                }
                // Every header starts with payment before delivery as its settlement type.
                orderMakeHeaderModel.settlementType = SettlementType.CASH_BEFORE_DELIVERY;
                orderMakeHeaderModel.isGroupDealInitor = isFromGroupDealInitor;
                orderMakeHeaderModel.isGroupDeal = isFromGroupDeal;
                globalDatalist.add(orderMakeHeaderModel);
                for (OrderMakeInfoGoodsModel orderMakeInfoGoodsModel : orderMakeInfoBySupplierModel.getGoodsList()) {
                    // Done again here because the fee patch step is skipped when there is no
                    // default address or no fee params.
                    orderMakeInfoGoodsModel.setSupplierUserId(orderMakeInfoBySupplierModel.getSupplierUserId());
                    OrderMakeGoodsModel orderMakeGoodsModel = new OrderMakeGoodsModel();
                    orderMakeGoodsModel.goodsInfo = orderMakeInfoGoodsModel;
                    globalDatalist.add(orderMakeGoodsModel);
                    // Goods with carriageSetting 1 are left out of freight quotes. Their fee is
                    // entered separately, and checkLogisticsFeeEnter requires it.
                    if (orderMakeInfoGoodsModel.getCarriageSetting() == 1) {
                        isCarrierSetting = true;
                    }
                }
                // The footer closes the supplier's rows. getOrderHomeDeliveryLogisticsFee stops
                // its forward scan at the first non-goods row, which is this footer.
                OrderMakeFooterModel orderMakeFooterModel = new OrderMakeFooterModel();
                orderMakeFooterModel.orderMakeInfoBySupplierModel = orderMakeInfoBySupplierModel;
                globalDatalist.add(orderMakeFooterModel);
                return orderMakeInfoBySupplierModel;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseHttpSubscriber<OrderMakeInfoBySupplierModel>(mContext) {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                OrderMakeMainV2Presenter.this.showLoadingDialog();
            }

            // Runs once per supplier, so the data page and view initialization are triggered for
            // each supplier and once more on completion. With zero suppliers only onComplete does
            // this.
            @Override
            public void onNext(OrderMakeInfoBySupplierModel orderMakeInfoBySupplierModel) {
                OrderMakeMainV2Presenter.this.dimissLoadingDialog();
                mView.showDataPage();
                mView.initOrderMakeInfoView();
            }

            @Override
            public void onComplete() {
                OrderMakeMainV2Presenter.this.dimissLoadingDialog();
                mView.showDataPage();
                mView.initOrderMakeInfoView();
            }

            // Only dismisses the dialog. The error page is chosen by the network, server and other
            // error callbacks.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                OrderMakeMainV2Presenter.this.dimissLoadingDialog();
            }

            @Override
            public void onNetworkError(Throwable throwable) {
                super.onNetworkError(throwable);
                mView.showNetErrorPage();
            }

            @Override
            public void onServerError(Throwable throwable) {
                // A server error shows the server error page and toasts the exception message,
                // which for a draft with a non-1 code is the server's own message.
                super.onServerError(throwable);
                mView.showServerErrorPage();
                ToastUtils.show(throwable.getMessage());
            }

            @Override
            public void onOtherError(Throwable throwable) {
                super.onOtherError(throwable);
                mView.showServerErrorPage();
            }
        });
    }

    /**
     * Older single-request load: it only stores a successful draft and shows the data page. It
     * does not build globalDatalist, so the update, check and submit methods cannot work from it
     * alone.
     */
    @Deprecated
    @Override
    public void getFastOrderMakeInfo() {
        orderReposity.getOrderFastMakeInfo(fastMakeParamModel).subscribeOn(Schedulers.io())
                .doOnEach(new Consumer<Notification<? super OrderMakeInfoResultModel>>() {
                    @Override
                    public void accept(Notification<? super OrderMakeInfoResultModel> orderMakeInfoResultModelNotification) {
                        orderMakeInfoResultModelNotification.getValue();
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseHttpSubscriber<OrderMakeInfoResultModel>(mContext) {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                OrderMakeMainV2Presenter.this.showLoadingDialog();
            }

            // Left empty, so the dialog is dismissed only from onNext or onError.
            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(OrderMakeInfoResultModel orderMakeInfoResultModel) {
                OrderMakeMainV2Presenter.this.dimissLoadingDialog();
                // Failure is detected from the response code here rather than by throwing, so a
                // non-1 code shows the server error page without entering onError.
                if (orderMakeInfoResultModel == null || orderMakeInfoResultModel.getCode() != 1) {
                    mView.showServerErrorPage();
                } else {
                    OrderMakeMainV2Presenter.this.orderMakeInfoResultModel = orderMakeInfoResultModel;
                    mView.showDataPage();
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                OrderMakeMainV2Presenter.this.dimissLoadingDialog();
            }

            @Override
            public void onNetworkError(Throwable throwable) {
                super.onNetworkError(throwable);
                mView.showNetErrorPage();
            }

            @Override
            public void onServerError(Throwable throwable) {
                super.onServerError(throwable);
                mView.showServerErrorPage();
            }

            @Override
            public void onOtherError(Throwable throwable) {
                super.onOtherError(throwable);
                // Unclassified errors show the network error page on this path, unlike
                // initOrderMakeInfo, which shows the server error page.
                mView.showNetErrorPage();
            }
        });
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // These keys must match the ones onCreate reads back.
        outState.putInt("EXTRA_KEY_ORDER_MAKE_MODE", orderMakeMode);
        outState.putParcelable("EXTRA_KEY_FAST_ORDER_MAKE_ARGS", fastMakeParamModel);
        outState.putParcelable("EXTRA_KEY_CART_ORDER_MAKE_ARGS", cartMakeParamModel);
        outState.putParcelable("EXTRA_KEY_ORDER_MAKE_RESULT_DATA", orderMakeInfoResultModel);
        outState.putParcelable("EXTRA_KEY_USER_DEFAULT_ADDRESS", defAdress);
    }

    @Override
    public void setOrderMakeMode(int mode) {
        orderMakeMode = mode;
    }

    @Override
    public void setCartMakeParamModel(OrderCartMakeParamModel cartMakeParamModel) {
        this.cartMakeParamModel = cartMakeParamModel;
    }

    @Override
    public void setFastMakeParamModel(OrderFastMakeParamModel fastMakeParamModel) {
        this.fastMakeParamModel = fastMakeParamModel;
    }

    @Override
    public List<BaseAdapterItem> getGlobalDatalist() {
        return globalDatalist;
    }

    @Override
    public OrderMakeDeliveryAddressModel getFocusedAddressModel() {
        return focusedAddressModel;
    }

    @Override
    public void setFocusedAddressModel(OrderMakeDeliveryAddressModel focusedAddressModel) {
        this.focusedAddressModel = focusedAddressModel;
    }

    @Override
    public OrderMakeHeaderModel getFocusedHeaderModel() {
        return focusedHeaderModel;
    }

    @Override
    public void setFocusedHeaderModel(OrderMakeHeaderModel focusedHeaderModel) {
        this.focusedHeaderModel = focusedHeaderModel;
    }

    @Override
    public OrderMakeGoodsModel getFocusedGoodsModel() {
        return focusedGoodsModel;
    }

    @Override
    public void setFocusedGoodsModel(OrderMakeGoodsModel focusedGoodsModel) {
        this.focusedGoodsModel = focusedGoodsModel;
    }

    /**
     * Builds freight request entries from the current headers. For each header whose pickup type
     * is HOME_DELIVERY, it scans the following rows until the first non-goods row and adds one
     * entry per goods with carriageSetting 0, in list order. Example: header (home), goods A
     * (setting 0), goods B (setting 1), footer, header (self pickup) yields a single entry for A.
     */
    @Override
    public List<OrderLogisticsFeesInputBean> getOrderHomeDeliveryLogisticsFee() {
        List<OrderLogisticsFeesInputBean> logisticParamsList = new ArrayList<>();
        for (int headerIndex = 0; headerIndex < globalDatalist.size(); headerIndex++) {
            BaseAdapterItem item = globalDatalist.get(headerIndex);
            if (item instanceof OrderMakeHeaderModel) {
                OrderMakeHeaderModel orderMakeHeaderModel = (OrderMakeHeaderModel) item;
                PickupType pickupType = orderMakeHeaderModel.pickUptype;
                // Headers with any other pickup type contribute no entries.
                switch (pickupType) {
                    case HOME_DELIVERY:
                        // The loop has no upper bound. It ends only at a non-goods row, so every
                        // header's goods must be followed by a footer.
                        for (int loop = headerIndex + 1; ; loop++) {
                            BaseAdapterItem innerItem = globalDatalist.get(loop);
                            if (innerItem instanceof OrderMakeGoodsModel) {
                                OrderMakeGoodsModel orderMakeGoodsModel = (OrderMakeGoodsModel) innerItem;
                                if (orderMakeGoodsModel.getGoodsInfo().getCarriageSetting() == 0) {
                                    OrderLogisticsFeesInputBean itemParam = new OrderLogisticsFeesInputBean();
                                    itemParam.setCarriageTemplateId(orderMakeGoodsModel.getGoodsInfo().getCarriageTemplateId());
                                    itemParam.setTotalWeight(orderMakeGoodsModel.getGoodsInfo().getTotalWeight());
                                    itemParam.setTotalQuantity(orderMakeGoodsModel.getGoodsInfo().getTotalQuantity());
                                    itemParam.setCarriageSetting(orderMakeGoodsModel.getGoodsInfo().getCarriageSetting());
                                    logisticParamsList.add(itemParam);
                                }
                            } else {
                                break;
                            }
                        }
                        break;
                    default:
                }
            }

        }
        return logisticParamsList;
    }

    /**
     * Same entries as getOrderHomeDeliveryLogisticsFee, but taken straight from the server's
     * supplier models and their home delivery support, for use during loading before any header
     * exists.
     */
    @Override
    public List<OrderLogisticsFeesInputBean> getOrderHomeDeliveryLogisticsFeeForEachGroupInit(List<OrderMakeInfoBySupplierModel> orderMakeInfoBySupplierModelList) {
        List<OrderLogisticsFeesInputBean> logisticParamList = new ArrayList<>();
        for (OrderMakeInfoBySupplierModel supplierOrderVO : orderMakeInfoBySupplierModelList) {
            for (OrderMakeInfoGoodsModel goodsModel : supplierOrderVO.getGoodsList()) {
                if (goodsModel.getCarriageSetting() == 0 && supplierOrderVO.isSupportHomeDelivery()) {
                    OrderLogisticsFeesInputBean itemParam = new OrderLogisticsFeesInputBean();
                    itemParam.setCarriageSetting(0);
                    itemParam.setTotalWeight(goodsModel.getTotalWeight());
                    itemParam.setTotalQuantity(goodsModel.getTotalQuantity());
                    itemParam.setCarriageTemplateId(goodsModel.getCarriageTemplateId());
                    logisticParamList.add(itemParam);
                }
            }
        }
        return logisticParamList;
    }

    /**
     * Recomputes the order total as the sum of supplier totals less default coupons, writes it
     * into the draft and emits it once. defer reads the draft's supplier list at subscription, not
     * at call time. An empty supplier list emits 0.0. Example: totals 80 and 20 with a 5 coupon
     * give 95.
     */
    @Override
    public Observable<Double> updateOrderTotalPayment() {
        return Observable.defer(new Callable<Observable<OrderMakeInfoBySupplierModel>>() {
            @Override
            public Observable<OrderMakeInfoBySupplierModel> call() {
                return Observable.fromIterable(orderMakeInfoResultModel.getSupplierOrderVOList());
            }
        }).reduce(0.0, new BiFunction<Double, OrderMakeInfoBySupplierModel, Double>() {
            @Override
            public Double apply(Double priceSum, OrderMakeInfoBySupplierModel orderMakeInfoBySupplierModel) {
                return priceSum + orderMakeInfoBySupplierModel.getTotalPrice() - (orderMakeInfoBySupplierModel.getDefaultCouponItem() == null ? 0 : orderMakeInfoBySupplierModel.getDefaultCouponItem().getCouponAmount());
            }
        }).map(new Function<Double, Double>() {
            @Override
            public Double apply(Double priceSum) {
                orderMakeInfoResultModel.setOrderTotalMoney(priceSum);
                return priceSum;
            }
        }).toObservable();
    }

    /**
     * Latest freight results. The fee request stages write it in doOnNext, and the goods update
     * stages read it. Because both update chains use concat, the write happens before the read.
     */
    List<OrderLogisticsFeeResultItemBean> orderLogisticsFeeResultListTemp = new ArrayList<>();
    List<OrderLogisticsFeesInputBean> orderLogisticsFeeForEachGroup;
    /**
     * Subscription of the running address fee update, stored so interceptOnBackPressed can cancel
     * it.
     */
    Disposable updateLogisticsFeeSubscription;

    /**
     * While an address fee update is still running, a back press cancels it, dismisses the dialog
     * and puts defAdress back into the focused address row, and returns true to consume the press.
     * Otherwise it returns false.
     */
    @Override
    public boolean interceptOnBackPressed() {
        if (updateLogisticsFeeSubscription != null && !updateLogisticsFeeSubscription.isDisposed()) {
            dimissLoadingDialog();
            updateLogisticsFeeSubscription.dispose();
            if (getFocusedAddressModel() != null) {
                getFocusedAddressModel().homeDeliveryAddressBean = defAdress;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public Disposable getUpdateLogisticsFeeSubscription() {
        return updateLogisticsFeeSubscription;
    }

    @Override
    public boolean isFromGroupDeal() {
        return isFromGroupDeal;
    }

    /**
     * Writes the chosen address into the focused address row before quoting, so the focused model
     * must be set. Failure or cancellation later puts defAdress back.
     */
    @Override
    public void updateAllHomeDeliveryLogisticsFeeRelate(AddressListResultBean.AddressListBean addressListBean) {
        getFocusedAddressModel().homeDeliveryAddressBean = addressListBean;
        updateAllHomeDeliveryLogisticsFeeRelate(getFocusedAddressModel().homeDeliveryAddressBean.getCityId());
    }

    /**
     * Requotes freight for every home delivery header at the given city. Four stages run in
     * sequence through concat: the fee request (or an empty list when there is nothing to quote),
     * copying results into goods with carriageSetting 0 under home delivery headers, recomputing
     * each supplier's totals, and recomputing the order total. The last two stages are skipped
     * when no entries exist. The draft must already be loaded, because its supplier list is read
     * when the chain is assembled.
     */
    @Override
    public void updateAllHomeDeliveryLogisticsFeeRelate(long cityId) {
        //get params
        final List<OrderLogisticsFeesInputBean> orderLogisticsFeeList = getOrderHomeDeliveryLogisticsFee();
        // The request is built now but only runs if the deferred check below selects it.
        Observable<List<OrderLogisticsFeeResultItemBean>> orderLogisticsFeeObservableServer = orderMakeReposity.getLogisticsFeeMulti(cityId, orderLogisticsFeeList)
                .map(new Function<OrderLogisticsFeeMultiResultBean, List<OrderLogisticsFeeResultItemBean>>() {
                    @Override
                    public List<OrderLogisticsFeeResultItemBean> apply(OrderLogisticsFeeMultiResultBean orderLogisticsFeeMultiResultBean) {
                        if (orderLogisticsFeeMultiResultBean == null || orderLogisticsFeeMultiResultBean.getCode() != 1) {
                            throw new ServerException("getLogisticsFeeMulti server error.");
                        } else {
                            return orderLogisticsFeeMultiResultBean.getOrderVOList();
                        }
                    }
                }).doOnNext(new Consumer<List<OrderLogisticsFeeResultItemBean>>() {
                    @Override
                    public void accept(List<OrderLogisticsFeeResultItemBean> orderLogisticsFeeResultItemBeen) {
                        orderLogisticsFeeResultListTemp = orderLogisticsFeeResultItemBeen;
                    }
                });
        Observable<Object> observableNext = Observable.concat(Observable.defer(new Callable<ObservableSource<? extends List<OrderLogisticsFeeResultItemBean>>>() {
            @Override
            public ObservableSource<? extends List<OrderLogisticsFeeResultItemBean>> call() throws Exception {
                // The size is checked at subscription. With no entries, an empty list is emitted
                // and the server is not called.
                if (orderLogisticsFeeList.size() <= 0) {
                    return Observable.just(new ArrayList<OrderLogisticsFeeResultItemBean>());
                } else {
                    return orderLogisticsFeeObservableServer;
                }

            }
        }), Observable.fromIterable(globalDatalist).filter(new Predicate<BaseAdapterItem>() {
            @Override
            public boolean test(BaseAdapterItem baseAdapterItem) throws Exception {
                // Only headers currently on home delivery are refreshed. Self-pickup headers keep
                // their freight.
                return baseAdapterItem instanceof OrderMakeHeaderModel && ((OrderMakeHeaderModel) baseAdapterItem).pickUptype == PickupType.HOME_DELIVERY;
            }
        }).map(new Function<BaseAdapterItem, OrderMakeHeaderModel>() {
            @Override
            public OrderMakeHeaderModel apply(BaseAdapterItem baseAdapterItem) {
                return (OrderMakeHeaderModel) baseAdapterItem;
            }
        }).concatMap(new Function<OrderMakeHeaderModel, Observable<OrderMakeInfoGoodsModel>>() {
            @Override
            public Observable<OrderMakeInfoGoodsModel> apply(OrderMakeHeaderModel orderMakeHeaderModel) {
                return Observable.fromIterable(orderMakeHeaderModel.orderMakeInfoBySupplierModel.getGoodsList());
            }
        }).filter(new Predicate<OrderMakeInfoGoodsModel>() {
            @Override
            public boolean test(OrderMakeInfoGoodsModel orderMakeInfoGoodsModel) throws Exception {
                return orderMakeInfoGoodsModel.getCarriageSetting() == 0;
            }
        }).doOnNext(new Consumer<OrderMakeInfoGoodsModel>() {
            @Override
            public void accept(OrderMakeInfoGoodsModel goodsModel) {
                // The first result with a matching template wins. Goods with no matching result
                // keep their previous freight.
                for (OrderLogisticsFeeResultItemBean itemBean : orderLogisticsFeeResultListTemp) {
                    if (itemBean.getCarriageTemplateId() == goodsModel.getCarriageTemplateId()) {
                        //set fee data
                        goodsModel.setFreightPrice(itemBean.getFreightPrice());
                        //set fee item data
                        goodsModel.getCarriageItem().setPriceType(itemBean.getCarriageItem().getPriceType());
                        goodsModel.getCarriageTemplate().setPriceType(itemBean.getCarriageItem().getPriceType());
                        goodsModel.getCarriageItem().setIncrementNum(itemBean.getCarriageItem().getIncrementNum());
                        goodsModel.getCarriageItem().setIncrementPrice(itemBean.getCarriageItem().getIncrementPrice());
                        goodsModel.getCarriageItem().setMinNum(itemBean.getCarriageItem().getMinNum());
                        goodsModel.getCarriageItem().setMinPrice(itemBean.getCarriageItem().getMinPrice());
                        break;
                    }
                }
            }
        }), Observable.fromIterable(orderMakeInfoResultModel.getSupplierOrderVOList()).compose(new ObservableTransformer<OrderMakeInfoBySupplierModel, OrderMakeInfoBySupplierModel>() {
            @Override
            public ObservableSource<OrderMakeInfoBySupplierModel> apply(Observable<OrderMakeInfoBySupplierModel> upstream) {
                // This choice is made at assembly, from the size at call time. With no entries,
                // supplier totals are not recomputed.
                if (orderLogisticsFeeList.size() <= 0) {
                    return Observable.empty();
                } else {
                    return upstream;
                }
            }
        }).doOnNext(new Consumer<OrderMakeInfoBySupplierModel>() {
            @Override
            public void accept(OrderMakeInfoBySupplierModel orderMakeInfoBySupplierModel) {
                updateTotalLogisticsFeeBySupplier(orderMakeInfoBySupplierModel);
            }
        }), orderLogisticsFeeList.size() <= 0 ? Observable.empty() : updateOrderTotalPayment());

        observableNext = observableNext
                .doOnNext(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                    }
                }).
                        subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        observableNext.subscribe(new BaseHttpSubscriber<Object>(mContext) {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Stored first so a back press during the request can cancel the chain.
                updateLogisticsFeeSubscription = d;
                showLoadingDialog();
            }

            @Override
            public void onNext(Object o) {

                // Emissions are only traced by type: the fee list, each updated goods, each
                // supplier, and the new total. All model changes have already happened in the
                // upstream stages.
                if (o instanceof List) {
                    Log.d(TAG, "fee list : \n" + GsonUtils.fromJsonObjectToJsonString(o));
                } else if (o instanceof OrderMakeInfoGoodsModel) {
                    Log.d(TAG, "Goods item : \n" + GsonUtils.fromJsonObjectToJsonString(o));
                } else if (o instanceof OrderMakeInfoBySupplierModel) {
                    Log.d(TAG, "Supplier item : \n" + GsonUtils.fromJsonObjectToJsonString(o));
                } else if (o instanceof Double) {
                    Log.d(TAG, "total payment item : " + o);
                } else {
                    Log.d(TAG, "other item : \n" + o);
                }


            }

            // Only on completion is the whole adapter refreshed and the total redrawn, so the view
            // never shows a partly updated state.
            @Override
            public void onComplete() {
                OrderMakeMainV2Presenter.this.dimissLoadingDialog();
                mView.getAdapter().notifyDataSetChanged();
                mView.updateTotalPayment();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Reverts the displayed address to the default. Goods updated before the error
                // keep their new values.
                getFocusedAddressModel().homeDeliveryAddressBean = defAdress;
                OrderMakeMainV2Presenter.this.dimissLoadingDialog();

            }

            @Override
            public void onNetworkError(Throwable throwable) {
                super.onNetworkError(throwable);

            }

            @Override
            public void onServerError(Throwable throwable) {
                super.onServerError(throwable);

            }

            @Override
            public void onOtherError(Throwable throwable) {
                super.onOtherError(throwable);

            }
        });
    }

    /**
     * Applies a new pickup way to the focused header. It quotes freight for the current home
     * delivery goods plus the focused supplier's goods, copies results into that supplier's goods,
     * zeroes their freight for self pickup, recomputes that supplier's totals and, when entries
     * exist, the order total. The header's pickup fields change only on success. On failure the
     * whole page is reloaded.
     */
    @Override
    public void updateSelfPickupLogisticsFeeRelate(
            final PickupAddressListResultBean.PickupPlaceBean pickupPlaceBean,
            final PickupAddressListResultBean.RalsavanPickupPlaceBean ralsavanPickupPlaceBean,
            final PickupType pickupType, final PickupPersonInfoModel pickupPersonInfoModel) {
        // The presenter-wide pickupType is overwritten before the early return.
        // checkHomeDeliveryAddress reads the headers' pickup types when submitting.
        this.pickupType = pickupType;
        // Home delivery with no address chosen yet returns before anything is quoted, and the
        // header keeps its old pickup way.
        if (pickupType == PickupType.HOME_DELIVERY) {
            BaseAdapterItem baseAdapterItem = globalDatalist.get(0);
            OrderMakeDeliveryAddressModel model = null;
            if (baseAdapterItem instanceof OrderMakeDeliveryAddressModel) {
                model = (OrderMakeDeliveryAddressModel) baseAdapterItem;
            } else {
                model = (OrderMakeDeliveryAddressModel) globalDatalist.get(1);
            }
            if (model.homeDeliveryAddressBean == null) {
                return;
            }
        }


        // The view must set the focused header before calling. It is cleared on completion or
        // error.
        final OrderMakeHeaderModel orderMakeHeaderModel = getFocusedHeaderModel();
        //get calculate params
        final List<OrderLogisticsFeesInputBean> orderLogisticsFeeList = getOrderHomeDeliveryLogisticsFee();
        // reduce uses the list above as its seed and appends the focused supplier's
        // carriageSetting 0 goods to that same object. Example: other headers have no home
        // delivery entries and the focused supplier has two such goods, so the shared list grows
        // from 0 to 2 entries when this stage runs. The filter then turns an empty list into no
        // emission.
        final Observable<List<OrderLogisticsFeesInputBean>> orderLogisticsFeeForParamsObservable = Observable
                .fromIterable(orderMakeHeaderModel.orderMakeInfoBySupplierModel.getGoodsList()).filter(new Predicate<OrderMakeInfoGoodsModel>() {
                    @Override
                    public boolean test(OrderMakeInfoGoodsModel orderMakeInfoGoodsModel) throws Exception {
                        return orderMakeInfoGoodsModel.getCarriageSetting() == 0;
                    }
                }).reduce(orderLogisticsFeeList, new BiFunction<List<OrderLogisticsFeesInputBean>, OrderMakeInfoGoodsModel, List<OrderLogisticsFeesInputBean>>() {
                    @Override
                    public List<OrderLogisticsFeesInputBean> apply(List<OrderLogisticsFeesInputBean> orderLogisticsFeesInputBeen, OrderMakeInfoGoodsModel orderMakeInfoGoodsModel) throws Exception {
                        OrderLogisticsFeesInputBean param = new OrderLogisticsFeesInputBean();
                        param.setCarriageSetting(orderMakeInfoGoodsModel.getCarriageSetting());
                        param.setTotalWeight(orderMakeInfoGoodsModel.getTotalWeight());
                        param.setTotalQuantity(orderMakeInfoGoodsModel.getTotalQuantity());
                        param.setCarriageTemplateId(orderMakeInfoGoodsModel.getCarriageTemplateId());
                        orderLogisticsFeesInputBeen.add(param);
                        return orderLogisticsFeesInputBeen;
                    }
                }).filter(new Predicate<List<OrderLogisticsFeesInputBean>>() {
                    @Override
                    public boolean test(List<OrderLogisticsFeesInputBean> orderLogisticsFeesInputBeen) throws Exception {
                        return orderLogisticsFeesInputBeen.size() > 0;
                    }
                }).toObservable().doOnNext(new Consumer<List<OrderLogisticsFeesInputBean>>() {
                    @Override
                    public void accept(List<OrderLogisticsFeesInputBean> orderLogisticsFeesInputBeen) {
                        Log.d(TAG, "1.构建计算模板参数列表：" + orderLogisticsFeesInputBeen.size());
                    }
                });

        final Observable<List<OrderLogisticsFeeResultItemBean>> feeResultListInCurrentSupplierObservable;

        // Stays -1 for pickup types other than home delivery and self pickup.
        long cityId = -1;
        switch (pickupType) {
            case HOME_DELIVERY:
                BaseAdapterItem baseAdapterItem = globalDatalist.get(0);
                OrderMakeDeliveryAddressModel model = null;
                if (baseAdapterItem instanceof OrderMakeDeliveryAddressModel) {
                    model = (OrderMakeDeliveryAddressModel) baseAdapterItem;
                } else {
                    model = (OrderMakeDeliveryAddressModel) globalDatalist.get(1);
                }
                cityId = model.homeDeliveryAddressBean.getCityId();
                break;
            case SELF_PICKUP:
                // A null pickupPlaceBean means a station was chosen, so its city is used. One of
                // the two must be non-null for self pickup.
                cityId = pickupPlaceBean == null ? ralsavanPickupPlaceBean.getCityId() : pickupPlaceBean.getCityId();
                break;
            default:
        }


        // The repository call receives the shared list object while the chain is being assembled.
        // The entries added by the reduce stage are placed into that same object before this
        // request is subscribed.
        feeResultListInCurrentSupplierObservable = orderMakeReposity.getLogisticsFeeMulti(cityId, orderLogisticsFeeList)
                .map(new Function<OrderLogisticsFeeMultiResultBean, List<OrderLogisticsFeeResultItemBean>>() {
                    @Override
                    public List<OrderLogisticsFeeResultItemBean> apply(OrderLogisticsFeeMultiResultBean orderLogisticsFeeMultiResultBean) {
                        if (orderLogisticsFeeMultiResultBean == null || orderLogisticsFeeMultiResultBean.getCode() != 1) {
                            throw new ServerException("getLogisticsFeeMulti server error.");

                        } else {
                            return orderLogisticsFeeMultiResultBean.getOrderVOList();
                        }
                    }
                }).doOnNext(new Consumer<List<OrderLogisticsFeeResultItemBean>>() {
                    @Override
                    public void accept(List<OrderLogisticsFeeResultItemBean> orderLogisticsFeeResultItemBeen) {
                        orderLogisticsFeeResultListTemp = orderLogisticsFeeResultItemBeen;
                    }
                });
        // Update goods item data
        Observable<OrderMakeInfoGoodsModel> updateGoodsDataObservable =
                Observable.fromIterable(orderMakeHeaderModel.orderMakeInfoBySupplierModel.getGoodsList()).filter(new Predicate<OrderMakeInfoGoodsModel>() {
                    @Override
                    public boolean test(OrderMakeInfoGoodsModel orderMakeInfoGoodsModel) throws Exception {
                        return orderMakeInfoGoodsModel.getCarriageSetting() == 0;
                    }
                }).doOnNext(new Consumer<OrderMakeInfoGoodsModel>() {
                    @Override
                    public void accept(OrderMakeInfoGoodsModel goodsModel) {
                        for (OrderLogisticsFeeResultItemBean itemBean : orderLogisticsFeeResultListTemp) {
                            if (itemBean.getCarriageTemplateId() == goodsModel.getCarriageTemplateId()) {
                                //set fee data
                                goodsModel.setFreightPrice(itemBean.getFreightPrice());
                                //set fee item data
                                goodsModel.getCarriageItem().setPriceType(itemBean.getCarriageItem().getPriceType());
                                goodsModel.getCarriageTemplate().setPriceType(itemBean.getCarriageItem().getPriceType());
                                goodsModel.getCarriageItem().setIncrementNum(itemBean.getCarriageItem().getIncrementNum());
                                goodsModel.getCarriageItem().setIncrementPrice(itemBean.getCarriageItem().getIncrementPrice());
                                goodsModel.getCarriageItem().setMinNum(itemBean.getCarriageItem().getMinNum());
                                goodsModel.getCarriageItem().setMinPrice(itemBean.getCarriageItem().getMinPrice());
                                break;
                            }
                        }
                        if (pickupType.equals(PickupType.SELF_PICKUP)) {
                            goodsModel.setFreightPrice(0);
                        }
                    }
                });

        // Both branches return the upstream, so the focused supplier's logistic fee and total are
        // always recomputed.
        Observable<OrderMakeInfoBySupplierModel> updatePriceValueObservable = Observable.just(orderMakeHeaderModel.orderMakeInfoBySupplierModel)
                .compose(new ObservableTransformer<OrderMakeInfoBySupplierModel, OrderMakeInfoBySupplierModel>() {
                    @Override
                    public Observable<OrderMakeInfoBySupplierModel> apply(Observable<OrderMakeInfoBySupplierModel> upstream) {
                        if (orderLogisticsFeeList.size() <= 0) {
                            return upstream;
                        } else {
                            return upstream;
                        }
                    }
                }).doOnNext(new Consumer<OrderMakeInfoBySupplierModel>() {
                    @Override
                    public void accept(OrderMakeInfoBySupplierModel orderMakeInfoBySupplierModel) {
                        updateTotalLogisticsFeeBySupplier(orderMakeInfoBySupplierModel);
                    }
                });
        // Deferred so the size is read at subscription, after the reduce stage may have added the
        // focused supplier's entries. Example: 0 entries at call time but 2 after reduce means the
        // order total is recomputed.
        Observable<Double> updateOrderPaymentValueObservable = Observable.defer(new Callable<ObservableSource<Double>>() {
            @Override
            public ObservableSource<Double> call() throws Exception {
                return orderLogisticsFeeList.size() <= 0 ? Observable.<Double>empty() : updateOrderTotalPayment();
            }
        });

        // concat subscribes to each stage only after the previous one completes: build entries,
        // fetch results (which writes orderLogisticsFeeResultListTemp), update goods, update the
        // supplier, and update the order total.
        final Observable<Object> updateAndReduceObservable =
                Observable.concat(
                        Arrays.asList(
                                orderLogisticsFeeForParamsObservable,
                                Observable.defer(new Callable<ObservableSource<? extends List<OrderLogisticsFeeResultItemBean>>>() {
                                    @Override
                                    public ObservableSource<? extends List<OrderLogisticsFeeResultItemBean>> call() throws Exception {
                                        if (orderLogisticsFeeList.size() <= 0) {
                                            return Observable.just(new ArrayList<OrderLogisticsFeeResultItemBean>());
                                        } else {
                                            return feeResultListInCurrentSupplierObservable;
                                        }

                                    }
                                })
                                , updateGoodsDataObservable,
                                updatePriceValueObservable, updateOrderPaymentValueObservable
                        )
                );


        updateAndReduceObservable.doOnNext(
                new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        // Lists are told apart by their first element: request entries versus fee
                        // results. An empty list is logged as a size.
                        if (o instanceof List) {
                            List list = (List) o;
                            if (list.size() > 0 && (list.get(0) instanceof OrderLogisticsFeesInputBean)) {
                                Log.d(TAG, "fee params list : \n" + GsonUtils.fromJsonObjectToJsonString(o));
                            } else if (list.size() == 0) {
                                Log.d(TAG, "fee params list size : \n" + GsonUtils.fromJsonObjectToJsonString(o));
                            } else {
                                Log.d(TAG, "fee result list : \n" + GsonUtils.fromJsonObjectToJsonString(o));

                            }
                        } else if (o instanceof OrderMakeInfoGoodsModel) {
                            Log.d(TAG, "Goods item : \n" + GsonUtils.fromJsonObjectToJsonString(o));
                        } else if (o instanceof OrderMakeInfoBySupplierModel) {
                            Log.d(TAG, "Supplier item : \n" + GsonUtils.fromJsonObjectToJsonString(o));
                        } else if (o instanceof Double) {
                            Log.d(TAG, "total payment item : " + o);
                        } else {
                            Log.d(TAG, "other item : " + o);
                        }

                    }
                }
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<Object>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        showLoadingDialog();
                    }

                    @Override
                    public void onNext(Object o) {

                    }

                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();
                        // The pickup choice is committed to the header only now. For self pickup,
                        // the place or station and the pickup person are stored too, because
                        // buildOrderMakePostData reads them from the header.
                        switch (pickupType) {
                            case HOME_DELIVERY:
                                orderMakeHeaderModel.pickUptype = pickupType;
                                break;
                            case SELF_PICKUP:
                                orderMakeHeaderModel.pickUptype = pickupType;
                                orderMakeHeaderModel.pickupPlaceBean = pickupPlaceBean;
                                orderMakeHeaderModel.ralsavanPickupPlaceBean = ralsavanPickupPlaceBean;
                                orderMakeHeaderModel.pickupPersonInfoModel = pickupPersonInfoModel;
                                break;
                            default:
                        }
                        OrderMakeMainV2Presenter.this.setFocusedHeaderModel(null);
                        mView.getAdapter().notifyDataSetChanged();
                        mView.updateTotalPayment();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dimissLoadingDialog();
                        OrderMakeMainV2Presenter.this.setFocusedHeaderModel(null);
                        // Reloading rebuilds globalDatalist with new headers, so pickup and
                        // settlement choices made so far on the page are discarded.
                        initOrderMakeInfo();
                    }

                    @Override
                    public void onServerError(Throwable throwable) {
                        super.onServerError(throwable);
                    }

                    @Override
                    public void onNetworkError(Throwable throwable) {
                        super.onNetworkError(throwable);
                    }

                    @Override
                    public void onOtherError(Throwable throwable) {
                        super.onOtherError(throwable);
                    }
                });

    }

    @Override
    public OrderMakeInfoResultModel getOrderMakeInfoResultModel() {
        return this.orderMakeInfoResultModel;
    }

    /**
     * Recomputes totals after a goods row's freight was entered. It finds that goods' supplier by
     * supplierUserId, sums the supplier's goods freight into its logistic fee, sets total to
     * subtotal plus fee, then recomputes the order total and sends the row's position to the
     * view's update subject.
     */
    @Override
    public void updateLogisticsByExpectedFee(final OrderMakeGoodsModel orderMakeGoodsModel) {
        Observable<OrderMakeInfoBySupplierModel> updateGoodsLogisticPayment =
                Observable.fromIterable(orderMakeInfoResultModel.getSupplierOrderVOList()).filter(new Predicate<OrderMakeInfoBySupplierModel>() {
                    @Override
                    public boolean test(OrderMakeInfoBySupplierModel orderMakeInfoBySupplierModel) throws Exception {
                        return orderMakeGoodsModel.getGoodsInfo().getSupplierUserId() == orderMakeInfoBySupplierModel.getSupplierUserId();
                    }
                }).doOnNext(new Consumer<OrderMakeInfoBySupplierModel>() {
                    @Override
                    public void accept(OrderMakeInfoBySupplierModel orderMakeInfoBySupplierModel) {
                        // If no supplier matches, the next stage reads whatever supplier was
                        // stored by an earlier call.
                        supplierModelTemp = orderMakeInfoBySupplierModel;
                    }
                });

        final Observable<Double> updateOrderPaymentValueObservable = updateOrderTotalPayment();
        updateGoodsLogisticPayment = Observable.concat(updateGoodsLogisticPayment
                , Observable.defer(new Callable<Observable<OrderMakeInfoGoodsModel>>() {
                    @Override
                    public Observable<OrderMakeInfoGoodsModel> call() {
                        return Observable.fromIterable(supplierModelTemp.getGoodsList());
                    }
                }).reduce(Double.valueOf(0.00), new BiFunction<Double, OrderMakeInfoGoodsModel, Double>() {
                    @Override
                    public Double apply(Double aDouble, OrderMakeInfoGoodsModel goodsModel) {
                        return aDouble + goodsModel.getFreightPrice();
                    }
                }).map(new Function<Double, OrderMakeInfoBySupplierModel>() {
                    @Override
                    public OrderMakeInfoBySupplierModel apply(Double logisticsFeeEachSuplier) {
                        supplierModelTemp.setLogisticFee(logisticsFeeEachSuplier);
                        supplierModelTemp.setTotalPrice(supplierModelTemp.getSubTotalGoodsAmount() + supplierModelTemp.getLogisticFee());
                        return supplierModelTemp;
                    }
                }).toObservable());
        updateGoodsLogisticPayment.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).doOnNext(new Consumer<OrderMakeInfoBySupplierModel>() {
            @Override
            public void accept(OrderMakeInfoBySupplierModel orderMakeInfoBySupplierModel) {
                // Subscribed without schedulers, so the total is computed synchronously on the
                // main thread inside this callback.
                updateOrderPaymentValueObservable.subscribe(new Consumer<Double>() {
                    @Override
                    public void accept(Double aDouble) {
                        mView.updateTotalPayment();
                    }
                });
            }
        }).subscribe(new BaseHttpSubscriber<OrderMakeInfoBySupplierModel>(mContext) {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                showLoadingDialog();
            }

            @Override
            public void onNext(OrderMakeInfoBySupplierModel orderMakeInfoBySupplierModel) {
            }

            @Override
            public void onComplete() {
                dimissLoadingDialog();
                // The goods row's adapter position tells the view which row to refresh.
                int position = orderMakeGoodsModel.getPosition();
                mView.getUpdateTotalDataSubject().onNext(position);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dimissLoadingDialog();
            }
        });

    }

    /**
     * Sets each supplier's logistic fee to the sum of its goods freight, synchronously, and
     * returns the same list. A null goods list counts as 0. Total price is not changed here. zip
     * pairs each supplier with the sum derived from that same supplier, because both streams come
     * from the same iterable in the same order.
     */
    @Override
    public List<OrderMakeInfoBySupplierModel> updateupdateTotalLogistics(List<OrderMakeInfoBySupplierModel> supplierModelList) {
        Observable<OrderMakeInfoBySupplierModel> updateSupplierPrice = Observable.fromIterable(supplierModelList);
        Observable<List<OrderMakeInfoGoodsModel>> supplierListObservable = updateSupplierPrice.map(new Function<OrderMakeInfoBySupplierModel, List<OrderMakeInfoGoodsModel>>() {
            @Override
            public List<OrderMakeInfoGoodsModel> apply(OrderMakeInfoBySupplierModel orderMakeInfoBySupplierModel) {
                if (orderMakeInfoBySupplierModel.getGoodsList() == null) {
                    return new ArrayList<>();
                }
                return orderMakeInfoBySupplierModel.getGoodsList();
            }
        });

        Observable<Double> logisticFeeSumForPerSupplierObservable = supplierListObservable.map(new Function<List<OrderMakeInfoGoodsModel>, Double>() {
            @Override
            public Double apply(List<OrderMakeInfoGoodsModel> orderMakeInfoGoodsModels) {
                Double aDouble = Double.valueOf(0.00);
                for (OrderMakeInfoGoodsModel goodsModel : orderMakeInfoGoodsModels) {
                    aDouble += goodsModel.getFreightPrice();
                }
                return aDouble;
            }
        });
        final Observable<OrderMakeInfoBySupplierModel> updateTotalLogisticsFeeBySupplier =
                Observable.zip(updateSupplierPrice, logisticFeeSumForPerSupplierObservable, new BiFunction<OrderMakeInfoBySupplierModel, Double, OrderMakeInfoBySupplierModel>() {
                    @Override
                    public OrderMakeInfoBySupplierModel apply(OrderMakeInfoBySupplierModel orderMakeInfoBySupplierModel, Double aDouble) {
                        orderMakeInfoBySupplierModel.setLogisticFee(aDouble);
                        return orderMakeInfoBySupplierModel;
                    }
                });

        updateTotalLogisticsFeeBySupplier.subscribe(new Consumer<OrderMakeInfoBySupplierModel>() {
            @Override
            public void accept(OrderMakeInfoBySupplierModel orderMakeInfoBySupplierModel) {
            }
        });
        return supplierModelList;
    }

    /**
     * Synchronously sums the supplier's goods freight into its logistic fee and sets total price
     * to goods subtotal plus that fee, then returns the same object. Example: freights 3 and 4
     * with a subtotal 50 give a fee of 7 and a total of 57. An empty goods list gives a fee of 0.
     */
    @Override
    public OrderMakeInfoBySupplierModel updateTotalLogisticsFeeBySupplier(final OrderMakeInfoBySupplierModel supplierModel) {
        Single<Double> logisticFeeSum = Observable.fromIterable(supplierModel.getGoodsList()).reduce(
                Double.valueOf(0.00), new BiFunction<Double, OrderMakeInfoGoodsModel, Double>() {
                    @Override
                    public Double apply(Double aDouble, OrderMakeInfoGoodsModel orderMakeInfoGoodsModel) {
                        return aDouble + orderMakeInfoGoodsModel.getFreightPrice();
                    }
                });
        Single<OrderMakeInfoBySupplierModel> updateTotalPriceBySupplier = logisticFeeSum.map(new Function<Double, OrderMakeInfoBySupplierModel>() {
            @Override
            public OrderMakeInfoBySupplierModel apply(Double logisticFeeOfPerSupplier) {
                supplierModel.setLogisticFee(logisticFeeOfPerSupplier);
                supplierModel.setTotalPrice(supplierModel.getSubTotalGoodsAmount() + supplierModel.getLogisticFee());
                return supplierModel;
            }
        });
        updateTotalPriceBySupplier.subscribe(new Consumer<OrderMakeInfoBySupplierModel>() {
            @Override
            public void accept(OrderMakeInfoBySupplierModel orderMakeInfoBySupplierModel) {
            }
        });
        return supplierModel;
    }

    /**
     * True when at least one header currently has home delivery as its pickup type.
     */
    private boolean hasHomeDeliveryHeader() {
        for (BaseAdapterItem item : globalDatalist) {
            if (item instanceof OrderMakeHeaderModel && ((OrderMakeHeaderModel) item).pickUptype == PickupType.HOME_DELIVERY) {
                return true;
            }
        }
        return false;
    }

    /**
     * Emits exactly one pair. The address is required when any header's pickup type is
     * HOME_DELIVERY.
     */
    public Observable<Pair<Boolean, String>> checkHomeDeliveryAddress() {
        // The check runs at subscription, so it sees the address row as it is when submission
        // starts.
        return Observable.create(new ObservableOnSubscribe<Pair<Boolean, String>>() {
            @Override
            public void subscribe(ObservableEmitter<Pair<Boolean, String>> subscriber) throws Exception {

                BaseAdapterItem baseAdapterItem = globalDatalist.get(0);
                OrderMakeDeliveryAddressModel model = null;
                if (baseAdapterItem instanceof OrderMakeDeliveryAddressModel) {
                    model = (OrderMakeDeliveryAddressModel) baseAdapterItem;
                } else {
                    model = (OrderMakeDeliveryAddressModel) globalDatalist.get(1);
                }
                if (model.homeDeliveryAddressBean == null && hasHomeDeliveryHeader()) {
                    subscriber.onNext(new Pair<Boolean, String>(false, "Please select home delivery address."));
                } else {
                    subscriber.onNext(new Pair<Boolean, String>(true, ""));
                }
                subscriber.onComplete();
            }
        });
    }

    /**
     * Emits a single list holding only the failing headers, each with a message and its adapter
     * position. The list is empty when all headers pass. As a side effect, focusedHeaderModel ends
     * up pointing at the last header visited.
     */
    public Observable<List<Pair<Boolean, Pair<String, Integer>>>> checkPickupSettle() {
        return Observable.fromIterable(globalDatalist).filter(new Predicate<BaseAdapterItem>() {
            @Override
            public boolean test(BaseAdapterItem baseAdapterItem) throws Exception {
                return baseAdapterItem instanceof OrderMakeHeaderModel;
            }
        }).map(new Function<BaseAdapterItem, OrderMakeHeaderModel>() {
            @Override
            public OrderMakeHeaderModel apply(BaseAdapterItem baseAdapterItem) {
                return (OrderMakeHeaderModel) baseAdapterItem;
            }
        }).map(new Function<OrderMakeHeaderModel, Pair<Boolean, Pair<String, Integer>>>() {
            @Override
            public Pair<Boolean, Pair<String, Integer>> apply(OrderMakeHeaderModel orderMakeHeaderModel) {
                OrderMakeMainV2Presenter.this.focusedHeaderModel = orderMakeHeaderModel;
                PickupType pickupType = orderMakeHeaderModel.pickUptype;
                SettlementType settlementType = orderMakeHeaderModel.settlementType;
                // A missing pickup way is reported before a missing settlement type, so each
                // header yields at most one message.
                if (pickupType == PickupType.NONE) {
                    return new Pair<Boolean, Pair<String, Integer>>(false, new Pair<String, Integer>("Please select pickup way.", orderMakeHeaderModel.getPosition()));
                } else if (settlementType == SettlementType.NONE) {
                    return new Pair<Boolean, Pair<String, Integer>>(false, new Pair<String, Integer>("Please select settle method.", orderMakeHeaderModel.getPosition()));
                } else {
                    return new Pair<Boolean, Pair<String, Integer>>(true, null);
                }
            }
        }).filter(new Predicate<Pair<Boolean, Pair<String, Integer>>>() {
            @Override
            public boolean test(Pair<Boolean, Pair<String, Integer>> booleanPairPair) throws Exception {
                return !booleanPairPair.first;
            }
        }).toList().toObservable();
    }

    /**
     * Checks only goods with carriageSetting 1, the ones left out of freight quotes. Each must
     * have its fee selected, otherwise it is reported with its adapter position. Emits a single
     * list of the failures only.
     */
    public Observable<List<Pair<Boolean, Pair<String, Integer>>>> checkLogisticsFeeEnter() {
        return Observable.fromIterable(globalDatalist).filter(new Predicate<BaseAdapterItem>() {
            @Override
            public boolean test(BaseAdapterItem baseAdapterItem) throws Exception {
                return baseAdapterItem instanceof OrderMakeGoodsModel;
            }
        })
                .map(new Function<BaseAdapterItem, OrderMakeGoodsModel>() {
                    @Override
                    public OrderMakeGoodsModel apply(BaseAdapterItem baseAdapterItem) {
                        return (OrderMakeGoodsModel) baseAdapterItem;
                    }
                }).filter(new Predicate<OrderMakeGoodsModel>() {
                    @Override
                    public boolean test(OrderMakeGoodsModel orderMakeGoodsModel) throws Exception {
                        return orderMakeGoodsModel.getGoodsInfo().getCarriageSetting() == 1;
                    }
                }).map(new Function<OrderMakeGoodsModel, Pair<Boolean, Pair<String, Integer>>>() {
                    @Override
                    public Pair<Boolean, Pair<String, Integer>> apply(OrderMakeGoodsModel orderMakeGoodsModel) {
                        if (orderMakeGoodsModel.getGoodsInfo().isSelectLogisticsFee()) {
                            return new Pair<Boolean, Pair<String, Integer>>(true, null);
                        }
                        return new Pair<Boolean, Pair<String, Integer>>(false, new Pair<String, Integer>("Please enter expected logistics fee.", orderMakeGoodsModel.getPosition()));
                    }
                }).filter(new Predicate<Pair<Boolean, Pair<String, Integer>>>() {
                    @Override
                    public boolean test(Pair<Boolean, Pair<String, Integer>> booleanPairPair) throws Exception {
                        return !booleanPairPair.first;
                    }
                }).toList().toObservable();
    }

    /**
     * Runs the three checks together and submits when all pass. Each check emits exactly once, so
     * the zip emits one Boolean. Toast priority is the address, then the first failing header,
     * then the first failing goods. Example: address chosen, one header without a settlement type,
     * all fees entered gives false and a settlement message. The method returns checkState as it
     * stands when it is read, and that field is written in onNext.
     */
    @Override
    public boolean checkOrderMakeInput() {
        Observable<Boolean> checkAddressAndPickupWay = Observable.zip(checkPickupSettle(), checkHomeDeliveryAddress(), checkLogisticsFeeEnter(), new Function3<List<Pair<Boolean, Pair<String, Integer>>>, Pair<Boolean, String>, List<Pair<Boolean, Pair<String, Integer>>>, Boolean>() {
            @Override
            public Boolean apply(List<Pair<Boolean, Pair<String, Integer>>> pickupSettlePairPair, Pair<Boolean, String> address, List<Pair<Boolean, Pair<String, Integer>>> pairPair) {
                // The failure lists contain only failing pairs, so any element taken from them has
                // first set to false.
                boolean finalCheckResult = address.first;
                OrderMakeMainV2Presenter.this.checkAddress = address;
                OrderMakeMainV2Presenter.this.checkPickSettle = null;
                OrderMakeMainV2Presenter.this.checkLogistics = null;
                if (pickupSettlePairPair != null && pickupSettlePairPair.size() > 0) {
                    OrderMakeMainV2Presenter.this.checkPickSettle = pickupSettlePairPair.get(0);
                    if (!checkPickSettle.first) {
                        finalCheckResult = false;
                    }
                }

                if (pairPair != null && pairPair.size() > 0) {
                    OrderMakeMainV2Presenter.this.checkLogistics = pairPair.get(0);
                    if (!checkLogistics.first) {
                        finalCheckResult = false;
                    }
                }
                return finalCheckResult;
            }
        });


        checkAddressAndPickupWay.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                showLoadingDialog();
                // The submit button is disabled while checking. It is re-enabled on a failed
                // check, and on a pass it stays disabled through orderMakeSubmit.
                mView.getTvSubmit().setEnabled(false);
            }

            @Override
            public void onNext(Boolean finalResult) {
                if (!finalResult) {
                    checkState = false;
                    if (!OrderMakeMainV2Presenter.this.checkAddress.first) {
                        ToastUtils.show(checkAddress.second);
                    } else if (checkPickSettle != null && !checkPickSettle.first) {
                        ToastUtils.show(checkPickSettle.second.first);
                    } else if (checkLogistics != null && !checkLogistics.first) {
                        ToastUtils.show(checkLogistics.second.first);
                    }
                    dimissLoadingDialog();
                    mView.getTvSubmit().setEnabled(true);
                } else {
                    checkState = true;
                    orderMakeSubmit();
                }
            }

            @Override
            public void onError(Throwable e) {
                dimissLoadingDialog();
                e.printStackTrace();
            }

            @Override
            public void onComplete() {

            }
        });

        return this.checkState;

    }

    /**
     * Creates a new post body right away, then fills it at subscription: request kind, quick
     * items, user id and address id, and one order entry per header in list order. goodsFromType
     * is 0 when no fast-make arguments are set.
     */
    public Observable<OrderMakePostDataBean> buildOrderMakePostData() {
        orderMakePostDataBean = new OrderMakePostDataBean();
        orderMakePostDataBean.setGoodsFromType(fastMakeParamModel == null ? 0 : fastMakeParamModel.getGoodsFromType());

        Observable<OrderMakePostDataBean> postDataBean$ = Observable.defer(new Callable<ObservableSource<OrderMakePostDataBean>>() {
            @Override
            public ObservableSource<OrderMakePostDataBean> call() throws Exception {
                return Observable.just(orderMakePostDataBean);
            }
        }).doOnNext(new Consumer<OrderMakePostDataBean>() {
            @Override
            public void accept(OrderMakePostDataBean t) {
                Log.d(TAG, "doOnNext 1");
                // The server's request kind is copied unchanged. A value of cart, in any letter
                // case, later adds cart ids to each supplier entry.
                orderMakePostDataBean.setP(orderMakeInfoResultModel.getP());

                List<OrderMakePostDataBean.QuickBean> quickList = new ArrayList<>();
                // Each quick item from the draft is copied field by field into the post body.
                for (QuickModel quickModel : orderMakeInfoResultModel.getQuick()) {
                    OrderMakePostDataBean.QuickBean quickBean = new OrderMakePostDataBean.QuickBean();
                    quickBean.setGoodsQuantity(quickModel.getGoodsQuantity());
                    quickBean.setIsRush(quickModel.getIsRush());
                    quickBean.setSkuId(quickModel.getSkuId());
                    quickBean.setActivityId(quickModel.getActivityId());
                    quickBean.setIsInitiator(quickModel.getIsInitiator());
                    quickBean.setJoinId(quickModel.getJoinId());
                    quickList.add(quickBean);
                }
                orderMakePostDataBean.setQuick(quickList);
                orderMakePostDataBean.setUserId(getUserInfo().getId());
                // The address row is looked up at index 0, or at index 1 when the hint row comes
                // first.
                BaseAdapterItem baseAdapterItem = globalDatalist.get(0);
                OrderMakeDeliveryAddressModel model = null;
                if (!(baseAdapterItem instanceof OrderMakeDeliveryAddressModel)) {
                    baseAdapterItem = globalDatalist.get(1);
                }

                if (baseAdapterItem != null && baseAdapterItem instanceof OrderMakeDeliveryAddressModel) {
                    model = (OrderMakeDeliveryAddressModel) baseAdapterItem;
                    // The address id is sent only when a home delivery address is chosen.
                    if (model.homeDeliveryAddressBean != null) {
                        orderMakePostDataBean.setAId(model.homeDeliveryAddressBean.getId());
                    }
                }
            }
        });

        // The single post body is swapped for the adapter list and flattened, so one order entry
        // is produced per header.
        Observable<OrderMakePostDataBean> result = postDataBean$.map(new Function<OrderMakePostDataBean, List<BaseAdapterItem>>() {
            @Override
            public List<BaseAdapterItem> apply(OrderMakePostDataBean orderMakePostDataBean) {
                Log.d(TAG, "map 2");
                return globalDatalist;
            }
        }).flatMap(new Function<List<BaseAdapterItem>, Observable<BaseAdapterItem>>() {
            @Override
            public Observable<BaseAdapterItem> apply(List<BaseAdapterItem> baseAdapterItems) {
                Log.d(TAG, "flatMap 3");
                return Observable.fromIterable(baseAdapterItems);
            }
        }).filter(new Predicate<BaseAdapterItem>() {
            @Override
            public boolean test(BaseAdapterItem baseAdapterItem) throws Exception {
                return baseAdapterItem instanceof OrderMakeHeaderModel;
            }
        }).map(new Function<BaseAdapterItem, OrderMakeHeaderModel>() {
            @Override
            public OrderMakeHeaderModel apply(BaseAdapterItem baseAdapterItem) {
                return (OrderMakeHeaderModel) baseAdapterItem;
            }
        }).map(new Function<OrderMakeHeaderModel, OrderMakePostDataBean.OrderJsonArrayBean>() {
            @Override
            public OrderMakePostDataBean.OrderJsonArrayBean apply(OrderMakeHeaderModel orderMakeHeaderModel) {
                Log.d(TAG, "map final");
                OrderMakePostDataBean.OrderJsonArrayBean orderJsonArrayBean = new OrderMakePostDataBean.OrderJsonArrayBean();
                //get pickup way
                switch (orderMakeHeaderModel.pickUptype) {
                    case HOME_DELIVERY:
                        // Home delivery is sent as isPickup 1 and self pickup as 0.
                        orderJsonArrayBean.setIsPickup(1);
                        break;
                    case SELF_PICKUP:
                        orderJsonArrayBean.setIsPickup(0);
                        // A null pickupPlaceBean means a station was chosen, sent as
                        // isRalsavanStation 1 with its id. Self pickup also needs
                        // pickupPersonInfoModel. The mobile is sent as prefix and number joined by
                        // one space.
                        if (orderMakeHeaderModel.pickupPlaceBean == null) {
                            orderJsonArrayBean.setIsRalsavanStation(1);
                            orderJsonArrayBean.setStationId(orderMakeHeaderModel.ralsavanPickupPlaceBean.getId());
                        } else {
                            orderJsonArrayBean.setIsRalsavanStation(0);
                            orderJsonArrayBean.setPickupPlaceId(orderMakeHeaderModel.pickupPlaceBean.getId());
                        }
                        orderJsonArrayBean.setConsignee(orderMakeHeaderModel.pickupPersonInfoModel.getName());
                        orderJsonArrayBean.setMobile(orderMakeHeaderModel.pickupPersonInfoModel.getPrefix() + " " + orderMakeHeaderModel.pickupPersonInfoModel.getMobile());
                        orderJsonArrayBean.setAppointmentPickupTime(orderMakeHeaderModel.pickupPersonInfoModel.getAppointmentPickupTime());
                        orderJsonArrayBean.setPickupTimeId(orderMakeHeaderModel.pickupPersonInfoModel.getPickupTimeId());
                        break;
                    default:
                        // Any other pickup type, including NONE, throws and ends the submission in
                        // onError. checkPickupSettle normally rejects NONE before submission
                        // starts.
                        throw new RuntimeException("Pickup way error.");
                }

                //get settlement
                switch (orderMakeHeaderModel.settlementType) {
                    // Payment before delivery is sent as isPayOnDelivery 0, and cash on delivery
                    // as 1. Any other type throws.
                    case CASH_BEFORE_DELIVERY:
                        orderJsonArrayBean.setIsPayOnDelivery(0);
                        break;
                    case CASH_ON_DELIVERY:
                        orderJsonArrayBean.setIsPayOnDelivery(1);
                        break;
                    default:
                        throw new RuntimeException("Payment way error.");
                }

                if ("cart".equalsIgnoreCase(orderMakePostDataBean.getP())) {
                    // Cart ids are looked up by the supplier id written as a string.
                    orderJsonArrayBean.setCartIds(cartMakeParamModel.getIdsMap().get("" + orderMakeHeaderModel.orderMakeInfoBySupplierModel.getSupplierUserId()));
                }

                // The postscript is sent only when the header's terms are non-empty.
                if (!TextUtils.isEmpty(orderMakeHeaderModel.terms)) {
                    orderJsonArrayBean.setPostscript(orderMakeHeaderModel.terms);
                }

                //get supplier info
                orderJsonArrayBean.setSupplierUserId("" + orderMakeHeaderModel.orderMakeInfoBySupplierModel.getSupplierUserId());
                orderJsonArrayBean.setSupplierUserName(orderMakeHeaderModel.orderMakeInfoBySupplierModel.getSupplierUserName());

                //get express fee
                orderJsonArrayBean.setExpressFee(orderMakeHeaderModel.orderMakeInfoBySupplierModel.getLogisticFee());

                //coupon code
                orderJsonArrayBean.setCouponCode(orderMakeHeaderModel.orderMakeInfoBySupplierModel.getDefaultCouponItem() == null ? null : orderMakeHeaderModel.orderMakeInfoBySupplierModel.getDefaultCouponItem().getCouponCode());

                return orderJsonArrayBean;
            }
        }).toList().toObservable().doOnNext(new Consumer<List<OrderMakePostDataBean.OrderJsonArrayBean>>() {
            @Override
            public void accept(List<OrderMakePostDataBean.OrderJsonArrayBean> orderJsons) {
                orderMakePostDataBean.setOrderJsonArray(orderJsons);
            }
        }).map(new Function<List<OrderMakePostDataBean.OrderJsonArrayBean>, OrderMakePostDataBean>() {

            @Override
            public OrderMakePostDataBean apply(List<OrderMakePostDataBean.OrderJsonArrayBean> orderJsonArrayBeen) {
                return orderMakePostDataBean;
            }
        });

        return result;
    }

    @Override
    public Observable<OrderMakeResultBean> orderMakePost() {

        // Deferred so the post body is read at subscription, which in orderMakeSubmit is after the
        // build stage has completed.
        return Observable.defer(new Callable<ObservableSource<? extends OrderMakeResultBean>>() {
            @Override
            public ObservableSource<? extends OrderMakeResultBean> call() throws Exception {
                return orderMakeReposity.postOrderMake(orderMakePostDataBean);
            }
        });
    }


    @Override
    public void orderMakeSubmit() {
        // concat builds the post body fully before posting it. The subscriber therefore gets the
        // body first, then the server result.
        Observable<Object> orderMakeSubmitObservable = Observable.concat(buildOrderMakePostData(), orderMakePost());
        orderMakeSubmitObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<Object>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        showLoadingDialog();
                        mView.getTvSubmit().setEnabled(false);
                    }


                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dimissLoadingDialog();
                        mView.getTvSubmit().setEnabled(true);

                    }

                    @Override
                    public void onNext(Object data) {

                        // The built body needs no handling, and the dialog stays up until the post
                        // result arrives.
                        if (data instanceof OrderMakePostDataBean) {
                        } else if (data instanceof OrderMakeResultBean) {
                            dimissLoadingDialog();
                            mView.getTvSubmit().setEnabled(true);
                            OrderMakeResultBean resultBean = (OrderMakeResultBean) data;
                            // A response whose code is not 1 is passed into this subscriber's own
                            // onError as a ServerException carrying the server message, which
                            // dismisses the dialog and re-enables the button.
                            if (resultBean == null || resultBean.getCode() != 1) {
                                if (resultBean != null) {
                                    onError(new ServerException(resultBean.getMessage()));
                                } else {
                                    onError(new ServerException());
                                }
                            } else {
                                // Only a code of 1 counts as success and is handed to the view.
                                mView.makeOrderSuccess(resultBean);
                            }
                        }


                    }

                    @Override
                    public void onServerError(Throwable throwable) {
                        super.onServerError(throwable);
                        // Each error category shows its own fixed toast after the base handling.
                        ToastUtils.show("Order make failed. Server error.");
                    }

                    @Override
                    public void onNetworkError(Throwable throwable) {
                        super.onNetworkError(throwable);
                        ToastUtils.show("Order make failed. Network error.");
                    }

                    @Override
                    public void onOtherError(Throwable throwable) {
                        super.onOtherError(throwable);
                        ToastUtils.show("Order make failed. Unkown error.");
                    }
                });
    }

    @Override
    public boolean isCarrierSetting() {
        return isCarrierSetting;
    }


}
