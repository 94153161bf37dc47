package com.garvaro.module_chat.ui

import android.text.style.ClickableSpan
import android.view.View
import com.garlator.lib_base.utils.LogUtils

/**
 * Click span that only writes a debug log.
 */
class LogClickableSpan:ClickableSpan() {
    override fun onClick(widget: View) {
        LogUtils.d("点击")

    }

}
