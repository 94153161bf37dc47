package com.garlator.lib_base.base

/**
 * 功能说明：验证码链路使用的空操作回调。
 *
 * 特性说明：
 * 1. 无状态，可直接复用。
 *
 * 数据流向说明：
 * 1. 调用 `invoke()` 时不执行任何逻辑。
 */
object SetAuthCodeNoopAction : () -> Unit {
    /**
     * Returns immediately with no side effects, so the one object can be reused anywhere.
     */
    override fun invoke() = Unit
}
