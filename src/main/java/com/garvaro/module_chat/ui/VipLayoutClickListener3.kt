/*
 * Responds to a tap only by showing the insufficient-key dialog, and drops any tap arriving within
 * 1500 ms of the one before.
 */
package com.garvaro.module_chat.ui

import android.view.View
import com.garlator.lib_base.utils.XUtil
import kotlin.jvm.internal.Ref

class VipLayoutClickListener3(
    private val lastClick: Ref.LongRef,
    private val clickedView: View,
    private val activity: IMDetailsActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        val elapsed = System.currentTimeMillis() - lastClick.element
        // The time is updated first, so for taps at 0, 1000 and 2000 ms only the first reaches the
        // dialog.
        lastClick.element = System.currentTimeMillis()
        if (elapsed < 1500) {
            return
        }
        XUtil.showSecretKeyInsufficientDialog(activity.mContext)
    }
}
