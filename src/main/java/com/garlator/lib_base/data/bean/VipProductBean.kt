/*
 * Holds one VIP product's prices, codes, name and counts; only isCheck is mutable, and it defaults
 * to false.
 */
package com.garlator.lib_base.data.bean

data class VipProductBean(
    val appleProductId: String,
    val originPrice: String,
    val productCode: String,
    val productName: String,
    val productPrice: String,
    val recommend: Boolean,
    val vipCount: Int,
    val vipType: Int,
    var isCheck: Boolean =false,
    val goodsJson: String? = null
)
