package com.garvaro.module_chat.ui

import android.view.View
import android.widget.ImageView
import com.garlator.lib_base.widgets.popup.DecryptionModePop
import com.garvaro.module_chat.databinding.ChatActivityImDetailsBinding
import kotlin.jvm.internal.Ref
import ma.b_2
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
        // Taps within 500 ms of the previous one are dropped. The timestamp is updated even for
        // dropped taps, so steady rapid tapping keeps being ignored.
        if (elapsed < 500L) return
        clickedView as ImageView
        // Offsets are given as 8 and 12 dp and converted to pixels, for example 16 and 24 px at
        // density 2.0.
        b_2.b_3(activity)
            .S(false)
            .e0(true)
            .a0(true)
            .b0(true)
            .Z(false)
            .n0(DensityUtil.dp2px(activity.hostContext, 8f).toInt())
            .m0(DensityUtil.dp2px(activity.hostContext, 12f).toInt())
            .F(binding.ivEncrypt)
            .r(DecryptionModePop(activity, activity.createModeSelectListener(activity)))
            .L()
    }
}
