/*
 * Lets the user enter a six-digit password twice and save it for the current user. Each input has
 * its own eye toggle that switches between masked and plain text. Each input also runs a debounced
 * text-change flow that updates the submit button's background. On submit, clicks are throttled
 * and the entries are checked for length and match. The password is then stored under a key built
 * from the user's phone number, the main screen opens, and this activity finishes.
 */
package com.garlator.lib_base.ui

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import com.garlator.lib_base.R
import com.garlator.lib_base.base.BaseVMBActivity
import com.garlator.lib_base.base.NoViewModel
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.databinding.ActivitySetPasswordBinding
import com.garlator.lib_base.export.ModuleMainApi
import com.garlator.lib_base.ext.load
import com.garlator.lib_base.ext.textChangeFlow
import com.garlator.lib_base.utils.SPSystemInfoUtils
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.Toaster
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

//解锁开启后第一次设置密码
class SetPasswordActivity: BaseVMBActivity<NoViewModel, ActivitySetPasswordBinding>(R.layout.activity_set_password) {
    /**
     * Tracks whether etModulePwd shows plain text; each tap flips it, and the new value picks both
     * the transformation and the icon.
     */
    var eyesOpen = false
    var eyesAffirmOpen = false

    override fun initViews(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .statusBarDarkFont(true, 0.2f)
            .init()
        initView()
    }

    fun initView() = with(mBinding)
    {
        etModulePwd.setEditTextChange()
        etModulePwdAffirm.setEditTextChange()

        //密文切换
        rlModuleEyes.setOnClickListener {
            //是否切换了睁眼闭眼
            eyesOpen = !eyesOpen
            etModulePwd.transformationMethod = if (eyesOpen)HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
            ivModuleEyes.load(if (eyesOpen) R.drawable.icon_module_eyes_open else R.drawable.icon_module_eyes_close)
        }
        rlModuleEyesAffirm.setOnClickListener {
            //是否切换了睁眼闭眼
            eyesAffirmOpen = !eyesAffirmOpen
            etModulePwdAffirm.transformationMethod = if (eyesAffirmOpen)HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
            ivModuleEyesAffirm.load(if (eyesAffirmOpen) R.drawable.icon_module_eyes_open else R.drawable.icon_module_eyes_close)
        }

        // Local to initView but captured by the listener, so it keeps its value between clicks; it
        // starts at 0, so the first click always passes.
        var lastClick = 0L
        btnLogin.setOnClickListener {
            // 1500ms 内的重复点击忽略
            val interval = System.currentTimeMillis() - lastClick
            // Updated even on ignored taps, so taps 1000ms apart keep being ignored until a gap of
            // 1500ms or more.
            lastClick = System.currentTimeMillis()
            if (interval < 1500) {
                return@setOnClickListener
            }
            // Trimmed before the length check, so "123456 " counts as six digits.
            val pwd: String = etModulePwd.text.toString().trim()
            val pwdAffirm: String = etModulePwdAffirm.text.toString().trim()
            if(pwd.length !=6 || pwdAffirm.length !=6){
                Toaster.show("请输入6位密码")
                return@setOnClickListener
            }
            if (pwd != pwdAffirm){
                Toaster.show("密码不一致")
                return@setOnClickListener
            }
            // With no user data, nothing is saved and no message is shown.
            UserManager.userData?.let {
                // Key is "box_password_" plus userPhone, giving each phone number its own entry.
                SPSystemInfoUtils.setParam("box_password_" + it.userPhone, pwdAffirm)
                ModuleMainApi.navToMainActivity()
                finish()
            }
        }
    }

    /**
     * Called once per field, so two collectors run, and both call checkInputStatus.
     */
    private fun EditText.setEditTextChange() {
        this.textChangeFlow()
            .debounce(300) // 防抖，延迟执行避免连续输入触发多次
            .flowOn(Dispatchers.IO) // 在IO线程处理
            .onEach {
                // flowOn(Dispatchers.IO) moves only the upstream, so this runs on lifecycleScope's
                // main dispatcher and may touch views.
                checkInputStatus()
            }
            .launchIn(lifecycleScope) // 在生命周期作用域中启动（自动管理生命周期）
    }

    fun checkInputStatus() = with(mBinding){
        // Only changes the background; the button stays clickable, and validity is checked on
        // click.
        if (etModulePwd.text.toString().isNotEmpty() && etModulePwdAffirm.text.toString().isNotEmpty()){
            btnLogin.setBackgroundResource(R.drawable.login_circle_1)
        }else{
            btnLogin.setBackgroundResource(R.drawable.login_circle_false_1)
        }
    }
}
