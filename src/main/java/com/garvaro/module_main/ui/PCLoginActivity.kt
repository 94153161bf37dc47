/*
 * Reads mac and loginId once and builds one JSON body holding only loginId, which all three
 * buttons reuse. Confirm posts it through DataRepository.scanLogin in lifecycleScope. Only
 * response code 1 stores the mac and closes the screen; any other code shows the server's message
 * and keeps it open. Cancel and the close icon hand the same JSON to the view model's postJson,
 * with finish as its callback.
 */
package com.garvaro.module_main.ui

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.garlator.lib_base.base.BaseVMBActivity
import com.garlator.lib_base.data.DataRepository
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.ext.toJson
import com.garvaro.module_main.R
import com.garvaro.module_main.databinding.MainActivityPcloginBinding
import com.hjq.toast.Toaster
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 扫码登录电脑端：确认后电脑端登录并记下电脑的 mac，取消或关闭则通知服务端取消。
 * Opened with the extras "mac" and "loginId" (ModuleMainApi.navToPCLoginActivity).
 */
@Route(path = "/main/PCLoginActivity")
class PCLoginActivity :
    BaseVMBActivity<PCLoginViewModel, MainActivityPcloginBinding>(R.layout.main_activity_pclogin) {

    override fun initViews(savedInstanceState: Bundle?) {
        // Missing extras become empty strings, so the requests still go out, with an empty
        // loginId.
        val mac = intent.getStringExtra("mac") ?: ""
        val json = hashMapOf("loginId" to (intent.getStringExtra("loginId") ?: "")).toJson()
        mBinding.tvModuleLogin.setOnClickListener {
            lifecycleScope.launch {
                val response = DataRepository.scanLogin(
                    json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                )
                if (response.code == 1) {
                    UserManager.setMac(mac)
                    Toaster.show("登录成功")
                    finish()
                } else {
                    Toaster.show(response.message)
                }
            }
        }
        mBinding.tvModuleLoginCancel.setOnClickListener { mViewModel.postJson(json) { finish() } }
        mBinding.llModuleDelete.setOnClickListener { mViewModel.postJson(json) { finish() } }
    }
}
