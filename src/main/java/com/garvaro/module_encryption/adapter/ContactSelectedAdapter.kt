/*
 * Binds ContactBean entries for a selected-contacts list by choosing between an avatar image and a
 * one-letter placeholder, then choosing a display name. Both choices walk fallback chains over the
 * bean's optional text fields, each checked with TextUtil.isEmpty.
 */
package com.garvaro.module_encryption.adapter

import android.view.View
import com.garlator.lib_base.data.bean.ContactBean
import com.garlator.lib_base.utils.TextUtil
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.garvaro.module_encryption.R
import com.garvaro.module_encryption.databinding.EncryptionItemContactSelectedBinding

class ContactSelectedAdapter
    : BaseQuickAdapter<ContactBean, BaseDataBindingHolder<EncryptionItemContactSelectedBinding>>(R.layout.encryption_item_contact_selected){
    override fun convert(
        holder: BaseDataBindingHolder<EncryptionItemContactSelectedBinding>,
        item: ContactBean
    ) {
        holder.dataBinding?.apply {
            // 设置头像
            if (!TextUtil.isEmpty(item.headImg)) {
                this.avatarLayout.visibility = View.VISIBLE
                this.tvAvatarName.visibility = View.GONE
                Glide.with(context).load(item.headImg).into(ivAvatar)
            } else {
                this.avatarLayout.visibility = View.GONE
                this.tvAvatarName.visibility = View.VISIBLE
                // The email is used only when both nickName and mName are empty. If the email is
                // empty as well, the letter view keeps the text from its previous binding.
                if (TextUtil.isEmpty(item.nickName) && TextUtil.isEmpty(item.mName)) {
                    this.tvAvatarName.visibility = View.VISIBLE
                    if (!TextUtil.isEmpty(item.userEmail))
                        this.tvAvatarName.text = item.userEmail[0].toString() + ""
                } else {
                    this.tvAvatarName.visibility = View.VISIBLE
                    if (!TextUtil.isEmpty(item.nickName))
                        this.tvAvatarName.text = item.nickName[0].toString() + ""
                    else if (!TextUtil.isEmpty(item.mName))
                        this.tvAvatarName.text = item.mName[0].toString() + ""
                }
            }

            // 设置昵称
            this.nickNameLayout.visibility = View.VISIBLE
            // The name priority is remark, then nickName, then userPhone, then userEmail, with an
            // empty string last so a recycled row never keeps an old name. For example, an empty
            // remark and the nickName "Ann" show "Ann".
            if (!TextUtil.isEmpty(item.remark)) {
                holder.setText(R.id.tv_nick_name, item.remark)
            } else if (!TextUtil.isEmpty(item.nickName))
                holder.setText(R.id.tv_nick_name, item.nickName + "")
            else if (!TextUtil.isEmpty(item.userPhone))
                holder.setText(R.id.tv_nick_name, item.userPhone)
            else holder.setText(R.id.tv_nick_name, if (TextUtil.isEmpty(item.userEmail)) "" else item.userEmail)


        }

    }
}
