/*
 * Submit handler for the store-jump dialog. It reaches the Me fragment's view model and activity,
 * and the reward call is made before the rating screen opens.
 */
package com.garvaro.module_me

import com.garlator.lib_base.utils.AppMarketUtils
import com.garlator.lib_base.widgets.dialog.listener.OnDialogClickListener

/**
 * Issues reward "1009", then opens the store rating.
 */
class ConfirmDialogListener(private val fragment: MeFragment) : OnDialogClickListener {
    override fun setOnSubmitClickListener() {
        fragment.mViewModel.issueReward("1009")
        AppMarketUtils.rateApp(fragment.requireActivity())
    }
}
