/*
 * Builds the bind callback for attachment rows in the send-email list. Each row shows the file's
 * name and size, a thumbnail for photos or a file-type icon otherwise, and a delete button.
 * Deleting removes the row from the activity's list, refreshes the attachment count label and
 * hides the attachment section once the list is empty.
 */
package com.garvaro.module_mail.ui

import android.view.View
import com.garlator.lib_base.db.EmailFileBean
import com.garlator.lib_base.ext.load
import com.garlator.lib_base.secretkey.FolderUtil
import com.garlator.lib_base.utils.FileUtils
import com.garvaro.module_mail.databinding.MailActivitySendEmailBinding
import com.garvaro.module_mail.databinding.MailAdapterSendEmailFileItemBinding
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.mutable

fun fileItem(
    activity: SendEmailActivity,
    activityBinding: MailActivitySendEmailBinding
): (BindingAdapter.BindingViewHolder) -> Unit = { holder ->
    val binding = holder.viewBinding as MailAdapterSendEmailFileItemBinding? ?: MailAdapterSendEmailFileItemBinding.bind(holder.itemView).also {
        // The row binding is created once per holder and cached here, so later binds reuse it.
        holder.viewBinding = it
    }
    val model = holder.getModel<EmailFileBean>()

    binding.itemFileName.setText(model.name)
    binding.itemFileSize.setText(FileUtils.getFileSize(model.path))

    binding.imgDelete.visibility = View.VISIBLE
    binding.imgDelete.setOnClickListener(object : View.OnClickListener {
            private var lastClick: Long = 0

            // Clicks within 1500 ms of the previous one are ignored
            override fun onClick(v: View) {
                val interval = System.currentTimeMillis() - lastClick
                // lastClick is updated before the check, so ignored taps also restart the window.
                // The first tap passes because lastClick starts at 0. Taps 1000 and 2000 ms after
                // that first tap are both dropped, since each is 1000 ms from the tap before it.
                lastClick = System.currentTimeMillis()
                if (interval < 1500) {
                    return
                }

                activityBinding.recyclerView.mutable.removeAt(holder.layoutPosition)
                activityBinding.recyclerViewLin.visibility = if (holder.adapter._data?.size == 0) View.GONE else View.VISIBLE
                activityBinding.number.text = "附件（" + holder.adapter._data?.size.toString() + ")"
                holder.adapter.notifyItemRemoved(holder.layoutPosition)

                activityBinding.recyclerViewLin.visibility = if (holder.adapter._data?.size == 0) View.GONE else View.VISIBLE
                activityBinding.number.text = "附件（" + holder.adapter._data?.size.toString() + ")"
            }
        })

    if (FileUtils.isPhoto(model.name) == true) {
        binding.fileImageView.visibility = View.GONE
        binding.imageView.visibility = View.VISIBLE
        binding.imageView.load(model.path)
    } else {
        binding.fileImageView.visibility = View.VISIBLE
        // INVISIBLE keeps the image's space in the layout while the icon shows.
        binding.imageView.visibility = View.INVISIBLE
        FileUtils.showLogoByFileType(activity.mContext, FolderUtil.getFileNameSuffix(model.name), binding.fileImageView)
    }
}
