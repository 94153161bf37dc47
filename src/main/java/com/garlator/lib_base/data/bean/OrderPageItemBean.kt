package com.garlator.lib_base.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** One order row; handed to the order details screen as the "data" extra. */
@Parcelize
data class OrderPageItemBean(
    val orderId: String? = null,
    val subjectName: String? = null,
    val subjectBody: String? = null,
    val totalFee: String? = null,
    val paymentTime: String? = null,
    val paymentType: Int = 0,
    val vipType: Int = 0,
    val vipBeginTime: String? = null,
    val vipEndTime: String? = null
) : Parcelable
