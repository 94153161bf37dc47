/*
 * Opens the account information screen on a tap, dropping any tap that comes within 500 ms of the
 * previous one stored in the shared lastClickTime.
 */
package com.garvaro.module_me

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.garvaro.module_me.accountInformation.AccountInformationActivity
import kotlin.jvm.internal.Ref

class AccountInfoClickListener(private val lastClickTime: Ref.LongRef, private val target: View, private val fragment: NewMeFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        val elapsed = currentTime - lastClickTime.element
        lastClickTime.element = System.currentTimeMillis()
        // The new time is stored before this check, so an ignored tap also restarts the 500 ms
        // window.
        if (elapsed < 500) return
        val view = target as ConstraintLayout
        AccountInformationActivity.start(fragment.requireContext())
    }
}
