/*
 * Displays the signed-in user's account details and links to the screens for editing them, the
 * business card, switching accounts and logging out. initViews sets up the title bar and requests
 * the account list only when a phone number is stored. onResume requests user info each time the
 * screen comes back. The user-info observer fills the views and attaches the click handlers, and
 * the account-list observer decides whether account switching is offered. Logout goes through a
 * confirmation dialog, a loading popup, a report call, a pause, clearing user data and navigation
 * to the guide screen.
 */
package com.garvaro.module_me.accountInformation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.garlator.lib_base.base.BaseVMBActivity
import com.garlator.lib_base.base.NoViewModel
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.ext.loadImage
import com.garlator.lib_base.ext.singleClick
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.utils.PhoneUtil
import com.garvaro.module_me.R
import com.garvaro.module_me.databinding.MeActivityAccountInformationBinding
import com.google.gson.JsonObject
import com.hjq.bar.TitleBar
import app.dialog.CommonDialog
import app.route.LoginRouter
import com.hjq.bar.OnTitleBarListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// 账号信息
class AccountInformationActivity : BaseVMBActivity<NoViewModel, MeActivityAccountInformationBinding>(R.layout.me_activity_account_information) {
    companion object{
        /**
         * Launches the activity with a plain intent from any context, with no extras.
         */
        fun start(context: Context) {
            val intent = Intent(context, AccountInformationActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        initToolbar(mBinding.titleBar, null)
        mBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                super.onLeftClick(titleBar)
                finish()
            }
        })
        // The account list is looked up by the stored phone number. With a null or empty phone, no
        // list is requested, so the switch entry is hidden right away.
        if (!TextUtils.isEmpty(UserManager.userData?.userPhone)){
            val params = JsonObject()
            params.addProperty("username", UserManager.userData?.userPhone)
            mViewModel.accountList(params.toJson())
        }else{
            mBinding.switchAccounts.visibility = View.GONE
        }
    }


    //退出登录
    fun showLogoutDialog(){
        val logoutDialog = CommonDialog(this)
        logoutDialog.apply {
            setTitle("退出后将无法接收消息，是否确认退出登录？")
            setTitleColor(resources.getColor(com.garlator.lib_base.R.color.red_f56c6c, theme))
            setConfirmText("退出登录")
            setOnDialogClickListener {
                toLoginOut()
            }
        }
    }
    /**
     * The report call comes before the stored user is cleared. The loading popup is dismissed
     * before navigating to the guide.
     */
    fun toLoginOut(){
        showLoadPop("退出登录中...")
        lifecycleScope.launch {
            mViewModel.report("sk_mine_logout", "APP我的点击退出登录")

            // Keeps the loading popup up for two seconds before user data is cleared.
            delay(2000)
            //清除当前登录用户数据
            UserManager.logout()
            dismissLoadingPopup()
            LoginRouter.instance.navigateToGuide()
        }
    }


    /**
     * Asking again on every resume means changes made on screens opened from here appear once the
     * user comes back.
     */
    override fun onResume() {
        super.onResume()
        //获取用户基本信息
        mViewModel.userInfo("")
    }


    override fun createObserve() {
        super.createObserve()

        // Click handlers are set inside the observer. They are attached only after the first user
        // info arrives and are set again on every update.
        mViewModel.userLiveData.observe(this){
            //点击头像
            mBinding.ivModuleHead.singleClick { UpdateHeadPortraitActivity.start(this@AccountInformationActivity) }
            //点击姓名
            mBinding.nickName.singleClick { UpdateNickNameActivity.start(this@AccountInformationActivity) }
            //点击设置名片
            mBinding.businessCardLayout.singleClick { MyQrCodeInfoActivity.start(this@AccountInformationActivity) }
            //点击退出登录
            mBinding.logoutButton.singleClick { showLogoutDialog() }
            //切换账号
            mBinding.switchAccounts.singleClick { SwitchAccountsActivity.start(this@AccountInformationActivity) }
            mBinding.ivModuleHead.loadImage(it.headImg)
            mBinding.nickName.text = it.nickName
            // Only the masked form of the phone number is shown.
            mBinding.phoneNum.text = PhoneUtil.PhoneNumberHelper.maskPhoneNumber(it.userPhone)
            mBinding.emailAccount.text = it.userEmail
        }
        mViewModel.accountListData.observe(this){
            // Switching is offered only when more than one account comes back. A null list or one
            // of size 0 or 1 gives GONE.
            mBinding.switchAccounts.visibility = if (it != null && it.size > 1) View.VISIBLE else View.GONE
        }
    }
}
