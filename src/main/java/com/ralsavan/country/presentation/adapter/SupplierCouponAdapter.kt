/*
 * Shows supplier coupons in a RecyclerView, with one inflated item_supplier_coupon row for each
 * entry in couponList. onBindViewHolder passes the bean at the row's position to
 * ViewHolder.bindData. That method fills the currency unit, amount and minimum-spend text from the
 * bean and the shared CommonConstants.countryUnit. A tap on the get button posts
 * MessageSupplierDetailV2 with 1 and the coupon id on the default event bus, so subscribers to
 * that message react to it.
 */
package com.ralsavan.country.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralsavan.country.R
import com.ralsavan.country.common.CommonConstants
import com.ralsavan.country.data.bean.model.SupplierCouponBean
import com.ralsavan.country.data.bean.model.message.MessageSupplierDetailV2
import com.ralsavan.country.framework.util.EventBusUtils
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_supplier_coupon.view.*

class SupplierCouponAdapter internal constructor(val couponList: MutableList<SupplierCouponBean>) :
    RecyclerView.Adapter<SupplierCouponAdapter.ViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(viewGroup.context)
                .inflate(
                    R.layout.item_supplier_coupon,
                    viewGroup, false
                )
        )
    }

    override fun getItemCount(): Int {
        return couponList.size
    }


    // position indexes couponList directly, so the list must not shrink without notifying the
    // adapter first.
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(couponList[position])
    }

    inner class ViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {

        /**
         * The unit is written only when non-null and otherwise keeps its text; the amount and
         * limit are cleared when their values are null.
         */
        fun bindData(item: SupplierCouponBean) {
            val countryUnit = CommonConstants.countryUnit
            if (countryUnit != null) {
                // A null unit leaves the text as it was, so a recycled row keeps the unit it
                // showed before.
                containerView.tv_unit.text = countryUnit
            }

            containerView.tv_coupon_amount.text = item.couponAmount?.toString() ?: ""

            // With minAmount 50 the limit reads "Purchases of <unit> 50 or more"; if the unit is
            // null that spot is empty, and a null minAmount clears the text.
            item.minAmount?.let {
                containerView.tv_coupon_limit.text = String.format(
                    "Purchases of %s %s or more",
                    CommonConstants.countryUnit ?: "",
                    it
                )
            } ?: run { containerView.tv_coupon_limit.text = "" }

            // The listener is set again on every bind, so a recycled row always posts the id of
            // the item now bound to it.
            containerView.tv_get_it.setOnClickListener {
                EventBusUtils.getDefaultBus().post(MessageSupplierDetailV2(1, item.id))
            }
        }
    }
}
