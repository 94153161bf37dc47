/*
 * Binds one attachment row in the send-email screen's list by showing its name and size, wiring a
 * delete button, and showing either an image preview or a type icon. Deleting removes the model
 * from the activity's recycler list. It then updates the attachment section's visibility and count
 * label from the adapter's remaining models.
 */
package com.garvaro.module_mail.ui

import android.view.View
import android.widget.ImageView
import com.garlator.lib_base.db.EmailFileBean
import com.garlator.lib_base.ext.load
import com.garlator.lib_base.utils.FileUtils
import com.garvaro.module_mail.databinding.MailActivitySendEmailBinding
import com.garvaro.module_mail.databinding.MailAdapterSendEmailFileItemBinding
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.mutable
import com.garlator.lib_base.secretkey.FolderUtil

internal class FileItemBinder(
    private val host: SendEmailActivity,
    private val activityBinding: MailActivitySendEmailBinding
) : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val binding = holder.getBinding<MailAdapterSendEmailFileItemBinding>()
        val bean = holder.getModel<EmailFileBean>()
        binding.itemFileName.text = bean.name
        binding.itemFileSize.text = FileUtils.formatFileSize(bean.path)
        binding.imgDelete.visibility = View.VISIBLE

        val deleteView = binding.imgDelete
        deleteView.setOnClickListener(object : View.OnClickListener {
            // This field belongs to the listener, so each bound row has its own timer. Because it
            // starts at 0, the first click's gap is the full epoch time and always passes.
            var lastTime: Long = 0L
            override fun onClick(v: View) {
                // 防止快速点击
                var currentTime = System.currentTimeMillis()
                var mForClickTime = currentTime - lastTime
                // The timer is updated even when a click is rejected. Taps 300 ms apart therefore
                // keep being ignored until a 500 ms pause occurs.
                lastTime = System.currentTimeMillis()
                if (mForClickTime < 500) {
                    return
                }

                val imgDelete = deleteView as ImageView
                // The row's current layoutPosition at click time is used, not its position when it
                // was bound.
                activityBinding.recyclerView.mutable.removeAt(holder.layoutPosition)
                // The whole attachment section is hidden once no models remain.
                activityBinding.recyclerViewLayout.visibility =
                    if (holder.adapter.models?.size == 0) View.GONE else View.VISIBLE
                activityBinding.number.text = "附件（${holder.adapter.models?.size})"
                holder.adapter.notifyItemRemoved(holder.layoutPosition)

                activityBinding.recyclerViewLayout.visibility =
                    if (holder.adapter.models?.size == 0) View.GONE else View.VISIBLE
                activityBinding.number.text = "附件（${holder.adapter.models?.size})"
            }
        })
        val realPath = bean.path
        // The choice depends on the file name: image names get a preview loaded from the path, and
        // others get an icon picked by name suffix.
        if (FileUtils.isImageFile(bean.name)) {
            binding.fileIcon.visibility = View.GONE
            binding.imageView.visibility = View.VISIBLE
            binding.imageView.load(
                realPath
            )
        } else {
            binding.fileIcon.visibility = View.VISIBLE
            // INVISIBLE keeps the preview's layout space, unlike the GONE icon in the image case.
            binding.imageView.visibility = View.INVISIBLE
            FileUtils.loadFileIcon(
                host.mContext,
                FolderUtil.getFileNameSuffix(bean.name),
                binding.fileIcon
            )
        }

    }
}
