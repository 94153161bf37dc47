/*
 * Handles a debounced tap by opening the in-app web view on HttpApi.AGREEMENT_URL, passed as the
 * url extra.
 */
package com.garvaro.module_login.ui

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.garlator.lib_base.utils.HttpApi
import com.garlator.lib_base.web.InWebViewActivity
import kotlin.jvm.internal.Ref

class PrivacyPolicyClickListener(
    private val lastClickTime: Ref.LongRef,
    private val clickedView: View,
    private val activity: LoginActivity
) : View.OnClickListener {
    override fun onClick(view: View) = run {
        val currentTimeMillis = System.currentTimeMillis()
        val elapsed = currentTimeMillis - lastClickTime.element
        lastClickTime.element = System.currentTimeMillis()
        if (elapsed < 500L) {
            return@run
        }
        val v = clickedView as TextView
        // The new Intent replaces the activity's own intent, so later reads of activity.intent see
        // this one rather than the one that started the login screen.
        activity.intent = Intent(activity, InWebViewActivity::class.java)
        activity.intent.putExtra("url", HttpApi.AGREEMENT_URL.replace("type=2","type=2"))
        activity.startActivity(activity.intent)
    }
}
