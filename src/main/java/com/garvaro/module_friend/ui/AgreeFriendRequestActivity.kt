/*
 * Shows a friend request passed in the launching intent and lets the user accept it.
 * bindRequestData reads the request, fills the avatar, nickname, messages, contact fields and how
 * the requester found the user, then styles the accept button from handleResult. Accepting sends a
 * reply through the view model. If both sides have an email address, it then sends a chat-tagged
 * email and registers the chat before finishing; otherwise it finishes straight away.
 */
package com.garvaro.module_friend.ui

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.garlator.lib_base.base.BaseVMBActivity
import com.garlator.lib_base.data.bean.FriendRequestItemBean
import com.garlator.lib_base.data.bean.IMessage
import com.garlator.lib_base.data.bean.MailAddressBean
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.db.EmailMessageBean
import com.garlator.lib_base.ext.loadImage
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.mailkit.MailTaskRunner
import com.garlator.lib_base.utils.TextUtil
import com.garvaro.module_friend.R
import com.garvaro.module_friend.databinding.FriendActivityAgreeFriendRequestBinding
import com.hjq.bar.TitleBar
import com.hjq.toast.Toaster
import com.garlator.lib_base.secretkey.FolderUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.hjq.bar.OnTitleBarListener

class AgreeFriendRequestActivity : BaseVMBActivity<RequestAddFriendViewModel, FriendActivityAgreeFriendRequestBinding>(R.layout.friend_activity_agree_friend_request) {
	
	/**
	 * Assigned in bindRequestData and read later by the accept click handler, so it must be set
	 * before any click is handled.
	 */
	lateinit var friendRequestBean: FriendRequestItemBean
	
	override fun initViews(savedInstanceState: Bundle?) {
		initToolbar(mBinding.titleBar, null)
		mBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
			override fun onLeftClick(titleBar: TitleBar?) {
				finish()
			}
		})
		bindRequestData()
	}
	
	//绑定数据
	fun bindRequestData() {
		val intent = intent ?: return
		// The cast throws if the "data" extra is absent or is not a FriendRequestItemBean.
		friendRequestBean = intent.getParcelableExtra<Parcelable>("data") as FriendRequestItemBean
		// Any handleResult other than 0 or 1 leaves tvAgree as the layout defines it.
		if (friendRequestBean.handleResult == 0) {
			mBinding.apply {
				tvAgree.text = "接受"
				tvAgree.setBackgroundResource(com.garlator.lib_base.R.drawable.draw_module_submit_main_color)
				tvAgree.setTextColor(resources.getColor(com.garlator.lib_base.R.color.white))
				tvAgree.isClickable = true
			}
		} else if (friendRequestBean.handleResult == 1) {
			mBinding.apply {
				tvAgree.text = "已添加"
				tvAgree.setBackgroundResource(com.garlator.lib_base.R.drawable.draw_module_cancel_main_bg)
				tvAgree.setTextColor(resources.getColor(com.garlator.lib_base.R.color.white))
				tvAgree.isClickable = false
				
			}
		}
		val headUrl = friendRequestBean.headImg
		val email = friendRequestBean.userEmail
		val source = friendRequestBean.source.toString()
		val name = friendRequestBean.nickName
		val phone = friendRequestBean.userPhone
		mBinding.apply {
			ivHeadPortrait.loadImage(headUrl)
			tvFriendNickname.setText(name)
			val buffer = StringBuffer()
			// Each message is followed by a newline, so two messages "a" and "b" display as
			// "a\nb\n".
			for (sendMessage in friendRequestBean.sendMessageList) {
				buffer.append(sendMessage)
				buffer.append("\n")
			}
			tvMessage.text = buffer
			tvAccount.text = if (TextUtil.isEmpty(email)) "" else email
			tvPhoneAccount.text = if (TextUtil.isEmpty(phone)) "" else phone
		}
		// An empty source returns here, before the click listener below is attached to tvAgree.
		if (TextUtil.isEmpty(source)) {
			return
		}
		when (source) {
			"1" -> {
				mBinding.tvInWay.text = "对方通过手机号搜索添加"
				
			}
			
			"2" -> {
				
				mBinding.tvInWay.text = "对方通过扫描您的二维码添加"
			}
			
			"3" -> {}
			
			else -> {}
		}
		
		// Captured by the listener closure, so the time persists between clicks; starting at 0
		// lets the first click through.
		var lastClickTime: Long = 0
		mBinding.tvAgree.setOnClickListener(View.OnClickListener {
			val currentTimeMillis = System.currentTimeMillis()
			val delta = currentTimeMillis - lastClickTime
			// Updated even for ignored clicks, so clicks at 1000 and then 1300 ms ignore the
			// second and measure the next one from 1300.
			lastClickTime = System.currentTimeMillis()
			// ignore clicks that follow the previous one within 500 ms
			if (delta < 500) {
				return@OnClickListener
			}
			it as TextView
			
			val map = hashMapOf<String, Any?>()
			map["requestId"] = friendRequestBean.requestId
			map["handleResult"] = 1
			// The trimmed nickname currently shown is sent as the remark, or an empty string when
			// it is blank.
			val remark = if (TextUtil.isEmpty(mBinding.tvFriendNickname.text.toString().trim())) "" else mBinding.tvFriendNickname.text.toString()
					.trim()
			map["remark"] = remark
			// The lambda runs only when the view model reports a successful reply.
			mViewModel.eeFriendRequestReply(map.toJson()) {
				Toaster.show("添加成功")
				if (UserManager.getUserEmailInfo() != null) {
					if (friendRequestBean.userEmail.isNotEmpty()) {
						val mailInfo = EmailMessageBean().apply {
							text = "我通过了你的朋友验证请求，现在我们可以开始聊天了"
							formEmail = UserManager.getUserEmailInfo()?.account!!
							toEmails = friendRequestBean.userEmail
							userEmail = UserManager.getUserEmailInfo()?.account!!
							emailType = IMessage.MessageType.SEND_TEXT.ordinal
							folderName = "SendInfo"
							sendTime = System.currentTimeMillis()
						}
						//聊天记录邮件
						mailInfo.apply {
							MailAddressBean(toEmails, "").let { toEmailList.add(it) }
							isChat = true
							// The body carries FolderUtil.CHAT_TAG in front of the text, marking
							// this email as a chat message.
							content = "${FolderUtil.CHAT_TAG}$text"
						}
						lifecycleScope.launch {
							withContext(Dispatchers.Default) {
								mailInfo.subject = "【聊天记录】{${UserManager.getUserEmailInfo()?.account}}"
								// The first callback registers the chat through addChat with the
								// requester's friendId and send=true, then finishes; the other
								// callback only finishes.
								MailTaskRunner.MailSession(UserManager.getUserEmailInfo()?.toConfig()).sendEmail(mailInfo, {
									val params = hashMapOf<String, Any?>()
									params["friendId"] = friendRequestBean.sendUserId
									params["send"] = true
									mViewModel.addChat(params.toJson()) {
										finish()
									}
								}, { finish() })
							}
						}
					} else {
						finish()
					}
				} else {
					finish()
				}
			}
		})
	}
}
