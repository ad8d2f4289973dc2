/*
 * Loads a supplier's shop page into a fixed list of six section models, and handles coupon
 * claiming and favoriting for that shop. The constructor puts one model per section into
 * mItemDataList in a set order, and the view gets that same list through getItemDataList.
 * getEshopData fires eight independent Rx requests, each subscribed on the io scheduler and
 * observed on the main thread. Each reply with code 1 is stored into its section model before the
 * matching view callback runs, and any other code shows the server message as a toast. Favoriting
 * goes through the use case handler and updates the head section in place.
 */
package com.ralsavan.country.presenter

import android.content.Context

import com.ralsavan.country.contract.SupplierDetailV2Contact
import com.ralsavan.country.data.bean.BaseAdapterItem
import com.ralsavan.country.data.bean.entity.GetCouponResultBean
import com.ralsavan.country.data.bean.model.SupplierDetailCouponBean
import com.ralsavan.country.data.bean.model.SupplierDetailCouponModel
import com.ralsavan.country.data.bean.model.SupplierDetailDisHotNewModel
import com.ralsavan.country.data.bean.model.SupplierDetailDiscountBean
import com.ralsavan.country.data.bean.model.SupplierDetailFlashSaleBean
import com.ralsavan.country.data.bean.model.SupplierDetailFlashSaleModel
import com.ralsavan.country.data.bean.model.SupplierDetailGoodsBean
import com.ralsavan.country.data.bean.model.SupplierDetailGoodsListModel
import com.ralsavan.country.data.bean.model.SupplierDetailHeadBean
import com.ralsavan.country.data.bean.model.SupplierDetailHeadModel
import com.ralsavan.country.data.bean.model.SupplierDetailRecModel
import com.ralsavan.country.data.datasource.ISupplierDetailV2Source
import com.ralsavan.country.data.datasource.remote.remote.impl.GoodsDataSourceImpl
import com.ralsavan.country.data.datasource.remote.remote.impl.SupplierDetailV2RmDsImpl
import com.ralsavan.country.domain.usecase.SupplierDetailUseCase
import com.ralsavan.country.framework.base.BasePresenter
import com.ralsavan.country.framework.rx.BaseHttpSubscriber
import com.ralsavan.country.framework.usecase.UseCase
import com.ralsavan.country.framework.util.ToastUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Apart from getEshopInfoSuccess, the view callbacks carry no loaded bean, so results reach the
 * view only through the models in getItemDataList.
 */
