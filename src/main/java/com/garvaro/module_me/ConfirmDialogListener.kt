package com.garvaro.module_me

import com.garlator.lib_base.utils.AppMarketUtils
import listener.ClickListener

/**
 * Reports event "1009", then opens the store rating.
 */
class ConfirmDialogListener(private val fragment: MeFragment) : ClickListener {
    override fun onClick() {
        fragment.mViewModel.report("1009")
        AppMarketUtils.rateApp(fragment.requireActivity())
    }
}
