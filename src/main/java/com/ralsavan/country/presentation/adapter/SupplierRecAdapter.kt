/*
 * Shows recommended supplier products in item_supplier_rec_product rows, filling only the image,
 * prices and discount badge from each SupplierGoodsBean. The row count follows goodsList, and each
 * bind rewires the row's click to pass its current bean to the listener.
 */
package com.ralsavan.country.presentation.adapter

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralsavan.country.R
import com.ralsavan.country.common.CommonConstants
import com.ralsavan.country.data.bean.model.SupplierGoodsBean
import com.ralsavan.country.framework.util.GlideUtils
import com.ralsavan.country.framework.util.StringUtils

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_supplier_rec_product.*

class SupplierRecAdapter(goodsList: List<SupplierGoodsBean>, var listener: OnFlashSaleProductClickListener) :
    RecyclerView.Adapter<SupplierRecAdapter.ViewHolder>() {
    // A list of its own, which the delegate clears and refills on a rebind.
    val goodsList: MutableList<SupplierGoodsBean> = goodsList.toMutableList()

    // Passes the tapped row's bean back to the owner of the adapter.
    interface OnFlashSaleProductClickListener {
        fun onFlashSaleListener(supplierGoodsBean: SupplierGoodsBean)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The row is not attached to parent here; RecyclerView attaches it itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_supplier_rec_product, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return goodsList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Throws if position runs past goodsList, so the list and the notify calls must stay in
        // step.
        holder.bindData(goodsList[position])
    }

    // LayoutContainer scopes the synthetic lookups, such as discount and product_image, to this
    // row's containerView.
    inner class ViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView),
        LayoutContainer {
        fun bindData(item: SupplierGoodsBean) {

            item.coverUrl?.let {
                GlideUtils.getInstance().setPicture(containerView.context, it, product_image)
            }

            // Discounts from 1 to 99 show the badge and the struck-through price; null, 0, 100 or
            // more show only one price.
            if (item.discount != null && item.discount!! > 0 && item.discount!! < 100) {
                // A discount of 35 gives -35%.
                discount.text = String.format("-%s%%", item.discount.toString())
                discount.visibility = View.VISIBLE
                normal_price.visibility = View.VISIBLE
                item.discountPrice?.let {
                    // The sale price becomes "unit number", with the unit left blank when
                    // countryUnit is null.
                    discount_price.text = String.format(
                        "%s %s",
                        CommonConstants.countryUnit ?: "",
                        StringUtils.numberFormat(it.toString())
                    )
                }
                item.minMarketPrice?.let {
                    normal_price.text = String.format(
                        "%s %s",
                        CommonConstants.countryUnit ?: "",
                        StringUtils.numberFormat(it.toString())
                    )
                }
                // Strike-through marks the pre-discount market price.
                normal_price.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                discount.visibility = View.GONE
                normal_price.visibility = View.GONE

                // Outside a sale, the market price fills the main price view because normal_price
                // is gone.
                item.minMarketPrice?.let {
                    discount_price.text = String.format(
                        "%s %s",
                        CommonConstants.countryUnit ?: "",
                        StringUtils.numberFormat(it.toString())
                    )
                }
            }

            // Rebound on each bind so that recycled rows do not report an earlier item.
            ll_product_container.setOnClickListener {
                listener.onFlashSaleListener(item)
            }
        }
    }

}
