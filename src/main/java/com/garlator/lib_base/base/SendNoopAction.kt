package com.garlator.lib_base.base

/**
 * 功能说明：发送链路使用的空操作回调。
 *
 * 特性说明：
 * 1. 无状态，可直接复用。
 *
 * 数据流向说明：
 * 1. 调用 `invoke()` 时不执行任何逻辑。
 */
object SendNoopAction : () -> Unit {
    /**
     * Does nothing when invoked. One shared object instance serves every caller.
     */
    override fun invoke() = Unit
}
