package com.garlator.lib_base.base

/**
 * 功能说明：密保问题链路使用的空操作回调。
 *
 * 特性说明：
 * 1. 无状态，作为对象单例直接复用。
 *
 * 数据流向说明：
 * 1. 调用 `invoke()` 时直接返回，不回写任何状态。
 */
object SecurityQuestionNoopAction : () -> Unit {
    /**
     * Returns immediately with no side effects. The single object instance is shared by every
     * caller.
     */
    override fun invoke() = Unit
}
