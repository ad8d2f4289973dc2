/*
 * Renders the supplier-detail flash sale block, which has two horizontal product lists, ongoing
 * and upcoming, switched by a radio-group tab. The delegate matches SupplierDetailFlashSaleModel
 * and forwards binds to the ViewHolder. The holder builds a SupplierFlashSaleAdapter for each list
 * present, and both share the model's countdown timer map. Product taps come back to the holder as
 * the adapters' listener and, like the More button, leave the row as EventBus messages on the
 * default bus.
 */
package com.ralsavan.country.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralsavan.country.R
import com.ralsavan.country.data.bean.BaseAdapterItem
import com.ralsavan.country.data.bean.model.SupplierDetailFlashSaleBean
import com.ralsavan.country.data.bean.model.SupplierDetailFlashSaleModel
import com.ralsavan.country.data.bean.model.message.MessageFlashSale
import com.ralsavan.country.data.bean.model.message.MessageSupplierDetailV2
import com.ralsavan.country.framework.util.EventBusUtils
import com.ralsavan.country.presentation.adapter.SupplierFlashSaleAdapter
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_supplier_flash_sale.view.*

class SupplierDetailFlashSaleDelegate : AbsListItemAdapterDelegate<SupplierDetailFlashSaleModel, BaseAdapterItem, SupplierDetailFlashSaleDelegate.ViewHolder>() {
    override fun isForViewType(item: BaseAdapterItem, items: MutableList<BaseAdapterItem>, position: Int): Boolean {
        return item is SupplierDetailFlashSaleModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {

        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_supplier_flash_sale, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(item: SupplierDetailFlashSaleModel, viewHolder: ViewHolder, payloads: MutableList<Any>) {
        viewHolder.bindData(item)
    }

    // The holder is the click listener handed to both adapters, so product taps reported by either
    // adapter reach onFlashSaleListener.
    class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer, SupplierFlashSaleAdapter.OnFlashSaleProductClickListener {

        /**
         * Each adapter is assigned only when its matching list is non-null, so reading one before
         * such a bind would throw UninitializedPropertyAccessException.
         */
        private lateinit var mOngoingAdapter: SupplierFlashSaleAdapter
        private lateinit var mUpcomingAdapter: SupplierFlashSaleAdapter

        fun bindData(item: SupplierDetailFlashSaleModel) {

            // "More" opens the flash sale list for the selected tab: 0 = ongoing, 1 = upcoming
            containerView.flash_sale_more.setOnClickListener {
                // If no tab is checked, neither branch runs and nothing is posted.
                when (containerView.tab_rg.checkedRadioButtonId) {
                    R.id.tab_ongoing -> {

                        EventBusUtils.getDefaultBus().post(MessageFlashSale.newInstanceMoreHome(0))

                    }
                    R.id.tab_upcoming -> {
                        EventBusUtils.getDefaultBus().post(MessageFlashSale.newInstanceMoreHome(1))

                    }
                }
            }
            item.mSupplierDetailFlashSaleBean?.onGoingRushList?.let {

                // A new adapter is built on every bind. The 0 here and the 1 below mark ongoing
                // and upcoming, matching the values the More button posts, and the timer map
                // passed is the model's own instance.
                mOngoingAdapter = SupplierFlashSaleAdapter(it, 0, item.mCountDownTimerMap, this)
                containerView.rv_flash_sale_ongoing.layoutManager = LinearLayoutManager(containerView.context, LinearLayoutManager.HORIZONTAL, false)
                containerView.rv_flash_sale_ongoing.adapter = mOngoingAdapter
            }
            item.mSupplierDetailFlashSaleBean?.upComingRushList?.let {
                mUpcomingAdapter = SupplierFlashSaleAdapter(it, 1, item.mCountDownTimerMap, this)
                containerView.rv_flash_sale_upcoming.layoutManager = LinearLayoutManager(containerView.context, LinearLayoutManager.HORIZONTAL, false)
                containerView.rv_flash_sale_upcoming.adapter = mUpcomingAdapter
            }
            // The listener is registered before the tab is checked below, so the programmatic
            // check switches list visibility through it; checking first would leave visibility
            // unchanged. RadioGroup calls it only when the checked id changes, so re-checking an
            // already selected tab changes nothing.
            containerView.tab_rg.setOnCheckedChangeListener { group: RadioGroup?, checkedId: Int ->
                when (checkedId) {
                    R.id.tab_ongoing -> {
                        containerView.rv_flash_sale_ongoing.visibility = View.VISIBLE
                        containerView.rv_flash_sale_upcoming.visibility = View.GONE
                    }
                    R.id.tab_upcoming -> {
                        containerView.rv_flash_sale_upcoming.visibility = View.VISIBLE
                        containerView.rv_flash_sale_ongoing.visibility = View.GONE
                    }
                }
            }
            // Ongoing wins when both lists exist, and when both are null this bind checks no tab.
            if (item.mSupplierDetailFlashSaleBean?.onGoingRushList != null) {
                containerView.tab_ongoing.isChecked = true
            } else if (item.mSupplierDetailFlashSaleBean?.upComingRushList != null) {
                containerView.tab_upcoming.isChecked = true
            }


        }

        override fun onFlashSaleListener(supplierFlashSaleGoodsBean: SupplierDetailFlashSaleBean.SupplierFlashSaleGoodsBean) {
            // Only the goodsId is taken from the tapped bean, and the first argument is fixed at
            // 0.
            EventBusUtils.getDefaultBus().post(MessageSupplierDetailV2(0, supplierFlashSaleGoodsBean.goodsId))
        }

    }

}
