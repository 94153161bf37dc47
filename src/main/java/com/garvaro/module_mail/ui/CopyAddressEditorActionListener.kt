/*
 * Handles the keyboard's Done action on the copy address field. A trimmed text that passes
 * XUtil.isValidEmail is appended as a MailAddressBean to the copy list; any other text brings up a
 * short error toast.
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

class CopyAddressEditorActionListener(private val binding: MailActivitySendEmailBinding) :
    TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (EditorInfo.IME_ACTION_DONE == actionId) {
            val mutable = binding.edtCopyRecyclerView.bindingAdapter.mutable
            if (XUtil.isValidEmail(binding.edtCopyAddresser.text.toString().trim())) {
                mutable.add(
                    MailAddressBean(
                        binding.edtCopyAddresser.text.toString().trim(),
                        ""
                    )
                )
            } else {
                Toaster.showShort("邮箱格式错误")
            }
            // The field is cleared whether or not the address was accepted, so invalid input is
            // thrown away.
            binding.edtCopyAddresser.text.clear()
            binding.edtCopyRecyclerView.adapter?.notifyDataSetChanged()
        }
        // Returning false leaves the action unconsumed, so the default Done handling still runs.
        return false
    }

}
