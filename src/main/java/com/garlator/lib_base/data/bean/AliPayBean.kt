/*
 * Immutable data class pairing a form string with its order ID.
 */
package com.garlator.lib_base.data.bean

data class AliPayBean(val form:String,val orderId:String)
