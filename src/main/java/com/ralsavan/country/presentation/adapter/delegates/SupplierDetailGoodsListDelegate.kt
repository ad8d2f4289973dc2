/*
 * Shows a supplier-detail list entry that holds a vertical list of goods, and turns taps into
 * events on the default event bus. The delegate claims SupplierDetailGoodsListModel items,
 * inflates item_supplier_goods_list and leaves binding to the ViewHolder. Each ViewHolder keeps
 * one SupplierGoodsAdapter: the first bind creates and attaches it, and later binds refill its
 * goodsList in place. Taps on the "all products" text or arrow, and product taps reported back by
 * the nested adapter, become MessageSupplierDetailV2 posts.
 */
package com.ralsavan.country.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralsavan.country.R
import com.ralsavan.country.data.bean.BaseAdapterItem
import com.ralsavan.country.data.bean.model.SupplierDetailGoodsListModel
import com.ralsavan.country.data.bean.model.SupplierGoodsBean
import com.ralsavan.country.data.bean.model.message.MessageSupplierDetailV2
import com.ralsavan.country.framework.util.EventBusUtils
import com.ralsavan.country.presentation.adapter.SupplierGoodsAdapter
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate

import kotlinx.android.extensions.LayoutContainer

class SupplierDetailGoodsListDelegate : AbsListItemAdapterDelegate<SupplierDetailGoodsListModel, BaseAdapterItem, SupplierDetailGoodsListDelegate.ViewHolder>() {


    /**
     * Matches on the item's type alone; the list and position are not consulted.
     */
    override fun isForViewType(item: BaseAdapterItem, items: MutableList<BaseAdapterItem>, position: Int): Boolean {
        return item is SupplierDetailGoodsListModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_supplier_goods_list, parent, false))
    }

    /**
     * Payloads are ignored, so every bind is a full rebind.
     */
    override fun onBindViewHolder(item: SupplierDetailGoodsListModel, viewHolder: ViewHolder, payloads: MutableList<Any>) {
        viewHolder.bindData(item)
    }


    class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), View.OnClickListener, SupplierGoodsAdapter.OnFlashSaleProductClickListener, LayoutContainer {

        /**
         * Cached per holder, so a recycled holder reuses its adapter and layout manager instead of
         * building new ones on each bind.
         */
        private var mSupplierGoodsAdapter: SupplierGoodsAdapter? = null
        fun bindData(item: SupplierDetailGoodsListModel) {
            // Both listeners are set before the null check below, so these views post their event
            // even when the bean is null.
            containerView.findViewById<TextView>(R.id.tx_all_supplier_product).setOnClickListener(this)
            containerView.findViewById<TextView>(R.id.iv_goods_list_arrow).setOnClickListener(this)
            // With a null bean the bind stops here, and the nested list keeps the goods from this
            // holder's previous bind.
            val mSupplierDetailGoodsListBean = item.mSupplierDetailGoodsListBean ?: return
            if (mSupplierGoodsAdapter == null) {
                // A null goodsList becomes an empty list, and this holder is registered to receive
                // product taps.
                mSupplierGoodsAdapter = SupplierGoodsAdapter(mSupplierDetailGoodsListBean.goodsList
                        ?: ArrayList(),
                        this)
                containerView.findViewById<RecyclerView>(R.id.root_content).layoutManager = LinearLayoutManager(containerView.context, RecyclerView.VERTICAL, false)
                containerView.findViewById<RecyclerView>(R.id.root_content).adapter = mSupplierGoodsAdapter

            } else {
                // Later binds swap the adapter's list contents and redraw every row, instead of
                // creating a new adapter.
                mSupplierGoodsAdapter!!.goodsList.clear()
                mSupplierGoodsAdapter!!.goodsList.addAll(mSupplierDetailGoodsListBean.goodsList ?: ArrayList())
                mSupplierGoodsAdapter!!.notifyDataSetChanged()
            }

        }

        /**
         * Both ids share one branch; a null view gives a null id and matches nothing.
         */
        override fun onClick(v: View?) {
            when (v?.id) {
                R.id.tx_all_supplier_product, R.id.iv_goods_list_arrow -> {
                    EventBusUtils.getDefaultBus().post(MessageSupplierDetailV2(4, 0L))

                }
            }
        }

        /**
         * Called by SupplierGoodsAdapter when a product is tapped; posts code 0 with that
         * product's id.
         */
        override fun onFlashSaleListener(supplierGoodsBean: SupplierGoodsBean) {
            EventBusUtils.getDefaultBus().post(MessageSupplierDetailV2(0, supplierGoodsBean.id))
        }
    }
}
