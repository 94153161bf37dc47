/*
 * Handles Done on the main recipient field. A valid trimmed address is appended to the recipient
 * list and the send button is re-evaluated, while an invalid one raises a toast. In both cases the
 * field is cleared and the list redrawn.
 */
package com.garvaro.module_mail.ui

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.garlator.lib_base.data.bean.MailAddressBean
import com.garlator.lib_base.utils.XUtil
import com.garvaro.module_mail.databinding.MailActivitySendEmailBinding
import com.drake.brv.utils.bindingAdapter
import com.hjq.toast.Toaster

/**
 * 收件人输入框回车监听器
 *
 * 当用户输入邮箱地址后按回车键时，验证格式并添加到收件人列表。
 * 验证成功后更新发送按钮状态。
 *
 * @param binding 邮件 Activity 视图绑定，用于访问输入框和列表
 */
class RecipientEditorActionListener(
    private val binding: MailActivitySendEmailBinding
) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            val addresserList = binding.recipientRecyclerView.bindingAdapter.mutable
            // 验证邮箱格式
            if (XUtil.isValidEmail(binding.edtRecipients.text.toString().trim())) {
                // Right after this add the list holds at least one entry, so the clickable check
                // below in effect rests on the subject alone. SendButtonTextWatcher applies the
                // same rule when the subject changes, and an invalid address leaves the button as
                // it was.
                addresserList.add(
                    MailAddressBean(
                        binding.edtRecipients.text.toString().trim(),
                        ""
                    )
                )
                // 更新发送按钮状态
                binding.tvEmailSend.isClickable =
                    binding.edtTheme.text.toString().trim().isNotEmpty() &&
                            !binding.recipientRecyclerView.bindingAdapter.models.isNullOrEmpty()
            } else {
                Toaster.showShort("邮箱格式错误")
            }
            // 清空输入框并刷新列表
            binding.edtRecipients.text.clear()
            binding.recipientRecyclerView.adapter?.notifyDataSetChanged()
        }
        // Returning false leaves Done unconsumed.
        return false
    }
}
