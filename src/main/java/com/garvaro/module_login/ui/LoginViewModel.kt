/*
 * View model for the login screens. Text fields start as empty strings. Each derived
 * ObservableBoolean is built with the fields it depends on, so it notifies when any of them
 * changes and recomputes in get() through filled(). codeAccountList wraps a JSON string as a
 * request body and posts the returned data to accountListData.
 */
package com.garvaro.module_login.ui

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.garlator.lib_base.base.NoViewModel
import com.garlator.lib_base.data.DataRepository
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 登录相关页面的 ViewModel：输入框内容（双向绑定）、按钮可用状态和密码可见开关；请求沿用 NoViewModel。
 */
class LoginViewModel : NoViewModel() {

    val phone = ObservableField("")
    val code = ObservableField("")
    val account = ObservableField("")
    val password = ObservableField("")
    val confirmPassword = ObservableField("")
    val inviteCode = ObservableField("")

    val phoneVisible = ObservableBoolean()
    val passwordVisible = ObservableBoolean()
    val confirmVisible = ObservableBoolean()
    val confirmPasswordVisible = ObservableBoolean()
    val agree = ObservableBoolean()

    /** 账号和密码都已填写 */
    val codeLoginEnabled = object : ObservableBoolean(account, password) {
        // passwordLoginEnabled below computes the same value from the same two fields.
        override fun get() = filled(account, password)
    }
    val passwordLoginEnabled = object : ObservableBoolean(account, password) {
        override fun get() = filled(account, password)
    }

    /** 手机号、验证码和密码都已填写 */
    val submitEnabled = object : ObservableBoolean(phone, code, password) {
        override fun get() = filled(phone, code, password)
    }

    /** 确认密码为空或与密码一致 */
    val inputValid = object : ObservableBoolean(password, confirmPassword) {
        // Compared exactly, without trimming: with password "abc", a confirm value of "" gives
        // true, "ab" gives false and "abc" gives true.
        override fun get() = confirmPassword.get().isNullOrEmpty() || confirmPassword.get() == password.get()
    }
    val confirmEnabled = object : ObservableBoolean(phone, code, password, confirmPassword) {
        // inputValid is read here but not listed as a dependency; its inputs are listed, so
        // changes still notify. With all four fields filled and confirm "abd", the result is
        // false.
        override fun get() = filled(phone, code, password, confirmPassword) && inputValid.get()
    }

    /**
     * 验证码登录第一步：手机号 + 短信验证码换取该手机号下的账号列表（accountListData）
     */
    fun codeAccountList(json: String) {
        val requestBody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        launch({
            val result = DataRepository.codeAccountList(requestBody)
            handleRequest(result, { accountListData.postValue(it.data) })
        })
    }

    /**
     * Each call flips confirmVisible, from false to true and back.
     */
    fun onClearPhoneClick() = confirmVisible.set(!confirmVisible.get())

    fun onClearPhoneIconClick() = phoneVisible.set(!phoneVisible.get())

    fun onEyeIconClick() = confirmPasswordVisible.set(!confirmPasswordVisible.get())

    fun onPasswordToggleClick() = passwordVisible.set(!passwordVisible.get())

    /**
     * Null, empty and whitespace-only values all count as unfilled, so "  " keeps a dependent
     * button disabled.
     */
    private fun filled(vararg fields: ObservableField<String>) = fields.all { !it.get().isNullOrBlank() }
}
