package com.garvaro.module_mail.ui

import androidx.lifecycle.lifecycleScope
import com.garlator.lib_base.base.App
import com.garvaro.module_mail.R
import com.garvaro.module_mail.databinding.MailActivityEmailContentShowBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs after the server accepts the flag change: saves model with its already toggled
 * isStar, redraws the star from it, then posts an empty string on key "042".
 */
class StarUpdateRunnable(
    private val activity: EmailContentShowActivity,
    private val binding: MailActivityEmailContentShowBinding
) : Runnable {
    override fun run() {
        activity.lifecycleScope.launch {
            withContext(Dispatchers.Default) {
                // model must be non-null here, or `!!` throws.
                App.database.emailMessageDao().update(activity.model!!)
            }
            binding.tvStar.setBackgroundResource(
                if (activity.model?.isStar == true) R.drawable.star_select
                else R.drawable.star_mail
            )
            LiveEventBus.get("042", String::class.java).post("")
        }
    }
}
