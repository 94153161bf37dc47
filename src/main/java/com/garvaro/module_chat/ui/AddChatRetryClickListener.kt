/*
 * Runs the same debounce, access check and addressBookAddChat request as AddChatClickListener;
 * only the callback handed to the view model differs.
 */
package com.garvaro.module_chat.ui

import android.view.View
import com.garlator.lib_base.db.EmailMessageBean
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.utils.XUtil
import com.drake.brv.BindingAdapter
import kotlin.jvm.internal.Ref

/**
 * Same flow as AddChatClickListener, but hands the request SendMessageAction's list form.
 */
class AddChatRetryClickListener(
    private val lastClick: Ref.LongRef,
    private val clickedView: View,
    private val activity: IMDetailsActivity,
    private val model: EmailMessageBean,
    private val adapter: BindingAdapter,
    private val holder: BindingAdapter.BindingViewHolder
) : View.OnClickListener {
    override fun onClick(view: View) {
        val elapsed = System.currentTimeMillis() - lastClick.element
        // Stamping the time before comparing means every tap, kept or dropped, resets the 1500 ms
        // window. If lastClick holds 0, the first tap sees a very large elapsed value and passes.
        lastClick.element = System.currentTimeMillis()
        if (elapsed < 1500) {
            return
        }
        if (!XUtil.checkCanDoIt()) {
            XUtil.showSecretKeyInsufficientDialog(activity.mContext)
        } else {
            // friendId is read from the activity at tap time, while send and check are always
            // false and true.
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
