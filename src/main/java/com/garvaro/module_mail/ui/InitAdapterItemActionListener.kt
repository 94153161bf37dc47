/*
 * Applies a star or seen change picked in the list popup to a message on the mail server, then
 * updates the local copy. It builds a config from the stored user email info and opens the folder
 * for the current list on a MailStore, keeping it on the activity. It then calls markFlagged or
 * markSeen with the message uid. Success callbacks update local state, while failure callbacks
 * only dismiss loading.
 */
package com.garvaro.module_mail.ui

import androidx.lifecycle.lifecycleScope
import com.garlator.lib_base.base.App
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.db.EmailMessageBean
import com.garlator.lib_base.mailkit.MailTaskRunner
import com.garvaro.module_mail.ui.pop.EmailListPop
import com.drake.brv.BindingAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InitAdapterItemActionListener(
    private val activity: EmailListActivity,
    private val adapter: BindingAdapter,
    private val holder: BindingAdapter.BindingViewHolder
) : EmailListPop.ItemActionListener {
    override fun onAction(model: EmailMessageBean, action: Int) {
        val emailInfo = UserManager.getUserEmailInfo()
        val config = (emailInfo?.toConfig())
        // With no stored email info or config, no server call is made, but the row is still
        // redrawn at the end.
        if (config != null) {
            activity.showLoading("操作中...")
            val store = MailTaskRunner.MailStore(config)
            // Any list name other than the literal sent-folder name, after trimming, uses INBOX.
            // The sent list tries that name first and falls back to "Sent Messages" when
            // openFolder returns null.
            if (activity.folderName().trim() != "已发送") {
                activity.mailFolder = store.openFolder("INBOX")
            } else {
                activity.mailFolder = store.openFolder("已发送")
                if (activity.mailFolder == null) {
                    activity.mailFolder = store.openFolder("Sent Messages")
                }
            }
            // Only this message's uid goes into the array; the model's current isStar or isSeen
            // value is passed as the flag state.
            val params= arrayListOf<Long>()
            params.add(model.uid)
            // action 0 updates the star flag, any other action the seen flag
            if (action==0){
                activity.mailFolder!!.markFlagged(
                    params.toLongArray(),
                    model.isStar,
                    {
                        activity.dismissLoadingPopup()
                        StarCheckedEmailsRunnable(activity, mutableListOf(model)).run()
                    }
                    ) { activity.dismissLoadingPopup() };

            } else{
                activity.mailFolder!!.markSeen(params.toLongArray(),model.isSeen,
                    {
                        // After the seen flag is set, the local row is updated off the main
                        // thread, then loading is dismissed.
                        activity.lifecycleScope.launch {
                            withContext(Dispatchers.Default) {
                                App.database.emailMessageDao().update(model)
                            }
                            activity.dismissLoadingPopup()
                        }
                    }
                ) { activity.dismissLoadingPopup() };
            }
        }
        // Runs on every call, including when config is null, so the row redraws from the model's
        // current fields.
        adapter.notifyItemChanged(holder.layoutPosition)
    }
}
