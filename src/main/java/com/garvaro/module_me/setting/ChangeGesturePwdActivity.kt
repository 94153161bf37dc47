/*
 * Lets the user set a gesture pattern. The GestureLockView added to gestureLayout reports each
 * finished pattern to onPattern, which uses firstPattern to tell the first drawing from the
 * confirming one. A mismatch sends the user back to the first step. A match is stored, and the
 * screen closes.
 */
package com.garvaro.module_me.setting

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.garlator.lib_base.base.BaseVMBActivity
import com.garlator.lib_base.base.NoViewModel
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.ui.GesturePasswordActivity
import com.garlator.lib_base.utils.SPSystemInfoUtils
import com.garvaro.module_me.R
import com.garvaro.module_me.databinding.MeActivityChangeGesturePwdBinding
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.toast.Toaster

/**
 * 设置手势密码：绘制两次一致后存入 sp_module_setting_gestrue_cipher_<手机号>；
 * 带 passwordType（非 -1）时同时改为该密码样式。
 */
@Route(path = "/me/ChangeGesturePwdActivity")
class ChangeGesturePwdActivity :
    BaseVMBActivity<NoViewModel, MeActivityChangeGesturePwdBinding>(R.layout.me_activity_change_gesture_pwd) {

    /**
     * -1 means no passwordType extra came in, and then the password style preference is left
     * untouched.
     */
    private var passwordType = -1
    /**
     * Empty means the first drawing is still awaited; a mismatch clears it to restart.
     */
    private var firstPattern = ""

    override fun initViews(savedInstanceState: Bundle?) {
        initToolbar(mBinding.titleBar, null)
        mBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                finish()
            }
        })
        passwordType = intent.getIntExtra("passwordType", -1)
        mBinding.tvHint.text = "请绘制手势密码"
        mBinding.gestureLayout.addView(GesturePasswordActivity.GestureLockView(this) { onPattern(it) })
    }

    private fun onPattern(pattern: String) {
        if (firstPattern.isEmpty()) {
            firstPattern = pattern
            mBinding.tvHint.text = "请再次绘制手势密码"
            return
        }
        if (firstPattern != pattern) {
            firstPattern = ""
            mBinding.tvHint.text = "请绘制手势密码"
            Toaster.show("两次手势不一致，请重新绘制")
            return
        }
        // With no logged-in user, nothing is saved, no message shows and the screen stays open.
        if (UserManager.userData == null) return
        SPSystemInfoUtils.setParam("sp_module_setting_gestrue_cipher_${UserManager.userData?.userPhone}", pattern)
        if (passwordType != -1) {
            // This key uses the user id, while the pattern's key uses the phone number.
            SPSystemInfoUtils.setParam("box_password_type${UserManager.userData?.userId}", passwordType)
        }
        Toaster.show("手势密码设置成功")
        finish()
    }
}
