/*
 * Debounced send-button handler that first checks for a secret key and then asks the view model to
 * check the chat with the friend. It hands the trimmed message text to a callback that the
 * activity builds.
 */
package com.garvaro.module_chat.ui

import android.view.View
import android.widget.TextView
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.utils.XUtil
import com.garvaro.module_chat.databinding.ChatActivityImDetailsBinding
import kotlin.jvm.internal.Ref

class SendTextClickListener(
    private val lastClickTime: Ref.LongRef,
    private val clickedView: View,
    private val activity: IMDetailsActivity,
    private val binding: ChatActivityImDetailsBinding
) : View.OnClickListener {
    override fun onClick(view: View) {
        val now = System.currentTimeMillis()
        val elapsed = now - lastClickTime.element
        lastClickTime.element = System.currentTimeMillis()
        if (elapsed < 500L) return
        clickedView as TextView
        if (XUtil.hasSecretKey()) {
            // Trimming drops every character at or below space at both ends, so "  hi\n" becomes
            // "hi" and whitespace-only input sends nothing.
            val content = binding.eetContent.text.toString().trim { it <= ' ' }
            if (content.isNotEmpty()) {
                // The JSON request carries friendId, send=false and check=true.
                val param = HashMap<String, Any>()
                param["friendId"] = activity.friendId
                param["send"] = false
                param["check"] = true
                activity.mViewModel.addressBookAddChat(
                    toJson(param),
                    false,
                    activity.createAddChatCallback(content, activity, binding)
                )
            }
        } else {
            // Without a secret key, the user gets a dialog and nothing is sent.
            XUtil.showSecretKeyInsufficientDialog(activity.mContext)
        }
    }
}
