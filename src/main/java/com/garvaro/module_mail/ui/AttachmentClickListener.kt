package com.garvaro.module_mail.ui

import android.text.TextUtils
import android.widget.RelativeLayout
import com.garlator.lib_base.db.EmailFileBean
import com.garlator.lib_base.utils.FileUtils
import com.garlator.lib_base.utils.GlideEngine
import com.garlator.lib_base.utils.XUtil
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import kotlin.jvm.internal.Ref

/**
 * Opens a tapped attachment by its file type, at most once per 500 ms of clicking. Without a bean it is
 * the mail screen's forward button: the attachment choice when the mail has attachments, else forwarded as is.
 */
class AttachmentClickListener(
    private val lastClickTime: Ref.LongRef,
    private val clickedView: android.view.View,
    private val bean: EmailFileBean?,
    private val activity: EmailContentShowActivity
) : android.view.View.OnClickListener {
    constructor(lastClickTime: Ref.LongRef, targetView: android.view.View, activity: EmailContentShowActivity) :
        this(lastClickTime, targetView, null, activity)

    override fun onClick(v: android.view.View?) {
        if (bean == null) return forward()
        val currentTime = System.currentTimeMillis()
        val interval = currentTime - lastClickTime.element
        lastClickTime.element = System.currentTimeMillis()
        if (interval >= 500L) {
            // clickedView must be a RelativeLayout or this cast throws.
            val relativeLayout = clickedView as RelativeLayout
            // A null or empty decryptPath falls back to the stored path.
            val path = if (TextUtils.isEmpty(bean.decryptPath)) bean.path else bean.decryptPath
            // Branches are tested in order, so a path matching image is never opened as audio or
            // video.
            when {
                FileUtils.isImage(path) -> {
                    val selectList = ArrayList<LocalMedia>()
                    selectList.add(LocalMedia().apply {
                        this.path = path
                        duration = 0L
                    })
                    // Previews a single-item list, starting at index 0.
                    PictureSelector.create(activity.mContext)
                        .openPreview()
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .startActivityPreview(0, false, selectList)
                }
                FileUtils.isAudio(path) -> {
                    XUtil.openAudioFile(path)
                }
                FileUtils.isVideo(path) -> {
                    XUtil.openVideoFile(path)
                }
                FileUtils.isText(path) ||
                        FileUtils.isPdf(path) ||
                        FileUtils.isWord(path) ||
                        FileUtils.isExcel(path) ||
                        FileUtils.isPpt(path) ||
                        FileUtils.isHtml(path) ||
                        FileUtils.isXml(path) -> {
                    XUtil.openFileInWebView(path, activity.mContext)
                }
                else -> {
                    // Unmatched types open in the web view too, like the document types.
                    XUtil.openFileInWebView(path, activity.mContext)
                }
            }
        }
    }

    private fun forward() {
        // The last click time is updated on every click; clicks less than 500 ms apart are ignored
        val interval = System.currentTimeMillis() - lastClickTime.element
        lastClickTime.element = System.currentTimeMillis()
        if (interval < 500) {
            return
        }

        val iv_attachment = clickedView as android.widget.ImageView

        var emailMessageBean = activity.model
        // A null bean does not enter here. isDestroy true also blocks both the attachment list and
        // the send screen.
        if (emailMessageBean != null && emailMessageBean.isDestroy != true) {
            // SendEmailActivity opens only when the attachment list is empty.
            if (activity.model?.attachmentList?.size!! > 0) {
                activity.showForwordPopWindow()
            } else {
                SendEmailActivity.start(activity.mContext, activity.model!!, 2, forwordType = 2)
            }
        }
    }
}
