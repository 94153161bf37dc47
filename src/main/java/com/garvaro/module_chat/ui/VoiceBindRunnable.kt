package com.garvaro.module_chat.ui

import android.view.View
import android.widget.RelativeLayout
import com.garlator.lib_base.db.EmailMessageBean
import com.garvaro.module_chat.databinding.ChatItemVoiceFileMessageReceiverBinding
import com.drake.brv.BindingAdapter
import com.luck.picture.lib.utils.DensityUtil
import kotlin.jvm.internal.Ref

/**
 * The type Voice bind runnable.
 *
 * @property binding The binding.
 * @property longTime The long time.
 * @property holder The holder.
 * @property model The model.
 */
class VoiceBindRunnable(
    private val binding: ChatItemVoiceFileMessageReceiverBinding,
    private val longTime: Ref.IntRef,
    private val holder: BindingAdapter.BindingViewHolder,
    private val model: EmailMessageBean
) : Runnable {
    override fun run() {
        binding.tvContent.text = longTime.element.toString() + "″"
        val lp = binding.rlVoice.layoutParams as RelativeLayout.LayoutParams
        // Width is a 78 dp base plus 3 dp per unit of duration. For example, 10 gives 108 dp and 0
        // gives 78 dp.
        lp.width = DensityUtil.dip2px(holder.context, (78 + longTime.element * 3).toFloat())
        // The params are assigned back so the new width takes effect.
        binding.rlVoice.layoutParams = lp
        // The status marker shows only while hasRead is false.
        binding.vModuleVoiceStatus.visibility = if (model.hasRead)  View.GONE else View.VISIBLE

    }

}
