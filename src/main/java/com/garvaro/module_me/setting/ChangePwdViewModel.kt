/*
 * Backs the change-login-password form. The observable strings serve as the form inputs, and the
 * booleans drive the visibility toggles, the tip and the button. The three accessor methods return
 * the same fields under the roles they play. sendCode and saveLoginState pass straight on to
 * getCode and userInfo. changePassword posts its JSON as a request body.
 */
package com.garvaro.module_me.setting

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.garlator.lib_base.base.NoViewModel
import com.garlator.lib_base.data.DataRepository
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 修改登录密码：手机号（oldPwd 输入框）、验证码（newPwd 输入框）、新密码（confirmPwd 输入框）
 */
class ChangePwdViewModel : NoViewModel() {
    val oldPwd = ObservableField("")
    val newPwd = ObservableField("")
    val confirmPwd = ObservableField("")
    val code = ObservableField("")
    val eyeOldPwd = ObservableBoolean(false)
    val eyeConfirmPwd = ObservableBoolean(false)
    val tipHidden = ObservableBoolean(true)
    val buttonEnabled = ObservableBoolean(true)

    fun phoneField() = oldPwd
    fun codeField() = newPwd
    fun passwordField() = confirmPwd

    /**
     * Each click flips the flag, so two clicks bring it back to its start value.
     */
    fun onOldPwdEyeClick() = eyeOldPwd.set(!eyeOldPwd.get())
    fun onConfirmPwdEyeClick() = eyeConfirmPwd.set(!eyeConfirmPwd.get())

    fun sendCode(json: String, successCall: () -> Any = {}) = getCode(json, successCall)

    fun changePassword(json: String, successCall: () -> Any = {}) {
        // The caller builds the JSON. It is sent unchanged with a UTF-8 JSON media type.
        val body = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        launch({
            // successCall runs only through handleRequest's success callback.
            handleRequest(DataRepository.passWordUpdate(body), { successCall() })
        })
    }

    /** 密码改好后重新取用户信息存下 */
    fun saveLoginState(json: String, successCall: () -> Any = {}) = userInfo(json, successCall)
}
