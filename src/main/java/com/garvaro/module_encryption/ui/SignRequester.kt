/*
 * Takes a sign string and asks the view model for config info, with a WebParamsBuilder holding
 * that sign as the result handler.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.base.NoViewModel

internal class SignRequester(
    private val activity: PptWebViewActivity
) : (String) -> Unit {

    override fun invoke(sign: String) {
        activity.getViewModel<NoViewModel>().getConfigInfo(
            "",
            WebParamsBuilder(sign, activity)
        )
    }
}
