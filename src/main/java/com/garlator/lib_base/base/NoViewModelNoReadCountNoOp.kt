/*
 * An Int callback that ignores the count and does nothing.
 */
package com.garlator.lib_base.base

object NoViewModelNoReadCountNoOp : (Int) -> Unit {
    override fun invoke(count: Int) {
    }
}
