/*
 * Click listener for sending text. After a 1500 ms tap debounce and the XUtil.checkCanDoIt() gate,
 * it sends a JSON request for the friend through the view model's addressBookAddChat, together
 * with a BuildTextMessageAction built from the trimmed text. Failing the gate shows the
 * insufficient-secret-key dialog instead.
 */
package com.garvaro.module_chat.ui

import android.view.View
import android.widget.TextView
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.utils.XUtil
import com.garvaro.module_chat.databinding.ChatActivityImDetailsBinding
import kotlin.jvm.internal.Ref

class SendTextMessageClick(
    private val lastClick: Ref.LongRef,
    private val clickedView: View,
    private val activity: IMDetailsActivity,
    private val binding: ChatActivityImDetailsBinding
) : View.OnClickListener {
    override fun onClick(view: View) {
        val elapsed = System.currentTimeMillis() - lastClick.element
        // Stored even when the tap is rejected, so repeated taps keep the lock going.
        lastClick.element = System.currentTimeMillis()
        if (elapsed >= 1500) run {
            val textView = clickedView as TextView
            if (XUtil.checkCanDoIt()) {
                // Trimming every char up to ' ' removes spaces and control characters, so input
                // made only of whitespace becomes empty and the click does nothing.
                var content = binding.eetContent.text.toString().trim { it <= ' ' }
                if (content.isEmpty()) return@run
                val map = HashMap<String, Any?>()
                map["friendId"] = activity.friendId
                map["send"] = false
                // The text is not part of this request; BuildTextMessageAction receives it separately.
                map["check"] = true
                // The second argument is false.
                activity.mViewModel.addressBookAddChat(
                    map.toJson(),
                    false,
                    BuildTextMessageAction(content, activity, binding)
                )
            } else {
                XUtil.showSecretKeyInsufficientDialog(activity.mContext)
            }
        }
    }
}
