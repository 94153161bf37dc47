/*
 * On a throttled tap, builds a JumpToStoreDialog for the fragment's activity and attaches
 * DialogConfirmListener and DialogCancelListener, so either choice reports "1009" and opens app
 * rating.
 */
package com.garvaro.module_me

import android.view.View
import android.widget.LinearLayout
import app.dialog.JumpToStoreDialog
import kotlin.jvm.internal.Ref

class SettingsDialogClickListener(private val lastClickTime: Ref.LongRef, private val target: View, private val fragment: NewMeFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        val elapsed = currentTime - lastClickTime.element
        lastClickTime.element = System.currentTimeMillis()
        if (elapsed < 500) return
        val view = target as LinearLayout
        val dialog = JumpToStoreDialog(fragment.requireActivity())
        // Each listener is a new instance that holds the fragment, which gives it the view model
        // and the activity.
        dialog.setOnDialogClickListener(DialogConfirmListener(fragment))
        dialog.setOnDialogCancelSelectListener(DialogCancelListener(fragment))
    }
}
