/*
 * A click handler that ignores rapid repeat clicks. For other clicks it requests the course's
 * question-and-answer list and shows the question popup with that list's total. The last click
 * time lives in a shared Ref.LongRef, so listeners given the same ref throttle together.
 */
package com.garvaro.module_encryption.ui

import android.view.View
import android.widget.LinearLayout
import com.garlator.lib_base.base.NoViewModel
import com.garlator.lib_base.ext.toJson
import kotlin.jvm.internal.Ref

internal class SingleClickListener(
    private val lastClickTime: Ref.LongRef,
    private val view: View,
    private val activity: PptWebViewActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        val interval = currentTime - lastClickTime.element
        // The time is stored even for ignored clicks, so the interval is measured from the last
        // click, not the last accepted one. For example, clicks every 300 ms keep being dropped.
        lastClickTime.element = System.currentTimeMillis()
        // ignore clicks that follow the previous one within 500 ms
        if (interval < 500) return
        val qaLayout = view as LinearLayout
        // Page size and page number are sent as 0, and a missing report gives an empty course
        // number.
        val params = hashMapOf<String, Any>(
            "pageSize" to 0,
            "pageNumber" to 0,
            "deleteFlag" to false,
            "courseNumber" to (activity.getReportData()?.courseNumber ?: "")
        )
        // The Q&A page of the course: its total goes to the popup
        activity.getViewModel<NoViewModel>().getQuestionAnswerList(params.toJson()) {
            ShowQuestionPopup(activity)(it.total)
        }
    }
}
