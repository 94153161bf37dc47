/*
 * Binds each ContactBean in the adapter's data to a row of the encryption_share_person_pop_item
 * layout. The row shows nickName as text and loads headImg into the avatar with Glide. If the
 * image fails to load, the default head drawable is shown instead. The ?. call skips any row whose
 * binding is null.
 */
package com.garvaro.module_encryption.adapter

import com.garlator.lib_base.data.bean.ContactBean
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.garvaro.module_encryption.R
import com.garvaro.module_encryption.databinding.EncryptionSharePersonPopItemBinding

class SharePersonPopAdapter :
    BaseQuickAdapter<ContactBean, BaseDataBindingHolder<EncryptionSharePersonPopItemBinding>>(R.layout.encryption_share_person_pop_item) {

    override fun convert(
        holder: BaseDataBindingHolder<EncryptionSharePersonPopItemBinding>,
        item: ContactBean
    ) {
        holder.dataBinding?.apply {
            nickAfter.text = item.nickName
            Glide.with(context)
                .load(item.headImg)
                .error(com.garlator.lib_base.R.drawable.icon_module_default_head)
                .into(userImage)
        }
    }
}
