/*
 * A clickable text span whose click only writes a debug log entry.
 */
package com.garvaro.module_chat.ui

import android.text.style.ClickableSpan
import android.view.View
import com.garlator.lib_base.utils.LogUtil

class LogClickableSpan:ClickableSpan() {
    override fun onClick(widget: View) {
        LogUtil.d("点击")

    }

}
