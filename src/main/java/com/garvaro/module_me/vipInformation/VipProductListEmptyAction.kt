package com.garvaro.module_me.vipInformation

/**
 * Empty action used by the VIP product list request
 */
object VipProductListEmptyAction : () -> Unit {
    /**
     * A shared singleton no-op for requests that need a callback.
     */
    override fun invoke() {
        // 空实现
    }
}
