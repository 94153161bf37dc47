/*
 * Binds one inbox row of the mail list and wires its actions back to the hosting
 * EmailListActivity. Each bind fills the row from an EmailMessageBean, then attaches a long-press
 * selection handler, a "more"/restore button and a delete-confirm dialog. A text watcher on the
 * activity's shared rightTx toggles swiping for the row. Last, a contact lookup may overwrite the
 * sender text and avatar.
 */
package com.garvaro.module_mail.ui

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.dialog.CommonDialog
import com.garlator.lib_base.R
import com.garlator.lib_base.base.App
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.db.EmailMessageBean
import com.garlator.lib_base.ext.loadImage
import com.garlator.lib_base.ext.singleClick
import com.garlator.lib_base.mailkit.MailTaskRunner
import com.garlator.lib_base.utils.XUtil
import com.garvaro.module_mail.databinding.MailAdapterInboxItemBinding
import com.garvaro.module_mail.ui.pop.EmailListPop
import com.drake.brv.BindingAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.lxj.xpopup.XPopup

internal class ItemBindLambda(
    private val activity: EmailListActivity,
    private val adapter: BindingAdapter,
) : (BindingAdapter.BindingViewHolder) -> Unit {
    /**
     * Keyed by binding, so a recycled row keeps at most one watcher on the shared rightTx instead
     * of gaining another on every rebind.
     */
    private val swipeWatchers = HashMap<MailAdapterInboxItemBinding, TextWatcher>()
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        // The binding is created once per holder and cached on it, so later binds reuse the same
        // views.
        val itemBinding = if (holder.viewBinding == null) {
            MailAdapterInboxItemBinding.bind(holder.itemView).also { holder.viewBinding = it }
        } else {
            holder.viewBinding as MailAdapterInboxItemBinding
        }

        val model = holder.getModel<EmailMessageBean>()
        itemBinding.itemLayout.setOnLongClickListener { view ->
            handleLongClick(adapter, holder, view)
        }
        // These defaults are set before the contact lookup, so a row whose sender has no contact
        // does not keep a recycled row's avatar or name.
        itemBinding.headImg.loadImage("")
        itemBinding.senderText.text = model.formEmail
        itemBinding.summaryText.text = XUtil.formatMessageTime(model.sendTime)
        // Paragraph tags are stripped from the body before display, e.g. "<p>Hi</p>" becomes "Hi".
        itemBinding.timeText.text =
            model.text.replace("<p>", "").replace("</p>", "")
        itemBinding.mailThem.text = if (model.isDelete) "恢复" else "更多"
        // The button is hidden for the DraftInfo and SendInfo folders.
        itemBinding.mailThem.isVisible =
            model.folderName != "DraftInfo" && model.folderName != "SendInfo"
        itemBinding.mailThem.singleClick { view ->
            if (model.isDelete) {
                activity.lifecycleScope.launch {
                    refreshAfterDelete(activity, model)
                }
            } else {
                // Otherwise the popup is anchored to the recycler view, and its listener is bound
                // to this holder so actions apply to this row.
                XPopup.Builder(activity.getDialogContext())
                    .atView(activity.binding.recyclerView)
                    .isViewMode(true)
                    .asCustom(
                        EmailListPop(
                            activity.getDialogContext(), model,
                            InitAdapterItemActionListener(activity, adapter, holder)
                        )
                    )
                    .show()
            }

        }
        itemBinding.dateText.singleClick { view ->
            val dialog = CommonDialog(activity.getDialogContext()).apply {
                setOnDialogClickListener {
                    // A message already in the deleted list is removed from the server for good.
                    // This needs the stored email config; without it nothing is deleted and the
                    // dialog just closes.
                    if (model.isDelete) {
                        val emailInfo = UserManager.getUserEmailInfo()
                        val config = emailInfo?.toConfig()
                        if (config != null) {
                            activity.showLoading("操作中...")
                            val store = MailTaskRunner.MailStore(config)
                            // The opened folder is kept on the activity.
                            // DeleteCheckedEmailsRunnable and DeleteErrorConsumer handle success
                            // and failure for this single message.
                            activity.mailFolder = store.openFolderOf(model)
                             val mutableList = arrayListOf<Long>()
                             mutableList.add(model.uid)
                             model.isDelete = true;
                               activity.mailFolder!!.deleteMessages(mutableList!!.toLongArray(),
                                   DeleteCheckedEmailsRunnable(activity, mutableListOf(model)), DeleteErrorConsumer(activity, listOf(model))
                               )
                          }
                    } else {
                        // A soft delete flags the message and updates it in the database off the
                        // main thread. It then scrolls to the top and refreshes the page back on
                        // the main thread.
                        activity.lifecycleScope.launch {
                            withContext(Dispatchers.Default) {
                                model.isDelete = true;
                                App.database.emailMessageDao().update(model)
                            }
                            activity.binding.recyclerView.scrollToPosition(0)
                            activity.binding.page.refresh()
                        }
                    }
                    // Dismiss is posted right after either branch starts and does not wait for the
                    // network or database work.
                    activity.runOnUiThread {
                        dismiss()
                    }
                }
                setTitle("确认删除吗?")
                // The text is chosen when the dialog is built, from isDelete at that moment.
                setContentText(if (model.isDelete) "邮箱服务端将同步删除且不可恢复" else "删除后将放入已删除列表，可恢复和彻底删除")
                setTitleGravity(Gravity.LEFT)
                setConfirmText("删除")
                setConfirmColor(activity.resources.getColor(R.color.red_f56c6c))
            }
            dialog.show()
        }
        swipeWatchers.remove(itemBinding)?.let { activity.binding.rightTx.removeTextChangedListener(it) }
        activity.binding.rightTx.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Swiping is enabled only while rightTx reads exactly "选择"; any other text disables
            // it.
            override fun afterTextChanged(editable: Editable?) {
                if (editable.toString() == "选择") {
                    itemBinding.swipeMenuLayout.setSwipeEnable(true)
                } else {
                    itemBinding.swipeMenuLayout.setSwipeEnable(false)
                }
            }

        }.also { swipeWatchers[itemBinding] = it })
        // If the loader returns null or no contact matches the sender, bind ends here with the
        // defaults set above.
        val itemBean = ContactBeansLoader()?.records?.find {
            it.userEmail == model.formEmail
        } ?: return
        itemBinding.headImg.loadImage(itemBean.headImg)
        // An empty nickname falls back to the user name.
        itemBinding.senderText.text =
            if (TextUtils.isEmpty(itemBean.nickName)) itemBean.userName else itemBean.nickName
    }
    /**
     * The first long-press enters toggle mode and checks the pressed row. Later long-presses in
     * toggle mode change nothing but are still consumed.
     */
    companion object{ fun handleLongClick(
        adapter: BindingAdapter,
        holder: BindingAdapter.BindingViewHolder,
        view: View
    ): Boolean {
        if (!adapter.toggleMode) {
            adapter.toggle()
            adapter.setChecked(holder.layoutPosition, true)
        }
        // 返回true表示事件已被消费
        return true
    }}
}
