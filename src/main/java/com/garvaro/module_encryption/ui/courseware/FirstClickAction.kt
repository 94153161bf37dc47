/*
 * A callback that does nothing when invoked.
 */
package com.garvaro.module_encryption.ui.courseware

internal object FirstClickAction : () -> Unit {
    override fun invoke() {}
}
