/*
 * Binds AuthorizedFileBean rows into a three-column item: the file name in the middle, the allowed
 * forward count on the left and the forbidden forward count on the right. LoadMoreModule lets the
 * host list append further pages.
 */
package com.garvaro.module_encryption.adapter

import android.graphics.Paint
import com.chad.library.adapter.base.module.LoadMoreModule
import com.garlator.lib_base.data.bean.AuthorizedFileBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.garvaro.module_encryption.R
import com.garvaro.module_encryption.databinding.EncryptionAuthorizedFileListItemBinding

class AuthorizedFileListAdapter
    : BaseQuickAdapter<AuthorizedFileBean, BaseDataBindingHolder<EncryptionAuthorizedFileListItemBinding>>(
    R.layout.encryption_authorized_file_list_item
), LoadMoreModule {

    override fun convert(
        holder: BaseDataBindingHolder<EncryptionAuthorizedFileListItemBinding>,
        item: AuthorizedFileBean
    ) {
        holder.dataBinding?.apply {
            secondTextView.text = item.fileName
            thirdTextView.text = item.forbidTranspondCount.toString()
            firstTextView.text = item.allowTranspondCount.toString()
            // The underline flag is ORed into the existing paint flags so other flags survive, and
            // repeating it on a recycled view changes nothing.
            thirdTextView.paint.flags = thirdTextView.paint.flags or Paint.UNDERLINE_TEXT_FLAG
            firstTextView.paint.flags = firstTextView.paint.flags or Paint.UNDERLINE_TEXT_FLAG
        }
    }
}
