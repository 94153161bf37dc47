/*
 * A String callback that ignores its argument and does nothing.
 */
package com.garlator.lib_base.base

object NoViewModelGetIpNoOp : (String) -> Unit {
    override fun invoke(it: String) {
    }
}
