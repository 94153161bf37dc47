/*
 * Passes the path of the first picked media item to the activity's onFilePicked; a cancelled pick
 * does nothing.
 */
package com.garvaro.module_mail.ui

import android.text.TextUtils
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class PickedMediaCallback(
    private val activity: SendEmailActivity
) : OnResultCallbackListener<LocalMedia> {

    override fun onCancel() {}

    override fun onResult(result: ArrayList<LocalMedia>?) {
        // 优先使用可用路径，为空时退回真实路径
        val realPath = result?.get(0)?.availablePath.let {
            // Falls back to realPath when availablePath is null or empty.
            if (TextUtils.isEmpty(it)) result?.get(0)?.realPath!! else result?.get(0)?.availablePath
        }
        activity.onFilePicked(realPath)
    }
}
