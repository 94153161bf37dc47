/*
 * Binds each ContactBean in a search result list to a data-bound row, showing the nickname, the
 * email and a head image loaded through the load extension.
 */
package com.garvaro.module_friend.adapter

import com.garlator.lib_base.data.bean.ContactBean
import com.garlator.lib_base.ext.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.garvaro.module_friend.R
import com.garvaro.module_friend.databinding.FriendItemSearchFriendsListBinding

class SearchFriendsListAdapter :
    BaseQuickAdapter<ContactBean, BaseDataBindingHolder<FriendItemSearchFriendsListBinding>>(R.layout.friend_item_search_friends_list) {
    override fun convert(holder: BaseDataBindingHolder<FriendItemSearchFriendsListBinding>, item: ContactBean) {
        // holder.dataBinding is nullable; when it is null the row is left unfilled.
        holder.dataBinding?.apply {
            tvModuleName.text = item.nickName
            tvEmailAccount.text = item.userEmail
            ivHeadPortrait.load(item.headImg)
        }
    }
}
