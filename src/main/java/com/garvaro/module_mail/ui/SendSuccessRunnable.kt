/*
 * Runs on successful send: shows a toast and closes the loading popup. When the screen type is 3,
 * it deletes the message row from the database on a background dispatcher. It then closes the
 * activity.
 */
package com.garvaro.module_mail.ui

import androidx.lifecycle.lifecycleScope
import com.garlator.lib_base.base.App
import com.garlator.lib_base.db.EmailMessageBean
import com.hjq.toast.Toaster
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SendSuccessRunnable(
    private val activity: SendEmailActivity,
    private val model: EmailMessageBean
) : Runnable {
    override fun run() {
        Toaster.show("发送成功")
        activity.dismissLoadPop()
        if (activity.type == 3) {
            // The delete runs in the activity's lifecycle scope, while finish is called right
            // after the launch without waiting for it.
            activity.lifecycleScope.launch {
                withContext(Dispatchers.Default) {
                    val emailMessageDao = App.database.emailMessageDao()
                    emailMessageDao.delete(model)
                }
            }

        }
        activity.finish()
    }

}
