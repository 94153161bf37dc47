/*
 * Click handler that calls startChoice(0) on the fragment, then setMouseClick(500, 500), in that
 * order.
 */
package com.garvaro.module_encryption.ui

import android.view.View

/**
 * `UnEncryptedFragment.initView` 中引导页的选择选项点击监听器。
 */
internal class ChoiceOptionClickListener(
    private val fragment: UnEncryptedFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.startChoice(0)
        fragment.setMouseClick(500, 500)
    }
}
