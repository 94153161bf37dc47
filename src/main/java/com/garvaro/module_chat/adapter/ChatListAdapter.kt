package com.garvaro.module_chat.adapter

import android.text.TextUtils
import android.view.View
import app.route.ChatRoutes
import app.route.MailRouter
import com.garlator.lib_base.permission.PermissionInterceptor
import com.garlator.lib_base.base.App
import com.garlator.lib_base.data.bean.ChatPageItemBean
import com.garlator.lib_base.data.bean.IMessage
import com.garlator.lib_base.data.bean.contactBeans
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.ext.loadImage
import com.garlator.lib_base.ext.singleClick
import com.garlator.lib_base.utils.ThreadUtils
import app.util.ThreadPoolManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.garvaro.module_chat.R
import com.garvaro.module_chat.databinding.ChatChatListItemBinding
import com.garvaro.module_chat.ui.SikongTeamActivity
import com.google.gson.Gson
import com.hjq.permissions.XXPermissions

class ChatListAdapter :
    BaseQuickAdapter<ChatPageItemBean, BaseDataBindingHolder<ChatChatListItemBinding>>(R.layout.chat_chat_list_item) {

    /**
     * Parsed once per adapter from the stored contact list and then reused, so later changes to
     * that list are not seen here; null when the stored string is empty.
     */
    private val mContactBeans by lazy {
        val contactListInfo = UserManager.getContactListInfo()

        if(!TextUtils.isEmpty(contactListInfo)){
            Gson().fromJson(contactListInfo, contactBeans::class.java)
        }

        else null
    }
    override fun convert(
        holder: BaseDataBindingHolder<ChatChatListItemBinding>, item: ChatPageItemBean) {

        holder.dataBinding?.apply {
            headImg.loadImage(item.headImg)
            tvContent.tag = item
            // A non-empty remark takes precedence over the nickname.
            nickName.text = if (!TextUtils.isEmpty(item.remark)) item.remark else item.nickName
            chatTimeStr.text = item.chatTimeStr
            chatCount.text = item.chatCount.toString()
            // Zero or negative counts hide the badge.
            chatCount.visibility = if (item.chatCount > 0) View.VISIBLE else View.GONE

            // Status 2 rows are fixed entries, matched by nickname, that cannot be swiped.
            if(item.status == 2){
                smlModule.setSwipeEnable(false)
                if(item.nickName == "\u53f8\u7a7a\u56e2\u961f"){
                    tvContent.text = "欢迎您开启青禾生活！我们将全力为您打造属于自己的私密空间。"
                    llModule.singleClick {
                        //防抖
                        HashMap<String, Any>().apply {
                            put("friendId", item.friendId)
                        }.let {
                            // The friendId is posted before leaving the list.
                            App.appViewModel.cleanChat(toJson(it))
                        }
                        // 跳转
                        SikongTeamActivity.start(context)
                    }
                }else if(item.nickName == "邮箱提醒"){
                    // The database query runs on the thread pool, and only the view update is
                    // posted back to the main thread.
                    val runable = Runnable {
                        //查询最新一封邮件
                        val messageBean = App.database.emailMessageDao().queryNewEmail()
                        //邮件联系人备注
                        var remark = ""
                        mContactBeans?.apply {
                            records?.forEach {
                                // Does not stop at the first hit, so when several records share
                                // the sender address the last one's remark or nickname is used.
                                if(it.userEmail == messageBean?.formEmail){
                                    remark = if(!TextUtils.isEmpty(it.remark)) it.remark else it.nickName
                                }
                            }
                        }

                        ThreadUtils.runOnUiThread {
                            if (tvContent.tag !== item) return@runOnUiThread
                            tvContent.text = if (messageBean == null) "" else
                                (if (!TextUtils.isEmpty(remark)) remark else messageBean?.formEmail) + ":" + if (!TextUtils.isEmpty(
                                        messageBean?.subject
                                    )
                                ) messageBean?.subject ?: "" else messageBean?.text ?: ""
                        }

                    }
                    ThreadPoolManager.getInstance().submit(runable)

                    llModule.singleClick {
                        //防抖
                        App.appViewModel.report("sk_nav_mail", "APP导航栏点击邮件")
                        HashMap<String, Any>().apply {
                            put("friendId", item.friendId)
                        }.let {
                            App.appViewModel.cleanChat(toJson(it))
                        }
                        //跳转
                        MailRouter.instance.navigateToEmailList()
                    }
                }else{
                    // Cleared so a recycled view does not keep text from an earlier row.
                    tvContent.text = ""
                }
            }else{
                // 查询本地最新一条消息
                val runable = Runnable {
                    val messageBean =
                        App.database.emailMessageDao().queryFistMessage(item.userEmail)
                    ThreadUtils.runOnUiThread {
                        if (tvContent.tag !== item) return@runOnUiThread
                        //消息是否已阅后即焚
                        if (messageBean?.isDestroy == true) {
                            tvContent.text = "[无痕阅览]"
                        }else{
                            //聊天文件类型
                            when (messageBean?.emailType) {
                                // Stored emailType values are matched against enum ordinals, so
                                // reordering IMessage.MessageType changes which label a stored
                                // message gets.
                                IMessage.MessageType.SEND_TEXT.ordinal, IMessage.MessageType.RECEIVE_TEXT.ordinal -> {
                                    tvContent.text = messageBean?.text
                                }

                                IMessage.MessageType.SEND_IMAGE.ordinal, IMessage.MessageType.RECEIVE_IMAGE.ordinal -> {
                                    tvContent.text = "[图片]"
                                }

                                IMessage.MessageType.RECEIVE_FILE.ordinal, IMessage.MessageType.SEND_FILE.ordinal-> {
                                    tvContent.text = "[文件]"
                                }

                                IMessage.MessageType.SEND_VOICE_FILE.ordinal, IMessage.MessageType.RECEIVE_VOICE_FILE.ordinal -> {
                                    tvContent.text = "[语音]"
                                }

                                else -> {
                                    tvContent.text = messageBean?.text
                                }
                            }
                        }
                    }

                }
                ThreadPoolManager.getInstance().submit(runable)
                // Set explicitly because recycled holders may still have swipe disabled from a
                // status 2 row.
                smlModule.setSwipeEnable(true)

                // Opens the chat only when every requested permission is granted. On denial, the
                // click does nothing.
                llModule.singleClick {
                    //申请通知权限
                    XXPermissions.with(context)
                        .permission("android.permission.POST_NOTIFICATIONS")
                        .interceptor(
                            PermissionInterceptor(
                                "推送通知权限:" + "用于显示聊天推送消息通知"
                            )
                        )
                        .request { permissions, allGranted ->
                            if (allGranted) {
                                //跳转
                                ChatRoutes.openImDetails(
                                    item.userEmail, item.headImg,
                                    if (TextUtils.isEmpty(item.remark)) item.nickName
                                    else item.remark,
                                    item.friendId, item.userPhone
                                )
                            }
                        }
                }
            }
        }
    }
}
