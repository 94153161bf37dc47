/*
 * A string callback that ignores its argument and does nothing.
 */
package com.garvaro.module_encryption.ui.courseware

internal object FirstClickTextHandler : Function1<String, Unit> {

    override fun invoke(it: String) {
    }
}
