package com.garvaro.module_mail.ui

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.garlator.lib_base.data.local.UserManager

/** The compose screen's signature popup: the bound account's signature under the tapped view. */
class CustomPopWindow private constructor(private val popup: PopupWindow) {

    fun showPopupWindow(anchor: View) = popup.showAsDropDown(anchor)

    class Builder(private val context: Context) {
        fun build(): CustomPopWindow {
            val view = TextView(context).apply {
                text = UserManager.getUserEmailInfo()?.signature
                setTextColor(Color.BLACK)
                setBackgroundColor(Color.WHITE)
                setPadding(24, 24, 24, 24)
            }
            val popup = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
            popup.isOutsideTouchable = true
            return CustomPopWindow(popup)
        }
    }
}
