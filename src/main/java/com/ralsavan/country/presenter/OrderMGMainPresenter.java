/*
 * Drives the order-management screen. It builds the order-status categories for a popup list,
 * tracks which one is selected and how many orders each holds, and asks the repository for counts
 * filtered by order origin, user role and status. initCatPop builds the category models and stores
 * them in two fields before passing both lists to the view. handleOrderCatSelected and
 * onUpdateOrderCatCount later work on the models the view returns from getOrderCatModels.
 * getOrderCount queries on an io thread and passes a successful reply's count map to
 * onUpdateOrderCatCount, and results reach the view on the Android main thread.
 */
package com.ralsavan.country.presenter;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.ralsavan.country.common.OrderOriginType;
import com.ralsavan.country.common.OrderStatusType;
import com.ralsavan.country.common.RoleType;
import com.ralsavan.country.contract.OrderMGMainContract;
import com.ralsavan.country.data.bean.BaseAdapterItem;
import com.ralsavan.country.data.bean.model.OrderCatModel;
import com.ralsavan.country.data.bean.model.OrderListAllStateCountModel;
import com.ralsavan.country.data.bean.model.OrderListParamsModel;
import com.ralsavan.country.data.bean.model.OrderListResultModel;
import com.ralsavan.country.domain.repository.impl.OrderReposity;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.exception.ServerException;
import com.ralsavan.country.framework.rx.BaseHttpSubscriber;
import com.ralsavan.country.presentation.fragment.OrderMGFragment;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The Android lifecycle callbacks and start below have empty bodies. Work begins when the view
 * calls one of the contract methods, each of which uses the mView and mContext held by
 * BasePresenter.
 */
public class OrderMGMainPresenter extends BasePresenter<OrderMGMainContract.View> implements OrderMGMainContract.Presenter {

    /**
     * Supplies getOrderCount with its Observable of OrderListResultModel. Each presenter holds its
     * own instance.
     */
    private OrderReposity orderReposity = new OrderReposity();

    /**
     * Sorted category models from the latest initCatPop, or null before it has run. Written on a
     * computation thread and read on the main thread in onComplete.
     */
    private List<OrderCatModel> initCatModels;

    /**
     * The same model objects as initCatModels, collected as adapter items in the same sorted
     * order. Null until initCatPop's second stream emits.
     */
    private List<BaseAdapterItem> initBaseItems;

