/*
 * Binds one attachment row of a mail: its name, a size read from the stored path, and either an
 * image thumbnail or an icon chosen by file suffix. A tap on the row is handled by
 * AttachmentClickListener, which gets the row's model and its own click-time holder.
 */
package com.garvaro.module_mail.ui

import com.garlator.lib_base.db.EmailFileBean
import com.garlator.lib_base.ext.loadImage
import com.garlator.lib_base.utils.FileUtils
import com.garvaro.module_mail.databinding.MailAdapterSendEmailFileItemBinding
import com.drake.brv.BindingAdapter
import fileutil.FileNameUtil
import android.view.View
import kotlin.jvm.internal.Ref

class FileItemBinder(private val activity: EmailContentShowActivity) : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        // The binding is made once per holder and cached on it, so later binds of a recycled row
        // reuse it.
        val binding: MailAdapterSendEmailFileItemBinding = holder.viewBinding as MailAdapterSendEmailFileItemBinding?
            ?: run {
                // The binding class's static bind method is looked up by name
                val newBinding = MailAdapterSendEmailFileItemBinding::class.java
                    .getMethod("bind", View::class.java)
                    .invoke(null, holder.itemView) as MailAdapterSendEmailFileItemBinding
                holder.viewBinding = newBinding
                newBinding
            }

        val model: EmailFileBean = holder.getModel<EmailFileBean>()
        binding.itemFileName.text = model.name
        binding.itemFileSize.text = FileUtils.getFileSize(model.path)

        // Image rows show a thumbnail from decryptPath. Other rows set the thumbnail INVISIBLE, so
        // it still takes up its layout space.
        if (FileUtils.isImage(model.name)) {
            binding.fileIcon.visibility = android.view.View.GONE
            binding.imageView.visibility = android.view.View.VISIBLE
            binding.imageView.loadImage(model.decryptPath)
        } else {
            binding.fileIcon.visibility = android.view.View.VISIBLE
            binding.imageView.visibility = android.view.View.INVISIBLE
            val suffix: String = FileNameUtil.getFileNameSuffix(model.name)
            FileUtils.setFileIcon(activity.getHostContext(), suffix, binding.fileIcon)
        }

        val clickedView = binding.itemLayout
        // Each bind makes a new holder starting at 0, so the first tap after binding always passes
        // the 500 ms check.
        val lastClickTime = Ref.LongRef()
        clickedView.setOnClickListener(AttachmentClickListener(lastClickTime, clickedView, model, activity))
    }
}
