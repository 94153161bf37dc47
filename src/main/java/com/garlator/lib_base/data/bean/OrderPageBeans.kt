package com.garlator.lib_base.data.bean

/** One page of the user's orders (mobile/code/order/page). */
data class OrderPageBeans(
    val records: List<OrderPageItemBean>
)
