/*
 * Drives the order confirmation screen. It loads order info for either a quick order or a cart
 * order, then loads the user's address list and broadcasts the default address on the app's Rx
 * bus. When an address is chosen, it requests freight for template-priced goods and merges the
 * returned prices into the per-supplier goods lists, recomputing each supplier's logistic fee and
 * total. Hand-picked fees go through handleLogisticFeeSelected and are counted by
 * checkUnselectLogisticsFee. Before submitting, checkOrderMakeInfo validates,
 * buildMakeOrderPostData fills the post bean and makeOrder sends it, while the loaded beans are
 * saved to and restored from the instance-state Bundle.
 */
package com.ralsavan.country.presenter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.ralsavan.country.R;
import com.ralsavan.country.contract.OrderMakeMainContract;
import com.ralsavan.country.data.bean.model.AddressListResultBean;
import com.ralsavan.country.data.bean.model.OrderLogisticsFeeMultiResultBean;
import com.ralsavan.country.data.bean.model.OrderLogisticsFeeResultItemBean;
import com.ralsavan.country.data.bean.model.OrderLogisticsFeesInputBean;
import com.ralsavan.country.data.bean.model.OrderMakeInfoResultBeanNew;
import com.ralsavan.country.data.bean.model.OrderMakeMainAddressDataBean;
import com.ralsavan.country.data.bean.model.OrderMakePostDataBean;
import com.ralsavan.country.data.bean.model.message.MessageHomeDeliveryAddressSelected;
import com.ralsavan.country.data.bean.model.message.MessageOrderLogisticSelection;
import com.ralsavan.country.domain.usecase.AddressUseCase;
import com.ralsavan.country.domain.usecase.OrderMakeUseCase;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.usecase.UseCase;
import com.ralsavan.country.framework.util.LoggerUtils;
import com.ralsavan.country.framework.util.ToastUtils;
import com.litesuits.orm.db.annotation.NotNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter for the order-make view; mView, mUseCaseHandler, getUserInfo and the loading dialog
 * helpers used below come from BasePresenter.
 */
public class OrderMakeMainPresenter extends BasePresenter<OrderMakeMainContract.View> implements OrderMakeMainContract.Presenter {
    private static final String TAG = OrderMakeMainPresenter.class.getSimpleName();

    /**
     * Bundle keys shared by onSaveInstanceState and onCreate; a bean is restored only if both
     * sides use the same key.
     */
    public static final String EXTRA_DATA_ORDER_INFO_RESULT_DATA = "extra_data_order_info_result_data";
    public static final String EXTRA_DATA_ORDER_MAKE_POST_DATA = "extra_data_order_make_post_data";
    public static final String EXTRA_DATA_ADDRESS_LIST = "EXTRA_DATA_ADDRESS_LIST";

    /**
     * Post data filled by buildMakeOrderPostData and sent by makeOrder; created in the constructor
     * and possibly replaced by onCreate from saved state.
     */
    public OrderMakePostDataBean orderMakePostDataBean;
    /**
     * Result of the last fast or cart info request; most methods below walk its supplier and goods
     * lists, so they must run only after a successful info request or a restore.
     */
    public OrderMakeInfoResultBeanNew orderMakeInfoResultBean;
    /**
     * Last multi-freight response, read by updateOrderLogisticsFeeByGroup; onSaveInstanceState
     * does not put it in the Bundle.
     */
    public OrderLogisticsFeeMultiResultBean orderLogisticsFeeMultiResultBean;
    /**
     * Address list from the last successful getAddress call, kept so it survives a save and
     * restore.
     */
    public AddressListResultBean addressListResultBean;

    /**
     * One use case instance serves both the fast and the cart info requests, while makeOrder and
     * getLogisticsFee each have their own instance.
     */
    @NotNull
    private OrderMakeUseCase getOrderMakeInfo = new OrderMakeUseCase();

    @NotNull
    private OrderMakeUseCase makeOrder = new OrderMakeUseCase();

