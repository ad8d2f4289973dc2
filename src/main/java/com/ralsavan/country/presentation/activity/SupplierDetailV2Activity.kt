/*
 * Supplier storefront screen built on a RecyclerView whose rows come from the presenter's item
 * list. The presenter's success callbacks refresh those rows by position: 0 header, 1 coupons, 2
 * flash sale, 3 discounts, 4 and 5 goods lists. It reads the supplier id from the launching
 * Intent, starts the shop load, and wires the category, mail and about buttons to other screens.
 * Clicks inside rows arrive as MessageSupplierDetailV2 events and become product, coupon, favorite
 * or full-list actions, with login required for the account actions. On destroy it stops the flash
 * sale row's countdown timers.
 */
package com.ralsavan.country.presentation.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager

import butterknife.ButterKnife
import butterknife.Unbinder

import com.ralsavan.country.R
import com.ralsavan.country.common.CommonConstants
import com.ralsavan.country.common.WebConstants
import com.ralsavan.country.contract.SupplierDetailV2Contact
import com.ralsavan.country.data.bean.model.SupplierDetailFlashSaleModel
import com.ralsavan.country.data.bean.model.SupplierDetailHeadBean
import com.ralsavan.country.data.bean.model.message.MessageSupplierDetailV2
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity
import com.ralsavan.country.framework.util.ToastUtils
import com.ralsavan.country.presentation.adapter.SupplierDetailItemV2Adapter
import com.ralsavan.country.presenter.SupplierDetailV2Presenter
import com.bumptech.glide.Glide

import java.io.Serializable