class SupplierDetailV2Presenter(context: Context, view: SupplierDetailV2Contact.View) :
        BasePresenter<SupplierDetailV2Contact.View>(context, view), SupplierDetailV2Contact.Presenter {

    /**
     * The order of this list is fixed by init and relied on elsewhere: collect and cancel favorite
     * read index 0 as the head model, and getGoodsList reports indexes 4 and 5 to the view.
     */
    private val mItemDataList = mutableListOf<BaseAdapterItem>()

    /**
     * Each section model is created once and mutated in place as replies arrive, so the same
     * instances stay in mItemDataList for the presenter's lifetime and a reload overwrites their
     * beans instead of replacing the models.
     */
    private val mSupplierDetailHeadModel = SupplierDetailHeadModel()
    private val mSupplierDetailCouponModel = SupplierDetailCouponModel()
    private val mSupplierDetailFlashSaleModel = SupplierDetailFlashSaleModel()
    private val mSupplierDetailDisHotNewModel = SupplierDetailDisHotNewModel()
    private val mSupplierDetailRecModel = SupplierDetailRecModel()
    private val mSupplierDetailGoodsListModel = SupplierDetailGoodsListModel()

    /**
     * Both data sources and the use case are created here directly, one instance per presenter.
     */
    private val mSupplierDetailV2Source: ISupplierDetailV2Source = SupplierDetailV2RmDsImpl()
    private val mGoodsDataSource = GoodsDataSourceImpl()
    private val mSupplierDetailUseCase = SupplierDetailUseCase()

    /**
     * The order of these adds defines item positions: head 0, coupon 1, flash sale 2,
     * discount/hot/new 3, recommendation 4, goods list 5. Inserting or reordering here shifts the
     * index 0 used by the favorite methods and the 4 and 5 passed to getGoodsListSuccess.
     */
    init {
        mItemDataList.add(mSupplierDetailHeadModel)
        mItemDataList.add(mSupplierDetailCouponModel)
        mItemDataList.add(mSupplierDetailFlashSaleModel)
        mItemDataList.add(mSupplierDetailDisHotNewModel)
        mItemDataList.add(mSupplierDetailRecModel)
        mItemDataList.add(mSupplierDetailGoodsListModel)
    }

    /**
     * Left empty; loading is triggered by getEshopData.
     */
    override fun start() {

    }

    /**
     * Returns the live list, not a copy, so later writes into the models are visible through the
     * reference the caller already holds.
     */
    override fun getItemDataList(): MutableList<out BaseAdapterItem> {
        return mItemDataList
    }

    /**
     * Starts all eight requests at once without any of them waiting on another, so replies can
     * arrive in any order. Each request shows the loading dialog on subscribe and dismisses it on
     * complete or server error, so these dialog calls overlap. A null supplierId is passed through
     * unchanged to every source call.
     */
    override fun getEshopData(supplierId: Long?) {
        getEshopInfo(supplierId)
        getCouponInfo(supplierId)
        getRushBuyRuleInfo(supplierId)
        // Asks for page 1 with 4 discount items; the reply fills the discount slot of the shared
        // discount/hot/new model.
        getDiscountGoodsList(supplierId, 1, 4)
        // bizType 1 and 2 both land in the discount/hot/new model at index 3 alongside the
        // discount list, each with isRound 1, page 1 and 2 items.
        getGoodsList(supplierId, 1, 1, 1, 2)
        getGoodsList(supplierId, 2, 1, 1, 2)
        // bizType 3 fills the recommendation model at index 4 with up to 8 items; bizType 4 below
        // uses isRound 0 and 10 items for the goods list at index 5.
        getGoodsList(supplierId, 3, 1, 1, 8)
        getGoodsList(supplierId, 4, 0, 1, 10)
    }


    /**
     * Claims a coupon for the current user through the goods source rather than the supplier
     * source; no loading dialog is shown and no list model is updated.
     */
    override fun getCoupon(couponId: Long) {
        mGoodsDataSource.getCoupon(userInfo.id, couponId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseHttpSubscriber<GetCouponResultBean>(mContext) {
                    override fun onNext(getCouponResultBean: GetCouponResultBean) {

                        // Only statusCode 1 counts as a successful claim; every other value shows
                        // the already-received message.
                        if (getCouponResultBean.statusCode == 1) { //已领取成功
                            ToastUtils.show("Received")

                        } else {//已领取过优惠券
                            ToastUtils.show("You have received before")
                        }
                    }

                    override fun onComplete() {

                    }
                })
    }

    /**
     * Marks the supplier as a favorite through SupplierDetailUseCase with option 3; onPreExecute
     * and onPostExecute show and dismiss the loading dialog around the request.
     */
    override fun collectSupplierFavorite(supplierId: String) {
        val requestValue = SupplierDetailUseCase.RequestValue()
        requestValue.option = 3
        requestValue.userId = userInfo.id.toString()
        requestValue.userName = userInfo.userName
        requestValue.contentId = supplierId
        requestValue.type = "eshop"
        mUseCaseHandler.execute(mSupplierDetailUseCase, requestValue, object : UseCase.UseCaseCallback<SupplierDetailUseCase.ResponseValue> {
            override fun onPreExecute() {
                showLoadingDialog()
            }

            override fun onPostExecute() {
                dimissLoadingDialog()
            }

            override fun onSuccess(response: SupplierDetailUseCase.ResponseValue) {
                val baseResultBean = response.baseResultBean
                // Code 1 is success, and the change is applied locally instead of reloading the
                // shop info.
                if (baseResultBean.code == 1) {
                    // Index 0 is the head model because of the order in init; if the list were
                    // reordered, the type check fails and neither the flag nor the view is
                    // updated.
                    val itemData = mItemDataList[0]
                    if (itemData is SupplierDetailHeadModel) {
                        // If shop info has not loaded yet the bean is null, so the flag is skipped
                        // while the view is still told the favorite succeeded.
                        itemData.mSupplierDetailHeadBean?.isFavorite = 1
                        mView.collectSupplierFavoriteSuccess()
                    }
                } else {
                    ToastUtils.show(baseResultBean.message)
                }
            }

            override fun onError(error: Exception) {
                ToastUtils.show(error.message)
            }

        })
    }

    /**
     * Sends the same request as collectSupplierFavorite, except with option 4 and no userName; on
     * success isFavorite becomes 0 in the head bean.
     */
    override fun cancelSupplierFavorite(supplierId: String) {
        val requestValue = SupplierDetailUseCase.RequestValue()
        requestValue.option = 4
        requestValue.userId = userInfo.id.toString()
        requestValue.contentId = supplierId
        requestValue.type = "eshop"
        mUseCaseHandler.execute(mSupplierDetailUseCase, requestValue, object : UseCase.UseCaseCallback<SupplierDetailUseCase.ResponseValue> {
            override fun onPreExecute() {
                showLoadingDialog()
            }

            override fun onPostExecute() {
                dimissLoadingDialog()
            }

            override fun onSuccess(response: SupplierDetailUseCase.ResponseValue) {
                val baseResultBean = response.baseResultBean
                if (baseResultBean.code == 1) {

                    val itemData = mItemDataList[0]
                    if (itemData is SupplierDetailHeadModel) {
                        itemData.mSupplierDetailHeadBean?.isFavorite = 0
                        mView.cancelSupplierFavoriteSuccess()
                    }
                } else {
                    ToastUtils.show(baseResultBean.message)
                }
            }

            override fun onError(error: Exception) {
                ToastUtils.show(error.message)
            }

        })
    }


    //店铺信息
    private fun getEshopInfo(supplierUserId: Long?) {
        // Fetches the head data for this supplier as seen by the current user; among the page
        // loads, this is the only one that passes the user id.
        mSupplierDetailV2Source.getEshopInfo(userInfo?.id, supplierUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseHttpSubscriber<SupplierDetailHeadBean>(mContext) {
                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        showLoadingDialog()
                    }

                    override fun onComplete() {
                        dimissLoadingDialog()
                    }

                    // On code 1 the bean is first stored in the head model, where the favorite
                    // methods later flip its isFavorite, and is then handed to the view directly.
                    override fun onNext(supplierDetailHeadBean: SupplierDetailHeadBean) {
                        if (supplierDetailHeadBean.code == 1) {
                            mSupplierDetailHeadModel.mSupplierDetailHeadBean = supplierDetailHeadBean
                            mView.getEshopInfoSuccess(supplierDetailHeadBean)

                        } else {
                            ToastUtils.show(supplierDetailHeadBean.message)
                        }
                    }

                    // Calls super and then dismisses the dialog itself, since on the success path
                    // the dialog is dismissed only in onComplete.
                    override fun onServerError(e: Throwable) {
                        super.onServerError(e)
                        dimissLoadingDialog()
                        ToastUtils.show(e.message)
                    }
                })
    }

    //优惠券列表
    private fun getCouponInfo(supplierId: Long?) {
        // Loads the coupon list for the supplier; a successful reply replaces the bean in the
        // coupon model at index 1, then getCouponInfoSuccess is called with no arguments.
        mSupplierDetailV2Source.getCouponInfo(supplierId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseHttpSubscriber<SupplierDetailCouponBean>(mContext) {
                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        showLoadingDialog()
                    }

                    override fun onComplete() {
                        dimissLoadingDialog()
                    }

                    override fun onNext(supplierDetailCouponBean: SupplierDetailCouponBean) {
                        if (supplierDetailCouponBean.code == 1) {
                            mSupplierDetailCouponModel.mSupplierDetailCouponBean = supplierDetailCouponBean
                            mView.getCouponInfoSuccess()

                        } else {
                            ToastUtils.show(supplierDetailCouponBean.message)
                        }
                    }

                    override fun onServerError(e: Throwable) {
                        super.onServerError(e)
                        dimissLoadingDialog()
                        ToastUtils.show(e.message)
                    }
                })
    }


    //抢购活动信息列表
    private fun getRushBuyRuleInfo(supplierId: Long?) {
        // Loads the flash-sale rules; a successful reply goes into the flash sale model at index
        // 2.
        mSupplierDetailV2Source.getRushBuyRuleInfo(supplierId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseHttpSubscriber<SupplierDetailFlashSaleBean>(mContext) {
                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        showLoadingDialog()
                    }

                    override fun onComplete() {
                        dimissLoadingDialog()
                    }

                    override fun onNext(supplierDetailFlashSaleBean: SupplierDetailFlashSaleBean) {
                        if (supplierDetailFlashSaleBean.code == 1) {
                            mSupplierDetailFlashSaleModel.mSupplierDetailFlashSaleBean = supplierDetailFlashSaleBean
                            mView.getRushBuyRuleInfoSuccess()

                        } else {
                            ToastUtils.show(supplierDetailFlashSaleBean.message)
                        }
                    }

                    override fun onServerError(e: Throwable) {
                        super.onServerError(e)
                        dimissLoadingDialog()
                        ToastUtils.show(e.message)
                    }
                })
    }

    //折扣商品列表
    private fun getDiscountGoodsList(supplierId: Long?, pageNo: Int, pageSize: Int) {
        // pageNo and pageSize are passed straight to the source; getEshopData asks for page 1 of
        // size 4.
        mSupplierDetailV2Source.getDiscountGoodsList(supplierId, pageNo, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseHttpSubscriber<SupplierDetailDiscountBean>(mContext) {
                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        showLoadingDialog()
                    }

                    override fun onComplete() {
                        dimissLoadingDialog()
                    }

                    override fun onNext(supplierDetailDiscountBean: SupplierDetailDiscountBean) {
                        if (supplierDetailDiscountBean.code == 1) {
                            // Only the discount slot is set here; the new and hot slots of the
                            // same model are written by getGoodsList with bizType 1 and 2, so this
                            // callback may fire while the other two slots are still empty.
                            mSupplierDetailDisHotNewModel.mSupplierDetailDisBean = supplierDetailDiscountBean
                            mView.getDiscountGoodsListSuccess()

                        } else {
                            ToastUtils.show(supplierDetailDiscountBean.message)
                        }
                    }

                    override fun onServerError(e: Throwable) {
                        super.onServerError(e)
                        dimissLoadingDialog()
                        ToastUtils.show(e.message)
                    }
                })
    }

    //1：上新列表，2：热销商品，3：猜你喜欢，4：推荐商品
    private fun getGoodsList(supplierId: Long?, bizType: Int, isRound: Int, pageNo: Int, pageSize: Int) {
        // Serves four sections with one method: bizType picks both the request and the model slot
        // that receives the reply.
        mSupplierDetailV2Source.getGoodsList(supplierId, bizType, isRound, pageNo, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseHttpSubscriber<SupplierDetailGoodsBean>(mContext) {
                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        showLoadingDialog()
                    }

                    override fun onComplete() {
                        dimissLoadingDialog()
                    }

                    override fun onNext(supplierDetailGoodsBean: SupplierDetailGoodsBean) {
                        if (supplierDetailGoodsBean.code == 1) {
                            // With code 1 but a bizType outside 1 to 4, nothing is stored and no
                            // view method is called.
                            when (bizType) {
                                1-> {
                                    mSupplierDetailDisHotNewModel.mSupplierDetailNewBean = supplierDetailGoodsBean
                                    // bizType 1 and 2 report through getDiscountGoodsListSuccess,
                                    // the same callback as the discount list, since all three
                                    // share the model at index 3.
                                    mView.getDiscountGoodsListSuccess()
                                }
                                2-> {
                                    mSupplierDetailDisHotNewModel.mSupplierDetailHotBean = supplierDetailGoodsBean
                                    mView.getDiscountGoodsListSuccess()
                                }
                                3-> {
                                    mSupplierDetailRecModel.mSupplierDetailRecBean = supplierDetailGoodsBean
                                    // The 4 here and the 5 below match the indexes of the
                                    // recommendation and goods list models in mItemDataList; for
                                    // example, bizType 3 stores into the model at index 4 and
                                    // passes 4.
                                    mView.getGoodsListSuccess(4)
                                }
                                4-> {
                                    mSupplierDetailGoodsListModel.mSupplierDetailGoodsListBean = supplierDetailGoodsBean
                                    mView.getGoodsListSuccess(5)
                                }
                            }

                        } else {
                            ToastUtils.show(supplierDetailGoodsBean.message)
                        }
                    }

                    // Follows the same error path as the other loaders: it dismisses the dialog
                    // and shows the error message as a toast.
                    override fun onServerError(e: Throwable) {
                        super.onServerError(e)
                        dimissLoadingDialog()
                        ToastUtils.show(e.message)
                    }
                })
    }


}
