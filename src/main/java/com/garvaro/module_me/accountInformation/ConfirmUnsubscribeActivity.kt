/*
 * Shows a screen that confirms deleting the account. Tapping the confirm control asks the view
 * model to write the account off. Its callback then reports an analytics event, clears the local
 * session and opens the login route. The title bar's back arrow just closes the screen.
 */
package com.garvaro.module_me.accountInformation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.route.LoginRouter
import com.garlator.lib_base.base.BaseVMBActivity
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.ext.singleClick
import com.garvaro.module_me.MeFragmentViewModel
import com.garvaro.module_me.R
import com.garvaro.module_me.databinding.MeActivityConfirmUnsubscribeBinding
import com.hjq.bar.TitleBar
import com.hjq.bar.OnTitleBarListener

class ConfirmUnsubscribeActivity : BaseVMBActivity<MeFragmentViewModel, MeActivityConfirmUnsubscribeBinding>(R.layout.me_activity_confirm_unsubscribe) {

    override fun initViews(savedInstanceState: Bundle?) {
        initToolbar(mBinding.titleBar, null)
        mBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                super.onLeftClick(titleBar)
                finish()
            }
        })
        initView()
    }

    fun initView() {
        mBinding.suerWrite.singleClick {
            // writeOff gets an empty string. The report, logout and navigation all sit inside its
            // callback, so none of them run until writeOff invokes it. They then run in that
            // order.
            mViewModel.writeOff("") {
                mViewModel.report(
                    "sk_mine_cancel_account",
                    "APP我的点击注销帐号")
                UserManager.logout()
                LoginRouter.instance.navigateToLogin()
            }
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ConfirmUnsubscribeActivity::class.java))
        }
    }
}
