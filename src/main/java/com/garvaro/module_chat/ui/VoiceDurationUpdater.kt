/*
 * Runnable that shows a received voice message's length in seconds, widens its bubble to match and
 * shows the unread dot only while the message is unread.
 */
package com.garvaro.module_chat.ui

import android.view.View
import android.widget.RelativeLayout
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.db.EmailMessageBean
import com.garvaro.module_chat.databinding.ChatItemVoiceFileMessageReceiverBinding
import com.drake.brv.BindingAdapter
import com.luck.picture.lib.utils.DensityUtil
import kotlin.jvm.internal.Ref

class VoiceDurationUpdater(
    private val binding: ChatItemVoiceFileMessageReceiverBinding,
    private val seconds: Ref.IntRef,
    private val holder: BindingAdapter.BindingViewHolder,
    private val bean: EmailMessageBean
) : Runnable {
    override fun run() {
        binding.tvContent.text = seconds.element.toString() + "″"
        val layoutParams = binding.rlVoice.layoutParams as RelativeLayout.LayoutParams
        // Width in dp is seconds × 5 on a pad or × 3 otherwise, plus 78: 10 s gives 108 dp on a
        // phone and 128 dp on a pad, then converted to pixels. A null from isPad counts as not a
        // pad.
        layoutParams.width = DensityUtil.dip2px(
            holder.context,
            (seconds.element * (if (UserManager.isPad() == true) 5 else 3) + 78).toFloat()
        )
        // Assigning the params back makes the view take on the new width.
        binding.rlVoice.layoutParams = layoutParams
        binding.vModuleVoiceStatus.visibility = if (bean.hasRead) View.GONE else View.VISIBLE
    }
}
