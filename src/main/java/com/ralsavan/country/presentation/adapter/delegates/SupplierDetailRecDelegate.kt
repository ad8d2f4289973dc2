/*
 * Shows a horizontal strip of recommended supplier goods and reports product taps on the default
 * event bus. The delegate claims SupplierDetailRecModel items and inflates
 * item_supplier_recommended. Each ViewHolder builds one SupplierRecAdapter on its first bind and
 * refills that adapter's goodsList on later binds. There are no header clicks; only product taps
 * reported by the nested adapter post events.
 */
package com.ralsavan.country.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralsavan.country.R
import com.ralsavan.country.data.bean.BaseAdapterItem
import com.ralsavan.country.data.bean.model.SupplierDetailRecModel
import com.ralsavan.country.data.bean.model.SupplierGoodsBean
import com.ralsavan.country.data.bean.model.message.MessageSupplierDetailV2
import com.ralsavan.country.framework.util.EventBusUtils
import com.ralsavan.country.presentation.adapter.SupplierRecAdapter
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate

import kotlinx.android.extensions.LayoutContainer

class SupplierDetailRecDelegate : AbsListItemAdapterDelegate<SupplierDetailRecModel, BaseAdapterItem, SupplierDetailRecDelegate.ViewHolder>() {


    /**
     * Matches on the item's type alone.
     */
    override fun isForViewType(item: BaseAdapterItem, items: MutableList<BaseAdapterItem>, position: Int): Boolean {
        return item is SupplierDetailRecModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_supplier_recommended, parent, false))
    }

    /**
     * Payloads are ignored, so every bind is a full rebind.
     */
    override fun onBindViewHolder(item: SupplierDetailRecModel, viewHolder: ViewHolder, payloads: MutableList<Any>) {
        viewHolder.bindData(item)
    }


    class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), SupplierRecAdapter.OnFlashSaleProductClickListener, LayoutContainer {

        /**
         * Kept per holder so recycling reuses the adapter and its layout manager.
         */
        private var mSupplierRecAdapter: SupplierRecAdapter? = null
        fun bindData(item: SupplierDetailRecModel) {

            // With a null bean the strip keeps the goods from this holder's previous bind.
            val mSupplierDetailRecBean = item.mSupplierDetailRecBean ?: return
            if (mSupplierRecAdapter == null) {
                // A null goodsList becomes an empty list, and this holder receives product taps.
                mSupplierRecAdapter = SupplierRecAdapter(mSupplierDetailRecBean.goodsList
                        ?: ArrayList(),
                        this)
                // A horizontal layout manager gives a sideways-scrolling strip, unlike the
                // vertical goods list.
                containerView.findViewById<RecyclerView>(R.id.root_content).layoutManager = LinearLayoutManager(containerView.context, RecyclerView.HORIZONTAL, false)
                containerView.findViewById<RecyclerView>(R.id.root_content).adapter = mSupplierRecAdapter
            } else {
                // Contents are swapped in place and every row is redrawn.
                mSupplierRecAdapter!!.goodsList.clear()
                mSupplierRecAdapter!!.goodsList.addAll(mSupplierDetailRecBean.goodsList ?: ArrayList())
                mSupplierRecAdapter!!.notifyDataSetChanged()
            }


        }

        /**
         * Posts code 0 with the tapped product's id, the same event the goods-list delegate sends.
         */
        override fun onFlashSaleListener(supplierGoodsBean: SupplierGoodsBean) {
            EventBusUtils.getDefaultBus().post(MessageSupplierDetailV2(0, supplierGoodsBean.id))
        }
    }
}
