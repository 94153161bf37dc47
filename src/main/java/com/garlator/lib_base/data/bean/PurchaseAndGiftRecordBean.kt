package com.garlator.lib_base.data.bean

/** One page of received gift records (mobile/code/order/received/page). */
data class PurchaseAndGiftRecordBean(
    val records: List<PurchaseAndGiftRecordItemBean>
)
