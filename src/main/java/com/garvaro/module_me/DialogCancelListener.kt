/*
 * When the dialog's cancel action fires, reports action code "1009" through the fragment's
 * NoViewModel and then opens app rating through AppMarketUtils.
 */
package com.garvaro.module_me

import com.garlator.lib_base.base.NoViewModel
import com.garlator.lib_base.utils.AppMarketUtils
import listener.CancelListener

class DialogCancelListener(private val fragment: NewMeFragment) : CancelListener {
    override fun onCancelClick() {
        fragment.getViewModel<NoViewModel>().reportAction("1009")
        AppMarketUtils.rateApp(fragment.requireActivity())
    }
}
