/*
 * Handles a debounced tap by launching the country-code picker for a result, so the reply comes
 * back to the login activity's result callback with AppConstants.buildNumber as the request code.
 */
package com.garvaro.module_login.ui

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.garlator.lib_base.base.AppConstants
import com.garlator.lib_base.ui.CountryCodeActivity
import kotlin.jvm.internal.Ref

class CountryCodeClickListener(
    private val lastClickTime: Ref.LongRef,
    private val clickedView: View,
    private val activity: LoginActivity
) : View.OnClickListener {
    override fun onClick(view: View) = run {
        val currentTimeMillis = System.currentTimeMillis()
        // Example: with taps at 0, 300 and 700 ms, the 300 tap sees 300 and the 700 tap sees 400,
        // so both are dropped.
        val elapsed = currentTimeMillis - lastClickTime.element
        lastClickTime.element = System.currentTimeMillis()
        if (elapsed < 500L) {
            return@run
        }
        val v = clickedView as TextView
        val intent = Intent(activity, CountryCodeActivity::class.java)
        activity.startActivityForResult(intent, AppConstants.buildNumber)
    }
}
