/*
 * Renders the supplier-detail coupon row in a delegate-driven RecyclerView. The delegate claims
 * SupplierDetailCouponModel items, inflates the coupon root layout and hands each bound item to
 * its ViewHolder. The holder turns the model's coupon bean into a horizontally scrolling nested
 * list, backed by a fresh SupplierCouponAdapter on every bind.
 */
package com.ralsavan.country.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralsavan.country.R
import com.ralsavan.country.data.bean.BaseAdapterItem
import com.ralsavan.country.data.bean.model.SupplierCouponBean
import com.ralsavan.country.data.bean.model.SupplierDetailCouponModel
import com.ralsavan.country.presentation.adapter.SupplierCouponAdapter
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_supplier_coupon_root.view.*

class SupplierDetailCouponDelegate : AbsListItemAdapterDelegate<SupplierDetailCouponModel, BaseAdapterItem, SupplierDetailCouponDelegate.ViewHolder>() {
    // Chosen purely by the item's runtime type, so the position and the surrounding list play no
    // part.
    override fun isForViewType(item: BaseAdapterItem, items: MutableList<BaseAdapterItem>, position: Int): Boolean {
        return item is SupplierDetailCouponModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {

        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_supplier_coupon_root, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(item: SupplierDetailCouponModel, viewHolder: ViewHolder, payloads: MutableList<Any>) {
        viewHolder.bindData(item)
    }

    class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        private var mSupplierCouponAdapter: SupplierCouponAdapter? = null

        /**
         * When mSupplierDetailCouponBean is null nothing is touched, so a recycled holder's nested
         * list keeps whatever it showed before.
         */
        fun bindData(item: SupplierDetailCouponModel) {

            item.mSupplierDetailCouponBean?.let {
                // A null couponList becomes an empty list, giving the nested list zero rows
                // instead of a null adapter list.
                val couponList: MutableList<SupplierCouponBean> = if (it.couponList != null) {
                    it.couponList as MutableList<SupplierCouponBean>
                } else mutableListOf()
                // A new adapter and layout manager are built on each bind, and the field only
                // keeps the latest adapter.
                mSupplierCouponAdapter = SupplierCouponAdapter(couponList)
                containerView.root_content.layoutManager = LinearLayoutManager(containerView.context, LinearLayoutManager.HORIZONTAL, false)
                containerView.root_content.adapter = mSupplierCouponAdapter

            }
        }
    }

}
