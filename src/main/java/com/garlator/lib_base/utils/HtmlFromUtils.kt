package com.garlator.lib_base.utils

import android.app.Activity
import android.text.Html
import android.text.method.LinkMovementMethod
import android.widget.TextView

/**
 * Shows an HTML text (announcements) in a TextView, with its links clickable.
 */
object HtmlFromUtils {

    @JvmStatic
    fun setTextFromHtml(activity: Activity, textView: TextView, html: String?) {
        if (activity.isFinishing) return
        textView.text = Html.fromHtml(html ?: "", Html.FROM_HTML_MODE_LEGACY)
        textView.movementMethod = LinkMovementMethod.getInstance()
    }
}