    private OrderMakeUseCase getLogisticsFee = new OrderMakeUseCase();

    @NotNull
    private AddressUseCase addressUseCase = new AddressUseCase();

    public OrderMakeMainPresenter(Context context, OrderMakeMainContract.View view) {
        super(context, view);

        // The field has no initializer, so this check passes at construction and a fresh post bean
        // is made; onCreate may later swap it for a saved one.
        if (orderMakePostDataBean == null) {
            orderMakePostDataBean = new OrderMakePostDataBean();
        }
    }

    @Override
    public void start() {

    }

    @Override
    public void getAddress() {
        // Requests the current user's address list; the loading dialog is closed in onSuccess and
        // onError themselves, because onPostExecute does nothing.
        AddressUseCase.RequestValue requestValue = new AddressUseCase.RequestValue();
        requestValue.option = AddressUseCase.OPTION_ADDRESS_LIST;
        requestValue.userId = getUserInfo().getId();

        mUseCaseHandler.execute(addressUseCase, requestValue, new UseCase.UseCaseCallback<AddressUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                showLoadingDialog();
            }

            @Override
            public void onSuccess(AddressUseCase.ResponseValue response) {
                dimissLoadingDialog();

                addressListResultBean = response.addressListResultBean;

                int code = addressListResultBean.getCode();

                // Only a code of 1 counts as success; any other code, or a list without a default
                // address, broadcasts nothing.
                if (code == 1) {
                    AddressListResultBean.AddressListBean defaultAddress = addressListResultBean.getDefAdress();
                    if (defaultAddress != null) {
                        //broadcast the default address as the selected delivery address
                        MessageHomeDeliveryAddressSelected msg = new MessageHomeDeliveryAddressSelected();
                        msg.addressBean = defaultAddress;
                        // The address goes out on the app-wide Rx bus rather than to mView, so any
                        // subscriber for this message type reacts to it.
                        FrameApplication.getInstance().getAppRxBus().send(msg);
                    }
                }
            }

            @Override
            public void onError(Exception ex) {
                dimissLoadingDialog();

            }

            @Override
            public void onPostExecute() {

            }
        });
    }

    @Override
    public void getFastMakeOrderInfo() {
        // Fast-order info: the view supplies the request bean, and the page moves from loading to
        // data, server error or network error.
        OrderMakeUseCase.RequestValue requestValue = new OrderMakeUseCase.RequestValue();
        requestValue.option = OrderMakeUseCase.OPTION_ORDER_FAST_MAKE_INFO_NEW;
        requestValue.orderFastMakeDataBean = mView.getOrderFastMakeDataBean();

        mUseCaseHandler.execute(getOrderMakeInfo, requestValue, new UseCase.UseCaseCallback<OrderMakeUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                mView.showLoadingPage();
            }

            @Override
            public void onSuccess(OrderMakeUseCase.ResponseValue response) {
                // The field is assigned before the code check, so it holds the response even when
                // the server reports failure.
                orderMakeInfoResultBean = response.orderFastMakeInfoResultBean;

                int code = orderMakeInfoResultBean.getCode();

                if (code == 1) {
                    LoggerUtils.d(TAG, "onSuccess : " + code);

                    orderMakeInfoResultBean = response.orderFastMakeInfoResultBean;

                    mView.showDataPage();
                    mView.onGetOrderFastMakeInfoSuccess();

                    // Address loading is chained after a successful info load, so the
                    // default-address broadcast comes after the view has received the order info.
                    getAddress();
                } else {
                    // Any code other than 1 shows the server error page; exceptions from the use
                    // case show the network error page instead.
                    mView.showServerErrorPage();
                }
            }

            @Override
            public void onError(Exception e) {
                mView.showNetErrorPage();
            }

            @Override
            public void onPostExecute() {

            }
        });
    }

    @Override
    public void getCartMakeOrderInfo() {
        // Same flow as getFastMakeOrderInfo, but it sends the cart request bean and reads the cart
        // result field of the response.
        OrderMakeUseCase.RequestValue requestValue = new OrderMakeUseCase.RequestValue();
        requestValue.option = OrderMakeUseCase.OPTION_ORDER_CART_MAKE_INFO_NEW;
        requestValue.orderCartMakeDataBean = mView.getOrderCartMakeDataBean();

        mUseCaseHandler.execute(getOrderMakeInfo, requestValue, new UseCase.UseCaseCallback<OrderMakeUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                mView.showLoadingPage();
            }

            @Override
            public void onSuccess(OrderMakeUseCase.ResponseValue response) {
                orderMakeInfoResultBean = response.orderCartMakeInfoResultBean;

                int code = orderMakeInfoResultBean.getCode();

                if (code == 1) {
                    LoggerUtils.d(TAG, "onSuccess : " + code);

                    mView.showDataPage();
                    mView.onGetOrderCartMakeInfoSuccess();

                    getAddress();
                } else {
                    mView.showServerErrorPage();
                }
            }

            @Override
            public void onError(Exception e) {
                mView.showNetErrorPage();
            }

            @Override
            public void onPostExecute() {

            }
        });
    }

    @Override
    public void handleLogisticFeeSelected(MessageOrderLogisticSelection messageOrderLogisticSelection) {
        // A selectionOption of 0 means no fee was picked, so nothing changes and no views are
        // refreshed.
        if (messageOrderLogisticSelection.selectionOption == 0) {
            LoggerUtils.d(TAG, "Order Logistics Fee selected failed.");
            return;
        }

        // Assumes the order info has been loaded; the loops below walk every supplier and every
        // goods entry.
        List<OrderMakeInfoResultBeanNew.SupplierOrderVOListBean> supplierOrderVOListBeans =
                orderMakeInfoResultBean.getSupplierOrderVOList();

        // update supplier logistic fee
        for (OrderMakeInfoResultBeanNew.SupplierOrderVOListBean supplierOrderVOListBean : supplierOrderVOListBeans) {
            // Reset for each supplier; it sums the freight price of every goods entry of that
            // supplier, whether or not the price was picked by hand.
            double totalFee = 0;

            List<OrderMakeInfoResultBeanNew.SupplierOrderVOListBean.GoodsListBean> goodsListBeans =
                    supplierOrderVOListBean.getGoodsList();

            for (OrderMakeInfoResultBeanNew.SupplierOrderVOListBean.GoodsListBean goodsListBean : goodsListBeans) {
                // Only goods with carriage setting 1 take a hand-picked fee, and only the entry
                // whose unique key equals the message key; all other entries keep their current
                // freight price.
                if (goodsListBean.getCarriageSetting() == 1) {
                    if (goodsListBean.getUnquineKey().equals(messageOrderLogisticSelection.key)) {
                        // The fee passes through String.valueOf and parseDouble, so its text form
                        // must be a valid number or NumberFormatException is thrown.
                        goodsListBean.setFreightPrice(Double.parseDouble(String.valueOf(messageOrderLogisticSelection.getLogisticsFee())));

                        goodsListBean.setIsSelectLogisticsFee(1);
                    }
                }
                // The supplier fee and total are rewritten after each goods entry, so the values
                // left after the loop cover all entries. For example, freights 5.0 and 3.5 with a
                // subtotal of 100 give a fee of 8.5 and a total of 108.5. A supplier with no goods
                // keeps its old values.
                totalFee = totalFee + goodsListBean.getFreightPrice();
                supplierOrderVOListBean.setLogisticFee(totalFee);
                supplierOrderVOListBean.setTotalPrice(supplierOrderVOListBean.getSubTotalGoodsAmount() + supplierOrderVOListBean.getLogisticFee());
            }
        }
        // The adapter is refilled from the whole info bean, then the total view and the
        // unselected-fee banner are refreshed.
        mView.getAdapter().initOrderMakeItemsData(orderMakeInfoResultBean);
        mView.updateTotalFeeView();

        updateOrderLogisticsFeeSelectedState();
    }

    @Override
    public boolean checkOrderMakeInfo() {
        // Returns false and shows a toast at the first failed check: first an address missing for
        // the chosen mode, then any goods still lacking a hand-picked fee.
        OrderMakeMainAddressDataBean orderAddressDataBean = mView.getOrderMakeMainAddressDataBean();

        // Home delivery needs a selected home delivery address bean; otherwise a selected pickup
        // place bean is required.
        if (orderAddressDataBean.isHomeDelivery()) {
            //check home delivery address info
            if (!orderAddressDataBean.isSelectedAddress() || orderAddressDataBean.getHomeDeliveryAddressBean() == null) {
                ToastUtils.show(FrameApplication.getInstance().getString(R.string.order_select_delivery_address));
                return false;
            }
        } else {
            //check pick up place address info
            if (!orderAddressDataBean.isSelectedAddress() || orderAddressDataBean.getPickupPlaceAddressBean() == null) {
                ToastUtils.show(FrameApplication.getInstance().getString(R.string.order_select_pickup_address));
                return false;
            }
        }


        //check order logistic fee
        int unselectLogisticNum = checkUnselectLogisticsFee();
        // Any goods with carriage setting 1 that has not had a fee picked blocks submission.
        if (unselectLogisticNum > 0) {
            ToastUtils.show("Please select logistics fee.");

            return false;
        }

        return true;
    }

    /***
     * count goods whose logistics fee still has to be selected
     */
    @Override
    public int checkUnselectLogisticsFee() {
        // Counts goods with carriage setting 1 and isSelectLogisticsFee 0. For example, two such
        // goods with one already selected give 1. Goods with setting 0 are priced by template and
        // are never counted.
        int times = 0;
        List<OrderMakeInfoResultBeanNew.SupplierOrderVOListBean> supplierOrderVOListBeans =
                orderMakeInfoResultBean.getSupplierOrderVOList();
        for (OrderMakeInfoResultBeanNew.SupplierOrderVOListBean supplierOrderVOListBean : supplierOrderVOListBeans) {
            List<OrderMakeInfoResultBeanNew.SupplierOrderVOListBean.GoodsListBean> goodsListBeans =
                    supplierOrderVOListBean.getGoodsList();

            for (OrderMakeInfoResultBeanNew.SupplierOrderVOListBean.GoodsListBean goodsListBean : goodsListBeans) {
                if (goodsListBean.getCarriageSetting() == 1 && goodsListBean.getIsSelectLogisticsFee() == 0) {
                    times++;
                }
            }
        }

        return times;
    }

    @Override
    public void updateOrderLogisticsFeeSelectedState() {
        //check order logistic fee
        final int unselectLogisticNum = checkUnselectLogisticsFee();
        // A count of zero hides the banner; any positive count shows it with that count in the
        // message.
        if (unselectLogisticNum <= 0) {
            mView.getLlUnselectLogisticsFee().setVisibility(View.GONE);
        } else {
            mView.getLlUnselectLogisticsFee().setVisibility(View.VISIBLE);


            String info = "You have " + unselectLogisticNum + " order(s) without selecting logistics fee," +
                    " Please click 'Please Select' to select.";

            mView.getTvUnselectLogisticsFee().setText(info);
        }
    }

    @Override
    public void buildMakeOrderPostData() {
        mView.getAdapter();
        int mode = mView.getOrderMakeMode();
        if (mode == 1) {
            orderMakePostDataBean.setP(orderMakeInfoResultBean.getP());
        } else {
            orderMakePostDataBean.setP(orderMakeInfoResultBean.getP());
        }

        // p decides how cart ids are filled: "order" sends an empty string, "cart" joins the ids
        // of every list entry under the supplier's goods, and any other value leaves them unset.
        String p = orderMakeInfoResultBean.getP();

        // Adds one entry per supplier to the post bean's order array, carrying cart ids, the
        // supplier message, the supplier fee and the supplier's id and name.
        for (OrderMakeInfoResultBeanNew.SupplierOrderVOListBean supplierOrderVOListBean :
                orderMakeInfoResultBean.getSupplierOrderVOList()) {
            OrderMakePostDataBean.OrderJsonArrayBean orderJsonArrayBean = new OrderMakePostDataBean.OrderJsonArrayBean();

            if ("order".equals(p)) {
                orderJsonArrayBean.setCartIds("");
            } else if ("cart".equals(p)) {
                StringBuilder cartIdSB = new StringBuilder();
                List<OrderMakeInfoResultBeanNew.SupplierOrderVOListBean.GoodsListBean> goodsListBeanList =
                        supplierOrderVOListBean.getGoodsList();

                for (OrderMakeInfoResultBeanNew.SupplierOrderVOListBean.GoodsListBean goodsListBean :
                        goodsListBeanList) {
                    List<OrderMakeInfoResultBeanNew.SupplierOrderVOListBean.GoodsListBean.ListBean> listBeans =
                            goodsListBean.getList();

                    for (OrderMakeInfoResultBeanNew.SupplierOrderVOListBean.GoodsListBean.ListBean listBean :
                            listBeans) {
                        String cartId = listBean.getId();
                        cartIdSB.append(cartId);
                        cartIdSB.append(",");
                    }
                }

                // Drops the trailing comma; for example, ids 12 and 15 build "12,15," and become
                // "12,15". The end index is length minus one, so at least one id must have been
                // appended.
                orderJsonArrayBean.setCartIds(cartIdSB.subSequence(0, cartIdSB.length() - 1).toString());
            }

            orderJsonArrayBean.setPostscript(supplierOrderVOListBean.getMessageToSupplier());
            // The supplier fee last set by handleLogisticFeeSelected or
            // updateOrderLogisticsFeeByGroup is sent as the express fee.
            orderJsonArrayBean.setExpressFee(supplierOrderVOListBean.getLogisticFee());
            orderJsonArrayBean.setSupplierUserId("" + supplierOrderVOListBean.getSupplierUserId());
            orderJsonArrayBean.setSupplierUserName(supplierOrderVOListBean.getSupplierUserName());

            orderMakePostDataBean.getOrderJsonArray().add(orderJsonArrayBean);
        }

        //设置即时采相关数据
        if ("order".equals(p)) {
            //是即时采
            List<OrderMakeInfoResultBeanNew.QuickBean> immediatePurchaseList =
                    orderMakeInfoResultBean.getQuick();

            // For a quick order, each quick item is copied into the post bean with its rush flag,
            // quantity and sku id; cart orders add no quick items.
            for (OrderMakeInfoResultBeanNew.QuickBean quickBean :
                    immediatePurchaseList) {
                OrderMakePostDataBean.QuickBean quickBean1 = new OrderMakePostDataBean.QuickBean();

                quickBean1.setIsRush(quickBean.getIsRush());
                quickBean1.setGoodsQuantity(quickBean.getGoodsQuantity());
                quickBean1.setSkuId(quickBean.getSkuId());

                orderMakePostDataBean.getQuick().add(quickBean1);
            }
        } else if ("cart".equals(p)) {
            //不是即时采
        }

        // Address data is read once from the view. isPickup is set to 1 when it reports home
        // delivery and 0 otherwise, and both the consignee block and the address id key off that
        // value: 0 takes the pickup place bean's id and 1 takes the home delivery bean's id.
        OrderMakeMainAddressDataBean orderMakeMainAddressDataBean1 = mView.getOrderMakeMainAddressDataBean();

        //设置是否自提
        orderMakePostDataBean.setIsPickup(orderMakeMainAddressDataBean1.isHomeDelivery() ? 1 : 0);
        //设置自提信息
        if (orderMakePostDataBean.getIsPickup() == 0) {
            orderMakePostDataBean.setConsignee(orderMakeMainAddressDataBean1.getConfignee());

            //去掉国家编号的第一个字符
            String mobilePrefix = orderMakeMainAddressDataBean1.getMobilePrefix().substring(1);
            // The first character of the prefix is dropped and the number is joined with a space,
            // e.g. prefix "+60" and number "123456" give "60 123456"; the prefix must be non-empty
            // or substring throws.
            String mobileNumber = orderMakeMainAddressDataBean1.getMobileNumber();
            String mobile = mobilePrefix + " " + mobileNumber;

            orderMakePostDataBean.setMobile(mobile);
        }

        //设置用户id
        orderMakePostDataBean.setUserId(getUserInfo().getId());
        //设置地址id
        if (orderMakePostDataBean.getIsPickup() == 0) {
            //自提地
            orderMakePostDataBean.setAId(orderMakeMainAddressDataBean1.getPickupPlaceAddressBean().getId());
        } else {
            //自己配送
            orderMakePostDataBean.setAId(orderMakeMainAddressDataBean1.getHomeDeliveryAddressBean().getId());
        }
    }

    /***
     * make order
     */
    @Override
    public void makeOrder() {
        // Sends the post bean as it stands, so buildMakeOrderPostData must have filled it first;
        // unlike the other requests here, the dialog is closed in onPostExecute.
        OrderMakeUseCase.RequestValue requestValue = new OrderMakeUseCase.RequestValue();
        requestValue.option = OrderMakeUseCase.OPTION_ORDER_MAKE;
        requestValue.orderMakePostDataBean = orderMakePostDataBean;

        mUseCaseHandler.execute(makeOrder, requestValue, new UseCase.UseCaseCallback<OrderMakeUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                showLoadingDialog();
            }

            @Override
            public void onSuccess(OrderMakeUseCase.ResponseValue response) {
                // No result code is checked here; the view receives the raw result bean and
                // decides what success means.
                mView.makeOrderSuccess(response.orderMakeResultBean);
            }

            @Override
            public void onError(Exception e) {
                mView.makeOrderFailed(e);
            }

            @Override
            public void onPostExecute() {
                dimissLoadingDialog();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The Bundle is null on a first start. Otherwise the three beans saved by
        // onSaveInstanceState are restored under the same keys, replacing the post bean built in
        // the constructor.
        if (savedInstanceState != null) {
            orderMakeInfoResultBean = savedInstanceState.getParcelable(EXTRA_DATA_ORDER_INFO_RESULT_DATA);
            orderMakePostDataBean = savedInstanceState.getParcelable(EXTRA_DATA_ORDER_MAKE_POST_DATA);
            addressListResultBean = savedInstanceState.getParcelable(EXTRA_DATA_ADDRESS_LIST);
        }
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The freight response field is not written here, so only the post bean, the order info
        // and the address list come back in onCreate.
        outState.putParcelable(EXTRA_DATA_ORDER_MAKE_POST_DATA, orderMakePostDataBean);
        outState.putParcelable(EXTRA_DATA_ORDER_INFO_RESULT_DATA, orderMakeInfoResultBean);
        outState.putParcelable(EXTRA_DATA_ADDRESS_LIST, addressListResultBean);
    }

    @Override
    public void onDestroy() {

    }

    public void updateOrderLogisticsFeeByDeliveryAddress(OrderMakeMainAddressDataBean orderAddressDataBean) {
        // Only a selected home delivery address triggers the fee request; the pickup counterpart
        // below requires a selected address that is not home delivery.
        if (orderAddressDataBean.isSelectedAddress() && orderAddressDataBean.isHomeDelivery()) {
            getOrderLogisticsFee(orderAddressDataBean);
        }
    }

    public void updateOrderLogisticsFeeByPickupAddress(OrderMakeMainAddressDataBean orderAddressDataBean) {
        if (orderAddressDataBean.isSelectedAddress() && !orderAddressDataBean.isHomeDelivery()) {
            getOrderLogisticsFee(orderAddressDataBean);
        }
    }

    @Override
    public void getOrderLogisticsFee(OrderMakeMainAddressDataBean orderAddressDataBean) {
        OrderMakeUseCase.RequestValue requestValue = new OrderMakeUseCase.RequestValue();

        // Built from the current info bean before the request; only goods priced by carriage
        // template are included.
        List<OrderLogisticsFeesInputBean> inputBeanList = getOrderLogisticsFeeForEachGroup();

        orderAddressDataBean.getStateAddress();
        // The region id is the home delivery address bean's city id in either address mode, so
        // that bean must be non-null whenever this runs.
        int stateId = orderAddressDataBean.getHomeDeliveryAddressBean().getCityId();

        requestValue.option = OrderMakeUseCase.OPTION_ORDER_GET_LOGISTICS_FEE_MULTI;
        requestValue.regionId = stateId;
        requestValue.voList = inputBeanList;

        mUseCaseHandler.execute(getLogisticsFee, requestValue, new UseCase.UseCaseCallback<OrderMakeUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                // The dialog cannot be cancelled during the request, and it becomes cancelable
                // again on both success and error.
                getLoadingDialog().setCancelable(false);
                showLoadingDialog();
            }

            @Override
            public void onSuccess(OrderMakeUseCase.ResponseValue response) {
                dimissLoadingDialog();

                getLoadingDialog().setCancelable(true);

                orderLogisticsFeeMultiResultBean = response.orderLogisticsFeeMultiResultBean;

                // Code 1 applies the fees to the goods lists; any other code reaches the view as
                // an exception carrying the server message.
                if (orderLogisticsFeeMultiResultBean.getCode() == 1) {
                    mView.getOrderLogisticsFeeSuccess();

                    updateOrderLogisticsFeeByGroup();
                } else {
                    mView.getOrderLogisticsFeeFailed(new Exception(orderLogisticsFeeMultiResultBean.getMessage()));
                }
            }

            @Override
            public void onError(Exception ex) {
                dimissLoadingDialog();

                getLoadingDialog().setCancelable(true);

                mView.getOrderLogisticsFeeFailed(ex);
            }

            @Override
            public void onPostExecute() {

            }
        });
    }

    @Override
    public List<OrderLogisticsFeesInputBean> getOrderLogisticsFeeForEachGroup() {
        // Builds one input per goods entry with carriage setting 0, in supplier-then-goods order,
        // carrying total weight, total quantity and template id; the carriage template bean must
        // be non-null for such goods.
        List<OrderLogisticsFeesInputBean> inputBeanList = new ArrayList<>();

        final List<OrderMakeInfoResultBeanNew.SupplierOrderVOListBean> supplierOrderVOList =
                orderMakeInfoResultBean.getSupplierOrderVOList();

        for (OrderMakeInfoResultBeanNew.SupplierOrderVOListBean supplierOrderVOListBean : supplierOrderVOList) {
            List<OrderMakeInfoResultBeanNew.SupplierOrderVOListBean.GoodsListBean> goodsListBeanList =
                    supplierOrderVOListBean.getGoodsList();

            for (OrderMakeInfoResultBeanNew.SupplierOrderVOListBean.GoodsListBean goodsListBean : goodsListBeanList) {
                if (goodsListBean.getCarriageSetting() == 0) {
                    //需要运费商品
                    goodsListBean.getCarriageItem();
                    OrderMakeInfoResultBeanNew.SupplierOrderVOListBean.GoodsListBean.CarriageTemplateBean carriageTemplateBean =
                            goodsListBean.getCarriageTemplate();
                    goodsListBean.getList();

                    OrderLogisticsFeesInputBean inputBean = new OrderLogisticsFeesInputBean();
                    inputBean.setTotalWeight(goodsListBean.getTotalWeight());
                    inputBean.setTotalQuantity(goodsListBean.getTotalQuantity());
                    inputBean.setCarriageTemplateId(carriageTemplateBean.getId());
                    inputBean.setCarriageSetting(0);
                    inputBeanList.add(inputBean);
                }
            }
        }
        return inputBeanList;
    }

    @Override
    public double countCartTotalPrice() {
        return 0;
    }

    @Override
    public double countOrderTotalPrice() {
        // Sums every supplier's total price and stores the sum on the info bean, e.g. 108.5 and
        // 40.0 give 148.5; an empty supplier list gives 0.
        double totalFee = 0.0;

        final List<OrderMakeInfoResultBeanNew.SupplierOrderVOListBean> supplierOrderVOList =
                orderMakeInfoResultBean.getSupplierOrderVOList();

        for (OrderMakeInfoResultBeanNew.SupplierOrderVOListBean supplierOrderVOListBean : supplierOrderVOList) {
            totalFee = totalFee + supplierOrderVOListBean.getTotalPrice();
        }

        orderMakeInfoResultBean.setOrderTotalMoney(totalFee);


        return totalFee;
    }

    @Override
    public void updateOrderLogisticsFeeByGroup() {
        // Keeps the dialog non-cancelable while the goods lists are rewritten, and
        // hideLoadingWithCancel releases it at the end.
        showLoadingWithoutCancel();

        //遍历运费结果
        List<OrderLogisticsFeeResultItemBean> orderVOList = orderLogisticsFeeMultiResultBean.getOrderVOList();

        // Each returned fee item is matched against every supplier's goods by carriage template
        // id.
        for (OrderLogisticsFeeResultItemBean feeResultItemBean : orderVOList) {
            //遍历需要计算运费的配置
            List<OrderMakeInfoResultBeanNew.SupplierOrderVOListBean> voListBeans = orderMakeInfoResultBean.getSupplierOrderVOList();
            for (OrderMakeInfoResultBeanNew.SupplierOrderVOListBean supplierOrderVOListBean : voListBeans) {
                double logisticsFee = 0;

                List<OrderMakeInfoResultBeanNew.SupplierOrderVOListBean.GoodsListBean> goodsListBeanList =
                        supplierOrderVOListBean.getGoodsList();

                for (OrderMakeInfoResultBeanNew.SupplierOrderVOListBean.GoodsListBean goodsListBean : goodsListBeanList) {
                    int carriageSetting = goodsListBean.getCarriageSetting();//是否运费商品
                    goodsListBean.getCarriageTemplate();//运费配置
                    goodsListBean.getCarriageItem();//运费商品数据
                    int carriageTemplateId = goodsListBean.getCarriageTemplateId();

                    // Only template-priced goods whose template id equals the item's id take its
                    // freight price; the supplier fee sums the prices matched for the current
                    // item.
                    if (carriageSetting == 0) {
                        // 商品需要配送
                        //并且配置id相同
                        if (carriageTemplateId == feeResultItemBean.getCarriageTemplateId()) {
                            //更新商品运费列表
                            logisticsFee += feeResultItemBean.getFreightPrice();

                            goodsListBean.setFreightPrice(feeResultItemBean.getFreightPrice());
                        }
                    }
                }

                // The total is the supplier fee plus the goods subtotal, e.g. a fee of 12 and a
                // subtotal of 88 give 100.
                supplierOrderVOListBean.setLogisticFee(logisticsFee);
                supplierOrderVOListBean.setTotalPrice(supplierOrderVOListBean.getLogisticFee() + supplierOrderVOListBean.getSubTotalGoodsAmount());

            }

        }

        // The adapter, the total view and the unselected-fee banner are refreshed after all prices
        // are applied.
        mView.getAdapter().initOrderMakeItemsData(orderMakeInfoResultBean);
        mView.updateTotalFeeView();

        //update un-select logistic fee view
        updateOrderLogisticsFeeSelectedState();

        hideLoadingWithCancel();

    }

    /**
     * Pairs with hideLoadingWithCancel: the first blocks cancelling and shows the dialog, the
     * second dismisses it and allows cancelling again.
     */
    public void showLoadingWithoutCancel() {
        getLoadingDialog().setCancelable(false);
        showLoadingDialog();
    }

    public void hideLoadingWithCancel() {
        dimissLoadingDialog();
        getLoadingDialog().setCancelable(true);
    }

}
