/*
 * On a tap, shows this row's media file in a PictureSelector preview loaded through Glide, unless
 * the tap follows the previous one by less than 1500 ms.
 */
package com.garvaro.module_chat.ui

import android.view.View
import com.garlator.lib_base.db.EmailMessageBean
import com.garlator.lib_base.utils.GlideEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import kotlin.jvm.internal.Ref

class PreviewImageRetryClickListener(
    private val lastClick: Ref.LongRef,
    private val clickedView: View,
    private val model: EmailMessageBean,
    private val activity: IMDetailsActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        val elapsed = System.currentTimeMillis() - lastClick.element
        // The time is written before the check, so a tap 1000 ms after a dropped tap is dropped
        // too.
        lastClick.element = System.currentTimeMillis()
        if (elapsed < 1500) {
            return
        }
        val data = ArrayList<LocalMedia>()
        // The one-entry list comes from the model's mediaFilePath with duration set to 0. Start
        // index 0 therefore opens on that entry.
        val media = LocalMedia()
        media.path = model.mediaFilePath
        media.duration = 0
        data.add(media)
        PictureSelector.create(activity.mContext).openPreview()
            .setImageEngine(GlideEngine.createGlideEngine())
            .startActivityPreview(0, false, data)
    }
}
