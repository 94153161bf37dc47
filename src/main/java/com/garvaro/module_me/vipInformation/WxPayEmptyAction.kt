/*
 * No-op action usable wherever a () -> Unit callback is required.
 */
package com.garvaro.module_me.vipInformation

object WxPayEmptyAction : () -> Unit {
    override fun invoke() {
        // 空实现
    }
}
