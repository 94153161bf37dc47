/*
 * Lists the accounts and tenants found for the signed-in user's phone number and lets the user
 * switch to another one. initViews requests the list, and createObserve binds each AccountInfo
 * into a linear recycler list, marking the row that matches the current tenant and skId. A click
 * either switches tenant directly, when the skId matches the signed-in one, or first logs in as
 * the other account. In that second case, loginResult stores the new tokens, and the userResult
 * observer then switches to the tenantId saved at click time. Both paths set App.accountSwitched,
 * open the main screen and finish this activity.
 */
package com.garvaro.module_me.accountInformation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.garlator.lib_base.base.App
import com.garlator.lib_base.base.BaseVMBActivity
import com.garlator.lib_base.base.NoViewModel
import com.garlator.lib_base.data.bean.AccountInfo
import com.garlator.lib_base.data.bean.UserToken
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.databinding.SwitchAccountsItemBinding
import com.garlator.lib_base.ext.loadImage
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.ui.UnClockUtils
import com.garlator.lib_base.utils.SPSystemInfoUtils
import com.garvaro.module_me.MeFragmentViewModel
import com.garvaro.module_me.R
import com.garvaro.module_me.databinding.MeActivitySwitchAccountsBinding
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.google.gson.JsonObject
import com.hjq.bar.TitleBar
import com.hjq.toast.Toaster
import app.route.MainRoutes
import com.hjq.bar.OnTitleBarListener

class SwitchAccountsActivity :
    BaseVMBActivity<MeFragmentViewModel, MeActivitySwitchAccountsBinding>(R.layout.me_activity_switch_accounts) {


    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, SwitchAccountsActivity::class.java))
        }
    }


    /**
     * Tenant chosen by the last accepted click. It must be set before the userResult observer
     * runs, because that observer switches to this value and sends an empty string when it is
     * null.
     */
    private var tenantId: String? = ""

    override fun initViews(savedInstanceState: Bundle?) {
        initToolbar(mBinding.titleBar, null)
        mBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                super.onLeftClick(titleBar)
                finish()
            }
        })

        // The account list is keyed by the stored phone number of the current user.
        mViewModel.accountList(JsonObject().apply {
            addProperty("username", UserManager.userData?.userPhone)
        }.toJson())
    }

    override fun createObserve() {
        super.createObserve()
        mViewModel.accountListData.observe(this) {
            mBinding.recyclerView.linear().setup {
                addType<AccountInfo>(com.garlator.lib_base.R.layout.switch_accounts_item)
                onBind {
                    val binding = getBinding<SwitchAccountsItemBinding>()
                    val model = getModel<AccountInfo>()
                    val userData = UserManager.userData
                    binding.avatar.loadImage(model.tenantLogo)
                    binding.nickName.text = model.tenantName
                    binding.id.text = "ID: ${model.skId}"


                    // On every bind, the check state of all rows is recomputed. A row is checked
                    // only when both ids match: with currentTenantId "t1" and skId "s1", a row
                    // with tenantId "t1" and skId "s2" stays unchecked.
                    this@setup.mutable.indices.forEach { index ->
                        val accountInfo = this@setup.mutable[index] as AccountInfo
                        accountInfo.isCheck =
                            userData?.currentTenantId == accountInfo.tenantId && userData?.skId == accountInfo.skId
                        accountInfo.notifyChange()
                    }
                    // This timestamp is local to each bind, so each bound row debounces its own
                    // clicks. The first click always passes, since the difference from 0 is large.
                    // Clicks at 1000 ms and then 1300 ms differ by 300, which is under 500, so the
                    // second is ignored.
                    var lastClickTime = 0L
                    binding.infoLayout.setOnClickListener {
                        val currentTime = System.currentTimeMillis()
                        val timeDiff = currentTime - lastClickTime
                        lastClickTime = System.currentTimeMillis()
                        // 如果时间差小于设定的间隔时间，则忽略这次点击
                        if (timeDiff < 500) {
                            return@setOnClickListener
                        }
                        // The row for the current tenant and account does nothing except show a
                        // toast.
                        if (model.isCheck) {
                            Toaster.show("当前机构,无需切换")
                            return@setOnClickListener
                        }
                        // Saved before branching, because the login-as path only reaches
                        // switchTenant later, in the userResult observer.
                        tenantId = model.tenantId
                        // 取消选中状态
                        this@setup.mutable.indices.forEach { index ->
                            val accountInfo = this@setup.mutable[index] as AccountInfo
                            accountInfo.isCheck = false
                            accountInfo.notifyChange()
                        }
                        // Same skId means only the tenant changes, so no new login is needed. The
                        // row is marked checked only inside the success callback.
                        if (userData?.skId == model.skId) {
                            //同一账号不同机构切换
                            mViewModel.switchTenant(hashMapOf<String, String?>().apply {
                                put("sysTenantId", model.tenantId)
                            }.toJson()) {
                                model.isCheck = true
                                model.notifyChange()
                                App.accountSwitched = true
                                Toaster.show("切换成功")
                                dismissLoadPop()
                                MainRoutes.openMain()
                                finish()
                            }
                        } else {
                            //不同账号,但是同一账号下存在多个机构
                            val clickedAccount = this@setup.mutable[layoutPosition] as AccountInfo
                            clickedAccount.isCheck = true
                            clickedAccount.notifyChange()
                            showLoading("切换中...")
                            mViewModel.loginAs(JsonObject().apply {
                                addProperty("grant_type", "custom_acc")
                                addProperty("username", clickedAccount.userId)
                            }.toJson()) {
                                dismissLoadPop()
                            }
                        }
                    }
                }
            }.models = it
        }


        mViewModel.loginResult.observe(this) {
            // Popup flags are stored under keys suffixed with the new user's userId.
            SPSystemInfoUtils.setParam("sp_module_show_new_gif_window" + it.user.userId, it.user.showNewGiftWindow)
            SPSystemInfoUtils.setParam("sp_module_new_gif_task_shou" + it.user.userId, it.user.showTaskWindow)

            // The tokens are saved before onLoginSuccess is called, so they are already in place
            // when it runs.
            UserManager.setRefreshToken(it.refreshToken)
            UserManager.setUserToken(UserToken(it.jti,it.accessToken))
            mViewModel.onLoginSuccess("")
        }

        mViewModel.userResult.observe(this) {
            App.updateStoredValue("")
            // The box password and gesture cipher are read under keys suffixed with the phone
            // number. If either one is non-empty and the unlock window is active, the unlock
            // screen is opened.
            val sp_Cipher = SPSystemInfoUtils.getParam(
                "box_password_" + UserManager.userData?.userPhone,
                ""
            ) as String
            val sp_Gesture_Cipher = SPSystemInfoUtils.getParam(
                "sp_module_setting_gestrue_cipher_" + UserManager.userData?.userPhone,
                ""
            ) as String
            if (!TextUtils.isEmpty(sp_Cipher)||!TextUtils.isEmpty(sp_Gesture_Cipher)) {
                if (UnClockUtils.getInstance().isWithinUnlockWindow()) {
                    UnClockUtils.getInstance().navigateToUnlock(this, 0, "start")
                }
            }

            // This path calls finish before openMain, which is the reverse of the order used in
            // the direct-switch callback above.
            mViewModel.switchTenant(hashMapOf<String, String?>().apply {
                put("sysTenantId", tenantId ?: "")
            }.toJson()) {
                App.accountSwitched = true
                finish()
                MainRoutes.openMain()

                Toaster.show("切换成功")
            }
        }
    }
}
