/*
 * Opens the agreement page in the in-app web view when the link is tapped, dropping taps that come
 * within 500 ms of the previous one by way of a shared LongRef timestamp.
 */
package com.garvaro.module_friend.ui

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.garlator.lib_base.utils.HttpApi
import com.garlator.lib_base.web.InWebViewActivity
import kotlin.jvm.internal.Ref

/**
 * Click listener for the agreement text link.
 */
class AgreementClickListener(
    private val lastClickTime: Ref.LongRef,
    private val targetView: View,
    private val activity: SubmitComplaintInformationActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val interval = System.currentTimeMillis() - lastClickTime.element
        // The timestamp is stored before the check, so steady taps 400 ms apart are all dropped
        // after the first.
        lastClickTime.element = System.currentTimeMillis()
        if (interval < 500L) return
        val targetView = targetView as TextView
        val intent = Intent(activity, InWebViewActivity::class.java)
        // Reuses the shared agreement URL, swapping its type=2 text for type=3.
        intent.putExtra("url", HttpApi.AGREEMENT_URL.replace("type=2", "type=3"))
        activity.startActivity(intent)
    }
}
