/*
 * Drives the order-confirmation list. Row 0 is a delivery-address panel, row 1 is a fixed title
 * row, and each later row shows one supplier order from dataList. getItemViewType picks the row
 * kind by position, onCreateViewHolder inflates the matching layout, and onBindViewHolder gives
 * the address row the shared OrderMakeMainAddressDataBean and each supplier row dataList[position
 * - 2]. The address holder both reads and writes that bean: its text watchers copy the typed
 * consignee and mobile into it, and its radio clicks change the delivery mode and rebind row 0.
 * User actions leave through the OnOptionListener passed to setOptionListener.
 */
package com.ralsavan.country.presentation.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.contract.OrderMakeMainContract;
import com.ralsavan.country.data.bean.model.AddressListResultBean;
import com.ralsavan.country.data.bean.model.OrderMakeInfoResultBeanNew;
import com.ralsavan.country.data.bean.model.OrderMakeMainAddressDataBean;
import com.ralsavan.country.data.bean.model.PickupAddressListResultBean;
import com.ralsavan.country.framework.ui.view.loadingdialog.LoadingDialog;
import com.ralsavan.country.framework.util.LoggerUtils;
import com.ralsavan.country.presentation.view.ViewHolderOrderMakeItemNew;

import java.util.List;

/**
 * <p>Description: 下单界面RecyclerView的adapter </p>
 */
