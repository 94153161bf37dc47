/*
 * Toggles the star flag of the message shown in EmailContentShowActivity. It ignores fast repeat
 * taps and stops for a destroyed message or a null config. Otherwise it opens the message's folder
 * through MailTaskRunner.FetchRequest, flips model.isStar locally and asks the folder to mark the
 * message's uid with the new value. StarUpdateRunnable is passed as the follow-up, and the error
 * lambda restores the star state.
 */
package com.garvaro.module_mail.ui

import android.view.View
import android.widget.ImageView
import com.garlator.lib_base.mailkit.MailFolderService
import com.garlator.lib_base.mailkit.MailTaskRunner
import com.garvaro.module_mail.R
import com.garvaro.module_mail.databinding.MailActivityEmailContentShowBinding
import kotlin.jvm.internal.Ref

class StarClickListener(
    private val lastClickTime: Ref.LongRef,
    private val targetView: View,
    private val activity: EmailContentShowActivity,
    private val binding: MailActivityEmailContentShowBinding
) : View.OnClickListener {
    override fun onClick(view: View) {
        val elapsed = System.currentTimeMillis() - lastClickTime.element
        lastClickTime.element = System.currentTimeMillis()
        if (elapsed < 500L) return

        val iv = targetView as ImageView
        if (activity.model?.isDestroy == true || activity.config == null) return

        val mailService: MailFolderService = MailTaskRunner.FetchRequest(activity.config!!)
        activity.folder = mailService.openFolderOf(activity.model!!)

        val list: MutableList<Long> = mutableListOf()
        list.add(activity.model!!.uid)

        // The flip happens before markFlagged, so the new value is the one sent: a message with
        // isStar false is sent as true.
        activity.model?.let { bean ->
            bean.isStar = !bean.isStar
        }

        // 失败时撤销星标切换
        activity.folder!!.markFlagged(list.toLongArray(), activity.model!!.isStar, StarUpdateRunnable(activity, binding)) { e ->
            activity.model?.let { bean ->
                bean.isStar = !bean.isStar
            }
            // The icon is redrawn from the reverted value, so it again matches the state from
            // before the tap.
            binding.tvStar.setBackgroundResource(
                if (activity.model?.isStar == true) R.drawable.star_select
                else R.drawable.star_mail
            )
        }
    }
}
