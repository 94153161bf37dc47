/*
 * On a tap, switches the list adapter into or out of its toggle mode, ignoring taps within 500 ms
 * of the last one, and sets the right-hand text from the mode that results.
 */
package com.garvaro.module_mail.ui

import android.view.View
import android.widget.TextView
import com.garvaro.module_mail.databinding.MailActivityEmailListBinding
import com.drake.brv.utils.bindingAdapter
import kotlin.jvm.internal.Ref

class SelectModeClickListener(
    private val lastClickTime: Ref.LongRef,
    private val targetView: View,
    private val binding: MailActivityEmailListBinding
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val now = System.currentTimeMillis()
        val elapsed = now - lastClickTime.element
        lastClickTime.element = System.currentTimeMillis()
        if (elapsed < 500L) {
            return
        }
        val tv = targetView as TextView
        binding.recyclerView.bindingAdapter.toggle()
        // Reads toggleMode after toggle(), so the label follows the new state: the first text
        // while in toggle mode, the second otherwise.
        binding.rightTx.text = if (binding.recyclerView.bindingAdapter.toggleMode) "取消" else "选择"
    }
}
