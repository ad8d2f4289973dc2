/*
 * Defines the order-creation screen, which runs in one of two modes: a fast order or an order
 * built from the cart. The mode is an int from the EXTRA_DATA_MODE constants, and the matching
 * parameter model is supplied through setFastMakeParamModel or setCartMakeParamModel. The
 * presenter loads the order-make info with getFastOrderMakeInfo or getCartOrderMakeInfo, builds
 * adapter rows, and works out logistics fees per supplier group for home delivery or self pickup.
 * It then totals the payment and posts the order. The view passes logistics-fee edits and
 * total-refresh signals to the presenter through two PublishSubjects, and the presenter keeps
 * focused address, goods and header models between calls.
 */
package com.ralsavan.country.contract;

import android.util.Pair;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.common.PickupType;
import com.ralsavan.country.data.bean.BaseAdapterItem;
import com.ralsavan.country.data.bean.model.AddressListResultBean;
import com.ralsavan.country.data.bean.model.OrderCartMakeParamModel;
import com.ralsavan.country.data.bean.model.OrderFastMakeParamModel;
import com.ralsavan.country.data.bean.model.OrderLogisticsFeesInputBean;
import com.ralsavan.country.data.bean.model.OrderMakeDeliveryAddressModel;
import com.ralsavan.country.data.bean.model.OrderMakeGoodsModel;
import com.ralsavan.country.data.bean.model.OrderMakeHeaderModel;
import com.ralsavan.country.data.bean.model.OrderMakeInfoBySupplierModel;
import com.ralsavan.country.data.bean.model.OrderMakeInfoGoodsModel;
import com.ralsavan.country.data.bean.model.OrderMakeInfoResultModel;
import com.ralsavan.country.data.bean.model.OrderMakeResultBean;
import com.ralsavan.country.data.bean.model.PickupAddressListResultBean;
import com.ralsavan.country.data.bean.model.PickupPersonInfoModel;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presentation.adapter.OrderMakeItemsAdapter;
import com.ralsavan.country.presentation.adapter.delegates.OrderMakeHeaderDelegate;
import com.ralsavan.country.presentation.view.ViewHolderOrderFooter;
import com.ralsavan.country.presentation.view.ViewHolderOrderGoodsItem;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class OrderMakeMainV2Contract {

    public interface View extends IBaseView<Presenter>, BasePageStateContract.View, BaseLifeCircleHandlerContract.View
            , OrderMakeHeaderDelegate.OnOptionListener
            , ViewHolderOrderFooter.OnCouponClick {

        /**
         * These extra keys carry the mode, the default address, the argument models for each mode
         * and the result data, under names equal to their values.
         */
        String EXTRA_KEY_ORDER_MAKE_MODE = "EXTRA_KEY_ORDER_MAKE_MODE";
        String EXTRA_KEY_USER_DEFAULT_ADDRESS = "EXTRA_KEY_USER_DEFAULT_ADDRESS";
        String EXTRA_KEY_FAST_ORDER_MAKE_ARGS = "EXTRA_KEY_FAST_ORDER_MAKE_ARGS";
        String EXTRA_KEY_CART_ORDER_MAKE_ARGS = "EXTRA_KEY_CART_ORDER_MAKE_ARGS";
        String EXTRA_KEY_ORDER_MAKE_RESULT_DATA = "EXTRA_KEY_ORDER_MAKE_RESULT_DATA";
        /**
         * Values for setOrderMakeMode: 1 selects the fast-order path and 2 selects the cart path.
         */
        int EXTRA_DATA_MODE_FAST_ORDER = 1;
        int EXTRA_DATA_MODE_CART_ORDER = 2;

        RecyclerView getRvOrderItems();

        OrderMakeItemsAdapter getAdapter();

        void onTitleBack();

        /**
         * 显示运费模板信息对话框
         */
        void showLogisticsTemplateInfo(OrderMakeInfoGoodsModel goodsModel, ViewHolderOrderGoodsItem viewHolderOrderGoodsItem);

        /**
         * 显示运费说明信息对话框
         */
        void showFreightDescriptionInfo(OrderMakeInfoGoodsModel goodsModel, ViewHolderOrderGoodsItem viewHolderOrderGoodsItem);

        TextView getTvSubmit();

        /**
         * Each emission pairs a goods model with the fee text that was entered. A PublishSubject
         * only delivers to observers that are already subscribed, so a subscriber must exist
         * before the first edit or that emission is lost.
         */
        PublishSubject<Pair<OrderMakeInfoGoodsModel, String>> getmEnterLogisticsFeeChangeSubject();

        /**
         * Emits Integer signals that a total should be recalculated; like the subject above, it
         * does not replay earlier items.
         */
        PublishSubject<Integer> getUpdateTotalDataSubject();

        void updateTotalPayment();

        void makeOrderSuccess(OrderMakeResultBean orderMakeResultBean);

        void initOrderMakeInfoView();
    }

    public interface Presenter extends IBasePresenter<View>, BasePageStateContract.Presenter, BaseLifeCircleHandlerContract.Presenter {

        void initOrderMakeInfo();

        Observable<OrderMakeDeliveryAddressModel> getOrderMakeDeliveryAddressObservable();

        void setFastMakeParamModel(OrderFastMakeParamModel orderFastMakeParamModel);

        void setCartMakeParamModel(OrderCartMakeParamModel orderCartMakeParamModel);

        OrderMakeInfoResultModel getOrderMakeInfoResultModel();

        /**
         * Builds the row list from the loaded info, while getGlobalDatalist returns the list that
         * is currently held.
         */
        List<BaseAdapterItem> initOrderMakeDataList();

        List<BaseAdapterItem> getGlobalDatalist();

        /**
         * 查询购物车生成订单相关数据
         */
        void getCartOrderMakeInfo();

        /**
         * 查询立即购买生成订单相关数据
         */
        void getFastOrderMakeInfo();


        /**
         * 统计总金额
         */
        Observable<Double> updateOrderTotalPayment();


        /**
         * Collects the fee inputs for goods delivered to the home, across the whole order.
         */
        List<OrderLogisticsFeesInputBean> getOrderHomeDeliveryLogisticsFee();

        void updateLogisticsByExpectedFee(OrderMakeGoodsModel orderMakeGoodsModel);

        /**
         * Self pickup needs both kinds of pickup place bean along with the pickup type and the
         * person info, which match the values OrderMakePickupSelectionContract.View exposes.
         */
        void updateSelfPickupLogisticsFeeRelate(PickupAddressListResultBean.PickupPlaceBean mFocusedPickupPlaceBean, PickupAddressListResultBean.RalsavanPickupPlaceBean ralsavanPickupPlaceBean, PickupType pickupType, PickupPersonInfoModel pickupPersonInfoModel);

        /**
         * orderMakeSubmit returns nothing, whereas orderMakePost exposes the request as an
         * Observable<OrderMakeResultBean>; its success is delivered to the view through
         * makeOrderSuccess.
         */
        void orderMakeSubmit();

        OrderMakeDeliveryAddressModel getFocusedAddressModel();

        void setFocusedAddressModel(OrderMakeDeliveryAddressModel orderMakeDeliveryAddressModel);
        void setFocusedGoodsModel(OrderMakeGoodsModel orderMakeGoodsModel);

        OrderMakeHeaderModel getFocusedHeaderModel();
        void setFocusedHeaderModel(OrderMakeHeaderModel orderMakeHeaderModel);

        /**
         * The fee-update subscription is exposed as a Disposable so the caller can dispose of it.
         */
        Disposable getUpdateLogisticsFeeSubscription();

        void setOrderMakeMode(int mode);

        boolean isFromGroupDeal();

        boolean isCarrierSetting();

        /**
         * This overload recalculates home-delivery fees for a newly chosen address; the long
         * overload does it for one supplier id.
         */
        void updateAllHomeDeliveryLogisticsFeeRelate(AddressListResultBean.AddressListBean focusedAddressListBean);

        void updateAllHomeDeliveryLogisticsFeeRelate(long supplierId);

        Observable<OrderMakeResultBean> orderMakePost();

        OrderMakeGoodsModel getFocusedGoodsModel();

        /**
         * Takes one supplier group and returns an OrderMakeInfoBySupplierModel holding the
         * recalculated logistics total; the list version below does the same for every group.
         */
        OrderMakeInfoBySupplierModel updateTotalLogisticsFeeBySupplier(OrderMakeInfoBySupplierModel orderMakeInfoBySupplierModel);

        List<OrderMakeInfoBySupplierModel> updateupdateTotalLogistics(List<OrderMakeInfoBySupplierModel> list);

        boolean interceptOnBackPressed();

        /**
         * Builds the initial home-delivery fee inputs from the supplier groups passed in, one list
         * for the call.
         */
        List<OrderLogisticsFeesInputBean> getOrderHomeDeliveryLogisticsFeeForEachGroupInit(List<OrderMakeInfoBySupplierModel> list);

        /**
         * Returns a boolean verdict on the current input.
         */
        boolean checkOrderMakeInput();
    }

}
