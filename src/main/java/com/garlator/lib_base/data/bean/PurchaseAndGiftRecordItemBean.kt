package com.garlator.lib_base.data.bean

data class PurchaseAndGiftRecordItemBean(
    val orderId: String? = null,
    val subjectName: String? = null,
    val friendNickName: String? = null,
    val giveFriendNickName: String? = null,
    val insertTime: String? = null,
    val totalFee: String? = null,
    val vipType: String? = null
)