    /**
     * Hands context and view to BasePresenter, which exposes them to this class as mContext and
     * mView.
     */
    public OrderMGMainPresenter(Context context, OrderMGMainContract.View view) {
        super(context, view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {

    }

    @Override
    public void start() {

    }

    /**
     * 首次初始化订单列表分类
     */
    @Override
    @Deprecated
    public List<OrderCatModel> initOrderCatModes() {

        // Builds one model per OrderStatusType value, keeping every status, unlike initCatPop,
        // which filters some out. Counts start at 0 and only ALL starts selected.
        List<OrderCatModel> models = new ArrayList<>();

        OrderCatModel model;
        for (OrderStatusType orderStatusType : OrderStatusType.values()) {
            model = new OrderCatModel();
            model.setStatusType(orderStatusType);
            model.setPosition(orderStatusType.getPosition());
            model.setCount(0);
            if (orderStatusType == OrderStatusType.ALL) {
                model.setSelected(true);
            } else {
                model.setSelected(false);
            }
            models.add(model);
        }

        // Reorders the list by OrderCatModel's own ordering before it is returned.
        Collections.sort(models);

        return models;

    }

    @Override
    @Deprecated
    public List<BaseAdapterItem> tranformToBasicItems(List<OrderCatModel> catModels){
        // Copies each category into a new list typed for the adapter. Order is kept, the same
        // objects are shared rather than copied, and an empty input gives an empty list.
        List<BaseAdapterItem> basicItems = new ArrayList<>();
        for (OrderCatModel orderCatModel : catModels){
            basicItems.add(orderCatModel);
        }
        return basicItems;
    }

    @Override
    public void getOrderCount(OrderStatusType orderStatusType) {

        OrderListParamsModel paramsModel = new OrderListParamsModel();
        // Every query starts as a buyer query for the logged-in user's id; orderFrom 2 below
        // switches the role.
        paramsModel.setUserId(getUserInfo().getId());
        paramsModel.setRoleType(RoleType.BUYER.getRoleType());

        OrderListParamsModel.OrderBean order = new OrderListParamsModel.OrderBean();
        // orderOriginType is a static field on OrderMGFragment. The normal make origin widens to
        // three comma-joined origin codes, while any other origin is sent alone through
        // setOrderOrigin.
        if (OrderMGFragment.orderOriginType == OrderOriginType.ORDER_MAKE_NORMAL) {
            order.setOrderOrigins(OrderOriginType.ORDER_MAKE_NORMAL.getOriginType()+","+OrderOriginType.ORDER_MAKE_FLASH_SALE.getOriginType()+","+OrderOriginType.ORDER_BILL_GROUP_DEAL.getOriginType());
        } else {
            order.setOrderOrigin(OrderMGFragment.orderOriginType.getOriginType());
        }


        // For orderFrom 0, 1 and 2, the origin list is replaced whatever the static origin type
        // was; any other value keeps what was set above. Example: orderFrom 2 sends the
        // make-normal and amp bill origin codes, joined by a comma, with the AMPER role.
        switch (mView.getOrderFrom()) {
            case 0:
                order.setOrderOrigins(OrderOriginType.ORDER_MAKE_NORMAL.getOriginType()+","+OrderOriginType.ORDER_MAKE_FLASH_SALE.getOriginType()+","+OrderOriginType.ORDER_BILL_GROUP_DEAL.getOriginType());
                break;
            case 1:
                order.setOrderOrigins(""+OrderOriginType.ORDER_BILL_NORMAL.getOriginType());
                break;
            case 2:
                order.setOrderOrigins(OrderOriginType.ORDER_MAKE_NORMAL.getOriginType() + "," + OrderOriginType.ORDER_BILL_AMP_NORMAL.getOriginType());
                paramsModel.setRoleType(RoleType.AMPER.getRoleType());
                break;
            default:
                break;
        }

        // Pending payment and pending delivery filter on a status flag of 0 plus an
        // uncompletedType name. Pending receiving sends only the name, and every other status
        // sends its enum's orderStatus value.
        switch (orderStatusType) {
            case PENDING_PAYMENT:
                order.setPaymentStatus(0);
                order.setUncompletedType("pendingPayment");
                break;
            case PENDING_DELIVERY:
                order.setShippingStatus(0);
                order.setUncompletedType("pendingDelivery");
                break;
            case PENDING_RECEIVING:
                order.setUncompletedType("pendingReceiving");
                break;
            default:
                order.setOrderStatus(orderStatusType.getOrderStatus());
                break;
        }
        paramsModel.setOrder(order);

        // The request runs on an io thread and the subscriber receives the reply on the main
        // thread.
        orderReposity.getOrderCount(paramsModel)
                .doOnNext(orderListResultModel -> {

                    // A missing reply or any code other than 1 becomes a ServerException. It is
                    // thrown on the io thread and ends the stream before onNext, so no counts
                    // change.
                    if (orderListResultModel == null || orderListResultModel.getCode() != 1) {
                        throw new ServerException("Server error : get order list failed.");
                    }

                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<OrderListResultModel>(mContext) {

                    @Override
                    public void onNext(OrderListResultModel orderListResultModel) {

                        // Only the count map is used; onUpdateOrderCatCount applies it to the
                        // view's current category models.
                        onUpdateOrderCatCount(orderListResultModel.getCountMap());

                    }

                    @Override
                    public void onComplete() {

                    }

                });

    }

    @Override
    public boolean onBackPressedIntercept() {

        // When the category popup exists and is showing, showCatPop is called and true tells the
        // caller the back press was consumed. Otherwise false lets normal back handling run.
        if (mView.getOrderCatPopup() != null && mView.getOrderCatPopup().isShowing()) {

            mView.showCatPop();
            return true;

        }
        return false;
    }

    @Override
    public void initCatPop(final OrderStatusType curOrderStatusType) {

        // Cases 1 and 2 hide the uncompleted row in the view, here on the calling thread.
        if (mView.getOrderFrom() == 1 || mView.getOrderFrom() == 2) {
            mView.getLLUncompleted().setVisibility(View.GONE);
        }
        // concat subscribes to the second source only after the first completes. That order makes
        // the models get built, sorted and stored before they are turned into adapter items.
        Observable
                .concat(
                            Observable
                                    .fromArray(OrderStatusType.values())
                                    .filter(new Predicate<OrderStatusType>() {
                                        @Override
                                        public boolean test(OrderStatusType s) throws Exception {
                                            // Cases 0 and default hide only PENDING_DELIVERY and
                                            // PENDING_PAYMENT. Cases 1 and 2 also hide
                                            // PENDING_RECEIVING and CONFIRMING.
                                            switch (mView.getOrderFrom()) {
                                                case 0:
                                                    return s != OrderStatusType.PENDING_DELIVERY && s != OrderStatusType.PENDING_PAYMENT;
                                                case 1:
                                                    return s != OrderStatusType.PENDING_DELIVERY && s != OrderStatusType.PENDING_PAYMENT && s != OrderStatusType.PENDING_RECEIVING && s != OrderStatusType.CONFIRMING;
                                                case 2:
                                                    return s != OrderStatusType.PENDING_DELIVERY && s != OrderStatusType.PENDING_PAYMENT && s != OrderStatusType.PENDING_RECEIVING && s != OrderStatusType.CONFIRMING;
                                            }
                                            return s != OrderStatusType.PENDING_DELIVERY && s != OrderStatusType.PENDING_PAYMENT;
                                        }
                                    })
                                    .map(new Function<OrderStatusType, OrderCatModel>() {
                                        @Override
                                        public OrderCatModel apply(OrderStatusType statusType) {
                                            // Each remaining status gets a zero count, and only
                                            // the one equal to curOrderStatusType is selected. If
                                            // the filter removed that status, no model is
                                            // selected.
                                            OrderCatModel model = new OrderCatModel();
                                            model.setStatusType(statusType);
                                            model.setPosition(statusType.getPosition());
                                            model.setCount(0);
                                            model.setSelected(statusType == curOrderStatusType);
                                            return model;
                                        }
                                    })
                                    .toList()
                                    .toObservable()
                                    .doOnNext(new Consumer<List<OrderCatModel>>() {
                                        @Override
                                        public void accept(List<OrderCatModel> statusTypes) throws Exception {

                                            // The collected list is sorted in place and then kept
                                            // in initCatModels for the second source and for
                                            // onComplete.
                                            Collections.sort(statusTypes);
                                            initCatModels = statusTypes;

                                        }
                                    })
                       ,
                            Observable
                                    .defer(new Callable<ObservableSource<List<OrderCatModel>>>() {
                                        // defer delays reading initCatModels until concat
                                        // subscribes here. A plain Observable.just built at
                                        // assembly time would capture the field before the first
                                        // source had assigned it.
                                        @Override
                                        public ObservableSource<List<OrderCatModel>> call() throws Exception {
                                            return Observable.just(initCatModels);
                                        }
                                    })
                                    .flatMap(new Function<List<OrderCatModel>, ObservableSource<OrderCatModel>>() {
                                        @Override
                                        public ObservableSource<OrderCatModel> apply(List<OrderCatModel> orderCatModels) throws Exception {
                                            return Observable.fromIterable(orderCatModels);
                                        }
                                    })
                                    .reduce(new ArrayList<BaseAdapterItem>(), new BiFunction<ArrayList<BaseAdapterItem>, OrderCatModel, ArrayList<BaseAdapterItem>>() {
                                        // Appends each model to the seed list, yielding one list
                                        // of adapter items in the sorted order.
                                        @Override
                                        public ArrayList<BaseAdapterItem> apply(ArrayList<BaseAdapterItem> catModels, OrderCatModel catModel) throws Exception {
                                            catModels.add(catModel);
                                            return catModels;
                                        }
                                    })
                                    .toObservable()
                                    .doOnNext(new Consumer<ArrayList<BaseAdapterItem>>() {
                                        @Override
                                        public void accept(ArrayList<BaseAdapterItem> catModels) throws Exception {
                                            // Keeps the adapter-item list so onComplete can pass
                                            // it to the view with the models.
                                            initBaseItems = catModels;
                                        }
                                    })
                 )
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<? extends BaseAdapterItem>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Runs when the concat is subscribed, on the calling thread, so the dialog
                        // appears before any work starts on the computation thread.
                        showLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the dialog closes and initCatPopup is not called, so the view
                        // receives no lists.
                        dimissLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();
                        // Both lists are handed over only after both sources have finished. The
                        // cast relies on toList collecting into an ArrayList, which RxJava 2 does
                        // by default.
                        mView.initCatPopup((ArrayList<OrderCatModel>) initCatModels, initBaseItems);
                    }

                    @Override
                    public void onNext(List<? extends BaseAdapterItem> statusTypes) {
                    }
                });
    }

