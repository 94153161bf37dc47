/*
 * Opens the contact picker from the send-email screen and passes along the addresses already in
 * the recipient list. A shared LongRef holds the time of the last tap, and taps within 500 ms of
 * it are dropped. The picker is started for a result under ADD_CONTACT.
 */
package com.garvaro.module_mail.ui

import android.content.Intent
import android.view.View
import com.garlator.lib_base.data.bean.MailAddressBean
import com.garvaro.module_mail.databinding.MailActivitySendEmailBinding
import com.drake.brv.utils.bindingAdapter
import kotlin.jvm.internal.Ref

/**
 * 联系人选择器点击监听器
 * 点击时跳转到通讯录选择联系人
 */
class ContactPickerClickListener(
    private val lastClickTime: Ref.LongRef,
    private val target: View,
    private val activity: SendEmailActivity,
    private val binding: MailActivitySendEmailBinding
) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        val elapsed = currentTime - lastClickTime.element
        // The stored time is updated even when the tap is then dropped, so a run of taps each
        // under 500 ms apart is ignored after the first.
        lastClickTime.element = System.currentTimeMillis()
        if (elapsed < 500) {
            return
        }
        
        // 跳转到通讯录选择联系人
        val intent = Intent(activity, ContactActivity::class.java)
        intent.putExtra("type", 0)
        // 收集当前已选择的联系人邮箱地址
        val alreadySelectedEmails = StringBuilder()
        if (binding.recipientRecyclerView.bindingAdapter.models != null) {
            for (i in 0 until binding.recipientRecyclerView.bindingAdapter.models?.size!!) {
                // Every model is cast to MailAddressBean, so a model of any other type would throw
                // ClassCastException.
                val mailRecipientBean = binding.recipientRecyclerView.bindingAdapter.models?.get(i) as MailAddressBean
                alreadySelectedEmails.append(mailRecipientBean.address)
                // Addresses are joined with ";" and no trailing separator, so recipients a and b
                // give "a;b". An empty list gives an empty string.
                if (i < binding.recipientRecyclerView.bindingAdapter.models?.size!! - 1) {
                    alreadySelectedEmails.append(";")
                }
            }
        }
        intent.putExtra("lastSelect", alreadySelectedEmails.toString())
        intent.putExtra("showMenu", false) // 不显示菜单
        // The picker's result comes back under ADD_CONTACT.
        activity.startActivityForResult(intent, SendEmailActivity.ADD_CONTACT)
    }
}
