/*
 * Sets whether the send button accepts taps whenever the watched text changes. It is clickable
 * only with at least one recipient and with both subject and content non-blank.
 */
package com.garvaro.module_mail.ui

import android.text.Editable
import android.text.TextWatcher
import com.garvaro.module_mail.databinding.MailActivitySendEmailBinding
import com.drake.brv.utils.bindingAdapter

class SendButtonWatcherFirst(private val binding: MailActivitySendEmailBinding) : TextWatcher {
    override fun afterTextChanged(s: Editable) {
        // Missing recipient data counts as zero. Text made only of spaces fails because of trim.
        binding.tvEmailSend.isClickable = (binding.recipientRecyclerView.bindingAdapter._data?.size ?: 0) > 0
                && binding.edtTheme.getText().toString().trim().isNotEmpty()
                && binding.tvContent.text.toString().trim().isNotEmpty()
    }

    /**
     * Only the final text matters, so both pre-change and in-change callbacks do nothing.
     */
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
}