    @Override
    public void handleOrderCatSelected(final OrderCatModel item) {

        Observable
                .defer(new Callable<ObservableSource<OrderCatModel>>() {

                    @Override
                    public ObservableSource<OrderCatModel> call() throws Exception {
                        // Reads the view's models when the stream is subscribed, not when it is
                        // built. These are the same objects whose counts onUpdateOrderCatCount
                        // writes.
                        return Observable.fromIterable(mView.getOrderCatModels());
                    }

                })
                .doOnNext(new Consumer<OrderCatModel>() {

                    @Override
                    public void accept(OrderCatModel catModel) throws Exception {

                        // Selects the model whose status matches the tapped item and clears every
                        // other. Example: tapping COMPLETED while ALL was selected sets ALL to
                        // false and COMPLETED to true.
                        catModel.setSelected(item.getStatusType() == catModel.getStatusType());

                    }

                })
                .filter(new Predicate<OrderCatModel>() {

                    @Override
                    public boolean test(OrderCatModel orderCatModel) throws Exception {
                        // Only models that are now selected continue. If no status matches the
                        // tapped item, nothing reaches the UI steps below.
                        return orderCatModel.isSelected();
                    }

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<OrderCatModel>() {

                    @Override
                    public void accept(OrderCatModel currentSelectedOrderCatModel) throws Exception {

                        // Refreshes the popup list for the changed flags, shows the status name as
                        // the title, then calls showCatPop. All of this happens before the
                        // subscriber swaps the fragment.
                        mView.getPopupListAdapter().notifyDataSetChanged();
                        mView.getTvTitleText().setText(currentSelectedOrderCatModel.getStatusType().getOrderStatusName());
                        mView.showCatPop();

                    }

                })
                .subscribe(new Observer<OrderCatModel>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                        // Shown as soon as the stream is subscribed; it is dismissed in onNext or
                        // onError.
                        showLoadingDialog();

                    }

                    @Override
                    public void onNext(OrderCatModel orderCatModel) {

                        dimissLoadingDialog();

                        // Shows the fragment for the chosen status. This runs once for each model
                        // that passed the filter.
                        mView.showFragment(orderCatModel.getStatusType());

                    }

                    @Override
                    public void onError(Throwable e) {

                        dimissLoadingDialog();

                    }

                    @Override
                    public void onComplete() {

                    }

                });

    }

    @Override
    public void onUpdateOrderCatCount(final OrderListAllStateCountModel stateCountModel) {

        // Walks the view's current models and copies the matching count from the server model into
        // each one.
        Observable
                .fromIterable(mView.getOrderCatModels())
                .doOnNext(new Consumer<OrderCatModel>() {
                    @Override
                    public void accept(OrderCatModel orderCatModel) {
                        // Five statuses take a count from the server; PENDING_RECEIVING and REFUND
                        // keep whatever count they already had.
                        switch (orderCatModel.getStatusType()) {
                            case ALL:
                                orderCatModel.setCount(stateCountModel.getAllCount());
                                break;
                            case CONFIRMING:
                                orderCatModel.setCount(stateCountModel.getConfirmingCount());
                                break;
                            case UNCOMPLETED:
                                orderCatModel.setCount(stateCountModel.getUncompletedCount());
                                break;
                            case COMPLETED:
                                orderCatModel.setCount(stateCountModel.getCompletedCount());
                                break;
                            case CANCELLED:
                                orderCatModel.setCount(stateCountModel.getCancelledCount());
                                break;
                            case PENDING_RECEIVING:
                            case REFUND:
                                break;
                            // Any status other than these seven throws, which ends the stream in
                            // onError. Models already visited keep their new counts, but the
                            // adapter is not notified and countMap is not called.
                            default:
                                throw new IllegalStateException("Order status type error : " + orderCatModel);
                        }
                    }
                })
                .toList()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .toObservable()
                .subscribe(new Observer<List<OrderCatModel>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<OrderCatModel> orderCatModels) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed update is only logged; the popup list and the countMap totals
                        // are left untouched.
                        Log.e("OrderMGMainPresenter", "Update order category count failed", e);
                    }

                    @Override
                    public void onComplete() {

                        // Once every model is updated, the list is redrawn once. countMap then
                        // receives the uncompleted, not-paid and not-delivered totals in that
                        // order.
                        mView.getPopupListAdapter().notifyDataSetChanged();

                        mView.countMap(stateCountModel.getUncompletedCount(),stateCountModel.getNotPaidCount(),stateCountModel.getNotDeliverCount());

                    }

                });

    }

}
