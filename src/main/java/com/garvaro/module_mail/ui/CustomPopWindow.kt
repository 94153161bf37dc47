/*
 * Thin wrapper over a PopupWindow, built only through the two nested builders because the
 * constructor is private. PopupWindowBuilder gathers view, size, input modes and dimming through
 * chained setters. create() then builds a focusable, outside-touchable popup; when dimming is on
 * and the context is an Activity, it lowers the window alpha and restores it to 1 on dismiss.
 * Builder makes a fixed popup showing the stored email signature.
 */
package com.garvaro.module_mail.ui

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.garlator.lib_base.data.local.UserManager

/** The compose screen's signature popup (Builder) and the content screen's option popups (PopupWindowBuilder). */
class CustomPopWindow private constructor(private val popup: PopupWindow) {

    fun showPopupWindow(anchor: View) = popup.showAsDropDown(anchor)

    /**
     * Returns this so creation and showing can be chained.
     */
    fun showAtLocation(parent: View, gravity: Int, x: Int, y: Int): CustomPopWindow {
        popup.showAtLocation(parent, gravity, x, y)
        return this
    }

    fun dissmiss() = popup.dismiss()

    /** A popup around a given view; with the dark background on, the window dims while it shows. */
    class PopupWindowBuilder(private val context: Context) {
        private var view: View? = null
        private var dark = false
        // At the default 1f, enabling the dark background changes nothing until setBgDarkAlpha
        // sets a lower value, such as 0.5f.
        private var alpha = 1f
        private var inputMode = PopupWindow.INPUT_METHOD_FROM_FOCUSABLE
        private var softInputMode = 0
        private var width = ViewGroup.LayoutParams.WRAP_CONTENT
        private var height = ViewGroup.LayoutParams.WRAP_CONTENT
        fun setView(view: View) = apply { this.view = view }
        fun enableBackgroundDark(dark: Boolean) = apply { this.dark = dark }
        fun setBgDarkAlpha(alpha: Float) = apply { this.alpha = alpha }
        fun setInputMethodMode(mode: Int) = apply { inputMode = mode }
        fun setSoftInputMode(mode: Int) = apply { softInputMode = mode }
        fun size(width: Int, height: Int) = apply { this.width = width; this.height = height }
        fun create(): CustomPopWindow {
            // The last argument, true, makes the popup focusable.
            val popup = PopupWindow(view, width, height, true)
            popup.inputMethodMode = inputMode
            popup.softInputMode = softInputMode
            popup.isOutsideTouchable = true
            // A non-Activity context gives no window, so no dimming happens.
            val window = (context as? Activity)?.window
            if (dark && window != null) {
                // Dimming is applied in create(), before any show call; dismiss resets alpha to 1f
                // whatever it was before.
                window.attributes = window.attributes.apply { this.alpha = this@PopupWindowBuilder.alpha }
                popup.setOnDismissListener { window.attributes = window.attributes.apply { this.alpha = 1f } }
            }
            return CustomPopWindow(popup)
        }
    }

    class Builder(private val context: Context) {
        fun build(): CustomPopWindow {
            val view = TextView(context).apply {
                // A null info or signature leaves the text empty.
                text = UserManager.getUserEmailInfo()?.signature
                setTextColor(Color.BLACK)
                setBackgroundColor(Color.WHITE)
                // Padding is in pixels, 24 on each side.
                setPadding(24, 24, 24, 24)
            }
            val popup = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
            popup.isOutsideTouchable = true
            return CustomPopWindow(popup)
        }
    }
}
