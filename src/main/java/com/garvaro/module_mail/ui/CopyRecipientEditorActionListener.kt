/*
 * Turns the keyboard Done action on the carbon-copy address field into a list entry. Valid trimmed
 * text is appended with an empty second field, and invalid text raises a toast. The field is
 * cleared in both cases, so a rejected address must be typed again.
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
 * 抄送收件人输入框回车监听器
 *
 * 当用户输入抄送邮箱地址后按回车键时，验证格式并添加到抄送列表。
 *
 * @param binding 邮件 Activity 视图绑定，用于访问输入框和列表
 */
class CopyRecipientEditorActionListener(
    private val binding: MailActivitySendEmailBinding
) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            val addresserList = binding.edtCopyRecyclerView.bindingAdapter.mutable

            // 验证邮箱格式
            if (XUtil.isValidEmail(binding.edtCopyAddresser.text.toString().trim())) {
                addresserList.add(
                    MailAddressBean(
                        binding.edtCopyAddresser.text.toString().trim(),
                        ""
                    )
                )
            } else {
                Toaster.showShort("邮箱格式错误")
            }
            // 清空输入框并刷新列表
            binding.edtCopyAddresser.text.clear()
            // Appending to the adapter's mutable model list sends no change event by itself, so
            // the whole list is redrawn here.
            binding.edtCopyRecyclerView.adapter?.notifyDataSetChanged()
        }
        // Returning false leaves Done unconsumed, so the default IME handling still runs.
        return false
    }
}
