/*
 * Starts MemberActivity through its Launcher with the fragment's context on a tap, and ignores a
 * tap that comes less than 500 ms after the previous one.
 */
package com.garvaro.module_me

import android.view.View
import android.widget.TextView
import kotlin.jvm.internal.Ref

class MemberClickListener(private val lastClickTime: Ref.LongRef, private val target: View, private val fragment: NewMeFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        val elapsed = currentTime - lastClickTime.element
        lastClickTime.element = System.currentTimeMillis()
        // The stored time was refreshed just above, so steady taps every 300 ms are all dropped.
        if (elapsed < 500) return
        val view = target as TextView
        MemberActivity.Launcher.start(fragment.requireContext())
    }
}
