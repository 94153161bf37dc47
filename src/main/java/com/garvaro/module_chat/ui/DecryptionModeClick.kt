/*
 * Click listener that drops taps within 1500 ms of the previous one. Otherwise it shows a
 * DecryptionModePop anchored to binding.ivEncrypt and built with a DecryptionModeListener for the
 * activity.
 */
package com.garvaro.module_chat.ui

import android.view.View
import android.widget.ImageView
import com.azhon.appupdate.util.DensityUtil
import com.garlator.lib_base.widgets.popup.DecryptionModePop
import com.garvaro.module_chat.databinding.ChatActivityImDetailsBinding
import com.lxj.xpopup.XPopup
import kotlin.jvm.internal.Ref

class DecryptionModeClick(
    private val lastClick: Ref.LongRef,
    private val clickedView: View,
    private val activity: IMDetailsActivity,
    private val binding: ChatActivityImDetailsBinding
) : View.OnClickListener {
    override fun onClick(view: View) {
        val elapsed = System.currentTimeMillis() - lastClick.element
        // The time is stored even for rejected taps, so rapid tapping keeps extending the lock.
        // Listeners given the same Ref share one window.
        lastClick.element = System.currentTimeMillis()
        if (elapsed >= 1500) run {
            val imageView = clickedView as ImageView
            // No shadow, touches pass through to views behind, and the popup is not destroyed on
            // dismiss. Offsets are 8 dp and 12 dp, converted to pixels.
            XPopup.Builder(activity).hasShadowBg(false)
                .isTouchThrough(true)
                .isDestroyOnDismiss(false)
                .offsetY(DensityUtil.dip2px(activity.mContext, 8f).toInt())
                .offsetX(DensityUtil.dip2px(activity.mContext, 12f).toInt())
                .atView(binding.ivEncrypt)
                .asCustom(DecryptionModePop(activity,
                    DecryptionModeListener(activity)
                )).show()

        }
    }
}
