/*
 * Text row counterpart of the file listener: after the same 1500 ms debounce and
 * XUtil.checkCanDoIt gate, it sends the friendId request to addressBookAddChat with a
 * SendMessageRetryAction for this message.
 */
package com.garvaro.module_chat.ui

import android.view.View
import com.garlator.lib_base.db.EmailMessageBean
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.utils.XUtil
import com.drake.brv.BindingAdapter
import kotlin.jvm.internal.Ref

/**
 * The type Setup text click listener.
 *
 * @property target The target.
 */
class SetupTextClickListener(
    private val lastClick: Ref.LongRef,
    private val target: View,
    private val activity: IMDetailsActivity,
    private val model: EmailMessageBean,
    private val adapter: BindingAdapter,
    private val holder: BindingAdapter.BindingViewHolder
) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentClickTime = System.currentTimeMillis()
        val interval = currentClickTime - lastClick.element
        lastClick.element = currentClickTime
        // An interval under 1500 ms ends the handler before any dialog or request.
        if (interval < 1500) return
        if (!XUtil.checkCanDoIt()) {
            XUtil.showSecretKeyInsufficientDialog(activity.mContext)
        } else {
            // The HashMap is serialized with toJson and is not kept after the call.
            val map: MutableMap<String, Any?> = HashMap()
            map["friendId"] = activity.friendId
            map["send"] = false
            map["check"] = true
            activity.mViewModel.addressBookAddChat(
                toJson(map), false,
                SendMessageRetryAction(model, adapter, holder, activity)
            )
        }

    }

}
