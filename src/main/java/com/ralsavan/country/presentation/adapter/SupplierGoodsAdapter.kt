/*
 * Shows supplier goods in a RecyclerView. Each row inflates item_supplier_goods, and its holder
 * fills the name, model, image, prices, discount badge and stock from one SupplierGoodsBean. Rows
 * read goodsList by position, so the list size sets the row count. A tap on the row container
 * passes the bound bean to the listener, which can be swapped at any time because the click lambda
 * reads the listener property when the tap happens.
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
import com.ralsavan.country.framework.util.UIUtils

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_supplier_goods.*

class SupplierGoodsAdapter(goodsList: List<SupplierGoodsBean>, var listener: OnFlashSaleProductClickListener) :
    RecyclerView.Adapter<SupplierGoodsAdapter.ViewHolder>() {
    // A list of its own, which the delegate clears and refills on a rebind.
    val goodsList: MutableList<SupplierGoodsBean> = goodsList.toMutableList()

    // Receives the exact bean bound to the tapped row, not its position.
    interface OnFlashSaleProductClickListener {
        fun onFlashSaleListener(supplierGoodsBean: SupplierGoodsBean)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing parent with attachToRoot false gives the row its layout params from the
        // RecyclerView and leaves attaching it to the RecyclerView.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_supplier_goods, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        // The count is the live list size, so the adapter must be notified after the list changes
        // and before the next layout.
        return goodsList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(goodsList[position])
    }

    // Inner so the click handler can reach the outer listener; LayoutContainer makes the synthetic
    // view properties below resolve within containerView.
    inner class ViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView),
        LayoutContainer {
        fun bindData(item: SupplierGoodsBean) {

            item.goodsName?.let {
                tv_product_name.text = it
            }

            item.goodsModel?.let {
                // Joins the localized model label, a colon and the model text.
                tv_goods_model.text = String.format(UIUtils.getString(R.string.model) + ":%s", it)
            }

            item.coverUrl?.let {
                GlideUtils.getInstance().setPicture(containerView.context, it, iv_goods_image)
            }

            // Only a discount strictly between 0 and 100 counts as a sale: 20 takes this branch,
            // while 0, 100 or null fall to the plain price.
            if (item.discount != null && item.discount!! > 0 && item.discount!! < 100) {
                // A discount of 20 gives the badge -20%, since %% writes a literal percent sign.
                tv_discount.text = String.format("-%s%%", item.discount.toString())
                tv_discount.visibility = View.VISIBLE
                tv_normal_price.visibility = View.VISIBLE
                item.discountPrice?.let {
                    // The text is the country unit, a space, then the formatted number; a null
                    // unit leaves only a leading space.
                    tv_discount_price.text = String.format(
                        "%s %s",
                        CommonConstants.countryUnit ?: "",
                        StringUtils.numberFormat(it.toString())
                    )
                }
                item.minMarketPrice?.let {
                    tv_normal_price.text = String.format(
                        "%s %s",
                        CommonConstants.countryUnit ?: "",
                        StringUtils.numberFormat(it.toString())
                    )
                }
                // Crosses out the original market price shown next to the sale price.
                tv_normal_price.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                tv_discount.visibility = View.GONE
                tv_normal_price.visibility = View.GONE

                // With no sale, the market price goes into the main price view, because the
                // crossed-out view is hidden.
                item.minMarketPrice?.let {
                    tv_discount_price.text = String.format(
                        "%s %s",
                        CommonConstants.countryUnit ?: "",
                        StringUtils.numberFormat(it.toString())
                    )
                }
            }

            item.goodsStock?.let {
                tv_goods_stock.text =
                    String.format(UIUtils.getString(R.string.stock_tx) + "%s", it)
            }

            // Set on every bind so that a recycled row reports the item it now shows.
            cl_goods.setOnClickListener {
                listener.onFlashSaleListener(item)
            }
        }
    }

}
