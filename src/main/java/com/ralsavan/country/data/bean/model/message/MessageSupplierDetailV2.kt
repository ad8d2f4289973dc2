/*
 * Event payload pairing a messageType code from the companion constants with an id;
 * SupplierDetailV2Activity's @Subscribe handler branches on messageType to act on the id.
 */
package com.ralsavan.country.data.bean.model.message

class MessageSupplierDetailV2(var messageType :Int,var id:Long){
    companion object{
        //点击商品
        const val MESSAGE_GOODS_DETAIL=0
        //领取优惠券
        const val MESSAGE_GET_COUPON=1
        //收藏供应商
        const val MESSAGE_COLLECT_SUPPLIER=2
        //取消收藏供应商
        const val MESSAGE_CANCEL_SUPPLIER=3
        //全部商品
        const val MESSAGE_GOODS_LIST=4
    }
}
