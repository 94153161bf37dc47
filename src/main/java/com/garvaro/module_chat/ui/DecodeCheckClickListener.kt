/*
 * Handles taps on a message's decode control: drops taps within 500 ms of the last one, shows the
 * key dialog if XUtil.checkCanDoIt fails, else sends a check request and decodes the item in its
 * callback.
 */
package com.garvaro.module_chat.ui

import android.view.View
import android.widget.ImageView
import com.garlator.lib_base.db.EmailMessageBean
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.utils.XUtil
import com.drake.brv.BindingAdapter
import kotlin.jvm.internal.Ref

class DecodeCheckClickListener(
    private val lastClickTime: Ref.LongRef,
    private val targetView: View,
    private val activity: IMDetailsActivity,
    private val bean: EmailMessageBean,
    private val adapter: BindingAdapter,
    private val holder: BindingAdapter.BindingViewHolder
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val now = System.currentTimeMillis()
        // Ignored taps also reset the time: taps at 0, 300 and 700 ms handle only the first, as
        // 700 − 300 is 400.
        val elapsed = now - lastClickTime.element
        lastClickTime.element = System.currentTimeMillis()
        if (elapsed < 500) return
        val v = targetView as ImageView
        if (!XUtil.checkCanDoIt()) {
            XUtil.showSecretKeyInsufficientDialog(activity.mContext)
            return
        }
        val params = hashMapOf(
            "friendId" to activity.friendId,
            "send" to false,
            "check" to true
        )
        activity.mViewModel.addressBookAddChat(params.toJson(), false) {
            DecodeMessageTask(bean, holder, activity).run()
        }
    }
}
