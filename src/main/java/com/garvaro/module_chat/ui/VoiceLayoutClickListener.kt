/*
 * Click listener for a voice row that, once a tap passes the 1500 ms debounce, shows the
 * secret-key-insufficient dialog in the activity's context.
 */
package com.garvaro.module_chat.ui

import android.view.View
import com.garlator.lib_base.utils.XUtil
import kotlin.jvm.internal.Ref

/**
 * The type Voice layout click listener.
 *
 * @property target The target.
 */
class VoiceLayoutClickListener(
    private val lastClick: Ref.LongRef,
    private val target: View,
    private val activity: IMDetailsActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentClickTime = System.currentTimeMillis()
        val interval = currentClickTime - lastClick.element
        lastClick.element = currentClickTime
        // Only taps at least 1500 ms after the last recorded tap reach the dialog.
        if (interval < 1500) return
        XUtil.showSecretKeyInsufficientDialog(activity.mContext)
    }

}
