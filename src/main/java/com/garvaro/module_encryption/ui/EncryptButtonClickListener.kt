/*
 * On click, calls setMouseClick(500, 500) and then clicks encryptionView; the second step is
 * skipped when mBinding or encryptionView is null.
 */
package com.garvaro.module_encryption.ui

import android.view.View

/**
 * `UnEncryptedFragment.initView` 中引导页的加密按钮点击监听器。
 */
internal class EncryptButtonClickListener(
    private val fragment: UnEncryptedFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.setMouseClick(500, 500)
        fragment.mBinding?.encryptionView?.performClick()
    }
}
