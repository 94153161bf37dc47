/*
 * Singleton function object whose invoke does nothing, usable as an empty callback.
 */
package com.garvaro.module_me.vipInformation

internal object CallDurationPageNoOp2 : () -> Unit { override fun invoke() {} }
