package com.garlator.lib_base.data.bean

/**
 * 微信支付结果：type "1" 成功，"0" 失败，"-1" 已处理
 */
data class WXPayCallbackBean(val type: String)
