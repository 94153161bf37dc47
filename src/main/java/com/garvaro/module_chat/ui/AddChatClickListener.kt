/*
 * Guards a row tap with a 1500 ms debounce and an access check, then asks the activity's view
 * model to run addressBookAddChat with a JSON request for the current friend, with
 * sendMessageAction4 built from this row's model, adapter and holder as the follow-up.
 */
package com.garvaro.module_chat.ui

import android.view.View
import com.garlator.lib_base.db.EmailMessageBean
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.utils.XUtil
import com.drake.brv.BindingAdapter
import kotlin.jvm.internal.Ref

/**
 * Tap handler that checks access and then calls addressBookAddChat with a sendMessageAction4 callback for
 * this row.
 */
class AddChatClickListener(
    private val lastClick: Ref.LongRef,
    private val clickedView: View,
    private val activity: IMDetailsActivity,
    private val model: EmailMessageBean,
    private val adapter: BindingAdapter,
    private val holder: BindingAdapter.BindingViewHolder
) : View.OnClickListener {
    override fun onClick(view: View) {
        val elapsed = System.currentTimeMillis() - lastClick.element
        // The time is stored before the check, so even a dropped tap restarts the window. For taps
        // at 0, 1000 and 2000 ms, the second and third each see an elapsed time of 1000 and are
        // ignored.
        lastClick.element = System.currentTimeMillis()
        if (elapsed < 1500) {
            return
        }
        if (!XUtil.checkCanDoIt()) {
            XUtil.showSecretKeyInsufficientDialog(activity.mContext)
        } else {
            val params = HashMap<String, Any?>()
            params["friendId"] = activity.friendId
            params["send"] = false
            params["check"] = true
            activity.mViewModel.addressBookAddChat(
                params.toJson(),
                false,
                sendMessageAction4(model, adapter, holder, activity)
            )
        }
    }
}
