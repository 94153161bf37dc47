/*
 * Debounced click listener: a tap at least 500 ms after the last one first passes
 * XUtil.checkCanDoIt, failing which the secret-key-insufficient dialog appears; on success a check
 * request for the activity's friend goes to addressBookAddChat as JSON.
 */
package com.garvaro.module_chat.ui

import android.view.View
import android.widget.ImageView
import com.garlator.lib_base.db.EmailMessageBean
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.utils.XUtil
import com.drake.brv.BindingAdapter
import kotlin.jvm.internal.Ref

class SingleClickCheckAdapterListener(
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
        // Every tap updates the shared stamp before this test, so rapid repeated taps are all
        // ignored after the first.
        if (timeDiff < 500L) return
        val target = targetView as ImageView
        // A failed check ends the click here, with no request made.
        if (!XUtil.checkCanDoIt()) {
            XUtil.showSecretKeyInsufficientDialog(activity.mContext)
            return
        }
        // The map becomes the JSON body; send is false and check is true, and friendId is the
        // activity's value when the tap happens.
        val params = HashMap<String, Any?>()
        params["friendId"] = activity.friendId
        params["send"] = false
        params["check"] = true
        // SendMessageRetryAction receives the reply to this check request.
        activity.mViewModel.addressBookAddChat(
            params.toJson(),
            false,
            SendMessageRetryAction(bean, adapter, holder, activity)
        )
    }
}
