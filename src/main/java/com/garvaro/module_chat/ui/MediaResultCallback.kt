/*
 * Receives the picture picker's result and asks the view model to add the friend's chat. It passes
 * a JSON map and a ResolveMediaPath action that sends the first picked item.
 */
package com.garvaro.module_chat.ui

import com.garlator.lib_base.ext.toJson
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.util.ArrayList
import java.util.HashMap

class MediaResultCallback(
    val activity: IMDetailsActivity,
) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>?) {
        val map = HashMap<String, Any?>()
        map["friendId"] = activity.friendId
        map["send"] = false
        map["check"] = true

        activity.mViewModel
            .addressBookAddChat(
                map.toJson(),
                false,
                ResolveMediaPath(activity, result),
            )
    }

    /**
     * Cancelling the picker sends nothing.
     */
    override fun onCancel() {
    }
}
