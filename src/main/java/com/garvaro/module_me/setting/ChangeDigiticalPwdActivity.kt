/*
 * Lets the user set a six-digit box password by typing it twice into two masked fields. Each field
 * has its own eye toggle that switches between masked and plain text and swaps the eye icon. Text
 * changes in either field pass through a debounced stream that restyles the submit button once
 * both fields hold text. The submit click is throttled and checks length and equality. It then
 * writes the password to shared settings, keyed by the current user's phone, and closes the
 * screen.
 */
package com.garvaro.module_me.setting

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import com.garlator.lib_base.base.BaseVMBActivity
import com.garlator.lib_base.base.NoViewModel
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.ext.load
import com.garlator.lib_base.ext.textChangeFlow
import com.garlator.lib_base.utils.SPSystemInfoUtils
import com.garvaro.module_me.R
import com.garvaro.module_me.databinding.MeActivityChangeDigiticalPwdBinding
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.toast.Toaster
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ChangeDigiticalPwdActivity : BaseVMBActivity<NoViewModel, MeActivityChangeDigiticalPwdBinding>(R.layout.me_activity_change_digitical_pwd) {

    /**
     * Stays at -1 here, which is the value the submit handler treats as no password type to store.
     */
    val passwordType = -1

    /**
     * Visibility flags for the two fields. Each click on an eye toggles one, so the first click
     * (false to true) shows the text plainly.
     */
    protected var eyesOpen = false
    protected var eyesAffirmOpen = false
    override fun initViews(savedInstanceState: Bundle?) {
        // The title bar's left button only closes the screen, without saving anything.
        initToolbar(mBinding.titleBar, null)
        mBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                finish()
            }
        })
        initView()
    }


    fun initView() {
        mBinding.apply {
            setEditTextChange(mBinding.etModulePwd)
            setEditTextChange(mBinding.etModulePwdAffirm)
            rlModuleEyes.setOnClickListener {
                eyesOpen = !eyesOpen
                mBinding.etModulePwd.transformationMethod =
                    if (eyesOpen) HideReturnsTransformationMethod.getInstance()
                    else PasswordTransformationMethod.getInstance()
                ivModuleEyes.load(if (eyesOpen) R.drawable.icon_module_eyes_open else R.drawable.icon_module_eyes_close)
            }
            rlModuleEyesAffirm.setOnClickListener {
                eyesAffirmOpen = !eyesAffirmOpen
                mBinding.etModulePwdAffirm.transformationMethod =
                    if (eyesAffirmOpen) HideReturnsTransformationMethod.getInstance()
                    else PasswordTransformationMethod.getInstance()
                ivModuleEyesAffirm.load(if (eyesAffirmOpen) R.drawable.icon_module_eyes_open else R.drawable.icon_module_eyes_close)
            }
            // Ignores clicks that come within 1.5 s of the previous one
            btnLogin.setOnClickListener(object : View.OnClickListener {
                // Starting at zero makes the very first click's elapsed time huge, so the first
                // click is never ignored.
                private var lastClick: Long = 0

                override fun onClick(v: View?) {
                    val elapsed: Long = System.currentTimeMillis() - lastClick
                    // The timestamp is refreshed even on ignored clicks. Taps at 0, 1000 and 2000
                    // ms therefore run only the first, because the third sees just 1000 ms since
                    // the second.
                    lastClick = System.currentTimeMillis()
                    if (elapsed < 1500) {
                        return
                    }
                    val pwd = mBinding.etModulePwd.text.toString().trim()
                    val inputPwdAffirm = mBinding.etModulePwdAffirm.text.toString().trim()
                    // Length is checked after trimming, so "12345 " with a trailing space counts
                    // as five characters and is rejected.
                    if (pwd.length != 6 || inputPwdAffirm.length != 6) {
                        Toaster.show("请输入6位密码")
                        return
                    }
                    if (pwd != inputPwdAffirm) {
                        Toaster.show("密码不一致")
                        return
                    }
                    // Without a logged-in user nothing is saved and the screen stays open.
                    // Otherwise the password is stored under "box_password_" plus the user's
                    // phone.
                    if (UserManager.userData == null) return
                    //箱子密码
                    SPSystemInfoUtils.setParam(
                        "box_password_${UserManager.userData?.userPhone}",
                        inputPwdAffirm
                    )
                    if (passwordType != -1) {
                        SPSystemInfoUtils.setParam(
                            "box_password_type${UserManager.userData?.userId}",
                            passwordType
                        )
                    }
                    finish()
                }

            })
        }

    }


    fun checkInputStatus() {
        // Tests the untrimmed text only for non-emptiness and only changes the button's
        // background. The click handler still does the real validation.
        if (mBinding.etModulePwd.text.toString().isNotEmpty() && mBinding.etModulePwdAffirm.text.toString().isNotEmpty()) {
            mBinding.btnLogin.setBackgroundResource(com.garlator.lib_base.R.drawable.login_circle)
        } else {
            mBinding.btnLogin.setBackgroundResource(com.garlator.lib_base.R.drawable.login_circle_false)
        }
    }

    private fun setEditTextChange(editText: EditText) {
        // debounce(300) runs the check 300 ms after typing pauses. flowOn moves only the upstream
        // to IO, while onEach runs in lifecycleScope, which is cancelled when the activity is
        // destroyed.
        editText.textChangeFlow()
            .debounce(300)
            .flowOn(Dispatchers.IO)
            .onEach { checkInputStatus() }
            .launchIn(lifecycleScope)
    }

}
