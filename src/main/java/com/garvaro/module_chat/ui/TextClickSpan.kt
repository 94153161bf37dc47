/*
 * A clickable text span whose tap only writes a debug log entry.
 */
package com.garvaro.module_chat.ui

import android.text.style.ClickableSpan
import android.view.View
import com.garlator.lib_base.utils.LogUtil

class TextClickSpan: ClickableSpan() {
    override fun onClick(widget: View) {
        LogUtil.debug("点击")
    }
}