public class OrderMakeMainAdapterNew  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "OrderMakeMainAdapterNew";
    /**
     * Supplier orders shown from row 2 on; when this is null, only the address and title rows
     * appear.
     */
    public List<OrderMakeInfoResultBeanNew.SupplierOrderVOListBean> dataList;

    /**
     * State of the address row; it must be set before row 0 is bound, because the address holder
     * reads it without a null check.
     */
    public OrderMakeMainAddressDataBean orderMakeMainAddressDataBean;

    /**
     * Types returned by getItemViewType for rows 0 and 1. Every other row gets the default type
     * from RecyclerView.Adapter, which the final branch of onCreateViewHolder handles.
     */
    public static final int TYPE_SELECT_DELIVERY_ADDRESS_ITEM = 1;    // 选择配送地址
    public static final int TYPE_SELECT_ORDER_ITEMS_TITLE = 2;        // 订单项目标题
    private OnOptionListener optionListener;
    /**
     * Passed to every address holder, which shows it while filling the row and dismisses it before
     * bindData returns.
     */
    private LoadingDialog mLoadingDialog;

    public OrderMakeMainAdapterNew(List<OrderMakeInfoResultBeanNew.SupplierOrderVOListBean> dataList, LoadingDialog loadingDialog) {
        this.dataList = dataList;
        this.mLoadingDialog = loadingDialog;
    }

    public void setOptionListener(OnOptionListener optionListener) {
        this.optionListener = optionListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The whole bind runs while holding the adapter's monitor.
        synchronized (this) {
            if (holder instanceof ViewHolderSelcetDeliverAddressItem) {
                ((ViewHolderSelcetDeliverAddressItem) holder).bindData(orderMakeMainAddressDataBean, optionListener, this);
            } else if (holder instanceof ViewHolderOrderItemTitle) {
                ((ViewHolderOrderItemTitle) holder).bindData(optionListener);
            } else if (holder instanceof ViewHolderOrderMakeItemNew) {
                // Skips binding when the list is null or empty. Given getItemCount, this branch
                // only runs for positions 2 and above.
                if (dataList != null && dataList.size() > 0) {
                    LoggerUtils.d(TAG, "dataList size : " + dataList.size());
                    LoggerUtils.d(TAG, "position      : " + position);

                    // 前两项为地址项和标题项
                    OrderMakeInfoResultBeanNew.SupplierOrderVOListBean bean = dataList.get(position - 2);
                    ((ViewHolderOrderMakeItemNew) holder).bindData(bean,  position - 1, new OrderMakeItemAdapterNew.OptionListener() {
                        @Override
                        public void onLogisticsFeeClicked(LinearLayout logisticsView , OrderMakeInfoResultBeanNew.SupplierOrderVOListBean.GoodsListBean supplierOrderVOListBean) {
                            // optionListener is read when the fee is tapped, not when the row is
                            // bound, so a listener set after binding still receives the call.
                            if (optionListener != null) {
                                optionListener.onLogisticsFeeClicked(logisticsView,supplierOrderVOListBean);
                            }
                        }
                    });
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_SELECT_DELIVERY_ADDRESS_ITEM) {
            View view;
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_order_make_select_delivery_address, parent, false);
            return new ViewHolderSelcetDeliverAddressItem(view, mLoadingDialog);
        } else if (viewType == TYPE_SELECT_ORDER_ITEMS_TITLE) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_order_make_order_sumary_title_layout, parent, false);
            return new ViewHolderOrderItemTitle(view);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_order_make_layout, parent, false);
            return new ViewHolderOrderMakeItemNew(view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        //指定不同类型显示
        if (position == 0) {
            //选择配送地址的item
            return TYPE_SELECT_DELIVERY_ADDRESS_ITEM;
        } else if (position == 1) {
            return TYPE_SELECT_ORDER_ITEMS_TITLE;//表头item title
        }
        // Positions 2 and above fall through to the base implementation, which returns 0.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        int dataListSize = 0;
        if (dataList != null) {
            dataListSize = dataList.size();
        }
        // Adds two fixed rows to the data, so a null or empty list still gives 2 and the address
        // and title rows always show.
        return dataListSize+1 + 1;//地址项 + 订单标题 + dataList
    }

    /**
     * 初始化下单界面列表项数据
     */
    public void initOrderMakeItemsData(OrderMakeInfoResultBeanNew orderFastMakeInfoResultBean) {
        // Replaces the list reference and redraws every row. The argument must not be null; a null
        // supplier list leaves only the two fixed rows.
        dataList = orderFastMakeInfoResultBean.getSupplierOrderVOList();
        notifyDataSetChanged();
    }


    public static class ViewHolderOrderItemTitle extends RecyclerView.ViewHolder {

        public ViewHolderOrderItemTitle(View itemView) {
            super(itemView);
        }

        /**
         * The title row carries no data, so binding it does nothing.
         */
        public void bindData(OnOptionListener optionListener) {
        }

    }

    /**
     * 没收货地址-选择收货地址
     */
    public static class ViewHolderSelcetDeliverAddressItem extends RecyclerView.ViewHolder {

        @BindView(R.id.rb_home_delivery)
        public RadioButton rbHomeDelivery;

        @BindView(R.id.rb_selt_pickup)
        public RadioButton rbSeltPickup;

        /**
         * Adapter that owns this row; set in bindData and used by the radio clicks to rebind row
         * 0.
         */
        public OrderMakeMainAdapterNew adapter;

        @BindView(R.id.rg_delivery_address_way)
        public RadioGroup rgDeliveryAddressWay;

        @BindView(R.id.rl_to_select_delivery_address)
        public RelativeLayout rlToSelectDeliveryAddress;

        @BindView(R.id.rl_to_select_home_delivery_address)
        public RelativeLayout rlToSelectHomeDeliveryAddress;

        @BindView(R.id.tv_home_delivery_contact_name)
        public TextView tvHomeDeliveryContactName;

        @BindView(R.id.tv_home_delivery_contact_address)
        public TextView tvHomeDeliveryContactAddress;

        @BindView(R.id.tv_home_delivery_contact_mobile_1)
        public TextView tvHomeDeliveryContactMobile1;

        @BindView(R.id.tv_home_delivery_contact_mobile_2)
        public TextView tvHomeDeliveryContactMobile2;

        @BindView(R.id.tv_to_select_pickup_place)
        public TextView tvToSelectSeltPickAddress;

        @BindView(R.id.rl_to_select_selt_pick_address)
        public RelativeLayout rlSelectedSeltPickAddress;

        @BindView(R.id.tv_selt_pick_point)
        public TextView tvSelfPickupPlace;

        @BindView(R.id.tv_selt_pick_address)
        public TextView tvSelfPickupPlaceAddress;

        @BindView(R.id.tv_self_pick_contact_mobile_1)
        public TextView tvSelfPickupPlaceMobile1;

        @BindView(R.id.tv_self_pick_contact_mobile_2)
        public TextView tvSelfPickupPlaceMobile2;

        @BindView(R.id.ll_pickup_consignee_info)
        public LinearLayout llPickupConfigneeInfo;

        @BindView(R.id.et_self_pickup_consignee)
        public EditText etPickupConsignee;

        @BindView(R.id.tv_self_pickup_mobile_prefix)
        public TextView tvPickupConfigneeMobilePrefix;

        @BindView(R.id.et__self_pickup_mobile_number)
        public EditText etPickupConfigneeMobile;

        /**
         * Bean handed in by bindData; the text watchers write into whichever bean is bound when
         * the text changes.
         */
        public OrderMakeMainAddressDataBean orderMakeMainAddressDataBean;
        public OnOptionListener optionListener;
        public LoadingDialog loadingDialog;

        public ViewHolderSelcetDeliverAddressItem(View itemView, LoadingDialog loadingDialog) {
            super(itemView);
            this.loadingDialog = loadingDialog;
            // Must run before addTextChangedListener, because the EditText fields are only filled
            // by ButterKnife.bind.
            ButterKnife.bind(this, itemView);
            etPickupConsignee.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Stores the consignee with surrounding spaces trimmed, so " ab " is saved as
                    // "ab". The setText calls in bindData also arrive here.
                    orderMakeMainAddressDataBean.setConfignee(s.toString().trim());
                }
            });

            etPickupConfigneeMobile.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Stores the mobile number trimmed in the same way, including text set from
                    // bindData.
                    orderMakeMainAddressDataBean.setMobileNumber(s.toString().trim());
                }
            });
        }

        public void bindData(OrderMakeMainAddressDataBean orderMakeMainAddressDataBean,
                             OnOptionListener optionListener,
                             OrderMakeMainAdapterNew adapter) {
            long startTimeStamp = System.currentTimeMillis();
            // The dialog cannot be cancelled while the row is being filled; the end of this method
            // makes it cancelable again and dismisses it.
            loadingDialog.setCancelable(false);
            loadingDialog.show();
            this.optionListener = optionListener;
            // Assigned before the setText calls further down, which fire the text watchers. The
            // watchers therefore write into this bean rather than the one bound previously.
            this.orderMakeMainAddressDataBean = orderMakeMainAddressDataBean;

            this.adapter = adapter;

            boolean homeDelivery = orderMakeMainAddressDataBean.isHomeDelivery();
            boolean selectedAddress = orderMakeMainAddressDataBean.isSelectedAddress();
            AddressListResultBean.AddressListBean homeDeliveryAddressBean = orderMakeMainAddressDataBean.getHomeDeliveryAddressBean();
            PickupAddressListResultBean.PickupPlaceBean pickupPlaceAddressBean = orderMakeMainAddressDataBean.getPickupPlaceAddressBean();

            // 0 shows the no-address prompt, 1 fills the home-delivery texts, and 2 fills the
            // pickup-place texts; any other value changes no text. The panel visibility set here
            // is replaced by the selectedAddress check further down.
            int stateAddress = orderMakeMainAddressDataBean.getStateAddress();

            switch (stateAddress) {
                case 0:
                    showUnselectedAddressPage();
                    break;
                case 1:
                    //展示配送到家地址
                    showHomeDeliveryAddress();
                    tvHomeDeliveryContactName.setText(homeDeliveryAddressBean.getConsignee());
                    tvHomeDeliveryContactAddress.setText(homeDeliveryAddressBean.getAddress() + ", " + homeDeliveryAddressBean.getProvinceName() + ", " + homeDeliveryAddressBean.getCityName());

                    // A mobile containing a space is treated as prefix plus number and gets a
                    // leading plus: "12 3456" splits into 2 parts and shows "+12 3456", while
                    // "123456" is shown unchanged.
                    String mobile = homeDeliveryAddressBean.getMobile();
                    if (mobile.split(" ").length >= 2) {
                        mobile = "+" + mobile;
                    }
                    tvHomeDeliveryContactMobile1.setText(mobile);
                    // The second mobile line stays empty for home delivery.
                    tvHomeDeliveryContactMobile2.setText("");
                    break;
                case 2:
                    //展示自取地点地址
                    showSelfPickAddress();
                    tvSelfPickupPlace.setText(pickupPlaceAddressBean.getProvinceName() + ", " + pickupPlaceAddressBean.getCityName());
                    tvSelfPickupPlaceAddress.setText(pickupPlaceAddressBean.getAddress() + ", " + pickupPlaceAddressBean.getProvinceName() + ", " + pickupPlaceAddressBean.getCityName());
                    // Pickup numbers are always shown as plus, prefix, space, number; for example,
                    // prefix 12 and mobile 3456 give "+12 3456".
                    tvSelfPickupPlaceMobile1.setText("+"+pickupPlaceAddressBean.getMobilePrefix() + " " + pickupPlaceAddressBean.getMobile());
                    tvSelfPickupPlaceMobile2.setText("+"+pickupPlaceAddressBean.getPhonePrefix() + " " + pickupPlaceAddressBean.getPhone());
                    break;
            }

            // setChecked from code does not fire the click listeners, so checking a button here
            // does not re-enter onClick.
            if (homeDelivery) {
                rbHomeDelivery.setChecked(true);
            } else {
                rbSeltPickup.setChecked(true);
            }

            // These setText calls trigger the watchers, which store the trimmed text back into the
            // bean.
            etPickupConsignee.setText(orderMakeMainAddressDataBean.getConfignee());
            tvPickupConfigneeMobilePrefix.setText(orderMakeMainAddressDataBean.getMobilePrefix());
            etPickupConfigneeMobile.setText(orderMakeMainAddressDataBean.getMobileNumber());

            LoggerUtils.d(OrderMakeMainAdapterNew.class.getSimpleName(), "isHomeDelivery : " + homeDelivery
                    + " , isSelectedAddress : " + selectedAddress
                    + " , homeDeliveryAddressBean : " + homeDeliveryAddressBean
            );

            // Final panel choice. When no address is selected, the home or pickup prompt shows
            // according to the delivery mode. When one is selected, the matching address panel
            // shows, or the matching prompt if that mode's address bean is null.
            if (!selectedAddress) {
                if (homeDelivery) {
                    showUnselectedAddressPage();
                } else {
                    showUnselectedAddressPage2();
                }
            } else {
                if (homeDelivery) {
                    if (orderMakeMainAddressDataBean.getHomeDeliveryAddressBean() != null) {
                        showHomeDeliveryAddress();
                    } else {
                        showUnselectedAddressPage();
                    }
                } else {
                    if (orderMakeMainAddressDataBean.getPickupPlaceAddressBean() == null) {
                        showUnselectedAddressPage2();
                    } else {
                        showSelfPickAddress();
                    }
                }
            }

            loadingDialog.setCancelable(true);
            loadingDialog.dismiss();


            long endtime = System.currentTimeMillis();
            LoggerUtils.d(TAG, "ViewHolderSelcetDeliverAddressItem time taken : " + (endtime - startTimeStamp) + " (ms)");
            // Integer division, so 1999 ms is logged as 1 s.
            LoggerUtils.d(TAG, "ViewHolderSelcetDeliverAddressItem time taken : " + (endtime - startTimeStamp) / 1000 + " (s)");

        }

        /**
         * Hides every state panel. Each show method calls this first, so only the panels it turns
         * back on stay visible.
         */
        private void hideAllStatePage() {
            rlToSelectDeliveryAddress.setVisibility(View.GONE);                //选择收货地址
            rlToSelectHomeDeliveryAddress.setVisibility(View.GONE);                //展示配送收货地址信息
            rlSelectedSeltPickAddress.setVisibility(View.GONE);                  //展示自取收货地址地点信息

            //自取收货页面 选择地址提示语
            tvToSelectSeltPickAddress.setVisibility(View.GONE);
            llPickupConfigneeInfo.setVisibility(View.GONE);
        }

        public void showUnselectedAddressPage() {
            hideAllStatePage();
            rlToSelectDeliveryAddress.setVisibility(View.VISIBLE);
        }

        /**
         * Pickup mode with no place chosen: shows the hint text and the consignee fields.
         */
        public void showUnselectedAddressPage2() {
            hideAllStatePage();
            tvToSelectSeltPickAddress.setVisibility(View.VISIBLE);
            rlSelectedSeltPickAddress.setVisibility(View.GONE);
            llPickupConfigneeInfo.setVisibility(View.VISIBLE);
        }

        public void showHomeDeliveryAddress() {
            hideAllStatePage();
            rlToSelectHomeDeliveryAddress.setVisibility(View.VISIBLE);
        }

        /**
         * Pickup mode with a place chosen: shows the place panel and the consignee fields.
         */
        public void showSelfPickAddress() {
            hideAllStatePage();
            tvToSelectSeltPickAddress.setVisibility(View.GONE);
            rlSelectedSeltPickAddress.setVisibility(View.VISIBLE);
            llPickupConfigneeInfo.setVisibility(View.VISIBLE);
        }

        @OnClick({R.id.rl_to_select_delivery_address, R.id.tv_to_select_pickup_place, R.id.rl_to_select_home_delivery_address, R.id.rl_to_select_selt_pick_address, R.id.tv_self_pickup_mobile_prefix, R.id.rg_delivery_address_way, R.id.rb_home_delivery, R.id.rb_selt_pickup})
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.rl_to_select_delivery_address:
                    optionListener.onSelectAddressOfUnselected();
                    break;
                case R.id.rl_to_select_selt_pick_address:
                    optionListener.onSelectAddressOfSeltPickup();
                    break;
                case R.id.rl_to_select_home_delivery_address:
                    optionListener.onSelectAddressOfHomeDelivery();
                    break;
                // Acts only when the tap leaves this button checked. It records the mode in the
                // bean and rebinds row 0 through notifyItemChanged, so bindData redraws the
                // panels. It then scrolls to the top when the listener is the screen's contract
                // view, and finally notifies the listener.
                case R.id.rb_home_delivery:
                    if (rbHomeDelivery.isChecked()) {
                        orderMakeMainAddressDataBean.setHomeDelivery(true);
                        adapter.notifyItemChanged(0);
                        if (optionListener instanceof OrderMakeMainContract.View) {
                            ((OrderMakeMainContract.View) optionListener).goBackToTop();
                        }
                        if (optionListener != null) {
                            optionListener.onHomeDeliveryClicked();
                        }
                    }
                    break;
                // Mirrors the home-delivery case, with the mode set to false.
                case R.id.rb_selt_pickup:
                    if (rbSeltPickup.isChecked()) {
                        orderMakeMainAddressDataBean.setHomeDelivery(false);
                        adapter.notifyItemChanged(0);
                        if (optionListener instanceof OrderMakeMainContract.View) {
                            ((OrderMakeMainContract.View) optionListener).goBackToTop();
                        }
                        if (optionListener != null) {
                            optionListener.onSeltPickupClicked();
                        }
                    }
                    break;
                case R.id.tv_self_pickup_mobile_prefix:
                    optionListener.onMobilePrefixSelected();
                    break;

                // The pickup hint opens the same selector as the no-address panel. A click on
                // rg_delivery_address_way matches no case and does nothing.
                case R.id.tv_to_select_pickup_place:
                    optionListener.onSelectAddressOfUnselected();
                    break;
            }
        }
    }

    /**
     * Callbacks from the address row and the supplier rows to the screen hosting the list.
     */
    public interface OnOptionListener {

        /**
         * Raised by supplier rows and forwarded from onBindViewHolder.
         */
        void onLogisticsFeeClicked(LinearLayout logisticsView, OrderMakeInfoResultBeanNew.SupplierOrderVOListBean.GoodsListBean supplierOrderVOListBean);//处理按钮事件


        /**
         * Raised by both the no-address panel and the pickup-place hint.
         */
        void onSelectAddressOfUnselected();//处理按钮事件

        /**
         * Raised by the panel showing a chosen pickup place.
         */
        void onSelectAddressOfSeltPickup();//处理按钮事件

        /**
         * Raised by the panel showing the chosen home-delivery address.
         */
        void onSelectAddressOfHomeDelivery();//处理按钮事件

        void onMobilePrefixSelected();      //手机号前缀选择

        void onHomeDeliveryClicked();         //切换到送货上门

        void onSeltPickupClicked();             //切换到自取点
    }
}