import kotlinx.android.synthetic.main.activity_supplier_detail_v2.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SupplierDetailV2Activity : BaseToolbarCompatActivity<SupplierDetailV2Presenter>(),SupplierDetailV2Contact.View {
    companion object{
        /**
         * A null supplierId still produces an extra-less read later: initData's getLongExtra falls
         * back to 0, and then it shows a toast instead of loading.
         */
        fun newInstance(context: Context,supplierId:Long?):Intent{
            var intent= Intent(context,SupplierDetailV2Activity::class.java)
            intent.putExtra(SUPPLIER_ID,supplierId as Serializable?)
            return intent
        }
        const val SUPPLIER_ID="supplierId"
    }
    private var mUnbinder: Unbinder? = null
    private var supplierId :Long?= null
    /**
     * Filled in initData from mPresenter, so it depends on initPresenter having run before
     * initData.
     */
    private val mSupplierDetailItemV2Adapter=SupplierDetailItemV2Adapter()

    override fun getLoggerTag(): String {
        return SupplierDetailV2Activity::class.java.simpleName
    }

    override fun getMainContentLayoutId(): Int {
        return R.layout.activity_supplier_detail_v2
    }

    override fun initPresenter(presenter: SupplierDetailV2Presenter) {
        // The passed-in presenter is ignored; a new one is built with this activity serving as
        // both context and view.
        mPresenter = SupplierDetailV2Presenter(this,this)
    }

    override fun initNavigator(savedInstanceState: Bundle?) {

    }

    override fun initData(savedInstanceState: Bundle?) {
        // The success callbacks below only call notifyItemChanged with a position and pass no new
        // data, so the rows show whatever the presenter's item list holds.
        mSupplierDetailItemV2Adapter.setItems(mPresenter.getItemDataList())
        rv_items.layoutManager= LinearLayoutManager(this)
        rv_items.adapter=mSupplierDetailItemV2Adapter
        // getLongExtra returns 0 when the extra is absent, so supplierId is non-null from here on
        // and the check below really tests for 0.
        supplierId=intent.getLongExtra(SUPPLIER_ID,0)
        if(supplierId!=null&&supplierId==0L){
            ToastUtils.show("supplierId is null")
        }else{
            mPresenter.getEshopData(supplierId)
        }

        ll_category.setOnClickListener {
            val intent= Intent(this, SupplierCategoryActivity::class.java)
            intent.putExtra("supplierId",supplierId.toString())
            startActivity(intent)
        }
        rl_mail.setOnClickListener{
            // Contacting the supplier needs a logged-in user; otherwise it opens login and does
            // nothing more.
            if (CommonConstants.getUserInfoBean() == null) {
                toLoginActivity()
                return@setOnClickListener
            }else {
                val intent = Intent(this, SimpleContactSupplierActivity::class.java)
                // The supplier id text is sent as both supplierUserName and supplierId, with an
                // empty companyName.
                intent.putExtra("supplierUserName", supplierId.toString())
                intent.putExtra("companyName", "")
                intent.putExtra("supplierId", supplierId.toString())
                startActivity(intent)
            }
        }
        rl_about.setOnClickListener{
            val intent= Intent(this, AboutSupplierActivity::class.java)
            intent.putExtra("supplierId",supplierId.toString())
            intent.putExtra("isVerfied","isVerfied");
            startActivity(intent)
        }
    }

    override fun initToolbar(toolbar: Toolbar?) {
        toolbar?.title=""
        toolbar?.setNavigationIcon(R.drawable.title_back)
    }

    override fun initToolbarEvent(toolbar: Toolbar?) {
        super.initToolbarEvent(toolbar)
        toolbar?.setNavigationOnClickListener {
            finish()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The returned unbinder is released in onDestroy.
        mUnbinder = ButterKnife.bind(this)
    }

    /**
     * Returning false leaves menu clicks unconsumed.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        return false
    }

    override fun getEshopInfoSuccess(supplierDetailHeadBean: SupplierDetailHeadBean?) {
        // Row 0 is refreshed before the bean is inspected, so this happens even when the bean is
        // null.
        mSupplierDetailItemV2Adapter.notifyItemChanged(0)

        if(supplierDetailHeadBean!=null){
            // A show value of 1 reveals the animated red packet, and tapping it opens a web page
            // built from the supplier id and user id (0 when logged out). Any other non-null value
            // hides it, and a null show or bean leaves visibility untouched.
            if(supplierDetailHeadBean.show!=null){
                if(supplierDetailHeadBean.show==1){
                    iv_red_packet.visibility= View.VISIBLE
                    Glide.with(this).load(R.drawable.hongbaogif2).into(iv_red_packet)
                    iv_red_packet.setOnClickListener {
                        startActivity(HtmlActivity.newInstance(this,String.format(WebConstants.RED_PACKET_LIST,
                                supplierId,CommonConstants.getUserInfoBean()?.id ?: 0L)))
                    }
                }else{
                    iv_red_packet.visibility=View.GONE
                }
            }
        }
    }

    override fun getCouponInfoSuccess() {
        mSupplierDetailItemV2Adapter.notifyItemChanged(1)
    }

    override fun getRushBuyRuleInfoSuccess() {
        mSupplierDetailItemV2Adapter.notifyItemChanged(2)
    }

    override fun getDiscountGoodsListSuccess() {
        mSupplierDetailItemV2Adapter.notifyItemChanged(3)
    }

    /**
     * Item types 4 and 5 refresh the row of the same index; any other value refreshes nothing.
     */
    override fun getGoodsListSuccess(itemType: Int) {
        when(itemType){
            4->mSupplierDetailItemV2Adapter.notifyItemChanged(4)
            5->mSupplierDetailItemV2Adapter.notifyItemChanged(5)
        }
    }

    /**
     * Favorite state changes only refresh the header row at position 0.
     */
    override fun collectSupplierFavoriteSuccess() {
        mSupplierDetailItemV2Adapter.notifyItemChanged(0)
    }

    override fun cancelSupplierFavoriteSuccess() {
        mSupplierDetailItemV2Adapter.notifyItemChanged(0)
    }

    /**
     * ThreadMode.MAIN delivers on the main thread, so the branches can start activities directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSupplierDetailV2Message(messageSupplierDetailV2: MessageSupplierDetailV2) {
        when(messageSupplierDetailV2.messageType){
            //点击商品
            MessageSupplierDetailV2.MESSAGE_GOODS_DETAIL->{
                // The event's id is passed as the goodsId string.
                var intent = Intent(this, ProductDetailActivity::class.java)
                intent.putExtra("goodsId",messageSupplierDetailV2.id.toString())
                startActivity(intent)
            }
            //领取优惠券
            MessageSupplierDetailV2.MESSAGE_GET_COUPON->{
                if(CommonConstants.getUserInfoBean()==null){
                    toLoginActivity()
                    // This return leaves the whole handler after opening login, so the coupon
                    // request is never made.
                    return
                }
                mPresenter.getCoupon(messageSupplierDetailV2.id)
            }
            //收藏供应商
            MessageSupplierDetailV2.MESSAGE_COLLECT_SUPPLIER->{
                if(CommonConstants.getUserInfoBean()==null){
                    toLoginActivity()
                    return
                }
                // Uses the id carried by the event, not this screen's supplierId field.
                mPresenter.collectSupplierFavorite(messageSupplierDetailV2.id.toString())
            }
            //取消收藏供应商
            MessageSupplierDetailV2.MESSAGE_CANCEL_SUPPLIER->{
                if(CommonConstants.getUserInfoBean()==null){
                    toLoginActivity()
                    return
                }
                mPresenter.cancelSupplierFavorite(messageSupplierDetailV2.id.toString())
            }
            //全部商品
            MessageSupplierDetailV2.MESSAGE_GOODS_LIST->{
                // Guards the 0 that initData stores when no supplier id was supplied.
                if(supplierId==0L){
                    return
                }
                var intent = Intent(this, GoodListV2Activity::class.java)
                intent.putExtra("GoodlistTag",5)
                intent.putExtra("GoodlistTagId",supplierId.toString())
                intent.putExtra("SupplierTagName", "ALL")
                startActivity(intent)
            }
        }
    }

    fun toLoginActivity(){
        startActivity(Intent(this, LoginActivity::class.java))
    }

    override fun onDestroy() {
        mUnbinder?.unbind()
        // Assumes the item list has at least three entries. The flash sale row's timers are
        // cancelled so they stop counting once the screen is gone.
        if(mPresenter.getItemDataList()[2] is SupplierDetailFlashSaleModel){
            (mPresenter.getItemDataList()[2] as SupplierDetailFlashSaleModel).cancelAllCountDownTimer()
        }
        super.onDestroy()
    }
}
