package com.garvaro.module_me

import com.garlator.lib_base.utils.AppMarketUtils
import com.garlator.lib_base.widgets.dialog.listener.OnDialogCancelSelectListener

/**
 * Cancel also issues reward "1009" and opens the store rating, like confirm.
 */
class CancelDialogListener(private val fragment: MeFragment) : OnDialogCancelSelectListener {
    override fun setOnDialogCancelSelectListener() {
        fragment.mViewModel.issueReward("1009")
        AppMarketUtils.rateApp(fragment.requireActivity())
    }
}
