/*
 * Singleton function object whose invoke does nothing, usable as an empty callback.
 */
package com.garvaro.module_me.vipInformation

internal object GiftWxPayNoOp2 : () -> Unit { override fun invoke() {} }
