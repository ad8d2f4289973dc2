/*
 * Lists flash-sale products, each with its price, an optional discount and a countdown that ticks
 * every second. Countdowns are kept in mCountDownTimerMap, keyed by each row's residue_time
 * TextView. The map is passed in from outside, so the caller holds every running timer and can
 * cancel them. Every bind cancels the timer already tied to that view before it starts a new one.
 * The timer writes the remaining seconds and the current time back into the item, so a later bind
 * resumes from what is left. Taps go to the supplied OnFlashSaleProductClickListener.
 */
package com.ralsavan.country.presentation.adapter

import android.graphics.Paint
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralsavan.country.R
import com.ralsavan.country.common.CommonConstants
import com.ralsavan.country.data.bean.model.SupplierDetailFlashSaleBean
import com.ralsavan.country.framework.util.DateUtils
import com.ralsavan.country.framework.util.GlideUtils
import com.ralsavan.country.framework.util.StringUtils
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_supplier_flash_sale_product.view.*

class SupplierFlashSaleAdapter(
    var datas: List<SupplierDetailFlashSaleBean.SupplierFlashSaleGoodsBean>,
    var type: Int,
    var mCountDownTimerMap: MutableMap<TextView, CountDownTimer>,
    var listener: OnFlashSaleProductClickListener
) : RecyclerView.Adapter<SupplierFlashSaleAdapter.ViewHolder>() {

    // Used as the start time for items that have never been counted, so their first countdown runs
    // from when the adapter was created.
    private val mCreateTimeMillis = System.currentTimeMillis()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_supplier_flash_sale_product, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(datas[position])
    }

    inner class ViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun bindData(item: SupplierDetailFlashSaleBean.SupplierFlashSaleGoodsBean) {

            item.coverUrl?.apply {
                GlideUtils.getInstance().setPicture(containerView.context, this, containerView.product_image)
            }

            // Only a discount strictly between 0 and 100 shows the badge; 25.6 becomes "-25%"
            // because toInt truncates.
            if (item.discountPercentage != null && item.discountPercentage > 0.00 && item.discountPercentage < 100.00) {
                containerView.discount.text = String.format("-%s%%", item.discountPercentage.toInt())
                containerView.discount.visibility = View.VISIBLE
                containerView.normal_price.visibility = View.VISIBLE
                // Null prices leave the earlier text in place.
                item.discountPrice?.let {
                    containerView.discount_price.text =
                        String.format(
                            "%s %s",
                            CommonConstants.countryUnit ?: "",
                            StringUtils.numberFormat(it.toString())
                        )
                }
                item.goodsPrice?.let {
                    containerView.normal_price.text =
                        String.format(
                            "%s %s",
                            CommonConstants.countryUnit ?: "",
                            StringUtils.numberFormat(it.toString())
                        )
                }
                // Strikes through the original price shown beside the discounted one.
                containerView.normal_price.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG

            } else {
                // Without a usable discount only goodsPrice is shown, and it goes in the
                // discount_price view.
                containerView.discount.visibility = View.GONE
                containerView.normal_price.visibility = View.GONE
                item.goodsPrice?.let {
                    containerView.discount_price.text =
                        String.format(
                            "%s %s",
                            CommonConstants.countryUnit ?: "",
                            StringUtils.numberFormat(it.toString())
                        )
                }

            }

            // The listener gets the item bound at the time of the tap.
            containerView.ll_product_container.setOnClickListener {
                listener.onFlashSaleListener(item)
            }

            // a recycled view may still carry the timer of its previous item
            mCountDownTimerMap[containerView.residue_time]
                ?.cancel()


            item.apply {
                // A cancelTime of zero or less means no countdown has recorded a time for this
                // item yet.
                if (cancelTime <= 0) {
                    cancelTime = mCreateTimeMillis
                }
                // residueTime (seconds) was recorded at cancelTime; subtract what has elapsed since
                val millisInFuture =
                    residueTime?.let { it * 1000 - (System.currentTimeMillis() - cancelTime) } ?: 0L

                val countDownTimer =
                    object : CountDownTimer(millisInFuture, 1000) {
                        override fun onFinish() {
                            // Records when the countdown ended.
                            item.cancelTime = System.currentTimeMillis()
                        }

                        override fun onTick(millisUntilFinished: Long) {

                            val second = millisUntilFinished / 1000
                            // Storing the seconds and the time on every tick lets the next bind
                            // work out the remaining time from the latest values.
                            item.residueTime = second
                            item.cancelTime = System.currentTimeMillis()

                            containerView.residue_time.text = DateUtils.timeTranform2(second)

                        }
                    }.start()

                // Saved under the view so the next bind of this view, or the owner of the map, can
                // cancel it.
                mCountDownTimerMap[containerView.residue_time] = countDownTimer
            }

        }
    }

    // Implemented by the owner of the adapter to handle a tap on a product row.
    interface OnFlashSaleProductClickListener {
        fun onFlashSaleListener(goodsDetailBean: SupplierDetailFlashSaleBean.SupplierFlashSaleGoodsBean)
    }
}
