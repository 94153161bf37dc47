/*
 * Safety center screen, opened through start from any Context. initViews makes the title bar's
 * left button close the screen. It also opens account cancellation only when the user has a bound
 * phone number.
 */
package com.garvaro.module_me.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.garlator.lib_base.base.BaseVMBActivity
import com.garlator.lib_base.base.NoViewModel
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.ext.singleClick
import com.garvaro.module_me.R
import com.garvaro.module_me.accountInformation.UnsubscribeActivity
import com.garvaro.module_me.databinding.MeActivitySafetyCenterBinding
import com.hjq.bar.TitleBar
import com.hjq.toast.Toaster
import com.hjq.bar.OnTitleBarListener

class SafetyCenterActivity :
    BaseVMBActivity<NoViewModel, MeActivitySafetyCenterBinding>(R.layout.me_activity_safety_center) {

    companion object {
        /**
         * Puts no extras in the Intent, so the screen needs nothing from its caller.
         */
        fun start(context: Context) {
            val intent = Intent(context, SafetyCenterActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {

        initToolbar(mBinding.titleBar, null)
        mBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }
        })

        //注销账号
        mBinding.unsubscribeLayout.singleClick{
            // TextUtils.isEmpty treats null as empty, so a missing userData, a null phone or an
            // empty phone all show the "bind a phone number first" toast instead of opening
            // UnsubscribeActivity.
            val userInfo = UserManager.userData
            if(TextUtils.isEmpty(userInfo?.userPhone)) {
                Toaster.show("请先绑定手机号")
            }else {
                UnsubscribeActivity.start(mContext)
            }


        }
    }
}
