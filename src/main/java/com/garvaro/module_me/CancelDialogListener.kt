package com.garvaro.module_me

import com.garlator.lib_base.utils.AppMarketUtils
import listener.CancelListener

/**
 * Cancel also reports "1009" and opens the store rating, like confirm.
 */
class CancelDialogListener(private val fragment: MeFragment) : CancelListener {
    override fun onCancel() {
        fragment.mViewModel.report("1009")
        AppMarketUtils.rateApp(fragment.requireActivity())
    }
}
