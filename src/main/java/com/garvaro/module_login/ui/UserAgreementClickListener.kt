/*
 * Handles a debounced tap by opening the in-app web view on HttpApi.AGREEMENT_URL with type=2
 * swapped for type=1; the clicked view must be a LinearLayout, or the cast throws.
 */
package com.garvaro.module_login.ui

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import com.garlator.lib_base.utils.HttpApi
import com.garlator.lib_base.web.InWebViewActivity
import kotlin.jvm.internal.Ref

class UserAgreementClickListener(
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
        val v = clickedView as LinearLayout
        val intent = Intent(activity, InWebViewActivity::class.java)
        // If the URL holds no type=2, it is passed unchanged.
        intent.putExtra("url", HttpApi.AGREEMENT_URL.replace("type=2","type=1"))
        activity.startActivity(intent)
    }
}
