/*
 * Sends the chosen auto-decode flag through the activity's view model and refreshes the chat list
 * in its callback.
 */
package com.garvaro.module_chat.ui

import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.widgets.popup.DecryptionModePop
import com.drake.brv.utils.bindingAdapter

class DecryptionModeListener(
    private val activity: IMDetailsActivity
) : DecryptionModePop.ModeSelectListener {
    /**
     * 设置自动解密模式
     */
    override fun onModeSelected(auto: Boolean) {
        val params = hashMapOf("autoDecode" to auto)
        activity.mViewModel.autoDecodeSet(
            params.toJson(),
            auto
        ) {
            // Rebinds all rows, not one, after the setting is sent.
            activity.mBinding.recyclerView.bindingAdapter
                .notifyDataSetChanged()
        }
    }
}
