/*
 * Debounced click handler that pops up a DecryptionModePop next to the encrypt icon, with the
 * user's choice going to the listener the activity builds.
 */
package com.garvaro.module_chat.ui

import android.view.View
import android.widget.ImageView
import com.garlator.lib_base.widgets.popup.DecryptionModePop
import com.garvaro.module_chat.databinding.ChatActivityImDetailsBinding
import kotlin.jvm.internal.Ref
import com.lxj.xpopup.XPopup
import util.DensityUtil

class DecryptionModeClickListener(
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
        // The cast's result is unused, but it throws ClassCastException if clickedView is not an
        // ImageView.
        clickedView as ImageView
        // The popup is anchored to binding.ivEncrypt rather than the clicked view, and its 8 dp
        // and 12 dp offsets are truncated to whole pixels; because it is destroyed on dismiss,
        // each click builds a new one.
        XPopup.Builder(activity)
            .hasShadowBg(false)
            .isTouchThrough(true)
            .isDestroyOnDismiss(true)
            .isCenterHorizontal(true)
            .isRequestFocus(false)
            .offsetY(DensityUtil.dp2px(activity.mContext, 8f).toInt())
            .offsetX(DensityUtil.dp2px(activity.mContext, 12f).toInt())
            .atView(binding.ivEncrypt)
            .asCustom(DecryptionModePop(activity, activity.createModeSelectListener(activity)))
            .show()
    }
}
