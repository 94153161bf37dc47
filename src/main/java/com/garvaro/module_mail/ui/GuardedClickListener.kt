package com.garvaro.module_mail.ui

import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.garlator.lib_base.db.EmailMessageBean
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * The selection bar's 恢复 in 已删除: the checked mails go back to their lists (isDelete cleared, saved by
 * updateAndRefresh, which also leaves selection mode and reloads the list).
 */
class GuardedClickListener(
    private val lastClickTime: Ref.LongRef,
    private val targetView: View,
    private val activity: EmailListActivity,
    private val checkData: List<EmailMessageBean>
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val now = System.currentTimeMillis()
        val elapsed = now - lastClickTime.element
        lastClickTime.element = System.currentTimeMillis()
        // Returns early for clicks under 500 ms apart. The timestamp is overwritten even when
        // returning.
        if (elapsed < 500L) {
            return
        }
        val tv = targetView as TextView
        activity.lifecycleScope.launch {
            checkData.forEach { markNotDeleted(it) }
            updateAndRefresh(activity, checkData)
        }
    }
}
