/*
 * Handles a send tap. After a 1500 ms debounce, it shows the insufficient-key dialog when
 * XUtil.checkCanDoIt() fails. Otherwise it asks the view model's addressBookAddChat to process a
 * JSON request for the activity's friend, passing a SendMessageAction for this row as the
 * callback.
 */
package com.garvaro.module_chat.ui

import android.view.View
import com.garlator.lib_base.db.EmailMessageBean
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.utils.XUtil
import com.drake.brv.BindingAdapter
import kotlin.jvm.internal.Ref

class SendMessageClickListener(
    private val lastClick: Ref.LongRef,
    private val clickedView: View,
    private val activity: IMDetailsActivity,
    private val model: EmailMessageBean,
    private val adapter: BindingAdapter,
    private val holder: BindingAdapter.BindingViewHolder
) : View.OnClickListener {
    override fun onClick(view: View) {
        val elapsed = System.currentTimeMillis() - lastClick.element
        // The time is updated before the check, so a tap 1000 ms after a dropped tap is still
        // dropped.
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
                SendMessageAction(model, adapter, holder, activity)
            )
        }
    }
}
