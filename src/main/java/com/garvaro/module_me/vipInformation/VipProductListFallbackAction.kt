package com.garvaro.module_me.vipInformation

/**
 * Fallback action for the VIP product list request
 */
object VipProductListFallbackAction : () -> Unit {
    /**
     * Invoking it has no effect; the single object is shared by all callers.
     */
    override fun invoke() {
        // 默认行为为空
    }
}
