/*
 * Binds the delivery-address row of the order-making list. With no address in the model it shows
 * the unselected container. Otherwise it shows the consignee, a comma-joined address line and up
 * to two phone strings, all built from the address bean. Tapping the address container passes the
 * bound model and the current adapter position to the listener.
 */
package com.ralsavan.country.presentation.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.model.OrderMakeDeliveryAddressModel;
import com.ralsavan.country.presentation.adapter.delegates.OrderMakeDeliveryAddressDelegate;

public class ViewHolderOrderMakeAddress extends RecyclerView.ViewHolder {

    @BindView(R.id.ll_home_delivery_address_container)
    LinearLayout llHomeDeliveryAddressContainer;
    @BindView(R.id.iv_location)
    ImageView ivLocation;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_mobile_1)
    TextView tvMobile1;
    @BindView(R.id.tv_mobile_2)
    TextView tvMobile2;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.ll_state_unselected)
    LinearLayout llStateUnselected;
    @BindView(R.id.ll_state_selected)
    LinearLayout llStateSelected;
    @BindView(R.id.ll_selected_container)
    LinearLayout llSelectedContainer;
    @BindView(R.id.ll_unselected_container)
    LinearLayout llUnselectedContainer;


    /**
     * The last bound model, handed to the listener when the container is tapped.
     */
    private OrderMakeDeliveryAddressModel item;

    private OrderMakeDeliveryAddressDelegate.OnOptionListener onOptionListener;

    public ViewHolderOrderMakeAddress(View itemView, OrderMakeDeliveryAddressDelegate.OnOptionListener onOptionListener) {
        super(itemView);

        this.onOptionListener = onOptionListener;

        ButterKnife.bind(this, itemView);
    }

    public void bindData(OrderMakeDeliveryAddressModel item) {

        this.item = item;

        // Records the row's adapter position in the model for code that later needs to find this
        // row.
        item.setPosition(getAdapterPosition());

        //收货地址
        if (item.homeDeliveryAddressBean == null) {
            // Only the containers' visibility is switched here, so the selected container keeps
            // the texts from its previous bind while hidden.
            llUnselectedContainer.setVisibility(View.VISIBLE);
            llSelectedContainer.setVisibility(View.GONE);
        }
        else {
            llUnselectedContainer.setVisibility(View.GONE);
            llSelectedContainer.setVisibility(View.VISIBLE);

            String consignee = item.homeDeliveryAddressBean.getConsignee();

            //整理收货地址
            String address = item.homeDeliveryAddressBean.getAddress();
            String address2 = item.homeDeliveryAddressBean.getAddress2();
            String cityName = item.homeDeliveryAddressBean.getCityName();
            String provinceName = item.homeDeliveryAddressBean.getProvinceName();
            String countryName = item.homeDeliveryAddressBean.getCountryName();
            String addressDetail = "";
            addressDetail += (address + ", ");
            // City, province and country are each added only when non-empty, each followed by ",
            // ", so blank parts leave no empty gaps between commas.
            if (!TextUtils.isEmpty(cityName)) {
                addressDetail += (cityName + ", ");
            }
            if (!TextUtils.isEmpty(provinceName)) {
                addressDetail += (provinceName + ", ");
            }
            if (!TextUtils.isEmpty(countryName)) {
                addressDetail += (countryName + ", ");
            }
            // The line always ends in ", " here. For example "12 Main St", "Springfield", an empty
            // province and "Kenya" give "12 Main St, Springfield, Kenya, ", which is cut to "12
            // Main St, Springfield, Kenya".
            if (!TextUtils.isEmpty(addressDetail)) {
                if (addressDetail.endsWith(", ")) {
                    addressDetail = addressDetail.substring(0, addressDetail.length() - 2);
                }
            }
            tvName.setText(consignee);
            tvAddress.setText(addressDetail);

            //整理手机号
            String mobilePrefix = item.homeDeliveryAddressBean.getMobilePrefix();
            String mobilePhoneNum = item.homeDeliveryAddressBean.getMobile();
            String phonePrefix = item.homeDeliveryAddressBean.getPhonePrefix();
            String phoneArea = item.homeDeliveryAddressBean.getPhoneArea();
            String phoneNum = item.homeDeliveryAddressBean.getPhoneNo();
            String mobile1 = "";
            String mobile2 = "";
            //容错处理，防止手机国家代码没有带上"+"
            if (!TextUtils.isEmpty(mobilePrefix)) {
                // A prefix missing its plus sign gets one, so "44" and "+44" both show as "+44"
                // followed by a space and the number.
                if (!mobilePrefix.contains("+")) {
                    mobilePrefix = "+" + mobilePrefix;
                }
                mobile1 = mobilePrefix + " " + mobilePhoneNum;
            }
            else {
                // Without a prefix the mobile number is shown alone, just as stored.
                mobile1 = mobilePhoneNum;
            }
            // The second line appears only when a landline number exists. For example prefix "1",
            // area "212" and number "5550100" give "1 212 5550100"; without the area the result is
            // "1 5550100"; without the prefix only "5550100" is shown.
            if (TextUtils.isEmpty(phoneNum)) {
                mobile2 = "";
            }
            else {
                mobile2 = phoneNum;
                if (!TextUtils.isEmpty(phonePrefix)) {
                    if (!TextUtils.isEmpty(phoneArea)) {
                        mobile2 = phonePrefix + " " + phoneArea + " " + phoneNum;
                    }
                    else {//当坐机区号没填时，那么坐机国家代码和坐机号码应该是一体的。
                        mobile2 = phonePrefix + " " + phoneNum;
                    }
                }
            }
            tvMobile1.setText(mobile1);
            tvMobile2.setText(mobile2);

        }
    }

    /**
     * Bound to the whole address container, so a tap anywhere in it opens the address choice,
     * selected or not.
     */
    @OnClick(R.id.ll_home_delivery_address_container)
    public void onClick() {
        if (onOptionListener != null) {
            onOptionListener.onSelectHomeDeliveryAddress(item, getAdapterPosition());
        }
    }
}
