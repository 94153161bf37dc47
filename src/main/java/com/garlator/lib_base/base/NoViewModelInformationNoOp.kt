/*
 * A no-argument callback whose invocation has no effect.
 */
package com.garlator.lib_base.base

object NoViewModelInformationNoOp : () -> Unit {
    override fun invoke() {
    }
}
