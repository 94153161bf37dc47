/*
 * Click listener for a sent file row that waits out a 1500 ms debounce and then checks
 * XUtil.checkCanDoIt. If the check fails, it shows the secret-key-insufficient dialog. If it
 * passes, it sends a JSON request to the view model's addressBookAddChat with a
 * SendFileMessageAction built from this row's model, binding, activity and holder.
 */
package com.garvaro.module_chat.ui

import android.view.View
import com.garlator.lib_base.db.EmailMessageBean
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.utils.XUtil
import com.garvaro.module_chat.databinding.ChatItemFileMessageSendBinding
import com.drake.brv.BindingAdapter
import kotlin.jvm.internal.Ref

/**
 * The type Send file click listener.
 *
 * @property target The target.
 */
class SendFileClickListener(
    private val lastClick: Ref.LongRef,
    private val target: View,
    private val activity: IMDetailsActivity,
    private val model: EmailMessageBean,
    private val binding: ChatItemFileMessageSendBinding,
    private val holder: BindingAdapter.BindingViewHolder
) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentClickTime = System.currentTimeMillis()
        val interval = currentClickTime - lastClick.element
        // The stamp is updated even when the tap is rejected, so taps one second apart (0, 1000,
        // 2000 ms) each see a 1000 ms interval and all are dropped after the first.
        lastClick.element = currentClickTime
        if (interval < 1500) return
        // When XUtil.checkCanDoIt fails, the request is not sent and only the dialog appears.
        if (!XUtil.checkCanDoIt()) {
            XUtil.showSecretKeyInsufficientDialog(activity.mContext)
        } else {
            // The request carries the current friendId, with send set to false and check set to
            // true.
            val map: MutableMap<String, Any?> = HashMap()
            map["friendId"] = activity.friendId
            map["send"] = false
            map["check"] = true
            activity.mViewModel.addressBookAddChat(
                toJson(map), false,
                SendFileMessageAction(model, binding, activity, holder)
            )
        }

    }

}
