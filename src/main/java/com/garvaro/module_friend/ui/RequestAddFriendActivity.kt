/*
 * Sends a friend request for the ContactBean passed under the "data" intent extra. A greeting
 * built from the current user's nickname, or else their user name, is pre-filled, and a tap posts
 * the request as JSON through the view model.
 */
package com.garvaro.module_friend.ui

import android.os.Bundle
import com.garlator.lib_base.base.BaseVMBActivity
import com.garlator.lib_base.data.bean.ContactBean
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.utils.TextUtil
import com.garvaro.module_friend.R
import com.garvaro.module_friend.databinding.FriendActivityRequestAddFriendBinding
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.toast.Toaster

/**
 * 描述： 申请添加朋友
 */
class RequestAddFriendActivity :
    BaseVMBActivity<RequestAddFriendViewModel, FriendActivityRequestAddFriendBinding>(R.layout.friend_activity_request_add_friend) {
    /**
     * Assigned in initData from the intent, so it must not be read before initViews runs.
     */
    lateinit var contactBean: ContactBean
    override fun initViews(savedInstanceState: Bundle?) {
        initToolbar(mBinding.tabLayout, null)
        mBinding!!.tabLayout!!.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                super.onLeftClick(titleBar)
                finish()
            }
        })
        initData()
    }

    private fun initData() {
        // The launching intent must carry a ContactBean under "data", or the !! throws.
        contactBean = intent.getParcelableExtra("data")!!
        if (contactBean == null) return

        UserManager.userData?.nickName
        // Nickname wins over user name; if both are empty, the message keeps the layout's default
        // text.
        if (!TextUtil.isEmpty(UserManager.userData?.nickName)) {
            mBinding.etMessage.setText("你好，我是" + UserManager!!.getUser()?.nickName)
        } else if (!TextUtil.isEmpty(UserManager.userData?.userName)) {
            mBinding.etMessage.setText("你好，我是" + UserManager!!.getUser()?.userName)
        }
        mBinding.tvSendRequest.setOnClickListener {
            showLoading("发送中...")
            var map = HashMap<String, Any?>()
            map["friendUserId"] = contactBean.userId
            // Falls back to 1 when the caller sets no "source" extra.
            map["source"] = intent.getIntExtra("source", 1)
            map["sendMessage"] = mBinding.etMessage.getText().toString().trim()
            // The remark is the trimmed nickname field, so blank input is sent as an empty string.
            map["receiverRemark"] = mBinding.etNickname.getText().toString().trim()

            // The callback closes the screen, requests reward "1004", hides the loading dialog and
            // shows a success toast.
            mViewModel.eeFriendRequestApply(map.toJson()) {
                finish()
                mViewModel.issueReward("1004")
                dismissLoadPop()
                Toaster.show("发送成功")
            }
        }
    }
}
