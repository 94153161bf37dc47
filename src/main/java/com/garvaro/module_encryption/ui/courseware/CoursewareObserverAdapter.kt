/*
 * Wraps a plain function as a LiveData Observer and forwards each changed value to it unchanged.
 */
package com.garvaro.module_encryption.ui.courseware

import androidx.lifecycle.Observer

internal class CoursewareObserverAdapter(
    private val function: (Any?) -> Unit,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }
}
