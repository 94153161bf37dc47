/*
 * Adapts a plain function into a LiveData Observer, forwarding each value unchanged.
 */
package com.garvaro.module_encryption.ui

import androidx.lifecycle.Observer

class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        function(value)
    }
}
