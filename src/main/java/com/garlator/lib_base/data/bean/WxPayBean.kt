package com.garlator.lib_base.data.bean

/**
 * @description : 微信支付
 */
data class WxPayBean(
    val appid: String,
    val noncestr: String,
    val orderId: String,
    val `package`: String,
    val partnerid: String,
    val prepayid: String,
    val sign: String,
    val timestamp: String
)
