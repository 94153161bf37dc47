/*
 * Binds one friend-request row. It sets the avatar, shows the phone number in the nickname view,
 * shows the first message, and sets a status label chosen from handleResult. LoadMoreModule lets
 * the list page in more requests.
 */
package com.garvaro.module_friend.adapter

import com.chad.library.adapter.base.module.LoadMoreModule
import android.view.View
import com.garlator.lib_base.data.bean.FriendRequestItemBean
import com.garlator.lib_base.ext.loadImage
import com.garlator.lib_base.utils.LogUtil
import com.garlator.lib_base.utils.TextUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.garvaro.module_friend.R
import com.garvaro.module_friend.databinding.FriendItemNewFriendsListBinding

class NewFriendsListAdapter : BaseQuickAdapter<FriendRequestItemBean, BaseDataBindingHolder<FriendItemNewFriendsListBinding>>(
    R.layout.friend_item_new_friends_list
), LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<FriendItemNewFriendsListBinding>, item: FriendRequestItemBean) {

        holder.dataBinding?.run {
            // With a headImg, the avatar is shown and loaded. Without one, the avatar is hidden,
            // unless nickName and userEmail are both empty too; then it is shown again and
            // loadImage is called with an empty string.
            if (!TextUtil.isEmpty(item.headImg)) {
                ivHeadPortrait.visibility = View.VISIBLE
                ivHeadPortrait.loadImage(item.headImg)
            } else {
                ivHeadPortrait.visibility = View.GONE
                LogUtil.e("adapter-->" + item.userEmail)
                if (TextUtil.isEmpty(item.nickName) && TextUtil.isEmpty(item.userEmail)) {
                    ivHeadPortrait.visibility = View.VISIBLE
                    ivHeadPortrait.loadImage("")
                }
            }

            // The nickname view is filled from userPhone, not nickName.
            tvNickname.text = item.userPhone

            // Reads sendMessageList[0], so every item needs at least one entry, or this throws
            // IndexOutOfBoundsException. An empty first message uses INVISIBLE rather than GONE,
            // so the row keeps its layout space.
            if (!TextUtil.isEmpty(item.sendMessageList[0])) {
                tvMessage.run {
                    visibility = View.VISIBLE
                    text = item.sendMessageList[0]
                }
            } else {
                tvMessage.visibility = View.INVISIBLE
            }

            // 0 gives "accept" on the main-color background. 1 ("added") and 2 ("expired") both
            // use the cancel background, and all three use white text. Any other value sets
            // nothing on tv_current_status, so the view keeps whatever an earlier bind of that
            // recycled holder left.
            if (item.handleResult==0) {
                holder.setText(R.id.tv_current_status,"接受")
                holder.setBackgroundResource(R.id.tv_current_status,com.garlator.lib_base.R.drawable.draw_module_submit_main_color)
                holder.setTextColor(R.id.tv_current_status,context.resources.getColor(com.garlator.lib_base.R.color.white))
            }else{
                if (item.handleResult==1){
                    holder.setText(R.id.tv_current_status,"已添加")
                    holder.setBackgroundResource(R.id.tv_current_status,com.garlator.lib_base.R.drawable.draw_module_cancel_main_bg)
                    holder.setTextColor(R.id.tv_current_status,context.resources.getColor(com.garlator.lib_base.R.color.white))
                }else{
                    if (item.handleResult==2){
                        holder.setText(R.id.tv_current_status,"已过期")
                        holder.setBackgroundResource(R.id.tv_current_status,com.garlator.lib_base.R.drawable.draw_module_cancel_main_bg)
                        holder.setTextColor(R.id.tv_current_status,context.resources.getColor(com.garlator.lib_base.R.color.white))
                    }
                }
            }
        }

    }

}
