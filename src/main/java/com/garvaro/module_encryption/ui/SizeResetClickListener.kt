/*
 * On click, sets the fragment's progress count to zero, then resizes its circle to 500 by 500.
 */
package com.garvaro.module_encryption.ui

import android.view.View

class SizeResetClickListener(private val fragment: UnEncryptedFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        setProgressCount(fragment, 0)
        fragment.setCircleSize(500, 500)
    }
}
