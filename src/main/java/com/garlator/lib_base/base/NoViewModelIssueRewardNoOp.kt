/*
 * A no-argument callback that performs no action at all.
 */
package com.garlator.lib_base.base

object NoViewModelIssueRewardNoOp : () -> Unit {
    override fun invoke() {
    }
}
