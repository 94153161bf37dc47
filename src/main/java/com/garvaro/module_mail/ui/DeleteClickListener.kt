package com.garvaro.module_mail.ui

import androidx.lifecycle.lifecycleScope
import com.garlator.lib_base.base.App
import app.util.ThreadPoolManager
import app.dialog.CommonDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listener.ClickListener

class DeleteClickListener(
    private val activity: EmailContentShowActivity,
    private val dialog: CommonDialog
) : ClickListener {
    /**
     * A message not yet marked deleted only gets isDelete set and saved. One already marked goes
     * to markDeleted(true). The activity finishes either way.
     */
    override fun onClick() {
        ThreadPoolManager.getInstance().submit {
            if (activity.currentBean?.isDelete == true) {
                activity.markDeleted(true)
            } else {
                activity.lifecycleScope.launch {
                    withContext(Dispatchers.Default) {
                        activity.currentBean?.isDelete = true
                        App.database.emailMessageDao().update(activity.currentBean!!)
                    }
                }
            }
            // Activity UI calls must happen on the main thread, so the dismiss and finish are
            // posted there from the pool thread.
            activity.runOnUiThread {
                if (activity.currentBean?.isDelete != true) {
                    dialog.dismiss()
                }
                activity.finish()
            }
        }
    }
}
