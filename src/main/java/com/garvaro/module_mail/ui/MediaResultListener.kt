/*
 * Takes picker results and passes the first item's path to the activity, using availablePath
 * unless it is null or empty and realPath otherwise; cancelling does nothing.
 */
package com.garvaro.module_mail.ui

import android.text.TextUtils
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.util.ArrayList

class MediaResultListener(val activity: SendEmailActivity): OnResultCallbackListener<LocalMedia?> {
    override fun onResult(result: ArrayList<LocalMedia?>?) {
        activity.showInputFile(if (TextUtils.isEmpty(result?.get(0)?.availablePath)) result?.get(0)?.realPath!! else result?.get(0)?.availablePath!!)
    }

    override fun onCancel() {
    }
}
