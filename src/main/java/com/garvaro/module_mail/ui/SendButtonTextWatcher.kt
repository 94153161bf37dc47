/*
 * Recomputes whether the send button is clickable after every edit to the watched text, using the
 * same subject-and-recipient rule as RecipientEditorActionListener.
 */
package com.garvaro.module_mail.ui

import android.text.Editable
import android.text.TextWatcher
import com.garvaro.module_mail.databinding.MailActivitySendEmailBinding
import com.drake.brv.utils.bindingAdapter

/**
 * 发送按钮状态监听器
 *
 * 实时监听邮件主题文本变化，根据主题非空状态和收件人列表状态
 * 动态启用/禁用发送按钮。
 *
 * 启用条件：主题非空 且 收件人列表非空
 *
 * @param binding 邮件 Activity 视图绑定，用于访问输入框和列表
 */
class SendButtonTextWatcher(
    private val binding: MailActivitySendEmailBinding
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    /**
     * Reads edtTheme rather than s, so the result follows the subject field whichever view carries
     * this watcher. An empty recipient list keeps the button unclickable even with a subject.
     */
    override fun afterTextChanged(s: Editable) {
        // 主题非空且收件人列表非空时，启用发送按钮
        binding.tvEmailSend.isClickable =
            binding.edtTheme.text.toString().trim().isNotEmpty() &&
                    !binding.recipientRecyclerView.bindingAdapter.models.isNullOrEmpty()
    }
}
