package com.garvaro.module_mail.ui

import com.garlator.lib_base.base.App
import app.util.ThreadPoolManager
import app.dialog.CommonDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.garlator.lib_base.widgets.dialog.listener.OnDialogClickListener
import com.jeremyliao.liveeventbus.LiveEventBus

class DeleteConfirmListener(
    private val activity: EmailContentShowActivity,
    private val dialog: CommonDialog
) : OnDialogClickListener {
    /**
     * A message not yet marked deleted only gets isDelete set and saved. One already marked goes
     * to deleteEmailMethod(true), which deletes it on the server. The activity finishes either way.
     */
    override fun setOnSubmitClickListener() {
        ThreadPoolManager.getInstance().submit {
            if (activity.model?.isDelete == true) {
                // its loading popup touches the screen's views: main thread only
                activity.runOnUiThread { activity.deleteEmailMethod(true) }
            } else {
                GlobalScope.launch(Dispatchers.Main) {
                    withContext(Dispatchers.Default) {
                        activity.model?.isDelete = true
                        App.database.emailMessageDao().update(activity.model!!)
                    }
                    LiveEventBus.get("042", String::class.java).post("")
                }
            }
            // Activity UI calls must happen on the main thread, so the dismiss and finish are
            // posted there from the pool thread.
            activity.runOnUiThread {
                if (activity.model?.isDelete != true) {
                    dialog.dismiss()
                }
                activity.finish()
            }
        }
    }
}
