/*
 * Shows the password settings screen: it reads the stored module secret set time, turns it into a
 * label in tvModuleTime, and sets up three rows. Two rows open digital or gesture password
 * validation through ModuleMeApi, and the third opens PasswordEntryTimeActivity. initData runs
 * from initViews and again on every onResume, so the label shows any value changed on another
 * screen once the user returns. Each row's click listener ignores a click that comes within 1500
 * ms of the one before.
 */
package com.garvaro.module_me.setting

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.garlator.lib_base.base.BaseVMBActivity
import com.garlator.lib_base.base.NoViewModel
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.export.ModuleMeApi
import com.garvaro.module_me.R
import com.garvaro.module_me.databinding.MeActivityPasswordSettingBinding
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar

/**
 * 密码设置
 */
class PasswordSettingActivity : BaseVMBActivity<NoViewModel, MeActivityPasswordSettingBinding>(R.layout.me_activity_password_setting) {
    var time = 0

    override fun initViews(savedInstanceState: Bundle?) {
        initToolbar(mBinding.titleBar, null)
        mBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            // Left title bar click closes this screen.
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }
        })
        initData()
    }

    override fun onResume() {
        super.onResume()
        // Reloads the label after returning, for example from PasswordEntryTimeActivity.
        initData()
    }


    private fun initData() {
        val time = UserManager.getSpModuleSecretSetTime()
        var auto = "无间隔"
        // Only exact millisecond values get a label; 0 or any unlisted value keeps "无间隔". For
        // example, 300000 shows "5分钟", while 45000 shows "无间隔".
        when (time) {
            0 ->{

            }
            30000 -> {
                auto = "30秒"
            }

            60000 -> {
                auto = "1分钟"
            }

            300000 -> {
                auto = "5分钟"
            }

            600000 -> {
                auto = "10分钟"
            }

            1800000 -> {
                auto = "30分钟"
            }
        }

        mBinding.tvModuleTime.text = auto
        // Each initData call makes new listeners that replace the old ones, so every lastClickTime
        // starts again at 0 after a resume.
        mBinding.digitalPasswordLayout.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L
            override fun onClick(v: View) {
                // Because lastClickTime starts at 0, the first click's gap is the whole current
                // epoch time and passes. Every click, even an ignored one, resets the timestamp,
                // so steady rapid taps keep being dropped until a 1500 ms pause.
                val time = System.currentTimeMillis() - lastClickTime
                lastClickTime = System.currentTimeMillis()
                if (time < 1500) {
                    return
                }
                ModuleMeApi.navToValidateBoxPassActivity("digital",-1)
            }
        })

        mBinding.gesturePasswordLayout.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L
            override fun onClick(v: View) {
                val time = System.currentTimeMillis() - lastClickTime
                lastClickTime = System.currentTimeMillis()
                if (time < 1500) {
                    return
                }
                ModuleMeApi.navToValidateBoxPassActivity("gesture",-1)
            }
        })

        mBinding.passwordInputTimeLayout.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L
            override fun onClick(v: View) {
                val time = System.currentTimeMillis() - lastClickTime
                lastClickTime = System.currentTimeMillis()
                if (time < 1500) {
                    return
                }
                startActivity(Intent(this@PasswordSettingActivity,PasswordEntryTimeActivity::class.java))
            }
        })

    }
}
