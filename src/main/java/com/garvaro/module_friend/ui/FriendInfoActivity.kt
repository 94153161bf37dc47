/*
 * Shows one friend's profile, which the view model loads for the friendId passed in the intent.
 * initViews wires the title bar back button and four click listeners, each given its own
 * Ref.LongRef, then asks for the profile. createObserve stores every emitted ContactBean and
 * copies it into the views. Renaming posts the trimmed remark and, on success, requests the
 * profile again, so the screen refreshes through the same observer.
 */
package com.garvaro.module_friend.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.garlator.lib_base.base.BaseVMBActivity
import com.garlator.lib_base.data.bean.ContactBean
import com.garlator.lib_base.ext.loadImage
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.mailkit.MailFolder
import com.garvaro.module_friend.R
import com.garvaro.module_friend.databinding.FriendActivityFriendInfoBinding
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.toast.Toaster
import kotlin.jvm.internal.Ref

/**
 * 好友信息：备注、发消息、授权记录、投诉、删除好友
 */
@Route(path = "/friend/FriendInfoActivity")
class FriendInfoActivity :
    BaseVMBActivity<RequestAddFriendViewModel, FriendActivityFriendInfoBinding>(R.layout.friend_activity_friend_info) {

    /**
     * Last bean emitted by the view model; null until the first emission.
     */
    var contactBean: ContactBean? = null

    // 删除好友时打开的邮箱文件夹
    var folder: MailFolder? = null

    /**
     * Empty when the extra is missing, and requests are then sent with an empty id.
     */
    private var friendId = ""

    override fun initViews(savedInstanceState: Bundle?) {
        initToolbar(mBinding.titleBar, null)
        mBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }
        })
        friendId = intent.getStringExtra("friendId") ?: ""
        // Each listener gets a new Ref.LongRef, so none shares a last-click time with another.
        mBinding.tvModuleSendMessage.setOnClickListener(NotificationPermissionClickListener(Ref.LongRef(), mBinding.tvModuleSendMessage, this))
        mBinding.authorizationRecord.setOnClickListener(AuthorizationRecordClickListener(Ref.LongRef(), mBinding.authorizationRecord, this))
        mBinding.llReport.setOnClickListener(ComplaintClickListener(Ref.LongRef(), mBinding.llReport, this))
        mBinding.tvDeleteFriend.setOnClickListener(DeleteContactClickListener(Ref.LongRef(), mBinding.tvDeleteFriend, this, mBinding))
        mBinding.ivModuleRename.setOnClickListener { updateRemark() }
        requestFriendInfo()
    }

    fun requestFriendInfo() {
        mViewModel.addressBookInfo(hashMapOf("friendId" to friendId).toJson())
    }

    private fun updateRemark() {
        // Trimmed, so "  Amy " is sent as "Amy"; an empty remark is still sent.
        val remark = mBinding.etModuleFriendName.text.toString().trim()
        mViewModel.updateRemark(hashMapOf("friendId" to friendId, "remark" to remark).toJson()) {
            Toaster.show("修改成功")
            requestFriendInfo()
        }
    }

    override fun createObserve() {
        super.createObserve()
        mViewModel.contactBeanLiveData.observe(this) {
            contactBean = it
            bindContact(it)
        }
    }

    private fun bindContact(bean: ContactBean) {
        // The remark is shown when non-empty, otherwise the nickname.
        val name = if (TextUtils.isEmpty(bean.remark)) bean.nickName else bean.remark
        if (!TextUtils.isEmpty(bean.headImg)) {
            mBinding.ivHead.visibility = View.VISIBLE
            // INVISIBLE keeps the hidden view's space, so the avatar slot does not shift.
            mBinding.tvHead.visibility = View.INVISIBLE
            mBinding.ivHead.loadImage(bean.headImg)
        } else {
            mBinding.ivHead.visibility = View.INVISIBLE
            mBinding.tvHead.visibility = View.VISIBLE
            mBinding.tvHead.text = if (name.isNotEmpty()) "" + name[0] else if (bean.userEmail.isNotEmpty()) "" + bean.userEmail[0] else ""
        }
        mBinding.tvModuleName.text = name
        mBinding.tvFriendNickname.text = bean.nickName
        // The edit field starts from the stored remark, possibly empty, not from the display name.
        mBinding.etModuleFriendName.setText(bean.remark)
        mBinding.tvFriendPhoneNum.text = bean.userPhone
        mBinding.tvFriendAccount.text = bean.userEmail
    }
}
