/*
 * Handles a tap by dropping it if it comes under 500 ms after the previous one, showing the
 * secret-key-insufficient dialog when XUtil.checkCanDoIt fails, and otherwise asking
 * addressBookAddChat to check the activity's current friend with a JSON body.
 */
package com.garvaro.module_chat.ui

import android.view.View
import android.widget.ImageView
import com.garlator.lib_base.db.EmailMessageBean
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.utils.XUtil
import com.drake.brv.BindingAdapter
import kotlin.jvm.internal.Ref

class SingleClickCheckHolderListener(
    private val lastClickTime: Ref.LongRef,
    private val targetView: View,
    private val activity: IMDetailsActivity,
    private val bean: EmailMessageBean,
    private val adapter: BindingAdapter,
    private val holder: BindingAdapter.BindingViewHolder
) : View.OnClickListener {
    override fun onClick(view: View) {
        val currentTime = System.currentTimeMillis()
        val timeDiff = currentTime - lastClickTime.element
        lastClickTime.element = System.currentTimeMillis()
        // Ignored taps still reset the stamp, so taps spaced 400 ms apart are dropped after the
        // first.
        if (timeDiff < 500L) return
        val target = targetView as ImageView
        // If the check fails, only the dialog is shown and nothing is sent.
        if (!XUtil.checkCanDoIt()) {
            XUtil.showSecretKeyInsufficientDialog(activity.mContext)
            return
        }
        // The body sets send false and check true, with friendId taken from the activity at the
        // moment of the tap.
        val params = HashMap<String, Any?>()
        params["friendId"] = activity.friendId
        params["send"] = false
        params["check"] = true
        // sendMessageAction3 gets the reply to this request.
        activity.mViewModel.addressBookAddChat(
            params.toJson(),
            false,
            sendMessageAction3(bean, adapter, holder, activity)
        )
    }
}
