/*
 * Binds the supplier-detail header: fan count, favourite icon, logo, name and share button. The
 * delegate claims SupplierDetailHeadModel items, inflates item_supplier_detail_head and lets the
 * ViewHolder read the SupplierDetailHeadBean. Each field is applied only when it is non-null, so a
 * missing field leaves the view as the previous bind set it. Taps change no state here; they post
 * MessageSupplierDetailV2 or MessageEshopShare on the default event bus for a subscriber to act
 * on.
 */
package com.ralsavan.country.presentation.adapter.delegates

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralsavan.country.R
import com.ralsavan.country.data.bean.BaseAdapterItem
import com.ralsavan.country.data.bean.model.SupplierDetailHeadModel
import com.ralsavan.country.data.bean.model.message.MessageEshopShare
import com.ralsavan.country.data.bean.model.message.MessageSupplierDetailV2
import com.ralsavan.country.framework.util.EventBusUtils
import com.ralsavan.country.framework.util.GlideUtils
import com.ralsavan.country.framework.util.UIUtils
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate

import kotlinx.android.extensions.LayoutContainer

class SupplierDetailHeadDelegate : AbsListItemAdapterDelegate<SupplierDetailHeadModel, BaseAdapterItem, SupplierDetailHeadDelegate.ViewHolder>() {

    override fun isForViewType(item: BaseAdapterItem, items: MutableList<BaseAdapterItem>, position: Int): Boolean {
        return item is SupplierDetailHeadModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_supplier_detail_head, parent, false))
    }

    override fun onBindViewHolder(item: SupplierDetailHeadModel, viewHolder: ViewHolder, payloads: MutableList<Any>) {
        viewHolder.bindData(item)
    }


    class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        /**
         * Suppresses the lint warning about text built in code, since the fans label is assembled
         * with String.format from the fans_tx resource.
         */
        @SuppressLint("SetTextI18n")
        fun bindData(item: SupplierDetailHeadModel) {
            // A null bean leaves the whole header as it was.
            val mSupplierDetailHeadBean = item.mSupplierDetailHeadBean ?: return
            mSupplierDetailHeadBean.favoriteCount?.let {
                // The count is passed to fans_tx as the text of its integer value.
                containerView.findViewById<TextView>(R.id.supplier_fans).text = String.format(UIUtils.getString(R.string.fans_tx), it.toInt().toString())
            }

            // A value of 1 shows the filled icon and a tap posts code 3; any other value shows the
            // outline icon and a tap posts code 2.
            mSupplierDetailHeadBean.isFavorite?.let {
                if (it.toInt() == 1) {
                    containerView.findViewById<ImageView>(R.id.supplier_favorite).setImageResource(R.drawable.toolbar_icon_favorite_pre)
                    // The listener is replaced on every bind. The eshop id is read when the tap
                    // happens, and a missing eshop or id sends 0L.
                    containerView.findViewById<ImageView>(R.id.supplier_favorite).setOnClickListener {
                        EventBusUtils.getDefaultBus().post(MessageSupplierDetailV2(3, mSupplierDetailHeadBean.eshop?.id ?: 0L))
                    }
                } else {
                    containerView.findViewById<ImageView>(R.id.supplier_favorite).setImageResource(R.drawable.navigationbar_icon_favorite_nor)
                    containerView.findViewById<ImageView>(R.id.supplier_favorite).setOnClickListener {
                        EventBusUtils.getDefaultBus().post(MessageSupplierDetailV2(2, mSupplierDetailHeadBean.eshop?.id ?: 0L))
                    }
                }

            }

            // Logo, name and share are bound only when eshop is present; otherwise the share
            // listener from an earlier bind stays in place.
            mSupplierDetailHeadBean.eshop?.let { eshop ->
                eshop.eshopLogo?.let {
                    GlideUtils.getInstance().setPicture(containerView.context, it, containerView.findViewById<ImageView>(R.id.supplier_logo))
                }

                eshop.eshopName?.let {
                    containerView.findViewById<TextView>(R.id.supplier_name).text = it
                }

                containerView.findViewById<ImageView>(R.id.supplier_share).setOnClickListener {

                    // Logo, name and domainName are sent as they stand and may be null.
                    EventBusUtils.getDefaultBus().post(MessageEshopShare(eshop.eshopLogo, eshop.eshopName, eshop.domainName))

                }
            }
        }
    }
}
