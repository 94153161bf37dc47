/*
 * Binds authorization record items into a list that supports loading more. The type field picks
 * what the name view shows: the file name when it is 1, the accepter's nickname otherwise. The
 * adapter-wide isSelect flag shows or hides the checkbox on every row.
 */
package com.garvaro.module_encryption.adapter

import android.view.View
import com.garlator.lib_base.data.bean.AuthorizationRecordItemBean
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.garvaro.module_encryption.R
import com.garvaro.module_encryption.databinding.EncryptionAuthorizationRecordItemBinding

class AuthorizationRecordAdapter(var type: Int = 0) :
    BaseQuickAdapter<AuthorizationRecordItemBean, BaseDataBindingHolder<EncryptionAuthorizationRecordItemBinding>>(
        R.layout.encryption_authorization_record_item
    ), LoadMoreModule {
    override fun convert(
        holder: BaseDataBindingHolder<EncryptionAuthorizationRecordItemBinding>,
        item: AuthorizationRecordItemBean
    ) {
        holder.dataBinding?.run {
            createTime.text = item.authTime
            Glide.with(context).load(item.headImg).into(accepterImg)
            if (type == 1) {
                accepterNickName.text = item.fileName
            } else {
                accepterNickName.text = item.accepterNickName
            }
            authDesc.text = item.authDesc
            // Each row's checkbox image follows that row's own item.isSelect, while its visibility
            // on the next line follows the adapter-wide flag.
            ivSelect.setImageResource(if (item.isSelect) com.garlator.lib_base.R.drawable.icon_module_checkbox_check else com.garlator.lib_base.R.drawable.icon_module_checkbox_uncheck)
            ivSelect.visibility = if (isSelect) View.VISIBLE else View.GONE
        }
    }

    var isSelect = false
    /**
     * Calls notifyDataSetChanged to redraw every row, because checkbox visibility on all bound
     * rows depends on this flag.
     */
    fun setIsSelect(isSelect: Boolean) {
        this.isSelect = isSelect
        notifyDataSetChanged()
    }
}
