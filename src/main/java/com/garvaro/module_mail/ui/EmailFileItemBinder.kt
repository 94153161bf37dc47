/*
 * Binds one attachment row, showing its name, its size, and either a thumbnail for photos or a
 * type logo for other files. A click that passes the debounce opens the file in a viewer chosen by
 * its extension. The activity supplies the context for the logos and viewers. Every bind installs
 * a new click listener that keeps its own click timer.
 */
package com.garvaro.module_mail.ui

import android.text.TextUtils
import android.view.View
import com.garlator.lib_base.db.EmailFileBean
import com.garlator.lib_base.ext.load
import com.garlator.lib_base.secretkey.FolderUtil
import com.garlator.lib_base.utils.FileUtils
import com.garlator.lib_base.utils.GlideEngine
import com.garlator.lib_base.utils.XUtil
import com.garvaro.module_mail.databinding.MailAdapterSendEmailFileItemBinding
import com.drake.brv.BindingAdapter
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia

internal class EmailFileItemBinder(
    private val activity: EmailContentShowActivity,
) : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(onBind: BindingAdapter.BindingViewHolder) {
        val itemBinding = onBind.getBinding<MailAdapterSendEmailFileItemBinding>()
        val model = onBind.getModel<EmailFileBean>()
        itemBinding.itemFileName.setText(model.name)
        // The size is read from path, while the thumbnail loads decryptPath.
        itemBinding.itemFileSize.setText(FileUtils.getFileSize(model.path))
        if (FileUtils.isPhoto(model.name)) {
            itemBinding.imageView.visibility = View.VISIBLE
            itemBinding.fileImageView.visibility = View.GONE
            itemBinding.imageView.load(model.decryptPath)
        } else {
            itemBinding.fileImageView.visibility = View.VISIBLE
            // INVISIBLE keeps the thumbnail's space in the layout, unlike GONE in the photo
            // branch.
            itemBinding.imageView.visibility = View.INVISIBLE
            val suffix = FolderUtil.getFileNameSuffix(model.name)
            FileUtils.showLogoByFileType(activity.mContext, suffix, itemBinding.fileImageView)
        }
        itemBinding.root.setOnClickListener(object : View.OnClickListener {
            // Starts at 0, so the first click's interval is the full epoch time in milliseconds
            // and it always passes the 1500 ms check.
            private var lastClickTime: Long = 0L

            override fun onClick(v: View) {
                // Every click restarts the 1.5 s window; clicks inside it are ignored
                val interval = System.currentTimeMillis() - lastClickTime
                lastClickTime = System.currentTimeMillis()
                // Example: clicks at 10000 and 11000 ms ignore the second, and a third at 12000 is
                // ignored too because the second reset the timer.
                if (interval < 1500) {
                    return
                }
                // The decrypted copy is preferred, and a null or empty decryptPath falls back to
                // the stored path.
                val path = if (TextUtils.isEmpty(model.decryptPath)) {
                    model.path
                } else {
                    model.decryptPath
                }
                // The type checks run on the chosen path, not on the display name used during
                // binding.
                if (FileUtils.isPhoto(path)) {
                    val localMediaList = java.util.ArrayList<LocalMedia?>()
                    val localMedia = LocalMedia()
                    localMedia.setPath(path)
                    localMedia.setDuration(0)
                    localMediaList.add(localMedia)
                    // A one-item list is previewed, starting at index 0.
                    PictureSelector.create(activity.mContext)
                        .openPreview()
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .startActivityPreview(0, false, localMediaList)
                } else if (FileUtils.isMp3(path)) {
                    XUtil.openAudioFile(path)
                } else if (FileUtils.isMp4(path)) {
                    XUtil.openVideoFile(path)
                } else if (
                    FileUtils.isWord(path) || FileUtils.isPPT(path) ||
                    FileUtils.isExcel(path) || FileUtils.isDoc(path) ||
                    FileUtils.isTxt(path) || FileUtils.isDocx(path) ||
                    FileUtils.isXls(path)
                ) {
                    XUtil.openFileInWebView(path, activity.mContext)
                } else {
                    XUtil.openFileInWebView(path, activity.mContext)
                }
            }
        })
    }
}
