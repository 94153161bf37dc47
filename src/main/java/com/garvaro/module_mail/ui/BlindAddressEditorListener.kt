/*
 * Handles the keyboard's Done action on the blind-copy field. A valid trimmed address is added to
 * the blind-copy list; anything else shows a format-error toast.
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

class BlindAddressEditorListener(private val binding: MailActivitySendEmailBinding) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            val mutable = binding.edtBlindRecyclerView.bindingAdapter.mutable
            // The check and the stored address both use the trimmed text.
            if (XUtil.isValidEmail(binding.edtBlindAddresser.text.toString().trim())) mutable.add(MailAddressBean(binding.edtBlindAddresser.text.toString().trim(), "")) else Toaster.showShort("邮箱格式错误")
            // The field is cleared whether or not the address was accepted.
            binding.edtBlindAddresser.text.clear()
            // A full refresh is used because the list may have grown by one item.
            binding.edtBlindRecyclerView.adapter?.notifyDataSetChanged()
        }
        // Returning false leaves the event unconsumed, so the default Done handling still runs.
        return false
    }
}
