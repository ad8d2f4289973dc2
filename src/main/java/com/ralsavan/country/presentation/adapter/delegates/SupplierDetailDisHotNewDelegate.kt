/*
 * Renders the supplier-detail block with three product grids (discount, hot and new), each filled
 * from its own optional bean on SupplierDetailDisHotNewModel. The delegate matches that model
 * type, inflates the layout and forwards binds to the ViewHolder. The holder keeps one
 * SupplierDisHotNewAdapter per grid across binds, so a recycled holder swaps in the new item's
 * list and refreshes it instead of rebuilding its RecyclerView. The discount section also shows a
 * formatted rate label when its bean carries a rate.
 */
package com.ralsavan.country.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralsavan.country.R
import com.ralsavan.country.data.bean.BaseAdapterItem
import com.ralsavan.country.data.bean.model.SupplierDetailDisHotNewModel
import com.ralsavan.country.data.bean.model.SupplierGoodsBean
import com.ralsavan.country.framework.util.UIUtils
import com.ralsavan.country.presentation.adapter.SupplierDisHotNewAdapter
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_supplier_discount_new_hot.view.*

class SupplierDetailDisHotNewDelegate : AbsListItemAdapterDelegate<SupplierDetailDisHotNewModel, BaseAdapterItem, SupplierDetailDisHotNewDelegate.ViewHolder>() {
    override fun isForViewType(item: BaseAdapterItem, items: MutableList<BaseAdapterItem>, position: Int): Boolean {
        return item is SupplierDetailDisHotNewModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {

        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_supplier_discount_new_hot, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(item: SupplierDetailDisHotNewModel, viewHolder: ViewHolder, payloads: MutableList<Any>) {
        viewHolder.bindData(item)
    }

    class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        /**
         * There is one adapter per grid, and each stays null until the matching bean is first seen
         * non-null on this holder.
         */
        private var mSupplierDisAdapter: SupplierDisHotNewAdapter? = null
        private var mSupplierHotAdapter: SupplierDisHotNewAdapter? = null
        private var mSupplierNewAdapter: SupplierDisHotNewAdapter? = null

        fun bindData(item: SupplierDetailDisHotNewModel) {
            // A null bean skips its whole section, leaving that grid and the discount label as an
            // earlier bind left them.
            item.mSupplierDetailDisBean?.let {
                // The adapter is built only on the first bind of this holder; later binds keep it
                // and hand it the list of the item now bound.
                if (mSupplierDisAdapter == null) {
                    // A null dgList falls through the nullable cast to the elvis, so the adapter
                    // starts with zero rows instead of a null list.
                    val dgList: MutableList<SupplierGoodsBean> = it.dgList as MutableList<SupplierGoodsBean>? ?: mutableListOf()
                    mSupplierDisAdapter = SupplierDisHotNewAdapter(dgList)
                    // This is a two-column grid, and its layout manager is set only here, so later
                    // binds reuse it unchanged.
                    containerView.rv_discount.layoutManager = GridLayoutManager(containerView.context, 2)
                    containerView.rv_discount.adapter = mSupplierDisAdapter
                } else {
                    mSupplierDisAdapter?.mSupplierGoodsBeanList = it.dgList ?: mutableListOf()
                    // notifyDataSetChanged redraws every row, since the new list has no known
                    // relation to the old one.
                    mSupplierDisAdapter?.notifyDataSetChanged()
                }
                // The label is hidden first so a recycled holder does not keep a label from an
                // earlier item. It is shown again only when discountRate is non-null.
                containerView.tv_discount_off.visibility = View.GONE
                it.discountRate?.let {rate->
                    containerView.tv_discount_off.visibility = View.VISIBLE
                    val msg = UIUtils.getString(R.string.up_to_30_off)
                    // The rate is passed as its toString() text (e.g. "25" for an Int of 25) and
                    // fills the resource's first format specifier.
                    containerView.tv_discount_off.text = String.format(msg, rate.toString())
                }

            }
            // Hot and new follow the same rule: adapter built once per holder and handed the
            // bound item's list on later binds, null goodsList treated as empty.
            item.mSupplierDetailHotBean?.let {
                if (mSupplierHotAdapter == null) {
                    val goodsList: MutableList<SupplierGoodsBean> = it.goodsList as MutableList<SupplierGoodsBean>? ?: mutableListOf()
                    mSupplierHotAdapter = SupplierDisHotNewAdapter(goodsList)
                    containerView.rv_hot.layoutManager = GridLayoutManager(containerView.context, 2)
                    containerView.rv_hot.adapter = mSupplierHotAdapter
                } else {
                    mSupplierHotAdapter?.mSupplierGoodsBeanList = it.goodsList ?: mutableListOf()
                    mSupplierHotAdapter?.notifyDataSetChanged()
                }
            }
            item.mSupplierDetailNewBean?.let {
                if (mSupplierNewAdapter == null) {
                    val goodsList: MutableList<SupplierGoodsBean> = it.goodsList as MutableList<SupplierGoodsBean>? ?: mutableListOf()
                    mSupplierNewAdapter = SupplierDisHotNewAdapter(goodsList)
                    containerView.rv_new.layoutManager = GridLayoutManager(containerView.context, 2)
                    containerView.rv_new.adapter = mSupplierNewAdapter
                } else {
                    mSupplierNewAdapter?.mSupplierGoodsBeanList = it.goodsList ?: mutableListOf()
                    mSupplierNewAdapter?.notifyDataSetChanged()
                }
            }
        }
    }

}
