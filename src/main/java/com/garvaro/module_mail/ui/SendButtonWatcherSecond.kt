/*
 * Applies the same send-button rule as SendButtonWatcherFirst, for attaching to a second field. At
 * least one recipient plus a non-blank subject and content are needed.
 */
package com.garvaro.module_mail.ui

import android.text.Editable
import android.text.TextWatcher
import com.garvaro.module_mail.databinding.MailActivitySendEmailBinding
import com.drake.brv.utils.bindingAdapter

class SendButtonWatcherSecond(private val binding: MailActivitySendEmailBinding) : TextWatcher {
    override fun afterTextChanged(s: Editable) {
        // The condition is rebuilt from the current view state on each change rather than from s.
        binding.tvEmailSend.isClickable = (binding.recipientRecyclerView.bindingAdapter._data?.size ?: 0) > 0
                && binding.edtTheme.getText().toString().trim().isNotEmpty()
                && binding.tvContent.text.toString().trim().isNotEmpty()
    }

    /**
     * These callbacks are left empty, since the state is checked after the edit.
     */
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
}
