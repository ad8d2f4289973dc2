/*
 * Shows supplier goods as image tiles inflated from item_image_ratio. Each tile loads its coverUrl
 * through GlideUtils. Tapping a tile posts MessageSupplierDetailV2 with 0 and the goods id on the
 * default event bus. mSupplierGoodsBeanList is a var, so a new list has to be followed by a notify
 * call for the rows to match.
 */
package com.ralsavan.country.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ralsavan.country.R
import com.ralsavan.country.data.bean.model.SupplierGoodsBean
import com.ralsavan.country.data.bean.model.message.MessageSupplierDetailV2
import com.ralsavan.country.framework.util.EventBusUtils
import com.ralsavan.country.framework.util.GlideUtils
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_image_ratio.view.*

class SupplierDisHotNewAdapter internal constructor(
        var mSupplierGoodsBeanList: List<SupplierGoodsBean>) : RecyclerView.Adapter<SupplierDisHotNewAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SupplierDisHotNewAdapter.ViewHolder {
        val inflate =
                LayoutInflater.from(parent.context).inflate(R.layout.item_image_ratio, parent, false)
        return ViewHolder(inflate)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(mSupplierGoodsBeanList[position])
    }

    override fun getItemCount(): Int {
        return mSupplierGoodsBeanList.size
    }

    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun bindData(item: SupplierGoodsBean) {

            // Inside apply, this is the non-null cover URL, so the image load and the click
            // listener happen only when a cover exists.
            item.coverUrl?.apply {
                GlideUtils.getInstance().setPicture(this, containerView.iv_image)
                containerView.iv_image.setOnClickListener {
                    EventBusUtils.getDefaultBus().post(MessageSupplierDetailV2(0, item.id))
                }
            } ?: run {
                // With no cover, the pending Glide request and the click listener are cleared, so
                // a recycled tile neither shows the previous picture nor posts the previous id.
                Glide.with(containerView.iv_image).clear(containerView.iv_image)
                containerView.iv_image.setOnClickListener(null)
            }
        }
    }
}
