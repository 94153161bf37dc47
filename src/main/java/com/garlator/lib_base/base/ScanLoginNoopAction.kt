package com.garlator.lib_base.base

/**
 * 功能说明：扫码登录链路使用的空操作回调。
 *
 * 特性说明：
 * 1. 无副作用，不持有状态。
 *
 * 数据流向说明：
 * 1. 调用 `invoke()` 时直接返回，不回写任何状态。
 */
object ScanLoginNoopAction : () -> Unit {
    /**
     * Returns immediately with no side effects, so it can fill any required callback slot.
     */
    override fun invoke() = Unit
}
