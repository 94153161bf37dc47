/*
 * On click, resizes the fragment's circle, then forwards the click to its encryption view. Nothing
 * is forwarded if the binding or view is null.
 */
package com.garvaro.module_encryption.ui

import android.view.View

class ClickThroughListener(private val fragment: UnEncryptedFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.setCircleSize(500, 500)
        val binding = getBinding(fragment)
        binding?.encryptionView?.performClick()
    }
}
