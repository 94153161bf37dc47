package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.ContactBean
import com.garlator.lib_base.data.bean.contactBeans
import com.garlator.lib_base.export.ModuleFriendApi
import com.google.gson.Gson

// 对应的操作处理函数
internal class AddFriendResultHandler(
    private val bean: ContactBean,
    private val activity: BaseVMBActivity<*, *>
) : (String) -> Unit { // 直接实现 (String) -> Unit 接口
    override fun invoke(it: String) {
        // The JSON text is parsed into the contactBeans class and searched for a record whose
        // friendId equals bean.userId.
        val contactBeans = Gson().fromJson(it, contactBeans::class.java)
        if (contactBeans.records.isNotEmpty()) {
            for (item in contactBeans.records) {
                if (bean.userId == item.friendId) {
                    ModuleFriendApi.navToFriendInfoActivity(item.friendId)
                    activity.finish()
                    return
                }
            }
        }
        // An empty record list, or records with no match, leads to the add-to-contact screen.
        ModuleFriendApi.navToAddToContactActivity(bean, 2)
        activity.finish()
    }
}
