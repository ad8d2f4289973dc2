/*
 * Adapter item for the flash-sale row that keeps one CountDownTimer per time TextView, so timers
 * can be stopped together.
 */
package com.ralsavan.country.data.bean.model

import android.os.CountDownTimer
import android.widget.TextView
import com.ralsavan.country.data.bean.BaseAdapterItem

class SupplierDetailFlashSaleModel : BaseAdapterItem() {
    var mSupplierDetailFlashSaleBean: SupplierDetailFlashSaleBean? = null

    // <时间TextView， 计时器>
    val mCountDownTimerMap = mutableMapOf<TextView, CountDownTimer>()

    /**
     * Cancels every timer before clearing; clearing alone would leave the timers running.
     */
    fun cancelAllCountDownTimer() {
        mCountDownTimerMap.entries.forEach { it.value.cancel() }
        mCountDownTimerMap.clear()
    }
}
