/*
 * Click listener on an image message that, after a 500 ms repeat-tap guard, wraps the bean's
 * mediaFilePath in a one-item LocalMedia list and opens PictureSelector's preview screen with
 * Glide as the image engine.
 */
package com.garvaro.module_chat.ui

import android.content.Context
import android.view.View
import androidx.constraintlayout.utils.widget.ImageFilterView
import com.garlator.lib_base.db.EmailMessageBean
import com.garlator.lib_base.utils.GlideEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import kotlin.jvm.internal.Ref

class ThrottledImagePreviewClick(
    private val lastClickTime: Ref.LongRef,
    private val target: View,
    private val bean: EmailMessageBean,
    private val activity: IMDetailsActivity,
) : View.OnClickListener {

    override fun onClick(it: View) {
        val currentTime = System.currentTimeMillis()
        val delta = currentTime - lastClickTime.element
        // The last-click time updates on every tap, so taps at 0, 300 and 700 ms open the preview
        // once.
        lastClickTime.element = System.currentTimeMillis()
        // ignore repeated clicks within 500 ms
        if (delta < 500L) return
        // target must be an ImageFilterView or the cast throws.
        val area = target as ImageFilterView
        val list: ArrayList<LocalMedia> = ArrayList()
        val media = LocalMedia()
        media.path = bean.mediaFilePath
        // Zero duration for the single still-image entry.
        media.duration = 0L
        list.add(media)

        // Preview starts at index 0, the only entry, with the delete control turned off, and uses
        // the activity's context.
        PictureSelector.create(activity.mContext)
            .openPreview()
            .setImageEngine(GlideEngine.createGlideEngine())
            .startActivityPreview(0, false, list)
    }
}
