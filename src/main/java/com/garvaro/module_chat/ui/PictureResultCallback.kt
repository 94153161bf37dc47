/*
 * Handles a picture picker result. It first makes the view model's address-book chat call for the
 * friend, then sends the picked file from that call's callback.
 */
package com.garvaro.module_chat.ui

import android.text.TextUtils
import com.garlator.lib_base.ext.toJson
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class PictureResultCallback(private val activity: IMDetailsActivity):OnResultCallbackListener<LocalMedia>{
    override fun onResult(result: ArrayList<LocalMedia>?) {
        val myMap = hashMapOf(
            "friendId" to activity.friendId,
            "send" to false,
            "check" to true
        )
        activity.mViewModel.addressBookAddChat(myMap.toJson(),false) {
            // Only the first item is used. Its compressed path is preferred, and its real path is
            // used when the compressed one is null or empty.
            val path =
                if (TextUtils.isEmpty(result?.get(0)?.compressPath))
                    result?.get(0)?.realPath
                else result?.get(0)?.compressPath
            activity.sendFileMessage(
                path!!, 1
            )
        }
    }

    override fun onCancel() {

    }

}
