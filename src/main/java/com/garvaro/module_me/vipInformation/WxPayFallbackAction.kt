package com.garvaro.module_me.vipInformation

/**
 * Fallback action for the wxPay request
 */
object WxPayFallbackAction : () -> Unit {
    /**
     * Does nothing when invoked; the one object is shared by all callers.
     */
    override fun invoke() {
        // 默认实现
    }
}
