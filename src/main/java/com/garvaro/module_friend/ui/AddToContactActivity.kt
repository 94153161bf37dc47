/*
 * Shows one contact's avatar and nickname and hands off to RequestAddFriendActivity to send a
 * friend request. ARouter inject must run in initViews before bindContact, since bindContact reads
 * contactBean with !! and throws if the contactBean extra was missing. The source value is not
 * read here and is passed unchanged to the next screen.
 */
package com.garvaro.module_friend.ui

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.garlator.lib_base.base.BaseVMBActivity
import com.garlator.lib_base.base.NoViewModel
import com.garlator.lib_base.data.bean.ContactBean
import com.garlator.lib_base.ext.loadImage
import com.garlator.lib_base.utils.TextUtil
import com.garvaro.module_friend.R
import com.garvaro.module_friend.databinding.FriendActivityAddToContactBinding
import com.hjq.bar.TitleBar
import com.hjq.bar.OnTitleBarListener

@Route(path = "/friend/AddToContactActivity")
class AddToContactActivity : BaseVMBActivity<NoViewModel, FriendActivityAddToContactBinding>(R.layout.friend_activity_add_to_contact) {
	@Autowired
	@JvmField
	var contactBean: ContactBean? = null
	@Autowired
	@JvmField
	var source:Int? = null

	override fun initViews(savedInstanceState: Bundle?) {

		ARouter.getInstance().inject(this)

		initToolbar(mBinding.tabLayout, null)
		mBinding.tabLayout.setOnTitleBarListener(object : OnTitleBarListener {
			override fun onLeftClick(titleBar: TitleBar) {
				super.onLeftClick(titleBar)
				finish()
			}
		})

		bindContact()

	}

	fun bindContact(){
		val path = contactBean!!.headImg
		val nickName = contactBean!!.nickName
		val userEmail = contactBean!!.userEmail
		val userPhone = contactBean!!.userPhone

		// A non-empty image path loads the picture; otherwise the first character of the nickname,
		// or failing that of the email, is shown as a text avatar.
		if(!TextUtil.isEmpty(path)){
			mBinding.ivHead.visibility = View.VISIBLE
			mBinding.tvHead.visibility = View.INVISIBLE
			mBinding.ivHead.loadImage(path)
		}else{
			mBinding.ivHead.visibility = View.INVISIBLE
			mBinding.tvHead.visibility = View.VISIBLE
			if (nickName.isNotEmpty()) {
				// For example, the nickname "abc" shows "a".
				mBinding.tvHead.text = "" + nickName[0]
			} else if (!TextUtils.isEmpty(userEmail)) {
				mBinding.tvHead.text = "" + userEmail.get(0)
			}else{
				// Nothing to show as initials, fall back to the image view
				mBinding.ivHead.visibility = View.VISIBLE
				mBinding.tvHead.visibility = View.INVISIBLE
			}
		}
		mBinding.tvNickName.text = if(TextUtil.isEmpty(nickName))"" else nickName


		mBinding.tvAddToContact.setOnClickListener{
			// 跳转申请好友
			startActivity(Intent(this, RequestAddFriendActivity::class.java)
				.putExtra("data", contactBean)
				.putExtra("source", source))
			// Finishing here means going back from the request screen skips this one.
			finish()
		}

	}
}
