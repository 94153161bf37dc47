/*
 * Click listener for a received file message that, after a 500 ms repeat-tap guard, asks the
 * activity to download the bean's file and passes in the row's content image, downloading
 * indicator and progress views.
 */
package com.garvaro.module_chat.ui

import android.view.View
import android.widget.ImageView
import com.garlator.lib_base.db.EmailMessageBean
import com.garvaro.module_chat.databinding.ChatItemFileMessageReceiverBinding
import kotlin.jvm.internal.Ref

class ThrottledDownloadClick(
    private val lastClickTime: Ref.LongRef,
    private val target: View,
    private val activity: IMDetailsActivity,
    private val bean: EmailMessageBean,
    private val binding: ChatItemFileMessageReceiverBinding,
) : View.OnClickListener {

    override fun onClick(it: View) {
        val currentTime = System.currentTimeMillis()
        val delta = currentTime - lastClickTime.element
        // The LongRef is held by reference, so every listener given the same instance shares one
        // 500 ms window.
        lastClickTime.element = System.currentTimeMillis()
        // ignore repeated clicks within 500 ms
        if (delta < 500L) return
        // The cast throws before the download starts if target is not an ImageView.
        val avatar = target as ImageView
        activity.downloadFile(bean, binding.ivContent, binding.downloadIng, binding.progress)
    }
}
